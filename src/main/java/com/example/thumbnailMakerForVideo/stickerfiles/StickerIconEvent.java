package com.example.thumbnailMakerForVideo.stickerfiles;

import android.view.MotionEvent;

/**
 * Touch callbacks for a sticker icon, each given the owning StickerView. Implementations may leave
 * any of the three empty.
 */
public interface StickerIconEvent {

    /**
     * Called when an action down event occurred.
     *
     * @param stickerView its parent
     * @param event       motion event
     */
    void onActionDown(StickerView stickerView, MotionEvent event);

    /**
     * Called when an action move event occurred.
     *
     * @param stickerView its parent
     * @param event       motion event
     */
    void onActionMove(StickerView stickerView, MotionEvent event);

    /**
     * Called when an action up event occurred.
     *
     * @param stickerView its parent
     * @param event       motion event
     */
    void onActionUp(StickerView stickerView, MotionEvent event);

}
