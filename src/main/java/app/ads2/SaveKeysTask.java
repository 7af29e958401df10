package app.ads2;

import F4.p_2;

import O4.y_2;

import app.config.ContextHolder;

import android.app.Activity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Copies each listed key's value from the holder's store into preferences, so AdConfig reads can
 * pick it up.
 */
public final class SaveKeysTask extends z4.g_2 implements p_2 {
    public final c4.a_2 keys;
    public final ContextHolder holder;

    public SaveKeysTask(c4.a_2 keyList, ContextHolder contextHolder, x4.e_2 continuation) {
        super(2, continuation);
        this.keys = keyList;
        this.holder = contextHolder;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        SaveKeysTask saveKeysTask = (SaveKeysTask) l((y_2) scope, (x4.e_2) continuation);
        v4.h_2 unit = v4.h_2.a;
        saveKeysTask.o(unit);
        return unit;
    }

    @Override
    public final x4.e_2 l(Object value, x4.e_2 continuation) {
        return new SaveKeysTask(this.keys, this.holder, continuation);
    }

    @Override
    public final Object o(Object result) {
        m3.c_2.N(result);
        Iterator<String> it = ((Set<String>) this.keys.a).iterator();
        while (it.hasNext()) {
            String key = it.next();
            ContextHolder contextHolder = this.holder;
            c4.d_2 valueStore = (c4.d_2) contextHolder.store;
            // With no store, or no value for a key, that key is skipped and its previous
            // preference is kept.
            String str = valueStore != null ? valueStore.b(key) : null;
            if (str != null) {
                Map map = AdConfig.adUnitIds;
                Activity activity = (Activity) contextHolder.activity;
                m3.c_2.m(key, "key");
                // Empty values are saved as "//" by putStringPref.
                AdConfig.putStringPref(activity, key, str);
            }
        }
        return v4.h_2.a;
    }
}
