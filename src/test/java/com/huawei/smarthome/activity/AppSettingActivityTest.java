package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-14: the security-check switch. It starts on; turning it off stores "checked" (the
 * launcher's root/screen-lock warning is then skipped).
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {
    @Test
    public void switchingOffStoresTheChoice() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        AppSettingActivity page = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        CompoundButton check = page.findViewById(R.id.settings_security_check).findViewById(R.id.switch_widget);
        assertTrue(check.isChecked());

        check.setChecked(false);
        assertEquals("true", DataBaseApi.getInternalStorage("is_security_tips_checked"));
    }
}
