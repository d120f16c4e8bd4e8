/*
 * Routes each app start and then serves as the home menu. onCreate checks two saved flags in
 * order: without the login flag in the IsLogin preferences it hands off to ChangeLanguageActivity,
 * and while PrefManager still reports a first launch it clears that flag and opens Facts_Activity
 * in "Splash" mode. Only when both checks pass does it inflate the menu and wire each entry to its
 * screen with a "Home" extra.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selbevio.merisadak.session.AppController;
import com.selbevio.merisadak.session.SPUtils;

/**
 * Home menu and launcher. A user who has not picked a language yet goes to ChangeLanguageActivity;
 * on the first launch after that, the walk-through starts at Facts_Activity.
 */
public class MainActivity extends Activity {
    /**
     * Kept so the anonymous click listeners can pass this activity as the Intent context.
     */
    Activity act = this;

    /**
     * Each menu entry and the screen it opens, by position.
     */
    private static final int[] MENU_IDS = {R.id.menu_traffic_sign, R.id.menu_traffic_sign_new,
            R.id.menu_road_sign, R.id.menu_car_sign, R.id.menu_traffic_officer, R.id.menu_sign_colors,
            R.id.menu_sign_shapes, R.id.menu_facts, R.id.menu_helmet_awareness, R.id.menu_dash,
            R.id.menu_language};
    /**
     * Paired with MENU_IDS by index, so both arrays need the same length and order: MENU_IDS[7]
     * (menu_facts) opens SCREENS[7] (Facts_Activity).
     */
    private static final Class<?>[] SCREENS = {TrafficSignActivity.class, TrafficSign_NewActivity.class,
            RoadSignActivity.class, CarSignActivity.class, TrafficOfficerActivity.class, SignColorsActivity.class,
            SignShapesActivity.class, Facts_Activity.class, Helmet_Awareness_Activity.class, Dash_Activity.class,
            ChangeLanguageActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppController.getSpIsLogin().getBoolean(SPUtils.IS_LOGIN, false)) {
            startActivity(new Intent(act, ChangeLanguageActivity.class));
            finish();
            return;
        }
        PrefManager prefManager = new PrefManager(act);
        if (prefManager.isFirstTimeLaunch()) {
            // Cleared before leaving, so the next start skips the walk-through and shows the menu.
            prefManager.setFirstTimeLaunch(false);
            Intent i = new Intent(act, Facts_Activity.class);
            i.putExtra("Type", "Splash");
            startActivity(i);
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        for (int k = 0; k < MENU_IDS.length; k++) {
            final Class<?> screen = SCREENS[k];
            findViewById(MENU_IDS[k]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(act, screen);
                    i.putExtra("Type", "Home");
                    startActivity(i);
                }
            });
        }
    }
}
