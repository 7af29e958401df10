package app.notification.listeners;

import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;

import app.ui.actions.ActionHandler;

/** ConfirmDialog handler of the border-emoji tip (kind 1): when the tip closes, DetailEmojisActivity is no longer loading. */
public final class DialogDelegate implements ActionHandler {
    public final Object target;
    public final int kind;

    public DialogDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            default:
                ((DetailEmojisActivity) this.target).loading = false;
        }
    }
}
