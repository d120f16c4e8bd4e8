/*
 * Robolectric tests of the single-text screens and of how their "Type" extra switches mode. With
 * "Home" the next arrow is hidden. With "Splash" the back button is hidden and next continues the
 * walk-through from Facts to Helmet awareness to the traffic sign list.
 */
package com.selbevio.merisadak;

import static com.selbevio.merisadak.Screens.assertBackAndHome;
import static com.selbevio.merisadak.Screens.assertStarts;
import static com.selbevio.merisadak.Screens.start;
import static com.selbevio.merisadak.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    /**
     * Depth-first search for a shown TextView whose text matches exactly. isShown also requires
     * every ancestor to be visible, so text in a hidden branch does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // The instanceof check in the condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Activity screen, int text) {
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(text)));
    }

    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void signColoursShapesAndDash() {
        // Each screen's body text is compared with its string resource in the current locale.
        assertShows(start(SignColorsActivity.class, "Home"), R.string.sign_colors_text);
        assertShows(start(SignShapesActivity.class, "Home"), R.string.sign_shapes_text);
        assertShows(start(Dash_Activity.class, "Home"), R.string.dash_text);
        assertBackAndHome(SignColorsActivity.class, "Home");
        assertBackAndHome(SignShapesActivity.class, "Home");
    }

    @Test
    public void facts() {
        Facts_Activity screen = start(Facts_Activity.class, "Home");
        assertShows(screen, R.string.facts_text);
        assertEquals(View.GONE, visibility(screen, R.id.iv_next));
        assertBackAndHome(Facts_Activity.class, "Home");

        // In Splash mode the screen is part of the walk-through, so back is hidden and next leads
        // to Helmet awareness.
        screen = start(Facts_Activity.class, "Splash");
        assertEquals(View.GONE, visibility(screen, R.id.nav_bar_back));
        assertStarts(Helmet_Awareness_Activity.class, tap(screen, R.id.iv_next));
    }

    @Test
    public void helmetAwareness() {
        Helmet_Awareness_Activity screen = start(Helmet_Awareness_Activity.class, "Home");
        assertShows(screen, R.string.helmet_text);
        assertEquals(View.GONE, visibility(screen, R.id.iv_next));
        assertBackAndHome(Helmet_Awareness_Activity.class, "Home");

        // With no Type extra the next arrow shows and leads on to the traffic sign list.
        screen = start(Helmet_Awareness_Activity.class, null);
        assertEquals(View.VISIBLE, visibility(screen, R.id.iv_next));
        assertStarts(TrafficSignActivity.class, tap(screen, R.id.iv_next));
    }
}
