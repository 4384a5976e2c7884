/*
 * Renders views into bitmaps and writes bitmaps as PNG files, then asks the media scanner to index
 * them so they appear in the gallery. Before saving, both save paths check storage permission
 * below API 33, posting a PermissionEvent on EventBus and bailing out when it is missing. File
 * names come from nextStamp, a synchronized counter shared by all saves. saveBitmap(bitmap, dir)
 * reaches the four-argument saveBitmap through saveBitmapWithDefaults, and captureAndSave draws a
 * view with captureView before saving it to the caller's folder.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.landanex.lib.BaseApp;
import com.landanex.lib.entity.PermissionEvent;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenshotUtils {

    /**
     * Last stamp handed out; read and written only inside nextStamp, under its lock.
     */
    private static long lastStamp;

    /** The current millisecond, moved past the last one given out, so no two saves share a name. */
    private static synchronized long nextStamp() {
        // Example: two calls in millisecond 1000 give 1000 and then max(1000, 1001) = 1001. If the
        // clock steps back, the stamps still keep rising.
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    @JvmStatic
    public static final boolean saveBitmap(@Nullable Bitmap targetBit,
            @Nullable String dirPath,int width,
                                     @Nullable Bitmap.CompressFormat format) {
        // From API 33 on, the WRITE_EXTERNAL_STORAGE grant is not consulted; on older releases the
        // posted event lets a listener ask for the permission.
        if (Build.VERSION.SDK_INT < 33 && !PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EventBus.getDefault().post(
                    new PermissionEvent(false)); // 发送存储权限事件
            return false;
        }

        if (targetBit == null) {
            return false;
        }

        // The name is the stamp plus ".png", for example "1001.png".
        String fileName = nextStamp() + ".png";

        Context context = BaseApp.getContext();
        // The file goes to FileUtils.getImagesDir(), which ends in "/", at quality 100; that
        // directory plus the name is the path passed to the scanner below.
        FileSaver.saveBitmap(targetBit, context, fileName, FileUtils.getImagesDir(), 100);
        // 通知相册更新
        notifyMediaScanner(FileUtils.getImagesDir() + fileName);
        return true;
    }

    /**
     * Returns the saved file's full path, or null when permission is missing or the view is null.
     * mFilePath is joined to the name with no separator, so it must end in "/", as getImagesDir()
     * does.
     */
    @JvmStatic
    @Nullable
    public static final String captureAndSave(@NotNull Context context,@Nullable View view,@Nullable String mFilePath) {
        if (Build.VERSION.SDK_INT < 33 && !PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EventBus.getDefault().post(
                    new PermissionEvent(false)); // 发送存储权限事件
            return null;
        }
        if (view == null) {
            return null;
        }

        // The view must already be laid out with a nonzero size; see captureView.
        Bitmap targetBit = captureView(view);
        String jpgName = nextStamp() + ".png";

        FileSaver.saveBitmap(targetBit, context, jpgName, mFilePath, 100);

        // 通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(mFilePath + jpgName)));
        // The broadcast is sent through the caller's context, whereas notifyMediaScanner uses
        // BaseApp's.
        context.sendBroadcast(intent);
        return mFilePath + jpgName;
    }

    @JvmStatic
    public static final void notifyMediaScanner(@Nullable String mFilePath) {
        // mFilePath must be the full path of the file, since it becomes the file Uri that the scan
        // broadcast carries.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(mFilePath)));
        BaseApp.getContext().sendBroadcast(intent);
    }

    /**
     * Mask bits pick defaults: bit 4 sets width to 100 and bit 8 sets the format to PNG; the last
     * argument is not read. Example: mask 12 = 4 | 8 applies both.
     */
    public static boolean saveBitmapWithDefaults(Bitmap bitmap, String dirPath, int width, Bitmap.CompressFormat compressFormat, int mask, Object unused) {
        if ((mask & 4) != 0) {
            width = 100;
        }
        if ((mask & 8) != 0) {
            compressFormat = Bitmap.CompressFormat.PNG;
        }
        return saveBitmap(bitmap, dirPath, width, compressFormat);
    }

    @JvmStatic
    @NotNull
    public static final Bitmap captureView(@NotNull View v) {
        // createBitmap throws IllegalArgumentException when the width or height is 0, as it is
        // before layout. ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view takes about 8.3 MB.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Renders the view and its children onto the canvas at the view's own size.
        v.draw(c);

        return bmp;
    }

    /**
     * captureView for a caller on a worker thread: the view is drawn on the main thread, and the
     * caller waits for the bitmap.
     */
    @JvmStatic
    @NotNull
    public static final Bitmap captureViewOnMainThread(@NotNull View v)
            throws InterruptedException, ExecutionException {
        FutureTask<Bitmap> task = new FutureTask<>(() -> captureView(v));
        new Handler(Looper.getMainLooper()).post(task);
        // get blocks until the main thread has run the task, and rethrows a captureView failure as
        // ExecutionException. Calling this on the main thread itself would wait forever, because
        // the posted task could never run.
        return task.get();
    }

    @NotNull public final Bitmap scaleBitmap(@Nullable Bitmap bitmap, int newWidth, int newHeight) {
        // Float division keeps fractional factors: scaling 200×100 to 100×100 gives 0.5 and 1.0.
        float scaleWidth = (float) newWidth / bitmap.getWidth();
        float scaleHeight = (float) newHeight / bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // The final true turns on filtering, which smooths the scaled pixels.
        Bitmap resizedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                        true);

        return resizedBitmap;
    }

    /**
     * Shared instance through which the instance method scaleBitmap is reached, as
     * ScreenshotUtils.INSTANCE.scaleBitmap.
     */
    @NotNull
    public static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    /** saveBitmap with its default width and format, as Kotlin callers call it. */
    public static boolean saveBitmap(@Nullable Bitmap targetBit, @Nullable String dirPath) {
        return saveBitmapWithDefaults(targetBit, dirPath, 0, null, 12, null);
    }
}
