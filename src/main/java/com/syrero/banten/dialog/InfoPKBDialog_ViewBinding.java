/*
 * Connects InfoPKBDialog to its inflated view. The constructor looks up the three plate EditTexts
 * and the search button and assigns them to the dialog's fields. It also attaches a click listener
 * that calls cariListener. unbind reverses this by clearing those fields and detaching the
 * listener.
 */
package com.syrero.banten.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrero.banten.R;

public class InfoPKBDialog_ViewBinding implements Unbinder {
  private InfoPKBDialog target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View cariView;

  @UiThread
  public InfoPKBDialog_ViewBinding(InfoPKBDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text is used in the exception thrown when the id is missing or the view has the
    // wrong type.
    target.edtFront = Utils.findRequiredViewAsType(source, R.id.edtCodeFrontPlate, "field 'edtFront'", EditText.class);
    target.edtMid = Utils.findRequiredViewAsType(source, R.id.edtMidNumPlate, "field 'edtMid'", EditText.class);
    target.edtBack = Utils.findRequiredViewAsType(source, R.id.edtCodeBackPlate, "field 'edtBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCari, "method 'cariListener'");
    cariView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so one burst of taps
    // triggers a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cariListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPKBDialog target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFront = null;
    target.edtMid = null;
    target.edtBack = null;

    cariView.setOnClickListener(null);
    cariView = null;
  }
}
