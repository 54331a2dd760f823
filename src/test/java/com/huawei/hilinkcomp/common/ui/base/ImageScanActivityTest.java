package com.huawei.hilinkcomp.common.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import cafebabe.BridgeRegistry;

import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilinkapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-27: a picture on the router's storage, tapped in the router page, opens the picture viewer
 * with its address under the router's /sdcard; a picture that cannot be loaded shows the default
 * picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageScanActivityTest {
    @Test
    public void routerPictureOpensViewer() throws Exception {
        BridgeRegistry.start();
        RestfulService.setIp("127.0.0.1:1");
        Intent page = new Intent().putExtra("wifi_user_ruter_manager_url", "http://127.0.0.1/html/index.html");
        RouterManagerActivity router = Robolectric.buildActivity(RouterManagerActivity.class, page).setup().get();
        shadowOf(router).getNextStartedActivity(); // the app's first-resume jump
        HtmlAjaxData bridge = (HtmlAjaxData) shadowOf(router.mWebView).getJavascriptInterface("ajaxAction");

        bridge.playMediaFile("/photos/a.jpg", 100);
        Intent viewer = shadowOf(router).getNextStartedActivity();
        assertEquals(ImageScanActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("click_file_url").endsWith("/sdcard/photos/a.jpg"));

        ImageScanActivity activity = Robolectric.buildActivity(ImageScanActivity.class, viewer).setup().get();
        ImageView image = activity.findViewById(R.id.scan_image);
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
        assertEquals(R.drawable.ic_picture_default, shadowOf(image.getDrawable()).getCreatedFromResId());
        RestfulService.setIp("");
    }
}
