// Part of the XUI photo editor stand-in (stubs/java/com/xuexiang/xui/widget/imageview/edit): the
// layer that records brush strokes, with undo and redo.
package com.xuexiang.xui.widget.imageview.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class BrushDrawingView extends View {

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
    private Stroke current;
    private boolean drawingMode;
    private int brushColor = Color.BLACK;
    private float brushSize = 25f;
    OnPhotoEditorListener listener;

    BrushDrawingView(Context context) {
        super(context);
    }

    void setBrushColor(int color) {
        brushColor = color;
    }

    void setBrushSize(float size) {
        brushSize = size;
    }

    void setDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
    }

    void clearAll() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    boolean undo() {
        if (strokes.isEmpty()) return false;
        undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
        if (listener != null) listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, strokes.size());
        return true;
    }

    boolean redo() {
        if (undone.isEmpty()) return false;
        strokes.add(undone.remove(undone.size() - 1));
        invalidate();
        if (listener != null) listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes.size());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) canvas.drawPath(stroke.path, stroke.paint);
        if (current != null) canvas.drawPath(current.path, current.paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(brushColor);
                paint.setStrokeWidth(brushSize);
                Path path = new Path();
                path.moveTo(x, y);
                current = new Stroke(path, paint);
                undone.clear();
                if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds a straight segment. The library's brush view smooths the stroke
                // with quadratic curves and skips moves smaller than a touch tolerance.
                if (current != null) current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    current = null;
                    if (listener != null) {
                        listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                        listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes.size());
                    }
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
