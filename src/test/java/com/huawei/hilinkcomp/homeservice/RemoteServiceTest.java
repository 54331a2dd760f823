package com.huawei.hilinkcomp.homeservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import cafebabe.MqttConnector;

import com.huawei.hilinkcomp.common.lib.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job F-29: the relay service keeps running at home and binds the app's MQTT service for live
 * device events; overseas it stops itself at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {
    @Test
    public void runsAtHomeStopsOverseas() {
        Application app = RuntimeEnvironment.getApplication();
        App.getInstance().init(app);
        RemoteService service = Robolectric.buildService(RemoteService.class).create().get();
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(MqttConnector.getInstance().isBound);
        service.onDestroy();

        app.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE).edit()
            .putString("country_code", "OVERSEA").commit();
        service = Robolectric.buildService(RemoteService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(MqttConnector.getInstance().isBound);
    }
}
