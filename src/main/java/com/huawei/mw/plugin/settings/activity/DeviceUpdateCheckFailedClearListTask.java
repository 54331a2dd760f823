package com.huawei.mw.plugin.settings.activity;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.DeviceUpdateAdapter;

import java.util.List;

/**
 * Runnable that empties the device list after a failed check and restores the check button.
 */
final class DeviceUpdateCheckFailedClearListTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateCheckFailedClearListTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        // The activity list is cleared before it is copied, so the adapter also ends with no
        // devices.
        activity.upgradeList.clear();
        DeviceUpdateAdapter adapter = activity.adapter;
        List list = activity.upgradeList;
        adapter.models.clear();
        adapter.models.addAll(list);
        activity.adapter.notifyDataSetChanged();
        activity.progressView.setIsAnimationStop(true);
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_sh_update_check_failed));
        activity.allUpdateButton.setEnabled(true);
        activity.allUpdateButton.setTextColor(ContextCompat.getColor(activity, R.color.product_num_dialog_checked_color));
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
        ToastUtil.showLongToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
        // The loading dialog is dismissed last, after the list and button are reset.
        activity.dismissLoadingDialog();
    }
}
