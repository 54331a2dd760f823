package com.huawei.mw.plugin.settings.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * scrollview
 */
public class MyScrollView extends ScrollView {
    /**
     * 滑动监听器
     */
    private ScrollToTopListener scrollViewListener;

    /**
     * 顶部的标识线做个记录
     */
    private int topLine = 0;

    /**
     * MyScrollView
     *
     * @param context 上下文
     * @param attrs 属性集合
     */
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * onScrollChanged
     *
     * @param l 横向移动距离
     * @param t 纵向移动距离
     * @param oldl 横向之前移动距离
     * @param oldt 纵向之前移动距离
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 始终监听滚动状态，然后判断
        if (t != topLine) {
            // 记录最新数值
            topLine = t;
            if (scrollViewListener != null) {
                scrollViewListener.scrollToTop();
            }
        }
    }

    /**
     * getScrollViewListener
     *
     * @return ScrollToTopListener
     */
    public ScrollToTopListener getScrollViewListener() {
        return scrollViewListener;
    }

    /**
     * setScrollViewListener
     *
     * @param scrollViewListener 回调接口
     */
    public void setScrollViewListener(ScrollToTopListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * getTopLine
     *
     * @return TopLine
     */
    public int getTopLine() {
        return topLine;
    }

    /**
     * setTopLine
     *
     * @param topLine int
     */
    public void setTopLine(int topLine) {
        // Presetting the value suppresses the callback for the next change that lands on it.
        this.topLine = topLine;
    }

    /**
     * 滚动到顶部接口
     */
    public interface ScrollToTopListener {

        /**
         * 滚动顶部
         */
        void scrollToTop();
    }
}
