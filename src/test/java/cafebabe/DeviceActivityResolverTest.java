package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.app.devicecontrol.activity.devices.DeviceAirConditionActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceDimmingPanelActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5AromaLightActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSmartScreenActivity;
import com.huawei.app.devicecontrol.activity.devices.purifier.DeviceNewAirConditionActivity;
import com.huawei.app.devicecontrol.activity.devices.sonoff.DeviceSonoffActivity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.homevision.activity.RemoteControlActivity;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job E-01: the home card's device type and product id pick the native control page.
 * Job E-04: a product whose stored profile has an H5 UI type opens an H5 page, whatever its type code.
 * Job E-22: a smart screen opens its control page when online and the remote-control page when offline.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityResolverTest {
    @Before
    public void setUp() {
        // Robolectric's activity manager has no global configuration: read the font scale before the
        // app context is set, so later activities in this JVM get the cached 1.0.
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    private static HiLinkDeviceEntity device(String type, String productId, boolean isNew) {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType(type);
        info.setProductId(productId);
        HiLinkDeviceEntity entity = new HiLinkDeviceEntity();
        entity.setDeviceInfo(info);
        if (isNew) {
            ServiceEntity service = new ServiceEntity();
            service.setServiceType("switch");
            entity.setServices(Collections.singletonList(service));
        }
        return entity;
    }

    @Test
    public void picksPageByTypeGenerationAndProduct() {
        assertEquals(DeviceAirConditionActivity.class,
            DeviceActivityResolver.resolveActivity("012", device("012", "1001", false)));
        assertEquals(DeviceNewAirConditionActivity.class,
            DeviceActivityResolver.resolveActivity("012", device("012", "1001", true)));
        assertEquals(DeviceSonoffActivity.class,
            DeviceActivityResolver.resolveActivity("00F", device("00F", "123R", true)));
        assertEquals(DeviceDimmingPanelActivity.class,
            DeviceActivityResolver.resolveActivity("01B", device("01B", "103Z", true)));
        assertNull(DeviceActivityResolver.resolveActivity("0FF", device("0FF", "1001", true)));
    }

    @Test
    public void offlineSmartScreenOpensRemoteControl() {
        HiLinkDeviceEntity screen = device("09C", "A001", true);
        screen.setStatus("online");
        assertEquals(DeviceSmartScreenActivity.class, DeviceActivityResolver.resolveActivity("09C", screen));
        screen.setStatus("OFFLINE");
        assertEquals(RemoteControlActivity.class, DeviceActivityResolver.resolveActivity("09C", screen));
    }

    private static void storeProfile(String productId, String uiType) {
        DeviceProfileEntity profile = new DeviceProfileEntity();
        profile.setProductId(productId);
        profile.setServices("[]");
        profile.setUiType(uiType);
        DeviceProfileManager.insertDeviceProfile(profile);
    }

    @Test
    public void h5ProfileOpensH5Page() {
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        AppContextHolder.setDatabase(new SmartHomeDatabase());
        storeProfile("103O", "h5_android");
        storeProfile("2001", "H5");
        storeProfile("128P", "PLUGIN");
        assertEquals(DeviceH5AromaLightActivity.class,
            DeviceActivityResolver.resolveActivity("012", device("012", "103O", false)));
        assertEquals(DeviceH5CommonActivity.class,
            DeviceActivityResolver.resolveActivity("012", device("012", "2001", false)));
        assertEquals(2, DeviceActivityResolver.getUiCategory(device("01B", "128P", true)));
    }
}
