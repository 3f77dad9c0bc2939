/*
 * Wires HomeActivity's views. The constructor finds mRecycler and the five clickable rows inside a
 * root view, keeps each row in its own field and gives it a debouncing click listener that calls
 * the matching HomeActivity method. unbind reverses this: it clears the activity's field, removes
 * every listener and drops the stored rows. It works only once, because a second call finds target
 * null and throws. The one-argument constructor searches the activity window's decor view, so the
 * content view must be set before binding.
 */
package com.syrero.banten.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrero.banten.R;

public class HomeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private HomeActivity target;

    private View infoPkbView;
    private View registerView;
    private View payView;
    private View panduanView;
    private View pengaduanView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View view) {
        this.target = target;

        // Butter Knife's lookup throws when the id is absent or the view has another type; the
        // quoted description names the field in that error.
        target.mRecycler = Utils.findRequiredViewAsType(view, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);

        // view2 is only a scratch variable reused for each row; the per-row field is what lets
        // unbind find the view again to remove its listener.
        View view2 = Utils.findRequiredView(view, R.id.lnInfoPkb, "method 'infoListener'");
        infoPkbView = view2;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls infoListener once rather than opening two dialogs.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.infoListener();
            }
        });

        // Same pattern for each remaining row: look up, store, attach a listener that forwards to
        // one HomeActivity method.
        view2 = Utils.findRequiredView(view, R.id.lnRegister, "method 'registerListener'");
        registerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.registerListener();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.lnPay, "method 'payListener'");
        payView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.payListener();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.lnPayProof, "method 'panduanListener'");
        panduanView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.panduanListener();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.lnScanQr, "method 'pengaduanListener'");
        pengaduanView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.pengaduanListener();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference rows already set to
        // null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so any later call stops at the guard above.
        this.target = null;

        target.mRecycler = null;

        // Each listener holds the activity, so removing it stops later clicks from reaching an
        // activity whose bindings are gone.
        infoPkbView.setOnClickListener(null);
        infoPkbView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        payView.setOnClickListener(null);
        payView = null;
        panduanView.setOnClickListener(null);
        panduanView = null;
        pengaduanView.setOnClickListener(null);
        pengaduanView = null;
    }
}
