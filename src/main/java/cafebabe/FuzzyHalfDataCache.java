/*
 * Tracks id strings in the shared CacheStore map and stops the log upload service when that map is
 * empty. Each add or remove first passes the value to a reflectively resolved static fuzzyHalfData
 * method and only then updates the map, so a failing call leaves the map as it was.
 * CacheCleanHandler does the empty-map cleanup when it receives message 0.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.local.upload.LogUploadService;

import java.util.Map;

public final class FuzzyHalfDataCache {
    public static final class CacheCleanHandler extends Handler {
        public CacheCleanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            // Other message codes are ignored; the service is stopped only when the map holds no
            // entries at that moment.
            if (msg.what == 0) {
                if (!!CacheStore.getCache().isEmpty()) {
                    CacheStore.getCache().clear();
                    AppContextHolder.getAppContext().stopService(
                            new Intent(AppContextHolder.getAppContext(), LogUploadService.class));
                }
            }
        }
    }

    public static void removeFromCache(String fuzzyDevId) {
        if (TextUtils.isEmpty(fuzzyDevId)) {
            return;
        }
        // The method's return value is discarded; invocation errors are unwrapped to their cause
        // and rethrown unchecked.
        try {
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, fuzzyDevId);
        } catch (Throwable throwableInside1) {
            Throwable cause1 = throwableInside1.getCause();
            throw rethrow(cause1 != null ? cause1 : throwableInside1);
        }
        CacheStore.getCache().remove(fuzzyDevId);
    }

    public static void addToCache(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        Map<String, Integer> cache = CacheStore.getCache();
        try {
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                    .invoke(null, data);
        } catch (Throwable throwableInside1) {
            Throwable cause1 = throwableInside1.getCause();
            throw rethrow(cause1 != null ? cause1 : throwableInside1);
        }
        // Every entry is stored as 1, so adding the same string twice leaves a single entry.
        cache.put(data, 1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
