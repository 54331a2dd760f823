package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import cafebabe.BaseUtil2;

/**
 * Job E-27: adding a linkage rule for a gateway sensor needs an account sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SevenIfttListActivityTest {
    @Test
    public void addingRuleNeedsSignIn() {
        HiLinkDeviceEntity sensor = new HiLinkDeviceEntity();
        sensor.setDeviceId("door1");
        Intent intent = new Intent().putExtra("send_hilink_device_entity_key", sensor)
            .putExtra("display_play_view", true);
        SevenIfttListActivity activity = Robolectric.buildActivity(SevenIfttListActivity.class, intent).setup().get();
        // The toast goes through the app context, which the app's start would have set.
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        activity.findViewById(R.id.add_area).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(activity.getString(R.string.smarthome_not_logged_in), toast.getText().toString());
    }
}
