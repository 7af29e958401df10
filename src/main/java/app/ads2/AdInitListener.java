package app.ads2;

import app.ads.AdFlags;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Runs once MobileAds finishes initializing. Only then is MyApplication.adFlags replaced by a
 * fresh AdFlags built from the application instance.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus it) {
        m3.c_2.n(it, "it");
        MyApplication myApplication = MyApplication.instance;
        MyApplication.adFlags = new AdFlags(myApplication);
    }
}
