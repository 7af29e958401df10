/*
 * Click handler for two dialog buttons that reports the choice to a callback and dismisses the
 * dialog. The clicked view is disabled while the callback runs and the dialog closes, then
 * re-enabled.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {

    // 0 reports true to the callback, any other value reports false
    public final int buttonType;
    public final Function1 callback;
    public final Dialog dialog;

    public DialogButtonClickListener(Function1 resultCallback, Dialog dialog, int i) {
        this.buttonType = i;
        this.callback = resultCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonType;
        Dialog dialog = this.dialog;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(view, "view1");
                view.setEnabled(false);
                // The callback runs before dismiss, so the dialog is still open during it. If the
                // callback throws, dismiss is skipped and the view stays disabled. Both branches
                // follow the same steps and differ only in the Boolean passed.
                callback.invoke(Boolean.TRUE);
                dialog.dismiss();
                view.setEnabled(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(view, "view12");
                view.setEnabled(false);
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                view.setEnabled(true);
                return;
        }
    }
}
