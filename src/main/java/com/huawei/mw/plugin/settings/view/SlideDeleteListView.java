/*
 * Turns a list of TimeModel rows into a swipe-to-reveal delete list with long-press detection.
 * onTouchEvent sorts each gesture. Taps and mostly vertical drags go to the normal ListView
 * handling. A finger held still for 500 ms fires the long-press listener once. Other horizontal
 * drags are forwarded to the SlideView taken from the row under the first touch. An RTL or LTR
 * handler scrolls that row within its delete width and, on release, settles it fully open or
 * closed, while the list and the row each keep their own last-position fields.
 */
package com.huawei.mw.plugin.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.settings.model.TimeModel;

public class SlideDeleteListView extends ListView {

    /**
     * Position of the previous event seen by this list, used to split a drag step into horizontal
     * and vertical parts.
     */
    private int lastX;

    private int lastY;

    /**
     * Where the current gesture went down; the 5-pixel tap and long-press checks measure from
     * here.
     */
    private int mStartX;

    private int mStartY;

    /**
     * SlideView of the row hit by ACTION_DOWN, or null when no TimeModel row was hit; only this
     * view is slid for the rest of the gesture.
     */
    private SlideView touchedSlideView;

    private OnItemLongPressListener longPressListener;

    /**
     * Set once the long-press listener has fired for this gesture so later move events do not fire
     * it again; cleared on the next down or on a release that is not a tap.
     */
    private boolean longPressHandled = false;

    public boolean deleteMode = false;

    //删除模式下不拦截触摸事件
    public void setIsDeleteMode(boolean isDeleteMode){
        deleteMode = isDeleteMode;
    }

    public SlideDeleteListView(Context context) {
        super(context);
    }

