package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A mobile router child's URL screen shows the browsing history the router returns.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbChildUrlManagerActivityTest {
    @Test
    public void historyListIsShown() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/ntwk/childUrlControl?devid=AA:BB:CC:00:00:09",
            "{\"errcode\":0,\"type\":0,\"enable\":1,\"urls\":[],\"historyList\":[{\"address\":\"a.com\"}]}");
        MbbChildUrlManagerActivity activity = Robolectric.buildActivity(MbbChildUrlManagerActivity.class,
            new Intent().putExtra("device_intent_key", "AA:BB:CC:00:00:09")).setup().get();
        assertEquals(1, activity.mHistoryList.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_url_history_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_show_no_url_history).getVisibility());
    }
}
