package com.example.musicedgelightproject.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.jalnetor.JalneTorView2;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.*;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The edge editor's jobs (notch setup, editor, detail screens, preview, edit page), each driven through its screens' own views. */
@RunWith(RobolectricTestRunner.class)
public class EdgeEditorJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Lays the list out so its rows exist, then taps row i. */
    private static void tapRow(RecyclerView rv, int i) {
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        rv.scrollToPosition(i);
        root.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test // Notch setup: a step button changes the saved cutout size; confirm clears the first-run flag and opens Home
    public void notchSetup() {
        MNotchActivity a = start(MNotchActivity.class, new Intent(ctx, MNotchActivity.class));
        tapRow(a.styleRecycler, 4); // "Round hole"-style choice -> a cutout with sliders
        SeekBar bar = a.firstShapeBar;
        int before = bar.getProgress();
        ((LinearLayout) bar.getParent()).getChildAt(2).performClick();
        assertEquals(before + 1, bar.getProgress());
        a.findViewById(2131362614).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ctx.getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("IS_FIRST_TIME", true));
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());
        // the cutout overlay leaves the window manager with the screen
        org.robolectric.shadows.ShadowWindowManagerImpl wm = org.robolectric.shadow.api.Shadow.extract(ctx.getSystemService(Context.WINDOW_SERVICE));
        int shown = wm.getViews().size();
        Robolectric.buildActivity(MNotchActivity.class, new Intent(ctx, MNotchActivity.class)).setup().destroy();
        assertEquals(shown, wm.getViews().size());
    }

    @Test // Editor: speed +1 is saved; each option opens its detail screen; border and effect grids set the model; Save stores a new work and opens apply
    public void editor() {
        AddEdgeLightning a = start(AddEdgeLightning.class, new Intent(ctx, AddEdgeLightning.class));
        int speed = a.getBinding().speed.getProgress();
        ((LinearLayout) a.getBinding().speed.getParent()).getChildAt(2).performClick();
        assertEquals(speed + 1, EdgePrefs.getEdgeModel(a).getSpeed());
        a.findViewById(R.id.btnTabEmoji2).performClick();
        assertEquals(DetailEmojisActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.start).performClick();
        assertEquals(DetailBackgroundActivity.class.getName(), next(a).getComponent().getClassName());
        // Border grids: a font row sets a text border in that font; a heart or emoji cell sets that drawable
        a.getBinding().tabFonts.performClick();
        tapRow(a.getBinding().rvGrid, 1);
        assertEquals("text", EdgePrefs.getEdgeModel(a).getBORDER_SHAPE());
        assertEquals(a.fontFiles.get(1), EdgePrefs.getEdgeModel(a).getBORDER_TEXT_FONT());
        Object notch = EdgePrefs.getEdgeModel(a).getNOTCH();
        a.getBinding().tabEmoji3.performClick();
        tapRow(a.getBinding().rvGrid, 3);
        assertEquals("drawable", EdgePrefs.getEdgeModel(a).getBORDER_SHAPE());
        assertEquals(R.drawable.ic_effect_heart_blue, EdgePrefs.getEdgeModel(a).getBORDER_D_ID());
        assertEquals(notch, EdgePrefs.getEdgeModel(a).getNOTCH());
        a.getBinding().tabEmoji1.performClick();
        tapRow(a.getBinding().rvGrid, 8);
        assertEquals(R.drawable.ic_smile_crying, EdgePrefs.getEdgeModel(a).getBORDER_D_ID());
        // The second edge-effect icon sets that effect's five colours
        tapRow(a.getBinding().rvEdgeList, 1);
        assertEquals(5, EdgePrefs.getEdgeModel(a).getColorsList().length);
        int works = EdgePrefs.getEdgeModelList(a).size();
        a.getBinding().txtStartClose.performClick();
        assertEquals(works + 1, EdgePrefs.getEdgeModelList(a).size());
        assertEquals(SetApplyEditWallpaperActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test // Theme mode: a gradient tap saves new edge colours; notch mode shows the cutout sliders
    public void edgeTheme() {
        DetailEdgeThemeActivity a = start(DetailEdgeThemeActivity.class, new Intent(ctx, DetailEdgeThemeActivity.class).putExtra("data", "theme"));
        int[] before = EdgePrefs.getEdgeModel(a).getColorsList();
        tapRow(a.recyclerView, 3);
        assertFalse(Arrays.equals(before, EdgePrefs.getEdgeModel(a).getColorsList()));
        MyApplication.defaultModel.setNOTCH(app.main.NotchType.uShapeNotch);
        DetailEdgeThemeActivity n = start(DetailEdgeThemeActivity.class, new Intent(ctx, DetailEdgeThemeActivity.class).putExtra("data", "notch"));
        assertEquals(View.VISIBLE, n.firstControlRow.getVisibility());
        assertEquals(59, n.firstSeekBar.getMax());
    }

    @Test // Background picker: a bundled wallpaper is saved; a downloadable one is fetched from its URL to its file
    public void background() throws Exception {
        DetailBackgroundActivity a = start(DetailBackgroundActivity.class, new Intent(ctx, DetailBackgroundActivity.class));
        tapRow(a.recyclerView, 1);
        EdgeEntry bundled = a.wallpapers.get(1);
        assertEquals(bundled.position, EdgePrefs.getEdgeModel(a).getWallpaperImage());
        byte[] jpg = new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { ex.sendResponseHeaders(200, jpg.length); OutputStream o = ex.getResponseBody(); o.write(jpg); o.close(); });
        server.start();
        try {
            int pos = 6; // first downloadable entry ("wall_1")
            EdgeEntry e = a.wallpapers.get(pos);
            a.wallpapers.set(pos, new EdgeEntry(e.uri, e.filePath, "http://127.0.0.1:" + server.getAddress().getPort() + "/wall.jpg"));
            new File(e.filePath).delete();
            tapRow(a.recyclerView, pos);
            File f = new File(e.filePath);
            for (int i = 0; i < 50 && !f.exists(); i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
            assertTrue(f.exists());
            assertEquals(jpg.length, f.length());
        } finally {
            server.stop(0);
        }
    }

    @Test // Clock chooser: the first analog style opens the analog screen; a hand colour is saved; confirm returns 1001; the digital screen saves its own colours
    public void clocks() {
        DetailBothClockActivity a = start(DetailBothClockActivity.class, new Intent(ctx, DetailBothClockActivity.class));
        tapRow(a.analogList, 0);
        assertEquals("Analog", MyApplication.defaultModel.getClockTypeMain());
        Intent i = next(a);
        assertEquals(DetailAnalogClockActivity.class.getName(), i.getComponent().getClassName());
        DetailAnalogClockActivity c = start(DetailAnalogClockActivity.class, i);
        tapRow(c.getBinding().hourList, 2);
        c.getBinding().hourButton.performClick();
        assertEquals(2, EdgePrefs.getEdgeModel(c).getAnalog_hour_color_pos());
        assertEquals(android.graphics.Color.parseColor("#d63636"), EdgePrefs.getEdgeModel(c).getAnalog_hour_color());
        assertEquals(1001, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());

        // the digital screen's second palette sets the digital character colour, not the minute hand
        int minuteColor = EdgePrefs.getEdgeModel(c).getAnalog_minute_color();
        DetailDigitalClockActivity d = start(DetailDigitalClockActivity.class, new Intent(ctx, DetailDigitalClockActivity.class));
        tapRow(d.shadowColorList, 2);
        d.fontButton.performClick();
        assertEquals(android.graphics.Color.parseColor("#d63636"), EdgePrefs.getEdgeModel(d).getDigital_character_color());
        assertEquals(minuteColor, EdgePrefs.getEdgeModel(d).getAnalog_minute_color());
    }

    @Test // Border animation: speed +1 is saved; the preview button opens the full preview
    public void animation() {
        MyApplication.defaultModel = null; // a fresh process: the screen falls back to the first preset
        start(AnimDetailActivity.class, new Intent(ctx, AnimDetailActivity.class).putExtra("data", 1));
        assertNotNull(MyApplication.defaultModel);
        AnimDetailActivity a = start(AnimDetailActivity.class, new Intent(ctx, AnimDetailActivity.class).putExtra("data", 1));
        int speed = EdgePrefs.getEdgeModel(a).getSpeed();
        View root = a.findViewById(R.id.animSeekBar);
        ((LinearLayout) root.getParent()).getChildAt(2).performClick();
        assertEquals(Math.min(99, speed + 1), EdgePrefs.getEdgeModel(a).getSpeed());
        a.findViewById(R.id.animTypeRadio).performClick();
        assertEquals(SetPreviewWallpaperActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test // Border style: the third tab's stamp becomes the saved drawable border
    public void emojis() {
        DetailEmojisActivity a = start(DetailEmojisActivity.class, new Intent(ctx, DetailEmojisActivity.class));
        a.findViewById(R.id.style_tab_3).performClick();
        tapRow(a.recyclerView, 2);
        EdgeModel m = EdgePrefs.getEdgeModel(a);
        assertEquals("drawable", m.getBORDER_SHAPE());
        assertNotEquals(0, m.getBORDER_D_ID());
        a.showTextEditDialog();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText text = d.findViewById(R.id.preview_text);
        assertTrue(text.hasFocus());
        text.setText("Hi");
        d.findViewById(R.id.accept_btn).performClick();
        assertEquals("text", EdgePrefs.getEdgeModel(a).getBORDER_SHAPE());
    }

    @Test // Ready presets: a bundled preset becomes the model and the apply page opens
    public void presets() {
        DetailPresetActivity a = start(DetailPresetActivity.class, new Intent(ctx, DetailPresetActivity.class));
        tapRow(a.recyclerView, 0);
        Intent i = next(a);
        assertEquals(SetApplyEditWallpaperActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("data", false));
        assertEquals(android.graphics.Color.parseColor("#ff009d"), MyApplication.defaultModel.getColorsList()[0]);
    }

    @Test // The edge animation is drawn over the model's wallpaper; back closes
    public void preview() {
        SetPreviewWallpaperActivity a = start(SetPreviewWallpaperActivity.class, new Intent(ctx, SetPreviewWallpaperActivity.class));
        ViewGroup content = a.findViewById(android.R.id.content);
        ViewGroup frame = (ViewGroup) content.getChildAt(0);
        assertTrue(frame.getChildAt(frame.getChildCount() - 1) instanceof JalneTorView2);
        assertNotNull(frame.getBackground());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test // Edit screen loads the passed model, saves a slider change, Apply opens the live-wallpaper chooser; the two wallpaper pages close
    public void editAndWallpaperPages() {
        EdgeModel m = new EdgeModel();
        m.setBORDER_SIZE(20);
        EditWallpaperActivity e = start(EditWallpaperActivity.class, new Intent(ctx, EditWallpaperActivity.class).putExtra("data", m));
        assertEquals(20, e.borderSizeBar.getProgress());
        e.borderSizeBar.setProgress(30);
        assertEquals(30, EdgePrefs.getEdgeModel(e).getBORDER_SIZE());
        e.BtnCkii(new View(e));
        assertNotNull(next(e));
        SetWallpaperActivity w = start(SetWallpaperActivity.class, new Intent(ctx, SetWallpaperActivity.class));
        w.findViewById(R.id.adBanner).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        assertTrue(w.isFinishing());
        SetMagicalWallActivity mw = start(SetMagicalWallActivity.class, new Intent(ctx, SetMagicalWallActivity.class));
        mw.findViewById(2131362103).performClick();
        assertTrue(mw.isFinishing());
    }
}
