package app.settings.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;
import app.ads.RewardModel;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;
import com.example.musicedgelightproject.activities.settings.SettingActivity;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Rules of the settings and premium handlers: overlay switch without permission, the 24 h reward unlock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /** Turning the overlay on without the overlay permission keeps it off and sends the user to grant it. */
    @Test
    public void overdrawWithoutPermission_staysOffAndAsksForPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getBinding().overdrawSwitch.performClick();
        assertFalse(settings.getBinding().overdrawSwitch.isChecked());
        assertFalse(EdgePrefs.isAppOverdrawEnabled(settings));
        assertEquals(1, settings.pendingOverlayCheck);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(settings).getNextStartedActivity().getAction());
    }

    /**
     * The rewarded unlock: a reward of this name received under 24 h ago gives the item back at once (result OK with
     * its position and drawable); an older one does not: a new rewarded ad is asked for first (its waiting dialog).
     */
    @Test
    public void rewardUnlock_validFor24Hours() {
        AdManager.enabled = true;
        RewardModel fresh = new RewardModel("border7");
        fresh.timeRewardReceived = System.currentTimeMillis() - 3_600_000L;
        RewardModel old = new RewardModel("border8");
        old.timeRewardReceived = System.currentTimeMillis() - 25 * 3_600_000L;
        PremiumActivity first = start("border7", fresh, old);
        first.findViewById(R.id.premiumRestoreBtn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals(4, shadowOf(first).getResultIntent().getIntExtra("position", -1));
        assertEquals(42, shadowOf(first).getResultIntent().getIntExtra("drawable", -1));

        PremiumActivity second = start("border8", fresh, old);
        second.findViewById(R.id.premiumRestoreBtn).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    private static PremiumActivity start(String tag, RewardModel... rewards) {
        Intent intent = new Intent().putExtra("rewardTag", tag).putExtra("position", 4).putExtra("drawable", 42);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        java.util.List<RewardModel> list = new java.util.ArrayList<>();
        Collections.addAll(list, rewards);
        // the rewarded ad id as the remote config stores it
        premium.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_REWARD", new Gson().toJson(list))
                .putString("ADMOB_REWARDED_AD", "ca-app-pub-3940256099942544/5224354917").commit();
        ShadowLooper.idleMainLooper();
        return premium;
    }
}
