package com.huawei.smarthome.scenemgr.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job D-19: the ordering and delay screen pairs each delay with the action after it; delays at
 * the end with no action after them give no row.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneDelayActionRecyclerViewAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ConditionActionDisplayEntity item(String name) {
        ConditionActionDisplayEntity entity = new ConditionActionDisplayEntity();
        entity.setItemName(name);
        return entity;
    }

    @Test
    public void trailingDelaysGiveNoRow() {
        String delay = app.getString(R.string.device_delay_time);
        ConditionActionDisplayEntity lamp = item("Lamp");
        SceneDelayActionRecyclerViewAdapter adapter = new SceneDelayActionRecyclerViewAdapter(app,
            new ArrayList<>(Arrays.asList(item(delay), lamp, item(delay), item(delay))));
        assertEquals(1, adapter.getItemCount());
        assertEquals(Arrays.asList(lamp), adapter.actionEntities);
    }
}
