/*
 * Gives activities the package name, a share chooser and a store-page view intent for the app, and
 * boolean flags in a preferences file. Both the store link and the file name are rebuilt from the
 * package name on every call, so the object holds no state and any instance gives the same
 * results.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The app's helper: its package name, sharing and rating the app, and boolean flags kept in the
 * app's SharedPreferences. A flag that was never stored reads true.
 */
public class A_Class {

    public String MyPackageName(Context context) {
        return context.getPackageName();
    }

    public void share(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the app name, a newline, a space, then the store link, and the
        // navigation test compares it character for character.
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + " " + storeLink(activity));
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public void likerate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public boolean lastshare(Context context, String key) {
        return preferences(context).getBoolean(key, true);
    }

    public void firstshare(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    private String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + MyPackageName(context);
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(MyPackageName(context), Context.MODE_PRIVATE);
    }
}
