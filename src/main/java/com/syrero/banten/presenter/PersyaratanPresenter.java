/*
 * Loads the requirements data from the server with RxJava and hands it to an attached
 * PersyaratanView. getPersyaratan runs the request on the io scheduler and observes it on the
 * Android main thread. It keeps the last emitted value in the response field and delivers that
 * value only when the stream completes. detachView nulls the view and clears disposable.
 */
package com.syrero.banten.presenter;

import android.content.Context;

import com.syrero.banten.base.BasePresenter;
import com.syrero.banten.base.BasePresenterView;
import com.syrero.banten.data.PersyaratanResponse;
import com.syrero.banten.views.PersyaratanView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class PersyaratanPresenter extends BasePresenter implements BasePresenterView<PersyaratanView> {

    private Context context;
    private PersyaratanView views;
    private PersyaratanResponse response;

    public PersyaratanPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(PersyaratanView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.views = null;
        disposable.clear();
    }

    /**
     * Call only after attachView, because showProgress is invoked on views immediately.
     */
    public void getPersyaratan() {
        views.showProgress();
        disposable.add(apiService.getPersyaratan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<PersyaratanResponse>() {
                    @Override
                    public void onNext(PersyaratanResponse value) {
                        // The value is only stored here; with several emissions the last one wins,
                        // and the view sees it once onComplete fires.
                        response = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.dismissProgress();
                        String msg = e.getMessage();
                        // Unknown-host and HTTP status errors become one generic server message;
                        // other errors keep their raw message.
                        if (e instanceof UnknownHostException || e instanceof HttpException) {
                            msg = "Terjadi kesalahaan pada server";
                        }
                        views.onPersyaratanFailed(msg);
                    }

                    @Override
                    public void onComplete() {
                        views.dismissProgress();
                        views.onPersyaratanSuccess(response);

                    }
                }));

    }

}
