package com.huawei.app.devicecontrol.utils;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Job E-21: the body scale page shows the newest measurement of the chosen user, and the user list leaves
 * out the scale's built-in "default" user.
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
}
