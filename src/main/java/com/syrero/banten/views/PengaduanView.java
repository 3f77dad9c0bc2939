/*
 * Result callbacks for the form submission, each carrying a message for the user.
 */
package com.syrero.banten.views;

import com.syrero.banten.base.BaseView;

public interface PengaduanView extends BaseView{

    void onPengaduanSuccess(String message);

    void onPengaduanFailed(String message);

}
