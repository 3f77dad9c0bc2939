/*
 * Receives the outcome of a Samling request: the response on success, or a message on failure.
 */
package com.syrero.banten.views;

import com.syrero.banten.base.BaseView;
import com.syrero.banten.data.SamlingResponse;

public interface SamlingView extends BaseView {

    void onSamlingSuccess(SamlingResponse response);
    void onSamlingFailed(String message);
}
