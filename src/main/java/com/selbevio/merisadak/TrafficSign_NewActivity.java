/*
 * Shows the traffic signs as a two-column grid of cards, reusing the traffic-sign screen's layout.
 * A "Type" extra is read without a null check. "Splash", ignoring case, hides the back button and
 * shows the next button, reused here as iv_home; any other value hides iv_home. onCreate wires the
 * buttons, sets up a GridLayoutManager, a layout animation and an item animator, and then fills
 * the static list with one placeholder map per title. showListView_Mobiles attaches a new
 * Traffic_Sign_New_Adapter, which takes each card's title and image from resources by position.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevio.merisadak.Adapters.Traffic_Sign_New_Adapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TrafficSign_NewActivity extends Activity {

    Activity act = this;
    private RecyclerView rec_TrafficSign;
    private Traffic_Sign_New_Adapter adapter_TrafficSign;
    /**
     * Static and shared through the class; onCreate replaces it with an empty list before it is
     * filled.
     */
    public static ArrayList<HashMap<String, String>> arraylist_TrafficSign = new ArrayList<HashMap<String, String>>();
    ImageView iv_home;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_traffic_sign);

            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            rec_TrafficSign = findViewById(R.id.rec_TrafficSign);
            // The layout's next button is reused here as the home shortcut.
            iv_home = findViewById(R.id.iv_next);

            // Type must be present: if it is missing, getStringExtra returns null,
            // equalsIgnoreCase throws, and the catch skips the remaining setup.
            String type = getIntent().getStringExtra("Type");

            if (type.equalsIgnoreCase("Splash"))
            {
                // Coming from the splash, back is hidden, so iv_home is the way forward.
                findViewById(R.id.nav_bar_back).setVisibility(View.GONE);
            }else
            {
                iv_home.setVisibility(View.GONE);
            }

            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike nav_bar_home below, this starts MainActivity with no task flags; it
                    // only finishes this screen, so whatever else is in the task stays.
                    startActivity(new Intent(act, MainActivity.class));
                    finish();
                }
            });

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(act, MainActivity.class);
                    // CLEAR_TASK plus NEW_TASK empties the current task before MainActivity
                    // starts; finish() then closes this screen.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            });

            rec_TrafficSign.setHasFixedSize(true);
            // A fresh static list is created; the adapter built next is replaced once
            // showListView_Mobiles runs.
            arraylist_TrafficSign = new ArrayList<HashMap<String, String>>();
            adapter_TrafficSign = new Traffic_Sign_New_Adapter(this, arraylist_TrafficSign);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.test);
            rec_TrafficSign.setLayoutAnimation(controller);
            // Two columns: positions 0 and 1 share the first grid row, 2 and 3 the second, and so
            // on.
            GridLayoutManager layoutManager = new GridLayoutManager(TrafficSign_NewActivity.this,2);
            rec_TrafficSign.setLayoutManager(layoutManager);
            rec_TrafficSign.setItemAnimator(new DefaultItemAnimator());
            getAllActivityListResult_Mobiles();

        } catch (Exception e) {
            // Any setup exception ends onCreate here, and its message is read but not logged.
            e.getMessage();
        }
    }

    private void getAllActivityListResult_Mobiles() {

        try {
            // Cleared first, so a rebuild replaces the rows instead of appending to them.
            arraylist_TrafficSign.clear();

            String[] desctext = getResources().getStringArray(R.array.title_text);

            // Despite its name, this array holds the titles; one map per title makes the card
            // count match the title array the adapter indexes, e.g. 20 titles give 20 cards.
            for (int i = 0; i < desctext.length; i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("product_name", "रुकें");
                arraylist_TrafficSign.add(map);
            }

            showListView_Mobiles();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showListView_Mobiles() {

        try {
            // checking if any data available to display in list
            if (arraylist_TrafficSign.size() > 0) {

                // A new adapter wraps the filled list and is attached only when at least one card
                // exists; the grid is then shown.
                adapter_TrafficSign = new Traffic_Sign_New_Adapter(act, arraylist_TrafficSign);
                rec_TrafficSign.setAdapter(adapter_TrafficSign);
                adapter_TrafficSign.notifyDataSetChanged();
                rec_TrafficSign.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
