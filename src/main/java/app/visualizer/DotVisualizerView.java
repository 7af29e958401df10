/*
 * Draws the samples as rows of dots set inward from the edges and mirrored on the opposite edge.
 * One slot per dotRadius + dotGap unit fits across the width for the top and bottom rows and down
 * the height for the side rows, and each slot reads one evenly spaced sample. Circles collect in
 * one Path per edge and are drawn in a single call. onDraw invalidates itself, so the view redraws
 * continuously from whatever array was last stored.
 */
package app.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class DotVisualizerView extends View {

  public byte[] waveform;
  public Paint paintTop, paintBottom, paintLeft, paintRight;
  public int dotRadius, dotGap, amplitude, renderMode;

  public void setAudioSessionId(byte[] audioSessionId) {
    this.waveform = audioSessionId;
  }

  public DotVisualizerView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Path pathTop = new Path();
    Path pathBottom = new Path();

    pathTop.moveTo(0, 0);
    pathBottom.moveTo(0, 0);

    int w = this.getWidth();
    int dotUnit = dotRadius + dotGap;
    // dotNumber must be nonzero whenever a section draws, because the int division in the step
    // below throws on zero.
    int dotNumber = w / dotUnit;

    // 上下
    if (waveform != null && (renderMode == 1 || renderMode == 3)) {
      float step = waveform.length / dotNumber;

      for (int i = 0; i < dotNumber; i++) {
        // scales the sample's magnitude to a distance of at most amplitude
        int v = (byte) (Math.abs(waveform[(int) Math.ceil(i * step)]) + 128);
        // Same scaling as the curve views, then rescaled to amplitude. With 20 slots and amplitude
        // 100, magnitude 0 gives 100, 64 gives 50, and 128 gives 0, which places no dot.
        v = v * dotNumber / 0x80 + dotNumber;
        v = (dotNumber - v) * amplitude / dotNumber;
        if (v > 0) {
          // Slot centers start one radius in and step by radius + gap: radius 6 and gap 4 give 6,
          // 16, 26.
          float left = dotRadius + (i * dotRadius) + (i * dotGap);
          pathTop.addCircle(left, v, dotRadius,
              Path.Direction.CW);
          pathBottom.addCircle(left, this.getHeight() - v, dotRadius,
              Path.Direction.CW);

        }
      }

      paintTop.setStyle(Paint.Style.FILL);
      paintBottom.setStyle(Paint.Style.FILL);

      canvas.drawPath(pathTop, paintTop);
      canvas.drawPath(pathBottom, paintBottom);

    }

    Path pathLeft = new Path();
    Path pathRight = new Path();

    pathLeft.moveTo(0, 0);
    pathRight.moveTo(0, 0);

    int h = this.getHeight();
    dotNumber = h / dotUnit;

    // 左右
    if (waveform != null && (renderMode == 1 || renderMode == 2)) {
      float step = waveform.length / dotNumber;

      for (int i = 0; i < dotNumber; i++) {
        int v = (byte) (Math.abs(waveform[(int) Math.ceil(i * step)]) + 128);
        v = v * dotNumber / 0x80 + dotNumber;
        v = (dotNumber - v) * amplitude / dotNumber;
        if (v > 0) {
          float top = dotRadius + (i * dotRadius) + (i * dotGap);
          pathLeft.addCircle(v, top, dotRadius, Path.Direction.CW);
          pathRight.addCircle(this.getWidth() - v, top,
              dotRadius, Path.Direction.CW);
        }
      }

      paintLeft.setStyle(Paint.Style.FILL);
      paintRight.setStyle(Paint.Style.FILL);

      canvas.drawPath(pathLeft, paintLeft);
      canvas.drawPath(pathRight, paintRight);
    }

    super.onDraw(canvas);

    invalidate();
  }
}
