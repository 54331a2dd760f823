package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbOneKeyExamineAdapter;
import com.huawei.smarthome.hilink.model.MbbOneKeyExamineModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Job A-42: the one-key health check runs the router's checks in turn (firewall off, auto-update on)
 * and shows a score of 50 with the optimise button.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbOneKeyExamineActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void checksRunAndScoreIsShown() {
        HiLinkTestEnv.prepare();
        FakeRouter.mbb()
            .answer("/api/security/firewall-switch", "<response><firewallmainswitchdisplayenable>1"
                + "</firewallmainswitchdisplayenable><firewallmainswitch>0</firewallmainswitch></response>")
            .answer("/api/online-update/configuration", "<response><auto_update_enable>1</auto_update_enable></response>")
            .answer("/api/online-update/autoupdate-config", "<response><auto_update>1</auto_update></response>");
        MbbOneKeyExamineActivity activity = Robolectric.buildActivity(MbbOneKeyExamineActivity.class, new Intent())
            .setup().get();
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(30));
        RecyclerView list = activity.findViewById(R.id.mbb_one_click_check_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.IDS_mbb_plugin_setting_format_number, 50),
            ((TextView) activity.findViewById(R.id.mbb_one_click_check_score)).getText().toString());
        assertEquals(activity.getString(R.string.IDS_plugin_examine_inspection_optimize),
            ((TextView) activity.findViewById(R.id.mbb_one_click_check_result)).getText().toString());
    }

    @Test
    public void manualOptimizeTextShowsAgainAfterStatusChange() {
        HiLinkTestEnv.prepare();
        MbbOneKeyExamineAdapter adapter = new MbbOneKeyExamineAdapter(null);
        MbbOneKeyExamineModel model = new MbbOneKeyExamineModel();
        model.setId(1000);
        model.setCheckResultStatus(10003);
        model.setOptimizeStatus(20001);
        model.setContent("content");
        adapter.models.add(model);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(
            new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        View text = holder.itemView.findViewById(R.id.one_check_item_manual_optimize_text);
        assertEquals(View.GONE, text.getVisibility());
        model.setOptimizeStatus(20000);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
