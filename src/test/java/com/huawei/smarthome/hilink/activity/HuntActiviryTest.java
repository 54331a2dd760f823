package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WinnersNameModel;
import com.huawei.smarthome.hilink.adapter.WinnerNameAdapter;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Job A-24: the treasure hunt needs a signed-in cloud account: signed out, it shows a zero count and
 * the start button only asks the user to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class HuntActiviryTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void signedOutStartAsksForSignIn() {
        HuntActiviry activity = Robolectric.buildActivity(HuntActiviry.class, new Intent()).setup().get();
        TextView start = activity.findViewById(R.id.hunt_start_bt);
        assertEquals(activity.getString(R.string.IDS_hunt_start), start.getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.hunt_count_new)).getText().toString());
        start.performClick();
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_no_login_hw_account_tip), toast.getText().toString());
    }

    @Test
    public void winnerListRepeatsPastItsLastEntry() {
        HuntActiviry activity = Robolectric.buildActivity(HuntActiviry.class, new Intent()).setup().get();
        WinnersNameModel.AwardRecordInfoBean first = new WinnersNameModel.AwardRecordInfoBean();
        first.setAccountId("138****0001");
        first.setAwardName("Router");
        WinnersNameModel.AwardRecordInfoBean second = new WinnersNameModel.AwardRecordInfoBean();
        second.setAccountId("139****0002");
        second.setAwardName("Band");
        WinnerNameAdapter adapter = new WinnerNameAdapter(activity);
        adapter.list = Arrays.asList(first, second);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // The ticker scrolls on past the two entries; the third row shows the first entry again.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(activity.getString(R.string.IDS_hunt_congra) + "138****0001"
                + activity.getString(R.string.IDS_hunt_has_get) + "Router",
            ((TextView) holder.itemView.findViewById(R.id.winner_item)).getText().toString());
    }
}
