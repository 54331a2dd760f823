/*
 * Horizontal row whose scroll position is moved by SlideDeleteListView to reveal a hidden area
 * beside the row content. It inflates a fixed layout and puts callers' content into its
 * view_content container. maxScroll is converted from 80 dp to pixels once at construction. The
 * list sets the package-level touch fields and starts the Scroller, and computeScroll applies the
 * scroller frame by frame.
 */
package com.huawei.mw.plugin.wifiuser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.huawei.mw.plugin.wifiuser.R;

/**
 * 侧滑删除效果之滑布局
 */
public class SlideView extends LinearLayout {
    public Scroller mScroller;
    public OnSlideListener slideListener;
    /**
     * Holds 80 dp before initView and pixels after it, for example 240 at a density of 3.
     */
    int maxScroll = 80;
    /**
     * The last touch position and the raw down X are written by SlideDeleteListView during a
     * gesture.
     */
    int lastTouchX = 0;
    int lastTouchY = 0;
    int startX = 0;
    private LinearLayout contentLayout;
    private Context mContext;

    public SlideView(Context context) {
        super(context);
        initView();
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mContext = getContext();
        mScroller = new Scroller(mContext);
        setOrientation(LinearLayout.HORIZONTAL);
        View.inflate(mContext, R.layout.parent_control_slide_delete_view, this);
        contentLayout = (LinearLayout) findViewById(R.id.view_content);
        maxScroll = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxScroll, getResources()
                .getDisplayMetrics()));
    }

    /**
     * 初始化具体的view
     *
     * @param view 具体的view
     */
    public void setContentView(View view) {
        // Content goes into the inflated view_content container, not directly into this row.
        contentLayout.addView(view);
    }

    /**
     * 设置监听事件
     */
    public void setOnSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    public void computeScroll() {
        // While the scroller is still running, the row moves to its current offset and asks for
        // another frame. The loop stops once the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 侧滑监听手势状态
     */
    public interface OnSlideListener {
        /**
         * 侧滑状态变化
         *
         * @param view  current View Object
         * @param state 0: closed, 1: touch started, 2: opened
         */
        public void onSlideStateChanged(View view, int state);
    }
}
