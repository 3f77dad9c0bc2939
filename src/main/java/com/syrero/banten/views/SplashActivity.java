/*
 * Loads splash_anim into an image with Glide while the main layout is hidden, then shows the main
 * layout in place of the image after a delay. Once that has happened, it opens HomeActivity and
 * finishes. The two delays are chained, because the second is posted only when the first one
 * fires.
 */
package com.syrero.banten.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.syrero.banten.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final RelativeLayout rlMain = findViewById(R.id.rlMain);
        final ImageView imgAnim = findViewById(R.id.imageAnim);
        // rlMain starts hidden so that only the image shows during the first delay.
        rlMain.setVisibility(View.GONE);

        Glide.with(this).load(R.drawable.splash_anim).into(imgAnim);
        // Handler delays are in milliseconds. The 5400 ms delay here plus the 1000 ms in
        // onGifFinished start HomeActivity about 6.4 s after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                rlMain.setVisibility(View.VISIBLE);
                imgAnim.setVisibility(View.GONE);
                onGifFinished();
            }
        }, 5400);
    }

    private void onGifFinished() {
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                // Finishing removes the splash from the back stack, so pressing back in
                // HomeActivity does not return here.
                finish();
            }
        }, 1000);
    }
}
