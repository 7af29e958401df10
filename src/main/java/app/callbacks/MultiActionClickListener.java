/*
 * Routes list and color-picker events from many screens through one listener, with the integer
 * action code chosen at construction deciding which screen it serves. Each code maps to one host
 * activity type, and every branch first casts host to that type, so a mismatched pair throws
 * ClassCastException. Branches change the host's fields and the shared MyApplication models, save
 * through EdgePrefs, or pass control on through ClickDispatcher and DownloadCallback, which carry
 * the position and a sub-code. In onItemClick and onItemLongClick a code with no case does
 * nothing, while in onColorChanged any code outside 0 to 12 falls to the notch-screen branch.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.LanteZa.ColorPickerActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectActivity;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity;
import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;
import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;

import app.listeners.ItemClickListener2;
import app.ads.AdManager;
import app.download.DownloadCallback;
import app.main.BackgroundTaskRunner;
import app.main.CutoutShape;
import app.main.NotchType;
import app.lanteza.listeners.ActivityInitCallback;
import app.lanteza.listeners.DeleteItemClickListener;
import app.notification.listeners.DialogDelegate;
import app.notification.listeners.EdgeEffectData;
import base.BaseActivity;
import app.tasks.TaskDispatcher;
import app.ui.actions.ConfirmDialog;
import app.ui.actions.ClickDispatcher;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import java.io.File;

/**
 * Stateless apart from its two final fields, so one instance can be shared by every row of an
 * adapter.
 */
public final class MultiActionClickListener implements ItemClickListener2 {
    /**
     * The code maps to host types the same way in all three callbacks: 0 HomeActivity, 1
     * MagicalMainActivity, 2 ColorPickerActivity, 3 LanteZaEditActivity, 4 LanteZaMainActivity, 5
     * EdgeEffectActivity, 6 EdgeEffectEditActivity, 7 NotifListAppsActivity, 8 NotifMainActivity,
     * 9 NotifyMusicEditActivity, 10 DetailEdgeThemeActivity, 11 DetailEmojisActivity, 12
     * DetailPresetActivity, and any other value MNotchActivity in onColorChanged.
     */
    public final int action;
    /**
     * Held as the base type and cast down inside each branch; it must be an instance of the class
     * that matches action.
     */
    public final BaseActivity host;

