package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.ParentControlModel;

/**
 * Result of toggling one rule's switch. position and isEnable hold what was requested.
 */
final class ParentControlRuleSwitchCallback implements ResponseCallback4
{
    final ParentControlRuleManagerActivity activity;
    final int position;
    final boolean isEnable;

    ParentControlRuleSwitchCallback(ParentControlRuleManagerActivity activity, int i, boolean isEnable) {
        this.activity = activity;
        this.position = i;
        this.isEnable = isEnable;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        final ParentControlRuleManagerActivity activity = this.activity;
        activity.dismissLoadingDialog();
        // On success the switch already shows the new state, so nothing needs updating.
        if ((baseEntityModel != null) && (baseEntityModel.errorCode == 0)) {
            return;
        }
        ToastUtil.showShortToast(this.activity,
            this.activity.getResources().getString(R.string.IDS_common_failed));
        // On failure, flip both the cached rule and its row back to !isEnable so the switch
        // matches the router again. If no rule exists at position, nothing is restored.
        TimeControlEntityModel.InnerTimeControlEntityModel child =
            CommonExtendUtil.getListChild(this.activity.timeControlModel.getMacFilterList(), this.position);
        if (child == null) {
            return;
        }
        child.setEnable(!this.isEnable);
        ParentControlModel pModel =
            CommonExtendUtil.getListChild(this.activity.ruleModels, this.position);
        if (pModel != null) {
            pModel.setEnable(!this.isEnable);
        }
        this.activity.adapter.notifyDataSetChanged();
    }
}
