/*
 * Shows the helmet awareness screen, the middle step, whose next button opens TrafficSignActivity
 * with Type "Splash". Back and home always work, and home restarts MainActivity in a cleared task.
 * The Type extra only decides whether next is shown.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

public class Helmet_Awareness_Activity extends Activity {

    Activity act = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_helmet_awareness);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(act, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every screen in the chain, leaving only
                    // MainActivity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

            ImageView iv_next = findViewById(R.id.iv_next);

            // Next is hidden for any Type other than "Splash". With no extras it stays visible and
            // a log line is written. Unlike in Facts_Activity, back is never hidden here.
            if (getIntent().getExtras() != null) {
                String type = getIntent().getStringExtra("Type");
                if (!type.equalsIgnoreCase("Splash")) {
                    iv_next.setVisibility(View.GONE);
                }
            } else Log.i("Activity2 Log", "asdf is null");

            iv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing "Splash" on lets the next screen treat this visit as part of the
                    // same chain.
                    Intent i = new Intent(act, TrafficSignActivity.class);
                    i.putExtra("Type", "Splash");
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
