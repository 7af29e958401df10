/*
 * Plain helper class, not an Android Service, that shows an EdgeRenderer preview of
 * MyApplication.currentModel and posts a DelayedTask after delayMs. stopPreview closes that
 * renderer and clears running, so it has work to do only after startPreview.
 */
package com.example.musicedgelightproject.Services;

import app.render.EdgeRenderer;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.Random;

import app.handler.DelayedTask;

public class LanteZaService {

    public EdgeRenderer visualPreview;
    public final int bufferSize;
    public final int sampleMask;
    public final Random random = new Random();
    public int delayMs = 100;
    public boolean running = true;
    public final Context context;

    public LanteZaService(Context context) {
        this.bufferSize = 1024;
        this.sampleMask = 127;
        this.context = context;
    }


    public final void stopPreview() {
        // A failing close is logged and swallowed, so running is still cleared.
        try {
            if (visualPreview != null)
                visualPreview.close();
        } catch (Exception e) {
            Log.e("TAG", "CloseMainPreview:" + e.getMessage());
        }
        running = false;
    }

    public final void startPreview() {
        this.visualPreview = new EdgeRenderer(context, MyApplication.currentModel, 2);
        this.visualPreview.show();

        // The no-argument Handler binds to the calling thread's Looper, so startPreview must run
        // on a thread that has one, normally the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new DelayedTask(19, this, handler), (long) delayMs);
    }
}
