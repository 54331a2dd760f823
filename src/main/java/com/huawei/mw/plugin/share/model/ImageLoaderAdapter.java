/*
 * Feeds a GridView of shared upload items from ShareCache.getUploadItems(). Each cell shows its
 * path's cached thumbnail from LruCacheUtils, or a default picture, and each ImageView is tagged
 * with its item's path. A scroll listener records the visible range and calls loadBitmaps when
 * scrolling stops, or on the first onScroll that has visible items; loadBitmaps starts one
 * DownloadBitmapAsyncTask per uncached visible path. Each task decodes its file in the background,
 * then finds its ImageView by the path tag to show the result, or drops the item from the shared
 * list if decoding fails, and finally removes itself from the adapter's task set. Check boxes and
 * the selection overlay follow ShareActivity's edit mode and select state.
 */
package com.huawei.mw.plugin.share.model;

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

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.ShareCache;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.activity.ShareActivity;

import java.util.HashSet;
import java.util.List;

/**
 * 图片异步加载适配器
 */
public class ImageLoaderAdapter extends BaseAdapter {
    /**
     * Starting capacity of the task set; the HashSet grows as loadBitmaps adds tasks.
     */
    private static final int INIT_CAPACITY = 1;

    /**
     * AdapterView里每个Item的类
     */
    static class ViewHolder {
        /**
         * Thumbnail view; getView sets its tag to the item's path so that tasks and loadBitmaps
         * can find it again with findViewWithTag.
         */
        private ImageView imageView;

        private CheckBox checkBox;

        /**
         * Overlay that is visible only in edit mode, and only for selected items.
         */
        private View backgroundView;

        /**
         * Private, so holders are only created inside getView when a new cell is inflated.
         */
        private ViewHolder() {}
    }

    /**
     * 记录所有下载的异步线程
     */
    private HashSet<DownloadBitmapAsyncTask> downloadBitmapAsyncTasks;

    /**
     * 应用上下文
     */
    private Context context;

    /**
     * 显示图片的GridView实例对象
     */
    private GridView gridView;

    /**
     * gridView视图中第一个可以看到图片的下标
     */
    private int firstVisibleItem;

    /**
     * 一屏有多少张图片可以看到
     */
    private int visibleItemCount;

    /**
     * 是否刚进入这个页面
     */
    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    private static boolean isFirstEnterThisActivity = true;

    /**
     * Compared with ShareActivity.getSelectState(); any other value leaves the check box as it was
     * before the item's own flag is applied.
     */
    private static final int UNSELECTED_TAG = 0;

    private static final int SELECTED_TAG = 1;

    private static final String TAG = ImageLoaderAdapter.class.getSimpleName();

    /**
     * Padding in pixels on all four sides of each thumbnail.
     */
    private static final int ICON_PADDING = 1;

    /**
     * Index of the optional position argument; a task given two or more params records params[1]
     * as its position.
     */
    private static final int DOWNLOAD_POSITION_INDEX = 1;

    /**
     * 添加默认图
     */
    private Bitmap defaultBitmap;

    /**
     * 异步下载图片
     */
    static class DownloadBitmapAsyncTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Path this task decodes; it is also the tag used to find the task's ImageView, because
         * getView tags each thumbnail with its path.
         */
        private String imageUrl;

        /**
         * Item index as a string, as passed at execute time; stays null when only one parameter
         * is passed. A failed load finds its item by imageUrl, not by this index.
         */
        private String position;

        /**
         * Owning adapter; it decodes the file, supplies the grid to search, and holds the task set
         * this task leaves when it finishes.
         */
        private ImageLoaderAdapter adapter;

