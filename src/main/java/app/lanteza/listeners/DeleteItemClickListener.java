/*
 * Handles the confirm button of a delete dialog. It removes the item at position from the host's
 * list, writes the shortened list to EdgePrefs, reads it back, redraws the list and closes the
 * dialog. The host activity is reached through the MultiActionClickListener's host field, and both
 * branches store their list with saveColorCollection.
 */
package app.lanteza.listeners;

import app.callbacks.MultiActionClickListener;

import android.app.Dialog;
import android.view.View;

import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;

import app.listeners.ItemClickListener2;

import app.util.EdgePrefs;

/**
 * Deletes a saved entry after confirmation in a dialog. file 0 expects a LanteZaEditActivity
 * host and any other value a NotifyMusicEditActivity. A listener that isn't a
 * MultiActionClickListener, or a host of the wrong type, throws ClassCastException.
 */
public final class DeleteItemClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final ItemClickListener2 listener;
    public final int file;

    public DeleteItemClickListener(ItemClickListener2 itemClickListener2, int position, Dialog dialog, int file) {
        this.file = file;
        this.listener = itemClickListener2;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int file = this.file;
        Dialog dialog = this.dialog;
        int position = this.position;
        MultiActionClickListener clickListener = (MultiActionClickListener) this.listener;

        switch (file) {
            case 0:
                // The button stays disabled while the list changes and is re-enabled only after
                // the dialog is dismissed.
                v.setEnabled(false);
                LanteZaEditActivity lanteZaEditActivity = (LanteZaEditActivity) clickListener.host;
                // position must still be a valid index. If the list shrank after the dialog
                // opened, remove throws IndexOutOfBoundsException before anything is saved.
                lanteZaEditActivity.effectItems.remove(position);
                EdgePrefs.saveColorCollection(lanteZaEditActivity.activity, lanteZaEditActivity.effectItems);
                lanteZaEditActivity.effectList.setVisibility(android.view.View.VISIBLE);
                // Replacing the in-memory list with what EdgePrefs returns keeps the screen in
                // step with the stored data.
                lanteZaEditActivity.effectItems = EdgePrefs.getColorCollection(lanteZaEditActivity.activity);
                lanteZaEditActivity.refreshEffectList();
                dialog.dismiss();
                v.setEnabled(true);
                return;
            default:
                v.setEnabled(false);
                NotifyMusicEditActivity notifyMusicEditActivity = (NotifyMusicEditActivity) clickListener.host;
                // The same remove, save, reload and redraw sequence runs on the notification
                // screen's list and RecyclerView.
                notifyMusicEditActivity.musicList.remove(position);
                EdgePrefs.saveColorCollection(notifyMusicEditActivity.activity, notifyMusicEditActivity.musicList);
                notifyMusicEditActivity.recyclerView.setVisibility(android.view.View.VISIBLE);
                notifyMusicEditActivity.musicList = EdgePrefs.getColorCollection(notifyMusicEditActivity.activity);
                notifyMusicEditActivity.setupList();
                dialog.dismiss();
                v.setEnabled(true);
                return;
        }
    }
}
