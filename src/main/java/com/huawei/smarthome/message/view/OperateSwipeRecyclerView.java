/*
 * Adds swipe-to-reveal to the message list: a horizontal drag shifts a row's content view by a
 * negative margin to show the delete label beside it. On each ACTION_DOWN, onInterceptTouchEvent
 * closes a fully open row, then finds the row under the finger and caches its content view, label,
 * label width and params. It claims the gesture once horizontal travel reaches the touch slop.
 * onTouchEvent then drags the margin, capped at the label width. On release it snaps the row open
 * when at least half is revealed, otherwise it animates it back. setContentAndSwipeTv must supply
 * both view ids first, and the left or right margin is used depending on layout direction.
 */
package com.huawei.smarthome.message.view;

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
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

/**
 * 设置RecyclerView侧滑删除操作
 */
public class OperateSwipeRecyclerView extends MessageCenterDetailRecyclerView {
    private static final String TAG = OperateSwipeRecyclerView.class.getSimpleName();

    /**
     * Where the current gesture went down. Every move offset is measured from these.
     */
    private int downX;

    private int downY;

    private int moveX;

    private int moveY;

    /**
     * The delete label's layout width. It is both the largest offset and the fully open margin.
     */
    private int swipeWidth;

    private TextView swipeTv;

    /**
     * Content view of the row under the last ACTION_DOWN. It is null when the touch missed every
     * row.
     */
    private ViewGroup contentView;

    /**
     * Ids looked up inside each row. Set through setContentAndSwipeTv.
     */
    private int mContentId;

    private int swipeTvId;

    /**
     * Set after a snap to fully open and cleared by animateReset.
     */
    private boolean isSwipeOpened = false;

    /**
     * Stays 0 when built with the one-argument constructor, because only the two-argument
     * constructor reads the display.
     */
    private int mScreenWidth;

    /**
     * Returned by onInterceptTouchEvent: true once the horizontal travel reaches the touch slop.
     */
    private boolean mIsScrolling;

    private boolean isOtherClick = false;

