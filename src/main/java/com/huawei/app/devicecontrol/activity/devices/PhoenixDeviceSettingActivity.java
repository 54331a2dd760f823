/*
 * Settings screen for a speaker-type device, built on the inherited device settings page. onCreate
 * takes the device entity from the "otherDevice" extra and closes the screen when there is none.
 * It then hides most generic rows and shows the device-info row and a device-specific layout, also
 * hiding the application title and logout rows in the global region. onClick drops clicks that
 * come too soon after the last accepted one, a timestamp kept in the static
 * ClickGuard.lastClickTime. It then opens either the info page, passing a masked serial suffix, or
 * a web page listing open-source licenses. Both pages are started by class name inside the app's
 * own package, and a missing activity is logged rather than thrown.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.ClickGuard;
import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.io.Serializable;

public class PhoenixDeviceSettingActivity extends DeviceSettingActivity implements View.OnClickListener {
    private static final String TAG = PhoenixDeviceSettingActivity.class.getSimpleName();

    /**
     * @see DeviceSettingActivity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra replaces whatever mDeviceEntity held after super.onCreate; a missing extra or
        // one of another type leaves that value as it was.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Serializable otherDeviceEntity = new SafeIntent(intent).getSerializableExtra("otherDevice");
            if (otherDeviceEntity instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) otherDeviceEntity;
            }
        }

        // With no entity from either the parent or the extra, the message goes both to the log
        // file writer and to the message log before the activity finishes.
        if (mDeviceEntity == null) {
            Object[] messages = {"setInvisibleItems(): ---- mDeviceEntity = null"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.logMessages(TAG, messages);
            finish();
            return;
        }

        // An empty device id returns without finishing, so the inherited layout stays exactly as
        // the parent built it.
        if (TextUtils.isEmpty(mDeviceEntity.getDeviceId())) {
            Logger.printLog(true, TAG, "mDeviceEntity.getDeviceId() isEmpty");
            return;
        }
        if (deviceItemTitleLayout != null) {
            deviceItemTitleLayout.setVisibility(View.GONE);
        }
        if (deleteDeviceItem != null) {
            deleteDeviceItem.setVisibility(View.GONE);
        }
        if (legalItem != null) {
            legalItem.setVisibility(View.GONE);
        }
        if (locationItem != null) {
            locationItem.setVisibility(View.GONE);
        }
        if (deviceNameItem != null) {
            deviceNameItem.setVisibility(View.GONE);
        }
        // Unlike the inherited fields, this row is looked up here and used without a null check,
        // so the layout must contain autoupgrade_switch_layout.
        LinearLayout autoupgradeSwitchLayout = findViewById(R.id.autoupgrade_switch_layout);
        autoupgradeSwitchLayout.setVisibility(View.GONE);
        if (shortcutItem != null) {
            shortcutItem.setVisibility(View.GONE);
        }
        if (deviceInfoItem != null) {
            deviceInfoItem.setVisibility(View.VISIBLE);
        }
        if (phoenixLayout != null) {
            phoenixLayout.setVisibility(View.VISIBLE);
        }
        // Outside the global region these two rows keep whatever visibility the parent gave them.
        if (CustCommUtil.isGlobalRegion()) {
            if (applicationTitleLayout != null) {
                applicationTitleLayout.setVisibility(View.GONE);
            }
            if (logoutItem != null) {
                logoutItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolved inside the app's own package; it is the same class that startHelpMualActivity
     * launches.
     */
    @Override
    public final String getInfoActivityClassName() {
        return "com.huawei.app.devicecontrol.activity.devices.phoenixspeaker.PhoenixOverseaInfoActivity";
    }
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // Ignore repeated clicks within 600 ms.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: if the last accepted click was at 10 000 ms, a click at 10 400 gives an
        // interval of 400 and is dropped, leaving the reference at 10 000. A click at 10 700 gives
        // 700, is accepted and becomes the new reference. An interval of 0 or less, as after a
        // clock change, is also accepted.
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.hw_otherdevice_setting_device_info) {
            startHelpMualActivity();
        } else if (view.getId() == R.id.ll_open_source_licenses || view.getId() == R.id.tv_open_source_licenses) {
            Intent intent = new Intent();
            intent.putExtra("showPage", "OSLDocument");
            intent.putExtra("title", getString(R.string.settings_about_open_source_licenses));
            String className = "com.huawei.app.devicecontrol.activity.devices.phoenixspeaker.PhoenixWebviewActivity";
            intent.setClassName(getPackageName(), className);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.printError(true, TAG, "startHelpMualActivity, activity not found error");
            }
        } else {
            Logger.debug(true, TAG, "other click.");
        }
    }

    /**
     * Opens the info page only when the serial number has at least five characters; a missing
     * device info, empty serial or shorter serial returns silently.
     */
    private void startHelpMualActivity() {
        String sn;
        if (mDeviceEntity.getDeviceInfo() != null) {
            sn = mDeviceEntity.getDeviceInfo().getSn();
        } else {
            sn = "";
        }
        if (TextUtils.isEmpty(sn) || sn.length() < 5) {
            return;
        }
        // Only the last five characters leave this screen, prefixed by three asterisks; for
        // example ABC1234567 becomes ***34567.
        String snLastFive = "***" + sn.substring(sn.length() - 5);
        Intent intent = new Intent();
        intent.putExtra("serialLastFive", snLastFive);
        // The entity goes out under the same "otherDevice" key that onCreate reads.
        intent.putExtra("otherDevice", mDeviceEntity);
        String className = "com.huawei.app.devicecontrol.activity.devices.phoenixspeaker.PhoenixOverseaInfoActivity";
        intent.setClassName(getPackageName(), className);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.printError(true, TAG, "startHelpMualActivity, activity not found error");
        }
    }
}
