package com.huawei.smarthome.deviceadd.subdevice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Job D-17: the mesh QR scan takes "&lt;commercial domain&gt;/d/?p=&lt;4&gt;&amp;n=&lt;8&gt;&amp;u=..." for
 * the product being added, asks the gateway to discover it and counts down 60 s; with no device
 * found the failure page opens. Another product's code starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothMeshScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HiLinkDeviceEntity gateway = new HiLinkDeviceEntity();
        gateway.setDeviceId("gw-1");
        BridgeDeviceManager.setBridge(gateway);
        // The domain table is filled from the cloud's domain list.
        InternalStorageTable domain = new InternalStorageTable();
        domain.setKey("domain_ailife_smarthome_commercial");
        domain.setValue("https://smarthome.example");
        DomainConfig.getInstance().putDomainCache(Collections.singletonList(domain));
    }

    private Intent scanThenWait(String code) {
        Intent intent = new Intent().putExtra("proId", "AB12").putExtra("serviceId", "bluetoothnode");
        BluetoothMeshScanActivity activity =
            Robolectric.buildActivity(BluetoothMeshScanActivity.class, intent).setup().get();
        activity.onResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void codeOfThisProductCountsDownThenOffersRetry() {
        Intent next = scanThenWait("https://smarthome.example/d/?p=AB12&n=1A2B3C4D&u=xyz");
        assertTrue(ShadowDialog.getLatestDialog() != null);
        assertEquals(BluetoothMeshFailureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AB12", next.getStringExtra("proId"));
    }

    @Test
    public void codeOfAnotherProductStartsNoDiscovery() {
        assertNull(scanThenWait("https://smarthome.example/d/?p=ZZ99&n=1A2B3C4D&u=xyz"));
    }
}
