package com.huawei.hilinkcomp.common.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.NumericWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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

    private List<View> views(int count) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new View(context));
        }
        return list;
    }
}
