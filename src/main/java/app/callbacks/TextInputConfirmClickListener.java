/*
 * Applies the text from a text input dialog to its host screen, or keeps the dialog open with a
 * toast when the field is empty. The constructor used fixes the mode: AddEdgeLightning as second
 * argument gives 0, DetailEmojisActivity as first argument gives 1. On click the host is cast back
 * to that type.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.edge.DetailEmojisActivity;

import app.adapter.FontAdapter;
import base.BaseActivity;

import java.util.Objects;

/**
 * Click listener for the "ok" button of a text input dialog.
 * Mode 0 -> AddEdgeLightning: sets the border text.
 * Mode 1 -> DetailEmojisActivity: sets the pending text.
 */
public final class TextInputConfirmClickListener implements View.OnClickListener {

    public final int mode;
    public final EditText input;
    public final BaseActivity host;
    public final Dialog dialog;

    public TextInputConfirmClickListener(EditText input, AddEdgeLightning host, Dialog dialog) {
        this.mode = 0;
        this.input = input;
        this.host = host;
        this.dialog = dialog;
    }

    public TextInputConfirmClickListener(DetailEmojisActivity host, EditText input, Dialog dialog) {
        this.mode = 1;
        this.host = host;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1:
                // Mode 1: DetailEmojisActivity -- validate emoji-text input
                DetailEmojisActivity act = (DetailEmojisActivity) host;
                v.setEnabled(false);
                // Empty input leaves the dialog open and re-enables the button for another try;
                // otherwise the text goes into pendingText before the dialog is dismissed and
                // applyTextBorder runs.
                if (input.getText().toString().length() < 1) {
                    Toast.makeText(act, act.getString(2131886644), Toast.LENGTH_SHORT).show();
                    v.setEnabled(true);
                } else {
                    act.pendingText = input.getText().toString();
                    dialog.dismiss();
                    act.applyTextBorder();
                    v.setEnabled(true);
                }
                break;
            default:
                // Mode 0: AddEdgeLightning -- validate edge border text
                AddEdgeLightning activity = (AddEdgeLightning) host;
                v.setEnabled(false);
                // Same emptiness rule as mode 1, written as length == 0.
                if (input.getText().toString().length() == 0) {
                    Toast.makeText(activity, activity.getString(2131886644), Toast.LENGTH_SHORT).show();
                    v.setEnabled(true);
                } else {
                    MyApplication.defaultModel.setBORDER_TEXT(input.getText().toString());
                    // Only when the shape is not already "text" does confirming switch it to text,
                    // take the first entry of fontFiles, reset selections, set borderFontIndex to
                    // 0, set RESULT_OK and select font 0 in the grid adapter; an existing text
                    // border keeps its font and only gets the new text.
                    if (!"text".equals(MyApplication.defaultModel.getBORDER_SHAPE())) {
                        MyApplication.defaultModel.setBORDER_SHAPE("text");
                        MyApplication.defaultModel.setBORDER_TEXT_FONT((String) activity.fontFiles.get(0));
                        activity.updateBorderText();
                        AddEdgeLightning.resetSelections();
                        MyApplication.presetList.borderFontIndex = 0;
                        activity.saveAndRefresh();
                        activity.setResult(Activity.RESULT_OK);
                        ((FontAdapter) Objects.requireNonNull(activity.getBinding().rvGrid.getAdapter())).selectFont(0);
                    } else {
                        activity.updateBorderText();
                        activity.saveAndRefresh();
                    }
                    dialog.dismiss();
                    v.setEnabled(true);
                }
                break;
        }
    }
}
