package com.huawei.smarthome.deviceadd.manager;

import static org.junit.Assert.assertSame;

import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.ResultCallback6;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-18: the home binds the auto-scan service; a new router found reaches the home through
 * the callback. (Rejected SSIDs are logged through the hidden key's fuzzyData, so the rejected
 * branch is not reachable here; the 60 s scan window is not tested: the log writer thread dies at
 * the hidden key when it flushes within that wait.)
 */
@RunWith(RobolectricTestRunner.class)
public class AutoScanDeviceServiceTest {
    @Test
    public void foundRouterReachesTheHome() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        AutoScanDeviceService service = Robolectric.buildService(AutoScanDeviceService.class).create().get();
        service.onBind(new Intent());
        final Object[] seen = new Object[1];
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
            }
        });
        AddDeviceInfo router = new AddDeviceInfo();
        router.setSsid("HUAWEI-NEW-ROUTER");
        service.discoverNewRouter(router);
        assertSame(router, seen[0]);
    }
}
