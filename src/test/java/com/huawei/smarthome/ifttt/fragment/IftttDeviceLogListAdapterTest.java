package com.huawei.smarthome.ifttt.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import cafebabe.DeviceHistoryGroup;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Device log rows: a recycled row shows no text left over from the entry bound before.
 */
@RunWith(RobolectricTestRunner.class)
public class IftttDeviceLogListAdapterTest {
    @Test
    public void recycledRowWithoutEventOrAlarmShowsNoOldTitle() {
        IftttDeviceLogListAdapter adapter = new IftttDeviceLogListAdapter(RuntimeEnvironment.getApplication());
        DeviceHistoryListEntity opened = new DeviceHistoryListEntity();
        opened.setData("{\"event\":1}");
        DeviceHistoryListEntity empty = new DeviceHistoryListEntity();
        empty.setData("{}");
        DeviceHistoryGroup group = new DeviceHistoryGroup();
        group.devices = Arrays.asList(opened, empty);
        adapter.mList.add(group);

        View row = adapter.getChildView(0, 0, false, null, null);
        adapter.getChildView(0, 1, true, row, null);
        TextView title = row.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_title);
        assertEquals("", title.getText().toString());
    }
}
