/*
 * Main menu screen. It sets up a banner, one interstitial ad and three labels that spin without
 * end, then sends each button to another screen or to an A_Class helper. The start buttons show
 * the interstitial if it has loaded; otherwise they open Finger_Name directly. When a shown
 * interstitial is closed, its listener opens Finger_Name, so both paths end on the same screen.
 * Back opens Exit and finishes the menu.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Menu extends AppCompatActivity {
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3;
    private AdView mAdView;
    TextView textView,textView1,textView2;
    /**
     * Set to 1 by the rateeap button on both its ad and direct paths, and kept static.
     */
    static int anInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // A builder with nothing added produces a VM policy with no checks. It replaces any VM
        // policy set earlier for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        textView = findViewById(R.id.rateani);
        textView1 = findViewById(R.id.previewani);
        textView2 = findViewById(R.id.priani);
        findViewById(R.id.headd).setSelected(true);



        // Initialises the ads library with the app id string before any ad below is loaded.
        MobileAds.initialize(this, getResources().getString(R.string.aid));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full1));
        AdRequest adRequest0 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest0);
        // Of the overrides below, only onAdClosed does anything beyond calling super.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            // Closing a shown interstitial is how the ad path reaches Finger_Name, the same screen
            // the direct path opens when no ad has loaded.
            @Override
            public void onAdClosed() {
                startActivity(new Intent(getApplicationContext(), Finger_Name.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest7);


        // Each of the three labels turns once around its vertical axis every 2 s, at constant
        // speed and without end.
        ObjectAnimator animation = ObjectAnimator.ofFloat(textView, "rotationY", 0.0f, 360f);
        animation.setDuration(2000);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();

        ObjectAnimator animation1 = ObjectAnimator.ofFloat(textView1, "rotationY", 0.0f, 360f);
        animation1.setDuration(2000);
        animation1.setRepeatCount(ObjectAnimator.INFINITE);
        animation1.setInterpolator(new LinearInterpolator());
        animation1.start();

        ObjectAnimator animation3 = ObjectAnimator.ofFloat(textView2, "rotationY", 0.0f, 360f);
        animation3.setDuration(2000);
        animation3.setRepeatCount(ObjectAnimator.INFINITE);
        animation3.setInterpolator(new LinearInterpolator());
        animation3.start();

        // Routes to this class's onBackPressed, so the button also opens Exit and finishes the
        // menu.
        findViewById(R.id.backl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.aenab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interstitial that has not loaded yet is skipped rather than waited for.
                if (mInterstitialAd.isLoaded() && mInterstitialAd != null) {
                    mInterstitialAd.show();
                } else{
                    startActivity(new Intent(Menu.this, Finger_Name.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        findViewById(R.id.adisa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Menu.this, Exit.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        // privpp calls share, the same helper that sharee calls; the privacy page is reached
        // through privacyy.
        findViewById(R.id.privpp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new A_Class().share(Menu.this);
            }
        });
        // shareap calls likerate, the same helper that ratee calls.
        findViewById(R.id.shareap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new A_Class().likerate(Menu.this);

            }
        });
        // Calls share first, then takes the same ad-or-direct path as aenab.
        findViewById(R.id.rateeap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new A_Class().share(Menu.this);
                if (mInterstitialAd.isLoaded()&& mInterstitialAd != null)
                {
                    mInterstitialAd.show();
                    anInt = 1;
                }
                else
                {
                    anInt = 1;
                    startActivity(new Intent(Menu.this, Finger_Name.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

                }


            }
        });
        findViewById(R.id.ratee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new A_Class().likerate(Menu.this);
            }
        });
        findViewById(R.id.sharee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new A_Class().share(Menu.this);
            }
        });
        findViewById(R.id.privacyy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without the reorder flags that the other screen changes here use.
                startActivity(new Intent(Menu.this, Privacc.class));
            }
        });
    }
    /**
     * Runs the default back handling, then starts Exit with the reorder flags and finishes the
     * menu.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Exit.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}
