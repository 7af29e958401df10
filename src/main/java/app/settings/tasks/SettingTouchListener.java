/*
 * Swallows drag motion on the views it is attached to: every type returns true for ACTION_MOVE
 * (action value 2) and false for anything else. Presses and releases therefore still reach the
 * view's normal handling.
 */
package app.settings.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.example.musicedgelightproject.activities.settings.SettingActivity;

public final class SettingTouchListener implements android.view.View.OnTouchListener {
    public final int type;

    public SettingTouchListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (this.type) {
            case 0:
                int i= SettingActivity.INITIAL;
                // getActionMasked strips the pointer index bits, so a move made with a second
                // finger is matched as well.
                boolean equals = 2 == motionEvent.getActionMasked();
                if (equals) {
                    return true;
                }
                break;
            case 1:
                int i2 = SettingActivity.INITIAL;
                boolean equals2 = 2 == motionEvent.getActionMasked();
                if (equals2) {
                    return true;
                }
                break;
            default:
                int i3 = SettingActivity.INITIAL;
                boolean equals3 = 2 == motionEvent.getActionMasked();
                if (equals3) {
                    return true;
                }
        }
        return false;
    }
}
