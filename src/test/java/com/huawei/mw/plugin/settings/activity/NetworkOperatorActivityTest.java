package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The network operator screen opens for a WCDMA-only router whose mode list reports one access code.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkOperatorActivityTest {
    @Test
    public void singleCodeModeListOpensWithoutSupportSwitch() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        NetFeatureSwitchEntityModel featureSwitch = new NetFeatureSwitchEntityModel();
        featureSwitch.setNetPreModeSwitch(1);
        EntityCache.putCache("net-feature-switch", featureSwitch);
        NetModeListEntityModel modeList = new NetModeListEntityModel();
        modeList.setAccessList(Collections.singletonList("02"));
        EntityCache.putCache("net-mode-list", modeList);
        NetworkOperatorActivity activity = Robolectric.buildActivity(NetworkOperatorActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.net_network_support_layout).getVisibility());
    }
}
