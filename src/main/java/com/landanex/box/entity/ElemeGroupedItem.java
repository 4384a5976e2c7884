/*
 * Grouped list entry that is either a header row holding only a title string or a content row
 * holding an ItemInfo. The nested ItemInfo adds content, image URL and cost text to the base title
 * and subtitle.
 */
package com.landanex.box.entity;

import com.landanex.box.widgets.linkage.bean.BaseGroupedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>describe：仿Eleme商品列表的实体类<p>
 * 1.实现BaseGroupedItem传入实体类(可自行扩展自己所需字段)
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {


    public ElemeGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Content-row constructor; the header form above takes a flag and header text instead.
     */
    public ElemeGroupedItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {


        public ItemInfo(String title, String subtitle, String content) {
            super(title, subtitle);
            this.content = content;
        }

        /**
         * Each longer constructor delegates to the next shorter one, then sets one extra field.
         */
        public ItemInfo(String title, String subtitle, String content, String imgUrl) {
            this(title, subtitle, content);
            this.imgUrl = imgUrl;
        }

        public ItemInfo(String title, String subtitle, String content, String imgUrl, String cost) {
            this(title, subtitle, content, imgUrl);
            this.cost = cost;
        }

        private String content;
        private String cost;

        public String getContent() {
            return content;
        }

        public String getCost() {
            return cost;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        private String imgUrl;
    }

    /**
     * Starts empty, and getChildList hands out this same list, so callers add children to it
     * directly.
     */
    private List<ElemeGroupedItem.ItemInfo> childList = new ArrayList<>();


    public List<ElemeGroupedItem.ItemInfo> getChildList() {
        return childList;
    }

}
