package com.huawei.hilinkcomp.common.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cafebabe.BridgeRegistry;

import com.huawei.smarthome.hilinkapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job F-28: sharing a router/award page opens the bottom sheet; without WeChat "friends" closes
 * the page without sending; "copy link" puts the page address on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class WxShareActivityTest {
    private static final String URL = "https://share.example/award.html";

    @Test
    public void shareSheetChoices() {
        BridgeRegistry.start();
        Intent intent = new Intent().putExtra("ShareUrl", URL).putExtra("ShareTitle", "Award")
            .putExtra("ShareDesc", "Win");
        WxShareActivity activity = Robolectric.buildActivity(WxShareActivity.class, intent).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.iv_share_weixin).performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(WxShareActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_copy_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
