package com.huawei.smarthome.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cafebabe.AppContextHolder;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;
import cafebabe.LogCollectionPrefs;
import cafebabe.UserAgreementUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-02: the global permission notice. Agree records the consent, clears the pending claim,
 * resumes start-up (show_advertisement_view) and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionNoticeActivityTest {
    @Test
    public void agreeRecordsConsentAndResumesStartUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("OVERSEA");
        List<String> events = new ArrayList<>();
        EventBus.register(event -> events.add(event.mAction), 2, "show_advertisement_view");

        PermissionNoticeActivity page = Robolectric.buildActivity(PermissionNoticeActivity.class).setup().get();
        page.findViewById(R.id.oversea_useragreement_start).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(UserAgreementUtils.isAgreementClaim());
        assertEquals(1, events.size());
        assertTrue(page.isFinishing());
    }

    @Test
    public void cancelLeavesLogCollectionOff() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("OVERSEA");
        LogCollectionPrefs.setLogCollection("");
        LogCollectionPrefs.setAgreementLogCollection(false);

        PermissionNoticeActivity page = Robolectric.buildActivity(PermissionNoticeActivity.class).setup().get();
        page.findViewById(R.id.oversea_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", LogCollectionPrefs.getLogCollection());
        assertFalse(LogCollectionPrefs.isAgreementLogCollection());
    }
}
