/*
 * Click handler that dismisses the given dialog and then calls the optional confirm listener. The
 * dialog must be non-null, while the listener may be null.
 */
package cafebabe;

import android.app.Dialog;
import android.view.View;

public final class DismissCallbackListener implements View.OnClickListener {
    final Dialog dialog;
    final ChildDialogs.OnConfirmListener listener;

    public DismissCallbackListener(Dialog dialog, ChildDialogs.OnConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog shownDialog = this.dialog;
        ChildDialogs.OnConfirmListener onConfirmListener = this.listener;
        // Dismissal comes first, so the callback runs with the dialog already closed.
        shownDialog.dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm();
        }
    }
}
