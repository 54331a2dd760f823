/*
 * Checks whether the storage screen may be opened for the cached device and, if it may, requests
 * the disk status. A lazily created singleton keeps one loading dialog, which is shown while
 * requests run and closed by the response handlers, StorageStatusCallback included. A finishing
 * activity or missing Wi-Fi stops the flow. An id that isRegisteredDeviceId rejects, or one equal
 * to the stored gateway id, goes straight to the disk request. Otherwise the gateway's own id is
 * fetched and must match first.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceDiskStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.R;

/**
 * One instance serves every activity, so loadingDialog is shared state that is replaced whenever a
 * different activity asks for it.
 */
public class StorageFunctionHelper {

    /**
     * Tag.
     */
    static final String TAG = StorageFunctionHelper.class.getSimpleName();

    /**
     * Singleton instance
     */
    private static volatile StorageFunctionHelper sInstance = null;

    /**
     * LOCK object
     */
    private static final Object LOCK = new Object();

    /**
     * Loading Dialog
     */
    Dialog loadingDialog;

    /**
     * get instance
     *
     * @return StorageFunctionHelper instance
     */
    public static StorageFunctionHelper getInstance() {
        // The volatile field lets this unlocked check skip synchronisation once the instance
        // exists; the second check under LOCK stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StorageFunctionHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * start storage control
     *
     * @param activity from activity
     */
    public final void startStorageFunction(final Activity activity) {
        // A finishing activity gets no toast, no dialog and no request.
        if (activity.isFinishing()) {
            return;
        } else if (!FeatureSupport.isWifiConnected(activity)) {
            // Without Wi-Fi the remote-access note is shown and no dialog is opened.
            Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"startStorageFunction checkWifiConnected remote"}));
            ToastUtil.showShortToast(activity, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        CurrentDeviceUtils.getInstance();
        // The cached id is compared with the stored current_gateway_id here and, in the callback
        // below, with the id the gateway reports.
        String deviceId = CurrentDeviceUtils.getCache();
        // Local shortcut: an id that isRegisteredDeviceId rejects, or one already saved as the
        // gateway id by an earlier match, needs no device-info round trip.
        if (!DeviceType.isRegisteredDeviceId(deviceId)
                || TextUtils.equals(DataBaseApi.getInternalStorage("current_gateway_id"),
                deviceId)) {
            Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"startStorageFunction isLocal"}));
            showStorageLoadingDialog(activity);
            requestDiskStatus(activity);
            return;
        }
        // 屏蔽远程访问Home设备
        if (!HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(activity, R.string.IDS_plugin_examine_remote_note);
            Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"startStorageFunction isLocal false"}));
            return;
        }
        // The dialog opens before the request so it covers the wait; each failing branch of the
        // callback dismisses it.
        showStorageLoadingDialog(activity);
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new DeviceInfoBuilder();
        // requestBuilder is a field of the shared Entity instance; it is overwritten here and
        // again in requestDiskStatus.
        entity.requestBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        Entity.sendRequest(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // A null reply or another model type counts as failure: the dialog closes and an
                // info-error toast is shown.
                if (!(entityModel instanceof DeviceInfoEntityModel)) {
                    dismissLoadingDialog(activity);
                    Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"StartStorageControl getCheckDeviceInfo failed"}));
                    ToastUtil.showShortToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
                    return;
                }
                DeviceInfoEntityModel.SmartDevInfo smartDevInfo = ((DeviceInfoEntityModel) entityModel).getSmartDevInfo();
                if (smartDevInfo != null) {
                    String gatewayId = smartDevInfo.getDevId();
                    // Both ids are masked with formatStringByStar before they are logged.
                    Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"gateway:", CommonLibUtils.formatStringByStar(gatewayId), ",device:", CommonLibUtils.formatStringByStar(deviceId)}));
                    if (TextUtils.equals(deviceId, gatewayId)) {
                        Logger3.printLog(4, TAG, Logger3.buildMessage(new Object[]{"getCheckDeviceInfo isLocal"}));
                        // Saving the matched id lets later calls take the local shortcut above;
                        // the dialog stays open because StorageStatusCallback dismisses it when
                        // the disk reply arrives.
                        DataBaseApi.setInternalStorage("current_gateway_id", gatewayId);
                        requestDiskStatus(activity);

                        return;
                    }
                }
                // Reached when smartDevInfo is null or the ids differ, so the device is treated as
                // remote.
                dismissLoadingDialog(activity);
                ToastUtil.showShortToast(activity, R.string.IDS_plugin_examine_remote_note);
            }
        });
    }

    /**
     * show Loading Dialog
     *
     * @param context Context
     */
    private void showStorageLoadingDialog(Activity context) {
        // With no usable activity there is nothing to attach a dialog to, so the call returns at
        // once.
        if (context == null || context.isFinishing()) {
            return;
        } else if (loadingDialog == null || loadingDialog.getOwnerActivity() != context) {
            // The dialog is reused only while the same activity asks for it; another activity
            // gets a new dialog bound to itself.
            loadingDialog = new Dialog(context, R.style.WaitDialogTheme);
            // The owner set here is what the comparison above checks on the next call to decide
            // whether the dialog can be reused.
            loadingDialog.setOwnerActivity(context);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.wait_dialog_new_hilink);
            DensityUtils.setDialogShowPosition(loadingDialog.getWindow(), context);
        }
        try {
            // Failures from show are logged and swallowed, so the caller goes on and sends its
            // request even without a visible dialog.
            loadingDialog.show();
        } catch (IllegalArgumentException e) {
            Logger3.e(TAG, "showLoadingDialog() IllegalArgumentException");
        } catch (IllegalStateException e) {
            Logger3.e(TAG, "showLoadingDialog() IllegalStateException");
        } catch (WindowManager.BadTokenException e) {
            Logger3.e(TAG, "showLoadingDialog() BadTokenException");
        }
    }

    /**
     * dismiss Loading Dialog
     *
     * @param activity Activity
     */
    void dismissLoadingDialog(Activity activity) {
        // Returns when no dialog was ever created or the activity is finishing; otherwise the last
        // created dialog is dismissed, whichever activity owns it.
        if (activity == null || activity.isFinishing() || loadingDialog == null) {
            return;
        }
        try {
            loadingDialog.dismiss();
        } catch (IllegalArgumentException e) {
            Logger3.printLog(6, TAG, Logger3.buildMessage(new Object[]{"dismissLoadingDialog() IllegalArgumentException"}));
        } catch (IllegalStateException e) {
            Logger3.printLog(6, TAG, Logger3.buildMessage(new Object[]{"dismissLoadingDialog() IllegalStateException"}));
        } catch (WindowManager.BadTokenException e) {
            Logger3.printLog(6, TAG,
                    Logger3.buildMessage(new Object[]{"dismissLoadingDialog() WindowManager.BadTokenException"}));
        }
    }

    /**
     * request disk status
     *
     * @param activity Activity
     */
    private void requestDiskStatus(Activity activity) {
        Entity entity = Entity.getInstance();
        // The callback gets this helper and the activity so that it can close the shared dialog
        // and start the next screen.
        entity.requestBuilder = new DeviceDiskStatusBuilder();
        Entity.sendRequest(entity.requestBuilder, new StorageStatusCallback(this, activity));
    }
}