        /**
         * Private, so tasks are only created by loadBitmaps, which also adds each one to the
         * adapter's set.
         */
        private DownloadBitmapAsyncTask(@NonNull ImageLoaderAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // With null or empty params the path stays "" and is still passed to downloadBitmap.
            String imageUrl = "";
            if (params != null && params.length > 0) {
                // 在后台开始下载图片
                imageUrl = params[0];
                this.imageUrl = imageUrl;
                if (params.length > DOWNLOAD_POSITION_INDEX) {
                    position = params[1];
                }
            }
            // Runs off the UI thread; the returned bitmap, or null, is handed to onPostExecute on
            // the UI thread.
            return adapter.downloadBitmap(imageUrl);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            ImageView imageView = null;
            // 根据Tag找到相应的ImageView控件，将下载好的图片显示出来
            if (null != adapter.getGridView()) {
                // Searches only the grid's current child views; if the cell scrolled away or was
                // rebound to another path, no view matches and the decoded bitmap is not shown.
                imageView = adapter.getGridView().findViewWithTag(imageUrl);
            }
            if (bitmap != null) {
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            } else {
                // 下载失败，从列表中移除该项
                try {
                    // On failure the item with this task's path is removed from the shared upload
                    // list, and the grid is refreshed so it shrinks.
                    List<ItemModel> uploadItems = ShareCache.getUploadItems();
                    if (null != uploadItems) {
                        for (int i = 0; i < uploadItems.size(); i++) {
                            ItemModel item = uploadItems.get(i);
                            // Matching is by path and stops at the first hit, so with duplicate
                            // paths only one entry is removed; a null item is compared as "" and
                            // never matches a non-empty path.
                            if (imageUrl != null && imageUrl.equals(item == null ? "" : item.getPath())) {
                                uploadItems.remove(i);
                                break;
                            }
                        }
                    }
                    // Refreshes the grid even when no entry matched.
                    adapter.notifyDataSetChanged();
                } catch (UnsupportedOperationException | IndexOutOfBoundsException unsupportedOperationException) {
                    // Any error from modifying the shared list is only logged; the task still
                    // leaves the task set below.
                    FileLogger.log(6, TAG, FileLogger.joinArgs("remove Exception"));
                }
            }
            // Runs after both success and failure, so the set keeps only tasks that have not yet
            // finished.
            if (null != adapter.getDownloadBitmapAsyncTasks()) {
                adapter.getDownloadBitmapAsyncTasks().remove(this);
            }
        }
    }

    /**
     * ImageLoaderAdapter的构造器
     *
     * @param context  应用的context
     * @param gridView 显示图片的GridView实例对象
     */
    public ImageLoaderAdapter(@NonNull Context context, @NonNull GridView gridView) {
        // 赋值
        this.gridView = gridView;
        // 设置滑动监听器
        this.gridView.setOnScrollListener(onScrollListener);
        // 赋值
        this.context = context;
        // 初始化tasks
        downloadBitmapAsyncTasks = new HashSet<>(INIT_CAPACITY);
        // 初始化isFirstEnterThisActivity
        setFirstEnterThisActivity(true);
        // Decoded once here and reused by every cell whose path has no thumbnail in LruCache.
        defaultBitmap = CommonLibUtils.readBitMap(this.context, R.drawable.ic_picture_default);
    }

    /**
     * 设置刚进入这个页面
     *
     * @param isFirstEnterThisActivity isFirstEnterThisActivity
     */
    public static void setFirstEnterThisActivity(boolean isFirstEnterThisActivity) {
        // Static, so one flag is shared by all adapter instances; the constructor sets it back to
        // true so each new adapter loads on its first onScroll call with visible items.
        ImageLoaderAdapter.isFirstEnterThisActivity = isFirstEnterThisActivity;
    }

    /**
     * 加载可见范围内的图片：LruCache中有图片则直接显示，否则启动异步任务下载
     *
     * @param firstVisibleItem 第一个可见项的下标
     * @param visibleItemCount 可显示总数
     */
    private void loadBitmaps(int firstVisibleItem, int visibleItemCount) {
        // Covers the visible range only; for example, firstVisibleItem 4 and visibleItemCount 6
        // give i = 4 to 9.
        for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
            // 传入的下载地址
            String imageUrl = "";
            // An index past the end of the list, or a null item, leaves the path as "", and that
            // path is still looked up and, if not cached, still queued.
            if (ShareCache.getUploadItems().size() > i && null != ShareCache.getUploadItems().get(i)) {
                imageUrl = ShareCache.getUploadItems().get(i).getPath();
            }
            // 在LruCache中拿到相对应的图片
            Bitmap thumbnailFromLruCache = LruCacheUtils.getThumbnailFromLruCache(imageUrl);
            // 如果没有图片
            if (thumbnailFromLruCache == null) {
                // 下载图片
                DownloadBitmapAsyncTask task = new DownloadBitmapAsyncTask(this);
                // Added before execute, so the task is already in the set when its onPostExecute
                // removes it.
                downloadBitmapAsyncTasks.add(task);
                // 指定对应的图片下载地址
                task.execute(imageUrl, String.valueOf(i));
            } else {
                // LruCache中有图片，立即显示在照片墙的item上
                ImageView imageView = (ImageView) gridView.findViewWithTag(imageUrl);
                // Null when no visible cell currently carries this path as its tag.
                if (imageView != null) {
                    imageView.setImageBitmap(thumbnailFromLruCache);
                }
            }
        }
    }

    /**
     * 在异步线程中读取图片
     *
     * @param imageUrl 图片的文件路径
     * @return 读取到的图片
     */
    private Bitmap downloadBitmap(String imageUrl) {
        // 从指定文件读取bitmap
        return CommonLibUtils.loadImageFromUrl(Uri.fromFile(FileUtils.getFile(imageUrl)), ShareCache.getMaxItems(),
            ShareCache.getMaxItems(), context.getContentResolver(), true);
    }

    /**
     * 滚动监听器
     */
    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is SCROLL_STATE_IDLE; the load uses the range stored by the most
            // recent onScroll call.
            if (scrollState == 0) {
                // 仅当GridView静止时才去下载图片
                loadBitmaps(firstVisibleItem, visibleItemCount);
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem1, int visibleItemCount1, int totalItemCount) {
            // Stored because onScrollStateChanged receives no range of its own.
            firstVisibleItem = firstVisibleItem1;
            visibleItemCount = visibleItemCount1;
            // 下载的任务应该由onScrollStateChanged里调用，但首次进入时onScrollStateChanged并不会调用，因此在这里加载
            if (isFirstEnterThisActivity && visibleItemCount > 0) {
                loadBitmaps(firstVisibleItem, visibleItemCount);
                // Cleared after the first load, so later onScroll calls do not start loads while
                // the grid is moving.
                isFirstEnterThisActivity = false;
            }
        }
    };

    /**
     * AdapterView里的getView方法
     *
     * @param position    AdapterView里每个item的position
     * @param convertView 可复用的View
     * @param parent      AdapterView的实例
     * @return position下标的view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position returns convertView unchanged, which may be null.
        if (position < 0 || position >= ShareCache.getUploadItems().size()) {
            return convertView;
        }

        ViewHolder holder;
        // May be null; a null item is bound below with path "" and no selection.
        ItemModel item = ShareCache.getUploadItems().get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.image_item_info, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.share_item_image);
            holder.backgroundView = convertView.findViewById(R.id.checked_view_background);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.imageView.setPadding(ICON_PADDING, ICON_PADDING, ICON_PADDING, ICON_PADDING);
            // Gives each thumbnail a square of ShareCache.getMaxItems() pixels, the same value
            // downloadBitmap passes for both of its size arguments.
            RelativeLayout.LayoutParams para =
                new RelativeLayout.LayoutParams(ShareCache.getMaxItems(), ShareCache.getMaxItems());
            holder.imageView.setLayoutParams(para);
            holder.checkBox = convertView.findViewById(R.id.share_item_image_Select);
            convertView.setTag(holder);
        } else {
            // A recycled view without a ViewHolder tag is returned as it is, without binding.
            if (!(convertView.getTag() instanceof ViewHolder)) {
                return convertView;
            }
            holder = (ViewHolder) convertView.getTag();
        }
        // 给imageview设置tag，防止错位(principal:在下载完成的时候，可以利用tag找到对应的imageView，将下载完成的图片显示到相应的imageview上)
        String imageUrl = item == null ? "" : item.getPath();
        // Overwritten on every bind, so a recycled cell stops matching its old path and a late
        // task for that path cannot draw into it.
        holder.imageView.setTag(imageUrl);
        // 设置图片
        setImageForImageView(imageUrl, holder.imageView);
        // Runs after the image is set, so every bind also resets the check box and overlay for the
        // new item.
        updateCheckBoxStatus(holder, item);
        return convertView;
    }

    /**
     * Only reads the cache and never starts a task; downloads are left to loadBitmaps, which the
     * scroll listener drives.
     */
    private void setImageForImageView(String imageUrl, ImageView imageView) {
        // 在LruCache中查找图片，找到则显示图片，找不到则显示默认图片
        Bitmap thumbnailFromLruCache = LruCacheUtils.getThumbnailFromLruCache(imageUrl);
        if (null != thumbnailFromLruCache) {
            imageView.setImageBitmap(thumbnailFromLruCache);
        } else {
            imageView.setImageBitmap(defaultBitmap);
        }
    }

    @Override
    public int getCount() {
        // Reads the shared list on each call, so removals made by failed tasks appear after
        // notifyDataSetChanged.
        return ShareCache.getUploadItems().size();
    }

    @Override
    public ItemModel getItem(int position) {
        if (position < 0 || position >= ShareCache.getUploadItems().size()) {
            // Out-of-range positions get a new empty ItemModel, never null.
            return new ItemModel();
        }
        return ShareCache.getUploadItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when a failed task removes an earlier item.
        return position;
    }

    /**
     * 更新CheckBox的状态
     *
     * @param holder holder
     * @param item   item
     */
    private void updateCheckBoxStatus(ViewHolder holder, ItemModel item) {
        // Edit mode 1 shows the check box; any other mode hides both the box and the overlay.
        if (ShareActivity.getEditMode() == 1) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (item != null && item.isSelected()) {
                holder.backgroundView.setVisibility(View.VISIBLE);
            } else {
                holder.backgroundView.setVisibility(View.GONE);
            }
        } else {
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.backgroundView.setVisibility(View.GONE);
        }

        if (ShareActivity.getSelectState() == SELECTED_TAG) {
            holder.checkBox.setChecked(true);
        } else if (ShareActivity.getSelectState() == UNSELECTED_TAG) {
            holder.checkBox.setChecked(false);
        }

        // The item's own flag wins: for example, select state SELECTED_TAG checks the box above,
        // but an item whose isSelected() is false is unchecked again here, so the global state
        // only decides for null items.
        if (item != null && item.isSelected() != holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(item.isSelected());
        }
    }

    /**
     * Read by each task in onPostExecute to find its ImageView by tag.
     */
    public GridView getGridView() {
        return gridView;
    }

    /**
     * Read by each task so it can remove itself once it finishes.
     */
    public HashSet<DownloadBitmapAsyncTask> getDownloadBitmapAsyncTasks() {
        return downloadBitmapAsyncTasks;
    }
}
