/*
 * Sets the AppCompat Light NoActionBar theme before super.onCreate, so it is in place before the
 * activity builds its window and AppCompat views.
 */
package com.almevel.mumuclass.lib_common.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the app (an AppCompat activity with an AppCompat theme, as base's screens are) for
 * the views and dialogs that the app's screens create.
 */
public class HostScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }
}
