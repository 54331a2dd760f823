/*
 * Draws an on/off switch from bitmaps and turns touches into state changes. onTouch records the
 * press point, drags the thumb on ACTION_MOVE, and on ACTION_UP either posts a click (movement
 * under the touch slop) or animates toward the side the drag ended on. A click goes through
 * performClick into startAnimation, whose AnimationRunnable steps mThumbPosition until it reaches
 * an end. It then calls setCheckedDelayed, which after 10 ms commits mChecked through setListener
 * and setChecked. onDraw picks bitmaps from the enabled state, the pressed state and the thumb's
 * side, and snaps the thumb to mChecked's end unless mIsDragging or mIsAnimating is set.
 */
package com.huawei.smarthome.common.ui.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import cafebabe.AnimationUtils2;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

/**
 * 自定义开关类
 *
 */
public class SlipButtonView extends View implements View.OnTouchListener {
    private static final String TAG = SlipButtonView.class.getSimpleName();
    private Bitmap mDisable;
    private Bitmap mOffBackground;
    private Bitmap mOffDisableBackground;
    private Bitmap mOffPressBackground;
    private Bitmap mOnBackground;
    private Bitmap mOnDisableBackground;
    private Bitmap mOnPressBackground;
    private Bitmap mPress;
    private Bitmap mThumbBitmap;
    private boolean mChecked = false;
    /**
     * True once a drag has put the thumb at or past the midpoint; ACTION_UP uses it to choose the
     * animation direction.
     */
    private boolean mIsTurning = false;
    private boolean mIsBroadcasting = false;
    /**
     * While set, AnimationRunnable keeps stepping and onDraw leaves the thumb where the animation
     * placed it.
     */
    private boolean mIsAnimating = false;
    private boolean mIsDragging = false;
    /**
     * Left x of the thumb in pixels, kept within mMinPosition..mMaxPosition.
     */
    private float mThumbPosition;
    private float mDownCoordinateX;
    private float mNowCoordinateX;
    private float mMinPosition;
    private float mMaxPosition;
    private float mDownCoordinateY;
    /**
     * Thumb position at the moment of touch down; drag offsets are added to it.
     */
    private float mStartPosition;
    private float mAnimationPosition;
    /**
     * Animation speed in pixels per second, scaled by screen density.
     */
    private float mAnimationSpeed;
    /**
     * Signed copy of mAnimationSpeed: positive moves toward checked, negative toward unchecked.
     */
    private float mAnimatedVelocity;
    private int mTouchSlop;
    private ViewParent mParent;
    private OnChangedListener mOnChangedListener;
    private NewOnChangedListener mNewOnChangedListener;
    private ClickRunnable mClickRunnable;
    private String mOpenStr;
    private String mClosedStr;
    private String mViewName;
    /**
     * When false, onTouch returns false at once and no drag, click or animation starts from
     * touches.
     */
    private boolean mIsEnableTouch = true;
    private boolean mIsButtonEnable = true;
    private Paint mPaint;

    public SlipButtonView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SlipButtonView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Loads the strings and bitmaps, then derives the thumb's travel range from the bitmap widths;
     * onMeasure and onDraw use these bitmaps.
     */
    private void init(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }

        setClickable(true);
        setEnabled(true);

        this.mViewName = context.getResources().getString(R.string.switch_button);
        this.mOpenStr = context.getResources().getString(R.string.already_open);
        this.mClosedStr = context.getResources().getString(R.string.already_closed);

