/*
 * Draws a byte array of samples as Bezier lobes that bulge in from the view's edges. renderMode
 * picks three mirrored top/bottom pairs, three mirrored left/right pairs, or both. Each lobe's
 * depth comes from one randomly picked sample, so the same array draws differently on every pass.
 * paint, colors (three entries) and a positive sampleCount must be set before data arrives.
 */
package app.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Random;

public final class CurveVisualizerView extends View {

  public byte[] waveform;
  public Paint paint;
  /**
   * renderMode 1 draws both sets, 3 draws only top and bottom, 2 draws only left and right, and
   * any other value draws nothing.
   */
  public int sampleCount, renderMode;
  public int[] colors;

  /**
   * Stores the array and invalidates. onDraw requests no redraw of its own, so new frames follow
   * new data.
   */
  public void setAudioSessionId(byte[] audioSessionId) {
    this.waveform = audioSessionId;
    invalidate();
  }

  public CurveVisualizerView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Path path = new Path();
    path.moveTo(0, 0);
    Random r = new Random();

    // 上下
    float step = 0;
    int v = 0;
    if (waveform != null && (renderMode == 1 || renderMode == 3)) {
      // The division is done on ints, so step is a whole number: 1024 bytes and sampleCount 50
      // give 20, and picks land on 0, 20, ..., 980. A sampleCount of zero throws here.
      step = waveform.length / sampleCount;
      // scales the magnitude of a random sample to a height of at most sampleCount
      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      // The byte cast turns a magnitude m in 0..127 into m - 128, so these lines leave v at about
      // sampleCount * (128 - m) / 128. With sampleCount 50, m 0 gives 50, m 64 gives 25, and m 127
      // or 128 gives 0.
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      //左上
      path.reset();
      // Each lobe starts and ends on the edge, with its one offset control point v pixels inward
      // at a quarter of the width. The following moveTo starts a mirrored subpath on the top edge.
      path.moveTo(0, this.getHeight());
      path.cubicTo(
              0, this.getHeight(),
              this.getWidth() / 4, this.getHeight() - v,
              this.getWidth() * 3 / 4, this.getHeight());

      path.moveTo(0, 0);
      path.cubicTo(
              0, 0,
              this.getWidth() / 4, v,
              this.getWidth() * 3 / 4, 0);
      paint.setColor(colors[0]);
      // setColor also replaces alpha, so setAlpha must come after it for the lobe to draw at 200
      // of 255.
      paint.setAlpha(200);
      canvas.drawPath(path, paint);

      //右上
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      // This pair spans from a quarter of the width to the right edge and is drawn over the first
      // pair in colors[1]. The middle pair below is drawn last and covers the central half.
      path.moveTo(this.getWidth() / 4, this.getHeight());
      path.cubicTo(
              this.getWidth() / 4, this.getHeight(),
              this.getWidth() * 3 / 4, this.getHeight() - v,
              this.getWidth(), this.getHeight());

      path.moveTo(this.getWidth() / 4, 0);
      path.cubicTo(
              this.getWidth() / 4, 0,
              this.getWidth() * 3 / 4, v,
              this.getWidth(), 0);
      paint.setColor(colors[1]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);

      //中间
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      path.moveTo(this.getWidth() / 4, this.getHeight());
      path.cubicTo(
              this.getWidth() / 4, this.getHeight(),
              this.getWidth() / 2, this.getHeight() - v,
              this.getWidth() * 3 / 4, this.getHeight());

      path.moveTo(this.getWidth() / 4, 0);
      path.cubicTo(
              this.getWidth() / 4, 0,
              this.getWidth() / 2, v,
              this.getWidth() * 3 / 4, 0);
      paint.setColor(colors[2]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
    }
    // 左右
    if (waveform != null && (renderMode == 1 || renderMode == 2)) {
      step = waveform.length / sampleCount;

      //上左
      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      path.reset();
      // Here v is a horizontal depth: lobes hang off the left edge and are mirrored at getWidth()
      // - v on the right.
      path.moveTo(0, 0);
      path.cubicTo(
              0, 0,
              v, this.getHeight() / 4,
              0, this.getHeight() * 3 / 4);

      path.moveTo(this.getWidth(), 0);
      path.cubicTo(
              this.getWidth(), 0,
              this.getWidth() - v, this.getHeight() / 4,
              this.getWidth(), this.getHeight() * 3 / 4);
      paint.setColor(colors[0]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
      //下左
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      path.moveTo(0, this.getHeight() / 4);
      path.cubicTo(
              0, this.getHeight() / 4,
              v, this.getHeight() * 3 / 4,
              0, this.getHeight());

      path.moveTo(this.getWidth(), this.getHeight() / 4);
      path.cubicTo(
              this.getWidth(), this.getHeight() / 4,
              this.getWidth() - v, this.getHeight() * 3 / 4,
              this.getWidth(), this.getHeight());
      paint.setColor(colors[1]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);
      //中间
      path.reset();

      v = (byte) (Math.abs(waveform[(int) Math.ceil(r.nextInt(sampleCount) * step)]) + 128);
      v = v * sampleCount / 0x80 + sampleCount;
      v = sampleCount - v;
      path.moveTo(0, this.getHeight() / 4);
      path.cubicTo(
              0, this.getHeight() / 4,
              v, this.getHeight() / 2,
              0, this.getHeight() * 3 / 4);

      path.moveTo(this.getWidth(), this.getHeight() / 4);
      path.cubicTo(
              this.getWidth(), this.getHeight() / 4,
              this.getWidth() - v, this.getHeight() / 2,
              this.getWidth(), this.getHeight() * 3 / 4);
      paint.setColor(colors[2]);
      paint.setAlpha(200);
      canvas.drawPath(path, paint);

    }

    super.onDraw(canvas);
  }
}
