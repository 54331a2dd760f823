/*
 * Handles the monitoring-status response for the HOME device-info screen. It fills the external
 * address and DNS rows, writes the uptime baseline into DeviceInfoActivity's static fields, shows
 * the initial online time, and starts the per-second runnable that keeps that time current.
 */
package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Writes straight into the activity's view and handler fields, which initView assigns before the
 * monitoring request is sent.
 */
final class MonitoringStatusCallback implements EntityResponseCallback {
    final DeviceInfoActivity activity;

    MonitoringStatusCallback(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        // A null, wrongly typed or failed response leaves every row at its loading label and
        // starts no timer.
        if (response == null) {
            FileLogger.log(Log.ERROR, DeviceInfoActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"-----getMonitoringStatus()response == null-----"}));
            return;
        }
        if (!(response instanceof MonitoringStatusEntityModel)) {
            return;
        }
        if (response.errorCode != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(response.errorCode);
            sb.toString();
            return;
        }
        MonitoringStatusEntityModel monitorModel = (MonitoringStatusEntityModel) response;
        String outAddress = monitorModel.getExternalIpAddress();
        activity.outAddressView.setText(TextUtils.isEmpty(outAddress)
                ? activity.getString(R.string.IDS_common_unknown) : outAddress);
        // Only the first two comma-separated servers are shown, one per line, and empty entries
        // show as unknown. Since split drops trailing empty strings, "x," yields one entry, and
        // "," yields none, which gives an empty row.
        if (monitorModel.getDnsServers().contains(",")) {
            String[] dnsList = monitorModel.getDnsServers().split(",");
            String text = "";
            if (dnsList.length == 1) {
                text = TextUtils.isEmpty(dnsList[0])
                        ? activity.getString(R.string.IDS_common_unknown) : dnsList[0];
            } else if (dnsList.length > 1) {
                final String newLine = System.getProperty("line.separator");
                text = (TextUtils.isEmpty(dnsList[0])
                        ? activity.getString(R.string.IDS_common_unknown) : dnsList[0]) + newLine
                        + (TextUtils.isEmpty(dnsList[1])
                        ? activity.getString(R.string.IDS_common_unknown) : dnsList[1]);
            } else {
                StringBuilder logStr = new StringBuilder();
                logStr.append("dnsList.length:");
                logStr.append(dnsList.length);
                logStr.toString();
            }
            activity.dnsServerView.setText(text);
        } else {
            String dnsServer = monitorModel.getDnsServers();
            activity.dnsServerView.setText(TextUtils.isEmpty(dnsServer)
                    ? activity.getString(R.string.IDS_common_unknown) : dnsServer);
        }
        // The baseline pairs the reported uptime with the current wall-clock seconds;
        // UpTimeHandler adds the seconds elapsed since then.
        DeviceInfoActivity.originalUpTime = monitorModel.getUpTime();
        DeviceInfoActivity.uptimeStartSeconds = System.currentTimeMillis() / 1000;
        String onlineTime = CommonLibUtils.getTimeDayHourMinute(activity, DeviceInfoActivity.originalUpTime);
        if (TextUtils.isEmpty(onlineTime)) {
            onlineTime = activity.getString(R.string.IDS_common_unknown);
        }
        StringBuilder builderOfTime = new StringBuilder();
        builderOfTime.append("onlineTimeRumate:");
        builderOfTime.append(onlineTime);
        builderOfTime.toString();
        activity.onlineTimeView.setText(onlineTime);
        // With an uptime of zero the timer is not started, and onStart and onResume will not start
        // it either.
        if (monitorModel.getUpTime() != 0) {
            activity.handler.removeCallbacks(activity.upTimeRunnable);
            activity.handler.post(activity.upTimeRunnable);
        }
    }
}
