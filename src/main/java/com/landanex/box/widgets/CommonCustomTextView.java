/*
 * Text view that always renders in the primary typeface from FontHolder, whichever constructor
 * creates it.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.font.FontHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonCustomTextView extends AppCompatTextView {

    public final void applyCustomTypeface() {
        //设置自定义字体
        Typeface font = FontHolder.INSTANCE.getPrimaryTypeface();
        // Runs after the superclass constructor in every path, so it replaces any typeface the
        // superclass applied from XML attributes or styles.
        this.setTypeface(font);
    }

    public CommonCustomTextView(@NotNull Context context) {
        super(context);
        this.applyCustomTypeface();
    }

    public CommonCustomTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.applyCustomTypeface();
    }

    public CommonCustomTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyCustomTypeface();
    }
}
