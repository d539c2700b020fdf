/*
 * Keeps an ordered list of stickers and one current sticker, and edits the current one from touch
 * events through a mode field that is NONE, DRAG, ZOOM_ROTATE or ICON. A touch down tries the
 * corner icons first, then the topmost sticker. The chosen sticker's matrix is copied into
 * downMatrix, and each move rebuilds the matrix from that copy and the whole gesture so far rather
 * than adding small steps. In ICON mode, moves and the up go to the icon's event, which can call
 * zoomAndRotateCurrentSticker using the pivot, distance and angle set at the down.
 */
package com.example.thumbnailMakerForVideo.stickerfiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The poster canvas: its child views (background and filter images) are drawn first, then the
 * stickers in the order they were added, then the current sticker's border and corner icons while
 * icons are shown. Stickers are dragged with one finger and zoomed and rotated with two fingers or
 * with an icon whose event calls zoomAndRotateCurrentSticker.
 */
public class StickerView extends FrameLayout {

    /**
     * Each callback gets the sticker concerned and comes after the change has been made. For a
     * one-finger gesture on a sticker, the up reports either onStickerDragFinished or
     * onStickerClicked, depending on whether the finger passed the touch slop.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);
    }

    /**
     * DRAG moves the current sticker with one finger. ZOOM_ROTATE runs after a second finger lands
     * on the sticker. ICON means the down hit a corner icon, and NONE means no sticker gesture is
     * in progress.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_ROTATE = 2;
    private static final int ICON = 3;

    /**
     * List order is draw order: later stickers are drawn over earlier ones, and findSticker
     * searches from the end so that a touch picks the sticker that is visible on top.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * downMatrix holds the sticker's matrix at the start of a gesture; moveMatrix is a reused
     * scratch matrix that each move rebuilds from it.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    // Pivot of the current zoom/rotate gesture, and the finger distance and angle at its start.
    private final PointF pivot = new PointF();
    private float oldDistance;
    private float oldRotation;
    /**
     * The distance in pixels the finger must travel before an up counts as a drag rather than a
     * click.
     */
    private final int touchSlop;

    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean showIcons = true;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private float downX;
    private float downY;
    private boolean moved;
    /**
     * The previous click's sticker and event time, kept for double-tap detection in onTouchUp.
     */
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(0xFF2196F3);
        // A 2 dp stroke, e.g. 6 px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null || !showIcons) return;
        // The edges join the mapped corners, so the border follows the sticker's rotation: top,
        // left, right and bottom, with no diagonals.
        float[] p = currentSticker.getMappedPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        // Icons are moved to the corners on every draw, since the sticker may have changed since
        // the last frame.
        positionIcons(p);
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas);
        }
    }

    private void positionIcons(float[] p) {
        for (BitmapStickerIcon icon : icons) {
            int corner = icon.getGravity();
            // Corner c reads the x, y pair at 2c and 2c+1, e.g. gravity 3 uses p[6] and p[7], the
            // right-bottom corner.
            icon.setPosition(p[2 * corner], p[2 * corner + 1]);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null || !showIcons) return null;
        // A touch can arrive before the next draw, so the hit test sets the icon positions itself.
        positionIcons(currentSticker.getMappedPoints());
        for (BitmapStickerIcon icon : icons) {
            if (icon.contains(x, y)) return icon;
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Taking the down here when it hits an icon or a sticker sends the whole gesture to
            // onTouchEvent instead of the child views; other downs go on to the children.
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A locked view falls back to FrameLayout's default handling and leaves mode and the
        // current sticker as they were.
        if (locked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                int index = event.getActionIndex();
                // A second finger starts zoom-rotate only while dragging with exactly two
                // pointers, and only if it lands on the current sticker; otherwise the drag goes
                // on with the first pointer.
                if (event.getPointerCount() == 2 && mode == DRAG && currentSticker != null
                        && currentSticker.contains(event.getX(index), event.getY(index))) {
                    mode = ZOOM_ROTATE;
                    downMatrix.set(currentSticker.getMatrix());
                    // The pivot is the midpoint of the two fingers at this moment and stays fixed
                    // for the rest of the gesture.
                    pivot.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the zoom; the remaining finger does not resume the
                // drag, because mode is now NONE.
                if (mode == ZOOM_ROTATE) {
                    mode = NONE;
                    if (onStickerOperationListener != null && currentSticker != null) {
                        onStickerOperationListener.onStickerZoomFinished(currentSticker);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the gesture without any listener callback.
                mode = NONE;
                currentIcon = null;
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        // Icons are tested before stickers, so an icon lying over a sticker wins the touch.
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = ICON;
            // The icon gesture zooms and rotates about the sticker's centre, from the finger's
            // distance and angle to it now.
            downMatrix.set(currentSticker.getMatrix());
            PointF center = currentSticker.getMappedCenter();
            pivot.set(center);
            oldDistance = distance(center.x, center.y, downX, downY);
            oldRotation = angle(center.x, center.y, downX, downY);
            // The icon event sees the down only after the pivot, distance and angle are set, so
            // its moves can call zoomAndRotateCurrentSticker straight away.
            currentIcon.onActionDown(this, event);
            return true;
        }
        Sticker touched = findSticker(downX, downY);
        if (touched == null) {
            mode = NONE;
            // Returning false declines the gesture. The current sticker is left as it was, so its
            // border stays shown.
            return false;
        }
        mode = DRAG;
        currentSticker = touched;
        downMatrix.set(touched.getMatrix());
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(touched);
        }
        // Redraws so the border and icons move to the sticker just touched.
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // moved latches: with a slop of 24 px, a finger that goes 30 px out and comes back still
        // counts as a drag.
        if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) moved = true;
        if (mode == ICON && currentIcon != null) {
            currentIcon.onActionMove(this, event);
        } else if (mode == DRAG && currentSticker != null) {
            // The matrix is rebuilt from the snapshot plus the total offset since the down, e.g. a
            // down at (100, 100) with the finger now at (130, 90) translates by (30, -10).
            moveMatrix.set(downMatrix);
            moveMatrix.postTranslate(x - downX, y - downY);
            currentSticker.setMatrix(moveMatrix);
            // constrain edits the sticker's matrix in place, after the translate has been set.
            if (constrained) constrain(currentSticker);
            invalidate();
        } else if (mode == ZOOM_ROTATE && currentSticker != null && event.getPointerCount() >= 2) {
            float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
            zoomAndRotate(distance(x0, y0, x1, y1), angle(x0, y0, x1, y1));
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (mode == ICON && currentIcon != null) {
            currentIcon.onActionUp(this, event);
        } else if (mode == DRAG && currentSticker != null && onStickerOperationListener != null) {
            // moved decides between a finished drag and a click; only a click can count towards a
            // double tap.
            if (moved) {
                onStickerOperationListener.onStickerDragFinished(currentSticker);
            } else {
                onStickerOperationListener.onStickerClicked(currentSticker);
                long now = event.getEventTime();
                // A second click on the same sticker within the double-tap timeout is a double
                // tap. Clearing lastClickedSticker makes a third click start a new pair.
                if (currentSticker == lastClickedSticker
                        && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    onStickerOperationListener.onStickerDoubleTapped(currentSticker);
                    lastClickedSticker = null;
                } else {
                    lastClickedSticker = currentSticker;
                    lastClickTime = now;
                }
            }
        }
        // Every up ends the gesture and clears the icon; the current sticker stays selected.
        mode = NONE;
        currentIcon = null;
    }

    /** Moves the sticker back so that its centre stays inside the view. */
    private void constrain(Sticker sticker) {
        PointF c = sticker.getMappedCenter();
        // Clamps the centre to the view, e.g. in a view 1080 px wide a centre at x = 1200 becomes
        // 1080, and the sticker moves 120 px left.
        float x = Math.min(Math.max(c.x, 0), getWidth());
        float y = Math.min(Math.max(c.y, 0), getHeight());
        sticker.getMatrix().postTranslate(x - c.x, y - c.y);
    }

    /**
     * Scales and rotates the current sticker about its centre so that it follows the finger, from
     * the finger's distance and angle to that centre when the icon gesture started.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) return;
        zoomAndRotate(distance(pivot.x, pivot.y, event.getX(), event.getY()),
                angle(pivot.x, pivot.y, event.getX(), event.getY()));
    }

    private void zoomAndRotate(float distance, float rotation) {
        // Guards the division below and keeps the sticker from collapsing to zero size.
        if (oldDistance == 0 || distance == 0) return;
        // E.g. fingers 200 px apart at the start and 300 px apart now give a scale of 1.5. An
        // angle going from 10 to 40 degrees rotates the snapshot by 30 degrees. Both act about the
        // pivot.
        float scale = distance / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, pivot.x, pivot.y);
        moveMatrix.postRotate(rotation - oldRotation, pivot.x, pivot.y);
        currentSticker.setMatrix(moveMatrix);
        invalidate();
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        // Degrees in -180..180. Crossing the boundary, e.g. from 179 to -179, gives a rotation of
        // -358 degrees, which draws the same as +2.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    /**
     * Adds the sticker centred in the view, scaled down to fit if it is bigger, and makes it the
     * current sticker. Before the view has a size it is added after the next layout pass.
     */
    public void addSticker(@NonNull Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            // If the size is still zero when the posted call runs, placeSticker uses scale 1 and
            // the offsets come out negative, which centres the sticker on the view's origin.
            post(() -> placeSticker(sticker));
        } else {
            placeSticker(sticker);
        }
    }

    private void placeSticker(Sticker sticker) {
        float w = getWidth(), h = getHeight(), sw = sticker.getWidth(), sh = sticker.getHeight();
        // Only shrinks, never enlarges: e.g. a 1000x500 view and a 2000x400 sticker give min(1,
        // min(0.5, 1.25)) = 0.5, and then an offset of (0, 150) centres it.
        float scale = w > 0 && h > 0 && sw > 0 && sh > 0 ? Math.min(1f, Math.min(w / sw, h / sh)) : 1f;
        Matrix matrix = sticker.getMatrix();
        // reset drops any earlier placement, so a sticker that is added again is placed anew.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - sw * scale) / 2, (h - sh * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    /** Puts the given sticker in the current sticker's place, with the current sticker's matrix. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null || sticker == null) return false;
        // setMatrix copies the values, so position, scale and rotation carry over; the flip state
        // is the new sticker's own.
        sticker.setMatrix(currentSticker.getMatrix());
        // Keeping the same index keeps the drawing order. No listener callback is made.
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    public void removeCurrentSticker() {
        if (currentSticker == null) return;
        Sticker removed = currentSticker;
        stickers.remove(removed);
        // With no current sticker, the border and icons are no longer drawn.
        currentSticker = null;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(removed);
        }
    }

    /** Direction 1 flips horizontally, 2 vertically and 3 both. */
    public void flipCurrentSticker(int direction) {
        if (currentSticker == null) return;
        currentSticker.flip(direction);
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(currentSticker);
        }
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        // The list is copied, so later changes to the caller's list have no effect here.
        this.icons.addAll(icons);
        invalidate();
    }

    public void showIcons(boolean show) {
        showIcons = show;
        invalidate();
    }

    /** A locked view ignores touches. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** A constrained view keeps a dragged sticker's centre inside its bounds. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /** The view's picture without the selection border and icons; the view must have a size. */
    public Bitmap createBitmap() {
        // ARGB_8888 uses 4 bytes per pixel, e.g. a 1080x1080 bitmap takes about 4.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        boolean shown = showIcons;
        // Icons are hidden only for this draw; finally restores the flag even if drawing throws.
        showIcons = false;
        try {
            draw(new Canvas(bitmap));
        } finally {
            showIcons = shown;
        }
        return bitmap;
    }
}
