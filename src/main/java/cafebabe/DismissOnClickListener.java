/*
 * Dialog click listener that closes every dialog tracked by the given DialogManager, whichever
 * button was clicked.
 */
package cafebabe;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    final DialogManager dialogManager;

    public DismissOnClickListener(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialogManager.dismissCustomDialog();
    }
}
