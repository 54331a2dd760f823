/*
 * Button listener that reports a cancel to the given DialogListener first, then dismisses the
 * dialog when one was passed in.
 */
package cafebabe;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    final LotteryDialogManager manager;

    final DialogListener listener;

    public CancelClickListener(LotteryDialogManager manager, DialogListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onCancel();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
