/*
 * Lets the user choose a border style from five tabs: four grids of emoji image ids, and one grid
 * of fonts that draws the border as user-entered text. All selection state lives in the shared
 * MyApplication.defaultModel and MyApplication.presetList objects, and listener classes created
 * with numeric action codes write into them and call back into this activity. After a change,
 * refreshBorderModel saves the model through EdgePrefs, reads it back and hands it to the
 * BackgroundTask preview. The preview is started at the end of onCreate and stopped on back or
 * destroy, and the selected tab index is returned to the caller as an activity result.
 */
package com.example.musicedgelightproject.activities.edge;

import androidx.recyclerview.widget.GridLayoutManager;

import preview.BackgroundTask;

import base.BaseActivity;

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.ads2.ConfigCallback;
import app.adapter.FontAdapter;
import app.adapter.PresetAdapter;
import app.callbacks.DialogDismissClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.SoftInputFocusListener;
import app.callbacks.SurrogateCharFilter;
import app.callbacks.TextInputConfirmClickListener;
import app.edge.listeners.EmojisBorderListener;
import app.edge.listeners.EmojisClickListener;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.CustomViews.TextViewDrawable;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Tabs two and four sit inside a FrameLayout, so their highlight is applied to the parent, while
 * tabs one, three and five are highlighted directly.
 */
public class DetailEmojisActivity extends BaseActivity {
    public static final int DEFAULT_TAB_INDEX = 0;
    public RecyclerView recyclerView;
    public ConstraintLayout shapeOptionsLayout;
    public TextView tabStyleOne, tabStyleTwo, tabStyleThree, tabStyleFour, tabStyleFive, previewText;

    /**
     * Receives every saved model through update() and is null before onCreate finishes and after
     * back or destroy, so every use checks for null.
     */
    public BackgroundTask borderPresenter;
    public DetailEmojisActivity activity;
    public AdManager nativeAdLoader;
    public boolean loading = false;
    public boolean tipShown = false;
    /**
     * Holds the text that applyTextBorder copies into the preview and the model; it must be set
     * before that method runs.
     */
    public String pendingText;

    /**
     * Asset paths handed to FontAdapter for the font tab; index 0 becomes the default font when
     * applyTextBorder first switches the border to text.
     */
    public final List<String> fontPaths = Arrays.asList(
            "TextFonts/BebasNeue.ttf",//1
            "TextFonts/Bargemo.otf",//2
            "TextFonts/Bauhaus.ttf",//3
            "TextFonts/BRADHITC.TTF",//4
            "TextFonts/BELOGO.otf",//5
            "TextFonts/BITCBLKAD.ttf",//6
            "TextFonts/Brilliant.otf",//7
            "TextFonts/Broadway.ttf",//8
            "TextFonts/Copperplate.ttf",//9
            "TextFonts/DroidLogo.ttf",//10
            "TextFonts/CASTELAR.ttf",//11
            "TextFonts/CurlzMT.ttf"//12
    );

