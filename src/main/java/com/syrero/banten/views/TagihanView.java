/*
 * Callbacks for two kinds of Tagihan request, Tagihan and Kode. Each reports a TagihanResponse on
 * success or a message on failure.
 */
package com.syrero.banten.views;

import com.syrero.banten.base.BaseView;
import com.syrero.banten.data.TagihanResponse;

public interface TagihanView extends BaseView {

    void onGetTagihanSuccess(TagihanResponse response);
    void onGetTagihanFailed(String message);
    void onGetKodeSuccess(TagihanResponse response);
    void onGetKodeFailed(String message);

}
