/*
 * Base for view-binding fragments. initView registers with EventBus when isEventBusEnabled returns
 * true and the fragment is not yet registered, then calls onAfterCreate; onDestroy dismisses the
 * loading dialog and unregisters whenever registered.
 */
package com.landanex.box.core;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.landanex.lib.base.RBaseFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<DB extends ViewBinding> extends RBaseFragment<DB> {
    /**
     * A static field of its own, separate from BaseActivity's dialog; this class only dismisses
     * what is assigned here.
     */
    public static AlertDialog loadingDialog = null;

    public boolean isEventBusEnabled() {
        return false;
    }

    public void onAfterCreate() {
    }

    public void dismissLoadingDialog() {
        AlertDialog alertDialog = loadingDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onAfterCreate();
    }
}
