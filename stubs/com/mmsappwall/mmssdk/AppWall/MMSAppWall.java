package com.mmsappwall.mmssdk.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the MMS app wall, an ad service that is not rebuilt here: it fetches no apps, and
 * each strip it gives is a new, empty LinearLayout.
 */
public class MMSAppWall {
    public void MMSAppWall(Context context, String packageName, String category) {
    }

    public LinearLayout layout_recycle(Context context) {
        return new LinearLayout(context);
    }
}
