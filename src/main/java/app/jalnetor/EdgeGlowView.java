/*
 * Draws a glowing stroke along the view's edge onto a transparent canvas, with an optional notch
 * or cutout shape on the top edge. On the first onDraw the view size is recorded.
 * applyModelSettings then copies the stroke width, corner radii, colors and glow from the
 * EdgeModel. buildPath traces the outline into the shared path field from those values. Every draw
 * clears the canvas and strokes that path in a style chosen by the model's notification template;
 * the size, settings and path are worked out once and reused on later draws.
 */
package app.jalnetor;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.Log;
import android.view.View;


import app.main.CutoutShape;


import com.example.musicedgelightproject.Models.EdgeModel;

public final class EdgeGlowView extends View {

  public EdgeModel model;
  /**
   * Set on the first onDraw so that setup (size capture, settings, path building) runs only once.
   */
  public boolean initialized = false;
  /**
   * Assigned only when the animation ordinal is 1; otherwise it stays null and drawGradientBorder
   * falls back to a plain color.
   */
  public LinearGradient gradient;
  public Paint paint;
  /**
   * borderWidth is the model's border size plus 5; borderSizeOffset is the inset from every view
   * edge, computed in buildPath.
   */
  public int viewWidth, viewHeight, borderWidth = 5, borderSizeOffset;
  /**
   * Fixed geometry for the case 3 cutouts, in raw view coordinates with no inset applied.
   */
  public int circleX, circleY, circleRadius;
  public int rectBaseWidth, rectBaseHeight;
  /**
   * Rebuilt by buildPath and read by every draw method, so it must be built before the first draw
   * call.
   */
  public final Path path = new Path();
  public int borderTopRadius, borderBottomRadius;
  public int[] colors;
  /**
   * curveSize shapes notch 1, sideInset and notchDepth shape notch 2, and notchWidth shapes notch
   * 4.
   */
  public int curveSize, sideInset, notchWidth, notchDepth;
  public int glowRadius = 0;

  public EdgeGlowView(Context cnt, EdgeModel modell) {
    super(cnt);
    new Handler();
    new EdgeModel();
    this.model = modell;
  }

  public final void applyModelSettings() {
    borderWidth = model.getBORDER_SIZE() + 5;
    borderTopRadius = model.getBORDER_TOP_RADIUS();
    borderBottomRadius = model.getBORDER_BOTTOM_RADIUS();
    System.nanoTime();
    colors = model.getColorsList();
    model.getSpeed();

    borderSizeOffset = 0;
    curveSize = 50;
    sideInset = 40;
    notchWidth = 120;
    notchDepth = 40;
    circleX = 60;
    circleY = 28;
    circleRadius = 28;
    rectBaseHeight = 60;
    rectBaseWidth = 120;
    int borderT = borderWidth;
    // Integer arithmetic, e.g. border size 10 and GLOW_RADIUS 2 give borderWidth 15 and glowRadius
    // 2*15/3 = 10.
    glowRadius = ((model.getGLOW_RADIUS()) * borderT) / 3;

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.STROKE);
    // Shader centers come from viewWidth and viewHeight, so onDraw must set them before this runs.
    // Ordinal 0 sweeps around the center, 1 runs linearly from the bottom-right corner to the
    // origin and mirrors, and 2 radiates with radius half the width and repeats. Any other ordinal
    // leaves the paint unshaded.
    switch (model.getANIM().ordinal()) {
      case 0:
        SweepGradient sweepGradient = new SweepGradient(viewWidth / 2, viewHeight / 2, colors, null);
        paint.setShader(sweepGradient);
        break;
      case 1:
        gradient =
            new LinearGradient(
                viewWidth, viewHeight, 0f, 0f, colors, (null), Shader.TileMode.MIRROR);
        paint.setShader(gradient);
        break;
      case 2:
        RadialGradient radialGradient =
            new RadialGradient(
                viewWidth / 2f, viewHeight / 2f, viewWidth / 2f, colors, null, Shader.TileMode.REPEAT);
        paint.setShader(radialGradient);
        break;
    }

