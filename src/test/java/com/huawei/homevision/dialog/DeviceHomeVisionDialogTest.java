package com.huawei.homevision.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.huawei.smarthome.hilinkapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job F-16: the TV page's dialog lists the TV's input sources (pick one, then OK) or shows the
 * "download TV helper" notice (OK = download), as DeviceSmartScreenActivity uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceHomeVisionDialogTest {
    @Test
    public void inputListAndDownloadNotice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        DeviceHomeVisionDialog dialog = new DeviceHomeVisionDialog(host, R.style.Custom_Dialog_Style);
        dialog.listener = new DeviceHomeVisionDialog.DeviceDialogListener() {
            public void onItemSelected(int position) {
                calls.add("item" + position);
            }

            public void onSwitchSignalConfirm() {
                calls.add("switch");
            }

            public void onDownloadConfirm() {
                calls.add("download");
            }
        };
        dialog.mListView.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1,
            Arrays.asList("HDMI 1", "HDMI 2")));
        dialog.setViewType(DeviceHomeVisionDialog.ViewType.SWITCH_SIGNAL);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        dialog.mListView.performItemClick(null, 1, 1);
        dialog.findViewById(R.id.ok_btn).performClick();

        dialog.setViewType(DeviceHomeVisionDialog.ViewType.DOWNLOAD_NOTIFY_MODE);
        assertEquals(View.GONE, dialog.mListView.getVisibility());
        dialog.findViewById(R.id.ok_btn).performClick();
        assertEquals(Arrays.asList("item1", "switch", "download"), calls);
    }
}
