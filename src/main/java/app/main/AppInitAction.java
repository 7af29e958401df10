/*
 * Coroutine body that fills two static MyApplication fields from EdgePrefs when they are still
 * null. invoke builds a fresh instance through create and runs invokeSuspend at once. The body has
 * no suspension point, so the work finishes synchronously within that call.
 */
package app.main;

import app.util.EdgePrefs;

import com.example.musicedgelightproject.Utils.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppInitAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyApplication application;

    public AppInitAction(MyApplication myApplication, Continuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built through create and its body runs right away with the unit value.
        AppInitAction appInitAction = (AppInitAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppInitAction(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);

        // Each field is loaded only when it is null. Repeated runs keep values already set and do
        // not read the preferences again.
        if (MyApplication.currentModel == null) {
            MyApplication.currentModel = EdgePrefs.getMusicModel(this.application);
        }
        if (MyApplication.appData == null) {
            MyApplication.appData = EdgePrefs.getNotificationEdgeModel(this.application);
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
