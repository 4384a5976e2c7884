/*
 * Every public method funnels into the private toast method, which takes a duration and an
 * optional centering flag. Resource ids are first turned into text through the app context. An
 * exception shows its message or, when that is null, its toString. On the main thread the toast
 * shows at once; on any other thread it is posted to the main looper.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.landanex.lib.BaseApp;

/**
 * Short and long toasts, shown on the main thread from any thread.
 */
public class ToastUtil {

    private static void toast(Context context, CharSequence text, int duration, boolean center) {
        // A null message shows nothing, so callers may pass a nullable string unchecked.
        if (text == null) {
            return;
        }
        Runnable show = () -> {
            // The application context keeps the toast from referring to the caller's activity once
            // that activity closes.
            Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        // Comparing loopers tells whether this is the main thread. Toast needs a Looper, which a
        // plain worker thread lacks.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static String text(int resId) {
        // getString throws Resources.NotFoundException for an unknown id, before any toast is
        // built.
        return BaseApp.getContext().getString(resId);
    }

    public static void show(String msg) {
        toast(BaseApp.getContext(), msg, Toast.LENGTH_SHORT, false);
    }

    public static void show(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void toast(String msg) {
        show(msg);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showShort(int resId) {
        show(text(resId));
    }

    public static void showLong(String msg) {
        toast(BaseApp.getContext(), msg, Toast.LENGTH_LONG, false);
    }

    public static void showLong(int resId) {
        showLong(text(resId));
    }

    public static void showCenter(int resId) {
        // Only this method centers its toast; every other path keeps the system's default
        // position.
        toast(BaseApp.getContext(), text(resId), Toast.LENGTH_SHORT, true);
    }

    public static void showError(String msg) {
        showLong(msg);
    }

    public static void showError(int resId) {
        showLong(text(resId));
    }

    public static void showError(Exception e) {
        // When the message is null, toString still gives at least the class name, so the toast
        // text is never null.
        showLong(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    public static void showErrorToast(String msg) {
        showError(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void showInfo(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showTip(String msg) {
        show(msg);
    }

    public static void show(int resId) {
        show(text(resId));
    }
}
