/*
 * Writes a bitmap or an input stream into a file under a folder. Both go through target, which
 * creates the folder tree if it is absent before the file is opened. saveBitmap reports failure as
 * false, while saveFile lets the IOException reach its caller. Neither method reads its Context
 * parameter.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes pictures and downloads into a folder (dir ends with "/"), creating the folder first.
 */
public class FileSaver {

    /** Saves the bitmap as dir + fileName, as PNG for a .png name, else as JPEG. */
    public static boolean saveBitmap(Bitmap bitmap, Context context, String fileName, String dir, int quality) {
        File file = target(dir, fileName);
        // The extension check ignores case, so photo.PNG is saved as PNG. Any other name, .webp
        // included, is saved as JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            // quality goes straight to Bitmap.compress. PNG is lossless, so quality has no effect
            // on it.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the stream to dir + fileName. */
    public static void saveFile(InputStream in, Context context, String dir, String fileName) throws IOException {
        File file = target(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. The stream
            // stays open here, so the caller still owns in and must close it.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static File target(String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // new File(folder, fileName) joins the two parts with a separator, so the path comes out
        // right whether or not dir ends in one.
        return new File(folder, fileName);
    }
}
