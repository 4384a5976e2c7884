// Stand-in for OkGo's com.lzy.okgo.request.PostRequest (OkGo is not served by the registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A POST request; its parameters go into a form body, or into a multipart body when it has files
 * or isMultipart(true) was set.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a file to upload under key. */
    public PostRequest<T> params(String key, File file) {
        fileParams.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        if (isMultipart || !fileParams.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
                for (String value : entry.getValue()) builder.addFormDataPart(entry.getKey(), value);
            }
            for (Map.Entry<String, File> entry : fileParams.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            // OkHttp's MultipartBody.Builder.build throws when a body has no parts. This stub
            // sends an empty body instead when multipart is forced and there are no parameters or
            // files.
            if (urlParams.isEmpty() && fileParams.isEmpty()) {
                body = RequestBody.create(null, new byte[0]);
            } else {
                body = builder.build();
            }
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
                for (String value : entry.getValue()) builder.add(entry.getKey(), value);
            }
            body = builder.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
