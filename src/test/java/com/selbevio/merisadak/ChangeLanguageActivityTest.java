/*
 * Robolectric tests of the language picker. Tapping a language saves its code and the login flag,
 * restarts MainActivity on a cleared task and marks the pick on the next visit. A code written
 * straight to the preferences only takes effect once the Application's onCreate runs again.
 */
package com.selbevio.merisadak;

import static com.selbevio.merisadak.Screens.assertStarts;
import static com.selbevio.merisadak.Screens.start;
import static com.selbevio.merisadak.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selbevio.merisadak.session.AppController;
import com.selbevio.merisadak.session.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    /** The label of the home menu's Facts entry, as the home screen shows it. */
    private static String homeFactsLabel() {
        // Skips the walk-through so MainActivity inflates its menu. Callers must also have set the
        // login flag, or MainActivity finishes without a layout and the lookup below finds no
        // view.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        MainActivity main = start(MainActivity.class, null);
        return ((TextView) main.findViewById(R.id.menu_facts)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void pickSavesLanguageAndRestartsHomeInIt() {
        ChangeLanguageActivity screen = start(ChangeLanguageActivity.class, null);
        // Before any pick, the Hindi tick shows and the Tamil one is hidden.
        assertEquals(View.VISIBLE, visibility(screen, R.id.img_hindi));
        assertEquals(View.GONE, visibility(screen, R.id.img_tamil));

        Intent restart = tap(screen, R.id.tv_tamil);
        assertStarts(MainActivity.class, restart);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        assertEquals("ta", AppController.getSpUserInfo().getString(SPUtils.USER_LANG, ""));
        assertTrue(AppController.getSpIsLogin().getBoolean(SPUtils.IS_LOGIN, false));
        // The home screen started after the pick renders its labels in Tamil.
        assertEquals("உண்மைகள்", homeFactsLabel());

        screen = start(ChangeLanguageActivity.class, null);
        assertEquals(View.VISIBLE, visibility(screen, R.id.img_tamil));
        assertEquals(View.GONE, visibility(screen, R.id.img_hindi));
    }

    @Test
    public void savedLanguageIsAppliedAtStart() {
        AppController.getSpUserInfo().edit().putString(SPUtils.USER_LANG, "gu").commit();
        AppController.getSpIsLogin().edit().putBoolean(SPUtils.IS_LOGIN, true).commit();
        // Writing the preference alone leaves resources in the current language, so the label is
        // still English here.
        assertEquals("Facts", homeFactsLabel());
        // Rerunning onCreate reads USER_LANG ("gu") and pushes that locale into the resource
        // configuration.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("તથ્યો", homeFactsLabel());
    }

    @Test
    public void backAndHome() {
        Screens.assertBackAndHome(ChangeLanguageActivity.class, null);
    }
}
