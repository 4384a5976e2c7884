/*
 * Reads only the picture's bounds first, decodes at a power-of-two sample size, then scales the
 * rest of the way and compresses at quality 85 into a timestamp-named cache file, all on one new
 * thread. onStart runs synchronously on the caller's thread before that thread starts.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a picture ready to upload: scaled down to at most 1280 px on its longer side and saved as a
 * JPEG in the cache, off the main thread; the callback hears on the main thread.
 */
public class ImageUploader {
    private static final int MAX_SIDE = 1280;

    public static void upload(Context context, File image, UploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new Thread(() -> {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(image.getPath(), bounds);
                // When the file can't be read as an image, the bounds-only decode leaves the sizes
                // at or below zero.
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    throw new IOException("not a picture: " + image);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // Picks the largest power-of-two sample that keeps the longer side at or above
                // 1280: 4000 px gives 2 (2000 px), 2560 gives 2 (1280), and 1000 stays at 1.
                while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
                // The sampled decode can still exceed the limit; 2000×1500 scales by 0.64 to
                // 1280×960.
                if (longer > MAX_SIDE) {
                    float scale = (float) MAX_SIDE / longer;
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                            Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                    // createScaledBitmap can hand back the same bitmap, and that one must not be
                    // recycled.
                    if (scaled != bitmap) {
                        bitmap.recycle();
                    }
                    bitmap = scaled;
                }
                File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                }
                main.post(() -> callback.onSuccess(out));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }
}
