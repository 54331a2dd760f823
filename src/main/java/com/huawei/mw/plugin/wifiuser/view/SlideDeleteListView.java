/*
 * ListView whose rows can be dragged sideways to reveal a hidden area, with the swipe handled by
 * the list itself rather than by the rows. On touch down it finds the row's SlideView, either from
 * a TimeModel item or from a child view, depending on the type mode. Taps, long holds and mostly
 * vertical drags go to normal ListView handling. Other movement scrolls that SlideView, mirrored
 * for right-to-left layouts, and on release it snaps the row fully open or closed and reports the
 * state to the row's listener. The list also measures itself tall enough for all rows and stops
 * intercepting touches in delete mode.
 */
package com.huawei.mw.plugin.wifiuser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.wifiuser.model.TimeModel;

public class SlideDeleteListView extends ListView {

    /**
     * When true, onInterceptTouchEvent returns false.
     */
    public boolean deleteMode = false;
    /**
     * Only "timeMode" and "hostMode" resolve a row to swipe. Any other value, or null, leaves
     * slideView null, so only ListView handling applies.
     */
    private String mode;
    private OnMyItemLongClickListener longClickListener;
    /**
     * lastX and lastY hold the previous event position and drive the vertical-versus-horizontal
     * test. startX and startY hold the touch-down point for the 5 px tap tolerance.
     */
    private int lastX;
    private int lastY;
    private int startX;
    private int startY;
    /**
     * Set during a long hold only when a long-click listener is registered, and cleared on
     * release. While it is set, the release is not passed on as a tap.
     */
    private boolean longPressTriggered = false;
    /**
     * Row being swiped in the current gesture; cleared on every touch down.
     */
    private SlideView slideView;

    public SlideDeleteListView(@NonNull Context context) {
        super(context);
    }

    public SlideDeleteListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDeleteListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 删除编辑模式
     *
     * @param mode 布尔值 true:删除模式
     */
    public void setDeleteMode(boolean mode) {
        deleteMode = mode;
    }

