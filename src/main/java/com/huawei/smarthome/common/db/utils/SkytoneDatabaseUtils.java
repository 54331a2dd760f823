/*
 * Copies the bundled skytone.db asset into the databases directory beside the app's cache
 * directory. A single instance is created lazily under LOCK and resolves the target directory
 * once. copyDataBase queues a runnable on AppExecutor, and that runnable streams the asset into
 * the target file. isNeedCopyDb compares the stored version name with the app's current one,
 * returning true when they differ.
 */
package com.huawei.smarthome.common.db.utils;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.FileStreams;
import cafebabe.IoUtils2;
import cafebabe.SharedPrefsHelper;
import cafebabe.AppExecutor;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SkytoneDatabaseUtils
 *
 */
public class SkytoneDatabaseUtils {
    /**
     *   SkytoneDatabase name
     */
    private static final String SKYTONE_DB_NAME = "skytone.db";
    private static final String TAG = SkytoneDatabaseUtils.class.getSimpleName();
    /**
     * LOCK guards instance creation and each copy run, so two queued copies write the file one
     * after the other rather than interleaved.
     */
    private static final Object LOCK = new Object();
    private static final String VERSION_DATA = "versionData";
    private static final int BUFFER_SIZE = 1024 * 8;

    /**
     * It is volatile so the unlocked first check in getInstance sees a fully built instance from
     * another thread.
     */
    private static volatile SkytoneDatabaseUtils sSkytoneDatabaseUtils;

    private Context mContext;

    /**
     * Example: cache dir "/data/user/0/pkg/cache" gives "/data/user/0/pkg/databases/". It stays
     * null when the context, cache dir or parent is missing, or when getCanonicalPath throws.
     */
    private String mDatabasePath;

    private SkytoneDatabaseUtils(Context context) {
        mContext = context;
        this.initPath();
    }

    private void initPath() {
        if (mContext == null) {
            return;
        }
        File cachePath = mContext.getCacheDir();
        if (cachePath == null) {
            return;
        }
        File parentPath = cachePath.getParentFile();
        if (parentPath == null) {
            return;
        }
        try {
            mDatabasePath = parentPath.getCanonicalPath() + "/databases/";
        } catch (IOException e) {
            Logger.printError(true, TAG, "exception");
        }
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return SkytoneDatabaseUtils
     */
    public static SkytoneDatabaseUtils getInstance(Context context) {
        // Only the context from the first creating call is kept; later calls ignore their
        // argument. "Create" is logged each time the lock is taken, which can happen more than
        // once under contention.
        if (sSkytoneDatabaseUtils == null) {
            synchronized (LOCK) {
                Object[] logArray = new Object[]{"Create"};
                Logger.writeLog(TAG, Logger.join(logArray, "|"));
                Logger.writeLogFile(TAG, logArray);
                if (sSkytoneDatabaseUtils == null) {
                    sSkytoneDatabaseUtils = new SkytoneDatabaseUtils(context);
                }
            }
        }
        return sSkytoneDatabaseUtils;
    }

    /**
     *  判断是否需要复制数据库
     *
     * @param context 上下文
     * @return true为版本变化，false为不需要拷贝数据库
     */
    public static boolean isNeedCopyDb(Context context) {
        String versionName = SharedPrefsHelper.getInstallAwareString(context, VERSION_DATA, "", new boolean[0]);
        String currentVersionName = CommonLibUtil.getAppVersionName(context);
        return !TextUtils.equals(versionName, currentVersionName);
    }

    /**
     * 拷贝数据表
     */
    public void copyDataBase() {
        // Holding LOCK here only orders the queuing. The copy runs later on the executor thread
        // and takes LOCK again there.
        synchronized (LOCK) {
            Object[] logArray = new Object[]{"copyDataBase() start"};
            Logger.writeLog(TAG, Logger.join(logArray, "|"));
            Logger.writeLogFile(TAG, logArray);
            CopyDataBaseRunnable runnable = new CopyDataBaseRunnable();
            AppExecutor.getInstance().execute(runnable);
        }
    }

    class CopyDataBaseRunnable implements Runnable {
        private static final int OFFSET_INIT = 0;

        @Override
        public void run() {
            synchronized (LOCK) {
                File file = FileStreams.getFile(mDatabasePath);
                if (file != null && !file.exists()) {
                    // mkdir creates only the last directory level; when it fails the copy is given
                    // up.
                    if (!file.mkdir()) {
                        Logger.printLog(false, TAG, "dir.mkdir() failed");
                        return;
                    }
                }
                OutputStream outputStream = null;
                InputStream inputStream = null;
                int length = OFFSET_INIT;
                try {
                    File skytoneFile = FileStreams.getFile(mDatabasePath + SKYTONE_DB_NAME);
                    if (skytoneFile == null) {
                        return;
                    }
                    // The output stream is opened before the asset, and the finally block closes
                    // whichever streams were opened, including after the early returns.
                    outputStream = FileStreams.openOutputStream(skytoneFile);
                    if (outputStream == null) {
                        return;
                    }
                    inputStream = getDatabaseStream();
                    if (inputStream == null) {
                        return;
                    }
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // read returns -1 at end of stream, so the loop writes the whole asset in
                    // chunks of up to 8 KB.
                    while ((length = inputStream.read(buffer)) > OFFSET_INIT) {
                        outputStream.write(buffer, OFFSET_INIT, length);
                    }
                    outputStream.flush();
                } catch (IOException ioException) {
                    Logger.error(TAG, "CopyDataBaseRunnable run openFile error");
                } finally {
                    IoUtils2.closeInputStream(inputStream);
                    IoUtils2.closeOutputStream(outputStream);
                }
            }
        }

        /**
         * Returns null when the context, resources or assets are missing or the asset cannot be
         * opened; run treats null as nothing to copy.
         */
        private InputStream getDatabaseStream() {
            InputStream inputSteam = null;
            if (mContext == null || mContext.getResources() == null
                || mContext.getResources().getAssets() == null) {
                return inputSteam;
            }
            try {
                inputSteam = mContext.getResources().getAssets().open(SKYTONE_DB_NAME);
            } catch (IOException exception) {
                Logger.printError(false, TAG, "getSteam error");
            }
            return inputSteam;
        }
    }
}
