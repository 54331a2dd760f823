/*
 * At app start, queues FeedbackLogUploadTask on ThreadUtils, but only outside the global region
 * and while Wi-Fi is connected. If either check fails, the task ends.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;

final class CrashHandlerInitTask extends TimedRunnable {
    @Override
    public void doRun() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (!NetworkUtils2.isWifiConnected(BaseUtil2.getAppContext())) {
            Logger.printLog(true, AppStartTasks.TAG, "isWifiConnected == false!");
            return;
        }

        ThreadUtils.execute(new FeedbackLogUploadTask());
    }

    @Override
    public String getIdentify() {
        return "AppStart CrashHandler";
    }
}
