/*
 * Shows a vertical RecyclerView of road sign entries, one row per item in the desc_text_road_sign
 * string array. It reuses the car sign layout. onCreate wires back, home and the list, then
 * getAllActivityListResult_Mobiles refills the shared static list. showListView_Mobiles then binds
 * a Road_Sign_Adapter to it. Every entry carries the same fixed product_name, so only the array's
 * length shapes the list.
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

import com.selbevio.merisadak.Adapters.Road_Sign_Adapter;

import java.util.ArrayList;
import java.util.HashMap;

public class RoadSignActivity extends Activity {
    Activity act = this;
    /**
     * Static, so the list is shared across instances and outlives this screen. onCreate assigns a
     * new list each time the activity is created.
     */
    public static ArrayList<HashMap<String, String>> arraylist_TrafficSign = new ArrayList<>();
    ImageView iv_home;
    private RecyclerView rec_TrafficSign;
    private Road_Sign_Adapter adapter_Road_Sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_car_sign);

            findViewById(R.id.nav_bar_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            findViewById(R.id.nav_bar_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(act, MainActivity.class);
                    // The two flags together wipe the task, so MainActivity becomes the only
                    // activity and back cannot reach this screen again.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

            rec_TrafficSign = findViewById(R.id.rec_TrafficSign);
            rec_TrafficSign.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
            // This undoes the reversed layout requested in the constructor, so rows are laid out
            // top to bottom from index 0.
            linearLayoutManager.setReverseLayout(false);
            rec_TrafficSign.setLayoutManager(linearLayoutManager);

            arraylist_TrafficSign = new ArrayList<>();
            adapter_Road_Sign = new Road_Sign_Adapter(this, arraylist_TrafficSign);

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.test);
            rec_TrafficSign.setLayoutAnimation(controller);

            getAllActivityListResult_Mobiles();
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    private void getAllActivityListResult_Mobiles() {
        try {
            // Clearing before adding prevents duplicate rows if the list is filled more than once.
            arraylist_TrafficSign.clear();
            String[] text_desc = getResources().getStringArray(R.array.desc_text_road_sign);
            // For example, an 8-item array produces 8 maps, each holding the identical
            // product_name.
            for (int i = 0; i < text_desc.length; i++) {
                HashMap<String, String> result = new HashMap<>();
                result.put("product_name", "रुकें");
                arraylist_TrafficSign.add(result);
            }
            showListView_Mobiles();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showListView_Mobiles() {
        try {
            // If the array is empty, no adapter is attached and the RecyclerView keeps its
            // layout-defined visibility.
            if (arraylist_TrafficSign.size() > 0) {

                // This swaps out the adapter made in onCreate for one bound to the filled list.
                adapter_Road_Sign = new Road_Sign_Adapter(act, arraylist_TrafficSign);
                rec_TrafficSign.setAdapter(adapter_Road_Sign);
                adapter_Road_Sign.notifyDataSetChanged();
                rec_TrafficSign.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
