/*
 * Text view that always reports itself as selected, because TextView runs its marquee ellipsis
 * only on a selected or focused view; this keeps the marquee scrolling without focus.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView2 extends AppCompatTextView {
    public MarqueeTextView2(@NonNull Context context) {
        super(context);
    }

    public MarqueeTextView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isSelected() {//始终视为选中状态,使跑马灯持续滚动.
        return true;
    }
}
