package com.selbevio.merisadak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts screens as the app does and reads what they start.
 */
final class Screens {
    private Screens() {
    }

    /** Starts a screen with the given "Type" extra, or with no extras when type is null. */
    static <T extends Activity> T start(Class<T> screen, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (type != null) {
            intent.putExtra("Type", type);
        }
        // setup takes the activity through create, start and resume, so it is shown as after a
        // real launch.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted to the main looper before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view and returns the activity that this starts. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null when the tap starts nothing. Each call takes the started intent off
        // Robolectric's queue, so a second read gives the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarts(Class<?> screen, Intent intent) {
        // Only the target class is compared. Extras and flags are checked by the callers.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Back closes the screen; Home closes it and opens MainActivity on a cleared task. */
    static void assertBackAndHome(Class<? extends Activity> screen, String type) {
        Activity activity = start(screen, type);
        activity.findViewById(R.id.nav_bar_back).performClick();
        assertTrue(activity.isFinishing());

        // A fresh instance, because the first one is already finishing.
        activity = start(screen, type);
        Intent home = tap(activity, R.id.nav_bar_home);
        assertStarts(MainActivity.class, home);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
