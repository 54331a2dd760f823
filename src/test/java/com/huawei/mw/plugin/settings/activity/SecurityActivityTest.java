package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

/**
 * Job B-02: the Wi-Fi security page rates each band's password from the router's score (above 50 strong, 32 or less weak).
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {
    @Test
    public void ratesPasswordPerBand() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/WlanBasic", "["
            + "{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Home\",\"WifiEnable\":true,\"WifiSsidEnable\":true,\"pwdScore\":60},"
            + "{\"FrequencyBand\":\"5GHz\",\"WifiSsid\":\"Home5\",\"WifiEnable\":true,\"WifiSsidEnable\":true,\"pwdScore\":20}]");
        GlobalModuleSwitchIoEntityModel capability = new GlobalModuleSwitchIoEntityModel();
        capability.setSoftwareCapability(Collections.singletonMap("56", 1));
        Device router = new Device();
        router.setDeviceCapability(capability);
        HomeDeviceManager.getInstance().deviceBind(router);
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.IDS_plugin_offload_wifi_single_strong), activity.wifi2gPwdLevel.getText().toString());
        assertEquals(activity.getString(R.string.IDS_plugin_offload_wifi_single_weak), activity.wifi5gPwdLevel.getText().toString());
        HomeDeviceManager.getInstance().removeBindDevice();
    }
}
