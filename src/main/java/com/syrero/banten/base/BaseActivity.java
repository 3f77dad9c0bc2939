/*
 * Base screen that subclasses extend by returning a layout id from getResourceLayout: onCreate
 * inflates that layout, binds annotated views and keeps an inflater. The font wrapper is applied
 * in attachBaseContext, which runs before onCreate. replaceFragment, the toolbar Up button and the
 * Back key all work through the support fragment manager's back stack. replaceFragment pushes
 * entries, addFragment does not, and onBackPressed pops one entry before falling back to finishing
 * the activity.
 */
package com.syrero.banten.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrero.banten.helper.Utils;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext = this;
    private Dialog mDialog;

    protected LayoutInflater mInflater;
    private Handler mHandler;

    private View mView;


    // Setup Awal
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content that was just inflated.
        setContentView(getResourceLayout());
        ButterKnife.bind(this);
        Timber.tag(getClass().getSimpleName());

        // Init Variable
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Focus is requested again after changing the soft-input mode; the ALWAYS_VISIBLE mode stays
     * on the window after this call until something changes it.
     */
    protected void showKeyBoardOnView(final View view) {
        view.requestFocus();
        Utils.showKeyBoard(this, view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        view.requestFocus();
    }


    protected void hideKeyboard(final View view) {
        Utils.hideKeyboard(this, view);
        view.clearFocus();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public FragmentManager getBaseFragmentManager (){
        return super.getSupportFragmentManager();
    }

    protected void setupToolbar(Toolbar toolbar) {
        setupToolbar(toolbar, null);
    }

    // Untuk inisialisai Toolbar
    protected void setupToolbar(Toolbar toolbar, View.OnClickListener listener) {
        mToolbar = toolbar;
        setSupportActionBar(mToolbar);
        if (listener != null)
            mToolbar.setNavigationOnClickListener(listener);

    }

    /**
     * Null until setupToolbar runs, so getToolbar returns null on screens that never call it.
     */
    protected Toolbar mToolbar;

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected abstract int getResourceLayout();


    // Fragment Manager Dengan Tracking BackStack
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getBaseFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    // Fragment Manager Tanpa Tracking BackStack
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getBaseFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.commit();
    }


    // Untuk RecyclerView Linearlayout Vertikal
    protected void initRecyclerViewList(RecyclerView recycerView) {

        // Fixed size tells RecyclerView that adapter changes never alter its own dimensions, so it
        // can skip re-measuring itself.
        recycerView.setHasFixedSize(true);
        recycerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycerView.setItemAnimator(new DefaultItemAnimator());

    }


    /**
     * Example: after two replaceFragment calls the stack holds 2 entries, so the first two Back
     * presses each pop one and only the third reaches the default handling, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (getBaseFragmentManager().getBackStackEntryCount() > 0) {
            getBaseFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    protected void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }



}
