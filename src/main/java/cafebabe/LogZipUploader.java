/*
 * Packs the current log files into one zip, uploads it, and then cleans up the log directory.
 * upload names the zip from a prefix built in the constructor, writes it under a temporary "New_"
 * name, renames it, and records the archived names in a static delete list. It then builds a
 * LogUploadInfo from the zip and runs it through the policy chain up to three times. After a
 * successful upload it updates the stored counters, copies debug logs out when in debug mode, and
 * deletes the directory recursively. The delete list is static and shared by every instance, and
 * LOCK guards adding to it and the recursive delete.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogZipUploader {
    private static final String TAG = LogZipUploader.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Holds the file names recorded by markDeleteFiles. It lives across uploads until
     * clearDeleteFileList empties it.
     */
    private static List<String> deleteFileList = new ArrayList(2);
    private LogUploadInfo logUploadInfo = new LogUploadInfo();
    private String mFilePath;
    private String filePrefix;

    /**
     * The path is joined to the prefix with no separator added, so it must end with one for the
     * zip to land inside that directory. A null path leaves filePrefix null, and upload then
     * returns false.
     */
    public LogZipUploader(String path) {
        this.mFilePath = path;
        if (path != null) {
            this.filePrefix = this.mFilePath + "SmarthomeAPP_" + LogUtil3.getAppVersionName() + "_" + LogUtil3.getSafeDeviceId() + "_";
        }
    }

    public final boolean upload() {
        boolean isZipSuccess = false;
        if (this.filePrefix != null) {
            // The current time in milliseconds makes each zip name distinct, for example prefix +
            // "1700000000000.zip".
            File buildinZipFile = new File(this.filePrefix + System.currentTimeMillis() + ".zip");
            File file = buildinZipFile.getParentFile();
            if (file != null) {
                String dirPath = file.getPath();
                String name = buildinZipFile.getName();
                if (!(dirPath == null || name == null)) {
                    // The zip is first written under "New_" + name in the same directory and
                    // renamed only after zipping succeeds, so a half-written archive never carries
                    // the final name.
                    String tempZipPath = dirPath + File.separator + "New_" + name;
                    File[] files = InitManager.getInstance().getFiles();
                    // At least two files are needed; with zero or one file nothing is zipped and
                    // upload returns false.
                    if (files != null && files.length > 1) {
                        File tempZipFile = new File(tempZipPath);
                        int retryNum = 0;
                        while (true) {
                            // Zipping is tried at most twice before giving up.
                            if (retryNum >= 2) {
                                break;
                            } else if (zipFiles(files, tempZipFile)) {
                                tempZipFile.renameTo(buildinZipFile);
                                buildinZipFile.getName();
                                // The final zip name and every archived log name are recorded so
                                // that the later recursive delete covers them.
                                markDeleteFiles(name, files);
                                isZipSuccess = true;
                                break;
                            } else {
                                retryNum++;
                            }
                        }
                    }
                    if (isZipSuccess) {
                        this.logUploadInfo = LogUploadInfo.getLogUploadInfo(buildinZipFile);
                    }
                }
            }
        }
        if (!isZipSuccess) {
            return false;
        }
        // The policy chain returns a status code. 0 counts as success, 107 triggers another
        // attempt, up to three in total, and any other code marks the controller's upload as
        // pending and stops.
        int uploadStatus = 101;
        int retryNum2 = 0;
        while (retryNum2 < 3) {
            // A null info, for example when getLogUploadInfo returned null, gives 101 and
            // therefore follows the pending path.
            if (this.logUploadInfo == null) {
                uploadStatus = 101;
            } else {
                uploadStatus = PolicyChainFactory.getInstance().buildChain(this.logUploadInfo).runChain(this.logUploadInfo);
                if (uploadStatus == 0) {
                    // Increments the stored success count and adds the zip size to the stored data
                    // total.
                    int uploadSuccessTimes = MineDataBaseApi.getUploadSuccessTimes() + 1;
                    MineDataBaseApi.setUploadSuccessTimes(uploadSuccessTimes);
                    MineDataBaseApi.setUsedDataWifi(MineDataBaseApi.getUsedDataWifi() + this.logUploadInfo.getSize());
                    if (this.mFilePath != null) {
                        File file2 = new File(this.mFilePath);
                        // Debug logs are copied out before the directory is deleted, because the
                        // copy reads from that directory.
                        if (LogUtil3.isDebug()) {
                            copyDebugLogs(file2);
                        }
                        deleteFile(file2.getPath());
                    }
                }
            }
            if (uploadStatus == 0) {
                return true;
            }
            if (uploadStatus == 107) {
                retryNum2++;
            } else {
                LogUploadController.getInstance().pendingUpload = true;
                return false;
            }
        }
        // Reached only after three 107 results; in that case the pending flag is not set.
        return false;
    }

    private static boolean zipFiles(File[] logFiles, File outputZipFile) {
        if (logFiles == null) {
            return false;
        }
        ZipOutputStream zipOutputStream = null;
        try {
            // A failure on any single file aborts the whole archive with false, so upload either
            // retries or gives up.
            zipOutputStream = new ZipOutputStream(FileStreams.openOutputStream(outputZipFile));
            byte[] buffer = new byte[1024];
            for (File logFile : logFiles) {
                if (logFile != null) {
                    FileInputStream fileInputStream = null;
                    BufferedInputStream bufferedInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(logFile);
                        bufferedInputStream = new BufferedInputStream(fileInputStream);
                        // Entries use only the file name, so the archive is flat and two files
                        // with the same name in different directories would collide.
                        zipOutputStream.putNextEntry(new ZipEntry(logFile.getName()));
                        while (true) {
                            int len = bufferedInputStream.read(buffer);
                            // read returns -1 at end of stream, which stops the copy loop.
                            if (len <= 0) {
                                break;
                            }
                            zipOutputStream.write(buffer, 0, len);
                        }
                        zipOutputStream.closeEntry();
                    } catch (FileNotFoundException e) {
                        Logger6.error(TAG, "FileNotFound fail");
                        return false;
                    } catch (IOException e2) {
                        Logger6.error(TAG, "IO fail");
                        return false;
                    } finally {
                        closeInputStream(fileInputStream);
                        closeInputStream(bufferedInputStream);
                    }
                }
            }
            return true;
        } catch (FileNotFoundException e3) {
            Logger6.error(TAG, "FileNotFound fail");
            return false;
        } catch (IOException e4) {
            Logger6.error(TAG, "IO fail");
            return false;
        } finally {
            // Closing the zip stream also finishes the archive, so it runs in finally on both the
            // success and the failure paths.
            closeOutputStream(zipOutputStream);
        }
    }

    private static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger6.log(false, TAG, "closeInputStream fail");
            }
        }
    }

    private static void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Logger6.log(false, TAG, "closeOutputStream fail");
            }
        }
    }

    /**
     * Holds LOCK so the delete does not overlap with new names being added to the shared list.
     */
    private static boolean deleteFile(String filePath) {
        synchronized (LOCK) {
            if (TextUtils.isEmpty(filePath)) {
                return false;
            }
            return deleteRecursively(new File(filePath));
        }
    }

    /**
     * Returns false for a missing or null file. Otherwise the result is that of the last delete
     * call on this file.
     */
    public static boolean deleteRecursively(File file) {
        List<String> list;
        if (file == null || !file.exists()) {
            return false;
        }
        boolean isContain = false;
        if (file.isFile()) {
            // A regular file whose name appears in deleteFileList is deleted directly and returns
            // here.
            if (!(file == null || TextUtils.isEmpty(file.getName()) || (list = deleteFileList) == null || list.isEmpty())) {
                Iterator<String> it = deleteFileList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (TextUtils.equals(file.getName(), it.next())) {
                        file.getName();
                        isContain = true;
                        break;
                    }
                }
            }
            if (isContain) {
                return file.delete();
            }
        }
        // For a directory, the children are removed depth-first before the directory itself,
        // because File.delete fails on a non-empty directory. For a plain file, listFiles returns
        // null and the loop is skipped.
        File[] childFileList = file.listFiles();
        if (!(childFileList == null || childFileList.length <= 0)) {
            for (File childFile : childFileList) {
                if (childFile != null) {
                    deleteRecursively(childFile);
                }
            }
        }
        return file.delete();
    }

    private static void setDeleteFileList(String fileName) {
        synchronized (LOCK) {
            // Empty or null names are ignored, and duplicates are kept.
            if (deleteFileList != null && !TextUtils.isEmpty(fileName)) {
                deleteFileList.add(fileName);
            }
        }
    }

    /**
     * Unlike the add and delete methods, this does not take LOCK.
     */
    public static void clearDeleteFileList() {
        List<String> list = deleteFileList;
        if (list != null) {
            list.clear();
        }
    }

    private static void markDeleteFiles(String newLogFileName, File[] files) {
        setDeleteFileList(newLogFileName);
        for (File file : files) {
            if (file != null) {
                setDeleteFileList(file.getName());
            }
        }
    }

    private static void copyDebugLogs(File filePath) {
        if (filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // If getCanonicalPath throws, path stays empty and the file is skipped by the
                    // "Debug_" check.
                    String path = "";
                    if (file != null) {
                        try {
                            path = file.getCanonicalPath();
                        } catch (IOException exception) {
                            Logger6.log(true, TAG, "get File name error");
                        }
                        if (path != null && path.contains("Debug_")) {
                            // For example, ".../Debug_crash.log" gives the index just past the
                            // last separator, so "Debug_crash.log" is appended to the storage root
                            // with no separator added.
                            int index = path.lastIndexOf(File.separator) + 1;
                            if (index >= 0 && index < path.length()) {
                                File destFile = new File(LogUtil3.getStorageRoot() + path.substring(index));
                                FileChannel fileChannel = null;
                                FileChannel fileOutputChannel = null;
                                try {
                                    fileChannel = FileStreams.openInputStream(file).getChannel();
                                    fileOutputChannel = FileStreams.openOutputStream(destFile).getChannel();
                                    if (!(fileChannel == null || fileOutputChannel == null)) {
                                        // Copies the whole source from position 0 through its
                                        // current size into the destination channel.
                                        fileOutputChannel.transferFrom(fileChannel, 0, fileChannel.size());
                                    }
                                } catch (IOException exception2) {
                                    Logger6.log(true, TAG, " debug crash log copy exception");
                                } finally {
                                    // Each channel is closed on its own, so a failure closing one
                                    // still lets the other close.
                                    if (fileChannel != null) {
                                        try {
                                            fileChannel.close();
                                        } catch (IOException exception3) {
                                            Logger6.log(true, TAG, " inputChannel close exception");
                                        }
                                    }
                                    if (fileOutputChannel != null) {
                                        try {
                                            fileOutputChannel.close();
                                        } catch (IOException exception4) {
                                            Logger6.log(true, TAG, " outputChannel close exception");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
