package app.ads;

import android.app.Activity;

import java.util.ArrayList;

/**
 * One billing step: looks up a single subscription by productId, then passes the result, the
 * overlay and the activity to ProductQueryListener.
 */
public final class PurchaseStarter implements BillingCallback {
    public final String productId;
    public final BillingOverlay helper;
    public final BillingCallback callback;
    public final Activity activity;

    public PurchaseStarter(String str, BillingOverlay billingOverlay, X2.e_2 contentCallback, Activity activity) {
        this.productId = str;
        this.helper = billingOverlay;
        this.callback = contentCallback;
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        // A failure goes straight to the supplied callback.
        this.callback.onFailure();
    }

    @Override
    public final void onSuccess() {
        ArrayList arrayList = new ArrayList();
        g1.p_2 productParamsBuilder = new g1.p_2();
        productParamsBuilder.a = this.productId;
        // The type is fixed to "subs", so productId must name a subscription.
        productParamsBuilder.b = "subs";
        g1.q_2 productParams = productParamsBuilder.a();
        arrayList.add(productParams);
        app.tasks.N_2 productListBuilder = new app.tasks.N_2();
        productListBuilder.B(arrayList);
        g1.r_2 productsQueryParams = new g1.r_2(productListBuilder);
        BillingOverlay billingOverlay = this.helper;
        g1.c_2 billingClient = (g1.c_2) billingOverlay.client;
        // With a null client nothing runs, and the callback receives neither outcome.
        if (billingClient != null) {
            billingClient.b(productsQueryParams, new ProductQueryListener(this.callback, billingOverlay, this.activity, 0));
        }
    }
}
