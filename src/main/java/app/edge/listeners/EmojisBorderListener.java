/*
 * Applies a border pick from one of the emoji screen's lists to the shared
 * MyApplication.defaultModel. The action code tells which list the pick came from. Action 0 is a
 * shape list, and 1, 2 and any other value are drawable lists whose index is kept in
 * tintedPosition, untintedPosition and iconPosition. Each path sets the border shape, calls
 * DetailEmojisActivity.resetBorderSettings, stores the index in MyApplication.presetList, calls
 * refreshBorderModel and sets RESULT_OK.
 */
package app.edge.listeners;

import android.app.Activity;
import android.view.View;

import app.listeners.ItemSelectListener;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;

public final class EmojisBorderListener implements ItemSelectListener {

    private final int action;
    private final DetailEmojisActivity activity;

    public EmojisBorderListener(DetailEmojisActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(View view, int index, int value) {
        DetailEmojisActivity activity;

        switch (this.action) {
            case 0:
                activity = this.activity;
                // In the shape list, index 0 is a plain line and index 1 a dash, and index 2 or
                // higher uses the value argument as the drawable id. For example, index 3 with
                // value v stores v and the shape "drawable".
                if (index == 1) {
                    MyApplication.defaultModel.setBORDER_SHAPE("dash");
                } else if (index == 0) {
                    MyApplication.defaultModel.setBORDER_SHAPE("line");
                } else {
                    MyApplication.defaultModel.setBORDER_D_ID(value);
                    MyApplication.defaultModel.setBORDER_SHAPE("drawable");
                }

                // refreshBorderModel comes only after every shared field for this pick has been
                // written.
                DetailEmojisActivity.resetBorderSettings();
                MyApplication.presetList.shapePosition = index;
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);
                activity.refreshBorderModel();
                // RESULT_OK is set on each pick, so a caller that started this activity for a
                // result sees OK even if the user leaves right after.
                this.activity.setResult(Activity.RESULT_OK);
                return;
            case 1:
                activity = this.activity;
                MyApplication.defaultModel.setBORDER_D_ID(value);
                MyApplication.defaultModel.setBORDER_SHAPE("drawable");

                DetailEmojisActivity.resetBorderSettings();
                MyApplication.presetList.tintedPosition = index;
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);
                activity.refreshBorderModel();
                this.activity.setResult(Activity.RESULT_OK);
                return;
            case 2:
                activity = this.activity;
                MyApplication.defaultModel.setBORDER_D_ID(value);
                MyApplication.defaultModel.setBORDER_SHAPE("drawable");
                // Only this path turns DRAWABLE_COLOR off; every other path, the shape list
                // included, turns it on.
                MyApplication.defaultModel.setDRAWABLE_COLOR(false);

                DetailEmojisActivity.resetBorderSettings();
                MyApplication.presetList.untintedPosition = index;
                activity.refreshBorderModel();
                this.activity.setResult(Activity.RESULT_OK);
                return;
            default:
                activity = this.activity;
                MyApplication.defaultModel.setBORDER_D_ID(value);
                MyApplication.defaultModel.setBORDER_SHAPE("drawable");

                DetailEmojisActivity.resetBorderSettings();
                MyApplication.presetList.iconPosition = index;
                MyApplication.defaultModel.setDRAWABLE_COLOR(true);
                activity.refreshBorderModel();
                this.activity.setResult(Activity.RESULT_OK);
        }
    }
}
