/*
 * Lets the user choose between an MBB device and a home device, then confirms the choice in a
 * dialog before announcing it. Tapping a layout sets Entity's device type and opens the dialog.
 * The dialog's first button sends the user to the system Wi-Fi settings; its second stores the
 * type under "device_type", sends local broadcasts and finishes. One dialog instance is created
 * and reused, gets a newly inflated content view on each tap, and is dismissed in onDestroy. Back
 * must be pressed twice within 3.5 seconds to exit.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;

public class SelectDeviceTypeActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Milliseconds allowed between two back presses for the second one to exit.
     */
    private static final int CLICK_INTERVAL_MIN = 3500;
    private static final String TAG = "SelectDeviceTypeActivity";
    /**
     * Time of the last back press that showed the exit toast; the starting value of 0 makes the
     * first press always show the toast.
     */
    private long clickTime = 0;
    private CustomAlertDialog customPwdDialog;

    @Override
    public void initView() {
        setContentView(R.layout.select_device);
        RelativeLayout mbbDevice = findViewById(R.id.mbb_device_layout);
        RelativeLayout homeDevice = findViewById(R.id.home_device_layout);
        mbbDevice.setOnClickListener(this);
        homeDevice.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideFloatHint();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.mbb_device_layout) {
            // The type is set here before the dialog opens and set again when the user confirms.
            Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
            showDialog(Entity.DEVICE_TYPE.MBB);
        } else if (id == R.id.home_device_layout) {
            Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
            showDialog(Entity.DEVICE_TYPE.HOME);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms stores that time. A second press at 12,000 ms (2,000 ≤
        // 3,500) exits, while one at 14,000 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - clickTime > CLICK_INTERVAL_MIN) {
            ToastUtil.showLongToast(getApplicationContext(), getString(R.string.IDS_common_back_to_exit));
            clickTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            ToastUtil.cancelToast();
            App.getInstance();
            // 190001: application exit event
            App.dispatchMessage(190001);
            finish();
        }
    }

    private void showDialog(final Entity.DEVICE_TYPE deviceType) {
        // A new content view is inflated on every call so that its listeners capture the current
        // deviceType.
        View contentView = LayoutInflater.from(this).inflate(R.layout.connect_wifi_dialog, null);
        ((Button) contentView.findViewById(R.id.connect_wifi_dialog_btn1)).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    jumpActivity(SelectDeviceTypeActivity.this, intent, false);
                    customPwdDialog.cancel();
                }
            });
        ((Button) contentView.findViewById(R.id.connect_wifi_dialog_btn2)).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deviceType == Entity.DEVICE_TYPE.MBB) {
                        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
                        SharedPreferencesUtil.setStringSharedPre(SelectDeviceTypeActivity.this, "device_type", "MBB");
                    } else {
                        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
                        // Only the home choice sends this extra broadcast, before the common one
                        // below.
                        Intent intentCallSnoop = new Intent("select_home_device_type");
                        mLocalBroadcast.sendBroadcast(intentCallSnoop);
                        SharedPreferencesUtil.setStringSharedPre(SelectDeviceTypeActivity.this, "device_type", "HOME");
                    }
                    Intent intentShowMbbOrHome = new Intent("com.huawei.mw.action.SHOW_MBB_OR_HOME");
                    mLocalBroadcast.sendBroadcast(intentShowMbbOrHome);
                    finish();
                }
            });
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        // The dialog is built only on first use; later calls only swap its content view.
        if (customPwdDialog == null) {
            customPwdDialog = builder.create();
        }
        customPwdDialog.setView(contentView);
        if (customPwdDialog != null && !customPwdDialog.isShowing()) {
            customPwdDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (customPwdDialog != null && customPwdDialog.isShowing()) {
            customPwdDialog.dismiss();
        }
    }

    @Override
    public void initComplete() {
        Logger3.log(4, TAG, Logger3.join(new Object[]{"initComplete"}));
    }
}
