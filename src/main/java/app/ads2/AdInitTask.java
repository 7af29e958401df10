/*
 * Runs once as a coroutine body to start the ad SDK for the activity held in a ContextHolder. It
 * copies the stored app unit ID into the application's manifest metadata bundle. It then calls
 * MobileAds.initialize only when AdManager.enabled is set, and broadcasts LoadInterstitial
 * locally. Any exception inside the try is printed and swallowed, which also skips the broadcast.
 */
package app.ads2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.ads.AdManager;
import app.config.ContextHolder;

import com.google.android.gms.ads.MobileAds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Map;

public final class AdInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextHolder holder;

    public AdInitTask(ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = contextHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh task through create and runs its body directly; nothing in the body
        // suspends, so this returns Unit once the work is done.
        AdInitTask adInitTask = (AdInitTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        adInitTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdInitTask(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Map map = AdConfig.adUnitIds;
        ContextHolder contextHolder = this.holder;
        // Sits outside the try, so a failure here, such as holder.activity not being an Activity,
        // escapes to the caller.
        AdConfig.readRemoteConfigFlag((Activity) contextHolder.activity, true);
        try {
            PackageManager packageManager = ((Activity) contextHolder.activity).getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA; if metaData still comes back null, the
            // putString below throws a NullPointerException that is caught.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(((Activity) contextHolder.activity).getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g\u2026TA_DATA\n                )");
            String stringPref = AdConfig.getStringPref((Activity) contextHolder.activity, "ADMOB_APP_UNIT_ID");
            Bundle bundle = applicationInfo.metaData;
            // Edits the bundle in place; when no ID has been saved yet, the value written is "//".
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", stringPref);
            if (AdManager.enabled) {
                MobileAds.initialize((Activity) contextHolder.activity, new AdInitListener());
            }
            // Sent whether or not ads are enabled, as long as nothing above threw.
            LocalBroadcastManager.getInstance((Activity) contextHolder.activity).sendBroadcast(new Intent("LoadInterstitial"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
