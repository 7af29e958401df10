/*
 * Holds a check of whether the calling thread runs the main Looper, and a shared ValueMapper that
 * returns zzhl's zzd() result.
 */
package app.util;

import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzhl;

import functions.ValueMapper;

public final class MainThreadHelper implements ValueMapper {
    public static final MainThreadHelper INSTANCE = new MainThreadHelper();

    public static boolean isMainThread() {
        // Compares Looper instances, so a thread without a Looper gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object apply(Object obj) {
        return ((zzhl) obj).zzd();
    }
}
