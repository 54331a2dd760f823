/*
 * Static helpers for a feedback flow. They zip and copy log or attachment files under a 50 MiB
 * per-file limit, resolve content, document and file URIs to filesystem paths, and request runtime
 * permissions or send the user to app settings, plus small UI helpers for toasts, the soft
 * keyboard, dip conversion and click debouncing. URI resolution starts in getPathFromUri, which
 * routes by provider authority to getSdcardPath, getPathFromDocumentUri or getDataColumn. The only
 * state shared across calls is the last accepted click time and one reused Toast. Stream cleanup
 * is handed to StreamUtil.
 */
package cafebabe;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.ui.LocalAlbum;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 工具类
 */
public class FeedbackUtil {
    /**
     * 日志标识
     */
    private static final String TAG = FeedbackUtil.class.getSimpleName();

    /**
     * 上次点击时间
     */
    private static long lastClickTime = 0;

    /**
     * 私有构造方法
     */
    private FeedbackUtil() {
    }

    /**
     * One Toast reused by showToast, so a new message replaces the text of the toast already shown
     * instead of queuing another. It keeps the context passed on the first call.
     */
    private static Toast sToast = null;

    /**
     * 显示系统进度条通知广播
     * param notificationId :通知ID
     * param isPause : 上传后，是否暂停
     * param mProgress  :当前的进度
     */
    public static void sendProgressBroadcast(long notificationId, String isPause, String mProgress) {
        // The action and three extras form the contract with the receiver that shows upload
        // progress. notificationId is sent as a long and the other two as strings.
        Intent intent = new Intent();
        intent.setAction("com.example.logupload.progress");
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("isPause", isPause);
        intent.putExtra("progress", mProgress);
        // Receivers must hold this full permission name. When it resolves to empty, nothing is
        // sent, so the broadcast never goes out without a receiver permission.
        String receiverPermission = CustCommUtil.getFullPermission(".permission.feedback");
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger.printLog(true, TAG, "receiverPermission is empty");
            return;
        }
        BroadcastUtils.sendBroadcastPermission(BaseUtil2.getAppContext(), intent, receiverPermission);
    }

    /**
     * ZIP多个文件
     *
     * param srcFile ：文件路径
     * param zipFile ：目标文件路径
     */
    public static boolean zipFiles(File[] srcFile, File zipFile) {
        // Null or empty input returns false before the target is opened, so no archive file is
        // created.
        if (srcFile == null || srcFile.length == 0) {
            Logger.printLog(true, TAG, "feedback zip files, srcfile is null, return false");
            return false;
        }
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(FileStreams.openOutputStream(zipFile));
            for (File file : srcFile) {
                // Nulls, directories, missing files and files over 52428800 bytes (50 MiB) are
                // skipped silently, so true can be returned even when no entry was added.
                if (file != null && file.isFile() && file.exists() && file.length() <= 52428800) {
                    // Entries carry only the file name. Two inputs with the same name from
                    // different folders make putNextEntry throw a ZipException, which ends the
                    // loop and returns false.
                    zipOneFile(out, file);
                }
            }
            return true;
        } catch (IOException e) {
            // Any write failure returns false, and the partly written archive is left on disk.
            return false;
        } finally {
            // Closing the ZipOutputStream writes the archive's central directory, so the file is a
            // valid ZIP only after this runs.
            StreamUtil.closeOutputStream(out, TAG);
        }
    }

    /**
     * 将单个文件写入ZIP输出流
     *
     * param out ：输出流
     * param file  :文件
     */
    private static void zipOneFile(ZipOutputStream out, File file) throws IOException {
        // Copies the file through a 1 KiB buffer into a new entry named after the file. The caller
        // owns the ZIP stream and closes it; this method only closes its own inputs.
        byte[] buffer = new byte[1024];
        FileInputStream input = null;
        BufferedInputStream bis = null;
        try {
            input = new FileInputStream(file);
            bis = new BufferedInputStream(input);
            out.putNextEntry(new ZipEntry(file.getName()));
            // read returns -1 at end of file, and only then is the entry closed. An IOException
            // mid-copy propagates with the entry still open.
            while (true) {
                int len = bis.read(buffer);
                if (len > 0) {
                    out.write(buffer, 0, len);
                } else {
                    out.closeEntry();
                    return;
                }
            }
        } finally {
            // Both the raw and the buffered input streams are closed here. A close failure is
            // logged so it does not replace the outcome of the copy.
            try {
                StreamUtil.closeInputStream(input, TAG);
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                Logger.error(TAG, "zipOneFile close input exception");
            }
        }
    }

    /**
     * 获取APP名字
     *
     * param mContext :上下文
     * return {@link String}
     */
    public static String getAppName(Context mContext) {
        if (mContext == null) {
            return "";
        }
        WeakReference<Context> contextRef = new WeakReference<>(mContext);
        Context context = contextRef.get();
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                // The label comes from the installed package's ApplicationInfo. An unknown package
                // is logged and yields an empty string, as does a null context.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                return packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (PackageManager.NameNotFoundException e) {
                Logger.printError(true, TAG, "PackageManager.NameNotFoundException applicationInfo is null");
            }
        }
        return "";
    }

    /**
     * 是否快速点击
     *
     * return {@link boolean}
     */
    public static boolean isRapidClick() {
        long currentClickTime = System.currentTimeMillis();
        // Debounce with an 800 ms window measured from the last accepted click. Example: accepted
        // at t, a click at t+500 returns true and does not move the mark, and a click at t+900
        // returns false and becomes the new mark. Math.abs also makes a clock moved back by under
        // 800 ms count as rapid.
        if (Math.abs(currentClickTime - lastClickTime) < 800) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * ZIP文件
     *
     * param src ：来源路径
     * param des  : 目标路径
     */
    public static void zipFile(String src, String des) {
        // Null paths return silently. Later errors are only logged, so the caller gets no signal
        // of failure.
        if (src == null) {
            return;
        }
        if (des == null) {
            return;
        }
        File srcFile = new File(src);
        OutputStream out = null;
        ZipOutputStream zos = null;
        try {
            out = FileStreams.openOutputStream(new File(des));
            zos = new ZipOutputStream(out);
            // If the source is not a regular file or exceeds 50 MiB, an empty archive is still
            // written to des.
            if (srcFile.isFile() && srcFile.exists() && srcFile.length() <= 52428800) {
                zipOneFile(zos, srcFile);
            }
        } catch (IOException e) {
            Logger.printError(true, TAG, "zip file IOException");
        } finally {
            // The ZIP stream is closed first so its trailer reaches the file stream, which is then
            // closed too.
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e1) {
                    Logger.printError(true, TAG, "zip file close stream : IOException");
                }
            }
            StreamUtil.closeOutputStream(out, TAG);
        }
    }

    /**
     * 启动文件选择器
     *
     * param mActivity          :上下文参数
     * param showMaxImgNum    :最大图片数量
     * param requestCode :图片类型
     */
    public static void startFileChooser(Activity mActivity, int showMaxImgNum,
        int requestCode) {
        String tag = TAG;
        Object[] objArr = {"goto AttachFileChooser"};
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        WeakReference<Activity> mActivityWeakReference = new WeakReference<>(mActivity);
        Activity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        // Opens the album picker. showMaxImgNum caps the selection, and the requestCode argument
        // travels only as the imageType extra.
        Intent intent = new Intent((Context) activity, LocalAlbum.class);
        intent.putExtra("showMaxImgNum", showMaxImgNum);
        intent.putExtra("imageType", requestCode);
        // The activity request code is always 2, so the caller's onActivityResult must match on 2,
        // not on the requestCode argument.
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 相机权限判断
     *
     * return {@link boolean}
     */
    public static boolean hasCameraPermission() {
        PackageManager pkm = BaseUtil2.getAppContext().getPackageManager();
        // checkPermission returns 0 (PERMISSION_GRANTED) when granted. Any other value means the
        // camera permission is not held by this package.
        if (pkm.checkPermission("android.permission.CAMERA", BaseUtil2.getPackageName())
            != 0) {
            Logger.printLog(true, TAG, "is not have android.permission.CAMERA");
            return false;
        }
        String tag = TAG;
        Object[] objArr = {"have android.permission.CAMERA"};
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        return true;
    }

    /**
     * param uri     :URI参数
     * param mContext  :上下文参数
     */
    @RequiresApi(api = 21)
    public static String getPathFromUri(Uri uri, Context mContext) {
        // Resolves a URI to a filesystem path, or an empty string when it cannot. Document URIs
        // are routed by authority: external storage IDs are split into volume and relative path,
        // download documents go through an open file descriptor, and media IDs are looked up in
        // MediaStore. Other content URIs are queried for _data, and file URIs return their path
        // directly.
        if (uri == null) {
            return "";
        }
        WeakReference<Context> contextReference = new WeakReference<>(mContext);
        Context context = contextReference.get();
        // A null context skips both document and content handling, so only file URIs can still
        // resolve.
        if (context != null && DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                if (TextUtils.isEmpty(docId)) {
                    return "";
                }
                // External storage document IDs have the form volume:relative/path. Example:
                // primary:DCIM/a.jpg splits into primary and DCIM/a.jpg, giving the primary root
                // plus /DCIM/a.jpg. An ID without a colon returns an empty string.
                String[] split = docId.split(":");
                String type = split[0];
                if (split.length > 1) {
                    if ("primary".equalsIgnoreCase(type)) {
                        StringBuilder sb = new StringBuilder();
                        String rootPath;
                        try {
                            // The primary storage root comes from a static, argument-less method
                            // that is looked up at runtime through ClassResolver and invoked by
                            // reflection.
                            rootPath = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0264\u0131", null).invoke(null, null);
                        } catch (Throwable e) {
                            // 反射调用抛出的异常优先抛出其原因
                            Throwable cause = e.getCause();
                            // Reflection wraps failures, so the underlying cause is rethrown
                            // unchecked when there is one; otherwise the caught throwable itself
                            // is rethrown.
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        sb.append(rootPath);
                        sb.append("/");
                        sb.append(split[1]);
                        return sb.toString();
                    } else if (!TextUtils.isEmpty(getSdcardPath(context))) {
                        // Any other volume name is mapped onto the volume chosen by getSdcardPath,
                        // whichever volume the ID named.
                        return getSdcardPath(context) + "/" + split[1];
                    }
                }
                return "";
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download documents are resolved by opening the URI and reading where its
                // descriptor points, not by querying a column.
                return getPathFromDocumentUri(uri, context);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                if (TextUtils.isEmpty(docId)) {
                    return "";
                }
                // Media IDs have the form type:id. Example: image:42 queries the images table for
                // _id 42. Types other than image, video and audio return an empty string.
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return "";
                }
                if (split.length > 1) {
                    return getDataColumn(context, contentUri, "_id=?", new String[] {split[1]});
                } else {
                    return getDataColumn(context, contentUri, "_id=?", null);
                }
            } else {
                Logger.printLog(true, TAG, "document exception");
                return "";
            }
        } else if (context != null && "content".equalsIgnoreCase(uri.getScheme())) {
            // Non-document content URIs are queried for their _data column with no selection.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return "";
        }
    }

    /**
     * 获取SDCard路径
     *
     * param mContext :上下文参数
     * return {@link String}
     */
    private static String getSdcardPath(Context mContext) {
        // Returns a removable volume's path if one exists, otherwise a non-removable one. It uses
        // reflection on StorageManager.getVolumeList and on StorageVolume.getPath and isRemovable.
        StorageManager mStorageManager = null;
        if (mContext.getSystemService("storage") instanceof StorageManager) {
            mStorageManager = (StorageManager) mContext.getSystemService("storage");
        }
        if (mStorageManager == null) {
            return "";
        }
        String internalSdcardPath = "";
        String externalSdcardPath = "";
        boolean isExternalExistInMethod = false;
        try {
            Class<?> stclass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeListMethod = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPathMethod = stclass.getMethod("getPath");
            Method isRemovableMethod = stclass.getMethod("isRemovable");
            Object getVolumeList = getVolumeListMethod.invoke(mStorageManager);
            int length = Array.getLength(getVolumeList);
            // Later volumes overwrite earlier ones of the same kind. Example: volumes [internal,
            // card] give the card's path, and with no removable volume the internal path is
            // returned. A volume whose path is not a String is ignored.
            for (int i = 0; i < length; i++) {
                Object getVolumeList_i = Array.get(getVolumeList, i);
                if (getPathMethod.invoke(getVolumeList_i) instanceof String) {
                    String path = (String) getPathMethod.invoke(getVolumeList_i);
                    boolean isRemovable = false;
                    if (isRemovableMethod.invoke(getVolumeList_i) instanceof Boolean) {
                        isRemovable = ((Boolean) isRemovableMethod.invoke(getVolumeList_i)).booleanValue();
                    }
                    if (isRemovable) {
                        externalSdcardPath = path;
                        isExternalExistInMethod = true;
                    } else {
                        internalSdcardPath = path;
                    }
                }
            }
            return isExternalExistInMethod ? externalSdcardPath : internalSdcardPath;
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException
            | ClassCastException e) {
            // Any reflection failure is logged and yields an empty string, the same as a missing
            // StorageManager.
            Logger.printError(true, TAG, "getSdcardPath exception");
        }
        return "";
    }

    /**
     * 获取路径
     *
     * param uri     :URI参数
     * param mContext  :上下文参数
     * return {@link String}
     */
    private static String getPathFromDocumentUri(Uri uri, Context mContext) {
        // Opens the URI read-only and reads the symlink /proc/self/fd/N to get the backing file
        // path. Example: descriptor 57 resolves /proc/self/fd/57. The descriptor is closed in
        // every case, and failures return the empty initial value.
        String storagePath = "";
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            ContentResolver contentResolver = mContext.getContentResolver();
            parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                Logger.printLog(true, TAG, "parcel file descriptor is null, so return");
                return "";
            }
            StringBuilder sb = new StringBuilder();
            sb.append("/proc/self/fd/");
            sb.append(parcelFileDescriptor.getFd());
            storagePath = Os.readlink(sb.toString());
        } catch (FileNotFoundException | IllegalStateException | ErrnoException e) {
            Logger.printError(true, TAG, "failed to get path from document uri");
        } finally {
            StreamUtil.closeQuietly(parcelFileDescriptor);
        }
        return storagePath;
    }

    /**
     * 获取路径
     *
     * param mContext      :上下文参数
     * param uri         :URI参数
     * param selection : 目标路径
     * param selectionArgs:选择参数
     * return {@link String}
     */
    private static String getDataColumn(Context mContext, Uri uri, String selection, String[] selectionArgs) {
        // Returns the _data column of the first matching row. A null context, a null cursor or no
        // rows give an empty string, and the cursor is always closed.
        String result = "";
        if (mContext == null) {
            return "";
        }
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            ContentResolver contentResolver = mContext.getContentResolver();
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return "";
            }
            // getColumnIndexOrThrow throws IllegalArgumentException, not caught here, when the
            // provider has no _data column. A null column value is returned as null.
            int index = cursor.getColumnIndexOrThrow("_data");
            result = cursor.getString(index);
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 删除一个文件夹里面的所有文件
     *
     * param file ：file参数
     */
    public static void deleteFile(File file) {
        // Walks a directory tree recursively and deletes each regular file. Directories themselves
        // are not deleted, and a failed deletion is logged without stopping the walk.
        if (file == null) {
            return;
        }
        if (file.isFile()) {
            if (file.delete()) {
                Logger.printLog(true, TAG, "delete image suc");
            } else {
                Logger.printLog(true, TAG, "delete image failure");
            }
        }
        File[] childFile;
        if (file.isDirectory()) {
            childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                return;
            }
            for (File f : childFile) {
                deleteFile(f);
            }
        }
    }

    /**
     * 主要用于针对android 6.0系统，判断权限是否申请通过
     *
     * param mContext    :上下文参数
     * param permission  ：权限参数
     */
    public static boolean requestPermissionIfNeeded(Activity mContext, String permission) {
        // Runtime permissions apply only above LOLLIPOP_MR1 (API 22). Older systems and an empty
        // permission name return false without any request.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 || TextUtils.isEmpty(permission)) {
            return false;
        }
        WeakReference<Activity> contextRef = new WeakReference<>(mContext);
        Activity context = contextRef.get();
        if (context == null) {
            return false;
        }
        // true means a request for this one permission has started with request code 4099. The
        // outcome arrives in the activity's onRequestPermissionsResult.
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            Logger.printLog(true, TAG, permission, " is not granted");
            context.requestPermissions(new String[] {permission}, 4099);
            return true;
        }
        return false;
    }

    /**
     * param mContext  :上下文参数
     * param permissions :所有权限参数
     */
    public static boolean requestMissingPermissions(Activity mContext, String[] permissions) {
        // Only the first two entries are checked, so permissions must hold at least two elements.
        // If either is not granted, the whole array is requested with code 4096 and true is
        // returned.
        String mRequestPermission;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return false;
        }
        for (int i = 0; i < 2; i++) {
            mRequestPermission = permissions[i];
            if (!TextUtils.isEmpty(mRequestPermission) && mContext.checkSelfPermission(mRequestPermission)
                != PackageManager.PERMISSION_GRANTED) {
                Logger.printLog(true, TAG, mRequestPermission, " not granted then request permissions");
                mContext.requestPermissions(permissions, 4096);
                return true;
            }
        }
        return false;
    }

    /**
     * 权限处理
     *
     * param mContext :上下文参数
     * param permissions:所有权限参数
     * param requestCode:请求码
     */
    public static void requestPermissions(Activity mContext, String[] permissions, int requestCode) {
        // The first ungranted entry triggers a request for the entire array under the caller's
        // requestCode. A null activity, a null or empty array, or an API level below 23 does
        // nothing.
        if (mContext != null && permissions != null && permissions.length > 0
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (!TextUtils.isEmpty(permission) && mContext.checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger.printLog(true, TAG, permission, " is not granted");
                    mContext.requestPermissions(permissions, requestCode);
                    return;
                }
            }
        }
    }

    /**
     * 权限丢失弹框提示
     *
     * param mContext :上下文参数
     */
    public static void showMissingPermissionDialog(final Activity mContext) {
        // Shows a dialog with the storage permission title and reason; confirming opens this app's
        // system details page. mContext must be a FragmentActivity because of the cast at the end.
        final WeakReference<Activity> contextRef = new WeakReference<>(mContext);
        final Activity context =  contextRef.get();
        if (context == null) {
            return;
        }
        Logger.debug(true, TAG, " showMissingPermissionDialog");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (inflater == null) {
            return;
        }
        View customView = inflater.inflate(R.layout.permission_goto_setting, null);
        HwTextView title = customView.findViewById(R.id.title);
        title.setText(R.string.app_permission_storage_title);
        HwTextView message = customView.findViewById(R.id.message);
        message.setText(R.string.app_permission_storage_reason);
        DialogConfig clDialog = new DialogConfig();
        clDialog.setCustomView(customView);
        clDialog.setSubtitle(mContext.getString(R.string.feedback_permission_dialog_settings));
        clDialog.setButtonText(mContext.getString(R.string.feedback_permission_dialog_cancel));
        clDialog.disableAutoDismiss();
        clDialog.setConfirmCallback(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                if (context != null) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: scheme selects this app's own details page in Settings.
                    Uri uri = Uri.parse("package:" + BaseUtil2.getPackageName());
                    intent.setData(uri);
                    context.startActivity(intent);
                }
            }
        }, null);
        DialogHelper2.showPromptDialog((FragmentActivity) mContext, clDialog);
    }

    /**
     * Copies a regular file of at most 50 MiB byte for byte to targetPath, creating missing parent
     * directories first. It returns false for null paths, a missing, non-regular or oversize
     * source, a failed mkdirs, or any IOException.
     */
    public static boolean copyZipFile(String sourcePath, String targetPath) {
        if (sourcePath == null) {
            return false;
        }
        if (targetPath == null) {
            return false;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists()) {
            Logger.printLog(true, TAG, "copy zip file srcFile.exists is false");
            return false;
        }
        if (!sourceFile.isFile()) {
            Logger.printLog(true, TAG, "ccopy zip file srcFile.isFile is false");
            return false;
        }
        if (sourceFile.length() > 52428800) {
            Logger.printLog(true, TAG, "copy zip file srcFile error");
            return false;
        }
        File targetFile = new File(targetPath);
        targetFile.exists();
        if (!targetFile.getParentFile().exists()) {
            if (!targetFile.getParentFile().mkdirs()) {
                return false;
            }
        }
        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = FileStreams.openOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                } else {
                    // read returns -1 at end of file, which ends the copy with true. Both streams
                    // are closed in finally.
                    return true;
                }
            }
        } catch (IOException e) {
            Logger.printError(true, TAG, " invalid copy zip file");
            return false;
        } finally {
            StreamUtil.closeOutputStream(outputStream, TAG);
            StreamUtil.closeInputStream(inputStream, TAG);
        }
    }

    /**
     * 删除ZIP文件
     *
     * param zipFile :ZIP文件
     */
    public static void deleteZipFile(File zipFile) {
        // zipFile must not be null. A file that does not exist counts as done; otherwise deletion
        // is tried at most twice, and each failure is logged.
        if (!zipFile.exists()) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            if (zipFile.delete()) {
                String tag = TAG;
                Object[] objArr = {"delete zip file success"};
                Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(tag, objArr);
                return;
            }
            Logger.printLog(true, TAG, "delete zip file fail");
        }
    }

    /**
     * dip转换px
     *
     * param mContext :上下文
     * param dipValue:dip
     */
    public static int dipToPx(Context mContext, float dipValue) {
        if (mContext == null) {
            return 0;
        }
        WeakReference<Context> contextReference = new WeakReference<>(mContext);
        Context context = contextReference.get();
        if (context == null) {
            return 0;
        }
        final float dipValueF = context.getResources().getDisplayMetrics().density;
        // Multiplies by display density and adds 0.5 before truncating, which rounds positive
        // values to nearest. Example: 11 dip at density 2.625 is 28.875 + 0.5, giving 29 px. A
        // null context returns 0.
        return (int) (dipValue * dipValueF + 0.5f);
    }

    /**
     * 隐藏虚拟键盘
     *
     * param mContext :上下文
     */
    public static void hideSoftKeyboard(Activity mContext) {
        WeakReference<Activity> contextReference = new WeakReference<>(mContext);
        Activity context = contextReference.get();
        if (context == null) {
            return;
        }
        InputMethodManager inputManager = null;
        if (context.getSystemService("input_method") instanceof InputMethodManager) {
            inputManager = (InputMethodManager) context.getSystemService("input_method");
        }
        View view = context.getCurrentFocus();
        if (inputManager != null && view != null) {
            // Hides the keyboard only for the focused view's window; with no focused view, nothing
            // happens. HIDE_NOT_ALWAYS leaves it open when the user forced it open.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示toast信息
     *
     * param mContext :上下文参数
     * param sMsg  :要显示的信息
     */
    public static void showToast(Context mContext, String sMsg) {
        // A null context or empty message does nothing. Once the toast exists, the context is no
        // longer used and only the text and duration change.
        if (mContext == null || TextUtils.isEmpty(sMsg)) {
            return;
        }
        WeakReference<Context> contextReference = new WeakReference<>(mContext);
        Context context = contextReference.get();
        if (sToast == null) {
            if (context == null) {
                return;
            }
            sToast = Toast.makeText(context, sMsg, Toast.LENGTH_LONG);
        } else {
            sToast.setText(sMsg);
            sToast.setDuration(Toast.LENGTH_LONG);
        }
        sToast.show();
    }

    /**
     * 获取APP主题
     *
     * param mContext :上下文参数
     * return {@link int}
     */
    public static int getAppThemeId(Context mContext) {
        WeakReference<Context> contextReference = new WeakReference<>(mContext);
        Context context = contextReference.get();
        if (context == null) {
            return 1;
        }
        // Looks up a theme style by name. getIdentifier returns 0 when the style is absent, and in
        // that case, as for a null context, 1 is returned.
        int themeId = context.getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
        if (themeId != 0) {
            return themeId;
        }
        return 1;
    }

    /**
     * 不声明受检异常地抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged.
        // Callers infer T as RuntimeException, which lets checked exceptions escape without a
        // throws clause, and the return type lets them write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
