package adconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ads2.AdCallback;

/** Connectivity-change receiver: reports whether the device is online to its callback (DetailPresetActivity refreshes its grid). */
public final class NetworkReceiver extends BroadcastReceiver {
    public final AdCallback callback;

    public NetworkReceiver(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        this.callback.onResult(info != null && info.isConnected());
    }
}
