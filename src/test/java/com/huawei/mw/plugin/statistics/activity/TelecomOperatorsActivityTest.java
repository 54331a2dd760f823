package com.huawei.mw.plugin.statistics.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.statistics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job B-21: the carrier query SMS built by the usage correction goes out through the router's SIM.
 */
@RunWith(RobolectricTestRunner.class)
public class TelecomOperatorsActivityTest {
    @Test
    public void correctionSmsIsSentThroughRouter() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        TelecomOperatorsActivity activity = Robolectric.buildActivity(TelecomOperatorsActivity.class).setup().get();
        activity.sendOrderedBroadcast(new Intent("com.huawei.mw.revise.sms.send").putExtra("phone_number", "10001")
            .putExtra("sms_content", "CXLL"), CommonLibConstants.insideAppBroadcast);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String body = router.lastBody("/api/sms/send-sms");
        assertTrue(body, body.contains("10001") && body.contains("CXLL"));
    }

    @Test
    public void retryAfterFailedCorrectionStillSendsSms() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        // No carrier selected yet (province -1), so no carrier rule table is needed to build the query.
        RuntimeEnvironment.getApplication().getSharedPreferences("statisticsShared", 0).edit()
            .putInt("provinceId", -1).commit();
        TelecomOperatorsActivity activity = Robolectric.buildActivity(TelecomOperatorsActivity.class).setup().get();
        activity.findViewById(R.id.statistic_btn).performClick();
        // The first attempt ends as a failure (send error or 40 s timeout).
        activity.reviseHandler.sendEmptyMessage(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The user presses the button again; the correction then asks for its SMS.
        activity.findViewById(R.id.statistic_btn).performClick();
        activity.sendOrderedBroadcast(new Intent("com.huawei.mw.revise.sms.send").putExtra("phone_number", "10001")
            .putExtra("sms_content", "CXLL"), CommonLibConstants.insideAppBroadcast);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String body = router.lastBody("/api/sms/send-sms");
        assertNotNull("retry SMS was not sent", body);
        assertTrue(body, body.contains("10001") && body.contains("CXLL"));
    }
}
