package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cafebabe.ResultCallback3;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A 113E device reads one history page in three service batches; every batch of the page is kept.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class SevenDeviceRecordActivityTest {
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static DeviceHistoryEntity batch(int size, String service, String day) {
        List<DeviceHistoryListEntity> entries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            DeviceHistoryListEntity entry = new DeviceHistoryListEntity();
            entry.setServiceId(service);
            entry.setData("{\"on\":1}");
            entry.setTimestamp(day + String.format("T%02d0000Z", i));
            entries.add(entry);
        }
        DeviceHistoryEntity history = new DeviceHistoryEntity();
        history.setDeviceHistoryEntities(entries);
        return history;
    }

    /** The device-history callback of loadDeviceHistory, as the cloud request would call it. */
    private static ResultCallback3 historyCallback(SevenDeviceRecordActivity activity) throws Exception {
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(SevenDeviceRecordActivity.class.getName() + "$" + i);
            if (type.getEnclosingMethod() == null
                    || !"loadDeviceHistory".equals(type.getEnclosingMethod().getName())) {
                continue;
            }
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Class<?>[] params = constructor.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int p = 0; p < params.length; p++) {
                args[p] = params[p] == boolean.class ? Boolean.FALSE : activity;
            }
            return (ResultCallback3) constructor.newInstance(args);
        }
    }

    private static SevenDeviceRecordActivity open113E() throws Exception {
        Intent intent = new Intent().putExtra("record_device_name", "Door lock")
            .putExtra("sub_bridge_device_id", "lock1")
            .putExtra("record_type", SevenDeviceRecordActivity.RecordType.HIDDEN_NORMAL);
        SevenDeviceRecordActivity activity =
            Robolectric.buildActivity(SevenDeviceRecordActivity.class, intent).create().get();
        Object item = ((List<?>) field(activity, "devices")).get(0);
        set(item, "mProId", "113E");
        set(activity, "selectedDeviceIndex", 0);
        ((List<?>) field(activity, "historyEntries")).clear();
        return activity;
    }

    @Test
    public void shortLastPageKeepsItsFinalBatch() throws Exception {
        SevenDeviceRecordActivity activity = open113E();
        ResultCallback3 callback = historyCallback(activity);
        callback.onResult(0, "", batch(3, "alertor", "20261201"));
        callback.onResult(0, "", batch(2, "light", "20261202"));
        callback.onResult(0, "", batch(4, "bell", "20261203"));
        assertEquals(9, ((List<?>) field(activity, "historyEntries")).size());
    }

    @Test
    public void loadCapKeepsTheBatchThatReachesIt() throws Exception {
        SevenDeviceRecordActivity activity = open113E();
        set(activity, "pageBatchCount", 4);
        ResultCallback3 callback = historyCallback(activity);
        callback.onResult(0, "", batch(12, "alertor", "20261201"));
        callback.onResult(0, "", batch(12, "light", "20261202"));
        callback.onResult(0, "", batch(12, "bell", "20261203"));
        assertEquals(36, ((List<?>) field(activity, "historyEntries")).size());
    }
}
