/*
 * Runs a browser for a remote storage listing served through sdCardService: it lists one directory
 * at a time, tracks a selection, and starts create, rename, delete, copy, move, paste, detail,
 * upload and download operations. Directory state lives in static fields (currentPath, fileList,
 * selectedItems, transferTasks, inSelectionMode, operationMode) exposed through public static
 * getters, so it outlives any one instance. refreshFileList sends a listing request, and the
 * answer reaches updateFileList, which swaps fileList, restores selection marks and rebuilds the
 * breadcrumb bar. Service callbacks move onto the UI thread with runOnUiThread, or go through
 * mainHandler and transferHandler, before touching views. exitSelectionMode clears selectedItems
 * only when no copy or move is pending, so callers that act on the selection copy it first.
 */
package com.huawei.mw.plugin.storage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import cafebabe.EntityService;
import com.huawei.hilinkcomp.common.ui.utils.OpenFiles;
import cafebabe.FileListUtils;
import cafebabe.FileOpenHelper;
import cafebabe.FileTransferItem;
import cafebabe.HttpDownloader2;
import cafebabe.HttpUploader;
import cafebabe.Logger3;
import cafebabe.PermissionUtils2;
import cafebabe.ResponseCallback3;
import cafebabe.StorageChooserListener;
import cafebabe.ThreadPoolUtils2;
import cafebabe.TransferManager;
import cafebabe.BaseUrlProvider;
import cafebabe.MarkPendingRunnable;
import cafebabe.PendingResetTask;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.moduleview.BadgeView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCreateDirEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDeleteFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel.FileListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardRenameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.adapter.StorageFileListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Extends HiLinkBaseActivity and reuses its confirm dialog (mConfirmDialogBase), waiting dialog
 * (mWaitingDialogBase) and mHandler throughout; every button wired in initView is handled by
 * onClick here.
 */
