package com.huawei.smarthome.deviceadd.subdevice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Job D-15: the gateway choice lists the gateways it is given; picking one opens that gateway's
 * setting guide.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBridgeListActivityTest {
    @Test
    public void pickingAGatewayOpensItsGuide() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        ArrayList<MainHelpEntity> gateways = new ArrayList<>();
        gateways.add(new MainHelpEntity().setDeviceNameSpreading("Hub One").setDeviceNameSpreadingEn("Hub One"));
        gateways.get(0).setDeviceId("G001");
        AddBridgeListActivity activity = Robolectric.buildActivity(AddBridgeListActivity.class,
            new Intent().putExtra("brigeDeviceList", gateways)).setup().get();
        ListView list = activity.findViewById(R.id.addbridge_list_lv);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.add_bridge_list_item_content);
        assertEquals("Hub One", row.getText().toString());

        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceSettingGuideActivitySingleProcess.class.getName(), next.getComponent().getClassName());
        assertEquals("G001", next.getStringExtra("proId"));
    }
}
