/*
 * Handles the reply to the request that adds one device to a child-safe plan, which
 * AddDeviceClickListener sends. It first closes the navigator's loading dialog. Error code 0 or
 * 9006 opens ChildSafeMainActivity for the device's MAC address and records a bi event. Error code
 * 9007 shows the rules-limit toast, and any other code or a null reply shows the generic failure
 * toast.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;

final class AddChildResponseHandler implements ResponseCallback3 {
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel deviceModel;
    final ChildSafeNavigator navigator;

    AddChildResponseHandler(ChildSafeNavigator navigator,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.navigator = navigator;
        this.deviceModel = model;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Dismissed before any branch, so the spinner that AddDeviceClickListener showed closes on
        // success, on failure and on a null reply alike.
        ChildSafeNavigator.dismissLoadingDialog(this.navigator);
        if (baseEntityModel != null) {
            // Code 9006 takes the same path as 0, so in both cases the user lands on this device's
            // child-safe screen.
            if (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == 9006) {
                Intent intent = new Intent(this.navigator.activity, ChildSafeMainActivity.class);
                intent.putExtra("device_intent_key", this.deviceModel.getMacAddress());
                this.navigator.activity.startActivity(intent);
                ChildBiUtils.childBiEvent("start_child_safe", "DeviceDetail");
            } else if (baseEntityModel.errorCode == 9007) {
                ToastUtil.showLongToast(this.navigator.activity, R.string.home_child_device_rules_limit_msg);
            } else {
                ToastUtil.showLongToast(this.navigator.activity, R.string.IDS_common_failed);
            }
        } else {
            ToastUtil.showLongToast(this.navigator.activity, R.string.IDS_common_failed);
        }
    }
}
