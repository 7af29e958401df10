package app.ui.actions;

import app.ads.BooleanCallback;

import com.google.gson.Gson;

import app.main.GradientType;

import app.notification.listeners.EdgeEffectData;

import app.callbacks.MultiActionClickListener;

import app.util.EdgePrefs;

/* used only by the part left out of the build (onSheetTouch / notifyChanged below)
import app.ui.pending.PendingAction;

import app.ui.tags.ViewTagStore;

import app.ui.target.ActionTarget;
*/

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.SetApplyEditMagicalActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.LanteZa.SetApplyEditMusicActivity;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.Notification.SetApplyEditNotificationActivity;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

/**
 * One dispatcher type serves several callback interfaces, so the runtime type of target depends on
 * which method is called. onResult casts it by kind, onSheetTouch casts it to SideSheetBehavior,
 * and notifyChanged casts it to ClickListener. A mismatch throws ClassCastException.
 */
public final class ClickDispatcher implements ActionHandler, BooleanCallback {

    public final Object target;
    public final int kind;
    public final int position;

    /**
     * The parameter order (position, kind, target) differs from the field order, so check call
     * sites when adding arguments.
     */
    public ClickDispatcher(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    // kind selects which screen's item click is handled
    @Override
    public void onResult(boolean result) {
        // The boolean result is ignored. Only kind and the stored adapter position decide what
        // happens.
        int i = position;
        Object obj = target;
        int switchingField = kind;
        // Linear is applied only to notification templates 1 and 4 in kinds 3 and 4.
        GradientType animType = GradientType.Linear;
        switch (switchingField) {
            case 0:
                MultiActionClickListener multiActionClickListener = (MultiActionClickListener) obj;
                HomeActivity homeActivity = (HomeActivity) multiActionClickListener.host;
                // The temp settings are read before presetList is replaced, because only their
                // extra survives into the new object.
                WallpaperSettings settings = EdgePrefs.getTempModel(homeActivity.homeActivity);
                WallpaperSettings list = new WallpaperSettings();
                MyApplication.presetList = list;
                list.mode = -1;
                // The stored index is offset by two from the adapter position. For example,
                // position 0 stores 2.
                list.presetIndex = i + 2;
                MyApplication.defaultModel = (EdgeModel) homeActivity.items.get(i);
                MyApplication.presetList.extra = settings.extra;
                // The statics above are filled before the next screen starts. The launch intent
                // carries data=true.
                homeActivity.applyEdgeModel();
                homeActivity.reviewPending = true;
                homeActivity.startActivity(new Intent(homeActivity.homeActivity, SetApplyEditWallpaperActivity.class).putExtra("data", true));
                break;
            case 1:
                MagicalMainActivity magicalActivity = (MagicalMainActivity) obj;
                MagicalMainActivity.selectedWallpaper = (EdgeEntry) magicalActivity.wallpaperItems.get(i);
                magicalActivity.selectedIndex = i;
                Intent intent = new Intent(magicalActivity, SetApplyEditMagicalActivity.class);
                // This goes through permissionLauncher rather than startActivity, so the result
                // returns to magicalActivity.
                magicalActivity.permissionLauncher.launch(intent);
                break;
            case 2:
                MultiActionClickListener multiActionClickListener2 = (MultiActionClickListener) obj;
                LanteZaMainActivity lanteZaMainActivity = (LanteZaMainActivity) multiActionClickListener2.host;

                GradientConfig gradientConfig = (GradientConfig) lanteZaMainActivity.musicList.get(i);
                // currentModel is the same object as the list item, so the speed and thickness
                // writes below also change musicList. For example, position 5 gives speed 2 and
                // thickness 3 (i / 3 + 1 and i % 3 + 1). Positions above 8 keep their existing
                // values.
                MyApplication.currentModel = gradientConfig;
                // positions 0..8 form a 3x3 grid of speed and thickness
                switch (i) {
                    case 0:
                        gradientConfig.speed = 1;
                        gradientConfig.thickness = 1;
                        break;
                    case 1:
                        gradientConfig.speed = 1;
                        gradientConfig.thickness = 2;
                        break;
                    case 2:
                        gradientConfig.speed = 1;
                        gradientConfig.thickness = 3;
                        break;
                    case 3:
                        gradientConfig.speed = 2;
                        gradientConfig.thickness = 1;
                        break;
                    case 4:
                        gradientConfig.speed = 2;
                        gradientConfig.thickness = 2;
                        break;
                    case 5:
                        gradientConfig.speed = 2;
                        gradientConfig.thickness = 3;
                        break;
                    case 6:
                        gradientConfig.speed = 3;
                        gradientConfig.thickness = 1;
                        break;
                    case 7:
                        gradientConfig.speed = 3;
                        gradientConfig.thickness = 2;
                        break;
                    case 8:
                        gradientConfig.speed = 3;
                        gradientConfig.thickness = 3;
                        break;
                }
                Log.e("TAG", "ClickListen: ".concat(String.valueOf(gradientConfig.thickness)));
                MyApplication.musicSelectedPos = i;
                lanteZaMainActivity.startActivity(new Intent(lanteZaMainActivity.activity, SetApplyEditMusicActivity.class));
                break;
            case 3:
                MultiActionClickListener multiActionClickListener3 = (MultiActionClickListener) obj;
                multiActionClickListener3.getClass();
                // Template numbers are one-based, so position 0 becomes template 1. Only templates
                // 1 and 4 get fixed colors; the others keep the colors from the copy.
                int i2 = i + 1;
                Gson jsonConverter = new Gson();
                EdgeEffectActivity edgeEffectActivity = (EdgeEffectActivity) multiActionClickListener3.host;
                // work on a deep copy of the selected item
                Object data = jsonConverter.fromJson(jsonConverter.toJson(edgeEffectActivity.effectList.get(i)), EdgeEffectData.class);
                // The copy is what gets edited, so the item in effectList is left unchanged.
                MyApplication.appData = (EdgeEffectData) data;
                EdgeModel edgeModel = MyApplication.appData.edgeModel;
                // If edgeModel is null, radius and template setup is skipped, but the edit screen
                // still opens.
                if (edgeModel != null) {
                    edgeModel.setBORDER_TOP_RADIUS(10);
                    MyApplication.appData.edgeModel.setBORDER_BOTTOM_RADIUS(10);
                    MyApplication.appData.edgeModel.setNotificationTemplate(i2);
                    if (i2 == 1) {
                        MyApplication.appData.edgeModel.setANIM(animType);
                        MyApplication.appData.edgeModel.setColorsList(new int[]{Color.parseColor("#973ecb"), Color.parseColor("#efef3a"), Color.parseColor("#d40005"), Color.parseColor("#00d43d"), Color.parseColor("#2100ff")});
                    }
                    if (i2 == 4) {
                        MyApplication.appData.edgeModel.setANIM(animType);
                        MyApplication.appData.edgeModel.setColorsList(new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")});
                    }
                }
                MyApplication app = (MyApplication) edgeEffectActivity.getApplicationContext();
                app.getClass();
                MyApplication.notifySelectedPos = i;
                edgeEffectActivity.startActivity(new Intent(edgeEffectActivity.activity, SetApplyEditNotificationActivity.class));
                break;
            case 4:
                MultiActionClickListener multiActionClickListener4 = (MultiActionClickListener) obj;
                multiActionClickListener4.getClass();
                int i3 = i + 1;
                Gson jsonConverter2 = new Gson();
                NotifMainActivity notifMainActivity = (NotifMainActivity) multiActionClickListener4.host;
                // work on a deep copy of the selected item
                Object data2 = jsonConverter2.fromJson(jsonConverter2.toJson(notifMainActivity.items.get(i)), EdgeEffectData.class);
                MyApplication.appData = (EdgeEffectData) data2;
                if (((EdgeEffectData) notifMainActivity.items.get(i)).edgeModel != null) {
                    EdgeEffectData appData = MyApplication.appData;
                    if (appData != null) {
                        appData.edgeModel.setBORDER_TOP_RADIUS(10);
                    }
                    MyApplication.appData.edgeModel.setBORDER_BOTTOM_RADIUS(10);
                    MyApplication.appData.edgeModel.setNotificationTemplate(i3);
                    if (i3 == 1) {
                        MyApplication.appData.edgeModel.setANIM(animType);
                        MyApplication.appData.edgeModel.setColorsList(new int[]{Color.parseColor("#973ecb"), Color.parseColor("#efef3a"), Color.parseColor("#d40005"), Color.parseColor("#00d43d"), Color.parseColor("#2100ff")});
                    }
                    if (i3 == 4) {
                        MyApplication.appData.edgeModel.setANIM(animType);
                        MyApplication.appData.edgeModel.setColorsList(new int[]{Color.parseColor("#f6322a"), Color.parseColor("#eec32d")});
                    }
                }
                MyApplication.notifySelectedPos = i;
                notifMainActivity.startActivity(new Intent(notifMainActivity.activity, SetApplyEditNotificationActivity.class));
                break;
            default:
                // Every kind outside 0 to 4 is handled as a preset click on DetailPresetActivity.
                DetailPresetActivity detailPresetActivity = (DetailPresetActivity) ((MultiActionClickListener) obj).host;
                detailPresetActivity.applyPreset(i);
                break;
        }
    }

    /* Library part left out of the build: Material SideSheetBehavior.setState (private members w, p, r,
       PendingAction, ViewTagStore) and a ClickListener relay; no job reaches them.
    @Override
    public boolean onSheetTouch(View view) {
        // The view argument is not read. position holds the requested state value.
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        int action = SideSheetBehavior.w;
        sideSheetBehavior.getClass();
        int i = position;
        // Values 1 and 2 are rejected. For example, 1 throws "STATE_DRAGGING should not be set
        // externally."
        if (i == 1 || i == 2) {
            StringBuilder sb = new StringBuilder("STATE_");
            sb.append(i == 1 ? "DRAGGING" : "SETTLING");
            sb.append(" should not be set externally.");
            throw new IllegalArgumentException(sb.toString());
        }
        Reference reference = sideSheetBehavior.p;
        // With no referenced view, or a cleared reference, r(i) runs immediately and nothing is
        // queued.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.r(i);
            return true;
        }
        View view2 = (View) sideSheetBehavior.p.get();
        PendingAction pendingAction = new PendingAction(i, 2, sideSheetBehavior);
        ViewParent parent = view2.getParent();
        // defer until layout has finished if one is pending
        if (parent != null && parent.isLayoutRequested()) {
            WeakHashMap weakHashMap = ViewTagStore.tagMap;
            // Only an attached view gets the action posted. A detached view runs it synchronously
            // even while layout is requested.
            if (view2.isAttachedToWindow()) {
                view2.post(pendingAction);
                return true;
            }
        }
        pendingAction.run();
        // The method always returns true, whether the action was posted, run now or handed to r.
        return true;
    }

    @Override
    public void notifyChanged() {
        // This forwards the stored position to the ClickListener target; kind changes nothing
        // here.
        int i = position;
        int switchingField = kind;
        ((ClickListener) target).onItemClick(i);
        switch (switchingField) {
            default:
        }
    }
    */

}
