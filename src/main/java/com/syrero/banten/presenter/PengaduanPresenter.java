/*
 * Uploads a complaint form as a multipart request and reports progress and the outcome to an
 * attached PengaduanView. A screen attaches its view, calls postPengaduan and later detaches.
 * Unlike the other presenters, the request goes through a Retrofit callback rather than RxJava, so
 * both callbacks check views for null themselves.
 */
package com.syrero.banten.presenter;

import android.content.Context;

import com.syrero.banten.base.BasePresenter;
import com.syrero.banten.base.BasePresenterView;
import com.syrero.banten.data.PersyaratanResponse;
import com.syrero.banten.views.PengaduanView;

import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class PengaduanPresenter extends BasePresenter implements BasePresenterView<PengaduanView> {

    private Context context;
    private PengaduanView views;
    private PersyaratanResponse response;

    public PengaduanPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(PengaduanView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.views = null;
        disposable.clear();
    }


    /**
     * Call only after attachView. This call is not tracked by disposable, so detachView does not
     * cancel it; an answer that comes after detachView is dropped.
     */
    public void postPengaduan(Map<String, RequestBody> params) {
        views.showProgress();

        // enqueue returns at once; exactly one of the two callbacks below runs later with the
        // outcome.
        apiService.getComplaint(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (views == null) {
                    return;
                }
                views.dismissProgress();
                // isSuccessful means an HTTP status from 200 to 299; any other status, such as 422
                // or 500, is reported as incomplete or wrong input rather than as a server error.
                if(response.isSuccessful()) {
                    System.out.println("SUCCESS");
                    views.onPengaduanSuccess("pengaduan berhasil disimpan");
                } else {
                    views.onPengaduanFailed("masukan data dengan lengkap dan benar");
                    System.out.println("FAILED : ");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Logged even when the view is already detached.
                System.out.println("FAILED on failure " + t.getMessage());
                if (views == null) {
                    return;
                }
                views.dismissProgress();
                String msg = t.getMessage();
                // A failed host lookup and an HTTP error both map to one generic server message;
                // other failures, such as a timeout, show the throwable's own message, which may
                // be null.
                if (t instanceof UnknownHostException || t instanceof HttpException) {
                    msg = "Terjadi kesalahaan pada server";
                }
                views.onPengaduanFailed(msg);

            }
        });

    }

}
