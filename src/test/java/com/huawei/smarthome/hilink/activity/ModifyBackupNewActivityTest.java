package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job A-11: the backup page of a router used only locally says so, and switching backup on shows the
 * backup password field.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyBackupNewActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void switchOnShowsPasswordField() {
        ModifyBackupNewActivity activity = Robolectric.buildActivity(ModifyBackupNewActivity.class, new Intent())
            .setup().get();
        assertEquals(activity.getString(R.string.cfg_backup_modify_enable_sub_title_local),
            ((TextView) activity.findViewById(R.id.cfg_backup_modify_enable_title)).getText().toString());
        SlipButtonView enable = activity.findViewById(R.id.router_cfg_enable_check);
        enable.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.router_backup_edit_pwd_ll).getVisibility());
    }
}
