/*
 * Lists device categories in a vertical list and lets the user confirm a choice of one or two.
 * initView builds the list and the confirm button, initComplete fills four category entries and
 * creates the adapter, and the confirm handler reads the adapter's checked count. An out-of-range
 * count opens a dialog whose OK keeps the user here and whose cancel closes the screen.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.FindGreenChannelDialog;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.adapter.DeviceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表页面
 *
 */
public class DeviceListActivity extends HiLinkBaseActivity {
    private RecyclerView recyclerView;

    /**
     * Owned here and shared with DeviceAdapter, which changes each entry's checked flag.
     */
    private List<DeviceInfo> deviceList = new ArrayList<>(10);

    private Button confirmButton;

    private FindGreenChannelDialog greenChannelDialog;

    private DeviceAdapter deviceAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_game_device);
        recyclerView = findViewById(R.id.device_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Valid counts are 1 and 2: for example 0 asks for at least one device, 3 asks for
                // at most two, and 2 clears the flags and closes.
                if (deviceAdapter.checkedCount <= 0) {
                    showErrorDialog(getString(R.string.game_one_device_least));
                } else if (deviceAdapter.checkedCount > 2) {
                    showErrorDialog(getString(R.string.game_two_device_most));
                } else {
                    // Clears every checked flag before finishing, so the shared DeviceInfo objects
                    // leave this screen unchecked.
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo != null && deviceInfo.isChecked()) {
                            deviceInfo.setIsChecked(false);
                        }
                    }
                    finish();
                }
            }
        });
    }

    @Override
    public void initComplete() {
        DeviceInfo deviceInfo1 = new DeviceInfo();
        DeviceInfo deviceInfo2 = new DeviceInfo();
        DeviceInfo deviceInfo3 = new DeviceInfo();
        DeviceInfo deviceInfo4 = new DeviceInfo();
        deviceInfo1.setCategory(getString(R.string.IDS_plugin_wifiuser_device_type_3));
        deviceInfo2.setCategory(getString(R.string.game_type_host));
        deviceInfo3.setCategory(getString(R.string.game_device_other_type));
        deviceInfo4.setCategory(getString(R.string.IDS_plugin_wifiuser_device_type_1));
        deviceList.add(deviceInfo1);
        deviceList.add(deviceInfo2);
        deviceList.add(deviceInfo3);
        deviceList.add(deviceInfo4);
        // Entries are appended on every call; the adapter is made once, and later calls only
        // refresh it over the same list.
        if (deviceAdapter == null) {
            deviceAdapter = new DeviceAdapter(this, deviceList);
            recyclerView.setAdapter(deviceAdapter);
        } else {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the dialog with cancelable turned off and keeps it in a field, because the OK
     * listener dismisses it through that reference.
     */
    private void showErrorDialog(String message) {
        FindGreenChannelDialog.Builder builder = new FindGreenChannelDialog.Builder(DeviceListActivity.this);
        greenChannelDialog = builder.setCancelable(false)
            .setMessage(message)
            .setOkButtonText(getString(R.string.IDS_common_ok))
            .setCancelBtnText(getString(R.string.cancel))
            .setNegativeClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel leaves the device list entirely instead of only closing the dialog.
                    finish();
                }
            })
            .setPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    greenChannelDialog.dismiss();
                }
            })
            .create();
        greenChannelDialog.show();
    }
}
