// Stand-in for the Google Play Billing Library (its Play service cannot be reached here): it connects and answers unpaid (no purchases, a purchase flow ends cancelled); product details for the app's three subscriptions.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every answer is posted on the main thread, as the library delivers them. Purchases: none, unless
 * a test handed some in with {@link #setPurchasesForTest}. Product details: the app's three
 * subscriptions, one base-plan offer with one pricing phase each. A purchase flow ends cancelled.
 */
public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * TEST-ONLY (not in the Play Billing Library): the purchases that queryPurchasesAsync answers
     * from now on (null or empty: none again). Nothing in the app calls it; a test's own call is the
     * only way the stand-in reports a purchase.
     */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            if (purchases != null) {
                testPurchases.addAll(purchases);
            }
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(final QueryPurchasesParams params, final PurchasesResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<Purchase>());
                    return;
                }
                // The query's product type is ignored: every purchase a test handed in comes back,
                // where the library answers only purchases of the requested type.
                List<Purchase> purchases;
                synchronized (testPurchases) {
                    purchases = new ArrayList<>(testPurchases);
                }
                listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
            }
        });
    }

    public void queryProductDetailsAsync(final QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<ProductDetails>());
                    return;
                }
                ArrayList<ProductDetails> list = new ArrayList<>();
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    ProductDetails details = catalogue(product.getProductId(), product.getProductType());
                    if (details != null) {
                        list.add(details);
                    }
                }
                listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list);
            }
        });
    }

    /** The app's three subscriptions (the ids its code asks for); any other id is unknown. */
    private static ProductDetails catalogue(String productId, String productType) {
        // Any product type other than subscription gives no details here, whereas the library also
        // answers one-time products.
        if (!ProductType.SUBS.equals(productType)) {
            return null;
        }
        String name;
        String price;
        long micros;
        String period;
        switch (productId) {
            case "edge_lighting_one_year_subscription":
                name = "Edge Lighting one year";
                price = "$19.99";
                micros = 19990000L;
                period = "P1Y";
                break;
            case "edge_lighting_one_month_subscription":
                name = "Edge Lighting one month";
                price = "$3.99";
                micros = 3990000L;
                period = "P1M";
                break;
            case "lanteza_1week_subscription":
                name = "Edge Lighting one week";
                price = "$0.99";
                micros = 990000L;
                period = "P1W";
                break;
            default:
                return null;
        }
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, micros, "USD", period);
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                productId.replace('_', '-'), "offer-token-" + productId,
                new ProductDetails.PricingPhases(Collections.singletonList(phase)));
        return new ProductDetails(productId, ProductType.SUBS, name, Collections.singletonList(offer));
    }

    /** The flow launches, and the user leaves it: USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        // The activity and the requested product are not used: no purchase screen opens, and the
        // cancel arrives on the main thread for every request.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The purchase token is not looked at, so any token is acknowledged with OK while
                // connected; the library acknowledges the named purchase with Play.
                listener.onAcknowledgePurchaseResponse(ready ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."));
            }
        });
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** The older no-argument form (deprecated in the library). */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Only the listener is checked; the library's build also throws when pending purchases
         * were never enabled.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
