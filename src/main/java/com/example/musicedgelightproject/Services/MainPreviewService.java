/*
 * startPreview opens a surface of the matching kind only when none is open, while updatePreview
 * also closes the other kinds and pushes new data into an open surface instead of recreating it.
 * Each kind has one field, so at most one of each is open. The renderer path posts clearRunnable
 * on the main-thread handler after previewDelay ms, and stopMainPreview removes it before closing
 * the renderer. idle ends false after stopMainPreview and true after stopPreview.
 */
package com.example.musicedgelightproject.Services;

import app.ads.BillingOverlay;

import app.edge.window.EdgeWindowHolder;

import app.notification.listeners.EdgeEffectData;

import app.render.EdgeRenderer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.task.DispatchRunnable;

import com.example.musicedgelightproject.Models.EdgeModel;

import app.tasks.TaskDispatcher;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows edge previews through an EdgeWindowHolder, an EdgeRenderer or a BillingOverlay,
 * depending on the data given.
 */
public final class MainPreviewService {

    /**
     * Bound to the main Looper, so clearRunnable runs on the UI thread no matter which thread
     * starts the preview.
     */
    public final Handler mainHandler;
    public final int previewDelay;
    public final Random random;
    public final int bufferSize;
    public final int sampleMask;
    /**
     * One shared instance, so removeCallbacks in stopMainPreview cancels exactly the runnable that
     * was posted.
     */
    public final DispatchRunnable clearRunnable;
    public final Context appContext;

    public EdgeRenderer mainPreview;
    public EdgeWindowHolder modelPreview;
    public BillingOverlay fallbackPreview;
    public boolean previewing;
    /**
     * Starts true; stopMainPreview sets it false and stopPreview sets it true, so it shows which
     * stop ran last.
     */
    public boolean idle;

    public MainPreviewService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.previewDelay = 100;
        this.random = new Random();
        this.bufferSize = 1024;
        this.sampleMask = 127;
        this.idle = true;
        this.clearRunnable = new DispatchRunnable(this, 22);
    }

    /**
     * Main entry point for starting previews.
     * Uses the EdgeWindowHolder when an EdgeModel is given, the EdgeRenderer when
     * only a template is given, and the BillingOverlay otherwise.
     */
    public final void startPreview(EdgeEffectData data) {
        // Set even when a surface is already open and nothing new appears; only setPreviewing
        // changes it afterwards.
        this.previewing = true;
        
        // Prefer the EdgeModel when one is given
        EdgeModel edgeModel = data != null ? data.edgeModel : null;
        if (edgeModel != null) {
            edgeModel.setPreview(true);
            // The renderer is closed so the window does not share the screen with a template
            // preview; an open BillingOverlay is left alone here, unlike in updatePreview.
            this.stopMainPreview();
            
            // Open the edge window once
            if (this.modelPreview == null) {
                // A later startPreview with a different model keeps the open window showing the
                // first one; updatePreview is the path that swaps in new data.
                this.modelPreview = new EdgeWindowHolder(appContext, edgeModel, data.name, 2);
                this.modelPreview.open();
            }
            return;
        }
        
        // No EdgeModel: use the template if there is one
        if (data != null && data.templateModel != null) {
            // Closes any EdgeWindowHolder and sets idle true before the renderer is shown.
            this.stopPreview();
            if (this.mainPreview == null) {
                this.mainPreview = new EdgeRenderer(appContext, data.templateModel, 2);
                this.mainPreview.show();
                // clearRunnable fires previewDelay (100) ms after the renderer appears, unless
                // stopMainPreview removes it first.
                this.mainHandler.postDelayed(this.clearRunnable, (long) this.previewDelay);
            }
        } else if (this.fallbackPreview == null) {
            // Otherwise show the BillingOverlay
            this.fallbackPreview = new BillingOverlay(appContext, data, 2);
            // The overlay gets data exactly as given, which is null when startPreview was called
            // with null.
            this.fallbackPreview.show();
        }
    }

    public final void updatePreview(EdgeEffectData data) {
        // Checks run in the same order as in startPreview, so data carrying both an edgeModel and
        // a templateModel always goes to the EdgeWindowHolder.
        EdgeModel edgeModel = data != null ? data.edgeModel : null;
        if (edgeModel != null) {
            // Always switch to modelPreview for EdgeModel usage.
            if (this.fallbackPreview != null) {
                this.fallbackPreview.dismiss();
                this.fallbackPreview = null;
            }
            this.stopMainPreview();
            if (this.modelPreview == null) {
                this.modelPreview = new EdgeWindowHolder(appContext, edgeModel, data.name, 2);
                this.modelPreview.open();
            } else {
                // The new model is assigned at once, then a TaskDispatcher with 6, the holder and
                // the data is posted to the main looper, so the visible refresh runs after the
                // current main-thread message.
                this.modelPreview.data = data.edgeModel;
                (new Handler(Looper.getMainLooper())).post(new TaskDispatcher(6, this.modelPreview, data));
            }
        } else if (data != null && data.templateModel != null) {
            // If EdgeModel is null but a template exists, use the template.
            if (this.fallbackPreview != null) {
                this.fallbackPreview.dismiss();
                this.fallbackPreview = null;
            }
            // With the overlay dismissed and the window closed, the renderer is the only surface
            // left.
            this.stopPreview();
            if (this.mainPreview == null) {
                    this.mainPreview = new EdgeRenderer(appContext, data.templateModel, 2);
                this.mainPreview.show();
                this.mainHandler.postDelayed(this.clearRunnable, (long) this.previewDelay);
            } else {
                // An open renderer is reconfigured in place instead of recreated, so clearRunnable
                // is not posted again.
                this.mainPreview.updateConfig(data.templateModel);
            }
        } else {
            // Fallback to BillingOverlay when neither model nor template is provided.
            this.stopPreview();
            // Both other surfaces are closed before the overlay is shown or refreshed.
            this.stopMainPreview();
            // An open overlay is refreshed only when data is non-null with a non-empty name;
            // otherwise it keeps what it shows.
            if (this.fallbackPreview == null) {
                this.fallbackPreview = new BillingOverlay(appContext, data, 2);
                this.fallbackPreview.show();
            } else if (data != null && !Intrinsics.areEqual(data.name, "")) {
                (new Handler(Looper.getMainLooper())).post(new TaskDispatcher(7, this.fallbackPreview, data));
            }
        }
    }

    public final boolean isPreviewing() {
        return this.previewing;
    }

    public final void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public final void stopMainPreview() {
        // idle goes false here even when no renderer was open.
        this.idle = false;
        // Removing the pending clearRunnable before closing keeps it from running after the
        // renderer is gone.
        this.mainHandler.removeCallbacks(this.clearRunnable);
        if (this.mainPreview != null) {
            this.mainPreview.close();
            this.mainPreview = null;
        }
    }

    public final void stopPreview() {
        if (this.modelPreview != null) {
            EdgeWindowHolder previewToClose = this.modelPreview;
            if (previewToClose != null) {
                previewToClose.close();
            }
            this.modelPreview = null;
        }
        // idle is set true even when no window was open.
        this.idle = true;
    }
}
