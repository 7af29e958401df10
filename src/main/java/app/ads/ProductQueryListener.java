/*
 * Turns a product-details response into a purchase attempt. It first checks that the query
 * succeeded and that the first product has an offer. It then launches the billing flow for that
 * offer and reports through the callback whether the launch was accepted. The billing client is
 * read from the overlay's third field, so a null there also ends in onFailure; the kind field is
 * not consulted.
 */
package app.ads;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/** Kind 0: the details of the product to buy arrived; launches the purchase flow with its first offer. */
public final class ProductQueryListener implements ProductDetailsResponseListener {
    public final BillingCallback callback;
    public final BillingOverlay overlay;
    public final Activity activity;
    public final int kind;

    public ProductQueryListener(BillingCallback callback, BillingOverlay overlay, Activity activity, int kind) {
        this.callback = callback;
        this.overlay = overlay;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // Read before the checks so that a missing client is handled like a failed query.
        BillingClient client = (BillingClient) this.overlay.third;
        // Without the product or an offer for it there is nothing to buy.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()
                || list.get(0).getSubscriptionOfferDetails() == null || list.get(0).getSubscriptionOfferDetails().isEmpty() || client == null) {
            this.callback.onFailure();
            return;
        }
        // Only the first product and its first subscription offer are used; any others are
        // ignored.
        ProductDetails details = list.get(0);
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build();
        BillingResult launch = client.launchBillingFlow(this.activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
        // The purchase itself arrives later through the overlay's ConfigCallback (kind 2).
        if (launch.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // onSuccess means only that the flow launched, not that a purchase completed.
            this.callback.onSuccess();
        } else {
            this.callback.onFailure();
        }
    }
}
