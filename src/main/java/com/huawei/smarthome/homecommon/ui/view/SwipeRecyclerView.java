/*
 * Lets a row of the list slide sideways to reveal a swipe text view behind its content, by
 * changing the content view's left margin. setContentAndSwipeTv must be called first: on
 * ACTION_DOWN, onInterceptTouchEvent uses those ids to find the touched row's content and swipe
 * views, and it closes a row left fully open. It then caches the row's layout params and swipe
 * width in fields. onTouchEvent reads those cached fields to move the margin while dragging. On
 * release it either snaps the row fully open or animates it back to zero through resetContent.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * 可侧滑恢复的RecyclerView
 *
 */
public class SwipeRecyclerView extends HwRecyclerView {
    /**
     * Content view, its layout params and the swipe text view are cached for the row under the
     * last ACTION_DOWN and set to null when the touch hits no child; every move and release step
     * needs all three non-null.
     */
    private ViewGroup mContentView;

    private LinearLayout.LayoutParams mLayoutParams;

    private int mDownX;

    private int mDownY;

    private int mDeltaX;

    private int mDeltaY;

    /**
     * Taken from the swipe text view's layout width; it caps how far the content can slide, and
     * half of it is the open threshold on release.
     */
    private int mSwipeWidth;

    private int mScreenWidth;

    private int mContentId;

    private int mSwipeTvId;

    /**
     * Set only when a release snaps a row fully open; the next ACTION_DOWN reads it to close that
     * row, and resetContent clears it.
     */
    private boolean mIsOpened = false;

    private boolean mIsScrolling;

    private TextView mSwipeTextView;

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Seeds the width from the default display; each ACTION_DOWN on a row with both views replaces
     * it with the current activity's width.
     */
    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            Object object = context.getSystemService(Context.WINDOW_SERVICE);
            if (object instanceof WindowManager) {
                DisplayMetrics dm = new DisplayMetrics();
                ((WindowManager) object).getDefaultDisplay().getMetrics(dm);
                mScreenWidth = dm.widthPixels;
            }

        }
    }

    /**
     * 设置内容布局的ID和侧滑显示区域的ID
     *
     * @param cID 内容布局的ID
     * @param tID 侧滑显示区域的ID
     */
    public void setContentAndSwipeTv(int cID, int tID) {
        // Both ids are looked up inside the touched row's item view on every ACTION_DOWN, so they
        // must be set before the first touch for any row to swipe.
        mContentId = cID;
        mSwipeTvId = tID;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // The base class still sees every event, but its result is ignored; interception is
        // decided only by mIsScrolling.
        super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mIsOpened && mLayoutParams != null) {
                    // Only a row whose margin sits at exactly -mSwipeWidth is animated closed; the
                    // margin is zeroed at once, and the animator then drives it from the old value
                    // to zero.
                    if (mLayoutParams.leftMargin == -mSwipeWidth) {
                        resetContent(mLayoutParams, mContentView);
                        mLayoutParams.leftMargin = 0;
                    }
                }
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                // The touched row is found from the down position; a touch between rows clears the
                // cache, so the drag that follows moves nothing.
                View view = findChildViewUnder(event.getX(), event.getY());
                if (view == null) {
                    mLayoutParams = null;
                    mContentView = null;
                    mSwipeTextView = null;
                } else {
                    View itemView = getChildViewHolder(view).itemView;
                    mContentView = itemView.findViewById(mContentId);
                    mSwipeTextView = itemView.findViewById(mSwipeTvId);
                    if ((mSwipeTextView != null) && (mContentView != null)) {
                        mSwipeWidth = mSwipeTextView.getLayoutParams().width;
                        mLayoutParams = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
                        mScreenWidth = ScreenLayoutUtils.getActivityWidthPixels(BaseUtil2.getCurrentActivity());
                        // The content width is pinned to the activity width minus the first and
                        // third default margins, e.g. 1080 - 24 - 24 = 1032; the length check
                        // guards index 2.
                        int[] defaultMargins = ScreenLayoutUtils.getDefaultMargins(BaseUtil2.getAppContext(), 0);
                        if ((mLayoutParams != null) && (defaultMargins.length > 2)) {
                            mLayoutParams.width = mScreenWidth - defaultMargins[0] - defaultMargins[2];
                            mContentView.setLayoutParams(mLayoutParams);
                        }
                    }
                }
                mIsScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A horizontal move of at least the touch slop makes this method return true, so
                // the gesture is taken from the child views; vertical distance is not considered
                // here.
                mDeltaX = (int) (mDownX - event.getX());
                ViewConfiguration config = ViewConfiguration.get(getContext());
                if (Math.abs(mDeltaX) >= config.getScaledTouchSlop()) {
                    mIsScrolling = true;
                } else {
                    mIsScrolling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsScrolling = false;
                break;
            default:
                break;
        }
        return mIsScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mLayoutParams != null && mContentView != null && mSwipeTextView != null) {
                    // Deltas are recomputed from the down point on every move, so the margin
                    // follows the finger instead of accumulating.
                    mDeltaX = (int) (event.getX() - mDownX);
                    mDeltaY = (int) (event.getY() - mDownY);
                    if (Math.abs(mDeltaX) > Math.abs(mDeltaY) && event.getX() < mDownX && !LanguageUtils.isRtlLanguage()) {
                        // In left-to-right layouts a leftward drag is clamped at -mSwipeWidth:
                        // with a width of 200, a 150 px drag gives a margin of -150 and a 260 px
                        // drag stops at -200.
                        mDeltaX = Math.max(mDeltaX, -mSwipeWidth);
                        mLayoutParams.leftMargin = mDeltaX;
                        mContentView.setLayoutParams(mLayoutParams);
                        return true;
                    }
                    // In right-to-left layouts a rightward drag is clamped the same way, and its
                    // sign is flipped, so the margin is still negative.
                    if (Math.abs(mDeltaX) > Math.abs(mDeltaY) && event.getX() > mDownX && LanguageUtils.isRtlLanguage()) {
                        mDeltaX = Math.min(mDeltaX, mSwipeWidth);
                        mLayoutParams.leftMargin = -mDeltaX;
                        mContentView.setLayoutParams(mLayoutParams);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mLayoutParams != null && mContentView != null && mSwipeTextView != null) {
                    // With a swipe width of 200, a margin of -150 passes the half-way mark of 100
                    // and snaps to -200; a margin of -80 animates back to 0.
                    if (-mLayoutParams.leftMargin >= mSwipeWidth / 2) {
                        mLayoutParams.leftMargin = -mSwipeWidth;
                        mContentView.setLayoutParams(mLayoutParams);
                        mIsOpened = true;
                    } else {
                        resetContent(mLayoutParams, mContentView);
                        mLayoutParams.leftMargin = 0;
                    }
                }
                break;
            default:
                break;
        }
        return handled;
    }

    private void resetContent(LinearLayout.LayoutParams layoutParams, final ViewGroup contentView) {
        if (layoutParams == null || contentView == null) {
            return;
        }
        // The margin moves from its current value to 0 over 300 ms, and each frame reapplies the
        // layout params so the content redraws.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.leftMargin, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object value = animation.getAnimatedValue();
                if (value instanceof Integer) {
                    layoutParams.leftMargin = (Integer) value;
                    contentView.setLayoutParams(layoutParams);

                }
            }
        });
        valueAnimator.setDuration(300L);
        valueAnimator.start();
        // The open flag is cleared when the animation starts, not when it ends.
        mIsOpened = false;
    }
}
