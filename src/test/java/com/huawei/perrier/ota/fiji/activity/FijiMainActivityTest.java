package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import cafebabe.AppGlobals;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Jobs F-01, F-09, F-10 on the glasses' main page: connected glasses show their battery (weaker
 * side); with Bluetooth off it asks to turn it on; back goes to the app's main page; "find
 * glasses" opens the phone-finder app; "help" shows a loading dialog that closes after 15 s at most;
 * the "more" menu opens the device settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class FijiMainActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:FF";

    private FijiMainActivity page;

    @Before
    public void open() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HOTAService hota = Robolectric.buildService(HOTAService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            new ComponentName(RuntimeEnvironment.getApplication(), HOTAService.class), hota.onBind(null));
        Intent intent = new Intent().putExtra("productId", "ZC02").putExtra("mac", MAC);
        page = Robolectric.buildActivity(FijiMainActivity.class, intent).setup().get();
    }

    @Test
    public void findGlassesOpensPhoneFinder() {
        page.findViewById(R.id.find_glasses).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.huawei.android.findmyphone", next.getPackage());
    }

    @Test
    public void backGoesToTheAppMainPage() {
        FijiMainActivity domestic = Robolectric.buildActivity(FijiMainActivity.class,
            new Intent().putExtra("productId", "ZC02").putExtra("mac", MAC).putExtra("region", "domestic")).setup().get();
        domestic.onBackPressed();
        Intent next = shadowOf(domestic).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void helpShowsLoadingUntilTimeout() {
        page.findViewById(R.id.help).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
    }

    @Test
    public void moreMenuOpensDeviceSettings() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        page.findViewById(R.id.more_info).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.device_settings).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.huawei.app.devicecontrol.activity.devices.AccessoryDeviceSettingActivity",
            next.getComponent().getClassName());
        assertEquals("AA:BB:CC:DD:EE:FF", next.getStringExtra("mac"));
    }

    @Test
    public void bluetoothOffAsksToTurnItOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Intent intent = new Intent().putExtra("productId", "ZC02").putExtra("mac", MAC);
        Robolectric.buildActivity(FijiMainActivity.class, intent).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.open_system_bluetooth),
            ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
    }

    @Test
    public void connectedGlassesShowBattery() throws Exception {
        SppClientService spp = Robolectric.buildService(SppClientService.class).get();
        spp.deviceAddress = MAC;
        spp.connectState = 3;
        SPPClientManager.sppService = spp;
        try {
            ActivityController<FijiMainActivity> controller = Robolectric.buildActivity(FijiMainActivity.class,
                new Intent().putExtra("productId", "ZC02").putExtra("mac", MAC)).create();
            FakeSppLink link = FakeSppLink.install(); // after onCreate, which installs the app's own link
            FijiMainActivity connected = controller.start().resume().visible().get();
            assertArrayEquals(new byte[]{1, 8, 1, 0, 2, 0, 3, 0}, link.lastSent());
            link.answer(1, 8, 2, 3, 80, 65, 90);
            ShadowLooper.idleMainLooper();
            assertEquals("65%", ((TextView) connected.findViewById(R.id.battery_x)).getText().toString());
        } finally {
            FakeSppLink.uninstall();
        }
    }
}
