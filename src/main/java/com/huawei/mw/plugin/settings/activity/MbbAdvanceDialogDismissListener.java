package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

final class MbbAdvanceDialogDismissListener implements DialogInterface.OnClickListener {
    final AdvanceSettingForMbb activity;

    MbbAdvanceDialogDismissListener(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only dismisses; a null dialog is ignored.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
