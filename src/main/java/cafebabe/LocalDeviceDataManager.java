/*
 * Keeps an in-memory cache of local-control device records keyed by deviceId, filled from
 * LocalDeviceStorage when the singleton is built and written back in the background after each
 * update. updateDevice merges new data into the cached record and queues a StorageTask.
 * StorageRunnable, run through ThreadUtil, drains that queue and saves the current cached record
 * for each id. isSessionValid and hasAuthCode read the cache to decide whether a device has a
 * fresh handshake and an auth code. The static LOCK guards singleton creation and every access to
 * deviceMap.
 */
package cafebabe;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * <p/>
 * 本地控制设备信息表 设备信息缓存、存储<p/>
 */
public final class LocalDeviceDataManager {
    private static final String TAG = "LocalControl-LocalDeviceDataManager";
    /**
     * Six days in milliseconds: 60*60*24*6*1000 = 518,400,000; a session older than this needs a
     * new handshake.
     */
    private static final long EXPIRED_TIME = 60L * 60L * 24L * 6L * 1000L;
    private static final Object LOCK = new Object();

    private static final String FLAG_PHONE_ACCOUNT_ID_KEY = "phoneAccountID";
    private static volatile LocalDeviceDataManager instance;
    /**
     * The capacity is Integer.MAX_VALUE, so offer in updateDevice fails only when the queue is
     * full. In that case the save falls back to the caller's thread.
     */
    private LinkedBlockingQueue<StorageTask> pendingQueue =
            new LinkedBlockingQueue<StorageTask>(Integer.MAX_VALUE);
    /**
     * One shared runnable instance, which updateDevice submits again for every queued task.
     */
    private Runnable storageRunnable = new StorageRunnable();
    /**
     * A plain HashMap, so every read and write of it goes through synchronized (LOCK).
     */
    private Map<String, DeviceLocalControlTable2> deviceMap;
    private List<String> reasons;
    public Map<String, Set<String>> deviceGroups = new ConcurrentHashMap<String,
            Set<String>>();

    private LocalDeviceDataManager() {
        deviceMap = new HashMap<String, DeviceLocalControlTable2>(0);
        reasons = new ArrayList<String>(0);

        reasons.add("update");
        reasons.add("timer");
        reasons.add("delay");
        reasons.add("diagnose");
        // Runs inside the constructor, which getInstance calls while holding LOCK; the nested
        // synchronized on the same lock is reentrant.
        loadStoredDevices();
    }

    public static LocalDeviceDataManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocalDeviceDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从存储中加载本地控制设备到内存
     */
    private void loadStoredDevices() {
        synchronized (LOCK) {
            // Clearing first makes the map match storage. Null records are skipped, and a later
            // record with the same deviceId replaces an earlier one.
            deviceMap.clear();
            List<DeviceLocalControlTable2> deviceTables = LocalDeviceStorage.loadDevices();
            if (deviceTables != null && !deviceTables.isEmpty()) {
                LogUtil2.info(true, "LocalControl-LocalDeviceDataManager",
                        "store local device size: ", deviceTables.size());
                for (DeviceLocalControlTable2 table : deviceTables) {
                    if (table == null) {
                        continue;
                    }
                    deviceMap.put(table.deviceId, table);
                }
            } else {
                LogUtil2.info(true, "LocalControl-LocalDeviceDataManager", "no store local device");
            }
        }
    }

    /**
     * 手机端identify
     *
     * @return identify
     */
    public synchronized String getPhoneAccountId() {
        // Returns the stored id when there is one. Otherwise it fills 8 bytes from SecureRandom,
        // hex-encodes them and saves the result, so later calls return the same value. Because the
        // method is synchronized on the instance, two first calls cannot both generate and save
        // different ids.
        String phoneAccountId = DeviceStorage.getString(FLAG_PHONE_ACCOUNT_ID_KEY);

        if (!TextUtils.isEmpty(phoneAccountId)) {
            return phoneAccountId;
        }
        LogUtil2.info(true, "LocalControl-LocalDeviceDataManager", "phoneAccountId is null");
        Random random = new SecureRandom();
        byte[] result = new byte[8];
        random.nextBytes(result);
        phoneAccountId = CommonLibUtil2.bytesToHex(result);
        DeviceStorage.saveString(FLAG_PHONE_ACCOUNT_ID_KEY, phoneAccountId);
        return phoneAccountId;
    }

