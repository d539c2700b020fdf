package com.example.thumbnailMakerForVideo.stickerfiles;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A round handle drawn at one corner of the current sticker. Its touches are handed on to its
 * icon event, if one is set.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    // The values are the corner indexes of Sticker.getMappedPoints.
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    /**
     * Only the value picks the corner: 3 is right-bottom in getMappedPoints. Index 2, left-bottom,
     * has no constant.
     */
    public static final int RIGHT_BOTOM = 3;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 14 dp from the system display metrics: at density 2.0 the radius is 28 px.
     */
    private final float radius = 14 * Resources.getSystem().getDisplayMetrics().density;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
        // Dark grey with alpha 0xCC, about 80% opaque.
        circlePaint.setColor(0xCC333333);
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    int getGravity() {
        return gravity;
    }

    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Draws the circle centred on the position with the icon drawable inside it. */
    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(x, y, radius, circlePaint);
        // The drawable spans 0.65 of the radius each way: a 28 px radius gives half = 18, a 36 px
        // square.
        int half = (int) (radius * 0.65f);
        getDrawable().setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
        getDrawable().draw(canvas);
    }

    @Override
    boolean contains(float px, float py) {
        // The hit area is the drawn circle, not the drawable's bounds.
        return Math.hypot(px - x, py - y) <= radius;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionDown(stickerView, event);
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(stickerView, event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(stickerView, event);
    }
}
