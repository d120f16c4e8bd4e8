/*
 * Robolectric tests of MainActivity's routing. With both saved flags set, the menu opens each
 * screen outside Splash mode. A fresh install first goes to the language screen, then runs once
 * through the walk-through from Facts to the traffic sign list and back home. After that the menu
 * shows without any redirect.
 */
package com.selbevio.merisadak;

import static com.selbevio.merisadak.Screens.assertStarts;
import static com.selbevio.merisadak.Screens.start;
import static com.selbevio.merisadak.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selbevio.merisadak.session.AppController;
import com.selbevio.merisadak.session.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeMenuOpensEachScreen() {
        // Both flags are set so onCreate passes its two redirects and inflates the menu.
        AppController.getSpIsLogin().edit().putBoolean(SPUtils.IS_LOGIN, true).commit();
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        MainActivity main = start(MainActivity.class, null);
        assertFalse(main.isFinishing());

        // Kept as a separate copy of the pairing in MainActivity, so reordering either array there
        // fails this test.
        int[] menu = {R.id.menu_traffic_sign, R.id.menu_traffic_sign_new, R.id.menu_road_sign,
                R.id.menu_car_sign, R.id.menu_traffic_officer, R.id.menu_sign_colors, R.id.menu_sign_shapes,
                R.id.menu_facts, R.id.menu_helmet_awareness, R.id.menu_dash, R.id.menu_language};
        Class<?>[] screens = {TrafficSignActivity.class, TrafficSign_NewActivity.class, RoadSignActivity.class,
                CarSignActivity.class, TrafficOfficerActivity.class, SignColorsActivity.class, SignShapesActivity.class,
                Facts_Activity.class, Helmet_Awareness_Activity.class, Dash_Activity.class, ChangeLanguageActivity.class};
        for (int i = 0; i < menu.length; i++) {
            Intent opened = tap(main, menu[i]);
            assertStarts(screens[i], opened);
            // Only rules out "Splash", the mode the walk-through uses; the exact value is not
            // checked.
            assertNotEquals("Splash", opened.getStringExtra("Type"));
        }
    }

    @Test
    public void firstRunGoesToLanguageThenWalkThroughOnce() {
        // Robolectric starts each test with empty preferences, so the login flag is unset and
        // MainActivity redirects and finishes.
        MainActivity main = start(MainActivity.class, null);
        assertStarts(ChangeLanguageActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());

        AppController.getSpIsLogin().edit().putBoolean(SPUtils.IS_LOGIN, true).commit();
        main = start(MainActivity.class, null);
        Intent facts = shadowOf(main).getNextStartedActivity();
        assertStarts(Facts_Activity.class, facts);
        assertEquals("Splash", facts.getStringExtra("Type"));
        // The redirect itself clears the first-launch flag, before Facts_Activity runs.
        assertFalse(new PrefManager(main).isFirstTimeLaunch());

        Facts_Activity factsScreen = start(Facts_Activity.class, "Splash");
        Intent helmet = tap(factsScreen, R.id.iv_next);
        assertStarts(Helmet_Awareness_Activity.class, helmet);
        // Each step is started with the Type extra the previous screen put on its Intent, as the
        // app would pass it along.
        Intent signs = tap(start(Helmet_Awareness_Activity.class, helmet.getStringExtra("Type")), R.id.iv_next);
        assertStarts(TrafficSignActivity.class, signs);
        TrafficSignActivity signScreen = start(TrafficSignActivity.class, signs.getStringExtra("Type"));
        assertEquals(View.VISIBLE, signScreen.findViewById(R.id.iv_next).getVisibility());
        assertStarts(MainActivity.class, tap(signScreen, R.id.iv_next));

        main = start(MainActivity.class, null);
        // With both flags now set, the third start launches nothing and keeps the menu open.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
