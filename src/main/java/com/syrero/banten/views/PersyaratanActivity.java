/*
 * Shows a list of Persyaratan items fetched through PersyaratanPresenter, and opens a tapped item
 * in a web view on the same screen. onCreate sets up the toolbar and list, attaches the activity
 * as the presenter's view, and sends the request only when a network is available. The presenter
 * reports back through showProgress, dismissProgress and onPersyaratanSuccess or
 * onPersyaratanFailed. The list and the web view take turns being visible, and onDestroy detaches
 * the view again.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.data.Persyaratan;
import com.syrero.banten.data.PersyaratanResponse;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.presenter.PersyaratanPresenter;
import com.syrero.banten.views.adapter.PersyaratanAdapter;

import java.util.Objects;

public class PersyaratanActivity extends BaseActivity implements PersyaratanView {

    private PersyaratanPresenter presenter;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mLoading)
    SpinKitView mLoading;
    @BindView(R.id.mWebview)
    WebView mWebview;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_persyaratan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar read below is expected to exist once setupToolbar has run; requireNonNull
        // throws if it does not.
        setupToolbar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The stock back arrow is tinted colorBlueLight with SRC_ATOP, which keeps the icon's
        // shape and changes only its color, then used as the up indicator.
        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        Objects.requireNonNull(upArrow).setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        initRecyclerViewList(mRecycler);

        // The presenter is attached before any request is sent, so its callbacks already have this
        // view to reach.
        presenter = new PersyaratanPresenter(mContext);
        presenter.attachView(this);

        // With no network nothing is requested and the spinner is hidden at once, leaving only the
        // toast.
        if (Utils.isNetworkAvailable(mContext)){
            presenter.getPersyaratan();
        }else {
            mLoading.setVisibility(View.GONE);
            showToast(getString(R.string.no_internet_connect));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onPersyaratanSuccess(PersyaratanResponse response) {
        // Each success builds a new adapter and replaces the old one, so a repeated response shows
        // only the latest list rather than adding to it.
        final PersyaratanAdapter adapter = new PersyaratanAdapter(response.getPersyaratanData().getPersyaratan());
        mRecycler.setAdapter(adapter);
        adapter.setListener(new PersyaratanAdapter.ItemListener() {
            @Override
            public void onItemListener(Persyaratan persyaratan) {
                // A tap swaps the list for the web view and loads the fixed base address followed
                // by the item's type, a slash and its guid, for example type "a" and guid "b1" end
                // the path in "a/b1".
                mRecycler.setVisibility(View.GONE);
                mWebview.setVisibility(View.VISIBLE);
                String url = "https://mobile.vehicle-tax.example/"+persyaratan.getType()+"/"+persyaratan.getGuid();
                // JavaScript is switched on before loadUrl, so the page loads with scripts
                // enabled.
                mWebview.getSettings().setJavaScriptEnabled(true);
                mWebview.loadUrl(url);
            }
        });
    }

    @Override
    public void onPersyaratanFailed(String message) {
        showToast(message);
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
    public void onBackPressed() {
        // While the web view is showing, back only brings the list back and keeps the activity
        // open; the web view is reused on the next tap.
        if (mWebview.getVisibility() == View.VISIBLE){
            mRecycler.setVisibility(View.VISIBLE);
            mWebview.setVisibility(View.GONE);
        }else super.onBackPressed();
    }

    @Override
    public void onConnectionFailed() {

    }
}
