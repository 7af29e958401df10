/*
 * Starts loading one app-open ad when constructed and keeps it in appOpenAd until a full-screen
 * callback clears it. The showing flag is set by other ad callbacks while a full-screen ad is
 * visible.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads2.AdConfig;

import java.util.Map;

public final class AppOpenManager {
    public final Application application;
    public boolean showing;
    public Activity activity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(MyApplication myApplication) {
        this.showing = false;
        this.appOpenAd = null;
        this.application = myApplication;
        loadAd();
    }

    public final void loadAd() {
        Map map = AdConfig.adUnitIds;
        String appOpenId = AdConfig.getStringPref(this.application.getApplicationContext(), "ADMOB_APP_OPEN_AD");
        // An id prefixed with "//" disables loading
        if (appOpenId != "" && appOpenId.startsWith("//")) {
            return;
        }
        // Loading is skipped while an ad is held. The ad arrives later through
        // AppOpenLoadCallback, so a call made before it arrives can start a second load.
        if (this.appOpenAd == null) {
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            AppOpenAd.load(this.application, appOpenId, new AdRequest.Builder().build(), 1, loadCallback);
        }
    }
}
