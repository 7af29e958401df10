/*
 * Fills a RecyclerView with GradientConfig presets, each row drawn as a BasicJalneTorView with
 * fixed bar sizes, a four-color palette and a random synthetic waveform. The four edge paints are
 * copies of one base stroke paint. Their gradient shaders are created only after the view has a
 * size, because the gradient end points come from its width and height. The highlighted row is
 * read from shared preferences once, in the constructor; GradientPresetHolder forwards taps to the
 * listener but never moves the highlight.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import app.callbacks.MultiActionClickListener;
import app.jalnetor.BasicJalneTorView;
import app.main.GradientType;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

/**
 * Builds a fresh BasicJalneTorView preview for each GradientConfig on every bind.
 */
public final class GradientPresetAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Assigned from a MultiActionClickListener in the constructor, which compiles only because
     * that type is an ItemClickListener2.
     */
    public final ItemClickListener2 clickListener;
    public final LayoutInflater inflater;
    public final List<GradientConfig> items;
    /**
     * Row whose preview indicator is shown; it is 1 when the "SELECTEDTMUSICYPOS" preference has
     * never been stored.
     */
    public int selectedPosition;

    public GradientPresetAdapter(Context context, List<GradientConfig> models, MultiActionClickListener clickListener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = models;
        this.clickListener = clickListener;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = this.context.getSharedPreferences(
                "DATA_PREF_EDGE", 0);
        this.selectedPosition = preferences.getInt("SELECTEDTMUSICYPOS", 1);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(R.layout.gradient_perset_item, parent, false);
        return new GradientPresetHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientPresetHolder gradientPresetHolder = (GradientPresetHolder) holder;
        GradientConfig model = this.items.get(position);
        // Clearing the card first keeps a recycled row from stacking a new preview on top of the
        // one from its earlier bind.
        gradientPresetHolder.card.removeAllViews();
        BasicJalneTorView basicJalneTorView = new BasicJalneTorView(this.context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        basicJalneTorView.strokePaint = paint;
        basicJalneTorView.topPaint = new Paint(1);
        basicJalneTorView.bottomPaint = new Paint(1);
        basicJalneTorView.leftPaint = new Paint(1);
        basicJalneTorView.rightPaint = new Paint(1);
        basicJalneTorView.barScale = 50;
        basicJalneTorView.barWidth = 20;
        basicJalneTorView.barGap = 20;
        basicJalneTorView.edgeMargin = 0;
        Random random = new Random();
        basicJalneTorView.colors = new int[3];
        basicJalneTorView.settings = model;
        // The margin becomes the edge_oval_margin dimension plus 10 pixels, replacing the 0 set a
        // few lines above.
        basicJalneTorView.edgeMargin = basicJalneTorView.getResources().getDimensionPixelSize(R.dimen.edge_oval_margin) + 10;
        basicJalneTorView.channel = model.thickness;
        // These replace the earlier bar values, so the preview is drawn with a gap of 15, a scale
        // of 30 and a width of 3.
        basicJalneTorView.barGap = 15;
        basicJalneTorView.barScale = 30;
        basicJalneTorView.barWidth = 3;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The stroke width follows barWidth, so it is 3 pixels.
        paint.setStrokeWidth(basicJalneTorView.barWidth);
        // Writes the type into the GradientConfig held in the list itself, which also makes the
        // layout listener below always take its gradient branch.
        model.gradientType = GradientType.Linear;
        // Replaces the three-slot array made above with four colors; the gradients below pass null
        // positions, so LinearGradient spreads these colors evenly.
        basicJalneTorView.colors = new int[4];
        basicJalneTorView.colors[0] = ContextCompat.getColor(context, R.color.bubblegum);
        basicJalneTorView.colors[1] = ContextCompat.getColor(context, R.color.heavy_rain);
        basicJalneTorView.colors[2] = ContextCompat.getColor(context, R.color.windy);
        basicJalneTorView.colors[3] = ContextCompat.getColor(context, R.color.yellow);
        // Each edge gets its own copy of the base paint, so each can carry a different shader
        // without affecting the others.
        basicJalneTorView.topPaint = new Paint(paint);
        basicJalneTorView.bottomPaint = new Paint(paint);
        basicJalneTorView.leftPaint = new Paint(paint);
        basicJalneTorView.rightPaint = new Paint(paint);
        basicJalneTorView.topPaint.setStrokeWidth(basicJalneTorView.barWidth);
        basicJalneTorView.bottomPaint.setStrokeWidth(basicJalneTorView.barWidth);
        basicJalneTorView.leftPaint.setStrokeWidth(basicJalneTorView.barWidth);
        basicJalneTorView.rightPaint.setStrokeWidth(basicJalneTorView.barWidth);
        // The view has no width or height until layout, so the shaders are built here; the
        // listener runs again on every layout change and rebuilds them for the new size.
        basicJalneTorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (model.gradientType == GradientType.Linear) {
                    // Horizontal gradient across the full width at mid-height, with CLAMP
                    // extending the end colors; e.g. width 400 and height 100 give a line from
                    // (0,50) to (400,50).
                    LinearGradient linearGradient = new LinearGradient(0.0f, basicJalneTorView.getHeight() / 2, basicJalneTorView.getWidth(), basicJalneTorView.getHeight() / 2, basicJalneTorView.colors, null, Shader.TileMode.CLAMP);
                    basicJalneTorView.topPaint.setShader(linearGradient);
                    basicJalneTorView.topPaint.setStrokeCap(Paint.Cap.ROUND);
                    // The gradient spans barScale (30) pixels vertically, and REPEAT tiles the
                    // four colors every 30 pixels along that axis.
                    LinearGradient linearGradient2 = new LinearGradient(basicJalneTorView.getHeight(), basicJalneTorView.getHeight(), basicJalneTorView.getHeight(), basicJalneTorView.getHeight() - basicJalneTorView.barScale, basicJalneTorView.colors, null, Shader.TileMode.REPEAT);
                    basicJalneTorView.bottomPaint.setShader(linearGradient2);
                    basicJalneTorView.bottomPaint.setStrokeCap(Paint.Cap.ROUND);
                    LinearGradient linearGradient3 = new LinearGradient(0.0f, basicJalneTorView.getHeight() / 2, basicJalneTorView.getWidth(), basicJalneTorView.getHeight() / 2, basicJalneTorView.colors, null, Shader.TileMode.CLAMP);
                    basicJalneTorView.leftPaint.setShader(linearGradient3);
                    basicJalneTorView.leftPaint.setStrokeCap(Paint.Cap.ROUND);
                    // The gradient spans barScale (30) pixels horizontally, and REPEAT tiles the
                    // palette every 30 pixels along that axis.
                    LinearGradient linearGradient4 = new LinearGradient(basicJalneTorView.getWidth(), basicJalneTorView.getWidth(), basicJalneTorView.getWidth() - basicJalneTorView.barScale, basicJalneTorView.getWidth(), basicJalneTorView.colors, null, Shader.TileMode.REPEAT);
                    basicJalneTorView.rightPaint.setShader(linearGradient4);
                    basicJalneTorView.rightPaint.setStrokeCap(Paint.Cap.ROUND);
                }
                // Redraws so the new shaders take effect.
                basicJalneTorView.invalidate();
            }
        });
        if (basicJalneTorView.waveform == null) {
            // Synthetic preview waveform: sum of three sines with random amplitudes and frequencies
            int random_coef_1 = random.nextInt(127) - 63;
            // Amplitude in -42..41.
            int random_coef_2 = random.nextInt(84) - 42;
            // nextInt(72) gives 0..71, so this amplitude lies in -441..-370; multiplying by 1.0f
            // leaves the value unchanged.
            int random_coef_3 = (int) ((random.nextInt(72) - 441) * 1.0f);
            // The base frequency is 7..13, and the other two are 1.5 and 1.75 times it with
            // integer truncation; e.g. 7 gives 10 and 12.
            int random_freq_1 = random.nextInt(7) + 7;
            int random_freq_2 = (random_freq_1 * 3) / 2;
            int random_freq_3 = (random_freq_1 * 7) / 4;
            byte[] bArr = new byte[1024];
            int i = 0;
            while (true) {
                int i2 = i;
                if (i2 >= 1024) {
                    break;
                }
                // Multiplying by π/180 converts to radians, so sample i is taken at i times the
                // frequency in degrees.
                double sin2 = Math.sin(i2 * random_freq_1 * 0.017453292519943295);
                double sin3 = Math.sin(i2 * random_freq_2 * 0.017453292519943295);
                double sin4 = Math.sin(i2 * random_freq_3 * 0.017453292519943295);
                double d = (random_coef_1 * sin2) + (random_coef_2 * sin3) + (random_coef_3 * sin4);
                // Casting to int and then to byte keeps only the low 8 bits, so sums outside
                // -128..127 wrap; e.g. -300 becomes -44.
                bArr[i2] = (byte) ((int) d);
                i = i2 + 1;
            }
            basicJalneTorView.waveform = bArr;
        }
        basicJalneTorView.invalidate();
        // -1 in both directions is MATCH_PARENT, so the preview fills the card.
        basicJalneTorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        gradientPresetHolder.card.addView(basicJalneTorView);
        // Only the indicator image depends on the selection; the preview itself is built the same
        // way for every row.
        if (this.selectedPosition == position) {
            gradientPresetHolder.preview.setVisibility(View.VISIBLE);
        } else {
            gradientPresetHolder.preview.setVisibility(View.GONE);
        }
    }
}
