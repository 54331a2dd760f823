/*
 * A ListView whose rows can be dragged left to reveal a right-hand area rightWidth pixels wide;
 * the width comes from the right_width style attribute, with 200 as the default.
 * onInterceptTouchEvent records where each gesture starts, which row it hits and the row touched
 * before it, and uses the footer and canScroll settings to decide whether swiping is allowed.
 * onTouchEvent then fixes the gesture as horizontal or vertical and scrolls the row's content with
 * the finger. On release it opens the row if it was dragged past half of rightWidth, and otherwise
 * animates it closed. ScrollHandler messages run the animations, while itemOpened and
 * previousItemView are used to close an earlier open row.
 */
package com.huawei.smarthome.family.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import cafebabe.ObjectConverter;

import com.huawei.smarthome.family.R;

/**
 * 可左滑展开右侧区域的ListView
 * <p>
 * 子项左滑超过右侧区域宽度的一半时打开, 否则回弹关闭
 */
public class SwipeListView extends ListView
{
    /**
     * 页面标记
     */
    private static final String TAG = SwipeListView.class.getSimpleName();
    /**
     * 上一次触摸的item view
     */
    private View previousItemView;
    /**
     * Gesture start coordinates, set on ACTION_DOWN in onInterceptTouchEvent; onTouchEvent
     * measures every drag distance from them.
     */
    private float downX;
    private float downY;
    /**
     * Null until the drag direction is decided, then TRUE for horizontal and FALSE for vertical;
     * reset on each ACTION_DOWN.
     */
    private Boolean swipeOrientation; // 左右拉动标志 
    /**
     * When false, a touch on the footer view never starts a swipe.
     */
    private boolean footViewScroller = true;
    /**
     * Decided on each ACTION_DOWN that hits a row; when false, onTouchEvent behaves as a plain
     * ListView.
     */
    private boolean swipeEnabled = true;
    /**
     * Read only on ACTION_DOWN, so a change takes effect from the next gesture.
     */
    private boolean canScroll = true;
    /**
     * Last view passed to addFooterView, compared with the touched row.
     */
    private View footView = null;
    /**
     * 右侧添加view的宽度
     */
    private int rightWidth;
    /**
     * 当前触摸的item view
     */
    public View currentItemView;
    /**
     * 标记是否弹出view
     */
    public boolean itemOpened;
    
    public SwipeListView(Context context)
    {
        this(context, null);

    }

