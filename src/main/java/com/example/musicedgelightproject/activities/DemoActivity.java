/*
 * Runs a three-slide welcome walkthrough. onCreate inflates the layout, fills the slide layout
 * ids, draws the indicator dots for the first slide, and wires up a pager adapter, a page-change
 * listener and a next-button click handler. It then starts loading an interstitial ad.
 * slideLayoutIds must be set before updateDots runs. The empty onBackPressed does not call super,
 * so back presses do nothing here.
 */
package com.example.musicedgelightproject.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import ads.NativeAdLoader;
import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R;

public class DemoActivity extends e.m_2 {
    public static final int START_INDEX = 0 ;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView nextButton ;
    public int[] slideLayoutIds;
    public NativeAdLoader adManager;
    public DemoActivity demoActivity;
    @Override
    public final void onBackPressed() {
    }
    public final SlidePageChangeListener pageChangeListener = new SlidePageChangeListener(this);
    public final void updateDots(int currentSlideIndex)
    {
        int totalSlides = slideLayoutIds.length;
        TextView[] dots = new TextView[totalSlides];
        int[] activeDotsColor = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveDotsColor =  getResources().getIntArray(R.array.array_dot_inactive);
        // Clears the previous row so repeated calls rebuild the dots instead of appending to them.
        dotsLayout.removeAllViews();
        for(int i = 0 ; i < totalSlides ; i++)
        {
            dots[i] = new TextView(this);
            dots[i].setText(" • ");
            dots[i].setTextSize(35);
            // Both colour arrays are indexed by the current slide, so each needs an entry for
            // every slide index. For example, slide 2 uses element 2 of each array.
            dots[i].setTextColor(inactiveDotsColor[currentSlideIndex]);
            dotsLayout.addView(dots[i]);
        }
        // With zero slides no dot exists, so the highlight step is skipped.
        if(totalSlides > 0 ){
            dots[currentSlideIndex].setTextColor(activeDotsColor[currentSlideIndex]);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        demoActivity = this;
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_demo);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        nextButton = findViewById(R.id.btn_next);


        slideLayoutIds = new int[]{R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3};
        // Dots are drawn for the first slide before the adapter is attached.
        int currentSlideIndex = START_INDEX;
        updateDots(currentSlideIndex);
        SlidePagerAdapter pagerAdapter = new SlidePagerAdapter(demoActivity);
        viewPager.setAdapter(pagerAdapter);
        // registers the page change listener on the pager's listener list
        if (viewPager.k0 == null) {
            viewPager.k0 = new ArrayList<>();
        }
        viewPager.k0.add(pageChangeListener);
        //--attaching listeners--//
        nextButton.setOnClickListener(new PreviewClickListener(0,demoActivity  ));
        adManager = new NativeAdLoader();
        // The interstitial id has to be set before loadInterstitial uses it.
        adManager.adIds.setInterstitialId(getResources().getString(R.string.interstitial_demo ));
        adManager.loadInterstitial(demoActivity );
    }
}
