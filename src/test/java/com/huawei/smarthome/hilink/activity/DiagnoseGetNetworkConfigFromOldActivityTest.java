package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.BuilderApplyListener;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-06: learning the account from the old router; when the router cannot be reached, the page
 * shows the failed view so the user can retry or go back.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseGetNetworkConfigFromOldActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        EntityCache.put("device-info", null);
        FakeRouter.reset();
    }

    @Test
    public void unreachableRouterShowsFailedView() {
        // A request that fails on the network comes back as a bare BaseEntityModel.
        Entity.initialize(new BuilderApplyListener() {
            @Override
            public void applyFinal(BaseBuilder builder, ResponseCallback3 callback) {
                callback.onResponse(new BaseEntityModel());
            }

            @Override
            public void applyPartial(BaseBuilder builder, ResponseCallback3 callback) {
                applyFinal(builder, callback);
            }
        });
        DiagnoseGetNetworkConfigFromOldActivity activity = Robolectric.buildActivity(
            DiagnoseGetNetworkConfigFromOldActivity.class, new Intent()).create().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.learn_from_old_router_failed_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.learning_from_old_layout).getVisibility());
    }

    @Test
    public void routerWithoutCustInfoOpensGuide() {
        // A router that reports its friendly name but no customer info.
        DeviceInfoEntityModel deviceInfo = new DeviceInfoEntityModel();
        deviceInfo.setFriendlyName("WS5200");
        EntityCache.put("device-info", deviceInfo);
        DiagnoseGetNetworkConfigFromOldActivity activity = Robolectric.buildActivity(
            DiagnoseGetNetworkConfigFromOldActivity.class, new Intent()).create().get();
        assertNotNull(activity.findViewById(R.id.diagnose_dhcp_guide_set));
    }
}
