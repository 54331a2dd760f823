package com.huawei.smarthome.plugin.communicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.activity.PluginDownloadDialogActivity;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-29: tapping the "plugin missing" push notification opens the "download plugin?" dialog
 * for the pushed device; the dialog closes itself when the device is not in the home.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginVoipNotificationServiceTest {
    @Test
    public void missingPluginTapOpensDownloadDialog() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        CustCommUtil.setRegion("ZH");
        Intent tap = new Intent(app, PluginVoipNotificationService.class).putExtra("devId", "dev-9")
            .putExtra("isFromPush", true).putExtra("voipCallNotificationJumpKey", 1002);
        Robolectric.buildService(PluginVoipNotificationService.class, tap).create().startCommand(0, 1);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PluginDownloadDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dev-9", next.getStringExtra("devId"));
        assertTrue(next.getBooleanExtra("isFromPush", false));

        PluginDownloadDialogActivity dialog = Robolectric.buildActivity(PluginDownloadDialogActivity.class, next)
            .setup().get();
        assertTrue(dialog.isFinishing());
    }
}
