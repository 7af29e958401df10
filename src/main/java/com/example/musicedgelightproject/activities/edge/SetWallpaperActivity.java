/*
 * Shows a full-screen wallpaper view from the WallpaperHolder binding, which ViewBindingFactory
 * builds lazily with argument 11, and puts a click listener on its frame.
 */
package com.example.musicedgelightproject.activities.edge;

import base.BaseActivity;

import android.os.Bundle;

import b2.WallpaperHolder;

import kotlin.LazyKt;

import app.binding.ViewBindingFactory;

import kotlin.Lazy;

import app.adapter.ActionClickListener;

public final class SetWallpaperActivity extends BaseActivity {


    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 11));

    @Override
    public final void onBackPressed() {
        ((WallpaperHolder) binding.getValue()).wallpaperView.running = false;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays ahead of it.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(7942);
        Lazy lazy = this.binding;
        setContentView(((WallpaperHolder) lazy.getValue()).root);
        ((WallpaperHolder) lazy.getValue()).frame.setOnClickListener(new ActionClickListener(this, 10));
    }
}
