/*
 * Wraps an inner view in a frame that takes over clearly horizontal drags and turns them into a
 * rubber-band shift of that view. onInterceptTouchEvent locks the direction of each gesture and
 * intercepts only horizontal ones. onTouchEvent then moves the inner view by half the finger
 * distance within a 150 px margin. On release or cancel it lays the view back at its saved bounds
 * with a short overshoot animation. setInnerView must be called first, since interception reads
 * the ClassifyView.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

/**
 * 分类HorizontalScrollView,类似滑块效果（画中画）
 */
public class ClassifyHorizontalScrollView extends FrameLayout {
    private static final String TAG = ClassifyHorizontalScrollView.class.getSimpleName();
    private float mDownX;
    private float mDownY;
    private View mInnerView;
    private ClassifyView mClassifyView;
    private int mDeltaX;
    private boolean mIsFirstMove = true;
    /**
     * Bounds of the inner view before the drag; empty while it is in place.
     */
    private Rect mRect = new Rect();

    // 水平滑动
    public boolean mIsMoved;
    private ScrollDirection mScrollDirection = ScrollDirection.NONE;

    /**
     * Direction chosen for the current gesture; it stays NONE until the first move past the
     * threshold and is reset on every down event.
     */
    enum ScrollDirection {
        HORIZONTAL(0),
        VERTICAL(1),
        NONE(-1);
        private int mType;

        ScrollDirection(int i) {
            mType = i;
        }
    }

    public ClassifyHorizontalScrollView(Context context) {
        this(context, null);
        mIsFirstMove = true;
    }

    public ClassifyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mIsFirstMove = true;
    }

    public ClassifyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIsFirstMove = true;
    }

    public void setInnerView(View innerView, ClassifyView classifyView) {
        this.mInnerView = innerView;
        this.mClassifyView = classifyView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Touches pass through to the children while the ClassifyView has a selected view.
        if (mClassifyView.getSelectedView() != null) {
            return false;
        }
        if (e == null) {
            Logger.printError(true, TAG, "onInterceptTouchEvent event is null");
            return false;
        }
        boolean intercepted = false;
        float distanceX;
        float distanceY;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getRawX();
                mDownY = e.getRawY();
                mScrollDirection = ScrollDirection.NONE;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                distanceX = Math.abs(e.getRawX() - mDownX);
                distanceY = Math.abs(e.getRawY() - mDownY);
                // Moves under 100 px on both axes decide nothing. Beyond that, a ratio of at least
                // 4:3 counts as horizontal: 120 px across and 80 px down gives 1.5. The first
                // decision sticks, so a gesture judged vertical is never intercepted until the
                // next down.
                if (distanceX < 100 && distanceY < 100) {
                    return false;
                }
                if (distanceY == 0 || distanceX / distanceY >= 4 / 3f) {
                    if (mScrollDirection.mType == ScrollDirection.NONE.mType) {
                        mScrollDirection = ScrollDirection.HORIZONTAL;
                    }
                    if (mScrollDirection == ScrollDirection.HORIZONTAL) {
                        intercepted = true;
                    }
                } else {
                    if (mScrollDirection.mType == ScrollDirection.NONE.mType) {
                        mScrollDirection = ScrollDirection.VERTICAL;
                    }
                }
                // The reference point moves to this event, so the next decision needs another 100
                // px of travel.
                mDownX = e.getRawX();
                mDownY = e.getRawY();
                break;
            default:
                break;
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mInnerView != null) {
            int deltaX;
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mIsFirstMove = true;
                    // The saved bounds are restored at once and a 150 ms overshoot translation
                    // plays over the inner view. mIsMoved is cleared only if the view had been
                    // shifted.
                    if (!mRect.isEmpty()) {
                        Animation animation = new TranslateAnimation(mInnerView.getLeft(), mRect.left, 0, 0);
                        animation.setDuration(150);
                        animation.setFillAfter(true);
                        animation.setInterpolator(new OvershootInterpolator());
                        mInnerView.startAnimation(animation);
                        mInnerView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                        mRect.setEmpty();
                        mIsMoved = false;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The first move only records the start X, so the shift begins at zero.
                    if (mIsFirstMove) {
                        mDeltaX = ObjectConverter.floatToInt(event.getRawX());
                        mIsFirstMove = false;
                    }
                    deltaX = ObjectConverter.floatToInt(event.getRawX() - mDeltaX);
                    if (deltaX != 0) {
                        // Half the finger distance is applied, so 60 px gives 30 px. This happens
                        // only while the shifted left edge stays at most 150 and the shifted right
                        // edge stays at least the width minus 150.
                        int halfDeltaX = deltaX / 2;

                        // 滑动到150时左边就不在继续回弹滑动
                        boolean isResetLeft = mInnerView.getLeft() + halfDeltaX > 150;

                        // 右边继续回弹滑动不能超过150
                        boolean isResetRight =
                                mInnerView.getRight() + halfDeltaX < mInnerView.getWidth() - 150;
                        if (!isResetLeft && !isResetRight) {
                            if (mRect.isEmpty()) {
                                mRect.set(mInnerView.getLeft(), mInnerView.getTop(),
                                        mInnerView.getRight(), mInnerView.getBottom());
                            }

                            // 标记可回弹
                            mIsMoved = true;
                            mInnerView.layout(mInnerView.getLeft() + halfDeltaX,
                                    mInnerView.getTop(),
                                    mInnerView.getRight() + halfDeltaX,
                                    mInnerView.getBottom());
                            // The reference X advances only when a shift was applied, so a blocked
                            // move keeps counting from the last accepted position.
                            mDeltaX = ObjectConverter.floatToInt(event.getRawX());
                        }
                    } else {
                        mDeltaX = ObjectConverter.floatToInt(event.getRawX());
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
