/*
 * Holder, outside BaseData, that pairs a tel string with a success flag, a message and a
 * MobileBean of details.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.MobileBean;

public class MobileData {
    public MobileBean getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The flag is a primitive boolean, so it reads false until setSuccess(true) is called, while
     * info and message stay null until set.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getTel() {
        return tel;
    }

    public void setInfo(MobileBean info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    private MobileBean info;
    private String message;
    private boolean success;
    private String tel;
}
