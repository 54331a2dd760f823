/*
 * Keeps device PINs, each paired with a device id, in an in-memory map keyed by a hash index. The
 * map is backed by a local table and kept in step with cloud assets of type "devPin".
 * getDevicePinFromDatabase fills the map by decrypting each stored row, and the two getters read
 * it under mMapLock. updateDevicePinFromCloudRetry fetches the cloud assets and snapshots the map;
 * updateDevicePinAll then compares both sides, posts and deletes cloud entries, inserts or updates
 * table rows, and reloads the map. Local and cloud values are both encrypted "deviceId:pin"
 * strings under different schemes, so moving a value between them means decrypting with one scheme
 * and encrypting with the other.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevicePinManager {
    public static final String TAG = DevicePinManager.class.getSimpleName();
    /**
     * Guards only the creation of the singleton in getInstance.
     */
    private static final Object CLASS_LOCK = new Object();
    /**
     * volatile so that the unlocked first check in getInstance sees a fully constructed instance
     * once another thread has published it.
     */
    private static volatile DevicePinManager sInstance;
    /**
     * Within this class it is only written, set to false by clearDevicePinData under mFlagLock.
     */
    public boolean mLoaded = false;
    /**
     * Every read and write of mDevicePinMap here happens while holding this lock.
     */
    public final Object mMapLock = new Object();
    public final Object mFlagLock = new Object();
    /**
     * Keys are hash indexes: the table's hash index column, which is also the key of the matching
     * cloud asset. Values hold the decrypted device id and PIN.
     */
    public Map<String, DevicePinEntry> mDevicePinMap = new HashMap();

    /**
     * Decrypted pair from one table row. A non-zero mUploadFlag makes the cloud value win a
     * conflict in updateDevicePinAll, and every row written through getDevicePinList carries flag
     * 1.
     */
    public static final class DevicePinEntry {
        String mDevicePin;
        String deviceId;
        int mUploadFlag;

        public DevicePinEntry(String devicePin, String deviceId, int uploadFlag) {
            this.mDevicePin = devicePin;
            this.deviceId = deviceId;
            this.mUploadFlag = uploadFlag;
        }
    }

    private DevicePinManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from each creating one.
     */
    public static DevicePinManager getInstance() {
        if (sInstance == null) {
            synchronized (CLASS_LOCK) {
                if (sInstance == null) {
                    sInstance = new DevicePinManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Empties the map and resets the flag under their own locks. The table is left as it is, so a
     * later getDevicePinFromDatabase or cloud sync can fill the map again.
     */
    public final void clearDevicePinData() {
        Object[] logArgs = {"clearDevicePinData"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        synchronized (this.mMapLock) {
            this.mDevicePinMap.clear();
        }
        synchronized (this.mFlagLock) {
            this.mLoaded = false;
        }
    }

    /**
     * Hashes the caller's key with getHashIndex and looks up that index. It returns "" for an
     * empty key, a failed hash or no entry, so callers cannot tell these cases apart.
     */
    public final String getDevicePinByKey(String hashKey) {
        if (TextUtils.isEmpty(hashKey)) {
            return "";
        }
        String hashIndex = getHashIndex(hashKey);
        if (TextUtils.isEmpty(hashIndex)) {
            Logger.printError(true, TAG, "getDevicePinByKey hashIndex is null");
            return "";
        }
        // The helper class is resolved at runtime and its method called through reflection.
        Object fuzzyHashIndex;
        try {
            fuzzyHashIndex = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{hashIndex});
        } catch (Throwable e) {
            // The reflective invoke wraps the helper's own exception in an
            // InvocationTargetException; unwrapping getCause and rethrowing lets the real
            // exception reach the caller unchecked.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The fuzzyData result is logged in place of the raw hash index.
        Object[] logArgs = {"getDevicePinByKey hashIndex ", fuzzyHashIndex};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        synchronized (this.mMapLock) {
            DevicePinEntry devicePinEntry = this.mDevicePinMap.get(hashIndex);
            if (devicePinEntry == null) {
                return "";
            }
            return devicePinEntry.mDevicePin;
        }
    }

    /**
     * Unlike getDevicePinByKey there is no hash lookup: it scans every entry and returns the PIN
     * of the first whose deviceId matches. With duplicate device ids the HashMap's iteration order
     * decides which one wins.
     */
    public final String getDevicePinByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        Object fuzzyDeviceId;
        try {
            fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{deviceId});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Object[] logArgs = {"getDevicePinByDeviceId ", fuzzyDeviceId};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        synchronized (this.mMapLock) {
            for (Map.Entry<String, DevicePinEntry> entry : this.mDevicePinMap.entrySet()) {
                DevicePinEntry devicePinEntry = entry.getValue();
                if (devicePinEntry != null && deviceId.equals(devicePinEntry.deviceId)) {
                    // The fuzzyData form of the PIN is logged; the plain PIN is only returned.
                    Object fuzzyPin;
                    try {
                        fuzzyPin = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class)
                                .invoke(null, new Object[]{devicePinEntry.mDevicePin});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    Object[] successArgs = {"getDevicePinByDeviceId success ", fuzzyPin};
                    Logger.writeLog(TAG, Logger.joinArgs(successArgs, "|"));
                    Logger.writeLogFile(TAG, successArgs);
                    return devicePinEntry.mDevicePin;
                }
            }
            return "";
        }
    }

    /**
     * Reconciles cloud assets with a snapshot of the local map and consumes tempMap as it goes.
     * Matched keys are removed, so afterwards tempMap holds only the entries that exist locally
     * but not in the cloud.
     */
    private void updateDevicePinAll(List<AssetEntity> assetEntityList, Map<String, DevicePinEntry> tempMap) {
        List<AssetEntity> cloudDeleteList = new ArrayList<>();
        List<AssetEntity> databaseAddList = new ArrayList<>();
        List<AssetEntity> databaseUpdateList = new ArrayList<>();
        int assetEntitySize = assetEntityList.size();
        Logger.debug(true, TAG, "updateDevicePinAll size:", Integer.valueOf(assetEntitySize), ", local size:", Integer.valueOf(tempMap.size()));
        for (int i = 0; i < assetEntitySize; i++) {
            AssetEntity assetEntity = assetEntityList.get(i);
            if (assetEntity != null) {
                // A cloud asset's key is compared directly with the local hash index.
                DevicePinEntry devicePinEntry = tempMap.get(assetEntity.getKey());
                if (devicePinEntry == null) {
                    // A cloud-only asset is inserted into the table; getDevicePinList converts its
                    // value to local encryption later.
                    databaseAddList.add(assetEntity);
                } else {
                    tempMap.remove(assetEntity.getKey());
                    String cloudValue = decryptCloud(assetEntity.getValue());
                    // The default of 1 (local wins) also covers a cloud value that fails to
                    // decrypt or does not split into exactly two parts.
                    int dealType = 1;
                    if (!TextUtils.isEmpty(cloudValue)) {
                        // Cloud value has the form "deviceId:pin".
                        String[] splitArray = cloudValue.split(":");
                        // For example, "dev1:1234" gives ["dev1", "1234"] and is compared, while
                        // "dev1:12:34" gives three parts and keeps dealType 1.
                        if (splitArray.length == 2) {
                            if (splitArray[0].equals(devicePinEntry.deviceId) &&
                                    splitArray[1].equals(devicePinEntry.mDevicePin)) {
                                dealType = 0;
                            } else if (devicePinEntry.mUploadFlag != 0) {
                                dealType = 2;
                            } else {
                                dealType = 1;
                            }
                            // Clearing the slots drops the array's references to the decrypted
                            // strings.
                            splitArray[1] = null;
                            splitArray[0] = null;
                        }
                    }
                    Logger.debug(true, TAG, "compareDevicePinData ", Integer.valueOf(dealType));
                    // For 1, the local entry is re-encrypted for the cloud, written to the table,
                    // and queued to be deleted and then posted again. For 2, the cloud asset goes
                    // to the table unchanged. For 0, nothing happens.
                    if (dealType == 1) {
                        AssetEntity entry = buildAssetEntity(assetEntity.getKey(), devicePinEntry);
                        if (entry != null) {
                            databaseUpdateList.add(entry);
                            cloudDeleteList.add(entry);
                        }
                    } else if (dealType == 2) {
                        databaseUpdateList.add(assetEntity);
                    }
                }
            }
        }
        // Entries left in tempMap exist only locally; each is posted to the cloud and also
        // rewritten through batchUpdate, which sets its flag to 1.
        List<AssetEntity> uploadList = new ArrayList<>();
        for (Map.Entry<String, DevicePinEntry> tempEntry : tempMap.entrySet()) {
            AssetEntity assetEntity2 = buildAssetEntity(tempEntry.getKey(), tempEntry.getValue());
            if (assetEntity2 != null) {
                uploadList.add(assetEntity2);
                databaseUpdateList.add(assetEntity2);
            }
        }
        Logger.debug(true, TAG, "uploadToCloud");
        addToCloud(uploadList);
        if (!cloudDeleteList.isEmpty()) {
            Logger.debug(true, TAG, "updateToCloud size:", Integer.valueOf(cloudDeleteList.size()));
            // deleteFromCloud removes items from its first list one by one, so it gets a copy; the
            // original list is posted again once the last delete has finished.
            deleteFromCloud(new ArrayList<>(cloudDeleteList), cloudDeleteList);
        }
        Logger.debug(true, TAG, "saveToDatabase");
        Logger.debug(true, TAG, "addToDatabase size:", Integer.valueOf(databaseAddList.size()));
        // Rows whose value cannot be decrypted or re-encrypted are dropped here and never reach
        // the table.
        List<DevicePinTable> addList = getDevicePinList(databaseAddList);
        if (!addList.isEmpty()) {
            DevicePinTableManager.batchInsert(addList);
        }
        Logger.debug(true, TAG, "updateToDatabase size:", Integer.valueOf(databaseUpdateList.size()));
        List<DevicePinTable> updateList = getDevicePinList(databaseUpdateList);
        if (!updateList.isEmpty()) {
            DevicePinTableManager.batchUpdate(updateList);
        }
        // The map is rebuilt from the table just written. The cloud requests started above run
        // through callbacks and are not awaited.
        getDevicePinFromDatabase();
    }

    /**
     * With a null or empty table it returns without touching the map. Otherwise it clears the map
     * and rebuilds it, skipping rows that fail to decrypt or split.
     */
    public final void getDevicePinFromDatabase() {
        List<DevicePinTable> entityList = DevicePinTableManager.getAllDevicePin();
        if (entityList == null || entityList.isEmpty()) {
            Object[] logArgs = {"getDevicePinFromDatabase database no data"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            return;
        }
        int dbSize = entityList.size();
        Object[] sizeArgs = {"getDevicePinFromDatabase database size:", Integer.valueOf(dbSize)};
        Logger.writeLog(TAG, Logger.joinArgs(sizeArgs, "|"));
        Logger.writeLogFile(TAG, sizeArgs);
        synchronized (this.mMapLock) {
            this.mDevicePinMap.clear();
            for (int i = 0; i < dbSize; i++) {
                DevicePinTable devicePinTable = entityList.get(i);
                if (devicePinTable != null) {
                    String encryptData = devicePinTable.getPinValue();
                    int uploadFlag = devicePinTable.getUploadFlag();
                    String decryptData = decryptLocal(encryptData);
                    DevicePinEntry entry = null;
                    if (TextUtils.isEmpty(decryptData)) {
                        entry = null;
                    } else {
                        // String.split drops trailing empty strings, so a value such as "dev1:"
                        // gives one part and is rejected like a value with three parts.
                        String[] splitArray = decryptData.split(":");
                        if (splitArray.length != 2) {
                            Logger.printError(true, TAG, "getEntity splitArray fail");
                            entry = null;
                        } else {
                            // The first part is the device id and the second is the PIN; the
                            // upload flag is copied from the row.
                            DevicePinEntry devicePinEntry = new DevicePinEntry(splitArray[1], splitArray[0], uploadFlag);
                            splitArray[1] = null;
                            splitArray[0] = null;
                            entry = devicePinEntry;
                        }
                    }
                    if (entry != null) {
                        // If two rows share a hash index, the later one overwrites the earlier.
                        this.mDevicePinMap.put(devicePinTable.getHashIndex(), entry);
                    }
                }
            }
            Object[] mapArgs = {"getDevicePinFromDatabase map size:", Integer.valueOf(this.mDevicePinMap.size())};
            Logger.writeLog(TAG, Logger.joinArgs(mapArgs, "|"));
            Logger.writeLogFile(TAG, mapArgs);
        }
    }

    /**
     * Joins deviceId and PIN as "deviceId:pin" and encrypts the result for the cloud. It returns
     * null when encryption yields nothing, and every caller skips null results.
     */
    private static AssetEntity buildAssetEntity(String sn, DevicePinEntry value) {
        String str = value.deviceId + ":" + value.mDevicePin;
        String assetValue = encryptCloud(str);
        if (TextUtils.isEmpty(assetValue)) {
            Logger.printError(true, TAG, "getAssetEntity encrypt fail");
            return null;
        }
        AssetEntity assetEntity = new AssetEntity();
        assetEntity.setKey(sn);
        assetEntity.setValue(assetValue);
        assetEntity.setType("devPin");
        return assetEntity;
    }

    /**
     * Each non-200 status, or each failure callback, asks again with retry - 1, so a call with 3
     * makes at most three requests. Zero or less ends at once without a request.
     */
    public final void updateDevicePinFromCloudRetry(int retry) {
        if (retry <= 0) {
            Object[] logArgs = {"updateDevicePinFromCloudRetry finish "};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            return;
        }
        CloudConfig.getInstance();
        CloudConfig.getAssetsFromCloud("devPin", null, new RequestCallback() {
            // Only a non-200 status retries. A non-String response or a failed parse ends this
            // attempt without retrying.
            @Override
            public final void onRequestSuccess(int status, Object response) {
                Object[] statusArgs = {"updateDevicePinFromCloudRetry status ", Integer.valueOf(status)};
                Logger.writeLog(DevicePinManager.TAG, Logger.joinArgs(statusArgs, "|"));
                Logger.writeLogFile(DevicePinManager.TAG, statusArgs);
                if (status != 200) {
                    DevicePinManager.this.updateDevicePinFromCloudRetry(retry - 1);
                    return;
                }
                Map<String, DevicePinEntry> tempMap;
                if (!(response instanceof String)) {
                    Logger.printLog(true, DevicePinManager.TAG, "onRequestSuccess response error");
                    return;
                }
                List<AssetEntity> assetEntityList = JsonUtil2.parseArray((String) response, AssetEntity.class);
                if (assetEntityList == null) {
                    Logger.printError(true, DevicePinManager.TAG, "processAssetsFromCloud assetList is null");
                    return;
                }
                // An empty map, as after clearDevicePinData, is first reloaded from the table.
                // Taking mMapLock again inside getDevicePinFromDatabase works because Java
                // monitors are reentrant.
                synchronized (DevicePinManager.this.mMapLock) {
                    if (DevicePinManager.this.mDevicePinMap.isEmpty()) {
                        Object[] reloadArgs = {"processAssetsFromCloud reload database"};
                        Logger.writeLog(DevicePinManager.TAG, Logger.joinArgs(reloadArgs, "|"));
                        Logger.writeLogFile(DevicePinManager.TAG, reloadArgs);
                        DevicePinManager.this.getDevicePinFromDatabase();
                    }
                    // The copy lets updateDevicePinAll run outside the lock and remove entries
                    // without touching the live map.
                    tempMap = new HashMap<>(DevicePinManager.this.mDevicePinMap);
                }
                DevicePinManager.this.updateDevicePinAll(assetEntityList, tempMap);
            }

            @Override
            public final void onRequestFailure(int status, Object response) {
                Object[] failureArgs = {"updateDevicePinFromCloudRetry failure status ", Integer.valueOf(status)};
                Logger.writeLog(DevicePinManager.TAG, Logger.joinArgs(failureArgs, "|"));
                Logger.writeLogFile(DevicePinManager.TAG, failureArgs);
                DevicePinManager.this.updateDevicePinFromCloudRetry(retry - 1);
            }
        });
    }

    /**
     * Posts the list in one request; the callbacks only log, so a failed post is not retried here.
     */
    private void addToCloud(List<AssetEntity> assetEntityList) {
        if (assetEntityList.isEmpty()) {
            return;
        }
        Object[] logArgs = {"addToCloud size:", Integer.valueOf(assetEntityList.size())};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        CloudConfig.getInstance();
        CloudConfig.postAssetsToCloud(assetEntityList, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int status, Object response) {
                Object[] successArgs = {"addToCloud onRequestSuccess status ", Integer.valueOf(status)};
                Logger.writeLog(DevicePinManager.TAG, Logger.joinArgs(successArgs, "|"));
                Logger.writeLogFile(DevicePinManager.TAG, successArgs);
            }

            @Override
            public final void onRequestFailure(int status, Object response) {
                Logger.printError(true, DevicePinManager.TAG, "addToCloud onRequestFailure status ", Integer.valueOf(status));
            }
        });
    }

    /**
     * Deletes one key per request in sequence, starting the next delete from the previous callback
     * whether it succeeded or failed. When deleteList is empty it posts uploadList, so the re-post
     * happens only after every delete has answered.
     */
    private void deleteFromCloud(List<AssetEntity> deleteList, List<AssetEntity> uploadList) {
        if (deleteList.isEmpty()) {
            addToCloud(uploadList);
            return;
        }
        AssetEntity assetEntity = deleteList.remove(0);
        CloudConfig.getInstance();
        CloudConfig.deleteAssetsFromCloud("devPin", assetEntity.getKey(), new RequestCallback() {
            @Override
            public final void onRequestSuccess(int status, Object response) {
                Object[] successArgs = {"deleteFromCloud onRequestSuccess status ", Integer.valueOf(status), ", size ", Integer.valueOf(deleteList.size())};
                Logger.writeLog(DevicePinManager.TAG, Logger.joinArgs(successArgs, "|"));
                Logger.writeLogFile(DevicePinManager.TAG, successArgs);
                DevicePinManager.this.deleteFromCloud(deleteList, uploadList);
            }

            @Override
            public final void onRequestFailure(int status, Object response) {
                Object[] failureArgs = {"deleteFromCloud onRequestFailure status ", Integer.valueOf(status), ", size ", Integer.valueOf(deleteList.size())};
                Logger.writeLog(DevicePinManager.TAG, Logger.joinArgs(failureArgs, "|"));
                Logger.writeLogFile(DevicePinManager.TAG, failureArgs);
                DevicePinManager.this.deleteFromCloud(deleteList, uploadList);
            }
        });
    }

    /**
     * Converts cloud assets into table rows: it decrypts each value with the cloud scheme,
     * encrypts it again for local storage, and sets the upload flag to 1. Null assets, empty keys
     * and failed conversions are skipped, so the result can be shorter than the input.
     */
    private static List<DevicePinTable> getDevicePinList(List<AssetEntity> entityList) {
        List<DevicePinTable> databaseList = new ArrayList<>();
        if (entityList.isEmpty()) {
            return databaseList;
        }
        int listSize = entityList.size();
        for (int i = 0; i < listSize; i++) {
            AssetEntity assetEntity = entityList.get(i);
            DevicePinTable devicePinTable = null;
            if (!(assetEntity == null || TextUtils.isEmpty(assetEntity.getKey()))) {
                String str = decryptCloud(assetEntity.getValue());
                if (!TextUtils.isEmpty(str)) {
                    String encryptData = encryptLocal(str);
                    if (!TextUtils.isEmpty(encryptData)) {
                        devicePinTable = new DevicePinTable();
                        devicePinTable.setHashIndex(assetEntity.getKey());
                        devicePinTable.setPinValue(encryptData);
                        devicePinTable.setUploadFlag(1);
                    }
                }
            }
            if (devicePinTable != null) {
                databaseList.add(devicePinTable);
            }
        }
        return databaseList;
    }

    /**
     * Turns the string into bytes through the reflective helper, encrypts them, zeroes the input
     * bytes, and encodes the result with Base64 flag 2 (NO_WRAP). It returns "" when any step
     * yields nothing.
     */
    public static String encryptLocal(String encryptData) {
        if (TextUtils.isEmpty(encryptData)) {
            return "";
        }
        byte[] data;
        try {
            data = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0131\u03b9", String.class, String.class)
                    .invoke(null, new Object[]{encryptData, "UTF-8"});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        if (data == null) {
            Logger.printError(true, TAG, "encryptLocal getBytes fail");
            return "";
        }
        byte[] result = TrustCircleHelper.encryptLocal(data);
        Arrays.fill(data, (byte) 0);
        if (result == null) {
            Logger.printError(true, TAG, "encryptLocal fail");
            return "";
        }
        // NO_WRAP keeps the encoded value on a single line, and decryptLocal decodes it with the
        // same flag.
        return Base64.encodeToString(result, 2);
    }

    /**
     * Reverses encryptLocal. Base64 decoding with NO_WRAP throws IllegalArgumentException on
     * malformed input, and that case, like a failed decryption, gives "".
     */
    private static String decryptLocal(String decryptData) {
        byte[] iv;
        if (TextUtils.isEmpty(decryptData)) {
            return "";
        }
        try {
            iv = Base64.decode(decryptData, 2);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "decryptLocal error");
            iv = null;
        }
        if (iv == null) {
            Logger.printError(true, TAG, "decryptLocal decode fail");
            return "";
        }
        byte[] data = TrustCircleHelper.decryptLocal(iv);
        if (data == null) {
            Logger.printError(true, TAG, "decryptLocal decrypt fail");
            return "";
        }
        String dataStr;
        try {
            dataStr = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0269", byte[].class, String.class)
                    .invoke(null, new Object[]{data, "UTF-8"});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The decrypted bytes are zeroed once the string has been built from them.
        Arrays.fill(data, (byte) 0);
        return dataStr;
    }

    /**
     * An empty input gives "" without calling the helper. An empty helper result is logged and
     * also turned into "", so callers need to check only for emptiness.
     */
    private static String encryptCloud(String encryptData) {
        if (TextUtils.isEmpty(encryptData)) {
            return "";
        }
        String result = TrustCircleHelper.encryptHiLinkIdDataViaAiLife(encryptData);
        if (TextUtils.isEmpty(result)) {
            Logger.printError(true, TAG, "encryptCloud fail");
            return "";
        }
        return result;
    }

    /**
     * Mirrors encryptCloud: an empty input or a failed decryption gives "". updateDevicePinAll
     * relies on this, since an empty result keeps dealType 1 there.
     */
    private static String decryptCloud(String decryptData) {
        if (TextUtils.isEmpty(decryptData)) {
            return "";
        }
        String result = TrustCircleHelper.decryptHiLinkIdDataViaAiLife(decryptData);
        if (TextUtils.isEmpty(result)) {
            Logger.printError(true, TAG, "decryptCloud decrypt fail");
            return "";
        }
        return result;
    }

    /**
     * Builds a map key from an arbitrary key in two reflective steps: a conversion with "UTF-8"
     * and then a byte[] transform. The result is encoded with Base64 flag 11, which is URL_SAFE,
     * NO_WRAP and NO_PADDING combined. The index therefore has no '+', '/', '=' or line breaks. A
     * null transform result or an empty encoding gives "".
     */
    public static String getHashIndex(String key) {
        Object keyBytes;
        try {
            keyBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0131\u03b9", String.class, String.class)
                    .invoke(null, new Object[]{key, "UTF-8"});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        byte[] hashKey;
        try {
            hashKey = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0131\u0131", byte[].class)
                    .invoke(null, new Object[]{keyBytes});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        if (hashKey == null) {
            Logger.printError(true, TAG, "getHashIndex hashKey is null");
            return "";
        }
        String hashIndex = Base64.encodeToString(hashKey, 11);
        if (!TextUtils.isEmpty(hashIndex)) {
            return hashIndex;
        }
        Logger.printError(true, TAG, "getHashIndex hashIndex is null");
        return "";
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is never checked, so the original throwable leaves
        // unchanged. The method never returns, and its RuntimeException return type exists so that
        // callers can write throw rethrow(...) and the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
