package com.huawei.mw.plugin.wifiuser.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job B-42: a child's app list marks as blocked every controllable app the router does not allow.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildAppManagerActivityTest {
    @Test
    public void appsNotAllowedByRouterAreBlocked() {
        List<ChildSoftwareEntity> apps = ChildAppUtil.getControlAppList(RuntimeEnvironment.getApplication());
        String allowed = apps.get(1).getId();
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/childAppControl?devid=AA:BB:CC:00:00:05",
            "{\"errcode\":0,\"name\":\"Tom\",\"apps\":[\"" + allowed + "\"]}");
        ChildAppManagerActivity activity = Robolectric.buildActivity(ChildAppManagerActivity.class,
            new Intent().putExtra("device_intent_key", "AA:BB:CC:00:00:05")).setup().get();
        assertTrue(activity.selectedAppIds.size() > 0);
        assertFalse(activity.selectedAppIds.contains(allowed));
    }

    /** Tapping the "other" tab shows the other-apps page (index 4), not the social page. */
    @Test
    public void otherTabShowsOtherPage() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/childAppControl?devid=AA:BB:CC:00:00:05",
            "{\"errcode\":0,\"name\":\"Tom\",\"apps\":[]}");
        ChildAppManagerActivity activity = Robolectric.buildActivity(ChildAppManagerActivity.class,
            new Intent().putExtra("device_intent_key", "AA:BB:CC:00:00:05")).setup().get();
        // The stub layout has no tab rows, so the tap is delivered with a view carrying the tab's id.
        View otherTab = new View(activity);
        otherTab.setId(R.id.app_other_layout);
        activity.onClick(otherTab);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.app_manager_viewpager_layout)).getCurrentItem());
    }
}
