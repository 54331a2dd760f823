package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.db.WifiTestHistoryManager;
import com.huawei.hilinkcomp.common.lib.db.WifiTestResultModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.hilink.R;

import cafebabe.HilinkDeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A-12: the speed-test history lists only the results saved for the current router.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiTestHistoryActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        HilinkDeviceManager.getInstance().deviceEntity = null;
    }

    @Test
    public void listsCurrentRoutersResults() {
        WifiTestHistoryManager manager = new WifiTestHistoryManager(RuntimeEnvironment.getApplication());
        manager.insertWifiTestResult(result("AA:BB:CC:00:00:01", "80"));
        manager.insertWifiTestResult(result("AA:BB:CC:00:00:01", "90"));
        manager.insertWifiTestResult(result("AA:BB:CC:00:00:02", "50"));
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setMac("AA:BB:CC:00:00:01");
        HilinkDeviceEntity device = new HilinkDeviceEntity();
        device.setDeviceInfo(info);
        HilinkDeviceManager.getInstance().deviceEntity = device;
        WifiTestHistoryActivity activity = Robolectric.buildActivity(WifiTestHistoryActivity.class, new Intent())
            .setup().get();
        RecyclerView list = activity.findViewById(R.id.wifi_test_history_items);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static WifiTestResultModel result(String mac, String down) {
        WifiTestResultModel model = new WifiTestResultModel();
        model.setRouterMac(mac);
        model.setTestTime("2026-12-16 10:00");
        model.setPhoneDownRate(down);
        return model;
    }
}
