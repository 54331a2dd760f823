/*
 * Builds a row of thumbnail containers from picked media items and keeps three lists in step by
 * position: the item list, the container views, and the selected-image list in LocalImageHelper.
 * showImages clears the earlier state. For each item it then creates a container, adds a thumbnail
 * frame as child 0 and a delete button as child 1, adds a play icon for video, and registers the
 * container. The helpers share mImageContainer and mLayoutParams, so createImageContainer must run
 * first for each item. Removal goes through removeImage, which the delete dialog's listeners call,
 * and the optional listener is told about views being added, removed or clicked.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.FilterImageView;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackImageManager {
    static final String TAG = "FeedbackImageManager";

    /**
     * Shared with the dialog listeners, which dismiss it and set it back to null; while it is
     * null, the next delete tap builds a new dialog.
     */
    public CustomDialog mDeleteDialog;

    /**
     * This field is optional, and every callback site checks it for null first.
     */
    public FeedbackImageListener mListener;

    /**
     * Container views parallel to mPictures, so the view at an index belongs to the item at that
     * index; the click and delete handlers search this list to find that index.
     */
    List<View> mFeedbackImageViews;

    /**
     * Must be set before showImages, which returns early while it is null.
     */
    public Context mContext;

    List<LocalImageHelper.MediaItem> mPictures = new ArrayList<>(9);

    /**
     * Scratch state for the item being built; each helper adds its child views to the container
     * most recently made by createImageContainer.
     */
    private FrameLayout mImageContainer = null;

    /**
     * Each helper reassigns this before adding a view, so a value from one step is not carried
     * into the next.
     */
    private FrameLayout.LayoutParams mLayoutParams = null;

    public interface FeedbackImageListener {
        void addImageView(View view);

        void onAllImagesRemoved();

        void clearImageViews();

        void onImageRemoved(int index, CharSequence description);

        void onImageClick(int index);

        void onImageCountChanged(int count);

        void onImagesUpdated(List<LocalImageHelper.MediaItem> pictures);
    }

    /**
     * Replaces the shown images with the given list. Null entries are logged and skipped, so the
     * final mPictures can be shorter than the input. An empty list first removes each current
     * image through removeImage, which notifies the listener for each removal, before the reset.
     */
    public final void showImages(List<LocalImageHelper.MediaItem> list) {
        if (this.mContext == null || list == null) {
            Logger.printLog(true, TAG, "input files is exception");
            return;
        }
        if (list.isEmpty()) {
            Logger.printLog(true, TAG, "clear all image");
            clearAllImages();
        }
        // Clears the container list, the listener's views and mPictures, so the loop below
        // rebuilds everything from the input.
        resetImageViews();
        for (int i = 0; i < list.size(); i++) {
            LocalImageHelper.MediaItem mediaItem = list.get(i);
            if (mediaItem == null) {
                Logger.printLog(true, TAG, "localFile is null");
            } else {
                // These four calls must stay in this order: the container has to exist before
                // children are added, and the thumbnail and delete button must land at child 0 and
                // child 1, the slots the click and confirm handlers compare against.
                createImageContainer();
                addThumbnail(mediaItem);
                addDeleteButton();
                addVideoIconAndRegister(mediaItem);
                this.mPictures.add(mediaItem);
            }
        }
        if (this.mListener != null) {
            // Passes the live mPictures list itself, not a copy.
            this.mListener.onImagesUpdated(this.mPictures);
        }
    }

    private void resetImageViews() {
        // Creates the list on first use, which also ensures addVideoIconAndRegister finds it
        // non-null when showImages calls it.
        if (this.mFeedbackImageViews == null) {
            this.mFeedbackImageViews = new ArrayList<>(9);
        } else if (this.mFeedbackImageViews != null && !this.mFeedbackImageViews.isEmpty()) {
            this.mFeedbackImageViews.clear();
        }
        if (this.mListener != null) {
            this.mListener.clearImageViews();
        }
        this.mPictures.clear();
    }

    private void createImageContainer() {
        this.mImageContainer = new FrameLayout(this.mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The container's layout params are LinearLayout params, and this margin is 4 raw pixels,
        // not a dp conversion like the other sizes.
        layoutParams.rightMargin = 4;
        this.mImageContainer.setLayoutParams(layoutParams);
    }

    private void addThumbnail(LocalImageHelper.MediaItem mediaItem) {
        FrameLayout frameLayout = new FrameLayout(this.mContext);
        frameLayout.setBackgroundResource(R.drawable.feedback_add_pic_icon);
        // The frame is 40dp square; the 10dp margin goes on the left for a right-to-left language
        // and on the right otherwise.
        int frameSize = FeedbackUtil.dipToPx(this.mContext, 40.0f);
        this.mLayoutParams = new FrameLayout.LayoutParams(frameSize, frameSize);
        int margin = FeedbackUtil.dipToPx(this.mContext, 10.0f);
        int frameHeight = FeedbackUtil.dipToPx(this.mContext, 40.0f);
        if (LanguageUtils.isRtlLanguage()) {
            this.mLayoutParams.setMargins(margin, 0, 0, 0);
        } else {
            this.mLayoutParams.setMargins(0, 0, margin, 0);
        }
        FrameLayout.LayoutParams frameParams = this.mLayoutParams;
        frameParams.height = frameHeight;
        frameParams.gravity = Gravity.BOTTOM;
        this.mImageContainer.addView(frameLayout, frameParams);
        FilterImageView filterImageView = new FilterImageView(this.mContext);
        int thumbnailWidth = FeedbackUtil.dipToPx(this.mContext, 22.0f);
        // Images first try the loader's thumbnail by id and fall back to one created from the file
        // path at 22dp by 40dp; videos use the loader's video thumbnail, which is also stored on
        // the item.
        if (mediaItem.fileType == LocalImageHelper.FileType.FILE_TYPE_IMAGE) {
            Bitmap imageThumbnail = LocalImageLoader.getImageThumbnail(this.mContext, mediaItem.id);
            if (imageThumbnail == null) {
                LocalImageHelper.getInstance();
                imageThumbnail = LocalImageHelper.createThumbnail(mediaItem.filePath, thumbnailWidth, frameHeight);
            }
            filterImageView.setImageBitmap(imageThumbnail);
        } else {
            Bitmap videoThumbnail = LocalImageLoader.getVideoThumbnail(mediaItem.id, mediaItem.filePath, this.mContext);
            mediaItem.setBitmap(videoThumbnail);
            filterImageView.setImageBitmap(videoThumbnail);
        }
        filterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        filterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finds each container whose child 0, the thumbnail frame, is the clicked image's
                // parent and reports that position; the loop does not stop at a match.
                if (view == null || FeedbackImageManager.this.mFeedbackImageViews == null
                        || FeedbackImageManager.this.mFeedbackImageViews.isEmpty()) {
                    Logger.printLog(true, TAG, "view or mFeedbackImageViews is null");
                    return;
                }
                FeedbackImageManager feedbackImageManager = FeedbackImageManager.this;
                int size = feedbackImageManager.mFeedbackImageViews.size();
                for (int i = 0; i < size; i++) {
                    if (feedbackImageManager.mFeedbackImageViews.get(i) instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) feedbackImageManager.mFeedbackImageViews.get(i);
                        if (viewGroup != null && view.getParent() != null && view.getParent().equals(viewGroup.getChildAt(0))) {
                            if (feedbackImageManager.mListener != null) {
                                feedbackImageManager.mListener.onImageClick(i);
                            }
                        }
                    }
                }
            }
        });
        // The image view is 22dp wide and 40dp tall, centred inside the 40dp frame.
        this.mLayoutParams = new FrameLayout.LayoutParams(thumbnailWidth, frameHeight);
        this.mLayoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(filterImageView, this.mLayoutParams);
    }

    private void addDeleteButton() {
        View imageView = new ImageView(AppContextHolder.getAppContext());
        imageView.setBackgroundResource(R.drawable.ic_delete_pic_new);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog is built once and reused while the field is non-null, and its confirm
                // listener stays bound to the delete button that built it.
                if (FeedbackImageManager.this.mDeleteDialog == null) {
                    FeedbackImageManager feedbackImageManager = FeedbackImageManager.this;
                    CustomDialog.Builder builder = new CustomDialog.Builder(feedbackImageManager.mContext);
                    builder.mIsCancelable = true;
                    builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                    builder.mTitle = builder.mContext.getString(R.string.feedback_dialog_title);
                    builder.mMessage = AppContextHolder.getString(R.string.homecommon_sdk_feedback_delete_pic_message);
                    CustomDialog.Builder dialogBuilder = builder
                            .setNegativeButton(R.string.feedback_cancel, new CancelDialogListener(feedbackImageManager))
                            .setPositiveButton(R.string.feedback_ok, new ConfirmRemoveListener(feedbackImageManager, view));
                    // The two constant strings differ, so create() is the branch taken.
                    feedbackImageManager.mDeleteDialog = TextUtils.equals("", "choose")
                            ? dialogBuilder.createItemChooser() : dialogBuilder.create();
                }
                // The isShowing check stops repeated taps from showing the same dialog twice.
                if (FeedbackImageManager.this.mDeleteDialog != null && !FeedbackImageManager.this.mDeleteDialog.isShowing()) {
                    FeedbackImageManager.this.mDeleteDialog.show();
                }
            }
        });
        // The button is 16dp square and offset 33dp from the left and 31dp from the bottom of the
        // container.
        int buttonSize = FeedbackUtil.dipToPx(this.mContext, 16.0f);
        this.mLayoutParams = new FrameLayout.LayoutParams(buttonSize, buttonSize);
        this.mLayoutParams.setMargins(FeedbackUtil.dipToPx(this.mContext, 33.0f), 0, 0, FeedbackUtil.dipToPx(this.mContext, 31.0f));
        this.mImageContainer.addView(imageView, this.mLayoutParams);
    }

    private void addVideoIconAndRegister(LocalImageHelper.MediaItem mediaItem) {
        // Video items get a 9.6dp play icon with a 5dp top margin and a 5dp side margin, on the
        // right or, for a right-to-left language, on the left.
        if (mediaItem.fileType == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
            FilterImageView playIconView = new FilterImageView(this.mContext);
            playIconView.setImageResource(R.drawable.ic_play_icon);
            playIconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int iconSize = FeedbackUtil.dipToPx(this.mContext, 9.6f);
            this.mLayoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
            if (LanguageUtils.isRtlLanguage()) {
                this.mLayoutParams.setMargins(FeedbackUtil.dipToPx(this.mContext, 5.0f), FeedbackUtil.dipToPx(this.mContext, 5.0f), 0, 0);
            } else {
                this.mLayoutParams.setMargins(0, FeedbackUtil.dipToPx(this.mContext, 5.0f), FeedbackUtil.dipToPx(this.mContext, 5.0f), 0);
            }
            this.mLayoutParams.gravity = Gravity.CENTER;
            playIconView.setLayoutParams(this.mLayoutParams);
            this.mImageContainer.addView(playIconView);
        }
        // Without a container list, the view is built but never registered or passed to the
        // listener.
        if (this.mFeedbackImageViews == null) {
            return;
        }
        // The item's size becomes the content description, which getIndexInSameDescription later
        // uses to group containers.
        this.mImageContainer.setContentDescription(String.valueOf(mediaItem.mSize));
        this.mFeedbackImageViews.add(this.mImageContainer);
        if (this.mListener != null) {
            this.mListener.addImageView(this.mImageContainer);
        }
    }

    private void clearAllImages() {
        boolean hasPictures = false;
        boolean hasImageViews = (this.mFeedbackImageViews == null || this.mFeedbackImageViews.isEmpty()) ? false : true;
        if (this.mPictures != null && !this.mPictures.isEmpty()) {
            hasPictures = true;
        }
        // Runs only when both lists are non-empty and equal in length; otherwise nothing is
        // removed here, and the reset in showImages clears the lists.
        if (hasImageViews && hasPictures && this.mFeedbackImageViews.size() == this.mPictures.size()) {
            // Remove from the end so the remaining indices stay valid.
            for (int i = this.mPictures.size() - 1; i >= 0; i--) {
                removeImage(i);
            }
        }
    }

    /**
     * Removes the item, the container and the selected-image entry at position i. The rank among
     * views with the same description is computed before the container is removed, because that
     * lookup reads the view still at i. Example: with descriptions ["100", "200", "100"] and i =
     * 2, the rank is 1, so the listener gets onImageRemoved(1, "100").
     */
    final void removeImage(int i) {
        if (this.mFeedbackImageViews != null && i >= 0 && this.mFeedbackImageViews.size() >= i) {
            if (this.mPictures.size() > i) {
                this.mPictures.remove(i);
            }
            int sameDescriptionIndex = getIndexInSameDescription(i);
            View removedView = this.mFeedbackImageViews.remove(i);
            if (this.mListener != null && removedView != null && sameDescriptionIndex != -1) {
                this.mListener.onImageRemoved(sameDescriptionIndex, removedView.getContentDescription());
            }
            // The global selection is trimmed at the same position, which keeps it in step only if
            // it is ordered like mPictures.
            List<LocalImageHelper.MediaItem> list = LocalImageHelper.getInstance().mSelectedImages;
            if (list != null && list.size() > i) {
                LocalImageHelper.getInstance().mSelectedImages.remove(i);
            }
        }
    }

    /**
     * Returns the position of the view at {@code i} among the views sharing its content description.
     */
    private int getIndexInSameDescription(int i) {
        // Returns -1 when there are no views; otherwise it counts matching descriptions starting
        // from -1, up to and including position i, so the first match has rank 0.
        if (this.mFeedbackImageViews == null || this.mFeedbackImageViews.isEmpty()) {
            return -1;
        }
        CharSequence contentDescription = this.mFeedbackImageViews.get(i).getContentDescription();
        int sameCount = -1;
        for (int index = 0; index < this.mFeedbackImageViews.size(); index++) {
            View view = this.mFeedbackImageViews.get(index);
            // TextUtils.equals treats two null descriptions as equal.
            if (view != null && TextUtils.equals(contentDescription, view.getContentDescription())) {
                sameCount++;
            }
            if (index == i) {
                return sameCount;
            }
        }
        return sameCount;
    }
}
