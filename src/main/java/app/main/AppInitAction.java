package app.main;

import app.util.EdgePrefs;

import com.example.musicedgelightproject.Utils.MyApplication;

import F4.p_2;
import O4.y_2;
import m3.c_2;

public final class AppInitAction extends z4.g_2 implements p_2 {

    public final MyApplication application;

    public AppInitAction(MyApplication myApplication, x4.e_2 continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A fresh instance is built through l and its body runs right away with the unit value.
        AppInitAction appInitAction = (AppInitAction) l((y_2) obj, (x4.e_2) obj2);
        v4.h_2 unit = v4.h_2.a;
        appInitAction.o(unit);
        return unit;
    }

    @Override
    public final x4.e_2 l(Object obj, x4.e_2 continuation) {
        return new AppInitAction(this.application, continuation);
    }

    @Override
    public final Object o(Object obj) {
        c_2.N(obj);

        // Each model is loaded from preferences only while it is still null. Repeated runs keep
        // any value already held in memory, and each value is read at most once.
        if (MyApplication.currentModel == null) {
            MyApplication.currentModel = EdgePrefs.getMusicModel(this.application);
        }
        if (MyApplication.appData == null) {
            MyApplication.appData = EdgePrefs.getNotificationEdgeModel(this.application);
        }

        v4.h_2 unit = v4.h_2.a;
        return unit;
    }
}
