package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class Wifi5gPreferredSettingsForMbbActivity$6 implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$6(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // On success, the rule, the minimum length and the exclude set are all stored before
        // queryGuestStatus runs, so that callback sees them.
        if (model instanceof UserRuleModel && model.errorCode == 0) {
            UserRuleModel userRuleModel = (UserRuleModel) model;
            this$0.ruleEnable = userRuleModel.getWifiRule();
            this$0.pwdMinLength = userRuleModel.getWifiMinLen();
            this$0.customCipherKey = userRuleModel.getWifiExcludeSet();
            // Fall back to 8 when the reported minimum length is outside 8..63
            if (this$0.pwdMinLength < 8 || this$0.pwdMinLength > 63) {
                this$0.pwdMinLength = 8;
            }
            Wifi5gPreferredSettingsForMbbActivity activity = this$0;
            // Takes the already clamped value; for example, a reported 4 or 64 becomes 8.
            activity.pwdMinLength = activity.pwdMinLength;
            this$0.queryGuestStatus();
            return;
        }
        // Any other reply, null included, ends the load the same way as the other failed requests.
        this$0.cancelLoadDataTimer();
        this$0.dismissLoadingDialog();
        ToastUtil.showShortToast(this$0.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}
