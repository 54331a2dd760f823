package com.huawei.smarthome.lottery.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-21: the winners ticker on the lottery page shows the records one after another and starts
 * again after the last.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryMarqueeViewTest {
    @Test
    public void tickerShowsRecordsInTurn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LotteryMarqueeView marquee = new LotteryMarqueeView(activity);
        List<AwardRecordEntity> records = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AwardRecordEntity record = new AwardRecordEntity();
            record.setAccountId("user" + i);
            record.setAwardName("prize");
            records.add(record);
        }
        marquee.setAwardRecordList(records);
        marquee.autoScrollTask.run();
        marquee.autoScrollTask.run();
        marquee.autoScrollTask.run();

        assertEquals(" user1 prize", ((TextView) marquee.getCurrentView()).getText().toString());
    }
}
