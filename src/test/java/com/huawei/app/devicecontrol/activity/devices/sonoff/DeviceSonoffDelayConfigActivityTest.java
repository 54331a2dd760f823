package com.huawei.app.devicecontrol.activity.devices.sonoff;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import cafebabe.AppContextHolder;
import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;

/**
 * Job E-10: a channel's running countdown, handed over by the countdown list, is shown when its config
 * page opens (the stop/clear buttons instead of the create buttons).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSonoffDelayConfigActivityTest {
    @Test
    public void showsRunningCountdownOfTheChannel() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        AppContextHolder.setDatabase(new SmartHomeDatabase());
        DeviceProfileEntity profile = new DeviceProfileEntity();
        profile.setProductId("123S");
        profile.setServices("[{\"serviceId\":\"delay\",\"characteristics\":[]}]");
        DeviceProfileManager.insertDeviceProfile(profile);
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("123S");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("sw1");
        device.setDeviceInfo(info);
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("GMT"));
        DeviceTimeDelayValueEntity countdown = new DeviceTimeDelayValueEntity();
        countdown.setSid("switch2");
        countdown.setEnd(utc.format(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
        DelayEntity delay = new DelayEntity();
        delay.setDelay(Collections.singletonList(countdown));
        // DeviceSonoffDelayListActivity opens the page with these extras.
        Intent intent = new Intent().putExtra("transfer_device_info_flag", device)
            .putExtra("user_experience_flag", false).putExtra("switchSid", "switch2")
            .putExtra("transfer_device_current_state", true).putExtra("transfer_device_delay_info", delay);
        DeviceSonoffDelayConfigActivity activity =
            Robolectric.buildActivity(DeviceSonoffDelayConfigActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.device_control_delay_dialog_btn_vertical).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.device_control_delay_dialog_btn_horizontal).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_time).getVisibility());
    }

    @Test
    public void deviceWithoutProfileOpensEmpty() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        AppContextHolder.setDatabase(new SmartHomeDatabase());
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("9ZZ9");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("sw3");
        device.setDeviceInfo(info);
        Intent intent = new Intent().putExtra("transfer_device_info_flag", device)
            .putExtra("user_experience_flag", false).putExtra("switchSid", "switch1")
            .putExtra("transfer_device_delay_info", new DelayEntity());
        DeviceSonoffDelayConfigActivity activity =
            Robolectric.buildActivity(DeviceSonoffDelayConfigActivity.class, intent).setup().get();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.device_control_delay_dialog_content)).getChildCount());
    }
}
