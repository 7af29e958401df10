/*
 * Builds a full-width overlay window as tall as the real screen that shows an edge-lighting view,
 * with a Lottie animation on top when data is present. The two view-building constructors set mode
 * to 1 or 2: mode 1 wraps a plain FrameLayout built from an EdgeModel, and mode 2 inflates a popup
 * layout and fills its edge-effect container from an EdgeEffectData. open, close and
 * startAnimation switch on mode, so each casts the shared Object fields to whatever its
 * constructor stored there. A caller builds the holder, calls open to attach the window and close
 * to detach it.
 */
package app.edge.window;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.jalnetor.EdgeGlowView;
import app.jalnetor.JalneTorView;
import app.notification.listeners.EdgeEffectData;
import app.task.ShowTask;
import app.util.AnalyticsLogger;

// One holder reused for several roles; what each field holds depends on mode.
public final class EdgeWindowHolder {
    /**
     * Assigned first in each constructor because getScreenHeight, called during construction,
     * branches on it; values other than 1 reach the default branches of every switch.
     */
    public final int mode;
    public Object tag;

    public Object context;
    public Object rootView;
    public Object windowManager;
    public Object layoutParams;

    public Object lottieView;
    public Object edgeView;
    public Object data;
    public Object settings;

    /**
     * Mode-1 constructor: windowType goes straight into the layout params, and color becomes the
     * tag that later decides whether the deferred ShowTask is posted.
     */
    public EdgeWindowHolder(Context context, EdgeModel model, String color, int windowType) {
        this.mode = 1;
        this.tag = "";
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = this.getScreenHeight((WindowManager) this.windowManager);
        // Width -1 is MATCH_PARENT, and the height is the full physical display height in pixels,
        // so the overlay spans the area under the system bars too.
        this.layoutParams = new WindowManager.LayoutParams(-1, screenHeight, windowType, 67384, -3);
        // Only on these three manufacturers running Android 12 or newer is the whole window drawn
        // at half opacity; other devices keep the default alpha.
        if (android.os.Build.MANUFACTURER.equals("Xiaomi") || android.os.Build.MANUFACTURER.equals("samsung") || android.os.Build.MANUFACTURER.equals("Google")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ((WindowManager.LayoutParams) this.layoutParams).alpha = 0.5f;
            }
        }

