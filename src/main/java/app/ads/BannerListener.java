/*
 * Handles a failed banner load by removing the label view from the container and asking AdManager
 * to show a Facebook banner in that same container.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerListener extends AdListener {
    /**
     * Selects the branch taken in onAdFailedToLoad; every value currently runs the same steps.
     */
    public final int kind;
    public final FrameLayout container;
    public final TextView label;
    public final AdManager holder;
    public final Context context;

    public BannerListener(FrameLayout frameLayout, TextView textView, AdManager adManager, Context context, int i) {
        this.kind = i;
        this.container = frameLayout;
        this.label = textView;
        this.holder = adManager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.kind;
        Context context = this.context;
        AdManager adManager = this.holder;
        FrameLayout frameLayout = this.container;
        TextView textView = this.label;
        // Each branch removes the label first, so the fallback banner goes into a container
        // without it. getClass() throws NullPointerException if holder is null, and it runs before
        // the static call.
        switch (i) {
            case 0:
                frameLayout.removeView(textView);
                super.onAdFailedToLoad(loadAdError);
                adManager.getClass();
                AdManager.showFacebookBanner(context, frameLayout);
                return;
            default:
                frameLayout.removeView(textView);
                super.onAdFailedToLoad(loadAdError);
                adManager.getClass();
                AdManager.showFacebookBanner(context, frameLayout);
                return;
        }
    }
}
