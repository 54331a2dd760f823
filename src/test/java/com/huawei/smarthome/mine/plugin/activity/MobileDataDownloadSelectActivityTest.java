package com.huawei.smarthome.mine.plugin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-13: the "plugin downloads on mobile data" setting. Its two choices are listed, the stored
 * one is checked, and a tap stores the new choice and hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileDataDownloadSelectActivityTest {
    @Test
    public void choiceIsStoredAndReturned() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        MobileDataDownloadSelectActivity page =
            Robolectric.buildActivity(MobileDataDownloadSelectActivity.class).setup().get();
        ListView list = page.findViewById(R.id.language_list_view);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        assertEquals("0", DataBaseApi.getInternalStorage("mobile_download_plugin_type"));
        assertEquals("0", shadowOf(page).getResultIntent().getStringExtra("mobile_download_plugin_type"));
    }
}
