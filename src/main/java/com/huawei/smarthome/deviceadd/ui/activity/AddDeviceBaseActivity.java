/*
 * Gets the location switch turned on and location permission granted before a device add
 * continues, reporting the outcome through four abstract callbacks. Dialogs are configured on the
 * calling thread but shown through a main-looper Handler. Their buttons lead to system location
 * settings, the app's details page or the runtime permission request, each under its own request
 * code. onActivityResult and onRequestPermissionsResult re-check state and choose success,
 * failure, error or user cancel.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.BaseUtil2;
import cafebabe.DeviceFilterUtil;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.HmsAccountManager;
import cafebabe.Logger;
import cafebabe.PermissionUtils;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public abstract class AddDeviceBaseActivity extends BaseActivity {
    /**
     * These request codes must stay distinct.
     */
    private static final int REQUEST_LOCATION_PERMISSION_CODE = 3000;
    /**
     * 3001 marks a return from the app details page and 3002 a return from location settings;
     * onActivityResult tells them apart by these values.
     */
    private static final int REQUEST_LOCATION_PERMISSION_SETTING_CODE = 3001;
    private static final int RESULT_LOCATION_SWITCH_SETTING_CODE = 3002;
    private static final String TAG = AddDeviceBaseActivity.class.getSimpleName();
    private BaseDialogFragment mLocationDialog;
    /**
     * Bound to the main looper so dialogs show on the UI thread even when the show methods are
     * called from another thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseDialogFragment mPermissionDialog;

    /**
     * Error covers a missing settings screen, unexpected codes and a denial that can still be
     * asked again; Failed covers any other denial.
     */
    protected abstract void onGetPermissionError();

    protected abstract void onGetPermissionFailed();

    protected abstract void onGetPermissionSuccess();

    protected abstract void onUserCancelRequest();

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    public boolean isLocationSwitchOn() {
        return DeviceFilterUtil.isLocationSwitchOn(this, (LocationManager) getSystemService("location"));
    }

    /**
     * A null or empty message shows nothing and calls no callback. The confirm callback opens
     * location settings; the action callback reports onUserCancelRequest.
     */
    protected void showLocationSwitchDialog(String str) {
        if (!StringUtils3.isEmpty(str)) {
            final DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.setMessage(str);
            dialogConfig.setSubtitle(getResources().getString(R.string.add_device_open_location_setting));
            dialogConfig.setButtonText(getResources().getString(R.string.hw_common_ui_custom_dialog_btn_cancle));
            dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                @Override
                public final void onConfirm() {
                    AddDeviceBaseActivity.this.moveToLocationSwitchActivity();
                }
            }, new DialogConfig.ActionCallback() {
                @Override
                public final void onAction() {
                    AddDeviceBaseActivity.this.onUserCancelRequest();
                }
            });
            this.mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // mLocationDialog is set only when this posted task runs, so dismissing
                    // earlier finds nothing to close.
                    AddDeviceBaseActivity.this.mLocationDialog = DialogHelper2.createPromptDialog(dialogConfig);
                    DialogHelper2.showDialogFragment(AddDeviceBaseActivity.this, AddDeviceBaseActivity.this.mLocationDialog);
                    Object[] logArgs = {"showLocationSwitchDialog create dialog"};
                    Logger.writeLog(AddDeviceBaseActivity.TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printArgs(AddDeviceBaseActivity.TAG, logArgs);
                }
            });
        }
    }

    /**
     * The message view is hidden, so only the title shows. Confirm requests the permission; with
     * no action callback, nothing in this class runs on refusal. The dialog is not kept in a
     * field, so dismissAllDialog does not reach it.
     */
    protected void showLocationPermissionReasonDialog() {
        LayoutInflater from = LayoutInflater.from(this);
        if (from != null) {
            View inflate = from.inflate(R.layout.permission_goto_setting, null);
            ((HwTextView) inflate.findViewById(R.id.title)).setText(R.string.app_permission_location_reason_title);
            ((HwTextView) inflate.findViewById(R.id.message)).setVisibility(View.GONE);
            final DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.setCustomView(inflate);
            dialogConfig.setSubtitle(getResources().getString(R.string.app_allow));
            dialogConfig.setButtonText(getResources().getString(R.string.app_refuse));
            dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                @Override
                public final void onConfirm() {
                    AddDeviceBaseActivity.this.requestLocationPermission();
                }
            }, null);
            this.mHandler.post(new Runnable() {
                @Override
                public final void run() {
                    DialogHelper2.showPromptDialog(AddDeviceBaseActivity.this, dialogConfig);
                    Object[] logArgs = {"showLocationSwitchDialog create dialog"};
                    Logger.writeLog(AddDeviceBaseActivity.TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printArgs(AddDeviceBaseActivity.TAG, logArgs);
                }
            });
        }
    }

    protected void moveToLocationSwitchActivity() {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            startActivityForResult(intent, RESULT_LOCATION_SWITCH_SETTING_CODE);
        } catch (ActivityNotFoundException unused) {
            Logger.printError(true, TAG, "No Activity found to handle Intent");
            onGetPermissionError();
        } finally {
            BaseDialogFragment baseDialogFragment = this.mLocationDialog;
            if (baseDialogFragment != null && baseDialogFragment.isVisible()) {
                this.mLocationDialog.dismiss();
                this.mLocationDialog = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HmsAccountManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            handleRequestCode(requestCode);
        } else if (requestCode == RESULT_LOCATION_SWITCH_SETTING_CODE || requestCode == REQUEST_LOCATION_PERMISSION_SETTING_CODE) {
            onGetPermissionError();
            Object[] logArgs = {"onActivityResult Location result Code"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printArgs(TAG, logArgs);
        } else {
            Object[] logArgs = {"onActivityResult other result Code"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printArgs(TAG, logArgs);
        }
    }

    /**
     * Example: back from location settings (3002) with the switch on but no permission. If
     * canRequestPermission() is true, the runtime request (3000) starts; otherwise the reason
     * dialog shows. A switch still off means user cancel. A return from app details (3001) checks
     * only the permission.
     */
    private void handleRequestCode(int i) {
        if (i == RESULT_LOCATION_SWITCH_SETTING_CODE) {
            if (isLocationSwitchOn()) {
                if (PermissionUtils.getInstance().hasLocationPermission()) {
                    onGetPermissionSuccess();
                } else if (BaseUtil2.canRequestPermission()) {
                    requestLocationPermission();
                } else {
                    showLocationPermissionReasonDialog();
                }
            } else {
                onUserCancelRequest();
            }
        } else if (i == REQUEST_LOCATION_PERMISSION_SETTING_CODE) {
            if (PermissionUtils.getInstance().hasLocationPermission()) {
                onGetPermissionSuccess();
                return;
            }
            onUserCancelRequest();
            Logger.printLog(true, TAG, "user didn't grant the permission");
        } else {
            Logger.printLog(true, TAG, "requestCode invalid");
        }
    }

    protected void requestLocationPermission() {
        // Below API 23 nothing is requested and no callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, REQUEST_LOCATION_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == REQUEST_LOCATION_PERMISSION_CODE) {
            handleLocationPermissionResult(iArr);
            return;
        }
        onGetPermissionError();
        Logger.printLog(true, TAG, "onRequestPermissionsResult other result Code");
    }

    private void handleLocationPermissionResult(int[] iArr) {
        if (PermissionUtils.getInstance().verifyPermissions(iArr)) {
            onGetPermissionSuccess();
            return;
        }
        Logger.printLog(true, TAG, "handleLocationPermissionResult not all right permission are granted");
        // The rationale check is false for a permission denied with don't-ask-again. So Error
        // needs both permissions still askable, and Failed is reported if either is blocked.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION") && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            onGetPermissionError();
            Logger.printLog(true, TAG, "handleLocationPermissionResult not all right permission are granted");
            return;
        }
        onGetPermissionFailed();
    }

    /**
     * Both title and message must be non-empty, or nothing is shown. Confirm opens this app's
     * details page and the action callback reports user cancel.
     */
    protected void showLocationPermissionPrompt(String str, String str2) {
        if (!StringUtils3.isEmpty(str2) && !StringUtils3.isEmpty(str)) {
            LayoutInflater from = LayoutInflater.from(this);
            if (from != null) {
                View inflate = from.inflate(R.layout.permission_goto_setting, null);
                ((HwTextView) inflate.findViewById(R.id.title)).setText(str);
                ((HwTextView) inflate.findViewById(R.id.message)).setText(str2);
                final DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.setCustomView(inflate);
                dialogConfig.setSubtitle(getResources().getString(R.string.app_go_to_seting));
                dialogConfig.setButtonText(getResources().getString(R.string.app_cancel));
                dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                    @Override
                    public final void onConfirm() {
                        AddDeviceBaseActivity.this.moveToSettingPermission();
                    }
                }, new DialogConfig.ActionCallback() {
                    @Override
                    public final void onAction() {
                        AddDeviceBaseActivity.this.onUserCancelRequest();
                    }
                });
                this.mHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        AddDeviceBaseActivity.this.mPermissionDialog = DialogHelper2.createPromptDialog(dialogConfig);
                        DialogHelper2.showDialogFragment(AddDeviceBaseActivity.this, AddDeviceBaseActivity.this.mPermissionDialog);
                        Object[] logArgs = {"doCheckPermission showLocationSettingDialog create()"};
                        Logger.writeLog(AddDeviceBaseActivity.TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printArgs(AddDeviceBaseActivity.TAG, logArgs);
                    }
                });
            }
        }
    }

    protected void moveToSettingPermission() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI opens this app's own details page. The return arrives as 3001, and
        // handleRequestCode re-checks only the permission.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_LOCATION_PERMISSION_SETTING_CODE);
    }

    /**
     * Only dialogs currently visible are dismissed and cleared.
     */
    protected void dismissAllDialog() {
        BaseDialogFragment baseDialogFragment = this.mLocationDialog;
        if (baseDialogFragment != null && baseDialogFragment.isVisible()) {
            this.mLocationDialog.dismiss();
            this.mLocationDialog = null;
        }
        BaseDialogFragment baseDialogFragment2 = this.mPermissionDialog;
        if (baseDialogFragment2 != null && baseDialogFragment2.isVisible()) {
            this.mPermissionDialog.dismiss();
            this.mPermissionDialog = null;
        }
    }
}
