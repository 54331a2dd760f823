package cafebabe;

/**
 * Cloud copies of the router configuration backup (ModifyBackupActivity, ModifyBackupNewActivity).
 * No cloud-backup request exists in this tree: deletes answer a failure (the callers drop the local
 * uuid row either way) and a refresh has nothing to reload.
 */
public final class CloudBackupManager {
    private static final String TAG = CloudBackupManager.class.getSimpleName();

    private CloudBackupManager() {
    }

    /**
     * ModifyBackupActivity/ModifyBackupNewActivity: deletes the cloud backup record of that id;
     * answered with a failure (no request for it).
     */
    public static void deleteBackup(String recordId, RequestCallback2 callback) {
        Logger.printLog(true, TAG, "deleteBackup: no cloud backup request");
        if (callback != null) {
            callback.onRequestFailure(-1, "");
        }
    }

    /**
     * ModifyBackupNewActivity, after backup was switched on at the router: reloads the cloud backup
     * state; there is no request for it, so it only logs.
     */
    public static void refreshBackupState() {
        Logger.printLog(true, TAG, "refreshBackupState: no cloud backup request");
    }
}
