// Left out of the build (not compiled): the inlined UMP consent SDK internals (zz* classes); the listener calls UserMessagingPlatform instead.
// Original lines of ConsentInfoListener.java, verbatim, by part:
/*
---- part 1: imports of the consent SDK internals inlined below (their public API is used instead)
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
---- part 2: the consent SDK internals the line above stands for:
            zzbn formLoader = zza.zza(activity).zzc();
            zzcr.zza();
            formLoader.zzb(new zzbl(activity, callback), new zzbm(callback));
*/
