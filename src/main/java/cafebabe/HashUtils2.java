/*
 * Hashes a string with SHA-256 over its UTF-8 bytes. The digest is then turned into a string by
 * reflectively calling a static encode(byte[]) method on a class obtained from ClassResolver. Null
 * input and digest failures yield an empty string, while failures in the encoding step propagate
 * unwrapped.
 */
package cafebabe;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 存放哈希相关方法
 */
public class HashUtils2 {
    private static final String TAG = HashUtils2.class.getSimpleName();

    private HashUtils2() {
    }

    /**
     * Null input, or a missing algorithm or charset, gives an empty array, which encodeSha256
     * treats as a reason to return an empty string.
     */
    private static byte[] sha256(String data) {
        if (data == null) {
            return CommonUtils3.emptyByteArray();
        }

        byte[] hashc256 = CommonUtils3.emptyByteArray();
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-256");
            hashc256 = msgDigest.digest(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger.printError(false, TAG, "UnsupportedEncodingException");
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(false, TAG, "NoSuchAlgorithmException");
        }
        return hashc256;
    }

    public static String encodeSha256(String data) {
        if (data == null) {
            return "";
        }
        byte[] bytes = sha256(data);
        if ((bytes == null) || (bytes.length == 0)) {
            return "";
        }

        String str = "";
        try {
            Class o = (Class) ClassResolver.resolve('\u359b', 11, 11);
            Method m = o.getMethod("encode", bytes.getClass());
            // The method is invoked with a null receiver, so encode must be static, and its result
            // is cast to String.
            Object o1 = m.invoke(null, bytes);
            str = (String) o1;
        } catch (Throwable t) {
            // An InvocationTargetException carries the encoder's own exception as its cause, so
            // that cause is rethrown. Other throwables, such as a missing method, are rethrown as
            // they are.
            Throwable th = t.getCause();
            if (th != null) {
                throw sneakyThrow(th);
            } else {
                throw sneakyThrow(t);
            }
        }
        return str;
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception leaves without being declared or wrapped. The return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
