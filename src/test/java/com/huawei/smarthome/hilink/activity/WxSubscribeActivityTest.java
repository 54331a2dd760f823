package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;

import cafebabe.SocialManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job A-23: the WeChat message switches need a bound account; without the router's subscription info
 * the page shows its reload view.
 */
@RunWith(RobolectricTestRunner.class)
public class WxSubscribeActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        SocialManager.SingletonHolder.getInstance().socialInfo = null;
    }

    @Test
    public void closesWithoutBinding() {
        WxSubscribeActivity activity = Robolectric.buildActivity(WxSubscribeActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unansweredRouterShowsReload() {
        SocialManager.SingletonHolder.getInstance().socialInfo = new SocialInfo();
        WxSubscribeActivity activity = Robolectric.buildActivity(WxSubscribeActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_subscribe_failed).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.root_subscribe_wx).getVisibility());
    }
}
