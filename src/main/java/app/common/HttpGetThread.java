/*
 * Runs one HTTP GET on a background thread and posts the response body to the given Handler, so it
 * is read on that handler's thread. run calls requestUrl, which reads the whole body and sends it
 * as a message with what 1 and the text as obj; on any failure no message is sent.
 */
package app.common;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 请求get参数
 * 回调ui调用，子线程执行网络请求；
 */
public class HttpGetThread extends Thread {
    /** 请求地址 */
    public String url = "";
    public Handler handler = null;

    public HttpGetThread(String url, Handler hd){
        this.url = url;
        handler = hd;
    }

    public final void requestUrl() {
        if (TextUtils.isEmpty(url)){
            // An empty or null url throws here, outside the try, so the exception escapes run.
            throw new NullPointerException("please ensure url is not equals  null ");
        }
        BufferedReader reader = null;
        try {
            //请求网络资源
            URL userURL = new URL(url);
            //异步的get请求
            HttpURLConnection connection = (HttpURLConnection) userURL.openConnection();
            // Only the read is bounded, at 5 seconds; no connect timeout is set.
            connection.setReadTimeout(5000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("test-header", "get-header-value");

            InputStream is = connection.getInputStream();
            //读取返回结果
            reader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            StringBuffer result = new StringBuffer();
            // readLine drops line breaks, so a body "a\nb" arrives as "ab".
            while ((line = reader.readLine()) !=  null){
                result.append(line);
            }
            Message message = new Message();
            message.what = 1;
            message.obj = result.toString();
            handler.sendMessage(message);
        } catch (Exception e) {
            // 请求失败时不做处理，只关闭读取流
        }
        finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void run() {
        super.run();
        requestUrl();
    }
}
