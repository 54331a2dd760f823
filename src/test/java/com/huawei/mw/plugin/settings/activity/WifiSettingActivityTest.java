package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-01: the MBB Wi-Fi settings load the router's SSID, password and hidden state for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingActivityTest {
    @Test
    public void loadsSsidPasswordAndHiddenState() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/wlan/basic-settings", "<?xml version=\"1.0\"?><response><WifiSsid>MyMbb</WifiSsid>"
                + "<WifiHide>0</WifiHide><WifiEnable>1</WifiEnable></response>")
            .reply("/api/wlan/security-settings", "<?xml version=\"1.0\"?><response><WifiAuthmode>WPA2-PSK</WifiAuthmode>"
                + "<WifiWpapsk>secret123</WifiWpapsk><WifiBasicencryptionmodes>AES</WifiBasicencryptionmodes></response>");
        WifiSettingActivity activity = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("MyMbb", activity.ssidEdit.getText().toString());
        assertEquals("secret123", activity.pwdEdit.getText().toString());
        assertFalse(activity.hideSsidCheckBox.isChecked());
    }

    @Test
    public void customCipherRuleIsApplied() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/user/web-feature-switch", "<?xml version=\"1.0\"?><response><pwd_rule_enable>1</pwd_rule_enable>"
                + "</response>")
            .reply("/api/user/rule", "<?xml version=\"1.0\"?><response><wifi_rule>2</wifi_rule>"
                + "<wifi_min_len>10</wifi_min_len><wifi_exclude_set>#</wifi_exclude_set></response>");
        WifiSettingActivity activity = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();
        assertEquals(2, activity.customCipherMin);
        assertEquals(10, activity.wifiPwdMinLength);
        assertEquals("#", activity.cipherKey);
    }
}
