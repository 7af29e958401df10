/*
 * Renders an animated edge-light wallpaper onto a SurfaceView: a background image plus a border
 * path stroked with a gradient that appears to rotate. surfaceCreated must run first. It reads the
 * saved EdgeModel through EdgePrefs, measures the surface and builds the shared border Path, stamp
 * bitmap, Paint and gradient shader, then paints one frame. drawFrame rebuilds each whole frame
 * from that shared state, turning the shader by currentAngle, and posts frameCallback on the
 * view's Handler again. Visibility and surface callbacks flip running and remove pending
 * callbacks.
 */
package com.example.musicedgelightproject.CustomViews;


import app.main.CutoutShape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.ColorInt;

import app.task.DispatchRunnable;

import com.example.musicedgelightproject.Models.EdgeModel;

import app.util.EdgePrefs;

public class MainWallpaperView extends SurfaceView implements SurfaceHolder.Callback {



    /**
     * Gates drawing in drawFrame. surfaceCreated and onVisibilityChanged(VISIBLE) set it;
     * surfaceDestroyed and any non-visible state clear it.
     */
    public boolean running;
    public int borderTopRadius;
    public int borderBottomRadius;
    /**
     * Built once per surfaceCreated and reused by every drawFrame, both as the stroked outline and
     * as the track that the border bitmap is stamped along.
     */
    public final Path borderPath = new Path();

    public  final Handler handler = new Handler();

    /**
     * Posted through handler by onVisibilityChanged and again at the end of every drawFrame call;
     * removeCallbacks with this same instance stops the loop.
     */
    public final DispatchRunnable frameCallback = new DispatchRunnable(this,21);
    public boolean active = false;
    /** Set by SetWallpaperActivity's tap-to-apply just before it finishes; nothing reads it. */
    public boolean pendingApply;



    /**
     * Drives rotation speed in currentAngle, which divides by (21 - speedFactor)^1.3, so values
     * below 21 keep that divisor positive and values near 21 spin fastest.
     */
    public float speedFactor = 13.0F;


    public SurfaceHolder surfaceHolder;
    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * Gradient stops taken from the EdgeModel; every shader built in surfaceCreated spreads these
     * colours evenly because positions are null.
     */
    @ColorInt public int[] colors;

    public EdgeModel edgeModel = new EdgeModel();

    public Paint paint;

    /**
     * Notch and hole geometry in pixels, reset to fixed values on every surfaceCreated before the
     * NOTCH switch reads them.
     */
    public int notchSize, notchInset, notchDepth, notchWidth, holeCenterX, holeCenterY,  holeRadius, roundRectWidth, roundRectHeight;

    public final Context context;
    public SweepGradient sweepGradient;

    public LinearGradient linearGradient;
    public RadialGradient radialGradient;

    /**
     * Copied from borderSize; it is the stamp bitmap's size, half the stamping step along the
     * path, and the inward nudge near the right and bottom edges.
     */
    public int patternSpacing = 0;
    /**
     * Recomputed each frame; the border stroke is drawn only while it exceeds 0.001.
     */
    public float brightness;
    /**
     * Adds one degree per currentAngle call and wraps back to 0 once it passes 360, on top of the
     * time-based angle.
     */
    public float rotationAngle;
    public int borderSize = 5;

    /**
     * System.nanoTime() captured in surfaceCreated; currentAngle measures elapsed time from 300 ms
     * after it.
     */
    public long startTime = 0;
    /**
     * Null for the "line" shape; otherwise a rendered drawable or a text image, drawn repeatedly
     * along borderPath.
     */
    public Bitmap borderBitmap = null;

