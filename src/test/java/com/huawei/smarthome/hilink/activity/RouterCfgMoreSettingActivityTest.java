package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-10: leaving the restore's "more settings" page without "next" hands back the settings it was
 * given.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterCfgMoreSettingActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void backKeepsGivenIpv6Setting() {
        BackupMoreSettingModel given = new BackupMoreSettingModel();
        given.setIpv6Enable(1);
        Intent intent = new Intent().putExtra("backup_request_info", given).putExtra("backup_request_ipv6", true);
        RouterCfgMoreSettingActivity activity =
            Robolectric.buildActivity(RouterCfgMoreSettingActivity.class, intent).setup().get();
        activity.onBackPressed();
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(1, ((BackupMoreSettingModel) result.getSerializableExtra("backup_request_info")).getIpv6Enable());
    }
}
