/*
 * Shows a list screen: a toolbar with a tinted back-up arrow above a RecyclerView filled by a
 * PayAdapter built from the activity context. All setup happens once in onCreate, in the order
 * toolbar, action bar, arrow, list, adapter.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.views.adapter.PayAdapter;

import java.util.Objects;

public class PayActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_pay;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        // requireNonNull makes a missing action bar fail here with a NullPointerException; the
        // later getSupportActionBar calls rely on this check.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable back = ContextCompat.getDrawable(mContext,
                R.drawable.abc_ic_ab_back_material);
        // Same early check for the arrow drawable before it is tinted.
        Objects.requireNonNull(back).setColorFilter(ContextCompat.getColor(mContext,
                R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);

        initRecyclerViewList(mRecycler);

        PayAdapter payAdapter = new PayAdapter(mContext);
        mRecycler.setAdapter(payAdapter);
    }


}
