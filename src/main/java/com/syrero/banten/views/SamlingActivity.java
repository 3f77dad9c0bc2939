/*
 * Loads a list of Samling entries through SamlingPresenter and shows them in a list. Tapping an
 * entry hides the list and fills a detail panel with that entry's name, day, hours and address.
 * The activity serves as both the presenter's view and the adapter's click listener. onCreate
 * attaches the view and requests data only when a network is available, and onDestroy detaches it.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.data.Samling;
import com.syrero.banten.data.SamlingResponse;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.presenter.SamlingPresenter;
import com.syrero.banten.views.adapter.SamlingAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SamlingActivity extends BaseActivity implements SamlingView, SamlingAdapter.ItemClickListener {

    private SamlingPresenter presenter;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mLoading)
    SpinKitView mLoading;

    @BindView(R.id.txtDay)
    TextView txtDay;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.lnDetail)
    LinearLayout lnDetail;

    /**
     * Holds the list from the last success so onItemClick can turn a tapped position back into its
     * entry. It is replaced together with the adapter, so the two stay in step.
     */
    private ArrayList<Samling> samlings;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_samling;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        Objects.requireNonNull(upArrow).setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initRecyclerViewList(mRecycler);

        presenter = new SamlingPresenter(this);
        presenter.attachView(this);

        // With no network nothing is requested, and the list stays empty apart from the toast.
        if (Utils.isNetworkAvailable(mContext)){
            presenter.getLocation("2");
        }else {
            showToast(getString(R.string.no_internet_connect));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onSamlingSuccess(SamlingResponse response) {
        // Success shows the list and swaps in a new adapter built over the same samlings list that
        // onItemClick indexes.
        mRecycler.setVisibility(View.VISIBLE);
        samlings = response.getSamlingData().getSamlings();
        final SamlingAdapter adapter = new SamlingAdapter(mContext, samlings);
        mRecycler.setAdapter(adapter);
        // The activity itself receives item taps, which are handled in onItemClick below.
        adapter.setClickListener(this);
    }

    @Override
    public void onSamlingFailed(String message) {
        Utils.showAlertDialog(mContext, message);
    }

    @Override
    public void showProgress() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The detail panel takes the list's place. For example, an entry with start "08:00" and
        // end "12:00" shows "Jam : 08:00 - 12:00".
        lnDetail.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);

        // The adapter position indexes samlings directly, which holds only because the adapter was
        // built over this same list.
        Samling samling = samlings.get(position);
        txtTitle.setText("JADWAL SAMSAT KELILING - "+samling.getName());
        txtDay.setText(samling.getDay());
        txtTime.setText("Jam : "+samling.getStart()+" - "+samling.getEnd());
        txtLocation.setText("Lokasi : "+samling.getAddress());

    }
}
