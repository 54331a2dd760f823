package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import cafebabe.DeviceState;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The Wi-Fi entry screen opens the band settings on the band the phone is connected to.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingHomeActivityTest {
    @Test
    public void phoneOn5gOpensThe5gBand() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/WlanBasic", "["
            + "{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Home\",\"WifiEnable\":true,\"WifiSsidEnable\":true},"
            + "{\"FrequencyBand\":\"5GHz\",\"WifiSsid\":\"Home_5G\",\"WifiEnable\":true,\"WifiSsidEnable\":true}]");
        DeviceState.setLocalDevice(true);
        Device router = new Device();
        router.setDeviceCapability(new GlobalModuleSwitchIoEntityModel());
        HomeDeviceManager.getInstance().deviceBind(router);
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID("Home_5G");
        ActivityController<WifiSettingHomeActivity> controller = Robolectric.buildActivity(WifiSettingHomeActivity.class);
        Shadows.shadowOf((WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        WifiSettingHomeActivity activity = controller.setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.wifi_setting_layout).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        HomeDeviceManager.getInstance().removeBindDevice();
        assertTrue(next.getBooleanExtra("key_current_is_5G", false));
    }
}
