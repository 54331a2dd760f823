package com.huawei.hilinkcomp.common.lib.utils;

import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;

import java.util.ArrayList;

/**
 * Carries objects from one screen to the next that are too large for an intent, such as the
 * router backups found during the guide.
 */
public final class TransObject {
    private static final TransObject INSTANCE = new TransObject();

    private ArrayList<RouterCfgTable> backupInfos;

    private TransObject() {
    }

    public static TransObject getInstance() {
        return INSTANCE;
    }

    public synchronized ArrayList<RouterCfgTable> getBackupInfos() {
        return backupInfos;
    }

    public synchronized void setBackupInfos(ArrayList<RouterCfgTable> backupInfos) {
        this.backupInfos = backupInfos;
    }
}
