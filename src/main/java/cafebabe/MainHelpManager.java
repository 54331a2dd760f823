/*
 * Keeps per-device help entries, stored as JSON in the MainHelpNew table, in an in-memory map
 * keyed by device id, and answers queries from that map before falling back to SQL. saveAll
 * replaces the map, records the version and entry count, and writes the database on a worker
 * thread. getAll reloads the whole map from the table when the map holds fewer entries than the
 * recorded size. A static list of devices flagged for end-to-end control is derived from the cache
 * under LOCK; saveAll drops it and the next query rebuilds it. Version and size come from a stored
 * "<version>_<size>" string.
 */
package cafebabe;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MainHelpManager {
    private static final String[] COLUMNS = {"_id", "deviceId", "content"};
    private static final Object LOCK = new Object();
    /**
     * Guarded by LOCK; null or empty means not built yet, and readers rebuild it.
     */
    private static List<String> sSensitiveDevices = null;
    public static final String TAG = MainHelpManager.class.getSimpleName();
    /**
     * Table schema: an autoincrement key, a required device id declared as NVARCHAR(40), and the
     * JSON content.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table  IF NOT EXISTS ").append("MainHelpNew").append("(").append("_id integer primary key autoincrement,").append("deviceId").append(" NVARCHAR(40) not null,").append("content").append(" text").append(")").toString();
    /**
     * -1 means the version has not been read from storage yet; getVersion parses storage only
     * while it holds this value.
     */
    private int mVersion = -1;
    /**
     * 10 is both the default and the value on which getSize re-reads storage, so a stored size of
     * exactly 10 is parsed again on every call.
     */
    private int mSize = 10;
    /**
     * getAll and saveAll replace the whole map instead of filling it in place; getDevice adds
     * single entries.
     */
    private ConcurrentHashMap<String, MainHelpEntity> mCache = new ConcurrentHashMap<>(10);

    static final class InstanceHolder {
        /**
         * The JVM creates the instance when getInstance first touches this holder class.
         */
        private static MainHelpManager INSTANCE = new MainHelpManager();
    }

    public static void initAsync(ResultCallback<Boolean> callback) {
        new AsyncQueryTask(callback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    private MainHelpManager() {
    }

    /**
     * Loads the help table into the cache off the main thread (initAsync) and answers true when it
     * holds any help entry.
     */
    static final class AsyncQueryTask extends android.os.AsyncTask<Void, Void, Boolean> {
        private final ResultCallback<Boolean> callback;

        AsyncQueryTask(ResultCallback<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // getAll may query the database here, which is why this work runs on the executor.
            return Boolean.valueOf(!getInstance().getAll().isEmpty());
        }

        @Override
        protected void onPostExecute(Boolean hasHelp) {
            // The callback always gets code 0 and "OK", even when no help exists; the Boolean
            // carries the answer.
            if (callback != null) {
                callback.onResult(0, "OK", hasHelp);
            }
        }
    }

    /**
     * Returns null for a null or empty row, a missing content column or non-string content;
     * otherwise the content is parsed as JSON.
     */
    private static MainHelpEntity parseEntity(Map<String, Object> map) {
        if (map != null && !map.isEmpty() && map.containsKey("content")) {
            Object obj = map.get("content");
            if (obj instanceof String) {
                return JsonUtil.parseObject((String) obj, MainHelpEntity.class);
            }
            return null;
        }
        return null;
    }

    // The stored value has the form "<version>_<size>"
    private void parseVersionAndSize() {
        String stringWithDefault = DeviceStorage.getStringWithDefault("main_help_version_size", "");
        LogUtil2.info(true, TAG, "parseVersionAndSize, versionAndSize:", stringWithDefault);
        if (TextUtils.isEmpty(stringWithDefault)) {
            return;
        }
        // Example: "3_25" sets version 3 and size 25; "3" sets only the version; "3_x" sets
        // version 3, then fails on the size and leaves the old size; "_" splits to an empty array
        // and only logs a warning.
        String[] split = stringWithDefault.split("_");
        try {
            if (split.length >= 2) {
                this.mVersion = Integer.parseInt(split[0]);
                this.mSize = Integer.parseInt(split[1]);
            } else if (split.length > 0) {
                this.mVersion = Integer.parseInt(split[0]);
            } else {
                LogUtil2.warn(true, TAG, "parseVersionAndSize invalid versionAndSize");
            }
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, "parseVersionAndSize NumberFormatException");
        }
    }

    /**
     * Only devices whose entity has e2eCtrl 1 are added. The list is built apart and then
     * published, so callers reload only when the list is empty.
     */
    @RequiresApi(api = 11)
    private void loadSensitiveDevices() {
        synchronized (LOCK) {
            // Only a non-empty list is kept. An empty list is rebuilt on every call, so when no
            // entry is flagged, the cache is scanned on every query.
            if (sSensitiveDevices != null && !sSensitiveDevices.isEmpty()) {
                return;
            }
            List<String> sensitiveDevices = new ArrayList(10);
            // LOCK is reentrant, so this also works when a caller already holds it.
            if (this.mCache.isEmpty()) {
                getAll();
            }
            for (MainHelpEntity mainHelpEntity : this.mCache.values()) {
                if (mainHelpEntity != null && mainHelpEntity.getE2eCtrl() == 1) {
                    sensitiveDevices.add(mainHelpEntity.getDeviceId());
                }
            }
            sSensitiveDevices = sensitiveDevices;
            LogUtil2.debug(TAG, "qureySensitiveDevices done! size = ", sSensitiveDevices.size());
        }
    }

    public static MainHelpManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns null when there is no context or the helper throws SQLiteException; callers pass
     * that null straight on to SqlHelper.
     */
    static SQLiteDatabase getDatabase() {
        if (AppConfig2.getContext() == null) {
            LogUtil2.error(true, TAG, "BaseUtil.getAppContext() == null");
            return null;
        }
        try {
            return HomeBaseDbHelper.getInstance(AppConfig2.getContext()).acquireDatabase();
        } catch (SQLiteException e) {
            LogUtil2.error(true, TAG, "getDatabase error");
            return null;
        }
    }

    public final boolean hasDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // A cache hit answers without touching the database; a miss counts the matching rows.
        if (this.mCache.containsKey(str)) {
            return true;
        }
        return SqlHelper.queryForInt(getDatabase(), "SELECT count(*) FROM MainHelpNew where deviceId = ? ", new String[]{str}) > 0;
    }

    @RequiresApi(api = 11)
    public final boolean isInSensitiveDeviceList(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean contains;
        synchronized (LOCK) {
            if (StringUtils5.isListEmpty(sSensitiveDevices)) {
                LogUtil2.warn(TAG, "isSensitiveDevice()----init sSensitiveDevices");
                loadSensitiveDevices();
            }
            // loadSensitiveDevices either returns because the list is already non-empty or assigns
            // a new list, so the list is non-null here.
            contains = sSensitiveDevices.contains(str);
        }
        LogUtil2.info(true, TAG, "isSensitiveDevice isContain:", contains);
        return contains;
    }

    public final List<MainHelpEntity> getAll() {
        // Example: with a recorded size of 25, holding 25 cached entries returns a copy of them;
        // holding 24 reads the whole table again.
        if (this.mCache.size() >= getSize()) {
            return new ArrayList(this.mCache.values());
        }
        LogUtil2.info(true, TAG, "getAll start");
        List<Map<String, Object>> query = SqlHelper.query(getDatabase(), "MainHelpNew", COLUMNS, null, null);
        // An empty table leaves the cache as it was and returns an empty list.
        if (StringUtils5.isListEmpty(query)) {
            return CompatUtil2.emptyList();
        }
        ArrayList arrayList = new ArrayList(query.size());
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(query.size());
        for (Map<String, Object> map : query) {
            MainHelpEntity parseEntity = parseEntity(map);
            // Rows without a parsable entity or a device id are dropped. For duplicate device ids
            // the map keeps the last row, but the returned list holds every row.
            if (parseEntity != null && !TextUtils.isEmpty(parseEntity.getDeviceId())) {
                arrayList.add(parseEntity);
                concurrentHashMap.put(parseEntity.getDeviceId(), parseEntity);
            }
        }
        this.mCache = concurrentHashMap;
        LogUtil2.info(true, TAG, "getAll end");
        return arrayList;
    }

    public final int getCount() {
        ConcurrentHashMap<String, MainHelpEntity> concurrentHashMap = this.mCache;
        if (concurrentHashMap == null || concurrentHashMap.size() <= 0) {
            // An empty cache falls back to counting table rows; otherwise the cache size is
            // reported.
            return SqlHelper.queryForInt(getDatabase(), "SELECT count(*) FROM MainHelpNew", null);
        }
        return this.mCache.size();
    }

    public final int clearAll() {
        // Version, size and the sensitive list are left as they were.
        this.mCache.clear();
        int delete = SqlHelper.delete(getDatabase(), "MainHelpNew", null, null);
        LogUtil2.warn(true, TAG, " DeviceListManager | delete() count = ", delete);
        return delete;
    }

    public final int getVersion() {
        int i = this.mVersion;
        if (i != -1) {
            return i;
        }
        parseVersionAndSize();
        return this.mVersion;
    }

    public final int getSize() {
        if (this.mSize == 10) {
            parseVersionAndSize();
        }
        return this.mSize;
    }

    public final void saveAll(int i, List<String> list) {
        // A null or empty list changes nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(list.size());
        ConcurrentHashMap<String, MainHelpEntity> concurrentHashMap2 = new ConcurrentHashMap<>(list.size());
        for (String str : list) {
            MainHelpEntity mainHelpEntity = JsonUtil.parseObject(str, MainHelpEntity.class);
            // Entities without a device id are skipped; a later string for the same device
            // replaces an earlier one in both maps.
            if (mainHelpEntity != null && mainHelpEntity.getDeviceId() != null) {
                concurrentHashMap2.put(mainHelpEntity.getDeviceId(), mainHelpEntity);
                concurrentHashMap.put(mainHelpEntity.getDeviceId(), str);
            }
        }
        this.mCache = concurrentHashMap2;
        synchronized (LOCK) {
            // Dropping the list makes the next sensitive-device query rebuild it from the new
            // cache.
            sSensitiveDevices = null;
        }
        // The size counts distinct device ids; getAll later compares the cache against this count.
        this.mSize = concurrentHashMap.size();
        this.mVersion = i;
        // The database write runs after the in-memory state has already switched, so readers see
        // the new data before it is stored.
        ThreadUtil.execute(new SaveMainHelpTask(this, concurrentHashMap, i, list));
    }

    public final MainHelpEntity getDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (this.mCache.containsKey(str)) {
            return this.mCache.get(str);
        }
        // On a cache miss the first matching row is read. A found entity is cached, but a miss is
        // not, so repeated misses query the database again.
        MainHelpEntity parseEntity = parseEntity(CompatUtil2.getFirstElement(SqlHelper.query(getDatabase(), "MainHelpNew", COLUMNS, "deviceId = ? ", new String[]{str})));
        if (parseEntity != null) {
            this.mCache.put(str, parseEntity);
        }
        return parseEntity;
    }

    public final List<String> getSensitiveDevices() {
        synchronized (LOCK) {
            if (StringUtils5.isListEmpty(sSensitiveDevices)) {
                loadSensitiveDevices();
            }
            // The shared list itself is returned, not a copy.
            return sSensitiveDevices;
        }
    }
}
