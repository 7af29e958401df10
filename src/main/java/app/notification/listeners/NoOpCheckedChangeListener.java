/*
 * Checked-change listener that ignores every change, for controls that need a listener but no
 * action.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
