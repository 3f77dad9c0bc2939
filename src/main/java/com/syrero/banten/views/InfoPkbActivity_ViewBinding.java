/*
 * Binds InfoPkbActivity's toolbar, loading spinner, content layout and text fields by finding each
 * id in a root view and assigning the view to the activity's field; unbind sets all of them back
 * to null. No listeners are attached, so binding and unbinding touch only fields. The one-argument
 * constructor searches the activity window's decor view, so the content view must be set first. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;

public class InfoPkbActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private InfoPkbActivity target;

    @UiThread
    public InfoPkbActivity_ViewBinding(InfoPkbActivity target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoPkbActivity_ViewBinding(InfoPkbActivity target, View view) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the given class; the
        // quoted description names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mLoading = Utils.findRequiredViewAsType(view, R.id.mLoading, "field 'mLoading'", SpinKitView.class);
        target.txtNopol = Utils.findRequiredViewAsType(view, R.id.txtNopol, "field 'txtNopol'", TextView.class);
        target.txtMerk = Utils.findRequiredViewAsType(view, R.id.txtMerk, "field 'txtMerk'", TextView.class);
        target.txtModel = Utils.findRequiredViewAsType(view, R.id.txtModel, "field 'txtModel'", TextView.class);
        target.txtTahun = Utils.findRequiredViewAsType(view, R.id.txtTahun, "field 'txtTahun'", TextView.class);
        target.txtWarna = Utils.findRequiredViewAsType(view, R.id.txtWarna, "field 'txtWarna'", TextView.class);
        // Ids and field names do not always match: id txtNorangka binds field txtNoRangka.
        target.txtNoRangka = Utils.findRequiredViewAsType(view, R.id.txtNorangka, "field 'txtNoRangka'", TextView.class);
        target.txtMesin = Utils.findRequiredViewAsType(view, R.id.txtMesin, "field 'txtMesin'", TextView.class);
        target.txtPkbpok = Utils.findRequiredViewAsType(view, R.id.txtPkbpok, "field 'txtPkbpok'", TextView.class);
        target.txtPkbden = Utils.findRequiredViewAsType(view, R.id.txtPkbden, "field 'txtPkbden'", TextView.class);
        target.txtSwdklljpok = Utils.findRequiredViewAsType(view, R.id.txtSwdklljpok, "field 'txtSwdklljpok'", TextView.class);
        target.txtSwdklljden = Utils.findRequiredViewAsType(view, R.id.txtSwdklljden, "field 'txtSwdklljden'", TextView.class);
        target.txtWarnaPnb = Utils.findRequiredViewAsType(view, R.id.txtWarnaPnb, "field 'txtWarnaPnb'", TextView.class);
        // Likewise the ids txPnpbStnk and txPnpbTnkb bind the fields txtPnpbStnk and txtPnpbTnkb.
        target.txtPnpbStnk = Utils.findRequiredViewAsType(view, R.id.txPnpbStnk, "field 'txtPnpbStnk'", TextView.class);
        target.txtPnpbTnkb = Utils.findRequiredViewAsType(view, R.id.txPnpbTnkb, "field 'txtPnpbTnkb'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(view, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.txtTglPajak = Utils.findRequiredViewAsType(view, R.id.txtTglPajak, "field 'txtTglPajak'", TextView.class);
        target.txtTglStnk = Utils.findRequiredViewAsType(view, R.id.txtTglStnk, "field 'txtTglStnk'", TextView.class);
        target.txtMilikKe = Utils.findRequiredViewAsType(view, R.id.txtMilikKe, "field 'txtMilikKe'", TextView.class);
        target.txtKeterangan = Utils.findRequiredViewAsType(view, R.id.txtKeterangan, "field 'txtKeterangan'", TextView.class);
        target.lnContent = Utils.findRequiredViewAsType(view, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InfoPkbActivity target = this.target;
        // Stops a second unbind from running on an already cleared target.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the guard catches any repeat call.
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are
        // released.
        target.mToolbar = null;
        target.mLoading = null;
        target.txtNopol = null;
        target.txtMerk = null;
        target.txtModel = null;
        target.txtTahun = null;
        target.txtWarna = null;
        target.txtNoRangka = null;
        target.txtMesin = null;
        target.txtPkbpok = null;
        target.txtPkbden = null;
        target.txtSwdklljpok = null;
        target.txtSwdklljden = null;
        target.txtWarnaPnb = null;
        target.txtPnpbStnk = null;
        target.txtPnpbTnkb = null;
        target.txtTotal = null;
        target.txtTglPajak = null;
        target.txtTglStnk = null;
        target.txtMilikKe = null;
        target.txtKeterangan = null;
        target.lnContent = null;
    }
}
