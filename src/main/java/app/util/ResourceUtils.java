/*
 * Reads strings, colors, bitmaps, string arrays and drawables from app resources through BaseApp's
 * context, so callers need no Context of their own. Each method passes the resource id straight to
 * the framework.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.landanex.lib.BaseApp;

public class ResourceUtils {

    public static String getString2(@StringRes int strResId) {
        return BaseApp.getContext().getString(strResId);
    }

    public static int getColor(@ColorRes int colorResId) {
        Context context = BaseApp.getContext();
        // Returns a packed ARGB int; ContextCompat resolves it the same way on every API level.
        return ContextCompat.getColor(context, colorResId);

    }

    public static Bitmap getBitmap(@DrawableRes int resId) {
        Context context = BaseApp.getContext();
        // decodeResource gives null when the resource cannot be decoded as a bitmap, such as a
        // vector or shape drawable.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * The int must be a string-array resource id; it is passed unchanged to getStringArray.
     */
    public static String[] getStringArray2(int str) {
        Context context = BaseApp.getContext();
        return context.getResources().getStringArray(str);
    }

    /** The drawable of this resource id, themed by the app. */
    public static android.graphics.drawable.Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(BaseApp.getContext(), resId);
    }
}
