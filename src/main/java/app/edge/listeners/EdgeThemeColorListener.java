/*
 * Handles picks from the edge theme color list. With action 0 it stores the picked index as
 * activity.selectedIndex, makes actionText fully opaque and enabled, and previews the scheme with
 * applyColorScheme(index, false); any other action ignores the pick. The color argument is not
 * used, and only the index is passed on.
 */
package app.edge.listeners;

import android.view.View;

import app.listeners.ItemSelectListener;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;

public final class EdgeThemeColorListener implements ItemSelectListener {

    private final int action;
    private final DetailEdgeThemeActivity activity;

    public EdgeThemeColorListener(DetailEdgeThemeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(View view, int index, int color) {
        DetailEdgeThemeActivity activity;
        if (this.action == 0) {
            activity = this.activity;
            activity.selectedIndex = index;
            activity.actionText.setAlpha(1.0f);
            activity.actionText.setEnabled(true);
            activity.applyColorScheme(activity.selectedIndex, false);
        }
    }
}
