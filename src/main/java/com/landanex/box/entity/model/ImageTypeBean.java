/*
 * One class for two shapes. The no-argument constructor leaves every field at its default for
 * direct filling, while the three-argument one sets only url, width and height.
 */
package com.landanex.box.entity.model;

/**
 * 图片分类或分类下的一张图片：分类用 id、title、firstImage、count，图片用 url、width、height。
 */
public class ImageTypeBean {
    private String id;
    private String title;
    /**
     * 分类封面
     */
    private String firstImage;
    /**
     * 分类下的图片数，按文字显示
     */
    private String count;
    private String url;
    /**
     * width and height default to 0 for categories, so a ratio such as height / width needs a zero
     * check before dividing.
     */
    private int width;
    private int height;

    public ImageTypeBean() {
    }

    /**
     * 从网页中取到的图片
     */
    public ImageTypeBean(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public String getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
