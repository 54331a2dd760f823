/*
 * Draws an on/off switch from two drawables: a track tinted by checked state, and a square thumb
 * whose horizontal position is thumbOffset, kept within minThumbOffset..maxThumbOffset. A tap
 * toggles the state. A horizontal drag moves the thumb directly, and on release the accumulated
 * drag decides whether to toggle or slide back. Every state change goes through setChecked, which
 * either jumps the thumb (before layout) or hands the move to the inner ThumbScroller, a Runnable
 * that re-posts itself each frame until its Scroller finishes. The offset range only becomes
 * meaningful after setDrawable, which derives maxThumbOffset from the track size.
 */
package com.huawei.smarthome.common.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ObjectConverter;

import com.huawei.smarthome.common.ui.R;

public class NewSwitchButton extends CompoundButton {
    private static final String TAG = NewSwitchButton.class.getSimpleName();
    private RectF trackBounds;
    /**
     * Current thumb displacement in px from its left rest position; only setThumbOffset writes it,
     * so it stays inside [minThumbOffset, maxThumbOffset].
     */
    private int thumbOffset = 0;
    private int minThumbOffset = 0;
    /**
     * Right end of travel, set in setDrawable as track width minus track height minus mMargin;
     * e.g. a 48×24 track with a 2 px margin gives 22. Stays 0 until drawables are set.
     */
    private int maxThumbOffset = 0;
    // 滑块与底框边缘的间距
    private int mMargin;
    // 开关滚动时长
    private int mDuration = 200;
    // 若拖动的距离（相对底框宽度）大于等于该阈值则直接切换开关状态，反之切换回拖动前的状态
    private float dragThreshold = 0.3f;
    // trackDrawable为底框
    private Drawable trackDrawable;
    // thumbDrawable为滑块
    private Drawable mThumbDrawable;
    /**
     * 0 = idle, 1 = pressed inside the track but not yet dragging, 2 = dragging; reset to 0 on
     * ACTION_UP and ACTION_CANCEL.
     */
    private int mTouchMode;
    /**
     * X of the last processed touch; moved forward on each drag step so every MOVE applies only
     * the new delta.
     */
    private float touchDownX;
    private int mTouchSlop;
    /**
     * Net px the thumb actually moved during the current drag, after clamping; compared with the
     * drag threshold on release.
     */
    private int dragOffset;
    private ThumbScroller thumbScroller;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Compared with "pluginButton" in animateToCurrentState; any other value, including null, gets
     * the default behaviour.
     */
    private String buttonType;

