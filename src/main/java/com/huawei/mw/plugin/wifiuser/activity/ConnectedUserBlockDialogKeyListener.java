package com.huawei.mw.plugin.wifiuser.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back-key handler for the block confirmation dialog.
 */
final class ConnectedUserBlockDialogKeyListener implements DialogInterface.OnKeyListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserBlockDialogKeyListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is the Back key and action 1 is key-up, so this fires once per release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_UP) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Resets the switch from presenter.mIsBlockUser. Both paths return false, so the key
            // event is never consumed here.
            activity.allowConnectSwitch.setChecked(activity.presenter.mIsBlockUser);
            return false;
        }
        return false;
    }
}
