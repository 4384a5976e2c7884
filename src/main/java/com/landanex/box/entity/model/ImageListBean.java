/*
 * Groups one ImageTypeBean with a list of them, and its only constructor takes both.
 */
package com.landanex.box.entity.model;

import java.util.List;

public class ImageListBean {
    private List<ImageTypeBean> imageList;

    private ImageTypeBean typeBean;

    /**
     * Stores the caller's list reference, so later changes to that list show through getImageList.
     */
    public ImageListBean(ImageTypeBean typeBean, List<ImageTypeBean> imageList) {
        this.typeBean = typeBean;
        this.imageList = imageList;
    }

    public List<ImageTypeBean> getImageList() {
        return imageList;
    }

    public ImageTypeBean getTypeBean() {
        return typeBean;
    }

    public void setImageList(List<ImageTypeBean> imageList) {
        this.imageList = imageList;
    }

    public void setTypeBean(ImageTypeBean typeBean) {
        this.typeBean = typeBean;
    }
}
