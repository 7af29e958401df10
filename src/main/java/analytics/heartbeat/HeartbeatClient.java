package analytics.heartbeat;

import android.util.Log;

import java.util.ArrayList;

import app.ads.ProductCallback;

/**
 * Receiver of the subscription check made at app start (MyApplication): the premium state itself is
 * decided by the billing purchases query; this only logs how the check ended.
 */
public final class HeartbeatClient implements ProductCallback {
    @Override
    public void onFailure() {
        Log.d("HeartbeatClient", "subscription check: no active subscription");
    }

    @Override
    public void onProductsLoaded(ArrayList<?> productDetailsList) {
    }

    @Override
    public void onSuccess() {
        Log.d("HeartbeatClient", "subscription check: active subscription");
    }
}
