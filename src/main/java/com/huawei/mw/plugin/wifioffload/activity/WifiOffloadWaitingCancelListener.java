package com.huawei.mw.plugin.wifioffload.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.huawei.mw.plugin.wifioffload.R;

/**
 * Cancel listener for the waiting dialog.
 */
final class WifiOffloadWaitingCancelListener implements DialogInterface.OnCancelListener {
        final WifiOffloadActivity activity;

        WifiOffloadWaitingCancelListener(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onCancel(DialogInterface dialogInterface) {
            // Cancelling finishes the activity only while the dialog shows the scanning text;
            // other waits just close.
            if (TextUtils.equals(this.activity.mWaitingTextBase.getText().toString(), this.activity.getString(R.string.IDS_plugin_offload_label_scaning))) {
                this.activity.finish();
            }
        }
    }
