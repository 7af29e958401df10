/*
 * Draws three stacked pairs of Bezier lobes centered horizontally, one lobe on the bottom edge and
 * its mirror on the top edge. Each pair's half width is ten times the scaled value of one randomly
 * picked sample. The peak control point sits a fixed sampleCount pixels from the edge, so only the
 * width changes between frames. The pairs use colors[0], then colors[2], then colors[1], each
 * drawn over the previous one. setAudioSessionId stores the array and invalidates, onDraw
 * schedules nothing, and only renderMode 1 or 3 draws.
 */
package app.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Random;

public final class SymmetricCurveVisualizerView extends View {

  public byte[] waveform;
  public Paint paint;
  public int sampleCount, renderMode;
  public int[] colors;

  public void setAudioSessionId(byte[] audioSessionId) {
    this.waveform = audioSessionId;
    invalidate();
  }

  public SymmetricCurveVisualizerView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Path path = new Path();
    path.moveTo(0, 0);
    Random r = new Random();

    // 横向
    float step = 0;
    int v = 0;
    if (waveform != null && (renderMode == 1 || renderMode == 3)) {
      // Requires a positive sampleCount. Because step is the whole-number quotient, the picked
      // indices stay inside any non-empty array.
      step = waveform.length / sampleCount;
      // scales the magnitude of a random sample to a half width of at most ten times sampleCount
      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      // With sampleCount 50 and width 1080, magnitude 64 gives v 25 and fv 250, so the lobe spans
      // x 290 to 790. Magnitude 0 gives fv 500 and a span of x 40 to 1040.
      int fv = v*10;
      //前
      path.reset();

      path.moveTo(this.getWidth()/2 - fv, this.getHeight());
      path.cubicTo(
              this.getWidth()/2 - fv, this.getHeight(),
              this.getWidth()/2 , this.getHeight() - sampleCount,
              this.getWidth()/2 + fv, this.getHeight());

      path.moveTo(this.getWidth()/2 - fv, 0);
      path.cubicTo(
              this.getWidth()/2 - fv, 0,
              this.getWidth()/2, sampleCount,
              this.getWidth()/2 + fv, 0);
      paint.setColor(colors[0]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);

      //后
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      fv = v * 10;
      path.moveTo(this.getWidth()/2 - fv, this.getHeight());
      path.cubicTo(
              this.getWidth()/2 - fv, this.getHeight(),
              this.getWidth()/2, this.getHeight() - sampleCount,
              this.getWidth()/2 + fv, this.getHeight());

      path.moveTo(this.getWidth()/2 - fv, 0);
      path.cubicTo(
              this.getWidth()/2 - fv, 0,
              this.getWidth()/2, sampleCount,
              this.getWidth()/2 + fv, 0);
      paint.setColor(colors[2]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      fv = v * 10;
      path.moveTo(this.getWidth()/2 - fv, this.getHeight());
      path.cubicTo(
              this.getWidth()/2 - fv, this.getHeight(),
              this.getWidth()/2, this.getHeight() - sampleCount,
              this.getWidth()/2 + fv, this.getHeight());

      path.moveTo(this.getWidth()/2 - fv, 0);
      path.cubicTo(
              this.getWidth()/2 - fv, 0,
              this.getWidth()/2, sampleCount,
              this.getWidth()/2 + fv, 0);
      paint.setColor(colors[1]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
    }

    super.onDraw(canvas);
  }
}
