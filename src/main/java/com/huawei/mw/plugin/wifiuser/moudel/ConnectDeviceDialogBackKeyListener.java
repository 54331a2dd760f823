package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.WindowManager;

import cafebabe.FileLogger;

final class ConnectDeviceDialogBackKeyListener implements DialogInterface.OnKeyListener {
    final ConnectDeviceActivity activity;

    ConnectDeviceDialogBackKeyListener(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only releasing the Back key dismisses the dialog. In Android's KeyEvent, key code 4 is
        // Back and action 1 is ACTION_UP. Null arguments are ignored.
        if (!(dialogInterface == null || keyEvent == null || i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP)) {
            // Dismiss can throw if the window is already gone; the error is logged instead of
            // crashing.
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(5, "ConnectDeviceActivity", FileLogger.joinArgs(e.getMessage()));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(5, "ConnectDeviceActivity", FileLogger.joinArgs(e.getMessage()));
            }
        }
        // Returns false so the event is not consumed.
        return false;
    }
}
