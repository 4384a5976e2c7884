/*
 * Plain mutable record of one recording. Every field has a getter and a setter, so an entry can be
 * built or edited field by field.
 */
package com.landanex.box.entity.model;

/**
 * 语音记事本的一条录音。
 */
public class AudioBean {
    private String folderId;
    private String title;
    /**
     * 封面图片地址
     */
    private String image;
    /**
     * 音频地址
     */
    private String url;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String createDate;

    public String getFolderId() {
        return folderId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * None of the setters checks its input. Because createDate is kept as text and never parsed
     * here, a wrongly formatted date is stored unchanged and only fails wherever it is later read.
     */
    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
