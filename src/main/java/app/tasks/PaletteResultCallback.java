/*
 * Takes the result of a colour-picking screen and, on success, stores the returned "color" string
 * as the first entry of the owner LanteZaEditActivity's saved colour collection. It then shows and
 * refreshes that activity's effect list. Every kind runs the same branch.
 */
package app.tasks;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;

import app.util.EdgePrefs;

/** Activity-result callback (kind 29): a palette picked in ColorPickerActivity goes to the front of LanteZaEditActivity's saved palettes. */
public final class PaletteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public PaletteResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            default:
                // Cancelled results, or results without data, change nothing.
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    LanteZaEditActivity activity = (LanteZaEditActivity) this.owner;
                    // The saved collection is reloaded before the insert, so the new colour goes
                    // in front of what was saved: saved [A, B] with C picked becomes [C, A, B].
                    activity.effectItems = EdgePrefs.getColorCollection(activity.activity);
                    activity.effectItems.add(0, result.getData().getStringExtra("color"));
                    EdgePrefs.saveColorCollection(activity.activity, activity.effectItems);
                    activity.effectList.setVisibility(View.VISIBLE);
                    // Reading back after the save makes effectItems match what EdgePrefs holds
                    // before refreshEffectList draws it.
                    activity.effectItems = EdgePrefs.getColorCollection(activity.activity);
                    activity.refreshEffectList();
                }
        }
    }
}
