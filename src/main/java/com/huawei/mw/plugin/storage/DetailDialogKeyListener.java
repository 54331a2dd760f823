package com.huawei.mw.plugin.storage;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DetailDialogKeyListener implements DialogInterface.OnKeyListener {
    final StorageActivity activity;

    DetailDialogKeyListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes every key, so the dialog closes only on back release through the
        // tag-based dismissal.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            StorageActivity.dismissDialogSafely(dialog, "showFileDetailDialog");
        }
        return true;
    }
}
