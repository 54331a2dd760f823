package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cafebabe.AppContextHolder;
import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;

/**
 * Job E-34: the fault page reads the reported fault code's reason, fix and hotline from the product's
 * stored device profile; the hotline row dials it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMalfunctionActivityTest {
    private static final String FAULTS = "[{\"serviceId\":\"faultDetection\",\"characteristics\":["
        + "{\"characteristicName\":\"code\",\"enumList\":[{\"enumVal\":1,\"descCh\":\"Lid open\"},"
        + "{\"enumVal\":5,\"descCh\":\"Tank empty\"}]},"
        + "{\"characteristicName\":\"suggestion\",\"enumList\":[{\"enumVal\":5,\"descCh\":\"Fill the tank\"}]},"
        + "{\"characteristicName\":\"phone\",\"enumList\":[{\"enumVal\":0,\"descCh\":\"4001234567\"}]}]}]";

    private static String detail(ListView list, int row) {
        View item = list.getAdapter().getView(row, null, list);
        return ((TextView) item.findViewById(R.id.error_detail)).getText().toString();
    }

    @Test
    public void showsReasonFixAndDialsHotline() {
        // Robolectric's activity manager has no global configuration; read the font scale before the
        // app context is set, as it caches 1.0 then.
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        AppContextHolder.setDatabase(new SmartHomeDatabase());
        DeviceProfileEntity profile = new DeviceProfileEntity();
        profile.setProductId("F015");
        profile.setServices(FAULTS);
        DeviceProfileManager.insertDeviceProfile(profile);

        Intent intent = new Intent().putExtra("extra_device_errorcode_id", "5").putExtra("transfer_device_info_flag",
            "{\"devId\":\"w1\",\"devName\":\"Washer\",\"devInfo\":{\"devType\":\"015\",\"prodId\":\"F015\"}}");
        DeviceMalfunctionActivity activity =
            Robolectric.buildActivity(DeviceMalfunctionActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.error_item_list);
        assertEquals("Tank empty", detail(list, 1));
        assertEquals("Fill the tank", detail(list, 2));
        Shadows.shadowOf(list).performItemClick(3);
        assertEquals("tel:4001234567",
            Shadows.shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
