/*
 * Handles the reply to the reboot request sent from RebootDialog's confirm button. It dismisses
 * the waiting dialog on that dialog's activity and shows a toast chosen by the reply's error code.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 回调接口实现类
 */
final class RebootCallback implements ResponseCallback3
{
    /**
     * Supplies the activity used to dismiss the waiting dialog and to show the toasts.
     */
    final RebootDialog rebootDialog;

    RebootCallback(RebootDialog rebootDialog)
    {
        this.rebootDialog = rebootDialog;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel)
    {
        // A null reply is ignored: nothing is dismissed or shown.
        if (baseEntityModel == null)
        {
            return;
        }
        Integer.valueOf(baseEntityModel.errorCode);
        RebootDialog dialog = this.rebootDialog;
        int i = baseEntityModel.errorCode;
        dialog.mActivity.dismissWaitingDialogBase();
        // Code 0 dispatches message 220001 and shows the long reboot reminder. Code 100002 shows
        // the unsupported-reboot toast and clears the reconnecting flag. Any other code is logged
        // and shows the failure toast.
        if (i != 0)
        {
            if (i == 100002)
            {
                ToastUtil.showShortToast(dialog.mActivity,
                    dialog.mActivity.getString(R.string.IDS_plugin_settings_unsupport_reboot));
                HiLinkBaseActivity.setReconnecting(false);
                return;
            }
            Logger3.writeLog(5, "RouterRebootRequest", Logger3.joinArgs(new Object[] { "restartResult() Restart the failed" }));
            ToastUtil.showShortToast(dialog.mActivity,
                    dialog.mActivity.getString(R.string.IDS_plugin_settings_information_reboot_fail));
        }
        else
        {
            App.getInstance();
            App.dispatchMessage(220001);
            ToastUtil.showLongToast(dialog.mActivity,
                    dialog.mActivity.getString(R.string.IDS_plugin_settings_reboot_remind));
        }
    }
}
