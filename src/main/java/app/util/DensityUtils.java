package app.util;

import com.landanex.lib.BaseApp;

/**
 * 尺寸
 */
public class DensityUtils {
    /**
     * The 0.5 rounds to the nearest pixel; 10dp at density 1.5 gives (int)15.5 = 15.
     */
    public static int dpToPx(float dpValue) {
        // 设备分辨率密度（适合各种机）
        float scale = BaseApp.getContext().getResources().getDisplayMetrics().density;
        // 加 0.5F 四舍五入
        return (int) (dpValue * scale + 0.5F);
    }

    /** Same as dpToPx. */
    public static int dp2px(float dpValue) {
        return dpToPx(dpValue);
    }
}
