/*
 * Reuses the activity_pay list layout with its own toolbar title and a subtitle prompt, and fills
 * the RecyclerView with a PayAdapter. Setup runs once in onCreate and follows the plain pay list,
 * adding the title and the subtitle text.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.views.adapter.PayAdapter;

import java.util.Objects;

public class PayProofActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;


    @Override
    protected int getResourceLayout() {
        // The shared layout must also contain txtSubtitle, because this screen's binding requires
        // that view.
        return R.layout.activity_pay;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        mToolbar.setTitle("Bukti Pembayaran");
        // requireNonNull fails fast if no action bar was installed; the calls that follow assume
        // one is present.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable back = ContextCompat.getDrawable(mContext,
                R.drawable.abc_ic_ab_back_material);
        Objects.requireNonNull(back).setColorFilter(ContextCompat.getColor(mContext,
                R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);

        txtSubtitle.setText("Pilih Kode Bayar bukti pembayaran anda");
        initRecyclerViewList(mRecycler);

        PayAdapter payAdapter = new PayAdapter(mContext);
        mRecycler.setAdapter(payAdapter);
    }


}
