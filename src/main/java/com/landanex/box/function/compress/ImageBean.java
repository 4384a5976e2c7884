package com.landanex.box.function.compress;

/**
 * One row of the compression lists: the picture's pixel size before and after ("1080*1920"), the
 * compressed image, and the file size before and after ("2.31MB"). A video row has the sizes and
 * the output file as its path.
 */
public class ImageBean {
    private String originArg;
    private String thumbArg;
    private String image;
    private String originSize;
    private String thumbSize;
    private String path;

    public ImageBean(String originArg, String thumbArg, String image, String originSize, String thumbSize) {
        this.originArg = originArg;
        this.thumbArg = thumbArg;
        this.image = image;
        this.originSize = originSize;
        this.thumbSize = thumbSize;
    }

    /** A video row: the output file (shown as the row image), the sizes before and after, and its path. */
    public ImageBean(String image, String originSize, String thumbSize, String path) {
        this.image = image;
        this.originSize = originSize;
        this.thumbSize = thumbSize;
        this.path = path;
    }

    public String getOriginArg() {
        return originArg;
    }

    public String getThumbArg() {
        return thumbArg;
    }

    public String getImage() {
        return image;
    }

    public String getOriginSize() {
        return originSize;
    }

    public String getThumbSize() {
        return thumbSize;
    }

    public String getPath() {
        return path;
    }
}
