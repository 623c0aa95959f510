/*
 * Moves through three preview images with horizontal swipes read from the activity's own touch
 * events. A swipe is a down followed by an up, and comparing the two x positions decides the
 * direction. The switcher and the index move together, and a toast appears at either end. Back
 * opens How_To.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Swipes through three preview images. selectedimg stays within 0..images.length - 1.
 */
public class Previeww extends AppCompatActivity {
    ImageSwitcher imageSwitcher;
    ImageView imageView;
    int selectedimg;
    float initialX;
    Integer images[] = {R.drawable.preview_screen_1, R.drawable.preview_screen_2,R.drawable.preview_screen_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previeww);
        imageSwitcher = findViewById(R.id.imageswii);
        imageView = findViewById(R.id.imaag);
        // selectedimg starts at 0, so the first image is shown.
        imageView.setBackgroundResource(images[selectedimg]);

    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is kept; moves between down and up are ignored.
                initialX = touchEvent.getX();
                break;
            case MotionEvent.ACTION_UP:
                float finalX = touchEvent.getX();
                // Right to left means next. Any up that is not strictly left of its down counts as
                // a swipe back, including a tap with no movement. For example, a tap at index 0
                // shows the toast.
                if (initialX > finalX) {
                    if (selectedimg < images.length - 1) {

                        // The switcher and the ImageView background both advance, but only the
                        // index check keeps the background lookup within the array.
                        imageSwitcher.showNext();
                        selectedimg++;
                        imageView.setBackgroundResource(images[selectedimg]);

                    } else {

                        Toast.makeText(getApplicationContext(), "No More Images", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (selectedimg > 0) {

                        imageSwitcher.showPrevious();
                        selectedimg--;
                        imageView.setBackgroundResource(images[selectedimg]);

                    } else {

                        Toast.makeText(getApplicationContext(), "No More Images", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

        // Returning false marks the event as not consumed.
        return false;
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Back first finishes this screen, then How_To is started with the reorder flags.
        startActivity(new Intent(getApplicationContext(), How_To.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
