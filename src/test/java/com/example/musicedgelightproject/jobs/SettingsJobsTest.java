/*
 * Robolectric tests that walk the intro, settings, language, FAQ, premium, rate and feedback
 * screens by clicking their views. Each test checks which screen starts next, what is saved to
 * preferences and what the views then show. nextScreen() idles the main looper and returns the
 * next started screen, giving its class name or, for an implicit intent, its action. layOut()
 * measures and lays out a RecyclerView at a fixed size, which is needed before view holders can be
 * looked up by position. Saved preferences such as the locale are written before an activity is
 * built, so the screen reads them when it starts.
 */
package com.example.musicedgelightproject.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.feedback.RateUsDialog;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.Models.EdgeSettingsParcel;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.SplashActivity;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;
import com.example.musicedgelightproject.activities.settings.DemoActivity;
import com.example.musicedgelightproject.activities.settings.FAQsActivity;
import com.example.musicedgelightproject.activities.settings.LanguageActivity;
import com.example.musicedgelightproject.activities.settings.PremiumActivity;
import com.example.musicedgelightproject.activities.settings.SettingActivity;
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Intro pages, settings, language, FAQ, premium, feedback and rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The looper is idled first because a click may post its startActivity call instead of making
     * it at once.
     */
    private static String nextScreen(Activity activity) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", next);
        // Implicit intents such as the live-wallpaper picker have no component, so their action is
        // returned for comparison.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /**
     * A RecyclerView binds holders only during layout. The width is fixed at 1080, and callers
     * pass a height tall enough to hold every row, so findViewHolderForAdapterPosition does not
     * return null for a row that is off screen.
     */
    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** On the first run the intro shows three pages; Next walks them (the last says Done), then opens the notch setup. */
    @Test
    public void introPages_nextWalksThreePagesThenNotchSetup() {
        ((MyApplication) RuntimeEnvironment.getApplication()).isRegistered = true;
        // The application's isRegistered flag is set on the line above, before the activity is
        // built, so the intro runs with it already true.
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals(3, demo.viewPager.getAdapter().getCount());
        // Two clicks move from page 0 to page 2, the last index of the three pages, where the
        // button reads Done.
        demo.nextButton.performClick();
        demo.nextButton.performClick();
        assertEquals(2, demo.viewPager.getCurrentItem());
        assertEquals(demo.getString(R.string.done), demo.nextButton.getText().toString());
        // A third click on the last page opens the notch setup and finishes the intro.
        demo.nextButton.performClick();
        assertEquals(MNotchActivity.class.getName(), nextScreen(demo));
        assertTrue(demo.isFinishing());
    }

    /**
     * The settings screen shows the saved language, the charging switch saves its state and shows its panel,
     * the battery bar saves the level, the language / FAQ / feedback rows open their screens, and the wallpaper switch
     * opens the live-wallpaper picker.
     */
    @Test
    public void settings_switchesSaveAndRowsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes "fr" synchronously, so the settings screen reads it when it is built
        // just below.
        app.getSharedPreferences("LANGUAGE_PREFS", 0).edit().putString("MY_DEFAULT_LOCALE", "fr").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.french), settings.getBinding().languageTv.getText().toString());

        // The current state is read first, so the test holds whichever value the charging switch
        // starts with.
        boolean before = EdgePrefs.getChargingModel(app).enabled;
        settings.getBinding().alwaysOnDisplaySwitch.performClick();
        assertEquals(!before, EdgePrefs.getChargingModel(app).enabled);
        // The panel is expected to be visible exactly when the saved state is enabled.
        assertEquals(!before, settings.getBinding().relativigefaceview.getVisibility() == View.VISIBLE);
        // setProgress does not save by itself. The listener's onStopTrackingTouch is called by
        // hand because no touch happens, and only then are 12 and the "12 %" label expected.
        settings.getBinding().btnbattery.setProgress(12);
        shadowOf(settings.getBinding().btnbattery).getOnSeekBarChangeListener().onStopTrackingTouch(settings.getBinding().btnbattery);
        assertEquals(12, EdgePrefs.getChargingModel(app).count);
        assertEquals("12 %", settings.getBinding().txtBatty.getText().toString());

        settings.getBinding().languageSettingLayout.performClick();
        // The language screen receives the displayed language name as the "appliedLanguageName"
        // extra, here French.
        ShadowLooper.idleMainLooper();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals(settings.getString(R.string.french), language.getStringExtra("appliedLanguageName"));
        settings.getBinding().faqLayout.performClick();
        assertEquals(FAQsActivity.class.getName(), nextScreen(settings));
        settings.getBinding().feedbackLay.performClick();
        assertEquals(SuggestionOrFeedbackActivity.class.getName(), nextScreen(settings));
        // This switch starts the live-wallpaper chooser, an implicit intent, so nextScreen returns
        // its action.
        settings.getBinding().notificationListenerSwitch.performClick();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", nextScreen(settings));
    }

    /** Done stays off until a language is picked; picking French and Done saves "fr" and restarts at Splash. */
    @Test
    public void language_pickAndApply_savesLocaleAndRestarts() {
        // The screen opens with English as the applied language, and Done is expected to stay
        // disabled until a row is tapped.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent().putExtra("appliedLanguageName", "English")).setup().get();
        assertFalse(language.getBinding().doneButton.isEnabled());
        RecyclerView list = language.getBinding().recyclerView;
        // A height of 20000 is enough to bind every language row at once.
        layOut(list, 20000);
        // The French row's index is searched rather than fixed; if no item has language "fr", the
        // index stays -1, no holder is found and the click fails.
        int french = -1;
        for (int i = 0; i < language.languageItems.size(); i++) {
            if ("fr".equals(((EdgeSettingsParcel) language.languageItems.get(i)).language)) french = i;
        }
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        assertTrue(language.getBinding().doneButton.isEnabled());
        // Done saves the locale and restarts the app at the splash screen, finishing the language
        // screen.
        language.getBinding().doneButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("fr", language.getSharedPreferences("LANGUAGE_PREFS", 0).getString("MY_DEFAULT_LOCALE", null));
        assertTrue(language.isFinishing());
    }

    /** Ten questions; tapping one shows its answer, tapping it again hides it. */
    @Test
    public void faq_tapExpandsAndCollapsesAnswer() {
        FAQsActivity faq = Robolectric.buildActivity(FAQsActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.faqRecycler);
        // Exactly ten rows are expected.
        assertEquals(10, list.getAdapter().getItemCount());
        // Without an item animator a change is applied at once, so the relayout that follows shows
        // the final visibility.
        list.setItemAnimator(null);
        layOut(list, 5000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(faq.getString(R.string.question1), ((TextView) row.findViewById(R.id.title)).getText().toString());
        // After each click the list is laid out again so the holder at position 0 is rebound
        // before it is inspected.
        row.performClick();
        layOut(list, 5000);
        View answer = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.subtitle);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(faq.getString(R.string.answer1), ((TextView) answer).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list, 5000);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.subtitle).getVisibility());
    }

    /**
     * The three plans show the prices billing gives; picking the monthly card selects it; buying runs the billing
     * flow, which the user cancels, so the app stays unpaid (ads on).
     */
    @Test
    public void premium_pricesFromBilling_buyCancelledStaysUnpaid() {
        // Ads are switched on before the screen opens; the cancelled purchase below must leave
        // them on.
        AdManager.enabled = true;
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Idling lets the billing price callbacks reach the screen before the price texts are
        // compared with the placeholder.
        ShadowLooper.idleMainLooper();
        String placeholder = premium.getString(R.string.price_placeholder);
        assertNotEquals(placeholder, premium.weeklyPriceText.getText().toString());
        assertNotEquals(placeholder, premium.monthlyPriceText.getText().toString());
        assertNotEquals(placeholder, premium.yearlyPriceText.getText().toString());
        // The reward group is expected to be hidden on this screen.
        assertEquals(View.GONE, premium.rewardGroup.getVisibility());

        // The second card maps to the monthly product id and checks only its own radio button.
        premium.planCardTwo.performClick();
        assertEquals("edge_lighting_one_month_subscription", premium.productId);
        assertTrue(premium.planRadioTwo.isChecked());
        assertFalse(premium.planRadioThree.isChecked());
        // The buy flow runs and is cancelled, so the app stays unpaid and AdManager.enabled is
        // still true.
        premium.findViewById(R.id.premiumBuyBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.enabled);
    }

    /**
     * The rate dialog sends ratings 1-4 to the feedback screen; there a too-short message is refused and a
     * 40+ character one goes to a mail app addressed to support.
     */
    @Test
    public void rateAndFeedback_lowRatingOpensFeedback_longMessageIsMailed() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RateUsDialog dialog = new RateUsDialog(settings);
        dialog.show();
        // Two stars falls in the 1-4 range, so sending opens the feedback screen rather than
        // anything else.
        dialog.rateStar2.performClick();
        dialog.sendBtn.performClick();
        assertEquals(SuggestionOrFeedbackActivity.class.getName(), nextScreen(settings));

        SuggestionOrFeedbackActivity feedback = Robolectric.buildActivity(SuggestionOrFeedbackActivity.class).setup().get();
        // "too short" has 9 characters, under the 40-character limit, so the input shows the limit
        // error and nothing is sent.
        feedback.binding().feedbackInput.setText("too short");
        feedback.binding().sendButton.performClick();
        assertEquals(feedback.getString(R.string.description_of_feedback_limit), feedback.binding().feedbackInput.getError().toString());
        // This message has 67 characters, over the limit, so sending starts a mail intent.
        feedback.binding().feedbackInput.setText("The edge light stops after a while on my phone, please have a look.");
        feedback.binding().sendButton.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        // A SEND_MULTIPLE intent is expected, with the support address as the first recipient and
        // the typed message at the end of the body text.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("support@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("please have a look."));
    }
}
