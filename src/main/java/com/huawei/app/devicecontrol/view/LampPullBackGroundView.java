/*
 * Works as a vertical slider: a touch's height is turned into a progress value from 0 to 255, and
 * the bitmap is shown only from the touch line down. mCurrentProgress and mProgressHeight are tied
 * by mProgressHeight = mHeight * (255 - progress) / 255, which onMeasure and setCurrentProgress
 * both recompute. Press and move update the progress live, while release clamps it to [mMin, 255],
 * stores it and reports it to the listener. The bitmap comes from the drawableResId attribute,
 * with a default image; it is recycled on detach and decoded again on attach.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * LampPullBackGroundView
 *
 */
public class LampPullBackGroundView extends View {
    private static final String TAG = LampPullBackGroundView.class.getSimpleName();

    private int mProgressWidth;

    private int mHeight;

    private int mProgressHeight;

    private Bitmap mBitmap;

    private int mImgRid;

    private int mCurrentProgress;

    private int mMin = 0;

    private Paint mPaint;

    private OnProgressValueChangeListener mProgressListener;

    /**
     * constructor
     *
     * @param context context
     */
    public LampPullBackGroundView(Context context) {
        this(context, null);
    }

    public LampPullBackGroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle int
     */
    public LampPullBackGroundView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With a null context the view keeps a null paint and bitmap, and onDraw then returns
        // before drawing anything.
        if (context == null) {
            return;
        }
        mPaint = new Paint();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LampPullBackgroundView, defStyle,
            0);
        try {
            int imgRid = typedArray.getResourceId(R.styleable.LampPullBackgroundView_drawableResId,
                R.drawable.image_lamp_light_010);
            mImgRid = imgRid;
            // If decoding fails the error is only logged, and the null bitmap makes onDraw draw
            // nothing.
            mBitmap = BitmapFactory.decodeResource(context.getResources(), imgRid);
            setFocusable(true);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG,
                "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes used for AT_MOST and UNSPECIFIED come from the stored measured size, which
        // holds the last measure pass's result (0 before the first), not from the bitmap.
        mProgressWidth = getMeasuredWidth();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(mProgressWidth, widthSize);
            } else {
                widthSize = mProgressWidth;
            }
        }

        mHeight = getMeasuredHeight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(mHeight, heightSize);
            } else {
                heightSize = mHeight;
            }
        }
        mHeight = heightSize;
        // Progress 255 gives 0, so the whole bitmap shows, and progress 0 gives the full height,
        // so none of it shows.
        mProgressHeight = mHeight * (255 - mCurrentProgress) / 255;
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }

        // A height of 0 or less draws the whole bitmap; a height at or below the view height but
        // still inside the bitmap draws only its lower part.
        if (mProgressHeight <= 0) {
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        } else {
            if (mProgressHeight < mHeight) {
                Bitmap bitmap = mBitmap;
                int heightCurrent = bitmap.getHeight();
                if (mProgressHeight < heightCurrent) {
                    heightCurrent = mProgressHeight;
                } else {
                    return;
                }

                // Rotating, cropping the top rows and rotating back keeps the bottom rows of the
                // source: a 400px bitmap with mProgressHeight 150 gives a 250px strip (rows 150 to
                // 399) drawn at y 150, so it lines up with the full image.
                Matrix matrixUpBitmap = new Matrix();
                matrixUpBitmap.postRotate(180);
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrixUpBitmap, true);
                Bitmap blockBitmap = Bitmap.createBitmap(newBitmap, 0, 0, bitmap.getWidth(),
                    newBitmap.getHeight() - heightCurrent, null, false);
                Bitmap matrixBitmapUp = Bitmap.createBitmap(blockBitmap, 0, 0, blockBitmap.getWidth(),
                    blockBitmap.getHeight(), matrixUpBitmap, true);
                canvas.drawBitmap(matrixBitmapUp, 0, mProgressHeight, mPaint);
            } else {
                Logger.printLog(true, TAG,
                    "mCurrentY >= mProgressHeight");
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent is asked not to intercept so a vertical drag here is not taken over by a
        // scrolling container.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (event == null) {
            return true;
        }

        mProgressHeight = ObjectConverter.floatToInt(event.getY());
        // A view height of 0 would divide by zero below, so the touch is only recorded.
        if (mHeight == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // For example, mHeight 500 and a touch at y 100 give 255 * 400 / 500 = 204;
                // touches above or below the view give values outside the range, which
                // setCurrentProgress clamps.
                setCurrentProgress(255 * (mHeight - mProgressHeight) / mHeight);
                break;
            case MotionEvent.ACTION_UP:
                int progress = 255 * (mHeight - mProgressHeight) / mHeight;
                if (progress < mMin) {
                    progress = mMin;
                }
                if (progress > 255) {
                    progress = 255;
                }
                setCurrentProgress(progress);
                // setOnProgressValueChangeListener must have been called before the first release
                // reaches this line; only release notifies the listener.
                mProgressListener.onProgressValueChanged(progress);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Clamps to [mMin, 255], updates the revealed height and redraws, without notifying the
     * listener.
     */
    public void setCurrentProgress(int currentProgress) {
        mCurrentProgress = currentProgress;
        if (mCurrentProgress < mMin) {
            mCurrentProgress = mMin;
        }
        if (mCurrentProgress > 255) {
            mCurrentProgress = 255;
        }
        mProgressHeight = mHeight * (255 - mCurrentProgress) / 255;
        invalidate();
    }

    public int getProgressWidth() {
        return mProgressWidth;
    }

    public void setProgressWidth(int progressWidth) {
        // The next onMeasure overwrites this value with the measured width.
        mProgressWidth = progressWidth;
    }

    public int getMin() {
        return mMin;
    }

    public void setMin(int min) {
        // The current progress is not clamped again here; the new minimum takes effect on the next
        // setCurrentProgress or release.
        mMin = min;
    }

    public void setOnProgressValueChangeListener(OnProgressValueChangeListener onListener) {
        mProgressListener = onListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a bitmap that was decoded and then recycled is decoded again; a bitmap that failed
        // to decode stays null.
        if (mBitmap != null && mBitmap.isRecycled()) {
            mBitmap = BitmapFactory.decodeResource(getResources(), mImgRid);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        // The bitmap is decoded again in onAttachedToWindow after a reattach.
        mBitmap.recycle();
    }

    /**
     * OnProgressValueChangeListener
     */
    public interface OnProgressValueChangeListener {
        /**
         * onProgressValueChanged
         *
         * @param value value
         */
        void onProgressValueChanged(int value);
    }
}
