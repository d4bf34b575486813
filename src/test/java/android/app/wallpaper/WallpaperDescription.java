package android.app.wallpaper;

/** Test stand-in: Robolectric's wallpaper shadow names this API 36 class, absent from the SDK 35 jar the tests run on. */
public final class WallpaperDescription {}
