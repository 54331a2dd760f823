/*
 * Handles each reply to an accelerate-state query for ComputerAccelerateFragment by turning the
 * reported status into a fragment action. Status 0 reports success. Status 1 either stops polling,
 * once the fragment's install timeout check fires, or posts message 101 to the fragment handler
 * for another round. Each listed negative status reports failure with its own string resource.
 * Replies of the wrong type and unlisted statuses fail with an empty message.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.os.Message;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.AccelerateStateModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.Locale;

final class AccelerateStateCallback implements ResponseCallback4 {

    final ComputerAccelerateFragment fragment;

    AccelerateStateCallback(ComputerAccelerateFragment computerAccelerateFragment) {
        this.fragment = computerAccelerateFragment;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String str;
        // A null reply also ends up here, because instanceof is false for null.
        if (!(baseEntityModel instanceof AccelerateStateModel)) {
            this.fragment.handleAccelerateResult(false, "");
            return;
        }
        AccelerateStateModel accelerateStateModel = (AccelerateStateModel) baseEntityModel;
        FileLogger.log(4, "ComputerAccelerateFragment", FileLogger.buildMessage(new Object[]{"acc state:", Integer.valueOf(accelerateStateModel.getStatus())}));
        if (accelerateStateModel.getStatus() == 0) {
            this.fragment.handleAccelerateResult(true, "");
        } else if (accelerateStateModel.getStatus() == 1) {
            ComputerAccelerateFragment computerAccelerateFragment = this.fragment;
            // The timeout check is given the connection-timeout string. When it returns true, both
            // the pending accelerateStateRunnable and the polling are cancelled, so no further
            // query is sent.
            if (computerAccelerateFragment.isInstallTimeout(computerAccelerateFragment.getResString(R.string.IDS_plugin_remote_Conn_TimeOut))) {
                this.fragment.handler.removeCallbacks(this.fragment.accelerateStateRunnable);
                this.fragment.stopPolling();
                return;
            }
            // Still accelerating: query the state again
            Message obtainMessage = this.fragment.handler.obtainMessage();
            obtainMessage.what = 101;
            this.fragment.handler.sendMessage(obtainMessage);
        } else if (accelerateStateModel.getStatus() == -1800) {
            this.fragment.handleAccelerateResult(false, this.fragment.getResString(R.string.vpn_account_outtime));
        } else if (accelerateStateModel.getStatus() == -1801) {
            this.fragment.handleAccelerateResult(false, this.fragment.getResString(R.string.vpn_accelerating));
        } else if (accelerateStateModel.getStatus() == -1802) {
            this.fragment.handleAccelerateResult(false, this.fragment.getResString(R.string.vpn_account_not_exist));
        } else if (accelerateStateModel.getStatus() == -1805 || accelerateStateModel.getStatus() == -1810) {
            this.fragment.handleAccelerateResult(false, "");
        } else if (accelerateStateModel.getStatus() == -1080) {
            // A null message becomes an empty string so that null is never passed into
            // String.format as the argument.
            if (accelerateStateModel.getMessage() != null) {
                str = accelerateStateModel.getMessage();
            } else {
                str = "";
            }
            // Locale.ROOT keeps the formatting independent of the device locale.
            this.fragment.handleAccelerateResult(false, String.format(Locale.ROOT, this.fragment.getResString(R.string.game_accelerate_vpn_used), str));
        } else {
            this.fragment.handleAccelerateResult(false, "");
        }
    }
}
