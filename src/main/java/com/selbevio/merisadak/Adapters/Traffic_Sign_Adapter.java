/*
 * Builds the numbered traffic-sign rows for a RecyclerView. Each row shows its 1-based position
 * plus a title, a description and an image, all read at the same index from three parallel
 * resource arrays. The list passed in fixes only the row count, because its map contents are never
 * read. The three arrays therefore need at least as many entries as the list. onCreateViewHolder
 * inflates each row once, and onBindViewHolder fills the cached views on every bind.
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

public class Traffic_Sign_Adapter extends RecyclerView.Adapter<Traffic_Sign_Adapter.MyViewHolder> {
    private String TAG = "Traffic_Sign_Adapter";
    private LayoutInflater inflater = null;
    /**
     * Static: every instance shares it, and each construction replaces it, which changes the row
     * count that all instances report.
     */
    public static ArrayList<HashMap<String, String>> arrayList;
    private Context context;


    public Traffic_Sign_Adapter(Context context, ArrayList<HashMap<String, String>> homelist) {
        this.arrayList = homelist;
        // The inflater comes from the context once and is reused for every row that is created.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public Traffic_Sign_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row; parent is used only to build its
        // layout params.
        View itemView = inflater.inflate(R.layout.adapter_traffic_sign, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("Recycle")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {

            // The label is the position plus one, so position 9 shows "10".
            final int p = position + 1;
            holder.txt_sno.setText("" + p);

            // Titles, descriptions and images share one index. If any array is shorter than the
            // list, the lookup for a later position throws and the steps after it are skipped for
            // that row.
            String[] title = context.getResources().getStringArray(R.array.title_text);
            holder.txt_product_name.setText(title[position]);

            String[] desctext = context.getResources().getStringArray(R.array.desc_text);
            holder.txt_product_desc.setText(desctext[position]);

            // Reads the drawable ID stored at position, with 0 when the entry is not a resource,
            // then recycles the TypedArray after the single read.
            TypedArray images = context.getResources().obtainTypedArray(R.array.random_images);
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
     * Holds the four views looked up once per inflated row, so rebinding skips findViewById.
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
        // Row count is the shared static list's size.
        return arrayList.size();
    }
}
