/*
 * Shows the static sign shapes layout, where back returns to the previous screen and home restarts
 * MainActivity as the task's only activity.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class SignShapesActivity extends Activity {
    Activity act = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_sign_shapes);

            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(act, MainActivity.class);
                    // NEW_TASK plus CLEAR_TASK empties the current task before MainActivity
                    // starts, so nothing remains behind it.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

        } catch (Exception e) {
            // If inflating or wiring fails, the exception is caught here and the screen keeps
            // whatever was set up before the failure.
            String message = e.getMessage();
        }
    }
}
