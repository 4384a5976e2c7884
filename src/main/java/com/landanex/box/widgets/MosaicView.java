/*
 * Image view on which the user paints with a finger to reveal a pixelated copy of the image.
 * Setting a bitmap shrinks it to 20 pixels wide. onLayout finds where the image is shown and
 * scales that small copy back up without filtering, which gives coarse blocks. Touches build paths
 * in strokes, and onDraw paints those paths into a layer and then draws the block image with
 * SRC_IN, so it shows only under them. getImageBitmap replays the same compositing onto a copy of
 * the source to export the result.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/**
 * 马赛克画笔的ImageView<br/>
 * 实现了触屏操作产生马赛克的功能
 */
public class MosaicView extends AppCompatImageView {

    /**
     * 画马赛克笔
     */
    public Paint paint;
    /**
     * 马赛克来源图片
     */
    public Bitmap mosaicBitmap;
    /**
     * 当前笔触
     */
    public MosaicStroke currentStroke;
    /**
     * 记录所有笔触
     */
    public ArrayList<MosaicStroke> strokes;
    /**
     * 源图片实际显示矩形
     */
    public RectF bitmapRect;
    /**
     * 马赛克图层叠加方式
     */
    public PorterDuffXfermode xfermode;
    /**
     * Last recorded touch point; ACTION_MOVE ignores moves of 5 pixels or less from it.
     */
    public float lastX;
    public float lastY;
    /**
     * 输出图片的缩放比
     */
    public float scale;


    public MosaicView(Context context) {
        super(context);
        this.init();
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    /**
     * 获取可以显示图片的矩形
     *
     * @return 可绘制的矩形;其中right，bottom相对自身View而言.
     */
    private RectF getBitmapRect() {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return new RectF();
        } else {
            float[] values = new float[9];
            //获取图片变换的matrix
            Matrix imageMatrix = this.getImageMatrix();
            imageMatrix.getValues(values);
            // Indices 0 and 4 are the scale entries and 2 and 5 the translation entries of the 3x3
            // image matrix.
            float scaleX = values[0];
            float scaleY = values[4];
            //图片平移量加上内边距
            float transLeft = values[2] + getPaddingLeft();
            float transTop = values[5] + getPaddingTop();
            //获取图片的原始尺寸
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            //获取图片实际显示尺寸.
            int realWidth = Math.round(scaleX * intrinsicWidth);
            int realHeight = Math.round(scaleY * intrinsicHeight);
            //限制在View的范围内
            float MaxLeft = Math.max(transLeft, 0);
            float MaxTop = Math.max(transTop, 0);
            // Right and bottom are clipped to the view; a 1000-wide image shown at scale 0.5 from
            // left 20 in a 480-wide view gives right = min(500 + 20, 480) = 480.
            float MinRight = Math.min(realWidth + MaxLeft, this.getWidth());
            float MinBottom = Math.min(realHeight + MaxTop, this.getHeight());
            return new RectF(MaxLeft, MaxTop, MinRight, MinBottom);
        }
    }

    /**
     * 马赛克画笔
     */
    public static Paint getStrokePaint(MosaicView view) {
        // Static accessor through which the inner stroke class draws with the view's shared paint.
        return view.paint;
    }

