/*
 * Shows upload and download transfer records on two ViewPager pages: page 0 lists upload items,
 * page 1 lists download items. In initComplete the activity installs its Handler on the
 * HttpUploader and HttpDownloader2 singletons. Messages sent to that Handler reload the current
 * page from the TransferManager queues, rewrite the tab counts and patch the progress of visible
 * rows. Tapping or long-pressing a row opens a dialog that retries, cancels or deletes by changing
 * the item's transferStatus and flags on those singletons. Selection-mode state and the two item
 * lists are static, so they outlive any one activity instance and are read through the static
 * accessors.
 */
package com.huawei.mw.plugin.storage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.FileTransferItem;
import cafebabe.TransferManager;
import cafebabe.HttpUploader;
import cafebabe.UploadRunnable;
import cafebabe.HttpDownloader2;
import cafebabe.SortAndDownloadTask;
import cafebabe.ThreadPoolUtils2;
import cafebabe.FileLogger;
import cafebabe.PermissionUtils2;
import cafebabe.UploadUtils;
import com.huawei.hilinkcomp.common.ui.utils.OpenFiles;
import cafebabe.FileListUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.viewpager.ShareViewPager;
import com.huawei.hilinkcomp.common.ui.viewpager.TabPagerAdpter;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.storage.adapter.HistoryFileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 传输记录
 */
