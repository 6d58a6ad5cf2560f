package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this API 36 class in its method signatures, and
 * android-all 35 lacks it: without it every WallpaperManager call under the test host fails with
 * NoClassDefFoundError. The shadow never uses it on SDK 35.
 */
public final class WallpaperDescription {
}
