package com.huawei.smarthome.hilink.view;

import android.view.View;

import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

final class MbbRouterFragmentView$13$1 implements View.OnClickListener {
    final MbbRouterFragmentView$13 parentCallback;

    MbbRouterFragmentView$13$1(MbbRouterFragmentView$13 mbbRouterFragmentView$13) {
        parentCallback = mbbRouterFragmentView$13;
    }

    /**
     * The "not join" button asks the NPS manager to record the refusal. The callback hides the
     * card only on success.
     */
    @Override
    public final void onClick(View view) {
        MbbNpsManager.getInstance().handleNotJoin(new MbbRouterFragmentView$13$1$1(this));
    }
}
