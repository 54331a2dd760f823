package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-46: the screen-light page ticks the sleep time it was given and the router's brightness;
 * a new brightness is sent on save and the row id comes back as result.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbScreenLightSettingActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void showsCurrentValuesAndSavesBrightness() {
        HiLinkTestEnv.prepare();
        FakeRouter router = FakeRouter.mbb()
            .answer("/api/device/screenlight", "<response><screenlight>170</screenlight></response>");
        MbbScreenLightSettingActivity activity = Robolectric.buildActivity(MbbScreenLightSettingActivity.class,
            new Intent().putExtra("id", 2).putExtra("checkedId", 2)).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.one_min_button)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.sixty_percent_button)).isChecked());
        CustomTitle title = activity.findViewById(R.id.screen_light_custom_title);
        assertFalse(title.getMenuBtnEnabled());
        activity.findViewById(R.id.thirty_percent_layout).performClick();
        assertTrue(title.getMenuBtnEnabled());
        activity.onSaveClick(null);
        assertTrue(router.sent.get("/api/device/screenlight").contains("<screenlight>85</screenlight>"));
        assertEquals(2, Shadows.shadowOf(activity).getResultCode());
    }
}
