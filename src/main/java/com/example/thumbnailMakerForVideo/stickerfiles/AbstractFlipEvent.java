package com.example.thumbnailMakerForVideo.stickerfiles;

import android.view.MotionEvent;

/**
 * Flips the current sticker once, when the touch is released. Down and move are ignored.
 */
public abstract class AbstractFlipEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // The subclass's direction value is passed to StickerView unchanged.
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    /**
     * Returns the direction the current sticker is flipped in on action up.
     *
     * @return the flip direction
     */
    protected abstract int getFlipDirection();
}
