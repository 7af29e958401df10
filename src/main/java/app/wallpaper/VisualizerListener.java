package app.wallpaper;

import android.app.Service;
import android.media.audiofx.Visualizer;

import com.example.musicedgelightproject.Services.MainControlService;
import com.example.musicedgelightproject.Services.LanteZaServiceLive;

import m3.c_2;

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
                c_2.n(visualizer, "visualizer");
                c_2.n(bArr, "bytes");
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
                c_2.n(visualizer, "visualizer");
                c_2.n(bArr, "bytes");
                ((MainControlService) service).audioBuffer = bArr;
                break;
            default:
                ((LanteZaServiceLive) service).captureBuffer = bArr;
                break;
        }
    }

}
