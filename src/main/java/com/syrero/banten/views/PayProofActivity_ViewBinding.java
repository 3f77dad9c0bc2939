/*
 * Looks up the list, toolbar and subtitle views by id under a root view and assigns them to the
 * activity's fields. unbind nulls those fields and drops the activity reference.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrero.banten.R;

public class PayProofActivity_ViewBinding implements Unbinder {
  private PayProofActivity target;

  @UiThread
  public PayProofActivity_ViewBinding(PayProofActivity target) {
    // Defaults the root to the window's decor view, so binding has to come after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayProofActivity_ViewBinding(PayProofActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayProofActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mToolbar = null;
    target.txtSubtitle = null;
  }
}
