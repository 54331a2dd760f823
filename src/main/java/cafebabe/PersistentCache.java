package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

/**
 * Keeps one value in memory and mirrors it to encrypted device storage under the key the subclass
 * provides.
 */
public abstract class PersistentCache<T> {
    private static final String TAG = PersistentCache.class.getSimpleName();
    private volatile T cachedValue = null;
    private volatile boolean deleted = false;

    /**
     * Stores the value encrypted under the key, or removes the key when the value is null.
     */
    static void persist(Object value, String key) {
        if (value == null) {
            DeviceStorage.initEditor();
            if (!TextUtils.isEmpty(key) && DeviceStorage.editor != null) {
                DeviceStorage.editor.remove(key);
                DeviceStorage.editor.commit();
            }
            return;
        }
        DeviceStorage.saveString(key, SecureKeyStore.encrypt(JSON.toJSONString(value)));
    }

    protected abstract String cacheKey();

    protected abstract Class<T> valueClass();

    /**
     * Writes on the thread pool using the value captured at call time; a null value removes the
     * key. An empty key skips persistence but keeps the in-memory value.
     */
    private void upload() {
        String cacheKey = cacheKey();
        if (TextUtils.isEmpty(cacheKey)) {
            Logger4.warn(true, TAG, "upload, name is null");
            return;
        }
        T t = this.cachedValue;
        ThreadPoolUtil.execute(() -> persist(t, cacheKey));
    }

    public final void set(T t) {
        this.deleted = t == null;
        this.cachedValue = t;
        upload();
    }

    public final void delete() {
        this.deleted = true;
        this.cachedValue = null;
        upload();
    }

    /**
     * The in-memory value wins. Otherwise, unless the value was deleted or set to null, storage is
     * read and the parsed result cached. An empty
     * stored string returns null and is read again on the next call.
     */
    public final T get() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        if (this.deleted) {
            return null;
        }
        String cacheKey = cacheKey();
        Class<T> valueClass = valueClass();
        if (!TextUtils.isEmpty(cacheKey)) {
            String string = DeviceStorage.getString(cacheKey);
            if (!TextUtils.isEmpty(string)) {
                this.cachedValue = JsonUtil.parseObject(SecureKeyStore.writeValue(string), valueClass);
            }
        }
        return this.cachedValue;
    }
}
