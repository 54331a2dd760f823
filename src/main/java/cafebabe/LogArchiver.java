/*
 * Builds a feedback log archive. Each archive entry's source directory is scanned for .log files
 * changed in the last three days, and those files are zipped into the entry's archive path. The
 * entry archives and recent logs from the Security folder are then sorted newest first, trimmed to
 * a size budget and zipped into the file named by the constructor's path. Every zip is first
 * written to one temporary path beside that output file and then renamed into place, so run must
 * set that path before any zipping. All paths are checked against a log root obtained by a
 * reflective lookup.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public class LogArchiver implements Runnable {

    private static final String TAG = LogArchiver.class.getSimpleName();

    private List<LogArchiveEntry> archiveEntries; // source log directories and their archive paths
    private String logDirPath;

    /**
     * zip targetPath
     */
    private String zipFilePath = "";

    /**
     * size limit
     */
    private long sizeLimit = 20000000L;

    LogArchiver(String dirPath, List<LogArchiveEntry> archiveEntries) {
        this.logDirPath = dirPath;
        this.archiveEntries = archiveEntries;
    }

    /**
     * Builds the temporary zip path next to the given file.
     */
    private boolean buildZipTargetPath(File file) {
        try {
            File sourceDir = file.getParentFile();
            if (sourceDir == null) {
                return false;
            }
            // The canonical form resolves .. and symbolic links before the prefix check, so a
            // parent that only appears to be under the log root is refused.
            String parentPath = sourceDir.getCanonicalPath();
            if (TextUtils.isEmpty(parentPath)) {
                Logger.printError(true, TAG, "renameTargetFile error.");
                return false;
            }
            if (!parentPath.startsWith(getLogRootPath())) {
                Logger.printError(true, TAG, "renameTargetFile error.");
                return false;
            }
            String targetName = file.getName();
            // For example, /root/logs/feedback.zip gives /root/logs/New_feedback.zip, so the
            // temporary zip sits in the output's directory and every later zip reuses it.
            zipFilePath = parentPath + File.separator + "New_" + targetName;
            return true;
        } catch (IOException | SecurityException exception) {
            Logger.printError(true, TAG, "renameTargetFile Exception.");
            return false;
        }
    }

    /**
     * delete old zip file
     */
    private static void deleteExisting(File hilogFile) {
        // An absent file needs nothing; a failed delete is only logged and the run carries on.
        if (hilogFile.exists() && !hilogFile.delete()) {
            Logger.printLog(true, TAG, "delete targetFilePath failure");
        }
    }

    private static boolean isValidFilePath(File file) {
        try {
            boolean isValidLogPath;
            // The path is accepted only when its canonical form is non-empty and starts with the
            // log root; I/O or security errors count as invalid.
            String filePath = file.getCanonicalPath();
            if (!TextUtils.isEmpty(filePath) && filePath.startsWith(getLogRootPath())) {
                isValidLogPath = true;
            } else {
                isValidLogPath = false;
            }
            if (!isValidLogPath) {
                Logger.printError(true, TAG, "checkFilePathValid no valid");
                return false;
            }
            return true;
        } catch (IOException | SecurityException exception) {
            Logger.printError(true, TAG, "run Exception.");
            return false;
        }
    }

    @Override
    public void run() {
        // A null path or one outside the log root ends the run before any file is touched.
        if (logDirPath == null) {
            return;
        }
        File file = new File(logDirPath);
        if (!isValidFilePath(file)) {
            return;
        }
        if (!buildZipTargetPath(file)) {
            return;
        }
        // The old output is removed up front, so a run whose final zip fails leaves no stale
        // archive at this path.
        deleteExisting(file);

        boolean isDebug = false;
        Context context = BaseUtil2.getAppContext();
        // Debuggable apps get a budget of 40,000,000 bytes of numbered logs, others 20,000,000;
        // the limit is recomputed on each run.
        if (context != null && context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            isDebug = true;
        }
        sizeLimit = isDebug ? 40000000L : 20000000L;
        Logger.debug(true, TAG, "mIsDebug is", isDebug, "app file Size Limit is", sizeLimit);

        List<String> filePathList = new ArrayList<>(0);
        // Any old archive at the entry's path is deleted first. If the directory has no recent
        // logs, zipFiles creates nothing, yet the archive path is still added to the final list.
        for (LogArchiveEntry archiveEntry : archiveEntries) {
            final String sourceDir = archiveEntry.sourceDir;
            List<String> fileList = new ArrayList<>(10);
            fileList = listRecentLogs(sourceDir, fileList);
            File zipFile = new File(archiveEntry.archivePath);
            if (zipFile.exists()) {
                zipFile.delete();
            }
            zipFiles(fileList, zipFile);
            filePathList.add(archiveEntry.archivePath);
        }

        List<String> securityFileNames = new ArrayList<>(10);
        // Recent .log files from root/Security join the final list directly instead of through an
        // entry archive.
        String securityFingerprintZipPath = getLogRootPath() + File.separator + "Security";
        securityFileNames = listRecentLogs(securityFingerprintZipPath, securityFileNames);
        if (securityFileNames.size() > 0) {
            filePathList.addAll(securityFileNames);
        }
        // Newest-first order matters because trimToSizeLimit counts from the front, so the most
        // recent numbered logs are the ones kept.
        Collections.sort(filePathList, new LogFileTimeComparator(this));
        Logger.debug(true, TAG, "filePathList sort by time finished");
        trimToSizeLimit(filePathList);
        // The entry archives end in .zip, so once this zip succeeds they are deleted and only the
        // final archive remains.
        zipFiles(filePathList, file);
    }

    /**
     * Zips the files into the temporary path and moves the result to zipFile, trying twice.
     */
    private void zipFiles(List<String> filePathList, File zipFile) {
        String[] fileNames = filePathList.toArray(new String[0]);
        String filter = "|";
        Object[] message = {"Filter mFileNames in 3 days done, mFileNames.length = ", fileNames.length};
        Logger.writeLog(TAG, Logger.joinLogParts(message, filter));
        Logger.writeLogFile(TAG, message);
        File[] fileList = new File[fileNames.length];
        int realFileLength = 0;
        // Null names are skipped and the rest are packed at the front of fileList; an empty list
        // logs and returns without creating or renaming anything.
        if (fileNames.length > 0) {
            for (int i = 0; i < fileNames.length; i++) {
                if (fileNames[i] != null) {
                    fileList[realFileLength] = new File(fileNames[i]);
                    realFileLength++;
                }
            }
        } else {
            Logger.printLog(true, TAG, "file names length:", fileNames.length);
            return;
        }
        File targetFile = new File(zipFilePath);
        // There are up to two attempts; each zips into the temporary path and renames it onto
        // zipFile. Only a full success deletes the .zip inputs and stops; after two failures the
        // method just logs and returns.
        for (int index = 0; index < 2; index++) {
            if (FeedbackUtil.zipFiles(fileList, targetFile) && renameFile(targetFile, zipFile)) {
                deleteZipFiles(fileList);
                return;
            }
            Logger.printError(true, TAG, "zip fail!");
        }
    }

    /**
     * Only inputs whose names end in .zip are deleted, so source .log files survive.
     */
    private static void deleteZipFiles(File[] files) {
        for (File file : files) {
            if (file != null && file.exists() && !TextUtils.isEmpty(file.getName()) && file.getName().endsWith(".zip")) {
                file.delete();
            }
        }
    }

    private void trimToSizeLimit(List<String> filePathList) {
        // Only paths ending in a slash, a number from 0 to 59, any one character and log are
        // counted, such as /x/7.log or /x/42.log; other paths, including entry archives, are
        // always kept.
        Pattern pattern = Pattern.compile("^.*/[0-5]?[0-9].log$");
        ListIterator<String> iterator = filePathList.listIterator();
        int sizeSum = 0;
        while (iterator.hasNext()) {
            String filePath = iterator.next();
            if (pattern.matcher(filePath).matches()) {
                File file = new File(filePath);
                // Sizes add up in list order, and the sum never shrinks, so once it passes
                // sizeLimit that file and every later numbered log are removed. For example, with
                // a limit of 20,000,000 and files of 12,000,000 bytes each, the first is kept and
                // all later ones are dropped.
                if (file.exists() && file.isFile()) {
                    sizeSum += file.length();
                }

                if (sizeSum > sizeLimit) {
                    iterator.remove();
                }
            }
        }
    }

    private static boolean renameFile(File src, File targetFile) {
        boolean result;
        try {
            // A rename refused with a SecurityException counts as a failure, like a false return.
            result = src.renameTo(targetFile);
        } catch (SecurityException securityException) {
            return false;
        }
        return result;
    }

    private static List<String> listRecentLogs(String zipPath, List<String> fileList) {
        boolean validZipPath;
        File file = new File(zipPath);
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The cutoff is three calendar days before now, and only files modified strictly after it
        // are kept; a run at noon keeps files changed after noon three days earlier.
        cal.add(Calendar.DATE, -3);
        long fileTime = cal.getTimeInMillis();
        // A missing path, a non-directory or a null listing returns the list unchanged. The list
        // passed in is the one filled and returned.
        if (!file.isDirectory()) {
            return fileList;
        }
        File[] files = file.listFiles();

        if (files == null) {
            return fileList;
        }
        for (File listFile : files) {
            if (listFile != null
                    && !TextUtils.isEmpty(listFile.getName())
                    && listFile.isFile()
                    && listFile.getName().endsWith(".log")) {
                validZipPath = true;
            } else {
                validZipPath = false;
            }
            if (validZipPath && (listFile.lastModified() > fileTime)) {
                fileList.add(listFile.getPath());
            }
        }
        return fileList;
    }

    /**
     * Resolves the log root directory through the reflected path provider.
     */
    private static String getLogRootPath() {
        try {
            Class<?> pathProvider = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // Resolves a class through ClassResolver and reflectively calls a static no-argument
            // method on it for the root path.
            return (String) pathProvider.getMethod("\u0264\u0131", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Throwable throwable) {
            // Unwraps the reflective wrapper so the target's own exception propagates unchecked.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, through an erased unchecked cast to T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
