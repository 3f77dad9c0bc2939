/*
 * Collects a plate number split over three fields, plus nik and noRangka values, and sends them as
 * a TagihanRequest through TagihanPresenter. The presenter answers through the TagihanView
 * callbacks. On success the form is replaced by a confirmation showing the invoice number, and the
 * returned Tagihan is appended to the list kept by UserPreference. Failures appear as an alert
 * dialog.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.data.Tagihan;
import com.syrero.banten.data.TagihanRequest;
import com.syrero.banten.data.TagihanResponse;
import com.syrero.banten.data.UserPreference;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.presenter.TagihanPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity implements TagihanView {

    private TagihanPresenter presenter;
    private TagihanRequest request;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mCard)
    CardView mCard;
    @BindView(R.id.viewSuccess)
    View viewSuccess;
    @BindView(R.id.mLoading)
    SpinKitView mLoading;
    @BindView(R.id.edtCodeFrontPlate)
    EditText edtFront;
    @BindView(R.id.edtMidNumPlate)
    EditText edtMid;
    @BindView(R.id.edtCodeBackPlate)
    EditText edtBack;
    @BindView(R.id.edtNik)
    EditText edtNik;
    @BindView(R.id.edtNoRangka)
    EditText edtNoRangka;
    @BindView(R.id.txtDesc)
    TextView txtDescSuccess;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The presenter is created and attached once, before any button press can send a request.
        presenter = new TagihanPresenter(mContext);
        presenter.attachView(this);
    }

    @OnClick(R.id.btnLanjut)
    void lanjutListener(){
        // The plate parts are joined without separators, so "A", "1234" and "BC" give "A1234BC".
        // The plate counts as empty only when all three parts are empty.
        String plate = edtFront.getText().toString()+edtMid.getText().toString()+edtBack.getText().toString();
        String nik = edtNik.getText().toString();
        String noRangka = edtNoRangka.getText().toString();

        // Each pair of tests is true only for an empty string. Any empty value among plate, nik
        // and noRangka shows the toast and sends nothing, while text made only of spaces passes.
        if ((plate.isEmpty() && plate.length() <= 0) || (nik.isEmpty() && nik.length() <= 0) || (noRangka.isEmpty() && noRangka.length() <= 0)){
            showToast("semua data harus diisi");
        }else {
            // A new request is built on each valid press and kept in the request field.
            request = new TagihanRequest();
            request.setNoPolisi(plate);
            request.setNoIdentitas(nik);
            request.setNoRangka(noRangka);

            // The network is checked at press time. Without it the request is built but never
            // sent.
            if (Utils.isNetworkAvailable(mContext)){
                presenter.getCode(request);
            }else showToast(getString(R.string.no_internet_connect));
        }

    }

    @OnClick(R.id.btnBack)
    void backListener(){
        finish();
    }

    @Override
    public void onGetTagihanSuccess(TagihanResponse response) {

    }

    @Override
    public void onGetTagihanFailed(String message) {
        Utils.showAlertDialog(mContext, message);
    }

    @Override
    public void onGetKodeSuccess(TagihanResponse response) {
        // Success hides the spinner and the form card and shows the success view, with the invoice
        // number from the response's Tagihan formatted into success_desc.
        mLoading.setVisibility(View.GONE);
        mCard.setVisibility(View.GONE);
        viewSuccess.setVisibility(View.VISIBLE);
        txtDescSuccess.setText(String.format(getString(R.string.success_desc), response.getTagihan().getInvoiceNo()));

        // The stored list is read, the new Tagihan is appended and the whole list is written back.
        // A null read starts a new list. Nothing checks for duplicates, so the same Tagihan saved
        // twice is stored twice.
        List<Tagihan> userCode = UserPreference.getCode(mContext);
        if (userCode != null){
            userCode.add(response.getTagihan());
        } else {
            userCode = new ArrayList<>();
            userCode.add(response.getTagihan());
        }

        UserPreference.saveCode(mContext, userCode);
    }

    @Override
    public void onGetKodeFailed(String message) {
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
    public void onConnectionFailed() {

    }
}