public class StorageActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String LOG_TAG = "StorageActivity";

    /**
     * Request code for LocalFileActivity. onActivityResult answers it without checking the result
     * code and prepares uploads whenever transferTasks holds items.
     */
    private static final int RESULT_CODE = 0;

    /**
     * Request code for UsbSettingsActivity. Only a result code of 101 is acted on, and a 101
     * result that carries no data finishes this screen.
     */
    private static final int USBSETTING_REQUEST_CODE = 1001;

    /**
     * transferHandler message whose obj is shown as a short toast through toString, so it must
     * carry a non-null object.
     */
    private static final int SHOWTOASTFAILED = 5683;

    /**
     * transferHandler message that refreshes the transfer badge and starts the next waiting
     * upload.
     */
    private static final int UPLOAD_SUCCESS = 5684;

    /**
     * transferHandler message that refreshes the badge, may start the next running download and
     * always shows the download folder.
     */
    private static final int DOWNLOAD_SUCCESS = 5685;

    /**
     * mainHandler message whose obj is the local File to hand to an external viewer in
     * handleOpenFile.
     */
    private static final int OPEN_FILE = 15;

    /**
     * Marks a refresh caused by entering a folder. refreshFileList and handleRefreshFailed use it
     * to step currentPath back to the parent; mainHandler has no branch for it, so it only acts as
     * a marker.
     */
    private static final int DIR_CHANGE = 8511;

    /**
     * mainHandler message that shows the opening dialog and sets keep-screen-on; handleOpenFile
     * clears that flag again.
     */
    private static final int START_OPEN_FILE = 3;

    /**
     * mainHandler message that closes the waiting dialog, toasts the wrong-category text and
     * resets FileOpenHelper's opening flag.
     */
    private static final int OPEN_FILE_FAIL = 8;

    /**
     * Posted once from initView, SHOW_DELAY_TIME later, to start the frame animation.
     */
    private static final int STARTUP_TASK = 9;

    /**
     * mainHandler message that runs refreshTransferIcon, which then keeps rescheduling itself
     * through TransferIconRunnable.
     */
    private static final int REFRESHTRANSFERICON = 8510;

    /**
     * mainHandler message whose obj is the dialog to dismiss and whose arg1 picks the toast.
     */
    private static final int REFRESH = 8512;

    /**
     * arg1 values for REFRESH. A message built with arg 0 keeps the obtained arg1, so the dialog
     * is closed with no toast.
     */
    private static final int SUCCESS = 8514;

    private static final int CANCEL = 8513;

    /**
     * Names per delete request; deleteFile sends the selection in rounds of this size.
     */
    private static final int MAX_DELETE_COUNT = 50;

    /**
     * The same limit as a double, so the round count divides in floating point: 120 files give 120
     * / 50.0 = 2.4, rounded up to 3 rounds, where integer division would give only 2.
     */
    private static final double ROUND_COUNT = 50.0;

    /**
     * Rename input limit for files (type 1). An existing name already longer than this gets a
     * limit equal to its own length instead.
     */
    private static final int MAX_FILE_NAME_LENGTH = 255;

    /**
     * Input limit for new folder names and for renamed folders; longer existing folder names are
     * cut to this length in the rename dialog.
     */
    private static final int MAX_DIR_NAME_LENGTH = 64;

    /**
     * Server error code that the rename and create-folder callbacks answer with the name-too-long
     * tip and a disabled confirm button instead of a failure toast.
     */
    private static final int RENAMEMAXERROR = 114005;

    /**
     * Delay before each transfer badge poll and before the delayed transfer refresh for message
     * 2004.
     */
    private static final int POLLING_TIME = 1000;

    /**
     * Duration of each animation frame in milliseconds; the 11 frames added in initView give 11 ×
     * 20 = 220 ms per cycle.
     */
    private static final int ANIMATION_INTERVAL = 20;

    /**
     * Delay from initView to the startup animation task.
     */
    private static final int SHOW_DELAY_TIME = 300;

    /**
     * Delay before badge polling restarts once hideFloatHint sees a local connection again.
     */
    private static final int POLLING_DELAY_TIME = 200;

    /**
     * Monitor for transferTasks: initComplete, finish, clearTransferList and setTransferList all
     * clear or replace the list while holding it.
     */
    static final byte[] LOCK_OBJECT = new byte[0];

    /**
     * file list
     */
    static List<FileListModel> fileList = new ArrayList<FileListModel>();

    /**
     * selected files
     */
    static List<FileListModel> selectedItems = new ArrayList<FileListModel>();

    /**
     * Upload and Download file list
     */
    static List<FileTransferItem> transferTasks = new ArrayList<FileTransferItem>();

    /**
     * saved first visible position
     */
    static int savedFirstPosition = 0;

    /**
     * Saved top offset position
     */
    static int savedTopOffset = 0;

    /**
     * Retries of the current file list request after a failed answer (HOME devices, at most 3)
     */
    int pageNumber = 0;

    /**
     * Selection mode flag
     */
    private static boolean inSelectionMode = false;

    /**
     * 操作方式 移动复制 默认操作是初始化
     */
    private static OperationMode operationMode = OperationMode.NORMAL;

    /**
     * cancel button click
     */
    static DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
        // Shared cancel listener that only closes the dialog; being static, it holds no reference
        // to an activity instance.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissDialogSafely(dialog, "sNegativeButtonClick");
        }
    };

    /**
     * Current selected file path
     */
    static String currentPath = "/";

    /**
     * Layout which show the message of no file
     */
    LinearLayout emptyLayout;

    /**
     * New folder name
     */
    private EditText newFolderEditText;

    private TextView downloadForMbbView;

    TextView uploadFileView;

    private TextView selectAllForHomeView;

    private TextView downloadForHomeView;

    private TextView deleteForMbbView;

    private TextView deleteForHomeView;

    private TextView selectAllForMbbView;

    /**
     * copy button
     */
    private TextView copyForHomeView;

    private TextView createForHomeView;

    /**
     * paste button
     */
    TextView pasteForHomeView;

    private TextView moreForHomeView;

    /**
     * copy spacing space
     */
    private View copySpacingView;

    HorizontalScrollView navbarScrollView;

    LinearLayout navbarContainer;

    LinearLayout navbarLayout;

    /**
     * current path navbar root layout
     */
    private LinearLayout navbarRootLayout;

    /**
     * 导航栏根目录文本
     */
    private TextView rootFolderDotView;

    /**
     * USB Info Tips Layout
     */
    LinearLayout usbInfoTipsLayout;

    /**
     * USB Info Tips Ignore Layout
     */
    private LinearLayout usbTipsIgnoreLayout;

    /**
     * Badge on the transfer button showing TransferManager.countActiveTotal(); hidden whenever
     * that count is zero.
     */
    private BadgeView transferBadgeView;

    /**
     * Kept as a field so the delayed keyboard runnable in onActivityResult can reach the rename
     * input.
     */
    private EditText renameEditText;

    /**
     * Tip view under the rename input that responseCallback fills with the name-too-long text.
     */
    private TextView renameTipsView;

    int progressCount;

    StorageFileListAdapter fileListAdapter;

    /**
     * Set by showFloatHint and cleared by hideFloatHint. While set, the transfer success branches
     * leave the uploader stopped and the downloader paused when they reconfigure them.
     */
    private boolean networkDisconnected;

    ListView fileListView;

    /**
     * One of the four bottom bars (normal, MBB edit, HOME edit, paste); updateOptionsVisibility
     * leaves exactly one of them visible.
     */
    private LinearLayout noEditOptionsLayout;

    private LinearLayout mbbEditOptionsLayout;

    TextView createFileView;

    private LinearLayout homeEditOptionsLayout;

    private LinearLayout pasteOptionsLayout;

    private TextView settingsStorageView;

    private TextView transferFileView;

    private TextView usbModeSettingsView;

    /**
     * new folder name limit tips
     */
    TextView newFolderTipsView;

    ImageView storageTipImage;

    private CustomTitle mCustomTitle;

    TextView emptyTipView;

    Context mContext = this;

    /**
     * Component Service
     */
    EntityService sdCardService = Entity.getCurrentImpl();

    /**
     * All selected flag
     */
    private boolean allSelected = false;

    /**
     * support copy file or not
     */
    boolean supportCopy = false;

    /**
     * support get file detail message or not
     */
    boolean supportDetail = false;

    /**
     * usb mode 1 for usb data card +charge
     */
    int usbMode = 0;

    /**
     * UsbSuperSpeedFlag of the last USB mode answer
     */
    int usbSuperSpeedFlag = 0;

    private RelativeLayout placeholderLayout = null;

    /**
     * Filled with the 11 storage_setting_icon frames in initView and started by
     * FrameAnimationRunnable.
     */
    AnimationDrawable frameAnimation = new AnimationDrawable();

    private HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();

    /**
     * home capability switch Object
     */
    private GlobalModuleSwitchIoEntityModel mCapability = null;

    /**
     * refreshFileList Request Counter
     */
    private int requestCounter = 0;

    /**
     * refreshFileList treats a listing request as outstanding while this differs from
     * requestCounter.
     */
    int lastRequestCounter = 0;

    /**
     * Set whenever a transfer finishes or when transfers are already active at start.
     */
    boolean needRefresh = true;

    private ImageView tipImageView = null;

    /**
     * Shows the uploader's message resource as a short toast.
     */
    private HttpUploader.UploadMessageListener uploadToastListener = new HttpUploader.UploadMessageListener() {
        @Override
        public void showMessage(int toastResId) {
            ToastUtil.showShortToast(mContext, toastResId);
        }
    };

    /**
     * Puts the text of messageResId into the format from formatResId using an English locale, so
     * number formatting does not follow the device language.
     */
    HttpDownloader2.ToastCallback downloadToastListener = new HttpDownloader2.ToastCallback() {
        @Override
        public void showShortToast(int formatResId, int messageResId) {
            String message = String.format(Locale.ENGLISH, mContext.getString(formatResId), mContext.getString(messageResId));
            ToastUtil.showShortToast(mContext, message);
        }
    };

    /**
     * The callback responded when send request of renaming files
     */
    private ResponseCallback3 responseCallback = new ResponseCallback3() {
        // Rename answer, handled on the UI thread. Success refreshes silently and hands the
        // waiting dialog to refreshFileList inside a REFRESH message with arg1 0, so mainHandler
        // later closes it without a toast. RENAMEMAXERROR dims the confirm button to 0.3 alpha,
        // disables it and shows the too-long tip; any other failure toasts a generic error.
        @Override
        public void onResponse(final BaseEntityModel response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (response == null || response.errorCode != 0) {
                        dismissWaitingDialogBase();
                        if (response != null && response.errorCode == RENAMEMAXERROR) {
                            if (mConfirmDialogBase != null && renameTipsView != null) {
                                // if rename file name over 255 byte
                                mConfirmDialogBase.getPositiveButton().setAlpha(0.3f);
                                mConfirmDialogBase.getPositiveButton().setEnabled(false);
                                renameTipsView.setText(getString(R.string.IDS_plugin_storage_file_name_longer));
                            }
                        } else {
                            ToastUtil.showShortToast(mContext, R.string.IDS_common_failed);
                        }
                    } else {
                        refreshFileList(false, buildMessage(REFRESH, 0, mWaitingDialogBase));
                    }
                }
            });
        }
    };

    /**
     * listener of rename confirm button
     */
    private DialogInterface.OnClickListener renameConfirmListener = new DialogInterface.OnClickListener() {
        // Checks the new name against the listing. Result 7 toasts that the name is in use, any
        // result other than 5 keeps the dialog open silently, and only 5 sends the rename. Both
        // names go out as full paths built from the item's stored directory, e.g. '/a/' +
        // 'old.txt' and '/a/' + 'new.txt'.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Boolean.valueOf(HttpUploader.isReady());
            if (!HttpUploader.isReady()) {
                ToastUtil.showShortToast(mContext, R.string.IDS_plugin_storage_isuploading);
                dismissDialogSafely(dialog, "mRenameFolderButtonClick");
                exitSelectionMode();
            }

            if (!selectedItems.isEmpty() && renameEditText != null) {
                final String newFileName = renameEditText.getText().toString().trim();
                int checkResult = FileListUtils.checkNewFileName(fileList, getCurrentPathWithSlash(), newFileName);

                if (checkResult == 7) {
                    // if file name already exists
                    ToastUtil.showShortToast(mContext, R.string.IDS_plugin_settings_profile_name_already_used);
                    return;
                }

                // Only the first selected item is renamed.
                final FileListModel selectedFileModel = selectedItems.get(0);
                if (checkResult != 5 || selectedFileModel == null) {
                    return;
                }

                // dismiss the rename dialog and exit selection mode
                dismissDialogSafely(dialog, "sSelectedFileList");
                // The selection is cleared here, so the request relies on selectedFileModel
                // captured above.
                exitSelectionMode();
                showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));

                SdCardRenameEntityModel renameEntityModel = new SdCardRenameEntityModel();
                renameEntityModel.setFileOriginName(selectedFileModel.getCurrentFilePath() + selectedFileModel.getName());
                renameEntityModel.setFileNewName(selectedFileModel.getCurrentFilePath() + newFileName);

                CommonLibUtils.formatStringByStar(renameEntityModel.getFileOriginName());
                CommonLibUtils.formatStringByStar(renameEntityModel.getFileNewName());

                sdCardService.deleteSdCardRename(renameEntityModel, responseCallback);
            }
        }
    };

    /**
     * handle receiving message and post delay time message
     */
    Handler mainHandler = new Handler() {
        // Dispatches UI work by message code. This handler is passed to FileOpenHelper.openFile
        // and set as the downloader's handler, so file-open progress and some download messages
        // arrive here as well as the badge polling, REFRESH and startup messages.
        @Override
        public void handleMessage(final Message msg) {
            if (msg == null) {
                return;
            }

            int what = msg.what;
            if (what == START_OPEN_FILE) {
                showOpeningDialog();
                if (getWindow() != null) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            } else if (what == OPEN_FILE) {
                handleOpenFile(msg, this);
            } else if (what == REFRESHTRANSFERICON) {
                refreshTransferIcon();
            } else if (what == REFRESH) {
                // A REFRESH message without a dialog in obj is dropped.
                if (!(msg.obj instanceof CustomAlertDialog)) {
                    return;
                }

                CustomAlertDialog dialog = (CustomAlertDialog) msg.obj;
                dialog.dismiss();
                if (msg.arg1 == CANCEL) {
                    ToastUtil.showShortToast(mContext, R.string.IDS_plugin_storage_copy_over_note);
                } else if (msg.arg1 == SUCCESS) {
                    ToastUtil.showShortToast(mContext, R.string.IDS_common_success);
                }
            } else if (what == OPEN_FILE_FAIL) {
                Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs("open file failed"));
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(mContext, R.string.IDS_plugin_storage_wrong_file_category);
                FileOpenHelper.resetOpeningFlag();
            } else if (what == STARTUP_TASK) {
                runStartupTask();
            }
        }
    };

    /**
     * Item Click
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        // Normal mode opens folders and files; selection mode toggles the row's checkbox. The
        // first visible position and the top offset of the first child row are saved to the static
        // fields before either path.
        @Override
        public void onItemClick(AdapterView<?> parent, final View listItemView, int position, long id) {
            if (position < 0 || position >= fileList.size() || listItemView == null) {
                return;
            }
            final FileListModel currentModel = fileList.get(position);
            if (currentModel == null) {
                return;
            }
            savedFirstPosition = fileListView.getFirstVisiblePosition();
            listItemView.getLocationOnScreen(new int[] {-1, -1});
            View topView = fileListView.getChildAt(0);
            savedTopOffset = topView == null ? 0 : topView.getTop();

            if (!inSelectionMode) {
                // While a copy or move is pending, the carried items can't be opened: with '/a/b'
                // selected, tapping 'b' inside '/a' does nothing.
                if (isOperationPending() && getSelectedFilePaths().contains(
                    getCurrentPathWithSlash() + currentModel.getName())) {
                    return;
                }

                // Types 0 and 2 both open as folders: '/' plus 'music' gives '/music', and
                // '/music' plus 'pop' gives '/music/pop'. currentPath changes before the request,
                // and DIR_CHANGE lets a blocked or failed refresh step back.
                if (currentModel.getType() == 0 || currentModel.getType() == 2) { // folder item
                    currentPath = getCurrentPathWithSlash() + currentModel.getName();
                    refreshFileList(true, buildMessage(DIR_CHANGE, 0, null));
                } else { // file item
                    currentModel.setCurrentFilePath(getCurrentPathWithSlash());
                    // The extension keeps the dot and comes from the last one: 'clip.final.mp4'
                    // gives '.mp4', and a name without a dot gives an empty extension.
                    String extension = "";
                    String fileName = currentModel.getName();
                    if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                        extension = fileName.substring(fileName.lastIndexOf("."), fileName.length());
                    }
                    if (FileListUtils.isPictureFile(extension)) {
                        Intent intent = new Intent(StorageActivity.this, ImageOpenActivity.class);
                        // Only the list position is passed; fileList is static and readable
                        // through getFileList.
                        intent.putExtra("open_storage_index", position);
                        StorageActivity.this.startActivity(intent);
                    } else {
                        boolean isShowTip = SharedPreferencesUtil.getBooleanSharedPre(StorageActivity.this,
                            "has_already_show_play_error_tip");
                        Logger3.logInfo(LOG_TAG, "isShowTip:", isShowTip);
                        // The video tip shows only while the preference is true and sets it to
                        // false right after, so the file opens when the tip is acknowledged; later
                        // videos open directly.
                        if (FileListUtils.isVideoFile(extension) && isShowTip) {
                            createSingleInfoDialog(getString(R.string.IDS_plugin_storage_video_play_tip),
                                getString(R.string.user_permission_know), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FileOpenHelper.openFile(mContext, mainHandler, currentModel, downloadToastListener);
                                }
                            });
                            showConfirmDialogBase(false);
                            SharedPreferencesUtil.setBooleanSharedPre(StorageActivity.this,
                                "has_already_show_play_error_tip", false);
                        } else {
                            FileOpenHelper.openFile(mContext, mainHandler, currentModel, downloadToastListener);
                        }
                    }
                }
                return;
            }

            // In selection mode, rows without the adapter's ViewHolder or with a hidden checkbox
            // are ignored.
            if (!(listItemView.getTag() instanceof StorageFileListAdapter.ViewHolder)) {
                return;
            }

            StorageFileListAdapter.ViewHolder viewHolder = (StorageFileListAdapter.ViewHolder) listItemView.getTag();
            CheckBox itemCheckBox = viewHolder.fileCheckBox;
            if (itemCheckBox == null || itemCheckBox.getVisibility() != View.VISIBLE) {
                return;
            }

            boolean currentChecked = itemCheckBox.isChecked();
            itemCheckBox.setChecked(!currentChecked);
            // Each toggle stamps a fresh model id and the current directory, which pasteFiles and
            // getSelectedFilePaths later use to build full paths.
            currentModel.setModelId(System.currentTimeMillis());
            currentModel.setCurrentFilePath(getCurrentPathWithSlash());
            currentModel.setSelect(!currentChecked);
            if (!currentChecked) {
                selectedItems.add(currentModel);
            } else {
                selectedItems.remove(currentModel);
            }
            // Select-all is reported only when every listed item is selected: 3 of 3 sets it, 2 of
            // 3 clears it.
            allSelected = selectedItems.size() == fileList.size();
            updateSelectionButtons();
        }
    };

    /**
     * Item Long Click
     */
    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        // A long press enters selection mode unless a HOME device is showing its storage root
        // (first entry type 2 while at '/'). Entering resets operationMode to NORMAL, which drops
        // any pending copy or move, and starts from an empty selection. A long press while already
        // selecting changes nothing, and returning false leaves the event unconsumed.
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (isFirstItemDirectoryInHome() && "/".equals(currentPath)) {
                return false;
            }
            // enter the selection mode
            if (!inSelectionMode) {
                inSelectionMode = true;
                mCustomTitle.setDeleteFlag(inSelectionMode);
                mCustomTitle.initCustomTitle();
                operationMode = OperationMode.NORMAL; // reset operation state
                allSelected = false;
                selectedItems.clear();
                updateOptionsVisibility();
                updateSelectionButtons();
                fileListAdapter.notifyDataSetChanged();
            }
            return false;
        }
    };

    /**
     * hand handler for transfer icon
     */
    Handler transferHandler = new Handler() {
        // Handles transfer messages. Code 2004 schedules DelayedTransferRunnable after
        // POLLING_TIME; removeFolderItems posts SHOWTOASTFAILED here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 2004:
                    postDelayedRefresh();
                    break;
                case SHOWTOASTFAILED:
                    ToastUtil.showShortToast(mContext, msg.obj.toString());
                    break;
                case UPLOAD_SUCCESS:
                    // Each upload success re-applies the network state, the toast listener and
                    // this handler to the shared uploader and sorts its queue. The next upload
                    // starts only with a non-empty waiting queue and a ready uploader, and
                    // markBusy is called before startNextUpload.
                    needRefresh = true;
                    mainHandler.sendEmptyMessage(REFRESHTRANSFERICON);
                    HttpUploader httpUploader = HttpUploader.getInstance();
                    boolean disconnectNetwork = networkDisconnected;
                    Logger3.writeLog(4, "HttpUploader",
                        Logger3.joinArgs("setDisconnectNetwork \uff1a", Boolean.valueOf(disconnectNetwork)));
                    httpUploader.isStopped = disconnectNetwork;
                    httpUploader.mErrorListener = uploadToastListener;
                    httpUploader.handler = transferHandler;
                    httpUploader.sortQueue();

                    if (TransferManager.getWaitingQueue().size() > 0 && HttpUploader.isReady()) {
                        HttpUploader.markBusy();
                        HttpDownloader2.getInstance().needsRestart = true;
                        httpUploader.startNextUpload();
                    }
                    break;
                case DOWNLOAD_SUCCESS:
                    // Download success follows the upload branch: pause flag from the network
                    // state, mainHandler and the toast callback installed, queue sorted, then the
                    // next download starts only when the running queue is non-empty and
                    // pendingRefresh is set.
                    needRefresh = true;
                    mainHandler.sendEmptyMessage(REFRESHTRANSFERICON);
                    HttpDownloader2 httpDownloader = HttpDownloader2.getInstance();
                    boolean disconnect = networkDisconnected;
                    Logger3.writeLog(4, "HttpDownloader",
                        Logger3.joinArgs("setDisconnectNetwork \uff1a", Boolean.valueOf(disconnect)));
                    httpDownloader.pauseRequested = disconnect;
                    httpDownloader.handler = mainHandler;
                    httpDownloader.toastCallback = downloadToastListener;
                    Context context = mContext;
                    httpDownloader.sortAndNotify();

                    Boolean.valueOf(httpDownloader.pendingRefresh);
                    // pendingRefresh is cleared before the next download starts, so a repeated success
                    // message cannot start a second one.
                    if (TransferManager.getRunningQueue().size() > 0 && httpDownloader.pendingRefresh) {
                        httpDownloader.needsRestart = true;
                        httpDownloader.pendingRefresh = false;
                        httpDownloader.maxToastShown = false;
                        httpDownloader.checkCapacityThenDownload(context);
                    }
                    // Shown after every successful download, with the download folder filled into
                    // the format string.
                    ToastUtil.showLongToast(mContext, String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_strage_dowload_path),
                        FileUtil.getDownloadPath(mContext)));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * listener of delete confirm button
     */
    private DialogInterface.OnClickListener deleteConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissDialogSafely(dialog, "mDeleteFilePositiveButtonClick");

            // Copied before exitSelectionMode clears the selection; the names are then sent in
            // rounds of 50 starting at round 0, and the waiting dialog travels with them.
            final List<FileListModel> deleteFile = new ArrayList<FileListModel>(selectedItems);
            exitSelectionMode();
            showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));
            Logger3.logInfo(LOG_TAG, "deleteFile.size:", deleteFile.size());
            final int deleteTimes = (int) Math.ceil(deleteFile.size() / ROUND_COUNT);

            // 处理删除文件
            deleteFile(0, deleteTimes, mWaitingDialogBase, deleteFile);
        }
    };

    /**
     * listener of new folder name confirm button
     */
    private DialogInterface.OnClickListener newFolderConfirmListener = new DialogInterface.OnClickListener() {
        // Validates like rename: 7 toasts that the name is in use, any other result but 5 keeps
        // the dialog open silently, and 5 creates the folder inside currentPath.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String newFolderName;
            // An input that was never created counts as an empty name.
            if (newFolderEditText == null) {
                newFolderName = "";
            } else {
                newFolderName = newFolderEditText.getText().toString().trim();
            }

            int checkResult = FileListUtils.checkNewFileName(fileList, StorageActivity.getCurrentPathWithSlash(), newFolderName);
            if (checkResult == 7) {
                // if file name already exists
                ToastUtil.showShortToast(mContext, R.string.IDS_plugin_settings_profile_name_already_used);
                return;
            } else if (checkResult != 5) {
                return;
            }
            dismissDialogSafely(dialog, "mNewFolderPositiveButtonClick");
            showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));

            SdCardCreateDirEntityModel createDirEntityModel = new SdCardCreateDirEntityModel();
            CommonLibUtils.formatStringByStar(currentPath);
            createDirEntityModel.setCurrentPath(currentPath);
            createDirEntityModel.setFileName(newFolderName);
            // Three outcomes: success toasts and refreshes silently; an MBB access-denied code
            // closes the waiting dialog and asks for share info through checkAccessDenied; other
            // errors toast a failure, except RENAMEMAXERROR, which disables the confirm button and
            // shows the too-long tip.
            sdCardService.applySdCardCreateDir(createDirEntityModel, new ResponseCallback3() {
                @Override
                public void onResponse(final BaseEntityModel responseModel) {
                    if (responseModel != null && responseModel.errorCode == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissWaitingDialogBase();
                                String msg = mContext.getString(R.string.IDS_common_with_param_success,
                                        mContext.getString(R.string.IDS_common_create));
                                ToastUtil.showShortToast(mContext, msg);
                                refreshFileList(false, null);
                            }
                        });
                        return;
                    }
                    if (isMbbAccessDenied(responseModel)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissWaitingDialogBase();
                            }
                        });
                        // Called on the callback's thread; only the dialog dismissal above is
                        // posted to the UI thread.
                        checkAccessDenied();
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissWaitingDialogBase();
                            String msg = mContext.getString(R.string.IDS_common_with_param_failed,
                                            mContext.getString(R.string.IDS_plugin_storage_new_folder));
                            if (responseModel != null && responseModel.errorCode == RENAMEMAXERROR) {
                                if (mConfirmDialogBase == null || newFolderTipsView == null) {
                                    return;
                                }
                                setPositiveButtonEnabled(false);
                                newFolderTipsView.setText(getString(R.string.IDS_plugin_storage_file_name_longer));
                                return;
                            }

                            ToastUtil.showShortToast(mContext, msg);
                        }
                    });
                }
            });
        }
    };

    /**
     * Pending clipboard action. MOVE and COPY keep selectedItems alive across folders until
     * pasteFiles, onBackClick or a long press resets the mode to NORMAL.
     */
    enum OperationMode {
        MOVE, COPY, NORMAL
    }

    /**
     * Binds views, builds the frame animation and wires every button to onClick. The listing
     * itself is requested from initComplete, and STARTUP_TASK is posted on mainHandler 300 ms
     * later.
     */
    @Override
    public void initView() {
        setContentView(R.layout.storage_main_layout);
        int[] icons = new int[] {
            R.drawable.storage_setting_icon_1, R.drawable.storage_setting_icon_2, R.drawable.storage_setting_icon_3,
            R.drawable.storage_setting_icon_4, R.drawable.storage_setting_icon_5, R.drawable.storage_setting_icon_6,
            R.drawable.storage_setting_icon_7, R.drawable.storage_setting_icon_8, R.drawable.storage_setting_icon_9,
            R.drawable.storage_setting_icon_10, R.drawable.storage_setting_icon_11
        };

        Resources resources = getResources();
        if (resources != null) {
            for (int icon : icons) {
                // The theme-aware getDrawable exists from API 21; older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    frameAnimation.addFrame(resources.getDrawable(icon, null), ANIMATION_INTERVAL); // 设置帧和帧的时长
                } else {
                    frameAnimation.addFrame(resources.getDrawable(icon), ANIMATION_INTERVAL); // 设置帧和帧的时长
                }
            }
        }
        mCustomTitle = findViewById(R.id.id_plugin_storage_title);
        createWaitingDialogBase();
        navbarContainer = findViewById(R.id.id_plugin_storage_file_navbar);
        navbarRootLayout = findViewById(R.id.plugin_storage_file_navbar_root);
        usbInfoTipsLayout = findViewById(R.id.ll_usb_info_tips);
        usbTipsIgnoreLayout = findViewById(R.id.ll_usb_info_tips_ignore);
        rootFolderDotView = findViewById(R.id.plugin_storage_file_dot_rootfolder);
        navbarScrollView = findViewById(R.id.plugin_storage_file_navbar_scroll);
        navbarLayout = findViewById(R.id.plugin_storage_file_navbar_layout);
        emptyLayout = findViewById(R.id.id_plugin_storage_empty_layout);
        emptyTipView = findViewById(R.id.id_plugin_storage_empty_tv);
        fileListView = findViewById(R.id.id_plugin_storage_list);
        noEditOptionsLayout = findViewById(R.id.id_plugin_storage_option_noedit_layout);
        createFileView = findViewById(R.id.id_plugin_storage_create_file);
        uploadFileView = findViewById(R.id.id_plugin_storage_upload_file);
        settingsStorageView = findViewById(R.id.id_plugin_storage_settings_storage);
        usbModeSettingsView = findViewById(R.id.id_plugin_storage_usb_mode_settings);
        transferFileView = findViewById(R.id.id_plugin_storage_transfer_file);
        mbbEditOptionsLayout = findViewById(R.id.id_plugin_storage_option_iseditformbb_layout);
        downloadForMbbView = findViewById(R.id.id_plugin_storage_download_file_for_mbb);
        deleteForMbbView = findViewById(R.id.id_plugin_storage_delete_file_for_mbb);
        selectAllForMbbView = findViewById(R.id.id_plugin_storage_selectall_file_for_mbb);
        homeEditOptionsLayout = findViewById(R.id.id_plugin_storage_option_iseditforhome_layout);
        downloadForHomeView = findViewById(R.id.id_plugin_storage_download_file_for_home);
        deleteForHomeView = findViewById(R.id.id_plugin_storage_delete_file_for_home);
        selectAllForHomeView = findViewById(R.id.id_plugin_storage_selectall_file_for_home);
        copyForHomeView = findViewById(R.id.id_plugin_storage_copy_file_for_home);
        copySpacingView = findViewById(R.id.id_plugin_storage_copy_file_for_home_spacing);
        moreForHomeView = findViewById(R.id.id_plugin_storage_more_file_for_home);
        pasteOptionsLayout = findViewById(R.id.id_plugin_storage_option_ispasteforhome_layout);
        createForHomeView = findViewById(R.id.id_plugin_storage_create_file_for_home);
        pasteForHomeView = findViewById(R.id.id_plugin_storage_paste_file_for_home);
        transferBadgeView = findViewById(R.id.id_plugin_storage_transfer_item_badgeview);
        fileListAdapter = new StorageFileListAdapter(mContext);
        fileListView.setAdapter(fileListAdapter);
        fileListAdapter.notifyDataSetChanged();
        fileListView.setDivider(null);
        fileListView.setOnItemClickListener(itemClickListener);
        fileListView.setOnItemLongClickListener(itemLongClickListener);
        storageTipImage = findViewById(R.id.storage_tip_ui);
        storageTipImage.setImageResource(R.drawable.storage_setting_icon_1);
        mainHandler.sendEmptyMessageDelayed(STARTUP_TASK, SHOW_DELAY_TIME);
        View[] clickableViews = {
            navbarRootLayout, createFileView, uploadFileView, settingsStorageView, usbModeSettingsView, usbInfoTipsLayout, usbTipsIgnoreLayout,
            downloadForMbbView, deleteForMbbView, selectAllForMbbView, transferFileView,
            downloadForHomeView, deleteForHomeView, selectAllForHomeView, copyForHomeView, moreForHomeView,
            createForHomeView, pasteForHomeView
        };
        // All of these route to this activity's onClick, which tells them apart by view id.
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(this);
        }
    }

    /**
     * Sets labels by device type, reads the bound device's capability, and decides the USB tip and
     * USB setting entry for HOME devices. It then clears the transfer list, returns to '/' with an
     * empty listing and requests the root with the loading dialog. Badge polling starts here only
     * if transfers are already active.
     */
    @Override
    public void initComplete() {
        mCustomTitle.setTitleLabel(Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
            ? R.string.IDS_plugin_storage_storagepath
            : R.string.IDS_plugin_storage_title);
        rootFolderDotView.setText(Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
            ? R.string.IDS_plugin_storage_storagepath
            : R.string.IDS_plugin_storage_rootpath);

        HomeDeviceManager deviceManager = homeDeviceManager;
        Device device = deviceManager.getBindDevice();
        if (device != null) {
            mCapability = device.getDeviceCapability();
        } else {
            Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs("mCapability is null"));
        }

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // Copy and detail support come from this answer (the SD-card file-management
            // capability). The updateOptionsVisibility call
            // below may run before it arrives, so the copy and paste buttons follow the earlier
            // supportCopy until the next update.
            sdCardService.getGlobalModuleSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(final BaseEntityModel responseModel) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (responseModel == null || responseModel.errorCode != 0) {
                                return;
                            }

                            GlobalModuleSwitchIoEntityModel switchIoEntationModel =
                                    (GlobalModuleSwitchIoEntityModel) responseModel;
                            boolean browseSupport = switchIoEntationModel.isSupportSdCardFileManage();
                            supportCopy = browseSupport;
                            boolean detailFileSupport = switchIoEntationModel.isSupportSdCardFileManage();
                            supportDetail = detailFileSupport;
                        }
                    });
                }
            });

            // The USB setting entry shows when the capability allows a USB mode change or an SD
            // card uninstall; only the mode-change case queries the USB type.
            if (mCapability != null && (mCapability.isSupportUsbModeChange() || mCapability.isSdCardUninstall())) {
                if (mCapability.isSupportUsbModeChange()) {
                    Logger3.writeLog(4, LOG_TAG, Logger3.joinArgs("UsbModeChange"));
                    sdCardService.requestSdCardUsbType(new ResponseCallback3() {
                        @Override
                        public void onResponse(final BaseEntityModel responseModel) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (responseModel == null || responseModel.errorCode != 0) {
                                        return;
                                    }

                                    SdCardUsbTypeEntityModel usbTypeModel = (SdCardUsbTypeEntityModel) responseModel;
                                    usbMode = usbTypeModel.getUsbMode();
                                    int showTipFlag = usbTypeModel.getIsUsbTipShow();
                                    // Tip flag 1 with mode 1 follows the stored show status, tip
                                    // flag 1 with another mode always shows, and any other flag
                                    // leaves the layout as it is.
                                    if (showTipFlag == 1 && usbMode == 1) {
                                        boolean isShowTip = CommonLibUtils.getUsbShowStatus();
                                        usbInfoTipsLayout.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
                                    } else if (showTipFlag == 1) {
                                        usbInfoTipsLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    });
                    // Shown right away; the USB type answer may hide it again.
                    usbInfoTipsLayout.setVisibility(View.VISIBLE);
                } else {
                    Logger3.writeLog(4, LOG_TAG, Logger3.joinArgs("sdCardUninstall"));
                    usbInfoTipsLayout.setVisibility(View.GONE);
                }
                usbModeSettingsView.setVisibility(View.VISIBLE);
            } else {
                usbModeSettingsView.setVisibility(View.GONE);
                usbInfoTipsLayout.setVisibility(View.GONE);
            }
        } else {
            usbModeSettingsView.setVisibility(View.GONE);
            usbInfoTipsLayout.setVisibility(View.GONE);
        }

        updateOptionsVisibility();
        // Cleared under the lock shared with setTransferList and clearTransferList.
        synchronized (LOCK_OBJECT) {
            transferTasks.clear();
        }

        // refresh file list
        navbarContainer.setVisibility(View.GONE);
        // Every start returns to the root, replacing any path left in the static field.
        currentPath = "/"; // default path
        fileList.clear();
        refreshFileList(true, null);
        if (TransferManager.hasActiveTasks()) {
            needRefresh = true;
            mainHandler.sendEmptyMessage(REFRESHTRANSFERICON);
        }
    }

    /**
     * Acts only on a recovery after showFloatHint. On a local connection it closes any confirm
     * dialog, refreshes silently, lifts the uploader stop and the downloader pause, runs their
     * resume tasks on the thread pool, and restarts badge polling after 200 ms. On a remote
     * connection it offers the exit dialog unless a confirm dialog is already open.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (!networkDisconnected) {
            return;
        }

        networkDisconnected = false;
        if (HomeDeviceManager.isbLocal()) {
            if (!isFinishing() && mConfirmDialogBase != null && mConfirmDialogBase.isShowing()) {
                mConfirmDialogBase.dismiss();
            }

            refreshFileList(false, null);
            HttpUploader httpUploader = HttpUploader.getInstance();
            httpUploader.isStopped = false;
            ThreadPoolUtils2.execute(new MarkPendingRunnable(httpUploader));
            HttpDownloader2 httpDownloader2 = HttpDownloader2.getInstance();
            httpDownloader2.pauseRequested = false;
            ThreadPoolUtils2.execute(new PendingResetTask(httpDownloader2, this));
            mainHandler.sendEmptyMessageDelayed(REFRESHTRANSFERICON, POLLING_DELAY_TIME);
        } else {
            if ((mConfirmDialogBase == null || !mConfirmDialogBase.isShowing())) {
                showRemoteExitDialog();
            }
        }
    }

    /**
     * Marks the network as lost, stops the shared uploader and pauses the shared downloader. Both
     * flags stay set until hideFloatHint or a transfer success message re-applies
     * networkDisconnected.
     */
    @Override
    public void showFloatHint(int type) {
        super.showFloatHint(type);
        networkDisconnected = true;
        HttpUploader httpUploader = HttpUploader.getInstance();
        Logger3.writeLog(4, "HttpUploader", Logger3.joinArgs("setDisconnectNetwork \uff1a", Boolean.TRUE));
        httpUploader.isStopped = true;
        HttpDownloader2 httpDownloader2 = HttpDownloader2.getInstance();
        Logger3.writeLog(4, "HttpDownloader", Logger3.joinArgs("setDisconnectNetwork \uff1a", Boolean.TRUE));
        httpDownloader2.pauseRequested = true;
    }

    /**
     * Picks the bottom bar by state, checked in this order: selection mode (HOME or MBB edit bar),
     * pending copy or move (paste bar), otherwise the normal bar with the badge refreshed. The
     * copy, spacer and paste buttons then follow supportCopy in every state.
     */
    private void updateOptionsVisibility() {
        if (inSelectionMode) {
            mCustomTitle.setBackBtnBackgroundResource(R.drawable.ic_public_cancel);
            mCustomTitle.setMenuBtnBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
            noEditOptionsLayout.setVisibility(View.GONE);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                homeEditOptionsLayout.setVisibility(View.VISIBLE);
                mbbEditOptionsLayout.setVisibility(View.GONE);
            } else {
                homeEditOptionsLayout.setVisibility(View.GONE);
                mbbEditOptionsLayout.setVisibility(View.VISIBLE);
            }
            pasteOptionsLayout.setVisibility(View.GONE);
        } else if (isOperationPending()) {
            mCustomTitle.setBackBtnBackgroundResource(R.drawable.ic_public_cancel);
            mCustomTitle.setMenuBtnBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
            noEditOptionsLayout.setVisibility(View.GONE);
            homeEditOptionsLayout.setVisibility(View.GONE);
            mbbEditOptionsLayout.setVisibility(View.GONE);
            pasteOptionsLayout.setVisibility(View.VISIBLE);
        } else {
            if (TransferManager.countActiveTotal() != 0) {
                transferBadgeView.setVisibility(View.VISIBLE);
                transferBadgeView.setBadgeCount(TransferManager.countActiveTotal());
            } else {
                transferBadgeView.setVisibility(View.GONE);
            }
            noEditOptionsLayout.setVisibility(View.VISIBLE);
            homeEditOptionsLayout.setVisibility(View.GONE);
            mbbEditOptionsLayout.setVisibility(View.GONE);
            pasteOptionsLayout.setVisibility(View.GONE);
        }

        if (!supportCopy) {
            copyForHomeView.setVisibility(View.GONE);
            copySpacingView.setVisibility(View.GONE);
            pasteForHomeView.setVisibility(View.GONE);
        } else {
            copyForHomeView.setVisibility(View.VISIBLE);
            copySpacingView.setVisibility(View.VISIBLE);
            pasteForHomeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Action buttons are enabled only when something is selected, and select-all only when the
     * listing isn't empty; the HOME select-all icon switches to its pressed form when everything
     * is selected. The title shows the selected count.
     */
    void updateSelectionButtons() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            selectAllForHomeView.setText(allSelected ? R.string.IDS_common_deselect : R.string.IDS_plugin_settings_profile_checked_all);
            FileListUtils.setOperateBtnEnabledStyle(mContext, downloadForHomeView, !selectedItems.isEmpty(),
                R.drawable.ic_public_download, R.drawable.ic_public_download);
            FileListUtils.setOperateBtnEnabledStyle(mContext, copyForHomeView, !selectedItems.isEmpty(),
                R.drawable.ic_public_store_copy, R.drawable.ic_public_store_copy);
            FileListUtils.setOperateBtnEnabledStyle(mContext, deleteForHomeView, !selectedItems.isEmpty(),
                R.drawable.ic_public_delete_01, R.drawable.ic_public_delete_01);
            FileListUtils.setOperateBtnEnabledStyle(mContext, moreForHomeView, !selectedItems.isEmpty(),
                R.drawable.ic_public_store_more, R.drawable.ic_public_store_more);
            if (allSelected) {
                FileListUtils.setOperateBtnEnabledStyle(mContext, selectAllForHomeView, !fileList.isEmpty(),
                    R.drawable.ic_public_all_select_press, R.drawable.ic_public_all_select_press);
            } else {
                FileListUtils.setOperateBtnEnabledStyle(mContext, selectAllForHomeView, !fileList.isEmpty(),
                    R.drawable.ic_public_all_select, R.drawable.ic_public_all_select);
            }
        } else {
            selectAllForMbbView.setText(allSelected ? R.string.IDS_common_deselect : R.string.IDS_plugin_settings_profile_checked_all);
            FileListUtils.setOperateBtnEnabledStyle(mContext, downloadForMbbView, !selectedItems.isEmpty(),
                R.drawable.ic_public_download, R.drawable.ic_public_download);
            FileListUtils.setOperateBtnEnabledStyle(mContext, deleteForMbbView, !selectedItems.isEmpty(),
                R.drawable.ic_public_delete_01, R.drawable.ic_public_delete_01);
            FileListUtils.setOperateBtnEnabledStyle(mContext, selectAllForMbbView, !fileList.isEmpty(),
                R.drawable.ic_public_all_select, R.drawable.ic_public_all_select);
        }
        mCustomTitle.setTitleLabel(getString(R.string.IDS_common_select));
        mCustomTitle.setDeleteNumber(selectedItems.size());
        mCustomTitle.showDeleteNumbers(true);
    }

    /**
     * Leaves selection mode, but keeps selectedItems and allSelected while a copy or move is
     * pending, because pasteFiles and updatePasteButton read them. The title goes back to the
     * default label for the device type and the bars are redrawn.
     */
    private void exitSelectionMode() {
        inSelectionMode = false;
        if (!isOperationPending()) {
            allSelected = false;
            selectedItems.clear();
        }
        mCustomTitle.setDeleteFlag(inSelectionMode);
        mCustomTitle.showDeleteNumbers(inSelectionMode);
        mCustomTitle.initCustomTitle();
        mCustomTitle.setTitleLabel(Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
            ? R.string.IDS_plugin_storage_storagepath : R.string.IDS_plugin_storage_title);
        updateOptionsVisibility();
        fileListAdapter.notifyDataSetChanged();
    }

    /**
     * The title back button cancels selection, or cancels a pending copy or move by resetting
     * operationMode before exitSelectionMode so the kept selection is cleared; otherwise it acts
     * like the back key.
     */
    @Override
    public void onBackClick(View view) {
        if (inSelectionMode) {
            exitSelectionMode(); // selection mode cancel
        } else if (isOperationPending()) {
            operationMode = OperationMode.NORMAL; // reset operation state
            exitSelectionMode();
        } else {
            onBackPressed(); // back to parent dir
        }
    }

    /**
     * refresh file list
     */
    final void refreshFileList(boolean isProgressbarshow, final Message msg) {
        // Requests the listing of currentPath, optionally behind the loading dialog. Only one
        // request runs at a time: while one is outstanding, this call sends nothing, only redraws
        // the empty state and, for a silent refresh, delivers msg to mainHandler right away.
        // Otherwise the progress flag and msg go to FileListResponseCallback with the request.
        if (isProgressbarshow) { // show waiting dialog
            showLoadingDialog();
        }
        // An empty path becomes the root, e.g. after a USB mode change sets currentPath to ''.
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = "/";
        }
        if (requestCounter != lastRequestCounter) { // a previous request is still pending
            // a pending directory change goes back to the parent directory
            if (msg != null && msg.what == DIR_CHANGE && currentPath.contains("/")) {
                // A folder tap made while another listing is outstanding is undone: '/a/b' becomes
                // '/a', and '/a' becomes '' and then '/'.
                int endIndex = currentPath.lastIndexOf("/");
                currentPath = currentPath.substring(0, endIndex);
                currentPath = TextUtils.isEmpty(currentPath) ? "/" : currentPath;
            }
            if (isProgressbarshow) { // dismiss waiting dialog
                dismissLoadingDialog();
            }
            // show emptyLayout if file list no items
            if (fileList.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
                fileListView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                fileListView.setVisibility(View.VISIBLE);
            }
            // Folder taps pass true and return here; only silent callers with a message, such as
            // REFRESH after a rename, have it delivered.
            if (isProgressbarshow || msg == null) {
                return;
            }
            mainHandler.sendMessage(msg); // call handler when operation specified by msg done
            return;
        }
        // Incremented only when a request is actually sent.
        ++requestCounter;
        SdCardSdFileEntityModel sdCardSdFileEntityModel = new SdCardSdFileEntityModel();
        sdCardSdFileEntityModel.setCurrentPath(currentPath);
        sdCardService.updateSdCardFile(sdCardSdFileEntityModel, new FileListResponseCallback(this, isProgressbarshow, msg));
    }

    /**
     * Adds one breadcrumb per path segment: '/a/b' splits into '', 'a', 'b' and yields items
     * labelled 'a' (tag '/a') and 'b' (tag '/a/b'). Index 0 is skipped because the leading slash
     * gives an empty first segment. Items are inflated on the calling thread but added on the UI
     * thread; tapping one jumps to its tag path with the loading dialog and leaves selection mode.
     * This method only adds items.
     */
    final void buildNavbar() {
        String[] dirs = currentPath.split("/");
        for (int index = 1; index < dirs.length; index++) {
            final LinearLayout item = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(R.layout.storage_navbar_item_view, null);
            final TextView txt = item.findViewById(R.id.plugin_storage_navbar_txt);
            final StringBuffer path = new StringBuffer("");
            for (int fileIndex = 1; fileIndex <= index; fileIndex++) {
                path.append("/");
                path.append(dirs[fileIndex]);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String pathString = path.toString();
                    String sd = "";
                    int endIndex = pathString.lastIndexOf("/");
                    if (endIndex >= 0 && endIndex < pathString.length()) {
                        sd = pathString.substring(endIndex + 1);
                    }
                    txt.setText(sd);
                    item.setTag(pathString);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view == null || view.getTag() == null) {
                                return;
                            }
                            currentPath = view.getTag().toString();
                            refreshFileList(true, null);
                            exitSelectionMode();
                        }
                    });
                    navbarLayout.addView(item);
                }
            });
        }
    }

    /**
     * True on a HOME device whose listing starts with a type 2 entry; at '/' this blocks long
     * press, and it also makes updatePasteButton return early.
     */
    static boolean isFirstItemDirectoryInHome() {
        return Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
               && !fileList.isEmpty() && fileList.get(0).getType() == 2;
    }

    /**
     * Tells buttons apart by id; the create, delete, select-all and download checks each cover
     * both the HOME and the MBB button.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        boolean isCreate = view.getId() == createFileView.getId()
                           || view.getId() == createForHomeView.getId();
        boolean isDelete = view.getId() == deleteForHomeView.getId()
                           || view.getId() == deleteForMbbView.getId();
        boolean isSelectAll = view.getId() == selectAllForHomeView.getId()
                              || view.getId() == selectAllForMbbView.getId();
        boolean isDownload = view.getId() == downloadForHomeView.getId()
                             || view.getId() == downloadForMbbView.getId();
        if (view.getId() == navbarRootLayout.getId()) { // jump to the root directory
            currentPath = "/";
            refreshFileList(true, null);
            exitSelectionMode();
        } else if (isCreate) { // create new folder
            // The dialog closes only from its listener (setClickButNotCloseEnable), input is
            // capped at 64 characters, and the confirm button starts disabled while
            // LengthTextWatcher watches the input and its tips view.
            createConfirmDialogBase(getString(R.string.IDS_plugin_storage_new_folder), "", negativeClickListener, newFolderConfirmListener);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.storage_create_new_folder_layout, null);
            newFolderEditText = contentView.findViewById(R.id.plugin_storage_new_folder_name);
            newFolderTipsView = contentView.findViewById(R.id.plugin_storage_new_floder_tips);
            newFolderEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_DIR_NAME_LENGTH)});

            newFolderEditText.addTextChangedListener(new LengthTextWatcher(this, newFolderEditText, newFolderTipsView));
            setConfirmDialogView(contentView);
            if (mConfirmDialogBase != null) {
                mConfirmDialogBase.setClickButNotCloseEnable(true);
            }
            showConfirmDialogBase();
            setPositiveButtonEnabled(false);
        } else if (isDelete) { // delete file mode
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_profile_delete_confirm), negativeClickListener, deleteConfirmListener);
            showConfirmDialogBase();
        } else if (isSelectAll) { // select all file mode
            toggleSelectAll();
        } else if (view.getId() == uploadFileView.getId()) { // upload file mode
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.storage_upload_choose_layout, null);
            // The dialog is created first, so the mConfirmDialogBase handed to each of the four
            // StorageChooserListener instances is this chooser dialog.
            createConfirmDialogBase(getString(R.string.IDS_common_select), "", negativeClickListener, null);
            (contentView.findViewById(R.id.id_plugin_storage_choose_image)).setOnClickListener(new StorageChooserListener(mConfirmDialogBase, this));
            (contentView.findViewById(R.id.id_plugin_storage_choose_audio)).setOnClickListener(new StorageChooserListener(mConfirmDialogBase, this));
            (contentView.findViewById(R.id.id_plugin_storage_choose_video)).setOnClickListener(new StorageChooserListener(mConfirmDialogBase, this));
            (contentView.findViewById(R.id.id_plugin_storage_choose_other)).setOnClickListener(new StorageChooserListener(mConfirmDialogBase, this));
            setConfirmDialogView(contentView);
            showConfirmDialogBase();
        } else if (isDownload) {
            // check permission
            if (checkStoragePermission()) {
                // Downloads need mounted external storage; otherwise a no-free-space toast appears
                // and the selection stays.
                String externalStorageState = Environment.getExternalStorageState();
                if (!Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
                    String alertString = String.format(Locale.ENGLISH, getString(R.string.IDS_common_no_enough_free_space), getString(R.string.IDS_common_device));
                    ToastUtil.showShortToast(mContext, alertString);
                } else {
                    // Copied before exitSelectionMode clears the selection; building the download
                    // tasks runs on the thread pool behind the waiting dialog.
                    final List<FileListModel> downloadFiles = new ArrayList<FileListModel>(selectedItems);
                    exitSelectionMode();
                    showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));
                    ThreadPoolUtils2.execute(new DownloadPrepareRunnable(this, downloadFiles));
                }
            }
        } else if (view.getId() == transferFileView.getId()) {
            // Transfer history opens only in the normal state.
            if (!inSelectionMode && !isOperationPending()) {
                // enter transfer history file list page
                final Intent intent = new Intent(mContext, HistoryActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == copyForHomeView.getId()) {
            ToastUtil.showShortToast(mContext, R.string.IDS_plugin_storage_copy_start_note);
            // COPY is set before exitSelectionMode so the selection survives as the copy source;
            // the paste button then reflects the current folder.
            operationMode = OperationMode.COPY; // set operation state to COPY
            exitSelectionMode();
            updatePasteButton();
        } else if (view.getId() == pasteForHomeView.getId()) {
            pasteFiles();
        } else if (view.getId() == moreForHomeView.getId()) {
            // The More screen answers with request code 1 and RESULT_CANCELED, handled in
            // onActivityResult.
            Intent intent = new Intent(mContext, OperateMoreActivity.class);
            intent.putExtra("isSupportCopy", supportCopy);
            intent.putExtra("isSupportDetail", supportDetail);
            startActivityForResult(intent, 1);
        } else if (view.getId() == settingsStorageView.getId()) {
            Intent intent = new Intent(mContext, SettingsActivity.class);
            startActivity(intent);
        } else if (view.getId() == usbModeSettingsView.getId() || view.getId() == usbInfoTipsLayout.getId()) {
            Intent intent = new Intent(mContext, UsbSettingsActivity.class);
            intent.putExtra("currentUSBMode", usbMode);
            startActivityForResult(intent, USBSETTING_REQUEST_CODE);
        } else if (view.getId() == usbTipsIgnoreLayout.getId()) {
            // Ignoring the USB tip also stores false, so it stays hidden wherever the stored
            // status decides its visibility.
            usbInfoTipsLayout.setVisibility(View.GONE);
            CommonLibUtils.setUsbShowStatus(false);
        }
    }

    /**
     * check permission
     *
     * @return if have permission or not
     */
    private boolean checkStoragePermission() {
        // When storage permission is missing, it asks for both storage permissions with request
        // code 101 and returns false, so the calling action stops and has to be repeated.
        PermissionUtils2.getInstance();
        if (!PermissionUtils2.hasStoragePermission()) {
            ActivityCompat.requestPermissions(this,
                new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                101);
            return false;
        }
        return true;
    }

    /**
     * Flips allSelected and rebuilds selectedItems from the listing: turning on adds every
     * non-null item stamped with the current directory, turning off leaves the selection empty.
     * Items selected in other folders are dropped either way.
     */
    private void toggleSelectAll() {
        selectedItems.clear();
        allSelected = !allSelected;
        for (FileListModel temp : fileList) {
            if (temp == null) {
                continue;
            }
            temp.setModelId(System.currentTimeMillis());
            temp.setCurrentFilePath(getCurrentPathWithSlash());
            temp.setSelect(allSelected);
            if (allSelected) {
                selectedItems.add(temp);
            }
        }
        updateSelectionButtons();
        fileListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the source list as full paths, each followed by ':', e.g. '/a/x.txt:/a/y:'. If any
     * source lies in the current folder the paste is refused and the copy or move stays pending.
     * Otherwise the mode is saved, reset to NORMAL before exitSelectionMode so the selection is
     * cleared, and PasteResponseCallback receives the source string and saved mode with the copy
     * flag answer.
     */
    private void pasteFiles() {
        StringBuilder pathBuilder = new StringBuilder();
        boolean isPaste = false;
        for (FileListModel uExistFile : selectedItems) {
            if (uExistFile == null) {
                continue;
            }
            pathBuilder.append(uExistFile.getCurrentFilePath());
            pathBuilder.append(uExistFile.getName());
            pathBuilder.append(":");
            if (TextUtils.equals(uExistFile.getCurrentFilePath(), getCurrentPathWithSlash())) {
                // if paste to the curPath, cancel the copy or move operation
                isPaste = true;
            }
        }

        if (isPaste) {
            ToastUtil.showShortToast(mContext, R.string.IDS_plugin_storage_paste_curpath_note);
            return;
        }

        OperationMode tempMode = operationMode;
        operationMode = OperationMode.NORMAL;
        exitSelectionMode();
        final String sourcePath = pathBuilder.toString();
        showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));
        sdCardService.getSdCardCopyFlag(new PasteResponseCallback(this, sourcePath, tempMode));
    }

    /**
     * Update paste button enabled state based on current selection
     * Rule: Paste is enabled only when no selected item lies in the current directory
     */
    final void updatePasteButton() {
        // Nothing to update without a pending operation or while a HOME storage root listing is
        // shown.
        if (!isOperationPending() || isFirstItemDirectoryInHome()) {
            return;
        }

        boolean hasCurrentPath = false;
        for (FileListModel item : selectedItems) {
            if (item != null && TextUtils.equals(item.getCurrentFilePath(), getCurrentPathWithSlash())) {
                hasCurrentPath = true;
                break;
            }
        }

        boolean enablePaste = !hasCurrentPath;
        FileListUtils.setOperateBtnStyle(mContext, pasteForHomeView, enablePaste,
            R.drawable.ic_public_store_paste, R.drawable.ic_public_store_paste_dis);
    }

    /**
     * check whether an MBB response reports denied sd card access
     *
     * @param model response callback model
     * @return if mbb access is denied or not
     */
    static boolean isMbbAccessDenied(BaseEntityModel model) {
        // Only MBB devices count, and only the error codes 114004, 114006 and 114010; a HOME
        // answer always gives false.
        return (model != null && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                && (model.errorCode == 114004
                || model.errorCode == 114006
                || model.errorCode == 114010);
    }

    /**
     * set the positive button of the confirm dialog clickable or not
     *
     * @param touchble if touchble
     */
    final void setPositiveButtonEnabled(boolean touchble) {
        // No-op without a confirm dialog or its positive button; a disabled button is dimmed to
        // half alpha.
        if (mConfirmDialogBase == null || mConfirmDialogBase.getPositiveButton() == null) {
            return;
        }

        if (touchble) {
            mConfirmDialogBase.getPositiveButton().setEnabled(true);
            mConfirmDialogBase.getPositiveButton().setAlpha(1.f);
        } else {
            mConfirmDialogBase.getPositiveButton().setEnabled(false);
            mConfirmDialogBase.getPositiveButton().setAlpha(0.5f);
        }
    }

    /**
     * reset the upload and download list
     */
    public static void clearTransferList() {
        // Uses the same lock as setTransferList.
        synchronized (LOCK_OBJECT) {
            transferTasks.clear();
        }
    }

    /**
     * Opens LocalFileActivity with the chosen type after the permission check; its return is
     * handled under RESULT_CODE.
     */
    public final void openLocalFileChooser(int fileType) {
        if (!checkStoragePermission()) {
            return;
        }
        Intent intent = new Intent(mContext, LocalFileActivity.class);
        intent.putExtra("chooseFrom", fileType);
        startActivityForResult(intent, RESULT_CODE);
    }

    /**
     * Handles three returns: the local file chooser (request 0) starts upload preparation when
     * transferTasks is non-empty; the More screen (request 1 with RESULT_CANCELED) carries the
     * chosen action in clickViewId; USB settings (request 1001, result 101) carries the new USB
     * mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE) {
            // prepare uploading file
            List<FileTransferItem> upload = transferTasks;
            Integer.valueOf(upload.size());
            if (!upload.isEmpty()) {
                showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));
                ThreadPoolUtils2.execute(new UploadPrepareRunnable(this));
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                // get the clicked menu id
                int id = new SafeIntent(data).getIntExtra("clickViewId", R.id.plugin_more_operate_rename);
                if (id == R.id.plugin_more_operate_move) {
                    ToastUtil.showShortToast(mContext, R.string.IDS_plugin_storage_copy_start_note);
                    // MOVE is set before exitSelectionMode so the selection is kept as the move
                    // source.
                    operationMode = OperationMode.MOVE; // set operation state to MOVE
                    exitSelectionMode();
                    updatePasteButton();
                } else if (id == R.id.plugin_more_operate_rename) {
                    createConfirmDialogBase(getString(R.string.IDS_plugin_storage_rename), "", negativeClickListener, renameConfirmListener);
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.storage_create_new_folder_layout, null);
                    (renameEditText = contentView.findViewById(R.id.plugin_storage_new_folder_name)).setHint(null);
                    renameTipsView = contentView.findViewById(R.id.plugin_storage_new_floder_tips);
                    // Prefilled from the first selected item; an empty selection leaves the input
                    // blank.
                    FileListModel selectedModel = selectedItems.isEmpty() ? null : selectedItems.get(0);
                    if (selectedModel != null && selectedModel.getName() != null) {
                        String name = selectedModel.getName();
                        renameEditText.setText(name);
                        // set the file type to 255, directory to 64
                        if (selectedModel.getType() == 1) {
                            // file type
                            if (name.length() > MAX_FILE_NAME_LENGTH) {
                                // A file name already longer than 255 gets a limit equal to its
                                // length (300 characters give a limit of 300); otherwise the limit
                                // is 255.
                                renameEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(name.length())});
                            } else {
                                renameEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_FILE_NAME_LENGTH)});
                            }
                            // Selects the part before the last dot so typing replaces the base
                            // name: 'report.pdf' selects 'report'.
                            if (name.contains(".")) {
                                renameEditText.setSelection(0, name.lastIndexOf("."));
                            }
                        } else {
                            renameEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_DIR_NAME_LENGTH)});
                            // Folder names over 64 characters are cut to 64 and fully selected.
                            if (name.length() > MAX_DIR_NAME_LENGTH) {
                                renameEditText.setText(name.substring(0, MAX_DIR_NAME_LENGTH));
                                renameEditText.setSelection(0, MAX_DIR_NAME_LENGTH);
                            } else {
                                renameEditText.setSelection(0, name.length());
                            }
                        }
                    }
                    renameEditText.requestFocus();
                    renameEditText.addTextChangedListener(new LengthTextWatcher(this, renameEditText, renameTipsView));
                    setConfirmDialogView(contentView);
                    if (mConfirmDialogBase != null) {
                        mConfirmDialogBase.setClickButNotCloseEnable(true);
                    }
                    showConfirmDialogBase();
                    // The confirm button starts disabled; the keyboard is requested 100 ms later,
                    // after the dialog shows.
                    setPositiveButtonEnabled(false);
                    // need delay to show keyboard
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager inputManager =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputManager != null) {
                                inputManager.showSoftInput(renameEditText, 0);
                            }
                        }
                    }, 100L);
                } else if (id == R.id.plugin_more_operate_detail) {
                    // The waiting dialog is closed in the detail callback, which shows the
                    // attributes dialog or a failure toast.
                    showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait));

                    // show file detail message card
                    if (!selectedItems.isEmpty() && selectedItems.get(0) != null) {
                        final FileListModel selectedModel = selectedItems.get(0);
                        SdCardDetailRequestEntityModel detailEntity = new SdCardDetailRequestEntityModel();
                        detailEntity.setPath(
                            selectedModel.getCurrentFilePath() + selectedModel.getName());

                        CommonLibUtils.formatStringByStar(detailEntity.getPath());
                        sdCardService.applySdCardDetailRequest(detailEntity, new ResponseCallback3() {
                            @Override
                            public void onResponse(final BaseEntityModel responseModel) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissWaitingDialogBase();
                                        String msg = mContext.getString(R.string.IDS_common_with_param_failed,
                                                mContext.getString(R.string.IDS_plugin_storage_details));
                                        if (responseModel == null || responseModel.errorCode != 0) {
                                            ToastUtil.showShortToast(mContext, msg);
                                            return;
                                        }
                                        showFileAttributesDialog((SdCardDetailResponseEntityModel) responseModel);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        } else if (requestCode == USBSETTING_REQUEST_CODE && resultCode == 101) {
            if (data != null) {
                // Mode 0 is used when the extra is missing.
                usbMode = new SafeIntent(data).getIntExtra("currentUSBMode", 0);
                // A mode change empties the path; refreshFileList turns '' into '/' and reloads
                // with the loading dialog.
                if (data.getBooleanExtra("mChangeMode", false)) {
                    currentPath = "";
                    fileList.clear();
                    refreshFileList(true, null);
                }
                // Mode 1 follows the stored tip status; in another mode a tip still visible stores
                // false before it is hidden.
                if (usbMode == 1) {
                    boolean isShowCard = CommonLibUtils.getUsbShowStatus();
                    usbInfoTipsLayout.setVisibility(isShowCard ? View.VISIBLE : View.GONE);
                } else {
                    if (usbInfoTipsLayout.getVisibility() == View.VISIBLE) {
                        CommonLibUtils.setUsbShowStatus(false);
                    }
                    usbInfoTipsLayout.setVisibility(View.GONE);
                }
            } else {
                // A result of 101 without data closes this screen.
                finish();
            }
        } else {
            Logger3.logWarn(LOG_TAG, "requestCode and resultCode not matched");
        }
    }

    /**
     * create message with type int and object
     *
     * @param what int which
     * @param arg  arg1
     * @param obj  the content message send to
     * @return the custom message
     */
    static <T> Message buildMessage(int what, int arg, T obj) {
        // Takes a pooled Message. An arg of 0 or a null obj leaves that field as obtained, so
        // buildMessage(REFRESH, 0, dialog) keeps the obtained arg1.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg == 0 ? msg.arg1 : arg;
        msg.obj = obj == null ? msg.obj : obj;
        return msg;
    }

    @Override
    public void onPause() {
        if (tipImageView != null) {
            tipImageView.setVisibility(View.INVISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (tipImageView != null) {
            tipImageView.setVisibility(View.INVISIBLE);
        }
        super.onResume();
    }

    /**
     * the current file list get method
     *
     * @return current file models
     */
    public static List<FileListModel> getFileList() {
        return fileList;
    }

    /**
     * selection mode or not
     *
     * @return in selection mode or not
     */
    public static boolean isInSelectionMode() {
        return inSelectionMode;
    }

    /**
     * copy or move action pending or not
     *
     * @return paste is on pending or not
     */
    public static boolean isOperationPending() {
        // Any mode other than NORMAL means a copy or move is waiting for paste.
        return operationMode != OperationMode.NORMAL;
    }

    /**
     * get current path, add / with current path
     *
     * @return format path
     */
    public static String getCurrentPathWithSlash() {
        // The root stays '/', any other path gains a trailing slash: '/a' gives '/a/'.
        return "/".equals(currentPath) ? "/" : (currentPath + "/");
    }

    /**
     * get the full paths of the selected files
     *
     * @return selected file paths
     */
    public static List<String> getSelectedFilePaths() {
        // Joins each item's stored directory and name, e.g. '/a/' + 'x.txt' gives '/a/x.txt'; null
        // entries are skipped.
        List<String> filePaths = new ArrayList<String>(selectedItems.size());
        for (FileListModel model : selectedItems) {
            if (model != null) {
                filePaths.add(model.getCurrentFilePath() + model.getName());
            }
        }
        return filePaths;
    }

    /**
     * set transferlist to list
     *
     * @param trasferList new List<FileTransferItem>
     */
    public static void setTransferList(List<FileTransferItem> trasferList) {
        // Copies the caller's items into the existing list under the lock rather than keeping the
        // caller's list object.
        synchronized (LOCK_OBJECT) {
            transferTasks.clear();
            transferTasks.addAll(trasferList);
        }
    }

    /**
     * Selection mode exits first, the root leaves the activity, and any other path goes up one
     * level: '/a/b' goes to '/a', and '/a' goes to '/' because a slash at index 0 is not greater
     * than 0. A pending copy or move survives this navigation.
     */
    @Override
    public void onBackPressed() {
        if (inSelectionMode) {
            exitSelectionMode();
        } else if ("/".equals(currentPath)) {
            super.onBackPressed();
        } else if (!TextUtils.isEmpty(currentPath)) {
            int endIndex = currentPath.lastIndexOf("/");
            currentPath = endIndex > 0 && endIndex < currentPath.length() ?
                currentPath.substring(0, endIndex) : "/";
            refreshFileList(true, null);
            exitSelectionMode();
        }
    }

    /**
     * The static transfer tasks and selection are cleared on finish; being static, they would
     * otherwise outlive this screen.
     */
    @Override
    public void finish() {
        super.finish();
        synchronized (LOCK_OBJECT) {
            transferTasks.clear();
        }
        selectedItems.clear();
    }

    /**
     * A USB tip still showing at exit stores false, so it stays hidden in mode 1 afterwards.
     */
    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        if (usbInfoTipsLayout.getVisibility() == View.VISIBLE) {
            CommonLibUtils.setUsbShowStatus(false);
        }
        super.onDestroy();
    }

    /**
     * dismiss a dialog, ignoring a window that is already gone
     *
     * @param dialog dialog to dismiss
     * @param tag    text written to the log on failure
     */
    static void dismissDialogSafely(DialogInterface dialog, String tag) {
        // Closing a dialog whose window is gone can throw; that is logged with the tag and
        // ignored.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException ignored) {
                Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(tag, "IllegalArgument or BadToken"));
            }
        }
    }

    /**
     * Needs storage permission; without it the message is dropped. A null obj resets the opening
     * flag. A File is opened only while the opening flag is still set, and a path that is not a
     * regular file is skipped; after any File the flag is reset and the keep-screen-on set at
     * START_OPEN_FILE is cleared.
     */
    private void handleOpenFile(Message msg, Handler handler) {
        if (!checkStoragePermission()) {
            return;
        }
        dismissWaitingDialogBase();
        Object obj = msg.obj;
        if (obj == null) {
            FileOpenHelper.resetOpeningFlag();
            return;
        }

        if (FileOpenHelper.getOpeningFlag() && obj instanceof File) {
            File file = (File) obj;
            if (file.isFile()) {
                Intent intent = OpenFiles.getIntent(file, StorageActivity.this, handler);
                if (intent != null) {
                    // A missing app for the file type is logged and ignored.
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs("startActivity not found"));
                    }
                }
            }

            FileOpenHelper.resetOpeningFlag();
            if (getWindow() != null) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * The back key is consumed, so the opening dialog can't be dismissed while waiting.
     */
    private void showOpeningDialog() {
        createWaitingDialogBase();
        showWaitingDialogBase(getString(R.string.IDS_plugin_storage_file_opending));
        if (mWaitingDialogBase != null) {
            mWaitingDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
        showWaitingDialogBase(getString(R.string.IDS_plugin_storage_file_opending));
    }

    /**
     * Updates the badge only in the normal state, but always schedules TransferIconRunnable on the
     * base mHandler after 1000 ms.
     */
    void refreshTransferIcon() {
        if (!inSelectionMode && !isOperationPending()) {
            int transferringCount = TransferManager.countActiveTotal();
            Logger3.writeLog(4, LOG_TAG, Logger3.joinArgs("transferringCount:", Integer.valueOf(transferringCount)));
            if (transferringCount != 0) {
                transferBadgeView.setVisibility(View.VISIBLE);
                transferBadgeView.setBadgeCount(transferringCount);
            } else {
                transferBadgeView.setVisibility(View.GONE);
            }
        }
        mHandler.postDelayed(new TransferIconRunnable(this), POLLING_TIME);
    }

    /**
     * The animation start is posted to the UI thread when STARTUP_TASK arrives.
     */
    private void runStartupTask() {
        runOnUiThread(new FrameAnimationRunnable(this));
    }

    /**
     * Handles code 2004 by scheduling DelayedTransferRunnable 1000 ms later on mHandler.
     */
    private void postDelayedRefresh() {
        mHandler.postDelayed(new DelayedTransferRunnable(this), POLLING_TIME);
    }

    /**
     * delete the files of one round, at most 50 names per request
     */
    void deleteFile(int index, int deleteTimes, CustomAlertDialog dialog, List<FileListModel> files) {
        // Sends one round of the delete: names at positions index*50 up to (index+1)*50, capped at
        // the list size, joined by ':' with none after the last. Round 2 of 120 files covers
        // positions 100 to 119. Only names are sent, with currentPath as the folder, and
        // DeleteResponseCallback receives the round, the round count, the dialog and the full
        // list.
        StringBuilder builder = new StringBuilder();
        int end = (index + 1) * MAX_DELETE_COUNT;
        if (end > files.size()) {
            end = files.size();
        }
        for (int fileIndex = index * MAX_DELETE_COUNT; fileIndex < end; fileIndex++) {
            if (files.get(fileIndex) != null) {
                builder.append(files.get(fileIndex).getName());
                if (fileIndex != end - 1) {
                    builder.append(":");
                }
            }
        }
        CommonLibUtils.formatStringByStar(builder.toString());
        SdCardDeleteFileEntityModel deleteEntityModel = new SdCardDeleteFileEntityModel();
        deleteEntityModel.setCurrentPath(currentPath);
        deleteEntityModel.setDeleteFileList(builder.toString());
        sdCardService.applySdCardDeleteFile(deleteEntityModel,
            new DeleteResponseCallback(this, index, deleteTimes, dialog, files));
    }

    /**
     * take the received file list and keep the selection of files in the current path
     */
    void updateFileList(SdCardFileListResponseEntityModel responseModel, boolean isProgressbarshow) {
        // Replaces the static fileList with the response's list, or a new empty list for null,
        // then posts the UI updates in order: list updated, selection synced, root or sub
        // breadcrumb bar, list shown.
        fileList = responseModel.getFileList() == null ? new ArrayList<FileListModel>() : responseModel.getFileList();
        runOnUiThread(new FileListUpdatedRunnable(this));
        // Only silent refreshes restore selection marks: a listed item is marked when a selected
        // item has the same name and was selected in the current folder.
        if (!isProgressbarshow && !selectedItems.isEmpty()) {
            HashMap<String, String> selectedPaths = new HashMap<String, String>(selectedItems.size());
            for (FileListModel selected : selectedItems) {
                if (selected != null) {
                    selectedPaths.put(selected.getName(), selected.getCurrentFilePath());
                }
            }
            for (FileListModel model : fileList) {
                if (model != null && selectedPaths.containsKey(model.getName())
                        && TextUtils.equals(selectedPaths.get(model.getName()), getCurrentPathWithSlash())) {
                    model.setSelect(true);
                }
            }
        }
        runOnUiThread(new SelectionSyncedRunnable(this));
        if ("/".equals(currentPath)) {
            runOnUiThread(new RootNavbarRunnable(this));
        } else {
            runOnUiThread(new SubNavbarRunnable(this));
            // Below the root the breadcrumbs are rebuilt, and mHandler then scrolls the bar.
            buildNavbar();
            mHandler.post(new NavbarScrollRunnable(this));
        }
        runOnUiThread(new FileListShownRunnable(this));
    }

    /**
     * Shows the empty tip in place of the list when the listing is empty, the list otherwise.
     */
    static void updateListState(StorageActivity activity) {
        if (fileList.isEmpty()) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.fileListView.setVisibility(View.GONE);
        } else {
            activity.emptyLayout.setVisibility(View.GONE);
            activity.fileListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after an MBB access-denied answer; AccessDeniedCallback handles the share info reply.
     */
    void checkAccessDenied() {
        sdCardService.getSdCardShareInfo(new AccessDeniedCallback(this));
    }

    /**
     * Retries the listing 2 seconds later unless the activity is finishing; new Handler() binds to
     * the calling thread's Looper, so the caller must have one.
     */
    void delayRefreshFileList(boolean isProgressbarshow, Message msg) {
        Logger3.writeLog(4, LOG_TAG, Logger3.joinArgs("delayRefreshFileList"));
        if (!isFinishing()) {
            new Handler().postDelayed(new DelayRefreshRunnable(this, isProgressbarshow, msg), 2000L);
        }
    }

    /**
     * Same parent rollback as in refreshFileList for a failed folder entry; the loading clean-up
     * is posted only when the loading dialog was shown.
     */
    void handleRefreshFailed(Message msg, boolean isProgressbarshow) {
        if (msg != null && msg.what == DIR_CHANGE && currentPath.contains("/")) {
            int endIndex = currentPath.lastIndexOf("/");
            currentPath = currentPath.substring(0, endIndex);
            currentPath = TextUtils.isEmpty(currentPath) ? "/" : currentPath;
        }
        if (isProgressbarshow) {
            runOnUiThread(new RefreshFailedRunnable(this));
        }
    }

    void copyFiles(SdCardCopyEntityModel copyEntityModel) {
        sdCardService.applySdCardCopy(copyEntityModel, new CopyResponseCallback(this));
    }

    void queryCopyProgress(CustomAlertDialog dialog) {
        sdCardService.requestCopyProgress(new CopyProgressCallback(this, dialog));
    }

    /**
     * A null tips text hides the tips view; in both cases the input is marked selected.
     */
    static void showInputTips(EditText editText, TextView tipsView, String tips) {
        if (tips == null) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setText(tips);
            tipsView.setVisibility(View.VISIBLE);
        }
        editText.setSelected(true);
    }

    /**
     * Hides the tip, keeps the input focusable and clears its selected state.
     */
    static void hideInputTips(EditText editText, TextView tipsView) {
        tipsView.setVisibility(View.GONE);
        editText.setFocusable(true);
        editText.setSelected(false);
    }

    /**
     * Builds the attributes card for the first selected item from the detail answer. Files (type
     * 1) show a type line, others a count of contained files and folders; the time line says
     * modified for files and created otherwise, both from lastModifyTime. The only listener sits
     * in the confirm position and just closes the dialog.
     */
    void showFileAttributesDialog(SdCardDetailResponseEntityModel detailModel) {
        if (selectedItems.isEmpty() || selectedItems.get(0) == null) {
            return;
        }
        FileListModel selectedModel = selectedItems.get(0);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.storage_more_file_detail_layout, null);
        TextView typeView = contentView.findViewById(R.id.plugin_more_operate_detail_type);
        TextView includeView = contentView.findViewById(R.id.plugin_more_operate_detail_include);
        if (selectedModel.getType() == 1) {
            typeView.setVisibility(View.VISIBLE);
            includeView.setVisibility(View.GONE);
        } else {
            typeView.setVisibility(View.GONE);
            includeView.setVisibility(View.VISIBLE);
        }
        ((TextView) contentView.findViewById(R.id.plugin_more_operate_detail_name))
            .setText(getString(R.string.IDS_plugin_storage_details_name, detailModel.getName()));
        typeView.setText(getString(R.string.IDS_plugin_storage_details_type,
            FileListUtils.getFileTypeLabel(mContext, detailModel.getName())));
        ((TextView) contentView.findViewById(R.id.plugin_more_operate_detail_size))
            .setText(getString(R.string.IDS_plugin_storage_details_size,
                ByteFormatUtil.formatBit(detailModel.getSize())));
        includeView.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_storage_details_include),
            Integer.valueOf(detailModel.getFileNum()), Integer.valueOf(detailModel.getDirectoryNum())));
        ((TextView) contentView.findViewById(R.id.plugin_more_operate_detail_time))
            .setText(selectedModel.getType() == 1
                ? getString(R.string.IDS_plugin_storage_details_modified_time, detailModel.getLastModifyTime())
                : getString(R.string.IDS_plugin_storage_details_created_time, detailModel.getLastModifyTime()));
        ((TextView) contentView.findViewById(R.id.plugin_more_operate_detail_path))
            .setText(getString(R.string.IDS_plugin_storage_details_path,
                selectedModel.getCurrentFilePath() + selectedModel.getName()));
        createConfirmDialogBase(getString(R.string.IDS_plugin_setting_detail_label), "", null, negativeClickListener);
        setConfirmDialogView(contentView, CommonLibUtils.dip2px(this, 16.0F),
            CommonLibUtils.dip2px(this, 16.0F), CommonLibUtils.dip2px(this, 16.0F),
            CommonLibUtils.dip2px(this, 2.0F));
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setClickButNotCloseEnable(true);
            mConfirmDialogBase.setOnKeyListener(new DetailDialogKeyListener(this));
        }
        showConfirmDialogBase();
    }

    /**
     * fill an upload task from a chosen local file, resuming or renaming if the name already exists
     *
     * @param existingFiles names and sizes of the files in the current path
     * @param source        chosen local file
     * @param target        upload task to fill
     */
    static void fillUploadItem(HashMap<String, Long> existingFiles, FileTransferItem source, FileTransferItem target) {
        // Strips folders from the chosen name ('dir/photo.jpg' gives 'photo.jpg') and targets
        // currentPath. A same-named remote file of equal size marks the task fully loaded with
        // status 4; a different size gets a new name from renameFileName with status 3; no match
        // keeps the name with status 3 and nothing loaded.
        if (source == null) {
            return;
        }
        target.originPath = source.originPath;
        target.targetPath = currentPath;
        String originName = source.originName;
        target.originName = !TextUtils.isEmpty(originName) && originName.contains("/")
            ? originName.substring(originName.lastIndexOf("/") + 1) : originName;
        target.fileSize = source.fileSize;
        target.transferType = 0;
        target.transferTime = System.currentTimeMillis();
        if (existingFiles.containsKey(target.originName)) {
            if (existingFiles.get(target.originName).longValue() == source.fileSize) {
                target.targetName = target.originName;
                target.loadedLength = source.fileSize;
                target.transferStatus = 4;
                return;
            }
            target.targetName = FileListUtils.renameFileName(existingFiles.keySet().toArray(new String[0]), null,
                target.originName);
            target.loadedLength = 0.0;
            target.transferStatus = 3;
            return;
        }
        target.targetName = target.originName;
        target.loadedLength = 0.0;
        target.transferStatus = 3;
    }

    /**
     * create download tasks for the given files
     *
     * @param folders collects the folders among the files
     * @param items   collects the created tasks
     * @param files   files to download
     * @return total size of the files that are not folders
     */
    long prepareDownloadItems(List<FileListModel> folders, ArrayList<FileTransferItem> items, List<FileListModel> files) {
        // Gives consecutive ids starting at the current time: three files get t, t+1, t+2, and
        // skipped entries use none. Names that resolve outside the download folder are skipped.
        // Type 0 entries go to folders and add nothing to totalSize; each task's local path is the
        // download folder plus the name, and its remote target is an http URL built from the host
        // address, '/sdcard' and the item's stored path.
        long currentTime = System.currentTimeMillis();
        String downloadPath = FileUtil.getDownloadPath(mContext);
        long totalSize = 0L;
        for (FileListModel model : files) {
            if (model == null) {
                continue;
            }
            if (!isInsideFolder(downloadPath, downloadPath + model.getName())) {
                Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs("download name outside download path"));
                continue;
            }
            if (model.getType() == 0) {
                folders.add(model);
            } else {
                totalSize += model.getSize();
            }
            FileTransferItem item = new FileTransferItem();
            long nextTaskId = 1L + currentTime;
            item.id = currentTime;
            item.originPath = downloadPath + model.getName();
            item.targetPath = "http://" + BaseUrlProvider.getHostAddress() + "/sdcard"
                + model.getCurrentFilePath() + model.getName();
            item.originName = model.getName();
            item.targetName = model.getName();
            item.fileSize = model.getSize();
            item.loadedLength = 0.0;
            item.transferStatus = 3;
            item.transferType = 1;
            item.transferTime = System.currentTimeMillis();
            item.isFolder = model.getType() == 0;
            items.add(item);
            currentTime = nextTaskId;
        }
        return totalSize;
    }

    /**
     * Compares canonical paths, so '..' segments and symbolic links are resolved first; the added
     * separator keeps '/data/dl2/x' from counting as inside '/data/dl'. An IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * folders cannot be downloaded: tell the user and drop them
     */
    void removeFolderItems(List<FileListModel> folders, ArrayList<FileTransferItem> items, List<FileListModel> files) {
        // Posts the cannot-download toast through transferHandler, so it works from a worker
        // thread, then drops folders from files and folder tasks from items, walking backwards so
        // a removal doesn't shift entries not yet visited.
        if (folders.isEmpty()) {
            return;
        }
        transferHandler.sendMessage(buildMessage(SHOWTOASTFAILED, 0, getString(R.string.IDS_plugin_storage_download_cannot)));
        files.removeAll(folders);
        for (int index = items.size() - 1; index >= 0; index--) {
            FileTransferItem item = items.get(index);
            if (item != null && item.isFolder) {
                items.remove(item);
            }
        }
    }
}
