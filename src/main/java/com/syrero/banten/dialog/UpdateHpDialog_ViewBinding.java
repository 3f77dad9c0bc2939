/*
 * Binding for UpdateHpDialog. The constructor looks up the title TextView and the rlWarnaTnkb
 * layout and assigns them to the dialog's fields. unbind clears both fields. No click listeners
 * are registered.
 */
package com.syrero.banten.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrero.banten.R;

public class UpdateHpDialog_ViewBinding implements Unbinder {
  private UpdateHpDialog target;

  @UiThread
  public UpdateHpDialog_ViewBinding(UpdateHpDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.viewWarna = Utils.findRequiredViewAsType(source, R.id.rlWarnaTnkb, "field 'viewWarna'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateHpDialog target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.viewWarna = null;
  }
}
