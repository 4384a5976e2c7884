/*
 * Loads app typefaces from font resources and caches them in static fields, so later calls reuse
 * the stored value while its field stays non-null. All five cached getters resolve the same font
 * resource, each into its own field. The fallback getter loads a second resource on every call.
 * Every load goes through loadTypeface, which substitutes the system default typeface on failure,
 * so none of the getters returns null.
 */
package app.font;

import android.graphics.Typeface;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.landanex.lib.BaseApp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.landanex.box.R;

public final class FontHolder {
    @NotNull
    public static final FontHolder INSTANCE = new FontHolder();

    /**
     * Cache slot for getPrimaryTypeface, where null means not yet loaded; being public, static and
     * non-final, it can also be reset or replaced from outside.
     */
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
        Typeface value = primaryTypeface;
        if (value == null) {
            value = loadTypeface(R.font.app_font);
            primaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getSecondaryTypeface() {
        Typeface value = secondaryTypeface;
        if (value == null) {
            value = loadTypeface(R.font.app_font);
            secondaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getTertiaryTypeface() {
        Typeface value = tertiaryTypeface;
        if (value == null) {
            value = loadTypeface(R.font.app_font);
            tertiaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getQuaternaryTypeface() {
        Typeface value = quaternaryTypeface;
        if (value == null) {
            value = loadTypeface(R.font.app_font);
            quaternaryTypeface = value;
        }
        return value;
    }

    @NotNull
    public final Typeface getQuinaryTypeface() {
        Typeface value = quinaryTypeface;
        if (value == null) {
            value = loadTypeface(R.font.app_font);
            quinaryTypeface = value;
        }
        return value;
    }

    /**
     * Not cached: each call goes back to the resource loader.
     */
    @NotNull
    public final Typeface getFallbackTypeface() {
        return loadTypeface(R.font.fallback_font);
    }

    public final Typeface loadTypeface(@FontRes int fontRes) {
        // Resources.NotFoundException is a RuntimeException, so a missing font id lands in the
        // catch. A null result from getFont is mapped to Typeface.DEFAULT as well.
        try {
            Typeface loaded = ResourcesCompat.getFont(BaseApp.getContext(), fontRes);
            return loaded != null ? loaded : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
