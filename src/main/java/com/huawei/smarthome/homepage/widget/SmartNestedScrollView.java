/*
 * Hosts the home page's vertical scrolling and, for each gesture, either handles moves itself or
 * forwards them to the registered ClassifyHorizontalScrollView. onInterceptTouchEvent makes that
 * choice and stores it in dispatchToHorizontal, and onTouchEvent reads it. When the view is
 * dragged up past the bottom, it shifts the content view (the classify view's main recycler view)
 * by half of each move, up to a 200 px limit, saving the original bounds in mRect and animating
 * back to them on release. A scroll-change listener feeds stopScrollAtEdge, which ends non-touch
 * nested scrolling at the edges, and dispatchTouchEvent marks the device widget as scrolling from
 * DOWN until UP or CANCEL.
 */
package com.huawei.smarthome.homepage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.huawei.smarthome.homepage.classify.ClassifyHorizontalScrollView;
import com.huawei.smarthome.homepage.classify.ClassifyView;

/**
 * 首页NestedScrollView重写
 *
 */
public class SmartNestedScrollView extends SmartScrollView {
    private static final String TAG = SmartNestedScrollView.class.getSimpleName();
    // 原布局起始位置
    private Rect mRect = new Rect();

    // 需要回弹的内容View
    private View mContentView;

    // 场景布局
    private HomeScenesView homeScenesView;

    // 首页设备布局
    private DevicesWidget devicesWidget;

    // 分类渲染层
    private ClassifyView classifyView;

    private ClassifyHorizontalScrollView horizontalScrollView;

    // 按下时的横坐标
    private float downX;

    // 按下时的纵坐标
    private float downY;

    // 是否是第一次滑动
    private boolean isFirstMove = true;

    // 顶部标题栏是否为大标题
    private boolean isBarLayoutBig;

    /**
     * Latest vertical scroll offset, cached by the scroll-change listener so stopScrollAtEdge can
     * tell the scroll direction.
     */
    private int scrollY;

    /**
     * Previous offset from the listener; scrollY minus this gives the step, and a negative step
     * means scrolling up.
     */
    private int oldScrollY;

    /**
     * Raw Y of the previous move event; it is set on the first move of a gesture and re-set at the
     * end of every move.
     */
    private int startY;

    private int currentMoveY;

    /**
     * Raw Y of the previous move, used with currentMoveY to get the direction of the latest step;
     * it is not reset between gestures.
     */
    private int lastMoveY;

    /**
     * Despite its name, this holds only the change since the previous move event, because startY
     * is re-based after every move; it is 0 on the first move of a gesture.
     */
    private int totalDeltaY;

    /**
     * False sends this view's touch events to the horizontal view instead of handling them here;
     * true keeps them here, and a DOWN sets it to true.
     */
    private boolean dispatchToHorizontal = false;

