package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-17: a typed USSD code is sent through the router and the reply text is shown; other text is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UssdGeneralActivityTest {
    @Test
    public void sendsCodeAndShowsReply() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/ussd/send", "<?xml version=\"1.0\"?><response>OK</response>")
            .reply("/api/ussd/get", "<?xml version=\"1.0\"?><response><content>Balance 5.00</content></response>");
        UssdGeneralActivity activity = Robolectric.buildActivity(UssdGeneralActivity.class).setup().get();
        activity.commandEditText.setText("*100#");
        activity.findViewById(R.id.ussd_general_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(router.lastBody("/api/ussd/send").contains("*100#"));
        assertTrue(((TextView) activity.findViewById(R.id.ussd_general_result_tx)).getText().toString().contains("Balance 5.00"));
    }

    @Test
    public void refusesTextThatIsNotACode() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        UssdGeneralActivity activity = Robolectric.buildActivity(UssdGeneralActivity.class).setup().get();
        activity.commandEditText.setText("*12a#");
        activity.findViewById(R.id.ussd_general_btn).performClick();
        assertEquals(View.VISIBLE, activity.noCommandTip.getVisibility());
        assertTrue(router.uris.isEmpty());
    }
}
