package com.huawei.smarthome.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cafebabe.AppContextHolder;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;
import cafebabe.UserAgreementUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-02: the China agreement page. Agree stores the consent and resumes start-up; Cancel asks
 * every process to end.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        EventBus.register(event -> events.add(event.mAction), 2, "show_advertisement_view",
            "action_kill_all_process");
    }

    @Test
    public void agreeStoresConsentAndResumesStartUp() {
        UserAgreementUtils.setAgreementClaim(false);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        page.findViewById(R.id.useragreement_start).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(UserAgreementUtils.isAgreement());
        assertEquals("[show_advertisement_view]", events.toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void cancelEndsAllProcesses() {
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        page.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[action_kill_all_process]", events.toString());
    }
}