    /**
     * Draws one full frame if running and a canvas is available: rotate the active shader, clear,
     * paint the wallpaper, stamp bitmaps for non-line shapes, stroke the path, post. The Handler
     * post runs even when nothing was drawn.
     */
    public static void drawFrame(MainWallpaperView view) {
        if (view.running) {

            Canvas canvas = view.surfaceHolder.lockCanvas();

            if (canvas != null) {
                // A new rotation about the surface centre each frame; reverse mode negates the
                // same angle so the gradient turns the other way.
                Matrix gradientMatrix = new Matrix();
                if (view.edgeModel.getBORDER_ANIM_REVERSE()) {
                    gradientMatrix.preRotate(-view.currentAngle(), view.surfaceWidth / 2, view.surfaceHeight / 2);
                } else {
                    gradientMatrix.preRotate(view.currentAngle(), view.surfaceWidth / 2, view.surfaceHeight / 2);
                }

                // 0: sweep, 1: linear, 2: radial gradient
                switch (view.edgeModel.getANIM().ordinal()) {
                    case 0:
                        // Each case uses the gradient that surfaceCreated built for the same ANIM
                        // ordinal; the other two fields stay unset.
                        view.sweepGradient.setLocalMatrix(gradientMatrix);
                        view.paint.setShader(view.sweepGradient);
                        break;
                    case 1:
                        view.linearGradient.setLocalMatrix(gradientMatrix);
                        view.paint.setShader(view.linearGradient);
                        break;
                    case 2:
                        view.radialGradient.setLocalMatrix(gradientMatrix);
                        view.paint.setShader(view.radialGradient);
                        break;
                }
                // b*b*1/b works out to borderSize itself, e.g. borderSize 10 gives brightness
                // 10.0, so the stroke check below passes for any positive border size.
                view.brightness = (float) (1 * ((double) view.borderSize * view.borderSize * 1 / view.borderSize));
                // CLEAR wipes the previous frame's pixels, including alpha, before anything new is
                // drawn.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Drawable wallpaper;
                // A non-empty file path is used only when getMainBackground() is 0; in every other
                // case the bundled resource id is loaded. The image is decoded again on each
                // frame.
                if (view.edgeModel.getMainBackground() == 0) {
                    if (!view.edgeModel.getWallpaperFiePath().equals("")) {
                        wallpaper = Drawable.createFromPath(view.edgeModel.getWallpaperFiePath());
                    } else {
                        wallpaper = view.getResources().getDrawable(view.edgeModel.getWallpaperImage(), null);
                    }
                } else {
                    wallpaper = view.getResources().getDrawable(view.edgeModel.getWallpaperImage(), null);
                }
                if (wallpaper != null) {
                    wallpaper.setBounds(0, 0, view.surfaceWidth, view.surfaceHeight);
                    wallpaper.draw(canvas);
                }
                if (view.edgeModel.getBORDER_SHAPE().equals("line")) {
                    view.paint.setPathEffect(null);
                } else {
                    view.paint.setPathEffect(null);
                    view.paint.setStrokeWidth(0.1f);

                    // Stamp the border bitmap along the border path
                    PathMeasure pathMeasure = new PathMeasure(view.borderPath, false);
                    float length = pathMeasure.getLength();
                    // Bitmaps are placed every two pattern widths; e.g. borderSize 10 gives a
                    // bitmap every 20 px of path length.
                    float delta = view.patternSpacing * 2;
                    float[] position = new float[2];

                    for (float i = 0; i < length; i += delta) {
                        pathMeasure.getPosTan(i, position, null);
                        // Pulls a stamp back inside the surface when its near edge would reach the
                        // border; e.g. x 1075 with width 1080 and spacing 10 moves to 1065.
                        if (position[0] + view.patternSpacing >= view.surfaceWidth) {
                            position[0] -= view.patternSpacing;
                        }

                        if (position[1] + view.patternSpacing >= view.surfaceHeight) {
                            position[1] -= view.patternSpacing;

                        }
                        canvas.drawBitmap(view.borderBitmap, position[0], position[1], null);
                    }

                }
                // For non-line shapes the stroke width was just set to 0.1, so a hairline of the
                // gradient is drawn over the stamped bitmaps.
                if (view.brightness > 0.001f) {
                    canvas.drawPath(view.borderPath, view.paint);
                }


                view.surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
        // Keeps the frame loop going; onVisibilityChanged and surfaceDestroyed cancel it with
        // removeCallbacks.
        view.handler.post(view.frameCallback);
    }

    /**
     * Angle in degrees is msSinceStart / (21 - speedFactor)^1.3 plus the wrapping per-call
     * counter. With speedFactor 13 the divisor is 8^1.3 ≈ 14.9, so 1.3 s after startTime (1000 ms
     * counted) gives about 67 degrees plus rotationAngle.
     */
    public final float currentAngle() {

        // The 300 ms offset makes the time term negative for the first 0.3 s after the surface
        // appears.
        long elapsedSinceFirstFrame = System.nanoTime() - (startTime + 300000000);
        int msSinceFirstFrame = (int) (elapsedSinceFirstFrame / 1000000); // nanoTime is in nanoseconds
        double speed = Math.pow((21 - speedFactor),1.3);
        double angleIncrement = (msSinceFirstFrame / speed);
        // This mutates state, so each call advances the angle by one degree whatever the elapsed
        // time.
        rotationAngle = rotationAngle +1f;
        if (rotationAngle > 360){
            rotationAngle =0;
        }
        return ((float) angleIncrement) + rotationAngle;
    }

    /**
     * Starts the frame loop when the view becomes visible and cancels the pending callback
     * otherwise.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            this.handler.post(this.frameCallback);
            this.running = true;
        } else {
            this.handler.removeCallbacks(this.frameCallback);
            this.running = false;
        }
    }
    public void setSeconds(int second) {
    }
    public void setMinutes(int minute) {
    }
    public void setHours(int hour) {
    }


    /**
     * Registers this view for its own surface callbacks, so surfaceCreated runs once the surface
     * exists.
     */
    public MainWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getHolder().addCallback(this);
    }
    /**
     * Does the one-time setup that drawFrame relies on and paints the first frame. It locks the
     * canvas only to read the surface size and assumes lockCanvas returns non-null here. It sets
     * running but does not post frameCallback itself.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        this.running = true;
        Canvas canvas = holder.lockCanvas();
        this.surfaceHeight = canvas.getHeight();
        this.surfaceWidth = canvas.getWidth();
        // Every setting below comes from this freshly loaded model, so a changed preference takes
        // effect only on the next surfaceCreated.
        edgeModel = EdgePrefs.getEdgeModel(context);
        borderSize = edgeModel.getBORDER_SIZE() + 5;
        borderTopRadius = edgeModel.getBORDER_TOP_RADIUS();
        borderBottomRadius = edgeModel.getBORDER_BOTTOM_RADIUS();
        startTime = System.nanoTime();
        colors = edgeModel.getColorsList();
        // Maps the stored speed into the speedFactor range used by currentAngle; e.g. a speed of
        // 50 gives 15, a divisor of 6^1.3 ≈ 10.3.
        speedFactor = (edgeModel.getSpeed() / 10) + 10;
        // Assigning these here each time stops the Circular-hole case, which adds to holeCenterX
        // and holeCenterY, from piling up across surface recreations.
        notchSize = 50;
        notchInset = 40;
        notchDepth = 40;
        holeCenterX = 60;
        holeCenterY = 28;
        holeRadius = 28;
        roundRectWidth = 120;
        roundRectHeight = 60;
        notchWidth = 120;
        patternSpacing = borderSize;

        if (!edgeModel.getBORDER_SHAPE().equals("line")) {
            if (!edgeModel.getBORDER_SHAPE().equals("text")) {
                // Non-line, non-text shapes stamp a drawable rendered at patternSpacing pixels.
                borderBitmap = EdgePrefs.renderDrawableToBitmap(context,edgeModel.getBORDER_D_ID(), patternSpacing);
            } else {
                // Create a Paint object
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                // Set text size
                paint.setTextSize(borderSize);

                // Set text color to white
                paint.setColor(Color.WHITE);

                // Ensure that the text is positioned properly
                paint.setTextAlign(Paint.Align.LEFT);

                    paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "TextFonts/"+edgeModel.getBORDER_TEXT_FONT()));

                // Calculate the width and height of the text
                float textWidth = paint.measureText(edgeModel.getBORDER_TEXT());
                // The bitmap is as tall as ascent to descent; drawing at baseline -ascent puts the
                // tallest glyph top at y 0. E.g. ascent -8 and descent 2 give a 10 px image with
                // baseline 8.
                float textHeight = paint.descent() - paint.ascent();

                // Calculate the baseline of the text
                float textY = -paint.ascent();

                // Create a Bitmap with the width and height of the text
                Bitmap bitmap = Bitmap.createBitmap((int) (textWidth + 0.5f), (int) (textHeight + 0.5f), Bitmap.Config.ARGB_8888);

                // Create a Canvas to draw on the Bitmap
                Canvas canvas1 = new Canvas(bitmap);

                // Draw the text on the Bitmap
                canvas1.drawText(edgeModel.getBORDER_TEXT(), 0, textY, paint);

                // Assign the Bitmap to your variable
                borderBitmap = bitmap;

            }

        } else {
            borderBitmap = null;
        }
        // Stroke-style paint; its shader and width set below are what drawFrame later changes per
        // frame.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);

        // 0: sweep, 1: linear, 2: radial gradient
        switch (edgeModel.getANIM().ordinal()) {
            case 0:
                sweepGradient = new SweepGradient(this.surfaceWidth / 2, this.surfaceHeight / 2, colors, null);
                paint.setShader(sweepGradient);
                break;
            case 1:
                linearGradient = new LinearGradient(this.surfaceWidth, this.surfaceHeight, 0, 0, colors, null, Shader.TileMode.MIRROR);
                paint.setShader(linearGradient);
                break;
            case 2:
                radialGradient = new RadialGradient(this.surfaceWidth / 2.0f, this.surfaceHeight / 2.0f, this.surfaceWidth / 2.0f, colors, null, Shader.TileMode.REPEAT);
                paint.setShader(radialGradient);
                break;
        }


        // Stroke width equals borderSize, i.e. the stored border size plus 5.
        paint.setStrokeWidth(borderSize);

        Log.d("surfaceWidth1234", "surface created");
        Path path = borderPath;
        path.reset();
        Log.d("surfaceWidth1234", "here line width = " + surfaceWidth + "  height = " + surfaceHeight);
        // The outline runs anticlockwise from just right of the top-left corner: down the left
        // edge, along the bottom, up the right, then back left along the top, with rounded corners
        // about 5 px inside the surface.
        path.moveTo(5 + borderTopRadius, 6);

        switch (edgeModel.getNOTCH().ordinal()) {
            case 0:
                Log.d("surfaceWidth1234", "width = " + surfaceWidth + "  height = " + surfaceHeight);
                // Plain rounded rectangle. With 1080x2400 and both radii 40, the left edge runs
                // from y 46 to 2355, the bottom sits at y 2395 and the top at y 5.
                path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                path.rLineTo(0, surfaceHeight - 11 - borderTopRadius - borderBottomRadius);
                path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                path.rLineTo(surfaceWidth - 10 - (borderBottomRadius * 2), 0);
                path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                path.rLineTo(0, -(surfaceHeight - 10 - borderTopRadius - borderBottomRadius));
                path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                path.rLineTo(-(surfaceWidth - 10 - (borderTopRadius * 2)), 0);

                break;
            case 1:
                Log.d("borderSizeOffset", "borderSizeOffset = 0");
                Log.d("wihi", "width = " + surfaceWidth + "  height = " + surfaceHeight);
                path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                path.rLineTo(0, surfaceHeight - 11 - borderTopRadius - borderBottomRadius);
                path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                path.rLineTo(surfaceWidth - 10 - (borderBottomRadius * 2), 0);
                path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                path.rLineTo(0, -(surfaceHeight - 10 - borderTopRadius - borderBottomRadius));
                path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // Rounded notch in the middle of the top edge
                float halfSpan = ((surfaceWidth - notchSize - notchSize - 8) - (borderTopRadius * 2)) / 2.0f;
                // Side segments of halfSpan+3 and halfSpan flank a notch 2*notchSize wide and
                // notchSize deep. For width 1080 and top radius 40, halfSpan is 446 and the dip
                // reaches y 55.
                path.rLineTo(-(halfSpan + 3.0f), 0);
                path.rQuadTo(0, 0, 0, 0);
                path.rLineTo(0, 0);
                path.rQuadTo(0, notchSize, -notchSize, notchSize);
                path.rQuadTo(-notchSize, 0, -notchSize, -notchSize);
                path.rLineTo(0, 0);
                path.rQuadTo(0, 0, 0, 0);
                path.rLineTo(-(((surfaceWidth - notchSize - notchSize - 8) - (borderTopRadius * 2)) / 2.0f), 0);

                break;
            case 2:
                path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                path.rLineTo(0, surfaceHeight - 11 - borderTopRadius - borderBottomRadius);
                path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                path.rLineTo(surfaceWidth - 10 - (borderBottomRadius * 2), 0);
                path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                path.rLineTo(0, -(surfaceHeight - 10 - borderTopRadius - borderBottomRadius));
                path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // V-shaped notch in the middle of the top edge
                path.rLineTo(-((surfaceWidth - 30 - notchInset - notchInset - 10 - borderTopRadius * 2) / 2.0f + 20.0f), 0);
                // Two straight legs form a V 60 px wide and 80 px deep with the fixed inset 40 and
                // depth 40. For width 1080 and top radius 40, each flanking segment is 460 px.
                path.rLineTo(10 - notchInset, notchDepth * 2);
                path.rLineTo(10 - notchInset, -notchDepth * 2);
                path.rLineTo(-((surfaceWidth - 30 - notchInset - notchInset - 10 - borderTopRadius * 2) / 2.0f + 20.0f), 0);
                break;
            case 3:
                // With this offset at 0 the outline matches case 0; hole shapes are then added to
                // the same path as separate contours.
                int borderOffsetasd = 0;
                Log.d("borderSizeOffsetasdsd", "borderSizeOffset = " + borderOffsetasd);
                path.rQuadTo(-borderTopRadius, borderOffsetasd, -borderTopRadius, borderTopRadius);
                path.rLineTo(0, surfaceHeight - 11 - borderTopRadius - borderBottomRadius);
                path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                path.rLineTo(surfaceWidth - 10 - (borderBottomRadius * 2), borderOffsetasd);
                path.rQuadTo(borderBottomRadius, -borderOffsetasd, borderBottomRadius, -borderBottomRadius);
                path.rLineTo(borderOffsetasd, -(surfaceHeight - 10 - borderTopRadius - borderBottomRadius));
                path.rQuadTo(borderOffsetasd, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                path.rLineTo(-(surfaceWidth - 10 - (borderTopRadius * 2)), borderOffsetasd);
                // The circle radius grows by borderSize and the centre shifts by that radius,
                // clamped so the circle stays within the right edge; e.g. borderSize 10 gives
                // radius 38 centred at (98, 66).
                if (edgeModel.getHole() == CutoutShape.Circular) {
                    // Starting point, adjusted by border size
                    path.moveTo(borderSize, 0);

                    // Calculate the total radius (hole radius + border size)
                    int totalRadius = holeRadius + borderSize;

                    // Adjust the center Y coordinate to start from the border size
                    holeCenterY += totalRadius;

                    // Adjust the center X coordinate to account for the total radius
                    holeCenterX += totalRadius;

                    // Ensure the circle's center X coordinate is within the bounds of the surface
                    holeCenterX = Math.min(holeCenterX, surfaceWidth - totalRadius);

                    // Draw the circular hole with the adjusted center coordinates and total radius
                    path.addCircle(holeCenterX, holeCenterY, totalRadius, Path.Direction.CW);
                }
                // Both rounded-rect hole options add the same 240x120 rectangle with 30 px corners
                // at the top-left; only this one also calls close().
                if (edgeModel.getHole() == CutoutShape.RoundTopLeftHole) {
                    // Draw the round rectangle in the top left corner
                    path.addRoundRect(0, 0, 120 + roundRectWidth, 60 + roundRectHeight, 30, 30, Path.Direction.CW);
                    path.close();
                }
                if (edgeModel.getHole() == CutoutShape.RoundWidthHeight) {
                    // Draw the round rectangle in the top left corner
                    path.addRoundRect(0, 0, 120 + roundRectWidth, 60 + roundRectHeight, 30, 30, Path.Direction.CW);
                }
                break;
            case 4:
                path.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                path.rLineTo(0, surfaceHeight - 11 - borderTopRadius - borderBottomRadius);
                path.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                path.rLineTo(surfaceWidth - 10 - (borderBottomRadius * 2), 0);
                path.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                path.rLineTo(0, -(surfaceHeight - 10 - borderTopRadius - borderBottomRadius));
                path.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // Capsule-shaped notch with rounded corners in the middle of the top edge
                float curveRadius = 35;
                // Capsule notch: the flanking segments are (w - notchWidth - 20 - 2r)/2 minus 55
                // and minus 70. For width 1080 and top radius 40 that is 375 then 360 px around a
                // notch 260 wide and 70 deep.
                path.rLineTo(-((surfaceWidth - notchWidth - 20 - (borderTopRadius * 2)) / 2.0f - 50 + 5 - 10), 0);
                // Each pair of 35 px quads drops or rises 70 px in total while moving 70 px left.
                path.rQuadTo(-curveRadius, 0, -curveRadius, curveRadius);
                path.rLineTo(0, 0);
                path.rQuadTo(0, curveRadius, -curveRadius, curveRadius);
                path.rLineTo(-notchWidth, 0);
                path.rQuadTo(-curveRadius, 0, -curveRadius, -curveRadius);
                path.rLineTo(0, 0);
                path.rQuadTo(0, -curveRadius, -curveRadius, -curveRadius);
                path.rLineTo(-((surfaceWidth - notchWidth - 20 - (borderTopRadius * 2)) / 2.0f - 50 - 20), 0);

                break;
        }
        Path clipPath = new Path(path);
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        // Paints the first frame with only the stroked border on the freshly locked canvas.
        canvas.drawPath(path, paint);
        holder.unlockCanvasAndPost(canvas);
    }

    /**
     * Stops the frame loop so drawFrame is not scheduled after the surface is gone.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.handler.removeCallbacks(this.frameCallback);
        this.running = false;
    }
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
