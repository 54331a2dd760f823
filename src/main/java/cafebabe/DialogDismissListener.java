/*
 * Click listener that closes the dialog it was built with; LinkSpan attaches it to the MAC-limit
 * dialog's button.
 */
package cafebabe;

import android.app.Dialog;
import android.view.View;

import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;

final class DialogDismissListener implements View.OnClickListener {
    final CustomAlertDialog dialog;
    final LinkSpan linkSpan;

    DialogDismissListener(LinkSpan linkSpan, CustomAlertDialog customAlertDialog) {
        this.linkSpan = linkSpan;
        this.dialog = customAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog currentDialog = this.dialog;
        // A null dialog makes the click do nothing.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }
}
