/*
 * Static helpers that answer questions about the build, device, screen, session and activity
 * state; each takes a receiver object that must be non-null or the call throws. Build answers come
 * from the platform string resource, a fixed build timestamp, BuildFlags and the debuggable flag
 * of the application info, read through the shared application context. Session answers come from
 * stored preferences. Many methods forward to one another, so changing isDebug, getPlatform,
 * isAlive or isEmulator changes every method built on them.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import app.config.BuildFlags;
import app.util.NoOpCallbacks;
import app.util.ResourceUtils;
import app.util.SpUtils;

import com.landanex.lib.BaseApp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.landanex.box.R;

public final class FragmentUtils {
    /**
     * Returns false for any receiver; the receiver is only null-checked.
     */
    public static final boolean isDisabled(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return false;
    }

    public static final boolean isHuawei(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return Intrinsics.areEqual(getPlatform(obj), "huawei");
    }

    public static final boolean isOpenPlatform(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Also true whenever BuildFlags.forceOpenPlatform is set, whatever the platform string
        // says.
        return Intrinsics.areEqual(getPlatform(obj), "open") || BuildFlags.forceOpenPlatform;
    }

    public static final boolean isRecentBuild(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // 86400000 ms is 24 hours, so this is true for one day after the fixed build time. A clock
        // set earlier than that time also yields true, because the difference is then negative.
        return System.currentTimeMillis() - getBuildTime(obj) < 86400000;
    }

    public static final boolean isSit(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return Intrinsics.areEqual(getPlatform(obj), "sit");
    }

    public static final boolean isVivo(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return Intrinsics.areEqual(getPlatform(obj), "vivo");
    }

    public static final long getBuildTime(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Fixed value in milliseconds that isRecentBuild compares against
        // System.currentTimeMillis; it is not read from the running app.
        return 1774793383097L;
    }

    @NotNull
    public static final String getPlatform(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // R.string.platform
        String platform = ResourceUtils.getString2(R.string.platform);
        // Throws if the resource lookup returns null, so callers get a non-null string. isHuawei,
        // isSit, isVivo, isOpenPlatform and getChannel all build on this value.
        Intrinsics.checkNotNullExpressionValue(platform, "getString(R.string.platform)");
        return platform;
    }

    public static final void logMessage(@NotNull Object obj, @NotNull String msg, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A null tag routes the message to NoOpCallbacks.onError; otherwise the tag and the
        // message go to onMessage.
        if (tag == null) {
            NoOpCallbacks.onError(msg);
        } else {
            NoOpCallbacks.onMessage(tag, msg);
        }
    }

    // Applies the default tag when bit 2 of the mask is set.
    public static void logMessage$default(Object obj, String msg, String tag, int mask, Object marker) {
        // Example: mask 2 passes null, so logMessage takes the onError path even if a tag was
        // given, while mask 0 keeps the tag.
        logMessage(obj, msg, (mask & 2) != 0 ? null : tag);
    }

    /** True for a debuggable build. The debug-only screens and groups are gated on this. */
    public static final boolean isDebug(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Reads FLAG_DEBUGGABLE from the installed application's ApplicationInfo at call time, not
        // from a compile-time constant.
        return (BaseApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * isDebugMode, isTestBuild, isLogEnabled, checkActivity and both isEnabled overloads return
     * isDebug unchanged.
     */
    public static final boolean isDebugMode(@NotNull Object obj) {
        return isDebug(obj);
    }

    public static final boolean isTestBuild(@NotNull Object obj) {
        return isDebug(obj);
    }

    public static final boolean isLogEnabled(@NotNull Object obj) {
        return isDebug(obj);
    }

    public static final boolean checkActivity(@NotNull Object obj) {
        return isDebug(obj);
    }

    public static final boolean isEnabled(@NotNull Object obj) {
        return isDebug(obj);
    }

    public static final boolean isEnabled(@NotNull List<Fragment> fragments) {
        // The list only serves as the receiver; its contents are not inspected.
        return isDebug(fragments);
    }

    /** "dev" for a debuggable build, which talks to the development server. */
    @NotNull
    public static final String getEnvironment(@NotNull Object obj) {
        return isDebug(obj) ? "dev" : "release";
    }

    @NotNull
    public static final String getChannel(@NotNull Object obj) {
        return getPlatform(obj);
    }

    public static final boolean isOpenChannel(@NotNull Object obj) {
        return isOpenPlatform(obj);
    }

    public static final boolean isVivoChannel(@NotNull Object obj) {
        return isVivo(obj);
    }

    /**
     * isAdTipDisabled, isPluginEnabled and isAdTipForced return false for every receiver.
     */
    public static final boolean isAdTipDisabled(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return false;
    }

    public static final boolean isPluginEnabled(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return false;
    }

    public static final boolean isAdTipForced(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return false;
    }

    /** An activity receiver must be neither finishing nor destroyed; any other receiver passes. */
    public static final boolean isAlive(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return !(obj instanceof Activity) || (!((Activity) obj).isFinishing() && !((Activity) obj).isDestroyed());
    }

    /**
     * Forwards to isAlive, so any receiver that is not an activity passes.
     */
    public static final boolean canAttach(@NotNull Object obj) {
        return isAlive(obj);
    }

    public static final boolean isEmulator(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Matches well-known markers of stock emulator builds in the fingerprint, model and
        // hardware strings. A device that matches none of them is reported as not an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static final boolean isSafe(@NotNull Object obj) {
        // Returns the negation of isEmulator; no other check is made.
        return !isEmulator(obj);
    }

    public static final boolean isLandscape(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return BaseApp.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static final boolean isTablet(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Uses the smallest width, so rotation does not change the answer; 600dp and up counts as
        // a tablet.
        return BaseApp.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A phone-sized device whose screen is close to square, as an unfolded foldable's is. */
    public static final boolean isFold(@NotNull Object obj) {
        if (isTablet(obj)) {
            return false;
        }
        DisplayMetrics metrics = BaseApp.getContext().getResources().getDisplayMetrics();
        // Longest side over shortest side in pixels, where Math.max(1, ...) guards against a zero
        // side. Example: 1080x2400 gives about 2.22, which is not a fold, while a phone-width
        // 1800x2000 screen gives about 1.11 and passes.
        float ratio = (float) Math.max(metrics.widthPixels, metrics.heightPixels) / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        return ratio < 1.4f;
    }

    @NotNull
    public static final String getToken(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Reads the "token" preference with an empty string as the fallback argument, and casts
        // the result to String.
        return (String) SpUtils.getValue("token", "");
    }

    public static final boolean isLoggedIn(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Reads the "isLogin" preference with false as the fallback argument.
        return (Boolean) SpUtils.getValue("isLogin", false);
    }

    /** No token is held, so requests that need one are not sent. */
    public static final boolean isTokenExpired(@NotNull Object obj) {
        // Both null and an empty string count as no token.
        return TextUtils.isEmpty(getToken(obj));
    }

    /**
     * Returns false for any receiver.
     */
    public static final boolean isSessionLocked(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return false;
    }

    public static final void logDebug(@NotNull Object obj, @NotNull String msg, @Nullable String tag, int mask, Object marker) {
        // Forwards all arguments, so the same mask rule applies: with bit 2 set, the tag is
        // dropped.
        logMessage$default(obj, msg, tag, mask, marker);
    }
}
