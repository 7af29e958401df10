package com.example.musicedgelightproject.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Ads through AdManager on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    /**
     * With ad ids saved (as SaveKeysTask stores them), a screen (the language page) asks for its native ad and an interstitial; the ad
     * server has no fill, so the "Ad loading…" placeholder goes away (the AdMob and Audience Network fallbacks
     * both answer), no interstitial is held, and an interstitial request reports "not shown" so the screen goes on.
     */
    @Test
    public void ads_noFill_screenShowsNoStuckPlaceholderAndGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("DATA_PREF_EDGE", 0).edit()
                .putString("ADMOB_NATIVE_LANGUAGE_SCREEN", "ca-app-pub-3940256099942544/2247696110")
                .putString("INTERSTITIAL_LANGUAGE_SCREEN", "ca-app-pub-3940256099942544/1033173712")
                .apply();
        AdManager.enabled = true;
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AdManager ads = (AdManager) screen.adManager.getValue();
        FrameLayout template = screen.getBinding().frameNative;
        ShadowLooper.idleMainLooper();
        // The AdMob interstitial had no fill, so the Audience Network one was asked for (and had none either).
        assertNull(ads.interstitialAd);
        assertNotNull(ads.facebookInterstitial);
        assertFalse(ads.facebookInterstitial.isAdLoaded());
        assertEquals(0, template.getChildCount());

        // The screen's native request again, step by step: placeholder while waiting, nothing left after "no fill".
        ads.loadNativeBanner(screen, template, R.layout.custom_native_small_layout);
        assertEquals(app.getString(R.string.ad_native_placeholder), ((TextView) template.getChildAt(0)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(0, template.getChildCount());
        final boolean[] shown = {true};
        ads.showInterstitial(screen, result -> shown[0] = result);
        assertFalse(shown[0]);
    }
}
