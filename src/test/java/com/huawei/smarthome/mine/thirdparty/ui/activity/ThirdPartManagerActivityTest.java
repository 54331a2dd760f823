package com.huawei.smarthome.mine.thirdparty.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job C-23: third-party platforms. With nothing cached the page shows loading; when the cloud
 * refresh fails it shows the no-network page instead of an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartManagerActivityTest {
    @Test
    public void failedRefreshWithoutCacheShowsNoNetwork() throws InterruptedException {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        ThirdPartManagerActivity page = Robolectric.buildActivity(ThirdPartManagerActivity.class).setup().get();
        View noNetwork = page.findViewById(R.id.no_network_layout);
        for (int i = 0; i < 50 && noNetwork.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.third_party_layout).getVisibility());
    }
}
