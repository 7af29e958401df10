/*
 * Acts as a BillingCallback that runs after billing setup. On success it queries the details of
 * one subscription product and hands the answer to a ProductQueryListener in mode 0. On failure it
 * only forwards to the wrapped callback.
 */
package app.ads;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

public final class PurchaseStarter implements BillingCallback {
    /**
     * Id of the single subscription whose details are queried.
     */
    public final String productId;
    public final BillingOverlay helper;
    public final BillingCallback callback;
    public final Activity activity;

    public PurchaseStarter(String str, BillingOverlay billingOverlay, BillingCallback contentCallback, Activity activity) {
        this.productId = str;
        this.helper = billingOverlay;
        this.callback = contentCallback;
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public final void onSuccess() {
        ArrayList arrayList = new ArrayList();
        QueryProductDetailsParams.Product.Builder productParamsBuilder = QueryProductDetailsParams.Product.newBuilder();
        productParamsBuilder.setProductId(this.productId);
        // The product is queried as a subscription ("subs"), and the list holds only this one
        // product.
        productParamsBuilder.setProductType("subs");
        QueryProductDetailsParams.Product productParams = productParamsBuilder.build();
        arrayList.add(productParams);
        QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
        productListBuilder.setProductList(arrayList);
        QueryProductDetailsParams productsQueryParams = productListBuilder.build();
        BillingOverlay billingOverlay = this.helper;
        // third is cast to BillingClient. When it is null the query is skipped and no callback
        // method runs, so the caller gets no answer.
        BillingClient billingClient = (BillingClient) billingOverlay.third;
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(productsQueryParams, new ProductQueryListener(this.callback, billingOverlay, this.activity, 0));
        }
    }
}
