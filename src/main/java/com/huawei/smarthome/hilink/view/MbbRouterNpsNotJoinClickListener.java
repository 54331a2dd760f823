package com.huawei.smarthome.hilink.view;

import android.view.View;

import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

final class MbbRouterNpsNotJoinClickListener implements View.OnClickListener {
    final MbbRouterNpsQueryCallback parentCallback;

    MbbRouterNpsNotJoinClickListener(MbbRouterNpsQueryCallback queryCallback) {
        parentCallback = queryCallback;
    }

    /**
     * The "not join" button asks the NPS manager to record the refusal. The callback hides the
     * card only on success.
     */
    @Override
    public final void onClick(View view) {
        MbbNpsManager.getInstance().handleNotJoin(new MbbRouterNpsRefuseCallback(this));
    }
}
