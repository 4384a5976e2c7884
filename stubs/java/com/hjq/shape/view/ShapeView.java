// Stand-in for ShapeView's com.hjq.shape.view.ShapeView (ShapeView is not served by the registry); the app
// only places it in layouts, so it is a plain view.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Shape attributes in the layout are ignored here; ShapeView's own class draws them.
 */
public class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
