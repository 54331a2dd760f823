/*
 * Lets the user pick local images, audio, video or arbitrary files and hands the picked items to
 * StorageActivity for transfer. initView reads the chooseFrom extra and wires the views.
 * initComplete then either starts a background scan task, which reports back to messageHandler
 * with a message code, or, in file-manager mode, browses the file system through
 * loadCurrentDirectory. Picks are kept in two places: image picks go into TransferManager's task
 * map keyed by grid position, while audio, video and file picks go into selectedItems.
 * refreshSelectionState rebuilds the button and title state from these after each change, and the
 * upload button merges both stores before finishing.
 */
package com.huawei.mw.plugin.storage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import cafebabe.FileListUtils;
import cafebabe.FileLogger;
import cafebabe.FileTransferItem;
import cafebabe.ImageQueryTask;
import cafebabe.ImageScanTask;
import cafebabe.Logger;
import cafebabe.MusicScanTask;
import cafebabe.TransferManager;
import cafebabe.VideoScanTask;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.mw.plugin.storage.adapter.AudioVideoListAdapter;
import com.huawei.mw.plugin.storage.adapter.ImageFileGridAdapter;
import com.huawei.mw.plugin.storage.adapter.ImageFolderListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalFileActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "LocalFileActivity";
    /**
     * Has the same value, 1001, as MESSAGE_SHOW_IMAGE_GALLERYS, so the back handlers that send it
     * run the gallery case of messageHandler. That moves the user from the image grid back to the
     * folder list.
     */
    private static final int MESSAGE_SCAN_IMAGE_TASK = 1001;
    private static final int MESSAGE_SHOW_IMAGE_GALLERYS = 1001;
    private static final int MESSAGE_SHOW_IMGAGE_GRID = 1002;
    private static final int MESSAGE_SHOW_ALBUM_MUSIC = 1003;
    private static final int MESSAGE_SHOW_ALBUM_VIDEO = 1004;
    /**
     * Value of mChooseFrom for file-manager mode. It is also the default when the starting intent
     * carries no chooseFrom extra.
     */
    private static final int NUMBER_FOUR = 4;
    /**
     * Value of currentPath that means the storage-volume list rather than a real directory. It is
     * also written into the remark of each volume entry so a click can tell volumes apart from
     * folders.
     */
    private static final String ROOT_PATH = "ROOT";
    Context mContext;
    /**
     * 选择来源: 0:无; 1:图片上传; 2:音频二级目录上传; 3:视频二级目录上传; 4:文件管理
     */
    private int mChooseFrom = 4;
    /**
     * Rebuilt on every upload click from the image task map plus selectedItems, then handed to
     * StorageActivity.
     */
    private List<FileTransferItem> uploadList = new ArrayList<FileTransferItem>(16);
    /**
     * Picks for modes 2, 3 and 4. Image picks in mode 1 live in TransferManager's task map
     * instead.
     */
    private List<FileTransferItem> selectedItems = new ArrayList<FileTransferItem>(16);
    /**
     * Backs the file-manager list and holds either the volume entries or the entries of
     * currentPath.
     */
    private List<FileTransferItem> fileList = new ArrayList<FileTransferItem>(16);

    private CustomTitle mCustomTitle;
    private LinearLayout navbar;
    private HorizontalScrollView navbarScroll;
    private LinearLayout navbarLayout;
    private LinearLayout optionLayout;
    private TextView selectAllButton;
    private TextView uploadButton;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private ListView mListView;
    private GridView mGridView;
    private boolean allSelected = false;
    /**
     * Either ROOT_PATH or the directory currently listed in file-manager mode.
     */
    private String currentPath = ROOT_PATH;
    /**
     * Path of the storage volume last entered. loadDirectory trims it from currentPath to build
     * breadcrumbs, and onBackPressed compares against it to decide when to return to the volume
     * list.
     */
    private String rootPath = ROOT_PATH;
    /**
     * Maps a volume path to its display label. It is filled by loadStorageRoots and read by
     * loadDirectory so the first breadcrumb shows the volume label instead of a folder name.
     */
    private Map<String, String> storageLabels = new HashMap<String, String>(16);
    private ImageFileGridAdapter imageGridAdapter;
    /**
     * True only while the image grid is shown. Both back handlers check it to return to the folder
     * list instead of leaving.
     */
    private boolean selectMode = false;
    private AudioVideoListAdapter audioVideoAdapter;

    /**
     * Receives the results of the scan and query tasks, and msg.what picks which list to show.
     * Each case rebinds a fresh adapter and updates the empty state from the matching
     * TransferManager list.
     */
    Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {
            if (msg == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("mLocalFileHandler msg is null."));
                return;
            }
            switch (msg.what) {
                // Folder view for image mode. It leaves selection mode, drops all image picks from
                // the task map, and lists getPendingTasks as folders.
                case MESSAGE_SHOW_IMAGE_GALLERYS:
                    selectMode = false;
                    TransferManager.clearTaskMap();
                    allSelected = false;
                    mCustomTitle.setTitleLabel(R.string.IDS_plugin_share_image);
                    optionLayout.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.GONE);
                    mCustomTitle.setDeleteFlag(false);
                    mCustomTitle.showDeleteNumbers(false);
                    mCustomTitle.initCustomTitle();
                    mCustomTitle.setBackBtnBackground(ContextCompat.getDrawable(getCurrentContext(),
                            R.drawable.ic_public_cancel));
                    ImageFolderListAdapter mAdapter = new ImageFolderListAdapter(mContext,
                            TransferManager.getPendingTasks());
                    mListView.setAdapter(mAdapter);
                    mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                final long id) {
                            if (view != null && view.getTag() instanceof ImageFolderListAdapter.ViewHolder) {
                                ImageFolderListAdapter.ViewHolder viewHolder =
                                    (ImageFolderListAdapter.ViewHolder) view.getTag();
                                FileTransferItem item = viewHolder.item;
                                if (item != null) {
                                    // Starts a query for the tapped folder's images, passing this
                                    // handler so the task can report back here.
                                    new ImageQueryTask(mContext, messageHandler, item.originName).execute();
                                }
                            }
                        }
                    });
                    updateEmptyState(TransferManager.getPendingTasks().size());
                    break;
                case MESSAGE_SHOW_IMGAGE_GRID:
                    // Image grid view, where tapping cells selects images. The task map is not
                    // cleared here, so picks already made stay counted.
                    selectMode = true;
                    refreshSelectionState();
                    optionLayout.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    mGridView.setVisibility(View.VISIBLE);
                    mCustomTitle.setBackBtnBackground(ContextCompat.getDrawable(getCurrentContext(),
                            R.drawable.ic_public_cancel));
                    imageGridAdapter = new ImageFileGridAdapter(mContext, mGridView);
                    mGridView.setAdapter(imageGridAdapter);
                    mGridView.setOnItemClickListener(gridItemClickListener);
                    updateEmptyState(TransferManager.getUploadTasks().size());
                    break;
                case MESSAGE_SHOW_ALBUM_MUSIC:
                    refreshSelectionState();
                    // Music list for mode 2. It uses getDownloadTasks, and the adapter type 2
                    // matches mChooseFrom.
                    audioVideoAdapter = new AudioVideoListAdapter(mContext, TransferManager.getDownloadTasks(), 2);
                    mListView.setAdapter(audioVideoAdapter);
                    mListView.setOnItemClickListener(listItemClickListener);
                    updateEmptyState(TransferManager.getDownloadTasks().size());
                    break;
                case MESSAGE_SHOW_ALBUM_VIDEO:
                    refreshSelectionState();
                    // Video list for mode 3. It uses getCompletedTasks, and the adapter type 3
                    // matches mChooseFrom.
                    audioVideoAdapter = new AudioVideoListAdapter(mContext, TransferManager.getCompletedTasks(), 3);
                    mListView.setAdapter(audioVideoAdapter);
                    mListView.setOnItemClickListener(listItemClickListener);
                    updateEmptyState(TransferManager.getCompletedTasks().size());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Toggles one grid cell. The pick is stored in TransferManager's task map keyed by the cell's
     * position. For example, tapping the unchecked cell at position 3 calls putTask(3, task), and
     * tapping it again calls removeTask(3).
     */
    private AdapterView.OnItemClickListener gridItemClickListener = new ListView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
            FileTransferItem task = null;
            // The bounds check keeps get from throwing. Outside the range, task stays null.
            if (position >= 0 && position < TransferManager.getUploadTasks().size()) {
                task = TransferManager.getUploadTasks().get(position);
            }
            CheckBox checkBox = null;
            if (view != null) {
                checkBox = view.findViewById(R.id.plugin_storage_item_checkbox);
                boolean checked = checkBox.isChecked();
                checkBox.setChecked(!checked);
                checkBox.invalidate();
                if (checked) {
                    TransferManager.removeTask(position);
                } else {
                    TransferManager.putTask(position, task);
                }
                if (task != null) {
                    task.isSelected = !checked;
                }
            }
            // Everything counts as selected only when the map size equals the number of upload
            // tasks. For example, 5 picked out of 5 flips the select-all label to deselect.
            allSelected = TransferManager.getTaskCount() == TransferManager.getUploadTasks().size();
            mCustomTitle.setDeleteFlag(true);
            mCustomTitle.initCustomTitle();
            refreshSelectionState();
            Integer.valueOf(TransferManager.getTaskCount());
        }
    };
    /**
     * Handles taps in the audio, video and file lists. In file-manager mode a tap on a folder
     * navigates into it, and a tap on a file toggles its pick.
     */
    private AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            if (view == null || !(view.getTag() instanceof AudioVideoListAdapter.ViewHolder)) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("view is null or getTag() is not ViewHolder."));
                return;
            }
            final AudioVideoListAdapter.ViewHolder viewHolder = (AudioVideoListAdapter.ViewHolder) view.getTag();
            // Image mode (1) never reaches this listener's selection logic, because its picks go
            // through the grid listener.
            if (mChooseFrom == 2 || mChooseFrom == 3 || mChooseFrom == NUMBER_FOUR) {
                FileTransferItem subItem = viewHolder.getItem();
                if (mChooseFrom == NUMBER_FOUR && subItem != null) {
                    // Volume entries carry ROOT_PATH in remark. Entering one records its path as
                    // rootPath so breadcrumbs and back navigation know where the volume starts.
                    if (ROOT_PATH.equals(subItem.remark)) { // 根目录
                        rootPath = subItem.originPath;
                    }
                    // Folders cannot be picked. A tap opens the folder and returns before any
                    // selection state changes.
                    if (subItem.isFolder) { // 是目录
                        currentPath = subItem.originPath;
                        loadCurrentDirectory(); // 加载该目录
                        return;
                    }
                }
                mCustomTitle.setDeleteFlag(true);
                mCustomTitle.initCustomTitle();

                CompoundButton fileCheckBox = viewHolder.getFileCheckBox();
                if (subItem != null && fileCheckBox != null) {
                    boolean checked = fileCheckBox.isChecked();
                    fileCheckBox.setChecked(!checked);
                    CommonLibUtils.formatStringByStar(subItem.originName);
                    subItem.isSelected = !checked;
                    // The item is added on check and removed on uncheck, so two taps leave it out
                    // of selectedItems.
                    if (!checked) {
                        selectedItems.add(subItem);
                    } else {
                        selectedItems.remove(subItem);
                    }
                }
                if (mChooseFrom == 2) {
                    allSelected = selectedItems.size() == TransferManager.getDownloadTasks().size();
                } else if (mChooseFrom == 3) {
                    allSelected = selectedItems.size() == TransferManager.getCompletedTasks().size();
                } else if (mChooseFrom == NUMBER_FOUR) {
                    // In file-manager mode only files count toward "all". For example, with 3
                    // files and 2 folders listed, picking the 3 files sets allSelected.
                    int listItemCount = 0;
                    for (FileTransferItem tmpItem : fileList) {
                        if (tmpItem != null && !tmpItem.isFolder) {
                            listItemCount++;
                        }
                    }
                    allSelected = selectedItems.size() == listItemCount;
                } else {
                    FileLogger.writeLog(5, TAG,
                        Logger.joinArgs("other mChooseFrom=", Integer.valueOf(mChooseFrom)));
                }
                refreshSelectionState();
            }
        }
    };

    @Override
    public void initView() {
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // Falls back to file-manager mode (4) when the extra is missing.
            mChooseFrom = safeIntent.getIntExtra("chooseFrom", NUMBER_FOUR);
        }
        setContentView(R.layout.storage_localfile_layout);
        mCustomTitle = (CustomTitle) findViewById(R.id.id_plugin_storage_loacl_custom_title);
        navbar = (LinearLayout) findViewById(R.id.id_plugin_storage_loacl_file_navbar);
        navbarScroll = (HorizontalScrollView) findViewById(R.id.plugin_storage_loacl_file_navbar_scroll);
        navbarLayout = (LinearLayout) findViewById(R.id.plugin_storage_loacl_file_navbar_layout);
        optionLayout = (LinearLayout) findViewById(R.id.id_plugin_storage_loacl_option_layout);
        uploadButton = (TextView) findViewById(R.id.plugin_storage_loacl_upload_file);
        selectAllButton = (TextView) findViewById(R.id.plugin_storage_loacl_selectall_file);
        emptyLayout = (LinearLayout) findViewById(R.id.id_plugin_storage_loacl_empty_layout);
        emptyImage = (ImageView) findViewById(R.id.id_plugin_storage_loacl_empty_img);
        emptyText = (TextView) findViewById(R.id.id_plugin_storage_loacl_empty_txt);
        mListView = (ListView) findViewById(R.id.id_plugin_storage_loacl_file_list);
        mGridView = (GridView) findViewById(R.id.id_plugin_storage_loacl_file_grid);
        // Four columns, matching the width / 4 passed to setMaxTasks below.
        mGridView.setNumColumns(4);
        mGridView.setOnItemClickListener(gridItemClickListener);
        LinearLayout maxUploadTip = (LinearLayout) findViewById(R.id.id_plugin_storage_max_upload_tip);
        maxUploadTip.setVisibility(View.GONE);

        // 可用宽度 (屏幕宽度减去边距), 按4列分配
        WindowManager wm = getWindowManager();
        int width = 0;
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                Point point = new Point();
                display.getSize(point);
                // Screen width minus 20dp of margins. For example, a 1080 px screen at density 3
                // gives 1080 - 60 = 1020, and 1020 / 4 = 255 is passed to setMaxTasks.
                width = point.x - CommonLibUtils.dip2px(mContext, 20.0F);
            }
        }
        TransferManager.setMaxTasks(width / 4);
        LinearLayout navbarRoot = (LinearLayout) findViewById(R.id.plugin_storage_loacl_file_navbar_root);
        // View侦听器
        View[] views = {uploadButton, selectAllButton, navbarRoot};
        initOnClickListener(this, views);
    }

    /**
     * Visits exactly three entries, so views must hold at least three. Null entries are skipped.
     */
    private static void initOnClickListener(final View.OnClickListener listener, final View[] views) {
        int count = 3;
        for (int i = 0; i < count; i++) {
            View v = views[i];
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void initComplete() {
        // Clears the shared TransferManager state and all local picks before a mode starts, so
        // nothing is left over from an earlier use.
        TransferManager.clear();
        selectMode = false;
        allSelected = false;
        selectedItems.clear();
        Integer.valueOf(mChooseFrom);
        // Modes 1 to 3 fill their lists asynchronously through messageHandler. Mode 4 reads the
        // file system directly on this thread.
        switch (mChooseFrom) {
            case 1:
                navbar.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                showEmptyView(R.drawable.no_photo_default, R.string.IDS_plugin_storage_upload_noimage);
                mCustomTitle.setTitleLabel(R.string.IDS_plugin_share_image);
                new ImageScanTask(mContext, messageHandler).execute();
                break;
            case 2:
                navbar.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                showEmptyView(R.drawable.no_music_default, R.string.IDS_plugin_storage_upload_nomusic);
                refreshSelectionState();
                new MusicScanTask(mContext, messageHandler).execute();
                break;
            case 3:
                navbar.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                showEmptyView(R.drawable.no_video_default, R.string.IDS_plugin_storage_upload_novideo);
                refreshSelectionState();
                new VideoScanTask(mContext, messageHandler).execute();
                break;
            case NUMBER_FOUR:
                navbar.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.VISIBLE);
                showEmptyView(R.drawable.no_file_default, R.string.IDS_plugin_storage_nofiles);
                loadCurrentDirectory();
                break;
            default:
                break;
        }
    }

    /**
     * Only sets the empty-state image and text and shows the list. Whether emptyLayout is visible
     * is decided later by updateEmptyState.
     */
    private void showEmptyView(int resId, int txtResId) {
        mListView.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);
        ImageLoader.setImageResource(emptyImage, resId);
        emptyText.setText(txtResId);
    }

    /**
     * Rebuilds the file-manager screen for currentPath. Picks and fileList are cleared first, so
     * the first refreshSelectionState shows zero counts. Then the breadcrumbs are cleared and
     * regenerated, fileList is refilled, and a new adapter is bound to it.
     */
    private void loadCurrentDirectory() {
        selectedItems.clear();
        allSelected = false;
        fileList.clear();
        refreshSelectionState();
        navbarLayout.removeAllViews();
        // ROOT_PATH lists the storage volumes. Any other value is treated as a real directory.
        if (ROOT_PATH.equals(currentPath)) {
            loadStorageRoots();
        } else {
            loadDirectory();
        }
        refreshSelectionState();
        audioVideoAdapter = new AudioVideoListAdapter(mContext, fileList, NUMBER_FOUR);
        mListView.setAdapter(audioVideoAdapter);
        mListView.setOnItemClickListener(listItemClickListener);
        audioVideoAdapter.notifyDataSetChanged();
        updateEmptyState(fileList.size());
        Collections.sort(fileList, FileListUtils.NAME_COMPARATOR);
    }

    /**
     * Lists at most two storage volumes as folder entries. The first is labelled internal and the
     * second SD card. The navbar and option bar are hidden because volumes cannot be picked.
     */
    private void loadStorageRoots() {
        navbar.setVisibility(View.GONE);
        optionLayout.setVisibility(View.GONE);
        storageLabels.clear();

        List<String> pathList = FileUtil.getAllStoragePath(mContext, false);
        // Caps the list at two volumes; any further paths returned are ignored.
        for (int i = 0; i < pathList.size() && i < 2; i++) {
            String mPath = pathList.get(i);
            FileTransferItem mItem = new FileTransferItem();
            if (i == 0) {
                CommonLibUtils.formatStringByStar(mPath);
                mItem.originName = getString(R.string.IDS_plugin_storage_internal);
                storageLabels.put(mPath, getString(R.string.IDS_plugin_storage_internal));
            } else {
                CommonLibUtils.formatStringByStar(mPath);
                mItem.originName = getString(R.string.IDS_plugin_storage_sdcard);
                storageLabels.put(mPath, getString(R.string.IDS_plugin_storage_sdcard));
            }
            mItem.originPath = mPath;
            // The ROOT_PATH remark is what listItemClickListener checks to set rootPath when this
            // entry is opened.
            mItem.remark = ROOT_PATH;
            mItem.fileSize = 0;// 文件或文件夹大小
            mItem.isFolder = true;// 是否是目录
            mItem.isSelected = false;// 是否是选中
            fileList.add(mItem);
        }
    }

    /**
     * Shows the breadcrumb bar and the option bar, builds one breadcrumb per path level below
     * rootPath, then lists the entries of currentPath.
     */
    private void loadDirectory() {
        navbar.setVisibility(View.VISIBLE);
        optionLayout.setVisibility(View.VISIBLE);
        if (currentPath != null && rootPath != null) {
            String currentStepPath = currentPath;
            // Example: rootPath "/storage/x" and currentPath "/storage/x/A/B" give "/A/B", which
            // splits into ["", "A", "B"]. Crumb 0 is rootPath itself, crumb 1 is rootPath/A and
            // crumb 2 is rootPath/A/B. The leading empty element is why j starts at 1.
            String mRootPath = currentStepPath.replace(rootPath, "");
            String[] pathStrArray = mRootPath.split("/");
            for (int i = 0; i < pathStrArray.length; i++) {
                View navbarItemView = LayoutInflater.from(mContext).inflate(R.layout.storage_navbar_item_view, null);
                TextView navbarText = (TextView) navbarItemView.findViewById(R.id.plugin_storage_navbar_txt);
                StringBuilder pathStrBuilder = new StringBuilder(rootPath);
                for (int j = 1; j <= i; j++) {
                    pathStrBuilder.append("/").append(pathStrArray[j]);
                }
                CommonLibUtils.formatStringByStar(pathStrBuilder.toString());
                java.io.File curFile = FileUtils.getFile(pathStrBuilder.toString());
                try {
                    // The canonical path is used both to look up a volume label and as the crumb's
                    // tag. If it throws, the tag stays unset, so a click on that crumb only
                    // reloads currentPath.
                    String canonicalPath = curFile.getCanonicalPath();
                    navbarText.setText(storageLabels.containsKey(canonicalPath)
                        ? storageLabels.get(canonicalPath) : curFile.getName());
                    navbarItemView.setTag(canonicalPath);
                } catch (IOException exception) {
                    Logger.logWarn(TAG, "curFile Exception.");
                }
                navbarItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (view != null && view.getTag() != null) {
                            // The tag is the crumb's full path, so a click jumps straight to that
                            // level.
                            currentPath = view.getTag().toString();
                        }
                        loadCurrentDirectory();
                    }
                });
                navbarLayout.addView(navbarItemView);
            }
        }
        // Posting delays the scroll until after this pass, once the new crumbs are added, so the
        // deepest crumb ends up in view.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                navbarScroll.fullScroll(View.FOCUS_RIGHT);
            }
        });
        if (currentPath != null) {
            // listFiles returns null for an unreadable path or a path that is not a directory;
            // addFiles returns early in that case.
            addFiles(FileUtils.getFile(currentPath).listFiles());
        }
    }

    /**
     * Adds one entry per visible file or folder. Names starting with "." are skipped.
     */
    private void addFiles(java.io.File[] files) {
        if (files == null || files.length == 0) {
            return;
        }
        for (java.io.File file : files) {
            if (file != null && !file.getName().startsWith(".")) {
                FileTransferItem info = new FileTransferItem();
                info.originName = file.getName();
                try {
                    // If the canonical path cannot be resolved, originPath is left unset and only
                    // a warning is logged.
                    info.originPath = file.getCanonicalPath();
                } catch (IOException exception) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("info.setOriginPath Exception."));
                }
                info.remark = file.getParent(); // 目录中的文件,传父目录
                // Folders are given size 0 instead of the value File.length reports for them.
                info.fileSize = file.isDirectory() ? 0 : file.length(); // 文件或文件夹大小
                info.isFolder = file.isDirectory(); // 是否是目录
                info.isSelected = false; // 是否是选中
                fileList.add(info);
            }
        }
    }

    /**
     * A count of zero swaps the list for the empty-state layout; any other count shows the list.
     */
    private void updateEmptyState(final int mItemCount) {
        if (mItemCount == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes, for the current mode, how many items can be picked and how many are picked.
     * Select-all is enabled when the first count is above zero, and upload is enabled when the
     * second is. The title then shows the picked count.
     */
    private void refreshSelectionState() {
        int mItemCount = 0;
        int mSelected = 0;
        switch (mChooseFrom) {
            case 1:
                mItemCount = TransferManager.getUploadTasks().size();
                // Image picks are counted from the task map rather than selectedItems.
                mSelected = TransferManager.getTaskCount();
                break;
            case 2:
                mItemCount = TransferManager.getDownloadTasks().size();
                mSelected = selectedItems.size();
                break;
            case 3:
                mItemCount = TransferManager.getCompletedTasks().size();
                mSelected = selectedItems.size();
                break;
            case NUMBER_FOUR: // 计算文件个数
                for (FileTransferItem info : fileList) {
                    if (info != null && !info.isFolder) {
                        mItemCount++;
                    }
                }
                mSelected = selectedItems.size();
                break;
            default:
                break;
        }

        // The label offers deselect while everything is picked, and select-all otherwise.
        int resId = allSelected ? R.string.IDS_common_deselect : R.string.IDS_plugin_settings_profile_checked_all;
        selectAllButton.setText(resId);
        int selectImage = R.drawable.ic_public_all_select;
        FileListUtils.setOperateBtnEnabledStyle(mContext, selectAllButton, mItemCount > 0, selectImage, selectImage);
        int uploadImage = R.drawable.ic_public_upload;
        FileListUtils.setOperateBtnEnabledStyle(mContext, uploadButton, mSelected > 0, uploadImage, uploadImage);
        mCustomTitle.setDeleteFlag(true);
        mCustomTitle.initCustomTitle();
        mCustomTitle.setTitleLabel(getString(R.string.IDS_common_select));
        mCustomTitle.setDeleteNumber(mSelected);
        mCustomTitle.showDeleteNumbers(true);
    }

    @Override
    public void onClick(final View view) {
        if (view == null) {
            return;
        }

        final int viewId = view.getId();
        // 返回到根目录
        if (viewId == R.id.plugin_storage_loacl_file_navbar_root) {
            currentPath = ROOT_PATH;
            loadCurrentDirectory();
        } else if (viewId == R.id.plugin_storage_loacl_upload_file) {// 上传
            // Upload collects image picks from the task map (mode 1) and list picks from
            // selectedItems (modes 2 to 4). It passes them to StorageActivity and then closes the
            // screen.
            uploadList.clear();
            for (Map.Entry<Integer, FileTransferItem> mTaskMap : TransferManager.getTaskMap().entrySet()) {
                if (mTaskMap != null) {
                    uploadList.add(mTaskMap.getValue());
                }
            }
            uploadList.addAll(selectedItems);
            StorageActivity.setTransferList(uploadList);
            finish();
        } else if (viewId == R.id.plugin_storage_loacl_selectall_file) {// 全选
            // Both pick stores are cleared before toggling, so re-adding every item cannot create
            // duplicates.
            selectedItems.clear();
            //清空选中的图片
            TransferManager.clearTaskMap();
            allSelected = !allSelected;
            if (mChooseFrom == 1 && imageGridAdapter != null) {
                if (allSelected) {
                    // Puts every upload task into the map under its own index, matching the keys
                    // that gridItemClickListener uses.
                    for (int i = 0; i < TransferManager.getUploadTasks().size(); i++) {
                        TransferManager.putTask(i, TransferManager.getUploadTasks().get(i));
                    }
                    //选中全部
                    imageGridAdapter.setSelectStatus(0);
                } else {
                    //取消全部选择
                    imageGridAdapter.setSelectStatus(1);
                }
                refreshSelectionState();
                imageGridAdapter.notifyDataSetChanged();
            } else if (mChooseFrom == 2 && audioVideoAdapter != null) {
                // Marks each music item with the new state and, when selecting, adds it to
                // selectedItems.
                for (FileTransferItem info : TransferManager.getDownloadTasks()) {
                    if (info != null) {
                        info.isSelected = allSelected;
                        if (allSelected) {
                            selectedItems.add(info);
                        }
                    }
                }
                refreshSelectionState();
                audioVideoAdapter.notifyDataSetChanged();
            } else if (mChooseFrom == 3 && audioVideoAdapter != null) {
                for (FileTransferItem info : TransferManager.getCompletedTasks()) {
                    if (info != null) {
                        info.isSelected = allSelected;
                        if (allSelected) {
                            selectedItems.add(info);
                        }
                    }
                }
                refreshSelectionState();
                audioVideoAdapter.notifyDataSetChanged();
            } else if (mChooseFrom == NUMBER_FOUR && audioVideoAdapter != null) {
                for (FileTransferItem info : fileList) {
                    if (info != null) {
                        // Folders are always forced to unselected; only files follow the toggle.
                        if (info.isFolder) {
                            info.isSelected = false;
                        } else {
                            info.isSelected = allSelected;
                            if (allSelected) {
                                selectedItems.add(info);
                            }
                        }
                    }
                }
                refreshSelectionState();
                audioVideoAdapter.notifyDataSetChanged();
            } else {
                FileLogger.writeLog(5, TAG,
                    Logger.joinArgs("mChooseFrom else=", Integer.valueOf(mChooseFrom)));
            }
        } else {
            FileLogger.writeLog(5, TAG,
                Logger.joinArgs("other view clicked. id=", Integer.valueOf(viewId)));
        }
    }

    /**
     * Empties every local list plus TransferManager's task map. It runs from both finish and
     * onDestroy.
     */
    private void clearAllList() {
        fileList.clear();
        selectedItems.clear();
        uploadList.clear();
        if (TransferManager.getTaskMap() != null) {
            TransferManager.getTaskMap().clear();
        }
    }

    @Override
    public void onBackClick(View view) {
        // Handles the title's back button. While the image grid is in select mode with the
        // "select" title, it returns to the folder list; otherwise it performs the normal back
        // action.
        if (selectMode && mCustomTitle.getTitleTextView() != null
            && getString(R.string.IDS_common_select).equals(mCustomTitle.getTitleTextView().getText().toString())) {
            messageHandler.sendEmptyMessage(MESSAGE_SCAN_IMAGE_TASK);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // In file-manager mode, back moves up one level instead of leaving. From a volume's top
        // directory it returns to the volume list, and only at ROOT_PATH does it fall through and
        // exit.
        if (mChooseFrom == NUMBER_FOUR) {
            // 文件管理
            if (!ROOT_PATH.equals(currentPath)) {// 不是在根目录
                if (TextUtils.equals(currentPath, rootPath)) { // 回退到根目录
                    currentPath = ROOT_PATH;
                } else if (!TextUtils.isEmpty(currentPath) && currentPath.contains("/")) { // 回退到上级目录
                    // Drops the last path segment. For example, "/storage/x/A/B" becomes
                    // "/storage/x/A".
                    currentPath = currentPath.substring(0, currentPath.lastIndexOf("/"));
                } else {
                    FileLogger.writeLog(5, TAG,
                        Logger.joinArgs("onBackPressed() other condition."));
                }
                loadCurrentDirectory();
                return;
            }
        } else if (selectMode && mCustomTitle.getTitleTextView() != null
            && getString(R.string.IDS_common_select).equals(mCustomTitle.getTitleTextView().getText().toString())) {
            messageHandler.sendEmptyMessage(MESSAGE_SCAN_IMAGE_TASK);
            return;
        }
        super.onBackPressed(); // 退出
    }

    @Override
    public void onDestroy() {
        // Shared TransferManager state is cleared so it does not carry over once the screen is
        // destroyed.
        TransferManager.clear();
        clearAllList();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Clears local picks on every close, including right after an upload click.
        clearAllList();
        super.finish();
    }
}
