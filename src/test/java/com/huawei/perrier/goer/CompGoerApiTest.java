package com.huawei.perrier.goer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.StatusListener;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.fiji.activity.FijiMainActivity;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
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
 * Job F-12: the home card asks for the glasses' battery; over a connected SPP link the glasses'
 * battery answer reaches the card as the weaker of the two sides. Glasses opened as not yet
 * registered report their SN and versions to the host app once their version is known.
 */
@RunWith(RobolectricTestRunner.class)
public class CompGoerApiTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void deviceCardGetsWeakerSideBattery() throws Exception {
        String mac = "AA:BB:CC:DD:EE:FF";
        CompGoerApi.getInstance().enabled = true; // as when no glasses page of this app is open
        FakeSppLink link = FakeSppLink.install();
        SppClientService spp = Robolectric.buildService(SppClientService.class).get();
        spp.deviceAddress = mac;
        SPPClientManager.sppService = spp;
        final int[] shown = {-1};

        CompGoerApi.getInstance().queryDevicePower(mac, progress -> shown[0] = progress);
        assertArrayEquals(new byte[]{1, 8, 1, 0, 2, 0, 3, 0}, link.lastSent());
        link.answer(1, 8, 2, 3, 80, 65, 90);
        assertEquals(65, shown[0]);
    }

    @Test
    public void newGlassesReportRegisterInfo() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.appContext = app;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HOTAService.class),
            Robolectric.buildService(HOTAService.class).create().get().onBind(null));
        final Intent[] registered = new Intent[1];
        CompGoerApi.getInstance().connectCallback = new StatusListener() {
            public void onStatus(int status) {
            }

            public void onRegisterInfo(Intent intent) {
                registered[0] = intent;
            }
        };
        ActivityController<FijiMainActivity> page = Robolectric.buildActivity(FijiMainActivity.class,
            new Intent().putExtra("productId", "ZC02").putExtra("mac", "AA:BB:CC:DD:EE:FF")
                .putExtra("registered", false)).setup();

        DeviceVersion version = new DeviceVersion("bt", 0, "HW1", "", "AA:BB:CC:DD:EE:FF", "", "1.0.0.5", "",
            "SN123", "model", "", "glasses");
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("KEY_ACTION")
            .putExtra("KEY_EVENT", new Event<>(4096, version)));
        ShadowLooper.idleMainLooper();
        assertEquals("SN123", registered[0].getStringExtra("deviceSn"));
        assertEquals("1.0.0.5", registered[0].getStringExtra("firmwareVersion"));
        assertEquals("ZC02", registered[0].getStringExtra("productId"));
        CompGoerApi.getInstance().connectCallback = null;
        page.pause().stop().destroy(); // gives CompGoerApi back to the host app
    }
}
