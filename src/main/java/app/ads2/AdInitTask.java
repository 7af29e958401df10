package app.ads2;

import F4.p_2;

import O4.y_2;

import app.ads.InterstitialManager;
import app.config.ContextHolder;

import com.google.android.gms.ads.MobileAds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Map;

/**
 * Suspendable task that prepares the ad SDK with the app id saved in preferences, then asks for an
 * interstitial load.
 */
public final class AdInitTask extends z4.g_2 implements p_2 {
    public final ContextHolder holder;

    public AdInitTask(ContextHolder contextHolder, x4.e_2 continuation) {
        super(2, continuation);
        this.holder = contextHolder;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // A fresh copy is built for the given continuation and run immediately with the unit
        // value.
        AdInitTask adInitTask = (AdInitTask) l((y_2) scope, (x4.e_2) continuation);
        v4.h_2 unit = v4.h_2.a;
        adInitTask.o(unit);
        return unit;
    }

    @Override
    public final x4.e_2 l(Object value, x4.e_2 continuation) {
        return new AdInitTask(this.holder, continuation);
    }

    @Override
    public final Object o(Object result) {
        m3.c_2.N(result);
        Map map = AdConfig.adUnitIds;
        ContextHolder contextHolder = this.holder;
        AdConfig.readRemoteConfigFlag((Activity) contextHolder.activity, true);
        // Every failure here is printed and swallowed, so the task always completes with unit. Any
        // step after the failing one is skipped.
        try {
            PackageManager packageManager = ((Activity) contextHolder.activity).getPackageManager();
            // 128 is GET_META_DATA. Without it, metaData is not filled in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(((Activity) contextHolder.activity).getPackageName(), 128);
            m3.c_2.m(applicationInfo, "context.packageManager.g\u2026TA_DATA\n                )");
            String stringPref = AdConfig.getStringPref((Activity) contextHolder.activity, "ADMOB_APP_UNIT_ID");
            Bundle bundle = applicationInfo.metaData;
            // Overwrites the application id in the manifest metadata with the stored one. If the
            // id was never saved, "//" is written. A null metaData lands in the
            // NullPointerException branch.
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", stringPref);
            // Initialization is gated on the flag, but the LoadInterstitial intent below is still
            // sent when it is off.
            if (InterstitialManager.enabled) {
                MobileAds.initialize((Activity) contextHolder.activity, new AdInitListener());
            }
            s0.b_2.a((Activity) contextHolder.activity).c(new Intent("LoadInterstitial"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v4.h_2.a;
    }
}
