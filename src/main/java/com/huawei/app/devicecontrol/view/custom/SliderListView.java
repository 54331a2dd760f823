/*
 * A ListView whose rows, when they are SliderView instances, can be dragged left to reveal a
 * hidden area and then snap open or shut when the finger lifts. On down the list records which row
 * the gesture belongs to. It forwards mostly horizontal leftward moves to that row's onTouchEvent
 * so the row scrolls itself, and on up it animates the row's Scroller either back to 0 or out to
 * holderWidth. currentSliderView and isSliderOpened keep the opened row across gestures, so
 * touching another row, or tapping while a row is open, closes it first. Anything not consumed
 * falls through to normal ListView scrolling and clicks.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 自定义左滑ListView
 *
 */
public class SliderListView extends ListView {
    private static final String TAG = SliderListView.class.getSimpleName();

    /**
     * Coordinates of the last ACTION_DOWN. They are the origin for the horizontal-gesture
     * threshold and for the swipe direction on release.
     */
    private float mPointX;

    private float mPointY;

    /**
     * Adapter position under the last down. -1 means no row (the same value pointToPosition
     * returns off any item), and it makes later moves return early.
     */
    private int mPosition = -1;

    /**
     * Set once a leftward move has been forwarded to a row during the current gesture. It decides
     * which branch ACTION_UP takes.
     */
    private boolean isSliding = false;

    /**
     * The row last dragged. It is kept after the gesture ends so a later touch can close it, and
     * its package-visible mScroller and holderWidth are used directly.
     */
    private SliderView currentSliderView;

    /**
     * Set after a drag ends. It is cleared when a later release without dragging closes the row.
     */
    public boolean isSliderOpened = false;

    public SliderListView(Context context) {
        this(context, null);
    }

    public SliderListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * A null event returns true, meaning consumed, without reaching super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }

        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isSliding = false;
                mPointX = x;
                mPointY = y;

                int i = pointToPosition((int) x, (int) y);
                // Only a change of row closes the open one, so touching the same row again lets
                // the drag continue.
                if (mPosition != i) {
                    mPosition = i;

                    SliderView sliderView = currentSliderView;
                    if (sliderView != null && sliderView.getScrollX() != 0) {
                        //将侧滑的View恢复
                        int scrollX = sliderView.getScrollX();
                        // The animation lasts 3 ms per pixel: scrollX 300 gives 900 ms back to 0.
                        // invalidate leads to SliderView.computeScroll replaying the scroll.
                        sliderView.mScroller.startScroll(scrollX,
                                0,
                                0 - scrollX,
                                0,
                                Math.abs(0 - scrollX) * 3);
                        sliderView.invalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves from a gesture that began outside any row are swallowed, so the list does
                // not scroll either.
                if (mPosition == -1) {
                    return true;
                }

                // A horizontal gesture means under 30 px of vertical drift and over 20 px of
                // horizontal travel from the down point. For example, down (100,50) and move
                // (70,60) gives dy 10 and dx 30, so it is handled here. Returning false keeps the
                // ListView from scrolling during the drag; other moves break to super.
                if (Math.abs(mPointY - y) < 30 && Math.abs(mPointX - x) > 20) {
                    int firstVisiblePosition = getFirstVisiblePosition();
                    // getChildAt indexes visible children only: position 12 with first visible 10
                    // gives child 2. A non-SliderView child leaves the previous currentSliderView
                    // in place.
                    View childAt = getChildAt(mPosition - firstVisiblePosition);

                    if (childAt instanceof SliderView) {
                        SliderView sliderView = (SliderView) childAt;
                        currentSliderView = sliderView;
                    }

                    // Only moves left of the down point drive the row. A rightward horizontal move
                    // still returns false but does nothing.
                    if (x < mPointX) {
                        if (currentSliderView != null) {
                            currentSliderView.onTouchEvent(ev);
                            isSliding = true;
                        } else {
                            isSliding = false;
                        }
                    }
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                //距left大于此值时自动滑出，反之关闭
                int pivot = 20;

                if (isSliding) {
                    isSliding = false;
                    SliderView sliderView = currentSliderView;
                    if (sliderView != null) {
                        // True when the finger ended left of where it went down.
                        boolean left = mPointX - x > 0;
                        int scrollX = sliderView.getScrollX();
                        // With holderWidth 300: scrollX 15 closes. scrollX 150 closes if the
                        // finger ended at or right of its start. Otherwise, for example 150 ending
                        // left or 290, it opens fully to 300 over abs(300-150)*3 = 450 ms.
                        if (scrollX != 0) {
                            if (scrollX < pivot) {
                                sliderView.mScroller.startScroll(sliderView.getScrollX(),
                                        0,
                                        0 - sliderView.getScrollX(),
                                        0,
                                        Math.abs(0 - sliderView.getScrollX()) * 3);
                                sliderView.invalidate();
                            } else if (scrollX < sliderView.holderWidth - pivot && !left) {
                                sliderView.mScroller.startScroll(sliderView.getScrollX(),
                                        0,
                                        0 - sliderView.getScrollX(),
                                        0,
                                        Math.abs(0 - sliderView.getScrollX()) * 3);
                                sliderView.invalidate();
                            } else {
                                sliderView.mScroller.startScroll(sliderView.getScrollX(),
                                        0,
                                        sliderView.holderWidth - sliderView.getScrollX(),
                                        0,
                                        Math.abs(sliderView.holderWidth - sliderView.getScrollX())
                                                * 3);
                                sliderView.invalidate();
                            }
                        }

                        // Returning true skips super, so the release is not delivered as an item
                        // click.
                        isSliderOpened = true;
                        return true;
                    }
                } else {
                    // A release without dragging while a row is open closes that row and is
                    // consumed, so the tap only dismisses it. If no row is remembered, it falls
                    // through to super.
                    if (isSliderOpened) {
                        SliderView sliderView = currentSliderView;
                        if (sliderView != null) {
                            if (sliderView.getScrollX() != 0) {
                                sliderView.mScroller.startScroll(sliderView.getScrollX(),
                                        0,
                                        0 - sliderView.getScrollX(),
                                        0,
                                        Math.abs(0 - sliderView.getScrollX()) * 3);
                                sliderView.invalidate();

                            }
                            isSliderOpened = false;
                            return true;
                        }
                    }
                }
                break;
            }
        }

        // Downs, vertical moves and ordinary releases reach here so the ListView keeps its
        // scrolling, selection and clicks.
        return super.onTouchEvent(ev);
    }
}
