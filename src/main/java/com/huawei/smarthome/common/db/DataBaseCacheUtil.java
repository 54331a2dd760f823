/*
 * Keeps an in-memory key/value cache and login-info objects for the app's main process, and writes
 * changed cache entries to the database on a background handler thread. Most public entry points
 * first call isMainProcess, which decides once per process whether the package name equals the
 * current process name; in other processes they log and return null or do nothing. putCache stores
 * into the map and, for DB-bound writes on the main looper, queues the key. When ten keys are
 * queued or syncNow is called, SyncHandler runs doSync and then re-posts itself, so syncing
 * repeats on a timer. preload must run first for the handler to exist, and deleteFile separately
 * removes a directory tree with exemptions.
 */
package com.huawei.smarthome.common.db;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 数据库缓存工具类
 */
public class DataBaseCacheUtil {
    private static final String TAG = DataBaseCacheUtil.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final int MAX_WAIT_SYNC_SIZE = 10;
    /**
     * Initial capacity of the batch list in doSync: 10 + 3 = 13, slightly above the sync threshold
     * of 10.
     */
    private static final int WAIT_SYNC_SET_SIZE = MAX_WAIT_SYNC_SIZE + 3;
    /**
     * Passed to sendEmptyMessageDelayed, which takes milliseconds, so the repeat delay is 20 * 60
     * = 1200 ms.
     */
    private static final int CHECK_SYNC_INTERNAL = 20 * 60;
    private static final int MSG_CHECK_SYNC = 0;
    private static final int PROCESS_STATUS_NULL = -1;
    private static final int PROCESS_STATUS_SUB = 0;
    private static final int PROCESS_STATUS_MAIN = 1;

    /**
     * -1 means not yet resolved; isMainProcess sets it to 0 or 1 on the first call and never
     * resets it.
     */
    private static int sProcessStatus = PROCESS_STATUS_NULL;

    /**
     * Shared by all threads: putCache writes it from any thread, and doSync reads it on the
     * handler thread.
     */
    private static ConcurrentHashMap<String, String> sInternalStorageMap = new ConcurrentHashMap<>(10);

    /**
     * Keys put with isSaveDB on the main looper and not yet written; copy-on-write lets doSync
     * remove keys while iterating a snapshot.
     */
    private static Set<String> sWaitSyncSet = new CopyOnWriteArraySet<>();

    private static LoginInfoTable sLoginInfoTable = null;

    private static HmsLoginInfoTable sHmsLoginInfoTable = null;

    /**
     * volatile so the double-checked locking in initSyncHandler publishes a fully started thread
     * and handler.
     */
    private static volatile HandlerThread sHandlerThread = null;

    private static volatile SyncHandler sHandler = null;

    private static final String LIB_FILE_MANE = "lib";

    private static final String SMART_HOME_DB_NAME = "SmartHome.db";

