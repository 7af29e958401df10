/*
 * Handles clicks on the settings rows, with the row number fixed at construction picking the
 * action. Row 0 calls PermissionsActivity directly and returns. Rows 1 to 3 build a view or mail
 * intent, and any other row opens the feedback screen. Every intent goes through a single
 * startActivity call, where a missing handler app shows a toast instead of crashing.
 */
package app.settings.tasks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.PermissionsActivity;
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
                // The vendor's auto-start screen, as the permissions screen opens it.
                PermissionsActivity.openAutoStartSettings(activity);
                // This row returns before the try, so the ActivityNotFoundException handling below
                // does not cover it.
                return;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=publisher.example"));
                break;
            case 2:
                // ACTION_SENDTO with a mailto URI limits the choice to mail apps, and the subject
                // is filled with the app's name.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@apps.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/privacy-policy.html"));
                break;
            // Row 4 and any unexpected row number fall through to the in-app feedback screen.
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
