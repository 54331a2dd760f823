package com.huawei.smarthome.activity;

import static org.junit.Assert.assertNotNull;

import android.os.Build;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HmsPermissionSettingGuideActivityTest {
    @Test
    public void opensBelowLollipop() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            HmsPermissionSettingGuideActivity page =
                Robolectric.buildActivity(HmsPermissionSettingGuideActivity.class).create().get();
            assertNotNull(page.findViewById(R.id.hms_guide_img_back));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
