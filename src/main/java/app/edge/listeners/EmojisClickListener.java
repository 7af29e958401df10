/*
 * Routes clicks on the emoji screen by action code. Action 0 opens the wallpaper preview, 1 and 2
 * both open the text edit dialog, and 6 calls selectEmojiTab. Codes 3, 4, 5 and any other are tab
 * buttons: each stores its tab in MyApplication.presetList.selectedTab, clears the highlights,
 * highlights itself, loads that tab's emoji grid and shows or hides the shape options. The clicked
 * view is disabled while each branch runs.
 */
package app.edge.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;

public final class EmojisClickListener implements View.OnClickListener {

    /**
     * Tab codes map 3 to tab 0, 4 to tab 1, 5 to tab 2 and any unlisted code to tab 4; the grid
     * number is always the tab plus one, so tab 2 loads grid 3.
     */
    private final int action;
    private final DetailEmojisActivity activity;

    public EmojisClickListener(DetailEmojisActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailEmojisActivity activity;

        switch (this.action) {
            case 0:
                activity = this.activity;
                view.setEnabled(false);
                activity.startActivity(new Intent(activity.activity, SetPreviewWallpaperActivity.class));
                view.setEnabled(true);
                return;

            case 1:
                activity = this.activity;
                view.setEnabled(false);
                activity.showTextEditDialog();
                view.setEnabled(true);
                return;

            case 2:
                activity = this.activity;
                view.setEnabled(false);
                activity.showTextEditDialog();
                view.setEnabled(true);
                return;

            case 3:
                activity = this.activity;
                view.setEnabled(false);
                MyApplication.presetList.selectedTab = 0;
                // The reset runs first, so the highlight set next is the last one applied.
                activity.resetTabHighlights();
                // The cast below requires the tab button to be a TextView; any other view type
                // throws ClassCastException.
                view.setBackground(activity.getDrawable(R.drawable.round_back_grey_white_15));
                ((TextView) view).setTextColor(activity.getColor(R.color.white_12));
                activity.loadEmojiGrid(1);
                activity.shapeOptionsLayout.setVisibility(View.GONE);
                view.setEnabled(true);
                return;

            case 4:
                activity = this.activity;
                view.setEnabled(false);
                MyApplication.presetList.selectedTab = 1;
                // In this branch the background goes on the parent, which must be a FrameLayout,
                // while the text color still goes on the view itself.
                activity.resetTabHighlights();
                ((FrameLayout) view.getParent()).setBackground(activity.getDrawable(R.drawable.round_back_grey_white_15));
                ((TextView) view).setTextColor(activity.getColor(R.color.white_12));
                activity.loadEmojiGrid(2);
                // Only tab 1 shows shapeOptionsLayout; the other tab branches hide it with GONE so
                // it takes no space.
                activity.shapeOptionsLayout.setVisibility(View.VISIBLE);
                view.setEnabled(true);
                return;

            case 5:
                activity = this.activity;
                view.setEnabled(false);
                MyApplication.presetList.selectedTab = 2;
                activity.resetTabHighlights();
                view.setBackground(activity.getDrawable(R.drawable.round_back_grey_white_15));
                ((TextView) view).setTextColor(activity.getColor(R.color.white_12));
                activity.loadEmojiGrid(3);
                activity.shapeOptionsLayout.setVisibility(View.GONE);
                view.setEnabled(true);
                return;

            case 6:
                activity = this.activity;
                view.setEnabled(false);
                // This branch writes no selectedTab and sets no highlight itself.
                activity.selectEmojiTab();
                view.setEnabled(true);
                return;
            default:
                activity = this.activity;
                view.setEnabled(false);
                MyApplication.presetList.selectedTab = 4;
                activity.resetTabHighlights();
                view.setBackground(activity.getDrawable(R.drawable.round_back_grey_white_15));
                ((TextView) view).setTextColor(activity.getColor(R.color.white_12));
                activity.loadEmojiGrid(5);
                activity.shapeOptionsLayout.setVisibility(View.GONE);
                view.setEnabled(true);
        }
    }
}
