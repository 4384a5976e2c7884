// Stand-in for ShapeView's com.hjq.shape.view.ShapeButton (ShapeView is not served by the registry); the app
// only places it in layouts, so it is a plain button.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Shape attributes in the layout are ignored here; ShapeView's own class draws them.
 */
public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
