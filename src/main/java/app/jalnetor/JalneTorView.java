/*
 * Draws a glowing outline that follows the edges of a transparent surface, optionally with a
 * curved dip, a V, a rounded notch or a punch-hole shape added at the top. When the surface is
 * created, the view stores its own size. initFromModel then turns an EdgeModel into a stroke
 * width, a glow radius, fixed notch sizes and a gradient paint. buildEdgePath traces one Path from
 * those numbers, and one of three draw methods paints that path once. The model, the size fields
 * and edgePath are state shared by these steps, so the steps must run in that order.
 */
package app.jalnetor;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;


import com.example.musicedgelightproject.Models.EdgeModel;

import app.main.CutoutShape;
import app.util.EdgePrefs;

/**
 * Paints on its own surface rather than in onDraw; implementing SurfaceHolder.Callback lets the
 * surface lifecycle start the setup and the single frame of drawing.
 */
public final class JalneTorView extends SurfaceView implements SurfaceHolder.Callback
{
    // 0: model is read from the stored notification settings, 1: model is passed in
    public final int mode;

    /**
     * Full stroke thickness in pixels, set by initFromModel to the model's border size plus 5; the
     * white core drawn over the glow is a third of it.
     */
    public int strokeWidth;
    /**
     * Copied from the view's width in surfaceCreated. initFromModel needs it already set because
     * the gradient centres and radius come from it, and every side length in buildEdgePath is
     * subtracted from it.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Inset that keeps the stroke and its glow inside the surface; initFromModel zeroes it and
     * buildEdgePath recomputes it before tracing.
     */
    public int borderOffset;
    /**
     * Radii of the quadratic corners at the top and bottom, read from the model; each straight
     * side is shortened by these radii so that corners and sides meet.
     */
    public int borderTopRadius;
    public int borderBottomRadius;

    /**
     * Used only by notch ordinal 1; each half of the curved dip is curveSize wide and curveSize
     * deep.
     */
    public int curveSize;
    /**
     * Used only by notch ordinal 2; each leg of the V moves 10 - notchSpacing across and 2 *
     * arcDepth down or up.
     */
    public int notchSpacing;
    public int arcDepth;

    /**
     * Circle for the Circular hole under notch ordinal 3, given in absolute surface pixels rather
     * than relative to the border.
     */
    public int holeCenterX;
    public int holeCenterY;
    public int holeRadius;
    /**
     * Base size of the rounded-rectangle hole under notch ordinal 3; buildEdgePath adds 120 and 60
     * to these, giving a 240 by 120 rectangle at the values initFromModel sets.
     */
    public int holeWidth;
    public int holeHeight;
    /**
     * Length of the flat floor of the rounded notch under notch ordinal 4.
     */
    public int notchWidth;

    /**
     * Blur radius of the glow; at 0 the draw methods apply no blur filter at all.
     */
    public int glowRadius;
    /**
     * Assigned only when the ANIM ordinal is 1; the other gradients stay local to initFromModel.
     */
    public LinearGradient gradientShader;
    /**
     * Colours from the model; because no stop positions are passed, they are spread evenly along
     * whichever gradient is built.
     */
    public int[] gradientColors;

    /**
     * Source of every style choice: border and glow sizes, colours, animation kind, notch and hole
     * shape, background and notification template.
     */
    public EdgeModel model;

    /**
     * Holds the gradient built in initFromModel. The draw methods in this class read only its
     * shader, and only drawGradientEdge does so, so its own white colour and width do not affect
     * what they draw.
     */
    public Paint strokePaint;



    /**
     * The single path every draw method strokes; buildEdgePath resets and refills it, so drawing
     * before buildEdgePath strokes an empty path.
     */
    public final Path edgePath = new Path();

    // ================== CONSTRUCTORS ==================
    public JalneTorView(Context context)
    {
        super(context);
        // Mode 0 starts with a default model, but initFromModel replaces it with the stored
        // notification model before anything is drawn.
        mode = 0;
        new Handler();
        model = new EdgeModel();
        strokeWidth = 5;
        glowRadius  = 0;

        // Registering the callback inside the constructor means surfaceCreated will find mode and
        // model already set.
        configureSurface();
    }

    public JalneTorView(Context context, EdgeModel model)
    {
        super(context);
        // Mode 1 draws with exactly the model handed in; initFromModel reads from it without
        // reloading.
        mode = 1;
        new Handler();
        new EdgeModel();
        strokeWidth = 5;
        glowRadius  = 0;
        // The reference is kept, not copied, so changes the caller makes to this model before the
        // surface is created are seen by initFromModel.
        this.model = model;

        configureSurface();
    }

