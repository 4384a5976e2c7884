/*
 * OkHttp interceptor that attaches the stored token to every outgoing request and reports a 401
 * reply to UserSession, while still returning that reply to the caller.
 */
package app.network;

import app.util.SpUtils;

import app.common.UserSession;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Read on every request, so a newly saved token applies to the next call; when it is
        // empty, no header is added.
        String token = (String) SpUtils.getValue("token", "");
        if (!TextUtils.isEmpty(token)) {
            // addHeader appends, so an Authorization header already on the request is kept
            // alongside this one.
            requestBuilder.addHeader("Authorization", token);
        }
        Response response = chain.proceed(requestBuilder.build());
        // token 过期/未登录：统一处理
        if (response.code() == 401) {
            UserSession.onLoginChanged(true);
        }
        return response;
    }
}
