/*
 * Places the views in dialItems on a tilted ring that turns with a horizontal drag. Each item is
 * scaled by depth, so the front item is largest and drawn on top. A GestureDetector adds a quarter
 * of each horizontal scroll distance to rotationAngle and lays the items out again. On finger up
 * or cancel, a 300 ms ValueAnimator snaps the angle to an item boundary in the drag direction,
 * with DialUpdateListener and DialAnimatorListener reading and writing rotationAngle, isDragging
 * and selectedIndex. Callers fill dialItems and childCount, and the geometry depends on the radius
 * set in onSizeChanged.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * 未组网页面自定义View解析
 *
 */
public class HomeHiLinkDialLayout extends RelativeLayout {
    /**
     * Ring rotation in degrees; it is never wrapped, so it can be negative or exceed 360, and
     * getDialItem reduces it to an index.
     */
    public float rotationAngle = 0.0F;

    /**
     * Item count used for angle spacing and selection; layoutItems loops over dialItems but spaces
     * the items by this value.
     */
    public int childCount;

    public List<View> dialItems = new ArrayList<>(7);

    /**
     * 倾斜系数
     */
    private int tiltFactor = 5;

    private GestureDetector mGestureDetector;

    /**
     * Stays zero until the first size change; while it is zero, diameter + radius is also zero and
     * layoutItems skips scaling and alpha.
     */
    private float radius = 0.0F;

    private float diameter = radius * 2.0F;

    /**
     * Angle at ACTION_DOWN, compared with the angle at release to find the drag direction for
     * snapping.
     */
    private float downRotation;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; both snap animation listeners ignore
     * their callbacks while it is set.
     */
    boolean isDragging;

    /**
     * Written by DialAnimatorListener when a snap ends.
     */
    int selectedIndex;

    DialItemSelectedListener dialItemSelectedListener;

