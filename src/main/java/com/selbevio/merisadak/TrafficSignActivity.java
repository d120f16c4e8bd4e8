/*
 * Shows the numbered traffic-sign list. It can be reached with a "Type" extra; only the value
 * "Splash", ignoring case, keeps the next button visible. onCreate wires back, next and home, sets
 * up a vertical RecyclerView with a layout animation, and then fills the static list with one
 * placeholder map per title. showListView_Mobiles then attaches a new Traffic_Sign_Adapter, which
 * takes every row's text and image from resources. So only the list's length, equal to the title
 * array's, matters. Both next and home clear the task and start MainActivity.
 */
package com.selbevio.merisadak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevio.merisadak.Adapters.Traffic_Sign_Adapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TrafficSignActivity extends Activity {

    Activity act = this;
    /**
     * Static and shared through the class; onCreate assigns a new empty list before filling it.
     */
    public static ArrayList<HashMap<String, String>> arraylist_TrafficSign = new ArrayList<HashMap<String, String>>();
    ImageView iv_next;
    private RecyclerView rec_TrafficSign;
    private Traffic_Sign_Adapter adapter_TrafficSign;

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

            iv_next = findViewById(R.id.iv_next);

            // If extras are present, the next button stays only when Type equals "Splash",
            // ignoring case. Any other value hides it. If extras exist but carry no Type, type is
            // null, equalsIgnoreCase throws, and the catch skips the rest of onCreate.
            if (getIntent().getExtras() != null) {

                String type = getIntent().getStringExtra("Type");

                if (type.equalsIgnoreCase("Splash"))
                {

                }else
                {
                    iv_next.setVisibility(View.GONE);
                }

            }else
            {
                // With no extras at all, this is logged and the next button stays visible.
                Log.i("Activity2 Log", "asdf is null");
            }

            iv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(act, MainActivity.class);
                    // Clears the whole task so MainActivity becomes its only activity; finish()
                    // ends this instance too.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            });

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(act, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            });

            rec_TrafficSign.setHasFixedSize(true);
            // The reverse flag from the constructor is overridden on the next line, so the list
            // reads top to bottom.
            LinearLayoutManager manager = new LinearLayoutManager(TrafficSignActivity.this, LinearLayoutManager.VERTICAL, true);
            manager.setReverseLayout(false);
            rec_TrafficSign.setLayoutManager(manager);
            // A fresh list replaces the static one; the adapter built here is replaced once
            // showListView_Mobiles runs.
            arraylist_TrafficSign = new ArrayList<HashMap<String, String>>();
            adapter_TrafficSign = new Traffic_Sign_Adapter(this, arraylist_TrafficSign);
            // The layout animation from R.anim.test runs when the rows are first laid out.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.test);
            rec_TrafficSign.setLayoutAnimation(controller);
            getAllActivityListResult_Mobiles();

        } catch (Exception e) {
            // Any setup exception ends onCreate here; only the message is read.
            e.getMessage();
        }
    }

    private void getAllActivityListResult_Mobiles() {

        try {
            // Emptied first, so calling this again does not leave extra rows.
            arraylist_TrafficSign.clear();

            String[] title = getResources().getStringArray(R.array.title_text);

            // Adds one map per title, so the row count equals the title array's length, e.g. 25
            // titles give 25 rows. Traffic_Sign_Adapter also indexes the description and image
            // arrays with the same positions.
            for (int i = 0; i < title.length; i++) {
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

                // The adapter is rebuilt around the filled list and attached only when there is at
                // least one row; the RecyclerView is then shown.
                adapter_TrafficSign = new Traffic_Sign_Adapter(act, arraylist_TrafficSign);
                rec_TrafficSign.setAdapter(adapter_TrafficSign);
                adapter_TrafficSign.notifyDataSetChanged();
                rec_TrafficSign.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
