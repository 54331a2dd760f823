/*
 * Turns a short tap on a visible page into a jump to that page, while still passing every touch
 * event on to the normal ViewPager handling. dispatchTouchEvent records the down position; on a
 * release within 10 pixels on both axes it looks for a child tagged with an Integer page index
 * whose on-screen box holds the tap, and selects that index through setItem. Children without an
 * Integer tag can never be chosen.
 */
package com.huawei.mw.plugin.settings.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义图片轮播控件
 */
public class GalleryViewPager extends ViewPager {
    /**
     * Position of the last ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private float downX;

    private float downY;

    /**
     * GalleryViewPager
     *
     * @param context 上下文信息
     */
    public GalleryViewPager(Context context) {
        super(context);
    }

    /**
     * GalleryViewPager
     *
     * @param context 上下文信息
     * @param attrs 属性集
     */
    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A null event is reported as not handled.
        if (ev == null) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float upX = ev.getX();
            float upY = ev.getY();
            // More than 10 pixels of movement on either axis counts as a drag; a down at x 100 and
            // an up at x 115 skips the tap search.
            if (Math.abs(upX - downX) > 10 || Math.abs(upY - downY) > 10) {
                // 距离过长，判定为拖动
                return super.dispatchTouchEvent(ev);
            }
            // 点击事件
            int child = getChildCount();
            int curIndex = getCurrentItem();
            View target = null;
            int[] loc = new int[2];
            for (int i = 0; i < child; i++) {
                View smallView = getChildAt(i);
                if (smallView != null) {
                    Object tag = smallView.getTag();
                    if (tag instanceof Integer) {
                        int tagNum = (int) tag;
                        // Both the location and getRawX/getRawY are screen coordinates, so the hit
                        // test does not depend on the pager's scroll offset.
                        smallView.getLocationOnScreen(loc);
                        int minX = loc[0];
                        int minY = loc[1];
                        int maxX = loc[0] + smallView.getWidth();
                        int maxY = loc[1] + smallView.getHeight();
                        // Pages before the current one have their box moved left by a quarter of
                        // their width, so a 400-pixel page at x 0 to 400 is tested from -100 to
                        // 300; the Math.abs(0.0F) terms add zero, so the current and later pages
                        // keep their full box.
                        if (tagNum < curIndex) {
                            maxX -= smallView.getWidth() * 0.5F * 0.5F
                                    + smallView.getWidth() * Math.abs(0.0F) * 0.5F;
                            minX -= smallView.getWidth() * 0.5F * 0.5F
                                    + smallView.getWidth() * Math.abs(0.0F) * 0.5F;
                        } else if (tagNum == curIndex) {
                            minX += smallView.getWidth() * Math.abs(0.0F);
                        } else {
                            maxX -= smallView.getWidth() * Math.abs(0.0F) * 0.5F;
                            minX -= smallView.getWidth() * Math.abs(0.0F) * 0.5F;
                        }
                        // Bounds are exclusive, and the first child in child order whose box holds
                        // the tap is chosen.
                        if (ev.getRawX() > minX && ev.getRawX() < maxX && ev.getRawY() > minY && ev.getRawY() < maxY) {
                            target = smallView;
                            break;
                        }
                    }
                }
            }
            if (target != null) {
                Object targetTag = target.getTag();
                if (targetTag instanceof Integer) {
                    setItem((int) targetTag);
                }
            }
        }
        // Taps that select a page are still dispatched normally, so the pager and the page's
        // children also receive them.
        return super.dispatchTouchEvent(ev);
    }

    private void setItem(int position) {
        // setCurrentItem is skipped when the tapped page is already current.
        if (getCurrentItem() != position) {
            setCurrentItem(position);
        }
    }
}
