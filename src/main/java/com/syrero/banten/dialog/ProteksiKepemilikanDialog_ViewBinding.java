/*
 * Butter Knife binding for the dialog. The constructor looks up txtTitle in the given view and
 * stores it on the dialog, and unbind clears both that field and the link to the dialog.
 */
package com.syrero.banten.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrero.banten.R;

/**
 * Binds only the dialog's title.
 */
public class ProteksiKepemilikanDialog_ViewBinding implements Unbinder {
  private ProteksiKepemilikanDialog target;

  @UiThread
  public ProteksiKepemilikanDialog_ViewBinding(ProteksiKepemilikanDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks txtTitle or holds a view that is not a TextView, so the mismatch
    // shows up at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProteksiKepemilikanDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
