package com.selbevio.merisadak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The app's start under Robolectric, its host (not a test; left out of the plain test run):
 * resolves the launcher activity from the manifest, starts it, prints the texts that each screen
 * shows and the activity that it starts next, and saves each screen as target/screen-N.png.
 * A screen that finishes itself is followed to the next one; -Dtaps=id,id,... taps the views with
 * those ids in turn, as a user would, following each screen that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private int screens;

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Takes the launcher from the manifest, so the run follows whatever activity the manifest
        // names. Without a launcher entry, resolveActivity gives null and this line throws.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        String taps = System.getProperty("taps", "");
        // An empty property gives no taps. Splitting "" would yield one empty id.
        Iterator<String> tap = Arrays.asList(taps.isEmpty() ? new String[0] : taps.split(",")).iterator();
        Activity activity = show(intent);
        while (true) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A tap is used only when the current screen started nothing by itself.
            if (next == null && tap.hasNext()) {
                String id = tap.next().trim();
                System.out.println("tap: " + id);
                activity.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            System.out.println("starts: " + next.getComponent().getShortClassName());
            // A screen that stays open with no taps left ends the run once its next activity is
            // printed. It is followed only if it finishes or taps remain.
            if (!activity.isFinishing() && !tap.hasNext()) {
                break;
            }
            activity = show(next);
        }
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted work so the views hold their final content before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finishes)" : ""));
        // A screen that finishes gets no screenshot and does not advance N.
        if (!activity.isFinishing()) {
            View root = activity.getWindow().getDecorView();
            print(root);
            // Sized from the laid-out decor view. createBitmap throws if the width or height is 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // N counts from 1 over the screens that stay open. The target directory must already
            // exist.
            String file = "target/screen-" + (++screens) + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
        return activity;
    }

    /** Prints the shown texts and the ids of shown images, and drops layout animations, which would leave rows unseen in the screenshot. */
    private void print(View view) {
        // Cleared before the visibility check, so hidden views lose their animation too.
        view.clearAnimation();
        // A hidden view and all its children are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped. Images are printed only when they carry an id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            System.out.println("  [" + app.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
