/*
 * Lets one chosen child be dragged along one axis away from its resting place and slides it back
 * when the finger lifts. Touch handling is split in two. onInterceptTouchEvent decides, from the
 * finger's step at each event, whether to take the gesture from the children. onTouchEvent locks
 * an axis, moves the child by half the finger travel within the limits from
 * ScrollDirection.isInScrollRange, and saves the child's original bounds in mRect. On lift or
 * cancel, playRestoreAnimation puts the child back; when its animation ends, the scrolling flag
 * and the axis are cleared.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 横向，纵向滚动view
 */
public class BounceScrollView extends FrameLayout {
    private static final String TAG = BounceScrollView.class.getSimpleName();
    /**
     * Computed once when the class loads and shared by all instances; isInScrollRange uses it as
     * the farthest distance, in layout pixels, that the child's leading edge may move from 0, and
     * the vertical jump test uses it too.
     */
    private static int scrollThreshold = ScreenLayoutUtils.dipToPxAppContext(50.0f);
    /**
     * Child bounds saved just before its first displacement in a drag; non-empty means the child
     * is out of place and must be restored on lift, and playRestoreAnimation empties it again.
     */
    private Rect mRect = new Rect();
    private View mInnerView;
    /**
     * True until the first ACTION_MOVE of a gesture seeds lastX and lastY; set back to true on
     * lift or cancel.
     */
    private boolean isTouchStart = true;
    /**
     * Raw coordinates of the last move that was applied to the child; they are not updated while a
     * move is rejected, so the next delta includes the rejected travel.
     */
    private int lastX;
    private int lastY;
    /**
     * Axis locked for the current drag; NONE lets the next move choose again.
     */
    private ScrollDirection scrollDirection = ScrollDirection.NONE;
    private boolean scrollUpEnable;
    private boolean scrollDownEnable;
    /**
     * Set when the child is first moved and cleared only at the end of the restore animation;
     * while set, an out-of-range step keeps the locked axis instead of unlocking it.
     */
    boolean mIsScrolling;
    /**
     * Package-private so ScrollDirection.HORIZONTAL can read this and the next flag; together they
     * choose which horizontal side may be pulled, and both false means no horizontal movement.
     */
    boolean scrollRightEnable;
    boolean scrollLeftEnable;
    /**
     * Id of the child to move, from the scroll_innerView_id attribute; -1 when unset, which never
     * binds because onViewAdded skips children whose id is -1.
     */
    private int innerViewId;
    /**
     * When false, onInterceptTouchEvent never takes the gesture from children.
     */
    private boolean mIsScrollEnable = true;
    /**
     * Raw position of the previous event seen by onInterceptTouchEvent, reset after each move, so
     * intercept decisions use per-event steps.
     */
    private float downX;
    private float downY;
    /**
     * 向上滑动动态判断监听
     */
    private DynamicUpScrollEnableListener upScrollEnableListener;
    /**
     * 向下滑动动态判断监听
     */
    private DynamicDownScrollEnableListener downScrollEnableListener;

    public BounceScrollView(@NonNull Context context) {
        this(context, null);
    }

