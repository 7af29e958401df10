/*
 * Makes a span of premium-screen text clickable. A tap sends a VIEW intent for the terms and
 * conditions web page, and a short toast reports when no app can open it.
 */
package app.settings.tasks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;

public final class TermsSpan extends ClickableSpan {
    public final PremiumActivity activity;

    public TermsSpan(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    public final void onClick(View view) {
         PremiumActivity premiumActivity = activity;
        final Context context = premiumActivity;
         long[] jArr = {0};

        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - jArr[0] >= 1000) {
            jArr[0] = currentTimeMillis;
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://publisher.example/2022/12/terms-conditions.html"));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException is what startActivity throws when no installed app
                // handles the intent; it is the only failure caught here.
                Toast.makeText(context, context.getString(R.string.no_app_to_handle), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
