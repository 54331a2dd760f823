/*
 * A ListView that, on each press, picks a selector drawable matching the pressed row's place, so
 * the pressed highlight gets rounded top, bottom, both or square corners. It only reads the
 * adapter and swaps the selector, then always hands the event to ListView's own interception, so
 * scrolling and clicks behave as usual.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import cafebabe.Logger;

import com.huawei.smarthome.scenemgr.ui.R;

/**
 * 自定义listview
 */
public class IftttCustomListView extends ListView {
    private static final String TAG = IftttCustomListView.class.getSimpleName();

    public IftttCustomListView(Context context) {
        super(context);
        // A cache colour hint of 0 (transparent) keeps rows over a non-opaque background from
        // showing a solid colour while scrolling.
        setCacheColorHint(0);
    }

    public IftttCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCacheColorHint(0);
    }

    public IftttCustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCacheColorHint(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }

        Logger.printLog(true, TAG, " event.getAction() = ", ev.getAction());

        // 当触摸按下的时候
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前触摸点对应的Listview中的item位置position
            final int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // 如果listview中的item存在
            if (position != INVALID_POSITION) {
                ListAdapter adapter = getAdapter();
                // getView with a null convertView builds a fresh row only to confirm one exists at
                // that position, and the row is then discarded; the count check covers an empty
                // adapter.
                final View touchView =
                        adapter != null && adapter.getCount() > 0 ? adapter.getView(position, null, this)
                                : null;
                if (touchView != null) {
                    Logger.printLog(true, TAG, " Touch down position = ", position);
                    int firstVisiblePosition = this.getFirstVisiblePosition();
                    int lastVisiblePosition = this.getLastVisiblePosition();

                    // One item gets all corners rounded, the first of several gets a rounded top,
                    // and the last gets a rounded bottom. A middle row is rounded only when it
                    // sits at a visible edge: with 5 items scrolled so rows 1 to 3 show, pressing
                    // 1 gives the top-round selector, pressing 3 the bottom-round one, and
                    // pressing 2 the square one.
                    if (position == 0) {
                        if (position == adapter.getCount() - 1) {
                            this.setSelector(R.drawable
                                    .selector_ifttt_popup_list_item_round_bg);
                        } else {
                            this.setSelector(R.drawable
                                    .selector_ifttt_popup_list_item_top_round_bg);
                        }
                    } else if (position == adapter.getCount() - 1) {
                        this.setSelector(R.drawable
                                .selector_ifttt_popup_list_item_bottom_round_bg);
                    } else {

                        if (firstVisiblePosition == position) {
                            this.setSelector(R.drawable
                                    .selector_ifttt_popup_list_item_top_round_bg);
                        } else if (lastVisiblePosition == position) {
                            this.setSelector(R.drawable
                                    .selector_ifttt_popup_list_item_bottom_round_bg);
                        } else {
                            this.setSelector(R.drawable.selector_list_view_item_rect_bg);
                        }
                    }
                }
            }
        }
        // The result always comes from ListView, so these selector changes never alter whether the
        // touch is intercepted.
        return super.onInterceptTouchEvent(ev);
    }
}
