/*
 * Listens to an AdMob banner and shows it in a container once it loads. On failure it hides the
 * banner and loads a Facebook banner into the same container. In both cases the placeholder text
 * view is removed from the container first.
 */
package app.ads;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final AdView bannerView;
    public final FrameLayout container;
    public final TextView placeholder;
    public final AdManager owner;
    public final Context context;

    public BannerAdListener(AdView adView, FrameLayout frameLayout, TextView textView, AdManager adManager, Context context) {
        this.bannerView = adView;
        this.container = frameLayout;
        this.placeholder = textView;
        this.owner = adManager;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        this.bannerView.setVisibility(View.GONE);
        this.container.removeView(this.placeholder);
        // falls back to a Facebook banner in the same container
        AdManager.showFacebookBanner(this.context, this.container);
    }

    @Override
    public void onAdLoaded() {
        this.bannerView.setVisibility(View.VISIBLE);
        this.container.removeView(this.placeholder);
        // The banner is added only when it has no parent, because addView throws if the view
        // already belongs to a layout.
        if (this.bannerView.getParent() == null) {
            this.container.addView(this.bannerView);
        }
    }
}
