package app.ads;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.ads2.ConfigCallback;
import app.cardview.compat.CardViewDelegate;
import app.feedback2.ResultCallback;
/* Left out of the build: types of the Play Billing internals left out below.
import android.text.TextUtils;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import app.timer.DelayedTask;
*/

import java.util.Arrays;
import java.util.List;

/**
 * Mode 0 runs a "subs" query through billingClient with a ResultCallback. Any other mode queries
 * details for three fixed subscription ids and sends them to ConfigCallback.
 */
public final class SubscriptionLoader implements BillingCallback {
    public final int mode;
    public final BillingOverlay helper;
    public final ProductCallback callback;

    public SubscriptionLoader(BillingOverlay billingOverlay, ProductCallback productCallback, int i) {
        this.mode = i;
        this.helper = billingOverlay;
        this.callback = productCallback;
    }

    @Override
    public final void onFailure() {
        int i = this.mode;
        ProductCallback productCallback = this.callback;
        switch (i) {
            case 0:
                productCallback.onFailure();
                // Casts helper.second to CardViewDelegate. getClass() throws only if it is null, and other
                // types throw ClassCastException.
                CardViewDelegate contentCallback = (CardViewDelegate) this.helper.second;
                contentCallback.getClass();
                return;
            default:
                productCallback.onFailure();
                return;
        }
    }

    @Override
    public final void onSuccess() {
        int i = this.mode;
        ProductCallback productCallback = this.callback;
        BillingOverlay billingOverlay = this.helper;
        switch (i) {
            case 0:
                BillingClient billingClient = (BillingClient) billingOverlay.third;
                // With a null client nothing is called, so productCallback gets neither success
                // nor failure.
                if (billingClient != null) {
                    ResultCallback resultCallback = new ResultCallback(1, productCallback, billingOverlay);
                    // The library answers resultCallback itself (an error result when not connected).
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), resultCallback);
/* Left out of the build: the Play Billing library's own queryPurchasesAsync (internals), replaced by the call above.
                    // When billingClient.a() is false, resultCallback is answered at once with
                    // g1.z_2.j, and the event is logged through the client's f field.
                    if (!billingClient.a()) {
                        g1.y_2 billingConnection = billingClient.f;
                        g1.h_2 billingResult = g1.z_2.j;
                        zzgh logEvent = g1.x_2.a(2, 9, billingResult);
                        ((h.c_2) billingConnection).N(logEvent);
                        resultCallback.a(billingResult, zzai.zzk());
                        return;
                    } else if (TextUtils.isEmpty("subs")) {
                        zzb.zzk("BillingClient", "Please provide a valid product type.");
                        g1.y_2 billingConnection2 = billingClient.f;
                        g1.h_2 invalidTypeResult = g1.z_2.e;
                        zzgh logEvent2 = g1.x_2.a(50, 9, invalidTypeResult);
                        ((h.c_2) billingConnection2).N(logEvent2);
                        resultCallback.a(invalidTypeResult, zzai.zzk());
                        return;
                    } else if (billingClient.g(new g1.s_2(billingClient, "subs", resultCallback, 1), 30000L, new DelayedTask(billingClient, resultCallback, 11), billingClient.c()) == null) {
                        g1.h_2 e = billingClient.e();
                        g1.y_2 billingConnection3 = billingClient.f;
                        zzgh logEvent3 = g1.x_2.a(25, 9, e);
                        ((h.c_2) billingConnection3).N(logEvent3);
                        resultCallback.a(e, zzai.zzk());
                        return;
                    } else {
                        // Non-null return: the result arrives later through resultCallback.
                        return;
                    }
*/
                }
                return;
            default:
                // The query holds these three ids in this order, all of type "subs". Changing an
                // id changes which product is requested.
                QueryProductDetailsParams.Product[] productParamsArr = new QueryProductDetailsParams.Product[3];
                QueryProductDetailsParams.Product.Builder productParamsBuilder = QueryProductDetailsParams.Product.newBuilder();
                productParamsBuilder.setProductId("lanteza_1week_subscription");
                productParamsBuilder.setProductType("subs");
                QueryProductDetailsParams.Product productParams = productParamsBuilder.build();
                productParamsArr[0] = productParams;
                QueryProductDetailsParams.Product.Builder productParamsBuilder2 = QueryProductDetailsParams.Product.newBuilder();
                productParamsBuilder2.setProductId("edge_lighting_one_month_subscription");
                productParamsBuilder2.setProductType("subs");
                QueryProductDetailsParams.Product productParams2 = productParamsBuilder2.build();
                productParamsArr[1] = productParams2;
                QueryProductDetailsParams.Product.Builder productParamsBuilder3 = QueryProductDetailsParams.Product.newBuilder();
                productParamsBuilder3.setProductId("edge_lighting_one_year_subscription");
                productParamsBuilder3.setProductType("subs");
                QueryProductDetailsParams.Product productParams3 = productParamsBuilder3.build();
                productParamsArr[2] = productParams3;
                List asList = Arrays.asList(productParamsArr);
                QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
                productListBuilder.setProductList(asList);
                QueryProductDetailsParams productsQueryParams = productListBuilder.build();
                BillingClient billingClient2 = (BillingClient) billingOverlay.third;
                if (billingClient2 != null) {
                    // A null client skips the query, and productCallback never hears back.
                    billingClient2.queryProductDetailsAsync(productsQueryParams, new ConfigCallback(productCallback, 3));
                    return;
                }
                return;
        }
    }
}
