/*
 * Shows the activity_test layout as this activity's whole screen, adding nothing beyond what the
 * base activity sets up.
 */
package com.example.musicedgelightproject.Activities.edge;

import android.os.Bundle;

import e.BaseActivity;

import edgelighting.aoe.borderlight.aod.digitalclock.analogclock.ledlivewallpaper.R;

public final class TestActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        // Lets the base activity finish its own creation steps before the layout is applied.
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_test);
    }
}
