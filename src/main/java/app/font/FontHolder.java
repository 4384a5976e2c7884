package app.font;

import android.graphics.Typeface;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.landanex.lib.BaseApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process-wide cache. All five slots load the same font resource, but each slot is filled and held
 * separately.
 */
public final class FontHolder {
    @NotNull
    public static final FontHolder INSTANCE = new FontHolder();

    @Nullable
    public static Typeface primaryTypeface;
    @Nullable
    public static Typeface secondaryTypeface;
    @Nullable
    public static Typeface tertiaryTypeface;
    @Nullable
    public static Typeface quaternaryTypeface;
    @Nullable
    public static Typeface quinaryTypeface;

    @NotNull
    public final Typeface getPrimaryTypeface() {
        // A failed load stores Typeface.DEFAULT in the slot, so that load is not retried later.
        Typeface value = primaryTypeface;
        if (value == null) {
            value = loadTypeface(2131296256);
            primaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getSecondaryTypeface() {
        Typeface value = secondaryTypeface;
        if (value == null) {
            value = loadTypeface(2131296256);
            secondaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getTertiaryTypeface() {
        Typeface value = tertiaryTypeface;
        if (value == null) {
            value = loadTypeface(2131296256);
            tertiaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getQuaternaryTypeface() {
        Typeface value = quaternaryTypeface;
        if (value == null) {
            value = loadTypeface(2131296256);
            quaternaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getQuinaryTypeface() {
        Typeface value = quinaryTypeface;
        if (value == null) {
            value = loadTypeface(2131296256);
            quinaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getFallbackTypeface() {
        // Not cached: every call goes back to ResourcesCompat.
        return loadTypeface(2131296257);
    }

    /**
     * Never returns null. A null result or a RuntimeException yields Typeface.DEFAULT instead.
     */
    public final Typeface loadTypeface(@FontRes int fontRes) {
        try {
            Typeface loaded = ResourcesCompat.getFont(BaseApp.getContext(), fontRes);
            return loaded != null ? loaded : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
