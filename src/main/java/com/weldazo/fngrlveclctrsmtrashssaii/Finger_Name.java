/*
 * Collects both names into public static fields and opens Finger_Main once both are non-empty. It
 * also loads a banner ad on creation and sends back presses to Menu.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Finger_Name extends AppCompatActivity implements View.OnClickListener {

    AdView mAdView;
    EditText urname, lovename;
    /**
     * Static, so Finger_Main can read them without getting them through the Intent. They keep the
     * last values entered.
     */
    public static String sname, lname;
    FrameLayout next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger__name);

        findViewById(R.id.oktopp).setSelected(true);

        MobileAds.initialize(this, getResources().getString(R.string.aid));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        urname = findViewById(R.id.urname);
        lovename = findViewById(R.id.lovename);
        findViewById(R.id.next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next) {
            sname = urname.getText().toString();
            lname = lovename.getText().toString();
            // Only empty text is rejected; text made of spaces counts as a name.
            if (sname.length() > 0 && lname.length() > 0) {
                // If a Finger_Main is already on the back stack, CLEAR_TOP with SINGLE_TOP clears
                // the screens above it and hands it this Intent through onNewIntent instead of
                // running a new onCreate.
                startActivity(new Intent(getApplicationContext(), Finger_Main.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            } else {
                Toast.makeText(getApplicationContext(), "Please enter your details", Toast.LENGTH_LONG).show();
            }

        }
    }
    /**
     * Default back handling finishes this screen, then Menu is started with the same reorder
     * flags.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Menu.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }

}