    /**
     * 预加载数据, 只在主进程中预加载
     */
    public static void preload() {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "preload return, current process is not main process");
            return;
        }
        // No sync message is scheduled here; the periodic loop begins only when putCache reaches
        // the threshold or syncNow is called.
        preloadLoginInfo();
        initSyncHandler();
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"load finsh"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"load finsh"});
    }

    /**
     * 获取LoginInfo缓存数据
     *
     * @return 返回LoginInfo缓存数据
     */
    public static LoginInfoTable getLoginInfo() {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "getLoginInfo() return, current process is not main process");
            return null;
        }
        return sLoginInfoTable;
    }

    /**
     * 更新LoginInfo缓存数据
     *
     * @param loginInfo Logininfo数据
     */
    public static void setLoginInfo(LoginInfoTable loginInfo) {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "setLoginInfo() return, current process is not main process");
            return;
        }
        sLoginInfoTable = loginInfo;
    }

    /**
     * 获取HmsLoginInfo缓存数据
     *
     * @return 返回HmsLoginInfo缓存数据
     */
    public static HmsLoginInfoTable getHmsLoginInfo() {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "getLoginInfo() return, current process is not main process");
            return null;
        }
        return sHmsLoginInfoTable;
    }

    /**
     * 更新HmsLoginInfo缓存数据
     *
     * @param hmsLoginInfo HmsLoginInfo数据
     */
    public static void setHmsLoginInfo(HmsLoginInfoTable hmsLoginInfo) {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "setLoginInfo() return, current process is not main process");
            return;
        }
        sHmsLoginInfoTable = hmsLoginInfo;
    }

    /**
     * 各个缓存释放
     * release 只在主进程中释放，释放后数据无法使用，只能手动再加载
     */
    public static void release() {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "release() return, current process is not main process");
            return;
        }
        // Queued keys are not cleared; doSync skips any key whose value is no longer in the map.
        sInternalStorageMap.clear();
        sLoginInfoTable = null;
    }

    /**
     * 判断当前进程是否为主进程
     *
     * @return 是主进程true，其他进程false
     */
    public static synchronized boolean isMainProcess() {
        boolean isMainProcess = false;
        // Resolved only once: if the app context is null on the first call, the process is
        // recorded as a sub process for the rest of its life.
        if (sProcessStatus == PROCESS_STATUS_NULL) {
            Context context = BaseUtil2.getAppContext();
            if (context != null) {
                // getCurrentProcessName returns "" when it cannot tell, and "" never equals a
                // package name, so such cases count as not main.
                isMainProcess = TextUtils.equals(context.getPackageName(), getCurrentProcessName());
            }
            if (isMainProcess) {
                sProcessStatus = PROCESS_STATUS_MAIN;
            } else {
                sProcessStatus = PROCESS_STATUS_SUB;
            }
        }
        // On later calls the local starts false and is set to true only for status 1.
        if (sProcessStatus == PROCESS_STATUS_MAIN) {
            isMainProcess = true;
        }
        return isMainProcess;
    }

    /**
     * 递归删数据库操作
     *
     * @param delCacheSql 是否需要删除数据库文件的标志位
     * @param file 当前目录
     * @return 删除状态
     */
    public static boolean deleteFile(File file, boolean delCacheSql) {
        boolean isDel = false;
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // Children are removed first because File.delete fails on a non-empty directory.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    deleteSubFile(delCacheSql, files);
                }
            }
            // The file passed in is always deleted if possible; the lib and SmartHome.db
            // exemptions apply only to its children. If a child was kept, deleting its parent
            // directory fails and false is returned.
            isDel = file.delete();
            if (!isDel) {
                Object fuzzyPath;
                try {
                    // 通过反射调用 fuzzyHalfData 对路径进行模糊处理
                    fuzzyPath = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyHalfData", String.class)
                            .invoke(null, new Object[]{file.getPath()});
                } catch (Throwable throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException; the
                    // cause is unwrapped and rethrown through rethrow, so deleteFile can throw
                    // checked exceptions without declaring them.
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                Logger.printLog(true, TAG, fuzzyPath, " delete fail");
            }
        }
        return isDel;
    }

    /**
     * 判断该key的数据是否在缓存当中
     *
     * @param key 存入数据所对应的键值
     * @return true 数据在缓存中，false不在缓存当中
     */
    public static boolean isCached(String key) {
        // Unlike getCache and putCache, this check returns false outside the main process.
        if (TextUtils.isEmpty(key) || !isMainProcess()) {
            return false;
        }
        return sInternalStorageMap.containsKey(key);
    }

    /**
     * 获取该key对应的缓存数据
     *
     * @param key 存入数据所对应的键值
     * @return 获取数据内容，
     */
    public static String getCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return sInternalStorageMap.get(key);
    }

    /**
     * 数据进行存入缓存操作
     *
     * @param key 存入数据所对应的键值
     * @param value 存入数据的内容
     * @param isSaveDB 是否同步数据到DB
     */
    public static void putCache(String key, String value, boolean isSaveDB) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        sInternalStorageMap.put(key, value);
        // Only main-looper writes are queued; a put with isSaveDB from another thread updates
        // memory only and is not written unless the key is queued again.
        if (isSaveDB && Looper.myLooper() == Looper.getMainLooper()) {
            sWaitSyncSet.add(key);
            // Example: the tenth distinct queued key sends MSG_CHECK_SYNC at once, replacing any
            // pending delayed message; while sHandler is null because preload has not run, keys
            // just accumulate.
            if (sWaitSyncSet.size() >= MAX_WAIT_SYNC_SIZE && sHandler != null) {
                sHandler.removeMessages(MSG_CHECK_SYNC);
                sHandler.sendEmptyMessage(MSG_CHECK_SYNC);
            }
        }
    }

    /**
     * 立即保存数据到数据库中
     */
    public static void syncNow() {
        if (sWaitSyncSet.isEmpty()) {
            return;
        }
        if (sHandler != null) {
            // Removing first keeps at most one pending check message.
            sHandler.removeMessages(MSG_CHECK_SYNC);
            sHandler.sendEmptyMessage(MSG_CHECK_SYNC);
        }
    }

    private static void preloadLoginInfo() {
        if (!isMainProcess()) {
            Logger.printError(true, TAG, "preloadLoginInfo() return, current process is not main process");
            return;
        }
        try {
            // Reads the stored "last_id" value and looks up the matching login row; on
            // SQLiteException, sLoginInfoTable keeps its previous value.
            sLoginInfoTable = LoginInfoManager.get(DataBaseApi.getInternalStorage("last_id"));
        } catch (SQLiteException exception) {
            Logger.printError(false, TAG, "preloadInternalStorage SQLiteException msg ==");
        }
    }

    private static String getCurrentProcessName() {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return "";
        }
        ActivityManager manager = null;
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        }
        if (manager == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return "";
        }
        int pid = android.os.Process.myPid();
        String result = "";
        // The loop does not break, so the last entry with this pid wins.
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info != null && info.pid == pid) {
                result = info.processName;
            }
        }
        return result;
    }

    /**
     * 删除子文件操作
     *
     * @param delCacheSql 删除缓存数据库
     * @param files 文件
     */
    private static void deleteSubFile(boolean delCacheSql, File[] files) {
        if (files == null) {
            return;
        }
        for (File subFile : files) {
            if (subFile != null) {
                // Entries named lib are skipped at every depth, because deleteFile recurses
                // through this method.
                if (TextUtils.equals(subFile.getName(), LIB_FILE_MANE)) {
                    continue;
                }
                // SmartHome.db at any level is kept unless delCacheSql is true.
                if (delCacheSql || !TextUtils.equals(subFile.getName(), SMART_HOME_DB_NAME)) {
                    deleteFile(subFile, delCacheSql);
                }
            }
        }
    }

    private static void loopCheckSync() {
        // Runs on the handler thread; re-posting after each sync repeats it every 1200 ms for as
        // long as the thread lives, even when nothing is queued.
        doSync();
        if (sHandler != null) {
            sHandler.removeMessages(MSG_CHECK_SYNC);
            sHandler.sendEmptyMessageDelayed(MSG_CHECK_SYNC, CHECK_SYNC_INTERNAL);
        }
    }

    private static void doSync() {
        if (sWaitSyncSet.isEmpty()) {
            return;
        }
        List<InternalStorageTable> list = new ArrayList<>(WAIT_SYNC_SET_SIZE);
        // The iterator reads a snapshot, so keys added during the loop stay queued for the next
        // run.
        for (String key : sWaitSyncSet) {
            sWaitSyncSet.remove(key);
            // InternalStorageTable项的key为空时不进行存入数据库
            if (!TextUtils.isEmpty(key) && sInternalStorageMap.containsKey(key)) {
                // The value stored is the latest in the map, not the one present when the key was
                // queued.
                InternalStorageTable table = new InternalStorageTable();
                table.setKey(key);
                table.setValue(sInternalStorageMap.get(key));
                list.add(table);
            }
        }
        // Keys are removed from the set before the insert, so keys whose batchInsert fails are not
        // retried unless they are put again.
        if (!InternalStorageManger.batchInsert(list)) {
            Logger.printError(true, TAG, " loopCheckSync failed");
        }
    }

    private static void initSyncHandler() {
        // The thread is started before the handler is built because the handler needs its looper;
        // HandlerThread.getLooper blocks until that looper exists.
        if (sHandlerThread == null) {
            synchronized (LOCK) {
                if (sHandlerThread == null) {
                    sHandlerThread = new HandlerThread(TAG);
                    sHandlerThread.start();
                }
            }
        }
        if (sHandler == null) {
            synchronized (LOCK) {
                if (sHandler == null) {
                    sHandler = new SyncHandler(sHandlerThread.getLooper());
                }
            }
        }
    }

    /**
     * 不经声明地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type and the cast is erased, so any
        // Throwable passes through. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Runs on sHandlerThread's looper; only MSG_CHECK_SYNC is acted on, and other messages are
     * ignored.
     */
    static class SyncHandler extends Handler {
        SyncHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == MSG_CHECK_SYNC) {
                loopCheckSync();
            }
        }
    }
}
