/*
 * Shows the add-group-device screen in a dialog-styled window with an app bar whose left icon
 * closes the screen and whose right icon does nothing, then writes one start entry to both the
 * saved log and the debug log.
 */
package com.huawei.app.devicecontrol.activity.groupdevices;

import android.os.Bundle;

import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 类  : AddGroupDeviceActivity
 * 新增子设备界面
 */
public class AddGroupDeviceActivity extends BaseActivity {

    private static final String TAG = AddGroupDeviceActivity.class.getSimpleName();

    private ForegroundOverlayHelper helper;

    private HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        helper = new ForegroundOverlayHelper();
        // The window style is applied before super.onCreate and setContentView, so keep it ahead
        // of both when changing this method.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_device);
        appBar = findViewById(R.id.add_group_device_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
            }
        });
        appBar.setTitle(R.string.group_add_group_device_title);
        // The same one-element message array feeds both logs: joined with '|' for the saved log,
        // and passed unchanged to the debug log.
        Object[] messages = {" initData start"};
        Logger.saveLog(TAG, Logger.joinMessages(messages, "|"));
        Logger.debug(TAG, messages);
    }
}
