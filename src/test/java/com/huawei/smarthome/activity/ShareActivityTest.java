package com.huawei.smarthome.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job C-20: sharing an article. The share sheet's "copy link" puts the title and link on the
 * clipboard and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void copyLinkPutsTitleAndUrlOnClipboard() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent intent = new Intent().putExtra("title", "Smart lamp tips").putExtra("url", "https://example.com/a/1");
        ShareActivity page = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_copy_url).performClick();

        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.endsWith("Smart lamp tipshttps://example.com/a/1"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void globalRegionClosesWithoutShowingTheSheet() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("OVERSEA");
        Intent intent = new Intent().putExtra("title", "Smart lamp tips").putExtra("url", "https://example.com/a/1");
        ShareActivity page = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        assertTrue(page.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
