/*
 * Row model that LinkageRecyclerView splits by isHeader: header rows carry their group title in
 * header, and item rows carry an ItemInfo subclass in info.
 */
package com.landanex.box.widgets.linkage.bean;

/**
 * One row of a grouped (linkage) list: either a group header, or an item that names its group.
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {
    public boolean isHeader;
    public T info;
    public String header;

    /**
     * Leaves info null; LinkageRecyclerView treats the row as a group title only when isHeader is
     * true.
     */
    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.info = null;
    }

    /**
     * An item row is never a header, and its header text stays null.
     */
    public BaseGroupedItem(T info) {
        this.isHeader = false;
        this.header = null;
        this.info = info;
    }

    public static class ItemInfo {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
