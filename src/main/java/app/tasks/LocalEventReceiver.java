/*
 * Handles two local broadcasts for the screen that owns it, chosen by kind. Kind 7 writes a
 * wallpaper download's lock flag and percentage into MagicalMainActivity's list on the UI thread.
 * Any other kind starts loading the after-splash interstitial for SplashActivity. The owner must
 * be of the type its kind expects, or the cast throws ClassCastException.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.AdConfig;
import app.callbacks.InterstitialLoadCallback;

/**
 * Local receivers: case 7 "MagicalWallpaper" download progress -> MagicalMainActivity's list,
 * case 8 "LoadInterstitial" (sent once ads are initialised) -> loads the splash interstitial.
 */
public final class LocalEventReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public LocalEventReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 7) {
            final MagicalMainActivity act = (MagicalMainActivity) this.owner;
            // Extras are read on the receiving thread, and only the list writes and the redraw go
            // through runOnUiThread. A missing position extra falls back to 0, so the first item
            // is the one updated.
            final int position = intent.getIntExtra("position", 0);
            final boolean downloading = intent.getBooleanExtra("isdownloading", false);
            final String percentage = intent.getStringExtra("percentage");
            act.runOnUiThread(() -> {
                ((EdgeEntry) act.wallpaperItems.get(position)).locked = downloading;
                ((EdgeEntry) act.wallpaperItems.get(position)).progress = percentage;
                if (act.adapter != null) {
                    act.adapter.notifyItemChanged(position);
                }
            });
            return;
        }
        SplashActivity splash = (SplashActivity) this.owner;
        // A splash that has already finished starts no ad load.
        if (splash.isFinished) {
            return;
        }
        InterstitialAd.load(splash, AdConfig.getStringPref(splash, "INTERSTITIAL_AFTER_SPLASH"),
                new AdRequest.Builder().build(), new InterstitialLoadCallback(splash));
    }
}
