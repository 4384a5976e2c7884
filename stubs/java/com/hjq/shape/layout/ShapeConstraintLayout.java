// Stand-in for ShapeView's com.hjq.shape.layout.ShapeConstraintLayout (ShapeView is not served by the registry); the app
// only places it in layouts, so it is a plain constraint layout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shape attributes in the layout are ignored here; ShapeView's own class draws them.
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
