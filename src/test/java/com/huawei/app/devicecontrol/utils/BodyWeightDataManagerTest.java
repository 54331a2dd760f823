package com.huawei.app.devicecontrol.utils;

import static org.junit.Assert.assertEquals;

import cafebabe.DateUtils4;

import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Job E-21: the body scale page shows the newest measurement of the chosen user, and the user list leaves
 * out the scale's built-in "default" user; measurement times are UTC.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyWeightDataManagerTest {
    private static BodyWeightData measured(String time, int weight) {
        BodyWeightData data = new BodyWeightData();
        data.setMeasureTime(time);
        data.setWeight(weight);
        return data;
    }

    private static UserDataTable user(String id) {
        UserDataTable user = new UserDataTable();
        user.setUserDataId(id);
        return user;
    }

    @Test
    public void latestMeasurementAndRealUsers() {
        BodyWeightData latest = BodyWeightDataManager.getLatestBodyWeightData(Arrays.asList(
            measured("20261201T080000Z", 7010), measured("20261215T073000Z", 6950), measured("20261210T070000Z", 7000)));
        assertEquals(6950, latest.getWeight());
        List<UserDataTable> users = BodyWeightDataManager.excludeDefaultUser(
            Arrays.asList(user("default"), user("u-anna"), null, user("u-ben")));
        assertEquals(2, users.size());
        assertEquals("u-anna", users.get(0).getUserDataId());
    }

    @Test
    public void measureTimeIsReadAsUtc() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            assertEquals(1796112000000L, DateUtils4.utcTimeToDate("20261201T080000Z").getTime());
            assertEquals("2026-12-01 16:00", DateUtils4.utcTimeToDateString("20261201T080000Z"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
