/*
 * Shows a fixed array of drawable resource ids as a grid of image cards and opens the full-screen
 * viewer when a card is tapped. The constructor takes the id array and a category string.
 * onBindViewHolder sets each card's image from the array by position and wires a click that starts
 * ShowImageActivity with that position as "ID" and the category as "category". The item count is
 * the array's length, so the grid and the viewer index the same array.
 */
package com.welritec.worxmart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.ProductGridListHolder> {

    Context context;
    Activity activity;
    private LayoutInflater layoutinflater;
    /**
     * The 33-slot default is always replaced by the constructor's array, so it never decides the
     * item count.
     */
    private Integer[] thumblist = new Integer[33];
    String categoryId;

    public GridListAdapter(Context context, Integer[] thumb, String category) {
        layoutinflater = LayoutInflater.from(context);
        thumblist = thumb;
        categoryId = category;
        this.context = context;
    }

    @Override
    public ProductGridListHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = layoutinflater.inflate(R.layout.grid_row_item, parent, false);
        ProductGridListHolder viewHolder = new ProductGridListHolder(view);
        // Clicks start the activity from the context of the grid that inflated the row.
        context = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductGridListHolder holder, final int position) {
        // The position indexes thumblist directly and stays in range because getItemCount returns
        // the same array's length.
        holder.img_item.setImageResource(thumblist[position]);

        holder.item_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowImageActivity.class);
                // The position captured at bind time becomes the viewer's starting page; for
                // example, tapping the fourth card sends ID 3.
                intent.putExtra("ID", position);
                intent.putExtra("category", categoryId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumblist.length;
    }

    public static class ProductGridListHolder extends RecyclerView.ViewHolder {
        ImageView img_item;
        CardView item_parent;

        public ProductGridListHolder(View itemView) {
            super(itemView);
            img_item = itemView.findViewById(R.id.img_item);
            item_parent = itemView.findViewById(R.id.item_parent);
        }
    }
}
