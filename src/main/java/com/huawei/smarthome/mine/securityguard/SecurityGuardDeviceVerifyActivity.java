/*
 * Verification step for adding a device to security guard. submitVerifyCode shows a non-cancelable
 * loading dialog and asks TrustCircleHelper to open the protected switch for the DEVICE_ID in
 * mIntent using the given code. addDeviceCallback then closes the dialog on the UI thread. On
 * errCode 0 it starts SecurityGuardDeviceResultActivity with that DEVICE_ID and calls
 * ActivityStackManager.popToCurrentActivity with the add-device activity's class name. Any other
 * code shows a failure toast.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import cafebabe.ActivityStackManager;
import cafebabe.Logger;
import cafebabe.ResultCallback16;
import cafebabe.TrustCircleHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class SecurityGuardDeviceVerifyActivity extends DeviceVerifyActivity {
    private static final String TAG = SecurityGuardDeviceVerifyActivity.class.getSimpleName();

    /**
     * Progress dialog for one add request; it is set to null after dismiss so the next submit
     * builds a new one.
     */
    private CustomDialog loadingDialog = null;

    private ResultCallback16<Object> addDeviceCallback = new ResultCallback16<Object>() {
        @Override
        public final void onResult(int errCode, String msg, Object obj) {
            // The dialog, toast and startActivity all run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }

                    String logTag = TAG;
                    Object[] logParts = {"add device callback errCode = ", errCode};
                    Logger.writeLog(logTag, Logger.joinLogParts(logParts, "|"));
                    Logger.printLogParts(logTag, logParts);

                    if (errCode != 0) {
                        ToastUtil.showLongToastById(R.string.security_guard_add_device_fail);
                    } else {
                        Intent intent = new Intent();
                        // The result screen adds this DEVICE_ID to its list in onResume. A null
                        // mIntent passes an empty string, which that screen skips.
                        intent.putExtra("DEVICE_ID", (mIntent != null) ?
                            mIntent.getStringExtra("DEVICE_ID") : "");
                        intent.setClassName(getPackageName(), SecurityGuardDeviceResultActivity.class.getName());
                        startActivity(intent);

                        ActivityStackManager.getInstance();
                        ActivityStackManager.popToCurrentActivity(
                            SecurityGuardAddDeviceActivity.class.getName());
                    }
                }
            });
        }
    };

    @Override
    public final void initOtherView() {

    }

    @Override
    public final void submitVerifyCode(String verifyCode) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"confirm verify code"}, "|"));

        String loadingMsg = getString(R.string.security_guard_add_device_loading_text);
        // An existing dialog is reused, and cancel is disabled so it stays up until
        // addDeviceCallback closes it.
        if (loadingDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(SecurityGuardDeviceVerifyActivity.this);
            builder.mMessage = loadingMsg;
            builder.mStyle = CustomDialog.Style.PROGRESS;
            loadingDialog = (TextUtils.equals("", "choose")) ?
                    builder.createItemChooser() : builder.create();
        }
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // The same DEVICE_ID lookup as in addDeviceCallback; a null mIntent sends an empty device
        // ID.
        TrustCircleHelper.openSensitiveProtectedSwitchViaProxy(
            (mIntent != null) ? mIntent.getStringExtra("DEVICE_ID") : "",
            verifyCode, addDeviceCallback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps an open loading dialog matched to the new configuration.
        updateDialog(loadingDialog);
    }

}
