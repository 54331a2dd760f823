/*
 * Dialog button handler for the device setting screen whose behaviour is fixed by a flag at
 * construction. With 0 it only dismisses the dialog. With 1 it checks the network, then validates
 * the name typed in the activity's name dialog and, if the name passes, asks the activity to
 * rename the device. Each failure shows a toast or an in-dialog warning and leaves the dialog
 * open.
 */
package cafebabe;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;

/**
 * 设备详情界面按钮点击事件的监听器
 */
public class DeviceSettingClickListener implements DialogInterface.OnClickListener {
    private static final String TAG = DeviceSettingClickListener.class.getSimpleName();

    /**
     * 0 关闭弹框，1 确认修改设备名称
     */
    private int mFlag = 0;
    /**
     * If the activity has been collected, clicks do nothing at all, not even dismissing the
     * dialog.
     */
    private SoftReference<DeviceSettingActivity> activityRef;

    public DeviceSettingClickListener(int flag, DeviceSettingActivity activity) {
        mFlag = flag;
        activityRef = new SoftReference<DeviceSettingActivity>(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activityRef == null) {
            return;
        }

        DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (mFlag == 0) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException excepion) {
                    LogUtil.printError(true, TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException e) {
                    LogUtil.printError(true, TAG, "WindowManager.BadTokenException");
                }
            }
        } else if (mFlag == 1) { // 点击确定
            // Code -10 shows the no-network toast and stops before the name is read.
            int interErrorCode = DeviceManager.checkNetworkState();
            // A Wi-Fi extender outside region "ZH" skips the -11 cloud check below.
            boolean isExtenderRouter = !"ZH".equals(CustCommUtil.getRegion()) && DeviceUtils.isHuaweiWiFiExTender();
            if (interErrorCode == -10) {
                ToastUtil.showShortToast(activity, R.string.msg_no_network);
                return;
            } else if (interErrorCode == -11
                && !CustCommUtil.isGlobalRegion()
                && !isExtenderRouter) {
                // For -11 outside the global region, the toast depends on whether network
                // initialisation has finished.
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showCenteredToast(activity, R.string.device_control_initial_network);
                } else {
                    ToastUtil.showCenteredToast(activity, R.string.msg_cloud_login_fail);
                }
                return;
            }
            // A missing builder or edit text ignores the click.
            CustomNewDialog.Builder dialogBuilder = activity.nameDialogBuilder;
            if (dialogBuilder == null) {
                return;
            }
            EditText mEditText = dialogBuilder.mEditText;
            if (mEditText != null && mEditText.getText() != null) {
                // Stored before validation, so newName holds the raw text even when a warning is
                // shown. Checks stop at the first failure: empty, all spaces, checkName, then
                // invalid characters; e.g. "   " gets the all-space warning.
                activity.newName = mEditText.getText().toString();
                if (TextUtils.isEmpty(activity.newName)) {
                    String warning = DeviceOperationHelper.getRoomIrregularityInfo(activity);
                    dialogBuilder.showWarning(warning);
                } else if (TextUtils.isEmpty(activity.newName.trim())) {
                    dialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_allspace);
                } else if (!DeviceOperationHelper.checkName(activity.newName)) {
                    String warning = DeviceOperationHelper.getRoomIrregularityInfo(activity);
                    dialogBuilder.showWarning(warning);
                } else if (IconUtils.containsInvalidChars(activity.newName)) {
                    dialogBuilder.showWarningForId(R.string.modify_device_name_can_not_contains_special_characters);
                } else {
                    // Trimmed only after validation, so surrounding spaces go through checkName
                    // and the character check but are not saved.
                    activity.newName = activity.newName.trim();
                    activity.modifyDeviceName(activity);
                }
            }
        } else {
            Integer.valueOf(mFlag);
        }
    }
}
