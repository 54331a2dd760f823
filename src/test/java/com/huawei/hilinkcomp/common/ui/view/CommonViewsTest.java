package com.huawei.hilinkcomp.common.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.NumericWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Common views built in code show what the caller asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonViewsTest {
    private static final int EXACT_SIZE = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void secondSetSelectedShowsRequestedItem() {
        PickerScrollView picker = new PickerScrollView(context);
        picker.setWheelAdapter(new NumericWheelAdapter(0, 23, null));
        picker.setSelected(5);
        picker.setSelected(10);
        assertEquals("10", picker.getSelectedItem());
    }

    @Test
    public void refreshedPagerDropsOldPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomViewPager pager = new CustomViewPager(activity);
        activity.setContentView(pager);
        pager.addViews(views(2));
        pager.setAdapter();
        pager.measure(EXACT_SIZE, EXACT_SIZE);
        pager.addViews(views(2));
        pager.setAdapter();
        pager.measure(EXACT_SIZE, EXACT_SIZE);
        assertEquals(1, pager.getChildCount());
    }

    @Test
    public void seekBarBuiltInCodeHasHeight() {
        TwoSlideSeekBar seekBar = new TwoSlideSeekBar(context);
        seekBar.measure(EXACT_SIZE, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(seekBar.getMeasuredHeight() > 0);
    }

    @Test
    public void chartFlingStopsAfterItsDistance() throws Exception {
        MbbCustomPolylineChartView chart = new MbbCustomPolylineChartView(context);
        VelocityTracker tracker = VelocityTracker.obtain();
        tracker.addMovement(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        tracker.addMovement(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 400, 10, 0));
        tracker.addMovement(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 300, 10, 0));
        tracker.computeCurrentVelocity(1000);
        float velocity = tracker.getXVelocity();
        assertTrue(velocity < 0 && velocity > -10000);
        setField(chart, "isScroll", true);
        setField(chart, "mVelocityTracker", tracker);
        setField(chart, "mFirstHorizontalAxisMinValue", -1000f);
        setField(chart, "firstHorizontalAxisMaxValue", 0f);
        setField(chart, "firstHorizontalAxisValue", 0f);
        Method fling = MbbCustomPolylineChartView.class.getDeclaredMethod("scrollAfterActionUp");
        fling.setAccessible(true);
        fling.invoke(chart);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        Field position = MbbCustomPolylineChartView.class.getDeclaredField("firstHorizontalAxisValue");
        position.setAccessible(true);
        assertEquals(1000f * velocity / 10000, position.getFloat(chart), 1f);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private List<View> views(int count) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new View(context));
        }
        return list;
    }
}