    public NewSwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public NewSwitchButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setChecked tolerates a null thumbScroller because CompoundButton's constructor can call it
     * before this body has created the scroller.
     */
    public NewSwitchButton(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context == null) {
            return;
        }
        thumbScroller = new ThumbScroller(getContext(), new AccelerateDecelerateInterpolator());
        trackBounds = new RectF();
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NewSwitchButton,
            defStyle, 0);
        try {
            setDrawable(styledAttributes.getDrawable(R.styleable.NewSwitchButton_bottomDrawable),
                styledAttributes.getDrawable(R.styleable.NewSwitchButton_thumbDrawable));
            // Defaults to 1 px when the attribute is missing.
            mMargin = ObjectConverter.floatToInt(styledAttributes.getDimension(R.styleable.NewSwitchButton_margin,
                1.0f));
        } finally {
            // Recycled in finally so the TypedArray is returned even if loading a drawable throws.
            styledAttributes.recycle();
        }
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        if (configuration != null) {
            // If no configuration is available the slop stays 0, so any horizontal movement starts
            // a drag.
            mTouchSlop = configuration.getScaledTouchSlop();
        }
        // Re-applies the current state now that the offset range is known; width is still 0 here,
        // so the thumb jumps to its end without animation.
        setChecked(isChecked());
    }

    /**
     * 开关状态改变回调
     *
     * @param onCheckedChangeListener onCheckedChangeListener
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize;
        if (trackDrawable == null) {
            widthSize = 0;
        } else {
            widthSize = trackDrawable.getIntrinsicWidth();
        }
        // EXACTLY uses the given size; AT_MOST and UNSPECIFIED both fall back to the track's
        // intrinsic size plus compound padding, e.g. 48 + 4 + 4 = 56 px.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = widthSize + getCompoundPaddingLeft() + getCompoundPaddingRight();
        }
        // Never shrinks below what the base class measured, e.g. for text or a minimum size.
        if (width < getMeasuredWidth()) {
            width = getMeasuredWidth();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        if (trackDrawable == null) {
            heightSize = 0;
        } else {
            heightSize = trackDrawable.getIntrinsicHeight();
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = heightSize + getCompoundPaddingTop() + getCompoundPaddingBottom();
        }
        if (height < getMeasuredHeight()) {
            height = getMeasuredHeight();
        }
        // The whole measured area becomes the hit region tested on ACTION_DOWN.
        trackBounds.set(0, 0, width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = 0;
        if (trackDrawable != null) {
            // The thumb is a square whose side is the track height minus the margin on both sides,
            // e.g. 24 − 2·2 = 20 px; without a track it stays 0, so the thumb gets empty bounds.
            size = trackDrawable.getIntrinsicHeight() - mMargin * 2;
            // Colours are resolved on every draw and applied with SRC_IN, so the track keeps its
            // shape but takes the checked or unchecked colour.
            int checkedColor = ContextCompat.getColor(getContext(), R.color.new_switch_button_checked);
            int normalColor = ContextCompat.getColor(getContext(), R.color.new_switch_button_unchecked);
            if (isChecked()) {
                trackDrawable.setColorFilter(new PorterDuffColorFilter(checkedColor, PorterDuff.Mode.SRC_IN));
            } else {
                trackDrawable.setColorFilter(new PorterDuffColorFilter(normalColor, PorterDuff.Mode.SRC_IN));
            }
            trackDrawable.draw(canvas);
        }
        if (mThumbDrawable != null) {
            int top = mMargin + getCompoundPaddingTop();
            int bottom = size + mMargin + getCompoundPaddingTop();
            // Horizontal position follows thumbOffset, so a redraw after any offset change moves
            // the thumb.
            int left = thumbOffset + mMargin + getCompoundPaddingLeft();
            int right = size + thumbOffset + mMargin + getCompoundPaddingLeft();
            mThumbDrawable.setBounds(left, top, right, bottom);
            mThumbDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        // The base class still processes every event first; this method then consumes all events
        // by returning true, even when disabled.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return true;
        }
        int action;
        // getActionMasked exists from API 8; the fallback masks out the pointer-index bits by
        // hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            action = event.getActionMasked();
        } else {
            action = event.getAction() & MotionEvent.ACTION_MASK;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only a press inside trackBounds arms the gesture; presses elsewhere leave
                // mTouchMode at 0, so MOVE and UP ignore them apart from the listener call below.
                if (event != null && trackBounds != null && trackBounds.contains(event.getX(), event.getY())) {
                    mTouchMode = 1;
                    dragOffset = 0;
                    touchDownX = event.getX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event == null) {
                    break;
                }
                if (mTouchMode == 1) {
                    float x = event.getX();
                    // Crossing touch slop turns the press into a drag. The parent is told not to
                    // intercept, so a scrolling container cannot take over. touchDownX is reset so
                    // the thumb does not jump by the slop distance.
                    if (Math.abs(x - touchDownX) > (float) mTouchSlop) {
                        mTouchMode = 2;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        touchDownX = x;
                    }
                } else if (mTouchMode == 2) {
                    float x2 = event.getX();
                    int newThumbOffset = thumbOffset + ObjectConverter.floatToInt(x2 - touchDownX);
                    // setThumbOffset returns the clamped change actually applied; e.g. at offset
                    // 20 with max 22, a +5 px move adds only 2 to dragOffset.
                    dragOffset += setThumbOffset(newThumbOffset);
                    touchDownX = x2;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A press that never crossed slop counts as a tap.
                if (mTouchMode == 1) {
                    toggle();
                } else if (mTouchMode == 2) {
                    if (trackDrawable == null) {
                        return true;
                    }
                    // Threshold is 30% of the track's intrinsic width, e.g. 48 × 0.3 = 14.4 px. A
                    // long enough drag toggles only if it points toward the opposite state; a drag
                    // to the right while already checked falls through to animateToCurrentState.
                    float dragThresholdOffset = trackDrawable.getIntrinsicWidth() * dragThreshold;
                    if (Math.abs(dragOffset) >= Math.abs(dragThresholdOffset)) {
                        if (dragOffset > 0 && !isChecked()) {
                            toggle();
                        } else if (dragOffset < 0 && isChecked()) {
                            toggle();
                        } else {
                            animateToCurrentState();
                        }
                    } else {
                        animateToCurrentState();
                    }
                }
                // The listener below is called on every ACTION_UP, including presses outside the
                // track and drags that snapped back, with whatever state is current. The content
                // description and accessibility event are only updated when a listener is set.
                mTouchMode = 0;
                // 状态改变回调，供上层订阅开关状态
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(this, isChecked());
                    if (isChecked()) {
                        setContentDescription(getResources().getString(R.string.control_on));
                    } else {
                        setContentDescription(getResources().getString(R.string.control_off));
                    }
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mTouchMode == 2) {
                    // A cancelled drag slides the thumb back to the end matching the unchanged
                    // checked state.
                    thumbScroller.startScrollTo(isChecked());
                }
                mTouchMode = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Calls the base setter directly, changing state without the override's thumb move.
     */
    private void setCheck(boolean checked) {
        super.setChecked(checked);
    }

    private void animateToCurrentState() {
        // The scroll target is captured here, before any flip. For "pluginButton" the thumb
        // therefore returns to the old state's end while the checked state is inverted without
        // moving it.
        thumbScroller.startScrollTo(isChecked());
        if (TextUtils.equals(buttonType, "pluginButton")) {
            setCheck(!isChecked());
        }
    }

    @Override
    protected void drawableStateChanged() {
        // Pushes the view's drawable state (pressed, checked, enabled and so on) to both drawables
        // so state-list drawables switch images.
        super.drawableStateChanged();
        int[] state = getDrawableState();
        if (trackDrawable != null) {
            trackDrawable.setState(state);
        }
        if (mThumbDrawable != null) {
            mThumbDrawable.setState(state);
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Both drawables use this view as callback, so accepting them here lets their own
        // invalidations redraw the view.
        return super.verifyDrawable(who) || who == trackDrawable || who == mThumbDrawable;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void jumpDrawablesToCurrentState() {
        // Lets state-list drawables skip their transition animation and show the current state at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.jumpDrawablesToCurrentState();
            if (trackDrawable != null) {
                trackDrawable.jumpToCurrentState();
            }
            if (mThumbDrawable != null) {
                mThumbDrawable.jumpToCurrentState();
            }
        }
    }

    /**
     * set checked or not for thumb
     *
     * @param checked checked
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // After layout (width > 0) the thumb animates to the new end; before layout, or before
        // thumbScroller exists, it jumps there directly.
        if (getWidth() > 0 && thumbScroller != null) {
            thumbScroller.startScrollTo(checked);
        } else {
            setThumbOffset(isChecked() ? maxThumbOffset : minThumbOffset);
        }
    }

    /**
     * set thumb and track toggleDrawable
     *
     * @param track       track
     * @param thumbToggle thumbToggle
     */
    public void setDrawable(Drawable track, Drawable thumbToggle) {
        // Both drawables are required; if either is null nothing changes and the previous
        // drawables and range stay.
        if (track == null || thumbToggle == null) {
            return;
        }
        trackDrawable = track;
        mThumbDrawable = thumbToggle;
        // Bounds come from intrinsic sizes and the compound padding at this moment; onDraw
        // replaces the thumb's bounds on every draw.
        trackDrawable.setBounds(getCompoundPaddingLeft(), getCompoundPaddingTop(),
            trackDrawable.getIntrinsicWidth() + getCompoundPaddingLeft(),
            trackDrawable.getIntrinsicHeight() + getCompoundPaddingTop());
        trackDrawable.setCallback(this);
        mThumbDrawable.setBounds(getCompoundPaddingLeft(), getCompoundPaddingTop(),
            mThumbDrawable.getIntrinsicWidth() + getCompoundPaddingLeft(),
            mThumbDrawable.getIntrinsicHeight() + getCompoundPaddingTop());
        mThumbDrawable.setCallback(this);
        minThumbOffset = 0;
        maxThumbOffset = trackDrawable.getIntrinsicWidth() - trackDrawable.getIntrinsicHeight() - mMargin;
        // Re-clamps the offset to the new range by jumping to the end for the current state.
        setThumbOffset(isChecked() ? maxThumbOffset : minThumbOffset);
    }

    /**
     * 设置scroller时长
     * @param duration duration
     */
    public void setDuration(int duration) {
        // Only affects scrolls started after this call.
        mDuration = duration;
    }

    /**
     * Clamps value into the travel range, stores it and returns the signed change actually
     * applied; e.g. current 10 and value −5 store 0 and return −10.
     */
    private int setThumbOffset(int value) {
        int offset = value;
        if (offset < minThumbOffset) {
            offset = minThumbOffset;
        }
        if (offset > maxThumbOffset) {
            offset = maxThumbOffset;
        }
        int delView = offset - thumbOffset;
        thumbOffset = offset;
        return delView;
    }

    /**
     * 设置button类型，方便后续根据类型决定是否需要手动去改变按钮状态
     *
     * @param buttonType 按钮的类型，特殊的类型包括pluginButton
     */
    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * contain the logics about the thumb view in switch button,like, scroll
     * thumb.
     */
    final class ThumbScroller implements Runnable {
        private Scroller mScroller;

        ThumbScroller(Context context, Interpolator interpolator) {
            mScroller = new Scroller(context, interpolator);
        }

        /**
         * 让开关滚动到指定位置
         *
         * @param checked true:打开 false:关闭
         */
        public final void startScrollTo(boolean checked) {
            // The scroll always starts from the current offset, so a call during a drag or a
            // running animation continues from where the thumb is; the distance is 0 if it is
            // already at the target end.
            int startX = thumbOffset;
            int distance = (checked ? maxThumbOffset : minThumbOffset) - thumbOffset;
            mScroller.startScroll(startX, 0, distance, 0, mDuration);
            // post runs run() on the UI thread through the view's message queue.
            post(this);
        }

        @Override
        public final void run() {
            // Each step applies the interpolated X, redraws and re-posts itself until
            // computeScrollOffset reports the scroll finished.
            if (mScroller.computeScrollOffset()) {
                setThumbOffset(mScroller.getCurrX());
                invalidate();
                post(this);
            }
        }
    }

}
