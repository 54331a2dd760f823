package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;

/**
 * Intent参数解析工具类
 *
 */
public final class IntentExtraParser<T> {
    /**
     * 获取解密的 AES 的 Extra
     *
     * @param safeIntent   Intent安全类
     * @param key          key值
     * @param object       泛型
     * @param <T>          类型
     * @return 解析后的Object对象
     */
    public static <T> T getDecryptedExtra(SafeIntent safeIntent, String key, Class<T> object) {
        // safeIntent must be non-null. The method returns null on an empty key, a missing extra or
        // a failed decryption.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String token = safeIntent.getStringExtra(key);
        if (token == null) {
            return null;
        }
        String jsonToken = AesCryptUtils.aesDecrypt(token);
        // A null decryption result short-circuits, so it is never passed to the parser.
        return jsonToken == null ? null : JsonUtil.parseObject(jsonToken, object);
    }
}