    /**
     * 获取添加马赛克后的图片
     *
     * @return 添加了马赛克的图片
     */
    public Bitmap getImageBitmap() {
        Bitmap bitmap = null;
        if (this.getDrawable() instanceof BitmapDrawable) {
            // A mutable ARGB_8888 copy leaves the displayed bitmap untouched; other drawables get
            // a blank bitmap of view size instead. mosaicBitmap must already be set.
            bitmap = ((BitmapDrawable) this.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        }

        //先计算scale，然后再画笔触
        this.scale = (float) bitmap.getWidth() / mosaicBitmap.getWidth();
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.scale(this.scale, this.scale);
        //保存图层并且用xfermode方式显示马赛克
        this.drawMosaic(canvas);
        // Pops the layer that drawMosaic leaves open, compositing the mosaic onto the bitmap.
        canvas.restore();
        return bitmap;
    }

    /**
     * 初始化
     */
    public final void init() {
        //画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        //笔的宽度
        paint.setStrokeWidth(32f);
        //笔触列表初始化，每一次触屏操作都会产生一个笔触
        strokes = new ArrayList<>();
        //记录bitmap的真实显示区域尺寸
        bitmapRect = new RectF();
        //图层叠加方式
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * 设置马赛克素材来源
     */
    public final void setMosaicSource(Bitmap source) {
        //生成小图
        int sw = source.getWidth();
        // The height scales by the same ratio, keeping the aspect, and filtering averages each
        // block; a 1000x600 source becomes 20x12.
        float MOSAIC_SHRINK = 20f;
        float ratio = MOSAIC_SHRINK / sw;
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        mosaicBitmap = Bitmap.createBitmap(source, 0, 0, sw, source.getHeight(), matrix, true);
    }

    /**
     * Inner rather than static, so it can invalidate the view and reach the view's paint.
     */
    public class MosaicStroke {
        public boolean finished;
        public Path path = new Path();
        public float lastX;
        public float lastY;

        public void finish() {
            // finished becomes true only once addQuad has run, so a stroke without movement gets a
            // 0.1-pixel segment that the round cap draws as a dot.
            if (!finished) {
                path.lineTo(lastX, lastY + .1f);
                invalidate();
            }
        }

        public void addQuad(float x1, float y1, float x2, float y2) {
            finished = true;
            // The previous point serves as the control point and the new point as the end point.
            path.quadTo(x1, y1, x2, y2);
        }

        public void start(float x, float y) {
            lastX = x;
            lastY = y;
            path.moveTo(x, y);
        }

        public void draw(Canvas canvas) {
            if (path != null) {
                canvas.drawPath(path, MosaicView.getStrokePaint(MosaicView.this));
            }
        }
    }

    public final int drawMosaic(Canvas canvas) {
        int W = canvas.getWidth();
        int H = canvas.getHeight();
        // The caller has already scaled the canvas, so dividing by scale makes the layer cover the
        // whole output bitmap.
        int layer = canvas.saveLayer(0, 0, W / scale, H / scale, null, Canvas.ALL_SAVE_FLAG);
        //绘制笔触
        canvas.save();
        // Strokes are in view coordinates; shifting by the image's displayed top-left makes them
        // image-relative, and drawing the mosaic at that same top-left lands it at the origin.
        canvas.translate(-bitmapRect.left, -bitmapRect.top);//平移画布
        //绘制笔触时要注意缩放，因为这个笔触是基于View的
        for (MosaicStroke stroke : strokes) {
            stroke.draw(canvas);
        }

        //绘制素材
        paint.setXfermode(xfermode);
        // With SRC_IN the mosaic keeps only the pixels where the strokes already put alpha into
        // the layer.
        canvas.drawBitmap(mosaicBitmap, bitmapRect.left, bitmapRect.top, paint);

        canvas.restore();
        // Reset because the same paint draws the strokes; otherwise the next strokes would also be
        // drawn with SRC_IN.
        paint.setXfermode(null);
        return layer;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //有笔触并且图片已经获取到了
        if (!strokes.isEmpty() && mosaicBitmap != null && !mosaicBitmap.isRecycled()) {
            //保存图层并且用xfermode方式显示马赛克
            int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            //马赛克只能显示在源图片范围内
            canvas.clipRect(bitmapRect);
            //笔触
            for (MosaicStroke stroke : strokes) {
                stroke.draw(canvas);
            }

            //绘制素材
            paint.setXfermode(xfermode);
            canvas.drawBitmap(mosaicBitmap, bitmapRect.left, bitmapRect.top, paint);
            paint.setXfermode(null);

            // Compositing the layer back lays the revealed blocks over the image drawn by
            // super.onDraw.
            canvas.restoreToCount(layer);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each pass rescales mosaicBitmap from its current size to the displayed rectangle without
        // filtering; the 20x12 example shown at 500x300 becomes blocks 25 pixels across.
        if (mosaicBitmap != null) {
            bitmapRect = getBitmapRect();
            Matrix matrix = new Matrix();
            matrix.setTranslate(bitmapRect.left, bitmapRect.top);
            matrix.postScale((bitmapRect.right - bitmapRect.left) / mosaicBitmap.getWidth(), (bitmapRect.bottom - bitmapRect.top) / mosaicBitmap.getHeight());
            mosaicBitmap = Bitmap.createBitmap(mosaicBitmap, 0, 0, mosaicBitmap.getWidth(), mosaicBitmap.getHeight(), matrix, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the gesture coming to this view; MOVE and UP use
        // currentStroke, so they rely on an earlier ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                currentStroke = new MosaicStroke();
                currentStroke.start(x, y);
                strokes.add(currentStroke);
                invalidate();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                currentStroke.finish();
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                //移动距离超过阈值才记录
                if (Math.abs(x - lastX) > 5 || Math.abs(y - lastY) > 5) {
                    currentStroke.addQuad(lastX, lastY, x, y);
                    invalidate();
                    lastX = x;
                    lastY = y;
                }
                break;
        }
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Every new bitmap replaces the mosaic source, which the next layout scales to the shown
        // size.
        this.setMosaicSource(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Only bitmap drawables supply a mosaic source; any other drawable leaves the previous
        // source in place.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            this.setMosaicSource(bitmapDrawable.getBitmap());
        }
    }
}
