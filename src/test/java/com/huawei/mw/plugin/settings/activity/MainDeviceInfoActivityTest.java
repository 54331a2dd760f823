package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Job B-24: the router detail page shows the live WAN speed, in Mbps from 1024 kbit/s and in Kbps below.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDeviceInfoActivityTest {
    @Test
    public void showsWanSpeedWithUnits() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wan?type=active",
            "{\"errcode\":0,\"DownBandwidth\":200,\"UpBandwidth\":100}");
        MainDeviceInfoActivity activity = Robolectric.buildActivity(MainDeviceInfoActivity.class).setup().get();
        assertEquals("1.6", activity.downloadRateText.getText().toString());
        assertEquals(" /Mbps", activity.downloadUnitText.getText().toString());
        assertEquals("800", activity.uploadRateText.getText().toString());
        assertEquals(" /Kbps", activity.uploadUnitText.getText().toString());
    }

    @Test
    public void restartWithNoReplyShowsFailure() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        // The restart request gets no reply at all (null), as on a network failure.
        Entity.initialize(new FakeRouter() {
            @Override
            public void applyFinal(BaseBuilder builder, ResponseCallback3 callback) {
                if ("/api/device/control".equals(builder.uri)) {
                    callback.onResponse(null);
                } else {
                    super.applyFinal(builder, callback);
                }
            }
        });
        MainDeviceInfoActivity activity = Robolectric.buildActivity(MainDeviceInfoActivity.class).setup().get();
        activity.messageHandler.sendEmptyMessage(10);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_plugin_settings_information_reboot_fail),
            toast.getText().toString());
    }
}
