package com.welleto.promotion.v2;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens. Each screen sets up its own status bar, statistics and
 * bindings.
 */
public class BaseActivity extends AppCompatActivity {
}