    public BounceScrollView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every flag defaults to false, so without these attributes no side can be pulled and
        // vertical steps are never intercepted; the TypedArray is recycled once read.
        if (context != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BounceScrollView,
                    defStyleAttr, 0);
            scrollRightEnable = obtainStyledAttributes
                    .getBoolean(R.styleable.BounceScrollView_scroll_horizontal_right, false);
            scrollLeftEnable = obtainStyledAttributes
                    .getBoolean(R.styleable.BounceScrollView_scroll_horizontal_left, false);
            scrollUpEnable = obtainStyledAttributes.getBoolean(R.styleable.BounceScrollView_scroll_vertical_up, false);
            scrollDownEnable = obtainStyledAttributes
                    .getBoolean(R.styleable.BounceScrollView_scroll_vertical_down, false);
            innerViewId = obtainStyledAttributes.getResourceId(R.styleable.BounceScrollView_scroll_innerView_id, -1);
            obtainStyledAttributes.recycle();
        }
        isTouchStart = true;
    }

    /**
     * Steps under 7 px on both axes are ignored. A step whose horizontal part is at least its
     * vertical part is always taken. A mostly vertical step is taken only when that side is
     * enabled and its listener is absent or returns false: dx 3, dy -12 is upward and is taken
     * when scrollUpEnable is set and no up listener says true. A step where either axis moved
     * exactly 0 is never taken.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mIsScrollEnable) {
            return false;
        }
        if (event == null) {
            return false;
        }
        boolean isIntercept = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setDownPosition(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetY = event.getRawY() - downY;
                float differentialX = Math.abs(event.getRawX() - downX);
                float differentialY = Math.abs(event.getRawY() - downY);
                if (differentialX < 7 && differentialY < 7) {
                    // 手指抖动，不拦截
                } else if (differentialX > 0 && differentialY > 0) {
                    // 竖直滑动
                    if (differentialY > differentialX) {
                        if (offsetY < 0) {
                            // 向上滑动
                            isIntercept = scrollUpEnable
                                    && (upScrollEnableListener == null || !upScrollEnableListener.isUpScrollEnabled());
                        } else {
                            // 向下滑动
                            isIntercept = scrollDownEnable
                                    && (downScrollEnableListener == null || !downScrollEnableListener.isDownScrollEnabled());
                        }
                    } else {
                        isIntercept = true;
                    }
                }
                // Resets the reference point after every move, so the 7 px test applies to each
                // event's own step rather than to the distance from the press.
                setDownPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return isIntercept;
    }

    private void setDownPosition(MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
    }

    /**
     * Moves the inner child during a drag and restores it on lift; with no child, or one of width
     * 0, everything goes to FrameLayout. The return value always comes from super.onTouchEvent, so
     * the dragging here does not decide whether events are consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (mInnerView == null || mInnerView.getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Kept in step with onInterceptTouchEvent so its next step is measured from this event.
        downX = event.getRawX();
        downY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The first move only records the start point, so its delta is 0 and it cannot
                // move the child.
                if (isTouchStart) {
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    isTouchStart = false;
                }
                int differentialX = (int) event.getRawX() - lastX;
                int differentialY = (int) event.getRawY() - lastY;
                // 初始化状态，判断是横向还是纵向
                if ((scrollDirection.mType == ScrollDirection.NONE.mType) && (differentialX != 0 || differentialY != 0)) {
                    if (differentialX == 0) {
                        scrollDirection = ScrollDirection.VERTICAL;
                    } else if (differentialY == 0) {
                        scrollDirection = ScrollDirection.HORIZONTAL;
                    }
                    if (scrollDirection.mType == ScrollDirection.NONE.mType) {
                        if (Math.abs(differentialY) > Math.abs(differentialX) * 1.5f) {
                            scrollDirection = ScrollDirection.VERTICAL;
                        } else if (Math.abs(differentialX) > Math.abs(differentialY) * 1.5f) {
                            scrollDirection = ScrollDirection.HORIZONTAL;
                        }
                    }
                }
                if (mInnerView != null) {
                    if (scrollDirection.mType == ScrollDirection.HORIZONTAL.mType) {
                        // Math.round(1.5f) is 2, so the child travels half the finger distance
                        // with integer division; a 15 px step moves it 7 px and a 1 px step moves
                        // it 0.
                        int left = mInnerView.getLeft() + differentialX / Math.round(1.5f);
                        int right = mInnerView.getRight() + differentialX / Math.round(1.5f);
                        // A rejected step before any movement unlocks the axis so a later step can
                        // choose again; once the child has moved, the axis stays locked until the
                        // restore animation ends.
                        if (!scrollDirection.isInScrollRange(left, right, this)) {
                            if (!mIsScrolling) {
                                scrollDirection = ScrollDirection.NONE;
                            }
                        } else {
                            // Only the first accepted step saves the rest bounds, so later steps
                            // cannot overwrite them with displaced ones.
                            if (mRect.isEmpty()) {
                                mRect.set(mInnerView.getLeft(), mInnerView.getTop(), mInnerView.getRight(), mInnerView.getBottom());
                            }
                            // 更改view位置
                            mIsScrolling = true;
                            // layout shifts the child directly, without a layout pass; lastX and
                            // lastY advance only after such an accepted step.
                            mInnerView.layout(left, mInnerView.getTop(), right, mInnerView.getBottom());
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                        }
                    } else if (scrollDirection.mType == ScrollDirection.VERTICAL.mType) {
                        int top = mInnerView.getTop() + differentialY / Math.round(1.5f);
                        int bottom = mInnerView.getBottom() + differentialY / Math.round(1.5f);
                        if (!scrollDirection.isInScrollRange(top, bottom, this)) {
                            // As bottom minus top is the child height, this holds when the child
                            // sits above 0 and the proposed top would pass scrollThreshold
                            // downward in one step. The child is snapped to the saved bounds, and
                            // a copy of this event, changed to ACTION_DOWN at x 0 and the raw y,
                            // goes through this view's own dispatch; the copy is recycled
                            // afterwards.
                            if (mInnerView.getTop() < 0 && bottom > mInnerView.getHeight() + scrollThreshold) {
                                mInnerView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                                MotionEvent cancelEvent = MotionEvent.obtain(event);
                                cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                                cancelEvent.setLocation(0, event.getRawY());
                                dispatchTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            if (!mIsScrolling) {
                                scrollDirection = ScrollDirection.NONE;
                            }
                        } else {
                            if (mRect.isEmpty()) {
                                mRect.set(mInnerView.getLeft(), mInnerView.getTop(), mInnerView.getRight(), mInnerView.getBottom());
                            }
                            // 更改view位置
                            mIsScrolling = true;
                            mInnerView.layout(mInnerView.getLeft(), top, mInnerView.getRight(), bottom);
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next gesture's first move seeds the start point again.
                isTouchStart = true;
                // 释放手指后恢复原位置
                if (!mRect.isEmpty()) {
                    Animation animation;
                    if (scrollDirection.mType == ScrollDirection.VERTICAL.mType) {
                        animation = new TranslateAnimation(0, 0, mInnerView.getTop(), mRect.top);
                    } else {
                        animation = new TranslateAnimation(mInnerView.getLeft(), mRect.left, 0, 0);
                    }
                    playRestoreAnimation(animation);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Binds the first added child whose id equals innerViewId; later matching children are ignored
     * while one is held, and a null child is skipped before super runs.
     */
    @Override
    public void onViewAdded(View child) {
        if (child == null) {
            return;
        }
        super.onViewAdded(child);
        if (mInnerView == null) {
            if (child.getId() != -1 && child.getId() == innerViewId) {
                mInnerView = child;
            }
        }
    }

    /**
     * Clears the binding when any child with the matching id is removed; the match is by id, not
     * by instance.
     */
    @Override
    public void onViewRemoved(View child) {
        if (child == null) {
            return;
        }
        super.onViewRemoved(child);
        if (child.getId() != -1 && child.getId() == innerViewId) {
            mInnerView = null;
        }
    }

    /**
     * Starts a 150 ms overshooting animation kept applied at its end, then lays the child back at
     * the saved bounds and empties mRect, so the real bounds are restored at once while the
     * animation carries the visible return. The animation's end resets mIsScrolling and the axis,
     * so a drag begun within those 150 ms keeps the previous axis.
     */
    private void playRestoreAnimation(Animation animation) {
        animation.setDuration(150);
        animation.setFillAfter(true);
        animation.setInterpolator(new OvershootInterpolator());
        mInnerView.startAnimation(animation);
        mInnerView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        mRect.setEmpty();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsScrolling = false;
                scrollDirection = ScrollDirection.NONE;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * set scroll right enable
     *
     * @param scrollRightEnable right can scroll or not
     */
    public void setScrollRightEnable(boolean scrollRightEnable) {
        // Read on each move by isInScrollRange, so a change applies to the next step.
        this.scrollRightEnable = scrollRightEnable;
    }

    /**
     * set scroll left enable
     *
     * @param scrollLeftEnable left can scroll or not
     */
    public void setScrollLeftEnable(boolean scrollLeftEnable) {
        this.scrollLeftEnable = scrollLeftEnable;
    }

    /**
     * 方向
     */
    enum ScrollDirection {
        /**
         * With s the proposed left and the child width fixed, end minus start equals that width,
         * so every test reduces to s: left-only accepts s from -scrollThreshold to 0, right-only
         * from 0 to scrollThreshold, both from -scrollThreshold to scrollThreshold. The third
         * branch is reached only when both flags are true. A missing child is out of range.
         */
        HORIZONTAL(0) {
            @Override
            boolean isInScrollRange(int start, int end, BounceScrollView bounceScrollView) {
                if (bounceScrollView.mInnerView == null) {
                    return false;
                }
                boolean inEnableScrollRange;
                if (bounceScrollView.scrollLeftEnable && !bounceScrollView.scrollRightEnable) {
                    // 左拉
                    inEnableScrollRange = (end <= bounceScrollView.mInnerView.getWidth())
                            && (end >= bounceScrollView.mInnerView.getWidth() - scrollThreshold);
                } else if (!bounceScrollView.scrollLeftEnable && bounceScrollView.scrollRightEnable) {
                    // 右拉
                    inEnableScrollRange = (start >= 0) && (start <= scrollThreshold);
                } else if (bounceScrollView.scrollLeftEnable) {
                    // 左拉+右拉
                    inEnableScrollRange = (start <= scrollThreshold)
                            && (end >= (bounceScrollView.mInnerView.getWidth() - scrollThreshold));
                } else {
                    // 不做操作
                    inEnableScrollRange = false;
                }
                return inEnableScrollRange;
            }
        },
        /**
         * Same rules on the proposed top, relative to the parent's edge at 0: up-only keeps it
         * within scrollThreshold above, down-only within scrollThreshold below, both within
         * scrollThreshold either way. With both set, a top of scrollThreshold passes and
         * scrollThreshold + 1 fails.
         */
        VERTICAL(1) {
            @Override
            boolean isInScrollRange(int start, int end, BounceScrollView bounceScrollView) {
                if (bounceScrollView.mInnerView == null) {
                    return false;
                }
                boolean inEnableScrollRange;
                if (bounceScrollView.scrollUpEnable && !bounceScrollView.scrollDownEnable) {
                    // 上拉
                    inEnableScrollRange = (end <= bounceScrollView.mInnerView.getHeight())
                            && (end >= bounceScrollView.mInnerView.getHeight() - scrollThreshold);
                } else if (!bounceScrollView.scrollUpEnable && bounceScrollView.scrollDownEnable) {
                    // 下拉
                    inEnableScrollRange = (start >= 0) && (start <= scrollThreshold);
                } else if (bounceScrollView.scrollUpEnable) {
                    // 上拉+下拉
                    inEnableScrollRange = (start <= scrollThreshold)
                            && (end >= (bounceScrollView.mInnerView.getHeight() - scrollThreshold));
                } else {
                    // 不做操作
                    inEnableScrollRange = false;
                }
                return inEnableScrollRange;
            }
        },
        /**
         * Never in range, so the child cannot move while no axis is locked.
         */
        NONE(-1) {
            @Override
            boolean isInScrollRange(int start, int end, BounceScrollView bounceScrollView) {
                return false;
            }
        };
        /**
         * Compared instead of the constants themselves in onTouchEvent; the three values are
         * distinct.
         */
        private int mType;

        ScrollDirection(int type) {
            this.mType = type;
        }

        /**
         * 是否在可滚动范围内
         *
         * @param start 起始位置
         * @param end 结束位置
         * @param bounceScrollView 滚动view
         * @return 是否在可滚动范围内
         */
        abstract boolean isInScrollRange(int start, int end, BounceScrollView bounceScrollView);

    }

    /**
     * 向上滑动动态判断监听
     */
    public interface DynamicUpScrollEnableListener {
        /**
         * 是否允许向上滑动动态判断
         *
         * @return 判断结果
         */
        boolean isUpScrollEnabled();
    }

    /**
     * 向下滑动动态判断监听
     */
    public interface DynamicDownScrollEnableListener {
        /**
         * 是否允许向下滑动动态判断
         *
         * @return 判断结果
         */
        boolean isDownScrollEnabled();
    }

    /**
     * 设置向上滑动动态判断监听
     *
     * @param listener 向上滑动动态判断监听
     */
    public void setOnDynamicUpScrollEnableListener(DynamicUpScrollEnableListener listener) {
        // A listener returning true stops onInterceptTouchEvent from taking upward steps even when
        // scrollUpEnable is set; null falls back to the flag alone.
        upScrollEnableListener = listener;
    }

    /**
     * 设置向下滑动动态判断监听
     *
     * @param listener 向下滑动动态判断监听
     */
    public void setOnDynamicDownScrollEnableListener(DynamicDownScrollEnableListener listener) {
        // A listener returning true stops onInterceptTouchEvent from taking downward steps even
        // when scrollDownEnable is set; null falls back to the flag alone.
        downScrollEnableListener = listener;
    }
}
