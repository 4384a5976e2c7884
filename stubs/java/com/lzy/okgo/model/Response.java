// Stand-in for OkGo's com.lzy.okgo.model.Response (OkGo is not served by the registry).
package com.lzy.okgo.model;

/**
 * The outcome of an OkGo request: the converted body and HTTP status of an answer, or the
 * exception that ended the request without one.
 */
public final class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    private Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, code, null);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, -1, exception);
    }

    public T body() {
        return body;
    }

    /** True for an answer with a 2xx HTTP status. */
    public boolean isSuccessful() {
        // Unlike OkGo, whose isSuccessful only checks that no exception was recorded, this stub
        // also requires a 2xx status.
        return exception == null && code >= 200 && code < 300;
    }
}
