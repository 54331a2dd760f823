package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cafebabe.BaseUtil2;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;

/**
 * Job E-24: the speaker's sound page opens in the overseas region and closes with the offline notice
 * when the BLE link to the speaker drops.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoenixSoundEffectActivityTest {
    @After
    public void tearDown() {
        CustCommUtil.setRegion(null);
    }

    @Test
    public void closesWhenSpeakerDisconnects() {
        // Robolectric's activity manager has no global configuration; read the font scale before the
        // app context (which the speaker pages need for their locale) is set.
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        // The speaker pages open only in the overseas regions.
        CustCommUtil.setRegion("OVERSEA");
        HiLinkDeviceEntity speaker = new HiLinkDeviceEntity();
        speaker.setDeviceId("X001-1");
        PhoenixSoundEffectActivity activity = Robolectric.buildActivity(PhoenixSoundEffectActivity.class,
            new Intent().putExtra("deviceEntity", speaker)).setup().get();
        assertFalse(activity.isFinishing());
        EventBus.post(new EventBus.Event2("phoenix_ble_unconnect", new Intent()));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(activity.getString(R.string.common_device_offline_title), toast.getText().toString());
    }

    @Test
    public void showsBassWeightPushedByDevice() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("OVERSEA");
        HiLinkDeviceEntity speaker = new HiLinkDeviceEntity();
        speaker.setDeviceId("X001-1");
        PhoenixSoundEffectActivity activity = Robolectric.buildActivity(PhoenixSoundEffectActivity.class,
            new Intent().putExtra("deviceEntity", speaker)).setup().get();
        // The device reports bass weight 9, which is 3 dB once its offset of 6 is removed.
        EventBus.post(new EventBus.Event2("phoenix_acousticsAbility",
            new Intent().putExtra("acousticsAbility", "{\"bassWeight\":9}")));
        ShadowLooper.idleMainLooper();
        TextView bassWeight = activity.findViewById(R.id.tv_bass_weight);
        assertEquals("3dB", bassWeight.getText().toString());
    }
}
