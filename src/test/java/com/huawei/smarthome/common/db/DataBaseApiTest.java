package com.huawei.smarthome.common.db;

import static org.junit.Assert.assertEquals;

import cafebabe.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job E-31: renaming a device by its serial number stores the name beside the names already stored
 * for other devices.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseApiTest {
    @Test
    public void renameKeepsOtherStoredNames() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        DataBaseApi.setInternalStorage("global_device_name", "{\"SN1\":\"Lamp\"}");
        DataBaseApi.setGlobalDeviceName("SN2", "TV");
        assertEquals("Lamp", DataBaseApi.getGlobalDeviceActualName("SN1"));
        assertEquals("TV", DataBaseApi.getGlobalDeviceActualName("SN2"));
    }
}
