package com.huawei.smarthome.hilink.about.activity;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.about.model.PushMessage;
import com.huawei.smarthome.hilink.about.model.PushMessageDb;
import com.huawei.smarthome.plugin_hilink_about.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Job A-51: a stored push message (as the app stores it) is listed with the text of its notify
 * bean, both read from the beans' private fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageListActivityTest {
    @Before
    public void setUp() {
        // As in the app's start (HilinkApi.initOnAppStart) and on a device: app context, main page alive, own task.
        Context app = RuntimeEnvironment.getApplication();
        App.getInstance().init(RuntimeEnvironment.getApplication());
        CommonLibUtils.setHiLinkIsAlive("true");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, "com.huawei.smarthome.activity.MainActivity");
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
            .setTasks(Collections.singletonList(task));
    }

    @Test
    public void storedMessageIsListedWithItsText() {
        // In the form HiLinkMainActivityAid.parseMsg builds and onPushMsg stores (event quotes as \').
        String stored = "{\"notifyContent\":\"{\\'MsgType\\':1001,\\'msgDescription\\':\\'Update\\',"
            + "\\'msgUrl\\':\\'u\\'}\",\"cmd\":3,\"sessionID\":\"11078214\"}";
        PushMessageDb.getInstance(RuntimeEnvironment.getApplication()).saveMsg(new PushMessage(stored));
        PushMessageListActivity activity = Robolectric.buildActivity(PushMessageListActivity.class, new Intent())
            .setup().get();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        ListView list = activity.findViewById(R.id.message_list);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_list_layout).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Update:u", ((TextView) row.findViewById(R.id.item_tx)).getText().toString());
    }
}
