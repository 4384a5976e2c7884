// Stand-in for the CSJ/Pangle ad SDK (not served by the registry): no ad is ever loaded; every load
// is answered through the SDK's own failure callback with "no fill".
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
