/*
 * Chainable contract for a rising-number view: the setters return the view, so a call chain can
 * end in start().
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

public interface RiseNumberBase {
    RiseNumberTextView withNumber(int number);
    RiseNumberTextView withNumber(float number);
    RiseNumberTextView setDuration(long duration);
    void start();
    void setOnEnd(RiseNumberTextView.EndListener callback);
}
