package app.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtils {
    /**
     * 旋转图片
     * param angle   		角度
     * param bitmap   		位图
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // Rotation is about the origin; createBitmap re-bounds the result, so a 90 degree turn of
        // a 400x300 bitmap yields 300x400.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
    /**
     * 根据图片URL获取图片名字
     * param url   		图片路径
     */
    public static  String  getImageName(String url){
        // The name is always the current millis plus an extension; the default is .jpg when
        // nothing matches.
        String  name = System.currentTimeMillis()+".jpg";
        // Checks run in this order on plain substrings anywhere in the url, so "x.jpeg" matches
        // "jpg"? No: it contains "jpeg", not "jpg", and falls to the later jpeg branch; but "png"
        // earlier wins over any other match.
        if(url.contains("png")){
            name = System.currentTimeMillis()+".png";
        }else if(url.contains("jpg")){
            name = System.currentTimeMillis()+".jpg";
        }else if(url.contains("JPEG")){
            name = System.currentTimeMillis()+".JPEG";
        }else if(url.contains("gif")){
            name = System.currentTimeMillis()+".gif";
        }else if(url.contains("GIF")){
            name = System.currentTimeMillis()+".GIF";
        }else if(url.contains("PNG")){
            name = System.currentTimeMillis()+".PNG";
        }else if(url.contains("bmp")){
            name = System.currentTimeMillis()+".bmp";
        }else if(url.contains("jpeg")){
            name = System.currentTimeMillis()+".jpeg";
        }else if(url.contains("webp")){
            name = System.currentTimeMillis()+".webp";
        }

        return name;
    }

    /**
     * 图片的宽和高（像素），只读文件头；读不出时为 {0, 0}。
     */
    public static int[] getImageSize(java.io.File file) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    /**
     * 文件大小的可读形式：1024 以下为 B，其后 KB、MB、GB，保留两位小数，例如 "153.27KB"。
     */
    public static String getFormattedSize(java.io.File file) {
        double size = file.length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? ((long) size) + units[0] : String.format(java.util.Locale.US, "%.2f%s", size, units[unit]);
    }
}
