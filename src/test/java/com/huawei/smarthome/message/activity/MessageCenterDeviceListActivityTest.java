package com.huawei.smarthome.message.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * Job C-11: a message list that failed to load shows the list again once a later refresh
 * succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterDeviceListActivityTest {
    @Test
    public void successfulRefreshAfterFailureShowsList() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        MessageCenterDeviceListActivity page =
            Robolectric.buildActivity(MessageCenterDeviceListActivity.class).setup().get();
        page.new MessageListCallback().onResult(-1, "", null);
        ShadowLooper.idleMainLooper();

        page.new MessageListCallback().onResult(0, "", Collections.singletonList(new MessageCenterListInfoBean()));
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, page.networkErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());
    }
}
