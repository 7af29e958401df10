/*
 * Draws a live wallpaper: a gradient border that turns around the screen edge, over a background
 * image, with an optional analog or digital clock. The border can run straight along the top or
 * bend around a notch or cutout. onSurfaceCreated registers receivers and locks one canvas to
 * measure the surface. It then calls loadSettings, which builds the paint, gradient shader, clock
 * drawables and background from the stored EdgeModel, and only after that buildBorderPath and
 * buildOutlinePath, because the shaders and both paths depend on the surface size. Becoming
 * visible posts frameTicker; each drawFrame clears, draws the background, the border with its
 * shader turned by computeRotationAngle, then the clock, and posts frameTicker again. Hiding or
 * destroying the surface clears surfaceReady and drops queued posts, and drawFrame expects
 * loadSettings to have filled settings and paint, since it calls checkNotNull on them.
 */
package app.wallpaper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.shapes.BorderShapeLoader;
import app.shapes.BorderShape;
import app.main.GradientType;
import app.main.CutoutShape;
import app.main.NotchType;
import app.task.DispatchRunnable;
import app.tasks.ActivityRef;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Engine tied to its WallpaperServiceMain, which serves as the Context for every receiver
 * registration, asset load and resource lookup here. The public fields hold both geometry derived
 * from settings and per-frame drawing state, so changing what one field means affects
 * loadSettings, both path builders and drawFrame together.
 */
public final class EdgeWallpaperEngine extends WallpaperService.Engine {
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Rebuilt by buildBorderPath. drawFrame strokes it for the dash and line styles and lays text
     * along it, and onSurfaceCreated paints it once.
     */
    public final Path borderPath = new Path();
    /**
     * Main-looper handler that carries frameTicker; onVisibilityChanged and onSurfaceDestroyed
     * remove its queued frameTicker posts.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * drawFrame posts this again after each frame it finishes. Posting stops once surfaceReady is
     * false, because drawFrame then returns before reaching the post.
     */
    public final DispatchRunnable frameTicker = new DispatchRunnable(this, 24);
    /**
     * Stroke width and stamp size in pixels; the default 5 holds until loadSettings sets it to
     * BORDER_SIZE + 5, e.g. a stored 10 gives 15. It also enlarges the circular hole and sets the
     * outline inset.
     */
    public int borderWidth = 5;
    /**
     * Shared paint for all border drawing; null until loadSettings runs. Each border style changes
     * its path effect, style or typeface, and those changes carry over to later frames until
     * loadSettings replaces the paint.
     */
    public Paint paint;
    /**
     * Built by buildOutlinePath from the surface size minus borderWidth; only the drawable border
     * style stamps along it.
     */
    public final Path outlinePath = new Path();
    public final WallpaperServiceMain service;

    /**
     * When true, drawFrame draws the border outside preview even while powerConnected is set.
     */
    public boolean forceDraw;
    /**
     * Gate for drawFrame: set by onSurfaceCreated and on becoming visible, cleared when hidden or
     * destroyed. A frame that starts while it is false draws nothing and does not post frameTicker
     * again.
     */
    public boolean surfaceReady;
    /**
     * Reset by each loadSettings call; the time term of computeRotationAngle counts from it.
     */
    public long startTimeNanos;
    /**
     * loadSettings rebuilds only the one gradient that matches the chosen GradientType. drawFrame
     * picks the same one through the same mapping and turns it with a local matrix.
     */
    public SweepGradient sweepGradient;
    public LinearGradient linearGradient;
    public RadialGradient radialGradient;

    /**
     * Snapshot read from EdgePrefs in loadSettings. Nearly every drawing choice reads it, and
     * several paths call checkNotNull on it or on its fields, so a null model makes those paths
     * throw.
     */
    public EdgeModel settings;

    /**
     * Gates outline building in onSurfaceCreated and all border drawing in drawFrame; it starts
     * true.
     */
    public boolean showBorder = true;
    /**
     * Corner radii in pixels for the top and bottom corners of both paths. Each straight edge is
     * shortened by twice the matching radius so that edges and corner curves meet.
     */
    public int borderTopRadius;
    public int borderBottomRadius;
    /**
     * Geometry of the U-shaped and V-shaped top cutouts in pixels. loadSettings adds 1 to the
     * stored infinity width and 18 to the stored V width.
     */
    public int infinityWidth;
    public int infinityHeight;
    public int infinityTopRadius;
    public int infinityVWidth;
    public int infinityVHeight;
    /**
     * Placement of the punch-hole cutouts. The circle uses left, top and radius; both
     * rounded-rectangle variants use the round* values as their origin and extra size.
     */
    public int circleHoleLeft;
    public int circleHoleTop;
    public int circleHoleRadius;
    public int roundHoleLeft;
    public int roundHoleTop;
    public int roundHoleWidth;
    public int roundHoleHeight;
    /**
     * Set from EdgePrefs.isAppOverdrawEnabled in onSurfaceCreated. When true, drawFrame skips the
     * border outside preview unless forceDraw is set.
     */
    public boolean powerConnected;
    /**
     * Size of the rounded top-centre notch drawn by the default NotchType branch.
     */
    public int notchHeight;

    public int notchWidth;
    /**
     * Registered for ACTION_BATTERY_CHANGED in onSurfaceCreated and unregistered in
     * onSurfaceDestroyed. It is built with last argument 0, while wallpaperUpdateReceiver uses 1.
     */
    public final BatteryLevelReceiver batteryReceiver;
    /**
     * Read once from the locked canvas in onSurfaceCreated and not updated later. Gradient
     * centres, path edges and the clock size all use these values.
     */
    public int surfaceHeight;
    public int surfaceWidth;
    /**
     * Raw map from font name to Typeface, read by the text border style. While a name has no
     * entry, drawFrame launches a TypefaceLoadTask on every frame.
     */
    public final LinkedHashMap typefaceCache = new LinkedHashMap();
    /**
     * Registered for USER_PRESENT, SCREEN_OFF and SCREEN_ON in onSurfaceCreated and removed in
     * onSurfaceDestroyed.
     */
    public final ActivityRef screenReceiver = new ActivityRef(this, 6);
    /**
     * Anchor of the digital clock text, written by the position switch in each digital style. A
     * position outside 0 to 5 leaves the previous frame's anchor in place, which is 0,0 on the
     * first frame.
     */
    public int textX;
    public int textY;
    /**
     * Horizontal inset for left- and right-aligned digital positions; on a 1080-wide canvas
     * right-aligned text anchors at x = 1030.
     */
    public final int digitalMargin = 50;
    /**
     * Text parts of the current date and time, filled by updateTime and read by the digital clock
     * styles.
     */
    public String amPm = "";
    public String dayOfWeek = "";
    public String dayOfMonth = "";
    public String month = "";
    public String year = "";
    public final BatteryLevelReceiver wallpaperUpdateReceiver;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by loadSettings from a file, a resource or the system wallpaper; drawFrame stretches it
     * over the clip bounds on each frame.
     */
    public Drawable backgroundDrawable;
    /**
     * hours holds 0 to 23 from HOUR_OF_DAY. loadClockDrawables sets all three to zero, and
     * updateTime refills them before any clock that shows the time is drawn.
     */
    public float hours;
    public float minutes;
    public float seconds;
    /**
     * Chosen by loadClockDrawables. drawFrame calls checkNotNull on secondHand and hourHand, so an
     * analog position that loaded no drawables throws there.
     */
    public Drawable clockFace;
    public Drawable hourHand;
    public Drawable minuteHand;
    public Drawable secondHand;
    /**
     * Half the side of the square shared by the face and all hands; loadClockDrawables sets both
     * to surfaceWidth / 3.
     */
    public int handOffsetX;
    public int handOffsetY;
    /**
     * Counter that computeRotationAngle adds to its time term. It rises by 1 on each call and
     * drops to 0 once it passes 360.
     */
    public float rotationAngle;
    /**
     * Stays at 13 until loadSettings derives it as speed / 10 + 10.
     */
    public float speedFactor = 13.0f;

    /**
     * Creates both BatteryLevelReceiver instances up front, so onSurfaceCreated and
     * onSurfaceDestroyed register and unregister the same objects.
     */
    public EdgeWallpaperEngine(WallpaperServiceMain service) {
        // Engine is an inner class of WallpaperService, so its superclass constructor has to be
        // invoked on the owning service instance.
        service.super();
        this.service = service;
        this.wallpaperUpdateReceiver = new BatteryLevelReceiver(this, service, 1);
        this.batteryReceiver = new BatteryLevelReceiver(this, service, 0);
    }

