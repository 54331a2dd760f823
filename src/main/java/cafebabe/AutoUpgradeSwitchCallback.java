/*
 * Receives the result of one auto-upgrade switch property change sent by AutoUpgradeSwitchTask and
 * records whether it succeeded and which result code came back. The task reads mIsSuccess and
 * errCode on its next run and keeps retryCount current, so this callback stays silent on early
 * failures and shows a failure toast only once the count has reached 3.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;

class AutoUpgradeSwitchCallback implements ResultCallback3 {
    private static final String TAG = AutoUpgradeSwitchCallback.class.getSimpleName();

    /**
     * Written by the task before each send and read here to decide whether a failure is final.
     */
    int retryCount;

    boolean mIsSuccess;

    // 开关模式
    private int switchMode;

    // 错误码
    int errCode;


    AutoUpgradeSwitchCallback(int mode, int retry) {
        switchMode = mode;
        retryCount = retry;
        mIsSuccess = false;
        errCode = 10;
    }

    @Override
    public void onResult(int resultCode, String resultMessage, Object data) {
        Object[] logArgs = {"AutoUpgradeSwitch Callback errCode=", resultCode};
        LogUtil.writeLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.printInfo(TAG, logArgs);
        // Stored before any branch so that the task's next run can see a -41 result and skip its
        // send.
        errCode = resultCode;
        if (resultCode == 0) {
            Object[] successArgs = {"modify device AutoUpgradeSwitch Callback success"};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(successArgs, "|"));
            LogUtil.printInfo(TAG, successArgs);
            mIsSuccess = true;
            return;
        }

        LogUtil.printLog(true, TAG, "modify device AutoUpgradeSwitch Callback failed");
        if (retryCount < 3) {
            return;
        }

        LogUtil.printLog(true, TAG, "AutoUpgradeSwitch Callback retry timer over");
        if (errCode == -41) {
            Object[] waitArgs = {"AutoUpgradeSwitch Callback command sending, waiting ..."};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(waitArgs, "|"));
            LogUtil.printInfo(TAG, waitArgs);
            return;
        }

        // 反馈给APP
        if (switchMode == 1) {
            ToastUtil.showShortToastById(R.string.hw_common_ui_open_device_fail_tip);
        } else {
            ToastUtil.showShortToastById(R.string.hw_common_ui_close_device_fail_tip);
        }
    }
}
