package com.huawei.smarthome.scenemgr.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import cafebabe.AppContextHolder;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.rule.ActionDelayResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * Job D-23: the run log lists each run once; a "logs changed" notice reloads the first page in
 * place of the list instead of adding it again.
 */
@RunWith(RobolectricTestRunner.class)
public class IftttLogListActivityTest {
    private static void deliver(IftttLogListActivity activity, RuleEventsEntity page) {
        // The page arrives through the screen's result handler, as the cloud answer does.
        Handler handler = ReflectionHelpers.getField(activity, "handler");
        handler.sendMessage(Message.obtain(handler, 0, page));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logsChangedReplacesTheList() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        ActivityController<IftttLogListActivity> controller =
            Robolectric.buildActivity(IftttLogListActivity.class).setup();
        IftttLogListActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        BaseActionResultEntity delay = new ActionDelayResultEntity();
        delay.setType("DELAY");
        RuleEventObject run = new RuleEventObject();
        run.setName("Evening");
        run.setActionResults(Arrays.asList(delay));
        RuleEventDataEntity event = new RuleEventDataEntity();
        event.setStartTime("2024-05-01 20:00:00");
        event.setEventObject(run);
        RuleEventsEntity page = new RuleEventsEntity();
        page.setDataList(Arrays.asList(event));

        deliver(activity, page);
        int shown = activity.logList.size();
        // The bus hands the notice to the screen's listener on a worker thread; it is called
        // here directly so the order is fixed.
        EventBus.EventListener listener = ReflectionHelpers.getField(activity, "mEventBusCallback");
        listener.onEvent(new EventBus.Event2("rule_logs_changed"));
        deliver(activity, page);
        assertEquals(shown, activity.logList.size());
        controller.destroy();
    }
}
