/*
 * Draws the samples as bars growing inward from the edges. There is one bar per barWidth + barGap
 * slot across the width for top and bottom and down the height for left and right, and each bar's
 * length comes from one evenly spaced sample. The four caller-supplied paints set bar color and
 * thickness. onDraw invalidates itself, so it redraws every frame.
 */
package app.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class LineVisualizerView extends View {

  public byte[] waveform;

  public Paint paintTop, paintBottom, paintLeft, paintRight;

  public int barWidth, barGap, amplitude, renderMode;

  public void setAudioSessionId(byte[] audioSessionId) {
    this.waveform = audioSessionId;
  }

  public LineVisualizerView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    int w = this.getWidth();
    int barUnit = barWidth + barGap;
    // barNumber must be nonzero whenever a section draws, because the step division throws on
    // zero. It is recomputed from the height for the side bars.
    int barNumber = w / barUnit;

    canvas.save();

    // 上下
    if (waveform != null && (renderMode == 1 || renderMode == 3)) {
      float step = waveform.length / barNumber;

      for (int i = 0; i < barNumber; i++) {
        // scales the sample's magnitude to a bar length of at most amplitude
        int v = (byte) (Math.abs(waveform[(int) Math.ceil(i * step)]) + 128);
        v = v * barNumber / 0x80 + barNumber;
        // Same scaling as the dot view: with 16 bars and amplitude 80, magnitude 0 gives 80 and 64
        // gives 40.
        v = (barNumber - v) * amplitude / barNumber;
        if (v > 0) {
          // Bar positions start one barWidth in and step by barWidth + barGap, for example 4, 10,
          // 16 for width 4 and gap 2.
          float left = barWidth + (i * barWidth) + (i * barGap);
          canvas.drawLine(left, this.getHeight(), left,
              this.getHeight() - v,
              paintBottom);
          canvas.drawLine(left, 0, left, v, paintTop);
        }
      }
    }

    canvas.restore();

    int h = this.getHeight();
    barNumber = h / barUnit;

    // 左右
    if (waveform != null && (renderMode == 1 || renderMode == 2)) {
      float step = waveform.length / barNumber;

      for (int i = 0; i < barNumber; i++) {
        int v = (byte) (Math.abs(waveform[(int) Math.ceil(i * step)]) + 128);
        v = v * barNumber / 0x80 + barNumber;
        v = (barNumber - v) * amplitude / barNumber;
        if (v > 0) {
          float top = barWidth + (i * barWidth) + (i * barGap);
          canvas.drawLine(0, top, v, top, paintLeft);
          canvas.drawLine(this.getWidth(), top,
              this.getWidth() - v, top, paintRight);
        }
      }
    }

    super.onDraw(canvas);
    invalidate();
  }
}
