/*
 * Implements a bitmap-drawn toggle switch whose thumb slides along an on/off track. A touch that
 * moves at least the touch slop drags the thumb, clamped between the off and on ends; on release
 * the thumb animates toward the side of the midpoint it last crossed, while a shorter touch counts
 * as a tap and animates toward the opposite of the committed state. Animation steps are
 * re-scheduled through SwitchButtonAnimation every 50 ms until the thumb reaches an end. Ten
 * milliseconds later, listeners are notified and mIsNowChecked is committed through setChecked.
 * Calling setChecked directly commits state without notifying listeners.
 */
package com.huawei.hilinkcomp.common.ui.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * SlipButtonView
 */
public class SlipButtonView extends View implements View.OnTouchListener {
    private static final String TAG = "SlipButtonView";

    // 速度换算为像素时的四舍五入增量
    private static final float VELOCITY_INCREMENT = 0.5f;

    // 每一次动画的时间
    private static final int DELAY_TIME = 50;

    // 滑动速度（每秒位移）
    private static final float SLIP_VELOCITY = 1000.0f;

    // 左位置
    private static final int POSITION_LEFT = 0;

    // 上位置
    private static final int POSITION_TOP = 0;

    // 延迟设置状态的时间
    private static final long DELAY_MILLIS = 10;

    /**
     * Turns a per-second velocity into a per-frame step in performAnimation: 1000 px/s * 50 ms /
     * 1000 = 50 px per frame.
     */
    private static final int DIV_COUNT = 1000;

    /**
     * Divides the thumb's travel range to find its midpoint, which decides the side a drag or a
     * draw settles on.
     */
    private static final int AVERAGE = 2;

    private static final int TO_HALF = 2;

    /**
     * Prefix of the content description; the open or closed string is appended directly after it.
     */
    private String mViewName;

    private String mOpenStr;
    private String mClosedStr;

    // 当前是否为开状态
    private boolean mIsNowChecked = false;

    // 拖动后按钮是否越过中点
    private boolean mIsTurning = false;

    /**
     * mNormal and mPress come from the same drawable, so pressing changes only the track, not the
     * thumb.
     */
    private Bitmap mNormal;
    private Bitmap mPress;
    private Bitmap mDisable;

    /**
     * mOnNormalBackground also fixes the measured size, the touchable area and, with the thumb
     * width, the thumb's travel.
     */
    private Bitmap mOnNormalBackground;
    private Bitmap mOnPressBackground;
    private Bitmap mOffNormalBackground;
    private Bitmap mOffPressBackground;
    private Bitmap mOnDisableBackground;
    private Bitmap mOffDisableBackground;

    // 监听开关状态变化
    private OnChangedListener mOnChangedListener;

    private NewOnChangedListener mNewOnChangedListener;

    /**
     * When set and mIsLocal is false, a release is handed to remoteChanged instead of toggling the
     * switch.
     */
    private OnAuthChangedListener mAuthChangedListener;

    // 是否正在播放动画
    private boolean mIsAnimating = false;

    /**
     * True from a MOVE until the next UP or CANCEL; while true, onDraw leaves the thumb where the
     * finger put it.
     */
    private boolean mIsDragging = false;

    // 是否正在通知监听
    private boolean mIsBroadcasting;

    // 点击起始点保存
    private float mDownCoordinateX;

    // 点击起始点保存
    private float mDownCoordinateY;

    /**
     * A release that moved less than this on both axes is treated as a tap rather than a drag.
     */
    private int mTouchSlop;

    // 动画的x位移
    private float mAnimationPosition;

    // 按钮的x位移
    private float mButtonPosition;

    // 动画速度
    private float mAnimatedVelocity;

    // 滑动速度
    private float mSlipVelocity;

    private Paint mPaint;

    // 按钮的开位置
    private float mButtonOnPosition;

    // 按钮的关状态
    private float mButtonOffPosition;

