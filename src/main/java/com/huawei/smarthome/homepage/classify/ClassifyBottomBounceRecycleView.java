/*
 * Adds an elastic edge to a vertical RecyclerView. When the list cannot scroll further down and
 * the bar layout flag is set, an upward drag moves the whole view up at half the finger speed, by
 * less than 150 px, and lifting or cancelling animates it back. mRect holds the bounds from before
 * the drag and is empty while the view sits in place. The scroll listener stops flings at either
 * end and records the scroll state that onInterceptTouchEvent checks.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

/**
 * 分类Tab下RecycleView触底回弹,仅限纵向
 */

public class ClassifyBottomBounceRecycleView extends SafeLayoutRecyclerView {
    private static final String TAG = ClassifyBottomBounceRecycleView.class.getSimpleName();
    /**
     * Raw Y of the previous move event, used to tell whether the finger is still moving down.
     */
    private int mLastY;
    private int mDeltaY;
    /**
     * Raw Y from which mDeltaY is measured; it is reset at the first eligible move and after every
     * move.
     */
    private int mPreviousY;

    // RecycleView滚动状态
    private int mScrollState;
    private Rect mRect = new Rect();

    // 当前移动的Y坐标
    private int mCurrentY;
    private boolean mIsBarLayout = false;
    private ClassifyView mClassifyView;

    // 手指刚按压到屏幕
    private boolean mIsFirstMove = true;

    public ClassifyBottomBounceRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyBottomBounceRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView == null) {
                    Logger.printError(true, TAG, "onScrolled recyclerView is null");
                    return;
                }
                // A fling that reaches either end is stopped here, so the edge is reached without
                // momentum.
                boolean isBottom = !recyclerView.canScrollVertically(1) && dy > 0;
                boolean isTop = !recyclerView.canScrollVertically(-1) && dy < 0;
                if (isBottom || isTop) {
                    recyclerView.stopScroll();
                }
            }
        });
    }

    public ClassifyBottomBounceRecycleView(Context context) {
        this(context, null);
    }

    public void setAppBarLayoutVisible(boolean isVisible) {
        this.mIsBarLayout = isVisible;
    }

    public void setClassifyView(ClassifyView classifyView) {
        this.mClassifyView = classifyView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 当RecycleView惯性滚动时拦截当前事件
        if (mScrollState == SCROLL_STATE_SETTLING) {
            // While a fling is settling, the gesture is taken from the children so it reaches this
            // view's onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            Logger.printError(true, TAG, "onTouchEvent event is null");
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 当前移动的Y坐标（相对屏幕）
                mCurrentY = ObjectConverter.floatToInt(event.getRawY());
                mDeltaY = ObjectConverter.floatToInt(event.getRawY()) - mPreviousY;
                int delta = mCurrentY - mLastY;
                Logger.printLog(true, TAG, " mTempY =", mDeltaY, " delta =", delta);

                // 向上拉一段距离后手指反转向下滑动（回弹效果）（仅当回弹未执行完成前有效，下面回弹同理）
                if (mDeltaY > 0 && delta > 0 && !mRect.isEmpty()) {
                    // Only runs while the view is shifted up from its saved bounds and the finger
                    // moves down. A gap under 150 px shrinks by the full finger distance; a larger
                    // one snaps straight back and clears the saved bounds.
                    int deltaHeight = mRect.top - getTop();
                    if (deltaHeight > 0) {
                        if (deltaHeight < 150) {
                            layout(getLeft(), getTop() + mDeltaY, getRight(), getBottom() + mDeltaY);
                        } else {
                            layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                            mRect.setEmpty();
                        }
                    }
                }

                // The pull-up applies only at the bottom of the list, with the bar layout flag set
                // and nothing selected in the ClassifyView. That view must be set through
                // setClassifyView before such a move.
                if (!canScrollVertically(1) && mIsBarLayout && mClassifyView.getSelectedView() == null) {
                    Logger.printLog(true, TAG, " mTempY =", mDeltaY, " mIsBarLayout =", mIsBarLayout);

                    // 手指一触碰屏幕, 就避免出现跳变
                    if (mIsFirstMove) {
                        // Starting from the current position makes the first delta zero, so the
                        // view does not jump by the distance moved before this branch took over.
                        mPreviousY = ObjectConverter.floatToInt(event.getRawY());
                        mIsFirstMove = false;
                    }

                    mDeltaY = ObjectConverter.floatToInt(event.getRawY()) - mPreviousY;

                    // 向上拖动
                    if (mDeltaY < 0) {
                        // 最多可拖动150像素距离
                        if (Math.abs(getTop() + mDeltaY / 2 - (mRect.isEmpty() ? getTop() : mRect.top)) < 150) {
                            // The view moves half the finger distance and stops once it would be
                            // 150 px or more from the saved top; for example, a 40 px upward move
                            // lifts it 20 px. The bounds are saved once, at the first step.
                            if (mRect.isEmpty()) {
                                mRect.set(getLeft(), getTop(), getRight(), getBottom());
                            }
                            layout(getLeft(), getTop() + mDeltaY / 2, getRight(), getBottom() + mDeltaY / 2);
                        }
                    }
                }
                mPreviousY = ObjectConverter.floatToInt(event.getRawY());
                mLastY = ObjectConverter.floatToInt(event.getRawY());
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // ACTION_UP、ACTION_CANCEL时触发回弹
                // 回弹逻辑
                mIsFirstMove = true;
                // The view is laid out back at its saved bounds at once. A 150 ms overshoot
                // translation starting from the old offset makes the return look animated.
                if (!mRect.isEmpty()) {
                    Animation animation = new TranslateAnimation(0, 0, getTop() - mRect.top, 0);
                    animation.setDuration(150);
                    animation.setFillAfter(true);
                    animation.setInterpolator(new OvershootInterpolator());
                    startAnimation(animation);
                    layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                    mRect.setEmpty();
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e == null) {
            Logger.printError(true, TAG, "dispatchTouchEvent event is null");
            return true;
        }

        // 移动时允许父布局拦截触摸事件
        if (e.getAction() == MotionEvent.ACTION_MOVE
                && (!mIsBarLayout && !canScrollVertically(-1) || canScrollVertically(-1) || canScrollVertically(1))) {
            // The condition is false only when the bar layout flag is set and the content cannot
            // scroll either way. In every other case the parent is allowed to intercept again on
            // each move.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(e);
    }

}
