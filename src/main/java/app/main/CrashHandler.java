/*
 * Uncaught-exception handler that records the throwable with Crashlytics. It then passes the same
 * thread and throwable to application.defaultExceptionHandler when one is stored. Without a stored
 * handler the exception is only recorded.
 */
package app.main;

import com.example.musicedgelightproject.Utils.MyApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final MyApplication application;

    public CrashHandler(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int i = MyApplication.selectedIndex;
        MyApplication application = this.application;
        Intrinsics.checkNotNullParameter(application, "this$0");

        FirebaseCrashlytics.getInstance().recordException(th);

        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = application.defaultExceptionHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
