/*
 * Home screen with a three-column grid filled by HomeAdapter and five tappable rows: one opens
 * InfoPKBDialog and the other four each start an activity. mRecycler must already be bound when
 * super.onCreate returns, because it is configured right after that call.
 */
package com.syrero.banten.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.dialog.InfoPKBDialog;
import com.syrero.banten.views.adapter.HomeAdapter;

public class HomeActivity extends BaseActivity {


    @BindView(R.id.mRecycler) RecyclerView mRecycler;

    private HomeAdapter homeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // Three items per row; items fill left to right and wrap onto the next row.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeAdapter = new HomeAdapter(mContext, getSupportFragmentManager());
        mRecycler.setAdapter(homeAdapter);
    }

    @OnClick(R.id.lnInfoPkb) void infoListener() {
        InfoPKBDialog dialog = new InfoPKBDialog();
        // The dialog's canonical class name is used as the fragment tag, so the shown dialog can
        // later be found by that tag.
        dialog.show(getSupportFragmentManager(), InfoPKBDialog.class.getCanonicalName());
    }

    @OnClick(R.id.lnRegister) void registerListener() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.lnPay) void payListener() {
        startActivity(new Intent(this, PayActivity.class));
    }

    /**
     * The view id and the method name differ: the lnPayProof row starts PanduanActivity.
     */
    @OnClick(R.id.lnPayProof) void panduanListener() {
        startActivity(new Intent(this, PanduanActivity.class));
    }

    /**
     * The lnScanQr row starts PengaduanActivity, despite the id's name.
     */
    @OnClick(R.id.lnScanQr) void pengaduanListener() {
        startActivity(new Intent(this, PengaduanActivity.class));
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_home;
    }
}
