/*
 * Shows the transfer history: setList stores the caller's list, and each getView binds one row in
 * three steps: name, time, direction and icon; then status text and progress bar; then selection
 * checkbox. Thumbnails come from the LRU thumbnail cache, or a default bitmap is shown while a
 * DownloadBitmapAsyncTask decodes the file and finds the row's icon by its file-path tag. Tasks
 * sit in a set so cancelAllTasks can cancel them. The handler gets message 1008 with the item id
 * when a status-4 row's status text is tapped, and 1009 whenever a checkbox changes. For send
 * lists, notifyDataSetChanged moves status-0 items to the front.
 */
package com.huawei.mw.plugin.share.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.ShareCache;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;
import com.huawei.mw.plugin.share.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 分享APP 用于历史记录列表展示的adapter
 *
 */
public class HistoryAdapter extends BaseAdapter {
    private static final String TAG = HistoryAdapter.class.getSimpleName();

    /**
     * Separator between the date part and the time part of time strings in getSendTime.
     */
    private static final String BLACK_STRING = " ";

    private static final String APK_SUFFIX = ".apk";

    private static final String PERCENT_MARK = "%";

    private static final String HYPHEN_MARK = "-";

    private static final String EMPTY_STRING = "";

    /**
     * Type codes compared with HistoryItemModel.getType(); TYPE_SEND also marks a list as a send
     * list in notifyDataSetChanged.
     */
    private static final String TYPE_ACCEPT = "1";

    private static final String TYPE_SEND = "0";

    private static final int DATE_TIME_INDEX = 1;

    private static final int INIT_CAPACITY = 1;

    private static final int INDEX_ZERO = 0;

    private static final int PROGRESS_PADDING = 8;

    /**
     * Used both as zero padding and as resource id 0, which clears the status text background.
     */
    private static final int EMPTY_VALUE = 0;

    private List<HistoryItemModel> historyList;

    private ListView listView;

    private Context context;

    /**
     * Tasks add themselves when started and remove themselves in onPostExecute.
     */
    private HashSet<DownloadBitmapAsyncTask> downloadBitmapAsyncTasks;

    private Handler handler;

    private Bitmap defaultBitmap;

    private String friend = EMPTY_STRING;

