package com.huawei.mw.plugin.statistics.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
