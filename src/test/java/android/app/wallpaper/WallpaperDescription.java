package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 type in a method signature, and the
 * SDK 35 android-all jar lacks it, so WallpaperManager can't be loaded under Robolectric without it. Never used.
 */
public final class WallpaperDescription {
}
