/*
 * Common base extended by IdiomListData and ResultData. An absent status also stays 0, so such a
 * response reads as success.
 */
package com.landanex.box.entity.data;

/**
 * 接口返回的公共部分：status 为 0 表示成功，msg 为服务器的提示文字。
 */
public class BaseData {

    /**
     * 状态码，0 成功
     */
    private int status;

    /**
     * 提示信息
     */
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
