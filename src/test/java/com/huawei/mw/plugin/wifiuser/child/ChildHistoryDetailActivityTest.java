package com.huawei.mw.plugin.wifiuser.child;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cafebabe.ChildAppUtil;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-43: a child's history opens on today's online time per category; under a minute counts as none.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildHistoryDetailActivityTest {
    @Test
    public void showsTodaysTimePerCategory() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        ChildSafeMainMessageEntity child = JsonUtil4.parseObject("{\"newFlag\":0,\"today\":{\"time\":"
            + "{\"total\":3630,\"study\":3600,\"game\":30},\"appSorts\":[]}}", ChildSafeMainMessageEntity.class);
        ChildHistoryDetailActivity activity = Robolectric.buildActivity(ChildHistoryDetailActivity.class,
            new Intent().putExtra("common_data_key", child)).setup().get();
        assertEquals(ChildAppUtil.formatDuration(activity, 3600, true, 1), text(activity, R.id.tv_home_safe_study_time));
        assertEquals(ChildAppUtil.formatDuration(activity, 0, true, 1), text(activity, R.id.tv_home_safe_game_time));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_child_safe_yesterday_layout).getVisibility());
    }

    @Test
    public void yesterdayTabShowsYesterdaysTime() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        ChildSafeMainMessageEntity child = JsonUtil4.parseObject("{\"newFlag\":1,"
            + "\"today\":{\"time\":{\"total\":3600,\"study\":3600},\"appSorts\":[]},"
            + "\"yesterday\":{\"time\":{\"total\":7200,\"study\":7200},\"appSorts\":[]}}",
            ChildSafeMainMessageEntity.class);
        ChildHistoryDetailActivity activity = Robolectric.buildActivity(ChildHistoryDetailActivity.class,
            new Intent().putExtra("common_data_key", child)).setup().get();
        View yesterdayTab = activity.findViewById(R.id.ll_child_safe_yesterday_layout);
        assertEquals(View.VISIBLE, yesterdayTab.getVisibility());
        yesterdayTab.performClick();
        assertEquals(ChildAppUtil.formatDuration(activity, 7200, true, 1), text(activity, R.id.tv_home_safe_study_time));
    }

    @Test
    public void weekWithoutDataShowsNoDataLayout() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        ChildSafeMainMessageEntity child = JsonUtil4.parseObject("{\"newFlag\":0,\"today\":{\"time\":"
            + "{\"total\":3600,\"study\":3600},\"appSorts\":[]}}", ChildSafeMainMessageEntity.class);
        ChildHistoryDetailActivity activity = Robolectric.buildActivity(ChildHistoryDetailActivity.class,
            new Intent().putExtra("common_data_key", child)).setup().get();
        activity.findViewById(R.id.ll_child_safe_week_layout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_child_time_default_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_time_chart_layout).getVisibility());
    }

    private static String text(ChildHistoryDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
