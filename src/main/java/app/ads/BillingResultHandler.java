/*
 * Relays the end of billing client setup to a BillingCallback, calling onSuccess only for response
 * code 0 (BillingResponseCode.OK).
 */
package app.ads;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingResultHandler implements BillingClientStateListener {
    public final BillingCallback callback;

    public BillingResultHandler(BillingCallback billingCallback) {
        this.callback = billingCallback;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Other codes, and a disconnect, produce no callback at all.
        if (billingResult.getResponseCode() == 0) {
            this.callback.onSuccess();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
