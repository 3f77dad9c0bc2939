/*
 * Binds MekanismeActivity's toolbar and WebView fields from a root view and clears them in unbind,
 * which can succeed only once. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set.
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

public class MekanismeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; null marks bindings that were already cleared.
     */
    private MekanismeActivity target;

    @UiThread
    public MekanismeActivity_ViewBinding(MekanismeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MekanismeActivity_ViewBinding(MekanismeActivity target, View view) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is of another class; the quoted
        // description names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebview = Utils.findRequiredViewAsType(view, R.id.mWebview, "field 'mWebview'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MekanismeActivity target = this.target;
        // A repeat unbind stops here instead of clearing fields twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the guard above catches every later call.
        this.target = null;

        target.mToolbar = null;
        target.mWebview = null;
    }
}
