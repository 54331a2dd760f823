/*
 * A horizontal row whose content can be scrolled left by up to holderWidth pixels to uncover views
 * beyond its right edge. The hosting SliderListView feeds it move events, and onTouchEvent turns
 * each horizontal step into a clamped scrollTo. The list later starts snap animations on
 * mScroller, which computeScroll replays frame by frame. Content is built in order: setItemLayout
 * inflates into the row, setLeftContent picks a container inside it, and setContentView adds a
 * view to that container.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

/**
 * 实现with<SliderListView can slide>使用，配合着其使用才有效。
 *
 */
public class SliderView extends LinearLayout {
    private static final String TAG = SliderView.class.getSimpleName();

    private RelativeLayout leftContent;

    /**
     * Starts as 120 dp and becomes pixels in the constructor: at density 3 it is 360 px. The list
     * reads it as the fully open scroll position.
     */
    int holderWidth = 120; // dp

    /**
     * Shared with SliderListView, which starts open and close animations on it.
     */
    Scroller mScroller;

    /**
     * Last event coordinates. Each move is measured against the previous event, not the down
     * point, so scrolling follows incremental steps.
     */
    private float lastY;

    private float lastX;

    private Context mContext;

    /**
     * 构造器
     *
     * @param context context
     * @param attrs attrs
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);

        mContext = getContext();
        mScroller = new Scroller(mContext);

        // 根据屏幕的尺寸计算dp值
        Resources resources = getResources();
        // A DIP conversion multiplies by display density, and rounding gives whole pixels.
        holderWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, holderWidth, resources.getDisplayMetrics()));
    }

    /**
     * 构造器
     *
     * @param context context
     */
    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * 设置侧滑的宽度
     *
     * @param holderWidth 宽度
     */
    public void setHolderWidth(int holderWidth) {
        // 根据屏幕的尺寸计算dp值
        Resources resources = getResources();
        // The argument is in dp and the stored value is in pixels; this replaces the earlier
        // width. A current scroll position beyond the new width is not pulled back here.
        this.holderWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, holderWidth, resources.getDisplayMetrics()));
    }

    /**
     * 获取item布局
     *
     * @param resId resId
     */
    public void setItemLayout(int resId) {
        // Inflating with this as root appends the layout's views as children of the row.
        View.inflate(mContext, resId, this);
    }

    /**
     * 设置左侧布局
     *
     * @param resId id
     */
    public void setLeftContent(int resId) {
        // Searches this row's own hierarchy, so it must follow setItemLayout. If the id is not
        // found, leftContent becomes null.
        leftContent = findViewById(resId);
    }

    /**
     * 主内容
     *
     * @param view view
     */
    public void setContentView(View view) {
        // Without a container, the view is dropped silently.
        if (leftContent == null) {
            return;
        }

        leftContent.addView(view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentX = ev.getX();
                float currentY = ev.getY();
                float diffX = currentX - lastX;
                float diffY = currentY - lastY;
                lastX = currentX;
                lastY = currentY;

                // Steps that are too vertical are ignored: diffX 5 with diffY 3 is skipped (5 <
                // 6), while diffX 7 scrolls. lastX and lastY are already updated, so a skipped
                // step's distance is not carried over.
                if (Math.abs(diffX) < 2 * Math.abs(diffY)) {
                    break;
                }

                if (diffX != 0) {
                    // diffX is negative when the finger moves left, so scrollX grows and the
                    // content shifts left.
                    float newScrollXValue = calculationLocation(diffX);
                    scrollTo(ObjectConverter.floatToInt(newScrollXValue), 0);
                }
                break;
            }
        }

        //返回false没消费的事件向上传递，可以触发父SliderListView的上下滚动
        //返回true表示消费了事件，能在SliderListView中滚动
        return false;
    }

    /**
     * 计算视图将要滑动的位置
     *
     * @param diffX 滑动X轴的位置
     * @return 滑动的位置
     */
    private float calculationLocation(float diffX) {
        // From scrollX 50, a 10 px move left gives 60. The result is clamped to 0..holderWidth so
        // no gap shows on the left and the row never scrolls past the hidden area. Only in-range
        // values are logged.
        float newScrollXValue = getScrollX() - diffX;

        //控制右边不能滑出去
        if (newScrollXValue < 0) {
            newScrollXValue = 0;
        } else if (newScrollXValue > holderWidth) {
            newScrollXValue = holderWidth;
        } else {
            Object[] logObjects = {"calculationLocation newScrollX = ", newScrollXValue};
            Logger.writeLog(TAG, Logger.join(logObjects, "|"));
            Logger.printLog(TAG, logObjects);
        }

        return newScrollXValue;
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each call scrolls to its current position and postInvalidate
        // schedules another draw, which calls computeScroll again until the scroll finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
}
