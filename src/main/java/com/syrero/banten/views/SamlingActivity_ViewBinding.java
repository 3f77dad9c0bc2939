/*
 * Finds SamlingActivity's list, toolbar, spinner, four text views and detail layout by id and
 * assigns them to its fields. unbind sets each of them back to null. Each lookup throws if its id
 * is missing or the view found is not of the expected class.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.syrero.banten.R;

public class SamlingActivity_ViewBinding implements Unbinder {
  private SamlingActivity target;

  @UiThread
  public SamlingActivity_ViewBinding(SamlingActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SamlingActivity_ViewBinding(SamlingActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", SpinKitView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    // lnDetail must be a LinearLayout in the layout, or the class check in this lookup throws.
    target.lnDetail = Utils.findRequiredViewAsType(source, R.id.lnDetail, "field 'lnDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamlingActivity target = this.target;
    // Because the target is nulled first, a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mToolbar = null;
    target.mLoading = null;
    target.txtDay = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtLocation = null;
    target.txtAddress = null;
    target.lnDetail = null;
  }
}
