/*
 * Builds and creates the app's folders under the shared Music, Download and Pictures directories,
 * splits file names out of slash-separated paths, and copies files. Each directory getter calls
 * mkdirs when its folder is absent and then returns the path. They differ in the ending:
 * getMusicDir, getFilesDir and getImagesDir end with "/", while getAppDownloadDir and getApkDir do
 * not, so callers must append the separator for those two.
 */
package app.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Returns the text after the last "/": "a/b.txt" gives "b.txt", while "b.txt" with no slash
     * and a path ending in "/" both give "".
     */
    public static String getFileName(String path) {
        String name = "";
        int i = path.lastIndexOf("/");
        if (i != -1) {
            name = path.substring(i + 1, path.length());
        }
        return name;
    }

    // 保存音频数据
    public static String getMusicDir() {
        // Concatenating the File with a String uses its path, so this is the Music directory
        // followed by "/AAA/Audio".
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                + File.separator + "AAA/Audio";
        File musicPath = new File(dirPath);
        if (!musicPath.exists()) {
            musicPath.mkdirs();
        }
        return dirPath + "/";
    }

    //保存APP数据
    public static String getAppDownloadDir() {
        // Unlike its neighbours, this path is returned without a trailing "/".
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "AAA/APP";
        File filesPath = new File(path);
        if (!filesPath.exists()) {
            filesPath.mkdirs();
        }
        return path;
    }

    //保存其  他文件类型
    public static String getFilesDir() {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "AAA/Files";
        File musicPath = new File(dirPath);
        if (!musicPath.exists()) {
            musicPath.mkdirs();
        }
        return dirPath + "/";
    }

    /**
     * Needs both a "/" and a "." in the path, otherwise returns ""; "a/b.c" gives "b". When the
     * only "." is before the last "/", the whole text after the last "/" is returned.
     */
    public static String getFileNameWithoutExtension(String path) {
        String name = "";
        int i = path.lastIndexOf("/");
        int j = path.lastIndexOf(".");
        if (i != -1 && j != -1) {
            name = path.substring(i + 1, j > i ? j : path.length());
        }
        return name;
    }

    /**
     * 拷贝文件
     *
     * @param srcFile  源文件
     * @param destPath 要复制到的目的路径  包括文件名字  例如/mnt/sdcard/test.jpg
     * @return true拷贝成功 否则false
     */
    public static boolean copyFile(File srcFile, String destPath) {
        // Streams the file in 1024-byte chunks until read reports the end. Any exception, such as
        // a missing source or an unwritable destination, is caught and turned into false. An
        // existing destination is overwritten, because FileOutputStream opens it without append.
        try {
            InputStream is = new FileInputStream(srcFile);
            OutputStream os = new FileOutputStream(destPath);
            byte[] buff = new byte[1024];
            int len;
            while ((len = is.read(buff)) > 0) {
                os.write(buff, 0, len);
            }
            is.close();
            os.close();
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    public static String getImagesDir() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "AAA/Images";
        // 创建文件夹
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return path + "/";
    }

    /**
     * Download/AAA/Apk without a trailing "/" (callers add it), where saved installation packages go.
     */
    public static String getApkDir() {
        File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AAA/Apk");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return fileDir.getAbsolutePath();
    }
}
