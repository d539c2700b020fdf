/*
 * Drives zoom and rotation from the icon: every move event is handed to
 * zoomAndRotateCurrentSticker, and on release the operation listener, if one is set, gets
 * onStickerZoomFinished with the current sticker.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener()
                    .onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }

}
