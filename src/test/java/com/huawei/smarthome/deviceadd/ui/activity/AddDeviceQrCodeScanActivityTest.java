package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-04 (and the "scan code" of D-03): a scanned label code must name the product being added
 * and carry an 8-character PIN; then the add screen opens with that PIN. The catalogue lookup of the
 * device-add branch reads the local DB through AesCryptUtils (blocked by hidden key).
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceQrCodeScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Robolectric's ActivityManager has no configuration: take the default font scale first.
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private Intent scan(String code) {
        Intent intent = new Intent().putExtra("proId", "A1B2");
        AddDeviceQrCodeScanActivity activity =
            Robolectric.buildActivity(AddDeviceQrCodeScanActivity.class, intent).setup().get();
        activity.onResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void labelCodeWithProductAndPinOpensTheAddScreen() {
        Intent next = scan("https://h.example/scan_device_example?p=A1B2&n=12345678");
        assertEquals(HandDeviceAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12345678", next.getStringExtra("pinCode"));
    }

    @Test
    public void shortPinOrOtherProductIsRejected() {
        assertNull(scan("scan_device_example?p=A1B2&n=1234567"));
        assertNull(scan("scan_device_example?p=XXXX&n=12345678"));
    }
}
