/*
 * Draws a toggle switch from a track drawable and a square thumb drawable, and moves the thumb
 * between minPosition and maxPosition by tap, by drag, or by an animated scroll. setDrawable fixes
 * the track bounds and derives maxPosition from the track size, so until it runs both ends of the
 * thumb range are 0. onTouchEvent steps a small mode field (0 idle, 1 pressed, 2 dragging) on each
 * event and decides on release whether to toggle or snap back. The inner ThumbScroller posts
 * itself to the view every frame to update thumbPosition and call invalidate, and onDraw reads
 * thumbPosition and the checked state each time it draws.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.huawei.smarthome.common.ui.R;

/**
 * 自定义SwitchButton
 *
 */
public class NewSwitchButton extends CompoundButton {
    private static final String TAG = NewSwitchButton.class.getSimpleName();

    private OnCheckedChangeListener checkedChangeListener;
    /**
     * Set in onMeasure to the full measured size in view-local coordinates; ACTION_DOWN only
     * starts a touch when it lands inside it.
     */
    private RectF viewBounds;

    private float lastTouchX;

    /**
     * Inset in pixels between the track edge and the thumb, read from the margin attribute with a
     * default of 1 px and truncated to int.
     */
    private int mMargin;

    /**
     * 0 is idle, 1 is pressed but not yet moved past the touch slop, 2 is dragging the thumb.
     */
    private int mTouchMode;

    /**
     * Drawn as a square whose side is the track height minus twice mMargin; its bounds are
     * recomputed in every onDraw.
     */
    private Drawable mThumbDrawable;

    // 底部Drawable图
    private Drawable bottomDrawable;

    // SwitchButton TouchSlop (in pixels)
    private int mTouchSlop;

    // Used for animation
    private ThumbScroller scroller;

    // the current x position of the thumb
    private int thumbPosition = 0;

    // the leftmost position of the thumb (unchecked)
    private int minPosition = 0;

    // the rightmost position of the thumb (checked)
    private int maxPosition = 0;

    // animation duration
    private int mDuration = 200;

    // accumulated drag offset, used to decide whether to toggle on release
    private int dragOffset;

    /**
     * Only compared against "pluginButton" when a drag ends without toggling.
     */
    private String buttonType;

    public NewSwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public NewSwitchButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSwitchButton(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewBounds = new RectF();
        // setChecked checks scroller for null because it can run from the CompoundButton
        // constructor before this line.
        scroller = new ThumbScroller(this.getContext(), new AccelerateDecelerateInterpolator());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewSwitchButton, defStyle, 0);
        try {
            Drawable bottomDrawable = a.getDrawable(R.styleable.NewSwitchButton_bottomDrawable);
            Drawable thumbDrawable = a.getDrawable(R.styleable.NewSwitchButton_thumbDrawable);
            // Both drawables are required; if either attribute is missing neither is set, and the
            // view draws nothing of its own and measures to its padding only.
            if (bottomDrawable != null && thumbDrawable != null) {
                setDrawable(bottomDrawable, thumbDrawable);
            }
            mMargin = (int) a.getDimension(R.styleable.NewSwitchButton_margin, 1);
        } finally {
            a.recycle();
        }
        // set touch slop data
        ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
        if (configuration != null) {
            // If no configuration is returned the slop stays 0, so any horizontal movement starts
            // a drag.
            this.mTouchSlop = configuration.getScaledTouchSlop();
        }

