package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-26: the offline help's operator list; tapping an operator opens the dialer with its number.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactOperatorActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void tapOperatorDialsItsNumber() {
        ContactOperatorActivity activity = Robolectric.buildActivity(ContactOperatorActivity.class, new Intent())
            .setup().get();
        RecyclerView list = activity.findViewById(R.id.contact_operator_recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(9, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        String phone = activity.getString(R.string.IDS_plugin_isp_china_unicom_phone);
        assertEquals(activity.getString(R.string.IDS_plugin_isp_china_unicom),
            ((TextView) row.findViewById(R.id.item_operator_name)).getText().toString());
        row.findViewById(R.id.operator_item_root_layout).performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }
}
