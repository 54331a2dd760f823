package com.huawei.smarthome.local.feedback.ui.filechoose.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Full-screen picture of the album that can be zoomed (pinch or double tap) and, once zoomed,
 * moved. A single tap is reported to the {@link OnSingleTapListener}; moving a zoomed picture is
 * reported to the {@link OnMovingListener} so a pager around it does not take the gesture.
 */
public class MatrixImageView extends ImageView {
    private static final float MAX_SCALE = 4.0f;
    private static final float DOUBLE_TAP_SCALE = 2.0f;

    private final Matrix imageMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1.0f;
    private boolean isMoving;
    private OnSingleTapListener singleTapListener;
    private OnMovingListener movingListener;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        singleTapListener = listener;
    }

    public void setOnMovingListener(OnMovingListener listener) {
        movingListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    private void resetZoom() {
        scale = 1.0f;
        imageMatrix.reset();
        if (getScaleType() == ScaleType.MATRIX) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isMoving) {
            isMoving = false;
            if (movingListener != null) {
                movingListener.onMoveEnd();
            }
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1.0f, Math.min(MAX_SCALE, scale * factor));
        if (target == scale) {
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the picture as it is shown now.
            imageMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        imageMatrix.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        if (scale == 1.0f) {
            setScaleType(ScaleType.FIT_CENTER);
            imageMatrix.reset();
            return;
        }
        keepInside();
        setImageMatrix(imageMatrix);
    }

    /**
     * Moves the picture back so that it covers the view where it is larger than the view, and is
     * centred where it is smaller.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (singleTapListener != null) {
                singleTapListener.onSingleTap();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            zoomBy(scale > 1.0f ? 1.0f / scale : DOUBLE_TAP_SCALE, event.getX(), event.getY());
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent first, MotionEvent current, float distanceX, float distanceY) {
            if (scale <= 1.0f) {
                return false;
            }
            if (!isMoving) {
                isMoving = true;
                if (movingListener != null) {
                    movingListener.onMoveStart();
                }
            }
            imageMatrix.postTranslate(-distanceX, -distanceY);
            keepInside();
            setImageMatrix(imageMatrix);
            return true;
        }
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    /**
     * Told when the picture is tapped once.
     */
    public interface OnSingleTapListener {
        void onSingleTap();
    }

    /**
     * Told when a zoomed picture starts and stops being moved.
     */
    public interface OnMovingListener {
        void onMoveStart();

        void onMoveEnd();
    }
}
