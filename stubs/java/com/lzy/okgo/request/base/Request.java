// Stand-in for OkGo's com.lzy.okgo.request.base.Request (OkGo is not served by the registry): the
// request is carried out by OkHttp and its callback runs on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/** A request being set up: T is the body type its callback receives, R the concrete request. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    /** Text parameters in the order given; a key may hold several values. */
    protected final Map<String, List<String>> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Tags the request so OkGo.getInstance().cancelTag(tag) can cancel it. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds a parameter; it replaces earlier values of the key unless isReplace is false. */
    public R params(String key, String value, boolean... isReplace) {
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = urlParams.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public Object getTag() {
        return tag;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /**
     * Stored but never read, so every request goes to the network. OkGo itself reads and writes
     * its cache according to this mode and the cacheKey.
     */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The OkHttp request this request sends. */
    protected abstract okhttp3.Request generateRequest();

    /**
     * Sends the request. On the main thread the callback gets onStart, then onSuccess with the
     * converted body of any HTTP answer (Response.isSuccessful() tells a 2xx status), or onError
     * when no answer came or the body could not be converted, then onFinish. A request cancelled
     * by its tag gets nothing more.
     */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.addPending(this);
        okGo.runOnMain(() -> {
            // Cancelled by tag before it was sent.
            if (!okGo.removePending(this)) return;
            callback.onStart(this);
            final Call call;
            try {
                okhttp3.Request.Builder builder = generateRequest().newBuilder();
                if (tag != null) builder.tag(tag);
                call = okGo.getOkHttpClient().newCall(builder.build());
            } catch (RuntimeException e) {
                deliverError(okGo, callback, e);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) deliverError(okGo, callback, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    final int code = response.code();
                    final T body;
                    try {
                        body = callback.convertResponse(response);
                    } catch (Throwable e) {
                        deliverError(okGo, callback, e);
                        return;
                    } finally {
                        response.close();
                    }
                    if (call.isCanceled()) return;
                    okGo.runOnMain(() -> {
                        // Every HTTP answer reaches onSuccess here, including 404 and 5xx. OkGo
                        // itself sends a 404 or a status of 500 or more to onError instead.
                        callback.onSuccess(Response.success(body, code));
                        callback.onFinish();
                    });
                }
            });
        });
    }

    private static <T> void deliverError(OkGo okGo, Callback<T> callback, Throwable e) {
        okGo.runOnMain(() -> {
            callback.onError(Response.error(e));
            callback.onFinish();
        });
    }
}
