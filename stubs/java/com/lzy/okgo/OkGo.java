// Stand-in for OkGo's com.lzy.okgo.OkGo (OkGo is not served by the registry): requests are made with
// OkHttp 3 and their callbacks posted to the main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final long TIMEOUT_SECONDS = 60;
    private static volatile OkGo instance;

    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Requests executed but not yet handed to OkHttp. */
    private final List<Request<?, ?>> pending = new ArrayList<>();

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) instance = new OkGo();
            }
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public void runOnMain(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * This pending list and runOnMain belong to the stub alone; OkGo's cancelTag looks only at
     * OkHttp's queued and running calls.
     */
    public synchronized void addPending(Request<?, ?> request) {
        pending.add(request);
    }

    /** False when the request was cancelled before it was sent. */
    public synchronized boolean removePending(Request<?, ?> request) {
        return pending.remove(request);
    }

    /** Cancels every request tagged with tag, whether waiting, queued or running. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        synchronized (this) {
            for (Iterator<Request<?, ?>> it = pending.iterator(); it.hasNext(); ) {
                if (tag.equals(it.next().getTag())) it.remove();
            }
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
