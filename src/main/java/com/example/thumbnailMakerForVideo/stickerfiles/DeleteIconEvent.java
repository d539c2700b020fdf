/*
 * On release, removes the sticker StickerView currently holds; press and move are ignored, so
 * nothing is deleted until the touch lifts.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }

}
