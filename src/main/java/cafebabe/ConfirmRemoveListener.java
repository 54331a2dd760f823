/*
 * Handles the confirm button of the delete dialog by mapping the clicked delete button back to an
 * image position, removing that image through the manager, and then dismissing and forgetting the
 * shared dialog. The position comes from scanning the manager's container list for the container
 * whose child 1 is this button, which is the slot addDeleteButton fills after the thumbnail frame.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

final class ConfirmRemoveListener implements DialogInterface.OnClickListener {

    private final View mDeleteView;

    private final FeedbackImageManager mManager;

    ConfirmRemoveListener(FeedbackImageManager feedbackImageManager, View view) {
        this.mManager = feedbackImageManager;
        this.mDeleteView = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index;
        if (this.mDeleteView == null || this.mManager.mFeedbackImageViews == null || this.mManager.mFeedbackImageViews.isEmpty()) {
            Logger.printLog(true, FeedbackImageManager.TAG, "mFeedbackImageViews is null or empty");
            // A value of -1 fails the bounds check below, so nothing is removed and only the
            // out-of-range message is logged.
            index = -1;
        } else {
            // Find the container whose delete button was clicked; falls back to 0.
            int size = this.mManager.mFeedbackImageViews.size();
            index = 0;
            for (int position = 0; position < size; position++) {
                if (this.mManager.mFeedbackImageViews.get(position) instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) this.mManager.mFeedbackImageViews.get(position);
                    // Example: with containers [A, B, C] and this button as B's child 1, the index
                    // is 1.
                    if (viewGroup != null && this.mDeleteView.equals(viewGroup.getChildAt(1))) {
                        index = position;
                        break;
                    }
                }
            }
            Integer.valueOf(this.mManager.mPictures.size());
            Integer.valueOf(LocalImageHelper.getInstance().mSelectedImages.size());
            Integer.valueOf(this.mManager.mFeedbackImageViews.size());
        }
        // The index is also checked against mPictures, because removeImage trims that list and the
        // container list at the same position.
        if (index >= 0 && index < this.mManager.mPictures.size()) {
            FeedbackImageManager feedbackImageManager = this.mManager;
            if (feedbackImageManager.mPictures != null) {
                feedbackImageManager.removeImage(index);
                // The dialog is dismissed only after the removal, and this path does not report
                // the new count to the listener.
                if (feedbackImageManager.mDeleteDialog != null) {
                    feedbackImageManager.mDeleteDialog.dismiss();
                    feedbackImageManager.mDeleteDialog = null;
                }
            }
            return;
        }
        Logger.printLog(true, FeedbackImageManager.TAG, "index out of bands");
    }
}