        // Re-applies the state now that drawables and margin are known, placing the thumb at the
        // right end and setting the content description; width is still 0 here, so the
        // non-animated branch runs.
        setChecked(isChecked());
    }

    /**
     * This listener is separate from CompoundButton's own and is only invoked from onTouchEvent on
     * ACTION_UP, never from setChecked.
     */
    public void setCheckedChangeListener(@NonNull OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first so getMeasuredWidth and getMeasuredHeight below hold its
        // result, which serves as a lower bound.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get calculate the width of the control
        int width = 0;
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST and UNSPECIFIED both use padding plus the track's intrinsic width without
        // capping at the AT_MOST size; for example, zero padding and a 48 px track give 48.
        if (specModeWidth == MeasureSpec.AT_MOST) {
            width = getCompoundPaddingLeft() + getCompoundPaddingRight();
            width += bottomDrawable != null ? bottomDrawable.getIntrinsicWidth() : 0;
        } else if (specModeWidth == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = getCompoundPaddingLeft() + getCompoundPaddingRight();
            width += bottomDrawable != null ? bottomDrawable.getIntrinsicWidth() : 0;
        }

        if (width < this.getMeasuredWidth()) {
            width = this.getMeasuredWidth();
        }

        // Get calculate the height of the control
        int height = 0;
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeHeight == MeasureSpec.AT_MOST) {
            height = getCompoundPaddingTop() + getCompoundPaddingBottom();
            height += bottomDrawable != null ? bottomDrawable.getIntrinsicHeight() : 0;
        } else if (specModeHeight == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = getCompoundPaddingTop() + getCompoundPaddingBottom();
            height += bottomDrawable != null ? bottomDrawable.getIntrinsicHeight() : 0;
        }

        if (height < this.getMeasuredHeight()) {
            height = this.getMeasuredHeight();
        }

        // Set calculated values to control
        viewBounds.set(0, 0, width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = 0;
        if (bottomDrawable != null) {
            // Thumb side length; a 24 px high track with mMargin 2 gives a 20 px thumb.
            height = bottomDrawable.getIntrinsicHeight() - mMargin * 2;
            int checkedColor = Color.parseColor("#007dff");
            int unCheckColor = Color.parseColor("#e2e2e2");
            // SRC_IN keeps the track's shape and alpha but paints it in one fixed color per state;
            // a new filter object is created on every draw.
            if (isChecked()) {
                bottomDrawable.setColorFilter(new PorterDuffColorFilter(checkedColor, PorterDuff.Mode.SRC_IN));
            } else {
                bottomDrawable.setColorFilter(new PorterDuffColorFilter(unCheckColor, PorterDuff.Mode.SRC_IN));
            }
            bottomDrawable.draw(canvas);
        }
        if (mThumbDrawable != null) {
            // Example: zero padding, mMargin 2, thumbPosition 22 and side 20 give bounds left 24,
            // top 2, right 44, bottom 22.
            mThumbDrawable.setBounds(mMargin + thumbPosition + getCompoundPaddingLeft(),
                mMargin + getCompoundPaddingTop(),
                thumbPosition + height + mMargin + getCompoundPaddingLeft(),
                height + mMargin + getCompoundPaddingTop());
            mThumbDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event is consumed with no effect.
        if (event == null) {
            return true;
        }
        // The superclass receives every event, including while disabled.
        super.onTouchEvent(event);

        if (!isEnabled()) {
            return true;
        }

        int action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            action = event.getActionMasked();
        } else {
            action = event.getAction() & MotionEvent.ACTION_MASK;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down outside viewBounds leaves the mode at 0, so later moves are ignored,
                // though the listener block on ACTION_UP still runs.
                if (viewBounds.contains(event.getX(), event.getY())) {
                    mTouchMode = 1;
                    dragOffset = 0;
                    lastTouchX = event.getX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == 1) {
                    // if we are in thumb hit mode, check to see if the X has moved far enough to start dragging the thumb
                    float x = event.getX();
                    // Moving strictly more than the slop switches to drag mode; lastTouchX is
                    // reset so the slop distance itself is not applied to the thumb.
                    if (Math.abs(x - lastTouchX) > mTouchSlop) {
                        mTouchMode = 2;
                        if (getParent() != null) {
                            // Stops scrolling parents from intercepting the rest of the gesture
                            // once dragging starts.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        lastTouchX = x;
                        return true;
                    }
                } else if (mTouchMode == 2) {
                    // if we are in drag mode, the thumb should move
                    float x = event.getX();
                    // The cast truncates fractional movement, and since lastTouchX then takes the
                    // full x, each event's fraction is dropped.
                    int newPos = (int) (x - lastTouchX) + thumbPosition;
                    // Adds the distance the thumb actually moves, with newPos clamped to the range
                    // between minPosition and maxPosition.
                    dragOffset += Math.max(minPosition, Math.min(newPos, maxPosition)) - thumbPosition;
                    // Example: thumbPosition 20, maxPosition 22, finger moves +5, so newPos is 25,
                    // dragOffset grows by only 2 and the thumb is clamped to 22.
                    updateThumbPosition(newPos);
                    lastTouchX = x;
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchMode == 1) { // we got a click on the button (no drag happened), toggle the button
                    // toggle goes through the overridden setChecked, which animates the thumb to
                    // the new end.
                    toggle();
                } else if (mTouchMode == 2) {
                    // the drag has finished: if it went far enough toggle the button, if not restore its position
                    if (bottomDrawable != null
                        && Math.abs(dragOffset) >= Math.abs(bottomDrawable.getIntrinsicWidth() * 0.3f)) {
                        // The net drag reached 30% of the track width, e.g. 14.4 px for a 48 px
                        // track; it toggles only if its direction points to the other state,
                        // otherwise the thumb animates back.
                        if (dragOffset > 0 && !isChecked()) {
                            toggle();
                        } else if (dragOffset < 0 && isChecked()) {
                            toggle();
                        } else {
                            scroller.scrollToChecked(isChecked());
                            if (TextUtils.equals(buttonType, "pluginButton")) { // 插件开关恢复原来状态
                                // setCheck flips the flag without the override, so neither the
                                // content description nor the thumb animation follows this flip;
                                // the scroll just started still heads to the earlier state's end.
                                setCheck(!isChecked());
                            }
                        }
                    } else {
                        scroller.scrollToChecked(isChecked());
                        if (TextUtils.equals(buttonType, "pluginButton")) { // 插件开关恢复原来状态
                            setCheck(!isChecked());
                        }
                    }
                }
                // Reset before notifying so a listener sees the view in idle mode.
                mTouchMode = 0;
                // fire the checked change event
                if (checkedChangeListener != null) {
                    // Fires on every ACTION_UP that reaches here, whether or not the state
                    // changed.
                    checkedChangeListener.onCheckedChanged(this, isChecked());
                    if (isChecked()) {
                        // Set again here because the setCheck path skips the description update
                        // done by setChecked.
                        setContentDescription(getResources().getString(R.string.control_on));
                    } else {
                        setContentDescription(getResources().getString(R.string.control_off));
                    }
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag animates back to the current state's end; a cancelled tap only
                // resets the mode.
                if (mTouchMode == 2) {
                    scroller.scrollToChecked(isChecked());
                }
                mTouchMode = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Calls CompoundButton's setChecked directly, bypassing this class's override and its
     * description and thumb updates.
     */
    private void setCheck(boolean check) {
        super.setChecked(check);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Pushes the view's current state set into both drawables so stateful drawables redraw to
        // match.
        int[] myDrawableState = getDrawableState();
        if (bottomDrawable != null) {
            bottomDrawable.setState(myDrawableState);
        }

        if (mThumbDrawable != null) {
            mThumbDrawable.setState(myDrawableState);
        }
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets invalidation requests from the drawables, registered via setCallback in
        // setDrawable, redraw this view.
        return super.verifyDrawable(who) || who == bottomDrawable || who == mThumbDrawable;
    }

    @TargetApi(11)
    @Override
    public void jumpDrawablesToCurrentState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.jumpDrawablesToCurrentState();
            if (bottomDrawable != null) {
                bottomDrawable.jumpToCurrentState();
            }

            if (mThumbDrawable != null) {
                mThumbDrawable.jumpToCurrentState();
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            setContentDescription(getResources().getString(R.string.control_on));
        } else {
            setContentDescription(getResources().getString(R.string.control_off));
        }
        // Animates only once the view has a width; before layout the thumb jumps to the end
        // position without an invalidate.
        if (getWidth() > 0 && scroller != null) {
            scroller.scrollToChecked(checked);
        } else {
            updateThumbPosition(isChecked() ? maxPosition : minPosition);
        }
    }

    /**
     * Moves the thumb without animation, and unlike setChecked leaves the content description and
     * redraw to the caller.
     */
    public void setCheckedNoAnim(boolean checked) {
        super.setChecked(checked);
        updateThumbPosition(isChecked() ? maxPosition : minPosition);
    }

    /**
     * Both arguments are dereferenced, so neither may be null; padding is read at call time, so
     * later padding changes do not move the track bounds.
     */
    public void setDrawable(Drawable pBottomDrawable, Drawable pThumbDrawable) {
        this.bottomDrawable = pBottomDrawable;
        this.mThumbDrawable = pThumbDrawable;

        bottomDrawable.setBounds(this.getCompoundPaddingLeft(),
            this.getCompoundPaddingTop(),
            this.bottomDrawable.getIntrinsicWidth() + this.getCompoundPaddingLeft(),
            this.bottomDrawable.getIntrinsicHeight() + this.getCompoundPaddingTop());
        bottomDrawable.setCallback(this);

        mThumbDrawable.setBounds(this.getCompoundPaddingLeft(),
            this.getCompoundPaddingTop(),
            this.mThumbDrawable.getIntrinsicWidth() + this.getCompoundPaddingLeft(),
            this.mThumbDrawable.getIntrinsicHeight() + this.getCompoundPaddingTop());
        mThumbDrawable.setCallback(this);

        minPosition = 0;
        // Example: a 48 by 24 track with mMargin 2 gives maxPosition 22.
        maxPosition = this.bottomDrawable.getIntrinsicWidth() - this.bottomDrawable.getIntrinsicHeight() - mMargin;
        updateThumbPosition(isChecked() ? maxPosition : minPosition);
    }

    @SuppressWarnings("unused")
    public void setDuration(int pDuration) {
        // Only scrolls started after this call use the new duration.
        this.mDuration = pDuration;
    }

    /**
     * Clamps into minPosition..maxPosition; if maxPosition is below minPosition the later max
     * check wins.
     */
    private void updateThumbPosition(int newPosition) {
        this.thumbPosition = newPosition;
        // check bounds
        if (newPosition < minPosition) {
            this.thumbPosition = minPosition;
        }
        if (newPosition > maxPosition) {
            this.thumbPosition = maxPosition;
        }
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (bottomDrawable == null) {
            return;
        }
        if (!enabled) {
            // Only applied when drawables already exist, so a later setDrawable does not reapply
            // the disabled alpha.
            bottomDrawable.setAlpha(76);
        } else {
            bottomDrawable.setAlpha(255);
        }
    }

    // Used for animation, thumb scroller implementation
    final class ThumbScroller implements Runnable {
        /**
         * Scroller only computes interpolated positions; run drives the frames by reposting
         * itself.
         */
        private Scroller mScroller;

        ThumbScroller(@NonNull Context pContext, Interpolator pInterpolator) {
            mScroller = new Scroller(pContext, pInterpolator);
        }

        public final void scrollToChecked(boolean checked) {
            // Starts from the current thumbPosition, so a call mid-drag or mid-animation continues
            // from where the thumb is, with zero distance if it is already at the target.
            mScroller.startScroll(thumbPosition, 0,
                (checked ? maxPosition : minPosition) - thumbPosition, 0, mDuration);
            NewSwitchButton.this.post(this);
        }

        @Override
        public final void run() {
            // Returns false once the animation has ended, which stops the repost chain.
            if (mScroller.computeScrollOffset()) {
                updateThumbPosition(mScroller.getCurrX());
                invalidate();
                NewSwitchButton.this.post(this);
            }
        }
    }

}
