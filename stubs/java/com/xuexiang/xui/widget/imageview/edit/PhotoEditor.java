// Stand-in for XUI's com.xuexiang.xui.widget.imageview.edit.PhotoEditor (XUI is not served by the
// registry): brush drawing with undo/redo, a grey-scale filter and saving the result as a JPEG.
package com.xuexiang.xui.widget.imageview.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoEditor {

    /** Told on the main thread how saving ended. */
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public static class Builder {
        private final PhotoEditorView photoEditorView;
        private boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.photoEditorView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            // The flag is kept but never read, since this stub adds no text views. In PhotoEditor
            // it decides whether added text can be scaled by pinching.
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    private final PhotoEditorView parentView;
    private final BrushDrawingView brushDrawingView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PhotoEditor(Builder builder) {
        parentView = builder.photoEditorView;
        brushDrawingView = parentView.brushDrawingView;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        brushDrawingView.listener = listener;
    }

    public PhotoEditor setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
        return this;
    }

    public PhotoEditor setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
        return this;
    }

    /** While on, touches on the picture draw with the current brush. */
    public PhotoEditor setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setDrawingMode(brushDrawingMode);
        return this;
    }

    public boolean undo() {
        // Only brush strokes are undone here. PhotoEditor's undo also takes back added text, emoji
        // and image views.
        return brushDrawingView.undo();
    }

    public boolean redo() {
        return brushDrawingView.redo();
    }

    /** Removes every stroke and the filter. */
    public void clearAllViews() {
        brushDrawingView.clearAll();
        parentView.getSource().clearColorFilter();
    }

    /** Clears selection frames around added views; brush strokes have none. */
    public void clearHelperBox() {
    }

    public void setFilterEffect(PhotoFilter filter) {
        if (filter == PhotoFilter.GRAY_SCALE) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            parentView.getSource().setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }

    /** Saves the picture with its strokes and filter to imagePath as a JPEG. */
    public void saveAsFile(final String imagePath, final OnSaveListener onSaveListener) {
        clearHelperBox();
        final Bitmap bitmap;
        try {
            if (parentView.getWidth() <= 0 || parentView.getHeight() <= 0) {
                throw new IllegalStateException("The editor has no size yet");
            }
            bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            parentView.draw(new Canvas(bitmap));
        } catch (RuntimeException e) {
            onSaveListener.onFailure(e);
            return;
        }
        new Thread(() -> {
            try {
                File file = new File(imagePath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                mainHandler.post(() -> onSaveListener.onSuccess(imagePath));
            } catch (IOException e) {
                mainHandler.post(() -> onSaveListener.onFailure(e));
            }
        }, "PhotoEditor-save").start();
    }
}
