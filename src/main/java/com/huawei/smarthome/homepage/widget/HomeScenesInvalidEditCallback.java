package com.huawei.smarthome.homepage.widget;

import android.content.Intent;

import cafebabe.DialogConfig;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.homepage.bean.ScenesBean;

final class HomeScenesInvalidEditCallback
    implements DialogConfig.ConfirmCallback {
    final HomeScenesView.ScenesAdapter scenesAdapter;
    final ScenesBean scenesBean;

    HomeScenesInvalidEditCallback(HomeScenesView.ScenesAdapter scenesAdapter, ScenesBean scenesBean) {
        this.scenesAdapter = scenesAdapter;
        this.scenesBean = scenesBean;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent();
        // The edit screen is started by class name and must exist in the installed package.
        intent.setClassName(scenesAdapter.homeScenesView.mContext, "com.huawei.smarthome.scenemgr" + ".ui"
            + ".activity.HandleSceneEditActivity");
        RuleInfoEntity ruleInfoEntity = this.scenesBean.getRuleInfoEntity();
        // Without a rule entity the screen opens with no extras, and scene_edit_type 1 is not sent
        // either.
        if (ruleInfoEntity != null) {
            intent.putExtra("key_transfer_rule_info_entity", ruleInfoEntity);
            intent.putExtra("scene_edit_type", 1);
        }
        scenesAdapter.homeScenesView.mContext.startActivity(intent);
    }
}
