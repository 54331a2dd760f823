/*
 * Matches wallet lock passes against the home's device list and shows the non-cancelable dialogs
 * of the wallet-to-lock flow. findUnregisteredLock reads cardInfoList and mDeviceList, which must
 * be filled before it runs, and records the first lock with no matching serial number in
 * cloudEntity. All three dialog methods write the single dialog field. showMessageDialog and
 * showJumpDialog dismiss whatever that field holds before building their own dialog. The confirm
 * button of a message dialog can open the device settings screen from the deviceId and
 * mDeviceNameSpreading fields, and the jump dialog hands off to the wallet app after a network
 * check.
 */
package com.huawei.smarthome.deviceadd.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.PackageChecker;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.entity.WalletToCloudEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceInfoSettingActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.wallet.hmspass.service.WalletCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives adding an NFC lock from wallet passes. It holds the query results, picks a lock not yet
 * in the device list and shows the dialogs of the flow. NfcWalletPassQueryTask fills
 * cardInfoList, returnCode and mDeviceList and reads cloudEntity and dialog directly.
 */
public class HandAddNfcDeviceHelper {
    public static final String TAG = HandAddNfcDeviceHelper.class.getSimpleName();
    public Context mContext;
    List<WalletCardInfo> cardInfoList;
    String returnCode;
    private FragmentActivity fragmentActivity;
    String deviceId = "";
    String deviceName;
    String mDeviceNameSpreading;
    CustomDialog dialog;
    Handler mHandler = new Handler(Looper.getMainLooper());
    List<HiLinkDeviceEntity> mDeviceList;
    WalletToCloudEntity cloudEntity;

