/*
 * Holds a fixed table of ad unit identifiers keyed by placement name, plus helpers around the
 * private DATA_PREF_EDGE preferences file. SaveKeysTask writes remote values into that file
 * through putStringPref. AdInitTask reads the app unit ID back through getStringPref before
 * starting MobileAds. Empty strings are stored as "//", so a blank value and an unset key read
 * back alike.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only static members, so it is used without creating instances.
 */
public abstract class AdConfig {

    /**
     * Built once when the class loads. Placement names here match preference keys such as
     * ADMOB_APP_UNIT_ID, and many placements share the same identifier.
     */
    public static final Map<String, String> adUnitIds = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("ADMOB_APP_UNIT_ID", "ca-app-pub-3940256099942544~3347511713"), new kotlin.Pair("ADMOB_REWARDED_AD", "ca-app-pub-3940256099942544/5224354917"), new kotlin.Pair("ADMOB_REWARDED_INTERSTITIAL_AD", "/21775744923/example/rewarded_interstitial"), new kotlin.Pair("ADMOB_BANNER_EDGE_LIGHT_ANIMATION", "ca-app-pub-3940256099942544/9214589741"), new kotlin.Pair("ADMOB_BANNER_MAGICAL_WALLPAPER_MAIN", "ca-app-pub-3940256099942544/9214589741"), new kotlin.Pair("ADMOB_NATIVE_EDGE_CONTROL_PANEL", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_HOME_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_NOTIFICATION_MAIN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_NOTIFICATION_DIALOG", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_DETAIL_BOTH_CLOCK", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_PRESET_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_FIRST_NOTCH_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_LANGUAGE_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_SETTINGS_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_EXIT_DIALOG", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_DETAIL_ANALOG_CLOCK", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_DETAIL_DIGITAL_CLOCK", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_DETAIL_EMOJI_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_EDGE_MUSIC_EDIT_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_EDGE_MUSIC_MAIN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_MUSIC_DIALOG", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_EDGE_EFFECTS_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_EFFECTS_EDIT_SCREEN", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_NATIVE_NOTIFICATION_MUSIC_EDIT", "ca-app-pub-3940256099942544/2247696110"), new kotlin.Pair("ADMOB_APP_OPEN_AD", "ca-app-pub-3940256099942544/9257395921"), new kotlin.Pair("INTERSTITIAL_EDGE_CONTROL_PANEL", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_DETAIL_PRESET", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_APPLY_MAGICAL_MAIN", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_APPLY_MUSIC_MAIN", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_APPLY_EDGE_EFFECTS", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_APPLY_NOTIFICATION_MAIN", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_ALL_CLOCKS", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_FIRST_NOTCH", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_LANGUAGE_SCREEN", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_SETTINGS_SCREEN", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_DEMO_SCREEN", "ca-app-pub-3940256099942544/1033173712"), new kotlin.Pair("INTERSTITIAL_AFTER_SPLASH", "ca-app-pub-3940256099942544/1033173712")});

    /**
     * Returns "//" when the key is absent, which is the same string putStringPref stores for an
     * empty value, so a missing key and a blank one cannot be told apart.
     */
    public static String getStringPref(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; every helper here opens this same file name.
        return String.valueOf(context.getSharedPreferences("DATA_PREF_EDGE", 0).getString(key, "//"));
    }

    /**
     * Needs an Activity, not just a Context, and a non-null value, since the value's length is
     * read with no null check.
     */
    public static void putStringPref(Activity context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // For example, putStringPref(a, "X", "") stores "//", which getStringPref(a, "X") then
        // returns.
        if (value.length() == 0) {
            value = "//";
        }
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getStringPref already sees the new value.
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString(key, value).apply();
    }

    // The value read here is not used.
    public static void readRemoteConfigFlag(Context context, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Falls back to defaultValue when remoteConfigFetched is unset; AdInitTask passes true.
        context.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("remoteConfigFetched", defaultValue);
    }
}
