/*
 * Key listener for the file-opening dialog; releasing the back key clears FileOpenHelper's opening
 * flag and dismisses the dialog.
 */
package com.huawei.mw.plugin.storage;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cafebabe.FileOpenHelper;

final class OpeningKeyListener implements DialogInterface.OnKeyListener {
    final StorageActivity activity;

    OpeningKeyListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FileOpenHelper.resetOpeningFlag();
            StorageActivity.dismissDialogSafely(dialog, "showOpeningDialog");
        }
        // Returning true for every key means the dialog consumes all key events, including
        // back-key presses that are not releases.
        return true;
    }
}
