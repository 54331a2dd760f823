package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job E-36: the disclaimer page loads the cloud H5 disclaimer for product 115F, and nothing for others.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDisclaimerActivityTest {
    private static String loadedUrl(String productId) {
        // The running app has marked HiLink alive; otherwise CustomBaseActivity restarts the main screen.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId(productId);
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceInfo(info);
        DeviceDisclaimerActivity activity = Robolectric.buildActivity(DeviceDisclaimerActivity.class,
            new Intent().putExtra("intent_data", device)).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void loadsDisclaimerOnlyFor115F() {
        assertTrue(loadedUrl("115F").endsWith("115F/h5_001/disclaimer.html"));
        assertNull(loadedUrl("1001"));
    }
}
