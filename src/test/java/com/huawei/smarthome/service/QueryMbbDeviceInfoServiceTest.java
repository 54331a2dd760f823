package com.huawei.smarthome.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.login.receiver.WifiStateReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-34: the router status keeper. When Wi-Fi is lost the Wi-Fi receiver forgets the router
 * address and tells the status service, which stops polling the router's upgrade state; an
 * upgrade notice from the app is passed on to the router card.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryMbbDeviceInfoServiceTest {
    @Test
    public void wifiLossReachesService() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        QueryMbbDeviceInfoService service = Robolectric.buildService(QueryMbbDeviceInfoService.class).create().get();
        RestfulServiceConfig.setIp("127.0.0.1");

        new WifiStateReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("", RestfulServiceConfig.getIp());
        assertFalse(service.isWifiConnected);
    }

    @Test
    public void upgradeNoticeReachesRouterCard() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        Robolectric.buildService(QueryMbbDeviceInfoService.class).create();
        List<Intent> seen = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                seen.add(intent);
            }
        }, new IntentFilter("com.huawei.mw.action.UPDATE_NEWVERSION"));

        // The app's own broadcasts carry its in-app permission, which the receiver requires.
        shadowOf((Application) app).grantPermissions(app.getPackageName() + ".INSIDE_APP_BROADCAST");
        app.sendBroadcast(new Intent("appUpdateAction").putExtra("notification", 5));
        ShadowLooper.idleMainLooper();
        assertEquals(1, seen.size());
        assertEquals(3, seen.get(0).getIntExtra("notification_type", 0));
    }
}
