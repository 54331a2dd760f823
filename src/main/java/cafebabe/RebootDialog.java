/*
 * Shows a reboot confirmation dialog on mActivity and, on confirm, sends a reboot device-control
 * request whose reply RebootCallback handles. mActivity must be assigned before showRebootDialog
 * is called, because the dialog text, the waiting dialog and the callback's toasts all go through
 * it.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 路由器重启实现类。
 */
public final class RebootDialog
{
    /**
     * HiLinkBaseActivity。
     */
    public HiLinkBaseActivity mActivity;

    /**
     * 取消按钮。
     */
    private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener()
    {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }

        }
    };

    /**
     * 确定按钮。
     */
    private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i)
        {
            // The confirmation is dismissed first; then a BI click event is recorded and a waiting
            // dialog is shown, which RebootCallback dismisses when a non-null reply arrives.
            if (dialogInterface != null)
            {
                dialogInterface.dismiss();
            }

            HomeBiReportUtils.getInstance().addSingleBiData(App.getAppContext(), "key_reboot", "key_click_reboot", "click");

            RebootDialog.this.mActivity.showWaitingDialogBase(
                RebootDialog.this.mActivity.getString(R.string.IDS_plugin_settings_home_device_restart));
            // The model with control 1 and control type 2 is the request handed to reboot on the
            // current Entity implementation, with the callback bound to this dialog.
            DeviceControlEntityModel deviceControl = new DeviceControlEntityModel();
            deviceControl.setControl(1);
            deviceControl.setControlType(2);
            Entity.getCurrentImpl().reboot(deviceControl, new RebootCallback(RebootDialog.this));
        }
    };

    /**
     * 显示重起路由对话框。
     */
    public final void showRebootDialog()
    {
        // The dialog is built with both listeners first and only then displayed by
        // showConfirmDialogBase.
        this.mActivity.createFullScreenDialog(this.mActivity.getString(R.string.IDS_plugin_settings_system_hint_reboot), 
                                              this.cancelListener, this.confirmListener);
        this.mActivity.showConfirmDialogBase();
    }
}
