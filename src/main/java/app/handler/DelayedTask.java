/*
 * Drives a music-edge frame loop by re-posting itself on the given Handler until the owner's
 * running flag turns false. Type 19 feeds a LanteZaService preview a synthetic waveform from
 * fakeWaveform, and any other type hands a LanteZaServiceLive renderer its capture buffer. Owner
 * fields are read fresh on each tick, so a changed delay or buffer applies from the next frame.
 */
package app.handler;

import android.os.Handler;

import com.example.musicedgelightproject.Services.LanteZaService;
import com.example.musicedgelightproject.Services.LanteZaServiceLive;

import java.util.Random;

/**
 * Repeating frame for the music edge; the int picks the owner: 19 = LanteZaService (preview, fake
 * waveform), 20 = LanteZaServiceLive (waveform captured by its Visualizer).
 */
public final class DelayedTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Handler handler;

    public DelayedTask(int type, Object owner, Handler handler) {
        this.type = type;
        this.owner = owner;
        this.handler = handler;
    }

    /**
     * Sum of three sine waves with random amplitudes and 7..13 degree steps, as the editors'
     * previews draw it.
     */
    public static byte[] fakeWaveform(Random random, int sampleMask, int size) {
        // Amplitudes are centred on zero: with sampleMask 128 they fall in -64..63, nextInt(85)-42
        // = -42..42 and nextInt(73)-36 = -36..36. sampleMask must be at least 2, or the second
        // bound, (sampleMask*2)/3, is 0 and nextInt throws.
        int halfMask = sampleMask / 2;
        int amplitude1 = random.nextInt(sampleMask) - halfMask;
        int amplitude2 = random.nextInt((sampleMask * 2) / 3) - (sampleMask / 3);
        int amplitude3 = random.nextInt((sampleMask * 4) / 7) - ((sampleMask * 2) / 7);
        // frequency1 is 7..13 degrees per sample; the others are integer-scaled, so 10 gives 15
        // and 17.
        int frequency1 = random.nextInt(7) + 7;
        int frequency2 = (frequency1 * 3) / 2;
        int frequency3 = (frequency1 * 7) / 4;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // 0.017453292519943295 is pi/180, turning the degree steps into radians.
            double wave = Math.sin(i * frequency1 * 0.017453292519943295d) * amplitude1
                    + Math.sin(i * frequency2 * 0.017453292519943295d) * amplitude2
                    + Math.sin(i * frequency3 * 0.017453292519943295d) * amplitude3;
            // The sum can reach the sum of the amplitude magnitudes, such as 64+42+36 = 142 for
            // mask 128; the double is truncated to int and the byte cast keeps only the low 8
            // bits, so 142 wraps to -114 rather than clamping.
            bytes[i] = (byte) (int) wave;
        }
        return bytes;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 19:
                LanteZaService service = (LanteZaService) this.owner;
                // Returning without re-posting is what ends the loop.
                if (!service.running) {
                    return;
                }
                if (service.visualPreview != null) {
                    service.visualPreview.updateVisualizer(fakeWaveform(service.random, service.sampleMask, service.bufferSize));
                }
                // The task re-posts even when visualPreview is null, so the loop survives until
                // running is cleared.
                this.handler.postDelayed(this, (long) service.delayMs);
                return;
            default:
                LanteZaServiceLive live = (LanteZaServiceLive) this.owner;
                if (!live.running) {
                    return;
                }
                // A missing renderer or buffer skips only this frame.
                if (live.effectRenderer != null && live.captureBuffer != null) {
                    live.effectRenderer.updateVisualizer(live.captureBuffer);
                }
                this.handler.postDelayed(this, (long) live.refreshDelay);
                return;
        }
    }
}
