/*
 * Drives the progress screen of a hand-held third-party device add and enforces a rolling
 * 30-second timeout. startAddDevice shows the scan tip and arms the timeout. When a shared static
 * DeviceFeature is set, it also registers a ProgressCallback for the device id. Steps delivered to
 * that listener re-arm or cancel the timeout, advance the activity's ratio and post tip or failure
 * views. If the timeout message fires first, TimeoutHandler shows the same failure view used for
 * scan and network-config failures.
 */
package com.huawei.smarthome.deviceadd.thirdparty.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.DeviceFeature;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ProgressListener;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddBindProgressTask;

import java.lang.ref.WeakReference;

public class HandThirdDeviceAddPresenter {
    private static final String TAG = HandThirdDeviceAddPresenter.class.getSimpleName();
    private Context mContext;
    private HandDeviceAddActivity activity;
    private static DeviceFeature deviceManager = null;
    private String deviceId;
    private ProgressListener progressListener;
    // Message 2 is the add-device timeout, re-armed for 30 s on each progress step until registration finishes
    private TimeoutHandler timeoutHandler;

    final class ProgressCallback implements ProgressListener {
        private WeakReference<HandThirdDeviceAddPresenter> mReference;

        ProgressCallback(HandThirdDeviceAddPresenter handThirdDeviceAddPresenter) {
            this.mReference = new WeakReference<>(handThirdDeviceAddPresenter);
        }

