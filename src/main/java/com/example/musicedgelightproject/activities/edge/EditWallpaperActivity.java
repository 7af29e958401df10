/*
 * Lets the user edit one EdgeModel for the live wallpaper and then apply it. onCreate takes the
 * model from the intent's "data" extra or builds a new one, and stores that starting state as a
 * restore copy. bindViews fills the general sliders and preset lists, and setupNotchControls shows
 * only the rows the model's NOTCH ordinal needs. Sliders and lists get listener objects that hold
 * this activity, while the animation buttons change edgeModel directly and save it through
 * EdgePrefs. The apply button saves and opens the live-wallpaper chooser; the restore button
 * reloads the stored copy and rebuilds both sets of controls.
 */
package com.example.musicedgelightproject.activities.edge;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;

import app.adapter.ActionClickListener;
import app.adapter.MultiTypeListAdapter;
import app.adapter.TextItemAdapter;
import app.ads.AdIds;
import app.ads.Dispatcher;
import app.ads2.ConfigCallback;
import app.callbacks.WorkerThread;
import app.edge.listeners.EditWallpaperPresetListener;
import app.edge.listeners.EditWallpaperSeekListener;
import app.edge.listeners.WallpaperSeekBarListener;
import app.main.CutoutShape;
import app.main.GradientType;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import app.tasks.ClickListener;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import overlay.DialogClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditWallpaperActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    static {
        new EdgeModel();
    }

    public TextViewDrawable statusView;
    /**
     * The four rows are shown or hidden per notch type, and setupNotchControls casts child 0 of
     * each to a TextView to set its label.
     */
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public TextViewDrawable hintView;

    /**
     * The model being edited. bindViews and setupNotchControls both read it, so it must be
     * non-null before either runs; BtnRestore replaces the whole object.
     */
    public EdgeModel edgeModel;

    /**
     * Built in onCreate from string resources and passed to topAdapter by bindViews, so it must be
     * assigned before bindViews runs.
     */
    public List styleNames;
    /**
     * Arrays.asList returns a fixed-size list, so these eight labels cannot be added to or removed
     * from.
     */
    public final List shapeNames = Arrays.asList("line", "pine", "circle", "desh", "heart", "bell", "star", "moon");
    public EditWallpaperActivity activity;
    public SeekBar borderSizeBar;
    public SeekBar topRadiusBar;
    public SeekBar bottomRadiusBar;
    public SeekBar speedBar;
    /**
     * These four sliders are generic: setupNotchControls gives each a range, a progress value and
     * a listener that depend on the notch type.
     */
    public SeekBar firstShapeBar;
    public SeekBar secondShapeBar;
    public SeekBar thirdShapeBar;
    public SeekBar fourthShapeBar;
    public LinearLayout thirdRow;
    public LinearLayout fourthRow;

    public RecyclerView topRecycler;
    public RecyclerView shapeRecycler;
    public MultiTypeListAdapter topAdapter;
    public TextItemAdapter shapeAdapter;
    /**
     * It is registered in the constructor because AndroidX allows registerForActivityResult only
     * before the activity is started; ConfigCallback receives the chooser's result.
     */
    public final ActivityResultLauncher wallpaperLauncher;


    public EditWallpaperActivity() {
        this.wallpaperLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(this, 18));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Dispatcher(this, 4));
    }

    /**
     * Chooses the gradient from the button's index in its parent LinearLayout: 0 gives Sweep, 1
     * Linear and 2 Radial. Any other index leaves ANIM unchanged, but the model is still saved.
     */
    public void BtnAnima(View view) {
        switch (((LinearLayout) view.getParent()).indexOfChild(view)) {
            case 0:
                edgeModel.setANIM(GradientType.Sweep);
                break;
            case 1:
                edgeModel.setANIM(GradientType.Linear);
                break;
            case 2:
                edgeModel.setANIM(GradientType.Radial);
                break;
        }
        saveModel();
    }

    /**
     * Saves the model and opens the live-wallpaper chooser. When the wallpaper service is already
     * active, a progress dialog and a WorkerThread are started first; otherwise the chooser opens
     * at once. Both paths then hide the status and hint views.
     */
    public void BtnCkii(View view) {
        view.setEnabled(false);
        // The save happens before the service check, so the stored model already holds the edits
        // when the chooser opens.
        EdgePrefs.saveEdgeModel(activity,edgeModel);

        if (AppUtils.isWallpaperServiceActive(activity)) {
            ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(2131886554));
            new WorkerThread(2, this,progressDialog).start();
            openLiveWallpaper();
        } else {
            openLiveWallpaper();
        }
        statusView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        view.setEnabled(true);
    }

    /**
     * Discards the edits by loading the copy that onCreate stored with saveEdgeModelRestore,
     * saving it as current, and rebuilding the controls. bindViews runs before setupNotchControls
     * because it re-finds the rows and sliders that setupNotchControls fills.
     */
    public void BtnRestore(View view) {
        view.setEnabled(false);
        edgeModel = EdgePrefs.getEdgeModelRestore(activity);

        saveModel();
        bindViews();
        setupNotchControls();
        statusView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        view.setEnabled(true);
    }

    /**
     * Does not call super, so back never closes the screen directly. It shows a title-less
     * confirmation dialog instead, where yes goes to an ActionClickListener and no goes to a
     * DialogClickListener that holds the dialog.
     */
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558474);

        TextView titleText = dialog.findViewById(2131362571);
        titleText.setText(2131886137);

        TextView messageText = dialog.findViewById(2131362572);
        messageText.setText(getString(2131886134));

        TextView yesButton = dialog.findViewById(2131361946);
        yesButton.setText(getString(2131886133));

        TextView noButton = dialog.findViewById(2131361944);
        noButton.setText(getString(2131886238));

        yesButton.setOnClickListener(new ActionClickListener(this, 7));

        noButton.setOnClickListener(new DialogClickListener(2, this, dialog));


        dialog.show();

        // The dialog window is stretched to full width with content height, and its background is
        // replaced with a transparent one so that only the inflated layout is drawn.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity must be set before the EdgePrefs calls and adapter constructors below, because
        // they all receive it.
        activity = this;

        setContentView(2131558444);
        // getString needs the attached context, so the names are built here and not in a field initializer.
        styleNames = Arrays.asList(getString(2131886225), getString(2131886495), getString(2131886345), getString(2131886560), getString(2131886645), getString(2131886649));

        // A missing intent or a missing "data" extra falls through to a new default EdgeModel, so
        // edgeModel is never null after this block.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("data") != null) {
                edgeModel = (EdgeModel) getIntent().getSerializableExtra("data");
            }

        }
        if (edgeModel == null) {
            edgeModel = new EdgeModel();
        }

        // The untouched starting model is stored here, before any edit; BtnRestore reads this copy
        // back.
        EdgePrefs.saveEdgeModelRestore(activity,edgeModel);
        int selectStyle = MyApplication.selectedIndex;

        // bindViews must run before setupNotchControls, because it assigns the row and slider
        // fields that setupNotchControls reads.
        bindViews();
        setupNotchControls();

        AdIds adIds = new AdIds();
        adIds.interstitialId = "";
        adIds.nativeId = "";
        adIds.collapsableBannerId = "";
        adIds.adaptiveBannerId = "";
        List<String> names = new ArrayList<>();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the notch sliders from edgeModel's NOTCH ordinal. Ordinal 1 shows three rows, 2 and
     * 4 show two, and 3 shows three or four depending on the hole shape; any other ordinal leaves
     * every row hidden. Each case sets a slider's max before its progress, because SeekBar clamps
     * progress to the current max.
     */
    public final void setupNotchControls() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width in pixels bounds the hole's left position. On a screen 1080 pixels wide,
        // the circular-hole slider runs from 0 to 1020 and the other hole shape's slider from 0 to
        // 1080.
        int width = displayMetrics.widthPixels;

        // All rows are hidden first so that, when BtnRestore calls this again, rows left over from
        // a type with more controls do not stay visible.
        firstRow.setVisibility(View.GONE);
        secondRow.setVisibility(View.GONE);
        thirdRow.setVisibility(View.GONE);
        fourthRow.setVisibility(View.GONE);

        switch (edgeModel.getNOTCH().ordinal()) {
            case 1: {
                firstShapeBar.setMax(59);
                secondShapeBar.setMax(60);
                thirdShapeBar.setMax(60);

                firstShapeBar.setProgress(edgeModel.getInfinityWidth());
                secondShapeBar.setProgress(edgeModel.getInfinityHeight());
                thirdShapeBar.setProgress(edgeModel.getInfinityTopRadius());

                firstShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 9));
                secondShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 10));
                thirdShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 11));

                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.VISIBLE);
                thirdRow.setVisibility(View.VISIBLE);

                ((TextView) firstRow.getChildAt(0)).setText("Notch Width");
                ((TextView) secondRow.getChildAt(0)).setText("Notch Height");
                ((TextView) thirdRow.getChildAt(0)).setText("Top Radius");
                break;
            }

            case 2: {
                firstShapeBar.setMax(132);
                secondShapeBar.setMax(100);
                firstShapeBar.setProgress(edgeModel.getNfinityVWidth());
                secondShapeBar.setProgress(edgeModel.getInfinityVHeight());
                firstShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 12));
                secondShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 13));
                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.VISIBLE);
                ((TextView) firstRow.getChildAt(0)).setText("Notch Width");
                ((TextView) secondRow.getChildAt(0)).setText("Notch Height");
                break;
            }

            case 4: {
                firstShapeBar.setMax(220);
                secondShapeBar.setMax(60);

                firstShapeBar.setProgress(edgeModel.getNotchWidth());
                secondShapeBar.setProgress(edgeModel.getNotchHeight());

                firstShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 3));
                secondShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 4));

                firstRow.setVisibility(View.VISIBLE);
                secondRow.setVisibility(View.VISIBLE);

                ((TextView) firstRow.getChildAt(0)).setText("Notch Width");
                ((TextView) secondRow.getChildAt(0)).setText("Notch height");
                break;
            }
            case 3: {
                // A circular hole uses three sliders: top, left and the value from
                // getCircleHoleRadius. Any other hole shape also gets a fourth row for height.
                if (edgeModel.getHole() == CutoutShape.Circular) {
                    firstShapeBar.setMax(200);
                    secondShapeBar.setMax(width - 60);
                    thirdShapeBar.setMax(72);

                    firstShapeBar.setProgress(edgeModel.getCircleHoleTop());
                    secondShapeBar.setProgress(edgeModel.getCircleHoleLeft());
                    thirdShapeBar.setProgress(edgeModel.getCircleHoleRadius());

                    firstShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 14));
                    secondShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 15));
                    thirdShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 16));

                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);

                    ((TextView) firstRow.getChildAt(0)).setText("Hole Top");
                    ((TextView) secondRow.getChildAt(0)).setText("Hole Left");
                    ((TextView) thirdRow.getChildAt(0)).setText("Hole Width");
                } else {
                    firstShapeBar.setMax(200);
                    secondShapeBar.setMax(width);
                    thirdShapeBar.setMax(400);
                    fourthShapeBar.setMax(90);

                    firstShapeBar.setProgress(edgeModel.getRoundHoleTop());
                    secondShapeBar.setProgress(edgeModel.getRoundHoleLeft());
                    thirdShapeBar.setProgress(edgeModel.getRoundHoleWidth());
                    fourthShapeBar.setProgress(edgeModel.getRoundHoleHeight());

                    firstShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 0));
                    // Only the left slider uses WallpaperSeekBarListener, which also receives the
                    // screen width.
                    secondShapeBar.setOnSeekBarChangeListener(new WallpaperSeekBarListener(this, width, 1));
                    thirdShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 1));
                    fourthShapeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 2));

                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);

                    ((TextView) firstRow.getChildAt(0)).setText("Hole Top");
                    ((TextView) secondRow.getChildAt(0)).setText("Hole Left");
                    ((TextView) thirdRow.getChildAt(0)).setText("Hole Width");
                    ((TextView) fourthRow.getChildAt(0)).setText("Hole Height");
                }
                break;
            }
        }
    }


    /**
     * Sets the shared isAnimationDisabled flag, then launches the chooser for WallpaperServiceMain
     * through wallpaperLauncher. The flag is set even if the launch fails. Any exception from
     * building or launching the intent, such as having no activity to handle it, ends in a long
     * toast instead of a crash.
     */
    public final void openLiveWallpaper() {
        MyApplication.isAnimationDisabled = true;
        try {
            Intent createLiveWallpaperIntent = AppUtils.createLiveWallpaperIntent(this, WallpaperServiceMain.class);
            wallpaperLauncher.launch(createLiveWallpaperIntent);
        } catch (Exception e) {
            Toast.makeText(this, "error opening live wallpaper", Toast.LENGTH_LONG).show();
        }
    }

    public final void saveModel() {
        EdgePrefs.saveEdgeModel(activity,edgeModel);
        MyApplication application = (MyApplication) getApplicationContext();
    }

    /**
     * Looks up the views, builds both preset lists, and sets ranges and listeners for the speed,
     * border-size and radius sliders. Calling it again, as BtnRestore does, creates fresh adapters
     * and listeners and reloads the positions from edgeModel.
     */
    public final void bindViews() {
        hintView = findViewById(2131362613);
        statusView = findViewById(2131362633);

        firstShapeBar = findViewById(2131362457);
        secondShapeBar = findViewById(2131362458);
        thirdShapeBar = findViewById(2131362459);
        fourthShapeBar = findViewById(2131362460);

        firstRow = findViewById(2131362221);
        secondRow = findViewById(2131362222);
        thirdRow = findViewById(2131362223);
        fourthRow = findViewById(2131362224);

        topRecycler = findViewById(2131362329);
        shapeRecycler = findViewById(2131361917);
        borderSizeBar = findViewById(2131361918);
        topRadiusBar = findViewById(2131361922);
        bottomRadiusBar = findViewById(2131361916);
        speedBar = findViewById(2131362438);

        findViewById(2131362382).setOnClickListener(new ClickListener(this, 3));
        topAdapter = new MultiTypeListAdapter(activity, styleNames, new EditWallpaperPresetListener(this, 0));
        topRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        topRecycler.setAdapter(topAdapter);

        shapeAdapter = new TextItemAdapter(activity, shapeNames, new EditWallpaperPresetListener(this, 1));
        shapeRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shapeRecycler.setAdapter(shapeAdapter);

        // The max values are set before any progress, because SeekBar's default max is 100; a
        // stored top radius of 120 would otherwise be clamped to 100.
        speedBar.setMax(99);
        borderSizeBar.setMax(54);
        topRadiusBar.setMax(150);
        bottomRadiusBar.setMax(150);

        // Listeners are attached before the progress values load, so each setProgress below that
        // changes a value reaches its listener with fromUser false.
        borderSizeBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 5));
        topRadiusBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 6));
        bottomRadiusBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 7));
        speedBar.setOnSeekBarChangeListener(new EditWallpaperSeekListener(this, 8));

        topRadiusBar.setProgress(edgeModel.getBORDER_TOP_RADIUS());
        bottomRadiusBar.setProgress(edgeModel.getBORDER_BOTTOM_RADIUS());
        borderSizeBar.setProgress(edgeModel.getBORDER_SIZE());
        speedBar.setProgress(edgeModel.getSpeed());
    }
}
