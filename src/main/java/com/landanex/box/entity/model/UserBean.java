/*
 * Carries user fields in both directions. Setters fill the request fields (login name, password,
 * phone, device and code), and getters read back the profile filled after login. password and code
 * have setters but no getters, so in this class they are write-only and leave only when the whole
 * object is serialized.
 */
package com.landanex.box.entity.model;

/**
 * 用户：登录、注册、找回密码时作为请求体提交，登录成功后由服务器返回完整资料。
 */
public class UserBean {
    private String loginName;
    private String password;
    private String phone;
    /**
     * 登录设备类型，"1" 为 Android
     */
    private String device;
    /**
     * 登录令牌，之后的请求放在 Authorization 头中
     */
    private String token;
    private String userCode;
    private String userName;
    private String nickName;
    /**
     * "1" 男，"2" 女
     */
    private String gender;
    private String constellation;
    private String dream;
    private String hobby;
    private String avatar;
    private String motto;
    private String background;
    /**
     * 找回密码时收到的短信验证码
     */
    private String code;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Takes the string form, not an int, matching the values described in the field comment.
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * There is no setter, so the token can only arrive by direct field filling of a returned
     * object; it is null on an object built with setters alone.
     */
    public String getToken() {
        return token;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the raw code; callers map "1" and "2" to labels and must handle any other value,
     * including null.
     */
    public String getGender() {
        return gender;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDream() {
        return dream;
    }

    public String getHobby() {
        return hobby;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMotto() {
        return motto;
    }

    public String getBackground() {
        return background;
    }
}
