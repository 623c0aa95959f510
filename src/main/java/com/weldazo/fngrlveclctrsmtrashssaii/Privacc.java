/*
 * Shows the privacy policy page in a WebView. On back, it finishes and opens Menu with the reorder
 * flags.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Privacc extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacc);
        webView = findViewById(R.id.privv);
        // Loads a fixed remote page. No WebViewClient is set, so link handling is left to WebView
        // defaults.
        webView.loadUrl("https://policy.example/privacy");

    }

    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Menu.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
