/*
 * Shows the facts screen, the first step of a chain whose next button opens
 * Helmet_Awareness_Activity with Type "Splash". The Type extra decides which navigation buttons
 * show. Home restarts MainActivity in a cleared task.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

public class Facts_Activity extends Activity {
    Activity act = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_facts);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView iv_next = findViewById(R.id.iv_next);

            // With Type "Splash" the back button is hidden and next stays. Any other Type hides
            // next. With no extras at all both buttons stay visible and only a log line is
            // written.
            if (getIntent().getExtras() != null) {
                String type = getIntent().getStringExtra("Type");
                if (type.equalsIgnoreCase("Splash")) {
                    findViewById(R.id.nav_bar_back).setVisibility(View.GONE);
                } else {
                    iv_next.setVisibility(View.GONE);
                }
            } else Log.i("Activity2 Log", "asdf is null");

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(act, MainActivity.class);
                    // Clearing the task leaves MainActivity alone on the back stack.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

            iv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing "Splash" on lets the next screen keep its next button. This screen
                    // stays below it on the stack.
                    Intent i = new Intent(act, Helmet_Awareness_Activity.class);
                    i.putExtra("Type", "Splash");
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
