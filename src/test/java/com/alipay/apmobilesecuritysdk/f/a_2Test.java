package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import cafebabe.SystemConfigUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The config writer stores the updated config where the reader looks for it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class a_2Test {
    @Test
    public void writtenKeyIsInStoredConfig() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a_2.a("testConfig", "deviceKey", "value1");
        String config = SystemConfigUtil.readSystemConfig("testConfig");
        assertNotNull(config);
        assertTrue(new JSONObject(config).has("deviceKey"));
    }
}
