/*
 * Keeps an in-memory cache of per-device local-control records, keyed by device id and guarded by
 * the shared LOCK, and uses it to decide whether a device can be controlled locally. Records enter
 * through updateLocalControlDevice, from the session callback after a successful handshake reply
 * and from the auth-code callback after a cloud request. They leave through
 * removeLocalControlDevice or deleteUnUseLocalControlTable. Updates and removals change the cache
 * first and queue a DeviceOperation, which DbSyncTask, run on AppExecutor, later writes to the
 * database. Static helpers build the session request model and read or write values in internal
 * storage.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.localcontrol.LocalControlAuthCodeEntity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LocalControlManager {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance once
     * another thread has published it.
     */
    private static volatile LocalControlManager sInstance;
    public static final String TAG = LocalControlManager.class.getSimpleName();
    /**
     * One monitor guards singleton creation, both maps and the database writes in DbSyncTask; it
     * is public and static, so code outside this class can hold it too.
     */
    public static final Object LOCK = new Object();
    /**
     * isLocalControlAvailable reports the device unavailable, with errorCode 4, when this is 2.
     */
    private int sessionState;
    /**
     * Reason left by the last isLocalControlAvailable call; 0 means no failure was recorded.
     */
    private int errorCode;
    private List<String> operationTypes = new ArrayList<>(0);
    /**
     * Pending database writes for cache changes; DbSyncTask takes them one at a time.
     */
    private LinkedBlockingQueue<DeviceOperation> pendingQueue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
    /**
     * The same instance is submitted on every update or removal, and each run drains whatever is
     * queued at that moment.
     */
    private Runnable syncTask = new DbSyncTask();
    /**
     * Device id to id-and-IP entries from the last refreshDeviceMap call; the field is public, so
     * outside code can read it directly.
     */
    public Map<String, DeviceInfo2> deviceInfoMap = new HashMap<>(0);
    /**
     * Every read and write of this map inside the class holds LOCK, and
     * deleteUnUseLocalControlTable replaces the map object itself rather than editing it.
     */
    public Map<String, DeviceLocalControlTable> localControlTables = new HashMap<>(0);

    /**
     * Handles the handshake reply for one device: on success it builds a record with handShakeFlag
     * 2, the app and device request numbers and both serial numbers, and merges it into the cache.
     */
    public final class SessionCallback2 implements ResultCallback3 {
        private String mDeviceId;
        private int mDeviceReqNo;
        private String mSn;

        /**
         * The byte argument is ignored; it only gives this constructor a signature distinct from
         * the private one.
         */
        public SessionCallback2(String deviceId, int deviceReqNo, String sn, byte b) {
            this(deviceId, deviceReqNo, sn);
        }

        private SessionCallback2(String deviceId, int deviceReqNo, String sn) {
            this.mDeviceId = deviceId;
            this.mDeviceReqNo = deviceReqNo;
            this.mSn = sn;
        }

        @Override
        public final void onResult(int i, String str, @Nullable Object obj) {
            // Replies of any other type, including null, are dropped without logging.
            if (!(obj instanceof CoapSessionResponseEntityModel)) {
                return;
            }
            CoapSessionResponseEntityModel coapSessionResponseEntityModel = (CoapSessionResponseEntityModel) obj;
            // Only a converted error code of exactly 0 records the session; any other code leaves
            // the cache untouched.
            if (CommonUtils3.toIntOrMinValue(Integer.valueOf(coapSessionResponseEntityModel.getErrcode())) == 0) {
                long seq = coapSessionResponseEntityModel.getSeq();
                String sessionId = coapSessionResponseEntityModel.getSessionId();
                String serialNumber2 = coapSessionResponseEntityModel.getSerialNumber2();
                DeviceLocalControlTable deviceLocalControlTable = new DeviceLocalControlTable();
                deviceLocalControlTable.setDeviceId(this.mDeviceId);
                // The reply's long sequence number becomes the int app request number through
                // longToInt, while the device request number is the one given at construction.
                deviceLocalControlTable.setSessionAppReqNo(ObjectConverter.longToInt(seq));
                deviceLocalControlTable.setSessionDeviceReqNo(this.mDeviceReqNo);
                deviceLocalControlTable.setSessionId(sessionId);
                deviceLocalControlTable.setSn1(this.mSn);
                deviceLocalControlTable.setSn2(serialNumber2);
                // Flag 2 is the value isHandShaked requires, so this merge is what marks the
                // device as handshaken.
                deviceLocalControlTable.setHandShakeFlag(2);
                // Merged rather than stored directly, so an auth code already cached for the
                // device is kept, because the merge skips empty and zero fields.
                LocalControlManager.this.updateLocalControlDevice(deviceLocalControlTable);
            }
        }
    }

    /**
     * Handles the cloud reply to the auth-code request that updateAuthCode made for deviceIdList:
     * devices that receive a code are updated, and requested devices left without one are removed
     * from the cache.
     */
    final class AuthCodeRequestCallback implements RequestCallback {
        private List<String> deviceIdList;

        AuthCodeRequestCallback(List list, byte b) {
            this(list);
        }

        private AuthCodeRequestCallback(List<String> list) {
            this.deviceIdList = list;
        }

        @Override
        public final void onRequestSuccess(int i, Object obj) {
            // A null reply or id list stops here without removing any device.
            if (obj == null || this.deviceIdList == null) {
                Logger.error(false, LocalControlManager.TAG, "onRequestSuccess response or mDeviceIdList is null");
                return;
            }
            // The reply text is parsed as a JSON array of auth-code entries; a null or empty
            // result returns early, so no device is removed in that case either.
            List<LocalControlAuthCodeEntity> parseArray = JsonUtil2.parseArray(obj.toString(), LocalControlAuthCodeEntity.class);
            if (parseArray == null || parseArray.isEmpty()) {
                return;
            }
            // Working copy of the requested ids; ids that receive a code are struck out, and the
            // rest are removed at the end. Example: requesting A, B and C with codes returned for
            // A and C removes only B.
            ArrayList<String> arrayList = new ArrayList<>(this.deviceIdList);
            for (LocalControlAuthCodeEntity localControlAuthCodeEntity : parseArray) {
                if (localControlAuthCodeEntity != null) {
                    DeviceLocalControlTable localControlTable = LocalControlManager.this.getLocalControlTable(localControlAuthCodeEntity.getDevID());
                    // z starts true and turns false only when a cached record exists to take the
                    // code.
                    boolean z = true;
                    if (localControlAuthCodeEntity == null) {
                        Logger.error(false, LocalControlManager.TAG, "updateAuthCode authCodeEntity is null:");
                    } else if (localControlTable == null) {
                        Object maskedDevId;
                        try {
                            Object[] args = {localControlAuthCodeEntity.getDevID()};
                            // Before it is logged, the device id is passed through the
                            // fuzzyHalfData helper, which is looked up by reflection.
                            maskedDevId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps the helper's own exception, so its cause is thrown
                            // when present; a failure with no cause is thrown as it is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(th);
                        }
                        Logger.error(false, LocalControlManager.TAG, "updateAuthCode table is null:", maskedDevId);
                    } else {
                        localControlTable.setAuthCode(localControlAuthCodeEntity.getAuthCode());
                        localControlTable.setAuthCodeId(localControlAuthCodeEntity.getAuthCodeID());
                        // Flag 2 is what isAuthCodeReady checks for.
                        localControlTable.setAuthCodeFlag(2);
                        z = false;
                    }
                    if (!z) {
                        // The cached object itself is passed in, so the merge copies it onto
                        // itself; what this call adds is the queued opType 1 database save.
                        LocalControlManager.this.updateLocalControlDevice(localControlTable);
                        arrayList.remove(localControlAuthCodeEntity.getDevID());
                    }
                }
            }
            // Ids that got no usable code are dropped from the cache and queued for row deletion,
            // so isLocalControlAvailable then reports errorCode 1 for them.
            for (String deviceId : arrayList) {
                LocalControlManager.this.removeLocalControlDevice(deviceId);
            }
        }

        @Override
        public final void onRequestFailure(int i, Object obj) {
            // As on success, a null reply or id list returns before any removal.
            if (obj == null || this.deviceIdList == null) {
                Logger.error(false, LocalControlManager.TAG, "onRequestFailure response or mDeviceIdList is null");
                return;
            }
            String responseText = "".concat(String.valueOf(obj));
            try {
                Object[] args = {responseText};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            // On failure every requested device is removed, so none passes isAuthCodeReady until a
            // record carrying an auth code is stored for it again.
            for (String str2 : this.deviceIdList) {
                LocalControlManager.this.removeLocalControlDevice(str2);
            }
        }
    }

    /**
     * opType 1 saves the cached table for mDeviceId; opType 2 deletes its row and saves again a
     * table cached for it since.
     */
    static final class DeviceOperation {
        String mDeviceId;
        int opType;

        private DeviceOperation(int opType, String deviceId) {
            this.mDeviceId = deviceId;
            this.opType = opType;
        }

        DeviceOperation(int opType, String deviceId, byte b) {
            this(opType, deviceId);
        }
    }

    /**
     * Applies queued cache changes to the database, holding LOCK for each write so the cached
     * record cannot change while it is being saved.
     */
    public final class DbSyncTask implements Runnable {
        @Override
        public final void run() {
            try {
                // Drains queued operations until none arrives within a second.
                while (true) {
                    DeviceOperation deviceOperation = LocalControlManager.this.pendingQueue.poll(1000L, TimeUnit.MILLISECONDS);
                    if (deviceOperation == null) {
                        // A timeout ends the run; the next update or removal submits the task
                        // again.
                        return;
                    }
                    if (deviceOperation.opType == 1) {
                        synchronized (LocalControlManager.LOCK) {
                            // The record is read from the cache at write time, so several updates
                            // queued for one id each save its latest state, and an id removed
                            // since then yields null here.
                            LocalControlManager.saveLocalControlInfo(LocalControlManager.this.localControlTables.get(deviceOperation.mDeviceId));
                        }
                    }
                    if (deviceOperation.opType == 2) {
                        synchronized (LocalControlManager.LOCK) {
                            LocalControlManager.deleteLocalControl(deviceOperation.mDeviceId);
                            LocalControlManager.saveLocalControlInfo(LocalControlManager.this.localControlTables.get(deviceOperation.mDeviceId));
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt during the wait ends this run; operations still queued are handled
                // by the next submission.
                Logger.error(true, LocalControlManager.TAG, "mInternalStorageRun() Exception");
            }
        }
    }

    private LocalControlManager() {
        this.operationTypes.add("update");
        this.operationTypes.add("timer");
        this.operationTypes.add("delay");
        this.operationTypes.add("diagnose");
    }

    /**
     * The unlocked first check avoids taking LOCK once the instance exists, and the second check
     * inside LOCK stops two racing threads from each building an instance.
     */
    public static LocalControlManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LocalControlManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the replacement map outside LOCK, keyed by devId, and only swaps it in under the
     * lock; null entries are skipped, a later entry with the same devId replaces an earlier one,
     * and a null list throws NullPointerException.
     */
    public final void refreshDeviceMap(List<DeviceInfo3> list) {
        Map<String, DeviceInfo2> hashMap = new HashMap<>(0);
        for (DeviceInfo3 deviceInfo3 : list) {
            if (deviceInfo3 != null) {
                DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                deviceInfo2.devId = deviceInfo3.devId;
                deviceInfo2.ip = deviceInfo3.ip;
                hashMap.put(deviceInfo2.devId, deviceInfo2);
            }
        }
        synchronized (LOCK) {
            // The old map is cleared before the swap, so a caller still holding it through the
            // public field sees it empty rather than stale.
            this.deviceInfoMap.clear();
            this.deviceInfoMap = hashMap;
        }
        Integer.valueOf(hashMap.size());
    }

    /**
     * Checks run in order, stopping at the first failure, which leaves its code in errorCode:
     * feature switch, handshake flag, auth-code flag, then session state. Example: a cached record
     * with handShakeFlag 2 and authCodeFlag 0 returns false with errorCode 5, and both flags at 2
     * with sessionState 0 return true.
     */
    public final boolean isLocalControlAvailable(String str) {
        // Reset first so that a true result, or a false one caused by the feature switch or a null
        // id, leaves errorCode 0.
        this.errorCode = 0;
        if (!CustCommUtil.isFeatureSupported("localControl")) {
            return false;
        }
        if (!isHandShaked(str)) {
            return false;
        }
        if (!isAuthCodeReady(str)) {
            return false;
        }
        if (this.sessionState != 2) {
            return true;
        }
        this.errorCode = 4;
        return false;
    }

    /**
     * A null id fails without setting errorCode; a missing record gives 1, and a handshake flag
     * other than 2 gives 2.
     */
    private boolean isHandShaked(String str) {
        if (str == null) {
            return false;
        }
        DeviceLocalControlTable localControlTable = getLocalControlTable(str);
        if (localControlTable == null) {
            this.errorCode = 1;
            return false;
        } else if (localControlTable.getHandShakeFlag() != 2) {
            this.errorCode = 2;
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks the record up again under LOCK, so it can differ from the one isHandShaked saw if the
     * cache changed in between; a flag other than 2 gives errorCode 5.
     */
    private boolean isAuthCodeReady(String str) {
        if (str == null) {
            return false;
        }
        DeviceLocalControlTable localControlTable = getLocalControlTable(str);
        if (localControlTable == null) {
            this.errorCode = 1;
            return false;
        } else if (localControlTable.getAuthCodeFlag() != 2) {
            this.errorCode = 5;
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the cached object itself, so changes a caller makes to it skip the merge rules and
     * the database queue.
     */
    public final DeviceLocalControlTable getLocalControlTable(String str) {
        DeviceLocalControlTable deviceLocalControlTable;
        synchronized (LOCK) {
            deviceLocalControlTable = this.localControlTables.get(str);
        }
        return deviceLocalControlTable;
    }

    /**
     * The first table for an id is stored as given. Later ones only overwrite authCode,
     * authCodeId, deviceIp, mobileAccountId, sessionInfo, sessionId, Sn1 and Sn2 when non-empty,
     * and the request numbers and flags when non-zero, so none can be reset to empty or 0 here.
     * Example: a cached table with handShakeFlag 2 merged with one holding authCodeFlag 2 and
     * handShakeFlag 0 ends with both flags at 2.
     */
    public final void updateLocalControlDevice(DeviceLocalControlTable deviceLocalControlTable) {
        // A null record is logged and dropped, with nothing cached or queued.
        if (deviceLocalControlTable == null) {
            Logger.error(true, TAG, "updateLocalControlDevice deviceTable is null");
            return;
        }
        synchronized (LOCK) {
            String deviceId = deviceLocalControlTable.getDeviceId();
            // HashMap accepts a null key, so a record with no device id is cached and queued under
            // null.
            if (!this.localControlTables.containsKey(deviceId)) {
                this.localControlTables.put(deviceId, deviceLocalControlTable);
            } else {
                DeviceLocalControlTable localControlTable = this.localControlTables.get(deviceId);
                if (deviceLocalControlTable == null || localControlTable == null) {
                    Logger.error(true, TAG, "copyLocalControlDevice srcDevice or dstDevice is null");
                } else if (TextUtils.equals(deviceLocalControlTable.getDeviceId(), localControlTable.getDeviceId())) {
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getAuthCode())) {
                        localControlTable.setAuthCode(deviceLocalControlTable.getAuthCode());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getAuthCodeId())) {
                        localControlTable.setAuthCodeId(deviceLocalControlTable.getAuthCodeId());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getDeviceIp())) {
                        localControlTable.setDeviceIp(deviceLocalControlTable.getDeviceIp());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getMobileAccountId())) {
                        localControlTable.setMobileAccountId(deviceLocalControlTable.getMobileAccountId());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getSessionInfo())) {
                        localControlTable.setSessionInfo(deviceLocalControlTable.getSessionInfo());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getSessionId())) {
                        localControlTable.setSessionId(deviceLocalControlTable.getSessionId());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getSn1())) {
                        localControlTable.setSn1(deviceLocalControlTable.getSn1());
                    }
                    if (!TextUtils.isEmpty(deviceLocalControlTable.getSn2())) {
                        localControlTable.setSn2(deviceLocalControlTable.getSn2());
                    }
                    if (deviceLocalControlTable.getSessionAppReqNo() != 0) {
                        localControlTable.setSessionAppReqNo(deviceLocalControlTable.getSessionAppReqNo());
                    }
                    if (deviceLocalControlTable.getSessionDeviceReqNo() != 0) {
                        localControlTable.setSessionDeviceReqNo(deviceLocalControlTable.getSessionDeviceReqNo());
                    }
                    if (deviceLocalControlTable.getHandShakeFlag() != 0) {
                        localControlTable.setHandShakeFlag(deviceLocalControlTable.getHandShakeFlag());
                    }
                    if (deviceLocalControlTable.getAuthCodeFlag() != 0) {
                        localControlTable.setAuthCodeFlag(deviceLocalControlTable.getAuthCodeFlag());
                    }
                }
            }
            // Queued while LOCK is still held, and DbSyncTask takes LOCK before each save, so it
            // cannot write this id until the merge above has finished.
            DeviceOperation deviceOperation = new DeviceOperation(1, deviceId, (byte) 0);
            // offer fails only when Integer.MAX_VALUE items are pending; in that case the record
            // is written synchronously, still under LOCK.
            if (!this.pendingQueue.offer(deviceOperation)) {
                DeviceLocalControlTableManager.updateLocalControlInfo(this.localControlTables.get(deviceId));
            } else {
                AppExecutor.getInstance();
                // The task is submitted after each queued item; a run that finds the queue already
                // emptied by an earlier run waits one second and ends.
                AppExecutor.execute(this.syncTask);
            }
        }
    }

    /**
     * Builds the handshake request with type 1, modeSupport 3, a first serial number made from
     * random bytes by a helper found through reflection, a random seq, and the phone account id as
     * uuid.
     */
    public static CoapSessionInterfaceEntityModel buildCoapSessionModel() {
        byte[] randomSn = AesCryptUtils.generateRandmonSn();
        String serialNumber1;
        try {
            Object[] args = {randomSn};
            serialNumber1 = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0197", byte[].class).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        // nextInt(32767) yields 0 to 32766, so the seq always fits in a signed 16-bit value.
        int nextInt = new SecureRandom().nextInt(32767);
        CoapSessionInterfaceEntityModel coapSessionInterfaceEntityModel = new CoapSessionInterfaceEntityModel();
        coapSessionInterfaceEntityModel.setType(1);
        coapSessionInterfaceEntityModel.setModeSupport(3);
        coapSessionInterfaceEntityModel.setSerialNumber1(serialNumber1);
        coapSessionInterfaceEntityModel.setSeq(nextInt);
        // On first use this can create and persist a new account id; see getPhoneAccountId.
        coapSessionInterfaceEntityModel.setUuid(getPhoneAccountId());
        return coapSessionInterfaceEntityModel;
    }

    /**
     * Static synchronized so that two first-time callers cannot each generate and store a
     * different id; it locks the class object, not LOCK.
     */
    public static synchronized String getPhoneAccountId() {
        String internalStorage = DataBaseApi.getInternalStorage("phoneAccountID");
        if (!TextUtils.isEmpty(internalStorage)) {
            return internalStorage;
        }
        Object[] logParts = {"phoneAccountId is null "};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // When nothing is stored, 8 random bytes are turned into a string by the same reflective
        // helper used for the session serial number, then saved and returned; later calls read
        // back the saved value.
        Random secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[8];
        secureRandom.nextBytes(randomBytes);
        String accountId;
        try {
            Object[] args = {randomBytes};
            accountId = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0197", byte[].class).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        DataBaseApi.setInternalStorage("phoneAccountID", accountId);
        return accountId;
    }

    /**
     * Returns 0 when nothing is stored or the stored text is not a valid long; a parse failure is
     * logged.
     */
    public static long getSavedDiscoverTime() {
        String internalStorage = DataBaseApi.getInternalStorage("saved_discover_time");
        long j = 0;
        if (!TextUtils.isEmpty(internalStorage)) {
            try {
                j = Long.parseLong(internalStorage);
            } catch (NumberFormatException e) {
                Logger.error(true, TAG, "NumberFormatException");
            }
        }
        return j;
    }

    /**
     * String.valueOf on a null Long stores the text "null", which getSavedDiscoverTime cannot
     * parse and so reads as 0.
     */
    public static void setSavedDiscoverTime(Long l) {
        DataBaseApi.setInternalStorage("saved_discover_time", String.valueOf(l));
    }

    public static String getSavedWifiSsid() {
        return DataBaseApi.getInternalStorage("saved_wifi_ssid");
    }

    public static void setSavedWifiSsid(String str) {
        DataBaseApi.setInternalStorage("saved_wifi_ssid", str);
    }

    public static String getSavedWifiIp() {
        return DataBaseApi.getInternalStorage("saved_wifi_ip");
    }

    public static void setSavedWifiIp(String str) {
        DataBaseApi.setInternalStorage("saved_wifi_ip", str);
    }

    /**
     * Empty, null or uncached ids do nothing and queue nothing. Otherwise the record leaves the
     * cache at once, and an opType 2 operation, or a direct delete when the queue is full, removes
     * its row.
     */
    public final void removeLocalControlDevice(String str) {
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(str) && this.localControlTables.containsKey(str)) {
                this.localControlTables.remove(str);
                DeviceOperation deviceOperation = new DeviceOperation(2, str, (byte) 0);
                if (!this.pendingQueue.offer(deviceOperation)) {
                    DeviceLocalControlTableManager.deleteLocalControl(str);
                } else {
                    AppExecutor.getInstance();
                    AppExecutor.execute(this.syncTask);
                }
            }
        }
    }

    /**
     * Static wrappers that DbSyncTask calls while holding LOCK.
     */
    public static void saveLocalControlInfo(DeviceLocalControlTable deviceLocalControlTable) {
        DeviceLocalControlTableManager.updateLocalControlInfo(deviceLocalControlTable);
    }

    public static void deleteLocalControl(String str) {
        DeviceLocalControlTableManager.deleteLocalControl(str);
    }

    /**
     * Keeps only the cached records whose id appears in list, swapping in a new map under LOCK. It
     * then passes the same list to the table manager outside the lock and without the queue, so
     * this can run alongside DbSyncTask writes. Example: a cache of A, B and C with list [A, C]
     * keeps A and C.
     */
    public final void deleteUnUseLocalControlTable(List<String> list) {
        Map hashMap = new HashMap(0);
        synchronized (LOCK) {
            for (Map.Entry<String, DeviceLocalControlTable> entry : this.localControlTables.entrySet()) {
                if (entry == null) {
                    Logger.error(true, TAG, "deleteUnUseLocalControlTable entry is null");
                    return;
                }
                String key = entry.getKey();
                // The inner loop stops at the first match, so duplicate ids in list do not matter;
                // a null list throws NullPointerException.
                for (String str : list) {
                    if (TextUtils.equals(key, str)) {
                        hashMap.put(key, entry.getValue());
                        break;
                    }
                }
            }
            // Clearing the old map first leaves any earlier reference to it empty.
            this.localControlTables.clear();
            this.localControlTables = hashMap;
        }
        DeviceLocalControlTableManager.deleteUnUseLocalControlTable(list);
    }

    /**
     * Posts the ids as a JSON body under "devIds" to the auth-code path on the cloud host from
     * IotHostManager, and the reply reaches AuthCodeRequestCallback with the same list. An empty
     * list is logged and nothing is sent; a null list throws NullPointerException.
     */
    public final void updateAuthCode(List<String> list) {
        if (list.isEmpty()) {
            Logger.error(true, TAG, "updateAuthCode deviceIdList is null");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("devIds", list);
        CloudHttpClient.postJsonRequest(new StringBuilder(IotHostManager.getInstance().getCloudUrl()).append("/home-manager/v1/homes/devices/authcode").toString(), jSONObject, new AuthCodeRequestCallback(list, (byte) 0));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
