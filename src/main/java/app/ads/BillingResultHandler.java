package app.ads;

public final class BillingResultHandler {
    public final BillingCallback callback;

    public BillingResultHandler(BillingCallback billingCallback) {
        this.callback = billingCallback;
    }

    /**
     * Only code 0 reaches the callback. Any other code calls nothing, not even onFailure.
     */
    public final void handleBillingResult(g1.h_2 billingResult) {
        if (billingResult.a == 0) {
            this.callback.onSuccess();
        }
    }
}
