package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job D-11: the partner page calls hilink.registerThirdDevice; when the cloud reports the new
 * device of that product, the screen returns to the home. A title set by the page shows in the bar. (The 30 s give-up path is not tested: the
 * log writer thread dies at the hidden class key when it flushes within that wait.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddThirdDeviceOauthActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    private AddThirdDeviceOauthActivity register() {
        DevicePluginAddEntityModel device = new DevicePluginAddEntityModel();
        device.setProductId("T001");
        AddThirdDeviceOauthActivity activity = Robolectric.buildActivity(AddThirdDeviceOauthActivity.class,
            new Intent().putExtra("sendThirdDeviceInfoKey", device)).setup().get();
        activity.registerThirdDevice("{\"code\":\"abc\"}");
        return activity;
    }

    @Test
    public void pageTitleFromTheBridgeThreadIsShown() throws Exception {
        AddThirdDeviceOauthActivity activity = register();
        Throwable[] failure = new Throwable[1];
        // The page calls hilink.setTitle on the WebView bridge thread, not on the main thread.
        Thread bridge = new Thread(() -> {
            try {
                activity.setTitle("Partner login");
            } catch (Throwable thrown) {
                failure[0] = thrown;
            }
        });
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
        assertNull(failure[0]);
        TextView title = activity.findViewById(R.id.bridge_subclass_add_title).findViewById(R.id.common_title_text);
        assertEquals("Partner login", title.getText().toString());
    }

    @Test
    public void reportedDeviceReturnsToTheHome() {
        AddThirdDeviceOauthActivity activity = register();
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("T001");
        HiLinkDeviceEntity added = new HiLinkDeviceEntity();
        added.setDeviceInfo(info);
        EventBus.post(new EventBus.Event2("device_Added", new Intent().putExtra("entity_key", added)));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("com.huawei.smarthome.activity.MainActivity",
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
