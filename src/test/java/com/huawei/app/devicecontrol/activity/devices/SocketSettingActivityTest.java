package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.NewSwitchButton;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job E-09: the socket's settings show its power-on memory state.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketSettingActivityTest {
    @Test
    public void showsPowerOnMemory() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("1001");
        info.setDeviceType("00E");
        HiLinkDeviceEntity socket = new HiLinkDeviceEntity();
        socket.setDeviceId("plug1");
        socket.setRole("owner");
        socket.setDeviceInfo(info);
        MemoryFunctionEntity memory = new MemoryFunctionEntity();
        memory.setStatus(1);
        Intent intent = new Intent().putExtra("otherDevice", socket).putExtra("isrouter", false)
            .putExtra("device_socket_memory_switch", memory);
        SocketSettingActivity activity = Robolectric.buildActivity(SocketSettingActivity.class, intent).setup().get();
        SettingItemView item = activity.memorySwitchItem;
        assertEquals(activity.getResources().getStringArray(R.array.memory_switch_status)[1], item.getItemValue());
    }

    @Test
    public void failedMemoryChangeTurnsSwitchBack() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("1001");
        info.setDeviceType("00E");
        HiLinkDeviceEntity socket = new HiLinkDeviceEntity();
        socket.setDeviceId("plug1");
        socket.setRole("owner");
        socket.setDeviceInfo(info);
        PowerSupplyEntity power = new PowerSupplyEntity();
        power.setMemorySwitch(0);
        Intent intent = new Intent().putExtra("otherDevice", socket).putExtra("isrouter", false)
            .putExtra("device_socket_power_supply", power);
        SocketSettingActivity activity = Robolectric.buildActivity(SocketSettingActivity.class, intent).setup().get();
        NewSwitchButton memorySwitch = activity.findViewById(R.id.device_setting_socket_memory_switch);
        memorySwitch.layout(0, 0, 100, 50);
        long now = SystemClock.uptimeMillis();
        memorySwitch.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        memorySwitch.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // The request cannot reach the device here, so it fails.
        assertFalse(memorySwitch.isChecked());
    }
}
