/*
 * Shows a web page in a WebView under a toolbar with a tinted back arrow; JavaScript and the app
 * cache are enabled before the page is loaded.
 */
package com.syrero.banten.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;

public class MekanismeActivity extends BaseActivity {


    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.mWebview) WebView mWebview;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_mekanisme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP keeps the arrow's shape and paints it in colorBlueLight.
        upArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // Enabled before loadUrl so the first page already runs with JavaScript.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setAppCacheEnabled(true);
        mWebview.loadUrl("https://app.portal.example/info/mekanisme");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app; it applies to navigation that follows the initial load.
        mWebview.setWebViewClient(new WebViewClient());
    }
}
