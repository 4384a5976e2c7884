/*
 * Holds one message's id, text, audio reference, time and two int type codes, with plain getters
 * and setters whose names match the keys in the sample above.
 */
package com.landanex.box.entity.model;

public class MessageBean {

    /**
     * id : 1626983559
     * text : none
     * eventType : 0
     * mp3 : ?p=103&word=%E7%A2%B0%E9%80%A0%E5%9E%8B&spd=4
     * time : -1 -1 -1
     * msgType : 1
     * content : 正在获取天气信息
     */

    private int id;
    private String text;
    /**
     * Both eventType and msgType are ints that default to 0 when unset.
     */
    private int eventType;
    /**
     * The sample shows a query string rather than a full address, and the value is stored as
     * given.
     */
    private String mp3;
    /**
     * The sample holds three space-separated numbers, yet the value is kept as one string that
     * nothing here splits.
     */
    private String time;
    private int msgType;
    private String content;

    public String getContent() {
        return content;
    }

    public int getEventType() {
        return eventType;
    }

    public int getId() {
        return id;
    }

    public String getMp3() {
        return mp3;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
