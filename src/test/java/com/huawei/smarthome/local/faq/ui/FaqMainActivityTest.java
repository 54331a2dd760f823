package com.huawei.smarthome.local.faq.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-16: the help page. It opens with the loading notice while the questions load, and "my
 * devices" opens the list of more questions for the user's devices.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqMainActivityTest {
    @Test
    public void loadsAndOpensMyDeviceQuestions() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        FaqMainActivity page = Robolectric.buildActivity(FaqMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.faq_notice_view).getVisibility());

        page.onWindowFocusChanged(true);
        page.findViewById(R.id.layout_right).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FaqMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("moreType", 0));
    }
}
