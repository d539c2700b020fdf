package com.example.thumbnailMakerForVideo.stickerfiles;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * An item on the StickerView canvas. Its matrix maps the sticker's own 0..width, 0..height rect
 * onto the view; the flip flags mirror it about its own centre when it is drawn.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    /**
     * Reused by getDrawMatrix so drawing allocates nothing; each call overwrites the matrix
     * returned by the call before.
     */
    private final Matrix drawMatrix = new Matrix();
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private String type;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    Matrix getMatrix() {
        return matrix;
    }

    void setMatrix(Matrix matrix) {
        // Copies the values, so the caller can go on reusing its own matrix.
        this.matrix.set(matrix);
    }

    /** Direction 1 toggles the horizontal flip, 2 the vertical one and 3 both. */
    void flip(int direction) {
        if ((direction & 1) != 0) flippedHorizontally = !flippedHorizontally;
        if ((direction & 2) != 0) flippedVertically = !flippedVertically;
    }

    /** The matrix to draw with: the sticker's matrix with the flips applied first. */
    protected Matrix getDrawMatrix() {
        drawMatrix.set(matrix);
        // preScale acts in sticker space before the matrix, so the mirror is about the sticker's
        // own centre, e.g. (50, 25) for a 100x50 sticker, wherever it sits.
        drawMatrix.preScale(flippedHorizontally ? -1f : 1f, flippedVertically ? -1f : 1f,
                getWidth() / 2f, getHeight() / 2f);
        return drawMatrix;
    }

    /** Whether the view point (x, y) falls on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, and such a sticker is never hit.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        // The edges count as inside.
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }

    /** The corners in view coordinates as x, y pairs: left-top, right-top, left-bottom, right-bottom. */
    float[] getMappedPoints() {
        float w = getWidth(), h = getHeight();
        float[] p = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(p);
        return p;
    }

    PointF getMappedCenter() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }
}
