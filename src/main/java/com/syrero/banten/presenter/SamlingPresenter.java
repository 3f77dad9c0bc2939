/*
 * Fetches location data for a given type and reports it to an attached SamlingView. getLocation
 * subscribes on the io scheduler and observes on the main thread. onNext keeps the latest result
 * in responseCode and logs it as JSON. onComplete then passes that stored value to the view, while
 * onError reports a failure message instead.
 */
package com.syrero.banten.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.syrero.banten.base.BasePresenter;
import com.syrero.banten.base.BasePresenterView;
import com.syrero.banten.data.SamlingResponse;
import com.syrero.banten.views.SamlingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class SamlingPresenter extends BasePresenter implements BasePresenterView<SamlingView> {

    private Context context;
    private SamlingView views;
    private SamlingResponse response, responseCode;

    public SamlingPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(SamlingView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.views = null;
        disposable.clear();
    }

    /**
     * Requires attachView first, since views.showProgress runs before the request is sent.
     */
    public void getLocation(String types) {
        views.showProgress();
        disposable.add(apiService.getLocation(types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<SamlingResponse>() {
                    @Override
                    public void onNext(SamlingResponse value) {
                        // Each emission overwrites responseCode, so onComplete reports whichever
                        // value arrived last.
                        responseCode = value;
                        String json = new Gson().toJson(responseCode);
                        System.out.println("JSON STRING CHECK 1 : " + json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.dismissProgress();
                        System.out.println("message error : " + e.getLocalizedMessage());
                        System.out.println("message error : " + e.getMessage());
                        // Starts from the localized message, which for standard Throwables equals
                        // getMessage; unknown-host and HTTP errors are then replaced by a generic
                        // server message.
                        String msg = e.getLocalizedMessage();
                        if (e instanceof UnknownHostException || e instanceof HttpException) {
                            msg = "Terjadi kesalahaan pada server";
                        }
                        views.onSamlingFailed(msg);
                    }

                    @Override
                    public void onComplete() {
                        views.dismissProgress();
                        // A fresh Gson serializes the value for the log line only; the view
                        // receives the object itself, not the JSON.
                        String json = new Gson().toJson(responseCode);
                        System.out.println("JSON STRING CHECK : " + json);
                        views.onSamlingSuccess(responseCode);
                    }
                }));

    }

}
