/*
 * Shows a fixed web page in a WebView with JavaScript on, under a toolbar with a tinted back-up
 * arrow. It reuses the activity_mekanisme layout. All setup happens once in onCreate.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;

public class PengumumanActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mWebview)
    WebView mWebview;


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_mekanisme;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        mToolbar.setTitle("Pengumuman");

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable back = ContextCompat.getDrawable(mContext,R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);

        // No WebViewClient or WebChromeClient is set, so scripts run, but links may open in
        // another app and fullscreen video requests are not handled.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl("https://mobile.portal.example/info/pengumuman");

    }
}