    /**
     * 根据属性查询设备信息
     *
     * @param deviceId 设备Id
     * @return 设备信息
     */
    public DeviceLocalControlTable2 getDevice(String deviceId) {
        // An empty or null id returns null without taking the lock.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        synchronized (LOCK) {
            return deviceMap.get(deviceId);
        }
    }

    /**
     * 判断当前session info是否过期
     *
     * @param deviceId 设备ID
     * @return boolean true：还在有效期内 false：已经过期
     */
    public final boolean isSessionValid(String deviceId) {
        if (deviceId == null) {
            return false;
        }
        DeviceLocalControlTable2 deviceTable = getDevice(deviceId);

        if (deviceTable == null) {
            LogUtil2.warn(true, TAG, "current device no record");
            return false;
        }
        // handshakeFlag must be exactly 1; any other value, including the default 0, means no
        // session has been started.
        if (deviceTable.handshakeFlag != 1) {
            LogUtil2.warn(true, TAG, "current device need to start session.");
            return false;
        }
        // The expire time is subtracted from the current time. With a value from seven days ago
        // the difference is about 604,800,000 ms, which is above EXPIRED_TIME, so the session is
        // rejected. Exactly six days still passes, because the test is strictly greater.
        long expireTime = deviceTable.getExpireTime();
        // 超过有效期则需要重新握手交换session info
        if (System.currentTimeMillis() - expireTime > EXPIRED_TIME) {
            LogUtil2.warn(true, TAG, "current session info is expired.");
            return false;
        }
        return true;
    }

    /**
     * 判断当前是否已经获取authCode
     *
     * @param deviceId 设备ID
     * @return boolean true ：有authCode false：无authCode
     */
    public final boolean hasAuthCode(String deviceId) {
        if (deviceId == null) {
            return false;
        }
        DeviceLocalControlTable2 deviceTable = getDevice(deviceId);
        if (deviceTable == null) {
            LogUtil2.debug(true, TAG, "current device no record.");
            return false;
        }
        // Only authCodeFlag 2 counts as holding an auth code; every other value fails.
        if (deviceTable.authCodeFlag != 2) {
            LogUtil2.debug(true, TAG, "current device not have authCode");
            return false;
        }
        return true;
    }

    /**
     * 更新设备信息
     *
     * @param deviceTable 需要更新的目标信息table
     */
    public final void updateDevice(DeviceLocalControlTable2 deviceTable) {
        if (deviceTable == null) {
            LogUtil2.error(true, TAG, "updateLocalControlDevice deviceTable is null");
            return;
        }
        String deviceId = deviceTable.deviceId;

        synchronized (LOCK) {
            // A new id stores the passed object itself. A known id keeps the cached object and
            // merges the argument's fields into it, so anyone holding the cached record sees the
            // change.
            if (!deviceMap.containsKey(deviceId)) {
                deviceMap.put(deviceId, deviceTable);
            } else {
                copyDeviceFields(deviceTable, deviceMap.get(deviceId));
            }
        }
        // The merge finishes under LOCK before the task is queued, so the later save reads the
        // merged record through getDevice, not the argument.
        StorageTask storeTask = new StorageTask(deviceId);
        boolean offer = pendingQueue.offer(storeTask);
        if (!offer) {
            // 直接存储
            LogUtil2.debug(true, TAG, "update by direct");
            // Synchronous save on the calling thread when the queue refuses the task.
            LocalDeviceStorage.saveDevice(getDevice(deviceId));
        } else {
            // 线程池中存储
            LogUtil2.debug(true, TAG, "update by thread");
            // Each update submits the runnable once more. One run drains every task it reaches, so
            // later runs may find the queue empty and end after a single poll timeout.
            ThreadUtil.execute(storageRunnable);
        }
    }

    /**
     * 拷贝设备信息字段
     *
     * @param srcDevice 源设备
     * @param dstDevice 目标设备
     */
    private static void copyDeviceFields(DeviceLocalControlTable2 srcDevice,
                                         DeviceLocalControlTable2 dstDevice) {
        // If either record is null, the merge ends without changes.
        if (srcDevice == null || dstDevice == null) {
            LogUtil2.error(true, TAG, "copyLocalControlDevice srcDevice or dstDevice is null");
            return;
        }
        // 比较下deviceId是否一致
        if (!TextUtils.equals(srcDevice.deviceId, dstDevice.deviceId)) {
            // Records with different deviceIds are left unmerged, without a log.
            return;
        }
        // authCode
        if (!TextUtils.isEmpty(srcDevice.authCode)) {
            // Only meaningful values are merged: empty strings and zero numbers in srcDevice never
            // overwrite dstDevice, so a partial update cannot clear fields. For example, a src
            // handshakeFlag of 0 against a dst value of 1 leaves 1, while a src authCodeFlag of 2
            // sets dst to 2.
            dstDevice.authCode = srcDevice.authCode;
        }
        // 拷贝authCodeId
        if (!TextUtils.isEmpty(srcDevice.authCodeId)) {
            dstDevice.authCodeId = srcDevice.authCodeId;
        }
        // 拷贝deviceIp
        if (!TextUtils.isEmpty(srcDevice.deviceIp)) {
            dstDevice.deviceIp = srcDevice.deviceIp;
        }
        // 拷贝mobileAccountId
        if (!TextUtils.isEmpty(srcDevice.mobileAccountId)) {
            dstDevice.mobileAccountId = srcDevice.mobileAccountId;
        }
        // 拷贝sessionInfo
        if (!TextUtils.isEmpty(srcDevice.buildSessionInfo())) {
            // Session info is read with buildSessionInfo and written with setSessionInfo, not
            // through a plain field.
            dstDevice.setSessionInfo(srcDevice.buildSessionInfo());
        }
        // appReqNo
        if (srcDevice.appReqNo != 0) {
            // Request numbers follow the same zero-means-unset rule, so this merge can never reset
            // a counter to 0.
            dstDevice.appReqNo = srcDevice.appReqNo;
        }
        // deviceReqNo
        if (srcDevice.deviceReqNo != 0) {
            dstDevice.deviceReqNo = srcDevice.deviceReqNo;
        }
        // handshakeFlag
        if (srcDevice.handshakeFlag != 0) {
            dstDevice.handshakeFlag = srcDevice.handshakeFlag;
        }
        // authCodeFlag
        if (srcDevice.authCodeFlag != 0) {
            dstDevice.authCodeFlag = srcDevice.authCodeFlag;
        }
    }

    /**
     * 存储任务
     *
     */
    static final class StorageTask {
        String deviceId;

        /**
         * StorageRunnable treats 1 as save and 2 as remove; this constructor always sets 1.
         */
        int type;

        private StorageTask(String deviceId) {
            this.deviceId = deviceId;
            type = 1;
        }
    }

    /**
     * 存储线程
     *
     */
    public final class StorageRunnable implements Runnable {

        @Override
        public final void run() {
            StorageTask task;
            try {
                // Waits up to one second for a task and keeps draining until a poll times out, so
                // one run handles a burst of updates.
                task = pendingQueue.poll(1000L,
                        TimeUnit.MILLISECONDS);
                while (task != null) {
                    // 1：更新存储 2：删除存储
                    if (task.type == 1) {
                        // Saves whatever the cache holds now, not a snapshot from when the task
                        // was queued, so several tasks for one id all save the same latest record.
                        LocalDeviceStorage.saveDevice(getDevice(task.deviceId));
                    }
                    if (task.type == 2) {
                        LocalDeviceStorage.removeDevice(task.deviceId);
                    }
                    task = pendingQueue.poll(1000L,
                            TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException exception) {
                // An interrupt ends the drain; tasks still queued wait for the next run.
                LogUtil2.error(true, TAG, "mInternalStorageRun() Exception");
            }
        }
    }
}
