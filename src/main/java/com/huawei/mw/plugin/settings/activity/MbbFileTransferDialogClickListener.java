/*
 * Dialog click listener that dismisses the clicked dialog when it is not null, whichever button
 * was pressed.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on click.
 */
public final class MbbFileTransferDialogClickListener implements DialogInterface.OnClickListener {
    final MbbFileTransferActivity activity;

    public MbbFileTransferDialogClickListener(MbbFileTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
