/*
 * Supplies direction 1, passed on release by AbstractFlipEvent to flipCurrentSticker.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

public class FlipHorizontallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 1;
    }

}
