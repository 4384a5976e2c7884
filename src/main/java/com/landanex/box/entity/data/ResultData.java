/*
 * Generic over T, so one status/msg wrapper can carry any payload type.
 */
package com.landanex.box.entity.data;

/**
 * 上传接口的返回，data 为上传后文件的地址。
 */
public class ResultData<T> extends BaseData {

    public T getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private T data;

}
