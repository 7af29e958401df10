/*
 * Routes choices from the edge-lighting editor into the shared MyApplication.defaultModel and
 * MyApplication.presetList objects, then asks the AddEdgeLightning activity to save and refresh.
 * onResult answers a confirmation in one of two ways: it opens a detail screen through the
 * activity's result launcher, or, in the default mode, it stores the edited model as a new work
 * and opens the apply screen. onColorChanged and onItemSelected write clock, font, cutout, colour
 * and border choices into the two shared objects. They then call saveAndRefresh and make the
 * start/close overlay visible again by clearing controlsHidden. No state is kept in the listener
 * besides mode and activity, so every branch reads and writes the static application objects
 * directly.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.AnimDetailActivity;
import com.example.musicedgelightproject.activities.edge.DetailAnalogClockActivity;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;
import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;
import com.example.musicedgelightproject.activities.edge.DetailDigitalClockActivity;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;
import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;

import java.util.List;
import java.util.Objects;

import app.ads.BooleanCallback;
import app.adapter.PresetAdapter;
import app.listeners.ItemClickListener2;
import app.listeners.ItemSelectListener;
import app.main.CutoutShape;
import app.main.NotchType;
import app.ui.actions.ConfirmDialog;
import app.util.EdgePrefs;

/**
 * One listener type serves several screens. The mode passed in picks the branch in every method,
 * and each method reads the same number its own way: mode 0 opens the theme screen in onResult but
 * picks a clock in onColorChanged.
 */
public final class EdgeLightningClickListener implements BooleanCallback, ItemSelectListener, ItemClickListener2 {

    /**
     * Fixed at construction, so a given instance always takes the same branch in each callback; a
     * screen that needs different behaviour must build its own listener with another mode.
     */
    public final int mode;
    /**
     * Editor that every branch relies on: its activity field is the Context for each Intent, and
     * its binding, launcher, flags and saveAndRefresh are used throughout.
     */
    public final AddEdgeLightning activity;

    public EdgeLightningClickListener(AddEdgeLightning activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The branch depends on mode alone, so a true or a false result leads to the same action.
     */
    @Override
    public void onResult(boolean value) {
        switch (mode) {
            // Modes 0 and 3 open the same DetailEdgeThemeActivity and are told apart only by the
            // String extra "data", which is "theme" here and "notch" in mode 3.
            case 0: {
                Intent intent = new Intent(activity.activity, DetailEdgeThemeActivity.class);
                intent.putExtra("data", "theme");
                // Launching through the ActivityResultLauncher rather than startActivity lets the
                // editor receive the detail screen's result when it closes; modes 0 to 6 all go
                // this way.
                activity.storagePermissionLauncher.launch(intent);
                break;
            }

            case 1: {
                Intent intent = new Intent(activity.activity, DetailBackgroundActivity.class);
                activity.storagePermissionLauncher.launch(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(activity.activity, DetailBothClockActivity.class);
                activity.storagePermissionLauncher.launch(intent);
                break;
            }

            case 3: {
                Intent intent = new Intent(activity.activity, DetailEdgeThemeActivity.class);
                intent.putExtra("data", "notch");
                activity.storagePermissionLauncher.launch(intent);
                break;

            }

            // Modes 4 and 5 share AnimDetailActivity and pass an int "data" of 1 or 2. The same
            // key carries a String in modes 0 and 3, so the receiving screen must read the type
            // that matches the caller.
            case 4: {
                Intent intent = new Intent(activity.activity, AnimDetailActivity.class);
                intent.putExtra("data", 1);
                activity.storagePermissionLauncher.launch(intent);
                break;
            }

            case 5: {
                Intent intent = new Intent(activity.activity, AnimDetailActivity.class);
                intent.putExtra("data", 2);
                activity.storagePermissionLauncher.launch(intent);
                break;
            }

            case 6: {
                Intent intent = new Intent(activity.activity, DetailEmojisActivity.class);
                activity.storagePermissionLauncher.launch(intent);
                break;
            }

            // Mode 7 uses plain startActivity, so unlike modes 0 to 6 no result comes back to the
            // editor.
            case 7: {
                activity.startActivity(new Intent(activity.activity, SetPreviewWallpaperActivity.class));
                break;
            }

            default:
            // save as a new work and open the apply screen
            {
                // The id fields are reset so the stored copy is a separate entry. The work id is
                // the current epoch milliseconds as a decimal string, so saves made in different
                // milliseconds get distinct ids.
                MyApplication.defaultModel.setFileId(0);
                MyApplication.defaultModel.setPremium(false);
                MyApplication.defaultModel.setMyWorkFileId("" + System.currentTimeMillis());
                activity.getBinding().startCloseTrans.setVisibility(View.GONE);
                activity.getBinding().txtStartClose.setVisibility(View.GONE);
                // The stored list is read, appended to and written back whole. Nothing checks for
                // an existing entry, so confirming twice stores two works. The raw List type means
                // the element type is not checked here.
                List list = EdgePrefs.getEdgeModelList(activity.activity);
                list.add(MyApplication.defaultModel);
                EdgePrefs.saveEdgeModelList(activity.activity, list);
                // All four preference writes finish before the apply screen is started, so that
                // screen starts after the presets, current model and main-add model have been
                // stored.
                EdgePrefs.saveTempModel(activity.activity, MyApplication.presetList);
                EdgePrefs.saveEdgeModel(activity.activity, MyApplication.defaultModel);
                EdgePrefs.saveMainAddEdgeModel(activity.activity, MyApplication.defaultModel);
                Intent intent = new Intent(activity.activity, SetApplyEditWallpaperActivity.class);
                intent.putExtra("isOnlyApply", true);
                activity.startActivity(intent);
                // Only when the editor was itself opened with "dataMyWork" set to true does it
                // report RESULT_OK to its caller; otherwise its result is left as it was. The
                // editor is not finished here.
                if (activity.getIntent().getBooleanExtra("dataMyWork", false)) {
                    activity.setResult(Activity.RESULT_OK);
                }
                break;
            }
        }

    }

    /**
     * In every mode the only effect is the Kotlin parameter check, which throws if v is null.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        }
    }

    /**
     * Same as onItemClick: a non-null check on v only.
     */
    @Override
    public void onItemLongClick(View v, int position) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        }
    }

