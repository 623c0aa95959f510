/*
 * Exit screen: after a two-second delay the bar in R.id.ystart slides up into view, or it shows at
 * once when the device is offline. Its three buttons open the second exit page, the How_To screen
 * or this app's Google Play page. An app-wall strip built by MMSAppWall is placed in
 * R.id.recycleexx. onResume replays the delayed slide each time the screen returns to the
 * foreground, and the back button is swallowed, so the user has to leave through one of the
 * buttons.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.mmsappwall.mmssdk.AppWall.MMSAppWall;
import com.mmsappwall.mmssdk.rest.AppStatus;

public class Exit extends AppCompatActivity
{

    LinearLayout linearLayout;
    LinearLayout strip_ad;
    MMSAppWall mobMatrixAppWall = new MMSAppWall();

    int test = 0;
    private InterstitialAd mInterstitialAd;
    A_Class utils = new A_Class();

    LinearLayout layout_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        linearLayout = findViewById(R.id.ystart);
        layout_ad = findViewById(R.id.recycleexx);

        final Handler hand = new Handler();
        // Runs on the main thread after 2000 ms. translationY goes from 150 to 1 pixels over 1000
        // ms at constant speed, so the bar rises 149 px and settles 1 px below its layout
        // position; it is made visible in the same step, so it appears as the slide starts.
        hand.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                ObjectAnimator anim = ObjectAnimator.ofFloat(linearLayout, "translationY", 150, 1);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
                linearLayout.setVisibility(View.VISIBLE);
            }
        }, 2000L);

        // Offline, the bar is shown at once instead of after the delay, and the delayed slide
        // above still runs later from 150 px.
        if (!AppStatus.getInstance(Exit.this).isOnline())
        {
            linearLayout.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.yexit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP together with SINGLE_TOP reuses an Exitpage2 already in the back stack
                // and drops the activities above it, rather than stacking a new copy.
                startActivity(new Intent(getApplicationContext(),Exitpage2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        findViewById(R.id.yhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),How_To.class));
            }
        });
        findViewById(R.id.yrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        // The wall is set up with the package name before layout_recycle builds the strip that is
        // added below.
        mobMatrixAppWall.MMSAppWall(this, utils.MyPackageName(this), "IMP");

        strip_ad = mobMatrixAppWall.layout_recycle(this);

        layout_ad.addView(strip_ad);

    }

    /**
     * Empty body, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        final Handler hand = new Handler();
        hand.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                ObjectAnimator anim = ObjectAnimator.ofFloat(linearLayout, "translationY", 150, 1);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
                linearLayout.setVisibility(View.VISIBLE);
            }
        }, 2000L);

    }
}
