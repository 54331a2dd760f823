/*
 * Closes the manager's shared delete dialog, if one exists, and drops the reference, leaving every
 * image in place.
 */
package cafebabe;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {

    private final FeedbackImageManager mManager;

    public CloseDialogListener(FeedbackImageManager feedbackImageManager) {
        this.mManager = feedbackImageManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.mManager.mDeleteDialog != null) {
            this.mManager.mDeleteDialog.dismiss();
            // With the field null, the delete button's handler builds a new dialog on its next tap
            // instead of reusing this one.
            this.mManager.mDeleteDialog = null;
        }
    }
}
