/*
 * Connects RegisterActivity's toolbar, card, success view, spinner, five input fields and
 * description text to views by id. It also wires btnLanjut and btnBack to lanjutListener and
 * backListener. The button views are kept in fields so unbind can remove their listeners. unbind
 * nulls every bound field and throws if called a second time.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnLanjut;
  private View btnBack;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it. They call it through that
   * captured reference, not through the field that unbind clears.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.mCard, "field 'mCard'", CardView.class);
    // viewSuccess is bound as a plain View, so no class check applies to it.
    target.viewSuccess = Utils.findRequiredView(source, R.id.viewSuccess, "field 'viewSuccess'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", SpinKitView.class);
    target.edtFront = Utils.findRequiredViewAsType(source, R.id.edtCodeFrontPlate, "field 'edtFront'", EditText.class);
    target.edtMid = Utils.findRequiredViewAsType(source, R.id.edtMidNumPlate, "field 'edtMid'", EditText.class);
    target.edtBack = Utils.findRequiredViewAsType(source, R.id.edtCodeBackPlate, "field 'edtBack'", EditText.class);
    target.edtNik = Utils.findRequiredViewAsType(source, R.id.edtNik, "field 'edtNik'", EditText.class);
    target.edtNoRangka = Utils.findRequiredViewAsType(source, R.id.edtNoRangka, "field 'edtNoRangka'", EditText.class);
    target.txtDescSuccess = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDescSuccess'", TextView.class);
    View view;
    // The description names the handler method, so a missing button id produces an error that
    // mentions 'lanjutListener'.
    view = Utils.findRequiredView(source, R.id.btnLanjut, "method 'lanjutListener'");
    btnLanjut = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // lanjutListener once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lanjutListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backListener'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCard = null;
    target.viewSuccess = null;
    target.mLoading = null;
    target.edtFront = null;
    target.edtMid = null;
    target.edtBack = null;
    target.edtNik = null;
    target.edtNoRangka = null;
    target.txtDescSuccess = null;

    // Removing the listeners drops the buttons' references to the anonymous classes, which hold
    // the activity.
    btnLanjut.setOnClickListener(null);
    btnLanjut = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
