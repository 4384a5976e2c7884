/*
 * Caches the default display's pixel width, height and density in static fields once init is given
 * a Context, and converts dp to pixels with that density. Before init, or after a null context,
 * density is 0 and dp2px returns 0.
 */
package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Context appContext) {
        if (appContext == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }
}
