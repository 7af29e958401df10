/*
 * Serializable set of gradient edge settings: speed, offset, thickness, density, blur and glow
 * radii, gradient type, segment count and a colour palette. The constructors set only offset,
 * speed and thickness; all other fields keep the defaults declared here.
 */
package com.example.musicedgelightproject.Models;

import android.graphics.Color;

import app.main.GradientType;

import java.io.Serializable;

public final class GradientConfig implements Serializable {

    public int speed = 1;
    public int offset = 0;
    public int thickness = 3;
    public int density = 3;
    public int blurRadius = 30;
    public int glowRadius = 30;
    public GradientType gradientType = GradientType.Sweep;
    public int segments = 4;
    /**
     * Six-digit hex strings parse to fully opaque ARGB ints.
     */
    public int[] colors = new int[]{
            Color.parseColor("#d4bfff"),
            Color.parseColor("#ff5479"),
            Color.parseColor("#8500e5")
    };

    public GradientConfig(int offset, int speed, int thickness) {
        this.offset = offset;
        this.speed = speed;
        this.thickness = thickness;
    }

    public GradientConfig(int offset, int speed, int thickness, int extra) {
        this.offset = offset;
        this.speed = speed;
        this.thickness = thickness;
    }

    public GradientConfig() {

    }
}