    /**
     * 设置列表类型，用于区分对应的布局
     *
     * @param mode 参数String类型区分对应的布局
     */
    public void setTypeMode(String mode) {
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int curX = (int) ev.getX();
        int curY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = curX;
                startY = curY;
                slideView = null;
                // Between or below rows this is INVALID_POSITION, and no row is swiped.
                int position = pointToPosition(curX, curY);
                if (position != INVALID_POSITION) {
                    if ("timeMode".equals(mode)) {
                        // 针对时间布局
                        Object itemView = getItemAtPosition(position);
                        if (itemView instanceof TimeModel) {
                            slideView = ((TimeModel) itemView).slideView;
                        }
                    }
                    if ("hostMode".equals(mode)) {
                        View itemView = getChildAt(position);
                        if (itemView instanceof SlideView) {
                            slideView = (SlideView) itemView;
                        }
                    }
                }
                break;
            // Move events and every action other than down and up share this branch.
            case MotionEvent.ACTION_MOVE:
            default:
                // 判断是否是点击移动
                boolean moveSimple = Math.abs(ev.getX() - startX) < 5 && Math.abs(ev.getY() - startY) < 5;
                // A hold of at least 500 ms within that tolerance is consumed here. For example,
                // an event 600 ms after down and 3 px away returns true before the ListView or the
                // swipe code sees it.
                if (ev.getEventTime() - ev.getDownTime() >= 500 && moveSimple) {
                    pointToPosition(curX, curY);
                    if (!longPressTriggered && longClickListener != null) {
                        longPressTriggered = true;
                    }
                    return true;
                }
                // Short small movements go to the ListView, so pressed-state feedback still works
                // and the row is not dragged.
                if (Math.abs(ev.getX() - startX) < 5 && Math.abs(ev.getY() - startY) < 5) {
                    lastX = curX;
                    lastY = curY;
                    return super.onTouchEvent(ev);
                }

                int deltaX = curX - lastX;
                int deltaY = curY - lastY;
                // 判断是否在条目中左右滑动的距离
                if (Math.abs(deltaX) < Math.abs(deltaY) * 2 && deltaX != 0 && deltaY != 0) {
                    lastX = curX;
                    lastY = curY;
                    return super.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A quick release near the down point, with no long hold, goes to the ListView so
                // item clicks still fire. Any other release resets the long-press flag and
                // continues to the snap logic.
                if (!longPressTriggered && Math.abs(ev.getX() - startX) < 5 && Math.abs(ev.getY() - startY) < 5) {
                    lastX = curX;
                    lastY = curY;
                    return super.onTouchEvent(ev);
                }
                longPressTriggered = false;
                break;
        }
        // The row swipe runs only if touch down landed on a resolvable row.
        if (slideView != null) {
            // In right-to-left layouts the row scrolls through negative values, from -maxScroll to
            // 0. In left-to-right layouts it scrolls from 0 to maxScroll.
            if (CommonLibUtils.isRTLLanguage()) {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int scrollX = slideView.getScrollX();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen X at touch down, compared on release to find the swipe
                        // direction.
                        slideView.startX = (int) ev.getRawX();
                        // Stops an unfinished snap so the finger takes over from the row's current
                        // position.
                        if (!slideView.mScroller.isFinished()) {
                            slideView.mScroller.abortAnimation();
                        }
                        if (slideView.slideListener != null) {
                            slideView.slideListener.onSlideStateChanged(slideView, 1);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = x - slideView.lastTouchX;
                        int dy = y - slideView.lastTouchY;
                        // The row moves only when horizontal motion is at least twice the
                        // vertical. Parents are asked not to intercept while it is dragged.
                        if (Math.abs(dx) >= Math.abs(dy) * 2) {
                            slideView.requestDisallowInterceptTouchEvent(true);
                            // Moving the finger right decreases scrollX. With maxScroll 240,
                            // scrollX -200 and dx 60, the result -260 is clamped to -240.
                            int newScrollX = scrollX - dx;
                            if (dx != 0) {
                                if (newScrollX > 0) {
                                    newScrollX = 0;
                                } else if (Math.abs(newScrollX) > slideView.maxScroll) {
                                    newScrollX = -slideView.maxScroll;
                                }
                                slideView.scrollTo(newScrollX, 0);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        int newScrollXSecond;
                        // The row opens if the finger ended right of its down point and the row is
                        // past 20% of maxScroll. With maxScroll 240, a scroll of -60 (60 > 48)
                        // opens it to -240; otherwise it closes to 0.
                        if ((int) ev.getRawX() - slideView.startX > 0 && Math.abs(scrollX) - slideView.maxScroll * 0.2 > 0) {
                            newScrollXSecond = -slideView.maxScroll;
                        } else {
                            newScrollXSecond = 0;
                        }
                        int curScrollX = slideView.getScrollX();
                        int delta = newScrollXSecond - curScrollX;
                        // The snap takes 3 ms per pixel, so 100 px takes 300 ms. Invalidating lets
                        // the row's computeScroll step the scroller.
                        slideView.mScroller.startScroll(curScrollX, 0, delta, 0, Math.abs(delta) * 3);
                        slideView.invalidate();
                        if (slideView.slideListener != null) {
                            // Reports state 2 when the row snaps open and 0 when it snaps closed.
                            slideView.slideListener.onSlideStateChanged(slideView,
                                newScrollXSecond == 0 ? 0 : 2);
                        }
                        slideView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // The position is saved on the row so the next move event can compute its delta.
                slideView.lastTouchX = x;
                slideView.lastTouchY = y;
            } else {
                // Left-to-right mirror of the branch above. Moving the finger left increases
                // scrollX, clamped to the range 0 to maxScroll.
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int scrollX = slideView.getScrollX();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        slideView.startX = (int) ev.getRawX();
                        if (!slideView.mScroller.isFinished()) {
                            slideView.mScroller.abortAnimation();
                        }
                        if (slideView.slideListener != null) {
                            slideView.slideListener.onSlideStateChanged(slideView, 1);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = x - slideView.lastTouchX;
                        int dy = y - slideView.lastTouchY;
                        if (Math.abs(dx) >= Math.abs(dy) * 2) {
                            slideView.requestDisallowInterceptTouchEvent(true);
                            int newScrollX = scrollX - dx;
                            if (dx != 0) {
                                if (newScrollX < 0) {
                                    newScrollX = 0;
                                } else if (newScrollX > slideView.maxScroll) {
                                    newScrollX = slideView.maxScroll;
                                }
                                slideView.scrollTo(newScrollX, 0);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        int newScrollXSecond;
                        // The row opens only if the finger ended left of its down point and
                        // scrollX is past 20% of maxScroll.
                        if ((int) ev.getRawX() - slideView.startX < 0 && scrollX - slideView.maxScroll * 0.2 > 0) {
                            newScrollXSecond = slideView.maxScroll;
                        } else {
                            newScrollXSecond = 0;
                        }
                        int curScrollX = slideView.getScrollX();
                        int delta = newScrollXSecond - curScrollX;
                        slideView.mScroller.startScroll(curScrollX, 0, delta, 0, Math.abs(delta) * 3);
                        slideView.invalidate();
                        if (slideView.slideListener != null) {
                            slideView.slideListener.onSlideStateChanged(slideView,
                                newScrollXSecond == 0 ? 0 : 2);
                        }
                        slideView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                slideView.lastTouchX = x;
                slideView.lastTouchY = y;
            }
        }
        lastX = curX;
        lastY = curY;
        // Events that reach this point are always consumed.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In delete mode the list never takes over a gesture from its children.
        if (deleteMode) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets the list measure as tall as all its rows instead of
        // being limited to its parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * The listener is only checked for null, to decide whether a long hold sets
     * longPressTriggered.
     */
    public void setOnMyItemLongClickListener(OnMyItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public interface OnMyItemLongClickListener {
    }
}