    /**
     * Both branches place the surface above the window with a transparent pixel format, so pixels
     * cleared to transparent show whatever lies beneath. Both also register this view for the
     * surface callbacks; without addCallback, surfaceCreated never runs and nothing is drawn.
     */
    public final void configureSurface()
    {
        switch (mode) {
            case 0: {
                // Android applies setZOrderOnTop only if it is called before the view's window is
                // attached, which holds here because this runs from the constructors.
                setZOrderOnTop(true);
                getHolder().setFormat(PixelFormat.TRANSPARENT);
                getHolder().addCallback(this);
                break;
            }
            default: {
                setZOrderOnTop(true);
                getHolder().setFormat(PixelFormat.TRANSPARENT);
                getHolder().addCallback(this);
                break;
            }
        }
    }

    // ================== INIT FROM MODEL ==================
    public final void initFromModel()
    {
        // Converts the model into drawing numbers. Both branches do the same work, except that
        // mode 0 first reloads the model from stored settings. It must follow the size assignment
        // in surfaceCreated, because the shaders are positioned from surfaceWidth and
        // surfaceHeight. It must precede buildEdgePath and any draw call, which read strokeWidth,
        // glowRadius and strokePaint.
        switch (mode) {
            case 0: {
                // Reloaded on every call, so each newly created surface uses the settings saved
                // most recently.
                model = EdgePrefs.getNotificationEdgeModel(getContext()).edgeModel;
                // Example: a border size of 10 gives a 15-pixel stroke.
                strokeWidth = model.getBORDER_SIZE() + 5;


                borderTopRadius = model.getBORDER_TOP_RADIUS();//int
                borderBottomRadius = model.getBORDER_BOTTOM_RADIUS();//int


                System.nanoTime();

                // Android's gradient constructors reject arrays of fewer than two colours, so the
                // model must supply at least two for the shader switch below.
                gradientColors = model.getColorsList();

                model.getSpeed();
                borderOffset = 0;

                // Fixed notch geometry in pixels, not scaled to screen density or taken from the
                // model; buildEdgePath reads these for notch ordinals 1 to 4.
                curveSize = 50;
                notchSpacing = 40;
                arcDepth = 40;

                holeCenterX = 60;
                holeCenterY = 28;
                holeRadius = 28;

                holeWidth = 120;
                holeHeight = 60;

                notchWidth = 120;


                // Multiplying before the integer division keeps precision: a glow of 2 with a
                // 14-pixel stroke gives 28 / 3 = 9, where dividing first would give 2 * 4 = 8. A
                // glow of 0 gives 0, which turns the blur off.
                glowRadius = model.getGLOW_RADIUS() * strokeWidth / 3;


                // The draw methods copy only the shader from this paint, so its anti-alias flag,
                // colour and style matter only to code that draws with strokePaint directly.
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(Color.WHITE);
                strokePaint.setStyle(Paint.Style.STROKE);

                // Ordinal 0 sweeps the colours around the centre, 1 runs a linear gradient from
                // the bottom-right corner to the top-left, and 2 repeats radial rings out from the
                // centre. Any other ordinal leaves no shader, and drawGradientEdge then falls back
                // to its red colour.
                switch (model.getANIM().ordinal())
                {
                    case 0: {
                        // Integer halves of the size: a 1080 by 2400 surface puts the sweep centre
                        // at (540, 1200).
                        SweepGradient sweep = new SweepGradient(surfaceWidth / 2, surfaceHeight / 2, gradientColors, null);
                        strokePaint.setShader(sweep);
                        break;
                    }
                    case 1: {
                        // The gradient line spans corner to corner, so on the surface itself the
                        // colours run once from bottom-right to top-left; MIRROR tiling matters
                        // only beyond those corners.
                        gradientShader = new LinearGradient(surfaceWidth, surfaceHeight, 0, 0, gradientColors, null, Shader.TileMode.MIRROR);
                        strokePaint.setShader(gradientShader);
                        break;
                    }
                    case 2: {
                        // With a width of 1080 the radius is 540, so the rings repeat every 540
                        // pixels; the top and bottom edges, 1200 pixels from the centre, lie in
                        // the third ring.
                        RadialGradient radial = new RadialGradient(surfaceWidth / 2f, surfaceHeight / 2f, surfaceWidth / 2f, gradientColors, null, Shader.TileMode.REPEAT);
                        strokePaint.setShader(radial);
                        break;
                    }
                }

                // This matches strokeWidth, but the draw methods set the width again on their own
                // paints.
                strokePaint.setStrokeWidth(strokeWidth);
                break;
            }
            default: {
                // Same conversion as mode 0, applied to the model passed in; a border size of 4
                // gives a 9-pixel stroke.
                strokeWidth = model.getBORDER_SIZE() + 5;


                borderTopRadius = model.getBORDER_TOP_RADIUS();//int
                borderBottomRadius = model.getBORDER_BOTTOM_RADIUS();//int


                System.nanoTime();

                gradientColors = model.getColorsList();

                model.getSpeed();
                borderOffset = 0;

                curveSize = 50;
                notchSpacing = 40;
                arcDepth = 40;

                holeCenterX = 60;
                holeCenterY = 28;
                holeRadius = 28;

                holeWidth = 120;
                holeHeight = 60;

                notchWidth = 120;


                // With that 9-pixel stroke and a glow of 1: 1 * 9 / 3 = 3.
                glowRadius = model.getGLOW_RADIUS() * strokeWidth / 3;


                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(Color.WHITE);
                strokePaint.setStyle(Paint.Style.STROKE);

                // A null ANIM would throw a NullPointerException from ordinal() here, before any
                // shader is set.
                switch (model.getANIM().ordinal())
                {
                    case 0: {
                        // For a 720 by 1600 surface the centre is (360, 800).
                        SweepGradient sweep = new SweepGradient(surfaceWidth / 2, surfaceHeight / 2, gradientColors, null);
                        strokePaint.setShader(sweep);
                        break;
                    }
                    case 1: {
                        gradientShader = new LinearGradient(surfaceWidth, surfaceHeight, 0, 0, gradientColors, null, Shader.TileMode.MIRROR);
                        strokePaint.setShader(gradientShader);
                        break;
                    }
                    case 2: {
                        RadialGradient radial = new RadialGradient(surfaceWidth / 2f, surfaceHeight / 2f, surfaceWidth / 2f, gradientColors, null, Shader.TileMode.REPEAT);
                        strokePaint.setShader(radial);
                        break;
                    }
                }

                strokePaint.setStrokeWidth(strokeWidth);
                break;
            }
        }
    }

