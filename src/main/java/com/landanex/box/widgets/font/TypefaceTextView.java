/*
 * Text view that replaces its typeface with FontHolder's primary typeface once the superclass has
 * applied the XML attributes.
 */
package com.landanex.box.widgets.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.font.FontHolder;

/**
 * Text view drawn in the app's own font (FontHolder's primary typeface).
 */
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(@NonNull Context context) {
        this(context, null);
    }

    public TypefaceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passes the current typeface's style so bold or italic from XML or the theme survives;
        // with no typeface yet it uses 0, normal. setTypeface with a style may synthesize one the
        // font lacks.
        setTypeface(FontHolder.INSTANCE.getPrimaryTypeface(), getTypeface() == null ? 0 : getTypeface().getStyle());
    }
}
