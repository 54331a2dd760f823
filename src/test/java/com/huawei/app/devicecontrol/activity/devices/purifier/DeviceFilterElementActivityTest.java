package com.huawei.app.devicecontrol.activity.devices.purifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job E-07: the filter page shows the days left of the purifier's filter, and reset waits for the tick box.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFilterElementActivityTest {
    @Test
    public void showsFilterLifeAndGuardsReset() {
        ServiceEntity filter = new ServiceEntity();
        filter.setServiceId("filterElement");
        filter.setData("{\"leftTime\":240,\"leftPer\":70}");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setServices(Collections.singletonList(filter));
        DeviceFilterElementActivity activity = Robolectric.buildActivity(DeviceFilterElementActivity.class,
            new Intent().putExtra("air_cleaner_device", device)).setup().get();
        // The page shows leftTime / 8: 240 gives 30.
        assertEquals(activity.getString(R.string.filter_element_remiander, "30"),
            ((TextView) activity.findViewById(R.id.filter_element_remiander)).getText().toString());
        Button reset = activity.findViewById(R.id.reset);
        assertFalse(reset.isEnabled());
        activity.findViewById(R.id.remind_cb).performClick();
        assertTrue(reset.isEnabled());
    }
}
