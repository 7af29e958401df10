/*
 * Dispatches the control buttons of AddEdgeLightning by the mode given at construction. Some modes
 * act at once on the shared MyApplication models and the activity's view binding: tab selection,
 * slider steps, restoring saved models and the border text dialog. The others pass an
 * EdgeLightningClickListener to the activity's ad controller through showInterstitial. The text
 * dialog wires TextInputConfirmClickListener, DialogDismissClickListener, SurrogateCharFilter and
 * SoftInputFocusListener together, and every branch disables the clicked view at its start and
 * re-enables it before returning.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

/**
 * Click listener for the control buttons of AddEdgeLightning.
 * Mode 0  -> save
 * Mode 1  -> restore
 * Modes 3, 4, 5, 18, 19 -> select an edge type tab
 * Modes 6 - 9 -> step the width and height sliders
 * Mode 10 -> edit the border text
 * Modes 2, 11 - 17 -> show an interstitial, then run the matching action
 */
public final class EdgeControlClickListener implements View.OnClickListener {

    public final int mode;
    public final AddEdgeLightning activity;

    public EdgeControlClickListener(AddEdgeLightning activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 -> save button
                v.setEnabled(false);
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                // The analytics event is logged before the interstitial is requested, so it is
                // sent on every save click.
                AnalyticsLogger.logEvent(mFirebaseAnalytics, "EdgeLightingSave", "EdgeLightingSave");
                // Listener modes follow the button modes: save passes 8, mode 2 passes 0, and
                // modes 11 to 17 pass their own value minus 10, so mode 13 passes 3.
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 8));
                v.setEnabled(true);
                break;

            case 1:
                // Mode 1
                v.setEnabled(false);
                // Restore the saved models
                MyApplication.defaultModel = EdgePrefs.getEdgeModelRestore(activity.activity);
                // This is the same restore as EdgeActionClickListener mode 1, copying the restore
                // slot and temp preset into MyApplication and saving them as the active edge
                // model, but the activity stays open and its UI is rebuilt.
                MyApplication.presetList = EdgePrefs.getTempModel(activity.activity);
                EdgePrefs.saveEdgeModel(activity.activity, MyApplication.defaultModel);
                // saveAndRefresh, setupListeners and refreshControls run only after the globals
                // are replaced, so anything they read from MyApplication sees the restored models.
                activity.saveAndRefresh();
                // Refresh all UI controls
                activity.setupListeners();
                activity.refreshControls();
                activity.getBinding().startCloseTrans.setVisibility(View.GONE);
                activity.getBinding().txtStartClose.setVisibility(View.GONE);
                activity.controlsHidden = true;
                v.setEnabled(true);
                break;

            case 2:
                // Mode 2
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 0));
                v.setEnabled(true);
                break;

            case 3:
                // Mode 3
                v.setEnabled(false);
                // Tab buttons store a zero-based selectedTab and call showTab with that value plus
                // one: mode 18 gives 0 and 1, mode 19 gives 1 and 2, mode 3 gives 2 and 3, mode 4
                // gives 3 and 4, mode 5 gives 4 and 5.
                MyApplication.presetList.selectedTab = 2;
                // Styles are reset first and the clicked view is restyled after, so the clicked
                // view's selected background and colour are the last applied.
                activity.resetButtonStyles();
                v.setBackground(AppUtils.getVectorDrawable(activity, 2131231106));
                ((TextView) v).setTextColor(activity.getColor(2131100476));
                activity.showTab(3);
                // Of the tab modes only the default branch makes fontsLayout visible; modes 3, 4,
                // 5 and 18 hide it.
                activity.getBinding().fontsLayout.setVisibility(View.GONE);
                v.setEnabled(true);
                break;

            case 4:
                // Mode 4
                v.setEnabled(false);
                MyApplication.presetList.selectedTab = 3;
                activity.resetButtonStyles();
                v.setBackground(AppUtils.getVectorDrawable(activity, 2131231106));
                ((TextView) v).setTextColor(activity.getColor(2131100476));
                activity.showTab(4);
                activity.getBinding().fontsLayout.setVisibility(View.GONE);
                v.setEnabled(true);
                break;

            case 5:
                // Mode 5
                v.setEnabled(false);
                MyApplication.presetList.selectedTab = 4;
                activity.resetButtonStyles();
                v.setBackground(AppUtils.getVectorDrawable(activity, 2131231106));
                ((TextView) v).setTextColor(activity.getColor(2131100476));
                activity.showTab(5);
                activity.getBinding().fontsLayout.setVisibility(View.GONE);
                v.setEnabled(true);
                break;

            case 6:
                // Mode 6
                v.setEnabled(false);
                // Decrement slider
                ProgressBar ws = activity.getBinding().speed;
                // Steps the speed bar by one; ProgressBar.setProgress clamps to the bar's range,
                // so a click at the minimum or maximum leaves the value unchanged.
                ws.setProgress(ws.getProgress() - 1);
                activity.showControls();
                v.setEnabled(true);
                break;

            case 7:
                // Mode 7
                v.setEnabled(false);
                // Increment slider
                ProgressBar ws2 = activity.getBinding().speed;
                ws2.setProgress(ws2.getProgress() + 1);
                activity.showControls();
                v.setEnabled(true);
                break;

            case 8:
                // Mode 8
                v.setEnabled(false);
                // Modes 8 and 9 make the same one-step change on the size bar, and showControls
                // runs after each step.
                ProgressBar hs = activity.getBinding().size;
                hs.setProgress(hs.getProgress() - 1);
                activity.showControls();
                v.setEnabled(true);
                break;

            case 9:
                // Mode 9
                v.setEnabled(false);
                ProgressBar hs2 = activity.getBinding().size;
                hs2.setProgress(hs2.getProgress() + 1);
                activity.showControls();
                v.setEnabled(true);
                break;

            case 10:
                // Mode 10: textEditButton
                v.setEnabled(false);
                // Open text input dialog
                Dialog textInputDialog = new Dialog(activity.activity);
                textInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                textInputDialog.setContentView(2131558473);
                EditText edi = textInputDialog.findViewById(R.id.edi);
                // Typed or pasted text passes through SurrogateCharFilter mode 0, and LengthFilter
                // caps the field at 15 chars.
                edi.setFilters(new InputFilter[]{new SurrogateCharFilter(0), new InputFilter.LengthFilter(15)});
                // The field is prefilled with the current border text, shown in the current border
                // font loaded from assets by the path stored in the model.
                edi.setTypeface(Typeface.createFromAsset(activity.getAssets(), MyApplication.defaultModel.getBORDER_TEXT_FONT()));
                edi.setText(MyApplication.defaultModel.getBORDER_TEXT());
                // OK validates and applies the text through TextInputConfirmClickListener mode 0;
                // Cancel only dismisses the dialog.
                textInputDialog.findViewById(R.id.btnOk).setOnClickListener(new TextInputConfirmClickListener(edi, activity, textInputDialog));
                textInputDialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissClickListener(textInputDialog, 2));
                textInputDialog.show();
                Window w = textInputDialog.getWindow();
                if (w != null) {
                    // -1 and -2 are the WindowManager.LayoutParams MATCH_PARENT and WRAP_CONTENT
                    // values, so the window fills the width and wraps its content height; both
                    // window calls follow show() and skip a null window.
                    w.setLayout(-1, -2);
                }
                Window w2 = textInputDialog.getWindow();
                if (w2 != null) {
                    w2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // The focus listener is attached before requestFocus, so the focus gained on the
                // next line reaches it and its soft input setting applies as the dialog opens.
                edi.setOnFocusChangeListener(new SoftInputFocusListener(textInputDialog, 0));
                edi.requestFocus();
                v.setEnabled(true);
                break;

            case 11:
                // Mode 11
                v.setEnabled(false);
                // Modes 11 to 17 differ only in the listener mode they pass.
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 1));
                v.setEnabled(true);
                break;

            case 12:
                // Mode 12
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 2));
                v.setEnabled(true);
                break;

            case 13:
                // Mode 13
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 3));
                v.setEnabled(true);
                break;

            case 14:
                // Mode 14
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 4));
                v.setEnabled(true);
                break;

            case 15:
                // Mode 15
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 5));
                v.setEnabled(true);
                break;

            case 16:
                // Mode 16
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 6));
                v.setEnabled(true);
                break;

            case 17:
                // Mode 17
                v.setEnabled(false);
                activity.getAdController().showInterstitial(activity.activity, new EdgeLightningClickListener(activity, 7));
                v.setEnabled(true);
                break;

            case 18:
                // Mode 18
                v.setEnabled(false);
                MyApplication.presetList.selectedTab = 0;
                activity.resetButtonStyles();
                v.setBackground(AppUtils.getVectorDrawable(activity, 2131231106));
                ((TextView) v).setTextColor(activity.getColor(2131100476));
                activity.showTab(1);
                activity.getBinding().fontsLayout.setVisibility(View.GONE);
                v.setEnabled(true);
                break;

            // Default catches 19 and any unlisted mode value, so an unexpected mode behaves as the
            // text tab.
            default:
                // Mode 19: shows the text options panel
                v.setEnabled(false);
                MyApplication.presetList.selectedTab = 1;
                activity.resetButtonStyles();
                v.setBackground(AppUtils.getVectorDrawable(activity, 2131231106));
                ((TextView) v).setTextColor(activity.getColor(2131100476));
                activity.showTab(2);
                activity.getBinding().fontsLayout.setVisibility(View.VISIBLE);
                v.setEnabled(true);
                break;
        }
    }
}
