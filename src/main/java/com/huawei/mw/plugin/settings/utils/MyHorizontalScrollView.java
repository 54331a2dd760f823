package com.huawei.mw.plugin.settings.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineCourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动条视图
 *
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    /**
     * 滚动值
     */
    private int scrollX;

    /**
     * 是否可滚动
     */
    private boolean isScrollable = true;

    /**
     * 屏幕宽度
     */
    private int screenWidth;

    /**
     * 滚动视图内容层
     */
    public LinearLayout contentLayout;

    /**
     * 内容持有者
     */
    public ContentHolder contentHolder;

    /**
     * View容器
     */
    public final class ContentHolder {
        /**
         * 数据列表
         */
        public List<OnlineCourseModel.Record> dataList = new ArrayList<>(10);

        /**
         * Context信息
         */
        public Context context;

        /**
         * View容器
         */
        public LinearLayout container;

        ContentHolder(Context context, LinearLayout container) {
            this.context = context;
            this.container = container;
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @return int
     */
    public static int getScreenWidth(MyHorizontalScrollView obj) {
        // Width stays 0 if the window service was unavailable at construction.
        return obj.screenWidth;
    }

    /**
     * 判断是否可滚动
     *
     * @return true 可滚动
     */
    public static boolean isScrollable(MyHorizontalScrollView obj) {
        return obj.isScrollable;
    }

    /**
     * 设置是否可滑动
     *
     * @param isScrollable 是否可滑动
     * @return isScrollable
     */
    public static boolean setScrollable(MyHorizontalScrollView obj, boolean isScrollable) {
        obj.isScrollable = isScrollable;
        return isScrollable;
    }

    /**
     * MyHorizontalScrollView
     *
     * @param context 上下文信息
     * @param attrs 属性集
     */
    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contentLayout = new LinearLayout(context);
        this.contentLayout.setGravity(Gravity.CENTER);
        // HorizontalScrollView accepts only one child, so any existing views are removed before
        // contentLayout is added.
        this.removeAllViews();
        this.addView(contentLayout);
        this.contentHolder = new ContentHolder(context, contentLayout);
        this.setHorizontalScrollBarEnabled(false);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm .widthPixels;
        }
    }

    /**
     * MyHorizontalScrollView
     *
     * @param context 上下文信息
     */
    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Keeps the latest horizontal offset for snapping on release.
        this.scrollX = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            super.onTouchEvent(ev);
            // Without children the width is 0 and no snapping happens. All items are assumed to
            // be as wide as the first.
            int itemWidth = contentLayout.getChildCount() > 0 ? contentLayout.getChildAt(0).getWidth() : 0;
            if (isScrollable && itemWidth > 0) {
                // Snaps to the nearest item edge. With width 300: offset 1000 leaves 100, under
                // half, so it scrolls back to 900. Offset 1180 leaves 280, so it scrolls forward
                // 20 to 1200.
                int remainder = scrollX % itemWidth;
                if (remainder != 0) {
                    boolean isScrollToNext = remainder >= itemWidth *  0.5f;
                    int distance = isScrollToNext ? itemWidth - remainder : -remainder;
                    this.smoothScrollBy(distance, 0);
                }
            }
            // The parent class handles ACTION_UP first, so the snap above replaces any fling it
            // started; the event is then reported as consumed.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
