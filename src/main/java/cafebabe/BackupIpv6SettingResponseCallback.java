package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the IPv6 request sent when the switch changes. The response is not acted on.
 */
final class BackupIpv6SettingResponseCallback implements ResponseCallback3 {
    final BackupMoreSettingDialog dialog;

    BackupIpv6SettingResponseCallback(BackupMoreSettingDialog backupMoreSettingDialog) {
        this.dialog = backupMoreSettingDialog;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null) {
            Integer.valueOf(baseEntityModel.errorCode);
        }
    }
}
