package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a banner view that layouts
 * inflate and that stays empty, as no ad is ever filled.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK loads an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
