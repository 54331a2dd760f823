/*
 * Screen for choosing the folder that downloads are saved to. It starts at the "ROOT" sentinel,
 * where up to two storage volumes are listed. Tapping a folder, a breadcrumb in the navigation
 * bar, or Back changes currentPath, and every move calls refreshList. refreshList rebuilds the
 * shared fileItems list, the breadcrumbs and a new adapter from currentPath and rootPath. The
 * new-folder dialog creates a directory inside currentPath. Save stores currentPath plus "/" under
 * "DEFAULT_STORAGE_DOWNLOAD_PATH" and closes the screen. initView must run before initComplete,
 * which uses the views it looks up.
 */
package com.huawei.mw.plugin.storage;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import cafebabe.Logger;

import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.storage.adapter.AudioVideoListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DownPathActivity
 */

public class DownPathActivity extends HiLinkBaseActivity implements View.OnClickListener {

    private static final String TAG = "DownPathActivity";

    private Context mContext;

    /**
     * Backing list given to each new adapter; cleared and refilled on every refresh, and cleared
     * again on finish and destroy.
     */
    private List<FileTransferItem> fileItems = new ArrayList<FileTransferItem>(16);

    private LinearLayout emptyLayout;

    /**
     * Either the sentinel "ROOT", meaning the list of storage volumes, or the absolute path of the
     * directory being shown.
     */
    private String currentPath = "ROOT";

    /**
     * Path of the storage volume last opened from the root list. buildNavbar strips it off
     * currentPath to make breadcrumbs, and onBackPressed treats it as the level just below ROOT.
     */
    private String rootPath = "ROOT";

    private ListView mListView;

    private GridView mGridView;

    /**
     * labels of storage roots
     */
    private Map<String, String> storageLabels = new HashMap<String, String>(16);

    private LinearLayout navbar;

    private LinearLayout navbarRoot;

    private LinearLayout optionLayout;

    private LinearLayout navbarLayout;

    private HorizontalScrollView navbarScroll;

    private TextView newFolderButton;

    private TextView saveButton;

    private ImageView emptyImage;

    private TextView emptyText;

    private CustomTitle mCustomTitle;

    /**
     * Replaced each time the new-folder dialog is built; the positive button reads the name from
     * it.
     */
    private EditText folderNameEdit;

