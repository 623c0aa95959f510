/*
 * Launches the app through Screens.launch, names the screen, then walks its view tree depth first
 * and prints each visible TextView's text. An invisible or gone view cuts off its whole subtree.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's starter (README): starts the activity that the manifest's launcher intent resolves to
 * and prints the text that its screen shows. Left out of the test suite.
 */
public class StartApp extends Screens {

    @Test
    public void start() {
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons extend TextView, so they print here, tagged when clickable.
            System.out.println((view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
