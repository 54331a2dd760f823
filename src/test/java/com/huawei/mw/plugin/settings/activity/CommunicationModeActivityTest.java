package com.huawei.mw.plugin.settings.activity;


import static org.junit.Assert.assertTrue;


import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-12: the MBB network-mode screen checks the router's mode and saves the one the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationModeActivityTest {
    @Test
    public void showsRouterModeAndSavesTheNewChoice() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/net/net-mode-limit", "<?xml version=\"1.0\"?><response><limitenable>0</limitenable></response>")
            .reply("/api/net/net-mode-info", "<?xml version=\"1.0\"?><response><modeinfo>1</modeinfo><modetype>1</modetype></response>");
        CommunicationModeActivity activity = Robolectric.buildActivity(CommunicationModeActivity.class).setup().get();
        assertTrue(activity.hsaModeRadioButton.isChecked());
        activity.findViewById(R.id.hs_mode_layout).performClick();
        router.reply("/api/net/net-mode-info", "<?xml version=\"1.0\"?><response>OK</response>");
        activity.onSaveClick(null);
        String body = router.lastBody("/api/net/net-mode-info");
        assertTrue(body, body.contains("<modeinfo>0</modeinfo>"));
        assertTrue(activity.isFinishing());
    }
}
