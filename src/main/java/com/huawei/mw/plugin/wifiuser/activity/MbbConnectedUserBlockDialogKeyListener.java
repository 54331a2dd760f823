package com.huawei.mw.plugin.wifiuser.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back-key handling for the block-confirmation dialog.
 */
final class MbbConnectedUserBlockDialogKeyListener implements DialogInterface.OnKeyListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserBlockDialogKeyListener(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Keycode 4 is KEYCODE_BACK and action 1 is ACTION_UP, so this acts once per press on
        // release.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            // Puts the switch back to the current blocked state, dropping the pending toggle.
            this.activity.allowConnectSwitch.setChecked(this.activity.isBlocked);
        }
        // Returns false, so the dialog's own back-key handling still runs.
        return false;
    }
}
