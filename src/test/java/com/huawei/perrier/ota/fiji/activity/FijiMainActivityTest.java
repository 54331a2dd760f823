package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Jobs F-01, F-09, F-10 on the glasses' main page: connected glasses show their battery (weaker
 * side); with Bluetooth off it asks to turn it on; back goes to the app's main page; "find
 * glasses" opens the phone-finder app; "help" shows a loading dialog and asks the knowledge service
 * for its address, whose answer stops at the hidden class key (so the dialog closes after 15 s with
 * no FAQ page); the "more" menu opens the device settings page.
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
    public void helpAsksTheKnowledgeServiceThenStopsAtTheHiddenKey() throws Exception {
        // Outside China the knowledge service's address is a setting; the service runs here.
        CustCommUtil.setRegion("OVERSEA");
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        DataBaseApi.setInternalStorage("grs_host_knowledge_url", host);
        List<String> requests = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " "
                + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = ("{\"responseData\":{\"itemList\":[{\"countryCode\":\"US\",\"mdAddress\":\""
                + host + "\"}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> stop.set(thrown));
        server.start();
        try {
            page.findViewById(R.id.help).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            for (long end = System.currentTimeMillis() + 10000; stop.get() == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
            }
            assertEquals(Collections.singletonList(
                "/ccpcmd/services/dispatch/secured/CCPC/EN/ccpc/queryRoutesInfo/3000 {\"country\":\"US\",\"lang\":\"en-US\"}"),
                requests);
            // The answer's log line names the OkHttp thread, whose name holds the URL: the thread
            // name's masking is reached only through the hidden class key.
            StackTraceElement[] trace = stop.get().getStackTrace();
            assertEquals("cafebabe.ClassResolver.resolve", trace[0].getClassName() + "." + trace[0].getMethodName());
            assertEquals("cafebabe.CommonUtils3.getThreadName", trace[1].getClassName() + "." + trace[1].getMethodName());
            assertTrue(Arrays.toString(trace), Arrays.toString(trace).contains("FaqApi.parseFaqSerUrlData"));
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            assertFalse(loading.isShowing());
            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            server.stop(0);
            CustCommUtil.setRegion(null);
        }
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
