/*
 * Listens to a Facebook banner: on load it shows the banner in the container, and on error it
 * hides it. Either way it removes the placeholder text. Clicks and impressions are ignored.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class FacebookBannerListener implements AdListener {
    public final AdView bannerView;
    public final FrameLayout container;
    public final TextView placeholder;

    public FacebookBannerListener(AdView adView, FrameLayout frameLayout, TextView textView) {
        this.bannerView = adView;
        this.container = frameLayout;
        this.placeholder = textView;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.bannerView.setVisibility(View.VISIBLE);
        this.container.removeView(this.placeholder);
        // Compares against this container rather than null, so a banner already attached here is
        // not added twice.
        if (this.bannerView.getParent() != this.container) {
            this.container.addView(this.bannerView);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.bannerView.setVisibility(View.GONE);
        this.container.removeView(this.placeholder);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
