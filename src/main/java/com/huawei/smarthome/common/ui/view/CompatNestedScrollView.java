/*
 * ScrollView that sends every non-null touch event to a ScrollTouchHandler before normal
 * scrolling, and records in that handler's scrollDirection whether the latest vertical scroll
 * moved down or not.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import cafebabe.ScrollTouchHandler;

/**
 * 可设定的子view滑动状态恢复语句的ScrollView
 *
 */
public class CompatNestedScrollView extends ScrollTopEnableScrollView {
    /**
     * Handler bound to this view; it receives every touch event and the latest scroll direction.
     */
    private ScrollTouchHandler touchHelper = new ScrollTouchHandler(this);

    public CompatNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public CompatNestedScrollView(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CompatNestedScrollView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int horizonPosition, int verticalPosition, int horizonPositionOld,
                                   int verticalPositionOld) {
        // 根据纵向滚动距离记录滚动方向
        touchHelper.scrollDirection = verticalPosition - verticalPositionOld > 0 ? 1 : 2;
        super.onScrollChanged(horizonPosition, verticalPosition, horizonPositionOld, verticalPositionOld);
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

        // The handler sees the event before the superclass consumes it.
        touchHelper.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
