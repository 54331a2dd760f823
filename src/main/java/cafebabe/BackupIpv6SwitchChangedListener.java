package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.smarthome.hilink.R;

/**
 * Applies the IPv6 switch to the working copy and sends the setting immediately, without waiting
 * for confirm.
 */
final class BackupIpv6SwitchChangedListener implements SlipButtonView.OnChangedListener {
    final BackupMoreSettingDialog dialog;

    BackupIpv6SwitchChangedListener(BackupMoreSettingDialog backupMoreSettingDialog) {
        this.dialog = backupMoreSettingDialog;
    }

    @Override
    public final void onChanged(boolean z) {
        if (z) {
            // The toast is shown only when IPv6 is being turned on.
            ToastUtil.showShortToast(this.dialog.context, R.string.router_ipv6_sub_title_des);
        }
        Boolean.valueOf(z);
        if (this.dialog.moreSettingModel != null) {
            if (z) {
                this.dialog.moreSettingModel.setIpv6Enable(1);
            } else {
                this.dialog.moreSettingModel.setIpv6Enable(0);
            }
            // The request goes out on every toggle. Cancel only reports oldModel and sends no
            // request of its own.
            Entity entity = this.dialog.entity;
            BackupIpv6SettingResponseCallback responseCallback = new BackupIpv6SettingResponseCallback(this.dialog);
            boolean z2 = false;
            if (this.dialog.moreSettingModel != null) {
                z2 = this.dialog.moreSettingModel.getIpv6Enable() == 1;
            }
            // The builder is stored on the shared entity before it is sent.
            entity.currentBuilder = new Ipv6SettingBuilder(z2);
            Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
        }
    }
}
