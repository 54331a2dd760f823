package com.huawei.mw.plugin.wifiuser.activity;

import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import cafebabe.ConnectedUserPresenter;

import com.huawei.mw.plugin.wifiuser.R;

/**
 * Applies the WAN line chosen in the operator popup and submits it.
 */
final class ConnectedUserWanLineCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserWanLineCheckedListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, @IdRes int checkedId){
        ConnectedUserPresenter presenter = activity.presenter;
        // Master maps to 0 and assistant to 1. Any other id leaves bindWanLine unchanged, but it
        // is still submitted.
        if (checkedId == R.id.wifiuser_operator_master_rb) {
            presenter.bindWanLine = 0;
        } else if (checkedId == R.id.wifiuser_operator_assistant_rb) {
            presenter.bindWanLine = 1;
        } else {
            Integer.valueOf(checkedId);
        }
        // The popup is closed before the request is sent, even if the request later fails.
        if (presenter.activity.operatorPopup != null) {
            presenter.activity.operatorPopup.dismiss();
        }
        presenter.submitBindWanLine();
    }
}
