/*
 * A NestedScrollView that lets its first child be dragged past the top or bottom edge and springs
 * it back on release. While the view sits at either scroll edge, move events shift the child by a
 * quarter of the finger movement after its starting bounds are recorded. Lifting or cancelling
 * starts a short timer that moves the child back step by step and then snaps it to the saved
 * bounds. The animating flag and the saved rectangle are shared between the touch handler and the
 * timer.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cafebabe.ObjectConverter;

/**
 * 支持下拉滚动并在松手后回弹的 ScrollView
 *
 */
public class PullScrollView extends NestedScrollView {
    /**
     * The first child, captured after inflation; without a child, touches get only the
     * NestedScrollView behavior.
     */
    View mInnerView;

    /**
     * Child bounds saved when an edge drag begins; empty means no drag is active, and the timer's
     * onFinish clears it.
     */
    Rect originalRect = new Rect();

    /**
     * True while the spring-back timer runs; touches during that time skip the custom handling.
     */
    boolean animating;

    int pullOffset;

    private float lastTouchY;

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mInnerView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mInnerView != null && !animating) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float lastTouchYOfDown = lastTouchY;

                    float touchYOfMove = event.getY();
                    float minDistance = 3.0f;
                    // Moves under 3 px are ignored without updating lastTouchY, so small movements
                    // add up until they pass the threshold.
                    if (Math.abs(touchYOfMove - lastTouchYOfDown) < minDistance) {
                        break;
                    }

                    int slipSpeed = 4;
                    // The offset is a quarter of the finger movement with the sign flipped:
                    // dragging down 40 px gives -10, which moves the child down 10 px below.
                    int offset = ObjectConverter.floatToInt(lastTouchYOfDown - touchYOfMove) / slipSpeed;

                    // 把当前move 事件位信息保存下来, 后面使用
                    lastTouchY = touchYOfMove;
                    // This is the largest scroll position, so the check below holds only at the
                    // top or the bottom edge.
                    int offsetRange = mInnerView.getMeasuredHeight() - getHeight();

                    int scrollY = getScrollY();
                    // 获取ScrollView 是滚动到顶部了，还是底部了
                    boolean isNeedDo = scrollY == 0 || scrollY == offsetRange;
                    if (isNeedDo) {
                        // 判断当前是否已经保存了之前的view 的初始位置
                        if (originalRect.isEmpty()) {
                            // 如果是空的，保存View 的初始位置
                            originalRect.set(mInnerView.getLeft(), mInnerView.getTop(), mInnerView.getRight(),
                                mInnerView.getBottom());
                        } else {
                            // 如果是不空的，根据方向（上下滑动）和偏移距离，移动 InnerView (容器)位置
                            mInnerView.layout(mInnerView.getLeft(), mInnerView.getTop() - offset,
                                mInnerView.getRight(), mInnerView.getBottom() - offset);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (!originalRect.isEmpty()) {
                        animating = true;
                        // 当松手的时候, 这里使用一个动画把View 从当前位置移动到一开始的位置
                        pullOffset = 0;
                        // Distance back to the start, positive when the child was pushed up and
                        // negative when it was pulled down.
                        pullOffset = originalRect.top - mInnerView.getTop();

                        int animeTime = 160;
                        // The timer runs 160 ms with a 16 ms interval, and each tick moves a tenth
                        // of pullOffset; integer division drops the remainder, so 45 moves 4 per
                        // tick, and onFinish snaps to the exact saved bounds.
                        CountDownTimer countDownTimer = new CountDownTimer(animeTime, animeTime / 10) {
                            final int tenSize = 10;

                            @Override
                            public void onTick(long millisUntilFinished) {
                                mInnerView.layout(originalRect.left, mInnerView.getTop() + pullOffset / tenSize,
                                    originalRect.right, mInnerView.getBottom() + pullOffset / tenSize);
                            }

                            @Override
                            public void onFinish() {
                                mInnerView.layout(originalRect.left, originalRect.top, originalRect.right,
                                    originalRect.bottom);
                                originalRect.setEmpty();
                                animating = false;
                            }
                        };
                        countDownTimer.start();
                    }
                    break;
                default:
                    break;
            }
        }
        // The event always reaches NestedScrollView too, so normal scrolling keeps working
        // alongside the drag.
        return super.onTouchEvent(event);
    }
}
