/*
 * Holds one article's text, image and video fields as a Serializable bean, with plain getters and
 * setters that apply no checks. The two value constructors fill disjoint groups of fields: one
 * sets the text fields, and the other sets only an image resource id and a type. Whatever a
 * constructor skips stays null, or 0 for imgRes, until its setter is called.
 */
package com.landanex.box.entity.model;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    private String title;
    private String content;
    private String photo;
    private String link;
    private String readCount;  // 阅读量
    private String authorId;   // 当前作者id
    private String createDate;
    private String remarks;
    private String type;
    /**
     * Defaults to 0 unless the (int, String) constructor or setImgRes assigns it.
     */
    private int imgRes;
    private String videoUrl;
    public int getImgRes() {
        return imgRes;
    }

    public ArticleBean() {
    }

    public String getPhoto() {
        return photo;
    }

    public String getLink() {
        return link;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * Leaves createDate, remarks, type, imgRes and videoUrl unset, so they read as null or 0 until
     * their setters run.
     */
    public ArticleBean(String title, String content, String photo, String link, String readCount, String authorId) {
        this.title = title;
        this.content = content;
        this.photo = photo;
        this.link = link;
        this.readCount = readCount;
        this.authorId = authorId;
    }
    /**
     * Fills only imgRes and type, so every other string field, including title and link, stays
     * null.
     */
    public ArticleBean(int resId, String type) {
        this.imgRes = resId;
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
