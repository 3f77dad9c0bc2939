/*
 * Binds the form fields, the attach label and the loading spinner by id under a root view. It also
 * hooks the attach label and the continue button to the activity's click handlers. Both clicked
 * views are kept so unbind can remove their listeners after nulling the activity's fields, and
 * unbind may run only once.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;

public class PengaduanActivity_ViewBinding implements Unbinder {
  private PengaduanActivity target;

  private View lanjutView;

  private View attachView;

  @UiThread
  public PengaduanActivity_ViewBinding(PengaduanActivity target) {
    // Uses the window's decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PengaduanActivity_ViewBinding(final PengaduanActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    // The attach label is looked up once and used twice, as the txtLampiran field and as the click
    // source for attachListener; the quoted text names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.txtAttach, "field 'txtLampiran' and method 'attachListener'");
    target.txtLampiran = Utils.castView(view, R.id.txtAttach, "field 'txtLampiran'", TextView.class);
    attachView = view;
    // The debouncing listener ignores further taps until the first has been handled, so a quick
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attachListener();
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", SpinKitView.class);
    // The button is bound for its click only; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.btnLanjut, "method 'lanjutListener'");
    lanjutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lanjutListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PengaduanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtTitle = null;
    target.edtMessage = null;
    target.edtPhone = null;
    target.txtLampiran = null;
    target.mLoading = null;

    // Each listener captures the activity, so listeners are cleared and the view references
    // dropped.
    attachView.setOnClickListener(null);
    attachView = null;
    lanjutView.setOnClickListener(null);
    lanjutView = null;
  }
}
