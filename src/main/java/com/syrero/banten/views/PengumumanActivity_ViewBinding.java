/*
 * Binds PengumumanActivity's toolbar and web view fields to the views with matching ids, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the search root, so the activity's layout must already be set when it runs.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrero.banten.R;

public class PengumumanActivity_ViewBinding implements Unbinder {
  private PengumumanActivity target;

  @UiThread
  public PengumumanActivity_ViewBinding(PengumumanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PengumumanActivity_ViewBinding(PengumumanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view found is not of the requested class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PengumumanActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebview = null;
  }
}
