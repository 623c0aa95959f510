/*
 * Shared Robolectric base for the screen tests. launch() builds the launcher activity, and open()
 * builds each later screen from whichever intent the shadow application recorded as started, so
 * tests move through the app as the clicks direct. started() drains that record, so each check
 * sees only the intents since the previous drain. idle() and hold() advance the main looper's
 * clock to run delayed work and to simulate long presses.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helpers: the app is started from its launcher intent and each next screen from the intent
 * that the last one started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Follows whichever activity the manifest declares as launcher.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity open(Intent intent) {
        try {
            // Only explicit intents work: the component's class is loaded and must be an Activity,
            // or asSubclass throws.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, post-create, resume and visible,
            // so its views and listeners exist on return.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The intents started since the last call. */
    static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // getNextStartedActivity pops one intent per call until it returns null, leaving the
        // record empty.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intents.add(next);
        }
        return intents;
    }

    /** The one intent started since the last call. */
    static Intent startedOne() {
        List<Intent> intents = started();
        // Zero intents or several fail the test, and the message lists them.
        assertEquals("screens started: " + intents, 1, intents.size());
        return intents.get(0);
    }

    static void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), startedOne().getComponent().getClassName());
    }

    /** Clicks the view and opens the screen that the click started. */
    static Activity go(Activity from, int id) {
        from.findViewById(id).performClick();
        return open(startedOne());
    }

    static Activity menu() {
        // The menu is two clicks from launch: howstart, then startt.
        return go(go(launch(), R.id.howstart), R.id.startt);
    }

    static Finger_Main names(String yours, String partners) {
        Finger_Name screen = (Finger_Name) go(menu(), R.id.aenab);
        screen.urname.setText(yours);
        screen.lovename.setText(partners);
        return (Finger_Main) go(screen, R.id.next);
    }

    static void idle(long millis) {
        // Runs the main-looper tasks due within this much simulated time, moving the clock
        // forward.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Presses the view, holds it for the given time, then releases it. */
    static void hold(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        // Down and up share the same down time, so the up event's time minus it is the held
        // duration, for example 3000 for hold(view, 3000).
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
