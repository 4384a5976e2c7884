/*
 * Fetches a URL with a blocking GET and returns the body decoded as UTF-8. readStreamBytes copies
 * any stream into a byte array in 1 KB chunks and closes it.
 */
package app.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {


    public static byte[] readStreamBytes(InputStream inputStream)throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        inputStream.close();
        return baos.toByteArray();
    }

    public static String downloadString(String requestUrl) throws IOException {
        URL url = new URL(requestUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        // Connecting and reading each have a 5 second limit. A timeout or an error status surfaces
        // as an IOException from getInputStream or from the read.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        //得到输入流
        InputStream inputStream = conn.getInputStream();
        byte[] bytes = readStreamBytes(inputStream);
        String string = new String(bytes, "utf-8");
        return  string;
    }

}
