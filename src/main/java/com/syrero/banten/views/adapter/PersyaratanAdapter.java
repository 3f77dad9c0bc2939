/*
 * Shows a list supplied by the caller, one title per row, and passes taps to an optional
 * ItemListener set after construction. The list is held by reference rather than copied, so edits
 * made through the caller's reference appear only after the adapter is notified.
 */
package com.syrero.banten.views.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrero.banten.R;
import com.syrero.banten.data.Persyaratan;

import java.util.ArrayList;

/**
 * One row per requirement page, showing its title. A tap hands the page to the listener.
 */
public class PersyaratanAdapter extends RecyclerView.Adapter<PersyaratanAdapter.ViewHolder> {

    /**
     * Receives the tapped Persyaratan itself rather than its position.
     */
    public interface ItemListener {
        void onItemListener(Persyaratan persyaratan);
    }

    private ArrayList<Persyaratan> persyaratans;
    private ItemListener listener;

    public PersyaratanAdapter(ArrayList<Persyaratan> persyaratans) {
        this.persyaratans = persyaratans;
    }

    /**
     * May be called at any time, because the listener is read at tap time and not at bind time.
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_persyaratan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener captures the item bound at this position. A rebind replaces
        // the listener with one for the new item.
        final Persyaratan persyaratan = persyaratans.get(position);
        holder.txtTitle.setText(persyaratan.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setListener, or after it was given null, are ignored.
                if (listener != null) {
                    listener.onItemListener(persyaratan);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return persyaratans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