        @Override
        public final void onProgressChanged(ProgressEnum progressEnum) {
            // A cleared or null reference drops the step without touching the timeout or the
            // views.
            if (this.mReference != null && this.mReference.get() != null) {
                HandThirdDeviceAddPresenter handThirdDeviceAddPresenter = this.mReference.get();
                // Each progress step before registration finishes removes message 2 and then re-arms it. The 30 s window
                // therefore counts from the latest step, not from the start, so a slow but moving
                // add is not cut off.
                switch (progressEnum) {
                    // Scan and network-config failures end the attempt. The timeout is cancelled
                    // so no second failure view follows, and the same title and hints as the
                    // timeout path are shown. Each hint string gets its position, 1 to 4, as its
                    // format argument.
                    case PROGRESS_SCAN_FAIL:
                    case PROGRESS_NET_CONFIG_FAIL:
                        handThirdDeviceAddPresenter.timeoutHandler.removeMessages(2);
                        PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
                        promptContent.primaryText = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.deviceadd_sdk_add_device_fail_please_check));
                        promptContent.secondText1 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.scan_fail_please_check_1), 1);
                        promptContent.secondText2 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.scan_fail_please_check_2), 2);
                        promptContent.secondText3 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.scan_fail_please_check_3), 3);
                        promptContent.secondText4 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.deviceadd_sdk_makesure_device_bind), 4);
                        handThirdDeviceAddPresenter.activity.updateProcessFailureViewWithFlag(String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.add_device_hand_device_statu_off_1)), promptContent, false);
                        return;
                    case PROGRESS_SCAN_FINISH:
                        HandThirdDeviceAddPresenter.this.timeoutHandler.removeMessages(2);
                        HandThirdDeviceAddPresenter.this.timeoutHandler.sendEmptyMessageDelayed(2, 30000);
                        return;
                    case PROGRESS_NET_CONFIGURING:
                        HandThirdDeviceAddPresenter.this.timeoutHandler.removeMessages(2);
                        HandThirdDeviceAddPresenter.this.timeoutHandler.sendEmptyMessageDelayed(2, 30000);
                        return;
                    // Besides re-arming, the ratio moves forward and the register tip is posted
                    // through runOnUiThread, which keeps the view update on the main thread
                    // whatever thread delivered the step.
                    case PROGRESS_NET_CONFIG_FINISH:
                        HandThirdDeviceAddPresenter.this.timeoutHandler.removeMessages(2);
                        HandThirdDeviceAddPresenter.this.timeoutHandler.sendEmptyMessageDelayed(2, 30000);
                        handThirdDeviceAddPresenter.activity.advanceProcessRatio();
                        handThirdDeviceAddPresenter.activity.runOnUiThread(new HandDeviceAddBindProgressTask(handThirdDeviceAddPresenter.activity, handThirdDeviceAddPresenter.activity.getString(R.string.homecommon_sdk_add_device_register_tip)));
                        return;
                    // Registration failure cancels the timeout and shows a register-specific
                    // failure view with two numbered hints; mContext is the same activity as the
                    // activity field.
                    case PROGRESS_REGISTER_FAIL:
                        HandThirdDeviceAddPresenter.this.timeoutHandler.removeMessages(2);
                        PromptDialogFragment.PromptContent promptContent2 = new PromptDialogFragment.PromptContent();
                        promptContent2.primaryText = HandThirdDeviceAddPresenter.this.mContext.getString(R.string.deviceadd_sdk_add_device_register_fail);
                        promptContent2.secondText1 = String.format(LocaleUtil.getLocale(), HandThirdDeviceAddPresenter.this.mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_verifyfailure), 1);
                        promptContent2.secondText2 = String.format(LocaleUtil.getLocale(), HandThirdDeviceAddPresenter.this.mContext.getString(R.string.deviceadd_sdk_device_forbidden_network_by_route), 2);
                        HandThirdDeviceAddPresenter.this.activity.updateProcessFailureViewWithFlag(String.format(LocaleUtil.getLocale(), HandThirdDeviceAddPresenter.this.mContext.getString(R.string.deviceadd_sdk_device_register_fail)), promptContent2, false);
                        return;
                    // The timeout is cancelled and not re-armed, so no failure view can follow.
                    // The ratio advances a second time: once at network-config finish and once
                    // here.
                    case PROGRESS_REGISTER_FINISH:
                        HandThirdDeviceAddPresenter.this.timeoutHandler.removeMessages(2);
                        handThirdDeviceAddPresenter.activity.advanceProcessRatio();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * The three FAIL values and REGISTER_FINISH end the flow by cancelling the timeout;
     * SCAN_FINISH, NET_CONFIGURING and NET_CONFIG_FINISH re-arm it.
     */
    public enum ProgressEnum {
        PROGRESS_SCAN_FAIL,
        PROGRESS_SCAN_FINISH,
        PROGRESS_NET_CONFIG_FAIL,
        PROGRESS_NET_CONFIGURING,
        PROGRESS_NET_CONFIG_FINISH,
        PROGRESS_REGISTER_FAIL,
        PROGRESS_REGISTER_FINISH
    }

    /**
     * Handles message 2 once no progress step has cancelled or re-armed it within 30 s. obj is
     * cast to the presenter; a null presenter, a null message or any other what value is ignored.
     */
    static final class TimeoutHandler extends WeakRefHandler {
        @Override
        public final void handleMessage(Object obj, Message message) {
            HandThirdDeviceAddPresenter handThirdDeviceAddPresenter = (HandThirdDeviceAddPresenter) obj;
            if (handThirdDeviceAddPresenter != null && message != null && message.what == 2) {
                // Clears any other queued copy of message 2 before showing the failure view, so
                // one timeout yields one failure screen.
                handThirdDeviceAddPresenter.timeoutHandler.removeMessages(2);
                PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
                promptContent.primaryText = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.deviceadd_sdk_add_device_fail_please_check));
                promptContent.secondText1 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.scan_fail_please_check_1), 1);
                promptContent.secondText2 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.scan_fail_please_check_2), 2);
                promptContent.secondText3 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.scan_fail_please_check_3), 3);
                promptContent.secondText4 = String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.deviceadd_sdk_makesure_device_bind), 4);
                handThirdDeviceAddPresenter.activity.updateProcessFailureViewWithFlag(String.format(LocaleUtil.getLocale(), handThirdDeviceAddPresenter.activity.getString(R.string.add_device_hand_device_statu_off_1)), promptContent, false);
            }
        }

        private TimeoutHandler(HandThirdDeviceAddPresenter handThirdDeviceAddPresenter) {
            super(handThirdDeviceAddPresenter);
        }

        /**
         * Constructor the presenter uses; the byte value plays no part and the call only delegates
         * to the private constructor.
         */
        TimeoutHandler(HandThirdDeviceAddPresenter handThirdDeviceAddPresenter, byte b) {
            this(handThirdDeviceAddPresenter);
        }
    }

    /**
     * The callback and timeout handler are created here, so both exist before startAddDevice arms
     * anything.
     */
    public HandThirdDeviceAddPresenter(@NonNull HandDeviceAddActivity handDeviceAddActivity, @NonNull String str) {
        this.activity = handDeviceAddActivity;
        this.mContext = handDeviceAddActivity;
        this.deviceId = str;
        this.progressListener = new ProgressCallback(this);
        this.timeoutHandler = new TimeoutHandler(this, (byte) 0);
    }

    /**
     * deviceManager is static, so the one DeviceFeature set here is shared by every presenter;
     * until it is set, startAddDevice registers no listener.
     */
    public static DeviceFeature getDeviceManager() {
        return deviceManager;
    }

    public static void setDeviceManager(DeviceFeature deviceFeature) {
        deviceManager = deviceFeature;
    }

    /**
     * The timeout is armed before the listener check. With a null manager, an empty str or a null
     * str2, no listener is registered, nothing in this class cancels message 2, and the failure
     * view appears after 30 s. str and str2 are only checked; neither is passed on.
     */
    public final void startAddDevice(String str, String str2) {
        Logger.printLog(true, TAG, "doStartAddDevice");
        HandDeviceAddActivity handDeviceAddActivity = this.activity;
        handDeviceAddActivity.runOnUiThread(new HandDeviceAddBindProgressTask(handDeviceAddActivity, handDeviceAddActivity.getString(R.string.homecommon_sdk_add_device_scan_device_tip_description)));
        // Removing first keeps a repeated call from queuing two timeouts.
        this.timeoutHandler.removeMessages(2);
        this.timeoutHandler.sendEmptyMessageDelayed(2, 30000);
        if (deviceManager != null && !TextUtils.isEmpty(str) && str2 != null) {
            deviceManager.setListener(this.deviceId, this.progressListener);
        }
    }
}
