/*
 * Declares the class under its framework name on the test classpath; the private constructor keeps
 * it from ever being created.
 */
package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its methods, and
 * SDK 35's framework jar lacks it, so WallpaperManager could not load under Robolectric. Empty: nothing on
 * SDK 35 uses it.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
