/*
 * Robolectric tests of the scan flow. The names carry into Finger_Main, and each fingerprint
 * button must be held for 3 s of looper time. The first test press then animates the score in
 * scoreView, and a later press opens Finger_2, which reads the score from Finger_Main's static
 * fields. Because score and the bitmaps are static, they outlive each screen, and the band test
 * sets score directly before opening each result.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The two scans, the rising score and the result. */
public class ScanTest extends Screens {

    @Test
    public void bothScansThenTestShowTheRisingScoreAndOpenTheResult() {
        Finger_Main main = names("Ann", "Bob");
        assertEquals("Ann", main.urname.getText().toString());
        assertEquals("Bob", main.lovename.getText().toString());
        // The panel stays GONE until the first hold completes.
        assertEquals(View.GONE, main.linearLayout.getVisibility());
        hold(main.addurpic, 3000);
        assertEquals(View.VISIBLE, main.linearLayout.getVisibility());
        // A full hold stores its bitmap in a static field.
        assertNotNull(Finger_Main.localBitmap1);
        hold(main.addlovepic, 3000);
        assertNotNull(Finger_Main.localBitmap2);

        boolean[] ended = {false};
        // ended is a one-element array so that the lambda can set it.
        main.scoreView.setOnEnd(() -> ended[0] = true);
        List<Integer> shown = new ArrayList<>();
        main.scoreView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change is parsed as an int, so scoreView must show whole numbers,
                // which is the int form of RiseNumberTextView.
                shown.add(Integer.parseInt(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        main.findViewById(R.id.test).performClick();
        // 2 s of looper time outlasts the default 1500 ms animation.
        idle(2000);
        assertTrue(shown.size() > 2);
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1) <= shown.get(i));
        }
        // ValueAnimator ends exactly on its target, so the last shown value equals score; for
        // example, 87.0 casts to 87.
        assertEquals(Finger_Main.score, (int) shown.get(shown.size() - 1));
        assertTrue(ended[0]);
        assertTrue(Finger_Main.score >= 50 && Finger_Main.score <= 100);
        // The first press only animates, and nothing starts before the second press.
        assertTrue(started().isEmpty());
        main.findViewById(R.id.test).performClick();
        idle(4000);
        // 4 s after the second press, Finger_2 has started and Finger_Main is finishing.
        assertStarted(Finger_2.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void shortScansAndAnEarlyTestAreRefused() {
        Finger_Main main = names("Ann", "Bob");
        // A 2 s hold, 1 s short, is refused with a toast and the panel stays hidden. A test press
        // before both scans are done is refused too.
        hold(main.addurpic, 2000);
        assertEquals("Please scan for atleast 3 sec", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.linearLayout.getVisibility());
        main.findViewById(R.id.test).performClick();
        assertEquals("Please complete the scanning", ShadowToast.getTextOfLatestToast());
        hold(main.addurpic, 3000);
        hold(main.addlovepic, 1000);
        assertEquals("Please scan for atleast 3 sec", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.test).performClick();
        assertEquals("Please complete the scanning", ShadowToast.getTextOfLatestToast());
        // Letting time pass after refused presses still starts nothing.
        idle(5000);
        assertTrue(started().isEmpty());
    }

    @Test
    public void resultShowsTheScoreSavesSharesAndLeadsOn() {
        Finger_Main main = names("Ann", "Bob");
        hold(main.addurpic, 3000);
        hold(main.addlovepic, 3000);
        main.findViewById(R.id.test).performClick();
        idle(4000);
        Finger_2 result = (Finger_2) open(startedOne());
        assertEquals(Finger_Main.score + "%", result.result_imgt.getText().toString());
        assertEquals("Ann", result.urname.getText().toString());
        assertEquals("Bob", result.lovename.getText().toString());
        assertNotNull(result.result_img.getDrawable());

        result.findViewById(R.id.save).performClick();
        // save writes exactly one Image<digits>.jpg into LoveTest on external storage and inserts
        // a row into the external images table.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "LoveTest").list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].matches("Image\\d+\\.jpg"));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());

        result.findViewById(R.id.share).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.jpg").length() > 0);
        Intent chooser = startedOne();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        result.findViewById(R.id.home).performClick();
        assertStarted(Finger_Name.class);
        result.onBackPressed();
        assertStarted(Menu.class);
        result.findViewById(R.id.exit).performClick();
        assertStarted(Exit.class);
    }

    @Test
    public void scoreBandsMeetAtTheirEdges() {
        // These scores sit on the band edges: 59 gives top5, 60 top4, 70 top3, 80 and 89 top2, and
        // 90 and 100 top1, so each band includes its lower bound.
        int[] scores = {59, 60, 70, 80, 89, 90, 100};
        int[] texts = {R.string.top5, R.string.top4, R.string.top3, R.string.top2, R.string.top2, R.string.top1, R.string.top1};
        String[] shown = new String[scores.length];
        String[] wanted = new String[scores.length];
        for (int i = 0; i < scores.length; i++) {
            // score is static, so the value set here is what the new Finger_2 reads when it is
            // created.
            Finger_Main.score = scores[i];
            Finger_2 result = (Finger_2) open(new Intent(RuntimeEnvironment.getApplication(), Finger_2.class));
            shown[i] = result.result_text.getText().toString();
            wanted[i] = result.getString(texts[i]);
        }
        // Comparing whole arrays reports every mismatched band in one failure.
        assertArrayEquals(wanted, shown);
    }
}
