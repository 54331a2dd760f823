/*
 * Monthly counterpart of the daily callback: turns a mobile-data switch reply into a monthly
 * traffic prompt shown through TrafficNotifyManager's monthly dialog. The monthly message type
 * flag selects the text, with types 1, 2 and 3 each having their own wording. The reply's data
 * switch value then picks between the wording used when it is 1 and the wording used otherwise. In
 * the second case, types 2 and 3 rewrite the flag to 4, so trafficConfirmListener's OK switches
 * data on; type 1 keeps its flag. Failed, null or differently typed replies show nothing.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilinkapi.R;

public final class TrafficConfirmCallback implements ResponseCallback4 {
    /**
     * Activity for the dialog; when it is null, onResponse only logs. The manager supplies the
     * monthly dialog and listeners.
     */
    final Activity activity;
    final TrafficNotifyManager manager;

    public TrafficConfirmCallback(TrafficNotifyManager trafficNotifyManager, Activity activity) {
        this.manager = trafficNotifyManager;
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String content;
        // Only a successful reply is handled; on failure the monthly flag keeps its value.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            int trafficMessageTypeFlag = TrafficNotificationUtils.getTrafficMessageTypeFlag();
            if (trafficMessageTypeFlag == 1) {
                content = App.getAppContext().getString(R.string.IDS_plugin_statistics_auto_turnoff_prompt);
            } else if (trafficMessageTypeFlag == 2) {
                content = App.getAppContext().getString(R.string.IDS_plugin_statistics_exceed_threshold_prompt);
            } else if (trafficMessageTypeFlag != 3) {
                TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
                content = "";
            } else {
                content = App.getAppContext().getString(R.string.IDS_plugin_statistics_exceed_limited_prompt);
            }
            if (baseEntityModel instanceof DialupMobileDataSwitchEntityModel) {
                DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel = (DialupMobileDataSwitchEntityModel) baseEntityModel;
                if (dialupMobileDataSwitchEntityModel == null || this.activity == null) {
                    FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs(" initMonthDialogMessage model == null || activity == null"));
                } else if (dialupMobileDataSwitchEntityModel.getDataSwitch() == 1) {
                    if (TextUtils.isEmpty(content)) {
                        FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs(" dataSwitch content_traffic is empty : ", Integer.valueOf(trafficMessageTypeFlag)));
                    } else if (trafficMessageTypeFlag == 1) {
                        this.manager.showTrafficConfirmDialog(this.activity, content, true);
                    } else if (trafficMessageTypeFlag == 2 || trafficMessageTypeFlag == 3) {
                        this.manager.showTrafficConfirmDialog(this.activity, content, false);
                    } else {
                        this.manager.showTrafficConfirmDialog(this.activity, content, true);
                    }
                } else {
                    // Stays null for flags outside 1 to 3, which leads to the log at the empty
                    // check.
                    String contentMessage = null;
                    // Example: flag 2 with switch not 1 shows the turn-on prompt and stores 4, so
                    // pressing OK runs switchMobileData(true) instead of the flag-2 turn-off path.
                    if (trafficMessageTypeFlag == 3) {
                        contentMessage = App.getAppContext().getString(R.string.IDS_plugin_statistics_turnoff_prompt);
                        TrafficNotificationUtils.setTrafficMessageTypeFlag(4);
                    } else if (trafficMessageTypeFlag == 1) {
                        contentMessage = App.getAppContext().getString(R.string.IDS_plugin_statistics_auto_turnoff_prompt);
                    } else if (trafficMessageTypeFlag == 2) {
                        contentMessage = App.getAppContext().getString(R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt);
                        TrafficNotificationUtils.setTrafficMessageTypeFlag(4);
                    } else {
                        FileLogger.writeLog(5, "TrafficUtils", FileLogger.joinArgs("initMonthDialogMessage messageType is error : ", Integer.valueOf(trafficMessageTypeFlag)));
                    }
                    if (TextUtils.isEmpty(contentMessage)) {
                        FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs("initMonthDialogMessage contentMessage is empty : ", Integer.valueOf(trafficMessageTypeFlag)));
                    } else {
                        // Both buttons are always shown here, since each message in this branch
                        // asks the user to confirm turning data back on.
                        this.manager.showTrafficConfirmDialog(this.activity, contentMessage, true);
                    }
                }
            }
        }
    }
}
