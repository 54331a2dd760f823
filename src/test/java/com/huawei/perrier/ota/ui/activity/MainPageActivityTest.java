package com.huawei.perrier.ota.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.eyewear.activity.EyewearMainActivity;
import com.huawei.perrier.ota.fiji.activity.FijiMainActivity;
import com.huawei.smarthome.hilinkapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job F-01: the accessory card opens the glasses' router page, which hands the intent to the page of
 * the right model; model A's page shows the device name as its title.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
    private static Intent open(String productId) {
        return new Intent().putExtra("productId", productId).putExtra("deviceName", "My glasses")
            .putExtra("mac", "AA:BB:CC:DD:EE:FF");
    }

    @Test
    public void routesByProductIdAndCloses() {
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class, open("ZC01")).setup().get();
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(EyewearMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("My glasses", next.getStringExtra("deviceName"));

        page = Robolectric.buildActivity(MainPageActivity.class, open("ZC02")).setup().get();
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(FijiMainActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HOTAService hota = Robolectric.buildService(HOTAService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            new ComponentName(RuntimeEnvironment.getApplication(), HOTAService.class), hota.onBind(null));
        FijiMainActivity fiji = Robolectric.buildActivity(FijiMainActivity.class, next).setup().get();
        assertEquals("My glasses", ((TextView) fiji.findViewById(R.id.main_page_title)).getText().toString());
    }
}
