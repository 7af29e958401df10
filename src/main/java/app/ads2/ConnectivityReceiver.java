/*
 * Turns each broadcast it receives into one boolean for its AdCallback: true only when an active
 * network exists and reports itself connected.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity-change receiver: tells its callback whether the device is now online. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final AdCallback callback;

    public ConnectivityReceiver(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline, so the
        // callback always receives a value.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        this.callback.onResult(info != null && info.isConnected());
    }
}
