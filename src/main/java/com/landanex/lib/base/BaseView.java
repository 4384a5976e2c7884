/*
 * Gives a presenter, through getActivity, the activity it works in.
 */
package com.landanex.lib.base;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen a presenter works for: an activity (RBaseActivity) or a fragment (RBaseFragment).
 */
public interface BaseView {
    FragmentActivity getActivity();
}
