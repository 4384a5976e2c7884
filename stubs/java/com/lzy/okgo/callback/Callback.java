// Stand-in for OkGo's com.lzy.okgo.callback.Callback (OkGo is not served by the registry).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Told about one request, always on the main thread: onStart, then onSuccess or onError, then
 * onFinish. convertResponse turns the HTTP response into the body, on a background thread.
 */
public interface Callback<T> {
    /**
     * OkGo's Callback also has cache and progress callbacks.
     */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
