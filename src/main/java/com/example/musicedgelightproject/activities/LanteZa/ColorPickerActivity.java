/*
 * Shows a color wheel next to a three-column palette of colors. The palette comes from a
 * comma-separated "color" intent extra when one is present, and from three built-in defaults
 * otherwise. onCreate inflates the layout and replaces the palette when the extra exists. It then
 * wires the wheel and the done and cancel buttons to listeners that receive this activity, starts
 * the wheel at white and hands the palette list to a ColorAdapter. The public fields colors,
 * selectedIndex, colorPicker and colorLabel hold the state shared with those listeners and the
 * adapter.
 */
package com.example.musicedgelightproject.activities.LanteZa;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ColorAdapter;
import base.BaseActivity;
import app.callbacks.MultiActionClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import app.lanteza.listeners.ColorPickerButtonListener;
import app.lanteza.listeners.ColorSelectionListener;

import com.example.musicedgelightproject.ColorWheel.ColorPickerView;
import com.example.musicedgelightproject.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ColorPickerActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;
    public ColorPickerView colorPicker;
    public RecyclerView paletteList;
    public ColorAdapter paletteAdapter;
    public TextView colorLabel;

    public List<Integer> colors;
    /**
     * Index into colors; starts at 0, the first palette entry.
     */
    public int selectedIndex;



    static {
        DEFAULT_FLAG = 0;
    }

    public ColorPickerActivity() {
        // Default palette, kept when the launching intent carries no "color" extra.
        List<Integer> defaultColors = Arrays.asList(Color.parseColor("#fff8f8"), Color.parseColor("#050505"), Color.parseColor("#d63636"));
        this.colors = defaultColors;
        this.selectedIndex = 0;
    }

    /**
     * Formats a color as six uppercase hex digits, red then green then blue, with no leading '#'
     * and no alpha channel in the output. For example, Color.parseColor("#d63636") gives red 214,
     * green 54 and blue 54, which format to "D63636".
     */
    public static String formatHex(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        Locale locale = Locale.getDefault();
        String hex = String.format(locale, "%02X%02X%02X", Arrays.copyOf(new Object[]{red, green, blue}, 3));
        return hex;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_color_picker);
        this.colorPicker = (ColorPickerView) this.findViewById(R.id.picker);
        this.colorLabel = (TextView) this.findViewById(R.id.colorcode);
        if (this.getIntent() != null && this.getIntent().getStringExtra("color") != null) {
            String colorExtra = this.getIntent().getStringExtra("color");
            // Each comma-separated piece must be a form Color.parseColor accepts, such as
            // "#d63636". A malformed piece makes parseColor throw IllegalArgumentException, and
            // onCreate fails.
            String[] colorCodes = colorExtra.split(",");
            ArrayList parsedColors = new ArrayList();

            for(String colorCode : colorCodes) {
                parsedColors.add(Color.parseColor(colorCode));
            }

            this.colors = parsedColors;
        }

        this.colorPicker.subscribe(new ColorSelectionListener(this));
        this.findViewById(R.id.donebtn).setOnClickListener(new ColorPickerButtonListener(this, 0));
        this.findViewById(R.id.cancelbtn).setOnClickListener(new ColorPickerButtonListener(this, 1));
        // The wheel opens at white whichever palette was loaded.
        this.colorPicker.setInitialColor(Color.parseColor("#FFFFFF"));
        if (this.colors != null) {
            this.paletteList = (RecyclerView) this.findViewById(R.id.palletput);
            this.paletteList.setLayoutManager(new GridLayoutManager(this, 3));
            // A null item animator turns off RecyclerView's change animations, so palette items
            // redraw without the default fade when they update.
            this.paletteList.setItemAnimator((RecyclerView.ItemAnimator) null);
            List colorList = this.colors;
            MultiActionClickListener clickListener = new MultiActionClickListener(this, 2);
            this.paletteAdapter = new ColorAdapter(this, clickListener, colorList);
            this.paletteList.setAdapter((RecyclerView.Adapter) this.paletteAdapter);
        }

    }



}
