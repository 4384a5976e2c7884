// Stand-in for Baidu Mobile Statistics' com.baidu.mobstat.StatService (the analytics SDK is not used
// here): every call is accepted and nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void init(Context context, String appKey, String channel) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }

    public static void setOn(Context context, int type) {
    }

    public static void setDebugOn(boolean debugOn) {
    }
}
