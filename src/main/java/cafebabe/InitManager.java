/*
 * Singleton that gathers and uploads app logs. initialize records three event objects, flushes the
 * loggers, snapshots the recent log file paths into files, then zips and uploads the log directory
 * through LogZipUploader. After a successful upload the delete list is cleared and the snapshot
 * dropped, so getFiles returns an empty array. After a failure the snapshot stays for getFiles
 * callers.
 */
package cafebabe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InitManager {
    private static final String TAG = InitManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile InitManager instance = null;
    public File[] files;

    public static InitManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new InitManager();
                }
            }
        }
        return instance;
    }

    public final File[] getFiles() {
        File[] fileArr = this.files;
        if (fileArr != null) {
            // Returns a copy, so callers cannot replace entries of the stored snapshot.
            return fileArr.clone();
        }
        return new File[0];
    }

    /**
     * Serves HilinkApi.initOnAppStart (after App init): gives the log uploader the app context, so
     * LogUtil3 reads the package version and debug state (until then they fail closed).
     */
    public final void init() {
        LogUtil3.setContext(com.huawei.hilinkcomp.common.lib.base.App.getAppContext());
    }

    public final boolean initialize() {
        EventLogger.recordEventData(new StatisticsReport());
        EventLogger.recordEventData(new EventLogReporter());
        EventLogger.recordEventData(new DeviceControlTimeoutEvent());
        Logger3.flush();
        EventLogger.scheduleFlush();
        Logger.flushLogFile();
        List<String> recentLogFiles = LogUtil3.collectRecentLogFiles(LogUtil3.getLogDirectory(), new ArrayList<>(10));
        this.files = new File[recentLogFiles.size()];
        for (int i = 0; i < recentLogFiles.size(); i++) {
            String filename = recentLogFiles.get(i);
            // Null names become File(""), which keeps the array the same length as the list.
            if (filename == null) {
                filename = "";
            }
            this.files[i] = new File(filename);
        }
        boolean result = new LogZipUploader(LogUtil3.getLogDirectory()).upload();
        if (result) {
            LogZipUploader.clearDeleteFileList();
            this.files = null;
        }
        return result;
    }
}