    /**
     * Finds the tapped item through the adapter's ViewHolder tag. Only folders navigate; files and
     * views with any other tag are ignored.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (view == null) {
                return;
            }
            FileTransferItem curItem = null;
            Object tags = view.getTag();
            if (tags instanceof AudioVideoListAdapter.ViewHolder) {
                curItem = ((AudioVideoListAdapter.ViewHolder) tags).getItem();
            }

            if (curItem != null && curItem.isFolder) {
                // Only entries from the root list carry remark "ROOT"; folders loaded from disk
                // carry their parent path, so rootPath changes only when a volume is entered.
                if ("ROOT".equals(curItem.remark)) {
                    rootPath = curItem.originPath;
                }
                // An entry with an empty path keeps currentPath but still refreshes the list.
                if (!TextUtils.isEmpty(curItem.originPath)) {
                    currentPath = curItem.originPath;
                }
                refreshList();
            }
        }
    };

    /**
     * DialogInterface.OnClickListener
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String newFolderName = "";
            Editable edit = folderNameEdit.getText();
            if (edit != null) {
                newFolderName = edit.toString().trim();
            }
            if (!TextUtils.isEmpty(newFolderName)) {
                // The trimmed name is joined under the current folder; for example,
                // "/storage/emulated/0/Download" with "Music" gives
                // "/storage/emulated/0/Download/Music". File.mkdir creates one level only and
                // returns false when the folder already exists, its parent is missing or it can't
                // be written, which shows the failure toast.
                String path = currentPath + "/" + newFolderName;
                File folder = FileUtils.getFile(path);
                if (folder.mkdir()) {
                    Logger.logInfo(TAG, "create new folder success");
                } else {
                    ToastUtil.showShortToast(mContext, R.string.IDS_common_failed);
                }
                // The list is reloaded whether or not creation succeeded; an empty name skips both
                // creation and reload.
                refreshList();
            }
            // The dialog is closed here even when the name was empty. Exceptions thrown when its
            // window is already gone are logged at level 5 instead of crashing.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException error) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"dismiss error illegal"}));
                } catch (WindowManager.BadTokenException error) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"dismiss bad"}));
                }
            }
        }
    };
    /**
     * Cancel only closes the dialog, with the same exception handling as the positive button.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException error) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"dismiss error illegal"}));
                } catch (WindowManager.BadTokenException error) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"dismiss bad"}));
                }
            }
        }
    };

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.storage_localfile_layout);

        mCustomTitle = (CustomTitle) findViewById(R.id.id_plugin_storage_loacl_custom_title);

        //导航栏
        navbar = (LinearLayout) findViewById(R.id.id_plugin_storage_loacl_file_navbar);
        navbarRoot = (LinearLayout) findViewById(R.id.plugin_storage_loacl_file_navbar_root);
        navbarScroll = (HorizontalScrollView) findViewById(R.id.plugin_storage_loacl_file_navbar_scroll);
        navbarLayout = (LinearLayout) findViewById(R.id.plugin_storage_loacl_file_navbar_layout);

        optionLayout = (LinearLayout) findViewById(R.id.id_plugin_storage_loacl_option_layout);
        newFolderButton = (TextView) findViewById(R.id.plugin_storage_loacl_upload_file);
        saveButton = (TextView) findViewById(R.id.plugin_storage_loacl_selectall_file);

        //空数据界面
        emptyLayout = (LinearLayout) findViewById(R.id.id_plugin_storage_loacl_empty_layout);
        emptyImage = (ImageView) findViewById(R.id.id_plugin_storage_loacl_empty_img);
        emptyText = (TextView) findViewById(R.id.id_plugin_storage_loacl_empty_txt);

        //列表
        mListView = (ListView) findViewById(R.id.id_plugin_storage_loacl_file_list);
        mGridView = (GridView) findViewById(R.id.id_plugin_storage_loacl_file_grid);


        // This activity handles clicks for all three controls and tells them apart by view id in
        // onClick.
        View[] views = new View[]{
            newFolderButton, saveButton, navbarRoot
        };
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initComplete() {
        // The list is shown and the grid hidden for good. refreshList then hides the navigation
        // bar and option bar again while currentPath is still "ROOT".
        navbar.setVisibility(View.VISIBLE);
        optionLayout.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);

        newFolderButton.setText(R.string.IDS_plugin_storage_new_folder);
        Drawable newFolderDrawable = ContextCompat.getDrawable(this, R.drawable.ic_public_tool);
        newFolderButton.setCompoundDrawablesWithIntrinsicBounds(null, newFolderDrawable, null, null);

        saveButton.setText(R.string.IDS_common_save);
        Drawable saveDrawable = ContextCompat.getDrawable(this, R.drawable.ic_public_store_copy);
        saveButton.setCompoundDrawablesWithIntrinsicBounds(null, saveDrawable, null, null);

        ImageLoader.setImageResource(emptyImage, R.drawable.ic_classify_folder);

        emptyText.setText(R.string.IDS_plugin_storage_nofiles);

        refreshList();
    }

    /**
     * Rebuilds the whole screen from currentPath: at "ROOT" it lists storage volumes; otherwise
     * buildNavbar draws breadcrumbs and fills the list from disk. A fresh adapter is set each
     * time, and the empty view is switched on the final item count.
     */
    private void refreshList() {
        fileItems.clear();

        mCustomTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        mCustomTitle.setTitleLabel(getString(R.string.IDS_plugin_storage_set_download_path));

        navbarLayout.removeAllViews();
        if ("ROOT".equals(currentPath)) {
            navbar.setVisibility(View.GONE);
            optionLayout.setVisibility(View.GONE);

            // Labels are refreshed only at the root level, so breadcrumbs deeper down use the
            // volume names from the last root listing.
            storageLabels.clear();
            List<String> storageList = FileUtil.getAllStoragePath(mContext, true);
            for (int i = 0; i < storageList.size(); i++) {
                String s = storageList.get(i);
                FileTransferItem item = new FileTransferItem();
                // The first path returned is labelled internal storage; any later one is labelled
                // SD card.
                if (i == 0) {
                    item.originName = getString(R.string.IDS_plugin_storage_internal);
                    storageLabels.put(s, getString(R.string.IDS_plugin_storage_internal));
                } else {
                    item.originName = getString(R.string.IDS_plugin_storage_sdcard);
                    storageLabels.put(s, getString(R.string.IDS_plugin_storage_sdcard));
                }
                item.originPath = s;
                item.remark = "ROOT";
                item.fileSize = 0;
                item.isFolder = true;
                item.isSelected = false;
                fileItems.add(item);
                // At most two volumes are shown, however many paths are returned.
                if (fileItems.size() >= 2) {
                    break;
                }
            }

        } else {
            //导航栏构造
            buildNavbar();
        }

        AudioVideoListAdapter adapter = new AudioVideoListAdapter(mContext, fileItems, 4);
        mListView.setAdapter(adapter);
        // On HOME devices the adapter is restricted to selecting folders; loadFileList also puts
        // files in the list for that device type.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            adapter.setOnlySelectFolder();
        }

