/*
 * Shows the traffic-officer signal list. onCreate wires the back and home buttons, sets up a
 * vertical RecyclerView with a layout animation, and then calls getAllActivityListResult_Mobiles.
 * That method puts one placeholder map in the static list for each entry in the officer
 * description array, and showListView_Mobiles then attaches a new adapter. Because the adapter
 * reads text and images from resources by position, the list needs only the right length. Home
 * clears the task and starts MainActivity.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevio.merisadak.Adapters.Traffic_Officer_Adapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TrafficOfficerActivity extends Activity {

    Activity act = this;
    private RecyclerView rec_TrafficSign;
    /**
     * A static list shared through the class; onCreate replaces it with a new empty list before
     * filling it.
     */
    public static ArrayList<HashMap<String, String>> arraylist_TrafficSign = new ArrayList<HashMap<String, String>>();
    private Traffic_Officer_Adapter adapter_Traffic_Officer;
    ImageView iv_home;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_traffic_officer);

            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(act, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK removes every activity in the current task and
                    // makes MainActivity the root; finish() then ends this screen.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            });

            rec_TrafficSign = findViewById(R.id.rec_TrafficSign);
            rec_TrafficSign.setHasFixedSize(true);
            // The constructor asks for reverse layout, but the next call turns it off, so rows run
            // top to bottom starting at position 0.
            LinearLayoutManager manager = new LinearLayoutManager(TrafficOfficerActivity.this, LinearLayoutManager.VERTICAL, true);
            manager.setReverseLayout(false);
            rec_TrafficSign.setLayoutManager(manager);
            arraylist_TrafficSign = new ArrayList<HashMap<String, String>>();
            adapter_Traffic_Officer = new Traffic_Officer_Adapter(this, arraylist_TrafficSign);
            // The layout animation loaded from R.anim.test plays when the RecyclerView first lays
            // out its rows.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.test);
            rec_TrafficSign.setLayoutAnimation(controller);
            getAllActivityListResult_Mobiles();

        } catch (Exception e) {
            // Setup stops at the first exception; the message is read here but not logged.
            e.getMessage();
        }
    }

    private void getAllActivityListResult_Mobiles() {

        try {
            // Clearing first makes sure a repeated call rebuilds the list rather than adding to
            // it.
            arraylist_TrafficSign.clear();

            String[] desctext = getResources().getStringArray(R.array.desc_text_traffic_officer);

            // Adds one row per description, e.g. 10 descriptions give 10 rows. Each map holds the
            // same value, and the adapter reads none of them.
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

                // A new adapter is built around the filled list and attached, and the RecyclerView
                // is made visible. An empty list leaves the RecyclerView with no adapter.
                adapter_Traffic_Officer = new Traffic_Officer_Adapter(act, arraylist_TrafficSign);
                rec_TrafficSign.setAdapter(adapter_Traffic_Officer);
                adapter_Traffic_Officer.notifyDataSetChanged();
                rec_TrafficSign.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
