package com.huawei.smarthome.common.db.dbtable.othertable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cafebabe.AppContextHolder;
import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;
import cafebabe.LotteryStorage;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-21: the lottery page keeps the activity the server sent; an activity that came without an
 * activity code is stored and read back all the same.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityManagerTest {
    @Test
    public void activityWithoutCodeIsStored() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        AppContextHolder.setDatabase(new SmartHomeDatabase());
        ActivityInfoResponse activity = new ActivityInfoResponse();
        activity.setActivityTag("iumfqnt3qqwpilchrehd");
        activity.setCredit(30);
        LotteryStorage.saveActivityInfo(activity);

        ActivityInfoResponse stored = LotteryStorage.getActivityInfo();
        assertNotNull(stored);
        assertEquals(30, stored.getCredit());
    }
}
