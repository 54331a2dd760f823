/*
 * Routes app-wide message codes to methods on a HiLinkBaseActivity. handleMessage checks that the
 * message and the activity still exist and that the activity is not finishing, then passes the
 * message down a chain of switch methods. Each switch handles the codes it lists and hands any
 * other code to the next, ending with handleMessageWifiReconnect, which logs codes no switch
 * knows. A code is served by the first switch that lists it, so adding a code to an earlier switch
 * shadows the same code further down the chain.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.os.Handler;
import android.os.Message;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import java.lang.ref.SoftReference;

public class MessageHandler extends Handler {
    private static final String TAG = "MsgHandler";

    /**
     * Status value sent to handleSendLoginStatus when code 110003 arrives.
     */
    private static final int LOGOUT = -1;

    /**
     * A soft reference lets the activity be reclaimed under memory pressure while messages are
     * still queued; the handler then drops them instead of calling into it.
     */
    private SoftReference<HiLinkBaseActivity> mActivity;

    /**
     * Package-private, so handlers are created from within this package, one per activity passed
     * in.
     */
    MessageHandler(HiLinkBaseActivity activity) {
        mActivity = new SoftReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        HiLinkBaseActivity thisActivity = mActivity.get();
        // The same log text is written when only the activity has been reclaimed.
        if (msg == null || thisActivity == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("message is null"));
            return;
        }
        // A finishing activity gets no callbacks, so no UI work starts on a screen being torn
        // down.
        if (thisActivity.isFinishing()) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("activity is finishing."));
            return;
        }
        handleMessageSwitch(thisActivity, msg);
    }

    private void handleMessageSwitch(HiLinkBaseActivity activity, Message msg) {
        switch (msg.what) {
            case 100001:
                // Wi-Fi connection is not reported while HiLinkBaseActivity.isRestore() is true.
                if (!HiLinkBaseActivity.isRestore()) {
                    activity.wifiConnected();
                }
                break;
            case 110001:
                activity.handleAutoLoginFailure();
                break;
            case 110002:
                // On MBB devices the floating hint is hidden first. The static login-status hint
                // flag is then cleared for all screens and status 0 is sent, compared with LOGOUT
                // (-1) for code 110003.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    activity.hideFloatHint();
                }
                HiLinkBaseActivity.setIsShowLoginStatusHint(false);
                activity.handleSendLoginStatus(0);
                break;
            case 110003:
                activity.handleSendLoginStatus(LOGOUT);
                break;
            case 120001:
                activity.handleNewVersion();
                break;
            case 130001:
                activity.handleNewMessage();
                break;
            case 140001:
                activity.handleSsidChanged();
                break;
            case 150001:
                activity.handleRedPointStatus();
                break;
            case 160001:
                activity.handleQrCodeWifiConnectStatus();
                break;
            case 180001:
                activity.handleReceivePushMsg();
                break;
            case 600001:
                activity.handleEnterForegroundMsg();
                break;
            case 600002:
                activity.handleEnterBackgroundMsg();
                break;
            case 600003:
                activity.handleRouterDisconnectMsg();
                break;
            default:
                // Codes not listed here fall through to the device-info switch.
                handleMessageDeviceInfo(activity, msg);
                break;
        }
    }

    private void handleMessageDeviceInfo(HiLinkBaseActivity activity, Message msg) {
        switch (msg.what) {
            case 100003:
                // On MBB devices, the shared need-show-hint flag is cleared and the floating hint
                // hidden before deviceAvailable runs.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    HiLinkBaseActivity.setIsNeedShowHint(false);
                    activity.hideFloatHint();
                }
                activity.deviceAvailable();
                break;
            case 110004:
                activity.handleDeviceInfoGot();
                break;
            case 110008:
                // Code 110008 is ignored unless the activity's mIsRouter flag is set.
                if (activity.mIsRouter) {
                    activity.handleGetDeviceInfoFinish();
                }
                break;
            case 110009:
                activity.getMonitoringFinish();
                break;
            case 110010:
                activity.getWifiChannelFinish();
                break;
            case 120002:
                activity.handleNewDeviceVersion();
                break;
            case 120003:
                activity.handleDeviceUpdate();
                break;
            case 300001:
                activity.handleHomeGetDeviceInfo();
                break;
            case 400001:
                activity.deviceNotAvailable();
                break;
            default:
                // Unlisted codes continue to the navigation switch and then to the screen-update
                // switch.
                handleMessageToOtherActivity(activity, msg);
                break;
        }
    }

    private void handleMessageToOtherActivity(HiLinkBaseActivity activity, Message msg) {
        switch (msg.what) {
            case 170001:
                activity.handleJumpToNoLoginActivity();
                break;
            case 220001:
                // Codes 220001 here and 190001 in handleMessageUpdateActivity both lead to
                // handleClearAllActivity.
                activity.handleClearAllActivity();
                break;
            case 220002:
                activity.handleJumpToGuideActivity();
                break;
            default:
                handleMessageUpdateActivity(activity, msg);
                break;
        }
    }

    private void handleMessageUpdateActivity(HiLinkBaseActivity activity, Message msg) {
        switch (msg.what) {
            case 100006:
                activity.refreshActivityInfo();
                break;
            case 100007:
                activity.checkDeviceComplete();
                break;
            case 110006:
                activity.handleHasLogin();
                break;
            case 190001:
                activity.handleClearAllActivity();
                break;
            case 200001:
                activity.handleShowNoLoginView();
                break;
            case 210001:
                activity.handleDismissNewDevicePoint();
                break;
            case 210002:
                activity.refreshActivityLayout();
                break;
            case 210003:
                activity.handleDiscoverNewDevicePoint();
                break;
            default:
                handleMessageWifiReconnect(activity, msg);
                break;
        }
    }

    /**
     * End of the chain. Wi-Fi reconnect and network codes are dispatched here, and any code still
     * unmatched is written to the log with its value and otherwise ignored.
     */
    private void handleMessageWifiReconnect(HiLinkBaseActivity activity, Message msg) {
        String thisActivity = activity.mCurrentReconnectActivity;
        switch (msg.what) {
            case 100004:
                activity.handleMobileNetworkDisconnected();
                break;
            case 500001:
                activity.handleWifiStartReconnect();
                break;
            case 500002:
                activity.handleWifiReconnectTimeout();
                break;
            case 500003:
                activity.handleWifiReconnectManual();
                break;
            case 500004:
                activity.handleWifiReconnectSuccess();
                break;
            case 500005:
                activity.handleWifiReconnectDisconnect();
                break;
            case 500006:
                activity.handleWifiReconnectLogin();
                break;
            case 500007:
                activity.handleWifiReconnectFail();
                break;
            case 500008:
                activity.handleRemoteLoginSuccess();
                break;
            case 500009:
                activity.handlerWifiDisconnect();
                break;
            case 500010:
                activity.handleRouterLoginSuccess();
                break;
            default:
                FileLogger.writeLog(
                    6, TAG, FileLogger.joinArgs("go to default, msg.what is :", msg.what));
                break;
        }
    }
}
