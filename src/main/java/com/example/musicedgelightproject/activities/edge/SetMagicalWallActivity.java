/*
 * Shows a view binding of type MagicalWallpaperHolder, created lazily by ViewBindingFactory when
 * getValue is first called in onCreate, and wires one view to an ActionClickListener.
 */
package com.example.musicedgelightproject.activities.edge;

import base.BaseActivity;

import android.os.Bundle;

import b2.MagicalWallpaperHolder;

import app.adapter.ActionClickListener;
import app.binding.ViewBindingFactory;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class SetMagicalWallActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy bindingLazy = LazyKt.lazy(new ViewBindingFactory(this,10));

    @Override
    public final void onBackPressed() {
        ((MagicalWallpaperHolder) bindingLazy.getValue()).wallpaperView.getClass();

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The window feature is requested before setContentView, because Android does not allow it
        // once content has been added.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        setContentView(((MagicalWallpaperHolder) bindingLazy.getValue()).root);

        findViewById(2131362103).setOnClickListener(new ActionClickListener(this, 8));
    }
}
