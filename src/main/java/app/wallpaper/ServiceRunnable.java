package app.wallpaper;

import android.media.audiofx.Visualizer;
import android.util.Log;

import app.handler.DelayedTask;
import app.render.EdgeRenderer;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.Services.MainControlService;

/**
 * Runnables of MainControlService: 0 = music edge (permission check every second; on the first
 * grant builds the EdgeRenderer and the output-mix Visualizer, as LanteZaServiceLive does), 1 =
 * fake waveform for the notification template edge, every updateIntervalMs while lightMode.
 */
public final class ServiceRunnable implements Runnable {
    public final MainControlService service;
    public final int mode;

    public ServiceRunnable(MainControlService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final void run() {
        MainControlService s = this.service;
        switch (this.mode) {
            case 0:
                // Reposts this runnable in 1 s while music is on and both permissions are granted.
                s.checkAudioPermissions();
                if (!s.getPermissionsGranted()) {
                    s.stopAudioVisualizer();
                    return;
                }
                if (s.getAudioLightTask() == null) {
                    EdgeRenderer renderer = new EdgeRenderer(s, EdgePrefs.getMusicModel(s), 2038);
                    s.setAudioLightTask(renderer);
                    renderer.show();
                    if (s.getAudioVisualizer() != null) {
                        s.getAudioVisualizer().release();
                    }
                    try {
                        // Output mix, largest capture size, waveform only at half the maximum
                        // rate; VisualizerListener mode 0 hands each capture to audioLightTask.
                        Visualizer visualizer = new Visualizer(0);
                        s.setAudioVisualizer(visualizer);
                        visualizer.setEnabled(false);
                        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                        visualizer.setDataCaptureListener(new VisualizerListener(s, 0), Visualizer.getMaxCaptureRate() / 2, true, false);
                        visualizer.setEnabled(true);
                        s.setVisualizerActive(true);
                    } catch (RuntimeException e) {
                        Log.e("TAG", "MainControlService visualizer: " + e.getMessage());
                    }
                }
                return;
            default:
                if (!s.getLightMode()) {
                    return;
                }
                if (s.getLightTask() != null) {
                    s.getLightTask().updateVisualizer(DelayedTask.fakeWaveform(s.getRandom(), s.getMaxSample(), s.getCaptureSize()));
                }
                s.getMainHandler().postDelayed(this, (long) s.getUpdateIntervalMs());
                return;
        }
    }
}
