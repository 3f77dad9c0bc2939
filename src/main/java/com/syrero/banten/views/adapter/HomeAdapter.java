/*
 * Fixed menu of nine entries, defined by three parallel arrays indexed by adapter position.
 * Binding sets the icon and label and attaches a click that either shows a DialogFragment through
 * the given FragmentManager or starts an activity. Which one happens is decided by the target
 * class at tap time. The context must be able to start activities, and the FragmentManager must
 * belong to the hosting screen.
 */
package com.syrero.banten.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrero.banten.R;
import com.syrero.banten.dialog.PayProofDialog;
import com.syrero.banten.dialog.ProteksiKepemilikanDialog;
import com.syrero.banten.dialog.UpdateHpDialog;
import com.syrero.banten.views.LocationActivity;
import com.syrero.banten.views.MekanismeActivity;
import com.syrero.banten.views.PayProofActivity;
import com.syrero.banten.views.PengumumanActivity;
import com.syrero.banten.views.PersyaratanActivity;
import com.syrero.banten.views.SamlingActivity;

/**
 * Home menu grid. Each item opens a screen, or shows a dialog through the fragment manager.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * ICONS, LABELS and TARGETS must keep the same length and order, because position i takes its
     * icon, label and target from index i. The item count comes from TARGETS alone, so a shorter
     * ICONS or LABELS throws ArrayIndexOutOfBoundsException on bind.
     */
    private static final int[] ICONS = {
            R.drawable.ic_persyaratan, R.drawable.ic_samling, R.drawable.ic_location,
            R.drawable.ic_pengumuman, R.drawable.ic_mekanisme, R.drawable.ic_pay_proof,
            R.drawable.ic_proteksi, R.drawable.ic_update_hp, R.drawable.ic_pay_proof_dialog
    };

    private static final int[] LABELS = {
            R.string.title_persyaratan, R.string.title_samling, R.string.title_location,
            R.string.title_pengumuman, R.string.title_mekanisme, R.string.title_pay_proof,
            R.string.title_proteksi, R.string.title_update_hp, R.string.title_pay_proof_info
    };

    /**
     * Each entry is either a DialogFragment subclass or an activity class. For example, position 6
     * (ProteksiKepemilikanDialog) shows a dialog, while position 2 (LocationActivity) starts a
     * screen.
     */
    private static final Class<?>[] TARGETS = {
            PersyaratanActivity.class, SamlingActivity.class, LocationActivity.class,
            PengumumanActivity.class, MekanismeActivity.class, PayProofActivity.class,
            ProteksiKepemilikanDialog.class, UpdateHpDialog.class, PayProofDialog.class
    };

    private Context context;
    private FragmentManager fragmentManager;

    public HomeAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imgIcon.setImageResource(ICONS[position]);
        holder.txtLabel.setText(LABELS[position]);
        // Captured as final for the anonymous listener. Each bind sets a new listener, so a
        // recycled holder opens the target of its new position.
        final Class<?> target = TARGETS[position];
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAssignableFrom tests the class object itself, so any subclass of the support
                // DialogFragment takes the dialog path.
                if (DialogFragment.class.isAssignableFrom(target)) {
                    // Creates a new instance on every tap by class name, so each dialog class
                    // needs a public no-argument constructor.
                    DialogFragment dialog = (DialogFragment) Fragment.instantiate(context, target.getName());
                    // The canonical class name serves as the fragment tag.
                    dialog.show(fragmentManager, target.getCanonicalName());
                } else {
                    // Every class that is not a DialogFragment is treated as an activity and
                    // started with an explicit intent.
                    context.startActivity(new Intent(context, target));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return TARGETS.length;
    }

    /**
     * Plain findViewById lookups, so item_home must contain imgIcon and txtLabel, or binding fails
     * with a NullPointerException.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtLabel;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtLabel = itemView.findViewById(R.id.txtLabel);
        }
    }
}
