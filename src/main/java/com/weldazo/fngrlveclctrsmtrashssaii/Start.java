/*
 * Shows the start screen and, only when AppStatus reports the device online, fills the recyclerr
 * container with a strip view from the MMSAppWall library. The start button opens Menu, and Back
 * closes this screen and then opens How_To.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mmsappwall.mmssdk.AppWall.MMSAppWall;
import com.mmsappwall.mmssdk.rest.AppStatus;

public class Start extends AppCompatActivity {
    LinearLayout strip_ad, layout_ad;
    MMSAppWall mobMatrixAppWall = new MMSAppWall();
    A_Class utils = new A_Class();
    ImageView imageView, imageView1;
    static  int anInt=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        layout_ad = findViewById(R.id.recyclerr);
        // When offline, no wall is set up and the container stays empty.
        if (AppStatus.getInstance(Start.this).isOnline()) {
            // Sets up the wall with this activity, the value from utils.MyPackageName and the tag
            // "FUN" before layout_recycle asks it for the view added below.
            mobMatrixAppWall.MMSAppWall(Start.this,utils.MyPackageName(Start.this) , "FUN");
            strip_ad=mobMatrixAppWall.layout_recycle(Start.this);
            layout_ad.addView(strip_ad);
        }


        findViewById(R.id.startt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // CLEAR_TOP with SINGLE_TOP reuses an existing Menu on the back stack, clearing
                // the activities above it, instead of stacking a new copy.
                startActivity(new Intent(getApplicationContext(), Menu.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, so How_To opens as this screen closes.
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(), How_To.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
