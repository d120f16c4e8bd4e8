/*
 * Shows a numbered list of car signs in a RecyclerView. Each row gets its 1-based position, a
 * description and an image, taken by row index from two parallel resource arrays. The list handed
 * to the constructor decides only how many rows there are; the maps inside it are never read.
 * onCreateViewHolder inflates a row through the inflater kept from the constructor, MyViewHolder
 * caches that row's views, and onBindViewHolder fills them.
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

public class Car_Sign_Adapter extends RecyclerView.Adapter<Car_Sign_Adapter.MyViewHolder> {
    private String TAG = "Car_Sign_Adapter";
    private LayoutInflater inflater = null;
    /**
     * Static, so all instances share one list: each constructor call replaces it, and getItemCount
     * on any instance reports the size of the list passed most recently.
     */
    public static ArrayList<HashMap<String, String>> arrayList;
    private Context context;


    public Car_Sign_Adapter(Context context, ArrayList<HashMap<String, String>> homelist) {
        this.arrayList = homelist;
        // Fetched once from the context and reused for every row that onCreateViewHolder inflates.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public Car_Sign_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the row itself.
        View itemView = inflater.inflate(R.layout.adapter_car_sign, parent, false);
        return new Car_Sign_Adapter.MyViewHolder(itemView);
    }

    @SuppressLint("Recycle")
    @Override
    public void onBindViewHolder(Car_Sign_Adapter.MyViewHolder holder, int position) {
        try {

            // Row numbers start at 1: position 0 shows "1" and position 7 shows "8".
            final int p = position + 1;
            holder.txt_sno.setText("" + p);

            // The text is looked up by position in the resource array, so the array needs at least
            // as many entries as the list has. For a larger position, indexing throws, the catch
            // takes over, and the number set above stays on the row.
            String[] desctext = context.getResources().getStringArray(R.array.desc_text_car_sign);
            holder.txt_product_desc.setText(desctext[position]);

            // Each entry holds a drawable reference. getResourceId returns the default 0 when the
            // entry is not a resource, and recycle() returns the TypedArray once the ID has been
            // read.
            TypedArray images = context.getResources().obtainTypedArray(R.array.random_images_car_sign);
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
     * findViewById runs once per inflated row rather than on every bind, because RecyclerView
     * reuses the holder for other positions.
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
        // The count is the size of the shared static list.
        return arrayList.size();
    }
}
