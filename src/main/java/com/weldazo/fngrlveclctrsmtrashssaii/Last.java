/*
 * Shows the closing screen with a native ad and a yes button that finishes it. When
 * A_Class.lastshare returns true for the key start, it also opens How_To and then calls firstshare
 * with start and false.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

public class Last extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);
        if(new A_Class().lastshare(this,"start")) {

            startActivity(new Intent(getApplicationContext(), How_To.class));
            new A_Class().firstshare(this,"start",false);
        }
        MobileAds.initialize(this, getResources().getString(R.string.aid));
        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * The body is empty, so back presses are ignored and the yes button is the only way this
     * screen calls finish.
     */
    @Override
    public void onBackPressed() {
    }
}
