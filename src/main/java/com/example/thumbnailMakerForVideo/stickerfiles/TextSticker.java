/*
 * Draws a text string over a box drawable as a sticker, taking the sticker's size from the
 * drawable's intrinsic size and placing the text in the box's area inside its padding. The
 * laid-out text is cached in layout. Each setter that changes the text, alignment, typeface, paint
 * size or box sets it to null, so draw rebuilds it when needed. resizeText steps the paint size
 * down from the maximum toward the minimum until the layout fits. draw applies the sticker's draw
 * matrix, paints the box, then paints the text centred vertically.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker drawing text inside a box drawable. The box's intrinsic size is the sticker's size;
 * the text is laid out within the box minus the drawable's padding and centred vertically.
 */
public class TextSticker extends Sticker {

    /** The alpha last given to setAlpha, 0..255; the text panel shows it as the opacity. */
    public int opacity_value = 255;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect padding = new Rect();
    private Drawable drawable;
    private StaticLayout layout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text = "";
    private float minTextSize;
    private float maxTextSize;

    public TextSticker(Context context) {
        this.context = context;
        minTextSize = sp(6);
        maxTextSize = sp(32);
        textPaint.setTextSize(maxTextSize);
    }

    /**
     * Converts sp to pixels with the display metrics, so sizes follow density and font scale; at
     * density 3 with no font scaling, 32 sp becomes 96 px.
     */
    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics());
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
    }

    public void setTextColor(int color) {
        // setColor replaces the paint's alpha with the colour's own, so the stored opacity is put
        // back afterwards.
        textPaint.setColor(color);
        textPaint.setAlpha(opacity_value);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
    }

    /** A null typeface means the default one. */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        layout = null;
    }

    public void setMinTextSize(float sizeSp) {
        // Only resizeText reads the minimum, so the paint and the cached layout are left as they
        // are.
        minTextSize = sp(sizeSp);
    }

    public void setMaxTextSize(float sizeSp) {
        maxTextSize = sp(sizeSp);
        textPaint.setTextSize(maxTextSize);
        layout = null;
    }

    float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        layout = null;
    }

    public void setAlpha(int alpha) {
        opacity_value = alpha;
        textPaint.setAlpha(alpha);
    }

    /** Picks the largest size from max down to min whose layout fits the box's text area. */
    public void resizeText() {
        int width = textWidth(), height = textHeight();
        // Empty text or a box with no text area leaves the current size untouched.
        if (text.isEmpty() || width <= 0 || height <= 0) return;
        // Trials run on a copy, so the visible paint keeps its size until the final choice.
        TextPaint probe = new TextPaint(textPaint);
        float size = Math.max(maxTextSize, minTextSize);
        // Steps are 1 px: with max 96 px and min 18 px, sizes 96, 95 and so on are tried, and the
        // first whose layout height fits wins. The minimum itself is never measured, so if nothing
        // above it fits the text ends at the minimum even when it overflows. A maximum below the
        // minimum gives the minimum at once.
        while (size > minTextSize) {
            probe.setTextSize(size);
            if (buildLayout(probe, width).getHeight() <= height) break;
            size = Math.max(size - 1, minTextSize);
        }
        textPaint.setTextSize(size);
        layout = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) return;
        canvas.save();
        canvas.concat(getDrawMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        // textWidth also refreshes padding from the drawable, which the translate below reads.
        int width = textWidth();
        if (width > 0) {
            if (layout == null) layout = buildLayout(textPaint, width);
            // Offsets the text by half the spare height: a 100 px text area and a 60 px layout
            // start 20 px below the top padding. A taller layout gives a negative offset and
            // spills over the top.
            canvas.translate(padding.left, padding.top + (textHeight() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    private StaticLayout buildLayout(TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment)
                .build();
    }

    private int textWidth() {
        if (drawable == null) return 0;
        drawable.getPadding(padding);
        return getWidth() - padding.left - padding.right;
    }

    private int textHeight() {
        if (drawable == null) return 0;
        drawable.getPadding(padding);
        return getHeight() - padding.top - padding.bottom;
    }

    @Override
    public int getWidth() {
        // A drawable with no intrinsic size reports -1, which makes the text width negative, so
        // draw skips the text.
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }
}
