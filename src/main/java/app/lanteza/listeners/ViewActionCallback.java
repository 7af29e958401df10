/*
 * Runs a follow-up action on a held target when invoked as a completion callback, with type
 * choosing the action. Types 0 to 2 enable the view again, types 3 and 4 make it clickable again,
 * and any other type reports the activity as fully drawn. invoke always returns null.
 */
package app.lanteza.listeners;

import android.view.KeyEvent;
import android.view.View;

import app.callback.ActionCallback;
import androidx.activity.ComponentActivity;

public final class ViewActionCallback implements ActionCallback {
    public final int type;
    /**
     * target must be a View for types 0 to 4 and a ComponentActivity for any other type, or the
     * cast fails.
     */
    public final KeyEvent.Callback target;

    /**
     * DialogClickListener builds this with the clicked button and type 0, so
     * AppUtils.startServices can enable that button again.
     */
    public ViewActionCallback(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0:
                {
                    View view = (View) target;
                    view.setEnabled(true);
                    return null;
                }
            case 1:
                {
                    View view = (View) target;
                    view.setEnabled(true);
                    return null;
                }
            case 2:
                {
                    View view = (View) target;
                    view.setEnabled(true);
                    return null;
                }
            case 3:
                {
                    View view = (View) target;
                    view.setClickable(true);
                    return null;
                }
            case 4:
                {
                    View view = (View) target;
                    view.setClickable(true);
                    return null;
                }
            // reportFullyDrawn is a ComponentActivity method, so a View target in this branch
            // fails the cast.
            default:
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
        }
    }
}
