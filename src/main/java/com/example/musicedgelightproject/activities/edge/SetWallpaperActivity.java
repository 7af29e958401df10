package com.example.musicedgelightproject.activities.edge;

import base.BaseActivity;

import android.os.Bundle;

import b2.WallpaperHolder;

import com.bumptech.glide.d_2;

import app.binding.ViewBindingFactory;

import v4.LazyHolder;

import app.adapter.ActionClickListener;

public final class SetWallpaperActivity extends BaseActivity {


    public final LazyHolder binding = d_2.u(new ViewBindingFactory(this, 11));

    @Override
    public final void onBackPressed() {
        ((WallpaperHolder) binding.get()).wallpaperView.stopped = true;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(7942);
        LazyHolder lazy = this.binding;
        setContentView(((WallpaperHolder) lazy.get()).root);
        ((WallpaperHolder) lazy.get()).frame.setOnClickListener(new ActionClickListener(this, 10));
    }
}
