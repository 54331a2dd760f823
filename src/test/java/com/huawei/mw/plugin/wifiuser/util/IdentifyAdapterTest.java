package com.huawei.mw.plugin.wifiuser.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceIdentifyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Searching the brand list highlights the keyword in each hit, also in a name whose uppercase
 * form is longer than the name ("ß" becomes "SS").
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyAdapterTest {
    @Test
    public void hitWhoseUppercaseIsLongerIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceIdentifyModel model = new DeviceIdentifyModel();
        model.setIdentifyInfo("Straße");
        IdentifyAdapter adapter = new IdentifyAdapter(activity, "");
        adapter.setData(Collections.singletonList(model));
        IdentifyAdapter.IdentifyFilter filter = (IdentifyAdapter.IdentifyFilter) adapter.getFilter();
        filter.publishResults("sse", filter.performFiltering("sse"));
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Straße",
            ((TextView) holder.itemView.findViewById(R.id.device_info_item_text)).getText().toString());
    }
}
