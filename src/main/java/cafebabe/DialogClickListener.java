/*
 * Forwards a click to the dialog's cancelListener with which = 0, and does nothing when no
 * listener is set.
 */
package cafebabe;

import android.view.View;

final class DialogClickListener implements View.OnClickListener {
    final CustomDialog2 dialog;

    @Override
    public final void onClick(View view) {
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onClick(this.dialog, 0);
        }
    }

    DialogClickListener(CustomDialog2 customDialog2) {
        this.dialog = customDialog2;
    }
}
