/*
 * Vertical brightness slider that maps a 0..255 brightness to a thumb y between the top and 80% of
 * the view height. The background bitmap is scaled to the measured width, and onDraw paints only
 * the part below the thumb, cut with flipBitmap, plus a button bitmap at the thumb. Touches move
 * currentY, reporting a percentage while dragging and a 0..255 value on release.
 * animateBrightnessUp and LightBrightnessDownAnimationRunnable step currentY frame by frame
 * through posts to the shared mMainHandler, using the shared interpolator and evaluator. Touches
 * are ignored while their flags are set.
 */
package com.huawei.smarthome.ecologicaldevice.ui;

import android.animation.IntEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import cafebabe.ControlButtonFactory;
import cafebabe.Logger;

import com.huawei.smarthome.experience.R;

/**
 * 页面灯光控件
 *
 */
public class LightBrightnessView extends View {
    /**
     * 日志标志
     */
    static final String TAG = LightBrightnessView.class.getSimpleName();

    private int progressWidth = 0;

    private int progressHeight = 0;

    private int mCurrentProgress;

    private Paint paint;
    private Bitmap bitmap;
    private Bitmap buttonBitmap;

    /**
     * Thumb travel in pixels, 80% of the measured height and 0 until the first measure;
     * package-private so the animation runnable can read it.
     */
    int trackHeight = 0;
    /**
     * Thumb top in pixels: 0 means brightness 255 and trackHeight means 0.
     */
    int currentY;
    /**
     * y and strip of the last redraw in the middle range; both are refreshed only when the thumb
     * has moved more than 10 px.
     */
    private int lastDrawnY = 0;
    private Bitmap cachedBitmap = null;
    private OnProgressValueChangeListener progressValueListener;
    private int mMin = 0;
    /**
     * Frames posted from animation threads run here on the main thread, where the view may be
     * touched.
     */
    Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * While either flag is true onTouchEvent ignores input; animateBrightnessUp sets isUpAnimating
     * and each animation's final frame clears its flag.
     */
    public boolean isUpAnimating = false;
    public boolean isDownAnimating = false;

    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    IntEvaluator evaluator = new IntEvaluator();

    /**
     * Strip for the lowest thumb position, built lazily and dropped on every measure.
     */
    private Bitmap flippedBitmap = null;

    public LightBrightnessView(Context context) {
        this(context, null);
    }

