package app.ads2;

import app.ads.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Runs once MobileAds finishes initializing. Only then is MyApplication.activityHolder replaced by a
 * fresh AppOpenManager built from the application instance.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MyApplication myApplication = MyApplication.instance;
        MyApplication.activityHolder = new AppOpenManager(myApplication);
    }
}
