package com.huawei.perrier.support.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.huawei.perrier.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A radio row built without a sub name shows the sub name once one is set later.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioButtonTextViewTest {
    @Test
    public void subNameSetLaterIsShown() {
        RadioButtonTextView row = new RadioButtonTextView(RuntimeEnvironment.getApplication());
        row.setCheckSubName("Translate what you hear");

        TextView subName = row.findViewById(R.id.check_sub_name);
        assertEquals("Translate what you hear", subName.getText().toString());
        assertEquals(View.VISIBLE, subName.getVisibility());
    }
}
