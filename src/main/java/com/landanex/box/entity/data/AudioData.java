/*
 * Text-to-speech result. An absent code stays 0, which is not 200, so a response without a code
 * reads as failure.
 */
package com.landanex.box.entity.data;

/**
 * 文字转语音接口的返回：code 为 200 时 url 为音频地址，否则 error 为错误说明。
 */
public class AudioData {
    private int code;
    private String url;
    private String error;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getError() {
        return error;
    }
}