    public LightBrightnessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取裁掉顶部指定高度后的图片
     *
     * @param bitmap 原图
     * @param y 裁掉的高度
     * @return Bitmap
     */
    private static Bitmap flipBitmap(Bitmap bitmap, int y) {
        if (bitmap == null) {
            return null;
        }
        int height = bitmap.getHeight();
        int pos = y;
        // Clamping keeps the crop height from going negative.
        if (pos > height) {
            pos = height;
        }
        // Rotating 180 degrees moves the original top rows to the bottom, cropping pos rows off
        // the end removes them, and rotating back restores the orientation. The result is rows
        // pos..height of the original: a 500 px high bitmap with y 120 yields a 380 px strip,
        // drawn at y 120.
        Matrix matrix = new Matrix();
        matrix.postRotate(180f);
        Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        temp = Bitmap.createBitmap(temp, 0, 0, bitmap.getWidth(), temp.getHeight() - pos, null, false);

        Matrix test = new Matrix();
        test.postRotate(180f);
        temp = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), test, true);
        return temp;
    }

    /**
     * Reads the background drawable from attributes, defaulting to a white light image, and
     * decodes it and the button bitmap once; onMeasure later replaces bitmap with scaled copies.
     */
    public LightBrightnessView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context != null) {
            final TypedArray typedArray =
                    getContext().obtainStyledAttributes(attrs, R.styleable.LightBrightnessView, defStyle, 0);
            int drawableResId = typedArray.getResourceId(R.styleable.LightBrightnessView_drawableResId,
                    R.drawable.device_aar_bj_light_white);

            paint = new Paint();
            BitmapFactory.Options scalOption = new BitmapFactory.Options();
            scalOption.inScaled = false;
            this.bitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
            this.buttonBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.device_aar_bj_light_btn);
            typedArray.recycle();
        }
        this.setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Scales the bitmap uniformly so its width equals the offered width, with the height
        // following the same ratio; 300x600 scaled to width 450 becomes 450x900. The scaled copy
        // replaces the field, so each pass starts from the previous result.
        if (bitmap != null) {
            // scale bitmap
            float scale = desiredWidthSize / (bitmap.getWidth() * 1.0f);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int desiredWidth = bitmap != null ? bitmap.getWidth() : progressWidth;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = desiredWidthSize;
        int width;
        // EXACTLY takes the parent's size, AT_MOST caps the bitmap size by it and UNSPECIFIED uses
        // the bitmap size; height follows the same rule.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSpecSize);
        } else {
            width = desiredWidth;
        }

        int desiredHeight = bitmap != null ? bitmap.getHeight() : progressHeight;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSpecSize);
        } else {
            height = desiredHeight;
        }
        // The size is taken from the result of this measure pass.
        progressWidth = width;
        progressHeight = height;
        // Height 500 gives trackHeight 400, leaving the bottom fifth below the lowest thumb
        // position.
        trackHeight = (int) (progressHeight * 0.80);
        // The bottom strip depends on both bitmap and trackHeight, which this pass may have
        // changed.
        flippedBitmap = null;
        // MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String errorMessage;
        if (canvas == null) {
            errorMessage = "drawLightBitmap canvas is null";
            Logger.printError(true, TAG, errorMessage);
        } else if (bitmap == null) {
            errorMessage = "drawLightBitmap onDraw bitmap is null";
            Logger.printError(true, TAG, errorMessage);
        } else if (buttonBitmap == null) {
            errorMessage = "drawLightBitmap onDraw mButton is null";
            Logger.printError(true, TAG, errorMessage);
        } else {
            // At or above the top the full bitmap is drawn, at or below trackHeight the cached
            // bottom strip, and otherwise a strip cut at the thumb.
            if (currentY <= 0) {
                canvas.drawBitmap(bitmap, 0, 0, paint);
                // 滚珠固定在最上边
                canvas.drawBitmap(buttonBitmap, (progressWidth - ControlButtonFactory.dip2Px(24)) / 2f, 0, paint);
            } else {
                // The strip for the lowest position is built once per measure and reused.
                if (flippedBitmap == null) {
                    flippedBitmap = flipBitmap(bitmap, trackHeight);
                }

                if (currentY >= trackHeight) {
                    canvas.drawBitmap(flippedBitmap, 0, trackHeight, paint);
                    // 滚珠固定在最底边
                    canvas.drawBitmap(buttonBitmap, (progressWidth - ControlButtonFactory.dip2Px(24)) / 2f,
                            trackHeight, paint);
                } else {
                    if (cachedBitmap == null) {
                        cachedBitmap = flipBitmap(bitmap, currentY);
                    }
                    // The strip is recut only when the thumb has moved more than 10 px since the
                    // last cut. With the last cut at 100, currentY 108 reuses it while 115 recuts
                    // at 115, and the button is drawn at lastDrawnY so it steps with the strip.
                    if (Math.abs(lastDrawnY - currentY) > 10) {
                        lastDrawnY = currentY;
                        cachedBitmap = flipBitmap(bitmap, lastDrawnY);
                    }

                    canvas.drawBitmap(cachedBitmap, 0, lastDrawnY, paint);
                    // 滚珠跟新位置
                    canvas.drawBitmap(buttonBitmap, (progressWidth - ControlButtonFactory.dip2Px(24)) / 2f,
                            lastDrawnY, paint);
                }
            }
        }

        // Opacity follows the enabled state on each draw: 0.3 when disabled, fully opaque
        // otherwise.
        if (isEnabled()) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.3f);
        }
    }

    /**
     * Every event is consumed, even those ignored while hidden, disabled or animating.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() != VISIBLE) {
            return true;
        }
        if (!isEnabled() || isUpAnimating || isDownAnimating) {
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(true);

        if (event == null) {
            Logger.printError(true, TAG, "onTouchEvent event is null");
            return true;
        }

        // currentY follows the finger only after a move of more than 10 px, but the progress below
        // is always computed from the raw y.
        int y = (int) event.getY();
        if (Math.abs(currentY - event.getY()) > 10) {
            currentY = y;
            invalidate();
        }
        int progress;
        int tempProgress;

        // With trackHeight 400 and y 100, progress is 300 * 255 / 400 = 191 and the percentage is
        // round(74.9) = 75. Below the track it gives mMin (0) and above the top 255.
        if (trackHeight <= y) {
            progress = mMin;
        } else if (y <= 0) {
            progress = 255;
        } else {
            progress = (trackHeight - y) * 255 / trackHeight;
        }

        tempProgress = Math.round(progress / 255.0f * 100.0f);
        // DOWN and MOVE report the 0..100 percentage and UP the 0..255 value; CANCEL reports
        // nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (progressValueListener != null) {
                    progressValueListener.onProgressChanged(tempProgress);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (progressValueListener != null) {
                    progressValueListener.onProgressReleased(progress);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Maps 0..255 to the thumb position, so 255 goes to the top and 0 to trackHeight; before the
     * first measure trackHeight is 0, which puts the thumb at the top. postInvalidate lets this be
     * called from any thread.
     */
    public void setCurrentProgress(int currentProgress) {
        this.mCurrentProgress = currentProgress;
        this.currentY = trackHeight * (255 - currentProgress) / 255;
        this.postInvalidate();
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    /**
     * Used to centre the button and as the preferred width when there is no bitmap; the next
     * measure pass overwrites it.
     */
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public void setOnProgressValueChangeListener(
            OnProgressValueChangeListener progressValueChangeListener) {
        this.progressValueListener = progressValueChangeListener;
    }

    /**
     * onProgressChanged receives a 0..100 percentage while dragging and onProgressReleased a
     * 0..255 value on release.
     */
    public interface OnProgressValueChangeListener {
        void onProgressChanged(int p);

        void onProgressReleased(int p);
    }

    /**
     * Starts a new thread on each call that posts 31 frames 10 ms apart, each reporting the
     * current brightness. The frames move currentY from trackHeight (brightness 0) to the position
     * for progress along an accelerate-decelerate curve, the reverse of
     * LightBrightnessDownAnimationRunnable. A frame skips the position update while trackHeight is
     * 0.
     */
    public final void animateBrightnessUp(int progress, OnBrightnessChangedListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public final void run() {
                for (int count = 0; count <= 30; count++) {
                    final int step = count;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (trackHeight != 0) {
                                int target = trackHeight * (255 - progress) / 255;
                                float fraction = interpolator.getInterpolation(step / 30f);
                                currentY = evaluator.evaluate(fraction, trackHeight, target);
                                int currentBrightness = 255 * (trackHeight - currentY) / trackHeight;
                                listener.onBrightnessChanged(currentBrightness);
                            }

                            LightBrightnessView.this.invalidate();

                            // The frame for step 30 clears the flag.
                            if (step >= 30) {
                                isUpAnimating = false;
                            }
                        }
                    });
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Logger.printLog(false, TAG, "runSetBrightnessAnimationUP Sleep failed");
                    }
                }
            }
        });
        thread.setName("runSetBrightnessAnimationUP_thread");
        thread.start();
        // The flag is set after start; when called on the main thread no posted frame can run
        // before this line, so the final frame's reset is never overwritten.
        isUpAnimating = true;
    }

    /**
     * 亮度动画变化监听
     *
     */
    public interface OnBrightnessChangedListener {
        /**
         * 亮度变化回调
         *
         * @param brightness 亮度
         */
        void onBrightnessChanged(int brightness);
    }
}
