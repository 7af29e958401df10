package app.main;

import app.callbacks.ResultCallback;

import android.app.Dialog;
import android.view.View;

import F4.l_2;

import m3.c_2;

public final class DialogButtonClickListener implements View.OnClickListener {

    // 0 reports true to the callback, any other value reports false
    public final int buttonType;
    public final l_2 callback;
    public final Dialog dialog;

    public DialogButtonClickListener(ResultCallback resultCallback, Dialog dialog, int i) {
        this.buttonType = i;
        this.callback = resultCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonType;
        Dialog dialog = this.dialog;
        l_2 callback = this.callback;
        // Both branches do the same steps and differ only in the Boolean passed to the callback.
        switch (i) {
            case 0:
                c_2.n(callback, "$callback");
                c_2.n(dialog, "$dialog");
                c_2.n(view, "view1");
                // The button stays disabled while the callback runs and the dialog is dismissed.
                // It is enabled again afterwards, so it can be clicked again later.
                view.setEnabled(false);
                // The callback runs before dismiss, so it sees the dialog still showing.
                callback.i(Boolean.TRUE);
                dialog.dismiss();
                view.setEnabled(true);
                return;
            default:
                c_2.n(callback, "$callback");
                c_2.n(dialog, "$dialog");
                c_2.n(view, "view12");
                view.setEnabled(false);
                callback.i(Boolean.FALSE);
                dialog.dismiss();
                view.setEnabled(true);
                return;
        }
    }
}
