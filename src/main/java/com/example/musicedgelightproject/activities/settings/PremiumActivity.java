/*
 * Sets up the full-screen premium purchase screen. It logs a screen-view event and shows the
 * reward section only when the launching intent carries a rewardTag. It wires the back button, the
 * three plan cards and the buy and restore buttons to listener objects that each receive this
 * activity. It styles the terms phrase inside the privacy notice as a bold, coloured, clickable
 * span. Once every view field is bound, it starts the billing connection with a
 * SubscriptionLoader. The public view and reward fields are the state this activity shares with
 * those listener and callback objects.
 */
package com.example.musicedgelightproject.activities.settings;

import app.ads.BillingOverlay;
import app.ads.SubscriptionLoader;

import base.BaseActivity;

import app.callbacks.BackgroundPickListener;

import app.settings.tasks.PremiumClickListener;
import app.settings.tasks.PremiumRunnable;
import app.settings.tasks.ThrottledClickListener;
import app.settings.tasks.TermsSpan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AnalyticsLogger;

public class PremiumActivity extends BaseActivity {

    public PremiumActivity activity;

    public static final int DEFAULT_VALUE = 0;
    /**
     * The reward values keep these defaults (empty tag, -1) unless onCreate finds the matching
     * intent extras, so -1 means the value was not supplied.
     */
    public String rewardTag = "";
    public int rewardPosition = -1;
    public int drawableRes = -1;

    public ConstraintLayout planCardOne;
    public ConstraintLayout planCardTwo;
    public ConstraintLayout planCardThree;
    public TextView privacyText;
    public RadioButton planRadioOne;
    public RadioButton planRadioTwo;
    public RadioButton planRadioThree;
    public Group rewardGroup;
    public TextView weeklyPriceText;
    public TextView monthlyPriceText;
    public TextView yearlyPriceText;
    /**
     * Starts as the yearly subscription id. Because the field is public and not final, other code
     * holding this activity can replace it.
     */
    public String productId = "edge_lighting_one_year_subscription";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(7942);


        setContentView(R.layout.activity_premium);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(mFirebaseAnalytics, "PremiumScreen", "PremiumScreen");

        rewardGroup = findViewById(R.id.rewardGroup);
        // Only a rewardTag extra makes the reward group visible. Position and drawable are read
        // only inside this branch, so without a rewardTag they stay -1 even if the intent carries
        // them. DEFAULT_VALUE 0 is returned only when the key exists but does not hold an int.
        if (getIntent().hasExtra("rewardTag")) {
            rewardGroup.setVisibility(View.VISIBLE);
            rewardTag = getIntent().getStringExtra("rewardTag");

            if (getIntent().hasExtra("position"))
                rewardPosition = getIntent().getIntExtra("position", DEFAULT_VALUE);

            if (getIntent().hasExtra("drawable"))
                drawableRes = getIntent().getIntExtra("drawable", DEFAULT_VALUE);
        } else {
            rewardGroup.setVisibility(View.GONE);
        }

        planCardOne = findViewById(R.id.planCardOne);
        planCardTwo = findViewById(R.id.planCardTwo);
        planCardThree = findViewById(R.id.planCardThree);

        planRadioOne = findViewById(R.id.planRadioOne);
        // All three radio buttons get the same plan label; the price for each plan goes into the
        // separate price TextViews below.
        planRadioOne.setText(R.string.premium_subscription_plan_text);

        planRadioTwo = findViewById(R.id.planRadioTwo);
        planRadioTwo.setText(R.string.premium_subscription_plan_text);

        planRadioThree = findViewById(R.id.planRadioThree);
        planRadioThree.setText(R.string.premium_subscription_plan_text);

        // Filled with the billing prices by TaskDispatcher kind 11 once the product details load.
        weeklyPriceText = findViewById(R.id.weeklyPriceText);
        monthlyPriceText = findViewById(R.id.monthlyPriceText);
        yearlyPriceText = findViewById(R.id.yearlyPriceText);

        privacyText = findViewById(R.id.premium_privacy_notice);
        try {
            String text = getString(R.string.premium_text_description);
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            String keyword = getString(R.string.premium_description_terms);

            // If the terms phrase does not occur in the description, indexOf gives -1, so setSpan
            // receives start -1 and throws IndexOutOfBoundsException. The catch below then leaves
            // privacyText with its layout text and no styled link.
            int startIndex = text.indexOf(keyword);
            int endIndex = startIndex + keyword.length();

            // Bold
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Color
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_124FE6)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Clickable
            spannable.setSpan(new TermsSpan(this), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView does not route taps to clickable spans, so
            // the terms span would never receive its click.
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            privacyText.setText(spannable);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // A single PremiumClickListener class serves the back button (kind 0) and the three plan
        // cards (kinds 1 to 3); the int selects which action runs.
        findViewById(R.id.ivBack).setOnClickListener(new PremiumClickListener(this, 0));

        planCardOne.setOnClickListener(new PremiumClickListener(this, 1));
        planCardTwo.setOnClickListener(new PremiumClickListener(this, 2));
        planCardThree.setOnClickListener(new PremiumClickListener(this, 3));

        // The buy and restore buttons each get their own one-element long array, so the state of
        // one ThrottledClickListener never touches the other. The buy button runs PremiumRunnable
        // kind 0 and the restore button runs kind 1.
        findViewById(R.id.premiumBuyBtn).setOnClickListener(new ThrottledClickListener(new long[]{0}, new PremiumRunnable(this, 0)));

        findViewById(R.id.premiumRestoreBtn).setOnClickListener(new ThrottledClickListener(new long[]{0}, new PremiumRunnable(this, 1)));

        BillingOverlay sdkManager = MyApplication.sdkManager;
        // Runs last in onCreate, after all view fields are assigned. It uses the shared sdkManager
        // held by MyApplication rather than creating an instance for this screen.
        sdkManager.startConnection(new SubscriptionLoader(sdkManager, new BackgroundPickListener(this, 1), 1));
    }
}
