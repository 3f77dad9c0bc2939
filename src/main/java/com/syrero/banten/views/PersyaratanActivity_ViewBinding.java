/*
 * Finds PersyaratanActivity's list, toolbar, loading spinner and web view by id and stores them in
 * its fields, then sets those fields back to null on unbind. The one-argument constructor searches
 * the window's decor view, so the activity's layout must be set first. Each lookup throws if its
 * id is missing or the view has the wrong class.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;

public class PersyaratanActivity_ViewBinding implements Unbinder {
  private PersyaratanActivity target;

  @UiThread
  public PersyaratanActivity_ViewBinding(PersyaratanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersyaratanActivity_ViewBinding(PersyaratanActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", SpinKitView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersyaratanActivity target = this.target;
    // Clearing the stored target first means a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mToolbar = null;
    target.mLoading = null;
    target.mWebview = null;
  }
}
