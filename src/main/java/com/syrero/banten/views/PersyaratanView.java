/*
 * Receives the outcome of a Persyaratan request: the whole response on success, or a message on
 * failure.
 */
package com.syrero.banten.views;

import com.syrero.banten.base.BaseView;
import com.syrero.banten.data.PersyaratanResponse;

public interface PersyaratanView extends BaseView {

    void onPersyaratanSuccess(PersyaratanResponse response);
    void onPersyaratanFailed(String message);
}
