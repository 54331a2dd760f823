/*
 * Vertical container that lets the user pull a DropHeader down from above its main view. Negative
 * top padding equal to the header height parks the header above the visible area, and the layout's
 * own scrollY reveals it: 0 is closed and -headerListSize is fully open. onInterceptTouchEvent
 * decides whether a move belongs to the pull or to the scrolling children. onTouchEvent turns
 * moves into damped scrolls and pushes state and offset into the header, and on release
 * ScrollAnimator snaps the scroll to open or closed. These paths share scrollY, dragging and the
 * touch anchors, and animateScrollTo keeps a single animator running at a time.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

public class DropMoreLayout extends LinearLayout {
    private static final String TAG = DropMoreLayout.class.getSimpleName();

    /**
     * Finger movement is divided by this value: 1 while the header is partly shown, 2 once it is
     * fully shown, so extra pull moves half as far.
     */
    private float offsetRadio = 1.0f; // 移动比例

    private float downY = -1; // 记录ACTION_DOWN时Y坐标

    /**
     * dy is measured from this value. onInterceptTouchEvent does not advance it for moves within
     * the touch slop, so small moves add up until they pass the slop.
     */
    private float lastY = -1; // 记录上次滑动坐标

    /**
     * Set to true only in onInterceptTouchEvent. While it is true, later moves are intercepted,
     * and release runs the snap logic in onTouchEvent.
     */
    private boolean dragging = false; // 拖拉时的滑动

    private ScrollAnimator scrollAnimator;

    /**
     * Equals the header height, which onSizeChanged sets to this layout's height; scrollY of minus
     * this value means the header is fully shown.
     */
    private int headerListSize;

    /**
     * The header's fixed 300-pixel threshold, or 0 without a header. Header state updates are
     * skipped while it is 0.
     */
    private int contentSize;

    private DropHeader header;

    private View mainView;

    private int touchSlop;

    private View contentView;

    private TopNestedScrollView scrollView;

    public DropMoreLayout(@NonNull Context context) {
        this(context, null);
    }

    public DropMoreLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropMoreLayout(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects exactly two children. A DropHeader, if present, must be the first; otherwise the
        // first child is taken as the main view.
        if (getChildCount() == 2) {
            if (getChildAt(0) instanceof DropHeader) {
                header = (DropHeader) getChildAt(0);
                mainView = getChildAt(1);
            } else {
                mainView = getChildAt(0);
            }
        }

        if (header != null) {
            // When the header resets, the layout animates its scroll back to 0.
            header.setResetLayout(new DropHeader.ResetCallback() {
                @Override
                public void onHeaderResetLayout() {
                    animateScrollTo(0);
                }
            });
        }
        contentView = mainView;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void setOffsetRadio(float offsetRadio) {
        this.offsetRadio = offsetRadio;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (header != null) {
            final DropHeader header = this.header;

            // The header height is set to this layout's height after the next layout pass. The
            // listener removes itself, so it runs once per size change.
            header.screenHeight = h;
            header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
                    layoutParams.height = (int) header.screenHeight;
                    header.setLayoutParams(layoutParams);

                    header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        this.contentSize = header != null ? header.getContentSize() : 0;
        this.headerListSize = header != null ? header.getListSize() : 0;
        if (this.contentSize < 0) {
            this.contentSize = 0;
        }
        // If the header was open or moving when the size changed, it is animated to the new fully
        // open position.
        if (getScrollValueY() != 0) {
            int offset = getScrollValueY();
            if (-headerListSize != offset) {
                animateScrollTo(-headerListSize);
            }
        }
        int top = -headerListSize;
        int bottom = 0;
        // Top padding of minus the header height puts the header just above the visible area while
        // scrollY is 0.
        setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
        ViewGroup.LayoutParams layoutParams = mainView.getLayoutParams();
        if (layoutParams instanceof LayoutParams) {
            // The main view is made exactly as tall as this layout.
            if (((LayoutParams) layoutParams).height != h) {
                ((LayoutParams) layoutParams).height = h;
                mainView.requestLayout();
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a header, touches are never intercepted.
        if (!(header != null)) {
            return false;
        }
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragging = false;
            return false;
        }
        // Once a drag has started, every later event in the gesture is claimed and goes to
        // onTouchEvent.
        if (action != MotionEvent.ACTION_DOWN && dragging) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 处理滑动冲突
                float dy = ev.getY() - lastY;
                boolean isHeadEvent = true;
                // When the header is fully shown, the move is left to the header's scroll target
                // if that target can still scroll in the finger's direction.
                if (header != null && header.scrollTarget != null && header.getState() == DropHeader.HeaderState.SHOWED) {
                    if (header.scrollTarget instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) header.scrollTarget;
                        // dy < 0 is an upward finger move, which would scroll the list toward its
                        // end.
                        isHeadEvent = !(recyclerView.canScrollVertically(1) && dy < 0) && !(recyclerView.canScrollVertically(-1) && dy > 0);
                    } else if (header.scrollTarget instanceof NestedScrollView) {
                        NestedScrollView nestedScrollView = (NestedScrollView) header.scrollTarget;
                        // off is the distance left to scroll to the bottom. The layout takes the
                        // move only when off is not positive, and not when ChildAppUtil.isZero
                        // reports it as zero while the finger moves down.
                        float off = nestedScrollView.getChildAt(0).getHeight() - (nestedScrollView.getScrollY() + nestedScrollView.getHeight());
                        isHeadEvent = !(off > 0) && !(ChildAppUtil.isZero(off) && dy > 0);
                    } else {
                        isHeadEvent = true;
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"isHeadEvent else"}));
                    }
                }
                if (!isHeadEvent) {
                    return false;
                }
                if (!canHandleDrag(dy)) {
                    return false;
                }
                // Moves within the touch slop do nothing and leave lastY unchanged.
                if (Math.abs(dy) <= touchSlop) {
                    break;
                }
                lastY = ev.getY();
                if (header != null) {
                    // Once the header is partly revealed, any move past the slop counts as a drag.
                    // The move that starts a drag is also passed to the main view.
                    dragging = Math.abs(getScrollValueY()) > 0 || dy > 0.5f || dy < -0.5f;
                    if (dragging) {
                        mainView.onTouchEvent(ev);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // The move is handled only when the header is at least partly revealed (scrollY <
                // 0), or when the layout is at rest and the finger moves down.
                if (header != null && (getScrollValueY() < 0 || (getScrollValueY() == 0 && dy > 0))) {
                    if (!canHandleDrag(dy)) {
                        return false;
                    }
                    // While the header is fully shown, a finger below its starting point is not
                    // consumed here.
                    if (header != null && header.getState() == DropHeader.HeaderState.SHOWED && ev.getY() > downY) {
                        return false;
                    }
                    // 根据偏移量和拖动阻尼系数计算此次偏移量
                    float offset = ChildAppUtil.safeDivide(dy, offsetRadio);
                    int currY = getScrollValueY();
                    // Example: currY -10 with offset -15 would give +5, so the scroll is clamped
                    // to 0 and the header is reset.
                    if (offset < 0 && currY - offset >= 0) {
                        // 已经到达头部，设置偏移为0，防止整个HeadView被拉出屏幕
                        scrollTo(0, 0);
                        if (header != null && contentSize != 0) {
                            header.setState(DropHeader.HeaderState.RESET, 1.0f);
                            // 拉回初始位置后刷新
                            header.setDragOffset(0);
                        }
                        return true;
                    }
                    // A downward pull has a positive offset and makes scrollY more negative. With
                    // a ratio of 2, a 40-pixel finger move scrolls 20.
                    scrollBy(0, -(int) offset);

                    int absOffset = Math.abs(getScrollValueY());
                    if (header != null && contentSize != 0) {
                        // 此处主要是处理headView展开到指定高度，不让其高度随滑动的距离增大而变化
                        if (absOffset >= this.headerListSize) {
                            // 已经完整地展示出整个头部，增大阻尼系数
                            header.setState(DropHeader.HeaderState.SHOWED, 1.0f);
                            setOffsetRadio(2.0f);
                        } else {
                            setOffsetRadio(1.0f);
                        }
                        // 向下移动; 状态为显示的偏移量，外部可以做一些操作。
                        if (offset >= 0 && header.getState() != DropHeader.HeaderState.SHOWED) {
                            // Example: 540 revealed of a 1080 header gives progress 0.5.
                            float percent = ChildAppUtil.safeDivide(1.0f * absOffset, this.headerListSize);
                            header.setState(DropHeader.HeaderState.SHOWING, percent);
                        }
                        header.setDragOffset(absOffset);
                    }

                    return true;
                }
                if (header != null && header.getState() != DropHeader.HeaderState.SHOWED) {
                    // 更新状态，屏幕内移动是不需要更新状态，不然会抖动
                    break;
                }
                dragging = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only gestures that onInterceptTouchEvent marked as dragging snap on release.
                if (dragging) {
                    dragging = false;
                    // 手指抬起和滑动取消时，判断内容视图的偏移值(偏移）
                    boolean parentScroll = getScrollValueY() < 0;
                    if (parentScroll) {
                        int offset = Math.abs(getScrollValueY());
                        // The finger ended above the point where it went down, so the gesture
                        // moved up overall.
                        if (lastY - downY < 0) {
                            // 向上抬起，移动距离不足46dp时回到展开状态
                            if (downY - lastY >= CommonLibUtils.dip2px(getContext(), 46f)) {
                                // 回滚顶部
                                animateScrollTo(0);
                            } else {
                                animateScrollTo(-headerListSize);
                            }
                        } else {
                            // 向下滑
                            if (offset >= contentSize) {
                                // Example: with contentSize 300, releasing with 250 pixels
                                // revealed closes the header, and 400 opens it fully.
                                animateScrollTo(-headerListSize);
                            } else {
                                animateScrollTo(0);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 滑动动画
     */
    final class ScrollAnimator implements Runnable {
        private final int startValue;

        private final int endValue;

        private final long duration;

        private final Interpolator interpolator;

        private long startTime = -1;

        private int currentPosition = -1;

        boolean isRunning = true;

        /**
         * Fixed 300 ms duration with a DecelerateInterpolator, so the motion slows toward the end.
         */
        ScrollAnimator(int start, int end) {
            startValue = start;
            endValue = end;
            duration = 300;
            interpolator = new DecelerateInterpolator();
        }

        @Override
        public final void run() {
            if (duration <= 0) {
                DropMoreLayout.this.scrollTo(0, endValue);
                return;
            }
            // The first run only records the start time; scrolling begins on the next frame.
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                // Elapsed time is scaled to 0..1000 and clamped, so at or after 300 ms
                // currentPosition equals endValue exactly and the loop ends. Example: from -1080
                // to 0 at 150 ms gives 500, the interpolation gives 0.75, deltaY is -810 and the
                // position is -270.
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / duration;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                int deltaY = Math.round((startValue - endValue) * interpolator.getInterpolation(normalizedTime / 1000f));
                currentPosition = startValue - deltaY;
                DropMoreLayout.this.scrollTo(0, currentPosition);

                if (DropMoreLayout.this.header != null && DropMoreLayout.this.contentSize != 0) {
                    DropMoreLayout.this.header.setDragOffset(Math.abs(currentPosition));

                    // 已经返回到初试状态(隐藏Header)
                    if (currentPosition == 0) {
                        DropMoreLayout.this.header.setState(DropHeader.HeaderState.RESET, 1.0f);
                        // With true the main view's top margin is 0. With false, as below, it
                        // becomes -46 dp.
                        setMainViewStatus(true);
                    }

                    if (Math.abs(currentPosition) == DropMoreLayout.this.headerListSize) {
                        // 完全展示头部
                        DropMoreLayout.this.header.setState(DropHeader.HeaderState.SHOWED, 1.0f);
                        setMainViewStatus(false);
                    }
                }
            }

            // 如果停止时的位置和最终的位置不一致 继续执行
            if (isRunning && endValue != currentPosition) {
                // The animator reposts about every 16 ms until it reaches the end or
                // animateScrollTo clears isRunning.
                DropMoreLayout.this.postDelayed(this, 16);
            }
        }
    }

    public void setScrollView(TopNestedScrollView scrollView) {
        if (scrollView != null) {
            this.scrollView = scrollView;
        }
    }

    private int getScrollValueY() {
        return getScrollY();
    }

    private void animateScrollTo(int end) {
        if (scrollAnimator != null) {
            // A running animation is stopped first, so only one animator moves the scroll.
            scrollAnimator.isRunning = false;
            removeCallbacks(scrollAnimator);
        }
        int start = getScrollValueY();
        boolean changed = start != end;

        // When the scroll is already at the target, nothing is posted and the header state is not
        // touched.
        if (changed) {
            scrollAnimator = new ScrollAnimator(start, end);
        }

        if (changed) {
            post(scrollAnimator);
        }
    }

    private void setMainViewStatus(boolean isMarginExist) {
        if (mainView != null) {
            int headTopMargin = isMarginExist ? 0 : CommonLibUtils.dip2px(getContext(), 46);
            // getLayoutParams is typed as ViewGroup.LayoutParams, so the copy keeps only width and
            // height. Other margins, weight and gravity start from their defaults.
            MarginLayoutParams marginParams = new LayoutParams(mainView.getLayoutParams());
            marginParams.setMargins(0, -headTopMargin, 0, 0);
            mainView.setLayoutParams(marginParams);
        }
    }

    /**
     * The limits apply only at rest (scrollY 0). Once the header is partly revealed, both
     * directions are allowed.
     */
    private boolean canHandleDrag(float deltaY) {
        //判断是否可以拖动
        if (contentView != null && getScrollValueY() == 0) {
            //当 header 没有打开的时候，不可以往上推
            if (deltaY < 0 && header.getState() != DropHeader.HeaderState.SHOWED) {
                return false;
            }
            //当内容列表未到顶时，不可以往下拉
            if (scrollView != null && !scrollView.atTop && deltaY > 0) {
                return false;
            }
        }
        return true;
    }

    public void setHeaderView() {
        // Closes the header by animating the scroll to 0; ScrollAnimator then sets RESET on
        // arrival.
        animateScrollTo(0);
    }
}
