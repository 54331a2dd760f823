package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.ClickGuard;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.vmall.activity.VmallNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job C-19: the mall. Before the mall terms are accepted the product page asks for them
 * (VmallNoticeActivity); declining (3888) closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class VmallDetailActivityTest {
    @Test
    public void termsAreAskedFirstAndDeclineCloses() throws InterruptedException {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        ClickGuard.lastClickTime = 0;
        CustCommUtil.setRegion("ZH");
        VmallDetailActivity page = Robolectric.buildActivity(VmallDetailActivity.class).setup().get();
        Intent notice = null;
        for (int i = 0; i < 50 && notice == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            notice = shadowOf(page).peekNextStartedActivityForResult() == null ? null
                : shadowOf(page).getNextStartedActivityForResult().intent;
        }
        assertEquals(VmallNoticeActivity.class.getName(), notice.getComponent().getClassName());

        shadowOf(page).receiveResult(notice, 3888, null);
        assertTrue(page.isFinishing());
    }
}
