/*
 * Settings screen for the border light animation, bound to the shared MyApplication.edgeModel.
 * onCreate hides sections according to the intent's "data" extra, sets up four seek bars and the
 * radio groups, and gives each control a SeekBarListener or ActionClickListener tagged with a
 * numeric code. Those listeners act on the public fields here. Each apply method mirrors the model
 * into the radios and ends in refreshEdgeModel, which saves the model through EdgeModelStore,
 * reads it back and passes it to the AdController. That controller is created and loaded once in
 * onCreate, and released on back press or destroy.
 */
package com.example.musicedgelightproject.Activities.edge;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.musicedgelightproject.Activities.MyApplication;
import com.example.musicedgelightproject.Activities.PreviewClickListener;
import com.example.musicedgelightproject.Models.EdgeModel;

import e.m_2;

import controller.AdController;

import data.EdgeModelStore;
import data.AnimationType;

import listeners.ActionClickListener;
import listeners.SeekBarListener;

import ads.NativeAdLoader;

import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R;

public class AnimDetailActivity extends m_2 {

    /**
     * Set to this in onCreate and used as the context for saving the model and loading the native
     * ad.
     */
    public AnimDetailActivity activity;

    /**
     * Both radius bars run from 0 to 150; listener indices are 0 for top and 1 for bottom.
     */
    public SeekBar topRadiusSeekBar, bottomRadiusSeekBar;
    /**
     * Speed runs from 0 to 99 (listener index 2) and thickness from 0 to 54 (index 3).
     */
    public SeekBar speedSeekBar, thicknessSeekBar;

    /**
     * Click codes: sweep 7, radial 12, linear 13, reverse 2.
     */
    public RadioButton sweepRadio, radialRadio, linearRadio, reverseRadio;
    /**
     * Click codes for options 1 to 6 are 14 to 19; options 7 and 8 use 0 and 1.
     */
    public RadioButton linearOption1, linearOption2, linearOption3, linearOption4;
    public RadioButton linearOption5, linearOption6, linearOption7, linearOption8;

    /**
     * Null until onCreate creates it, and null again after release, so every use checks for null
     * first.
     */
    public AdController adController;

    /**
     * Fallback for the "data" extra; with 0, no section is hidden and the native ad is loaded.
     */
    public static final int DEFAULT_DATA = 0;
    public TextView titleText;

