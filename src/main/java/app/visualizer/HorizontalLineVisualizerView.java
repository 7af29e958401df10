/*
 * Draws three pairs of horizontal lines from the left edge, one line near the top and one near the
 * bottom for each pair. Each line's length is the width minus a multiple of one randomly picked
 * sample's scaled value. The inner pair, 30 pixels in, uses colors[0] and a factor of 10. The two
 * edge pairs use a factor of 20 and are drawn in colors[2] and then colors[1], so the later one
 * covers the earlier where they overlap. Only renderMode 1 or 3 draws.
 */
package app.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Random;

public final class HorizontalLineVisualizerView extends View {

  public byte[] waveform;
  public Paint paint;
  public int sampleCount, renderMode;
  public int[] colors;

  public void setAudioSessionId(byte[] audioSessionId) {
    this.waveform = audioSessionId;
  }

  public HorizontalLineVisualizerView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    paint.setStrokeWidth(50);
    paint.setStyle(Paint.Style.FILL);
    Path path = new Path();
    path.moveTo(0, 0);
    Random r = new Random();

    // 横向
    float step = 0;
    int v = 0;
    if (waveform != null && (renderMode == 1 || renderMode == 3)) {
      step = waveform.length / sampleCount;
      // scales the magnitude of a random sample to a length of at most sampleCount
      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      // With sampleCount 50 and magnitude 64, v is 25 and fv is 250, so on a 1080-pixel width the
      // line ends at x 830. fv can reach 10 * sampleCount, which may pass the width and end left
      // of the start.
      int fv = v * 10;
      //前
      path.reset();

      path.moveTo(0, 30);
      path.lineTo(this.getWidth() - fv, 30);

      path.moveTo(0, this.getHeight() - 30);
      path.lineTo(this.getWidth() - fv, this.getHeight() - 30);

      paint.setColor(colors[0]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);

      //后
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      fv = v * 20;
      path.moveTo(0, 0);
      path.lineTo(this.getWidth() - fv, 0);

      path.moveTo(0, this.getHeight());
      path.lineTo(this.getWidth() - fv, this.getHeight());

      paint.setColor(colors[2]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      fv = v * 20;
      path.moveTo(0, 0);
      path.lineTo(this.getWidth() - fv, 0);

      path.moveTo(0, this.getHeight());
      path.lineTo(this.getWidth() - fv, this.getHeight());

      paint.setColor(colors[1]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
    }

    super.onDraw(canvas);
    // Redrawing after 100 ms animates the random picks even when no new array is set.
    this.postInvalidateDelayed(100);
  }
}
