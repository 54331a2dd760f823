package com.huawei.smarthome.scenemgr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job D-22: a device without automations shows the empty view; "create" needs sign-in, so a
 * signed-out user stays on the page. (Signed in, the editor is started with the device
 * AES-encrypted through AesCryptUtils, which goes through the hidden key.)
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentSceneDeviceActivityTest {
    @Test
    public void emptyListAndCreateNeedsSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        HiLinkDeviceEntity lamp = new HiLinkDeviceEntity();
        lamp.setDeviceId("dev-1");
        IntelligentSceneDeviceActivity activity = Robolectric.buildActivity(IntelligentSceneDeviceActivity.class,
            new Intent().putExtra("send_hilink_device_entity_key", lamp)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());

        activity.onClick(activity.findViewById(R.id.add_area));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
