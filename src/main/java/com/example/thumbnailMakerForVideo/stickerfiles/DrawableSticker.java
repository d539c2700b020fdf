/*
 * Turns a Drawable into a Sticker whose size is the drawable's intrinsic size, and paints it under
 * the draw matrix so that the sticker's matrix and flips place, scale and mirror it.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker showing a drawable at its intrinsic size. */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    protected Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the added matrix from affecting whatever the canvas draws next.
        canvas.save();
        canvas.concat(getDrawMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
