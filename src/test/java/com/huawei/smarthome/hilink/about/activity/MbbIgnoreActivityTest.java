package com.huawei.smarthome.hilink.about.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job A-51: "ignore" on a device notification cancels that notification and closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbIgnoreActivityTest {
    @Test
    public void ignoreCancelsTheNotification() {
        App.getInstance().init(RuntimeEnvironment.getApplication());
        CommonLibUtils.setHiLinkIsAlive("true");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(7, new Notification());
        MbbIgnoreActivity activity = Robolectric.buildActivity(MbbIgnoreActivity.class,
            new Intent().putExtra("notificationId", 7)).setup().get();
        assertEquals(0, Shadows.shadowOf(manager).size());
        assertTrue(activity.isFinishing());
    }
}
