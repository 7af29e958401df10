package app.task;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.example.musicedgelightproject.Services.NotificationServices.NotificationService;
import com.example.musicedgelightproject.activities.Notification.LockScreenActivity;

import app.util.EdgePrefs;

/** Delayed task of NotificationService (kind 8): if the screen is still off or locked, opens LockScreenActivity over the keyguard. */
public final class RecheckTask implements Runnable {
    public final Object owner;
    public final int kind;

    public RecheckTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                NotificationService service = (NotificationService) this.owner;
                KeyguardManager manager = (KeyguardManager) service.getSystemService(Context.KEYGUARD_SERVICE);
                if (!EdgePrefs.isAnyDisplayOn(service) || (manager != null && manager.inKeyguardRestrictedInputMode())) {
                    Intent intent = new Intent(service, LockScreenActivity.class);
                    // Started from a service: a new task is required.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    service.startActivity(intent);
                }
        }
    }
}