    /**
     * 构造方法
     *
     * @param context 上下文 context
     */
    public SmartNestedScrollView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文 context
     * @param attrs 资源
     */
    public SmartNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文 context
     * @param attrs 资源
     * @param defStyleAttr 参数
     */
    public SmartNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Caches the new and old offsets on every scroll change, including changes driven by a
        // fling, then checks whether an edge has been reached.
        setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int ox, int oy) {
                scrollY = y;
                oldScrollY = oy;
                stopScrollAtEdge();
            }
        });
    }

    /**
     * 设置水平滚动View
     *
     * @param horizontalView 水平滚动View
     */
    public void setHorizontalView(ClassifyHorizontalScrollView horizontalView) {
        horizontalScrollView = horizontalView;
    }

    /**
     * 设置分类渲染层
     *
     * @param classifyView 渲染层
     */
    public void setClassifyView(ClassifyView classifyView) {
        this.classifyView = classifyView;
        if (classifyView == null) {
            return;
        }
        // Registers this view with the classify view and takes its main recycler view as the
        // bounce target; passing null clears classifyView but keeps the previous mContentView.
        this.classifyView.setScrollView(this);
        mContentView = this.classifyView.getMainRecyclerView();
    }

    /**
     * 设置设备布局
     *
     * @param classifyWidget classifyWidget 设备布局
     */
    public void setDeviceWidget(DevicesWidget classifyWidget) {
        this.devicesWidget = classifyWidget;
    }

    /**
     * setHomeScenesView
     *
     * @param view view
     */
    public void setHomeScenesView(HomeScenesView view) {
        homeScenesView = view;
        if (homeScenesView == null) {
            return;
        }
        // Lets the scenes view reach this scroll view; passing null only clears the reference.
        homeScenesView.setScrollView(this);
    }

    /**
     * 顶部View大小
     *
     * @param isBarLayoutBig 默认大标题
     */
    public void setIsBarLayoutBig(boolean isBarLayoutBig) {
        // The edge is re-checked only on a real change, because the title size decides whether
        // hitting the top stops the fling.
        if (isBarLayoutBig != this.isBarLayoutBig) {
            this.isBarLayoutBig = isBarLayoutBig;
            stopScrollAtEdge();
        }
    }

    /**
     * 滚动到边界时停止非触摸的嵌套滚动
     */
    public final void stopScrollAtEdge() {
        // Stops a non-touch nested scroll when moving up at the top with the big title, or moving
        // down at the bottom. For example, at the top with scrollY 0 and oldScrollY 30 the step is
        // -30, so the fling stops if isBarLayoutBig is true and carries on otherwise.
        final boolean isTop = !canScrollVertically(-1);
        final boolean isBottom = !canScrollVertically(1);
        final boolean isUpDown = isTop && isBarLayoutBig && scrollY - oldScrollY < 0;
        final boolean isDownBottom = isBottom && scrollY - oldScrollY > 0;
        if (isUpDown || isDownBottom) {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For a null event, or while the classify view has a selected view, this view never
        // intercepts and keeps events away from the horizontal view.
        if (ev == null || (classifyView != null && classifyView.getSelectedView() != null)) {
            dispatchToHorizontal = true;
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the start point fixed even though this view scrolls
                // during the gesture.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dispatchToHorizontal = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as horizontal only when the X distance is more than 4/3 of the Y
                // distance and at least one distance reaches 50 px. For example, 60 by 30 has
                // ratio 2 and goes horizontal, 40 by 40 stays here, and 45 by 10 stays here
                // because both are under 50.
                float evX = Math.abs(ev.getRawX() - downX);
                float evY = Math.abs(ev.getRawY() - downY);
                float last = evX / evY;
                // The evX == 0 test keeps a zero move, where the ratio is NaN, with this view; a
                // purely horizontal move has an infinite ratio and is treated as horizontal.
                if (evX == 0 || last <= 4f / 3f) {
                    dispatchToHorizontal = true;
                } else {
                    dispatchToHorizontal = false;
                }
                if (evX < 50 && evY < 50) { // 50是排除细微误差
                    dispatchToHorizontal = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                dispatchToHorizontal = false;
                break;
            default:
                break;
        }
        // SmartScrollView still decides the interception itself; the branches above only choose
        // where onTouchEvent sends events.
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }
        // When this view owns the gesture, the horizontal view still receives the UP, so it sees
        // the gesture end.
        if (horizontalScrollView != null && dispatchToHorizontal && ev.getAction() == MotionEvent.ACTION_UP) {
            horizontalScrollView.dispatchTouchEvent(ev);
        }
        // Forwarded events are reported as consumed, so no scrolling or bounce happens here for
        // them.
        if (horizontalScrollView != null && !dispatchToHorizontal) {
            horizontalScrollView.dispatchTouchEvent(ev);
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with no saved bounds, so a bounce only restores bounds saved
                // during the same gesture.
                mRect.setEmpty();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (mContentView == null) {
                    break;
                }

                if (isFirstMove) {
                    mRect = new Rect();
                    // Re-basing on the first move makes totalDeltaY zero for that event.
                    startY = (int) ev.getRawY();
                    isFirstMove = false;
                }
                // 总移动距离
                currentMoveY = (int) ev.getRawY();
                totalDeltaY = (int) ev.getRawY() - startY;
                int currentDeltaY = currentMoveY - lastMoveY;
                // 判断向上滑还是向下滑,True:向下滑；False:向上滑
                if (totalDeltaY > 0 && currentDeltaY > 0 && !mRect.isEmpty()) {
                    // space is how far the content top sits above its saved top. For example,
                    // saved top 0 and current top -120 give 120, so a 10 px pull down moves the
                    // top to -110; at 200 or more the view snaps straight back to the saved bounds
                    // and clears them.
                    int space = mRect.top - mContentView.getTop();
                    if (space > 0) {
                        if (space < 200) {
                            mContentView.layout(mContentView.getLeft(),
                                    mContentView.getTop() + totalDeltaY, mContentView.getRight(),
                                    mContentView.getBottom() + totalDeltaY);
                        } else {
                            mContentView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                            mRect.setEmpty();
                        }
                    }
                }

                // 滑到底部后继续上拉时，内容View跟随偏移
                if (!canScrollVertically(1) && totalDeltaY < 0 && Math.abs(
                    mContentView.getTop() + totalDeltaY / 2) < 200) {
                    // Bounds are saved only once per bounce, so they keep the position from before
                    // any offset. The offset is half the step, and the check above blocks it once
                    // the new top would be 200 px or more from 0: top -150 with step -20 moves to
                    // -160, but top -195 with step -20 stays put.
                    if (mRect.isEmpty()) {
                        mRect.set(mContentView.getLeft(), mContentView.getTop(), mContentView.getRight(),
                            mContentView.getBottom());
                    }
                    mContentView.layout(mContentView.getLeft(), mContentView.getTop() + totalDeltaY / 2,
                        mContentView.getRight(), mContentView.getBottom() + totalDeltaY / 2);
                }
                // Both anchors move to this event, so the next move measures only its own step.
                startY = (int) ev.getRawY();
                lastMoveY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the first move of the next gesture re-base startY.
                isFirstMove = true;
                // 开启动画（回复原位置）
                if (!mRect.isEmpty() && mContentView != null) {
                    // The layout jumps back at once, while a 150 ms overshoot translation from the
                    // current top to the saved top is drawn; fillAfter keeps its final transform.
                    TranslateAnimation transAnime =
                        new TranslateAnimation(0, 0, mContentView.getTop(), mRect.top);
                    transAnime.setDuration(150);
                    transAnime.setFillAfter(true);
                    transAnime.setInterpolator(new OvershootInterpolator());
                    mContentView.startAnimation(transAnime);
                    mContentView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
                    mRect.setEmpty();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // The widget flag is updated here rather than in onTouchEvent, so the widget sees every
        // event that reaches this view, even events a child consumes.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (devicesWidget != null) {
                    devicesWidget.setIsScrolling(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (devicesWidget != null) {
                    devicesWidget.setIsScrolling(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (devicesWidget != null) {
                    devicesWidget.setIsScrolling(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
