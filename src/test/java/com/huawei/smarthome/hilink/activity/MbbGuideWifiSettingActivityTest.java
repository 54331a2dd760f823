package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-35: in the MBB Wi-Fi step, "same as Wi-Fi password" copies the Wi-Fi password (cut to the
 * 15-character login limit) into the locked login field; unticking clears and unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideWifiSettingActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void samePasswordBoxCopiesAndLocksLoginPassword() {
        HiLinkTestEnv.prepare();
        FakeRouter.mbb();
        MbbGuideWifiSettingActivity activity = Robolectric.buildActivity(MbbGuideWifiSettingActivity.class,
            new Intent()).setup().get();
        EditText wifiPwd = activity.findViewById(R.id.mbb_wifi_password_et);
        EditText loginPwd = activity.findViewById(R.id.mbb_login_password_et);
        CheckBox same = activity.findViewById(R.id.mbb_same_password_checkbox);
        wifiPwd.setText("abcdefgh1234567890");
        same.setChecked(true);
        assertEquals("abcdefgh1234567", loginPwd.getText().toString());
        assertEquals("abcdefgh1234567", wifiPwd.getText().toString());
        assertFalse(loginPwd.isEnabled());
        same.setChecked(false);
        assertEquals("", loginPwd.getText().toString());
        assertTrue(loginPwd.isEnabled());
    }
}
