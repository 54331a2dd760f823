/*
 * Keeps a running count of the characters of backup event data stored under one key-value file
 * through FileUtils5, so callers can check that data against a size limit. Adding and removing
 * events adjust the count under the same lock. The first checkBackupSize call only clears leftover
 * file content and always returns true; later calls compare the count against the limit.
 */
package cafebabe;

/**
 * 备份事件文件管理
 *
 */

public final class BackupFileManager {
    private static final String BACKUP_FILE_NAME = "backup_event";
    private static BackupFileManager INSTANCE = new BackupFileManager();
    private volatile long backupSize = 0l;
    private boolean initialized = false;

    private BackupFileManager() {
    }

    public static BackupFileManager getInstance() {
        return INSTANCE;
    }


    public final synchronized void removeBackupEvent(String event) {
        // The stored length is read before the removal because the value is gone afterwards; a
        // missing key reads as "" and subtracts zero.
        long dataLength = FileUtils5.readValue(BACKUP_FILE_NAME, event, "").length();
        FileUtils5.removeValue(BACKUP_FILE_NAME, event);
        backupSize -= dataLength;
    }


    public final synchronized void addBackupEvent(String data, String event) {
        FileUtils5.putValue(BACKUP_FILE_NAME, event, data);
        backupSize += data.length();
    }

    public final synchronized boolean checkBackupSize() {
        boolean ret = true;
        if (initialized) {
            if (backupSize < 5242880L) {
                ret = true;
            } else {

                ret = false;
            }
        } else {

            long fileSize = FileUtils5.getFile(AppInstance.get().dataPaths.filesDir, BACKUP_FILE_NAME).length();
            // A zero count alongside a file larger than 1024 bytes means the file holds data this
            // instance never counted, so the file is deleted to match the count.
            if (backupSize == 0 && fileSize > 1024) {
                AnalyticsLogger.info("BackupFileManager", "have some data in the backup file, begin clear it");
                FileUtils5.delete(BACKUP_FILE_NAME);
            }
            initialized = true;
            ret = true;
        }
        return ret;
    }
}
