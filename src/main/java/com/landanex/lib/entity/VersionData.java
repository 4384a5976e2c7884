/*
 * Read-only response envelope holding a status code and the release it carries, both set only
 * through reflection.
 */
package com.landanex.lib.entity;

/**
 * 版本检查接口的返回：status 为 0 时 data 为最新版本。
 */
public class VersionData {
    private int status;
    private VersionBean data;

    public int getStatus() {
        return status;
    }

    public VersionBean getData() {
        return data;
    }
}
