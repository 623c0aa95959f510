/*
 * Robolectric tests that walk the screens through clicks, back presses and swipes. Each step is
 * checked by the intent it starts, not by drawing the next screen, and every test starts afresh
 * from the launcher through the Screens helpers. Losing the network is simulated by clearing the
 * active network in the shadow ConnectivityManager. A swipe is a synthetic down and up pair sent
 * to the activity.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The screens around the test, from the launcher on. */
public class NavigationTest extends Screens {

    /**
     * The store page for this package, built the same way as A_Class.storeLink. The rate and share
     * tests compare against it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.weldazo.fngrlveclctrsmtrashssaii";

    @Test
    public void launchOpensHowToWithStartAndPreview() {
        Activity home = launch();
        assertTrue(home instanceof How_To);
        home.findViewById(R.id.howstart).performClick();
        // assertStarted drains the queue of started intents, so the next click is checked on its
        // own.
        assertStarted(Start.class);
        home.findViewById(R.id.howpreview).performClick();
        assertStarted(Previeww.class);
    }

    @Test
    public void startShowsTheStripWhenOnlineAndOpensMenu() {
        Activity start = go(launch(), R.id.howstart);
        // Online, the container holds exactly one view; the offline test below expects none.
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.recyclerr)).getChildCount());
        start.findViewById(R.id.startt).performClick();
        assertStarted(Menu.class);
        // Back from Start must explicitly start How_To, not merely finish.
        start.onBackPressed();
        assertStarted(How_To.class);
    }

    @Test
    public void startOfflineHasNoStrip() {
        offline();
        Activity start = go(launch(), R.id.howstart);
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.recyclerr)).getChildCount());
    }

    @Test
    public void previewSwipesToTheNextAndBack() {
        Previeww preview = (Previeww) go(launch(), R.id.howpreview);
        assertImage(preview, R.drawable.preview_screen_1);
        // A leftward move of 180 px goes from image 1 to image 2. A zero-length move at image 2
        // steps back. A rightward move at image 1 only toasts and keeps the image.
        swipe(preview, 200, 20);
        assertImage(preview, R.drawable.preview_screen_2);
        swipe(preview, 20, 20);
        assertImage(preview, R.drawable.preview_screen_1);
        swipe(preview, 20, 200);
        assertEquals("No More Images", ShadowToast.getTextOfLatestToast());
        assertImage(preview, R.drawable.preview_screen_1);
        preview.onBackPressed();
        assertStarted(How_To.class);
    }

    @Test
    public void previewStopsAtTheLastImage() {
        Previeww preview = (Previeww) go(launch(), R.id.howpreview);
        swipe(preview, 200, 20);
        swipe(preview, 200, 20);
        // Two forward swipes from image 1 reach image 3, the last one, so a third swipe only
        // toasts.
        assertImage(preview, R.drawable.preview_screen_3);
        swipe(preview, 200, 20);
        assertEquals("No More Images", ShadowToast.getTextOfLatestToast());
        assertImage(preview, R.drawable.preview_screen_3);
    }

    @Test
    public void menuAnimatesAndLeadsOn() {
        Menu menu = (Menu) menu();
        assertTrue(menu.findViewById(R.id.headd).isSelected());
        // Half a second of main-looper time lets each label turn, so its rotationY moves more than
        // the 0.01 tolerance away from 0.
        idle(500);
        for (View label : new View[] {menu.textView, menu.textView1, menu.textView2}) {
            assertNotEquals(0f, label.getRotationY(), 0.01f);
        }
        menu.findViewById(R.id.aenab).performClick();
        assertStarted(Finger_Name.class);
        menu.findViewById(R.id.rateeap).performClick();
        List<Intent> intents = started();
        // rateeap starts two screens, a chooser and Finger_Name. anyMatch is used because
        // assertStarted needs exactly one intent and their order is not fixed.
        assertEquals(2, intents.size());
        assertTrue(intents.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())));
        assertTrue(intents.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(Finger_Name.class.getName())));
        menu.findViewById(R.id.adisa).performClick();
        assertStarted(Exit.class);
        menu.findViewById(R.id.privacyy).performClick();
        assertStarted(Privacc.class);
        menu.findViewById(R.id.backl).performClick();
        assertStarted(Exit.class);
        // backl both starts Exit and finishes the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void shareButtonsShareTheApp() {
        Activity menu = menu();
        // privpp and sharee must each start a chooser wrapping the same ACTION_SEND text as
        // A_Class.share.
        for (int id : new int[] {R.id.privpp, R.id.sharee}) {
            menu.findViewById(id).performClick();
            Intent chooser = startedOne();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("Fingerprint Love Test\n " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void rateButtonsOpenTheStorePage() {
        Activity menu = menu();
        // shareap and ratee must each open the store page with ACTION_VIEW, as A_Class.likerate
        // does.
        for (int id : new int[] {R.id.shareap, R.id.ratee}) {
            menu.findViewById(id).performClick();
            Intent view = startedOne();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(STORE), view.getData());
        }
    }

    @Test
    public void privacyLoadsThePolicy() {
        Privacc privacy = (Privacc) go(menu(), R.id.privacyy);
        // The shadow WebView records the last URL passed to loadUrl, so this checks what the
        // screen asked for with no network involved.
        assertEquals("https://policy.example/privacy", shadowOf(privacy.webView).getLastLoadedUrl());
        privacy.onBackPressed();
        assertStarted(Menu.class);
    }

    @Test
    public void bothNamesOpenTheScanScreen() {
        Finger_Name screen = (Finger_Name) go(menu(), R.id.aenab);
        screen.urname.setText("Ann");
        screen.lovename.setText("Bob");
        screen.findViewById(R.id.next).performClick();
        assertStarted(Finger_Main.class);
        screen.onBackPressed();
        assertStarted(Menu.class);
    }

    @Test
    public void anEmptyNameStays() {
        Finger_Name screen = (Finger_Name) go(menu(), R.id.aenab);
        for (String[] names : new String[][] {{"Ann", ""}, {"", "Bob"}}) {
            screen.urname.setText(names[0]);
            screen.lovename.setText(names[1]);
            screen.findViewById(R.id.next).performClick();
            assertEquals("Please enter your details", ShadowToast.getTextOfLatestToast());
            // Nothing may start when either name is empty, not only when both are.
            assertTrue(started().isEmpty());
        }
    }

    @Test
    public void exitSlidesInItsButtons() {
        Activity exit = go(menu(), R.id.adisa);
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.recycleexx)).getChildCount());
        // Online, ystart begins INVISIBLE and becomes visible within 2 s of looper time. Offline,
        // the next test expects it visible at once.
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.ystart).getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ystart).getVisibility());
        exit.findViewById(R.id.yexit).performClick();
        assertStarted(Exitpage2.class);
        exit.findViewById(R.id.yhome).performClick();
        assertStarted(How_To.class);
        exit.findViewById(R.id.yrate).performClick();
        assertEquals(Uri.parse(STORE), startedOne().getData());
        exit.onBackPressed();
        // Back on Exit starts nothing and leaves the screen open.
        assertTrue(started().isEmpty());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void exitOfflineShowsItsButtonsAtOnce() {
        offline();
        Activity exit = go(menu(), R.id.adisa);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ystart).getVisibility());
    }

    @Test
    public void exitConfirmLeadsToLastOrHome() {
        Activity confirm = go(go(menu(), R.id.adisa), R.id.yexit);
        confirm.findViewById(R.id.home11).performClick();
        assertStarted(How_To.class);
        confirm.findViewById(R.id.yes1).performClick();
        assertStarted(Last.class);
    }

    @Test
    public void lastOpensHomeTheFirstTimeOnly() {
        Activity confirm = go(go(menu(), R.id.adisa), R.id.yexit);
        confirm.findViewById(R.id.yes1).performClick();
        Intent toLast = startedOne();
        // The same intent is opened twice. The first Last screen starts How_To and the second does
        // not, so the choice depends on state kept outside the activity. On the second screen back
        // is ignored and yes finishes it.
        open(toLast);
        assertStarted(How_To.class);
        Activity again = open(toLast);
        assertTrue(started().isEmpty());
        again.onBackPressed();
        assertFalse(again.isFinishing());
        again.findViewById(R.id.yes).performClick();
        assertTrue(again.isFinishing());
    }

    private static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes AppStatus.isOnline() return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertImage(Previeww preview, int drawable) {
        // getCreatedFromResId gives the drawable resource that the background was loaded from, so
        // the image is identified by resource id rather than by pixels.
        assertEquals(drawable, shadowOf(preview.imageView.getBackground()).getCreatedFromResId());
    }

    private static void swipe(Activity screen, float fromX, float toX) {
        // ACTION_DOWN at fromX, then ACTION_UP at toX 10 ms later, both at y 100, with no moves
        // between them. A toX smaller than fromX is a leftward swipe.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
    }
}
