package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbAiSoundLanguageListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job A-47: the AI speaker's language list marks the router's current language; choosing another
 * and confirming sends it and returns its name.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbAiSoundLanguageSettingActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void listMarksCurrentAndConfirmedChangeIsSent() {
        HiLinkTestEnv.prepare();
        FakeRouter router = FakeRouter.mbb().answer("/api/device/ai-current-language",
            "<response><current_language>en-us</current_language><support_languages>de-de,en-us</support_languages>"
                + "</response>");
        MbbAiSoundLanguageSettingActivity activity = Robolectric.buildActivity(
            MbbAiSoundLanguageSettingActivity.class, new Intent()).setup().get();
        ListView list = activity.findViewById(R.id.all_languages_list_view);
        MbbAiSoundLanguageListAdapter adapter = (MbbAiSoundLanguageListAdapter) list.getAdapter();
        assertEquals(activity.getString(R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de), adapter.getItem(0));
        assertEquals(1, adapter.selectedPosition);
        list.performItemClick(null, 0, 0);
        activity.mConfirmDialogBase.getPositiveButton().performClick();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertTrue(router.sent.get("/api/device/ai-current-language").contains("<current_language>de-de<"));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(10, shadow.getResultCode());
        assertEquals(adapter.getItem(0), shadow.getResultIntent().getStringExtra("currentLanguage"));
    }

    @Test
    public void spacedLanguageListSendsTrimmedCode() {
        HiLinkTestEnv.prepare();
        FakeRouter router = FakeRouter.mbb().answer("/api/device/ai-current-language",
            "<response><current_language>de-de</current_language><support_languages>de-de, en-us</support_languages>"
                + "</response>");
        MbbAiSoundLanguageSettingActivity activity = Robolectric.buildActivity(
            MbbAiSoundLanguageSettingActivity.class, new Intent()).setup().get();
        ListView list = activity.findViewById(R.id.all_languages_list_view);
        list.performItemClick(null, 1, 1);
        activity.mConfirmDialogBase.getPositiveButton().performClick();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertTrue(router.sent.get("/api/device/ai-current-language").contains("<current_language>en-us<"));
    }
}
