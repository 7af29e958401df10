/*
 * Opens a settings sub-screen when a boolean callback fires, with type picking the target: 0 opens
 * MyWorkActivity, 1 opens DemoActivity, and any other type opens LanguageActivity. The boolean
 * result is not read, so navigation happens for true and false alike.
 */
package app.settings.tasks;

import android.content.Intent;

import app.ads.BooleanCallback;

import com.example.musicedgelightproject.activities.MyWorkActivity;
import com.example.musicedgelightproject.activities.settings.DemoActivity;
import com.example.musicedgelightproject.activities.settings.LanguageActivity;
import com.example.musicedgelightproject.activities.settings.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingNavListener implements BooleanCallback {
    public final int type;
    public final SettingActivity activity;

    public SettingNavListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onResult(boolean z) {
        switch (this.type) {
            case 0:
                int r0 = SettingActivity.INITIAL;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, MyWorkActivity.class));
                return;
            case 1:
                int r1 = SettingActivity.INITIAL;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, DemoActivity.class));
                return;
            default:
                int r2 = SettingActivity.INITIAL;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The text shown in languageTv when the callback fires is sent as the
                // appliedLanguageName extra, so the language screen receives the currently applied
                // name.
                this.activity.startActivity(new Intent(this.activity, LanguageActivity.class).putExtra("appliedLanguageName", this.activity.getBinding().languageTv.getText().toString()));
                return;
        }
    }
}
