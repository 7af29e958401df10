/*
 * Bound service whose only work is to give each binding client a new EdgeUpdateBinder tied to this
 * service with the value 0. The other lifecycle overrides add nothing beyond the base class.
 */
package com.example.musicedgelightproject.Services;

import app.wallpaper.EdgeUpdateBinder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EdgePreviewService extends Service {

    /**
     * Every bind gets a new binder; this service passes 0 where LanteZaServiceLive passes 1.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new EdgeUpdateBinder(this, 0);
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }
}