    /**
     * Params of the cached content view. All margin changes go through this object.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    public OperateSwipeRecyclerView(Context context) {
        super(context);
    }

    public OperateSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Object windowManagerService = context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManagerService instanceof WindowManager) {
            WindowManager windowManager = (WindowManager) windowManagerService;
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            mScreenWidth = metrics.widthPixels;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // The base class still sees every event, but its return value is ignored in favor of
        // mIsScrolling.
        super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This must run before the row lookup below, because mLayoutParams and contentView
                // still refer to the previously swiped row here. A row is closed only if its
                // margin equals exactly minus swipeWidth.
                if (isSwipeOpened && mLayoutParams != null) {
                    if (!ScreenLayoutUtils.isRtl() && mLayoutParams.leftMargin == -swipeWidth) {
                        animateReset(mLayoutParams, contentView);
                        // The animator has already captured the old margin as its start value.
                        // This assignment is overwritten by the next animation frame.
                        mLayoutParams.leftMargin = 0;
                    }
                    if (ScreenLayoutUtils.isRtl() && mLayoutParams.rightMargin == -swipeWidth) {
                        animateReset(mLayoutParams, contentView);
                        mLayoutParams.rightMargin = 0;
                    }
                }
                downY = (int) event.getY();
                downX = (int) event.getX();
                View viewUnder = findChildViewUnder(event.getX(), event.getY());
                if (viewUnder == null) {
                    mLayoutParams = null;
                    contentView = null;
                    swipeTv = null;
                } else {
                    RecyclerView.ViewHolder viewHolder =
                            this.getChildViewHolder(viewUnder);
                    View currentItemView = viewHolder.itemView;
                    contentView = currentItemView.findViewById(mContentId);
                    swipeTv = currentItemView.findViewById(swipeTvId);
                    // Swiping is set up only when the row contains both ids. Otherwise the
                    // previous row's params stay cached.
                    if (swipeTv != null && contentView != null) {
                        swipeWidth = swipeTv.getLayoutParams().width;
                        int[] margins = ScreenLayoutUtils.getDefaultMargins(BaseUtil2.getAppContext(), 0);
                        if (margins.length != 4) {
                            Logger.printError(true, TAG, "margins length is invalid");
                        } else {
                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            if (layoutParams instanceof LinearLayout.LayoutParams) {
                                mLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                                // Fixes the content width so a margin change moves the content
                                // instead of resizing it. For example, 1080 px minus 48 and 48
                                // gives 984 px.
                                mLayoutParams.width = mScreenWidth - margins[0] - margins[2];
                                contentView.setLayoutParams(mLayoutParams);
                            }
                        }
                    }
                }
                isOtherClick = false;
                mIsScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) (downX - event.getX());
                // Travel is downX minus x. A drag of 10 px against a slop of 16 px is not claimed.
                if (Math.abs(moveX) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mIsScrolling = true;
                } else {
                    mIsScrolling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                isOtherClick = false;
                mIsScrolling = false;
                break;
            default:
                break;
        }
        return mIsScrolling;
    }

    /**
     * 内部容器和删除按钮的ID
     *
     * @param contentId     contentId
     * @param deleteTextVid deleteTextVid
     */
    public void setContentAndSwipeTv(int contentId, int deleteTextVid) {
        this.mContentId = contentId;
        this.swipeTvId = deleteTextVid;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mLayoutParams != null && contentView != null && swipeTv != null) {
                    // Here the offset is x minus downX, so dragging left gives a negative moveX.
                    moveX = (int) (event.getX() - downX);
                    moveY = (int) (event.getY() - downY);
                    // Only moves that are more horizontal than vertical change the margin.
                    // Vertical drags fall through to the base scroll.
                    if (Math.abs(moveX) > Math.abs(moveY)) {
                        if (!ScreenLayoutUtils.isRtl() && event.getX() < downX) {
                            // Left-to-right drag to the left. With swipeWidth 200, a 300 px drag
                            // gives moveX -300, which is capped to -200. Returning true consumes
                            // the event.
                            moveX = -moveX >= swipeWidth ? -swipeWidth : moveX;
                            mLayoutParams.leftMargin = moveX;
                            contentView.setLayoutParams(mLayoutParams);
                            return true;
                        } else if (ScreenLayoutUtils.isRtl() && event.getX() > downX) {
                            moveX = moveX >= swipeWidth ? swipeWidth : moveX;
                            mLayoutParams.rightMargin = -moveX;
                            contentView.setLayoutParams(mLayoutParams);
                            return true;
                        }
                    }
                }
                return handled;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Without a cached row there is nothing to settle. The event just returns the base
                // result.
                if (mLayoutParams == null || contentView == null || swipeTv == null) {
                    break;
                }
                if (!ScreenLayoutUtils.isRtl()) {
                    // Half the label width is the threshold, using integer division. With
                    // swipeWidth 200, a left margin of -120 snaps open to -200, while -80 animates
                    // back to 0.
                    if (-mLayoutParams.leftMargin >= swipeWidth / 2) {
                        mLayoutParams.leftMargin = -swipeWidth;
                        contentView.setLayoutParams(mLayoutParams);
                        isSwipeOpened = true;
                    } else {
                        animateReset(mLayoutParams, contentView);
                        mLayoutParams.leftMargin = 0;
                    }
                } else {
                    if (-mLayoutParams.rightMargin >= swipeWidth / 2) {
                        mLayoutParams.rightMargin = -swipeWidth;
                        contentView.setLayoutParams(mLayoutParams);
                        isSwipeOpened = true;
                    } else {
                        animateReset(mLayoutParams, contentView);
                        mLayoutParams.rightMargin = 0;
                    }
                }
                break;

            default:
                return handled;
        }
        return handled;
    }

    /**
     * Animates the active-side margin from its current value to 0 over 300 ms, writing layout
     * params on each frame. isSwipeOpened is cleared as soon as the animation starts, not when it
     * ends.
     */
    private void animateReset(final LinearLayout.LayoutParams layoutParams, final ViewGroup contentView) {
        if (layoutParams == null || contentView == null) {
            return;
        }
        ValueAnimator animator;
        if (ScreenLayoutUtils.isRtl()) {
            animator = ValueAnimator.ofInt(layoutParams.rightMargin, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object animatedValue = animation.getAnimatedValue();
                    if (animatedValue instanceof Integer) {
                        layoutParams.rightMargin = (int) animatedValue;
                        contentView.setLayoutParams(layoutParams);
                    }
                }
            });
        } else {
            animator = ValueAnimator.ofInt(layoutParams.leftMargin, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object animatedValue = animation.getAnimatedValue();
                    if (animatedValue instanceof Integer) {
                        layoutParams.leftMargin = (int) animatedValue;
                        contentView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
        animator.setDuration(300);
        animator.start();
        isSwipeOpened = false;
    }

    /**
     * Overwritten with false on every ACTION_DOWN and ACTION_UP of the intercept pass.
     */
    public void setIsOtherClick(boolean isOtherClick) {
        this.isOtherClick = isOtherClick;
    }
}
