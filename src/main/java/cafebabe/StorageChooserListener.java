/*
 * Handles taps in the local file chooser dialog: it closes the dialog, clears the activity's
 * transfer list and opens the file chooser for the tapped category.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.StorageActivity;

/**
 * 本地文件选择询问框的监听响应
 */
public final class StorageChooserListener implements View.OnClickListener {
    private CustomAlertDialog mDialog;
    private StorageActivity storageActivity;

    /**
     * 构造函数
     *
     * @param dialog CustomAlertDialog
     * @param storageActivity 存储主界面实例
     */
    public StorageChooserListener(final CustomAlertDialog dialog, final StorageActivity storageActivity) {
        this.mDialog = dialog;
        this.storageActivity = storageActivity;
    }

    @Override
    public void onClick(final View view) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The dialog is dismissed and the transfer list cleared on every click, even when the view
        // is null or its id matches no category.
        StorageActivity.clearTransferList();
        if (view == null) {
            return;
        }
        final int id = view.getId();
        // Each button id maps to a fixed category number: image 1, audio 2, video 3, other 4.
        if (id == R.id.id_plugin_storage_choose_image) {
            storageActivity.openLocalFileChooser(1);
        } else if (id == R.id.id_plugin_storage_choose_audio) {
            storageActivity.openLocalFileChooser(2);
        } else if (id == R.id.id_plugin_storage_choose_video) {
            storageActivity.openLocalFileChooser(3);
        } else if (id == R.id.id_plugin_storage_choose_other) {
            storageActivity.openLocalFileChooser(4);
        }
    }
}
