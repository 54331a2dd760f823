/*
 * Timer task tying a DeviceInfoPoller to TaskScheduler: each tick runs one poll cycle and popup
 * check, and on timeout the task removes itself from the poller's scheduler.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;

final class PollingTimerTask extends TaskScheduler.TimedTask {
        final DeviceInfoPoller poller;

        PollingTimerTask(DeviceInfoPoller poller,long period) {
                super(period);
            this.poller = poller;
        }

        @Override
        public void onTimeout() {
            poller.rollingManager.removeTask(this);
        }

        @Override
        public void onTick() {
            // At the 600000 ms interval the login status is fetched first with the current
            // implementation. A non-zero state writes "-1" to login-status, which makes the
            // login-gated queries skip. The cycle then runs inside the callback whether or not
            // that request succeeded.
            if (DeviceInfoPoller.pollIntervalMs == 600000L) {
                LogUtil.writeLog(4, "QueryDeviceInfoPolling",
                        LogUtil.joinArgs(new Object[]{"get login state "}));
                DeviceInfoPoller.entity = Entity.getCurrentImpl();
                DeviceInfoPoller.entity.requestLoginStatus(model -> {
                    if (model instanceof LoginStatusEntityModel && model.errorCode == 0) {
                        LoginStatusEntityModel loginStatus = (LoginStatusEntityModel) model;
                        LogUtil.writeLog(4, "QueryDeviceInfoPolling",
                                LogUtil.joinArgs(new Object[]{"loginStatus.state:", loginStatus.getState()}));
                        if (loginStatus.getState() != 0) {
                            DeviceCacheUtils.setValue("login-status", "-1");
                        }
                    } else {
                        LogUtil.writeLog(5, "QueryDeviceInfoPolling",
                                LogUtil.joinArgs(new Object[]{"get login Status error"}));
                    }
                    poller.queryDeviceInfo();
                    poller.checkPopupStatus();
                });
            } else {
                poller.queryDeviceInfo();
                poller.checkPopupStatus();
            }
        }
    }
