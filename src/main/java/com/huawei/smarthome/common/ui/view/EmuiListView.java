/*
 * Picks a rounded or square pressed-state selector for a list drawn on a rounded background. On
 * each touch-down it finds the touched row and compares its position with the adapter's first and
 * last items and with the first and last visible rows. It then swaps the selector drawable before
 * the list's own press handling runs.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.R;

/**
 * emui 风格listview，支持圆角背景
 *
 */
public class EmuiListView extends ListView {
    private static final String TAG = EmuiListView.class.getSimpleName();


    public EmuiListView(@NonNull Context context) {
        super(context);
        // A cache color hint of 0 is transparent, so the list paints no solid fill over its own
        // background while scrolling; every constructor sets it.
        setCacheColorHint(0);
    }

    public EmuiListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setCacheColorHint(0);
    }

    public EmuiListView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCacheColorHint(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // Only ACTION_DOWN changes the selector, and the result is always what ListView returns,
        // so this override never intercepts on its own.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 根据点在ListView的哪个位置，设置它的Selector的背景
            int pointerPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (pointerPosition != INVALID_POSITION) {
                ListAdapter listAdapter = getAdapter();
                if (listAdapter == null || listAdapter.getCount() <= 0) {
                    return super.onInterceptTouchEvent(ev);
                }

                // 获取item的view
                View itemView = listAdapter.getView(pointerPosition, null, this);
                if (itemView == null) {
                    return super.onInterceptTouchEvent(ev);
                }
                // pointerPosition是点击的位置
                int firstVisiblePosition = getFirstVisiblePosition();
                int lastVisiblePosition = getLastVisiblePosition();

                // 判断当前的view点击的位置
                if (pointerPosition == 0) {
                    if (pointerPosition == listAdapter.getCount() - 1) {
                        setSelector(R.drawable.selector_list_view_item_round_bg);
                    } else {
                        setSelector(R.drawable.selector_list_view_item_top_round_bg);
                    }
                } else if (pointerPosition == listAdapter.getCount() - 1) {
                    setSelector(R.drawable.selector_list_view_item_bottom_round_bg);
                } else {
                    if (firstVisiblePosition == pointerPosition) {
                        setSelector(R.drawable.selector_list_view_item_top_round_bg);
                    } else if (lastVisiblePosition == pointerPosition) {
                        setSelector(R.drawable.selector_list_view_item_bottom_round_bg);
                    } else {
                        setSelector(R.drawable.selector_list_view_item_rect_bg);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
