package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Handles the reply to the "create" request sent from the OK button.
 */
final class ChildSafePlanCreateCallback implements ResponseCallback3 {
    final ChildSafeDialogHelper helper;
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanModel;

    ChildSafePlanCreateCallback(ChildSafeDialogHelper helper, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.helper = helper;
        this.wlanModel = model;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        helper.dismissLoadingDialog();
        if (baseEntityModel != null) {
            // Codes 0 and 9006 both open the main page and 9007 shows the rules-limit toast. Any
            // other code, or a null reply, shows the generic failure toast.
            if (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == 9006) {
                helper.startSafeNetworkMain(wlanModel.getMacAddress().toCharArray());
            } else if (baseEntityModel.errorCode == 9007) {
                ToastUtil.showLongToast(helper.activity, R.string.home_child_device_rules_limit_msg);
            } else {
                ToastUtil.showLongToast(helper.activity, R.string.IDS_common_failed);
            }
        } else {
            ToastUtil.showLongToast(helper.activity, R.string.IDS_common_failed);
        }
    }
}
