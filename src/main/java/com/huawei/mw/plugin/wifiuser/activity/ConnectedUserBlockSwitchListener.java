package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ConnectedUserPresenter;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Block switch handler that asks for confirmation before blocking or unblocking.
 */
final class ConnectedUserBlockSwitchListener implements SlipButtonView.OnChangedListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserBlockSwitchListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(boolean isCheck) {
        ConnectedUserPresenter presenter = activity.presenter;
        Boolean.valueOf(isCheck);
        Long.valueOf(presenter.lastUpdateTime);
        Long.valueOf(System.currentTimeMillis() - presenter.lastUpdateTime);
        // Changes within 500 ms of the last accepted one are dropped. Example: last accepted at
        // 1000 ms, change at 1400 ms gives 400, which is ignored. The timestamp is shared with the
        // weak-filter switch.
        if (System.currentTimeMillis() - presenter.lastUpdateTime < 500) {
            return;
        }
        presenter.lastUpdateTime = System.currentTimeMillis();
        // Blocking is the inverse of the switch: unchecked means block.
        presenter.mIsBlockUser = !isCheck;
        Boolean.valueOf(presenter.mIsBlockUser);
        ConnectedUserInformationActivity connectedUserInformationActivity = presenter.activity;
        // When pendingSpeedRequest is set, the whitelist texts are used (remove when blocking, add
        // otherwise); otherwise the block or unblock text is used.
        String message = presenter.pendingSpeedRequest ? connectedUserInformationActivity.presenter.mIsBlockUser ? connectedUserInformationActivity.getString(R.string.IDS_plugin_wifiuser_remove_white_message) : connectedUserInformationActivity.getString(R.string.IDS_plugin_wifiuser_add_white_message) : connectedUserInformationActivity.presenter.mIsBlockUser ? connectedUserInformationActivity.getString(R.string.IDS_plugin_wifiuser_block_message) : connectedUserInformationActivity.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_message);
        connectedUserInformationActivity.createConfirmDialogBase(connectedUserInformationActivity.getString(R.string.IDS_plugin_update_prompt_title), message, connectedUserInformationActivity.blockCancelListener, connectedUserInformationActivity.blockConfirmListener);
        connectedUserInformationActivity.showConfirmDialogBase();
        // The back-key listener can only be attached once the dialog exists, so it is set after
        // showing.
        if (connectedUserInformationActivity.mConfirmDialogBase != null) {
            connectedUserInformationActivity.mConfirmDialogBase.setOnKeyListener(new ConnectedUserBlockDialogKeyListener(connectedUserInformationActivity));
        }
    }
}