    paint.setStrokeWidth(borderWidth);
  }

  /**
   * Wipes the whole canvas with CLEAR mode, then strokes the path with a fixed color or with the
   * model's custom notification color, adds a solid blur when glowRadius is positive, and finally
   * draws a thin white core line on top.
   */
  public final void drawBlueBorder(Canvas canvas) {
    if (canvas == null) {
      return;
    } else {
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

      Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
      p.setColor(Color.parseColor("#00d5ff"));
      // A custom color of 0 means none is set, so the fixed color is kept.
      if (model.getNotifCustomColor() != 0) {
        p.setShader(null);
        p.setColor(model.getNotifCustomColor());
      }
      p.setStyle(Paint.Style.STROKE);
      p.setStrokeWidth(borderWidth);

      if (glowRadius > 0) {
        p.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
      }
      // The same blurred stroke is composited three times, so its partly transparent glow edge
      // builds up denser than after a single pass.
      canvas.drawPath(path, p);
      canvas.drawPath(path, p);
      canvas.drawPath(path, p);

      // White center line
      Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
      core.setColor(Color.parseColor("#FFFFFF"));
      core.setStyle(Paint.Style.STROKE);
      // Integer division: a 15 px border gives a 5 px core.
      core.setStrokeWidth(borderWidth / 3);
      canvas.drawPath(path, core);
    }
  }

  /**
   * Same drawing steps as drawBlueBorder, differing only in the fallback color.
   */
  public final void drawRedBorder(Canvas canvas) {
    if (canvas == null) {
      return;
    } else {
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
      Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
      p.setColor(Color.parseColor("#ff0000"));
      if (model.getNotifCustomColor() != 0) {
        p.setShader(null);
        p.setColor(model.getNotifCustomColor());
      }
      p.setStyle(Paint.Style.STROKE);
      p.setStrokeWidth(borderWidth);
      if (glowRadius > 0) {
        p.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
      }
      canvas.drawPath(path, p);
      canvas.drawPath(path, p);
      canvas.drawPath(path, p);
      Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
      core.setColor(Color.parseColor("#FFFFFF"));
      core.setStyle(Paint.Style.STROKE);
      core.setStrokeWidth(borderWidth / 3);
      canvas.drawPath(path, core);
    }
  }


  /**
   * Uses the linear gradient from applyModelSettings as the shader. When that gradient is null the
   * fallback color shows instead, and a custom notification color overrides both by clearing the
   * shader.
   */
  public final void drawGradientBorder(Canvas canvas) {
    if (canvas == null) {
      return;
    } else {
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

      Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
      p.setColor(Color.parseColor("#ff0000"));
      p.setShader(gradient);
      if (model.getNotifCustomColor() != 0) {
        p.setShader(null);
        p.setColor(model.getNotifCustomColor());
      }
      p.setStyle(Paint.Style.STROKE);
      p.setStrokeWidth(borderWidth);

      if (glowRadius > 0) {
        p.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
      }

      canvas.drawPath(path, p);
      canvas.drawPath(path, p);
      canvas.drawPath(path, p);

      Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
      core.setColor(Color.parseColor("#FFFFFF"));
      core.setStyle(Paint.Style.STROKE);
      core.setStrokeWidth(borderWidth / 3);
      canvas.drawPath(path, core);
    }
  }

  public final void buildPath() {
    // Example: GLOW_RADIUS 2 and borderWidth 15 give an inset of 15/3 + 6 = 11, which keeps the
    // stroke and its blur inside the view.
    int glowSize = this.model.getGLOW_RADIUS() * 3;
    borderSizeOffset = borderWidth / 3 + glowSize;
    path.reset();
    // Starts on the top edge just right of the top-left corner, at x = 5 + top radius + inset and
    // y = 6 + inset. Every case then runs down the left side, across the bottom, up the right side
    // and back left along the top.
    path.moveTo(5 + borderTopRadius + borderSizeOffset, 1 + 5 + borderSizeOffset);
    // The notch ordinal selects how the top edge is closed
    switch (model.getNOTCH().ordinal()) {
      // Plain rounded rectangle, inset 5 + borderSizeOffset from each side. Example with width
      // 1080, inset 11 and radii 0: the bottom edge runs from x 16 to 1064.
      case 0:
        Log.d("surfaceWidth1234","width = "+viewWidth+"  height = "+viewHeight);
        path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
        path.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset);
        path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
        path.rLineTo(viewWidth - 10 - borderBottomRadius * 2 - borderSizeOffset - borderSizeOffset, 0);
        path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
        path.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset));
        path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
        // Moves back left to the starting x, closing the top edge without a notch.
        path.rLineTo(borderSizeOffset * 2 + -(viewWidth - 10 - borderTopRadius * 2), 0);
        break;

      // Same sides as case 0, but the top edge is split by a downward bulge made of two quadratic
      // curves, 2*curveSize wide and curveSize deep.
      case 1:
        Log.d("borderSizeOffset","borderSizeOffset = "+borderSizeOffset);
        Log.d("wihi","width = "+viewWidth+"  height = "+viewHeight);

        path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
        path.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset);
        path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
        path.rLineTo(viewWidth - 10 - borderBottomRadius * 2 - borderSizeOffset - borderSizeOffset, 0);
        path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
        path.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset));
        path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
        // Example with width 1080, curveSize 50 and top radius 0: (1080 - 108)/2 + 3 = 489 px
        // before the bulge.
        path.rLineTo(-(((viewWidth - curveSize - curveSize - 8) - borderTopRadius * 2) / 2f - 0 + 3 - 0), 0);
        path.rQuadTo(0, 0, 0, 0);
        path.rLineTo(0, 0 - 0);
        // The first curve reaches curveSize down and left, and the second rises back up by the
        // same amounts.
        path.rQuadTo(0, curveSize, -curveSize, curveSize);
        path.rQuadTo(-curveSize, 0, -curveSize, -curveSize);
        path.rLineTo(0, 0 - 0);
        path.rQuadTo(0, 0, 0, 0);
        path.rLineTo(-(((viewWidth - curveSize - curveSize - 8) - borderTopRadius * 2) / 2f - 0 - borderSizeOffset - 0), 0);
        break;

      // The top edge gets a V-shaped notch made of two straight legs.
      case 2:
        path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
        path.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset);
        path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
        path.rLineTo(viewWidth - 10 - borderBottomRadius * 2 - borderSizeOffset - borderSizeOffset, 0);
        path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
        path.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset));
        path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
        path.rLineTo(-((viewWidth - 30 - sideInset - sideInset - 10 - borderTopRadius * 2) / 2f + 20), 0);
        // With sideInset 40 and notchDepth 40, each leg moves 30 px left, going 80 px down and
        // then 80 px back up.
        path.rLineTo(10 - sideInset, notchDepth * 2);
        path.rLineTo(10 - sideInset, -(notchDepth * 2));
        path.rLineTo(-((viewWidth - 30 - sideInset - sideInset - 10 - borderTopRadius * 2) / 2f + 20), 0);
        break;

      // Same rectangle as case 0, plus a separate closed contour for the cutout chosen by
      // model.getHole(); shapes not listed add nothing.
      case 3: {
        Log.d("borderSizeOffsetasdsd","borderSizeOffset = "+borderSizeOffset);

        path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
        path.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius  - borderSizeOffset - borderSizeOffset);
        path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
        path.rLineTo(viewWidth - 10 - borderBottomRadius * 2 - borderSizeOffset - borderSizeOffset, 0);
        path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
        path.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius  - borderSizeOffset - borderSizeOffset));
        path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
        path.rLineTo(borderSizeOffset * 2 + -(viewWidth - 10 - borderTopRadius * 2) , 0);

        if (this.model.getHole()==CutoutShape.Circular){
          path.moveTo(60 , 0);
          // Circle centered at (60, 28) with radius 28, with no inset or glow offset applied.
          path.addCircle(circleX, circleY, circleRadius, Path.Direction.CW);
        }
        if (this.model.getHole()==CutoutShape.RoundTopLeftHole) {
          // Rounded rectangle from (0, 0) to (240, 120) with 30 px corners for the default base
          // sizes.
          path.addRoundRect(0, 0, rectBaseWidth + 120, rectBaseHeight + 60, 30, 30, Path.Direction.CW);
          path.close();
        }
        if (this.model.getHole()==CutoutShape.RoundWidthHeight) {
          path.addRoundRect(0, 0, rectBaseWidth + 120, rectBaseHeight + 60, 30, 30, Path.Direction.CW);
        }
        break;
      }

      // The top edge gets a rounded notch: each of the 15+20 terms is 35, so the notch is 70 px
      // deep and notchWidth + 4*35 = 260 px wide at the default width.
      case 4:
        path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
        path.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset);
        path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
        path.rLineTo(viewWidth- 10 - borderBottomRadius * 2 - borderSizeOffset - borderSizeOffset, 0);
        path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
        path.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius - borderSizeOffset - borderSizeOffset));
        path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
        // Example with width 1080 and top radius 0: (1080 - 120 - 20)/2 - 55 = 415 px before the
        // notch.
        path.rLineTo(-((viewWidth - notchWidth - 20 - borderTopRadius * 2) / 2f - 50 + 5 - 10), 0);
        path.rQuadTo(-15-20, 0, -15-20, 15+20);
        path.rLineTo(0, 0 - 0);
        path.rQuadTo(0, 15+20, -15-20, 15+20);
        path.rLineTo(-notchWidth, 0);
        path.rQuadTo(-15 -20, 0, -15-20, -15-20);
        path.rLineTo(0, 0 - 0);
        path.rQuadTo(0, -15-20, -15-20, -15-20);
        path.rLineTo(-((viewWidth - notchWidth - 20 - borderTopRadius * 2) / 2f - borderSizeOffset - 50f - 20f), 0);
        break;
    }
  }


  @Override
  public final void onDraw(Canvas canvas) {
    // On the first call the size is captured, then applyModelSettings runs before buildPath,
    // because the shaders need the size and the path needs borderWidth and the radii. Templates 1
    // and 4 draw the gradient style, 2 the red style and 3 the blue style; any other id draws
    // nothing and leaves the canvas uncleared.
    super.onDraw(canvas);

    if (!initialized) {
      initialized = true;
      viewHeight = getHeight();
      viewWidth = getWidth();
      applyModelSettings();
      buildPath();
      int id = model.getNotificationTemplate();
      switch (id) {
        case 1:
          drawGradientBorder(canvas);
          break;

        case 2:
          drawRedBorder(canvas);
          break;

        case 3:
          drawBlueBorder(canvas);
          break;
        case 4:
          drawGradientBorder(canvas);
          break;
      }
    } else {
      // Later draws reuse the stored size, paint settings and path without rebuilding them.
      int id = model.getNotificationTemplate();
      switch (id) {
        case 1:
          drawGradientBorder(canvas);
          break;

        case 2:
          drawRedBorder(canvas);
          break;

        case 3:
          drawBlueBorder(canvas);
          break;
        case 4:
          drawGradientBorder(canvas);
          break;
      }
    }
  }
}
