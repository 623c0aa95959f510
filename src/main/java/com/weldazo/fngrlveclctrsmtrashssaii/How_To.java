/*
 * Launcher screen that inflates its layout and wires two buttons: howstart opens Start and
 * howpreview opens Previeww, each through an explicit intent, and neither click finishes this
 * screen.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home and launcher screen: a short how-to text, with Start and Preview.
 */
public class How_To extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both button ids must be in this layout, or findViewById gives null and setting a
        // listener throws.
        setContentView(R.layout.activity_how__to);

        findViewById(R.id.howstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Start.class));
            }
        });
        findViewById(R.id.howpreview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Previeww.class));
            }
        });
    }
}
