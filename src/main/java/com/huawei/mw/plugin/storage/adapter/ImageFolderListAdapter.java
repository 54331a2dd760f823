/*
 * Shows one row per image folder: the row's label is the name of the folder holding the item's
 * originPath, its count line is fileSize followed by a localized word, and its picture is a
 * thumbnail. getView reuses rows through a ViewHolder kept in the view tag and passes the path to
 * setImageForImageView. That method reads the LRU cache first; on a miss it shows the default
 * bitmap while a DownloadBitmapAsyncTask loads the image off the main thread. The path stored as
 * the ImageView tag links each task back to its row, so a row recycled for another folder before
 * the load finishes is not overwritten.
 */
package com.huawei.mw.plugin.storage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileTransferItem;
import cafebabe.TransferManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;
import com.huawei.mw.plugin.storage.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * ImageFolderListAdapter
 *
 */
public class ImageFolderListAdapter extends BaseAdapter {
    private static final String TAG = "ImageFolderListAdapter";

    /**
     * ViewHolder
     */
    public static class ViewHolder {
        /**
         * save image to add
         */
        public ImageView fileImageView;

        /**
         * save filename to add
         */
        public TextView fileNameTextView;

        /**
         * save filesize to add
         */
        public TextView fileSizeTextView;

        /**
         * Item last bound to this row, set at the end of getView.
         */
        public FileTransferItem item;
    }

    private Context mContext;
    /**
     * The adapter's own list, filled from the constructor argument, so later adds or removes on
     * the caller's list do not change the row count.
     */
    private List<FileTransferItem> mImageFileList = new ArrayList<>();
    /**
     * Placeholder picture, decoded once in the constructor and shown while a thumbnail loads.
     */
    private Bitmap defaultBitmap;
    /**
     * Tasks still running; each is added when started and removes itself in onPostExecute.
     */
    private HashSet<DownloadBitmapAsyncTask> mDownloadBitmapAsyncTaskHashSet;

    public ImageFolderListAdapter(Context context, List<FileTransferItem> fileList) {
        this.mContext = context;
        mImageFileList.addAll(fileList);
        defaultBitmap = CommonLibUtils.readBitMap(mContext, R.drawable.ic_picture_default);
        mDownloadBitmapAsyncTaskHashSet = new HashSet<>();
    }

    /**
     * Get image item number
     *
     * @return count
     */
    @Override
    public int getCount() {
        if (mImageFileList == null) {
            return 0;
        }
        return mImageFileList.size();
    }

    /**
     * Get image item info
     *
     * @param paramInt paramInt
     * @return Object
     */
    @Override
    public Object getItem(int paramInt) {
        if (paramInt < 0 || paramInt >= mImageFileList.size()) {
            return null;
        }
        return mImageFileList.get(paramInt);
    }

    /**
     * Get image item id
     *
     * @param paramInt paramInt
     * @return long
     */
    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * Get list view
     *
     * @param position position
     * @param view view
     * @param parent parent
     * @return view
     */
    @Override
    public View getView(int position, View view, final ViewGroup parent) {

        final ViewHolder holder;
        View contentView = view;
        if (view == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(R.layout.storage_image_folder_item_view, null);

            holder.fileImageView = contentView.findViewById(R.id.plugin_storage_file_pictrue);
            holder.fileNameTextView = contentView.findViewById(R.id.plugin_storage_file_name);
            holder.fileSizeTextView = contentView.findViewById(R.id.plugin_storage_file_size);
            contentView.setTag(holder);
        } else {
            // A recycled view whose tag is not a ViewHolder is returned unchanged rather than
            // rebound.
            final Object listViewHolder = contentView.getTag();
            if (listViewHolder instanceof ViewHolder) {
                holder = (ViewHolder) listViewHolder;
            } else {
                return contentView;
            }
        }

        if (position < 0 || position >= mImageFileList.size()) {
            return contentView;
        }
        FileTransferItem item = mImageFileList.get(position);
        CommonLibUtils.formatStringByStar(item.originName);
        Double.valueOf(item.fileSize);
        String originPath = item.originPath;

        setImageForImageView(originPath, holder.fileImageView);
        // The label is the last segment of the parent path: for /sdcard/DCIM/a.jpg the parent is
        // /sdcard/DCIM and the label is DCIM, while a path with no slash, or one like /a.jpg,
        // yields an empty label.
        String originParentFolderPath = "";
        if (originPath.contains("/")) {
            originParentFolderPath = originPath.substring(0, originPath.lastIndexOf("/"));
        }
        String folderName = originParentFolderPath.substring(originParentFolderPath.lastIndexOf("/") + 1);
        holder.fileNameTextView.setText(folderName);
        // The cast drops any fraction of fileSize, so 12.0 shows as 12 followed by the localized
        // word.
        holder.fileSizeTextView.setText((int) item.fileSize + " "
            + mContext.getString(R.string.IDS_plugin_storage_localImage));
        holder.item = item;
        return contentView;
    }


    private void setImageForImageView(String originPath, ImageView imageView) {
        // The tag records which path this view now shows; a finishing task compares its own path
        // against it before drawing.
        imageView.setTag(originPath);
        Bitmap bitmap = LruCacheUtils.getThumbnailFromLruCache(originPath);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // The placeholder goes up first so a recycled view does not keep the previous row's
            // thumbnail while the load runs.
            imageView.setImageBitmap(defaultBitmap);
            DownloadBitmapAsyncTask task = new DownloadBitmapAsyncTask(imageView);
            mDownloadBitmapAsyncTaskHashSet.add(task);
            task.execute(originPath);
        }
    }

    /**
     * Non-static so it can reach the adapter's task set and downloadBitmap; it keeps the ImageView
     * it was created for, which may have been rebound to another path by the time it finishes.
     */
    class DownloadBitmapAsyncTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView mImageView;
        private String mOriginPath;

        public DownloadBitmapAsyncTask(ImageView imageView) {
            this.mImageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // The path is recorded here and read in onPostExecute, which runs on the main thread
            // after this method returns.
            mOriginPath = params[0];
            return downloadBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null result leaves the placeholder in place, and a row rebound to another path
            // keeps its current picture.
            if (mImageView != null && bitmap != null && mOriginPath != null
                && mOriginPath.equals(mImageView.getTag())) {
                mImageView.setImageBitmap(bitmap);
            }
            // The task leaves the set whether or not its bitmap was drawn.
            mDownloadBitmapAsyncTaskHashSet.remove(this);
        }
    }

    /**
     * Loads the file at originPath through the content resolver, passing
     * TransferManager.getMaxTasks() for both numeric arguments; a null result leaves the
     * placeholder showing.
     */
    private Bitmap downloadBitmap(String originPath) {
        return CommonLibUtils.loadImageFromUrl(Uri.fromFile(FileUtils.getFile(originPath)),
            TransferManager.getMaxTasks(),
            TransferManager.getMaxTasks(),
            mContext.getContentResolver(),
            true);
    }
}
