/*
 * Shows the dash layout and enables AppCompat's loading of vector drawables from resources.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

public class Dash_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

}
