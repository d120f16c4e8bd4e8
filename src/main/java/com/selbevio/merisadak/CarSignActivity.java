/*
 * Shows a vertical RecyclerView of car sign entries, one row per item in the desc_text_car_sign
 * string array, with back and home buttons. onCreate wires the buttons and the list.
 * getAllActivityListResult_Mobiles then fills the shared static list, and showListView_Mobiles
 * attaches a Car_Sign_Adapter over it. Each entry holds the same fixed product_name value, so the
 * array decides only how many rows there are.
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

import com.selbevio.merisadak.Adapters.Car_Sign_Adapter;

import java.util.ArrayList;
import java.util.HashMap;

public class CarSignActivity extends Activity {
    Activity act = this;
    /**
     * Static, so the list outlives the activity and is shared by every instance. onCreate replaces
     * it with a new list before filling it.
     */
    public static ArrayList<HashMap<String, String>> arraylist_TrafficSign = new ArrayList<>();
    ImageView iv_home;
    private RecyclerView rec_TrafficSign;
    private Car_Sign_Adapter adapter_Car_Sign;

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
                    // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
                    // MainActivity is the only screen left and back cannot return here.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            });

            rec_TrafficSign = findViewById(R.id.rec_TrafficSign);
            rec_TrafficSign.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
            // The constructor asked for a reversed layout, and this call overrides it, so items
            // run from top to bottom starting at index 0.
            linearLayoutManager.setReverseLayout(false);
            rec_TrafficSign.setLayoutManager(linearLayoutManager);

            arraylist_TrafficSign = new ArrayList<>();
            adapter_Car_Sign = new Car_Sign_Adapter(this, arraylist_TrafficSign);

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.test);
            rec_TrafficSign.setLayoutAnimation(controller);

            getAllActivityListResult_Mobiles();
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    private void getAllActivityListResult_Mobiles() {
        try {
            // Clearing first keeps entries from piling up if this runs again on the same list.
            arraylist_TrafficSign.clear();
            String[] text_desc = getResources().getStringArray(R.array.desc_text_car_sign);
            // For example, a 12-item array yields 12 maps, each with the same product_name.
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
            // With an empty array no adapter is set and the view keeps the visibility the layout
            // gave it.
            if (arraylist_TrafficSign.size() > 0) {

                // This replaces the adapter built in onCreate with one over the now-filled list.
                adapter_Car_Sign = new Car_Sign_Adapter(act, arraylist_TrafficSign);
                rec_TrafficSign.setAdapter(adapter_Car_Sign);
                adapter_Car_Sign.notifyDataSetChanged();
                rec_TrafficSign.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
