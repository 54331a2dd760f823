package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.device.bean.AddDeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job A-15: adding a found mesh router; when the router answers that its trusted list is full, the
 * scan ends and the failed page shows that reason without "continue"; any other failure shows the
 * general tip with both choices named; a found router reported without a MAC still opens the scan.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseHiLinkDeviceNewScanActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void fullTrustedListShowsFailedPage() {
        DiagnoseHiLinkDeviceNewScanActivity activity = scanWithStatus(101);
        assertEquals(View.GONE, activity.findViewById(R.id.scaning_layout).getVisibility());
        TextView tips = activity.findViewById(R.id.tv_scan_failed_tips);
        assertEquals(View.VISIBLE, ((View) tips.getParent()).getVisibility());
        assertEquals(activity.getString(R.string.router_device_is_full), tips.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_scan_continue).getVisibility());
    }

    @Test
    public void failedAccessShowsGeneralTipAndNamedChoices() {
        DiagnoseHiLinkDeviceNewScanActivity activity = scanWithStatus(3);
        assertEquals(activity.getString(com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed),
            ((TextView) activity.findViewById(R.id.tv_scan_failed_tips)).getText().toString());
        TextView again = activity.findViewById(R.id.btn_scan_continue);
        assertEquals(View.VISIBLE, again.getVisibility());
        assertEquals(activity.getString(R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue), again.getText().toString());
        assertEquals(activity.getString(R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back),
            ((TextView) activity.findViewById(R.id.btn_scan_back)).getText().toString());
    }

    @Test
    public void routerWithEmptyMacStillOpensScan() {
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
        Entity.initialize(new FakeRouter());
        AddDeviceInfo found = new AddDeviceInfo();
        found.setMac("");
        DiagnoseHiLinkDeviceNewScanActivity activity = Robolectric.buildActivity(
            DiagnoseHiLinkDeviceNewScanActivity.class,
            new Intent().putExtra("addScanDeviceInfoKey", found)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scaning_layout).getVisibility());
    }

    private DiagnoseHiLinkDeviceNewScanActivity scanWithStatus(int status) {
        FakeRouter router = new FakeRouter()
            .answer("/api/system/hilinknew", "[{\"MAC\":\"AA:BB:CC:DD:EE:10\",\"Status\":" + status + "}]");
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
        Entity.initialize(router);
        AddDeviceInfo found = new AddDeviceInfo();
        found.setMac("AABBCCDDEE10");
        DiagnoseHiLinkDeviceNewScanActivity activity = Robolectric.buildActivity(
            DiagnoseHiLinkDeviceNewScanActivity.class,
            new Intent().putExtra("addScanDeviceInfoKey", found)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }
}
