/*
 * Confirms leaving. Yes shows a full-screen interstitial when one has finished loading and
 * otherwise goes straight to Last, while home returns to How_To; every path finishes this page.
 * The ad is requested in onCreate through AdMobFull, and its close callback also continues to
 * Last, so the user reaches Last whether or not the ad shows.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Exitpage2 extends AppCompatActivity {
    AppCompatButton yes,home;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exitpage2);

        yes=findViewById(R.id.yes1);
        home=findViewById(R.id.home11);

        AdMobFull();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad that is still loading counts as not ready, so the tap skips it rather than
                // waiting.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else
                {
                    startActivity(new Intent(getApplicationContext(),Last.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),How_To.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
    /**
     * Initialises Mobile Ads with the app id resource, then creates one interstitial for the
     * R.string.vidad unit and starts loading it. The close listener is attached right after the
     * request.
     */
    void AdMobFull()
    {
        MobileAds.initialize(this,getResources().getString(R.string.aid));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.vidad));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh request is made before moving on to Last and finishing this page.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(getApplicationContext(),Last.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
}
