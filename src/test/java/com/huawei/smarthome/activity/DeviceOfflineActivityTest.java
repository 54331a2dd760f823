package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-08: the offline help page of a device; its settings icon opens the device settings with
 * the same device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceOfflineActivityTest {
    @Test
    public void settingsIconOpensDeviceSettings() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("P001");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("dev-1");
        device.setDeviceInfo(info);
        Intent intent = new Intent().putExtra("otherDevice", device);
        DeviceOfflineActivity page = Robolectric.buildActivity(DeviceOfflineActivity.class, intent).setup().get();
        page.findViewById(R.id.hwappbarpattern_ok_icon).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dev-1", ((HiLinkDeviceEntity) next.getSerializableExtra("otherDevice")).getDeviceId());
        assertFalse(next.getBooleanExtra("isrouter", true));
    }
}
