// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout (ShapeView is not served by the registry); the app
// only places it in layouts, so it is a plain linear layout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Shape attributes in the layout are ignored here; ShapeView's own class draws them.
 */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
