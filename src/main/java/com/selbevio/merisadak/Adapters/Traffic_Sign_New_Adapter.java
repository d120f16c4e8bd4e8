/*
 * Feeds a two-column grid of traffic-sign cards, each showing a title and an image read by
 * position from resource arrays. Even positions get a 600-pixel-tall card and odd positions a
 * 300-pixel card. The list handed to the constructor sets only the number of cards, since its maps
 * are never read. onCreateViewHolder inflates a card once, and onBindViewHolder sets its text,
 * image and height every time the card is bound.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevio.merisadak.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Traffic_Sign_New_Adapter extends RecyclerView.Adapter<Traffic_Sign_New_Adapter.MyViewHolder> {
    private String TAG = "Traffic_Sign_New_Adapter";
    private LayoutInflater inflater = null;
    /**
     * Static, so it is shared by every instance; each construction replaces it, and getItemCount
     * always reflects the latest list.
     */
    public static ArrayList<HashMap<String, String>> arrayList;
    private Context context;


    public Traffic_Sign_New_Adapter(Context context, ArrayList<HashMap<String, String>> homelist) {
        this.arrayList = homelist;
        // Looked up once here and used by every onCreateViewHolder call.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public Traffic_Sign_New_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the card itself (attachToRoot false); parent only supplies the
        // layout params.
        View itemView = inflater.inflate(R.layout.adapter_traffic_sign_new, parent, false);
        return new Traffic_Sign_New_Adapter.MyViewHolder(itemView);
    }

    @SuppressLint("Recycle")
    @Override
    public void onBindViewHolder(Traffic_Sign_New_Adapter.MyViewHolder holder, int position) {
        try {

            // The title array must cover every position in the list, otherwise indexing throws,
            // and for that card the image and height steps are skipped.
            String[] title = context.getResources().getStringArray(R.array.title_text);
            holder.txt_product_name.setText(title[position]);

            // Gets the drawable ID at position, or 0 when the entry is not a resource, then
            // recycles the TypedArray after that read.
            TypedArray images = context.getResources().obtainTypedArray(R.array.random_images);
            images.getResourceId(position, 0);
            @SuppressLint("ResourceType")
            int image = images.getResourceId(position, 0);
            holder.iv_image.setImageResource(image);
            images.recycle();

            // alternate tall and short cards for a staggered look
            if (position%2==0) {

                // The height is in pixels. Both branches set it, because a recycled holder keeps
                // whatever height it had for its last position; e.g. a holder moving from position
                // 2 to position 5 drops from 600 to 300. requestLayout makes the card re-measure,
                // since editing the params object in place does not do that on its own.
                holder.cv_cardview.getLayoutParams().height = 600;
                holder.cv_cardview.requestLayout();
            } else {

                holder.cv_cardview.getLayoutParams().height = 300;
                holder.cv_cardview.requestLayout();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Caches the card, its title and its image once per inflated row, so rebinding only updates
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_name;

        ImageView iv_image;

        CardView cv_cardview;

        public MyViewHolder(View view) {
            super(view);

            cv_cardview = view.findViewById(R.id.cv_cardview);

            txt_product_name = view.findViewById(R.id.txt_product_name);

            iv_image = view.findViewById(R.id.iv_image);
        }
    }
    @Override
    public int getItemCount() {
        // The number of cards is the size of the shared static list.
        return arrayList.size();
    }
}
