package com.huawei.app.devicecontrol.activity.devices.robot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import cafebabe.EventBus;

/**
 * Job E-20: the robot's consumables page shows brush and HEPA life, and follows the device's
 * reported data (e.g. after a reset).
 */
@RunWith(RobolectricTestRunner.class)
public class SweepRobotSettingConsumableActivityTest {
    private static String percent(SweepRobotSettingConsumableActivity activity, int itemId) {
        return ((TextView) activity.findViewById(itemId).findViewById(R.id.sweep_robot_consumable_item_percent))
            .getText().toString();
    }

    @Test
    public void showsLifeAndFollowsReportedData() {
        EdgeEntity edge = new EdgeEntity();
        edge.setLeftPercentage(40);
        HepaEntity hepa = new HepaEntity();
        hepa.setLeftPercentage(15);
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("robot1");
        Intent intent = new Intent().putExtra("edge", edge).putExtra("hepa", hepa).putExtra("roll", new RollEntity())
            .putExtra("transfer_device", device);
        SweepRobotSettingConsumableActivity activity =
            Robolectric.buildActivity(SweepRobotSettingConsumableActivity.class, intent).setup().get();
        assertEquals("40", percent(activity, R.id.sweep_robot_setting_consumable_edge));
        assertEquals("15", percent(activity, R.id.sweep_robot_setting_consumable_hepa));

        ServiceEntity hepaService = new ServiceEntity();
        hepaService.setServiceId("hepa");
        hepaService.setData("{\"leftPer\":100}");
        HiLinkDeviceEntity changed = new HiLinkDeviceEntity();
        changed.setDeviceId("robot1");
        changed.setServices(Collections.singletonList(hepaService));
        EventBus.post(new EventBus.Event2("device_Data_Changed", new Intent().putExtra("entity_key", changed)));
        ShadowLooper.idleMainLooper();
        assertEquals("100", percent(activity, R.id.sweep_robot_setting_consumable_hepa));
    }

    @Test
    public void followsReportedDataWithoutStartExtra() {
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("robot1");
        ActivityController<SweepRobotSettingConsumableActivity> controller = Robolectric.buildActivity(
            SweepRobotSettingConsumableActivity.class, new Intent().putExtra("transfer_device", device)).setup();
        try {
            // Opened without a "hepa" extra; the device then reports the HEPA filter.
            ServiceEntity hepaService = new ServiceEntity();
            hepaService.setServiceId("hepa");
            hepaService.setData("{\"leftPer\":80}");
            HiLinkDeviceEntity changed = new HiLinkDeviceEntity();
            changed.setDeviceId("robot1");
            changed.setServices(Collections.singletonList(hepaService));
            EventBus.post(new EventBus.Event2("device_Data_Changed", new Intent().putExtra("entity_key", changed)));
            ShadowLooper.idleMainLooper();
            assertEquals("80", percent(controller.get(), R.id.sweep_robot_setting_consumable_hepa));
        } finally {
            // The event bus is static, so the listener must not outlive this test.
            controller.destroy();
        }
    }
}
