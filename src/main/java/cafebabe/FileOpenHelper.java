/*
 * Opens a file listed on the device's SD card through its HTTP URL. openFile builds the URL from
 * BaseUrlProvider's host and first tries an audio or video viewer intent. Otherwise it downloads
 * the file through downloadFile, asking for confirmation above 10 MB in a dialog whose listeners
 * call back into this class. The static isOpeningFlag makes a second open return at once. The
 * intent path and the null-context and null-name exits clear the flag, but the download and dialog
 * paths leave it set, and the dialog's back-key listener clears it through resetOpeningFlag.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;
import com.huawei.mw.plugin.storage.R;

import java.util.Locale;

/**
 * 文件打开辅助类
 *
 */
public final class FileOpenHelper {
    /**
     * Last URL built by openFile. downloadFile uses it as the transfer target, so downloadFile
     * needs a preceding openFile call.
     */
    private static String targetFilePath;

    private static boolean isOpeningFlag = false;

    /**
     * getOpeningFlag
     *
     * @return boolean true:打开中 false:已关闭
     */
    public static boolean getOpeningFlag() {
        return isOpeningFlag;
    }

    /**
     * resetOpeningFlag
     */
    public static void resetOpeningFlag() {
        isOpeningFlag = false;
    }

    /**
     * 打开文件
     *
     * @param context      上下文
     * @param handler      消息处理器
     * @param fileModel    文件Model
     * @param toastCallback 下载回调
     */
    public static void openFile(Context context, Handler handler, SdCardFileListResponseEntityModel.FileListModel fileModel,
                                HttpDownloader2.ToastCallback toastCallback) {
        if (fileModel == null) {
            return;
        }
        // External storage must report "mounted"; otherwise a no-space toast is shown and the flag
        // stays untouched. A null context skips this check and returns below.
        if (context != null && !Environment.getExternalStorageState().equals("mounted")) {
            ToastUtil.showShortToast(context, String.format(Locale.ENGLISH, context.getString(R.string.IDS_common_no_enough_free_space),
                                                            context.getString(R.string.IDS_common_device)));
            return;
        }
        String sdCardFolder = "/sdcard";
        String url = "http://" + BaseUrlProvider.getHost() + sdCardFolder + fileModel.getCurrentFilePath() + fileModel.getName();
        Long startTime = System.currentTimeMillis();
        // While an earlier open has not cleared the flag, further calls return without doing
        // anything.
        if (isOpeningFlag) {
            return;
        }
        isOpeningFlag = true;
        Boolean downloadFlag = true;
        if (context == null) {
            isOpeningFlag = false;
            return;
        }
        Intent openIntent = null;
        if (url != null && context != null) {
            CommonLibUtils.formatStringByStar(url);
            if (FileIntentUtils.checkEndsWithInStringArray(url, context.getResources().getStringArray(R.array.fileEndingAudio))) {
                openIntent = new Intent("android.intent.action.VIEW");
                openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                openIntent.putExtra("oneshot", 0);
                openIntent.putExtra("configchange", 0);
                Uri audioUri = Uri.parse(UploadUtils.urlParser(url));
                openIntent.setDataAndType(audioUri, "audio/*");

                if (openIntent.resolveActivity(context.getPackageManager()) == null) {
                    openIntent = FileIntentUtils.getVideoFileIntent(url);
                }
            } else if (FileIntentUtils.checkEndsWithInStringArray(url,
                                                           context.getResources().getStringArray(R.array.fileEndingVideo))) {
                openIntent = FileIntentUtils.getVideoFileIntent(url);
            }
        } else {
            FileLogger.logError("OpenFiles", "url or context is null");
        }
        // The flag is cleared whether the activity starts or fails with one of the two caught
        // exceptions. An ActivityNotFoundException also shows an open-error toast.
        if (openIntent != null) {
            try {
                context.startActivity(openIntent);
                isOpeningFlag = false;
            } catch (IllegalArgumentException exception) {
                isOpeningFlag = false;
                FileLogger.logWarn("OpenFileBiz", "IllegalArgumentException:", exception.getMessage());
            } catch (ActivityNotFoundException exception) {
                isOpeningFlag = false;
                ToastUtil.showShortToast(context, R.string.IDS_plugin_storage_file_open_error_msg);
                FileLogger.logWarn("OpenFileBiz", "openFileStart ActivityNotFoundException");
            }
            return;
        }
        String filename = fileModel.getName();
        if (filename == null) {
            isOpeningFlag = false;
            return;
        }
        String fileExtension = "";
        if (filename.contains(".")) {
            // The extension keeps its dot, so "clip.tar.gz" gives ".gz", and a name without a dot
            // gives "".
            fileExtension = filename.substring(filename.lastIndexOf("."), filename.length());
        }
        targetFilePath = url;
        // Pictures, and audio or video that found no viewer above, download at once without the
        // size prompt.
        if (FileListUtils.isPictureFile(fileExtension)
            || FileListUtils.isAudioFile(fileExtension)
            || FileListUtils.isVideoFile(fileExtension)) {
            downloadFile(context, handler, fileModel, toastCallback, downloadFlag);
            return;
        }
        // 大于10MB的文件先弹框确认再下载
        if (fileModel.getSize() > 10485760L) {
            CustomAlertDialog ad = new CustomAlertDialog.Builder(context).create();
            ad.setTitle(R.string.IDS_plugin_update_prompt_title);
            ad.setMessage(context.getString(R.string.IDS_plugin_largefile_warning));
            ad.setCanceledOnTouchOutside(false);
            ad.setCancelable(true);
            ad.setPositiveButton(context.getString(R.string.IDS_common_ok),
                                 new DownloadConfirmListener(context, handler, fileModel, toastCallback));
            ad.setNegativeButton(context.getString(R.string.IDS_common_cancel), new DismissClickListener4());
            ad.setOnKeyListener(new FileOpenKeyListener());
            ad.show();
            return;
        }
        downloadFile(context, handler, fileModel, toastCallback, downloadFlag);
    }

    /**
     * Posts message 3 to the handler when one is given. It then builds a FileTransferItem whose
     * origin is the app download directory plus the file name and whose target is targetFilePath,
     * and hands it to the HttpDownloader2 singleton. The handler and callback are stored on that
     * shared instance, so each call replaces the ones set by the previous call.
     */
    static void downloadFile(Context context, Handler handler, SdCardFileListResponseEntityModel.FileListModel fileModel,
                             HttpDownloader2.ToastCallback callback,
                             boolean autoTransfer) {
        Message msg = Message.obtain();
        msg.what = 3;
        if (handler != null) {
            handler.sendMessage(msg);
        }
        CommonLibUtils.formatStringByStar(targetFilePath);
        FileTransferItem item = new FileTransferItem();
        item.id = System.currentTimeMillis();
        item.originPath = com.huawei.hilinkcomp.common.ui.utils.FileUtil.getDownloadPath(context) + fileModel.getName();
        item.targetPath = targetFilePath;
        item.originName = fileModel.getName();
        item.targetName = fileModel.getName();
        item.fileSize = fileModel.getSize();
        item.transferStatus = 3;
        item.transferTime = System.currentTimeMillis();
        HttpDownloader2 downloader2 = HttpDownloader2.getInstance();
        downloader2.handler = handler;
        downloader2.toastCallback = callback;
        downloader2.startTransfer(context, item, autoTransfer);
    }
}
