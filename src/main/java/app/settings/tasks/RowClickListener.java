package app.settings.tasks;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.SettingActivity;
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

/**
 * Rows of the settings screen: 0 the vendor autostart screen, 1 more apps, 2 mail to support,
 * 3 privacy policy, 4 the feedback screen. Links are placeholders like the app's other links.
 */
public final class RowClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int row;

    public RowClickListener(SettingActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (row) {
            case 0:
                // Same vendors as the ones that show the row; started only if the screen resolves.
                String manufacturer = Build.MANUFACTURER;
                intent = new Intent();
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                } else {
                    return;
                }
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    return;
                }
                break;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=publisher.example"));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@apps.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/privacy-policy.html"));
                break;
            default:
                intent = new Intent(activity, SuggestionOrFeedbackActivity.class);
                break;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
        }
    }
}
