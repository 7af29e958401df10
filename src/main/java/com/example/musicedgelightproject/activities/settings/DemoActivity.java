/*
 * Runs the help walkthrough: a ViewPager over three page layouts, a row of dot indicators, a next
 * button and an interstitial ad requested on start. onCreate fills pageTitles before calling
 * updateDots and building DemoActivityHolder, then registers DemoPageChangeListener on the pager.
 * updateDots rebuilds every dot on each call and colors them from two color arrays indexed by the
 * page.
 */
package com.example.musicedgelightproject.activities.settings;

import app.ads.AdIds;
import app.ads.AdManager;

import base.BaseActivity;

import app.ads2.AdConfig;
import app.adapter.ActionClickListener;
import app.settings.tasks.DemoActivityHolder;
import app.settings.tasks.DemoPageChangeListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AnalyticsLogger;

public class DemoActivity extends BaseActivity {
    public static final int UNSET = 0;
    public static final int INITIAL = 0;

    public TextView nextButton;
    public AdManager adManager;

    public ViewPager viewPager;
    public LinearLayout dotsContainer;
    public final DemoPageChangeListener pageChangeListener = new DemoPageChangeListener(this);

    public int[] pageTitles;

    public DemoActivity demoActivity;

    /**
     * Left empty, so a system back press neither finishes the activity nor reaches super.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate and later passed to loadInterstitial as the activity.
        demoActivity = this;
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_demo);

        viewPager = findViewById(R.id.viewPager);
        dotsContainer = findViewById(R.id.dotsContainer);
        nextButton = findViewById(R.id.btnNext);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(firebaseAnalytics, "HelpScreen", "HelpScreen");
        // Layout resources of the help pages
        int[] iArr = new int[3];
        iArr[0] = 2131558632;
        iArr[1] = 2131558633;
        iArr[2] = 2131558634;
        this.pageTitles = iArr;
        // Must run after pageTitles is set, because updateDots sizes the dot row from its length.
        updateDots(0);
        DemoActivityHolder viewAdapter = new DemoActivityHolder(this);
        viewPager.setAdapter(viewAdapter);
        ViewPager viewPager = this.viewPager;
        viewPager.addOnPageChangeListener(this.pageChangeListener);
        nextButton.setOnClickListener(new ActionClickListener(this, 11));

        adManager = new AdManager();
        AdIds adIds = adManager.adIds;
        // The interstitial id is read from preferences and must be on adIds before
        // loadInterstitial runs.
        adIds.interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_DEMO_SCREEN");
        adManager.loadInterstitial(demoActivity);

    }


    /**
     * Clears dotsContainer and adds one bullet TextView per page, all colored
     * colorsInactive[position], then recolors the dot at position with colorsActive[position].
     * Both color arrays need more than position entries. Example: position 1 with three pages
     * gives three dots in colorsInactive[1], after which the middle one takes colorsActive[1].
     */
    public final void updateDots(int position) {
        int[] colorsActive = getResources().getIntArray(R.array.colors_active);
        int[] colorsInactive = getResources().getIntArray(R.array.colors_inactive);
        int length = this.pageTitles.length;
        TextView[] dotsArray = new TextView[length];
        this.dotsContainer.removeAllViews();
        for (int i = 0; i < length; i++) {
            dotsArray[i] = new TextView(this);
            dotsArray[i].setText(" \u2022 ");
            dotsArray[i].setTextSize(35.0f);
            dotsArray[i].setTextColor(colorsInactive[position]);
            this.dotsContainer.addView(dotsArray[i]);
        }
        // This guard means an empty pageTitles gives no dots and no index error.
        if (length > 0) {
            dotsArray[position].setTextColor(colorsActive[position]);
        }
    }
}
