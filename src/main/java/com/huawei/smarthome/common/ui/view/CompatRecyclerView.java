/*
 * RecyclerView that sends every non-null touch event to a ScrollTouchHandler before normal
 * handling, and records in that handler's scrollDirection whether the latest scroll moved down or
 * not.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ScrollTouchHandler;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * 可设定的子view滑动状态恢复语句的RecyclerView
 *
 */
public class CompatRecyclerView extends HwRecyclerView {
    /**
     * Handler bound to this view; it receives every touch event and the scroll direction.
     */
    private ScrollTouchHandler touchHelper = new ScrollTouchHandler(this);

    public CompatRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CompatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // 根据纵向滚动距离记录滚动方向
        touchHelper.scrollDirection = dy > 0 ? 1 : 2;
        super.onScrolled(dx, dy);
    }

    @Override
    public boolean performClick() {
        // Just call the super().
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }
        // 按下时触发performClick
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // performClick is fired on ACTION_DOWN, before the handler and the superclass see the
            // event.
            performClick();
        }

        touchHelper.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
