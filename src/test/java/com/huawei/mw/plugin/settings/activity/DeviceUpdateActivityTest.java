package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-26: the router update list shows the router's last upgrade time in its row.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpdateActivityTest {
    @Test
    public void rowShowsUpgradeTime() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wan?type=active", "{\"errcode\":0}")
            .reply("/api/system/onlinestate", "{\"errcode\":0,\"UpdateState\":17,\"CurrentVersion\":\"1.0.0\","
                + "\"CurrentUpgradeTime\":\"2023-05-06 07:08:09\"}");
        DeviceUpdateActivity activity = Robolectric.buildActivity(DeviceUpdateActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.id_plugin_device_updatemanager_devicelist);
        list.layout(0, 0, 1080, 1920);
        TextView time = list.getChildAt(0).findViewById(R.id.plugin_setting_deivceupdate_item_last_upgradetime);
        assertTrue(time.getText().toString(), time.getText().toString().contains("2023-05-06 07:08:09"));
    }
}