    /**
     * Keeps a FragmentActivity reference only when the context is one. cardInfoList starts empty,
     * so findUnregisteredLock does nothing until the list is filled.
     */
    public HandAddNfcDeviceHelper(Context context) {
        mContext = context;
        cardInfoList = new ArrayList<WalletCardInfo>();
        if (mContext instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) mContext;
        }
    }

    public final boolean checkNetwork() {
        // A connected type of -1 means no network: the user gets a toast and false comes back,
        // which makes showJumpDialog return before launching anything.
        if (NetworkUtil.getConnectedType() == -1) {
            Logger.error(true, TAG, "network is error");
            ToastUtil.showShortToast(mContext, R.string.vmall_net_not_connect);
            return false;
        }
        return true;
    }

    /**
     * Scans passes in list order and stops at the first usable lock id that no device in
     * mDeviceList carries as its serial number, storing that id and the pass status in a new
     * cloudEntity. If no pass qualifies, cloudEntity keeps whatever value it had before.
     */
    final void findUnregisteredLock() {
        Object[] startArgs = {"need to collect register passid"};
        Logger.saveLog(TAG, Logger.joinArgs(startArgs, "|"));
        Logger.debug(TAG, startArgs);
        for (WalletCardInfo cardInfo : cardInfoList) {
            if (cardInfo != null) {
                String curLockId = cardInfo.getLockID();
                String status = cardInfo.getStatus();
                // the lock id is logged in masked form
                Object fuzzyLockId;
                try {
                    fuzzyLockId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, curLockId);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method in an
                    // InvocationTargetException, so the cause is rethrown in preference to the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                Object[] lockIdArgs = {"curLockId is ", fuzzyLockId};
                Logger.saveLog(TAG, Logger.joinArgs(lockIdArgs, "|"));
                Logger.debug(TAG, lockIdArgs);
                // Ids shorter than 16 characters are skipped because the serial-number comparison
                // below takes substring(0, 16), which would throw on them.
                if (curLockId == null || TextUtils.isEmpty(curLockId) || curLockId.length() < 16) {
                    continue;
                }
                int i = 0;
                // With no known devices, nothing can match, so the first pass with a valid id is
                // chosen at once.
                if (mDeviceList == null || mDeviceList.isEmpty()) {
                    Object[] nullListArgs = {"DeviceList is null"};
                    Logger.saveLog(TAG, Logger.joinArgs(nullListArgs, "|"));
                    Logger.debug(TAG, nullListArgs);
                    cloudEntity = new WalletToCloudEntity();
                    cloudEntity.setLockId(curLockId);
                    cloudEntity.setStatus(status);
                    return;
                }
                // i counts only devices that were checked and did not match. Null entries and
                // entries without device info are skipped without counting, and a match breaks out
                // before counting.
                for (HiLinkDeviceEntity entity : mDeviceList) {
                    if (entity == null) {
                        continue;
                    }
                    DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
                    if (deviceInfoEntity == null) {
                        Logger.error(true, TAG, "deviceInfoEntity is null");
                        continue;
                    }
                    // the first 16 characters of a lock id are the device's serial number
                    if (TextUtils.equals(deviceInfoEntity.getSn(), curLockId.substring(0, 16))) {
                        Object[] sameArgs = {"the same device"};
                        Logger.saveLog(TAG, Logger.joinArgs(sameArgs, "|"));
                        Logger.debug(TAG, sameArgs);
                        break;
                    } else {
                        i++;
                    }
                }
                // The lock counts as new only if every entry was checked and none matched. For
                // example, with 3 devices and no match, i reaches 3 and the lock is taken. If one
                // of the 3 entries is null, i stops at 2, so this pass is passed over and the next
                // one is examined.
                if (i == mDeviceList.size()) {
                    Object[] foundArgs = {"have find need to register lock"};
                    Logger.saveLog(TAG, Logger.joinArgs(foundArgs, "|"));
                    Logger.debug(TAG, foundArgs);
                    cloudEntity = new WalletToCloudEntity();
                    cloudEntity.setLockId(curLockId);
                    cloudEntity.setStatus(status);
                    return;
                }
            }
        }
    }

    /**
     * Shows a single-button, non-cancelable message. With navigateOnConfirm false, confirming just
     * closes it; with true, it opens the add-device settings screen.
     */
    public final void showMessageDialog(int resId, final boolean navigateOnConfirm) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mMessage = BaseUtil2.getString(resId);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        builder.mGravity = Gravity.CENTER_HORIZONTAL;
        builder.mIsCancelable = false;
        builder.setPositiveButton(R.string.nfc_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (navigateOnConfirm) {
                    // The name and id are read when the button is pressed, not when the dialog is
                    // built, so values set on the fields in between are used.
                    deviceName = GetDeviceInfoUtils.getCurrentDeviceName(mDeviceNameSpreading, deviceId);
                    Intent intent = new Intent();
                    // With CLEAR_TOP and SINGLE_TOP, an existing settings activity in the task is
                    // brought forward and given the new extras instead of a second copy being
                    // stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClassName(mContext.getPackageName(), AddDeviceInfoSettingActivity.class.getName());
                    intent.putExtra("displayname", deviceName);
                    intent.putExtra("proId", "21CW");
                    intent.putExtra("deviceid", deviceId);
                    mContext.startActivity(intent);
                }
            }
        });
        if (TextUtils.equals("", "choose")) {
            dialog = builder.createItemChooser();
        } else {
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * Unlike the other two dialog methods, this one overwrites the dialog field without dismissing
     * a dialog already held there. A later showMessageDialog or showJumpDialog then dismisses this
     * progress dialog through that field.
     */
    public final void showProgressDialog(int resId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mMessage = BaseUtil2.getString(resId);
        builder.mStyle = CustomDialog.Style.PROGRESS;
        builder.mIsCancelable = false;
        if (TextUtils.equals("", "choose")) {
            dialog = builder.createItemChooser();
        } else {
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * Offers a cancel button that only logs and a positive button that opens the wallet at url
     * followed by a fixed suffix.
     */
    final void showJumpDialog(String message, String positiveText, final String url) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mMessage = message;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        builder.mGravity = Gravity.CENTER_HORIZONTAL;
        builder.mIsCancelable = false;
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Object[] cancelArgs = {"cancel to jump to huawei pay"};
                Logger.saveLog(TAG, Logger.joinArgs(cancelArgs, "|"));
                Logger.debug(TAG, cancelArgs);
            }
        });
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Object[] readyArgs = {"ready to jump to huawei pay"};
                Logger.saveLog(TAG, Logger.joinArgs(readyArgs, "|"));
                Logger.debug(TAG, readyArgs);
                // The network check runs on every press, so a dropped connection is reported even
                // when the dialog was shown while online.
                if (!checkNetwork()) {
                    return;
                }
                PackageChecker.getInstance();
                if (PackageChecker.isPackageLaunchable("com.huawei.wallet")) {
                    // url is concatenated as given, so it must already end in whatever separator
                    // the wallet link expects.
                    Uri uri = Uri.parse(url + "hwpass.devicekey.samsonite");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // The result code 1007 lets the hosting activity recognise the wallet's
                        // reply in onActivityResult. With a non-Activity context, nothing is
                        // launched and no error is shown.
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).startActivityForResult(intent, 1007);
                        }
                    } catch (ActivityNotFoundException exception) {
                        Logger.warn(true, TAG, "Jump to Wallet error");
                    }
                } else {
                    // This message dialog replaces the jump dialog through the shared field and
                    // does not navigate when confirmed.
                    showMessageDialog(R.string.nfc_need_install_wallet, false);
                }
            }
        });
        if (TextUtils.equals("", "choose")) {
            dialog = builder.createItemChooser();
        } else {
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the unchecked cast to T
     * is erased at runtime. The declared return type lets callers write throw sneakyThrow(e) so
     * the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
