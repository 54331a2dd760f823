/*
 * Removes the image at a position fixed when the listener is built, then reports the new count,
 * signals when the list becomes empty, and dismisses and forgets the shared delete dialog.
 */
package cafebabe;

import android.content.DialogInterface;

public final class RemovePictureListener implements DialogInterface.OnClickListener {

    private final int mIndex;

    private final FeedbackImageManager mManager;

    public RemovePictureListener(FeedbackImageManager feedbackImageManager, int index) {
        this.mManager = feedbackImageManager;
        this.mIndex = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeedbackImageManager feedbackImageManager = this.mManager;
        int index = this.mIndex;
        if (feedbackImageManager.mPictures == null) {
            Logger.printLog(true, FeedbackImageManager.TAG, "mPictures is null");
            return;
        }
        // removeImage trims mPictures, so the size read next is already the reduced count.
        feedbackImageManager.removeImage(index);
        if (feedbackImageManager.mListener != null) {
            feedbackImageManager.mListener.onImageCountChanged(feedbackImageManager.mPictures.size());
        }
        if (feedbackImageManager.mPictures.isEmpty() && feedbackImageManager.mListener != null) {
            feedbackImageManager.mListener.onAllImagesRemoved();
        }
        // Clearing the reference lets the next delete tap build a new dialog.
        if (feedbackImageManager.mDeleteDialog != null) {
            feedbackImageManager.mDeleteDialog.dismiss();
            feedbackImageManager.mDeleteDialog = null;
        }
    }
}
