package com.huawei.smarthome.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;
import cafebabe.LogUploadController;

import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-18: background log upload. With uploading switched off the service stops at once; when
 * started in mode 1 it runs in the foreground and stays sticky while the upload works.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLogServiceTest {
    @Test
    public void switchedOffStopsAndForegroundModeRuns() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent start = new Intent().putExtra("service_start_mode", 1);

        LogUploadController.getInstance().enabled = false;
        UploadLogService off = Robolectric.buildService(UploadLogService.class, start).create().get();
        assertEquals(Service.START_NOT_STICKY, off.onStartCommand(start, 0, 1));
        assertTrue(shadowOf(off).isStoppedBySelf());

        LogUploadController.getInstance().enabled = true;
        UploadLogService on = Robolectric.buildService(UploadLogService.class, start).create().get();
        assertFalse(shadowOf(on).isStoppedBySelf());
        assertEquals(Service.START_STICKY, on.onStartCommand(start, 0, 2));
        assertNotNull(shadowOf(on).getLastForegroundNotification());
    }
}
