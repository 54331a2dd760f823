package com.huawei.mw.plugin.settings.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import cafebabe.EntityCache;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job B-10: a scanned Wi-Fi label QR code makes the phone join that network.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {
    @Test
    public void scannedWifiLabelJoinsThatNetwork() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(flash);
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        assertTrue(activity.handleScanResult(new Result("WIFI:S:MyRouter;T:WPA;P:pass1234;;", null, null, BarcodeFormat.QR_CODE)));
        assertEquals("MyRouter", EntityCache.get("qrcode_result"));
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"MyRouter\"", added.SSID);
    }

    @Test
    public void secondScanWithOtherCipherJoinsScannedNetwork() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(flash);
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        assertTrue(activity.handleScanResult(new Result("WIFI:S:MyRouter;T:WPA;P:pass1234;;", null, null, BarcodeFormat.QR_CODE)));
        // A saved open network named Cafe; the next label says Cafe uses WPA.
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Cafe\"";
        wifi.addNetwork(saved);
        assertTrue(activity.handleScanResult(new Result("WIFI:S:Cafe;T:WPA;P:pass5678;;", null, null, BarcodeFormat.QR_CODE)));
        int enabledId = shadowOf(wifi).getLastEnabledNetwork().first;
        String enabledSsid = null;
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            if (config.networkId == enabledId) {
                enabledSsid = config.SSID;
            }
        }
        assertEquals("\"Cafe\"", enabledSsid);
    }
}
