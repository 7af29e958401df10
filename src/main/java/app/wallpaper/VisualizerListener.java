package app.wallpaper;

import android.app.Service;
import android.media.audiofx.Visualizer;

import com.example.musicedgelightproject.Services.MainControlService;
import com.example.musicedgelightproject.Services.LanteZaServiceLive;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 writes to a MainControlService and other modes to a LanteZaServiceLive, so service must
 * be of the matching type.
 */
public final class VisualizerListener implements Visualizer.OnDataCaptureListener {
    public final Service service;
    public final int mode;

    public VisualizerListener(Service service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] bArr, int samplingRate) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(visualizer, "visualizer");
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                break;
            default:
                break;
        }
    }

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bArr, int samplingRate) {
        switch (mode) {
            // The latest waveform array replaces the previous one on each capture.
            case 0:
                Intrinsics.checkNotNullParameter(visualizer, "visualizer");
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                ((MainControlService) service).setAudioBuffer(bArr);
                // Each capture moves the music edge at once (the capture rate is the frame rate).
                if (((MainControlService) service).getAudioLightTask() != null) {
                    ((MainControlService) service).getAudioLightTask().updateVisualizer(bArr);
                }
                break;
            default:
                ((LanteZaServiceLive) service).captureBuffer = bArr;
                break;
        }
    }

}
