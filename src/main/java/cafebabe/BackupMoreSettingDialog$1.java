package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the IPv6 request sent when the switch changes. The response is not acted on.
 */
final class BackupMoreSettingDialog$1 implements ResponseCallback3 {
    final BackupMoreSettingDialog dialog;

    BackupMoreSettingDialog$1(BackupMoreSettingDialog backupMoreSettingDialog) {
        this.dialog = backupMoreSettingDialog;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null) {
            Integer.valueOf(baseEntityModel.errorCode);
        }
    }
}
