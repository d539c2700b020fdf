/*
 * Returns 2, the value AbstractFlipEvent hands to flipCurrentSticker on release.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

public class FlipVerticallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 2;
    }

}
