package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cafebabe.ConnectHelper;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job F-02: opened from the "new version" notification, the update page shows the new firmware
 * version the update check stored, and offers the download.
 */
@RunWith(RobolectricTestRunner.class)
public class OTAActivityTest {
    @After
    public void forget() {
        ConnectHelper.sharedPreferences = null;
    }

    @Test
    public void notificationOpensNewVersion() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectHelper.sharedPreferences = app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        ConnectHelper.put("CLOUD_VERSION", "1.0.0.9");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, HOTAService.class),
            new ComponentName(app, HOTAService.class), Robolectric.buildService(HOTAService.class).create().get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SppClientService.class),
            new ComponentName(app, SppClientService.class), Robolectric.buildService(SppClientService.class).get().onBind(null));

        OTAActivity page = Robolectric.buildActivity(OTAActivity.class,
            new Intent().putExtra("hota_Find_New_Version", "1.0.0.9")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.new_version_view).getVisibility());
        assertEquals("V1.0.0.9", ((TextView) page.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_download).getVisibility());
    }
}
