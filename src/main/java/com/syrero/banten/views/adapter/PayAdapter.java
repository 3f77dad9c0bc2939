/*
 * Loads the saved Tagihan list once in the constructor and shows the invoice number, getNoPolisi
 * value and amount for each row. Codes saved later do not appear until a new adapter is built.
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
import com.syrero.banten.data.Tagihan;
import com.syrero.banten.data.UserPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the payment codes saved by UserPreference.saveCode; with none saved the list is empty.
 */
public class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {

    /**
     * Fixed at construction; nothing here reloads or changes it.
     */
    private List<Tagihan> codes;

    public PayAdapter(Context context) {
        codes = UserPreference.getCode(context);
        // Replacing null with an empty list keeps getItemCount from dereferencing null.
        if (codes == null) {
            codes = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, which is why the constructor's context is not
        // stored.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tagihan tagihan = codes.get(position);
        holder.txtInvoice.setText(tagihan.getInvoiceNo());
        holder.txtNopol.setText(tagihan.getNoPolisi());
        // The amount is appended after a fixed label as is, with no number or currency formatting.
        holder.txtJumlah.setText("Jumlah : " + tagihan.getJumlah());
    }

    @Override
    public int getItemCount() {
        // Zero when nothing was saved, so no rows are created.
        return codes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtInvoice, txtNopol, txtJumlah;

        ViewHolder(View itemView) {
            super(itemView);
            txtInvoice = itemView.findViewById(R.id.txtInvoice);
            txtNopol = itemView.findViewById(R.id.txtNopol);
            txtJumlah = itemView.findViewById(R.id.txtJumlah);
        }
    }
}
