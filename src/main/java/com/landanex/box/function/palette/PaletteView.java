package com.landanex.box.function.palette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing board of the blackboard and signature pages: strokes drawn with the finger in the
 * pen's colour and size, or erased back to the board's background; every stroke can be undone and
 * redone, and the board exported as a picture.
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    /** Told whenever what can be undone or redone changes. */
    public interface Callback {
        void onCanvasStateChanged();
    }

    /** One finished stroke. */
    private static final class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Callback callback;
    private Mode mode = Mode.DRAW;
    private int penColor = Color.WHITE;
    private int penSize = 4;
    private Path current;
    private float lastX;
    private float lastY;
    /** The strokes, on a transparent layer above the background, so the eraser only takes strokes away. */
    private Bitmap layer;
    private Canvas layerCanvas;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenRawSize(int size) {
        penSize = size;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            undone.add(strokes.remove(strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (canRedo()) {
            strokes.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    /** Takes every stroke away; the background stays. */
    public void clear() {
        strokes.clear();
        undone.clear();
        changed();
    }

    /** The board as shown: background and strokes. */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = getBackground();
        if (background != null) {
            background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            background.draw(canvas);
        }
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
        return bitmap;
    }

    public Bitmap exportBitmap() {
        return getBitmap();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (mode == Mode.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // the eraser is wider than the pen, as on a blackboard
            paint.setStrokeWidth(penSize * 4f);
        } else {
            paint.setColor(penColor);
            paint.setStrokeWidth(penSize);
        }
        return paint;
    }

    private void changed() {
        redrawLayer();
        if (callback != null) {
            callback.onCanvasStateChanged();
        }
    }

    private void redrawLayer() {
        if (layerCanvas == null) {
            invalidate();
            return;
        }
        layer.eraseColor(Color.TRANSPARENT);
        for (Stroke stroke : strokes) {
            layerCanvas.drawPath(stroke.path, stroke.paint);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            redrawLayer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                lastX = x;
                lastY = y;
                strokes.add(new Stroke(current, newPaint()));
                undone.clear();
                redrawLayer();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    redrawLayer();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.lineTo(x, y);
                    current = null;
                    changed();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