    /**
     * Sets up in a fixed order: read the powerConnected flag, make the surface translucent,
     * register the receivers, then lock one canvas to learn the surface size. The size must be
     * stored before loadSettings, which centres the gradients and sizes the clock with it, and
     * before the path builders, which trace the edges with it. The first border frame is drawn
     * here, and the WallpaperUpdate receiver is registered last.
     */
    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = service;
        this.powerConnected = EdgePrefs.isAppOverdrawEnabled(context);
        holder.setFormat(-2);// PixelFormat.TRANSLUCENT
        super.onSurfaceCreated(holder);
        int sdkInt = Build.VERSION.SDK_INT;
        final String BATTERY_CHANGED = "android.intent.action.BATTERY_CHANGED";
        // The flag argument is passed only from API 33 on; below that the two-argument overload
        // registers without it.
        if (sdkInt >= 33) {
            service.registerReceiver(this.batteryReceiver, new IntentFilter(BATTERY_CHANGED), 4);// RECEIVER_NOT_EXPORTED
        } else {
            service.registerReceiver(this.batteryReceiver, new IntentFilter(BATTERY_CHANGED));
        }
        // One filter covers unlock and screen on/off, all delivered to screenReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        if (sdkInt >= 33) {
            service.registerReceiver(screenReceiver, intentFilter, 4);// RECEIVER_NOT_EXPORTED
        } else {
            service.registerReceiver(screenReceiver, intentFilter);
        }
        // Marks the surface usable for drawFrame; it stays true until onVisibilityChanged(false)
        // or onSurfaceDestroyed.
        this.surfaceReady = true;
        // The canvas is locked here to read the surface size, and it must be posted back by
        // unlockCanvasAndPost below before another lock can succeed.
        Canvas lockCanvas = getSurfaceHolder().lockCanvas();
        this.surfaceHeight = lockCanvas.getHeight();
        this.surfaceWidth = lockCanvas.getWidth();
        // loadSettings runs after the size is stored. If surfaceWidth were still 0, the radial
        // gradient would not be built and the hand offsets would be 0.
        loadSettings();
        buildBorderPath();
        if (this.showBorder) {
            // Built from the surface size minus borderWidth, so the outline's right and bottom
            // edges sit further in than borderPath's. On a 1080-wide surface with borderWidth 15
            // it is traced as if 1065 wide.
            buildOutlinePath(this.surfaceWidth - this.borderWidth, this.surfaceHeight - this.borderWidth);
        }
        // paint is null if loadSettings failed before creating it; this first frame is then posted
        // without a border.
        Paint paint = this.paint;
        if (paint != null) {
            lockCanvas.drawPath(this.borderPath, paint);
        }
        getSurfaceHolder().unlockCanvasAndPost(lockCanvas);
        // This action is delivered through LocalBroadcastManager, so only broadcasts sent inside
        // this app's process reach wallpaperUpdateReceiver.
        LocalBroadcastManager.getInstance(service).registerReceiver(this.wallpaperUpdateReceiver, new IntentFilter("WallpaperUpdate"));
    }

    /**
     * Starts or stops frame posting. Becoming visible posts frameTicker and sets surfaceReady;
     * becoming hidden clears surfaceReady and drops any queued post, so nothing is drawn while the
     * wallpaper is off screen.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Handler mainHandler = this.mainHandler;
        DispatchRunnable frameTicker = this.frameTicker;
        if (isVisible) {
            mainHandler.post(frameTicker);
            surfaceReady = true;
        } else {
            surfaceReady = false;
            mainHandler.removeCallbacks(frameTicker);
        }
    }

    /**
     * Only forwards to the base class. surfaceWidth and surfaceHeight keep the values read in
     * onSurfaceCreated, so the paths and gradients are not rebuilt for a new size here.
     */
    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onSurfaceChanged(holder, format, width, height);
    }

    /**
     * Clears surfaceReady and removes queued frameTicker posts first, then unregisters all three
     * receivers before the base class tears down.
     */
    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        Context context = service;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // unregisterReceiver throws for a receiver that is not registered. The catch swallows
        // that, but an exception in one call skips the calls after it in this block.
        try {
            surfaceReady = false;
            mainHandler.removeCallbacks(frameTicker);
            context.unregisterReceiver(batteryReceiver);
            context.unregisterReceiver(screenReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(wallpaperUpdateReceiver);
        } catch (Exception exception) { }
        super.onSurfaceDestroyed(holder);
    }

    /**
     * Draws one frame while surfaceReady is set. It clears to transparent, draws the background
     * and, in preview, when powerConnected is false or when forceDraw is set, draws the border in
     * the BORDER_SHAPE style with the gradient turned about the screen centre. The analog or
     * digital clock is drawn afterwards whatever the border condition. The canvas is posted before
     * frameTicker is queued again.
     */
    public final void drawFrame() {
        if (this.surfaceReady) {
            // The translucent format is applied again on every frame, before the canvas is locked.
            getSurfaceHolder().setFormat(-2);// PixelFormat.TRANSLUCENT
            Canvas lockCanvas = getSurfaceHolder().lockCanvas();
            // One rotation per frame, about the surface centre. It becomes the local matrix of the
            // active gradient, so the colours turn while the path itself stays still.
            Matrix matrix = new Matrix();
            EdgeModel reverseModel = this.settings;
            Boolean animReverse = reverseModel != null ? reverseModel.getBORDER_ANIM_REVERSE() : null;
            // Throws if settings is null or the reverse flag is unset, so drawFrame cannot get
            // past this point before a successful loadSettings.
            Intrinsics.checkNotNull(animReverse);
            if (animReverse.booleanValue()) {
                // Exactly one computeRotationAngle call runs per frame in either branch, so the
                // counter advances once per frame; negating only reverses the direction of the
                // spin.
                matrix.preRotate(-computeRotationAngle(), (float) (this.surfaceWidth / 2), (float) (this.surfaceHeight / 2));
            } else {
                matrix.preRotate(computeRotationAngle(), (float) (this.surfaceWidth / 2), (float) (this.surfaceHeight / 2));
            }
            // Surface contents are not kept between locks, so clearing first gives every frame a
            // defined transparent start before anything is drawn.
            lockCanvas.drawColor(0, PorterDuff.Mode.CLEAR);// fully transparent
            Rect clipBounds = lockCanvas.getClipBounds();
            Intrinsics.checkNotNullExpressionValue(clipBounds, "lockCanvas.clipBounds");
            // the background drawable has no bounds of its own; fit it to the canvas
            Drawable drawable = this.backgroundDrawable;
            if (drawable != null) {
                drawable.setBounds(clipBounds);
            }
            Drawable background = this.backgroundDrawable;
            if (background != null) {
                background.draw(lockCanvas);
            }
            float borderSize = this.borderWidth;
            // For any non-zero width this equals borderWidth, e.g. 15 * 15 / 15 = 15. A width of 0
            // gives 0 / 0 = NaN, which fails the > 0.001 test below.
            float computeScale = (float) (borderSize * borderSize * 1.0f / borderSize);
            // Preview always shows the border. Outside preview it is drawn only when
            // powerConnected is false, unless forceDraw is set.
            if (isPreview() || !this.powerConnected || this.forceDraw) {
                // draw the selected border shape
                EdgeModel animModel = this.settings;
                GradientType anim = animModel != null ? animModel.getANIM() : null;
                // Through ModeSwitchMaps, mapped value 1 picks the sweep gradient and 2 the linear
                // one. Every other value, including -1 for a missing type, falls back to radial,
                // matching what loadSettings built.
                int gradientMode = anim == null ? -1 : ModeSwitchMaps.$SwitchMap$GradientType[anim.ordinal()];
                Shader shader = gradientMode == 1 ? this.sweepGradient : gradientMode == 2 ? this.linearGradient : this.radialGradient;
                if (shader != null) {
                    // setLocalMatrix replaces the previous frame's matrix rather than adding to
                    // it, so the angle is always the current computeRotationAngle result.
                    shader.setLocalMatrix(matrix);
                }
                Paint paint = this.paint;
                if (paint != null) {
                    // With a null shader, as when colorsList was missing, the paint falls back to
                    // the opaque white colour that loadSettings gave it.
                    paint.setShader(shader);
                }
                if (this.showBorder) {
                    EdgeModel shapeModel = this.settings;
                    String BORDER_SHAPE = shapeModel != null ? shapeModel.getBORDER_SHAPE() : null;
                    if (BORDER_SHAPE != null) {
                        // The switch compares the hash first and then confirms with equals, so a
                        // string whose hash matches but whose text differs breaks out and draws no
                        // border.
                        switch (BORDER_SHAPE.hashCode()) {
                            case -826507106: {
                                if (!BORDER_SHAPE.equals("drawable")) {
                                    break;
                                }
                                Paint shapePaint = this.paint;
                                if (shapePaint != null) {
                                    // The drawable style stamps a small shape along outlinePath
                                    // instead of drawing a line; any dash effect left from another
                                    // style is cleared first.
                                    shapePaint.setPathEffect(null);
                                }
                                EdgeModel drawableModel = this.settings;
                                // A new BorderShapeLoader is built from BORDER_D_ID on every
                                // frame, and its shape path is rescaled below before use.
                                BorderShapeLoader shapeLoader = drawableModel != null ? new BorderShapeLoader(this.service, drawableModel.getBORDER_D_ID()) : null;
                                Path shapePath = null;
                                if (shapeLoader != null) {
                                    BorderShape shape = shapeLoader.shape;
                                    if (shape != null) {
                                        shapePath = shape.path;
                                    }
                                }
                                if (shapePath != null) {
                                    float stampSize = this.borderWidth;
                                    // The target square is borderWidth on each side, e.g. 15 by
                                    // 15, so each stamp is as large as the stroke used by the line
                                    // styles.
                                    RectF targetRect = new RectF(0.0f, 0.0f, stampSize, stampSize);
                                    RectF pathRect = new RectF();
                                    shapePath.computeBounds(pathRect, true);
                                    Matrix scaleMatrix = new Matrix();
                                    // FILL scales x and y separately, so a shape that is not
                                    // square is stretched to fill the whole square.
                                    scaleMatrix.setRectToRect(pathRect, targetRect, Matrix.ScaleToFit.FILL);
                                    // The loader's path is transformed in place; afterwards its
                                    // bounds match the target square at the origin.
                                    shapePath.transform(scaleMatrix);
                                }
                                Paint effectPaint = this.paint;
                                if (effectPaint != null) {
                                    // The advance is twice borderWidth and the style is TRANSLATE,
                                    // so stamps keep their orientation around corners. With
                                    // borderWidth 15, each 15-pixel stamp is followed by a
                                    // 15-pixel gap.
                                    effectPaint.setPathEffect(new PathDashPathEffect(shapePath, this.borderWidth * 2, 0.0f, PathDashPathEffect.Style.TRANSLATE));
                                }
                                Path path = this.outlinePath;
                                Paint drawPaint = this.paint;
                                Intrinsics.checkNotNull(drawPaint);
                                // This style draws along outlinePath, the inset copy, not
                                // borderPath.
                                lockCanvas.drawPath(path, drawPaint);
                                break;
                            }
                            case 3075986: {
                                if (!BORDER_SHAPE.equals("dash")) {
                                    break;
                                }
                                // Dashed border effect
                                Paint dashPaint = this.paint;
                                if (dashPaint != null) {
                                    // 20 pixels on and 10 off, always from phase 0, so the dashes
                                    // stay in place while the gradient under them turns.
                                    dashPaint.setPathEffect(new DashPathEffect(new float[]{20.0f, 10.0f}, 0.0f));
                                }
                                // computeScale is derived from borderWidth. The
                                // dash and line modes draw only when it is above 0.001.
                                if (this.showBorder && computeScale > 0.001f) {
                                    Paint drawPaint = this.paint;
                                    Intrinsics.checkNotNull(drawPaint);
                                    lockCanvas.drawPath(this.borderPath, drawPaint);
                                }
                                break;
                            }
                            case 3321844: {
                                if (!BORDER_SHAPE.equals("line")) {
                                    break;
                                }
                                // Simple solid border
                                Paint linePaint = this.paint;
                                if (linePaint != null) {
                                    // Clears any dash or stamp effect that another style left on
                                    // the shared paint.
                                    linePaint.setPathEffect(null);
                                }
                                if (this.showBorder && computeScale > 0.001f) {
                                    Paint drawPaint = this.paint;
                                    Intrinsics.checkNotNull(drawPaint);
                                    lockCanvas.drawPath(this.borderPath, drawPaint);
                                }
                                break;
                            }
                            case 3556653: {
                                if (!BORDER_SHAPE.equals("text")) {
                                    break;
                                }
                                EdgeModel fontModel = this.settings;
                                // The font name from settings is the cache key; a null name is
                                // also looked up as a key.
                                String BORDER_TEXT_FONT = fontModel != null ? fontModel.getBORDER_TEXT_FONT() : null;
                                LinkedHashMap linkedHashMap = this.typefaceCache;
                                // While the name has no cached Typeface, another TypefaceLoadTask
                                // is launched on Dispatchers.IO, and this frame uses the paint's
                                // current typeface.
                                if (linkedHashMap.get(BORDER_TEXT_FONT) == null) {
                                    // load the typeface in the background
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TypefaceLoadTask(this, BORDER_TEXT_FONT, null));
                                } else {
                                    Paint fontPaint = this.paint;
                                    if (fontPaint != null) {
                                        fontPaint.setTypeface((Typeface) linkedHashMap.get(BORDER_TEXT_FONT));
                                    }
                                }
                                Paint sizePaint = this.paint;
                                if (sizePaint != null) {
                                    // Text height follows the stroke width, which is borderWidth,
                                    // so a thicker border gives larger text.
                                    sizePaint.setTextSize(sizePaint.getStrokeWidth());
                                }
                                Paint stylePaint = this.paint;
                                if (stylePaint != null) {
                                    // FILL stays on the shared paint after this frame; other
                                    // styles keep drawing with it until loadSettings builds a new
                                    // STROKE paint.
                                    stylePaint.setStyle(Paint.Style.FILL);
                                }
                                Paint effectPaint = this.paint;
                                if (effectPaint != null) {
                                    effectPaint.setPathEffect(null);
                                }
                                Rect rect = new Rect();
                                EdgeModel textModel = this.settings;
                                if (textModel != null) {
                                    String text = textModel.getBORDER_TEXT();
                                    if (text != null) {
                                        int length = text.length();
                                        Paint boundsPaint = this.paint;
                                        if (boundsPaint != null) {
                                            EdgeModel boundsModel = this.settings;
                                            boundsPaint.getTextBounds(boundsModel != null ? boundsModel.getBORDER_TEXT() : null, 0, length, rect);
                                        }
                                    }
                                }
                                Paint measurePaint = this.paint;
                                Float measureText;
                                if (measurePaint != null) {
                                    EdgeModel measureModel = this.settings;
                                    // measureText gives the advance width of the whole string; it
                                    // sets both the repeat step and the gap below.
                                    float measured = measurePaint.measureText(measureModel != null ? measureModel.getBORDER_TEXT() : null);
                                    if (Float.isNaN(measured)) {
                                        throw new IllegalArgumentException("Cannot round NaN value.");
                                    }
                                    // The width is rounded to whole pixels; a NaN width throws
                                    // IllegalArgumentException instead.
                                    measureText = (float) Math.round(measured);
                                } else {
                                    measureText = null;
                                }
                                // PathMeasure reports the first contour's length here, so in the
                                // hole branch the circle and rounded rectangles do not count
                                // toward the repeat range.
                                float pathLength = new PathMeasure(this.borderPath, false).getLength();
                                Intrinsics.checkNotNull(measureText);
                                // Half the text width is left blank between copies; 200-pixel text
                                // is drawn at offsets 0, 300, 600 and so on.
                                float offset = measureText / 2;
                                // repeat the text along the whole border path
                                for (float textSpacing = 0.0f; measureText > 0.0f && textSpacing < pathLength; textSpacing = measureText + offset + textSpacing) {
                                    EdgeModel drawModel = this.settings;
                                    if (drawModel != null) {
                                        String BORDER_TEXT = drawModel.getBORDER_TEXT();
                                        if (BORDER_TEXT != null) {
                                            Paint textPaint = this.paint;
                                            Intrinsics.checkNotNull(textPaint);
                                            // A vOffset of 0 puts the text baseline on the border
                                            // path; each copy starts textSpacing pixels along it.
                                            lockCanvas.drawTextOnPath(BORDER_TEXT, this.borderPath, textSpacing, 0.0f, textPaint);
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                // Unknown BORDER_SHAPE value; do nothing
                                break;
                        }
                    }
                }
            }
            // Analog Clock
            EdgeModel analogModel = this.settings;
            // Only the Analog type reaches this block and only Digital reaches the block below, so
            // at most one clock is drawn per frame.
            if (Intrinsics.areEqual(analogModel != null ? analogModel.getClockTypeMain() : null, "Analog")) {
                EdgeModel positionModel = this.settings;
                Integer analogPosition = positionModel != null ? positionModel.getClockPosition() : null;
                Intrinsics.checkNotNull(analogPosition);
                // loadClockDrawables provides drawables for positions 0 to 12. A position of -1 or
                // lower turns the analog clock off, and a null position throws at the checkNotNull
                // above.
                if (analogPosition.intValue() > -1) {
                    // Update time values based on current time
                    updateTime();
                    // Calculate canvas dimensions
                    int width = lockCanvas.getWidth();
                    int height = (int) (lockCanvas.getHeight() * 0.8);// get 80% of the height
                    int offsetX = this.handOffsetX;
                    int offsetY = this.handOffsetY;
                    Drawable face = this.clockFace;
                    int centerX = width / 2;
                    // The clock is centred within the top 80% of the canvas; a 1080 by 2400 canvas
                    // puts the centre at (540, 960).
                    int centerY = height / 2;
                    if (face != null) {
                        // The face and all three hands share one square of half-side handOffset.
                        // An offset of 360 around (540, 960) gives 180..900 by 600..1320, so each
                        // hand drawable spans the whole face and is positioned only by the canvas
                        // rotation.
                        face.setBounds(centerX - offsetX, centerY - offsetY, centerX + offsetX, centerY + offsetY);
                    }
                    if (face != null) {
                        face.draw(lockCanvas);
                    }
                    // Seconds hand (360°/60)
                    lockCanvas.save();
                    // At 30 seconds the canvas turns 180 degrees about the clock centre.
                    lockCanvas.rotate((this.seconds / 60.0f) * 360.0f, (float) centerX, (float) centerY);
                    Drawable secondBounds = this.secondHand;
                    Intrinsics.checkNotNull(secondBounds);
                    secondBounds.setBounds(centerX - offsetX, centerY - offsetY, centerX + offsetX, centerY + offsetY);
                    EdgeModel secondModel = this.settings;
                    // The tint is applied only when the stored colour is non-zero; a zero colour
                    // keeps whatever filter the drawable already has. With null settings this
                    // branch is entered, and the checkNotNull below throws.
                    if (secondModel == null || secondModel.getAnalog_second_color() != 0) {
                        Drawable secondTint = this.secondHand;
                        Intrinsics.checkNotNull(secondTint);
                        EdgeModel secondColorModel = this.settings;
                        Intrinsics.checkNotNull(secondColorModel);
                        // SRC_ATOP recolours only the drawable's non-transparent pixels, keeping
                        // its shape and alpha.
                        secondTint.setColorFilter(new PorterDuffColorFilter(secondColorModel.getAnalog_second_color(), PorterDuff.Mode.SRC_ATOP));
                    }
                    Drawable secondDraw = this.secondHand;
                    if (secondDraw != null) {
                        secondDraw.draw(lockCanvas);
                    }
                    // Minutes hand (360°/60)
                    lockCanvas.restore();
                    // restore followed by save returns the canvas to no rotation before the next
                    // hand, so hand rotations do not add up.
                    lockCanvas.save();
                    // At 45 minutes the hand turns 270 degrees.
                    lockCanvas.rotate((this.minutes / 60.0f) * 360.0f, (float) centerX, (float) centerY);
                    Drawable minuteBounds = this.minuteHand;
                    if (minuteBounds != null) {
                        minuteBounds.setBounds(centerX - offsetX, centerY - offsetY, offsetX + centerX, offsetY + centerY);
                    }
                    EdgeModel minuteModel = this.settings;
                    // Unlike the second hand, null settings here sets a null colour filter, which
                    // clears any earlier tint.
                    if (minuteModel == null || minuteModel.getAnalog_minute_color() != 0) {
                        Drawable minuteTint = this.minuteHand;
                        Intrinsics.checkNotNull(minuteTint);
                        PorterDuffColorFilter porterDuffColorFilter = null;
                        EdgeModel minuteColorModel = this.settings;
                        if (minuteColorModel != null) {
                            int analog_minute_color = minuteColorModel.getAnalog_minute_color();
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                            porterDuffColorFilter = new PorterDuffColorFilter(analog_minute_color, mode);
                        }
                        minuteTint.setColorFilter(porterDuffColorFilter);
                    }
                    Drawable minuteDraw = this.minuteHand;
                    if (minuteDraw != null) {
                        minuteDraw.draw(lockCanvas);
                    }
                    // Hours hand (360°/12)
                    lockCanvas.restore();
                    lockCanvas.save();
                    // hours runs 0 to 23 and ignores minutes, so this hand moves once per hour:
                    // 15:45 gives 15 / 12 * 360 = 450 degrees, the same place as 3 o'clock.
                    lockCanvas.rotate((this.hours / 12.0f) * 360.0f, (float) centerX, (float) centerY);
                    Drawable hourBounds = this.hourHand;
                    Intrinsics.checkNotNull(hourBounds);
                    hourBounds.setBounds(centerX - offsetX, centerY - offsetY, centerX + offsetX, centerY + offsetY);
                    EdgeModel hourModel = this.settings;
                    if (hourModel == null || hourModel.getAnalog_hour_color() != 0) {
                        Drawable hourTint = this.hourHand;
                        if (hourTint != null) {
                            EdgeModel hourColorModel = this.settings;
                            // As with the minute hand, null settings sets a null filter and clears
                            // any earlier tint.
                            hourTint.setColorFilter(hourColorModel != null ? new PorterDuffColorFilter(hourColorModel.getAnalog_hour_color(), PorterDuff.Mode.SRC_ATOP) : null);
                        }
                    }
                    Drawable hourDraw = this.hourHand;
                    if (hourDraw != null) {
                        hourDraw.draw(lockCanvas);
                    }
                    // The last restore leaves the canvas unrotated for the digital block and the
                    // post.
                    lockCanvas.restore();
                }
            }
            // Digital Clock
            EdgeModel digitalModel = this.settings;
            if (Intrinsics.areEqual(digitalModel != null ? digitalModel.getClockTypeMain() : null, "Digital")) {
                EdgeModel positionCheckModel = this.settings;
                Integer digitalClockPosition = positionCheckModel != null ? positionCheckModel.getClockPosition() : null;
                Intrinsics.checkNotNull(digitalClockPosition);
                // A position of -1 or lower turns the digital clock off, as for the analog one.
                if (digitalClockPosition.intValue() > -1) {
                    EdgeModel styleModel = this.settings;
                    // ClockPosition picks the style. 0 is a 12-hour clock with AM/PM, 1 weekday
                    // over time over date, 2 time over date, 3 drawBastligaClock, 4
                    // drawBauhausClock and 5 hours over minutes. 6 to 8 draw a fixed sample string
                    // and 9 to 13 call drawBoldSampleA to E; any other value draws nothing.
                    Integer clockPosition = styleModel != null ? styleModel.getClockPosition() : null;
                    int margin = this.digitalMargin;
                    if (clockPosition == null || clockPosition.intValue() != 0) {
                        if (clockPosition == null || clockPosition.intValue() != 1) {
                            if (clockPosition == null || clockPosition.intValue() != 2) {
                                if (clockPosition == null || clockPosition.intValue() != 3) {
                                    if (clockPosition == null || clockPosition.intValue() != 4) {
                                        if (clockPosition == null || clockPosition.intValue() != 5) {
                                            if (clockPosition == null || clockPosition.intValue() != 6) {
                                                if (clockPosition == null || clockPosition.intValue() != 7) {
                                                    if (clockPosition == null || clockPosition.intValue() != 8) {
                                                        if (clockPosition == null || clockPosition.intValue() != 9) {
                                                            if (clockPosition == null || clockPosition.intValue() != 10) {
                                                                if (clockPosition == null || clockPosition.intValue() != 11) {
                                                                    if (clockPosition == null || clockPosition.intValue() != 12) {
                                                                        if (clockPosition != null && clockPosition.intValue() == 13) {
                                                                            drawBoldSampleE(lockCanvas);
                                                                        }
                                                                    } else {
                                                                        drawBoldSampleD(lockCanvas);
                                                                    }
                                                                } else {
                                                                    drawBoldSampleC(lockCanvas);
                                                                }
                                                            } else {
                                                                drawBoldSampleB(lockCanvas);
                                                            }
                                                        } else {
                                                            drawBoldSampleA(lockCanvas);
                                                        }
                                                    } else {
                                                        // Positions 8, 7 and 6 each draw the same fixed
                                                        // sample string centred at 40% of the canvas height,
                                                        // loading the asset typeface on every frame.
                                                        int width = lockCanvas.getWidth();
                                                        int height = (int) (lockCanvas.getHeight() * 0.8);
                                                        Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "segoe_ui_bold.ttf");
                                                        Paint createPaint = new Paint(1); createPaint.setColor(-1);
                                                        int dimensionPixelSize = service.getResources().getDimensionPixelSize(2131165216);
                                                        createPaint.setTextAlign(Paint.Align.CENTER);
                                                        createPaint.setTextSize(dimensionPixelSize); createPaint.setTypeface(createFromAsset); lockCanvas.drawText("Sample text in bold", (float) width / 2, height / 2, createPaint);
                                                    }
                                                } else {
                                                    int width = lockCanvas.getWidth();
                                                    int height = (int) (lockCanvas.getHeight() * 0.8);// 80% of height
                                                    Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "segoe_ui_bold.ttf");
                                                    Paint createPaint = new Paint(1); createPaint.setColor(-1);
                                                    int dimensionPixelSize = service.getResources().getDimensionPixelSize(2131165216);
                                                    createPaint.setTextAlign(Paint.Align.CENTER);
                                                    createPaint.setTextSize(dimensionPixelSize); createPaint.setTypeface(createFromAsset); lockCanvas.drawText("Sample text in bold", (float) width / 2, height / 2, createPaint);
                                                }
                                            } else {
                                                int width = lockCanvas.getWidth();
                                                int height = (int) (lockCanvas.getHeight() * 0.8);// get 80% of the height
                                                Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "segoe_ui_bold.ttf");
                                                Paint createPaint = new Paint(1); createPaint.setColor(-1);
                                                int dimensionPixelSize = service.getResources().getDimensionPixelSize(2131165216);
                                                createPaint.setTextAlign(Paint.Align.CENTER);
                                                createPaint.setTextSize(dimensionPixelSize); createPaint.setTypeface(createFromAsset); lockCanvas.drawText("Sample text in bold", (float) width / 2, height / 2, createPaint);
                                            }
                                        } else {
                                            // Position 5 draws hours and minutes as two centred
                                            // lines and does not read Digital_clock_position.
                                            updateTime();
                                            int width = lockCanvas.getWidth();
                                            int height = (int) (lockCanvas.getHeight() * 0.8);
                                            Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "TextFonts/Copperplate.ttf");
                                            Paint clockPaint = new Paint(1);
                                            // This is the style's default colour. A non-zero
                                            // Digital_clock_color replaces it, and null settings
                                            // makes the checkNotNull below throw.
                                            clockPaint.setColor(Color.parseColor("#00c9ba"));
                                            EdgeModel colorModel = this.settings;
                                            if (colorModel == null || colorModel.getDigital_clock_color() != 0) {
                                                EdgeModel customColorModel = this.settings;
                                                Integer customColor = customColorModel != null ? customColorModel.getDigital_clock_color() : null;
                                                Intrinsics.checkNotNull(customColor);
                                                clockPaint.setColor(customColor.intValue());
                                            }
                                            // The text size is 20% of the canvas width plus the
                                            // stored size; a 1080-wide canvas with size 0 gives
                                            // 216.
                                            double baseSize = width * 0.2;
                                            EdgeModel sizeModel = this.settings;
                                            Intrinsics.checkNotNull(sizeModel);
                                            int digital_clock_size = (int) (baseSize + sizeModel.getDigital_clock_size());
                                            clockPaint.setTextAlign(Paint.Align.CENTER);
                                            clockPaint.setTextSize((float) digital_clock_size);
                                            clockPaint.setTypeface(createFromAsset);
                                            String hourText = twoDigits(this.hours);
                                            float centerX = (float) (width / 2);
                                            // With height 1920 (80% of 2400) and size 216, the
                                            // hours baseline is 960 + 216 + 20 = 1196 and the
                                            // minutes baseline is 1412.
                                            int firstLineY = (height / 2) + digital_clock_size;
                                            lockCanvas.drawText(hourText, centerX, firstLineY + 20, clockPaint);
                                            lockCanvas.drawText(twoDigits(this.minutes), centerX, firstLineY + digital_clock_size + 20, clockPaint);
                                        }
                                    } else {
                                        drawBauhausClock(lockCanvas);
                                    }
                                } else {
                                    drawBastligaClock(lockCanvas);
                                }
                            } else {
                                // Position 2 draws one time line with a smaller date line under
                                // it, placed by Digital_clock_position.
                                updateTime();
                                int width = lockCanvas.getWidth();
                                int height = (int) (lockCanvas.getHeight() * 0.8);
                                Paint clockPaint = new Paint(1);
                                EdgeModel positionModel = this.settings;
                                Integer digitalPosition = positionModel != null ? positionModel.getDigital_clock_position() : null;
                                // Digital_clock_position sets the anchor and alignment. 0 to 2 are
                                // on the height / 8 line and 3 to 5 on the height / 2 line, each
                                // trio left, centre and right, with the 50-pixel margin at the
                                // sides. Other values keep the previous textX and textY and the
                                // paint's default LEFT alignment.
                                if (digitalPosition == null || digitalPosition.intValue() != 0) {
                                    if (digitalPosition == null || digitalPosition.intValue() != 1) {
                                        if (digitalPosition == null || digitalPosition.intValue() != 2) {
                                            if (digitalPosition == null || digitalPosition.intValue() != 3) {
                                                if (digitalPosition == null || digitalPosition.intValue() != 4) {
                                                    if (digitalPosition != null && digitalPosition.intValue() == 5) {
                                                        this.textY = height / 2;
                                                        this.textX = width - margin;
                                                        clockPaint.setTextAlign(Paint.Align.RIGHT);
                                                    }
                                                } else {
                                                    this.textY = height / 2;
                                                    this.textX = width / 2;
                                                    clockPaint.setTextAlign(Paint.Align.CENTER);
                                                }
                                            } else {
                                                this.textY = height / 2;
                                                this.textX = margin;
                                                clockPaint.setTextAlign(Paint.Align.LEFT);
                                            }
                                        } else {
                                            this.textY = height / 8;
                                            this.textX = width - margin;
                                            clockPaint.setTextAlign(Paint.Align.RIGHT);
                                        }
                                    } else {
                                        this.textY = height / 8;
                                        this.textX = width / 2;
                                        clockPaint.setTextAlign(Paint.Align.CENTER);
                                    }
                                } else {
                                    this.textY = height / 8;
                                    this.textX = margin;
                                    clockPaint.setTextAlign(Paint.Align.LEFT);
                                }
                                Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "TextFonts/Broadway.ttf");
                                clockPaint.setColor(Color.parseColor("#9994ff"));
                                EdgeModel colorModel = this.settings;
                                if (colorModel == null || colorModel.getDigital_clock_color() != 0) {
                                    EdgeModel customColorModel = this.settings;
                                    Integer customColor = customColorModel != null ? customColorModel.getDigital_clock_color() : null;
                                    Intrinsics.checkNotNull(customColor);
                                    clockPaint.setColor(customColor.intValue());
                                }
                                double canvasWidth = width;
                                // This style uses 5% and 2.5% of the width plus the stored size,
                                // e.g. 54 and 27 on a 1080-wide canvas.
                                double mainBase = 0.05 * canvasWidth;
                                EdgeModel mainSizeModel = this.settings;
                                Integer mainExtra = mainSizeModel != null ? mainSizeModel.getDigital_clock_size() : null;
                                Intrinsics.checkNotNull(mainExtra);
                                int mainSize = (int) (mainBase + mainExtra.intValue());
                                double smallBase = canvasWidth * 0.025;
                                EdgeModel smallSizeModel = this.settings;
                                Integer smallExtra = smallSizeModel != null ? smallSizeModel.getDigital_clock_size() : null;
                                Intrinsics.checkNotNull(smallExtra);
                                int smallSize = (int) (smallBase + smallExtra.intValue());
                                clockPaint.setTextSize((float) mainSize);
                                clockPaint.setTypeface(createFromAsset);
                                // The time reads HH:MM SS, with a space rather than a colon before
                                // the seconds; twoDigits pads each field.
                                lockCanvas.drawText(twoDigits(this.hours) + ":" + twoDigits(this.minutes) + " " + twoDigits(this.seconds), (float) this.textX, (float) this.textY, clockPaint);
                                // The date line sits mainSize + 20 below the time, e.g. textY + 54
                                // + 20, with a comma after the weekday.
                                clockPaint.setTextSize(smallSize); lockCanvas.drawText(new StringBuilder().append(this.dayOfWeek).append(',').append(this.dayOfMonth).append('/')
                                        .append(this.month).append('/').append(this.year).toString(), (float) this.textX, this.textY + mainSize + 20, clockPaint);
                            }
                        } else {
                            // Position 1 draws weekday, time and date as three lines going down
                            // from the anchor.
                            updateTime();
                            int width = lockCanvas.getWidth();
                            int height = (int) (lockCanvas.getHeight() * 0.8);
                            Paint clockPaint = new Paint(1);
                            EdgeModel positionModel = this.settings;
                            Integer digitalPosition = positionModel != null ? positionModel.getDigital_clock_position() : null;
                            if (digitalPosition == null || digitalPosition.intValue() != 0) {
                                if (digitalPosition == null || digitalPosition.intValue() != 1) {
                                    if (digitalPosition == null || digitalPosition.intValue() != 2) {
                                        if (digitalPosition == null || digitalPosition.intValue() != 3) {
                                            if (digitalPosition == null || digitalPosition.intValue() != 4) {
                                                if (digitalPosition != null && digitalPosition.intValue() == 5) {
                                                    this.textY = height / 2;
                                                    this.textX = width - margin;
                                                    clockPaint.setTextAlign(Paint.Align.RIGHT);
                                                }
                                            } else {
                                                this.textY = height / 2;
                                                this.textX = width / 2;
                                                clockPaint.setTextAlign(Paint.Align.CENTER);
                                            }
                                        } else {
                                            this.textY = height / 2;
                                            this.textX = margin;
                                            clockPaint.setTextAlign(Paint.Align.LEFT);
                                        }
                                    } else {
                                        this.textY = height / 8;
                                        this.textX = width - margin;
                                        clockPaint.setTextAlign(Paint.Align.RIGHT);
                                    }
                                } else {
                                    this.textY = height / 8;
                                    this.textX = width / 2;
                                    clockPaint.setTextAlign(Paint.Align.CENTER);
                                }
                            } else {
                                this.textY = height / 8;
                                this.textX = margin;
                                clockPaint.setTextAlign(Paint.Align.LEFT);
                            }
                            Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "ChopinScript.otf");
                            clockPaint.setColor(Color.parseColor("#f45b71"));
                            EdgeModel colorModel = this.settings;
                            if (colorModel == null || colorModel.getDigital_clock_color() != 0) {
                                EdgeModel customColorModel = this.settings;
                                Integer customColor = customColorModel != null ? customColorModel.getDigital_clock_color() : null;
                                Intrinsics.checkNotNull(customColor);
                                clockPaint.setColor(customColor.intValue());
                            }
                            double canvasWidth = width;
                            // Sizes are 10% and 5% of the width plus the stored size, e.g. 108 and
                            // 54 on a 1080-wide canvas.
                            double mainBase = 0.1 * canvasWidth;
                            EdgeModel mainSizeModel = this.settings;
                            Integer mainExtra = mainSizeModel != null ? mainSizeModel.getDigital_clock_size() : null;
                            Intrinsics.checkNotNull(mainExtra);
                            int mainSize = (int) (mainBase + mainExtra.intValue());
                            double smallBase = canvasWidth * 0.05;
                            EdgeModel smallSizeModel = this.settings;
                            Integer smallExtra = smallSizeModel != null ? smallSizeModel.getDigital_clock_size() : null;
                            Intrinsics.checkNotNull(smallExtra);
                            int smallSize = (int) (smallBase + smallExtra.intValue());
                            float mainTextSize = mainSize;
                            clockPaint.setTextSize(mainTextSize);
                            clockPaint.setTypeface(createFromAsset);
                            // The weekday sits on the anchor line itself. The time is mainSize +
                            // 20 below it, and the date another mainSize further down.
                            lockCanvas.drawText(this.dayOfWeek, (float) this.textX, (float) this.textY, clockPaint);
                            clockPaint.setTextSize(mainTextSize); lockCanvas.drawText(new StringBuilder().append(twoDigits(this.hours)).append(':').append(twoDigits(this.minutes)).append(' ')
                                    .append(twoDigits(this.seconds)).toString(), (float) this.textX, this.textY + mainSize + 20, clockPaint);
                            clockPaint.setTextSize(smallSize); lockCanvas.drawText(new StringBuilder().append(this.dayOfMonth).append('/').append(this.month).append('/').append(this.year)
                                    .toString(), (float) this.textX, this.textY + mainSize + 20 + mainSize, clockPaint);
                        }
                    } else {
                        // Position 0 draws a 12-hour time, AM/PM on the second line and the
                        // weekday with the date on the third.
                        updateTime();
                        int width = lockCanvas.getWidth();
                        int height = (int) (lockCanvas.getHeight() * 0.8);
                        Paint clockPaint = new Paint(1);
                        EdgeModel positionModel = this.settings;
                        Integer digitalPosition = positionModel != null ? positionModel.getDigital_clock_position() : null;
                        if (digitalPosition == null || digitalPosition.intValue() != 0) {
                            if (digitalPosition == null || digitalPosition.intValue() != 1) {
                                if (digitalPosition == null || digitalPosition.intValue() != 2) {
                                    if (digitalPosition == null || digitalPosition.intValue() != 3) {
                                        if (digitalPosition == null || digitalPosition.intValue() != 4) {
                                            if (digitalPosition != null && digitalPosition.intValue() == 5) {
                                                this.textY = height / 2;
                                                this.textX = width - margin;
                                                clockPaint.setTextAlign(Paint.Align.RIGHT);
                                            }
                                        } else {
                                            this.textY = height / 2;
                                            this.textX = width / 2;
                                            clockPaint.setTextAlign(Paint.Align.CENTER);
                                        }
                                    } else {
                                        this.textY = height / 2;
                                        this.textX = margin;
                                        clockPaint.setTextAlign(Paint.Align.LEFT);
                                    }
                                } else {
                                    this.textY = height / 8;
                                    this.textX = width - margin;
                                    clockPaint.setTextAlign(Paint.Align.RIGHT);
                                }
                            } else {
                                this.textY = height / 8;
                                this.textX = width / 2;
                                clockPaint.setTextAlign(Paint.Align.CENTER);
                            }
                        } else {
                            this.textY = height / 8;
                            this.textX = margin;
                            clockPaint.setTextAlign(Paint.Align.LEFT);
                        }
                        Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "BASKVILL.ttf");
                        clockPaint.setColor(Color.WHITE);
                        EdgeModel colorModel = this.settings;
                        if (colorModel == null || colorModel.getDigital_clock_color() != 0) {
                            EdgeModel customColorModel = this.settings;
                            Integer customColor = customColorModel != null ? customColorModel.getDigital_clock_color() : null;
                            Intrinsics.checkNotNull(customColor);
                            clockPaint.setColor(customColor.intValue());
                        }
                        double canvasWidth = width;
                        double mainBase = 0.1 * canvasWidth;
                        EdgeModel mainSizeModel = this.settings;
                        Integer mainExtra = mainSizeModel != null ? mainSizeModel.getDigital_clock_size() : null;
                        Intrinsics.checkNotNull(mainExtra);
                        int mainSize = (int) (mainBase + mainExtra.intValue());
                        double smallBase = canvasWidth * 0.05;
                        EdgeModel smallSizeModel = this.settings;
                        Integer smallExtra = smallSizeModel != null ? smallSizeModel.getDigital_clock_size() : null;
                        Intrinsics.checkNotNull(smallExtra);
                        int smallSize = (int) (smallBase + smallExtra.intValue());
                        float mainTextSize = mainSize;
                        clockPaint.setTextSize(mainTextSize);
                        clockPaint.setTypeface(createFromAsset);
                        // 12-hour conversion: 0 and 12 show as 12, 13 as 1 and 23 as 11. The hour
                        // is not zero-padded, while the minutes are.
                        lockCanvas.drawText(((int) this.hours % 12 == 0 ? 12 : (int) this.hours % 12) + ":" + twoDigits(this.minutes), (float) this.textX, (float) this.textY, clockPaint);
                        clockPaint.setTextSize(mainTextSize);
                        // amPm comes from updateTime's AM_PM check, on the line mainSize + 20
                        // below the time.
                        lockCanvas.drawText(this.amPm, (float) this.textX, this.textY + mainSize + 20, clockPaint);
                        clockPaint.setTextSize(smallSize); lockCanvas.drawText(new StringBuilder().append(this.dayOfWeek).append(", ").append(this.dayOfMonth).append('/').append(this.month)
                                .append('/').append(this.year).toString(), (float) this.textX, this.textY + mainSize + 20 + mainSize, clockPaint);
                    }
                }
            }
            // The canvas is posted before frameTicker is queued, and only frames that passed the
            // surfaceReady check queue it.
            getSurfaceHolder().unlockCanvasAndPost(lockCanvas);
            this.mainHandler.post(this.frameTicker);
        }
    }

    /**
     * The result is the milliseconds elapsed since startTimeNanos plus 300 ms, divided by (21 -
     * speedFactor)^1.3, plus the counter rotationAngle. With speed 50, speedFactor is 15 and 6^1.3
     * ≈ 10.27, so each second adds about 97 degrees; the counter adds 1 degree per call and wraps
     * after 360. drawFrame calls this once per frame, and any extra call also advances the
     * counter.
     */
    public final float computeRotationAngle() {
        // Integer division of nanoseconds by 1,000,000 gives whole milliseconds. Subtracting 300
        // ms makes the time term negative for the first 0.3 s after loadSettings.
        double elapsedMillis = (int) ((System.nanoTime() - (this.startTimeNanos + 300000000)) / 1000000);
        // The base stays positive only while speedFactor is below 21, i.e. a stored speed below
        // 110. A higher speed shrinks the divisor and speeds up the spin: speed 0 gives 11^1.3 ≈
        // 22.6 and speed 50 gives ≈ 10.3.
        double divisor = Math.pow(21.0f - this.speedFactor, 1.3d);
        float nextAngle = this.rotationAngle + 1.0f;
        this.rotationAngle = nextAngle;
        if (nextAngle > 360.0f) {
            this.rotationAngle = 0.0f;
        }
        return (float) (elapsedMillis / divisor) + this.rotationAngle;
    }

    /**
     * Reads the EdgeModel from EdgePrefs and turns it into fields: border size and radii, rotation
     * speed and cutout geometry. It also builds a new anti-aliased STROKE paint with the chosen
     * gradient, the analog clock drawables and the background. It expects surfaceWidth and
     * surfaceHeight to be set, since gradient centres and hand offsets use them. Any exception,
     * including checkNotNull on a null model or field, is caught and printed; fields set before
     * the failure keep their new values, and the rest stay as they were.
     */
    public final void loadSettings() {
        Context context = this.service;
        try {
            EdgeModel model = EdgePrefs.getEdgeModel(context);
            this.settings = model;
            Drawable drawable = null;
            Integer borderSize = model != null ? model.getBORDER_SIZE() : null;
            Intrinsics.checkNotNull(borderSize);
            // The stored size is offset by 5 pixels, so 0 gives a 5-pixel stroke and 10 gives 15.
            this.borderWidth = borderSize.intValue() + 5;
            Integer topRadius = model != null ? model.getBORDER_TOP_RADIUS() : null;
            Intrinsics.checkNotNull(topRadius);
            this.borderTopRadius = topRadius.intValue();
            Integer bottomRadius = model != null ? model.getBORDER_BOTTOM_RADIUS() : null;
            Intrinsics.checkNotNull(bottomRadius);
            this.borderBottomRadius = bottomRadius.intValue();
            // Resetting the start time restarts the time term of computeRotationAngle each time
            // settings are reloaded.
            this.startTimeNanos = System.nanoTime();
            int[] colorsList = model != null ? model.getColorsList() : null;
            Float speed = model != null ? Float.valueOf((float) model.getSpeed()) : null;
            Intrinsics.checkNotNull(speed);
            // speed / 10 + 10 maps the stored speed to speedFactor; 50 gives 15 and 100 gives 20.
            this.speedFactor = (speed.floatValue() / 10.0f) + 10.0f;
            Integer infWidth = model != null ? model.getInfinityWidth() : null;
            Intrinsics.checkNotNull(infWidth);
            // The stored infinity width is offset by 1, and the V width below by 18, before the
            // path builders use them.
            this.infinityWidth = infWidth.intValue() + 1;
            Integer infHeight = model != null ? model.getInfinityHeight() : null;
            Intrinsics.checkNotNull(infHeight);
            this.infinityHeight = infHeight.intValue();
            Integer infTopRadius = model != null ? model.getInfinityTopRadius() : null;
            Intrinsics.checkNotNull(infTopRadius);
            this.infinityTopRadius = infTopRadius.intValue();
            Integer infVWidth = model != null ? model.getNfinityVWidth() : null;
            Intrinsics.checkNotNull(infVWidth);
            this.infinityVWidth = infVWidth.intValue() + 18;
            Integer infVHeight = model != null ? model.getInfinityVHeight() : null;
            Intrinsics.checkNotNull(infVHeight);
            this.infinityVHeight = infVHeight.intValue();
            Integer holeLeft = model != null ? model.getCircleHoleLeft() : null;
            Intrinsics.checkNotNull(holeLeft);
            this.circleHoleLeft = holeLeft.intValue();
            Integer holeTop = model != null ? model.getCircleHoleTop() : null;
            Intrinsics.checkNotNull(holeTop);
            this.circleHoleTop = holeTop.intValue();
            Integer holeRadius = model != null ? model.getCircleHoleRadius() : null;
            Intrinsics.checkNotNull(holeRadius);
            this.circleHoleRadius = holeRadius.intValue();
            Integer roundLeft = model != null ? model.getRoundHoleLeft() : null;
            Intrinsics.checkNotNull(roundLeft);
            this.roundHoleLeft = roundLeft.intValue();
            Integer roundTop = model != null ? model.getRoundHoleTop() : null;
            Intrinsics.checkNotNull(roundTop);
            this.roundHoleTop = roundTop.intValue();
            Integer roundWidth = model != null ? model.getRoundHoleWidth() : null;
            Intrinsics.checkNotNull(roundWidth);
            this.roundHoleWidth = roundWidth.intValue();
            Integer roundHeight = model != null ? model.getRoundHoleHeight() : null;
            Intrinsics.checkNotNull(roundHeight);
            this.roundHoleHeight = roundHeight.intValue();
            Integer notchW = model != null ? model.getNotchWidth() : null;
            Intrinsics.checkNotNull(notchW);
            this.notchWidth = notchW.intValue();
            Integer notchH = model != null ? model.getNotchHeight() : null;
            Intrinsics.checkNotNull(notchH);
            this.notchHeight = notchH.intValue();
            // A new paint replaces the old one on every load, which drops any effect, FILL style
            // or typeface that drawFrame's text or drawable styles set. Flag 1 is
            // Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            this.paint = paint;
            // -1 is opaque white as an ARGB int; once a shader is set, the shader supplies the
            // colours.
            paint.setColor(-1);
            Paint strokePaint = this.paint;
            if (strokePaint != null) {
                strokePaint.setStyle(Paint.Style.STROKE);
            }
            GradientType anim = model != null ? model.getANIM() : null;
            int gradientMode = anim == null ? -1 : ModeSwitchMaps.$SwitchMap$GradientType[anim.ordinal()];
            if (gradientMode == 1) {
                // A sweep gradient centred on the surface; a null colorsList leaves the shader
                // null.
                this.sweepGradient = colorsList != null ? new SweepGradient((float) (this.surfaceWidth / 2), (float) (this.surfaceHeight / 2), colorsList, (float[]) null) : null;
                Paint sweepPaint = this.paint;
                Intrinsics.checkNotNull(sweepPaint);
                sweepPaint.setShader(this.sweepGradient);
            } else if (gradientMode != 2) {
                // With surfaceWidth still 0, the earlier radialGradient, which may be null, is
                // kept instead of building one with radius 0.
                if (this.surfaceWidth > 0) {
                    RadialGradient gradient;
                    if (colorsList != null) {
                        float radius = this.surfaceWidth / 2.0f;
                        // The radius is half the surface width with REPEAT tiling, so the colour
                        // rings repeat outward every 540 pixels on a 1080-wide screen.
                        gradient = new RadialGradient(this.surfaceWidth / 2.0f, this.surfaceHeight / 2.0f, radius, colorsList, (float[]) null, Shader.TileMode.REPEAT);
                    } else {
                        gradient = null;
                    }
                    this.radialGradient = gradient;
                }
                Paint radialPaint = this.paint;
                Intrinsics.checkNotNull(radialPaint);
                radialPaint.setShader(this.radialGradient);
            } else {
                // The linear gradient runs from the bottom-right corner to the top-left, mirrored
                // beyond both ends.
                this.linearGradient = colorsList != null ? new LinearGradient((float) this.surfaceWidth, (float) this.surfaceHeight, 0.0f, 0.0f, colorsList, (float[]) null, Shader.TileMode.MIRROR) : null;
                Paint linearPaint = this.paint;
                Intrinsics.checkNotNull(linearPaint);
                linearPaint.setShader(this.linearGradient);
            }
            Paint widthPaint = this.paint;
            if (widthPaint != null) {
                // This stroke width is also the text size in the text style; the drawable style's
                // stamp square is sized from the same borderWidth.
                widthPaint.setStrokeWidth(this.borderWidth);
            }
            EdgeModel clockModel = this.settings;
            // Clock drawables load only for the Analog type with a position of 0 or more. This
            // runs after surfaceWidth is known, so the hand offsets are not zero.
            if (Intrinsics.areEqual(clockModel != null ? clockModel.getClockTypeMain() : null, "Analog")) {
                EdgeModel positionModel = this.settings;
                Integer clockPosition = positionModel != null ? positionModel.getClockPosition() : null;
                Intrinsics.checkNotNull(clockPosition);
                if (clockPosition.intValue() > -1) {
                    loadClockDrawables();
                }
            }
            EdgeModel defaultModel = this.settings;
            // Intdefaultdrawable 0 selects an image chosen in the app. Any other value uses the
            // system wallpaper when media read permission is granted, and a bundled drawable
            // otherwise.
            if (defaultModel != null && defaultModel.getIntdefaultdrawable() == 0) {
                EdgeModel backgroundModel = this.settings;
                if (backgroundModel != null && backgroundModel.getMainBackground() == 0) {
                    EdgeModel pathModel = this.settings;
                    // With MainBackground 0, any stored path other than the empty string is
                    // decoded from that file; otherwise the WallpaperImage resource id is used.
                    // Drawable.createFromPath returns null when the file cannot be decoded, which
                    // leaves no background.
                    if (!Intrinsics.areEqual(pathModel != null ? pathModel.getWallpaperFiePath() : null, "")) {
                        EdgeModel fileModel = this.settings;
                        drawable = Drawable.createFromPath(fileModel != null ? fileModel.getWallpaperFiePath() : null);
                    } else {
                        EdgeModel imageModel = this.settings;
                        if (imageModel != null) {
                            int wallpaperImage = imageModel.getWallpaperImage();
                            // Resources.getDrawable throws NotFoundException for an unknown id.
                            // The outer catch absorbs it and backgroundDrawable keeps its earlier
                            // value.
                            drawable = context.getResources().getDrawable(wallpaperImage, null);
                        }
                    }
                } else {
                    EdgeModel imageModel = this.settings;
                    if (imageModel != null) {
                        int wallpaperImage = imageModel.getWallpaperImage();
                        drawable = context.getResources().getDrawable(wallpaperImage, null);
                    }
                }
                this.backgroundDrawable = drawable;
            } else if (ContextCompat.checkSelfPermission(context, Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                this.backgroundDrawable = WallpaperManager.getInstance(context).getDrawable();
            } else {
                this.backgroundDrawable = ContextCompat.getDrawable(context, 2131231275);
            }
        } catch (Exception exception) {
            // Failures are only logged. drawFrame then works with whatever fields exist, and it
            // throws at its own checkNotNull calls if settings is still null.
            exception.printStackTrace();
        }
    }

    /**
     * Copies the current local time into the clock fields. Every clock style that shows the time
     * calls this first, so all fields in one frame come from a single Calendar instance.
     */
    public final void updateTime() {
        Calendar instance = Calendar.getInstance(); // gets the current time
        // HOUR_OF_DAY gives 0 to 23; both the analog hour hand and the 12-hour style rely on this
        // 24-hour value.
        this.hours = (float) instance.get(Calendar.HOUR_OF_DAY);
        this.minutes = (float) instance.get(Calendar.MINUTE);
        this.seconds = (float) instance.get(Calendar.SECOND);
        // AM_PM is 0 for AM and 1 for PM.
        this.amPm = instance.get(Calendar.AM_PM) > 0 ? "PM" : "AM";
        // EEEE formats the full weekday name in the default locale; a new formatter is created on
        // every call.
        String name = new SimpleDateFormat("EEEE").format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(name, "dayOfTheWeek");
        this.dayOfWeek = name;
        this.dayOfMonth = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
        this.month = String.valueOf(instance.get(Calendar.MONTH) + 1); // Calendar.MONTH is zero-based
        this.year = String.valueOf(instance.get(Calendar.YEAR));
    }

    /**
     * Truncates to int and zero-pads to at least two digits, so 7.0 gives 07 and 23.0 gives 23.
     */
    private static String twoDigits(float value) {
        return String.format("%02d", (int) value);
    }

    /**
     * Rebuilds borderPath from the surface size and settings. It starts just right of the top-left
     * corner, goes down the left edge, along the bottom and up the right edge with quadratic
     * corners, then back along the top. NotchType decides whether the top edge is straight, dips
     * into a U or V cutout, or goes round a rounded notch; one branch keeps a straight top and
     * adds separate hole contours. The path is left open, and its last point lands next to the
     * start.
     */
    public final void buildBorderPath() {
        Path path = this.borderPath;
        path.reset();
        // The start is (borderTopRadius + 5, 6). Every later segment is relative, so each corner
        // position follows from this point and the radii.
        path.moveTo(this.borderTopRadius + 5, 6);
        EdgeModel notchModel = this.settings;
        NotchType notch = notchModel != null ? notchModel.getNOTCH() : null;
        // A null NotchType maps to -1 and takes the default branch, the rounded notch.
        switch (notch == null ? -1 : ModeSwitchMaps.$SwitchMap$NotchType[notch.ordinal()]) {
            // Plain rounded rectangle. For 1080 by 2400 with both radii 40 it runs (45,6) to
            // (5,46), down to (5,2355), round to (45,2395), right to (1035,2395), round to
            // (1075,2355), up to (1075,45), round to (1035,5) and left to (45,5).
            case 1: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, this.surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(this.surfaceWidth - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (this.surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                path.rLineTo(-(float) (this.surfaceWidth - 10 - this.borderTopRadius * 2), 0.0f);
                break;
            }
            // Same three sides as the plain case, then the top edge dips into a rounded U. For
            // width 1080, top radius 40, infinityWidth 41, infinityTopRadius 20 and infinityHeight
            // 30 it goes left to (597,5), curves to (577,25), drops to (577,35), bends through
            // (536,76) to (495,35), rises to (495,25), curves to (475,5) and ends at (40,5).
            case 2: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, this.surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(this.surfaceWidth - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (this.surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                // infinity-shaped cutout at the top center
                int width = this.surfaceWidth;
                int infinity = this.infinityWidth;
                // halfSpan is the straight run from the top-right corner to the cutout. It is the
                // width less two infinity widths, 8 and both top corners, halved, then less
                // infinityTopRadius plus 3: (1080 - 82 - 8 - 80) / 2 - 20 + 3 = 438.
                float halfSpan = ((width - infinity - infinity - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius + 3;
                float inset = 0;
                path.rLineTo(-(halfSpan - inset), 0.0f);
                float infTop = this.infinityTopRadius;
                float negInfTop = -infTop;
                path.rQuadTo(negInfTop, 0.0f, negInfTop, infTop);
                path.rLineTo(0.0f, this.infinityHeight - this.infinityTopRadius);
                float infWidth = this.infinityWidth;
                // These two quads form the bottom of the U, each moving infinityWidth across and
                // down or up, so the dip is twice infinityWidth wide.
                path.rQuadTo(0.0f, infWidth, -infWidth, infWidth);
                float negInfWidth = -(float) this.infinityWidth;
                path.rQuadTo(negInfWidth, 0.0f, negInfWidth, negInfWidth);
                path.rLineTo(0.0f, -this.infinityHeight + this.infinityTopRadius);
                path.rQuadTo(0.0f, negInfTop, negInfTop, negInfTop);
                path.rLineTo(-(((width - infinity - infinity - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius - inset - inset), 0.0f);
                break;
            }
            // Same three sides, then a straight-sided V in the top edge. For width 1080, top
            // radius 40, infinityVWidth 48 and infinityVHeight 20, span is 1050 and halfGap is
            // (1050 - 96 - 10 - 80) / 2 = 432. The edge goes left 452 to (583,5), down to
            // (545,45), up to (507,5), then left 452 to (55,5).
            case 3: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, this.surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(this.surfaceWidth - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (this.surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                // V-shaped cutout at the top center
                int span = this.surfaceWidth - 30;
                int vWidth = this.infinityVWidth;
                float halfGap = (span - vWidth - vWidth - 10 - this.borderTopRadius * 2) / 2.0f;
                float gapPad = 20;
                path.rLineTo(-(halfGap + gapPad), 0.0f);
                // Each side of the V moves 10 - infinityVWidth across and twice infinityVHeight
                // down or up, so infinityVHeight 20 gives a V 40 pixels deep.
                path.rLineTo(10 - this.infinityVWidth, this.infinityVHeight * 2);
                path.rLineTo(10 - this.infinityVWidth, -this.infinityVHeight * 2);
                path.rLineTo(-((span - vWidth - vWidth - 10 - this.borderTopRadius * 2) / 2.0f + gapPad), 0.0f);
                break;
            }
            // A straight rounded rectangle as in the plain case, then extra closed contours for
            // the CutoutShape in settings. settings must be non-null here, or checkNotNull throws.
            case 4: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, this.surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(this.surfaceWidth - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (this.surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                path.rLineTo(-(float) (this.surfaceWidth - 10 - this.borderTopRadius * 2), 0.0f);
                // punch-hole cutouts
                EdgeModel circleModel = this.settings;
                Intrinsics.checkNotNull(circleModel);
                if (circleModel.getHole() == CutoutShape.Circular) {
                    // moveTo starts a new contour, so the hole is not joined to the outline by a
                    // line.
                    path.moveTo(this.borderWidth, 0.0f);
                    // The radius grows by borderWidth, e.g. 20 + 15 = 35.
                    int holeRadius = this.circleHoleRadius + this.borderWidth;
                    // The shifted centre is kept in locals, so every call starts from the
                    // values loadSettings stored.
                    int holeTop = this.circleHoleTop + holeRadius;
                    int maxLeft = this.surfaceWidth - holeRadius;
                    int holeLeft = this.circleHoleLeft + holeRadius;
                    // The centre x is capped so the circle stays inside the right edge: left 1060
                    // with radius 35 gives 1095, capped to 1080 - 35 = 1045. Without the cap, the
                    // stored left and top are the edges of the circle's bounding box.
                    if (holeLeft <= maxLeft) {
                        maxLeft = holeLeft;
                    }
                    path.addCircle(maxLeft, holeTop, holeRadius, Path.Direction.CW);
                }
                EdgeModel topLeftModel = this.settings;
                Intrinsics.checkNotNull(topLeftModel);
                // A rounded rectangle at (roundHoleLeft, roundHoleTop), 120 + roundHoleWidth wide
                // and 60 + roundHoleHeight tall, with 30-pixel corners; origin 100,10 with zero
                // extras spans 100..220 by 10..70.
                if (topLeftModel.getHole() == CutoutShape.RoundTopLeftHole) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect(left, top, left + 120 + this.roundHoleWidth, top + 60 + this.roundHoleHeight, 30.0f, 30.0f, Path.Direction.CW);
                    path.close();
                }
                EdgeModel roundModel = this.settings;
                Intrinsics.checkNotNull(roundModel);
                // RoundWidthHeight adds the same rectangle as RoundTopLeftHole, without the close
                // call after it.
                if (roundModel.getHole() == CutoutShape.RoundWidthHeight) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect(left, top, this.roundHoleWidth + 120 + left, this.roundHoleHeight + 60 + top, 30.0f, 30.0f, Path.Direction.CW);
                }
                break;
            }
            // Default branch, also taken for a null NotchType: a rounded notch centred in the top
            // edge. For width 1080, top radius 40, notchWidth 200 and notchHeight 30, halfSide is
            // 390. The edge goes left 335 to (700,5), curves to (665,40), drops to (665,70),
            // curves to (630,105), crosses to (430,105), curves to (395,70), rises to (395,40),
            // curves to (360,5) and ends at (40,5).
            default: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, this.surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(this.surfaceWidth - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (this.surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                // rounded notch at the top center
                float halfSide = (this.surfaceWidth - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f;
                float notchPad = 50;
                path.rLineTo(-(halfSide - notchPad + 5 - 10), 0.0f);
                // All four notch corners use a fixed 35-pixel curve, whatever the corner radius
                // settings are.
                float curve = 35;
                float negCurve = -curve;
                path.rQuadTo(negCurve, 0.0f, negCurve, curve);
                path.rLineTo(0.0f, this.notchHeight);
                path.rQuadTo(0.0f, curve, negCurve, curve);
                path.rLineTo(-(float) this.notchWidth, 0.0f);
                path.rQuadTo(negCurve, 0.0f, negCurve, negCurve);
                path.rLineTo(0.0f, -(float) this.notchHeight);
                path.rQuadTo(0.0f, negCurve, negCurve, negCurve);
                path.rLineTo(-((this.surfaceWidth - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 0 - notchPad - 20), 0.0f);
                break;
            }
        }
    }

    /**
     * Builds outlinePath with the same segments as buildBorderPath, but from the width and height
     * passed in instead of the surface size. onSurfaceCreated passes the surface size minus
     * borderWidth, so the right and bottom sides move in and top cutouts shift along with the
     * narrower width. The two methods do not share code, so a geometry change in one does not
     * reach the other.
     */
    public final void buildOutlinePath(int width, int height) {
        Path path = this.outlinePath;
        path.reset();
        // Same start point as borderPath, so both paths share their top-left corner.
        path.moveTo(this.borderTopRadius + 5, 6);
        EdgeModel notchModel = this.settings;
        NotchType notch = notchModel != null ? notchModel.getNOTCH() : null;
        switch (notch == null ? -1 : ModeSwitchMaps.$SwitchMap$NotchType[notch.ordinal()]) {
            case 1: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, height - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                // With width 1065 (1080 minus a 15-pixel border) the bottom run is 1065 - 10 - 80
                // = 975 instead of 990.
                int innerWidth = width - 10;
                path.rLineTo(innerWidth - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (height - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                path.rLineTo(-(float) (innerWidth - this.borderTopRadius * 2), 0.0f);
                break;
            }
            case 2: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, height - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(width - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (height - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                // infinity-shaped cutout at the top center
                int infinity = this.infinityWidth;
                // This uses the passed width, so the U sits borderWidth / 2 further left than on
                // borderPath, e.g. 7.5 pixels for a 15-pixel border.
                float halfSpan = ((width - infinity - infinity - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius + 3;
                float inset = 0;
                path.rLineTo(-(halfSpan - inset), 0.0f);
                float infTop = this.infinityTopRadius;
                float negInfTop = -infTop;
                path.rQuadTo(negInfTop, 0.0f, negInfTop, infTop);
                path.rLineTo(0.0f, this.infinityHeight - this.infinityTopRadius);
                float infWidth = this.infinityWidth;
                path.rQuadTo(0.0f, infWidth, -infWidth, infWidth);
                float negInfWidth = -(float) this.infinityWidth;
                path.rQuadTo(negInfWidth, 0.0f, negInfWidth, negInfWidth);
                path.rLineTo(0.0f, -this.infinityHeight + this.infinityTopRadius);
                path.rQuadTo(0.0f, negInfTop, negInfTop, negInfTop);
                path.rLineTo(-(((width - infinity - infinity - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius - inset - inset), 0.0f);
                break;
            }
            case 3: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, height - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(width - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (height - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                // V-shaped cutout at the top center
                int span = width - 30;
                int vWidth = this.infinityVWidth;
                float halfGap = (span - vWidth - vWidth - 10 - this.borderTopRadius * 2) / 2.0f;
                float gapPad = 20;
                path.rLineTo(-(halfGap + gapPad), 0.0f);
                path.rLineTo(10 - this.infinityVWidth, this.infinityVHeight * 2);
                path.rLineTo(10 - this.infinityVWidth, -this.infinityVHeight * 2);
                path.rLineTo(-((span - vWidth - vWidth - 10 - this.borderTopRadius * 2) / 2.0f + gapPad), 0.0f);
                break;
            }
            case 4: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, height - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                int innerWidth = width - 10;
                path.rLineTo(innerWidth - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (height - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                path.rLineTo(-(float) (innerWidth - this.borderTopRadius * 2), 0.0f);
                // punch-hole cutouts
                EdgeModel circleModel = this.settings;
                Intrinsics.checkNotNull(circleModel);
                if (circleModel.getHole() == CutoutShape.Circular) {
                    path.moveTo(this.borderWidth, 0.0f);
                    int holeRadius = this.circleHoleRadius + this.borderWidth;
                    // This shifts the hole the same way buildBorderPath does, using locals, so
                    // both paths start from the values loadSettings stored.
                    int holeTop = this.circleHoleTop + holeRadius;
                    // The right-edge cap uses the passed width, so a hole near the right edge is
                    // capped borderWidth pixels further left than on borderPath.
                    int maxLeft = width - holeRadius;
                    int holeLeft = this.circleHoleLeft + holeRadius;
                    if (holeLeft <= maxLeft) {
                        maxLeft = holeLeft;
                    }
                    path.addCircle(maxLeft, holeTop, holeRadius, Path.Direction.CW);
                }
                EdgeModel topLeftModel = this.settings;
                Intrinsics.checkNotNull(topLeftModel);
                if (topLeftModel.getHole() == CutoutShape.RoundTopLeftHole) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect(left, top, left + 120 + this.roundHoleWidth, top + 60 + this.roundHoleHeight, 30.0f, 30.0f, Path.Direction.CW);
                    path.close();
                }
                EdgeModel roundModel = this.settings;
                Intrinsics.checkNotNull(roundModel);
                if (roundModel.getHole() == CutoutShape.RoundWidthHeight) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect(left, top, this.roundHoleWidth + 120 + left, this.roundHoleHeight + 60 + top, 30.0f, 30.0f, Path.Direction.CW);
                }
                break;
            }
            default: {
                float topRadius = this.borderTopRadius;
                float negTopRadius = -topRadius;
                path.rQuadTo(negTopRadius, 0.0f, negTopRadius, topRadius);
                path.rLineTo(0.0f, height - 11 - this.borderTopRadius - this.borderBottomRadius);
                float bottomRadius = this.borderBottomRadius;
                path.rQuadTo(0.0f, bottomRadius, bottomRadius, bottomRadius);
                path.rLineTo(width - 10 - this.borderBottomRadius * 2, 0.0f);
                path.rQuadTo(bottomRadius, 0.0f, bottomRadius, -bottomRadius);
                path.rLineTo(0.0f, -(float) (height - 10 - this.borderTopRadius - this.borderBottomRadius));
                path.rQuadTo(0.0f, negTopRadius, negTopRadius, negTopRadius);
                // rounded notch at the top center
                float halfSide = (width - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f;
                float notchPad = 50;
                path.rLineTo(-(halfSide - notchPad + 5 - 10), 0.0f);
                float curve = 35;
                float negCurve = -curve;
                path.rQuadTo(negCurve, 0.0f, negCurve, curve);
                path.rLineTo(0.0f, this.notchHeight);
                path.rQuadTo(0.0f, curve, negCurve, curve);
                path.rLineTo(-(float) this.notchWidth, 0.0f);
                path.rQuadTo(negCurve, 0.0f, negCurve, negCurve);
                path.rLineTo(0.0f, -(float) this.notchHeight);
                path.rQuadTo(0.0f, negCurve, negCurve, negCurve);
                path.rLineTo(-((width - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 0 - notchPad - 20), 0.0f);
                break;
            }
        }
    }

    /**
     * Assigns the face and three hands for ClockPosition 0 to 12 through
     * AppUtils.getVectorDrawable, then zeroes the time fields and sizes the clock square from
     * surfaceWidth. For a null position or one outside 0 to 12, all four drawables keep their
     * earlier values, which are null before any successful load.
     */
    public final void loadClockDrawables() {
        // Load clock-face and hand drawables based on selected position
        EdgeModel model = this.settings;
        Integer currentPosition = model != null ? model.getClockPosition() : null;
        Context context = service;

        if (currentPosition == null || currentPosition.intValue() != 0) {
            if (currentPosition == null || currentPosition.intValue() != 1) {
                if (currentPosition == null || currentPosition.intValue() != 2) {
                    if (currentPosition == null || currentPosition.intValue() != 3) {
                        if (currentPosition == null || currentPosition.intValue() != 4) {
                            if (currentPosition == null || currentPosition.intValue() != 5) {
                                if (currentPosition == null || currentPosition.intValue() != 6) {
                                    if (currentPosition == null || currentPosition.intValue() != 7) {
                                        if (currentPosition == null || currentPosition.intValue() != 8) {
                                            if (currentPosition == null || currentPosition.intValue() != 9) {
                                                if (currentPosition == null || currentPosition.intValue() != 10) {
                                                    if (currentPosition == null || currentPosition.intValue() != 11) {
                                                        if (currentPosition != null && currentPosition.intValue() == 12) {
                                                            clockFace = AppUtils.getVectorDrawable(context, 2131231129);
                                                            hourHand = AppUtils.getVectorDrawable(context, 2131231130);
                                                            minuteHand = AppUtils.getVectorDrawable(context, 2131231131);
                                                            secondHand = AppUtils.getVectorDrawable(context, 2131231132);
                                                        }
                                                    } else {
                                                        clockFace = AppUtils.getVectorDrawable(context, 2131231125);
                                                        hourHand = AppUtils.getVectorDrawable(context, 2131231126);
                                                        minuteHand = AppUtils.getVectorDrawable(context, 2131231127);
                                                        secondHand = AppUtils.getVectorDrawable(context, 2131231128);
                                                    }
                                                } else {
                                                    clockFace = AppUtils.getVectorDrawable(context, 2131231121);
                                                    hourHand = AppUtils.getVectorDrawable(context, 2131231122);
                                                    minuteHand = AppUtils.getVectorDrawable(context, 2131231123);
                                                    secondHand = AppUtils.getVectorDrawable(context, 2131231124);
                                                }
                                            } else {
                                                clockFace = AppUtils.getVectorDrawable(context, 2131231117);
                                                hourHand = AppUtils.getVectorDrawable(context, 2131231118);
                                                minuteHand = AppUtils.getVectorDrawable(context, 2131231119);
                                                secondHand = AppUtils.getVectorDrawable(context, 2131231120);
                                            }
                                        } else {
                                            clockFace = AppUtils.getVectorDrawable(context, 2131231169);
                                            hourHand = AppUtils.getVectorDrawable(context, 2131231170);
                                            minuteHand = AppUtils.getVectorDrawable(context, 2131231171);
                                            secondHand = AppUtils.getVectorDrawable(context, 2131231172);
                                        }
                                    } else {
                                        clockFace = AppUtils.getVectorDrawable(context, 2131231165);
                                        hourHand = AppUtils.getVectorDrawable(context, 2131231166);
                                        minuteHand = AppUtils.getVectorDrawable(context, 2131231167);
                                        secondHand = AppUtils.getVectorDrawable(context, 2131231168);
                                    }
                                } else {
                                    clockFace = AppUtils.getVectorDrawable(context, 2131231161);
                                    hourHand = AppUtils.getVectorDrawable(context, 2131231162);
                                    minuteHand = AppUtils.getVectorDrawable(context, 2131231163);
                                    secondHand = AppUtils.getVectorDrawable(context, 2131231164);
                                }
                            } else {
                                clockFace = AppUtils.getVectorDrawable(context, 2131231157);
                                hourHand = AppUtils.getVectorDrawable(context, 2131231158);
                                minuteHand = AppUtils.getVectorDrawable(context, 2131231159);
                                secondHand = AppUtils.getVectorDrawable(context, 2131231160);
                            }
                        } else {
                            clockFace = AppUtils.getVectorDrawable(context, 2131231152);
                            hourHand = AppUtils.getVectorDrawable(context, 2131231153);
                            minuteHand = AppUtils.getVectorDrawable(context, 2131231154);
                            secondHand = AppUtils.getVectorDrawable(context, 2131231155);
                        }
                    } else {
                        clockFace = AppUtils.getVectorDrawable(context, 2131231148);
                        hourHand = AppUtils.getVectorDrawable(context, 2131231149);
                        minuteHand = AppUtils.getVectorDrawable(context, 2131231150);
                        secondHand = AppUtils.getVectorDrawable(context, 2131231151);
                    }
                } else {
                    clockFace = AppUtils.getVectorDrawable(context, 2131231144);
                    hourHand = AppUtils.getVectorDrawable(context, 2131231145);
                    minuteHand = AppUtils.getVectorDrawable(context, 2131231146);
                    secondHand = AppUtils.getVectorDrawable(context, 2131231147);
                }
            } else {
                clockFace = AppUtils.getVectorDrawable(context, 2131231141);
                hourHand = AppUtils.getVectorDrawable(context, 2131231116);
                minuteHand = AppUtils.getVectorDrawable(context, 2131231142);
                secondHand = AppUtils.getVectorDrawable(context, 2131231143);
            }
        } else {
            clockFace = AppUtils.getVectorDrawable(context, 2131231137);
            hourHand = AppUtils.getVectorDrawable(context, 2131231138);
            minuteHand = AppUtils.getVectorDrawable(context, 2131231139);
            secondHand = AppUtils.getVectorDrawable(context, 2131231140);
        }

        // Reset hand rotation angles and compute default hand offsets
        hours = 0.0f;
        minutes = 0.0f;
        seconds = 0.0f;
        // Both offsets are a third of the surface width, so the face is a square two thirds of the
        // width across, 720 pixels on a 1080-wide surface. A surfaceWidth of 0 gives a zero-size
        // clock.
        int width = surfaceWidth;
        handOffsetX = width / 3;
        handOffsetY = width / 3;
    }

    /**
     * This draws a fixed sample string in segoe_ui_bold with its baseline at 40% of the canvas
     * height, centred horizontally.
     */
    public final void drawBoldSampleA(Canvas canvas) {
        // drawFrame calls this for clock position 9; the typeface is read from assets on every
        // call, so once per frame.
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Context context = service;
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "segoe_ui_bold.ttf");
        Paint paint = new Paint(1); paint.setColor(-1);
        // The text size comes from a dimension resource, converted to whole pixels.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165216);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dimensionPixelSize); paint.setTypeface(createFromAsset); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
    }

    /**
     * Draws the same fixed sample string, size and position as drawBoldSampleA; drawFrame calls it
     * for clock position 10.
     */
    public final void drawBoldSampleB(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Context context = service;
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "segoe_ui_bold.ttf");
        Paint paint = new Paint(1); paint.setColor(-1);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165216);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dimensionPixelSize); paint.setTypeface(createFromAsset); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
    }

    /**
     * Draws the same output as drawBoldSampleA; drawFrame calls it for clock position 11.
     */
    public final void drawBoldSampleC(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Context context = service;
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "segoe_ui_bold.ttf");
        Paint paint = new Paint(1); paint.setColor(-1);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165216);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dimensionPixelSize); paint.setTypeface(createFromAsset); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
    }

    /**
     * Draws the same output as drawBoldSampleA; drawFrame calls it for clock position 12.
     */
    public final void drawBoldSampleD(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Context context = service;
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "segoe_ui_bold.ttf");
        Paint paint = new Paint(1); paint.setColor(-1);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165216);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dimensionPixelSize); paint.setTypeface(createFromAsset); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
    }

    /**
     * Draws the same output as drawBoldSampleA; drawFrame calls it for clock position 13.
     */
    public final void drawBoldSampleE(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Context context = service;
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "segoe_ui_bold.ttf");
        Paint paint = new Paint(1); paint.setColor(-1);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165216);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dimensionPixelSize); paint.setTypeface(createFromAsset); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
    }

    /**
     * Digital style for clock position 3. It draws the weekday on the anchor line, HH:MM SS
     * mainSize + 20 below it and the date another mainSize down. Sizes are 10% and 5% of the width
     * plus the stored size, and the anchor it writes to textX and textY persists into later
     * frames.
     */
    public final void drawBastligaClock(Canvas canvas) {
        // Digital Clock
        updateTime();
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Paint paint = new Paint(1);
        EdgeModel positionModel = this.settings;
        Integer digitalPosition = positionModel != null ? positionModel.getDigital_clock_position() : null;
        int margin = this.digitalMargin;
        // Same anchor table as the inline styles: 0 to 2 on the height / 8 line and 3 to 5 on the
        // height / 2 line, each left, centre and right.
        if (digitalPosition == null || digitalPosition.intValue() != 0) {
            if (digitalPosition == null || digitalPosition.intValue() != 1) {
                if (digitalPosition == null || digitalPosition.intValue() != 2) {
                    if (digitalPosition == null || digitalPosition.intValue() != 3) {
                        if (digitalPosition == null || digitalPosition.intValue() != 4) {
                            if (digitalPosition != null && digitalPosition.intValue() == 5) {
                                this.textY = height / 2;
                                this.textX = width - margin;
                                paint.setTextAlign(Paint.Align.RIGHT);
                            }
                        } else {
                            this.textY = height / 2;
                            this.textX = width / 2;
                            paint.setTextAlign(Paint.Align.CENTER);
                        }
                    } else {
                        this.textY = height / 2;
                        this.textX = margin;
                        paint.setTextAlign(Paint.Align.LEFT);
                    }
                } else {
                    this.textY = height / 8;
                    this.textX = width - margin;
                    paint.setTextAlign(Paint.Align.RIGHT);
                }
            } else {
                this.textY = height / 8;
                this.textX = width / 2;
                paint.setTextAlign(Paint.Align.CENTER);
            }
        } else {
            this.textY = height / 8;
            this.textX = margin;
            paint.setTextAlign(Paint.Align.LEFT);
        }
        Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "Bastliga.ttf");
        paint.setColor(Color.parseColor("#1cafaf"));
        EdgeModel colorModel = this.settings;
        // A non-zero stored colour replaces the default; null settings makes the checkNotNull
        // below throw.
        if (colorModel == null || colorModel.getDigital_clock_color() != 0) {
            EdgeModel customColorModel = this.settings;
            Integer customColor = customColorModel != null ? customColorModel.getDigital_clock_color() : null;
            Intrinsics.checkNotNull(customColor);
            paint.setColor(customColor.intValue());
        }
        double canvasWidth = width;
        // A 1080-wide canvas with stored size 10 gives mainSize 118 and smallSize 64.
        double mainBase = 0.1 * canvasWidth;
        EdgeModel mainSizeModel = this.settings;
        Intrinsics.checkNotNull(mainSizeModel);
        int mainSize = (int) (mainBase + mainSizeModel.getDigital_clock_size());
        EdgeModel smallSizeModel = this.settings;
        Intrinsics.checkNotNull(smallSizeModel);
        int smallSize = (int) (canvasWidth * 0.05 + smallSizeModel.getDigital_clock_size());
        float mainTextSize = mainSize;
        paint.setTextSize(mainTextSize);
        paint.setTypeface(createFromAsset);
        canvas.drawText(this.dayOfWeek, (float) this.textX, (float) this.textY, paint);
        paint.setTextSize(mainTextSize); canvas.drawText(new StringBuilder().append(twoDigits(this.hours)).append(':').append(twoDigits(this.minutes)).append(' ').append(twoDigits(this.seconds))
                .toString(), (float) this.textX, this.textY + mainSize + 20, paint);
        paint.setTextSize(smallSize); canvas.drawText(new StringBuilder().append(this.dayOfMonth).append('/').append(this.month).append('/').append(this.year).toString(), (float) this.textX,
                this.textY + mainSize + 20 + mainSize, paint);
    }

    /**
     * Digital style for clock position 4, with 5% and 2.5% sizes. It leaves the anchor line empty,
     * draws the time mainSize + 20 below it, then the weekday and date one more mainSize down.
     */
    public final void drawBauhausClock(Canvas canvas) {
        // Digital Clock
        updateTime();
        int width = canvas.getWidth();
        int height = (int) (canvas.getHeight() * 0.8);
        Paint paint = new Paint(1);
        EdgeModel positionModel = this.settings;
        Integer digitalPosition = positionModel != null ? positionModel.getDigital_clock_position() : null;
        int margin = this.digitalMargin;
        if (digitalPosition == null || digitalPosition.intValue() != 0) {
            if (digitalPosition == null || digitalPosition.intValue() != 1) {
                if (digitalPosition == null || digitalPosition.intValue() != 2) {
                    if (digitalPosition == null || digitalPosition.intValue() != 3) {
                        if (digitalPosition == null || digitalPosition.intValue() != 4) {
                            if (digitalPosition != null && digitalPosition.intValue() == 5) {
                                this.textY = height / 2;
                                this.textX = width - margin;
                                paint.setTextAlign(Paint.Align.RIGHT);
                            }
                        } else {
                            this.textY = height / 2;
                            this.textX = width / 2;
                            paint.setTextAlign(Paint.Align.CENTER);
                        }
                    } else {
                        this.textY = height / 2;
                        this.textX = margin;
                        paint.setTextAlign(Paint.Align.LEFT);
                    }
                } else {
                    this.textY = height / 8;
                    this.textX = width - margin;
                    paint.setTextAlign(Paint.Align.RIGHT);
                }
            } else {
                this.textY = height / 8;
                this.textX = width / 2;
                paint.setTextAlign(Paint.Align.CENTER);
            }
        } else {
            this.textY = height / 8;
            this.textX = margin;
            paint.setTextAlign(Paint.Align.LEFT);
        }
        Typeface createFromAsset = Typeface.createFromAsset(service.getAssets(), "TextFonts/Bauhaus.ttf");
        paint.setColor(Color.parseColor("#ced305"));
        EdgeModel colorModel = this.settings;
        if (colorModel == null || colorModel.getDigital_clock_color() != 0) {
            EdgeModel customColorModel = this.settings;
            Integer customColor = customColorModel != null ? customColorModel.getDigital_clock_color() : null;
            Intrinsics.checkNotNull(customColor);
            paint.setColor(customColor.intValue());
        }
        double canvasWidth = width;
        // On a 1080-wide canvas with stored size 0 these are 54 and 27.
        double mainBase = 0.05 * canvasWidth;
        EdgeModel mainSizeModel = this.settings;
        Intrinsics.checkNotNull(mainSizeModel);
        int mainSize = (int) (mainBase + mainSizeModel.getDigital_clock_size());
        EdgeModel smallSizeModel = this.settings;
        Intrinsics.checkNotNull(smallSizeModel);
        int smallSize = (int) (canvasWidth * 0.025 + smallSizeModel.getDigital_clock_size());
        float mainTextSize = mainSize;
        paint.setTextSize(mainTextSize);
        paint.setTypeface(createFromAsset);
        paint.setTextSize(mainTextSize);
        // Time baseline at textY + mainSize + 20; for a top-row position on a 2400-tall canvas
        // that is 240 + 54 + 20 = 314.
        canvas.drawText(twoDigits(this.hours) + ":" + twoDigits(this.minutes) + " " + twoDigits(this.seconds), (float) this.textX, this.textY + mainSize + 20, paint);
        // The weekday is followed by a full stop and a space, then day, month and year separated
        // by slashes.
        paint.setTextSize(smallSize); canvas.drawText(new StringBuilder().append(this.dayOfWeek).append(". ").append(this.dayOfMonth).append('/').append(this.month).append('/')
                .append(this.year).toString(), (float) this.textX, this.textY + mainSize + 20 + mainSize, paint);
    }
}
