package com.huawei.smarthome.lottery.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
 * Job C-21: "my prizes". The server's award list is sorted into usable, used and expired tabs;
 * a redeemed coupon counts as used only when its coupon is spent (status 4) or missing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAwardListActivityTest {
    @Test
    public void awardsAreCountedPerTab() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        MyAwardListActivity page = Robolectric.buildActivity(MyAwardListActivity.class).setup().get();
        page.onResult(0, "", "["
            + "{\"exchange_status\":\"not_exchange\",\"award_type\":\"1\"},"
            + "{\"exchange_status\":\"is_exchange\",\"award_type\":\"2\",\"coupon_info\":{\"status\":\"1\"}},"
            + "{\"exchange_status\":\"is_exchange\",\"award_type\":\"2\",\"coupon_info\":{\"status\":\"4\"}},"
            + "{\"exchange_status\":\"is_exchange\",\"award_type\":\"2\"},"
            + "{\"exchange_status\":\"is_exchange\",\"award_type\":\"1\"},"
            + "{\"exchange_status\":\"abandond\",\"award_type\":\"1\"}]");
        ShadowLooper.idleMainLooper();

        assertEquals(page.getString(R.string.lottery_my_award_usable).replace("%d", "2"), text(page, R.id.usable_text));
        assertEquals(page.getString(R.string.lottery_my_award_used).replace("%d", "3"), text(page, R.id.used_text));
        assertEquals(page.getString(R.string.lottery_my_award_expired).replace("%d", "1"), text(page, R.id.expired_text));
    }

    private static String text(MyAwardListActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
