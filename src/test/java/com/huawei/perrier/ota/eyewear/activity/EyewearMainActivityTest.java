package com.huawei.perrier.ota.eyewear.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-01 on glasses model B ("ZC01"): connected glasses show the glasses' battery (weaker side)
 * and the case's battery.
 */
@RunWith(RobolectricTestRunner.class)
public class EyewearMainActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:FF";

    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void connectedGlassesShowGlassesAndCaseBattery() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            new ComponentName(RuntimeEnvironment.getApplication(), HOTAService.class),
            Robolectric.buildService(HOTAService.class).create().get().onBind(null));
        SppClientService spp = Robolectric.buildService(SppClientService.class).get();
        spp.deviceAddress = MAC;
        spp.connectState = 3;
        SPPClientManager.sppService = spp;
        ActivityController<EyewearMainActivity> controller = Robolectric.buildActivity(EyewearMainActivity.class,
            new Intent().putExtra("productId", "ZC01").putExtra("mac", MAC)).create();
        FakeSppLink link = FakeSppLink.install(); // after onCreate, which installs the app's own link
        EyewearMainActivity page = controller.start().resume().visible().get();

        assertArrayEquals(new byte[]{1, 8, 1, 0, 2, 0, 3, 0}, link.lastSent());
        link.answer(1, 8, 2, 3, 80, 65, 90);
        ShadowLooper.idleMainLooper();
        assertEquals("65", ((TextView) page.findViewById(R.id.battery_glasses_tx)).getText().toString());
        assertEquals("90", ((TextView) page.findViewById(R.id.battery_box_tx)).getText().toString());
    }
}
