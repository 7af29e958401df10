/*
 * Timer task that logs the service's frameCount on every run and then increments it, so the logged
 * value is the count before this tick.
 */
package app.wallpaper;

import android.util.Log;

import com.example.musicedgelightproject.Services.LanteZaServiceLive;

import java.util.TimerTask;

public final class LoggingTimerTask extends TimerTask {
    public final LanteZaServiceLive service;

    public LoggingTimerTask(LanteZaServiceLive lanteZaServiceLive) {
        this.service = lanteZaServiceLive;
    }

    @Override
    public void run() {
        Log.i("in timer", "in timer ++++  "+service.frameCount++);
    }
}
