package cafebabe;

import com.huawei.smarthome.common.db.DataBaseHelper;

/**
 * Opens the app database on a worker thread at start-up (SmartHomeApp, main process), so the
 * create/upgrade work is done before the caches are filled from it.
 */
public final class DbPreloader {
    private DbPreloader() {
    }

    public static void preload() {
        DataBaseHelper.getInstance(BaseUtil2.getAppContext()).getDatabase();
    }
}
