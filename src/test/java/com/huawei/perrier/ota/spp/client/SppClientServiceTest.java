package com.huawei.perrier.ota.spp.client;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-13: diagnostic packets from the glasses are collected (short ones dropped) and handed to
 * analytics as one session report, after which collecting starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SppClientServiceTest {
    @Test
    public void collectsPacketsAndReportsSession() {
        SppClientService service = Robolectric.buildService(SppClientService.class).get();
        SppClientService.isPsiUpload = true;
        service.messageHandler.sendMessage(Message.obtain(service.messageHandler, 13, new byte[13]));
        ShadowLooper.idleMainLooper();
        assertEquals(0, SppClientService.uploadState);
        service.messageHandler.sendMessage(Message.obtain(service.messageHandler, 13, new byte[14]));
        ShadowLooper.idleMainLooper();
        assertEquals(1, SppClientService.uploadState);

        service.reportSession();
        assertEquals(0, SppClientService.uploadState);
        SppClientService.isPsiUpload = false;
    }
}
