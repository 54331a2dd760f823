package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.huawei.mw.plugin.wifiuser.R;

final class DeviceDetailRenameConfirmListener implements DialogInterface.OnClickListener {
    final DeviceDetailActivity detailActivity;

    DeviceDetailRenameConfirmListener(DeviceDetailActivity deviceDetailActivity) {
        this.detailActivity = deviceDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String obj = this.detailActivity.nameDialogBuilder.getEditText().getText().toString();
        // This check on the raw text runs before the all-space check, so text failing both gets
        // this warning.
        if (!DeviceDetailActivity.isValidDeviceName(obj)) {
            this.detailActivity.nameDialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_1, 1, 16);
        } else if (TextUtils.isEmpty(obj.trim())) {
            this.detailActivity.nameDialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_allspace);
        } else {
            // The trimmed name is saved. The dialog stays open on any warning so the user can
            // correct the input.
            DeviceDetailActivity.setWlanHostInfo(this.detailActivity, obj.trim());
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        }
    }
}
