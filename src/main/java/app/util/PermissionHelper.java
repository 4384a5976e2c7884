/*
 * Checks runtime permissions with utilcode's PermissionUtils and reports the outcome to a
 * PermissionCallback. request answers at once, on the calling thread, when everything is already
 * granted. Otherwise it starts the request and answers later from utilcode's callback.
 * requestPermissions adapts a Kotlin Boolean function to that callback, and requestPermission
 * simply forwards to request. The Context argument is never read.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runtime permissions: answers at once when all are granted, else asks the user (through the
 * served utilcode PermissionUtils) and reports the answer.
 */
public class PermissionHelper {

    public static void requestPermissions(Context context, String[] permissions, Function1<? super Boolean, Unit> callback) {
        request(context, new PermissionCallback() {
            @Override
            public void accept() {
                // accept maps to true and refuse to false, so a Kotlin caller handles one Boolean.
                callback.invoke(true);
            }

            @Override
            public void refuse() {
                callback.invoke(false);
            }
        }, permissions);
    }

    public static void request(Context context, PermissionCallback callback, String... permissions) {
        // When everything is already granted, accept runs right away and no system dialog appears.
        if (PermissionUtils.isGranted(permissions)) {
            callback.accept();
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                callback.accept();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Every denial ends in refuse, whether permanent or not; the deniedForever and
                // denied lists are not told apart.
                callback.refuse();
            }
        }).request();
    }

    public static void requestPermission(Context context, PermissionCallback callback, String... permissions) {
        request(context, callback, permissions);
    }
}