    public MultiActionClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onColorChanged(View view, int position, int color) {
        // The enum constants are cached in locals because only the notch branches, case 10 and
        // default, read them.
        NotchType displayNotch = NotchType.displayNotch;
        CutoutShape circular = CutoutShape.Circular;
        NotchType vShapeNotch = NotchType.vShapeNotch;
        NotchType uShapeNotch = NotchType.uShapeNotch;
        CutoutShape roundTopLeftHole = CutoutShape.RoundTopLeftHole;
        NotchType noNotch = NotchType.NoNotch;
        NotchType displayHole = NotchType.displayHole;
        int act = this.action;
        final BaseActivity host = this.host;
        // Starts as NoNotch, so a position-0 selection, whose case only breaks, leaves no notch.
        NotchType notch = noNotch;
        switch (act) {
            case 0:
                // The view is disabled while the branch runs and re-enabled before return;
                // everything in between runs synchronously in this call.
                view.setEnabled(false);
                view.setEnabled(true);
                return;
            case 1:
                view.setEnabled(false);
                final MagicalMainActivity selfAct = (MagicalMainActivity) host;
                // Checks whether the wallpaper for this row is already on disk at its filePath.
                final boolean fileExists = new File(((EdgeEntry) selfAct.wallpaperItems.get(position)).filePath).exists();

                // A downloaded file goes straight to an interstitial, and ClickDispatcher with
                // sub-code 1 carries on with the position once the ad step ends.
                if (fileExists) {
                    ((AdManager) selfAct.adManager.getValue()).showInterstitial(selfAct, new ClickDispatcher(position, 1, selfAct));
                } else if (!((EdgeEntry) selfAct.wallpaperItems.get(position)).locked) {

                    // Only unlocked items are downloaded; a missing file on a locked item does
                    // nothing apart from re-enabling the view.
                    selfAct.broadcastProgress("0", position, true);
                    // The runner is stored on the activity as sharedStore, and DownloadCallback
                    // with sub-code 0 receives its results for this position.
                    selfAct.sharedStore = new BackgroundTaskRunner(new DownloadCallback(position, 0, selfAct));
                    selfAct.broadcastProgress("0", position, true);
                    BackgroundTaskRunner runner = selfAct.sharedStore;
                    if (runner != null) {
                        String category = ((EdgeEntry) selfAct.wallpaperItems.get(position)).category;
                        String filePath = ((EdgeEntry) selfAct.wallpaperItems.get(position)).filePath;
                        String filePath2 = ((EdgeEntry) selfAct.wallpaperItems.get(position)).filePath;
                        // Takes the file name after the last slash, for example
                        // "/data/walls/abc.mp4" gives "abc.mp4"; a path with no slash gives
                        // lastIndexOf -1, so the start index is 0 and the whole string is used.
                        String substring = filePath.substring(filePath2.lastIndexOf("/") + 1);
                        runner.enqueue(selfAct, category, substring);
                    }
                }

                view.setEnabled(true);
                return;

            case 2:
                // Records the tapped swatch as selected, seeds the picker with its color, and
                // writes that color back into the list before redrawing just that row. The
                // position must be a valid index into colors or set throws.
                ColorPickerActivity activity4 = (ColorPickerActivity) host;
                activity4.selectedIndex = position;
                activity4.colorPicker.setInitialColor(color);
                activity4.colors.set(position, color);
                activity4.paletteAdapter.notifyItemChanged(position);
                return;
            case 3:
                LanteZaEditActivity activity3 = (LanteZaEditActivity) host;
                // The picker's result goes to the callback registered with
                // overlayPermissionLauncher, not to this listener.
                Intent intent = new Intent(activity3, ColorPickerActivity.class);
                activity3.overlayPermissionLauncher.launch(intent);
                return;
            case 4:
                view.setEnabled(false);
                final LanteZaMainActivity activity2 = (LanteZaMainActivity) host;
                // Sub-code 2 with this listener as target lets ClickDispatcher continue after the
                // interstitial.
                final ClickDispatcher callback2 = new ClickDispatcher(position, 2, this);
                activity2.adLoader.showInterstitial(activity2.activity, callback2);
                view.setEnabled(true);
                return;
            case 5:
                view.setEnabled(false);

                final EdgeEffectActivity activity1 = (EdgeEffectActivity) host;
                // Same ad-then-continue path as case 4, but with sub-code 3.
                final ClickDispatcher callback1 = new ClickDispatcher(position, 3, this);
                activity1.adLoader.showInterstitial(activity1.activity, callback1);
                view.setEnabled(true);

                return;
            case 6:
                // The custom color is written into the shared appData edge model, so the preview
                // refresh reads the new value.
                EdgeEffectData data = MyApplication.appData;
                data.edgeModel.setNotifCustomColor(color);
                final EdgeEffectEditActivity activity = (EdgeEffectEditActivity) host;
                activity.refreshPreview();
                activity.getViewBinding().ad2.setVisibility(View.VISIBLE);
                activity.getViewBinding().nativeAdMain.setVisibility(View.VISIBLE);
                return;
            case 7:
                return;
            case 8:
                view.setEnabled(false);
                final NotifMainActivity activity6 = (NotifMainActivity) host;
                // Same ad-then-continue path, with sub-code 4.
                final ClickDispatcher callback6 = new ClickDispatcher(position, 4, this);
                activity6.adHelper.showInterstitial(activity6.activity, callback6);
                view.setEnabled(true);
                return;
            case 9:
                NotifyMusicEditActivity activity5 = (NotifyMusicEditActivity) host;
                Intent intent2 = new Intent(activity5, ColorPickerActivity.class);
                activity5.launcher.launch(intent2);
                return;
            case 10:
                // Maps position to a notch: 0 none, 1 displayNotch, 2 a circular hole, 3 V shape,
                // 4 U shape, 5 a rounded top-left hole, and anything else none. Only positions 2
                // and 5 set the hole shape; the other positions keep whatever hole shape
                // defaultModel already had.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        notch = displayNotch;
                        break;
                    case 2:
                        MyApplication.defaultModel.setHole(circular);
                        notch = displayHole;
                        break;
                    case 3:
                        notch = vShapeNotch;
                        break;
                    case 4:
                        notch = uShapeNotch;
                        break;
                    case 5:
                        MyApplication.defaultModel.setHole(roundTopLeftHole);
                        notch = displayHole;
                        break;
                    default:
                        notch = noNotch;
                        break;
                }

                // Every cutout dimension is reset to the same fixed values on each selection, so a
                // newly picked shape always starts from these sizes rather than from edits made to
                // a previous shape.
                MyApplication.defaultModel.setInfinityWidth(50);
                MyApplication.defaultModel.setInfinityTopRadius(0);
                MyApplication.defaultModel.setInfinityHeight(0);
                MyApplication.defaultModel.setNfinityVWidth(40);
                MyApplication.defaultModel.setInfinityVHeight(40);
                MyApplication.defaultModel.setCircleHoleLeft(60);
                MyApplication.defaultModel.setCircleHoleTop(70);
                MyApplication.defaultModel.setCircleHoleRadius(20);
                MyApplication.defaultModel.setRoundHoleLeft(60);
                MyApplication.defaultModel.setRoundHoleTop(70);
                MyApplication.defaultModel.setRoundHoleWidth(120);
                MyApplication.defaultModel.setRoundHoleHeight(60);
                MyApplication.defaultModel.setNotchWidth(120);
                MyApplication.defaultModel.setNotchHeight(0);

                // The notch type is set only after the geometry reset, so the model is complete
                // before the activity saves it.
                MyApplication.defaultModel.setNOTCH(notch);
                final DetailEdgeThemeActivity activity7 = (DetailEdgeThemeActivity) host;
                // Saves and applies first so that the notch controls are rebuilt from the updated
                // model; setResult(-1) reports RESULT_OK to the caller.
                activity7.saveAndApply();
                activity7.setupNotchControls();
                activity7.setResult(-1);
                return;
            case 11:
                // Switches the border to text mode and takes the font at the same position in
                // fontPaths, which must line up with the adapter rows.
                MyApplication.defaultModel.setBORDER_SHAPE("text");
                DetailEmojisActivity emojisActivity = (DetailEmojisActivity) host;
                MyApplication.defaultModel.setBORDER_TEXT_FONT((String) emojisActivity.fontPaths.get(position));
                emojisActivity.updatePreviewText();
                DetailEmojisActivity.resetBorderSettings();
                // The chosen font index is kept in the shared presetList so other screens can see
                // which row is selected.
                MyApplication.presetList.selectedIndex = position;
                emojisActivity.refreshBorderModel();
                emojisActivity.setResult(-1);
                if (MyApplication.defaultModel.getNOTCH() == displayHole) {
                    String tipText = emojisActivity.getString(R.string.tip_display_hole);
                    // The display-hole tip is only shown once per screen
                    if (!emojisActivity.tipShown) {
                        emojisActivity.tipShown = true;
                        // Reached only when the current notch is a display hole and the tip has
                        // not yet been shown on this screen.
                        new ConfirmDialog(emojisActivity.activity, tipText, new DialogDelegate(emojisActivity, 1), 2);
                    }
                }
                return;
            case 12:
                view.setEnabled(true);
                // Built-in presets need no file, so they are only logged.
                boolean filePlaced = ((EdgeEntry) ((DetailPresetActivity) host).presetList.get(position)).builtIn;

                if (filePlaced) {
                    Log.d("TAG", "isFilePlaced: ");
                } else {
                    // Downloads a non-built-in preset only when its file is not on disk yet; an
                    // existing file is only logged.
                    if (new File(((EdgeEntry) ((DetailPresetActivity) host).presetList.get(position)).filePath).exists()) {

                        Log.d("TAG", "filed.exists(): ");
                    } else {
                        ((DetailPresetActivity) host).sendProgress("0", position, true);

                        // Unlike case 1, the runner stays local, and DownloadCallback with
                        // sub-code 5 reports back to this listener.
                        BackgroundTaskRunner sharedStore = new BackgroundTaskRunner(new DownloadCallback(position, 5, this));
                        String category = ((EdgeEntry) ((DetailPresetActivity) host).presetList.get(position)).category;
                        String filePath2 = ((EdgeEntry) ((DetailPresetActivity) host).presetList.get(position)).filePath;
                        String substring = filePath2.substring(filePath2.lastIndexOf("/") + 1);
                        sharedStore.enqueue(((DetailPresetActivity) host).activity, category, substring);
                    }
                }

                view.setEnabled(true);
                return;
            default:
                // Notch picker screen; unlike case 10 it also saves the chosen position into the
                // stored temp model.
                final MNotchActivity activity8 = (MNotchActivity) host;
                activity8.findViewById(R.id.ic_back).setBackground(androidx.core.content.ContextCompat.getDrawable(activity8.activity, R.drawable.border_style_item_background));
                // Reloads the temp model from preferences, sets themeIndex to the tapped row and
                // saves it back, replacing the shared presetList object.
                MyApplication.presetList = EdgePrefs.getTempModel(activity8.activity);
                MyApplication.presetList.themeIndex = position;
                EdgePrefs.saveTempModel(activity8.activity, MyApplication.presetList);
                // Same position-to-notch mapping as case 10.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        notch = displayNotch;
                        break;
                    case 2:
                        MyApplication.defaultModel.setHole(circular);
                        notch = displayHole;
                        break;
                    case 3:
                        notch = vShapeNotch;
                        break;
                    case 4:
                        notch = uShapeNotch;
                        break;
                    case 5:
                        MyApplication.defaultModel.setHole(roundTopLeftHole);
                        notch = displayHole;
                        break;
                    default:
                        notch = noNotch;
                        break;
                }
                // Same fixed geometry reset as case 10.
                MyApplication.defaultModel.setInfinityWidth(50);
                MyApplication.defaultModel.setInfinityTopRadius(0);
                MyApplication.defaultModel.setInfinityHeight(0);
                MyApplication.defaultModel.setNfinityVWidth(40);
                MyApplication.defaultModel.setInfinityVHeight(40);
                MyApplication.defaultModel.setCircleHoleLeft(60);
                MyApplication.defaultModel.setCircleHoleTop(70);
                MyApplication.defaultModel.setCircleHoleRadius(20);
                MyApplication.defaultModel.setRoundHoleLeft(60);
                MyApplication.defaultModel.setRoundHoleTop(70);
                MyApplication.defaultModel.setRoundHoleWidth(120);
                MyApplication.defaultModel.setRoundHoleHeight(60);
                MyApplication.defaultModel.setNotchWidth(120);
                MyApplication.defaultModel.setNotchHeight(0);
                MyApplication.defaultModel.setNOTCH(notch);
                // Applies the model through applyModel, whereas case 10 uses saveAndApply.
                activity8.applyModel();
                activity8.setupNotchControls();
                activity8.setResult(-1);
                return;
        }
    }

    @Override
    public void onItemLongClick(View v, int position) {
        switch (this.action) {
            case 0:
                v.setEnabled(false);
                // Shows an interstitial, then ClickDispatcher with sub-code 0 continues with the
                // position.
                HomeActivity activity4 = (HomeActivity) this.host;
                ClickDispatcher delegate = new ClickDispatcher(position, 0, this);
                activity4.adLoader.showInterstitial(activity4.homeActivity, delegate);
                v.setEnabled(true);
                return;
            case 1:
                return;
            case 3:
                v.setEnabled(false);
                LanteZaEditActivity activity3 = (LanteZaEditActivity) this.host;
                // Any layoutMode other than 1 asks to confirm deletion; mode 1 saves the palette
                // to the stored collection.
                if (activity3.layoutMode != 1) {
                    Dialog dialog2 = new Dialog(activity3.activity);
                    // Feature 1 removes the dialog title; confirm goes to DeleteItemClickListener
                    // with sub-code 0 and cancel to DialogDismissClickListener with code 3.
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_delete_effect);
                    ((TextView) dialog2.findViewById(R.id.tv_main_desc)).setText(R.string.delete_item);
                    ((TextView) dialog2.findViewById(R.id.tv_sub_desc)).setText(activity3.getString(R.string.confirm_delete_effect));
                    dialog2.findViewById(R.id.exit_d).setOnClickListener(new DeleteItemClickListener(this, position, dialog2, 0));
                    dialog2.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog2, 3));
                    dialog2.show();
                    // Window settings are applied after show: full width (-1), height wrapping the
                    // content (-2), and a transparent background so the layout's own shape shows.
                    dialog2.getWindow().setLayout(-1, -2);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                } else {
                    // The mode changes to 2 whether or not the save below succeeds.
                    activity3.layoutMode = 2;
                    String palette = (String) activity3.effectItems.get(position);
                    // A palette string already in the collection only triggers a toast; otherwise
                    // it is put first, for example ["a","b"] plus "c" becomes ["c","a","b"], and
                    // saved.
                    if (EdgePrefs.getColorCollection(activity3.activity).contains(palette)) {
                        Toast.makeText(activity3.activity, activity3.getString(R.string.paletteAlreadySaved), Toast.LENGTH_SHORT).show();
                    } else {
                        activity3.effectItems = EdgePrefs.getColorCollection(activity3.activity);
                        activity3.effectItems.add(0, palette);
                        EdgePrefs.saveColorCollection(activity3.activity, activity3.effectItems);
                        activity3.effectList.setVisibility(View.VISIBLE);
                    }
                    // Both outcomes reload the list from preferences, so effectItems now holds the
                    // saved collection rather than the list the tap came from.
                    activity3.effectItems = EdgePrefs.getColorCollection(activity3.activity);
                    activity3.refreshEffectList();
                    activity3.modeGroup.setPosition(1, false);
                }

                v.setEnabled(true);
                return;
            case 4:
                v.setEnabled(false);
                LanteZaMainActivity activity2 = (LanteZaMainActivity) this.host;
                activity2.startActivity(new Intent(activity2.activity, LanteZaEditActivity.class));
                v.setEnabled(true);
                return;
            case 5:
                v.setEnabled(false);
                v.setEnabled(true);
                return;
            case 6:
                return;
            case 7:
                NotifListAppsActivity activity = (NotifListAppsActivity) this.host;
                // Ticks the allow-all box exactly when the stored set of disabled packages is
                // empty.
                activity.allowAllCheck.setChecked(EdgePrefs.getDisabledPackages(activity.activity).size() == 0);
                return;
            case 8:
                v.setEnabled(false);
                NotifMainActivity activity1 = (NotifMainActivity) this.host;
                activity1.startActivity(new Intent(activity1.activity, EdgeEffectEditActivity.class));
                v.setEnabled(true);
                return;
            case 9:
                v.setEnabled(false);
                NotifyMusicEditActivity activity8 = (NotifyMusicEditActivity) this.host;
                // Same delete-or-save pattern as case 3, using musicList and layoutType,
                // DeleteItemClickListener sub-code 1 and dismiss code 6.
                if (activity8.layoutType != 1) {
                    Dialog notDialog = new Dialog(activity8.activity);
                    notDialog.requestWindowFeature(1);
                    notDialog.setContentView(R.layout.dialog_delete_effect);
                    ((TextView) notDialog.findViewById(R.id.tv_main_desc)).setText(activity8.getString(R.string.delete_item));
                    ((TextView) notDialog.findViewById(R.id.tv_sub_desc)).setText(activity8.getString(R.string.confirm_delete_effect));
                    notDialog.findViewById(R.id.exit_d).setOnClickListener(new DeleteItemClickListener(this, position, notDialog, 1));
                    notDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(notDialog, 6));
                    notDialog.show();
                    notDialog.getWindow().setLayout(-1, -2);
                    notDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                } else {
                    activity8.layoutType = 2;

                    String input = (String) activity8.musicList.get(position);
                    if (EdgePrefs.getColorCollection(activity8.activity).contains(input)) {
                        Toast.makeText(activity8.activity, activity8.getString(R.string.paletteAlreadySaved), Toast.LENGTH_SHORT).show();
                    } else {

                        activity8.musicList = EdgePrefs.getColorCollection(activity8.activity);
                        activity8.musicList.add(0, input);
                        EdgePrefs.saveColorCollection(activity8.activity, activity8.musicList);
                        activity8.recyclerView.setVisibility(View.VISIBLE);
                    }
                    activity8.musicList = EdgePrefs.getColorCollection(activity8.activity);
                    activity8.setupList();
                    activity8.modeGroup.setPosition(1, false);
                }

                v.setEnabled(true);
                return;
            case 12:
                v.setEnabled(false);
                // Shows an interstitial, then ClickDispatcher with sub-code 5 continues with the
                // position.
                final ClickDispatcher callback = new ClickDispatcher(position, 5, this);
                DetailPresetActivity presetActivity = (DetailPresetActivity) this.host;
                presetActivity.adLoader.showInterstitial(presetActivity.activity, callback);
                v.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onItemClick(View v, int position) {
        switch (this.action) {
            case 0:
                v.setEnabled(false);
                HomeActivity activity4 = (HomeActivity) this.host;
                // Saves the tapped model before the service starts, so the service reads the new
                // selection.
                EdgePrefs.saveEdgeModel(activity4.homeActivity, (EdgeModel) activity4.items.get(position));
                // When the service is already active, a wait dialog opens and TaskDispatcher code
                // 8 runs with it on a new thread. The service is started on both paths.
                if (AppUtils.isWallpaperServiceActive(activity4.homeActivity)) {
                    ProgressDialog dialog5 = ProgressDialog.show(activity4, "", activity4.getString(R.string.wait_preview));
                    new Thread(new TaskDispatcher(8, activity4, dialog5)).start();
                    HomeActivity.startWallpaperService(activity4);
                } else {
                    HomeActivity.startWallpaperService(activity4);
                }
                v.setEnabled(true);
                return;
            case 1:
                return;
            case 3:
                final LanteZaEditActivity activity3 = (LanteZaEditActivity) this.host;
                // Each item is a comma-separated color list, for example "#FF0000,#00FF00" gives
                // two ints. Color.parseColor throws IllegalArgumentException on any part it cannot
                // parse, and a part with a leading space such as " #00FF00" counts as one.
                String[] colorStrings = ((String) activity3.effectItems.get(position)).split(",");
                int[] colors = new int[colorStrings.length];
                int index = 0;
                for (String colorStr : colorStrings) {
                    colors[index++] = Color.parseColor(colorStr);
                }

                // Replaces the colors in the shared currentModel, then pushes the settings to the
                // running service and shows the apply and restore buttons.
                MyApplication.currentModel.colors = colors;
                activity3.pushSettingsToService();
                activity3.applyButton.setVisibility(View.VISIBLE);
                activity3.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 4:
                v.setEnabled(false);
                final LanteZaMainActivity activity2 = (LanteZaMainActivity) this.host;
                // Saves the current model, turns the music service flag on in preferences, starts
                // the services and checks the switch so it matches the stored flag.
                EdgePrefs.saveMusicModel(activity2.activity, MyApplication.currentModel);
                EdgePrefs.setMusicServiceEnabled(activity2.activity, Boolean.TRUE);
                AppUtils.startServices(activity2.getApplication(), new ActivityInitCallback(3));
                activity2.musicSwitch.setChecked(true);
                activity2.showInterstitialAd(activity2.getString(2131886482));
                v.setEnabled(true);
                return;
            case 5:
                v.setEnabled(false);
                EdgeEffectActivity effectActivity = (EdgeEffectActivity) this.host;
                // Saves the shared notification data before going back to NotifMainActivity with
                // the given intent flags.
                EdgePrefs.saveNotificationModel(effectActivity.activity, MyApplication.appData);
                Intent intent2 = new Intent(effectActivity.activity, NotifMainActivity.class);
                intent2.setFlags(67108864);
                effectActivity.startActivity(intent2);
                v.setEnabled(true);
                return;
            case 6:
                return;
            case 8:
                v.setEnabled(false);
                NotifMainActivity notifActivity = (NotifMainActivity) this.host;
                // Saves the shared notification data, then closes the screen.
                EdgePrefs.saveNotificationModel(notifActivity.activity, MyApplication.appData);
                notifActivity.finish();
                v.setEnabled(true);
                return;
            case 9:
                NotifyMusicEditActivity activity8 = (NotifyMusicEditActivity) this.host;
                // Same parsing as case 3, but the colors go into the appData template model and
                // only the preview is refreshed.
                String[] colorStrings2 = ((String) activity8.musicList.get(position)).split(",");
                int[] colors2 = new int[colorStrings2.length];
                int index8 = 0;
                for (String colorStr : colorStrings2) {
                    colors2[index8++] = Color.parseColor(colorStr);
                }
                MyApplication.appData.templateModel.colors = colors2;
                activity8.refreshPreview();
                activity8.applyButton.setVisibility(View.VISIBLE);
                activity8.restoreButton.setVisibility(View.VISIBLE);
                return;
            case 12:
                v.setEnabled(false);
                v.setEnabled(true);
                return;
        }
    }
}
