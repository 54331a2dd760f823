package com.huawei.smarthome.deviceadd.manager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.ResultCallback6;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job D-18: the home binds the auto-scan service; a new router found reaches the home through
 * the callback, and the scan window closes the service after 60 s. (Rejected SSIDs are logged
 * through the hidden key's fuzzyData, so the rejected branch is not reachable here.)
 */
@RunWith(RobolectricTestRunner.class)
public class AutoScanDeviceServiceTest {
    @Test
    public void foundRouterReachesTheHomeAndTheWindowEndsAfterSixtySeconds() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        AutoScanDeviceService service = Robolectric.buildService(AutoScanDeviceService.class).create().get();
        service.onBind(new Intent());
        final Object[] seen = new Object[2];
        service.setCallback(new ResultCallback6() {
            @Override
            public void onResult(Object obj) {
            }

            @Override
            public void onError(Object errObj) {
                seen[0] = errObj;
            }

            @Override
            public void onFinish() {
                seen[1] = Boolean.TRUE;
            }
        });
        AddDeviceInfo router = new AddDeviceInfo();
        router.setSsid("HUAWEI-NEW-ROUTER");
        service.discoverNewRouter(router);
        assertSame(router, seen[0]);

        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertSame(Boolean.TRUE, seen[1]);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
