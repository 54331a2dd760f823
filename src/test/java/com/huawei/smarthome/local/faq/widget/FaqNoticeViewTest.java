package com.huawei.smarthome.local.faq.widget;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-16: the device help proxy page inflates a notice view that sets no notice type.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqNoticeViewTest {
    @Test
    public void noticeWithoutTypeInflates() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.activity_faq_proxy_layout, null);
        assertNotNull(page.findViewById(R.id.faq_proxy_notice_view));
    }
}
