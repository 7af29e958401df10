/*
 * Loads an AdMob rewarded ad for PremiumActivity and shows a wait dialog while it loads. It also
 * holds the rewardEarned flag that RewardedAdCallback reads when the ad closes. The unit id comes
 * from AdConfig under ADMOB_REWARDED_AD; when it starts with "//", no ad is requested and
 * setResultAndFinish runs at once. Otherwise the dialog is built once and kept in a Dispatcher.
 * RewardedAd.load then hands the result to a RewardedAdLoader, together with this object, the
 * activity, the str2 argument and the result callback.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import app.ads2.AdConfig;
import androidx.appcompat.app.AlertDialog;

import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.settings.tasks.PremiumResultCallback;

public final class RewardedAdLoader2 {

    /**
     * Read and cleared by RewardedAdCallback when the ad closes.
     */
    public boolean rewardEarned;
    /**
     * Keeps the wait dialog in its value field, so repeated calls reuse one dialog instead of
     * stacking new ones.
     */
    public final Dispatcher dialogHolder = new Dispatcher(0);

    public void loadRewardedAd(PremiumActivity activity, PremiumResultCallback rewardedAdLoader, String str2) {
        String stringPref = AdConfig.getStringPref(activity, "ADMOB_REWARDED_AD");
        // an ad unit id starting with "//" disables the rewarded ad
        if ((stringPref.length() <= 0 || !stringPref.startsWith("//")) && !stringPref.startsWith("//")) {
            String string = activity.getString(R.string.please_wait_ad_will_be_shown_shortly);
            Dispatcher holder = this.dialogHolder;
            // The dialog is built only when none is held; once it exists, a later call neither
            // rebuilds it nor shows it again.
            if (((AlertDialog) holder.value) == null) {
                LinearLayout linearLayout = new LinearLayout(activity);
                // -1 is opaque white, orientation 0 is horizontal and gravity 17 centres both
                // axes, so the spinner sits to the left of the text.
                linearLayout.setBackgroundColor(-1);
                linearLayout.setOrientation(0);
                linearLayout.setPadding(30, 30, 30, 30);
                linearLayout.setGravity(17);
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 17;
                linearLayout.setLayoutParams(layoutParams);
                ProgressBar progressBar = new ProgressBar(activity);
                progressBar.setIndeterminate(true);
                progressBar.setPadding(0, 0, 30, 0);
                progressBar.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                layoutParams2.gravity = 17;
                TextView textView = new TextView(activity);
                textView.setText(string);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTextSize(20.0f);
                textView.setLayoutParams(layoutParams2);
                textView.setGravity(17);
                linearLayout.addView(progressBar);
                linearLayout.addView(textView);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                AlertDialog.Builder params = builder;
                // Cancelable, so back or an outside tap can close the dialog while the ad loads.
                params.setCancelable(true);
                params.setView(linearLayout);
                holder.value = builder.create();
                ((AlertDialog) holder.value).show();
                // Window attributes are changed after show(), once the window exists, so the
                // dialog wraps its content.
                if (((AlertDialog) holder.value).getWindow() != null) {
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(((AlertDialog) holder.value).getWindow().getAttributes());
                    layoutParams3.width = -2;
                    layoutParams3.height = -2;
                    ((AlertDialog) holder.value).getWindow().setAttributes(layoutParams3);
                }
            }
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            RewardedAd.load(activity, stringPref, build, new RewardedAdLoader(this, activity, str2, rewardedAdLoader));
            return;
        }
        // When the rewarded ad is turned off, the premium result is set at once without any ad.
        rewardedAdLoader.setResultAndFinish();
    }

}
