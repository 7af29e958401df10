/*
 * Click handler for HomeActivity menu items, with the item chosen by mode. Modes 0 and 2 to 6 show
 * an interstitial through adLoader, passing a HomeNavigationListener whose code picks the next
 * screen. Mode 1 opens PremiumActivity directly. Mode 7 finishes the task's activities and closes
 * the exit dialog, and any other value only dismisses that dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeActivity home;

    public HomeMenuClickListener(HomeActivity activity, int identifier) {
        this.mode = identifier;
        this.home = activity;
    }

    @Override
    public final void onClick(View v) {
        // Menu modes map to navigation codes as 0 to 1, 2 to 2, 3 to 5, 4 to 4, 5 to 0 and 6 to 3;
        // e.g. mode 3 builds code 5, which falls to that listener's default branch.
        switch (mode) {
            case 0:
                int i = HomeActivity.ZERO;
                // Disabled just for the call and enabled again as soon as showInterstitial
                // returns.
                v.setEnabled(false);
                home.adLoader.showInterstitial(home.homeActivity, new HomeNavigationListener(home, 1));
                v.setEnabled(true);
                break;
            case 1:
                int i2 = HomeActivity.ZERO;
                v.setEnabled(false);
                home.startActivity(new Intent(home.homeActivity, PremiumActivity.class));
                v.setEnabled(true);
                break;
            case 2:
                int i3 = HomeActivity.ZERO;
                v.setEnabled(false);
                home.adLoader.showInterstitial(home.homeActivity, new HomeNavigationListener(home, 2));
                v.setEnabled(true);
                break;
            case 3:
                int i4 = HomeActivity.ZERO;
                v.setEnabled(false);
                home.adLoader.showInterstitial(home.homeActivity, new HomeNavigationListener(home, 5));
                v.setEnabled(true);
                break;
            case 4:
                int i5 = HomeActivity.ZERO;
                v.setEnabled(false);
                home.adLoader.showInterstitial(home.homeActivity, new HomeNavigationListener(home, 4));
                v.setEnabled(true);
                break;
            case 5:
                int i6 = HomeActivity.ZERO;
                v.setEnabled(false);
                home.adLoader.showInterstitial(home.homeActivity, new HomeNavigationListener(home, 0));
                v.setEnabled(true);
                break;
            case 6:
                int i7 = HomeActivity.ZERO;
                v.setEnabled(false);
                home.adLoader.showInterstitial(home.homeActivity, new HomeNavigationListener(home, 3));
                v.setEnabled(true);
                break;
            case 7:
                int i8 = HomeActivity.ZERO;
                // finishAffinity runs before dismiss, so the dialog is closed while the activity
                // is already finishing.
                home.finishAffinity();
                home.exitDialog.dismiss();
                break;
            default:
                home.exitDialog.dismiss();
                break;
        }
    }
}
