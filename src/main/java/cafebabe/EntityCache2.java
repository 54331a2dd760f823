/*
 * Keeps entities of one type in memory, backed by a SQLite table whose rows hold an _id, a string
 * key and a JSON value. Nothing is read until the first ensureLoaded call. That call queries every
 * row, parses the values into getEntityClass instances and fills both a CopyOnWriteArrayList and a
 * ConcurrentHashMap keyed by getKey. Each public mutator changes those two structures first and
 * then passes a runnable to ThreadPoolUtil.execute. The static helpers run insert, update and
 * delete statements against the same table. Subclasses supply the key, table name, log tag and
 * entity class.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EntityCache2<T> {
    /**
     * Columns read back by ensureLoaded; only value is used when parsing.
     */
    private static final String[] COLUMNS = {"_id", "key", "value"};
    /**
     * Both fields are null until the first load, and ensureLoaded treats a non-null pair as
     * loaded.
     */
    public volatile Map<String, T> cacheMap = null;
    public volatile List<T> cacheList = null;

    public abstract String getKey(T t);

    public abstract String getTableName();

    public abstract String getTag();

    public abstract Class<T> getEntityClass();

    /**
     * An empty key returns null without touching the database. Otherwise the cache is loaded if
     * needed, and the map lookup gives the result, or null when the key is absent.
     */
    public final T get(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ensureLoaded();
        return this.cacheMap.get(str);
    }

    /**
     * A row whose value column is not a string yields null, and parseEntities drops it.
     */
    private T parseEntity(Map<String, Object> map) {
        Object obj = map.get("value");
        if (obj instanceof String) {
            return JsonUtil.parseObject(SecureKeyStore.writeValue((String) obj), getEntityClass());
        }
        return null;
    }

    private ArrayList<T> parseEntities(List<Map<String, Object>> list) {
        ArrayList<T> arrayList = new ArrayList<>(list.size());
        for (Map<String, Object> map : list) {
            if (map != null) {
                T parseEntity = parseEntity(map);
                if (parseEntity != null) {
                    arrayList.add(parseEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * For a key that is already cached, the old instance is replaced at its list position, so
     * order is kept; a new key is appended. This relies on the map and the list holding the same
     * instances. The containsKey flag is passed to ShareActionRunnable and carries the same
     * existing-row choice that saveRow uses.
     */
    public final void save(T t) {
        if (t == null) {
            return;
        }
        Logger4.info(true, getTag(), "insert key id = ", Logger4.maskSensitive(getKey(t)));
        String key = getKey(t);
        ensureLoaded();
        boolean containsKey = this.cacheMap.containsKey(key);
        if (t != null) {
            if (containsKey) {
                ensureLoaded();
                List<T> list = this.cacheList;
                ensureLoaded();
                list.set(list.indexOf(this.cacheMap.get(getKey(t))), t);
            } else {
                ensureLoaded();
                this.cacheList.add(t);
            }
            ensureLoaded();
            this.cacheMap.put(getKey(t), t);
        }
        ThreadPoolUtil.execute(new ShareActionRunnable(this, t, containsKey));
    }

    final ContentValues toContentValues(T t) {
        // An entity with an empty key produces null, and insertRows skips it.
        if (t == null || TextUtils.isEmpty(getKey(t))) {
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", getKey(t));
        contentValues.put("value", SecureKeyStore.readValue(JSON.toJSONString(t)));
        return contentValues;
    }

    static void deleteAllRows(EntityCache2 cache) {
        SqlHelper.delete(cache.getDatabase(), cache.getTableName(), null, null);
    }

    static void deleteRowsByKeys(EntityCache2 cache, List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String[] args = {(String) iterator.next()};
            SqlHelper.delete(cache.getDatabase(), cache.getTableName(), "key = ? ", args);
        }
    }

    static void insertRows(EntityCache2 cache, List list) {
        List<ContentValues> valuesList = new ArrayList<>(list.size());
        for (Object item : list) {
            ContentValues values = cache.toContentValues(item);
            if (values != null) {
                valuesList.add(values);
            }
        }
        // One insert per row, each on the same database and table.
        SQLiteDatabase database = cache.getDatabase();
        String tableName = cache.getTableName();
        for (ContentValues values : valuesList) {
            SqlHelper.insert(database, tableName, values);
        }
    }

    // Updates the row when the key already exists, otherwise inserts a new one
    static void saveRow(EntityCache2 cache, Object item, boolean exists) {
        ContentValues values = cache.toContentValues(item);
        if (exists) {
            String[] args = {cache.getKey(item)};
            SqlHelper.update(cache.getDatabase(), cache.getTableName(), values, "key = ? ", args);
            return;
        }
        SqlHelper.insert(cache.getDatabase(), cache.getTableName(), values);
    }

    static void deleteRow(EntityCache2 cache, String key) {
        String[] args = {key};
        SqlHelper.delete(cache.getDatabase(), cache.getTableName(), "key = ? ", args);
    }

    /**
     * Removes every list element with the key, not just the first, and then removes the map entry.
     * An empty key is only logged.
     */
    public final void delete(String str) {
        Logger4.info(true, getTag(), "delete key id = ", Logger4.maskSensitive(str));
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ensureLoaded();
        List<T> list = this.cacheList;
        ArrayList arrayList = new ArrayList();
        for (T t : list) {
            if (t != null && TextUtils.equals(str, getKey(t))) {
                arrayList.add(t);
            }
        }
        list.removeAll(arrayList);
        ensureLoaded();
        this.cacheMap.remove(str);
        ThreadPoolUtil.execute(new StringUpdateTask(this, str));
    }

    /**
     * Keys missing from the cache are still passed on to ShareListRunnable along with the rest.
     */
    public final void deleteByKeys(List<String> list) {
        if (StringUtils5.isListEmpty(list)) {
            return;
        }
        Logger4.info(true, getTag(), "delete count = ", Integer.valueOf(list.size()));
        ensureLoaded();
        List<T> list2 = this.cacheList;
        ArrayList arrayList = new ArrayList();
        for (T t : list2) {
            if (t != null && list.contains(getKey(t))) {
                arrayList.add(t);
            }
        }
        list2.removeAll(arrayList);
        ensureLoaded();
        Map<String, T> map = this.cacheMap;
        for (String str : list) {
            map.remove(str);
        }
        ThreadPoolUtil.execute(new ShareListRunnable(this, list));
    }

    /**
     * Empties both caches in place rather than nulling them, so a later ensureLoaded does not
     * reload from the database.
     */
    public final void clearAll() {
        Logger4.info(true, getTag(), "delete all");
        ensureLoaded();
        this.cacheList.clear();
        ensureLoaded();
        this.cacheMap.clear();
        ThreadPoolUtil.execute(new TableSyncTask(this));
    }

    /**
     * The list keeps every element, including nulls and duplicate keys. The map leaves out nulls,
     * and for equal keys it holds only the last entity.
     */
    private void initCache(List<T> list) {
        Map<String, T> concurrentHashMap = new ConcurrentHashMap<>(list.size());
        for (T t : list) {
            if (t != null) {
                concurrentHashMap.put(getKey(t), t);
            }
        }
        Logger4.info(true, getTag(), "initCache number = ", Integer.valueOf(list.size()));
        this.cacheList = new CopyOnWriteArrayList<>(list);
        this.cacheMap = concurrentHashMap;
    }

    /**
     * A null list is ignored. Otherwise the caches are rebuilt from the list at once, and the list
     * is then handed to ListUpdateTask.
     */
    public final void reset(List<T> list) {
        if (list == null) {
            return;
        }
        Logger4.info(true, getTag(), "set device number = ", Integer.valueOf(list.size()));
        initCache(list);
        ThreadPoolUtil.execute(new ListUpdateTask(this, list));
    }

    /**
     * Returns null when DatabaseHelper has no instance or when opening throws SQLiteException;
     * both cases are logged.
     */
    final SQLiteDatabase getDatabase() {
        if (DatabaseHelper.getInstance() == null) {
            Logger4.warn(true, getTag(), "DataBaseHelper not init");
            return null;
        }
        SQLiteDatabase sQLiteDatabase = null;
        try {
            sQLiteDatabase = DatabaseHelper.getInstance().openDatabase();
        } catch (SQLiteException unused) {
            Logger4.error(true, getTag(), "getDatabase error");
        }
        return sQLiteDatabase;
    }

    /**
     * Loads only when a field is null, so once loaded, the database is not read again through this
     * method.
     */
    public final void ensureLoaded() {
        if (this.cacheList == null || this.cacheMap == null) {
            initCache(parseEntities(SqlHelper.query(getDatabase(), getTableName(), COLUMNS, null, null)));
        }
    }
}
