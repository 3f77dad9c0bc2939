/*
 * Shows each Samling's name and day from a list owned by the caller. Taps are reported through an
 * optional ItemClickListener as the clicked view and the holder's current adapter position.
 */
package com.syrero.banten.views.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrero.banten.R;
import com.syrero.banten.data.Samling;

import java.util.ArrayList;

/**
 * One row per location with its name and day. A tap reports the row's position.
 */
public class SamlingAdapter extends RecyclerView.Adapter<SamlingAdapter.ViewHolder> {

    /**
     * Passes the position, not the item, so the receiver must index the same list the adapter
     * holds.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private ArrayList<Samling> samlings;
    private ItemClickListener clickListener;

    /**
     * The list is kept by reference, so later changes to it show only after the adapter is
     * notified.
     */
    public SamlingAdapter(Context context, ArrayList<Samling> samlings) {
        this.context = context;
        this.samlings = samlings;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_samling, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Only name and day are shown here; coordinates, times and address are not used.
        Samling samling = samlings.get(position);
        holder.txtTitle.setText(samling.getName());
        holder.txtDay.setText(samling.getDay());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setClickListener do nothing.
                if (clickListener != null) {
                    // The position is read at tap time, so it reflects moves since bind. While an
                    // update is pending it can be RecyclerView.NO_POSITION (-1), which the
                    // listener receives unchanged.
                    clickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return samlings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDay;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDay = itemView.findViewById(R.id.txtDay);
        }
    }
}
