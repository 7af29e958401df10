/*
 * Shows the user's saved edge models in a swipeable pager, newest first, with apply, share, delete
 * and edit actions, or an empty-state layout when none are saved. onCreate inflates the layout and
 * logs an open event. loadItems then reads the list from EdgePrefs, reverses it, and installs an
 * EdgeModelAdapter with a page-change callback. updateApplyButton compares the model stored in
 * EdgePrefs with the model on the current page to choose the apply or applied label.
 * applyWallpaper opens the system live-wallpaper chooser through wallpaperLauncher, whose result
 * goes to a Dispatcher.
 */
package com.example.musicedgelightproject.activities;

import app.ads.Dispatcher;

import app.adapter.EdgeModelAdapter;

import viewpager.PageChangeCallback;

import base.BaseActivity;

import app.callbacks.MyWorkClickListener;
import app.callbacks.MyWorkLayoutListener;

import app.util.EdgePrefs;
import app.util.AnalyticsLogger;

import app.wallpaper2.AppUtils;

import app.ads2.ConfigCallback;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MyWorkActivity extends BaseActivity {
    public static final int NO_VALUE = 0;

    public TextView actionText;
    public ViewPager2 pager;
    public MyWorkActivity selfActivity;
    public List<EdgeModel> items;

    /**
     * Shows approvedSetsLayout only when visible is true and the item list is non-empty; otherwise
     * it is GONE. It reads activity.items, so it must run after loadItems has set that field.
     */
    public static void updateVisibility(MyWorkActivity activity, boolean visible) {
        if (!activity.items.isEmpty() && visible) {
            activity.findViewById(R.id.approvedSetsLayout).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.approvedSetsLayout).setVisibility(View.GONE);
        }
    }



    /**
     * Created as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. Results go to ConfigCallback with
     * index 9.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(this, 9));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        selfActivity = this;
        try {
            // The system UI flags are applied before super.onCreate. Any exception is printed and
            // ignored, so the screen still opens.
            getWindow().getDecorView().setSystemUiVisibility(7942);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(firebaseAnalytics, "MyWorkScreenOpened", "MyWorkScreen");


        actionText = findViewById(R.id.apply_title);
        TextView shareText = findViewById(R.id.share_title);
        TextView deleteText = findViewById(R.id.delete_title);
        pager = findViewById(R.id.viewPager);

        // Each MyWorkClickListener gets this activity plus an index from 0 to 4 that tells apart
        // the view it is attached to: back, apply, delete, edit and share.
        findViewById(R.id.imgBack).setOnClickListener(new MyWorkClickListener(this,0));
        // loadItems must run after actionText and pager are found, because it calls
        // updateApplyButton and sets the pager's adapter.
        loadItems();
        actionText.setOnClickListener(new MyWorkClickListener(this,1));
        deleteText.setOnClickListener(new MyWorkClickListener(this,2));
        findViewById(R.id.edit_title).setOnClickListener(new MyWorkClickListener(this,3) );
        shareText.setOnClickListener(new MyWorkClickListener(this,4));


    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        ViewTreeObserver vto = getWindow().getDecorView().getViewTreeObserver();
        // A MyWorkLayoutListener is added to the decor view's tree observer on every focus change,
        // both when focus is gained and when it is lost.
        vto.addOnGlobalLayoutListener(new MyWorkLayoutListener(this));

    }

    public final void loadItems() {
        items = new ArrayList();
        items = EdgePrefs.getEdgeModelList(this.selfActivity);
        // Reverses in place so the most recently stored model lands on page 0. For example, a
        // stored list A, B, C is shown as C, B, A.
        Collections.reverse(items);

        // Runs before the pager is rebuilt. On an empty list the items.isEmpty check makes the
        // label fall straight to apply.
        updateApplyButton();
        if (!items.isEmpty()){
            findViewById(R.id.emptyLayout).setVisibility(View.GONE);
            findViewById(R.id.approvedSetsLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.viewPager).setVisibility(View.VISIBLE);
            EdgeModelAdapter adapter = new EdgeModelAdapter();
            adapter.nullViewType = 1;
            adapter.items = items;
            pager.setAdapter(adapter);
            // The callback is registered only when the list is non-empty. Each call to loadItems
            // adds another callback to the same pager.
            pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        }else{
            findViewById(R.id.approvedSetsLayout).setVisibility(View.GONE);
            findViewById(R.id.viewPager).setVisibility(View.GONE);
            findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
        }



    }



    public final void applyWallpaper(){
        // The flag is set before the launch and stays set even if the launch throws.
        MyApplication.isAnimationDisabled = true;
        try{
            Intent intent = AppUtils.createLiveWallpaperIntent(this, WallpaperServiceMain.class);
            // An exception from building or launching the intent is printed and shown as a long
            // toast.
            wallpaperLauncher.launch(intent);
        }catch (Exception ex){
            System.out.println(ex.getMessage());
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }

    }



    /**
     * Although declared after applyWallpaper, it is still initialized during construction in field
     * order, so it is ready before any click can call applyWallpaper.
     */
    public final ActivityResultLauncher<Intent> wallpaperLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Dispatcher(this, 2));










    public final void updateApplyButton() {
        // The conditions short-circuit from left to right. The label stays apply and enabled if
        // the service is not running, the stored file id is empty, the list is empty, or the
        // stored id differs from the current page's id. The items.isEmpty check runs before
        // items.get, so get never runs on an empty list. Example: service running, stored id "x",
        // current page id "x" gives applied and disabled; swiping to a page with id "y" gives
        // apply again.
        if (!AppUtils.isWallpaperServiceRunning(selfActivity)
                || EdgePrefs.getEdgeModel(selfActivity).getMyWorkFileId().equals("")
                || items.isEmpty()
                || !Objects.equals(EdgePrefs.getEdgeModel(selfActivity).getMyWorkFileId(), items.get(pager.getCurrentItem()).getMyWorkFileId())) {
            actionText.setText(getString(R.string.apply));
            actionText.setEnabled(true);
        } else {
            actionText.setText(getString(R.string.applied));
            actionText.setEnabled(false);
        }
    }
}
