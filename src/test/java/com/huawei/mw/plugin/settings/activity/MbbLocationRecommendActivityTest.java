package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-32: the placement test recommends the best-scoring spot from the router's test history.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbLocationRecommendActivityTest {
    private static final String RECORD = "<positionInfo><testTime>2024-03-0%d 10:00</testTime><testPosition>%s</testPosition>"
        + "<recommendDegree>%d</recommendDegree><testScore>%d</testScore></positionInfo>";

    @Test
    public void recommendsBestScoringSpot() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/monitoring/best-position-result",
            "<?xml version=\"1.0\"?><response><infoList>" + String.format(RECORD, 1, "Bedroom", 2, 60)
            + String.format(RECORD, 2, "Hall", 3, 80) + "</infoList></response>");
        MbbLocationRecommendActivity activity = Robolectric.buildActivity(MbbLocationRecommendActivity.class).setup().get();
        String text = activity.historyPositionRecord.getText().toString();
        assertTrue(text, text.contains("Hall") && !text.contains("Bedroom"));
    }

    @Test
    public void recordWithoutScoreDoesNotCrash() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/monitoring/best-position-result",
            "<?xml version=\"1.0\"?><response><infoList>" + String.format(RECORD, 2, "Hall", 3, 80)
            + "<positionInfo><testTime>2024-03-03 10:00</testTime><testPosition>Bedroom</testPosition>"
            + "<recommendDegree>2</recommendDegree></positionInfo></infoList></response>");
        MbbLocationRecommendActivity activity = Robolectric.buildActivity(MbbLocationRecommendActivity.class).setup().get();
        assertTrue(activity.historyPositionRecord.getText().toString().contains("Hall"));
    }
}
