package cafebabe;

import static org.junit.Assert.assertFalse;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Before a lock is upgraded, DeviceUpgradeHelper.isLowBattery reads its battery service.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpgradeHelperTest {
    @Test
    public void batteryWithoutLevelIsNotLow() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("113L");
        ServiceEntity battery = new ServiceEntity();
        battery.setServiceId("battery");
        battery.setData("{\"charging\":0}");
        HiLinkDeviceEntity lock = new HiLinkDeviceEntity();
        lock.setDeviceInfo(info);
        lock.setServices(Collections.singletonList(battery));

        assertFalse(DeviceUpgradeHelper.isLowBattery(lock));
    }
}
