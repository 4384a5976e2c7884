// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView (ShapeView is not served by the registry); the app
// only places it in layouts, so it is a plain text view.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shape attributes in the layout are ignored here; ShapeView's own class draws them.
 */
public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