    public SlideDeleteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDeleteListView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnItemLongPressListener {
        public void onItemLongPress(int position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                // Reset per gesture so a touch outside any TimeModel row leaves no row to slide.
                touchedSlideView = null;
                longPressHandled = false;
                int position = pointToPosition(x, y);
                // Only a TimeModel item supplies a slide view; other item types leave
                // touchedSlideView null.
                if (position != INVALID_POSITION
                        && getItemAtPosition(position) instanceof TimeModel) {
                    TimeModel itemData = (TimeModel) getItemAtPosition(position);
                    if (itemData != null) {
                        touchedSlideView = itemData.slideView;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
            // Every action other than down and up, including cancel, is sorted here.
            default:
                // Time since the down event; together with the 5-pixel still check, 500 ms or more
                // marks a long press, e.g. a finger held 600 ms within 3 px fires onItemLongPress
                // for the row under it.
                long duration = ev.getEventTime() - ev.getDownTime();
                boolean notMoving = (Math.abs(ev.getX() - mStartX) < 5
                        && Math.abs(ev.getY() - mStartY) < 5);

                if (duration >= 500 && notMoving) {
                    int p = pointToPosition(x, y);
                    if (!longPressHandled) {
                        longPressHandled = true;
                        longPressListener.onItemLongPress(p);
                    }
                    // Consuming the event keeps both the list and the row from scrolling while the
                    // long press is held.
                    return true;
                } else if (Math.abs(ev.getX() - mStartX) < 5
                        && Math.abs(ev.getY() - mStartY) < 5) {
                    lastX = x;
                    lastY = y;
                    // Movement still within 5 px of the start is left to ListView so clicks and
                    // pressed states keep working.
                    return super.onTouchEvent(ev);
                } else {
                    int dlt_x = x - lastX;
                    int dlt_y = y - lastY;

                    // Mostly vertical steps scroll the list: dx=6, dy=4 gives 6 < 8, so ListView
                    // handles it; dx=10, dy=4 gives 10 < 8 false, so the row slides. A step with
                    // zero dx or zero dy also goes to the row handler.
                    if (Math.abs(dlt_x) < Math.abs(dlt_y) * 2 && dlt_x != 0 && dlt_y != 0) {
                        lastX = x;
                        lastY = y;
                        return super.onTouchEvent(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A release near the start with no long press is a tap and goes to ListView for
                // click handling; any other release reaches the row handler so it can settle open
                // or closed.
                if (!longPressHandled && Math.abs(ev.getX() - mStartX) < 5
                        && Math.abs(ev.getY() - mStartY) < 5) {
                    lastX = x;
                    lastY = y;
                    return super.onTouchEvent(ev);
                } else {
                    longPressHandled = false;
                }
        }
        // The handler depends on layout direction because the delete area opens with negative
        // scroll in RTL and positive scroll in LTR.
        if (touchedSlideView != null) {
            if (CommonLibUtils.isRTLLanguage()) {
                onRequireTouchEventForRtl(ev);
            } else {
                onRequireTouchEventForLtr(ev);
            }
        }
        lastX = x;
        lastY = y;
        // Gestures reaching this point are consumed even when no row was hit, so ListView does not
        // also scroll for them.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In delete mode the list never takes events away from its children, so row views receive
        // the whole gesture.
        if(deleteMode) {
            return false;
        }else{
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height bound lets ListView size itself to the total height of its
        // rows instead of the height its parent offers.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * Rtl requires touch event
     *
     * @param event the touch event object
     */
    private void onRequireTouchEventForRtl(MotionEvent event) {
        if (event == null) {
            FileLogger.writeLog(5, "SlideView", FileLogger.joinArgs(new Object[]{"onRequireTouchEventForRtl() event is null"}));
            return;
        }
        SlideView slideView = touchedSlideView;
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Deltas are taken against the row's own last position, which is kept apart from the
        // list's lastX and lastY.
        int deltaY = y - slideView.lastY;
        int deltaX = x - slideView.lastX;
        // when the x gap is less than twice the y gap, the x direction is not handled.
        int subValue = slideView.getScrollX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                slideView.beginDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if ((Math.abs(deltaX) < Math.abs(deltaY) * 2)) {
                    break;
                }
                slideView.requestDisallowInterceptTouchEvent(true);
                // In RTL the scroll stays between -deleteWidth and 0: moving the finger right by
                // 30 px from scroll 0 gives -30, revealing the delete area on the left, and values
                // past either end are clamped.
                int newScrollX = subValue - deltaX;
                if (deltaX != 0) {
                    if (newScrollX > 0) {
                        newScrollX = 0;
                    } else if (Math.abs(newScrollX) > slideView.deleteWidth) {
                        newScrollX = -slideView.deleteWidth;
                    }
                    slideView.scrollTo(newScrollX, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                // The row opens only if the finger ended right of where the drag began and more
                // than 20% of deleteWidth is showing, e.g. with deleteWidth 240 px, scroll -60
                // gives 60 - 48 = 12 > 0 and opens to -240; otherwise it closes to 0.
                int upX = (int) event.getRawX() - slideView.mStartX;
                double dis = Math.abs(subValue)
                        - slideView.deleteWidth * 0.2;
                int dstScrollX = 0;
                if (upX > 0 && dis > 0) {
                    dstScrollX = -slideView.deleteWidth;
                }
                slideView.smoothScrollTo(dstScrollX);
                break;

            default:
                break;
        }
        // Stored for down events too, so the first move measures from the touch point.
        slideView.lastX = x;
        slideView.lastY = y;
    }

    /**
     * Left to right language needs touch event
     *
     * @param event the touch event object
     */
    private void onRequireTouchEventForLtr(MotionEvent event) {
        if (event == null) {
            FileLogger.writeLog(5, "SlideView", FileLogger.joinArgs(new Object[]{"onRequireTouchEventForLtr() event is null"}));
            return;
        }
        SlideView slideView = touchedSlideView;
        int y = (int) event.getY();
        int x = (int) event.getX();
        //the gap of last one time event and curr event y direction
        int deltaY = y - slideView.lastY;
        //the gap of last one time event and curr event x direction
        int deltaX = x - slideView.lastX;

        //when the x gap is less than twice the y gap, the x direction is not handled.
        int subValue = slideView.getScrollX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                slideView.beginDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(deltaX) < Math.abs(deltaY) * 2) {
                    break;
                }
                slideView.requestDisallowInterceptTouchEvent(true);
                //sum the gap of x
                int newScrollX = subValue - deltaX;
                if (deltaX != 0) {
                    if (newScrollX < 0) {
                        newScrollX = 0;
                    } else if (newScrollX > slideView.deleteWidth) {
                        newScrollX = slideView.deleteWidth;
                    }
                    slideView.scrollTo(newScrollX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                //left to right  scroll, this value is negative.because the left side is scroll coordinate origin. only the right direction is positive
                int upX = (int) event.getRawX() - slideView.mStartX;
                // Opens to deleteWidth only if the drag ended left of its start and the scroll
                // exceeds 20% of deleteWidth, e.g. width 240 px and scroll 60 gives 12 > 0;
                // otherwise it closes to 0.
                double dis = subValue
                        - slideView.deleteWidth * 0.2;
                int dstScrollX = 0;

                if (upX < 0 && dis > 0) {
                    dstScrollX = slideView.deleteWidth;
                }
                slideView.smoothScrollTo(dstScrollX);
                break;

            default:
                break;
        }
        slideView.lastY = y;
        slideView.lastX = x;
    }

    /**
     * Must be set before any long press can happen, because onTouchEvent calls the listener
     * directly.
     */
    public void setOnMyItemLongClickListner(
            OnItemLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

}
