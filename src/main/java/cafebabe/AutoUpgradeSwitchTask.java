/*
 * Timer task that retries a device's auto-upgrade switch change, sending the property "update"
 * with autoUpdateOn set to the mode through DeviceFacade. Each run first checks the shared
 * AutoUpgradeSwitchCallback. Success or three spent retries cancel the task, and a last result of
 * -41 skips this run's send. Otherwise the retry count is raised, copied into the callback and the
 * command is sent again.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

public class AutoUpgradeSwitchTask extends TimerTask {
    private static final String TAG = AutoUpgradeSwitchTask.class.getSimpleName();
    private Map<String, Integer> requestParams;
    private AutoUpgradeSwitchCallback switchCallback;
    private HiLinkDeviceEntity deviceEntity;
    private boolean mIsSuccess;
    private int retryCount;

    public AutoUpgradeSwitchTask(int mode, HiLinkDeviceEntity entity) {
        deviceEntity = entity;
        requestParams = new HashMap<String, Integer>(1);
        requestParams.put("autoUpdateOn", mode);
        mIsSuccess = false;
        retryCount = 0;

        // One callback is reused for every send, so its fields carry the latest result between
        // runs. Its initial errCode of 10 lets the first run send.
        switchCallback = new AutoUpgradeSwitchCallback(mode, retryCount);
    }

    @Override
    public void run() {
        boolean isSuccess = switchCallback.mIsSuccess;
        mIsSuccess = isSuccess;
        if (isSuccess) {
            Object[] successArgs = {"AutoUpgradeSwitch Task success"};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(successArgs, "|"));
            LogUtil.printInfo(TAG, successArgs);
            cancel();
            return;
        }

        if (retryCount >= 3) {
            LogUtil.printError(true, TAG, "AutoUpgradeSwitch Task failed");
            cancel();
            return;
        }

        // With no -41 results, runs one to three send with counts 1, 2 and 3, and the fourth run
        // cancels. A skipped run still uses up a count.
        retryCount = retryCount + 1;
        switchCallback.retryCount = retryCount;
        if (switchCallback.errCode == -41) {
            Object[] waitArgs = {"AutoUpgradeSwitch Task command sending, waiting ... "};
            LogUtil.writeLog(TAG, LogUtil.joinArgs(waitArgs, "|"));
            LogUtil.printInfo(TAG, waitArgs);
            return;
        }

        Object[] sendArgs = {"AutoUpgradeSwitch Task command send "};
        LogUtil.writeLog(TAG, LogUtil.joinArgs(sendArgs, "|"));
        LogUtil.printInfo(TAG, sendArgs);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceEntity, "update",
                requestParams, switchCallback);
    }
}
