package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class Wifi5gPreferredUserRuleCallback implements ResponseCallback4 {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredUserRuleCallback(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // On success, the rule, the minimum length and the exclude set are all stored before
        // queryGuestStatus runs, so that callback sees them.
        if (model instanceof UserRuleModel && model.errorCode == 0) {
            UserRuleModel userRuleModel = (UserRuleModel) model;
            settingsActivity.ruleEnable = userRuleModel.getWifiRule();
            settingsActivity.pwdMinLength = userRuleModel.getWifiMinLen();
            settingsActivity.customCipherKey = userRuleModel.getWifiExcludeSet();
            // Fall back to 8 when the reported minimum length is outside 8..63
            if (settingsActivity.pwdMinLength < 8 || settingsActivity.pwdMinLength > 63) {
                settingsActivity.pwdMinLength = 8;
            }
            Wifi5gPreferredSettingsForMbbActivity activity = settingsActivity;
            // Takes the already clamped value; for example, a reported 4 or 64 becomes 8.
            activity.pwdMinLength = activity.pwdMinLength;
            settingsActivity.queryGuestStatus();
            return;
        }
        // Any other reply, null included, ends the load the same way as the other failed requests.
        settingsActivity.cancelLoadDataTimer();
        settingsActivity.dismissLoadingDialog();
        ToastUtil.showShortToast(settingsActivity.contextRef, R.string.IDS_plugin_settings_profile_load_fail);
    }
}