    @Override
    public final void onBackPressed() {
        // Releasing and clearing the field here means onDestroy skips a second release.
        if (adController != null) {
            adController.release();
            adController = null;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_anim_detail);
        titleText = findViewById(R.id.txtop);
        // Only one of these two checks can match: a value of 1 hides linM1 to linM3, and a value
        // of 2 hides linM4 and linM5 and retitles the screen.
        if (getIntent() != null && getIntent().getIntExtra("data", DEFAULT_DATA) == 1) {
            findViewById(R.id.linM1).setVisibility(View.GONE);
            findViewById(R.id.linM2).setVisibility(View.GONE);
            findViewById(R.id.linM3).setVisibility(View.GONE);
        }
        if (getIntent() != null && getIntent().getIntExtra("data", DEFAULT_DATA) == 2) {
            findViewById(R.id.linM4).setVisibility(View.GONE);
            findViewById(R.id.linM5).setVisibility(View.GONE);
            titleText.setText("Borders Settings");
        }

        SeekBar seekoption1 = findViewById(R.id.seekoption1);
        SeekBar seekoption2 = findViewById(R.id.seekoption2);
        SeekBar seekoption3 = findViewById(R.id.seekoption3);
        SeekBar seekoption4 = findViewById(R.id.seekoption4);
        linearOption1 = findViewById(R.id.rad31);
        linearOption2 = findViewById(R.id.rad32);
        linearOption3 = findViewById(R.id.rad33);
        linearOption4 = findViewById(R.id.rad34);
        linearOption5 = findViewById(R.id.rad35);
        linearOption6 = findViewById(R.id.rad36);
        linearOption7 = findViewById(R.id.rad37);
        linearOption8 = findViewById(R.id.rad38);
        LinearLayout linopt1 = findViewById(R.id.linopt1);
        LinearLayout linopt2 = findViewById(R.id.linopt2);
        LinearLayout linopt3 = findViewById(R.id.linopt3);
        LinearLayout linopt4 = findViewById(R.id.linopt4);

        speedSeekBar = findViewById(R.id.borderspeed);
        bottomRadiusSeekBar = findViewById(R.id.borderbottomedgeradius);
        topRadiusSeekBar = findViewById(R.id.bordertopedgeradius);
        thicknessSeekBar = findViewById(R.id.borderthickness);

        // The maxima are set before setProgress further down, because SeekBar clamps progress to
        // its current max, which is 100 by default. A stored radius of 140 would otherwise become
        // 100.
        speedSeekBar.setMax(99);
        thicknessSeekBar.setMax(54);
        topRadiusSeekBar.setMax(150);
        bottomRadiusSeekBar.setMax(150);

        // The bar's parent row must have children at index 0 and 2. getChildAt returns null for a
        // missing index, and the chained call would then throw. These two children get codes 3 and
        // 4; the bottom bar's children get 5 and 6.
        topRadiusSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this,0));
        ((LinearLayout) topRadiusSeekBar.getParent()).getChildAt(0).setOnClickListener(new ActionClickListener(this,3));
        ((LinearLayout) topRadiusSeekBar.getParent()).getChildAt(2).setOnClickListener(new ActionClickListener(this,4));

        bottomRadiusSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this,1));
        ((LinearLayout) bottomRadiusSeekBar.getParent()).getChildAt(0).setOnClickListener(new ActionClickListener(this,5));
        ((LinearLayout) bottomRadiusSeekBar.getParent()).getChildAt(2).setOnClickListener(new ActionClickListener(this,6));

        // The listeners are already attached, so these calls notify them with fromUser false
        // whenever the value changes.
        topRadiusSeekBar.setProgress(MyApplication.edgeModel.getBORDER_TOP_RADIUS());
        bottomRadiusSeekBar.setProgress(MyApplication.edgeModel.getBORDER_BOTTOM_RADIUS());

        // Speed row children use codes 8 and 9, and the thickness row uses 10 and 11.
        speedSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this,2));
        ((LinearLayout) speedSeekBar.getParent()).getChildAt(0).setOnClickListener(new ActionClickListener(this,8));
        ((LinearLayout) speedSeekBar.getParent()).getChildAt(2).setOnClickListener(new ActionClickListener(this,9));

        thicknessSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this,3));
        ((LinearLayout) thicknessSeekBar.getParent()).getChildAt(0).setOnClickListener(new ActionClickListener(this,10));
        ((LinearLayout) thicknessSeekBar.getParent()).getChildAt(2).setOnClickListener(new ActionClickListener(this,11));

        speedSeekBar.setProgress(MyApplication.edgeModel.getSpeed());
        thicknessSeekBar.setProgress(MyApplication.edgeModel.getBORDER_SIZE());

        // The preview button gets mode 1, with this activity as its host.
        findViewById(R.id.previewbtn).setOnClickListener(new PreviewClickListener(1,this));

        sweepRadio = findViewById(R.id.rad1);
        radialRadio = findViewById(R.id.rad2);
        linearRadio = findViewById(R.id.rad3);
        reverseRadio = findViewById(R.id.radreverse);

        // Only the reverse radio is set straight from the model; the other radios are set by the
        // two apply calls below.
        reverseRadio.setChecked(MyApplication.edgeModel.getBORDER_ANIM_REVERSE());
        sweepRadio.setOnClickListener(new ActionClickListener(this,7));
        radialRadio.setOnClickListener(new ActionClickListener(this,12));
        linearRadio.setOnClickListener(new ActionClickListener(this,13));


        linearOption1.setOnClickListener(new ActionClickListener(this,14));
        linearOption2.setOnClickListener(new ActionClickListener(this,15));
        linearOption3.setOnClickListener(new ActionClickListener(this,16));
        linearOption4.setOnClickListener(new ActionClickListener(this,17));
        linearOption5.setOnClickListener(new ActionClickListener(this,18));
        linearOption6.setOnClickListener(new ActionClickListener(this,19));
        linearOption7.setOnClickListener(new ActionClickListener(this,0));
        linearOption8.setOnClickListener(new ActionClickListener(this,1));

        reverseRadio.setOnClickListener(new ActionClickListener(this,2));


        // Both calls end in refreshEdgeModel, which saves the model. adController is still null
        // here, so nothing is pushed to it until onResume calls refreshEdgeModel again.
        applyAnimationType();
        applyLinearDetail();

        // The native ad loads when the intent is missing or "data" is anything other than 2. With
        // data 1 it still loads.
        if (getIntent() == null || getIntent().getIntExtra("data", DEFAULT_DATA) != 2) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader();
            String adId = getResources().getString(R.string.native_detail_anim);
            nativeAdLoader.config.setAdUnitId(adId);
            nativeAdLoader.load(activity, (FrameLayout) findViewById(R.id.ad_frame_top), R.layout.native_ad_layout_small);
        }
        // The null check stops a second controller from being created if onCreate runs while one
        // is already held.
        if (adController == null) {
            adController = new AdController(this, MyApplication.edgeModel);
            adController.load();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreate as well as on every return to the screen, so the controller receives
        // the stored model once it exists.
        refreshEdgeModel();
    }

    @Override
    public final void onDestroy() {
        if (adController != null) {
            adController.release();
            adController = null;
        }
        super.onDestroy();
    }
    /**
     * Clears all three radios, then checks the one matching the model's type and writes that same
     * type back. The linear options block is shown only for Linear. If the type matches none of
     * the three cases, all stay unchecked and the block keeps its current visibility.
     */
    public final void applyAnimationType() {
        sweepRadio.setChecked(false);
        radialRadio.setChecked(false);
        linearRadio.setChecked(false);
        switch (MyApplication.edgeModel.getANIM()) {
            case Sweep:
                sweepRadio.setChecked(true);
                MyApplication.edgeModel.setANIM(AnimationType.Sweep);
                findViewById(R.id.lineaoptions).setVisibility(View.GONE);
                break;
            case Radial:
                radialRadio.setChecked(true);
                MyApplication.edgeModel.setANIM(AnimationType.Radial);
                findViewById(R.id.lineaoptions).setVisibility(View.GONE);
                break;

            case Linear:
                linearRadio.setChecked(true);
                MyApplication.edgeModel.setANIM(AnimationType.Linear);
                findViewById(R.id.lineaoptions).setVisibility(View.VISIBLE);
                break;
        }
        refreshEdgeModel();
    }

    /**
     * Clears all eight options, then checks the one matching the model's detail value and writes
     * that value back. For example, a detail of 3 checks linearOption3 and stores 3 again. Any
     * value outside 1 to 8 leaves all eight unchecked.
     */
    public final void applyLinearDetail() {
        linearOption1.setChecked(false);
        linearOption2.setChecked(false);
        linearOption3.setChecked(false);
        linearOption4.setChecked(false);
        linearOption5.setChecked(false);
        linearOption6.setChecked(false);
        linearOption7.setChecked(false);
        linearOption8.setChecked(false);

        int detail = MyApplication.edgeModel.getIntlineardetail();

        switch (detail) {
            case 1:
                linearOption1.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(1);
                break;
            case 2:
                linearOption2.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(2);
                break;
            case 3:
                linearOption3.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(3);
                break;
            case 4:
                linearOption4.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(4);
                break;
            case 5:
                linearOption5.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(5);
                break;
            case 6:
                linearOption6.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(6);
                break;
            case 7:
                linearOption7.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(7);
                break;
            case 8:
                linearOption8.setChecked(true);
                MyApplication.edgeModel.setIntlineardetail(8);
                break;
        }

        refreshEdgeModel();
    }
    /**
     * Saves the shared model, then passes the model as read back from EdgeModelStore to the
     * controller, not MyApplication.edgeModel itself.
     */
    public final void refreshEdgeModel() {
        EdgeModelStore.save(activity, MyApplication.edgeModel);
        EdgeModel edgeModel = EdgeModelStore.getEdgeModel(this);
        // Null during onCreate before the controller is built, and again after back press or
        // destroy. In those states the save still happens and only the update is skipped.
        if (adController != null) {
            adController.updateModel(edgeModel);
        }
    }
}