    /**
     * The result callback is registered in the constructor because activity result registration
     * has to happen before the activity reaches the started state.
     */
    public DetailEmojisActivity() {
        // Registers the activity result handler
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfigCallback(this, 17));
    }

    /**
     * Clears the emoji and font selections to -1 in the shared preset list but leaves
     * shapePosition and selectedTab untouched, so callers set those themselves.
     */
    public static void resetBorderSettings() {
        MyApplication.presetList.emoji1Position = -1;
        MyApplication.presetList.fontPosition = -1;
        MyApplication.presetList.emoji3Position = -1;
        MyApplication.presetList.emoji4Position = -1;
        MyApplication.presetList.emoji5Position = -1;
    }

    @Override
    public final void onBackPressed() {
        // The preview is stopped before the result is set so nothing keeps drawing once the screen
        // is leaving.
        if (borderPresenter != null) {
            borderPresenter.stop();
            borderPresenter.stop();
            borderPresenter = null;
        }
        Intent intent = new Intent();
        // The caller receives emoji1Position, which stays -1 if resetBorderSettings ran and
        // nothing was picked since.
        intent.putExtra("position", MyApplication.presetList.emoji1Position);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Runs even if onBackPressed already cleared the presenter; the null check keeps the
        // second stop from happening.
        if (borderPresenter != null) {
            borderPresenter.stop();
            borderPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity field is set first because the dialog, adapters and ad loader below use it
        // as their context.
        activity = this;
        setContentView(R.layout.activity_detail_emojis);
        previewText = findViewById(R.id.preview_text);
        // previewText must be found before this call, since updatePreviewText writes into it.
        updatePreviewText();
        findViewById(R.id.sv_display).setOnClickListener(new EmojisClickListener(this, 0));
        findViewById(R.id.iv_back).setOnClickListener(new EmojisClickListener(this, 1));
        findViewById(R.id.preview_text).setOnClickListener(new EmojisClickListener(this, 2));

        shapeOptionsLayout = findViewById(R.id.shape_options_layout);
        recyclerView = findViewById(R.id.options_recycler_view);

        tabStyleOne = findViewById(R.id.style_tab_1);
        tabStyleTwo = findViewById(R.id.style_tab_2);
        tabStyleThree = findViewById(R.id.style_tab_3);
        tabStyleFour = findViewById(R.id.style_tab_4);
        tabStyleFive = findViewById(R.id.style_tab_5);

        tabStyleOne.setOnClickListener(new EmojisClickListener(this, 3));
        tabStyleTwo.setOnClickListener(new EmojisClickListener(this, 4));
        tabStyleThree.setOnClickListener(new EmojisClickListener(this, 5));
        tabStyleFour.setOnClickListener(new EmojisClickListener(this, 6));
        tabStyleFive.setOnClickListener(new EmojisClickListener(this, 7));

        // A saved text border opens on the font tab: tab two is highlighted, the font grid is
        // loaded and the shape options are shown.
        if ("text".equals(MyApplication.defaultModel.getBORDER_SHAPE())) {
            resetTabHighlights();
            ((FrameLayout) tabStyleTwo.getParent()).setBackground(getDrawable(R.drawable.round_background));
            tabStyleTwo.setTextColor(getColor(R.color.red));
            loadEmojiGrid(2);
            MyApplication.defaultModel.setBORDER_SHAPE("text");
            // At this point the presenter has not been created yet, so this call only saves the
            // model.
            refreshBorderModel();
            shapeOptionsLayout.setVisibility(View.VISIBLE);
        } else {
            loadEmojiGrid(1);
            shapeOptionsLayout.setVisibility(View.GONE);
        }
        // Only tab index 1, the font tab, keeps the shape options visible, which overrides the
        // visibility set just above.
        if (MyApplication.presetList.selectedTab != 1) {
            shapeOptionsLayout.setVisibility(View.GONE);
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsLogger.logEvent(mFirebaseAnalytics, "BorderStylesScreen", "BorderStylesScreen");
        nativeAdLoader = new AdManager();
        String nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_DETAIL_EMOJI_SCREEN");
        nativeAdLoader.adIds.nativeId = nativeId;
        nativeAdLoader.loadNativeBanner(activity, (FrameLayout) findViewById(R.id.admob_native), R.layout.ad_mini_applovin_native);
        // The presenter is created once per instance and is stopped and cleared in onBackPressed or onDestroy.
        if (borderPresenter == null) {
            borderPresenter = new BackgroundTask(this, MyApplication.defaultModel);
            borderPresenter.start();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        findViewById(R.id.sw_admob_native_small).setVisibility(View.GONE);
        findViewById(R.id.progress_admob_small).setVisibility(View.GONE);
        // Saving and pushing the model again on each resume brings the preview up to date with
        // anything changed while this screen was paused.
        refreshBorderModel();
        LinearLayout layout = findViewById(R.id.style_tabs_layout);
        resetTabHighlights();
        // Child indexes of the tab layout match selectedTab from 0 to 4; for example selectedTab 3
        // highlights the fourth child and loads grid 4 below.
        layout.getChildAt(MyApplication.presetList.selectedTab).setBackground(getDrawable(R.drawable.round_background));
        // Tabs wrapped in a FrameLayout have their TextView as child 0, so the text colour is set
        // on that child instead of the wrapper.
        if (layout.getChildAt(MyApplication.presetList.selectedTab) instanceof TextView) {
            ((TextView) layout.getChildAt(MyApplication.presetList.selectedTab)).setTextColor(getColor(R.color.red));
        } else {
            ((TextView) ((FrameLayout) layout.getChildAt(MyApplication.presetList.selectedTab)).getChildAt(0)).setTextColor(getColor(R.color.red));
        }
        // Grid numbers are selectedTab plus one, so the tab shown always matches the grid loaded
        // even if onCreate loaded a different one.
        loadEmojiGrid(MyApplication.presetList.selectedTab + 1);
    }
    /**
     * Puts every tab back to the transparent background and dimmed text before exactly one tab is
     * highlighted by the caller.
     */
    public final void resetTabHighlights() {
        tabStyleOne.setBackground(getDrawable(R.drawable.round_background_trans));
        ((FrameLayout) tabStyleTwo.getParent()).setBackground(getDrawable(R.drawable.round_background_trans));
        tabStyleThree.setBackground(getDrawable(R.drawable.round_background_trans));
        ((FrameLayout) tabStyleFour.getParent()).setBackground(getDrawable(R.drawable.round_background_trans));
        tabStyleFive.setBackground(getDrawable(R.drawable.round_background_trans));
        tabStyleOne.setTextColor(getColor(R.color.white_80));
        tabStyleTwo.setTextColor(getColor(R.color.white_80));
        tabStyleThree.setTextColor(getColor(R.color.white_80));
        tabStyleFour.setTextColor(getColor(R.color.white_80));
        tabStyleFive.setTextColor(getColor(R.color.white_80));
    }

    /**
     * Uses the activity field, so it only works after onCreate has run.
     */
    public final void showTextEditDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_edit_text_layout);
        EditText editText = dialog.findViewById(R.id.preview_text);
        editText.setLines(1);
        // Input is capped at 15 characters, and SurrogateCharFilter is applied before the length
        // limit.
        editText.setFilters(new InputFilter[]{new SurrogateCharFilter(1), new InputFilter.LengthFilter(15)});
        // The edit box uses the current border font so the user types in the same face the border
        // will show.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), MyApplication.defaultModel.getBORDER_TEXT_FONT()));
        editText.setText(MyApplication.defaultModel.getBORDER_TEXT());
        ((TextViewDrawable) dialog.findViewById(R.id.accept_btn)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The confirm listener gets the EditText and the dialog so it can read the entered text
        // and close the dialog itself.
        dialog.findViewById(R.id.accept_btn).setOnClickListener(new TextInputConfirmClickListener(this, editText, dialog));
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new DialogDismissClickListener(dialog,9));
        dialog.show();
        // The layout is set after show() so the window exists; -1 and -2 are MATCH_PARENT width
        // and WRAP_CONTENT height.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The focus listener is attached before requestFocus so the focus change that follows
        // reaches it.
        editText.setOnFocusChangeListener(new SoftInputFocusListener(dialog,1));
        editText.requestFocus();
    }
    // Tab 2 lists fonts; the other tabs list emoji sets
    public final void loadEmojiGrid(int i2) {
        switch (i2) {
            case 1 -> {
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                // Each emoji grid passes its own EmojisBorderListener code, 0 to 3, and its own
                // key string, which is how a tap is tied to one emoji set.
                PresetAdapter adapter = new PresetAdapter(this.activity, Arrays.asList(2131231358, 2131231198, 2131231210, 2131231217, 2131231218, 2131231219, 2131231220, 2131231221, 2131231222, 2131231223, 2131231224, 2131231200, 2131231201, 2131231202, 2131231203, 2131231204, 2131231205, 2131231206, 2131231207, 2131231208, 2131231209, 2131231211, 2131231212, 2131231213, 2131231214, 2131231215, 2131231216), R.layout.emoji_item, new EmojisBorderListener(this, 0), "Emoji1");
                this.recyclerView.setAdapter(adapter);
            }
            case 2 -> {
                // Only this branch shows the shape options; the emoji branches do not hide them,
                // so callers such as selectEmojiTab hide them themselves.
                this.shapeOptionsLayout.setVisibility(View.VISIBLE);
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                // The font grid is three columns wide and reports taps through
                // MultiActionClickListener code 11 rather than an EmojisBorderListener.
                FontAdapter fontAdapter = new FontAdapter(this.activity, new MultiActionClickListener(this,11), this.fontPaths);
                this.recyclerView.setAdapter(fontAdapter);
            }
            case 3 -> {
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                PresetAdapter adapter2 = new PresetAdapter(this.activity, Arrays.asList(2131231252, 2131231263, 2131231268, 2131231269, 2131231270, 2131231271, 2131231272, 2131231273, 2131231274, 2131231242, 2131231243, 2131231244, 2131231245, 2131231246, 2131231247, 2131231248, 2131231249, 2131231250, 2131231251, 2131231253, 2131231254, 2131231255, 2131231256, 2131231257, 2131231258, 2131231259, 2131231260, 2131231261, 2131231262, 2131231264, 2131231265, 2131231266, 2131231267), R.layout.emoji_item, new EmojisBorderListener(this, 1), "Emoji3");
                this.recyclerView.setAdapter(adapter2);
            }
            case 4 -> {
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                PresetAdapter adapter3 = new PresetAdapter(this.activity, Arrays.asList(2131231542, 2131231547, 2131231548, 2131231549, 2131231550, 2131231551, 2131231552, 2131231553, 2131231554, 2131231532, 2131231533, 2131231534, 2131231535, 2131231536, 2131231537, 2131231538, 2131231539, 2131231540, 2131231541, 2131231543, 2131231544, 2131231545, 2131231546), R.layout.emoji_item, new EmojisBorderListener(this, 2), "Emoji4");
                this.recyclerView.setAdapter(adapter3);
            }
            case 5 -> {
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                PresetAdapter adapter4 = new PresetAdapter(this.activity, Arrays.asList(2131231583, 2131231594, 2131231604, 2131231605, 2131231606, 2131231607, 2131231608, 2131231609, 2131231610, 2131231573, 2131231574, 2131231575, 2131231576, 2131231577, 2131231578, 2131231579, 2131231580, 2131231581, 2131231582, 2131231584, 2131231585, 2131231586, 2131231587, 2131231588, 2131231589, 2131231590, 2131231591, 2131231592, 2131231593, 2131231595, 2131231596, 2131231597, 2131231598, 2131231599, 2131231600, 2131231601, 2131231602, 2131231603), R.layout.emoji_item, new EmojisBorderListener(this, 3), "Emoji5");
                this.recyclerView.setAdapter(adapter4);
            }
        }
    }

    public final void updatePreviewText() {
        // Strips the asset folder and font extensions, so a border text of "TextFonts/Bauhaus.ttf"
        // is shown as "Bauhaus"; plain text passes through unchanged.
        String displayText = MyApplication.defaultModel.getBORDER_TEXT().replace("TextFonts/", "").replace(".otf", "").replace(".ttf", "");
        this.previewText.setText(displayText);
        // The typeface is loaded from assets on each call, so the model's font path must name an
        // existing asset.
        Typeface typeface = Typeface.createFromAsset(getAssets(), MyApplication.defaultModel.getBORDER_TEXT_FONT());
        this.previewText.setTypeface(typeface);
    }

    /**
     * Reading the model back after saving means the presenter gets exactly what was stored in
     * preferences.
     */
    public final void refreshBorderModel() {
        EdgePrefs.saveEdgeModel(this.activity, MyApplication.defaultModel);
        EdgeModel modelNothing = EdgePrefs.getEdgeModel(this.activity);
        BackgroundTask borderPresenter = this.borderPresenter;
        if (borderPresenter != null) {
            borderPresenter.update(modelNothing);
        }
    }

    /**
     * Moves straight to the fourth tab, keeping selectedTab at 3 and grid 4 in step as onResume
     * expects.
     */
    public final void selectEmojiTab() {
        MyApplication.presetList.selectedTab = 3;
        resetTabHighlights();
        ((FrameLayout) this.tabStyleFour.getParent()).setBackground(getDrawable(R.drawable.round_background));
        this.tabStyleFour.setTextColor(getColor(R.color.red));
        loadEmojiGrid(4);
        this.shapeOptionsLayout.setVisibility(View.GONE);
        findViewById(R.id.sw_admob_native_small).setVisibility(View.GONE);
    }


    /**
     * Text is copied through the preview view, so the model stores what the view holds after
     * setText.
     */
    public final void applyTextBorder() {
        this.previewText.setText(pendingText);
        MyApplication.defaultModel.setBORDER_TEXT(this.previewText.getText().toString());
        // The first switch to a text border resets the other selections and starts from font 0; if
        // the border is already text, only the text changes.
        if (!MyApplication.defaultModel.getBORDER_SHAPE().equals("text")) {
            MyApplication.defaultModel.setBORDER_SHAPE("text");
            MyApplication.defaultModel.setBORDER_TEXT_FONT(fontPaths.get(0));
            updatePreviewText();
            // This must come before fontPosition is set to 0, because resetBorderSettings writes
            // -1 over it.
            resetBorderSettings();
            WallpaperSettings settings = MyApplication.presetList;
            settings.fontPosition = 0;
            settings.shapePosition = -1;
            refreshBorderModel();
            // The result is set here too, so a caller sees RESULT_OK even if the screen is left
            // some other way than through onBackPressed.
            setResult(RESULT_OK);
            // The selection is only moved when the font grid is the adapter currently shown.
            if (recyclerView.getAdapter() instanceof FontAdapter) {
                ((FontAdapter) Objects.requireNonNull(recyclerView.getAdapter())).selectFont(0);
            }
        } else {
            // The text border keeps its current font, so only the preview and the saved model are
            // refreshed.
            updatePreviewText();
            refreshBorderModel();
        }
        findViewById(R.id.progress_admob_small).setVisibility(View.GONE);
    }
}
