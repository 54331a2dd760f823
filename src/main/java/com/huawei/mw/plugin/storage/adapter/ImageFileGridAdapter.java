/*
 * Shows thumbnails for TransferManager's upload task list in a GridView. The static list is read
 * on every count, item and bind call, so the grid follows that list directly. getView only applies
 * a thumbnail that LruCacheUtils already holds, or a default bitmap. Loading happens in
 * loadBitmaps, which the scroll listener installed by the constructor calls in two cases: once on
 * the first layout with visible cells while the static first-enter flag is set, and again each
 * time scrolling stops. Each load runs a DownloadBitmapAsyncTask. The task decodes the local file
 * and then, on the main thread, puts the bitmap into the ImageView whose tag equals the path.
 */
package com.huawei.mw.plugin.storage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cafebabe.FileTransferItem;
import cafebabe.TransferManager;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;
import com.huawei.mw.plugin.storage.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 图片文件列表适配器
 */
public class ImageFileGridAdapter extends BaseAdapter {
    private static final String TAG = "ImageFileGridAdapter";

    private GridView mGridView;

    private Context mContext;

    /**
     * Tracks the tasks started by loadBitmaps. Each task is added before it starts and removes
     * itself in onPostExecute, so the set is touched only on the main thread.
     */
    private HashSet<DownloadBitmapAsyncTask> mDownloadBitmapAsyncTaskHashSet;

    /**
     * -1 means each checkbox follows its item. 0 checks every cell and 1 unchecks every cell.
     */
    private int selectStatus = -1;

    private Bitmap defaultBitmap;

    /**
     * This flag is static and shared by all instances. The constructor sets it back to true, so
     * each new adapter triggers one initial load.
     */
    private static boolean sIsFirstEnterThisActivity = true;

    /**
     * The last values reported by onScroll. onScrollStateChanged reuses them because it does not
     * receive them.
     */
    private int mFirstVisibleItem;
    private int mVisibleItemCount;

    protected LayoutInflater mInflater;

    /**
     * Constructor
     *
     * @param context Activity context
     * @param gridView gridView
     */
    public ImageFileGridAdapter(Context context, GridView gridView) {
        mGridView = gridView;
        // A grid holds only one scroll listener, so this replaces any listener set on it earlier.
        gridView.setOnScrollListener(new ScrollListenerImpl());
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Decoded once and shared by every cell that has no cached thumbnail.
        defaultBitmap = CommonLibUtils.readBitMap(mContext, R.drawable.ic_picture_default);
        mDownloadBitmapAsyncTaskHashSet = new HashSet<>();
        setIsFirstEnterThisActivity(true);
    }

    public void setSelectStatus(int status) {
        selectStatus = status;
    }

    /**
     * set first enter
     *
     * @param isFirstEnter true mean first enter
     */
    public static void setIsFirstEnterThisActivity(boolean isFirstEnter) {
        sIsFirstEnterThisActivity = isFirstEnter;
    }

    /**
     * is first enter
     *
     * @return is first enter
     */
    public static boolean getIsFirstEnterThisActivity() {
        return sIsFirstEnterThisActivity;
    }

