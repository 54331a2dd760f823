package com.huawei.mw.plugin.app.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.huawei.hilinkcomp.common.ui.utils.FileUtil;

final class PluginHtmlWaitingDialogKeyListener implements DialogInterface.OnKeyListener {
    final PluginHtmlActivity activity;

    PluginHtmlWaitingDialogKeyListener(PluginHtmlActivity pluginHtmlActivity) {
        this.activity = pluginHtmlActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event == null) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FileUtil.setOpeningFlag(false);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return true;
    }
}
