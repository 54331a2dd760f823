package com.huawei.smarthome.overseable.gatt;

import static org.junit.Assert.assertNotNull;

import cafebabe.BleFrameInfo;
import cafebabe.DeviceInfo4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-36: a Bluetooth speaker on the global-region home can be connected again after its
 * controller was stopped, e.g. after a connect timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class BleOverseaDeviceControllerTest {
    @Test
    public void connectAgainAfterStop() {
        DeviceInfo4 speaker = new DeviceInfo4();
        speaker.mMac = "00:11:22:33:44:55";
        BleFrameInfo config = new BleFrameInfo();
        config.frameCount = 10000;
        config.frameWidth = 2;
        BleOverseaDeviceController controller = new BleOverseaDeviceController(RuntimeEnvironment.getApplication());
        controller.connect(speaker, null, config);
        controller.stop();
        controller.connect(speaker, null, config);
        assertNotNull(controller.mMainHandler);
        controller.stop();
    }
}
