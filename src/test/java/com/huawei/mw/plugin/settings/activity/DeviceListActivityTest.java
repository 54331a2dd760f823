package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cafebabe.SdCardDeviceInfoCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job B-34: the eject list shows each USB disk with its size; tapping one asks the router whether it is busy.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {
    @Test
    public void tappedDiskIsCheckedBeforeEject() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        SdCardUsbDeviceEntityModel.DeviceInfoModel disk = new SdCardUsbDeviceEntityModel.DeviceInfoModel();
        disk.setDiskName("sda1");
        disk.setVendor("SanDisk");
        disk.setCapacity("1048576");
        SdCardDeviceInfoCache.setDeviceInfoList(Collections.singletonList(disk));
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertEquals("SanDisk", ((TextView) activity.findViewById(R.id.device_diskname_item_tv)).getText().toString());
        assertEquals("1024.00GB", ((TextView) activity.findViewById(R.id.device_id_item_tv)).getText().toString());
        activity.findViewById(R.id.disk_info_item).performClick();
        assertTrue(router.lastBody("/api/sdcard/usbbusy").contains("sda1"));
    }

    @Test
    public void typicalDiskShowsItsSize() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        SdCardUsbDeviceEntityModel.DeviceInfoModel disk = new SdCardUsbDeviceEntityModel.DeviceInfoModel();
        disk.setDiskName("sda1");
        disk.setVendor("SanDisk");
        disk.setCapacity("512000");
        SdCardDeviceInfoCache.setDeviceInfoList(Collections.singletonList(disk));
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertEquals("500.00GB", ((TextView) activity.findViewById(R.id.device_id_item_tv)).getText().toString());
    }
}
