// Stand-in for the Baidu OCR UI module's camera layout (OCRCameraLayout), vendored under this
// package and missing, served by no registry: the root of its screens' layouts, laid out as a frame.
package com.landanex.box.widgets.orcameralib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OCRCameraLayout extends FrameLayout {
    public OCRCameraLayout(Context context) {
        super(context);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
