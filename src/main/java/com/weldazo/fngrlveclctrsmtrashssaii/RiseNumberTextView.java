/*
 * Counts its text up each time start() runs. The withNumber and setDuration calls set the target,
 * the text format and the time, and they chain because each returns the view. start() then builds
 * a fresh ValueAnimator from 0 to the target and rewrites the text on every frame. The end
 * listener is read only when the animation ends, so it takes effect if set at any time before
 * then.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts its text up from 0 to the number given, over the duration, then calls the end listener.
 * An int shows as a whole number, a float with two decimals.
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    /**
     * Holds the last value passed to withNumber; before any call it is 0, so start() would then
     * animate from 0 to 0.
     */
    private float number;
    private boolean isInt;
    private long duration = 1500;
    private EndListener endListener;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        isInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        isInt = false;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        endListener = callback;
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The int cast truncates, so 41.9 shows as 41 until the last frame lands exactly
                // on the target. The float form uses the default locale's decimal separator.
                setText(isInt ? String.valueOf((int) value) : String.format("%.2f", value));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }
}
