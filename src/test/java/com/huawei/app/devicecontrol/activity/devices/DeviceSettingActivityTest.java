package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job E-31: a family member sees "delete shared device" and gets the no-permission dialog on rename.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void familyMemberMayNotRename() {
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("1001");
        info.setDeviceType("029");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("fan1");
        device.setDeviceName("Fan");
        device.setRole("family");
        device.setDeviceInfo(info);
        Intent intent = new Intent().putExtra("otherDevice", device).putExtra("isrouter", false);
        DeviceSettingActivity activity = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.hw_otherdevices_delete_share_device),
            ((SettingItemView) activity.findViewById(R.id.hw_otherdevice_setting_delete_device)).getItemName());
        activity.findViewById(R.id.hw_otherdevice_setting_device_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.member_family_no_this_operation)));
    }
}