        // 加载图片资源
        if (getResources() == null) {
            return;
        }
        this.mThumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_thumb_nomal_emui);
        this.mPress = BitmapFactory.decodeResource(getResources(), R.drawable.switch_thumb_nomal_emui);
        this.mDisable = BitmapFactory.decodeResource(getResources(), R.drawable.switch_thumb_disable_emui);
        this.mOnBackground = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_on_nomal_emui);
        this.mOnPressBackground = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_on_nomal_emui);
        this.mOffBackground = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_off_nomal_emui);
        this.mOffPressBackground = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_off_nomal_emui);
        this.mOnDisableBackground = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_on_disable_emui);
        this.mOffDisableBackground = BitmapFactory
            .decodeResource(getResources(), R.drawable.switch_bg_off_disable_emui);


        // 获取系统定义的滑动临界值，为最小滑动距离（pixels）像素单位
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getResources().getDisplayMetrics() != null) {
            // Rounded pixels per second; for example, density 3.0 gives (int)(3000 + 0.5) = 3000.
            this.mAnimationSpeed = (int) (1000.0F * getResources().getDisplayMetrics().density + 0.5F);
        }

        this.mMinPosition = 0.0F;
        this.mThumbPosition = 0.0F;
        // Travel is the background width minus the thumb width; for example, a 132 px background
        // and a 72 px thumb give a range of 0..60.
        this.mMaxPosition = this.mOnBackground.getWidth() - this.mThumbBitmap.getWidth();

        // At construction mChecked still holds its initial false, so this picks mMinPosition.
        if (this.mChecked) {
            this.mStartPosition = this.mMaxPosition;
        } else {
            this.mStartPosition = this.mMinPosition;
        }
        setOnTouchListener(this);
        mPaint = new Paint();
    }

    /**
     * Returning true for handled actions lets this view receive the rest of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == null || event == null) {
            return false;
        }
        if (!this.mIsEnableTouch) {
            return false;
        }
        // 获取滑动位置的绝对值
        float moveCoordinateX = Math.abs(event.getX() - this.mDownCoordinateX);
        // Both deltas are measured from the last recorded press point; only the ACTION_UP branch
        // uses them.
        float moveCoordinateY = Math.abs(event.getY() - this.mDownCoordinateY);

        int ev = event.getAction();
        if (ev == MotionEvent.ACTION_DOWN) {
            // 阻止父控件拦截触摸事件
            this.mParent = getParent();
            if (this.mParent != null) {
                this.mParent.requestDisallowInterceptTouchEvent(true);
            }

            // A press outside the on-background bitmap's area is not handled.
            if (event.getX() > this.mOnBackground.getWidth() || event.getY() > this.mOnBackground.getHeight()) {
                return false;
            }

            // 记录手指按下的位置（偏移量）
            this.mDownCoordinateX = event.getX();
            this.mDownCoordinateY = event.getY();
            this.mIsDragging = false;

            // The drag starts from the end that matches the current state, not from wherever the
            // thumb was last drawn.
            if (this.mChecked) {
                this.mStartPosition = this.mMaxPosition;
            } else {
                this.mStartPosition = this.mMinPosition;
            }
        } else if (ev == MotionEvent.ACTION_MOVE) {
            this.mIsDragging = true;
            this.mNowCoordinateX = event.getX();
            // The thumb follows the finger's offset; for example, start 0 and a move of 35 px
            // gives 35, then clamping keeps it within 0..60.
            this.mThumbPosition = this.mStartPosition + this.mNowCoordinateX - this.mDownCoordinateX;

            if (this.mThumbPosition < this.mMinPosition) {
                this.mThumbPosition = this.mMinPosition;
            }

            if (this.mThumbPosition > this.mMaxPosition) {
                this.mThumbPosition = this.mMaxPosition;
            }

            // With range 0..60 the midpoint is 30, so position 35 sets mIsTurning to true and
            // position 29 sets it to false.
            if (this.mThumbPosition < (this.mMaxPosition - this.mMinPosition) / 2.0F + this.mMinPosition) {
                this.mIsTurning = false;
            } else {
                this.mIsTurning = true;
            }
            invalidate();
        } else if (ev == MotionEvent.ACTION_UP) {
            this.mIsDragging = false;
            // 获取绝对值的目的是区分点击事件还是滑动事件
            if (moveCoordinateY < mTouchSlop && moveCoordinateX < mTouchSlop) {
                // One runnable is created lazily and reused for every tap.
                if (this.mClickRunnable == null) {
                    this.mClickRunnable = new ClickRunnable();
                }

                // 投递失败时直接执行点击
                if (!post(this.mClickRunnable)) {
                    performClick();
                }
            } else {
                // A release after real movement animates toward the side the thumb was last
                // dragged to.
                startAnimation(this.mIsTurning);
            }
        } else if (ev == MotionEvent.ACTION_CANCEL) {
            // A cancelled drag does not commit; the next draw puts the thumb back at mChecked's end.
            this.mIsDragging = false;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);

        // Strictly greater than the midpoint, so a thumb exactly at the midpoint is drawn as off.
        boolean checkedState =
            this.mThumbPosition > ((this.mMaxPosition - this.mMinPosition) / 2.0f + this.mMinPosition);
        if (checkedState != mChecked && !this.mIsDragging && !this.mIsAnimating) {
            // When the position's side disagrees with mChecked, the thumb snaps to mChecked's end.
            // A drag or animation in progress keeps its own position.
            this.mThumbPosition = this.mChecked ? this.mMaxPosition : this.mMinPosition;
            checkedState = this.mChecked;
        }
        // Uses View.isEnabled; the disabled branch draws the disable thumb over the disabled
        // background for the same side.
        if (isEnabled()) {
            // 先画滑动条
            if (checkedState) {
                // 根据原点开始画图
                if (isPressed()) {
                    // 开启状态背景
                    canvas.drawBitmap(this.mOnPressBackground, 0, 0, mPaint);
                    // 移动button
                    canvas.drawBitmap(mPress, this.mThumbPosition, 0, mPaint);
                } else {
                    // 开启状态背景
                    canvas.drawBitmap(this.mOnBackground, 0, 0, mPaint);
                    // 移动button
                    canvas.drawBitmap(this.mThumbBitmap, this.mThumbPosition, 0, mPaint);
                }
            } else {
                if (this.isPressed()) {
                    // 关闭状态背景
                    canvas.drawBitmap(this.mOffPressBackground, 0, 0, mPaint);
                    // 移动button
                    canvas.drawBitmap(this.mPress, this.mThumbPosition, 0, mPaint);
                } else {
                    // 关闭状态背景
                    canvas.drawBitmap(this.mOffBackground, 0, 0, mPaint);
                    // 移动button
                    canvas.drawBitmap(this.mThumbBitmap, this.mThumbPosition, 0, mPaint);
                }
            }
        } else {
            if (checkedState) {
                // 开启disable状态背景
                canvas.drawBitmap(this.mOnDisableBackground, 0, 0, mPaint);
            } else {
                // 关闭disable状态背景
                canvas.drawBitmap(this.mOffDisableBackground, 0, 0, mPaint);
            }
            // 移动button
            canvas.drawBitmap(this.mDisable, this.mThumbPosition, 0, mPaint);
        }
    }

    /**
     * Only gates onTouch; setChecked and performClick still change the state.
     */
    public void setEnableTouch(boolean isEnabled) {
        this.mIsEnableTouch = isEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is always sized to the on-background bitmap, whatever the measure specs ask.
        setMeasuredDimension(this.mOnBackground.getWidth(), this.mOnBackground.getHeight());
    }

    /**
     * 设置旧接口监听器
     *
     * @param changedListener 对象监听器
     */
    public void setOnChangedListener(OnChangedListener changedListener) {
        this.mOnChangedListener = changedListener;
    }

    /**
     * 设置新接口监听器
     *
     * @param changedListener 新接口监听器对象
     */
    public void setNewOnChangedListener(NewOnChangedListener changedListener) {
        this.mNewOnChangedListener = changedListener;
    }

    private void setListener(boolean check) {
        if (this.mChecked != check) {
            // 防环
            if (this.mIsBroadcasting) {
                return;
            }

            this.mIsBroadcasting = true;
            this.mIsBroadcasting = false;
        }
    }

    /**
     * 获取当前状态
     *
     * @return 状态
     */
    public boolean getChecked() {
        return this.mChecked;
    }

    /**
     * 设置SlipButton状态
     *
     * @param checked 状态
     */
    public void setChecked(boolean checked) {
        // Only a real change triggers a redraw; onDraw then moves the thumb to the new end.
        if (this.mChecked != checked) {
            this.mChecked = checked;
            invalidate();
        }
        // The accessibility description is refreshed on every call, including calls that do not
        // change the state.
        if (this.mChecked) {
            setContentDescription(mViewName + this.mOpenStr);
        } else {
            setContentDescription(mViewName + this.mClosedStr);
        }
    }

    @Override
    public boolean performClick() {
        // Animates toward the opposite state and reports the click as handled without calling
        // super.
        startAnimation(!this.mChecked);
        return true;
    }

    /**
     * Starts the animation from wherever the thumb currently is, so a partly dragged thumb
     * continues from its position.
     */
    private void startAnimation(boolean toChecked) {
        this.mIsAnimating = true;
        this.mAnimationPosition = this.mThumbPosition;
        this.mAnimatedVelocity = toChecked ? this.mAnimationSpeed : -this.mAnimationSpeed;
        // The first step runs right away on the calling thread; later steps are handed to
        // AnimationUtils2.postAnimation.
        new AnimationRunnable().run();
    }

    private void setCheckedDelayed(final boolean check) {
        // The state is committed 10 ms after the animation reaches an end, so the final frame is
        // drawn before mChecked changes.
        postDelayed(new Runnable() {
            @Override
            public final void run() {
                setListener(check);
                setChecked(check);
            }
        }, 10L);
    }

    /**
     * 动画类
     */
    final class AnimationRunnable implements Runnable {
        /**
         * Each run advances the position by velocity times 50/1000; for example, a speed of 1000
         * px/s moves 50 px per step.
         */
        @Override
        public final void run() {
            // 如果动画不能再进行的话......
            if (!SlipButtonView.this.mIsAnimating) {
                return;
            }

            // 改变当前的位置
            SlipButtonView.this.mAnimationPosition =
                SlipButtonView.this.mAnimationPosition + SlipButtonView.this.mAnimatedVelocity * 50.0F / 1000.0F;

            // 如果当前滑动按钮的位置超过了终点的位置，就把终点设置为当前位置
            // 并且停止动画
            if (SlipButtonView.this.mAnimationPosition >= SlipButtonView.this.mMaxPosition) {
                SlipButtonView.this.mIsAnimating = false;
                SlipButtonView.this.mAnimationPosition = SlipButtonView.this.mMaxPosition;
                setCheckedDelayed(true);
            } else if (SlipButtonView.this.mAnimationPosition <= SlipButtonView.this.mMinPosition) {
                SlipButtonView.this.mIsAnimating = false;
                SlipButtonView.this.mAnimationPosition = SlipButtonView.this.mMinPosition;
                setCheckedDelayed(false);
            } else {
                // Reached on every step between the two ends; the animation goes on.
                Logger.printLog(true, TAG, "mAnimationPosition illegal");
            }
            SlipButtonView.this.mThumbPosition = SlipButtonView.this.mAnimationPosition;
            SlipButtonView.this.invalidate();
            // The runnable is handed on even after it stops; its next run returns at once because
            // mIsAnimating is false.
            AnimationUtils2.postAnimation(this);
        }
    }

    /**
     * 点击事件处理类
     */
    final class ClickRunnable implements Runnable {
        /**
         * Posted from ACTION_UP so the toggle runs after the current touch event has been handled.
         */
        @Override
        public final void run() {
            SlipButtonView.this.performClick();
        }
    }

    /**
     * 旧版监听器接口
     */
    public interface OnChangedListener {

    }

    /**
     * 新版的监听器接口
     */
    public interface NewOnChangedListener {

    }

    /**
     * 获取开关是否可用
     *
     * @return 开关是否可用标记
     */
    public boolean getButtonEnabled() {
        // Reads the flag stored by setButtonEnabled; it is separate from View.isEnabled, which
        // onDraw uses.
        return this.mIsButtonEnable;
    }

    /**
     * 设置开关是否可用
     *
     * @param enabled 是否可用标记
     */
    public void setButtonEnabled(boolean enabled) {
        this.mIsButtonEnable = enabled;
    }
}
