/*
 * Provides a WebView that suppresses long press, double tap and the text-selection action mode.
 * Every constructor installs the same pair of listeners: a long-click listener that consumes the
 * event, and a touch listener that records the latest down and up events in two fields shared by
 * the instance. On each down, isConsideredDoubleTap compares it with the previous up, and if they
 * are close in time and space the down is consumed so the WebView never sees the second tap. Both
 * startActionMode overloads swap the caller's callback for one that refuses to create the mode and
 * hides every menu item.
 */
package com.huawei.smarthome.mine.thirdparty.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import cafebabe.Logger;

public class NoActionWebView extends WebView {
    final static String TAG = NoActionWebView.class.getSimpleName();
    /**
     * Copy of the most recent ACTION_UP, taken with MotionEvent.obtain because the system reuses
     * the event object passed to onTouch after the call returns.
     */
    private MotionEvent mPreviousUpEvent;
    /**
     * Copy of the most recent ACTION_DOWN; it is only checked for being non-null, meaning at least
     * one earlier down has been seen.
     */
    private MotionEvent mCurrentDownEvent;

    public NoActionWebView(Context context) {
        super(context);
        // Returning true marks the long click as handled, so the WebView's default long-press
        // handling, such as starting text selection, does not run.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return true;
            }
        });
        // 消费双击的第二次按下，屏蔽双击
        setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Stays false for every action except a down judged to be a double tap, so all
                // other events still reach the WebView.
                boolean isDoubleTap = false;
                if (view == null) {
                    Logger.printLog(true, TAG, "forbiddenLongPressAndDoubleClick view is null");
                    return false;
                }
                if (motionEvent == null) {
                    Logger.printLog(true, TAG, "forbiddenLongPressAndDoubleClick event is null");
                    return false;
                }
                // The test runs before mCurrentDownEvent is replaced, so it compares the new down
                // with the up of the previous tap; on the very first tap mPreviousUpEvent is null
                // and nothing is consumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isDoubleTap = (mPreviousUpEvent != null && mCurrentDownEvent != null)
                            && isConsideredDoubleTap(mPreviousUpEvent, motionEvent);
                    mCurrentDownEvent = MotionEvent.obtain(motionEvent);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mPreviousUpEvent = MotionEvent.obtain(motionEvent);
                }
                // Returning true consumes only this second down; later events of the same gesture
                // return false and are passed on.
                return isDoubleTap;
            }
        });
    }

    /**
     * Installs the same two listeners as the one-argument constructor; Android uses this form when
     * inflating the view from layout XML.
     */
    public NoActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isDoubleTap = false;
                if (view == null) {
                    Logger.printLog(true, TAG, "forbiddenLongPressAndDoubleClick view is null");
                    return false;
                }
                if (motionEvent == null) {
                    Logger.printLog(true, TAG, "forbiddenLongPressAndDoubleClick event is null");
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isDoubleTap = (mPreviousUpEvent != null && mCurrentDownEvent != null)
                            && isConsideredDoubleTap(mPreviousUpEvent, motionEvent);
                    mCurrentDownEvent = MotionEvent.obtain(motionEvent);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mPreviousUpEvent = MotionEvent.obtain(motionEvent);
                }
                return isDoubleTap;
            }
        });
    }

    /**
     * Installs the same listeners again, for inflation with a default style attribute.
     */
    public NoActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isDoubleTap = false;
                if (view == null) {
                    Logger.printLog(true, TAG, "forbiddenLongPressAndDoubleClick view is null");
                    return false;
                }
                if (motionEvent == null) {
                    Logger.printLog(true, TAG, "forbiddenLongPressAndDoubleClick event is null");
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isDoubleTap = (mPreviousUpEvent != null && mCurrentDownEvent != null)
                            && isConsideredDoubleTap(mPreviousUpEvent, motionEvent);
                    mCurrentDownEvent = MotionEvent.obtain(motionEvent);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mPreviousUpEvent = MotionEvent.obtain(motionEvent);
                }
                return isDoubleTap;
            }
        });
    }

    /**
     * 重写android系统自带的长按事件弹出的actionMode
     * @param originalCallback ActionMode.Callback
     * @return ActionMode ActionMode
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback originalCallback) {
        // The caller's callback is not passed on; the wrapper below alone decides how the mode
        // behaves.
        return super.startActionMode(new ActionMode.Callback() {
            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false makes the framework abort the mode, so no selection toolbar
                // appears and startActionMode returns null.
                return false;
            }

            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // A missing menu is logged and reported as prepared, since there is nothing to
                // hide.
                if (menu == null) {
                    Logger.printLog(true, TAG, "buildCustomCallback onPrepareActionMode menu is null");
                    return true;
                }
                // Hides each item rather than removing it, so entries such as copy or share stay
                // in the menu but cannot be seen; null items are skipped.
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem menuItem = menu.getItem(i);
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                }
                return true;
            }

            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Reports every item click as unhandled.
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // Same blocking callback for the typed overload; the type, for example a floating toolbar,
        // is passed through unchanged.
        return super.startActionMode(new ActionMode.Callback() {
            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                if (menu == null) {
                    Logger.printLog(true, TAG, "buildCustomCallback onPrepareActionMode menu is null");
                    return true;
                }
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem menuItem = menu.getItem(i);
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                }
                return true;
            }

            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {

            }
        }, type);
    }

    /**
     * Returns true only when both events exist, the second down comes at most 200 ms after the
     * first up, and their squared distance is under 10000, that is, under 100 pixels. Example: up
     * at 1000 ms at (50,50), down at 1150 ms at (80,90) gives 150 <= 200, dx -30, dy -40, 900 +
     * 1600 = 2500 < 10000, so it counts as a double tap.
     */
    private static boolean isConsideredDoubleTap(MotionEvent firstUp, MotionEvent secondDown) {
        // A null argument is logged and falls through to the final false.
        if (firstUp == null) {
            Logger.printLog(true, TAG, "isConsideredDoubleTap firstUp is null");
        } else if (secondDown == null) {
            Logger.printLog(true, TAG,"isConsideredDoubleTap secondDown is null");
        } else if (secondDown.getEventTime() - firstUp.getEventTime() <= 200) {
            // Coordinates are cut to int before subtracting, so sub-pixel differences are dropped;
            // comparing squared distance avoids a square root.
            int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
            int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
            return deltaX * deltaX + deltaY * deltaY < 10000;
        }
        return false;
    }
}
