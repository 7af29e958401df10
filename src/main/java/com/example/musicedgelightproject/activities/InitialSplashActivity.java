/*
 * Forwards straight to SplashActivity and finishes itself, leaving it out of the back stack.
 */
package com.example.musicedgelightproject.activities;

import base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

public class InitialSplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, (Class<?>) SplashActivity.class));
        finish();
    }
}
