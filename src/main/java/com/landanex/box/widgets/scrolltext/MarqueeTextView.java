/*
 * Custom-drawn, single-line marquee. setData turns any list into DisplayEntity items, passes them
 * through the optional processor and then the converter, and starts a frame Runnable that posts
 * itself again. Each frame, step moves the current text left by 1 dp. Once the text's right end
 * passes the left edge, show picks the next entry (wrapping to the first), runs it through the
 * same hooks and marks it to enter from the right. onDraw paints the text at offset, centred
 * vertically. stopScroll and detaching from the window cancel the frames, and attaching again
 * resumes them if scrolling was on.
 */
package com.landanex.box.widgets.scrolltext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯文字：把一组文字逐条从右向左滚过（一条滚出后下一条从右边进来，循环），直到 stopScroll。
 * Colour and size come from android:textColor and android:textSize; the passing text is also the
 * view's content description.
 */
public class MarqueeTextView extends View {

    /** Hook over the data: the whole list when it is set, and each entry before it is shown. */
    public interface DisplayDataProcessor {
        /**
         * Runs before DisplayConverter, both in setData and in show.
         */
        DisplayEntity process(DisplayEntity entity, int index);

        List<DisplayEntity> processList(List<DisplayEntity> textList);
    }

    /** Turns the data into what is shown: the whole list when it is set, and each entry before it is shown. */
    public interface DisplayConverter {
        DisplayEntity convert(DisplayEntity displayEntity, int index);

        List<DisplayEntity> convertAll(List<DisplayEntity> displayDatas);
    }

    /** Scrolling speed: SPEED_DP every FRAME_MS, about 60 dp a second. */
    private static final float SPEED_DP = 1f;
    /**
     * For example, at density 3 the text moves 3 px per 16 ms frame.
     */
    private static final long FRAME_MS = 16;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<DisplayEntity> entities = new ArrayList<>();
    /**
     * Text drawn now; never null.
     */
    private String text = "";
    private DisplayDataProcessor dataProcessor;
    private DisplayConverter displayConverter;
    /**
     * Position in entities of the text on screen.
     */
    private int index;
    /**
     * X in pixels of the text's left end; starts at the view width and falls each frame.
     */
    private float offset;
    /** The next entry starts at the right edge, which is only known once the view has a width. */
    private boolean enterFromRight;
    private boolean scrolling;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // A frame queued before stopScroll finds scrolling false and does not post again.
            if (!scrolling) {
                return;
            }
            step();
            invalidate();
            // Posting again from inside run keeps a single chain of frames going.
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeTextView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by their place in this array: 0 is textSize and 1 is textColor. The
        // defaults are 14sp in pixels and dark grey.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.DKGRAY));
        a.recycle();
    }

    public void setDataProcessor(DisplayDataProcessor dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    public void setDisplayConverter(DisplayConverter displayConverter) {
        this.displayConverter = displayConverter;
    }

    /** The texts to scroll, as strings. */
    public void setTextList(List<String> textList) {
        setData(textList);
    }

    /**
     * The texts to scroll: DisplayEntity items, or anything else by its toString(). Scrolling
     * starts again from the first entry.
     */
    public void setData(List<?> data) {
        // Stops first so the old frame chain cannot keep running beside the new one.
        stopScroll();
        List<DisplayEntity> list = new ArrayList<>();
        for (Object item : data) {
            // Other items become entities through String.valueOf, so a null item shows as "null".
            list.add(item instanceof DisplayEntity ? (DisplayEntity) item : new DisplayEntity(String.valueOf(item)));
        }
        if (dataProcessor != null) {
            list = dataProcessor.processList(list);
        }
        if (displayConverter != null) {
            list = displayConverter.convertAll(list);
        }
        entities.clear();
        entities.addAll(list);
        // With no entries nothing scrolls and the view stays blank.
        if (entities.isEmpty()) {
            showText("");
            return;
        }
        show(0);
        scrolling = true;
        postDelayed(frame, FRAME_MS);
    }

    /** Stops where the text is; a new setData starts again. */
    public void stopScroll() {
        scrolling = false;
        removeCallbacks(frame);
    }

    /**
     * Same as stopScroll.
     */
    public void stopMarquee() {
        stopScroll();
    }

    private void show(int i) {
        index = i;
        DisplayEntity entity = entities.get(i);
        // The hooks run again at every showing, on the stored entity; their result is not kept, so
        // each pass starts from the entry in entities.
        if (dataProcessor != null) {
            entity = dataProcessor.process(entity, i);
        }
        if (displayConverter != null) {
            entity = displayConverter.convert(entity, i);
        }
        showText(entity.getText());
        // onDraw draws nothing until step sees a width, so the new text never flashes at the old
        // offset.
        enterFromRight = true;
    }

    private void showText(String text) {
        this.text = text == null ? "" : text;
        setContentDescription(this.text);
        invalidate();
    }

    private void step() {
        // Before layout the width is 0, so the frame waits without moving the text.
        if (getWidth() == 0) {
            return;
        }
        if (enterFromRight) {
            offset = getWidth();
            enterFromRight = false;
        }
        offset -= SPEED_DP * getResources().getDisplayMetrics().density;
        // For example, with width 1080, density 3 and text 600 px wide, offset goes 1080, 1077 and
        // so on, and after 561 frames (about 9 s) it falls below -600 and the next entry comes.
        // The modulo wraps the last entry to the first, and a single entry repeats itself.
        if (offset + paint.measureText(text) < 0) {
            show((index + 1) % entities.size());
        }
    }

    /** One line of text high (with the padding); as wide as the layout allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height.
        int lineHeight = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        // Width takes what the parent offers; resolveSize fits the line height within the height
        // spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(lineHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (enterFromRight) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the glyph box: with height 60, ascent -30 and descent 8, the baseline is (60 - 8
        // + 30) / 2 = 41, so the text spans 11 to 49 around 30.
        float baseline = (getHeight() - fm.descent - fm.ascent) / 2f;
        canvas.drawText(text, offset, baseline, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            // Removed first so attaching again never starts a second chain.
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frames pause while the view is off screen and resume when it is attached again.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
