/*
 * Base presenter whose constructor asks the application component to fill the injected apiService
 * and disposable fields.
 */
package com.syrero.banten.base;

import android.content.Context;

import com.syrero.banten.network.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BasePresenter {

    @Inject
    public ApiService apiService;

    @Inject
    public CompositeDisposable disposable;

    public BasePresenter(Context context) {
        BaseApp.getAppComponent().inject(this);
    }

}
