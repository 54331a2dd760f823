/*
 * Dismisses the manager's shared delete-confirmation dialog, if one exists, and clears the
 * reference without removing any image.
 */
package cafebabe;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    private final FeedbackImageManager mManager;

    public CancelDialogListener(FeedbackImageManager feedbackImageManager) {
        this.mManager = feedbackImageManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.mManager.mDeleteDialog != null) {
            this.mManager.mDeleteDialog.dismiss();
            // Nulling the field makes the next delete-button tap build a fresh dialog bound to
            // that tap's button.
            this.mManager.mDeleteDialog = null;
        }
    }
}