    /**
     * Reacts only when the tapped status text is tagged with a model in status 4; it then sends
     * message 1008 carrying the model id in arg1.
     */
    private View.OnClickListener onItemCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("onItemCancelListener view is null"));
                return;
            }
            Object tag = view.getTag();
            if (tag instanceof HistoryItemModel && handler != null) {
                HistoryItemModel model = (HistoryItemModel) tag;
                if (model.getStatus() == 4) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1008;
                    msg.arg1 = model.getId();
                    handler.sendMessage(msg);
                }
            }
        }
    };

    /**
     * HistoryAdapter构造函数
     *
     * @param context  context
     * @param listView 用于显示的listView
     * @param handler  handler
     */
    public HistoryAdapter(@NonNull Context context, @NonNull ListView listView, Handler handler) {
        this.context = context;
        this.listView = listView;
        this.handler = handler;
        this.downloadBitmapAsyncTasks = new HashSet<>(INIT_CAPACITY);
        // Placeholder shown while a thumbnail is not cached and is being decoded.
        this.defaultBitmap = CommonLibUtils.readBitMap(this.context, R.drawable.ic_picture_default);
    }

    /**
     * 获取历史列表
     *
     * @return List
     */
    public List<HistoryItemModel> getHistoryList() {
        return historyList;
    }

    /**
     * 设置历史列表
     *
     * @param historyList 历史列表
     */
    public void setList(List<HistoryItemModel> historyList) {
        // The caller's list is kept without copying, so the reordering in notifyDataSetChanged
        // changes the caller's list too.
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    /**
     * 设置handler
     *
     * @param handler handler
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public int getCount() {
        if (historyList != null) {
            return historyList.size();
        }
        return 0;
    }

    @Override
    public HistoryItemModel getItem(int position) {
        if (historyList != null && position >= 0 && position < historyList.size()) {
            return historyList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.history_item_info, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.fileIconView = convertView.findViewById(R.id.file_icon);
            viewHolder.fileNameView = convertView.findViewById(R.id.file_name);
            viewHolder.timeTextView = convertView.findViewById(R.id.file_info_time);
            viewHolder.directionTextView = convertView.findViewById(R.id.file_info_send_or_receive);
            viewHolder.targetTextView = convertView.findViewById(R.id.file_info_target);
            viewHolder.progressTextView = convertView.findViewById(R.id.progress_text);
            viewHolder.progressBar = convertView.findViewById(R.id.progress_all);
            viewHolder.checkBox = convertView.findViewById(R.id.history_checkbox);
            convertView.setTag(viewHolder);
        } else {
            Object convertViewTag = convertView.getTag();
            if (convertViewTag instanceof ViewHolder) {
                viewHolder = (ViewHolder) convertViewTag;
            } else {
                return convertView;
            }
        }
        // getHistoryItem never returns null; an invalid position binds a blank HistoryItemModel.
        viewHolder.item = getHistoryItem(position);
        updateFileIcon(viewHolder, position);
        updateProgress(viewHolder, viewHolder.item);
        // This must run after updateProgress, because it sets the final visibility of the progress
        // bar and status text.
        updateCheckBox(viewHolder, viewHolder.item, position);
        return convertView;
    }

    private void updateFileIcon(ViewHolder viewHolder, int position) {
        // The tag lets DownloadBitmapAsyncTask find this icon with findViewWithTag; rebinding a
        // recycled row replaces the tag, so a late result for the old path no longer matches.
        viewHolder.fileIconView.setTag(getHistoryItem(position).getFilePath());
        String fileName = viewHolder.item.getFileName();
        if (fileName != null && viewHolder.item.getFileName().endsWith(APK_SUFFIX)) {
            viewHolder.fileIconView.setImageResource(R.drawable.app_default_icon);
            viewHolder.fileNameView.setText(getUninstallApkName(viewHolder.item.getFilePath()));
        } else {
            viewHolder.fileNameView.setText(fileName);
        }
        viewHolder.timeTextView.setText(getSendTime(viewHolder.item.getBeginTime()));
        // A type other than 0 or 1 leaves the direction text and icon as the recycled row last
        // showed them.
        if (TYPE_SEND.equals(viewHolder.item.getType())) {
            viewHolder.directionTextView.setText(context.getString(R.string.IDS_plugin_share_to));
            updateImage(viewHolder, position);
        } else if (TYPE_ACCEPT.equals(viewHolder.item.getType())) {
            viewHolder.directionTextView.setText(context.getString(R.string.IDS_plugin_share_from));
            updateImage(viewHolder, position);
        }
        String friendName = viewHolder.item.getFriendName();
        if (!TextUtils.isEmpty(friendName)) {
            viewHolder.targetTextView.setText(friendName);
            // Remembers the last non-empty friend name bound. Rows without a name show an empty
            // target.
            friend = friendName;
        } else {
            viewHolder.targetTextView.setText(EMPTY_STRING);
        }
    }

    private void updateCheckBox(ViewHolder viewHolder, HistoryItemModel model, final int itemPosition) {
        if (model.isShowCheck()) {
            viewHolder.progressTextView.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // The listener is replaced before setChecked, so a state change during binding reaches
            // the new listener, which writes the same flag back and sends 1009.
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The item is looked up by the position captured at bind time when the box
                    // changes, not through the bound model.
                    getHistoryItem(itemPosition).setSelected(isChecked);
                    if (handler != null) {
                        handler.sendEmptyMessage(1009);
                    }
                }
            });
            viewHolder.checkBox.setChecked(model.isSelected());
        } else {
            viewHolder.progressTextView.setVisibility(View.VISIBLE);
            // Only status 0 keeps the bar visible outside selection mode; other statuses keep its
            // space with INVISIBLE.
            if (model.getStatus() == 0) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
            }
            viewHolder.checkBox.setVisibility(View.GONE);
        }
    }

    private void updateProgress(ViewHolder viewHolder, HistoryItemModel model) {
        // 动画百分比
        viewHolder.progressBar.setProgress(viewHolder.item.getProgress());
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.progressTextView.setBackgroundResource(R.drawable.my_bar_waitting);
        String progressString;
        // Statuses 2, 3, 4 and 5 show fixed texts and hide the bar; any other value shows the
        // progress number, so status 0 with progress 42 reads "42%" on no background.
        switch (viewHolder.item.getStatus()) {
            case 2:
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.progressTextView.setTextColor(ContextCompat.getColor(context,
                    R.color.product_num_dialog_checked_color));
                progressString = context.getResources().getString(R.string.IDS_common_success);
                break;
            case 4:
                progressString = context.getResources().getString(R.string.IDS_plugin_share_arrange);
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.progressTextView.setTextColor(ContextCompat.getColor(context,
                    R.color.product_num_dialog_checked_color));
                break;
            case 3:
                progressString = context.getResources().getString(R.string.IDS_common_no_dot_failed);
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.progressTextView.setTextColor(ContextCompat.getColor(context, R.color.download_wrong_color));
                break;
            case 5:
                // GONE rather than INVISIBLE drops the bar's space for cancelled rows;
                // updateCheckBox may still change it.
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.progressTextView.setTextColor(ContextCompat.getColor(context,
                    R.color.product_num_dialog_checked_color));
                progressString = context.getResources().getString(R.string.IDS_common_no_dot_canceled);
                break;
            default:
                viewHolder.progressTextView.setBackgroundResource(EMPTY_VALUE);
                viewHolder.progressTextView.setTextColor(ContextCompat.getColor(context,
                    R.color.product_num_dialog_checked_color));
                progressString = viewHolder.item.getProgress() + PERCENT_MARK;
                break;
        }
        viewHolder.progressTextView.setText(progressString);
        viewHolder.progressTextView.setPadding(CommonLibUtils.dip2px(context, PROGRESS_PADDING), EMPTY_VALUE,
            CommonLibUtils.dip2px(context, PROGRESS_PADDING), EMPTY_VALUE);
        // The model tag is what onItemCancelListener reads to decide whether to send 1008.
        viewHolder.progressTextView.setTag(model);
        viewHolder.progressTextView.setOnClickListener(onItemCancelListener);
    }

    @Override
    public void notifyDataSetChanged() {
        // An empty list or null first entry skips reordering; the first item's type alone decides
        // whether the list is a send list.
        if (historyList == null || historyList.isEmpty() || historyList.get(0) == null) {
            super.notifyDataSetChanged();
            return;
        }
        String historyItem = historyList.get(0).getType();
        if (!historyItem.equals(TYPE_SEND)) {
            super.notifyDataSetChanged();
            return;
        }

        // 发送列表更新时
        for (int i = 0; i < historyList.size(); i++) {
            HistoryItemModel model = historyList.get(i);
            // 如果model不为空并且状态为0, 刷新的时候把它排到最前面
            if (model != null && model.getStatus() == 0) {
                historyList.remove(model);
                historyList.add(INDEX_ZERO, model);
            }
        }

        super.notifyDataSetChanged();
    }

    /**
     * 加载列表图片
     *
     * @param viewHolder 视图holder
     * @param position   position
     */
    private void updateImage(ViewHolder viewHolder, int position) {
        String fileName = viewHolder.item.getFileName();
        if (fileName != null && fileName.endsWith(APK_SUFFIX)) {
            // A null drawable, for an unparsable archive, leaves the default app icon set in
            // updateFileIcon.
            Drawable unInstallApkDrawable = getUninstallApkDrawable(viewHolder.item.getFilePath());
            if (unInstallApkDrawable != null) {
                viewHolder.fileIconView.setImageDrawable(unInstallApkDrawable);
            }
        } else {
            loadOneBitMap(viewHolder, position);
        }
    }

    /**
     * 获取发送时间
     *
     * @param time date
     * @return String
     */
    private String getSendTime(String time) {
        // The system time is split the same way as the item time, so index 0 is its date part and
        // index 1 its time part.
        String[] currentTime = CommonLibUtils.getSystemTime().split(BLACK_STRING);
        if (time == null || time.length() <= 0) {
            // An empty item time shows the current time part, or an empty string when the system
            // time has no space.
            if (currentTime.length > DATE_TIME_INDEX) {
                String hours = currentTime[DATE_TIME_INDEX];
                return hours;
            } else {
                return EMPTY_STRING;
            }
        }
        String[] dateTime = time.split(BLACK_STRING);
        if (dateTime.length == 0) {
            return EMPTY_STRING;
        }
        // On the same date as now, only the time part is shown.
        if (dateTime.length > DATE_TIME_INDEX && currentTime.length > 0 && dateTime[0].equals(currentTime[0])) {
            return dateTime[DATE_TIME_INDEX];
        } else {
            // Otherwise the text after the first hyphen is shown, so X-Y-Z gives Y-Z; with no
            // hyphen, indexOf gives -1, the start is 0 and the whole date part is shown.
            int startIndex = dateTime[0].indexOf(HYPHEN_MARK) + 1;
            if (startIndex < 0) {
                startIndex = 0;
            }
            String duration = dateTime[0].substring(startIndex, dateTime[0].length());
            return duration;
        }
    }

    /**
     * 从image目录下读取图片
     *
     * @param imagePath 路径
     * @return Bitmap
     */
    private Bitmap downloadBitmap(String imagePath) {
        // Runs on the AsyncTask background thread and decodes the file at ShareCache.getMaxItems()
        // pixels for both width and height.
        return CommonLibUtils.loadImageFromUrl(Uri.fromFile(FileUtils.getFile(imagePath)), ShareCache.getMaxItems(),
            ShareCache.getMaxItems(), context.getContentResolver(), true);
    }

    /**
     * 取消下载图片任务
     */
    public void cancelAllTasks() {
        if (downloadBitmapAsyncTasks != null) {
            Iterator<DownloadBitmapAsyncTask> iterator = downloadBitmapAsyncTasks.iterator();
            while (iterator.hasNext()) {
                DownloadBitmapAsyncTask downloadBitmapAsyncTask = iterator.next();
                if (downloadBitmapAsyncTask != null) {
                    // cancel(false) lets a running doInBackground finish, but AsyncTask then skips
                    // onPostExecute, so a cancelled task neither sets its bitmap nor removes
                    // itself from the set.
                    downloadBitmapAsyncTask.cancel(false);
                }
            }
        }
    }

    /**
     * 从本地加载数据
     *
     * @param viewHolder 视图holder
     * @param position   position
     */
    private void loadOneBitMap(ViewHolder viewHolder, int position) {
        // Bounds and null checks come first because updateImage can be reached with a blank model
        // from an invalid position.
        if (historyList == null || position < 0 || position >= historyList.size()) {
            return;
        }
        if (historyList.get(position) == null) {
            return;
        }
        String imagePath = historyList.get(position).getFilePath();
        Bitmap pictureFromLruCache = null;
        pictureFromLruCache = LruCacheUtils.getThumbnailFromLruCache(imagePath);
        ImageView fileIconView = viewHolder.fileIconView;
        // On a cache miss the placeholder is shown at once and the decoded bitmap replaces it
        // later, only if the view still carries this path as its tag.
        if (pictureFromLruCache == null) {
            if (fileIconView != null) {
                fileIconView.setImageBitmap(defaultBitmap);
            }
            DownloadBitmapAsyncTask downloadBitmapAsyncTask = new DownloadBitmapAsyncTask(this);
            downloadBitmapAsyncTasks.add(downloadBitmapAsyncTask);
            downloadBitmapAsyncTask.execute(imagePath);
            return;
        }
        if (fileIconView != null) {
            fileIconView.setImageBitmap(pictureFromLruCache);
        }
    }

    private Drawable getUninstallApkDrawable(String apkPath) {
        PackageManager pm = context.getPackageManager();
        // Reads package data from the archive file without installing it; null for a file that is
        // not a readable APK.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source dirs at the archive lets loadIcon read the icon from the
            // uninstalled APK's resources.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                return icon;
            } catch (OutOfMemoryError e) {
                FileLogger.writeLog(6, "ApkIconLoader Error!", FileLogger.joinArgs());
            }
        }
        return null;
    }

    private String getUninstallApkName(String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            CharSequence charSequence = pm.getApplicationLabel(info.applicationInfo);
            if (charSequence != null) {
                String appName = charSequence.toString();
                return appName;
            }
        }
        // Null when the archive cannot be parsed or has no label; updateFileIcon passes this
        // straight to setText.
        return null;
    }

    private HistoryItemModel getHistoryItem(int position) {
        if (historyList != null && position >= 0 && position < historyList.size()) {
            return historyList.get(position);
        }
        // A fresh blank model keeps callers free of null checks, but changes made to it are not
        // kept in the list.
        return new HistoryItemModel();
    }

    static class ViewHolder {
        ImageView fileIconView;

        TextView fileNameView;

        TextView timeTextView;

        TextView directionTextView;

        TextView targetTextView;

        TextView progressTextView;

        ProgressBar progressBar;

        CheckBox checkBox;

        HistoryItemModel item;

        private ViewHolder() {}
    }

    /**
     * Decodes one thumbnail off the main thread and holds a strong reference to the adapter until
     * it finishes.
     */
    static class DownloadBitmapAsyncTask extends AsyncTask<String, Void, Bitmap> {
        private HistoryAdapter adapter;

        private String imageUrl;

        private DownloadBitmapAsyncTask(@NonNull HistoryAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            if (params != null && params.length > 0) {
                imageUrl = params[0];
            }
            // When no path is passed, imageUrl stays null and is still handed to downloadBitmap.
            return adapter.downloadBitmap(imageUrl);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (adapter.getListView() != null) {
                // Looking the view up by tag at completion, rather than keeping the view, keeps
                // the bitmap off rows recycled for another file.
                ImageView imgView = (ImageView) adapter.getListView().findViewWithTag(imageUrl);
                if (imgView != null && bitmap != null) {
                    imgView.setImageBitmap(bitmap);
                }
            }
            if (adapter.getDownloadBitmapAsyncTasks() != null) {
                // Runs on every completed task, even when the bitmap was null or no view matched.
                adapter.getDownloadBitmapAsyncTasks().remove(this);
            }
        }
    }

    public ListView getListView() {
        return listView;
    }

    public HashSet<DownloadBitmapAsyncTask> getDownloadBitmapAsyncTasks() {
        return downloadBitmapAsyncTasks;
    }
}
