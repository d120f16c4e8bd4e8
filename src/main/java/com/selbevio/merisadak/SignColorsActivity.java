/*
 * Shows the static sign colors layout with back and home buttons. Home restarts MainActivity in a
 * cleared task, so it is the only screen left.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class SignColorsActivity extends Activity {
    Activity act = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_sign_colors);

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
                    // CLEAR_TASK takes effect only with NEW_TASK, and together they drop this
                    // screen and everything behind it.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

        } catch (Exception e) {
            // A setup failure is caught here, and the screen stays open with whatever listeners
            // were already attached.
            String message = e.getMessage();
        }
    }
}
