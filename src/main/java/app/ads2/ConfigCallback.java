package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import app.ads.AdManager;
import app.ads.BillingOverlay;
import app.ads.ProductCallback;
import app.edge.listeners.BothClockRunnable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.MyWorkActivity;
import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;
import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import com.example.musicedgelightproject.activities.settings.SettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One dispatcher for callbacks the app registers; kind picks the behaviour: 2 purchases updated
 * (BillingOverlay), 3 subscription details (ProductCallback), 6 connectivity change (MyApplication),
 * 9 My Work edit result, 10-13/15-17 results nothing acts on, 14 DetailBothClock layout inflated,
 * 18 EditWallpaper live-wallpaper chooser result, 19 settings live-wallpaper chooser result.
 */
public final class ConfigCallback implements PurchasesUpdatedListener, ProductDetailsResponseListener, AdCallback,
        ActivityResultCallback<ActivityResult>, AsyncLayoutInflater.OnInflateFinishedListener {
    public final Object owner;
    public final int kind;

    public ConfigCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        switch (this.kind) {
            case 2:
                // A finished purchase turns premium on; a cancelled or failed flow changes nothing.
                ((BillingOverlay) this.owner).handlePurchases(billingResult, purchases);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        switch (this.kind) {
            case 3:
                ProductCallback productCallback = (ProductCallback) this.owner;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    productCallback.onProductsLoaded(new ArrayList<>(list));
                } else {
                    productCallback.onFailure();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(boolean online) {
        switch (this.kind) {
            case 6:
                // Back online: the app-open ad that could not load offline is requested again.
                if (online && AdManager.enabled && MyApplication.activityHolder != null) {
                    MyApplication.activityHolder.loadAd();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 9:
                // An edited or added work was saved: reload the pages.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((MyWorkActivity) this.owner).loadItems();
                }
                return;
            case 18:
                // The live wallpaper was set: the editor is done.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    EditWallpaperActivity activity = (EditWallpaperActivity) this.owner;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            case 19:
                // Back from the live-wallpaper chooser: let onResume show the switches' new state.
                ((SettingActivity) this.owner).pendingUiRefresh = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        switch (this.kind) {
            case 14:
                DetailBothClockActivity activity = (DetailBothClockActivity) this.owner;
                activity.setContentView(view);
                new BothClockRunnable(activity, 0).run();
                return;
            default:
                return;
        }
    }
}