        mListView.setOnItemClickListener(itemClickListener);
        adapter.notifyDataSetChanged();
        updateEmptyState(fileItems.size());
        //按名称排序
        Collections.sort(fileItems, FileListUtils.NAME_COMPARATOR);
    }

    /**
     * Example: currentPath "/storage/emulated/0/DCIM/Camera" with rootPath "/storage/emulated/0"
     * leaves "/DCIM/Camera", which splits into "", "DCIM", "Camera". That gives three crumbs for
     * the volume, ".../DCIM" and ".../DCIM/Camera". When currentPath equals rootPath the split
     * yields one empty string, so only the volume crumb is drawn.
     */
    private void buildNavbar() {
        mListView.setDivider(null);
        navbar.setVisibility(View.VISIBLE);
        optionLayout.setVisibility(View.VISIBLE);
        String exceptRoot = currentPath.replace(rootPath, "");
        String[] dirs = exceptRoot.split("/");
        for (int i = 0; i < dirs.length; i++) {
            View inflated = LayoutInflater.from(mContext).inflate(R.layout.storage_navbar_item_view, null);
            // An inflated view that is not a LinearLayout is skipped, so no crumb is added for
            // that level.
            LinearLayout v = inflated instanceof LinearLayout ? (LinearLayout) inflated : null;
            if (v != null) {
                TextView text = (TextView) v.findViewById(R.id.plugin_storage_navbar_txt);
                StringBuilder sb = new StringBuilder(rootPath);
                // Starts at 1 because dirs[0] is the empty string before the leading slash; crumb
                // i joins the first i names onto rootPath.
                for (int j = 1; j <= i; j++) {
                    sb.append("/").append(dirs[j]);
                }
                File f = FileUtils.getFile(sb.toString());
                //根据存储设备的真实名称判断
                if (storageLabels.containsKey(f.getPath())) {
                    text.setText(storageLabels.get(f.getPath()));
                } else {
                    text.setText(f.getName());
                }
                // The tag holds the crumb's full path; tapping it jumps straight to that
                // directory.
                v.setTag(f.getPath());
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v == null) {
                            return;
                        }
                        if (v.getTag() != null) {
                            currentPath = v.getTag().toString();
                            refreshList();
                        }
                    }
                });
                navbarLayout.addView(v);
            }
        }
        // Posted to the handler so the scroll runs after the crumbs just added are laid out,
        // keeping the rightmost, current directory in view.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                navbarScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
        // Directory entries are appended after the breadcrumbs are built; refreshList then
        // attaches the adapter.
        loadFileList();
    }

    private void loadFileList() {
        // File.listFiles returns null when the path isn't a readable directory, so an unreadable
        // folder shows the empty state.
        File[] files = FileUtils.getFile(currentPath).listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File curFile : files) {
            // Names starting with "." are skipped for every device type. HOME devices list files
            // as well as folders, with files keeping their byte size, while other devices list
            // folders only.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                if (curFile == null) {
                    continue;
                }
                // 隐藏文件需要过滤
                if (curFile.getName().startsWith(".")) {
                    continue;
                }
                FileTransferItem item = new FileTransferItem();
                item.originName = curFile.getName();
                item.originPath = curFile.getPath();
                // The parent path goes into remark, never "ROOT", so opening these folders leaves
                // rootPath unchanged.
                item.remark = curFile.getParent();
                item.isSelected = false;
                item.fileSize = curFile.isDirectory() ? 0 : curFile.length();
                item.isFolder = curFile.isDirectory();
                fileItems.add(item);
            } else {
                if (curFile == null) {
                    continue;
                }
                // 隐藏文件需要过滤
                if (curFile.getName().startsWith(".")) {
                    continue;
                }
                // 保存路径只显示文件夹
                if (!curFile.isDirectory()) {
                    continue;
                }
                FileTransferItem item = new FileTransferItem();
                item.originName = curFile.getName();
                item.originPath = curFile.getPath();
                item.remark = curFile.getParent();
                item.fileSize = 0;
                item.isFolder = true;
                item.isSelected = false;
                fileItems.add(item);
            }
        }
    }

    /**
     * A count of zero or less swaps the list for the empty-folder view.
     */
    private void updateEmptyState(int size) {
        if (size <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // The root crumb returns to the volume list; rootPath is kept until another volume is
        // tapped.
        if (v.getId() == navbarRoot.getId()) {
            //返回顶层目录
            currentPath = "ROOT";
            refreshList();
        } else if (v.getId() == newFolderButton.getId()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.storage_create_new_folder_layout, null);
            folderNameEdit = (EditText) view.findViewById(R.id.plugin_storage_new_folder_name);

            createConfirmDialogBase(getString(R.string.IDS_plugin_storage_new_folder), "",
                mNegativeButtonClick, mPositiveButtonClick);
            if (mConfirmDialogBase != null) {
                // Set before the custom view and show call, so the setting is in place when the
                // dialog appears.
                mConfirmDialogBase.setClickButNotCloseEnable(true);
            }
            setConfirmDialogView(view);
            showConfirmDialogBase();
        } else if (v.getId() == saveButton.getId()) {
            //保存下载目录
            SharedPreferencesUtil.setStringSharedPre(mContext, "DEFAULT_STORAGE_DOWNLOAD_PATH", currentPath + "/");
            finish();
        }
    }

    @Override
    public void onBackClick(View v) {
        // The title's back button leaves the screen at once, bypassing the folder-by-folder back
        // handling below.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only from the volume list; from a volume's top folder it returns
        // to that list, and from deeper it drops the last path segment. For example,
        // "/storage/emulated/0/DCIM" becomes "/storage/emulated/0".
        if ("ROOT".equals(currentPath)) {
            super.onBackPressed();
        } else {
            if (rootPath.equals(currentPath)) {
                currentPath = "ROOT";
            } else {
                int last = currentPath.lastIndexOf(File.separator);
                if (last >= 0 && last < currentPath.length()) {
                    currentPath = currentPath.substring(0, last);
                }

            }
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        // The adapter holds this same list, so clearing it drops the loaded entries before the
        // activity is destroyed.
        if (fileItems != null) {
            fileItems.clear();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Clears the list on every exit path that calls finish, including the save button.
        if (fileItems != null) {
            fileItems.clear();
        }
        super.finish();
    }
}
