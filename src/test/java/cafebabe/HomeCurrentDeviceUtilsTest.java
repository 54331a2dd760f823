package cafebabe;

import static org.junit.Assert.assertFalse;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device info of a router without WiFi 6 and without a capability block means no SmartQos2.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCurrentDeviceUtilsTest {
    @Test
    public void noCapabilityBlockMeansNoSmartQos2() {
        DeviceInfoEntityModel deviceInfo = new DeviceInfoEntityModel();
        deviceInfo.setWlanModelCap(new WlanModeCapResponseEntityModel());
        EntityCache.putModel("device-info", deviceInfo);
        assertFalse(HomeCurrentDeviceUtils.isSupportSmartQos2());
    }
}
