/*
 * Runs the two-thumb scanning screen. Each person holds a button for three seconds while an
 * animation plays and the phone vibrates, and a CountDownTimer marks that scan done. The first
 * scan must finish before the second scan area appears. Each finished scan snapshots its layout
 * into a static bitmap. The test button needs both scans: it animates the score chosen in
 * onCreate, then after four seconds snapshots the result layout and moves on to Finger_2. The
 * names shown come from static fields that Finger_Name fills before this screen starts.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Finger_Main extends AppCompatActivity implements View.OnClickListener {
    /**
     * Snapshots of the result layout and the two scan layouts. They are static, so they stay
     * reachable after this activity finishes.
     */
    public static Bitmap localBitmap, localBitmap1, localBitmap2;
    ImageView urImg, loveImg, urImg1, loveImg1;
    MotionEvent motionEvent;
    AnimationDrawable startAnimation1, startAnimation2;
    public Vibrator vibrator, vibrator1, vibrator2;
    TextView urname, lovename;

    /**
     * Set to 1 while a finger touches the matching scan button, and back to 0 on release or when
     * that scan's timer finishes.
     */
    int urfinger_value, lovefinger_value;
    /**
     * Each becomes 1 only when its scan completes, and onClick needs both before it runs the test.
     */
    int finger1, finger2;
    int count = 0;
    LinearLayout linearLayout;
    Button addurpic,addlovepic;
    LinearLayout result_img;
    RelativeLayout savelove,saveur;
    /**
     * urval1 and loveval1 go from 0 to 2 when the matching three-second timer finishes. The
     * touch-up branches treat 2 as a completed scan and 0 as a hold that was too short.
     */
    int urval = 0, loveval = 0, urval1 = 0, loveval1 = 0;
    /**
     * Both scans share this field. Each startTimer call replaces it, so only the most recent timer
     * can be cancelled through it.
     */
    CountDownTimer countDownTimer;
    int totalProgressTime = 0;
    Thread thread1, thread2;
    Animation animate;
    int value;
    int min,max;
    /**
     * Chosen once per onCreate and kept static, together with its text form in scoreText.
     */
    static int score;
    static String scoreText;
    TextView test_anim;
    RiseNumberTextView scoreView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger__main);
        findViewById(R.id.nametop).setSelected(true);
        savelove = findViewById(R.id.savelove);
        saveur = findViewById(R.id.saveur);
        result_img = findViewById(R.id.result_img);
        test_anim = findViewById(R.id.test_anim);
        lovename = findViewById(R.id.lovename);
        urname = findViewById(R.id.urname);
        linearLayout = findViewById(R.id.twotum);
        // These are read from Finger_Name's static fields, so they hold whatever was entered there
        // last.
        urname.setText(Finger_Name.sname);
        lovename.setText(Finger_Name.lname);
        lovename.setSelected(true);
        // The second scan area stays hidden until the first scan completes.
        linearLayout.setVisibility(View.GONE);
        urname.setSelected(true);
        addurpic = findViewById(R.id.addurpic);
        addlovepic = findViewById(R.id.addlovepic);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        urImg = findViewById(R.id.urImg);
        loveImg = findViewById(R.id.loveImg);
        urImg1 = findViewById(R.id.urImg1);
        loveImg1 = findViewById(R.id.loveImg1);
        findViewById(R.id.test).setOnClickListener(this);
        scoreView=findViewById(R.id.numbers);
        loveImg.setVisibility(View.INVISIBLE);

        animate = AnimationUtils.loadAnimation(this, R.anim.bounce);

        min=50;
        max=100;
        // nextInt(51) returns 0 to 50, so the score is 50 to 100 inclusive; for example, a draw of
        // 37 gives 87.
        score = new Random().nextInt((max-min)+1)+min;
        scoreText = Integer.toString(score);

        // Hold to scan. ACTION_DOWN starts a 3000 ms timer. Releasing (or a cancelled hold) before
        // it finishes leaves urval1 at 0 and shows a toast. Releasing after it finishes marks finger1 and captures
        // saveur.
        addurpic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                urfinger_value = 1;
                urImg.setBackgroundResource(R.drawable.scan_thumb);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new thread is built on each press because a Thread can be started only
                    // once. Calling start on a used thread1 would throw
                    // IllegalThreadStateException.
                    thread_new1();
                    startTimer1();
                    thread1.start();
                    urImg.setVisibility(View.VISIBLE);
                    urImg.setBackgroundResource(R.drawable.scan_thumb);
                    // The cast works only while scan_thumb is an animation-list drawable; any
                    // other drawable type would throw ClassCastException here.
                    startAnimation1 = (AnimationDrawable) urImg.getBackground();
                    startAnimation1.start();

                    if (urval == 0) {
                        // Stops the animation 3.5 s after the press, half a second after the 3 s
                        // timer and vibration end.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                startAnimation1.stop();
                            }
                        }, 3500);
                            vibrator1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator1.vibrate(3000);

                    }

                }
                // This branch reads vibrator1, countDownTimer and startAnimation1, which are only
                // assigned on ACTION_DOWN, so it needs a DOWN earlier in the same gesture.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    urfinger_value = 0;
                    urImg.setBackgroundResource(R.drawable.scan_incompleted_finger);
                    // Every release cancels the vibration and the timer. A hold shorter than 3 s
                    // therefore never reaches onFinish, and urval1 stays 0.
                    vibrator1.cancel();
                    countDownTimer.cancel();
                    if (urval1 == 2) {
                        vibrator1.cancel();
                        startAnimation1.stop();
                        finger1 = 1;
                        // With the listener removed, further touches on this button no longer run
                        // the scan logic, so a completed scan cannot be redone.
                        addurpic.setOnTouchListener(null);
                        urImg.setVisibility(View.INVISIBLE);
                        urImg1.setBackgroundResource(R.drawable.scan_completed_finger);
                        // The second person's scan area and image appear only at this point.
                        linearLayout.setVisibility(View.VISIBLE);
                        loveImg.setVisibility(View.VISIBLE);
                        saveImage1();


                    }
                    if (urval1 == 0) {
                        Toast.makeText(getApplicationContext(), "Please scan for atleast 3 sec", Toast.LENGTH_SHORT).show();

                    }
                }

                return true;
            }
        });


        // Same hold-to-scan flow for the second person. Completion sets finger2 and captures
        // savelove, but it reveals nothing further.
        addlovepic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lovefinger_value = 1;
                loveImg.setBackgroundResource(R.drawable.scan_thumb);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    thread_new2();
                    startTimer2();
                    thread2.start();

                    loveImg.setVisibility(View.VISIBLE);
                    loveImg.setBackgroundResource(R.drawable.scan_thumb);
                    startAnimation2 = (AnimationDrawable) loveImg.getBackground();
                    startAnimation2.start();

                    if (loveval == 0) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                startAnimation2.stop();
                            }
                        }, 3500);

                        vibrator2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator2.vibrate(3000);

                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    lovefinger_value = 0;
                    loveImg.setBackgroundResource(R.drawable.scan_incompleted_finger);
                    vibrator2.cancel();
                    // Both scans share countDownTimer, so this cancels whichever timer was
                    // started last.
                    countDownTimer.cancel();

                    if (loveval1 == 2) {
                        vibrator2.cancel();
                        startAnimation2.stop();
                        finger2 = 1;
                        addlovepic.setOnTouchListener(null);
                        loveImg.setVisibility(View.INVISIBLE);
                        loveImg1.setBackgroundResource(R.drawable.scan_completed_finger);
                        saveImage2();


                    }
                    if (loveval1 == 0) {

                        Toast.makeText(getApplicationContext(), "Please scan for atleast 3 sec", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

        });
    }

    /**
     * Starts a 3 s countdown whose 1 s ticks do nothing. onFinish is the only place that marks the
     * first scan complete.
     */
    void startTimer1() {
        try {
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    countDownTimer.cancel();
                    // 2 is the value the touch-up branch checks to accept the scan.
                    urval1 = 2;
                    urfinger_value = 0;
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as startTimer1, but it sets loveval1 and lovefinger_value.
     */
    void startTimer2() {
        try {
            countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }
                @Override
                public void onFinish() {
                    countDownTimer.cancel();
                    loveval1 = 2;
                    lovefinger_value = 0;

                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, but does not start, a thread. It sleeps 100 ms per step and adds 3 to a local
     * counter until the counter reaches totalProgressTime, and it writes no shared state.
     */
    void thread_new1() {
        thread1 = new Thread(new Runnable() {
            public void run() {
                int progress = 0;
                while (progress < totalProgressTime) {
                    try {
                        Thread.sleep(100);
                        progress += 3;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same as thread_new1, but it stores the thread in thread2.
     */
    void thread_new2() {
        thread2 = new Thread(new Runnable() {
            public void run() {
                int progress = 0;
                while (progress < totalProgressTime) {
                    try {
                        Thread.sleep(100);
                        progress += 3;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.test){

            // The touch-up branches set these flags only after a completed scan.
            if(finger1 == 1 && finger2 == 1){
                // One test per screen: later taps must not queue a second capture and screen.
                v.setOnClickListener(null);
                // Starts the rising-number animation toward the score fixed in onCreate. The 4 s
                // delay below lets it run before the screen changes.
                scoreView.withNumber(score).start();


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The result layout is captured when the delay ends, so the snapshot shows
                        // the layout as it looks 4 s after the tap.
                        saveImage();

                        startActivity(new Intent(getApplicationContext(), Finger_2.class));
                        // Finishing removes this screen from the back stack, so pressing back in
                        // Finger_2 does not return here.
                        finish();
                    }
                },4000);

            }else {
                Toast.makeText(this, "Please complete the scanning", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Enabling the drawing cache lets getDrawingCache render the view into a bitmap, and disabling
     * it again drops that cache. The bitmap must therefore be made in between. saveImage1 and
     * saveImage2 follow the same three steps for their own layouts.
     */
    public void saveImage(){
        result_img.setDrawingCacheEnabled(true);
        localBitmap = Bitmap.createBitmap(result_img.getDrawingCache());
        result_img.setDrawingCacheEnabled(false);

    }
    public void saveImage2(){
        savelove.setDrawingCacheEnabled(true);
        localBitmap2 = Bitmap.createBitmap(savelove.getDrawingCache());
        savelove.setDrawingCacheEnabled(false);

    }
    public void saveImage1(){
        saveur.setDrawingCacheEnabled(true);
        localBitmap1 = Bitmap.createBitmap(saveur.getDrawingCache());
        saveur.setDrawingCacheEnabled(false);

    }

}
