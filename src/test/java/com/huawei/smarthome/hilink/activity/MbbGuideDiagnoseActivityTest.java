package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-34: the MBB guide's internet check goes on to the Wi-Fi step when the wired link is up,
 * and shows the offline page when the cradle status cannot be read.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideDiagnoseActivityTest {
    private FakeRouter router;

    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        router = FakeRouter.mbb().answer("/api/pin/status", "<response><SimState>257</SimState></response>");
    }

    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void connectedLinkGoesToWifiStep() {
        router.answer("/api/cradle/status-info", "<response><cradlestatus>1</cradlestatus><connectstatus>901"
            + "</connectstatus><connectionmode>3</connectionmode></response>");
        MbbGuideDiagnoseActivity activity = Robolectric.buildActivity(MbbGuideDiagnoseActivity.class, new Intent())
            .setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MbbGuideWifiSettingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("is_offline_setting", true));
    }

    @Test
    public void unreadableCradleShowsOfflinePage() {
        router.answer("/api/cradle/status-info", "<error><code>100002</code><message></message></error>");
        MbbGuideDiagnoseActivity activity = Robolectric.buildActivity(MbbGuideDiagnoseActivity.class, new Intent())
            .setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mbb_line_down_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mbb_progress_layout).getVisibility());
    }
}