    // 按钮的初始位置
    private float mInitButtonPosition;

    // 当前的x坐标
    private float mNowCoordinateX;

    // 控制按钮是否允许触摸
    private boolean mIsEnableTouch = true;

    private ViewParent mParent;

    /**
     * Created lazily on the first tap and reused for later taps.
     */
    private PerformClick mPerformClick;

    private boolean mIsButtonEnable = true;

    /**
     * Together with mAuthChangedListener, decides whether a release toggles locally or is
     * diverted.
     */
    private boolean mIsLocal = true;

    /**
     * OnChangedListener
     */
    public interface OnChangedListener {
        /**
         * onChanged
         *
         * @param isChecked isChecked
         */
        void onChanged(boolean isChecked);
    }

    /**
     * NewOnChangedListener
     */
    public interface NewOnChangedListener {
        /**
         * onChanged
         *
         * @param view view
         * @param isChecked isChecked
         */
        void onChanged(SlipButtonView view, boolean isChecked);
    }

    /**
     * OnAuthChangedListener
     */
    public interface OnAuthChangedListener {
        /**
         * remoteChanged
         */
        void remoteChanged();
    }

    /**
     * SlipButtonView
     *
     * @param context context
     * @throws NullPointerException NullPointerException
     */
    public SlipButtonView(@NonNull Context context) throws NullPointerException {
        super(context);
        init(context);
    }

    /**
     * SlipButtonView
     *
     * @param context context
     * @param attrs attrs
     * @throws NullPointerException NullPointerException
     */
    public SlipButtonView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        setEnabled(true);
        mViewName = context.getResources().getString(R.string.switch_button);
        mOpenStr = context.getResources().getString(com.huawei.hilinkcomp.common.ui.base.R.string.already_open);
        mClosedStr = context.getResources().getString(com.huawei.hilinkcomp.common.ui.base.R.string.already_closed);

        mNormal = getResource(context, R.drawable.switch_thumb_nomal);
        mPress = getResource(context, R.drawable.switch_thumb_nomal);
        mDisable = getResource(context, R.drawable.switch_thumb_disable);