    public SwipeListView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (context != null)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.swipelistviewstyle);
            // When the attribute is absent, getDimension returns the 200 fallback as a raw pixel
            // value, not as dp.
            rightWidth = ObjectConverter.floatToInt(typedArray.getDimension(R.styleable.swipelistviewstyle_right_width, 200));
            typedArray.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // A null event is reported as handled without further processing.
        if (ev == null)
        {
            return true;
        }
        float downXTemp = ev.getX();
        float downYTemp = ev.getY();

        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                swipeOrientation = null;
                downX = downXTemp;
                downY = downYTemp;
                // pointToPosition gives a negative value when the touch is not on any row; a touch
                // on empty space closes the open row.
                int position = pointToPosition(ObjectConverter.floatToInt(downX), ObjectConverter.floatToInt(downY));
                // 不在子项上滑动
                if (position < 0)
                {
                    if (itemOpened)
                    {
                        closeItem(currentItemView);
                    }
                    previousItemView = null;
                    currentItemView = null;
                }
                else
                {
                    // 滑动的项
                    View view = getChildAt(position - getFirstVisiblePosition());
                    previousItemView = currentItemView;
                    currentItemView = view;
                    // 是否允许页脚滚动
                    if (footViewScroller || view != footView)
                    {
                        // 是否允许滑动
                        if (canScroll)
                        {
                            swipeEnabled = true;
                        }
                        else
                        {
                            swipeEnabled = false;
                        }
                    }
                    else
                    {
                        swipeEnabled = false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = downXTemp - downX;
                float dy = downYTemp - downY;
                // A move of at least 5 px on both axes, e.g. dx 6 and dy 6, intercepts the gesture
                // so this list's onTouchEvent receives it; a purely horizontal move such as dx 40,
                // dy 0 is not intercepted here.
                if (Math.abs(dx) >= 5.0f && Math.abs(dy) >= 5.0f)
                {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 判断点击是否在右侧展开区域之外
                boolean outOfOpenArea = downXTemp < (getWidth() - rightWidth);
                // An open row is closed when the gesture hit a different row or ended outside the
                // revealed area; this case then falls through to the default branch.
                if (itemOpened && (previousItemView != currentItemView || outOfOpenArea))
                {
                    // 关闭已打开的滑动项
                    closeItem(previousItemView);
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (ev == null)
        {
            return true;
        }
        if (!swipeEnabled)
        {
            return super.onTouchEvent(ev);
        }

        float moveX = ev.getX();
        float moveY = ev.getY();

        switch (ev.getAction())
        {
            case MotionEvent.ACTION_MOVE:
            {
                // 计算滑动距离
                float dX = moveX - downX;
                float dY = moveY - downY;

                // 判断左右或者上下滚动
                if (swipeOrientation == null)
                {
                    // 判断是左右滑动还是上下滑动
                    if (Math.abs(dX) > 30 && Math.abs(dX) > Math.abs(dY) * 2)
                    {
                        swipeOrientation = Boolean.TRUE;
                    }
                    else if (Math.abs(dY) > 30 && Math.abs(dY) > Math.abs(dX) * 2)
                    {
                        swipeOrientation = Boolean.FALSE;
                    }
                }

                if (swipeOrientation == null)
                {
                    return super.onTouchEvent(ev);
                }
                else if (swipeOrientation)
                {
                    // 同一时刻只容许一个item状态是打开
                    // 当前打开了一个，再滑动的是另一个
                    if (itemOpened && previousItemView != currentItemView)
                    {
                        // 滑动的时候把其他已打开的自动关闭
                        closeItem(previousItemView);
                    }

                    // 当前已打开 再滑动的还是同一个
                    if (itemOpened && previousItemView == currentItemView)
                    {
                        // Dragging the row that is already open starts from its open position:
                        // with rightWidth 200, a drag 50 px to the right gives dX = 50 - 200 =
                        // -150, so the content stays scrolled by 150 px.
                        dX = dX - rightWidth;
                    }
                    
                    // 滑动的距离控制，只允许在屏幕坐标系负方向(0,-rightWidth)内滑动
                    if (dX < 0 && dX > -rightWidth)
                    {
                        // A move outside the open range leaves the last scroll position in place;
                        // a positive scrollTo value moves the content left.
                        if (currentItemView != null)
                        {
                            // 仅允许滚动的view进行滑动
                            currentItemView.scrollTo(ObjectConverter.floatToInt(-dX), 0);
                        }
                    }
                    // Horizontal drags are consumed so the list itself does not scroll.
                    return true;
                }
                else
                {
                    // 不是左右滑动的
                    // 点击滑动事件发生时，关闭上次打开的滑动项
                    if (itemOpened)
                    {
                        // A vertical drag closes any open row before the list scrolls.
                        closeItem(previousItemView);
                    }
                    return super.onTouchEvent(ev);
                }
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                if (currentItemView != null)
                {
                    currentItemView.setPressed(false);
                }
                setPressed(false);
                refreshDrawableState();
                // Closes the previously open item, unless that same item was swiped horizontally again,
                // before deciding whether to open the current one.
                if (itemOpened && !(previousItemView == currentItemView && Boolean.TRUE.equals(swipeOrientation)))
                {
                    closeItem(previousItemView);
                }
                if (swipeOrientation != null && (swipeOrientation))
                {
                    // 若滑动了一个范围内的横向距离则打开左右项 
                    if (downX - moveX > rightWidth / 2.0f)
                    {
                        if (currentItemView != null)
                        {
                            // 打开这个项
                            Message message = new ScrollHandler().obtainMessage();
                            message.obj = currentItemView;
                            message.arg1 = currentItemView.getScrollX();
                            message.arg2 = rightWidth;
                            message.sendToTarget();
                            // The flag is set at once, before the animation finishes.
                            itemOpened = true;
                        }
                    }
                    else
                    {
                        closeItem(currentItemView);
                    }
                    // A horizontal release is consumed; any other release falls through to the
                    // default branch and reaches the ListView.
                    return true;
                }
            }
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    private void closeItem(View view)
    {
        // Does nothing when no row is current, and itemOpened then keeps its value.
        if (currentItemView != null && view != null)
        {
            Message message = new ScrollHandler().obtainMessage();
            message.obj = view;
            message.arg1 = view.getScrollX();
            // A target scroll of 0 is the closed position.
            message.arg2 = 0;
            message.sendToTarget();
            itemOpened = false;
        }
    }

    /**
     * 记录并添加页脚view
     *
     * @param child  child
     * @param data   data
     * @param isSelectable 是否可选中
     */
    @Override
    public void addFooterView(View child, Object data, boolean isSelectable)
    {
        if (child != null)
        {
            // Only the most recently added footer is remembered, and a null child is not added at
            // all.
            footView = child;
            super.addFooterView(child, data, isSelectable);
        }
    }

    /**
     * 设置底部按钮是否可以滚动
     *
     * @param footViewScroller 是否可滚动
     */
    public void setIsFootViewScroller(boolean footViewScroller)
    {
        this.footViewScroller = footViewScroller;
    }

    public void setCanScroll(boolean canScroll)
    {
        this.canScroll = canScroll;
    }


    /**
     * 回弹动画
     */
    @SuppressLint("HandlerLeak")
    public final class ScrollHandler extends Handler
    {
        /**
         * Checked before a new animation starts; while it is true, a message that arrives with
         * moveStep 0 is dropped.
         */
        private boolean animating = false;

        /**
         * Pixels moved per frame; 0 means the next message starts an animation from its arguments.
         */
        int moveStep;
        View mView;
        int currentX;
        int targetX;

        @Override
        public final void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            boolean stop = false;
            if (moveStep == 0)
            {
                if (animating)
                {
                    return;
                }
                animating = true;
                mView = ObjectConverter.convertTo(msg.obj, View.class);
                if (mView == null)
                {
                    return;
                }
                currentX = msg.arg1;
                targetX = msg.arg2;
                // 每帧移动总距离的十分之一
                moveStep = ObjectConverter.floatToInt(10 * (targetX - currentX) * 1.0f / 100);
                // A distance under 10 px would give a step below one pixel, so the view jumps
                // straight to the target instead.
                if (Math.abs(targetX - currentX) < 10)
                {
                    mView.scrollTo(targetX, 0);
                    animating = false;
                    moveStep = 0;
                    return;
                }
            }

            currentX += moveStep;
            // Stops once a step passes the target and clamps to it; an exact landing, as in 150 to
            // 0 with step -15, stops one message later, when currentX reaches -15 and is set back
            // to 0.
            if (moveStep > 0 && currentX > targetX || moveStep < 0 && currentX < targetX)
            {
                stop = true;
            }
            if (stop)
            {
                currentX = targetX;
            }

            mView.scrollTo(currentX, 0);
            // Handler has no invalidate method, so this call redraws the enclosing SwipeListView.
            invalidate();

            if (!stop)
            {
                // Schedules the next frame on this handler 10 ms later; because moveStep is
                // non-zero, the step branch handles the empty message.
                sendEmptyMessageDelayed(0, 10);
            }
            else
            {
                animating = false;
                moveStep = 0;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}