    // ================== PATH BUILDER ==================
    public final void buildEdgePath()
    {
        // Traces the outline down the left side, right along the bottom, up the right side and
        // back left along the top. The notch ordinal only changes what is inserted in that last
        // top run, or appended after it. Mode 0 also swaps the view background; both modes need
        // initFromModel to have run first for the radii and stroke width.
        switch (mode) {
            case 0: {
                // Context.getDrawable throws Resources.NotFoundException if the model's background
                // id is not a valid resource.
                setBackground(getContext().getDrawable(model.getMainBackground()));

                // Glow 2 and stroke 15 give 2 * 3 + 15 / 3 = 11; with no glow, the offset is a
                // third of the stroke.
                borderOffset = model.getGLOW_RADIUS() * 3 + strokeWidth / 3;

                // Clearing first stops a repeated call from adding a second outline onto the one
                // already built.
                edgePath.reset();

                // Base offset
                edgePath.moveTo(borderTopRadius + 5 + borderOffset, 6 + borderOffset);

                // The start point lies on the top edge just right of the top-left corner: a top
                // radius of 40 with offset 11 gives (56, 17). Every side then sits borderOffset +
                // 5 = 16 pixels in from the surface edge. The traces below use a 1080 by 2400
                // surface with both radii 40.
                switch (model.getNOTCH().ordinal()) {

                    // plain rounded border
                    case 0: {
                        Log.d("surfaceWidth1234", "width = " + surfaceWidth + "  height = " + surfaceHeight);

                        // Top-left corner, with its control point at the inset corner; from (56,
                        // 17) it ends at (16, 57).
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        // Left side: both radii and twice the offset are subtracted, so (2400 - 11
                        // - 80) - 22 = 2287, ending at (16, 2344).
                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) -borderOffset - borderOffset
                        );
                        // Bottom-left corner, ending at (56, 2384), which is 16 pixels above the
                        // bottom edge.
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        // Bottom side: (1080 - 10 - 80) - 22 = 968, ending at (1024, 2384). If the
                        // surface is smaller than the radii plus the offsets, this length turns
                        // negative and the side runs backwards.
                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) -borderOffset -borderOffset,
                                0
                        );

                        // Bottom-right corner, ending at (1064, 2344), 16 pixels in from the right
                        // edge like the left side.
                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        // Right side, climbing (2400 - 10 - 80) - 22 = 2288 to (1064, 56).
                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) -borderOffset -borderOffset)
                        );


                        // Top-right corner, ending at (1024, 16).
                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );
                        // Top side back toward the start: -(1080 - 10 - 80) + 22 = -968, ending at
                        // x = 56.
                        edgePath.rLineTo(
                                (-(surfaceWidth - 10 - 2 * borderTopRadius)) + (borderOffset * 2),
                                0
                        );
                        break;
                    }

                    // border with a curved dip at the top
                    case 1: {
                        Log.d("borderSizeOffset", "borderSizeOffset = " + borderOffset);
                        Log.d("wihi", "width = " + surfaceWidth + "  height = " + surfaceHeight);

                        // The four sides and corners match ordinal 0; only the top run differs,
                        // gaining a curved dip.
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset
                        );

                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) - borderOffset - borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        // With width 1080, radius 40 and curve 50: ((1080 - 108) - 80) / 2 = 446,
                        // so the next move goes 449 left from (1024, 16) to (575, 16).
                        float val1 = ((surfaceWidth - curveSize - curveSize - 8) - 2 * borderTopRadius) / 2f;

                        edgePath.rLineTo( -(val1 + 3f),0);


                        edgePath.rQuadTo(0, 0, 0, 0);

                        edgePath.rLineTo(0, 0);

                        // First half of the dip curves down and left to (525, 66), curveSize below
                        // the top edge.
                        edgePath.rQuadTo(0,
                                curveSize,
                                -curveSize,
                                curveSize);


                        // Second half rises back to the top edge at (475, 16), so the dip is 2 *
                        // curveSize = 100 wide and 50 deep.
                        edgePath.rQuadTo(
                                -curveSize,
                                0,
                                -curveSize,
                                -curveSize
                        );

                        edgePath.rLineTo(0, 0);


                        edgePath.rQuadTo(0, 0, 0, 0);

                        // The remaining run subtracts borderOffset once: 446 - 11 = 435, ending at
                        // (40, 16).
                        float val3 = ((surfaceWidth - curveSize - curveSize - 8) - 2 * borderTopRadius) / 2f - borderOffset;

                        edgePath.rLineTo( -val3, 0);
                        break;
                    }

                    // border with a V-shaped wave at the top
                    case 2: {
                        // The outline again matches ordinal 0 until the top run, which gains a V.
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) -borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) -borderOffset -borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) -borderOffset -borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        // Run up to the V: ((1080 - 30) - 40 - 40 - 10 - 80) / 2 + 20 = 460, from
                        // (1024, 16) to (564, 16); borderOffset plays no part in this length.
                        edgePath.rLineTo(
                                -(((surfaceWidth - 30) - notchSpacing - notchSpacing - 10 - borderTopRadius * 2) / 2f + 20f ),
                                0
                        );


                        // Each leg moves 10 - notchSpacing = -30 across and 2 * arcDepth = 80
                        // vertically, so the tip of the V sits at (534, 96).
                        edgePath.rLineTo(10 - notchSpacing, arcDepth * 2);

                        // Rising leg back to the top edge at (504, 16), making the V 60 wide.
                        edgePath.rLineTo(10 - notchSpacing, -arcDepth * 2);


                        // The same 460-pixel run as before the V, ending at (44, 16).
                        edgePath.rLineTo(
                                -(((surfaceWidth - 30) - notchSpacing - notchSpacing - 10 - borderTopRadius * 2) / 2f + 20f ),
                                0
                        );
                        break;
                    }

                    // plain border plus a punch-hole outline
                    case 3:
                    {
                        Log.d("borderSizeOffsetasdsd", "borderSizeOffset = " + borderOffset);

                        // The outline here is the same as ordinal 0; a hole shape is appended
                        // afterwards as a separate contour.
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) -borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) -borderOffset -borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) -borderOffset -borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        edgePath.rLineTo(
                                -(surfaceWidth - 10 - 2 * borderTopRadius) + (borderOffset * 2),
                                0
                        );

                        // Holes use fixed absolute coordinates near the top-left of the surface,
                        // independent of the inset and the surface size. The checks are separate
                        // ifs, so one hole value matches at most one of them, and any other value
                        // adds no hole.
                        if (model.getHole() == CutoutShape.Circular)
                        {
                            // addCircle adds its own closed contour, so the circle is not joined
                            // by a line to the border or to this point.
                            edgePath.moveTo(60f, 0f);
                            // Centre (60, 28) with radius 28 spans x 32 to 88 and y 0 to 56,
                            // touching the top edge of the surface.
                            edgePath.addCircle(holeCenterX, holeCenterY, holeRadius, Path.Direction.CW);
                        }
                        if (model.getHole() == CutoutShape.RoundTopLeftHole)
                        {
                            // Rectangle from (0, 0) to (240, 120) with 30-pixel corner radii,
                            // overlapping the top-left corner of the border.
                            edgePath.addRoundRect(0, 0, (holeWidth + 120), (holeHeight + 60), 30f, 30f, Path.Direction.CW);
                            edgePath.close();
                        }
                        if (model.getHole() == CutoutShape.RoundWidthHeight)
                        {
                            // Same rectangle as RoundTopLeftHole, so these two hole values draw
                            // the same shape.
                            edgePath.addRoundRect(0, 0, (holeWidth + 120), (holeHeight + 60), 30f, 30f, Path.Direction.CW);
                        }
                        break;
                    }

                    // border with a rectangular notch at the top
                    case 4: {
                        // The outline matches ordinal 0 until the top run, where a rounded notch
                        // is cut downward.
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) - borderOffset - borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        // Run up to the notch: -((1080 - 20 - 120 - 80) / 2 - 50 + 5 - 10) = -(430
                        // - 55) = -375, from (1024, 16) to (649, 16).
                        edgePath.rLineTo(
                                -(((surfaceWidth - 20 - notchWidth - 2 * borderTopRadius) / 2f) - 50f + 5f - 10 ),
                                0
                        );


                        // Two 35-pixel curves lead into the notch: first to (614, 51), then to
                        // (579, 86) on the notch floor, 70 below the top edge.
                        edgePath.rQuadTo(-35, 0, -35, 35);
                        edgePath.rLineTo(0, 0);
                        edgePath.rQuadTo(0, 35, -35, 35);
                        // Flat floor notchWidth long, ending at (459, 86); the whole notch is 4 *
                        // 35 + 120 = 260 wide.
                        edgePath.rLineTo(-notchWidth, 0);
                        // Mirror-image curves climb back to the top edge at (389, 16).
                        edgePath.rQuadTo(-35, 0, -35, -35);
                        edgePath.rLineTo(0, 0);
                        edgePath.rQuadTo(0, -35, -35, -35);

                        // Final run: -((1080 - 120 - 20 - 80) / 2 - 11 - 50 - 20) = -(430 - 81) =
                        // -349, ending at (40, 16).
                        edgePath.rLineTo(
                                -((surfaceWidth - notchWidth - 20 - 2 * borderTopRadius) / 2f - borderOffset - 50f - 20f),
                                0
                        );
                        break;
                    }
                }
                break;
            }
            default: {
                // Mode 1 leaves the background alone and resets the path before computing the
                // offset. The geometry is the same as in mode 0, traced here for a 720 by 1600
                // surface with both radii 30, a 9-pixel stroke and a glow of 1.
                edgePath.reset();

                // 1 * 3 + 9 / 3 = 6.
                borderOffset = model.getGLOW_RADIUS() * 3 + strokeWidth / 3;

                // Base offset
                edgePath.moveTo(borderTopRadius + 5 + borderOffset, 6 + borderOffset);

                // The start is (30 + 5 + 6, 6 + 6) = (41, 12), and each side sits 11 pixels in
                // from its edge.
                switch (model.getNOTCH().ordinal()) {

                    // plain rounded border
                    case 0: {
                        Log.d("surfaceWidth1234", "width = " + surfaceWidth + "  height = " + surfaceHeight);

                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        // Left side: (1600 - 11 - 60) - 12 = 1517, from (11, 42) to (11, 1559).
                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) -borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        // Bottom side: (720 - 10 - 60) - 12 = 638, from (41, 1589) to (679, 1589).
                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) -borderOffset -borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        // Right side: (1600 - 10 - 60) - 12 = 1518 up, from (709, 1559) to (709,
                        // 41); the corner below then reaches (679, 11).
                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) -borderOffset -borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );
                        // -(720 - 10 - 60) + 12 = -638, back to x = 41.
                        edgePath.rLineTo(
                                (-(surfaceWidth - 10 - 2 * borderTopRadius)) + (borderOffset * 2),
                                0
                        );
                        break;
                    }

                    // border with a curved dip at the top
                    case 1: {
                        Log.d("borderSizeOffset", "borderSizeOffset = " + borderOffset);
                        Log.d("wihi", "width = " + surfaceWidth + "  height = " + surfaceHeight);

                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset
                        );

                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) - borderOffset - borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        // ((720 - 108) - 60) / 2 = 276, so the next move runs 279 left from (679,
                        // 11) to (400, 11).
                        float val1 = ((surfaceWidth - curveSize - curveSize - 8) - 2 * borderTopRadius) / 2f;

                        edgePath.rLineTo( -(val1 + 3f),0);


                        edgePath.rQuadTo(0, 0, 0, 0);

                        edgePath.rLineTo(0, 0);

                        edgePath.rQuadTo(0,
                                curveSize,
                                -curveSize,
                                curveSize);


                        // Together with the curve above, the dip bottoms out at (350, 61) and
                        // returns to the top edge at (300, 11).
                        edgePath.rQuadTo(
                                -curveSize,
                                0,
                                -curveSize,
                                -curveSize
                        );

                        edgePath.rLineTo(0, 0);


                        edgePath.rQuadTo(0, 0, 0, 0);

                        // 276 - 6 = 270, ending at (30, 11).
                        float val3 = ((surfaceWidth - curveSize - curveSize - 8) - 2 * borderTopRadius) / 2f - borderOffset;

                        edgePath.rLineTo( -val3, 0);
                        break;
                    }

                    // border with a V-shaped wave at the top
                    case 2: {
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) -borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) -borderOffset -borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) -borderOffset -borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        // ((720 - 30) - 80 - 10 - 60) / 2 + 20 = 290, reaching (389, 11); the V
                        // then dips to (359, 91) and returns to (329, 11).
                        edgePath.rLineTo(
                                -(((surfaceWidth - 30) - notchSpacing - notchSpacing - 10 - borderTopRadius * 2) / 2f + 20f ),
                                0
                        );


                        edgePath.rLineTo(10 - notchSpacing, arcDepth * 2);

                        edgePath.rLineTo(10 - notchSpacing, -arcDepth * 2);


                        // Another 290 pixels, ending at (39, 11).
                        edgePath.rLineTo(
                                -(((surfaceWidth - 30) - notchSpacing - notchSpacing - 10 - borderTopRadius * 2) / 2f + 20f ),
                                0
                        );
                        break;
                    }

                    // plain border plus a punch-hole outline
                    case 3:
                    {
                        Log.d("borderSizeOffsetasdsd", "borderSizeOffset = " + borderOffset);

                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) -borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) -borderOffset -borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) -borderOffset -borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        edgePath.rLineTo(
                                -(surfaceWidth - 10 - 2 * borderTopRadius) + (borderOffset * 2),
                                0
                        );

                        // Hole sizes are not scaled, so on a 720-wide surface the 240-pixel
                        // rectangle covers a third of the width.
                        if (model.getHole() == CutoutShape.Circular)
                        {
                            edgePath.moveTo(60f, 0f);
                            edgePath.addCircle(holeCenterX, holeCenterY, holeRadius, Path.Direction.CW);
                        }
                        if (model.getHole() == CutoutShape.RoundTopLeftHole)
                        {
                            edgePath.addRoundRect(0, 0, (holeWidth + 120), (holeHeight + 60), 30f, 30f, Path.Direction.CW);
                            edgePath.close();
                        }
                        if (model.getHole() == CutoutShape.RoundWidthHeight)
                        {
                            edgePath.addRoundRect(0, 0, (holeWidth + 120), (holeHeight + 60), 30f, 30f, Path.Direction.CW);
                        }
                        break;
                    }

                    // border with a rectangular notch at the top
                    case 4: {
                        edgePath.rQuadTo(
                                -borderTopRadius,
                                0,
                                -borderTopRadius,
                                borderTopRadius
                        );

                        edgePath.rLineTo(
                                0,
                                (surfaceHeight - 11 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset
                        );
                        edgePath.rQuadTo(
                                0,
                                borderBottomRadius,
                                borderBottomRadius,
                                borderBottomRadius
                        );

                        edgePath.rLineTo(
                                (surfaceWidth - 10 - 2 * borderBottomRadius) - borderOffset - borderOffset,
                                0
                        );

                        edgePath.rQuadTo(
                                borderBottomRadius,
                                0,
                                borderBottomRadius,
                                -borderBottomRadius
                        );


                        edgePath.rLineTo(
                                0,
                                -((surfaceHeight - 10 - borderTopRadius - borderBottomRadius) - borderOffset - borderOffset)
                        );


                        edgePath.rQuadTo(
                                0,
                                -borderTopRadius,
                                -borderTopRadius,
                                -borderTopRadius
                        );

                        // -((720 - 20 - 120 - 60) / 2 - 55) = -(260 - 55) = -205, reaching (474,
                        // 11); the 260-wide notch then ends at (214, 11).
                        edgePath.rLineTo(
                                -(((surfaceWidth - 20 - notchWidth - 2 * borderTopRadius) / 2f) - 50f + 5f - 10 ),
                                0
                        );


                        edgePath.rQuadTo(-35, 0, -35, 35);
                        edgePath.rLineTo(0, 0);
                        edgePath.rQuadTo(0, 35, -35, 35);
                        edgePath.rLineTo(-notchWidth, 0);
                        edgePath.rQuadTo(-35, 0, -35, -35);
                        edgePath.rLineTo(0, 0);
                        edgePath.rQuadTo(0, -35, -35, -35);

                        // -(260 - 6 - 70) = -184, ending at (30, 11).
                        edgePath.rLineTo(
                                -((surfaceWidth - notchWidth - 20 - 2 * borderTopRadius) / 2f - borderOffset - 50f - 20f),
                                0
                        );
                        break;
                    }
                }
                break;
            }
        }
    }

    // ================== DRAW HELPERS ==================
    public final void drawGradientEdge()
    {
        // Paints one frame: clears the surface, strokes the path three times with the gradient or
        // custom colour and optional glow, then adds a thin white core. Both branches are the
        // same, and both need initFromModel and buildEdgePath to have run first.
        Path path = edgePath;
        switch (mode) {
            case 0: {
                // lockCanvas returns null when no surface is available; the frame is then skipped,
                // and unlockCanvasAndPost is called only for a canvas that was actually locked.
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    // CLEAR mode writes fully transparent pixels, so with the transparent surface
                    // format the area off the outline shows what lies behind.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint main = new Paint(Paint.ANTI_ALIAS_FLAG);
                    main.setColor(Color.parseColor("#ff0000"));
                    // strokePaint holds the sweep, linear or radial gradient that initFromModel
                    // built for the ANIM ordinal. With none, the stroke uses the red set just above.
                    main.setShader(strokePaint.getShader());

                    // A custom colour of 0 counts as unset, so that value cannot be chosen as a
                    // custom colour; any other value replaces the gradient with a solid colour.
                    if (model.getNotifCustomColor() != 0)
                    {
                        main.setShader(null);
                        main.setColor(model.getNotifCustomColor());
                    }

                    main.setStyle(Paint.Style.STROKE);
                    // Example: a 15-pixel stroke, centred on the path so it extends 7.5 pixels to
                    // each side.
                    main.setStrokeWidth(strokeWidth);

                    // BlurMaskFilter needs a radius above 0, which this check ensures; SOLID keeps
                    // the stroke opaque and adds the blur only outside it.
                    if (glowRadius > 0)
                    {
                        main.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
                    }

                    // The opaque stroke looks the same after each pass, but the partly transparent
                    // halo builds up, so three passes give a stronger glow than one.
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);

                    // White core centred on the stroke, with no blur so it stays sharp; integer
                    // division gives a 15-pixel stroke a 5-pixel core.
                    Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
                    core.setColor(Color.parseColor("#FFFFFF"));
                    core.setStyle(Paint.Style.STROKE);
                    core.setStrokeWidth(strokeWidth / 3);
                    canvas.drawPath(path, core);

                    // Posts the frame; within this class nothing draws again until the next
                    // surfaceCreated, so the outline stays as drawn.
                    getHolder().unlockCanvasAndPost(canvas);
                }
                break;
            }
            default: {
                // Same frame as in mode 0, built with the model that was passed in.
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint main = new Paint(Paint.ANTI_ALIAS_FLAG);
                    main.setColor(Color.parseColor("#ff0000"));
                    // strokePaint is created only by initFromModel, so calling this method first
                    // throws a NullPointerException here.
                    main.setShader(strokePaint.getShader());

                    if (model.getNotifCustomColor() != 0)
                    {
                        main.setShader(null);
                        main.setColor(model.getNotifCustomColor());
                    }

                    main.setStyle(Paint.Style.STROKE);
                    main.setStrokeWidth(strokeWidth);

                    if (glowRadius > 0)
                    {
                        main.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
                    }

                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);

                    Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
                    core.setColor(Color.parseColor("#FFFFFF"));
                    core.setStyle(Paint.Style.STROKE);
                    core.setStrokeWidth(strokeWidth / 3);
                    canvas.drawPath(path, core);

                    getHolder().unlockCanvasAndPost(canvas);
                }
                break;
            }
        }
    }

    /**
     * Draws the same frame as drawGradientEdge but never uses the gradient: the stroke is red, or
     * the model's custom colour if that is non-zero.
     */
    public final void drawRedEdge()
    {
        Path path = edgePath;
        switch (mode) {
            case 0: {
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint main = new Paint(Paint.ANTI_ALIAS_FLAG);
                    main.setColor(Color.parseColor("#ff0000"));
                    // With a custom colour of 0 the red stays; any other value replaces it.
                    if (model.getNotifCustomColor() != 0)
                    {
                        main.setShader(null);
                        main.setColor(model.getNotifCustomColor());
                    }

                    main.setStyle(Paint.Style.STROKE);
                    main.setStrokeWidth(strokeWidth);

                    if (glowRadius > 0)
                    {
                        main.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
                    }

                    // With glowRadius 0 the three passes draw identical strokes; only the partly
                    // transparent antialiased edges grow more opaque.
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);

                    Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
                    core.setColor(Color.parseColor("#FFFFFF"));
                    core.setStyle(Paint.Style.STROKE);
                    core.setStrokeWidth(strokeWidth / 3);
                    // A 9-pixel stroke gives a 3-pixel white core.
                    canvas.drawPath(path, core);

                    getHolder().unlockCanvasAndPost(canvas);
                }
                break;
            }
            default: {
                // Same red frame for mode 1, with the passed-in model's custom colour taking
                // priority.
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint main = new Paint(Paint.ANTI_ALIAS_FLAG);
                    main.setColor(Color.parseColor("#ff0000"));
                    if (model.getNotifCustomColor() != 0)
                    {
                        main.setShader(null);
                        main.setColor(model.getNotifCustomColor());
                    }

                    main.setStyle(Paint.Style.STROKE);
                    main.setStrokeWidth(strokeWidth);

                    if (glowRadius > 0)
                    {
                        main.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
                    }

                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);

                    Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
                    core.setColor(Color.parseColor("#FFFFFF"));
                    core.setStyle(Paint.Style.STROKE);
                    core.setStrokeWidth(strokeWidth / 3);
                    canvas.drawPath(path, core);

                    getHolder().unlockCanvasAndPost(canvas);
                }
                break;
            }
        }
    }

    /**
     * Same frame as drawRedEdge with a cyan base colour; a non-zero custom colour still replaces
     * it.
     */
    public final void drawCyanEdge()
    {
        Path path = edgePath;
        switch (mode) {
            case 0: {
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint main = new Paint(Paint.ANTI_ALIAS_FLAG);
                    main.setColor(Color.parseColor("#00d5ff"));
                    // The same zero test as the other draw methods, so 0 keeps the cyan.
                    if (model.getNotifCustomColor() != 0)
                    {
                        main.setShader(null);
                        main.setColor(model.getNotifCustomColor());
                    }

                    main.setStyle(Paint.Style.STROKE);
                    main.setStrokeWidth(strokeWidth);

                    if (glowRadius > 0)
                    {
                        main.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
                    }

                    // Glow passes, stacked as in drawGradientEdge.
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);

                    Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
                    core.setColor(Color.parseColor("#FFFFFF"));
                    core.setStyle(Paint.Style.STROKE);
                    core.setStrokeWidth(strokeWidth / 3);
                    canvas.drawPath(path, core);

                    getHolder().unlockCanvasAndPost(canvas);
                }
                break;
            }
            default: {
                // Mode 1 variant, identical apart from the model source.
                Canvas canvas = getHolder().lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint main = new Paint(Paint.ANTI_ALIAS_FLAG);
                    main.setColor(Color.parseColor("#00d5ff"));
                    if (model.getNotifCustomColor() != 0)
                    {
                        main.setShader(null);
                        main.setColor(model.getNotifCustomColor());
                    }

                    main.setStyle(Paint.Style.STROKE);
                    main.setStrokeWidth(strokeWidth);

                    if (glowRadius > 0)
                    {
                        main.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
                    }

                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);
                    canvas.drawPath(path, main);

                    Paint core = new Paint(Paint.ANTI_ALIAS_FLAG);
                    core.setColor(Color.parseColor("#FFFFFF"));
                    core.setStyle(Paint.Style.STROKE);
                    core.setStrokeWidth(strokeWidth / 3);
                    canvas.drawPath(path, core);

                    getHolder().unlockCanvasAndPost(canvas);
                }
                break;
            }
        }
    }

    // ================== SURFACE CALLBACKS ==================
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The only place in this class that drives setup and drawing: it stores the size, builds
        // paints and path, then paints one frame chosen by the notification template.
        switch (mode) {
            case 0: {
                // The view's own size is used, not the holder's surface size, and it must be
                // stored before initFromModel uses it for the shaders.
                surfaceHeight = (int) getHeight();
                surfaceWidth = (int) getWidth();

                initFromModel();
                buildEdgePath();

                // Templates 1 and 4 both draw the gradient, 2 draws red and 3 draws cyan; any
                // other number leaves the cleared, transparent surface with no outline. In mode 0
                // the template comes from the model just reloaded.
                switch (model.getNotificationTemplate())
                {
                    case 1:
                        drawGradientEdge();
                        break;

                    case 2:
                        drawRedEdge();
                        break;

                    case 3:
                        drawCyanEdge();
                        break;

                    case 4:
                        drawGradientEdge();
                        break;
                }
                break;
            }
            default: {
                // Same sequence for mode 1; the order size, init, path, draw must hold here too.
                surfaceHeight = (int) getHeight();
                surfaceWidth = (int) getWidth();

                initFromModel();
                buildEdgePath();

                switch (model.getNotificationTemplate())
                {
                    case 1:
                        drawGradientEdge();
                        break;

                    case 2:
                        drawRedEdge();
                        break;

                    case 3:
                        drawCyanEdge();
                        break;

                    case 4:
                        drawGradientEdge();
                        break;
                }
                break;
            }
        }
    }

    /**
     * A later size change rebuilds nothing, so the path and shaders keep the dimensions read in
     * surfaceCreated.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Paints and path remain on the view; a later surfaceCreated rebuilds them all from the model
     * anyway.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