public class HistoryActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "HistoryActivity";

    private ShareViewPager viewPager;

    private TextView uploadTab;

    private TextView downloadTab;

    private RelativeLayout uploadPage;

    private RelativeLayout downloadPage;

    private ListView uploadList;

    private ListView downloadList;

    private LinearLayout uploadEmptyLayout;

    private LinearLayout downloadEmptyLayout;

    private LinearLayout transferTipLayout;

    private LinearLayout opLayout;

    private TextView deleteButton;

    private TextView selectAllButton;

    private List<View> pageViews;

    HistoryFileListAdapter uploadAdapter;

    HistoryFileListAdapter downloadAdapter;

    private CustomTitle mCustomTitle;

    private boolean allSelected = false;

    /**
     * Static, so isInSelectMode can read it without an instance. initComplete resets it to false
     * for each new activity.
     */
    private static boolean inSelectMode;

    /**
     * Gates the per-row progress patching in messageHandler. It is false while a list is being
     * dragged or flung, and true once scrolling stops, after initComplete and after a page change.
     */
    private boolean isListIdle = false;

    /**
     * Items ticked in selection mode on the current page. Click toggles, select-all and
     * exitSelectMode keep it in step with each item's isTransferSelected flag.
     */
    private static List<FileTransferItem> selectedItems = new ArrayList<>(16);

    /**
     * Snapshot of the waiting queue with deleted (status 5) items left out, rebuilt in place by
     * loadItems. The list object itself is never replaced, so callers of getUploadItems always
     * hold the live list.
     */
    private static ArrayList<FileTransferItem> uploadItems = new ArrayList<>(16);

    /**
     * Snapshot of the running queue, built the same way as uploadItems and returned by
     * getDownloadItems.
     */
    private static ArrayList<FileTransferItem> downloadItems = new ArrayList<>(16);

    /**
     * Message codes for messageHandler. Status-changed and update messages trigger a reload.
     * Progress codes also patch the matching visible row when msg.obj is a FileTransferItem.
     */
    private final static int HISTORY_UPDATE = 2001;

    private final static int HISTORY_UPLOAD_FAIL = 2002;

    private final static int HISTORY_UPLOAD_CANCEL = 2003;

    private final static int HISTORY_UPLOAD_SUCCESS = 2004;

    private final static int HISTORY_UPLOAD_UPDATE = 2005;

    private final static int HISTORY_STATUS_CHANGED = 2006;

    private final static int DOWNLOAD_NO_PERMISSION = 2007;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the activity. The transfer singletons post to it once initComplete installs it as their
     * handler.
     */
    Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // A what of 8 only shows a wrong-category toast. It returns before the switch, so no
            // list, tab or progress update happens for it.
            if (msg.what == 8) {
                ToastUtil.showShortToast(HistoryActivity.this, R.string.IDS_plugin_storage_wrong_file_category);
                return;
            }
            switch (msg.what) {
                case HISTORY_UPDATE:
                case HISTORY_STATUS_CHANGED:
                    refreshList();
                    // Emptiness is read from the static lists after refreshList. refreshList
                    // reloads only the current page, so the other page's list keeps the contents
                    // it had at its last load.
                    boolean uploadEmpty = uploadItems.isEmpty();
                    uploadEmptyLayout.setVisibility(uploadEmpty ? View.VISIBLE : View.GONE);
                    uploadList.setVisibility(uploadEmpty ? View.GONE : View.VISIBLE);
                    boolean downloadEmpty = downloadItems.isEmpty();
                    downloadEmptyLayout.setVisibility(downloadEmpty ? View.VISIBLE : View.GONE);
                    downloadList.setVisibility(downloadEmpty ? View.GONE : View.VISIBLE);

                    // The tip strip and the title menu button follow the list on the visible page,
                    // so an empty page hides the Select button.
                    if (viewPager.getCurrentItem() == 0) {
                        transferTipLayout.setVisibility(!uploadEmpty ? View.VISIBLE : View.GONE);
                        updateMenuButton(!uploadEmpty);
                    } else {
                        transferTipLayout.setVisibility(!downloadEmpty ? View.VISIBLE : View.GONE);
                        updateMenuButton(!downloadEmpty);
                    }
                    // 继续更新标签的个数
                case HISTORY_UPLOAD_FAIL:
                case HISTORY_UPLOAD_CANCEL:
                case HISTORY_UPLOAD_SUCCESS:
                    // 更新上传和下载标签上的个数
                    int upCount = TransferManager.countActiveWaiting();
                    int downCount = TransferManager.countActiveRunning();

                    String upText = getString(Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                        ? R.string.IDS_plugin_storage_upload_route : R.string.IDS_plugin_storage_upload_file);
                    String upCountText = upCount == 0 ? "" : "(" + upCount + ")";
                    String downText = getString(Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                        ? R.string.IDS_plugin_storage_download_phone : R.string.IDS_main_home_download);
                    String downCountText = downCount == 0 ? "" : "(" + downCount + ")";

                    uploadTab.setText(upText + upCountText);
                    downloadTab.setText(downText + downCountText);
                    downloadTab.postInvalidate();
                    uploadTab.postInvalidate();
                    break;
                default:
                    break;
            }

            // 更新当前显示的Progress
            if (msg.obj instanceof FileTransferItem) {
                FileTransferItem item = (FileTransferItem) msg.obj;
                ViewGroup list = viewPager.getCurrentItem() == 0 ? uploadList : downloadList;

                if (isListIdle) {
                    for (int i = 0; i < list.getChildCount(); i++) {
                        View view = list.getChildAt(i);

                        if (view == null || !(view.getTag() instanceof HistoryFileListAdapter.ViewHolder)) {
                            continue;
                        }

                        HistoryFileListAdapter.ViewHolder viewHolder = (HistoryFileListAdapter.ViewHolder) view.getTag();

                        // HistoryItem ID相同
                        if (viewHolder.item != null && item.id == viewHolder.item.id) {
                            ProgressBar bar = view.findViewById(R.id.plugin_storage_history_item_progress_bar);
                            TextView progress = view.findViewById(R.id.plugin_storage_history_item_progress_text);
                            TextView downloadSpeed = view.findViewById(R.id.plugin_storage_history_item_fileDownloadSpeed);

                            switch (msg.what) {
                                case HISTORY_UPLOAD_UPDATE:
                                    // The same percent value drives the text and the bar. The
                                    // speed shown depends on isDownload, choosing downloadSpeed or
                                    // uploadSpeed.
                                    progress.setText(UploadUtils.percent(item.loadedLength, item.fileSize) + "%");
                                    bar.setProgress(UploadUtils.percent(item.loadedLength, item.fileSize));
                                    downloadSpeed.setVisibility(View.VISIBLE);
                                    downloadSpeed.setText(UploadUtils.formatSpeed(item.isDownload
                                        ? item.downloadSpeed : item.uploadSpeed));
                                    bar.setVisibility(View.VISIBLE);
                                    break;
                                case HISTORY_UPLOAD_CANCEL:
                                    // A finished or aborted item hides its bar and speed, then
                                    // refreshList reloads the whole current page so the row takes
                                    // its final layout from the adapter.
                                    progress.setText(R.string.IDS_common_no_dot_canceled);
                                    downloadSpeed.setVisibility(View.INVISIBLE);

                                    // 刷新下界面
                                    bar.setProgress(UploadUtils.percent(item.loadedLength, item.fileSize));
                                    bar.setVisibility(View.GONE);
                                    refreshList();
                                    break;
                                case HISTORY_UPLOAD_FAIL:
                                    progress.setText(R.string.IDS_common_no_dot_failed);
                                    downloadSpeed.setVisibility(View.INVISIBLE);

                                    // 刷新下界面
                                    bar.setProgress(UploadUtils.percent(item.loadedLength, item.fileSize));
                                    bar.setVisibility(View.GONE);

                                    refreshList();
                                    break;
                                case HISTORY_UPLOAD_SUCCESS:
                                    progress.setText(R.string.IDS_common_success);
                                    downloadSpeed.setVisibility(View.INVISIBLE);

                                    // 刷新下界面
                                    bar.setProgress(UploadUtils.percent(item.loadedLength, item.fileSize));
                                    bar.setVisibility(View.GONE);

                                    refreshList();
                                    break;
                                // Only the speed is hidden here; progress text and bar are left as
                                // they were, and the toast is shown once per matching visible row.
                                case DOWNLOAD_NO_PERMISSION:
                                    downloadSpeed.setVisibility(View.INVISIBLE);
                                    ToastUtil.showShortToast(HistoryActivity.this,
                                        R.string.IDS_plugin_sdcard_check_path_read);

                                    break;
                                default:
                                    downloadSpeed.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Plain click on a row part that carries a FileTransferItem as its tag. Passing false makes
     * showOperateDialog take the item from that tag.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (view == null) {
                return;
            }

            showOperateDialog(false, view);
        }
    };

    /**
     * Shared by both lists. When a scroll stops, refreshList reloads the current page so rows
     * drawn during the scroll pick up status changes that were skipped while isListIdle was false.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    isListIdle = true;

                    // 上下滚动刷新一下传输记录列表
                    refreshList();
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                case SCROLL_STATE_FLING:
                    isListIdle = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * Outside selection mode a long press opens the operate dialog and consumes the event. In
     * selection mode it returns false, leaving the press unconsumed.
     */
    private View.OnLongClickListener mLongClickListener = new View.OnLongClickListener() {
        @Override
        public final boolean onLongClick(final View view) {
            if (view == null) {
                return false;
            }

            if (!inSelectMode) {
                showOperateDialog(true, view);
                return true;
            }
            return false;
        }
    };

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }

            FileTransferItem item = null;

            if (view.getTag() instanceof HistoryFileListAdapter.ViewHolder) {
                HistoryFileListAdapter.ViewHolder viewHolder = (HistoryFileListAdapter.ViewHolder) view.getTag();
                item = viewHolder.item;
            }

            // In selection mode a tap toggles the item. allSelected is recomputed by comparing
            // counts: with 3 items on the current page, selecting the third gives 3 == 3, so the
            // button switches to deselect.
            if (inSelectMode) {
                // 更新选中状态
                TextView fileCheck = null;
                if (view.getTag() instanceof HistoryFileListAdapter.ViewHolder) {
                    HistoryFileListAdapter.ViewHolder viewHolder = (HistoryFileListAdapter.ViewHolder) view.getTag();
                    fileCheck = viewHolder.fileCheckBox;
                }

                if (fileCheck != null && item != null) {
                    boolean isSelected = item.isTransferSelected;
                    item.isTransferSelected = !isSelected;

                    if (!isSelected) {
                        selectedItems.add(item);
                        fileCheck.setBackground(ContextCompat.getDrawable(getCurrentContext(), R.drawable.check_box_on));
                    } else {
                        selectedItems.remove(item);
                        fileCheck.setBackground(ContextCompat.getDrawable(getCurrentContext(), R.drawable.check_box_off));
                    }

                    boolean isUpload = viewPager.getCurrentItem() == 0;
                    int listSize = isUpload ? uploadItems.size() : downloadItems.size();

                    allSelected = selectedItems.size() == listSize;
                    updateSelectionUi();
                } else {
                    FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("fileCheck is null"));
                }
            } else {
                // 上传记录, 或状态为4的下载记录才能打开
                if (item != null && (item.transferType == 0 || item.transferStatus == 4)) {
                    // Without storage permission it requests read and write access with request
                    // code 101 and the tap ends there; the file is not opened in the same tap.
                    if ((!PermissionUtils2.getInstance().hasStoragePermission())) {
                        ActivityCompat.requestPermissions(HistoryActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                101);
                        return;
                    }

                    // Opens only when originPath resolves to an existing regular file. A missing
                    // file or a null intent from OpenFiles does nothing.
                    File file = FileUtils.getFile(item.originPath);
                    if (file != null && file.isFile()) {
                        Intent intent = OpenFiles.getIntent(file, HistoryActivity.this, messageHandler);
                        if (intent != null) {
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    };

    /**
     * 弹出重试/取消和删除的操作框, 长按时记录取自ViewHolder, 否则取自View的tag
     */
    private void showOperateDialog(final boolean isLongClick, final View view) {
        // Final so the cancel listener below can use it. The delete listener instead resolves the
        // item again from the view's tag when it is clicked.
        final FileTransferItem item;

        Object tag = view.getTag();
        if (isLongClick) {
            if (tag instanceof HistoryFileListAdapter.ViewHolder) {
                HistoryFileListAdapter.ViewHolder viewHolder = (HistoryFileListAdapter.ViewHolder) tag;
                item = viewHolder.item;
            } else {
                item = null;
            }
        } else {
            item = tag instanceof FileTransferItem ? (FileTransferItem) view.getTag() : null;
        }

        LayoutInflater inflater = LayoutInflater.from(HistoryActivity.this);
        View dialogView = inflater.inflate(R.layout.deleteandcancel_dialog_layout, null);

        TextView cancel = dialogView.findViewById(R.id.id_plugin_storage_cancel);

        TextView line = dialogView.findViewById(R.id.id_plugin_storage_line);

        // Status 0 relabels the first button as retry. Statuses 1 and 4 hide it and its divider,
        // leaving only delete. A null item keeps the default layout.
        if (item != null) {
            if (item.transferStatus == 0) {
                cancel.setText(R.string.edit_assistant_retry);
            }
            if (item.transferStatus == 1 || item.transferStatus == 4) {
                cancel.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }

        final CustomAlertDialog dialog = new CustomAlertDialog.Builder(HistoryActivity.this).create();

        dialog.setView(dialogView);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Transitions per current status: 3 goes to 1; 2 goes to 1 and sets the
                // singleton's isCanceled flag; 0 goes to 3. Any other status changes nothing.
                dialog.dismiss();
                if (item != null) {
                    // 上传
                    if (item.transferType == 0) {
                        if (item.transferStatus == 3) {
                            item.transferStatus = 1;
                            // For uploads a status-3 item is handed back to HttpUploader through
                            // markPending after its status drops to 1.
                            HttpUploader.getInstance().markPending(item);
                        } else if (item.transferStatus == 2) {
                            item.transferStatus = 1;
                            HttpUploader.getInstance().isCanceled = true;
                        } else if (item.transferStatus == 0) {
                            // A retry either starts an UploadRunnable on the shared pool at once
                            // or, if the uploader is not ready, only marks the item 3 and redraws
                            // the upload list.
                            if (HttpUploader.isReady()) {
                                item.transferStatus = 3;
                                ThreadPoolUtils2.execute(new UploadRunnable(HttpUploader.getInstance(), item));
                            } else {
                                item.transferStatus = 3;
                                uploadAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // 下载
                        if (item.transferStatus == 3) {
                            item.transferStatus = 1;
                            HttpDownloader2.getInstance().markCanceled(item);
                        } else if (item.transferStatus == 2) {
                            item.transferStatus = 1;
                            HttpDownloader2.getInstance().isCanceled = true;
                        } else if (item.transferStatus == 0) {
                            HttpDownloader2 downloader = HttpDownloader2.getInstance();
                            // Download retry mirrors upload retry. SortAndDownloadTask runs on the
                            // pool when pendingRefresh is set; otherwise the item is only set to 3
                            // and the download list redrawn.
                            if (downloader.pendingRefresh) {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("redownload"));
                                item.transferStatus = 3;
                                ThreadPoolUtils2.execute(new SortAndDownloadTask(downloader, HistoryActivity.this, item));
                            } else {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                                    "set waiting......"));
                                item.transferStatus = 3;
                                downloadAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        TextView delete = dialogView.findViewById(R.id.id_plugin_storage_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                dialog.dismiss();

                FileTransferItem item;

                // The item is read again from the tag using the same rule as at dialog creation:
                // ViewHolder on long press, FileTransferItem otherwise.
                Object tag = view.getTag();

                if (isLongClick && tag instanceof HistoryFileListAdapter.ViewHolder) {
                    HistoryFileListAdapter.ViewHolder viewHolder = (HistoryFileListAdapter.ViewHolder) view.getTag();
                    item = viewHolder.item;
                } else {
                    item = tag instanceof FileTransferItem ? (FileTransferItem) view.getTag() : null;
                }

                if (item != null) {
                    // 上传
                    if (item.transferType == 0) {
                        // For a status-2 item the matching singleton also gets its deleted flag.
                        // Every resolved item then becomes status 5, which loadItems filters out.
                        if (item.transferStatus == 2) {
                            HttpUploader.getInstance().isDeleted = true;
                        }
                    } else { // 下载
                        if (item.transferStatus == 2) {
                            HttpDownloader2.getInstance().deleted = true;
                        }
                    }
                    item.transferStatus = 5;
                }

                // 刷新下界面
                messageHandler.sendEmptyMessage(HISTORY_STATUS_CHANGED);
            }
        });
    }

    @Override
    public void initView() {
        // Both pages are inflated from the same container layout, so each id is looked up on
        // uploadPage or downloadPage rather than on the activity.
        setContentView(R.layout.storage_history_layout);

        mCustomTitle = findViewById(R.id.id_plugin_storage_history_title);
        mCustomTitle.setBackgroundColor(0);

        uploadTab = findViewById(R.id.id_plugin_storage_history_upload);
        downloadTab = findViewById(R.id.id_plugin_storage_history_download);

        transferTipLayout = findViewById(R.id.id_plugin_storage_transfer_tip);

        opLayout = findViewById(R.id.id_plugin_storage_history_op_layout);

        deleteButton = findViewById(R.id.plugin_storage_history_op_delete);

        selectAllButton = findViewById(R.id.plugin_storage_history_op_selectall);

        viewPager = findViewById(R.id.id_plugin_storage_history_viewpager);

        pageViews = new ArrayList<>(16);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        uploadPage = (RelativeLayout) inflater.inflate(R.layout.storage_history_container, null);
        downloadPage = (RelativeLayout) inflater.inflate(R.layout.storage_history_container, null);

        uploadList = uploadPage.findViewById(R.id.plugin_storage_history_list);
        downloadList = downloadPage.findViewById(R.id.plugin_storage_history_list);

        // The second argument tells the adapter which kind of history it shows: 0 for the upload
        // page, 1 for the download page. Both adapters share the same three listeners.
        uploadAdapter = new HistoryFileListAdapter(this, 0,
            mClickListener, mLongClickListener, itemClickListener);
        uploadList.setAdapter(uploadAdapter);
        uploadList.setOnScrollListener(scrollListener);

        downloadAdapter = new HistoryFileListAdapter(this, 1,
            mClickListener, mLongClickListener, itemClickListener);
        downloadList.setAdapter(downloadAdapter);
        downloadList.setOnScrollListener(scrollListener);

        uploadEmptyLayout = uploadPage.findViewById(R.id.plugin_storage_history_empty);
        downloadEmptyLayout = downloadPage.findViewById(R.id.plugin_storage_history_empty);

        ImageView ivUpload = uploadPage.findViewById(R.id.plugin_storage_history_empty_img);
        CommonLibUtils.showOneThirdView(this, ivUpload, 42);
        ImageLoader.setImageResource(ivUpload, R.drawable.no_upload_default);
        TextView tvUpload = uploadPage.findViewById(R.id.plugin_storage_history_empty_txt);

        tvUpload.setText(R.string.IDS_plugin_storage_upload_norecord);

        ImageView ivDownload = downloadPage.findViewById(R.id.plugin_storage_history_empty_img);

        ImageLoader.setImageResource(ivDownload, R.drawable.no_download_default);
        CommonLibUtils.showOneThirdView(this, ivDownload, 42);
        TextView tvDownload = downloadPage.findViewById(R.id.plugin_storage_history_empty_txt);
        tvDownload.setText(R.string.IDS_plugin_storage_down_norecord);

        TextView[] buttons = {uploadTab, downloadTab, deleteButton, selectAllButton};
        // Only these four views get the activity's onClick. Rows use the listeners passed to the
        // adapters instead.
        initOnClickListener(buttons);
    }

    @Override
    public void initComplete() {
        // Set so progress messages update rows before the user has scrolled.
        isListIdle = true;

        // Installing the handler here connects the singletons to this activity. onDestroy removes
        // it only if it is still this one.
        HttpUploader.getInstance().handler = messageHandler;
        HttpDownloader2.getInstance().handler = messageHandler;

        uploadTab.setSelected(true);
        // The static selection state may still hold values from an earlier instance, so it is
        // reset before the first reload.
        inSelectMode = false;
        selectedItems.clear();
        updateTitleMode();

        pageViews.add(uploadPage);
        pageViews.add(downloadPage);
        viewPager.setAdapter(new TabPagerAdpter(pageViews));
        viewPager.addOnPageChangeListener(new HistoryOnPageChangeListener());
        // Triggers the first load of the upload page plus the empty views, tip strip and tab
        // counts.
        messageHandler.sendEmptyMessage(HISTORY_STATUS_CHANGED);
    }

    @Override
    public void onDestroy() {
        // The handler is cleared only if it is still ours, so a newer instance that installed its
        // own handler keeps receiving messages.
        if (HttpUploader.getInstance().handler == messageHandler) {
            HttpUploader.getInstance().handler = null;
        }
        if (HttpDownloader2.getInstance().handler == messageHandler) {
            HttpDownloader2.getInstance().handler = null;
        }
        // Drops pending messages so none reach views of a destroyed activity.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows the cancel-style back icon and the delete/select-all bar in selection mode, and the
     * plain back arrow with the bar hidden otherwise.
     */
    private void updateTitleMode() {
        if (inSelectMode) {
            mCustomTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
            opLayout.setVisibility(View.VISIBLE);
        } else {
            mCustomTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
            opLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Select-all is enabled only when the current page has items, and delete only when something
     * is selected. The title shows the selection count.
     */
    private void updateSelectionUi() {
        this.selectAllButton.setText(
            allSelected ? R.string.IDS_common_deselect : R.string.IDS_plugin_settings_profile_checked_all);
        FileListUtils.setOperateBtnEnabledStyle(
            this, this.selectAllButton,
            !(viewPager.getCurrentItem() == 0 ? uploadItems : downloadItems).isEmpty(),
            R.drawable.ic_public_all_select,
            R.drawable.ic_public_all_select);
        FileListUtils.setOperateBtnEnabledStyle(
            this, this.deleteButton,
            !selectedItems.isEmpty(),
            R.drawable.ic_public_delete_01,
            R.drawable.ic_public_delete_01);
        mCustomTitle.setTitleLabel(getString(R.string.IDS_common_select));
        mCustomTitle.setDeleteNumber(selectedItems.size());
        mCustomTitle.showDeleteNumbers(true);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * In selection mode back only leaves the mode; a second back closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (inSelectMode) {
            exitSelectMode();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Toggles selection mode: a click while selecting leaves the mode. Otherwise the mode is
     * entered with an empty selection before the UI is redrawn.
     */
    public void onRightMenuClick(View view) {
        if (inSelectMode) {
            exitSelectMode();
            return;
        }

        // 1、更新传输记录的操作状态
        inSelectMode = true;

        // 2、更新标题AllSelected按钮文字状态
        allSelected = false;
        selectedItems.clear();

        mCustomTitle.setDeleteFlag(true);
        mCustomTitle.initCustomTitle();
        mCustomTitle.showDeleteNumbers(true);
        updateTitleMode();
        updateSelectionUi();

        // 刷新列表
        messageHandler.sendEmptyMessage(HISTORY_STATUS_CHANGED);
    }

    /**
     * Called from messageHandler with whether the current page has items. When shown, the button
     * reads Cancel in red while selecting and Select in the tab color otherwise.
     */
    private void updateMenuButton(boolean visible) {
        mCustomTitle.setMenuBtnVisible(visible);

        if (visible) {
            if (inSelectMode) {
                mCustomTitle.setMenuButtonText(getString(R.string.IDS_common_cancel), Color.RED);
            } else {
                mCustomTitle.setMenuButtonText(getString(R.string.IDS_common_select),
                    ContextCompat.getColor(getCurrentContext(), R.color.main_tab_text_color));
            }
        }
    }

    /**
     * Reads exactly four entries, so the array must have at least four or an
     * ArrayIndexOutOfBoundsException is thrown. Null entries are skipped.
     */
    private void initOnClickListener(View[] clickViews) {
        for (int i = 0; i < 4; i++) {
            if (clickViews[i] != null) {
                clickViews[i].setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.id_plugin_storage_history_upload) {
            viewPager.setCurrentItem(0);
        } else if (viewId == R.id.id_plugin_storage_history_download) {
            viewPager.setCurrentItem(1);
        } else if (viewId == R.id.plugin_storage_history_op_delete) {

            // 批量删除
            for (FileTransferItem item : selectedItems) {
                if (item != null) {
                    if (item.transferType == 0) {
                        synchronized (TransferManager.getWaitingQueue()) {
                            cancelMatchingTasks(TransferManager.getWaitingQueue().iterator(), item, true);
                        }
                    } else {
                        synchronized (TransferManager.getRunningQueue()) {
                            cancelMatchingTasks(TransferManager.getRunningQueue().iterator(), item, false);
                        }
                    }
                }
            }

            // Must come after the loop, because exitSelectMode clears selectedItems, the list the
            // loop walks.
            exitSelectMode();

            // 刷新列表
            messageHandler.sendEmptyMessage(HISTORY_STATUS_CHANGED);

        } else if (viewId == R.id.plugin_storage_history_op_selectall) {
            // Select-all rebuilds the selection from scratch. Turning it on adds every non-null
            // item on the current page; turning it off clears every item's flag and leaves the
            // selection empty.
            selectedItems.clear();
            allSelected = !allSelected;

            boolean isUpload = viewPager.getCurrentItem() == 0;
            ArrayList<FileTransferItem> sourceList = isUpload ? uploadItems : downloadItems;

            // 全选或者反选
            for (FileTransferItem item : sourceList) {
                if (item != null) {
                    item.isTransferSelected = allSelected;
                    if (allSelected) {
                        selectedItems.add(item);
                    }
                }
            }
            updateSelectionUi();

            // 刷新下列表
            messageHandler.sendEmptyMessage(HISTORY_STATUS_CHANGED);
        }
    }

    /**
     * Resets the mode, flag and selection and restores the normal title. The message it sends
     * reloads the page so rows drop their check boxes.
     */
    private void exitSelectMode() {
        inSelectMode = false;
        allSelected = false;
        selectedItems.clear();
        mCustomTitle.setDeleteFlag(false);
        mCustomTitle.showDeleteNumbers(false);
        mCustomTitle.initCustomTitle();
        mCustomTitle.setTitleLabel(R.string.IDS_plugin_storage_transfer_norecord);

        updateTitleMode();

        // 刷新列表
        messageHandler.sendEmptyMessage(HISTORY_STATUS_CHANGED);
    }

    /**
     * Returns the live static list, not a copy. Its contents change on every reload of the upload
     * page.
     */
    public static ArrayList<FileTransferItem> getUploadItems() {
        return uploadItems;
    }

    public static ArrayList<FileTransferItem> getDownloadItems() {
        return downloadItems;
    }

    /**
     * Only the visible page is reloaded, and the adapter is told to refresh its data before
     * notifyDataSetChanged so the redraw uses the new contents.
     */
    private void refreshList() {
        if (viewPager.getCurrentItem() == 0) {
            loadItems(uploadItems, true);
            if (uploadAdapter != null) {
                uploadAdapter.updateData();
                uploadAdapter.notifyDataSetChanged();
            }
        } else {

            // 下载
            loadItems(downloadItems, false);
            if (downloadAdapter != null) {
                downloadAdapter.updateData();
                downloadAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the target before filling it, so an empty queue leaves an empty list. The lock is
     * taken on the same queue object that is iterated, guarding the walk against changes made
     * under that lock elsewhere.
     */
    private static void loadItems(ArrayList<FileTransferItem> target, boolean isUpload) {
        target.clear();

        // 加载未删除的传输记录
        synchronized (isUpload ? TransferManager.getWaitingQueue() : TransferManager.getRunningQueue()) {
            Iterator<FileTransferItem> localIterator = isUpload
                ? TransferManager.getWaitingQueue().iterator()
                : TransferManager.getRunningQueue().iterator();

            while (localIterator.hasNext()) {
                FileTransferItem item = localIterator.next();
                if (item != null && item.transferStatus != 5) {
                    target.add(item);
                }
            }
        }
    }

    /**
     * Scans the whole queue and marks every entry with a matching id as status 5, along with the
     * selected item itself. A status-2 match also raises the deleted flag on the uploader or
     * downloader, chosen by isUpload.
     */
    private static void cancelMatchingTasks(Iterator<FileTransferItem> iterator,
        FileTransferItem item, boolean isUpload) {
        while (iterator.hasNext()) {
            FileTransferItem wiatingItem = iterator.next();
            if (wiatingItem != null && wiatingItem.id == item.id) {
                boolean isRunning = wiatingItem.transferStatus == 2;
                item.transferStatus = 5;
                wiatingItem.transferStatus = 5;

                if (isRunning && isUpload) {
                    HttpUploader.getInstance().isDeleted = true;
                } else if (isRunning && !isUpload) {
                    HttpDownloader2.getInstance().deleted = true;
                }
            }
        }
    }

    public static boolean isInSelectMode() {
        return inSelectMode;
    }

    /**
     * Builds a new list of target paths from the current selection, in selection order, skipping
     * null entries.
     */
    public static List<String> getSelectedTargetPaths() {
        List<String> selectedPaths = new ArrayList<>(16);
        for (FileTransferItem item : selectedItems) {
            if (item!= null) {
                selectedPaths.add(item.targetPath);
            }
        }
        return selectedPaths;
    }

    public class HistoryOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Switching pages re-enables progress patching, updates tab state and colors, and leaves
         * selection mode. exitSelectMode's reload message then loads the newly shown page.
         */
        @Override
        public void onPageSelected(int pageIndex) {
            boolean isUploadPage = pageIndex == 0;

            isListIdle = true;

            uploadTab.setSelected(isUploadPage);
            downloadTab.setSelected(!isUploadPage);

            if (isUploadPage) {
                uploadTab.setTextColor(ContextCompat.getColor(HistoryActivity.this, R.color.main_tab_text_color));
                downloadTab.setTextColor(ContextCompat.getColor(HistoryActivity.this, R.color.router_black_75alpha_40alpha));
            } else {
                uploadTab.setTextColor(ContextCompat.getColor(HistoryActivity.this, R.color.router_black_75alpha_40alpha));
                downloadTab.setTextColor(ContextCompat.getColor(HistoryActivity.this, R.color.main_tab_text_color));
            }

            exitSelectMode();
        }
    }
}
