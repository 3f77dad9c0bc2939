/*
 * Requests bills and payment codes for a TagihanRequest and reports them to an attached
 * TagihanView. getTagihan uses a Single, so a single onSuccess or onError ends the call. getCode
 * uses an Observable, keeps the last emitted value in responseCode and decides success only in
 * onComplete. Both treat a status string of "true" as success and otherwise pass the server's
 * message to the matching failure callback. Both need attachView first and add their subscription
 * to disposable, which detachView clears.
 */
package com.syrero.banten.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.syrero.banten.base.BasePresenter;
import com.syrero.banten.base.BasePresenterView;
import com.syrero.banten.data.TagihanRequest;
import com.syrero.banten.data.TagihanResponse;
import com.syrero.banten.views.TagihanView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class TagihanPresenter extends BasePresenter implements BasePresenterView<TagihanView> {

    private Context context;
    private TagihanView views;
    private TagihanResponse response, responseCode;

    public TagihanPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(TagihanView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.views = null;
        disposable.clear();
    }

    public void getTagihan(TagihanRequest request) {
        views.showProgress();
        disposable.add(apiService.getTagihan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<TagihanResponse>() {
                    @Override
                    public void onSuccess(TagihanResponse response) {
                        views.dismissProgress();
                        // The match is case-sensitive: status "true" calls onGetTagihanSuccess,
                        // while "false" or "TRUE" calls onGetTagihanFailed with the server
                        // message.
                        if (response.getStatus().equals("true")) {
                            Gson gson = new Gson();
                            String json = gson.toJson(response);
                            System.out.println("JSON STRING CHECK : " + json);
                            views.onGetTagihanSuccess(response);

                        } else {
                            views.onGetTagihanFailed(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        views.dismissProgress();
                        System.out.println("message error : " + e.getLocalizedMessage());
                        System.out.println("message error : " + e.getMessage());
                        String msg = e.getLocalizedMessage();
                        // Host-lookup and HTTP status errors get a generic server message; other
                        // errors keep their localized text.
                        if (e instanceof UnknownHostException || e instanceof HttpException) {
                            msg = "Terjadi kesalahaan pada server";
                        }
                        views.onGetTagihanFailed(msg);
                    }
                }));

    }

    /**
     * Needs an attached view; progress is shown at once and dismissed in onError or onComplete.
     */
    public void getCode(TagihanRequest request) {
        views.showProgress();
        disposable.add(apiService.getKode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<TagihanResponse>() {
                    @Override
                    public void onNext(TagihanResponse value) {
                        // Only the last emitted value is kept; the status check waits until
                        // onComplete.
                        responseCode = value;
                        String json = new Gson().toJson(responseCode);
                        System.out.println("JSON STRING CHECK 1 : " + json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.dismissProgress();
                        System.out.println("message error : " + e.getLocalizedMessage());
                        System.out.println("message error : " + e.getMessage());
                        // Unlike getTagihan, no server-error mapping is applied here: the
                        // localized message goes straight to onGetKodeFailed.
                        String msg = e.getLocalizedMessage();
                        views.onGetKodeFailed(msg);
                    }

                    @Override
                    public void onComplete() {
                        views.dismissProgress();
                        String json = new Gson().toJson(responseCode);
                        System.out.println("JSON STRING CHECK : " + json);
                        // This check ignores case, so "True" and "TRUE" count as success too,
                        // unlike the exact match in getTagihan.
                        if(responseCode.getStatus().equalsIgnoreCase("true")) {
                            views.onGetKodeSuccess(responseCode);
                        } else {
                            views.onGetKodeFailed(responseCode.getMessage());

                        }
                    }
                }));

    }

}
