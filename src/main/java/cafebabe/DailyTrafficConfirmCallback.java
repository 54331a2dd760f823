/*
 * Handles the reply to a mobile-data switch request by choosing a daily traffic prompt and asking
 * TrafficNotifyManager to show it. The stored daily message type flag in TrafficNotificationUtils
 * selects the text. The data switch value in the reply decides between the wording used when it is
 * 1 and the wording used otherwise. For types 3 or 4 in the second case, the flag is rewritten to
 * 4 before the dialog is shown, so the manager's daily OK handler reads 4 later. Nothing is shown
 * when the reply is null, has a non-zero errorCode, or is not a DialupMobileDataSwitchEntityModel.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilinkapi.R;

public final class DailyTrafficConfirmCallback implements ResponseCallback4 {
    /**
     * Activity the dialog is attached to; when it is null, onResponse only writes a log line.
     */
    final Activity activity;
    /**
     * Manager that builds the daily dialog and owns the listeners that act on the user's choice.
     */
    final TrafficNotifyManager manager;

    public DailyTrafficConfirmCallback(TrafficNotifyManager trafficNotifyManager, Activity activity) {
        this.manager = trafficNotifyManager;
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String content;
        // Only a successful reply (errorCode 0) is acted on; any other reply leaves the daily flag
        // untouched and shows nothing.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            int trafficDailyMessageTypeFlag = TrafficNotificationUtils.getTrafficDailyMessageTypeFlag();
            if (trafficDailyMessageTypeFlag == 1) {
                content = App.getAppContext().getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt);
            } else if (trafficDailyMessageTypeFlag == 3 || trafficDailyMessageTypeFlag == 4) {
                content = App.getAppContext().getResources().getString(R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt);
            } else {
                // Any type other than 1, 3 or 4 is reset to 0 and the content left empty, so the
                // switch-1 branch below only logs it.
                TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
                content = "";
            }
            if (baseEntityModel instanceof DialupMobileDataSwitchEntityModel) {
                DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel = (DialupMobileDataSwitchEntityModel) baseEntityModel;
                if (dialupMobileDataSwitchEntityModel == null || this.activity == null) {
                    FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs(" initDailyDialogMessage model == null || activity == null"));
                } else if (dialupMobileDataSwitchEntityModel.getDataSwitch() == 1) {
                    if (TextUtils.isEmpty(content)) {
                        FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs("initDailyDialogMessage dataSwitch contentTraffic is empty : ", Integer.valueOf(trafficDailyMessageTypeFlag)));
                    } else {
                        // OK and Cancel appear only for type 1. For type 3 or 4 the last argument
                        // is false, giving a single button bound to dailyCancelListener. Example:
                        // flag 3 shows the exceed-daily-limit text with one button, and pressing
                        // it only clears the flag.
                        this.manager.showDailyTrafficConfirmDialog(this.activity, content, !(trafficDailyMessageTypeFlag == 3 || trafficDailyMessageTypeFlag == 4));
                    }
                } else {
                    // Stays null for types other than 1, 3 or 4, so the empty check below logs
                    // instead of showing a dialog; the local still holds the original type even
                    // though it was reset to 0 above.
                    String contentMessage = null;
                    // Sets the daily flag to 4, so OK in dailyConfirmListener then turns data on.
                    // The monthly flag is left as it is.
                    if (trafficDailyMessageTypeFlag == 3 || trafficDailyMessageTypeFlag == 4) {
                        contentMessage = App.getAppContext().getString(R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt);
                        TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(4);
                    } else if (trafficDailyMessageTypeFlag == 1) {
                        // Type 1 keeps its flag, so OK later runs the type-1 path of
                        // dailyConfirmListener rather than the plain turn-on path.
                        contentMessage = App.getAppContext().getString(R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt);
                    } else {
                        FileLogger.writeLog(5, "TrafficUtils", FileLogger.joinArgs("initDailyDialogMessage messageType is error : ", Integer.valueOf(trafficDailyMessageTypeFlag)));
                    }
                    if (TextUtils.isEmpty(contentMessage)) {
                        FileLogger.writeLog(6, "TrafficUtils", FileLogger.joinArgs("initDailyDialogMessage contentMessage is empty : ", Integer.valueOf(trafficDailyMessageTypeFlag)));
                    } else {
                        // Both buttons are shown for every non-empty message in this branch,
                        // because each one expects the user to confirm an action.
                        this.manager.showDailyTrafficConfirmDialog(this.activity, contentMessage, true);
                    }
                }
            }
        }
    }
}
