package com.huawei.mw.plugin.settings.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

import java.text.NumberFormat;

/**
 * Runnable that puts the screen into the upgrading state and tells the user how far the download
 * has got.
 */
final class DeviceUpdateDownloadingToastTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateDownloadingToastTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        activity.progressView.setIsShowProgress();
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_storage_down_label_downloading));
        activity.showRemainTime(240);
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
        activity.allUpdateButton.setEnabled(false);
        activity.allUpdateButton.setTextColor(ContextCompat.getColor(activity, R.color.hint_text_color));
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_storage_down_label_downloading));
        // A non-zero value gives a toast with a percentage. Zero gives a plain toast. The value is
        // on a 0 to 100 scale, so 45 becomes 0.45 and is formatted as 45%.
        if (activity.downloadProcess != 0) {
            NumberFormat percentInstance = NumberFormat.getPercentInstance();
            Context context = activity;
            ToastUtil.showLongToast(context, context.getString(R.string.router_device_update_download_detail_info,
                    percentInstance.format(activity.downloadProcess / 100.0f)));
            return;
        }
        Context context = activity;
        ToastUtil.showLongToast(context, context.getString(R.string.router_device_update_download_info));
    }
}
