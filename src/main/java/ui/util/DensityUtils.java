package ui.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Density utils.
 */
public class DensityUtils {
    /**
     * System resources carry the system display metrics, not a particular context's configuration.
     */
    public static final Resources resources = Resources.getSystem();

    /**
     * Dp to px int int.
     *
     * @param dp the dp
     * @return the int
     */
    public static int dpToPxInt(float dp){
        // intValue truncates toward zero, so 1.75 dp at density 1.5 gives 2.625 px and returns 2,
        // not 3.
        return Float.valueOf(dpToPx(dp)).intValue();
    }

    /**
     * Dp to px float float.
     *
     * @param dp the dp
     * @return the float
     */
    public static float dpToPxFloat(float dp){
        return dpToPx(dp);
    }

    /**
     * Dp to px float.
     *
     * @param dp the dp
     * @return the float
     */
    public static float dpToPx(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,resources.getDisplayMetrics());
    }
}
