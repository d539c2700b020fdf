/*
 * On release, shows a short "Hello World!" toast through the sticker view's context; press and
 * move do nothing and the sticker is left unchanged.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

import android.view.MotionEvent;
import android.widget.Toast;

public class HelloIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Toast.makeText(stickerView.getContext(), "Hello World!", Toast.LENGTH_SHORT).show();
    }

}
