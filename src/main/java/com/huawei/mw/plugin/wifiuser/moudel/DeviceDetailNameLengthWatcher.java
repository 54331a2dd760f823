package com.huawei.mw.plugin.wifiuser.moudel;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.mw.plugin.wifiuser.R;

final class DeviceDetailNameLengthWatcher implements TextWatcher
{
    final DeviceDetailActivity activity;
    
    DeviceDetailNameLengthWatcher(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    public final void afterTextChanged(final Editable editable) {
        // A null editable leaves any current warning as it is.
        if (editable == null) {
            return;
        }
        // Text over 16 characters shows a warning with the allowed 1–16 range; nothing is
        // truncated. Any shorter text clears the warning.
        if (editable.length() > 16) {
            this.activity.nameDialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_1, 1, 16);
            return;
        }
        this.activity.nameDialogBuilder.dismissShowWarning();
    }
    
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }
    
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
