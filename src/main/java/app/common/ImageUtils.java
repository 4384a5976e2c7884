/*
 * Stateless bitmap and file helpers for rotating, scaling, slicing into a grid, adjusting
 * saturation through PhotoEnhance, encoding as Base64 JPEG, reading pixel size from the file
 * header, formatting a file size and naming a downloaded image by timestamp. The methods do not
 * call each other, so each can be changed on its own.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import com.landanex.box.entity.model.ImagePiece;
import com.xuexiang.xui.widget.imageview.edit.PhotoEnhance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {
    /**
     * 旋转图片
     * param angle   		角度
     * param bitmap   		位图
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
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
        String  name = System.currentTimeMillis()+".jpg";
        // Checks run in this order and match anywhere in the URL, so "a.png.jpg" gets .png, and a
        // URL with none of these keeps the .jpg default; the name is the current millisecond time
        // plus that extension.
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
        // BitmapFactory leaves -1 in outWidth and outHeight when the header cannot be read, so max
        // turns that into 0.
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    /**
     * 文件大小的可读形式：1024 以下为 B，其后 KB、MB、GB，保留两位小数，例如 "153.27KB"。
     */
    public static String getFormattedSize(java.io.File file) {
        double size = file.length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // For example, 156950 bytes divides once to 153.27 and stops at KB; anything at or above
        // 1024 GB still reports GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes print without decimals, as "512B"; Locale.US keeps a dot as the decimal
        // separator.
        return unit == 0 ? ((long) size) + units[0] : String.format(java.util.Locale.US, "%.2f%s", size, units[unit]);
    }

   public static List<ImagePiece> sliceBitmap(Bitmap source, int xPiece, int yPiece) {
      List<ImagePiece> pieces = new ArrayList();
      int width = source.getWidth();
      int height = source.getHeight();
      // Integer division drops remainders: a 100×50 bitmap cut 3×2 gives 33×25 pieces, leaving the
      // last pixel column out; a zero count throws ArithmeticException.
      int pieceWidth = width / xPiece;
      int pieceHeight = height / yPiece;

      for(int i = 0; i < yPiece; ++i) {
         for(int j = 0; j < xPiece; ++j) {
            // Indices run row by row, so with xPiece 3 the piece in row 1, column 2 gets index 5.
            int index = i * xPiece + j;
            ImagePiece piece = new ImagePiece();
            piece.index = index;
            int offsetX = j * pieceWidth;
            int offsetY = i * pieceHeight;
            piece.bitmap = Bitmap.createBitmap(source, offsetX, offsetY, pieceWidth, pieceHeight);
            pieces.add(piece);
         }
      }

      return pieces;
   }

   public static Bitmap applyFilter(Bitmap source, int progress) {
      PhotoEnhance adjuster = new PhotoEnhance();
      adjuster.setBitmap(source);
      // Only saturation varies here; applyDefaultFilter below is the same call with saturation
      // fixed at 200.
      adjuster.setSaturation(progress);
      adjuster.setBrightness(128);
      adjuster.setContrast(128);
      return adjuster.handleImage(0);
   }

   public static Bitmap applyDefaultFilter(Bitmap source) {
      PhotoEnhance adjuster = new PhotoEnhance();
      adjuster.setBitmap(source);
      adjuster.setSaturation(200);
      adjuster.setBrightness(128);
      adjuster.setContrast(128);
      return adjuster.handleImage(0);
   }

   public static Bitmap scaleBitmap(Bitmap origin, int newWidth) {
      int width = origin.getWidth();
      int height = origin.getHeight();
      float scaleWidth = (float)newWidth / (float)width;
      // Height follows width to keep the aspect ratio: 400×300 at newWidth 200 gives 150; the
      // integer division can make scaleHeight differ slightly from scaleWidth.
      int newHeight = newWidth * height / width;
      float scaleHeight = (float)newHeight / (float)height;
      Matrix matrix = new Matrix();
      matrix.postScale(scaleWidth, scaleHeight);
      Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
      return newBM;
   }

   public static String bitmapToBase64(Bitmap bitmap) {
      String result = null;
      ByteArrayOutputStream baos = null;

      try {
         // A null bitmap skips this block and returns null. JPEG drops any alpha channel, and flag
         // 0 is Base64.DEFAULT, which inserts line breaks into the output.
         if (bitmap != null) {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            baos.close();
            byte[] bitmapBytes = baos.toByteArray();
            result = Base64.encodeToString(bitmapBytes, 0);
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         try {
            if (baos != null) {
               baos.flush();
               baos.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }

      }

      return result;
   }
}
