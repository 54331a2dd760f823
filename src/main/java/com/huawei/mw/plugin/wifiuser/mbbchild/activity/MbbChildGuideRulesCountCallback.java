package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;

import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Handles the data query result. It sets rulesCount and chooses the start button text and the
 * remind text from it.
 */
final class MbbChildGuideRulesCountCallback implements EntityResponseCallback {
    final MbbChildGuideActivity activity;

    MbbChildGuideRulesCountCallback(MbbChildGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final BaseEntityModel data) {
        // Dismissed before any check, so the dialog never stays up after an error.
        activity.dismissLoadingDialog();
        // A wrong model type or a non-zero errorCode shows a toast and leaves rulesCount at its
        // previous value.
        if (data instanceof ChildSafeMainAllDataEntity && data.errorCode == 0) {
            ChildSafeMainAllDataEntity childSafeMainAllData = (ChildSafeMainAllDataEntity) data;
            // A null message list changes nothing: the count, the button text and the remind text
            // all stay as they were.
            if (childSafeMainAllData.getChildMessages() != null) {
                activity.rulesCount = childSafeMainAllData.getChildMessages().size();
                // At 16 or more entries the extra remind text is shown and the button text
                // changes, matching the redirect in onClick.
                if (activity.rulesCount >= MbbChildGuideActivity.MAX_RULES_COUNT) {
                    activity.moreRemindText.setVisibility(View.VISIBLE);
                    activity.startButton.setText(activity.getString(R.string.IDS_plugin_green_chanel_add_no));
                } else {
                    activity.moreRemindText.setVisibility(View.GONE);
                    activity.startButton.setText(activity.getString(R.string.home_child_start_set_plan));
                }
            }
        } else {
            ToastUtil.showLongToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
        }
    }
}
