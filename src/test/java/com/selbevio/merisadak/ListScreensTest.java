/*
 * Robolectric tests of the list and grid screens, each filled from resource arrays and shown in a
 * RecyclerView with id rec_TrafficSign. assertRows walks every row and checks it against the
 * arrays at the same index. The traffic sign screens also run in "Splash" mode, where next leads
 * to MainActivity, and in "Home" mode, where next is hidden.
 */
package com.selbevio.merisadak;

import static com.selbevio.merisadak.Screens.assertBackAndHome;
import static com.selbevio.merisadak.Screens.assertStarts;
import static com.selbevio.merisadak.Screens.start;
import static com.selbevio.merisadak.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each row shows its 1-based number, its texts and its image from the arrays at its position. */
    private static void assertRows(Activity screen, int titles, int descs, int images) {
        Resources res = screen.getResources();
        // Every list screen uses this same RecyclerView id, so one helper serves all four.
        RecyclerView list = screen.findViewById(R.id.rec_TrafficSign);
        String[] desc = res.getStringArray(descs);
        TypedArray image = res.obtainTypedArray(images);
        // The adapter count must equal the description array's length, and the image array must be
        // as long. A missing image or text therefore fails here rather than in a row.
        assertEquals(desc.length, list.getAdapter().getItemCount());
        assertEquals(desc.length, image.length());
        for (int i = 0; i < desc.length; i++) {
            // findViewHolderForAdapterPosition returns null for a position with no bound view, so
            // this relies on every row being laid out after setup.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Numbers start at 1: position 0 shows "1", position 4 shows "5".
            assertEquals(String.valueOf(i + 1), text(row, R.id.txt_sno));
            assertEquals(desc[i], text(row, R.id.txt_product_desc));
            // A titles id of 0 marks a screen with no title array, which is what the road, car and
            // officer lists pass.
            if (titles != 0) {
                assertEquals(res.getStringArray(titles)[i], text(row, R.id.txt_product_name));
            }
            ImageView icon = row.findViewById(R.id.iv_image);
            // The shadow drawable records the resource it was loaded from, which must match the id
            // at the same index of the image array.
            assertEquals(image.getResourceId(i, 0), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // TypedArray is pooled by the framework and must be recycled after use.
        image.recycle();
    }

    @Test
    public void trafficSignList() {
        TrafficSignActivity screen = start(TrafficSignActivity.class, "Splash");
        assertRows(screen, R.array.title_text, R.array.desc_text, R.array.random_images);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_next).getVisibility());
        assertStarts(MainActivity.class, tap(screen, R.id.iv_next));

        screen = start(TrafficSignActivity.class, "Home");
        assertEquals(View.GONE, screen.findViewById(R.id.iv_next).getVisibility());
        assertBackAndHome(TrafficSignActivity.class, "Home");
    }

    @Test
    public void roadCarAndOfficerSignLists() {
        assertRows(start(RoadSignActivity.class, "Home"), 0, R.array.desc_text_road_sign, R.array.random_images_road_sign);
        assertRows(start(CarSignActivity.class, "Home"), 0, R.array.desc_text_car_sign, R.array.random_images_car_sign);
        assertRows(start(TrafficOfficerActivity.class, "Home"), 0, R.array.desc_text_traffic_officer,
                R.array.random_images_traffic_officer);
        assertBackAndHome(RoadSignActivity.class, "Home");
        assertBackAndHome(CarSignActivity.class, "Home");
        assertBackAndHome(TrafficOfficerActivity.class, "Home");
    }

    @Test
    public void trafficSignGrid() {
        TrafficSign_NewActivity screen = start(TrafficSign_NewActivity.class, "Home");
        RecyclerView grid = screen.findViewById(R.id.rec_TrafficSign);
        String[] titles = screen.getResources().getStringArray(R.array.title_text);
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], text(tile, R.id.txt_product_name));
            // Only the first two tiles are checked: heights alternate, so position 0 is 600 and
            // position 1 is 300.
            assertEquals(i % 2 == 0 ? 600 : 300, tile.getLayoutParams().height);
        }
        assertEquals(View.GONE, screen.findViewById(R.id.iv_next).getVisibility());
        assertBackAndHome(TrafficSign_NewActivity.class, "Home");

        screen = start(TrafficSign_NewActivity.class, "Splash");
        assertEquals(View.GONE, screen.findViewById(R.id.nav_bar_back).getVisibility());
        assertStarts(MainActivity.class, tap(screen, R.id.iv_next));
    }
}