    /**
     * 未发起绑定路由
     *
     * @param context 上下文
     */
    public HomeHiLinkDialLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 未发起绑定路由
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public HomeHiLinkDialLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 未发起绑定路由
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 样式
     */
    public HomeHiLinkDialLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, getGestureDetectorController());
    }

    private DrawCompletedListener drawCompletedListener;

    @Override
    protected void onSizeChanged(int currentW, int currentH, int oldW, int oldH) {
        super.onSizeChanged(currentW, currentH, oldW, oldH);
        // Integer division happens before the float store; a 1080 px width gives a radius of 360
        // and a diameter of 720.
        radius = currentW / 3;
        diameter = radius * 2.0F;
        // Only a width of exactly 1600 px switches to the smaller tilt of 3.
        if (currentW == 1600) {
            // 重新设置
            tiltFactor = 3;
        }

        // Fires on every size change once radius is known, so the listener can lay out items with
        // real geometry.
        if (drawCompletedListener != null) {
            drawCompletedListener.drawCompleted();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private GestureDetector.SimpleOnGestureListener getGestureDetectorController() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
                // With fewer than two items the scroll is consumed, but the ring does not turn.
                if (childCount < 2) {
                    return true;
                }
                // Only horizontal movement turns the ring, at a quarter degree per pixel; a
                // positive distanceX raises the angle.
                final float dRotationX = distanceX / 4;
                rotationAngle += dRotationX;
                layoutItems();
                return true;
            }
        };
    }

    /**
     * 根据旋转角度布局各子项
     */
    public final void layoutItems() {
        if (childCount == 0) {
            return;
        }

        for (int i = 0; i < dialItems.size(); i++) {
            double angle;
            // Items are spaced 360 / childCount degrees apart and offset by 180, so item 0 is at
            // the front when rotationAngle is 0; with exactly two items, both are shifted a
            // further 24 degrees.
            if (childCount == 2) {
                angle = rotationAngle + 180.0F - (double) (i * 360) / childCount + 24.0;
            } else {
                angle = rotationAngle + 180.0F - (double) (i * 360) / childCount;
            }

            // translate x
            float translateX = (float) Math.sin(Math.toRadians(angle)) * radius;
            // get translate y for calculate scale
            float translateY = (float) Math.cos(Math.toRadians(angle)) * radius;
            if (diameter + radius != 0.0F) {
                // calculate scale
                float scale = (diameter - translateY) / (diameter + radius);
                dialItems.get(i).setScaleX(scale);
                dialItems.get(i).setScaleY(scale);

                LinearLayout controlLayout = dialItems.get(i).findViewById(R.id.hilink_mesh_layout);
                TextView textView = dialItems.get(i).findViewById(R.id.hilink_router_name);
                // The item chosen by getDialItem gets full alpha and up to 8 ems for its name;
                // every other item gets half alpha and the limit from getRealMaxEms.
                if (i == getDialItem()) {
                    if (controlLayout != null) {
                        controlLayout.setAlpha(1.00F);
                    }
                    if (textView != null) {
                        textView.setMaxEms(8);
                    }
                } else {
                    if (controlLayout != null) {
                        controlLayout.setAlpha(0.5F);
                    }
                    if (textView != null) {
                        textView.setMaxEms(getRealMaxEms());
                    }
                }
            }

            // 根据倾斜系数计算 translate y
            translateY = (float) Math.sin(Math.toRadians(Math.cos(Math.toRadians(angle)) * tiltFactor)) * radius;

            dialItems.get(i).setTranslationX(translateX);
            // rotate only on x direction, not in others
            dialItems.get(i).setTranslationY(translateY);
        }

        // Sorting a copy keeps dialItems in index order, which getDialItem's result is looked up
        // against.
        List<View> list = new ArrayList<>(7);
        for (View item:dialItems) {
            list.add(item);
        }
        sortByScale(list);
        postInvalidate();
    }

    /**
     * 获取真实最大字符数
     *
     * @return 真实字符串
     */
    private int getRealMaxEms() {
        // Fewer than 5 items allow 8 ems; beyond that the limit drops one em per extra item,
        // clamped at 0, so 5 items give 5, 7 give 3, and 10 or more give 0.
        if (childCount < 5) {
            return 8;
        } else {
            int realMaxEms = 8 - (childCount - 2);
            if (realMaxEms > 0) {
                return realMaxEms;
            } else {
                return 0;
            }
        }
    }

    private static <T> void sortByScale(List<View> list) {
        ScaleComparator comparator = new ScaleComparator();
        // The views are sorted by ascending scale and written back, then brought to front in that
        // order, so the largest item ends up drawn last and on top.
        Object[] array = list.toArray(new Object[list.size()]);
        Arrays.sort(array, comparator);
        int i = 0;
        ListIterator<View> iterator = list.listIterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.set((View) array[i++]);
        }
        for (View view : list) {
            if (view != null) {
                view.bringToFront();
            }
        }
    }

    /**
     * 获取item
     *
     * @return item 具体对象
     */
    final int getDialItem() {
        if (childCount == 0) {
            return 0;
        }

        // The step is an integer number of degrees, and the truncated division picks the item
        // whose boundary was last passed. With 3 items the step is 120: an angle of 240 gives 2,
        // and -120 gives -1, which wraps to 2.
        int itemAngle = 360 / childCount;
        int index = (int) (rotationAngle / itemAngle) % childCount;
        if (index < 0) {
            index += childCount;
        }
        return index;
    }

    static final class ScaleComparator implements Comparator, Serializable {
        @Override
        public int compare(Object lhs, Object rhs) {
            View left = (View) lhs;
            View right = (View) rhs;
            // Scales are compared in thousandths and truncated, so scales within 0.001 of each
            // other compare equal, and Arrays.sort keeps their existing order.
            return (int) (left.getScaleX() * 1000.0F - right.getScaleX() * 1000.0F);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for each event delivered to the layout before its children see it, so drag
        // state is recorded even when a child handles the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downRotation = rotationAngle;
            isDragging = true;
        }
        // Once the detector reports a handled event, the parent is asked not to intercept, which
        // keeps the drag with the ring.
        if (mGestureDetector.onTouchEvent(ev)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            isDragging = false;

            if (childCount == 0) {
                return super.dispatchTouchEvent(ev);
            }

            // The step is negated for negative angles, so min and max below move away from zero in
            // the angle's own direction.
            float itemAngle = 360.0F / childCount;
            // 如果是反方向滑动
            if (rotationAngle < 0.0F) {
                itemAngle = -itemAngle;
            }

            float finalAngle;
            // min is the boundary nearer zero and max is the next one out. With 4 items, a release
            // at 100 after starting at 60 gives min 90 and max 180, and since the angle grew it
            // snaps to 180; starting from 130 instead snaps back to 90.
            float min = (int) (rotationAngle / itemAngle) * itemAngle;
            float max = (int) (rotationAngle / itemAngle) * itemAngle + itemAngle;
            float dis = rotationAngle - downRotation;

            if (rotationAngle >= 0.0F) {
                finalAngle = dis > 0.0F ? max : min;
            } else {
                // For negative angles the test flips, so moving further from zero snaps to max;
                // -100 reached from -60 snaps to -180.
                finalAngle = dis < 0.0F ? max : min;
            }

            // 当前角度和最终角度相等时，则不启动动画
            if (Math.abs(rotationAngle - finalAngle) < 1e-06F) {
                return super.dispatchTouchEvent(ev);
            }

            // A new animator is made on every release; its listeners update the angle each frame
            // and report the selection at the end.
            valueAnimator = ValueAnimator.ofFloat(rotationAngle, finalAngle);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new DialUpdateListener(this));
            valueAnimator.addListener(new DialAnimatorListener(this));
            valueAnimator.start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming every event keeps the rest of the gesture coming to this layout after
        // ACTION_DOWN.
        return true;
    }

    private ValueAnimator valueAnimator;

    @Override
    public float getRotationX() {
        // Reports the tilt factor in place of the view's actual X rotation.
        return tiltFactor;
    }

    /**
     * 外部开启drawCompleted
     *
     * @param listener 监听
     */
    public void setOnDrawCompletedListener(DrawCompletedListener listener) {
        drawCompletedListener = listener;
    }

    /**
     * 选中的dialItem监听类
     *
     * @param listener {@link DialItemSelectedListener}
     */
    public void setOnDialItemSelectedListener(DialItemSelectedListener listener) {
        dialItemSelectedListener = listener;
    }

    public interface DialItemSelectedListener {
        /**
         * 表盘转动
         *
         * @param view    选中的子项
         * @param finalId 选中子项的下标
         */
        void selected(View view, int finalId);
    }

    /**
     * 绘制完成监听
     */
    public interface DrawCompletedListener {
        /**
         * 绘画完成之后的回调
         */
        void drawCompleted();
    }

}