    /**
     * The editor's other lists: AddEdgeAdapter's clock icons (mode 0), FontAdapter (mode 1) and the
     * rvChoiceType list (mode 2, cutout types). modelId is unused.
     */
    @Override
    public void onColorChanged(View v, int position, int modelId) {
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                // The clicked view stays disabled while the clock is stored and the detail screen
                // is launched, and is enabled again once the controls are shown.
                v.setEnabled(false);

                ActivityResultLauncher launcher = activity.storagePermissionLauncher;

                // Positions map to clock type and side: 0 gives Analog on side 0, 1 gives Analog
                // on 1, 2 gives Digital on 0, and 3 gives Digital on 1. clockIndex always equals
                // the position. Any other position changes nothing in the model but still shows
                // the controls again below.
                switch (position) {
                    case 0: {
                        WallpaperSettings wallpaperSettings = MyApplication.presetList;
                        wallpaperSettings.clockPosition = 0;
                        wallpaperSettings.clockType = "Analog";
                        wallpaperSettings.clockIndex = 0;

                        MyApplication.defaultModel.setClockTypeMain("Analog");
                        MyApplication.defaultModel.setClockPosition(0);

                        // The choice is saved before the detail screen opens, so the analog or
                        // digital editor starts from the clock just picked.
                        activity.saveAndRefresh();
                        Intent intent = new Intent(activity.activity, DetailAnalogClockActivity.class);
                        launcher.launch(intent);
                        break;
                    }

                    case 1: {
                        WallpaperSettings wallpaperSettings = MyApplication.presetList;
                        wallpaperSettings.clockPosition = 1;
                        wallpaperSettings.clockType = "Analog";
                        wallpaperSettings.clockIndex = 1;

                        MyApplication.defaultModel.setClockTypeMain("Analog");
                        MyApplication.defaultModel.setClockPosition(1);

                        activity.saveAndRefresh();
                        Intent intent = new Intent(activity.activity, DetailAnalogClockActivity.class);
                        launcher.launch(intent);
                        break;
                    }
                    case 2: {
                        WallpaperSettings wallpaperSettings = MyApplication.presetList;
                        wallpaperSettings.clockPosition = 0;
                        wallpaperSettings.clockType = "Digital";
                        wallpaperSettings.clockIndex = 2;

                        MyApplication.defaultModel.setClockTypeMain("Digital");
                        MyApplication.defaultModel.setClockPosition(0);

                        activity.saveAndRefresh();
                        Intent intent = new Intent(activity.activity, DetailDigitalClockActivity.class);
                        launcher.launch(intent);
                        break;
                    }
                    case 3: {
                        WallpaperSettings wallpaperSettings = MyApplication.presetList;
                        wallpaperSettings.clockPosition = 1;
                        wallpaperSettings.clockType = "Digital";
                        wallpaperSettings.clockIndex = 3;

                        MyApplication.defaultModel.setClockTypeMain("Digital");
                        MyApplication.defaultModel.setClockPosition(1);

                        activity.saveAndRefresh();
                        Intent intent = new Intent(activity.activity, DetailDigitalClockActivity.class);
                        launcher.launch(intent);
                        break;
                    }
                }

                // This runs after every position, including unmatched ones, so the overlay always
                // comes back once a clock icon is tapped.
                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);
                v.setEnabled(true);
                break;
            }

            case 1: {
                // Choosing a font switches the border to text mode. The position indexes fontFiles
                // directly, so it must lie within that list.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                MyApplication.defaultModel.setBORDER_SHAPE("text");
                MyApplication.defaultModel.setBORDER_TEXT_FONT((String) activity.fontFiles.get(position));
                activity.saveAndRefresh();
                // The new fontIndex is recorded only after resetSelections runs; the same order is
                // kept for every preset index in onItemSelected.
                AddEdgeLightning.resetSelections();

                MyApplication.presetList.fontIndex = position;
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);

                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);

                // A text border with a hole cutout prompts the clear-notch dialog, but only while
                // hasChanges is false. Setting it to true here blocks further prompts until
                // something else clears it. The answer goes to an EdgeLightningResultHandler in
                // mode 5, and updateBorderText runs whether or not the dialog is shown.
                if (MyApplication.defaultModel.getNOTCH() == NotchType.displayHole) {
                    String msg = activity.getString(R.string.clear_notch_msg);
                    if (!activity.hasChanges) {
                        activity.hasChanges = true;
                        new ConfirmDialog(activity.activity, msg,
                                new EdgeLightningResultHandler(activity, 5),
                                2);
                    }
                }
                activity.updateBorderText();
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                NotchType notchType = NotchType.NoNotch;
                // Positions map to cutouts: 0 gives NoNotch, 1 displayNotch, 2 displayHole with a
                // circular hole, 3 vShapeNotch, 4 uShapeNotch, and 5 displayHole with a round
                // top-left hole. Positions 2 and 5 differ only in hole shape. Any other position
                // keeps the initial NoNotch.
                switch (position) {
                    case 0:
                        notchType = NotchType.NoNotch;
                        break;
                    case 1:
                        notchType = NotchType.displayNotch;
                        break;
                    case 2:
                        notchType = NotchType.displayHole;
                        MyApplication.defaultModel.setHole(CutoutShape.Circular);
                        break;
                    case 3:
                        notchType = NotchType.vShapeNotch;
                        break;
                    case 4:
                        notchType = NotchType.uShapeNotch;
                        break;
                    case 5:
                        notchType = NotchType.displayHole;
                        MyApplication.defaultModel.setHole(CutoutShape.RoundTopLeftHole);
                        break;
                }

                // Every cutout size and offset is reset to fixed values whatever type was picked,
                // so switching types discards earlier adjustments. NOTCH is set last, just before
                // the save.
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
                MyApplication.defaultModel.setNOTCH(notchType);
                activity.saveAndRefresh();
                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * PresetAdapter's lists, whose holder passes the row's drawable id: the edge-effect grid
     * (mode 0) and the emoji, heart and star tabs (modes 1 to 4).
     */
    @Override
    public void onItemSelected(View v, int position, int drawable) {
        switch (mode) {
            case 0:
                // Each position sets a fixed colour list: 0 gets two colours, 1 five, 2 two and 3
                // two. Other positions leave the list unchanged but still set DRAWABLE_COLOR and
                // save.
                switch (position) {
                    case 0:
                        MyApplication.defaultModel.setColorsList(new int[]{Color.parseColor("#da1467"), Color.parseColor("#ff992e")});
                        break;
                    case 1:
                        MyApplication.defaultModel.setColorsList(new int[]{
                                Color.parseColor("#37c530"),
                                Color.parseColor("#dd1d1e"),
                                Color.parseColor("#11b8cd"),
                                Color.parseColor("#7a0b8b"),
                                Color.parseColor("#24214a"),
                        });
                        break;

                    case 2:
                        MyApplication.defaultModel.setColorsList(new int[]{
                                Color.parseColor("#3199bc"),
                                Color.parseColor("#89cef9"),
                        });
                        break;

                    case 3:
                        MyApplication.defaultModel.setColorsList(new int[]{
                                Color.parseColor("#f20baf"),
                                Color.parseColor("#039bca"),

                        });
                        break;
                }
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);
                activity.saveAndRefresh();
                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);
                break;

            case 1:
                // Positions 0 and 1 are the built-in line and dash shapes and ignore the drawable
                // id. Every later position uses the row's drawable as the border.
                switch (position) {
                    case 0:
                        // A borderIndex of -1 is raised to 0 before a line or dash is chosen, so
                        // the value is never negative once one of these shapes is picked.
                        if (MyApplication.presetList.borderIndex == -1) {
                            MyApplication.presetList.borderIndex = 0;
                        }

                        MyApplication.defaultModel.setBORDER_SHAPE("line");
                        break;

                    case 1:
                        if (MyApplication.presetList.borderIndex == -1) {
                            MyApplication.presetList.borderIndex = 0;
                        }

                        MyApplication.defaultModel.setBORDER_SHAPE("dash");
                        break;

                    default:
                        MyApplication.defaultModel.setBORDER_D_ID(drawable);
                        MyApplication.defaultModel.setBORDER_SHAPE("drawable");
                }

                MyApplication.defaultModel.setDRAWABLE_COLOR(true);
                activity.saveAndRefresh();
                AddEdgeLightning.resetSelections();

                // shapeIndex stores the raw position, so 0 and 1 stand for line and dash and
                // higher values for drawable rows.
                MyApplication.presetList.shapeIndex = position;
                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);
                break;
            // Modes 2, 3 and the default all set a drawable border but record the position in
            // different presetList fields: drawableIndex, colorIndex and patternIndex.
            case 2:
                MyApplication.defaultModel.setBORDER_D_ID(drawable);
                MyApplication.defaultModel.setBORDER_SHAPE("drawable");
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);

                activity.saveAndRefresh();
                AddEdgeLightning.resetSelections();

                MyApplication.presetList.drawableIndex = position;

                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);

                break;

            case 3:
                MyApplication.defaultModel.setBORDER_D_ID(drawable);
                MyApplication.defaultModel.setBORDER_SHAPE("drawable");
                // Only this mode turns DRAWABLE_COLOR off, so these drawables are drawn without
                // the colour flag the other modes set.
                MyApplication.defaultModel.setDRAWABLE_COLOR(false);

                activity.saveAndRefresh();
                AddEdgeLightning.resetSelections();

                MyApplication.presetList.colorIndex = position;

                // The grid's highlight is moved to borderIndex and the whole grid is redrawn.
                // requireNonNull throws if rvGrid has no adapter, and the cast requires that
                // adapter to be a PresetAdapter.
                PresetAdapter adapter = (PresetAdapter) activity.getBinding().rvGrid.getAdapter();
                Objects.requireNonNull(adapter).selectedPosition = MyApplication.presetList.borderIndex;
                adapter.notifyDataSetChanged();

                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);

                break;
            default:
                MyApplication.defaultModel.setBORDER_D_ID(drawable);
                MyApplication.defaultModel.setBORDER_SHAPE("drawable");
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);

                activity.saveAndRefresh();
                AddEdgeLightning.resetSelections();

                MyApplication.presetList.patternIndex = position;

                activity.controlsHidden = false;
                activity.getBinding().startCloseTrans.setVisibility(View.VISIBLE);
                activity.getBinding().txtStartClose.setVisibility(View.VISIBLE);

                break;
        }
    }
}
