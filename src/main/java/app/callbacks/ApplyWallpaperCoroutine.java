package app.callbacks;

import com.example.musicedgelightproject.activities.AddEdgeLightning;

import F4.p_2;
import O4.y_2;
import m3.c_2;
import v4.h_2;
import x4.e_2;
import z4.g_2;

/**
 * Each run calls setupListeners on the held activity and yields h_2.a. Copies made by l keep the
 * same activity.
 */
public final class ApplyWallpaperCoroutine extends g_2 implements p_2 {
    public final AddEdgeLightning activity;

    public ApplyWallpaperCoroutine(AddEdgeLightning addEdgeLightning, e_2 continuation) {
        super(2, continuation);
        this.activity = addEdgeLightning;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A fresh instance is built for every call before running, so no state carries over
        // between runs.
        ApplyWallpaperCoroutine coroutine = (ApplyWallpaperCoroutine) l((y_2) obj, (e_2) obj2);
        h_2 unit = h_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final e_2 l(Object obj, e_2 continuation) {
        return new ApplyWallpaperCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        c_2.N(obj);
        this.activity.setupListeners();
        return h_2.a;
    }
}
