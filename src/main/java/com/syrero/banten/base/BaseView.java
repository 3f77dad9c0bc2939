package com.syrero.banten.base;

/**
 * Callbacks a screen implements for progress display and a failed-connection signal.
 */
public interface BaseView {

    void showProgress();

    void dismissProgress();

    void onConnectionFailed();

}