        mOnNormalBackground = getResource(context, R.drawable.switch_nomal_bg_on);
        mOnPressBackground = getResource(context, R.drawable.switch_nomal_bg_on);
        mOffNormalBackground = getResource(context, R.drawable.switch_nomal_bg_off);
        mOffPressBackground = getResource(context, R.drawable.switch_nomal_bg_off);
        mOnDisableBackground = getResource(context, R.drawable.switch_bg_on_disable);
        mOffDisableBackground = getResource(context, R.drawable.switch_bg_off_disable);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // Converts 1000 dp/s to pixels, rounding to the nearest whole pixel: at density 3 this
        // gives (int) 3000.5 = 3000 px/s.
        mSlipVelocity = (int) ((SLIP_VELOCITY * getResources().getDisplayMetrics().density) + VELOCITY_INCREMENT);
        mButtonOffPosition = POSITION_LEFT;
        mButtonPosition = POSITION_LEFT;
        // The on end lets the thumb's right edge meet the track's right edge, e.g. a 100 px track
        // with a 40 px thumb gives 60.
        mButtonOnPosition = mOnNormalBackground.getWidth() - mNormal.getWidth();
        // mIsNowChecked is still false here, so the drag origin starts at the off end until the
        // next ACTION_DOWN recomputes it.
        mInitButtonPosition = mIsNowChecked ? mButtonOnPosition : mButtonOffPosition;
        // The view is its own touch listener, and every event onTouch accepts is consumed by
        // returning true.
        setOnTouchListener(this);
        mPaint = new Paint();
    }

    private Bitmap getResource(Context context, int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        // A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new ARGB_8888
        // bitmap of its intrinsic size, at least one pixel on each side.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
            Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!mIsEnableTouch || event == null) {
            return false;
        }
        // Computed before the action switch, so on DOWN these use the previous gesture's origin;
        // they are only meaningful on UP, where they measure total movement since the down point.
        float distanceX = Math.abs(event.getX() - mDownCoordinateX);
        float distanceY = Math.abs(event.getY() - mDownCoordinateY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Runs before the bounds check, so even a touch outside the track stops the parent
                // from intercepting.
                attemptClaimDrag();
                if (event.getX() > mOnNormalBackground.getWidth() || event.getY() > mOnNormalBackground.getHeight()) {
                    return false;
                }
                mDownCoordinateX = event.getX();
                mDownCoordinateY = event.getY();
                mIsDragging = false;
                // A drag always starts from the committed end, not from wherever the thumb is
                // currently drawn.
                mInitButtonPosition = mIsNowChecked ? mButtonOnPosition : mButtonOffPosition;
                break;
            case MotionEvent.ACTION_MOVE:
                mIsDragging = true;
                actionMoveForTouch(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mIsDragging = false;
                invalidate();
                // In remote mode the thumb is not animated; because mIsDragging is now false, the
                // next draw snaps it back to the committed end unless an animation is running.
                if (!mIsLocal && mAuthChangedListener != null) {
                    mAuthChangedListener.remoteChanged();
                    return false;
                }
                // Drag path: for example, with the on end at 60 and midpoint 30, a thumb released
                // at 35 has mIsTurning true and animates to the on end.
                if (distanceY >= mTouchSlop || distanceX >= mTouchSlop) {
                    startAnimation(mIsTurning);
                } else {
                    // Posting runs the click after the current touch event is handled; if the post
                    // fails, for example because the view is not attached, the click runs
                    // immediately.
                    if (mPerformClick == null) {
                        mPerformClick = new PerformClick();
                    }
                    if (!post(mPerformClick)) {
                        performClick();
                    }
                }
                break;
            // A cancelled gesture starts no animation, so onDraw returns the thumb to the
            // committed end.
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void actionMoveForTouch(MotionEvent event) {
        mNowCoordinateX = event.getX();
        // Thumb position is the drag origin plus the finger's horizontal travel. Example: from off
        // (0) with the finger down at x=10, a move to x=45 puts the thumb at 35, and anything past
        // 60 clamps to 60.
        mButtonPosition = mInitButtonPosition + mNowCoordinateX - mDownCoordinateX;
        if (mButtonPosition < mButtonOffPosition) {
            mButtonPosition = mButtonOffPosition;
        }
        if (mButtonPosition > mButtonOnPosition) {
            mButtonPosition = mButtonOnPosition;
        }
        // Uses >=, while onDraw uses a strict >, so a thumb exactly on the midpoint counts as
        // turning but is drawn as unchecked.
        mIsTurning = mButtonPosition >= ((mButtonOnPosition - mButtonOffPosition) / AVERAGE + mButtonOffPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // Outside a drag or animation, drawing follows mIsNowChecked: a thumb past the strict
        // midpoint on the uncommitted side is snapped back to the committed end.
        boolean checked = (mButtonPosition > ((mButtonOnPosition - mButtonOffPosition) / AVERAGE + mButtonOffPosition));
        if (checked != mIsNowChecked && !mIsDragging && !mIsAnimating) {
            checked = mIsNowChecked;
            mButtonPosition = checked ? mButtonOnPosition : mButtonOffPosition;
        }
        // In right-to-left locales every draw places the thumb at the mirrored end of the
        // committed state, overriding drag and animation positions; the track choice still comes
        // from the earlier checked value.
        if (CommonLibUtils.isRTLLanguage()) {
            mButtonPosition = mIsNowChecked ? mButtonOffPosition : mButtonOnPosition;
        }
        if (isEnabled()) {
            if (checked) {
                if (isPressed()) {
                    canvas.drawBitmap(mOnPressBackground, POSITION_LEFT, POSITION_TOP, mPaint);
                    canvas.drawBitmap(mPress, mButtonPosition, POSITION_TOP, mPaint);
                } else {
                    canvas.drawBitmap(mOnNormalBackground, POSITION_LEFT, POSITION_TOP, mPaint);
                    canvas.drawBitmap(mNormal, mButtonPosition, POSITION_TOP, mPaint);
                }
            } else {
                if (isPressed()) {
                    canvas.drawBitmap(mOffPressBackground, POSITION_LEFT, POSITION_TOP, mPaint);
                    canvas.drawBitmap(mPress, mButtonPosition, POSITION_TOP, mPaint);
                } else {
                    canvas.drawBitmap(mOffNormalBackground, POSITION_LEFT, POSITION_TOP, mPaint);
                    canvas.drawBitmap(mNormal, mButtonPosition, POSITION_TOP, mPaint);
                }
            }
        } else {
            // When disabled, the checked state draws the on-disable track and the normal thumb,
            // and the disable thumb is then drawn over it; the unchecked state gets only the
            // disable thumb over the off-disable track.
            if (checked) {
                canvas.drawBitmap(mOnDisableBackground, POSITION_LEFT, POSITION_TOP, mPaint);
                canvas.drawBitmap(mNormal, mButtonPosition, POSITION_TOP, mPaint);
            } else {
                canvas.drawBitmap(mOffDisableBackground, POSITION_LEFT, POSITION_TOP, mPaint);
            }
            canvas.drawBitmap(mDisable, mButtonPosition, POSITION_TOP, mPaint);
        }
    }

    /**
     * 设置控制是否可以触摸滑动
     *
     * @param enableTouch enableTouch
     */
    public void setEnableTouch(boolean enableTouch) {
        mIsEnableTouch = enableTouch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured, so layout params and measure specs do not change the
        // size; it is always the track bitmap's size.
        setMeasuredDimension(mOnNormalBackground.getWidth(), mOnNormalBackground.getHeight());
    }

    /**
     * 设置自定义的监听
     *
     * @param onChangedListener onChangedListener
     */
    public void setOnChangedListener(OnChangedListener onChangedListener) {
        mOnChangedListener = onChangedListener;
    }

    /**
     * setNewOnChangedListener
     *
     * @param newOnChangedListener newOnChangedListener
     */
    public void setNewOnChangedListener(NewOnChangedListener newOnChangedListener) {
        mNewOnChangedListener = newOnChangedListener;
    }

    /**
     * setRouterState
     *
     * @param isLocal isLocal
     */
    public void setRouterState(boolean isLocal) {
        // false, combined with an OnAuthChangedListener, diverts releases to remoteChanged instead
        // of toggling.
        mIsLocal = isLocal;
    }

    /**
     * 设置自定义的监听
     *
     * @param listener listener
     */
    public void setOnAuthChangedListener(OnAuthChangedListener listener) {
        mAuthChangedListener = listener;
    }

    private void setDefaultContentDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append(mViewName);
        sb.append(mIsNowChecked ? mOpenStr : mClosedStr);
        // The name and the state text are joined with no separator between them.
        setContentDescription(sb.toString());
    }

    /**
     * 设置按钮状态
     *
     * @param isChecked isChecked
     */
    public void setChecked(boolean isChecked) {
        // Only a real change triggers a redraw, but the content description is refreshed every
        // time; onDraw then snaps the thumb to the new end.
        if (mIsNowChecked != isChecked) {
            mIsNowChecked = isChecked;
            invalidate();
        }
        setDefaultContentDescription();
    }

    private void setListener(boolean isChecked) {
        // Called before setChecked in setCheckedDelayed, so mIsNowChecked still holds the old
        // state; an animation that ends on the already-committed side therefore notifies no one.
        if (mIsNowChecked == isChecked) {
            return;
        }
        // 如果正在广播状态的话，直接返回防止重复调用
        if (mIsBroadcasting) {
            // Stops a nested call made while the listeners are running from notifying a second
            // time.
            return;
        }
        // 标记为正在广播状态
        mIsBroadcasting = true;
        // 调用自定义的监听
        if (mOnChangedListener != null) {
            mOnChangedListener.onChanged(isChecked);
        }
        if (mNewOnChangedListener != null) {
            mNewOnChangedListener.onChanged(this, isChecked);
        }
        // 执行完毕，把正在广播状态置为false
        mIsBroadcasting = false;
    }

    /**
     * 外部调用获取值
     *
     * @return ischecked
     */
    public boolean getChecked() {
        return mIsNowChecked;
    }

    /**
     * performClick
     *
     * @return true
     */
    @Override
    public boolean performClick() {
        // Does not call super.performClick, so an OnClickListener set on this view is not invoked
        // from here; the toggle is only the animation toward the opposite state.
        startAnimation(!mIsNowChecked);
        return true;
    }

    private void startAnimation(boolean shouldToRight) {
        mIsAnimating = true;
        // Animation continues from the thumb's current position, so a released drag carries on
        // from where the finger left it.
        mAnimationPosition = mButtonPosition;
        mAnimatedVelocity = shouldToRight ? mSlipVelocity : -mSlipVelocity;
        // The first step runs synchronously on the calling thread; the following steps run from
        // the shared animation handler.
        new SwitchAnimation().run();
    }

    final class PerformClick implements Runnable {
        private PerformClick() {
        }

        @Override
        public final void run() {
            performClick();
        }
    }

    final class SwitchAnimation implements Runnable {
        private SwitchAnimation() {
        }

        @Override
        public final void run() {
            // After performAnimation clears mIsAnimating, one more scheduled run still arrives and
            // ends the chain here.
            if (!mIsAnimating) {
                return;
            }
            performAnimation();
            SwitchButtonAnimation.startAnimation(this, DELAY_TIME);
        }
    }

    private void performAnimation() {
        // Each step adds velocity * 50 / 1000; at density 2 (2000 px/s) that is 100 px, so from 0
        // with the on end at 60 a single step overshoots, is clamped to 60, and commits true.
        mAnimationPosition = mAnimationPosition + ((mAnimatedVelocity * DELAY_TIME) / DIV_COUNT);
        if (mAnimationPosition >= mButtonOnPosition) {
            stopAnimation();
            mAnimationPosition = mButtonOnPosition;
            setCheckedDelayed(true);
        } else if (mAnimationPosition <= mButtonOffPosition) {
            stopAnimation();
            mAnimationPosition = mButtonOffPosition;
            setCheckedDelayed(false);
        }
        moveView(mAnimationPosition);
    }

    private void moveView(float distance) {
        mButtonPosition = distance;
        // 刷新按钮位置
        invalidate();
    }

    private void stopAnimation() {
        mIsAnimating = false;
    }

    private void attemptClaimDrag() {
        // Asks an enclosing container, such as a scrolling parent, not to take over this gesture,
        // so horizontal drags stay with the switch.
        mParent = getParent();
        if (mParent != null) {
            mParent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void setCheckedDelayed(final boolean isChecked) {
        // Both the notification and the commit happen 10 ms after the thumb reaches an end, in
        // that order, which setListener's equality check depends on.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // 设置自定义的监听
                setListener(isChecked);
                setChecked(isChecked);
            }
        }, DELAY_MILLIS);
    }

    /**
     * 设置按钮是否可用
     *
     * @param isButtonEnabled 控制按钮是否可用
     */
    public void setButtonEnabled(boolean isButtonEnabled) {
        mIsButtonEnable = isButtonEnabled;
    }

    /**
     * 获取按钮是否可用
     *
     * @return 返回按钮是否可用
     */
    public boolean getButtonEnabled() {
        return mIsButtonEnable;
    }
}