        ((WindowManager.LayoutParams) this.layoutParams).gravity = Gravity.TOP;
        this.rootView = new FrameLayout(context);
        this.tag = color;
        this.data = model;
        // On Android 13 and newer the edge is drawn by an EdgeGlowView kept in settings, while
        // older versions use a JalneTorView kept in edgeView, so just one of these two fields is
        // set and the other stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.settings = new EdgeGlowView(context, (EdgeModel) this.data);
            ((EdgeGlowView) this.settings).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) this.rootView).addView((EdgeGlowView) this.settings);
        } else {
            this.edgeView = new JalneTorView(context, (EdgeModel) this.data);
            ((JalneTorView) this.edgeView).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) this.rootView).addView((JalneTorView) this.edgeView);
        }

        // The Lottie view fills the width and is as tall as the size_200 dimension, converted to
        // pixels for the current density.
        int lottieAnimationSize = context.getResources().getDimensionPixelSize(R.dimen.size_200);
        this.lottieView = new LottieAnimationView(context);
        ((LottieAnimationView) this.lottieView).setLayoutParams(new ViewGroup.LayoutParams(-1, lottieAnimationSize));

        // data was just assigned from model, so a null model leaves the Lottie view unattached and
        // skips startAnimation, while the edge view is still added and built with that null model.
        if (((EdgeModel) this.data) != null) {
            ((FrameLayout) this.rootView).addView((LottieAnimationView) this.lottieView);
            // In mode 1 this only posts a ShowTask, and only when the color tag is non-empty.
            startAnimation();
        }
    }

    /**
     * Mode-2 constructor: here the field roles swap, layoutParams holds the WindowManager and
     * windowManager holds the LayoutParams, and open and close follow that same swap. The window
     * type is fixed at 2038 instead of being passed in.
     */
    public EdgeWindowHolder(Context context, EdgeEffectData edgeData, String color) {
        this.mode = 2;
        this.tag = "";
        this.context = context;
        this.layoutParams = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = this.getScreenHeight((WindowManager) this.layoutParams);
        this.windowManager = new WindowManager.LayoutParams(-1, screenHeight, 2038, 67384, -3);
        if (android.os.Build.MANUFACTURER.equals("Xiaomi") || android.os.Build.MANUFACTURER.equals("samsung") || android.os.Build.MANUFACTURER.equals("Google")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ((WindowManager.LayoutParams) this.windowManager).alpha = 0.5f;
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((WindowManager.LayoutParams) this.windowManager).gravity = Gravity.TOP;
        // Inflated with no parent, so the popup root's own layout attributes are not applied; its
        // size comes from the window's LayoutParams once it is added.
        this.rootView = inflater.inflate(R.layout.edge_pop_up, null);
        this.tag = color;
        this.data = edgeData;
        // Same version split as mode 1, but the model comes from edgeData.edgeModel, and the views
        // go into the layout_edge_effect container inside the popup rather than into the root
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.settings = new EdgeGlowView(context, ((EdgeEffectData) this.data).edgeModel);
            ((EdgeGlowView) this.settings).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) ((View) this.rootView).findViewById(R.id.layout_edge_effect)).addView((EdgeGlowView) this.settings);
        } else {
            this.edgeView = new JalneTorView(context, ((EdgeEffectData) this.data).edgeModel);
            ((JalneTorView) this.edgeView).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ((FrameLayout) ((View) this.rootView).findViewById(R.id.layout_edge_effect)).addView((JalneTorView) this.edgeView);
        }

        int lottieAnimationHeight = context.getResources().getDimensionPixelSize(R.dimen.size_200);
        this.lottieView = new LottieAnimationView(context);
        ((LottieAnimationView) this.lottieView).setLayoutParams(new ViewGroup.LayoutParams(-1, lottieAnimationHeight));

        // Start lottie animation when the effect data is available
        if (((EdgeEffectData) this.data) != null) {
            ((FrameLayout) ((View) this.rootView).findViewById(R.id.layout_edge_effect)).addView((LottieAnimationView) this.lottieView);
            startAnimation();
        }
    }

    /**
     * Mode 1 hands the work to a ShowTask posted on the main looper with this holder and the value
     * 10; the default branch loads the Lottie asset named by the effect data and plays it at once.
     */
    public final void startAnimation() {
        switch (this.mode) {
            case 1:
                // The constructor sets tag to "" and then overwrites it with color, so a null or
                // empty color suppresses the task.
                if (tag != null && !tag.equals("")) {
                    new Handler(Looper.getMainLooper()).post(new ShowTask(this, 10));
                }
                break;
            default:
                // The default branch casts data to EdgeEffectData, so it only fits holders built
                // by the mode-2 constructor.
                String lottieName = ((EdgeEffectData) this.data).name;
                if (lottieName != null && !lottieName.isEmpty()) {
                    // A failure while loading or playing the named asset is caught and reported as
                    // an analytics event whose name and value both embed the animation name, so
                    // the overlay stays up without an animation.
                    try {
                        ((LottieAnimationView) this.lottieView).setAnimation(((EdgeEffectData) this.data).name);
                        ((LottieAnimationView) this.lottieView).playAnimation();
                    } catch (Exception e) {
                        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(((Context) this.context)), "WindowEdgeNotificationLive" + ((EdgeEffectData) data).name, "StartLottie:" + "WindowEdgeNotificationLive" + ((EdgeEffectData) this.data).name);
                    }
                }
        }
    }

    /**
     * Detaches the overlay and empties it; both branches catch any exception, such as removing a
     * view that is not attached, and only print or log its message.
     */
    public final void close() {
        switch (this.mode) {
            case 1:
                try {
                    ((WindowManager) this.windowManager).removeView((FrameLayout) this.rootView);
                    ((FrameLayout) this.rootView).removeAllViews();
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    System.out.println(errorMessage);
                }
                break;
            default:
                try {
                    // The window manager is fetched again from the context because in mode 2 the
                    // windowManager field holds LayoutParams, not a WindowManager.
                    WindowManager windowManager = (WindowManager) ((Context) this.context).getSystemService(Context.WINDOW_SERVICE);
                    windowManager.removeView(((View) this.rootView));
                    ((View) this.rootView).invalidate();
                    ViewGroup parent = (ViewGroup) ((View) this.rootView).getParent();
                    parent.removeAllViews();
                } catch (Exception e) {
                    Log.e("TAG", "close: " + e.getMessage());
                }
        }
    }

    /**
     * Adds the window only when the root has neither a window token nor a parent, so a second
     * open, or a root already in another hierarchy, adds nothing.
     */
    public final void open() {
        switch (this.mode) {
            case 1:
                try {
                    if (((FrameLayout) this.rootView).getWindowToken() == null) {
                        if (((FrameLayout) this.rootView).getParent() == null) {
                            ((WindowManager) this.windowManager).addView(((FrameLayout) this.rootView), (WindowManager.LayoutParams) this.layoutParams);
                        }
                    }
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    System.out.println(errorMessage);
                }
                break;
            default:
                try {
                    // In mode 2 the WindowManager comes from layoutParams and the LayoutParams
                    // from windowManager, matching the swap made in the constructor.
                    if (((View) this.rootView).getWindowToken() == null) {
                        if (((View) this.rootView).getParent() == null) {
                            ((WindowManager) this.layoutParams).addView(((View) this.rootView), ((WindowManager.LayoutParams) this.windowManager));
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", "open: " + e.getMessage());
                }
        }
    }

    /**
     * Both branches compute the same value: the real height of the default display in pixels,
     * system bars included, so a 1080 by 2400 panel returns 2400 whatever the status bar takes.
     */
    public final int getScreenHeight(WindowManager windowManager) {
        switch (this.mode) {
            case 1:
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                return displayMetrics.heightPixels;
            default:
                DisplayMetrics metrics1 = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(metrics1);
                return metrics1.heightPixels;
        }
    }

     /**
      * Sets only mode; tag and every view and window field stay null until a caller assigns them
      * through the public fields.
      */
     public EdgeWindowHolder(int field) {
        this.mode = field;
    }

 }
