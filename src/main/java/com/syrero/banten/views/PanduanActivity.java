/*
 * Shows a web help page in a WebView under a toolbar with a tinted back-up arrow, and lets video
 * on that page go fullscreen. onCreate sets up the toolbar, enables JavaScript, attaches the inner
 * chrome client and starts the load. It then adjusts the cache mode and sets a page client whose
 * three overrides only defer to the defaults. The chrome client keeps the fullscreen view, its
 * callback, and the window's earlier UI flags and orientation as fields between onShowCustomView
 * and onHideCustomView. Those two calls must alternate for the saved window state to come back.
 */
package com.syrero.banten.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;

public class PanduanActivity extends BaseActivity {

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
        mToolbar.setTitle("Panduan");

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // SRC_ATOP paints colorBlueLight over only the arrow's opaque pixels, so the arrow keeps
        // its shape and takes the new colour.
        Drawable back = ContextCompat.getDrawable(mContext,R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);


        // Set before loadUrl so the first load already runs the page's scripts.
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Without a chrome client, a page's request to show a fullscreen view is ignored by
        // default.
        mWebview.setWebChromeClient(new MyChrome());
        mWebview.loadUrl("https://mobile.portal.example/info/panduan");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        if (Build.VERSION_CODES.JELLY_BEAN_MR2 < android.os.Build.VERSION.SDK_INT) {
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        // Each override only calls the default, so loading and errors behave as with a plain
        // WebViewClient. Having any client set keeps link navigation inside this WebView instead
        // of handing it to another app.
        mWebview.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * The fullscreen state lives in instance fields, so the same instance must handle both the
     * show and the hide of a given view.
     */
    private class MyChrome extends WebChromeClient {

        /**
         * Non-null only while a fullscreen view is attached to the decor view.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        /**
         * Both saved values are captured in onShowCustomView and written back in onHideCustomView.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {}

        @Override
        public Bitmap getDefaultVideoPoster()
        {
            // Returns no poster while nothing is fullscreen; once a view is shown, the
            // video_poster drawable is decoded anew on each call.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }


        /**
         * Undoes onShowCustomView in reverse: it detaches the view, restores the saved UI flags
         * and orientation, and then tells the WebView through its callback that fullscreen has
         * ended.
         */
        @Override
        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
        {
            // A second request while a view is already shown tears down the current one and drops
            // the new view instead of stacking two.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // Saved before the flags are changed below, so hiding can restore exactly what the
            // window had.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            // The decor view is cast to FrameLayout and the view is added at match-parent size, so
            // the video covers the toolbar and the whole window.
            this.mCustomViewCallback = callback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // immersive fullscreen: hide navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

    }

}
