/*
 * Two-outcome callback that billing steps use to report success or failure.
 */
package app.ads;

public interface BillingCallback {
    void onFailure();

    void onSuccess();
}
