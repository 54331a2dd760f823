/*
 * Specializes the add-device QR scan screen for the security guard flow. A scanned code leads to
 * the device verify screen. The hand-add path shows a non-cancelable progress dialog and asks
 * TrustCircleHelper to open the sensitive protected switch through a proxy. The shared callback
 * then closes that dialog and either shows a failure toast and finishes, or opens the result
 * screen. The dialog field is shared by the request, the callback and configuration changes.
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
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 二维码扫码界面
 */
public class SecurityGuardQrCodeScanActivity extends AddDeviceQrCodeScanActivity {
    private static final String TAG = SecurityGuardQrCodeScanActivity.class.getSimpleName();
    /**
     * Progress dialog shown while the protected-switch request runs. It is null when no dialog is
     * showing, and the callback resets it to null so the next request builds a new one.
     */
    private CustomDialog mLoadingDialog;
    /**
     * Receives the result of the request made in navigateToHandAdd. An errorCode of 0 means
     * success; any other value shows a toast and finishes this screen.
     */
    private ResultCallback16<Object> mAddDeviceCallback = new ResultCallback16<Object>() {
        @Override
        public final void onResult(int errorCode, String description, Object obj) {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
            Object[] logArgs = {"add device callback errCode = ", Integer.valueOf(errorCode)};
            Logger.printInfoLog(true, TAG, Logger.joinLog(logArgs, "|"));
            Logger.printArgsLog(TAG, logArgs);
            if (errorCode != 0) {
                ToastUtil.showShortToastById(R.string.security_guard_add_device_fail);
                SecurityGuardQrCodeScanActivity.this.finish();
                return;
            }
            Intent intent = new Intent();
            // deviceId is the inherited field, not a value supplied by the callback.
            intent.putExtra("DEVICE_ID", deviceId);
            intent.setClassName(SecurityGuardQrCodeScanActivity.this.getPackageName(), SecurityGuardDeviceResultActivity.class.getName());
            SecurityGuardQrCodeScanActivity.this.startActivity(intent);
            // Runs after startActivity, so the result screen is launched before the stack is
            // popped to the add-device activity.
            ActivityStackManager.getInstance().popToCurrentActivity(SecurityGuardAddDeviceActivity.class.getName());
        }
    };

    /**
     * 跳转到设备校验页面
     */
    @Override
    public final void navigateToDeviceVerify() {
        // Passes the inherited deviceId and proId fields to the verify screen, then finishes so
        // back does not return to the scanner.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_ID", deviceId);
        intent.putExtra("proId", proId);
        intent.setClassName(getPackageName(), SecurityGuardDeviceVerifyActivity.class.getName());
        startActivity(intent);
        finish();
    }

    @Override
    public final void navigateToHandAdd(String deviceId) {
        String loadingText = getString(R.string.security_guard_add_device_loading_text);
        // A dialog still held from an earlier request is reused rather than rebuilt.
        if (mLoadingDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mMessage = loadingText;
            builder.mStyle = CustomDialog.Style.PROGRESS;
            if (TextUtils.equals("", "choose")) {
                mLoadingDialog = builder.createItemChooser();
            } else {
                mLoadingDialog = builder.create();
            }
        }
        // Non-cancelable, so the user cannot dismiss it while waiting; only mAddDeviceCallback
        // dismisses it.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
        // this.deviceId is the inherited field and the deviceId parameter is a separate value;
        // both go to the helper, which reports back through mAddDeviceCallback.
        TrustCircleHelper.openSensitiveProtectedSwitchViaProxy(this.deviceId, deviceId, mAddDeviceCallback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // mLoadingDialog is passed even when it is null, which is the case whenever no request is
        // running.
        updateDialog(mLoadingDialog);
    }
}
