/*
 * Second step of openDeviceDetail: handles the WAN info reply, and does nothing if the activity is
 * gone or finishing. If the reply is WAN info with error code 0 and connection type "Bridged", it
 * closes the loading dialog and shows the bridged-mode toast, ending the flow. Any other
 * connection type, and any failed or differently typed reply, moves on to request the child-safe
 * main message. A ChildMessagesResponseHandler handles that reply, so the loading dialog stays up
 * until it arrives.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class WanInfoResponseHandler implements ResponseCallback3 {
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel deviceModel;
    final ChildSafeNavigator navigator;

    WanInfoResponseHandler(ChildSafeNavigator navigator,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.navigator = navigator;
        this.deviceModel = model;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // When this check fails the loading dialog is left alone; dismissLoadingDialog would also
        // skip it for a null or finishing activity.
        if (this.navigator.activity != null && !this.navigator.activity.isFinishing()) {
            if ((baseEntityModel instanceof DefaultWanInfoEntityModel) && baseEntityModel.errorCode == 0) {
                String connectionType = ((DefaultWanInfoEntityModel) baseEntityModel).getConnectionType();
                if ("Bridged".equals(connectionType)) {
                    FileLogger.writeLog(4, "ChildDataRemoveUtil", FileLogger.joinArgs("ROUTER_BRIDGED_MODEL"));
                    ChildSafeNavigator.dismissLoadingDialog(this.navigator);
                    ToastUtil.showLongToast(this.navigator.activity, R.string.home_child_bridged_remind);
                    return;
                }
                HilinkEntitySender.getInstance();
                HilinkEntitySender.sendChildSafeMainMessage(
                        new ChildMessagesResponseHandler(this.navigator, this.deviceModel));
            } else {
                FileLogger.writeLog(4, "ChildDataRemoveUtil", FileLogger.joinArgs("response else"));
                HilinkEntitySender.getInstance();
                HilinkEntitySender.sendChildSafeMainMessage(
                        new ChildMessagesResponseHandler(this.navigator, this.deviceModel));
            }
        }
    }
}
