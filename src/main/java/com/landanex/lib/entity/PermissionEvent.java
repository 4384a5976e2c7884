/*
 * Immutable event carrying one flag; the no-argument constructor sets it to false.
 */
package com.landanex.lib.entity;

/**
 * 缺少存储或相机权限时通过 EventBus 发出的事件。
 */
public class PermissionEvent {
    /**
     * 是否已授权
     */
    private final boolean granted;

    public PermissionEvent() {
        this(false);
    }

    public PermissionEvent(boolean granted) {
        this.granted = granted;
    }
}
