/*
 * Shows the tax bill for one vehicle plate. onCreate reads the plate from the "NO_POL" extra,
 * upper-cases it into a TagihanRequest and asks a TagihanPresenter for the bill. The presenter
 * answers through the TagihanView callbacks: showProgress and dismissProgress toggle the spinner,
 * onGetTagihanSuccess fills every text row and reveals the content, and onGetTagihanFailed hides
 * the content and shows the message in an alert. The view is attached before the request is made
 * and detached in onDestroy. onConnectionFailed and the two kode callbacks do nothing on this
 * screen.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.data.Tagihan;
import com.syrero.banten.data.TagihanRequest;
import com.syrero.banten.data.TagihanResponse;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.presenter.TagihanPresenter;

public class InfoPkbActivity extends BaseActivity implements TagihanView {

    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.mLoading) SpinKitView mLoading;
    @BindView(R.id.txtNopol) TextView txtNopol;
    @BindView(R.id.txtMerk) TextView txtMerk;
    @BindView(R.id.txtModel) TextView txtModel;
    @BindView(R.id.txtTahun) TextView txtTahun;
    @BindView(R.id.txtWarna) TextView txtWarna;
    @BindView(R.id.txtNorangka) TextView txtNoRangka;
    @BindView(R.id.txtMesin) TextView txtMesin;
    @BindView(R.id.txtPkbpok) TextView txtPkbpok;
    @BindView(R.id.txtPkbden) TextView txtPkbden;
    @BindView(R.id.txtSwdklljpok) TextView txtSwdklljpok;
    @BindView(R.id.txtSwdklljden) TextView txtSwdklljden;
    @BindView(R.id.txtWarnaPnb) TextView txtWarnaPnb;
    @BindView(R.id.txPnpbStnk) TextView txtPnpbStnk;
    @BindView(R.id.txPnpbTnkb) TextView txtPnpbTnkb;
    @BindView(R.id.txtTotal) TextView txtTotal;
    @BindView(R.id.txtTglPajak) TextView txtTglPajak;
    @BindView(R.id.txtTglStnk) TextView txtTglStnk;
    @BindView(R.id.txtMilikKe) TextView txtMilikKe;
    @BindView(R.id.txtKeterangan) TextView txtKeterangan;
    @BindView(R.id.lnContent) LinearLayout lnContent;

    /**
     * Created in onCreate and used until onDestroy, which detaches it.
     */
    private TagihanPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The stock back arrow is tinted; SRC_ATOP keeps the icon's shape and paints its pixels in
        // colorBlueLight.
        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        final Bundle bundle = getIntent().getExtras();
        String noPol = bundle != null ? bundle.getString("NO_POL") : null;
        TagihanRequest request = new TagihanRequest();
        // The plate is sent in upper case, e.g. "b 1234 xy" becomes "B 1234 XY".
        request.setNoPolisi(noPol.toUpperCase());
        presenter = new TagihanPresenter(mContext);
        // Attaching before getTagihan means the presenter has a view to report progress and
        // results to from the very first callback.
        presenter.attachView(this);
        presenter.getTagihan(request);
    }

    @Override
    protected void onDestroy() {
        // Detaching pairs with attachView in onCreate and happens before the activity is torn down
        // by super.onDestroy.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_info_pkb;
    }

    @Override
    public void onGetTagihanSuccess(TagihanResponse response) {
        // The content block becomes visible only on success; the failure callback sets it to GONE.
        // Every value below is shown with a leading ": ".
        lnContent.setVisibility(View.VISIBLE);
        Tagihan tagihan= response.getTagihan();
        txtNopol.setText(": " + tagihan.getNoPolisi());
        txtMerk.setText(": " + tagihan.getNmOp());
        txtModel.setText(": " + tagihan.getJenisOp());
        txtTahun.setText(": " + tagihan.getTahunProduksi());
        txtWarna.setText(": " + tagihan.getWarnaTnkb());
        txtNoRangka.setText(": " + tagihan.getNoRangka());
        txtMesin.setText(": " + tagihan.getNoMesin());
        txtPkbpok.setText(": " + tagihan.getPokokPkb());
        txtPkbden.setText(": " + tagihan.getDendaPkb());
        txtSwdklljpok.setText(": " + tagihan.getPokokSwd());
        txtSwdklljden.setText(": " + tagihan.getDendaSwd());
        txtWarnaPnb.setText(": " + tagihan.getWarnaTnkb());
        txtPnpbStnk.setText(": " + tagihan.getPokokAdmStnk());
        txtPnpbTnkb.setText(": " + tagihan.getPokokAdmTnkb());
        txtTotal.setText(": " + tagihan.getJumlah());
        // Both dates come as digit strings in year, month, day order and are sliced into
        // characters 0–3, 4–5 and 6–7, so each needs at least eight characters; e.g. "12345678" is
        // shown as ": 1234-56-78".
        String date1 = tagihan.getTglLama();
        String tgl1 =": " +  date1.substring(0, 4) + "-" + date1.substring(4, 6) + "-" + date1.substring(6, 8);
        String date2 = tagihan.getTglBaru();
        String tgl2 = ": " + date2.substring(0, 4) + "-" + date2.substring(4, 6) + "-" + date2.substring(6, 8);
        txtTglPajak.setText(tgl1);
        txtTglStnk.setText(tgl2);
        txtMilikKe.setText(": " + tagihan.getMilikKe());
        txtKeterangan.setText(": " + tagihan.getKeterangan());
    }

    @Override
    public void onGetTagihanFailed(String message) {
        // Hiding the content keeps an earlier or empty bill from showing beside the error message.
        lnContent.setVisibility(View.GONE);
        Utils.showAlertDialog(mContext, message);
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onGetKodeSuccess(TagihanResponse response) {

    }

    @Override
    public void onGetKodeFailed(String message) {

    }

    @Override
    public void showProgress() {
        // The spinner is shown while the presenter's request is running and hidden again by
        // dismissProgress.
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        mLoading.setVisibility(View.GONE);
    }
}
