/*
 * Lists traffic-officer signals in a RecyclerView, one row per entry, with each row numbered from
 * 1 and showing a description and an image. Both come by index from resource arrays, so the
 * constructor's list serves only as a row counter. A row is inflated once in onCreateViewHolder,
 * its views are looked up once in MyViewHolder, and onBindViewHolder writes the position-specific
 * content each time the row is bound.
 */
package com.selbevio.merisadak.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevio.merisadak.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Traffic_Officer_Adapter extends RecyclerView.Adapter<Traffic_Officer_Adapter.MyViewHolder> {
    private String TAG = "Traffic_Officer_Adapter";
    private LayoutInflater inflater = null;
    /**
     * A static field, so every adapter instance reads the same list, and each new instance's
     * constructor overwrites it with its own argument.
     */
    public static ArrayList<HashMap<String, String>> arrayList;
    private Context context;


    public Traffic_Officer_Adapter(Context context, ArrayList<HashMap<String, String>> homelist) {
        this.arrayList = homelist;
        // The inflater is looked up once here and used by every later onCreateViewHolder call.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public Traffic_Officer_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are generated.
        View itemView = inflater.inflate(R.layout.adapter_traffic_officer, parent, false);
        return new Traffic_Officer_Adapter.MyViewHolder(itemView);
    }

    @SuppressLint("Recycle")
    @Override
    public void onBindViewHolder(Traffic_Officer_Adapter.MyViewHolder holder, int position) {
        try {

            // Turns the zero-based position into the label shown, e.g. position 0 becomes "1".
            final int p = position + 1;
            holder.txt_sno.setText("" + p);

            // The row's text depends on its position, not on the list's maps. A position past the
            // end of this array throws here, and the catch below leaves the rest of the row
            // unbound.
            String[] desctext = context.getResources().getStringArray(R.array.desc_text_traffic_officer);
            holder.txt_product_desc.setText(desctext[position]);

            // Resolves the drawable reference stored at position, or 0 when that entry is not a
            // resource. The TypedArray is released with recycle() once the ID is read.
            TypedArray images = context.getResources().obtainTypedArray(R.array.random_images_traffic_officer);
            images.getResourceId(position, 0);
            @SuppressLint("ResourceType")
            int image = images.getResourceId(position, 0);
            holder.iv_image.setImageResource(image);
            images.recycle();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Caches the row's TextViews and ImageView once per inflated row, so each bind only needs to
     * fill them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_name,txt_sno,txt_product_desc;

        ImageView iv_image;

        public MyViewHolder(View view) {
            super(view);

            txt_sno = view.findViewById(R.id.txt_sno);
            txt_product_name = view.findViewById(R.id.txt_product_name);
            txt_product_desc = view.findViewById(R.id.txt_product_desc);

            iv_image = view.findViewById(R.id.iv_image);
        }
    }
    @Override
    public int getItemCount() {
        // Row count comes from the shared static list's size.
        return arrayList.size();
    }
}
