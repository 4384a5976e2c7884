/*
 * BaseData wrapper whose single UserBean starts as a fresh instance and has no setter.
 */
package com.landanex.box.entity.data;

import com.landanex.box.entity.model.UserBean;

public class UserData extends BaseData {

    public UserBean getData() {
        return data;
    }

    /**
     * 数据主体
     */
    private UserBean data = new UserBean();

}
