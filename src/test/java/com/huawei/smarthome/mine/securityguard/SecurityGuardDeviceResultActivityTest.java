package com.huawei.smarthome.mine.securityguard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job C-24: the protected-device list. A device the user deleted stays off the list when the
 * screen comes back, even when it was the one passed in at launch.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityGuardDeviceResultActivityTest {
    @Test
    public void deletedLaunchDeviceStaysDeletedOnResume() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("DEVICE_ID", "dev-1");
        ActivityController<SecurityGuardDeviceResultActivity> controller =
            Robolectric.buildActivity(SecurityGuardDeviceResultActivity.class, intent).setup();
        SecurityGuardDeviceResultActivity page = controller.get();
        RecyclerView.Adapter<?> list =
            ((RecyclerView) page.findViewById(R.id.device_result_recycler_view)).getAdapter();
        assertEquals(1, list.getItemCount());

        page.pendingDeleteDeviceId = "dev-1";
        page.deleteCallback.onResult(0, "", null);
        assertEquals(0, list.getItemCount());

        controller.pause().resume();
        assertEquals(0, list.getItemCount());
    }
}
