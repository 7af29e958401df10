/*
 * Each time this service is created it shows a toast, logs, schedules an alarm that starts it
 * again 5 seconds later, and stops itself. Because the alarm starts this same service, the cycle
 * repeats with every new creation.
 */
package com.example.musicedgelightproject.Services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

public class CheckOnService extends Service {

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
        Toast.makeText(this, "Triggered", Toast.LENGTH_SHORT).show();

        Log.d("asdasdas", "::::Removedd");

        Intent intent = new Intent(this, CheckOnService.class);
        PendingIntent pIntent = PendingIntent.getService(this, 1001, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 1107296256 : 1140850688);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Cancelling the matching PendingIntent (same request code 1001 and intent) first drops
        // any earlier alarm for it before the new one is set.
        mgr.cancel(pIntent);
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device,
        // so the restart fires 5000 ms later even when the screen is off.
        mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5000, pIntent);

        stopSelf();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
