package app.feedback2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.ads.BillingOverlay;
import app.ads.ProductCallback;

/**
 * Answer of the "subs" purchases query (SubscriptionLoader mode 0; kind 1): BillingOverlay decides
 * premium from the purchases, then the product callback hears success (subscribed) or failure.
 */
public final class ResultCallback implements PurchasesResponseListener {
    public final int kind;
    public final ProductCallback productCallback;
    public final BillingOverlay overlay;

    public ResultCallback(int kind, ProductCallback productCallback, BillingOverlay overlay) {
        this.kind = kind;
        this.productCallback = productCallback;
        this.overlay = overlay;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        switch (kind) {
            default:
                if (overlay.handlePurchases(billingResult, list)) {
                    productCallback.onSuccess();
                } else {
                    productCallback.onFailure();
                }
                break;
        }
    }
}