    /**
     * 获图
     *
     * @param position 位置
     * @param convertView 视图
     * @param parent 父视图
     * @return 视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // 创建convertView，用填充器加载图片横向阵列布局（storage_image_file_item_view）
            convertView = mInflater.inflate(R.layout.storage_image_file_item_view, parent, false);
            // 找到convertView下的image_view组件
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.plugin_storage_item_image);
            // 设置view
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            viewHolder.imageView.setPadding(1, 1, 1, 1);
            // Width and height both come from TransferManager.getMaxTasks(), the same value
            // downloadBitmap passes as its decode size.
            viewHolder.imageView.setLayoutParams(
                new RelativeLayout.LayoutParams(TransferManager.getMaxTasks(), TransferManager.getMaxTasks()));

            viewHolder.cbSelect = (CheckBox) convertView.findViewById(R.id.plugin_storage_item_checkbox);
            convertView.setTag(viewHolder);
        } else {
            Object tag = convertView.getTag();
            if (!(tag instanceof ViewHolder)) {
                return convertView;
            }
            viewHolder = (ViewHolder) tag;
        }

        ArrayList<FileTransferItem> uploadTasks = TransferManager.getUploadTasks();
        if (uploadTasks != null && position >= 0 && position < uploadTasks.size()) {
            FileTransferItem imageItem = uploadTasks.get(position);
            if (imageItem == null) {
                return convertView;
            }
            String filePath = imageItem.originPath;
            // The path tag is the key loadBitmaps and the tasks use to find this cell later. A
            // recycled cell gets a new tag, so a task that finishes for the old path finds no view
            // and its bitmap is not applied.
            viewHolder.imageView.setTag(filePath);
            setImageForImageView(filePath, viewHolder.imageView); // 设置图片
            // A select-all or deselect-all status overrides each item's own isSelected when the
            // row is bound.
            if (selectStatus == 0) {
                // 全选
                viewHolder.cbSelect.setChecked(true);
            } else if (1 == selectStatus) {
                // 反选
                viewHolder.cbSelect.setChecked(false);
            } else {
                viewHolder.cbSelect.setChecked(imageItem.isSelected);
            }
        }
        return convertView;
    }

    private void setImageForImageView(String filePath, ImageView imageView) {
        // Only a cache lookup happens here, and getView starts no load. Cells that scroll in
        // during a fling show the default image until scrolling stops.
        Bitmap bitmapfromLru = LruCacheUtils.getThumbnailFromLruCache(filePath);

        // 如果没有缓存图片，显示默认的图
        if (bitmapfromLru != null) {
            imageView.setImageBitmap(bitmapfromLru);
        } else {
            imageView.setImageBitmap(defaultBitmap);
        }
    }

    /**
     * Visits positions firstVisibleItem through firstVisibleItem + visibleItem − 1; for example, 6
     * and 9 visit 6 to 14. A cached thumbnail is applied at once to the view tagged with its path.
     * An uncached one starts a new task. A position past the end of the list throws, and the catch
     * logs a fixed message and skips the remaining positions.
     */
    private void loadBitmaps(int firstVisibleItem, int visibleItem) {
        try {
            for (int i = firstVisibleItem; i < firstVisibleItem + visibleItem; ++i) {
                FileTransferItem imageItem = TransferManager.getUploadTasks().get(i);
                String mImageUrl = imageItem.originPath;
                Bitmap bitmap = LruCacheUtils.getThumbnailFromLruCache(mImageUrl);
                if (bitmap == null) {
                    DownloadBitmapAsyncTask bitmapWorkerTask = new DownloadBitmapAsyncTask();
                    mDownloadBitmapAsyncTaskHashSet.add(bitmapWorkerTask);
                    // AsyncTask.execute runs tasks one after another on its serial executor, so
                    // thumbnails decode one at a time in the order they were queued.
                    bitmapWorkerTask.execute(mImageUrl);
                } else {
                    ImageView imageView = (ImageView) mGridView.findViewWithTag(mImageUrl);
                    if (null != imageView) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        } catch (Exception e) {
            FileLogger.log(5, TAG, FileLogger.formatMessage(new Object[]{"loadBitmaps exception:"}));
        }
    }

    /**
     * 获取item数量
     *
     * @return 数量
     */
    @Override
    public int getCount() {
        return TransferManager.getUploadTasks().size();
    }

    @Override
    public Object getItem(int position) {
        ArrayList<FileTransferItem> uploadTasks = TransferManager.getUploadTasks();
        if (uploadTasks != null && position >= 0 && position < uploadTasks.size()) {
            return uploadTasks.get(position);
        }
        return null;
    }

    /**
     * 下载图片
     *
     * @param filePath 文件路径
     * @return 图片对象
     */
    private Bitmap downloadBitmap(String filePath) {
        // Decodes the local file through a file Uri and the content resolver, with getMaxTasks()
        // as both target dimensions. It is called only from doInBackground, off the main thread.
        return CommonLibUtils.loadImageFromUrl(
            Uri.fromFile(FileUtils.getFile(filePath)), TransferManager.getMaxTasks(),
            TransferManager.getMaxTasks(), mContext.getContentResolver(), true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * viewHolder
     */
    protected static class ViewHolder {
        public ImageView imageView;
        public CheckBox cbSelect;
    }

    /**
     * Download Bitmap Async
     */
    class DownloadBitmapAsyncTask extends AsyncTask<String, Void, Bitmap> {
        private String imageUrl;

        @Override
        protected Bitmap doInBackground(String... params) {
            imageUrl = params[0];
            return downloadBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            ImageView imageView = (ImageView) mGridView.findViewWithTag(imageUrl);
            // A null bitmap leaves the default image in place, as does a cell that is no longer
            // tagged with this path.
            if (imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            mDownloadBitmapAsyncTaskHashSet.remove(this);
        }
    }

    /**
     * ScrollListenerImpl
     */
    class ScrollListenerImpl implements AbsListView.OnScrollListener {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            mFirstVisibleItem = firstVisibleItem;
            mVisibleItemCount = visibleItemCount;
            // 在第一次显示图片时启动异步线程下载图片
            if (getIsFirstEnterThisActivity() && visibleItemCount > 0) {
                loadBitmaps(firstVisibleItem, visibleItemCount);
                setIsFirstEnterThisActivity(false);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads happen only when scrolling stops, not during touch scrolling or a fling.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                loadBitmaps(mFirstVisibleItem, mVisibleItemCount);
            }
        }
    }
}
