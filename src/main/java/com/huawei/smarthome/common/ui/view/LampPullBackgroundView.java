/*
 * A vertical drag control that shows the lower part of a bitmap, starting at a cut line whose
 * height stands for a progress value between mMin and mMax. Touch events turn the finger's y
 * position into a progress value. setCurrentProgress clamps that value and converts it back into
 * the cut line currentY, and onDraw crops the bitmap at that line and draws the rest. currentY,
 * progressHeight and mMax link these paths: while progressHeight is 0, currentY computes to 0 and
 * touches give progress 0.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

public class LampPullBackgroundView extends View {
    private static final String TAG = LampPullBackgroundView.class.getSimpleName();

    /**
     * Notified only from touch handling; setCurrentProgress on its own never calls it.
     */
    private OnProgressValueChangeListener progressListener;
    private int progressWidth = 0;
    private int progressHeight = 0;
    /**
     * Pixel row of the cut line, from progressHeight * (mMax - progress) / mMax: progress mMax
     * gives 0, the whole image, and progress 0 gives progressHeight.
     */
    private int currentY;
    /**
     * Public and writable directly, which skips setMax's positive check; every division by mMax
     * here is guarded against 0.
     */
    public int mMax = 255;
    public int mMin = 0;
    public int mCurrentProgress;

    private Bitmap mBitmap;
    private Paint mPaint;

    public LampPullBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public LampPullBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LampPullBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LampPullBackgroundView, defStyleAttr, 0);
            // Falls back to the built-in lamp drawable when the layout sets no drawableResId.
            int drawableResId = typedArray.getResourceId(R.styleable.LampPullBackgroundView_drawableResId, R.drawable.image_lamp_light_010);
            mPaint = new Paint();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Keeps the bitmap at its pixel size with no density scaling, so bitmap rows line up
            // one-to-one with view pixels and with currentY.
            options.inScaled = false;
            mBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId, options);
            typedArray.recycle();
        }
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object[] measureLogArgs = {"LampPullBackGroundView onMeasure()"};
        Logger.writeLog(TAG, Logger.joinArgs(measureLogArgs, "|"));
        Logger.printLog(TAG, measureLogArgs);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // These read the size from the previous measure pass, 0 on the first, because
        // setMeasuredDimension runs only at the end of this method.
        progressWidth = getMeasuredWidth();
        progressHeight = getMeasuredHeight();
        int widthSpecSize = progressWidth;
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSpecSize = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            widthSpecSize = Math.min(progressWidth, widthSize);
        }
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecSize = progressHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSpecSize = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSpecSize = Math.min(progressHeight, heightSize);
        }

        if (mMax != 0) {
            // Example: progressHeight 500, mMax 255, progress 51 gives 500 * 204 / 255 = 400.
            currentY = progressHeight * (mMax - mCurrentProgress) / mMax;
        }
        Object[] sizeLogArgs = {"mProgressWidth:", progressWidth, "mProgressHeight:", progressHeight};
        Logger.writeLog(TAG, Logger.joinArgs(sizeLogArgs, "|"));
        Logger.printLog(TAG, sizeLogArgs);
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Object[] drawLogArgs = {"onDraw -- mCurrentY:", currentY};
        Logger.writeLog(TAG, Logger.joinArgs(drawLogArgs, "|"));
        Logger.printLog(TAG, drawLogArgs);
        if (mBitmap != null && canvas != null) {
            // A cut strictly inside the view draws only the rows below it; 0 or less draws the
            // full image, and progressHeight or more is only logged.
            if (currentY > 0 && currentY < progressHeight) {
                Bitmap block = null;
                if (mBitmap != null) {
                    int height = mBitmap.getHeight();
                    int drawHeight = currentY;
                    // Once the crop reaches the bitmap height no rows remain below currentY, so
                    // nothing is drawn.
                    if (drawHeight >= height) {
                        return;
                    }
                    Matrix matrix = new Matrix();
                    // Rotating by 180 degrees puts the bottom rows first, the crop keeps height -
                    // drawHeight rows, and a second rotation restores the orientation. Example:
                    // height 400 and currentY 100 keep original rows 100 to 399.
                    matrix.postRotate(180);
                    Bitmap bmp1 = Bitmap.createBitmap(
                        mBitmap,
                        0,
                        0,
                        mBitmap.getWidth(),
                        mBitmap.getHeight(),
                        matrix,
                        true
                    );
                    Bitmap bmp2 = Bitmap.createBitmap(
                        bmp1,
                        0,
                        0,
                        mBitmap.getWidth(),
                        bmp1.getHeight() - drawHeight,
                        null,
                        false
                    );
                    matrix = new Matrix();
                    matrix.postRotate(180);
                    block = Bitmap.createBitmap(bmp2, 0, 0, bmp2.getWidth(), bmp2.getHeight(), matrix, true);
                }
                // Drawing the cropped part at y = currentY puts each remaining row where it sat in
                // the full image.
                canvas.drawBitmap(block, 0, currentY, mPaint);
            } else if (currentY <= 0) {
                canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            } else {
                Logger.debug(true, TAG, "onDraw -- mCurrentY illegal value");
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        // Stops a scrolling parent from taking over the gesture once it has started here.
        getParent().requestDisallowInterceptTouchEvent(true);

        int action = event.getAction();
        // Raw touch y, which can be outside the view while dragging; setCurrentProgress replaces
        // it with the value derived from the clamped progress.
        currentY = (int) event.getY();
        int progress = 0;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (progressHeight != 0) {
                    // Example: progressHeight 500 and y 100 give 255 * 400 / 500 = 204, so
                    // dragging up raises progress.
                    progress = mMax * (progressHeight - currentY) / progressHeight;
                }
                setCurrentProgress(progress);
                if (progressListener != null) {
                    // Receives the unclamped value, which can fall below mMin or above mMax when
                    // the finger leaves the view, while the view itself stores the clamped one.
                    progressListener.onProgressValueChange(progress);
                }
                break;
            case MotionEvent.ACTION_UP:
                Object[] touchLogArgs = {"onTouchEvent: ", currentY};
                Logger.writeLog(TAG, Logger.joinArgs(touchLogArgs, "|"));
                Logger.printLog(TAG, touchLogArgs);
                if (progressHeight > 0) {
                    if (progressHeight != 0) {
                        progress = mMax * (progressHeight - currentY) / progressHeight;
                    }
                    // On release the value is clamped before it is stored and before the listener
                    // gets it.
                    if (progress < mMin) {
                        progress = mMin;
                    }
                    if (progress > mMax) {
                        progress = mMax;
                    }
                    Object[] progressLogArgs = {"onTouchEvent-progress: ", progress};
                    Logger.writeLog(TAG, Logger.joinArgs(progressLogArgs, "|"));
                    Logger.printLog(TAG, progressLogArgs);
                    setCurrentProgress(progress);
                    if (progressListener != null) {
                        progressListener.onProgressValueChange(progress);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setCurrentProgress(int progress) {
        if (progress < mMin) {
            progress = mMin;
        }
        if (progress > mMax) {
            progress = mMax;
        }
        mCurrentProgress = progress;
        // Recomputes the cut line so that set and touched values draw the same way.
        if (mMax != 0) {
            currentY = progressHeight * (mMax - mCurrentProgress) / mMax;
        }
        // Schedules onDraw to show the new cut line.
        invalidate();
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public int getMin() {
        return mMin;
    }

    /**
     * Not checked against mMax or the current progress.
     */
    public void setMin(int min) {
        mMin = min;
    }

    public void setMax(int max) {
        // Values of zero or less are ignored, so mMax set through this method stays positive.
        if (max > 0) {
            mMax = max;
        }
    }

    public int getMax() {
        return mMax;
    }

    public void setOnProgressValueChangeListener(OnProgressValueChangeListener listener) {
        progressListener = listener;
    }

    public interface OnProgressValueChangeListener {
        void onProgressValueChange(int data);
    }
}
