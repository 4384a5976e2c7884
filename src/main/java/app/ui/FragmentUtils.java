package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.config.BuildFlags;
import app.util.NoOpCallbacks;
import app.util.ResourceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extension-style helpers: the receiver is only null-checked and never read, so any non-null
 * object can be passed.
 */
public final class FragmentUtils {
    public static final boolean isDisabled(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return false;
    }

    /**
     * Platform checks compare the platform string resource exactly, so case and whitespace must
     * match.
     */
    public static final boolean isHuawei(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return Intrinsics.areEqual(getPlatform(obj), "huawei");
    }

    public static final boolean isOpenPlatform(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // The build flag makes this true whatever the platform resource says.
        return Intrinsics.areEqual(getPlatform(obj), "open") || BuildFlags.forceOpenPlatform;
    }

    public static final boolean isRecentBuild(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // 86400000 ms is 24 × 60 × 60 × 1000, one day. Because the build time is fixed, the result
        // depends only on the device clock.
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
        // Fixed value in epoch milliseconds, the same scale as currentTimeMillis.
        return 1774793383097L;
    }

    @NotNull
    public static final String getPlatform(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // R.string.platform
        String platform = ResourceUtils.getString2(2131886327);
        Intrinsics.checkNotNullExpressionValue(platform, "getString(R.string.platform)");
        return platform;
    }

    public static final void logMessage(@NotNull Object obj, @NotNull String msg, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A null tag goes to the error callback rather than the tagged message callback.
        if (tag == null) {
            NoOpCallbacks.onError(msg);
        } else {
            NoOpCallbacks.onMessage(tag, msg);
        }
    }

    // Applies the default tag when bit 2 of the mask is set.
    public static void logMessage$default(Object obj, String msg, String tag, int mask, Object marker) {
        logMessage(obj, msg, (mask & 2) != 0 ? null : tag);
    }
}
