package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-14: the lab-feature list shows the features the router switches on; multiplexing opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbUnstableActivityTest {
    @Test
    public void listsSwitchedOnFeaturesAndOpensMultiplexing() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setUsbDongleEnable(1);
        EntityCache.put("module-switch", modules);
        WifiFeatureSwitchEntityModel wifiFeatures = new WifiFeatureSwitchEntityModel();
        wifiFeatures.setLinkTurboEnable(1);
        EntityCache.put("wifi-feature-switch", wifiFeatures);
        MbbUnstableActivity activity = Robolectric.buildActivity(MbbUnstableActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.unstable_list);
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(MbbMultiplexingActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
