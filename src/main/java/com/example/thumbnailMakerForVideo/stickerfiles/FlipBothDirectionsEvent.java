/*
 * Supplies direction 3, which AbstractFlipEvent's onActionUp passes to flipCurrentSticker.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 3;
    }

}
