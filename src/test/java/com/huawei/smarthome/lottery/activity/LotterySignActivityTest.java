package com.huawei.smarthome.lottery.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-21: the daily sign-in lottery page opens with its advert banner, whose pager the banner
 * helper looks up on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LotterySignActivityTest {
    @Test
    public void pageOpensWithBannerPager() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        LotterySignActivity page = Robolectric.buildActivity(LotterySignActivity.class).setup().get();

        assertNotNull(page.advertBanner.bannerViewPager);
        assertSame(page.findViewById(R.id.banner_vp_pager), page.advertBanner.bannerViewPager);
    }
}
