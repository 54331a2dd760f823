/*
 * Loads an encrypted app secret from the assets file router_sk.json and decrypts it with the
 * white-box component. initWhiteBox must run first: it initializes WhiteBox and, on a pool thread,
 * stores the file text in KEYS_CACHE under "ASK". getAppSecret reads that cache, so it returns an
 * empty string until the background read has finished. It then hex-decodes the JSON "ASK" value,
 * takes the first 16 bytes as IV and the rest as ciphertext, decrypts them and returns UTF-8 text.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.CommonLibUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SecretKeyUtils {
    /**
     * Read and written only inside readFile, where both counters are kept in 0..127 by the % 128
     * updates.
     */
    private static int rotationIndexFirst;
    private static int rotationIndexSecond = 1;
    private static final String APP_SECRET_KEY = "ASK";
    private static final String JSON_FILE_NAME = "router_sk.json";
    private static final String TAG = SecretKeyUtils.class.getSimpleName();
    /**
     * Written on a pool thread and read on caller threads, hence a concurrent map.
     */
    private static final ConcurrentHashMap<String, String> KEYS_CACHE = new ConcurrentHashMap<>(16);
    private static final int OFFSET = 0;
    private static final String CHARSET = "UTF-8";
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
    private static final int DEFAULT_CAPACITY = 16;
    private static final int STREAM_END = -1;

    private SecretKeyUtils() {
    }

    /**
     * 初始化安全白盒组件
     *
     * @param context 上下文
     */
    public static void initWhiteBox(@NonNull Context context) {
        WhiteBox.init(context);
        // The asset is read asynchronously so that init does not block the caller. If readFile
        // throws, nothing is cached and getAppSecret keeps returning "".
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                String workKeys = readFile(JSON_FILE_NAME);
                KEYS_CACHE.put(APP_SECRET_KEY, workKeys);
            }
        });
    }

    /**
     * 获取app与路由器交互的秘钥
     *
     * @return 秘钥 String 类型
     */
    public static String getAppSecret() {
        String workKeys = KEYS_CACHE.get(APP_SECRET_KEY);
        // An empty value covers both "not loaded yet" and "file read failed or was empty".
        if (TextUtils.isEmpty(workKeys)) {
            Logger.println(Log.WARN, TAG, Logger.buildMessage(new Object[]{"getAppSecret workKeys is empty"}));
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(workKeys);
            if (jsonObject.has(APP_SECRET_KEY)) {
                byte[] workKeyBytes = CommonLibUtil2.hexStringToBytes(jsonObject.getString(APP_SECRET_KEY).trim());
                // At least 17 bytes are needed: 16 for the IV plus one ciphertext byte. For
                // example, a 96-character hex string gives 48 bytes, split into a 16-byte IV and
                // 32 bytes of ciphertext.
                if (workKeyBytes == null || workKeyBytes.length <= 16) {
                    return "";
                }
                byte[] iv = new byte[16];
                System.arraycopy(workKeyBytes, OFFSET, iv, OFFSET, iv.length);
                byte[] cipher = new byte[workKeyBytes.length - 16];
                System.arraycopy(workKeyBytes, 16, cipher, OFFSET, cipher.length);

                byte[] decryptAskBytes = WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_HOST_MASTER_KEY, iv, cipher);
                return new String(decryptAskBytes, CHARSET);
            }
        } catch (JSONException exception) {
            Logger.error(TAG, "getAppSecret JSONException");
        } catch (UnsupportedEncodingException exception) {
            Logger.error(TAG, "getAppSecret UnsupportedEncodingException");
        }
        // Reached when the JSON has no "ASK" key or when parsing or charset conversion failed.
        return "";
    }

    /**
     * 读取assets目录下的文件内容
     *
     * @param fileName 文件名
     * @return 文件内容，读取失败时为空字符串
     */
    public static String readFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String text = "";
        InputStream stream = null;
        ByteArrayOutputStream baos = null;
        try {
            AssetManager assetManager = App.getAppContext().getAssets();
            try {
                // The asset stream comes from a static method that is resolved at run time and
                // invoked reflectively with the AssetManager and the file name.
                Class<?> cls = (Class<?>) ClassResolver.resolve((char) OFFSET, OFFSET, 11);
                Object object = cls.getMethod("\u01c3", AssetManager.class,
                    String.class).invoke(null, assetManager, fileName);
                stream = (InputStream) object;
            } catch (Throwable error) {
                // Reflection wraps the target's own exception. Rethrowing the cause lets an
                // IOException from opening the asset reach the IOException handler, which logs it
                // and returns an empty result, rather than the generic Throwable handler.
                Throwable cause = error.getCause();
                if (cause == null) {
                    throw error;
                } else {
                    throw cause;
                }
            }
            baos = new ByteArrayOutputStream();
            byte[] bytes = new byte[DEFAULT_BUFFER_SIZE];
            int count;
            // Copies the stream in 4 KiB chunks until read returns -1.
            while ((count = stream.read(bytes, OFFSET, bytes.length)) != STREAM_END) {
                baos.write(bytes, OFFSET, count);
            }
            int i = rotationIndexSecond;
            rotationIndexFirst = (i + 73) % 128;
            // text is assigned as the last step of the try. Any failure before this point
            // therefore leaves it as "".
            text = new String(baos.toByteArray(), CHARSET);
        } catch (IOException e) {
            Logger.error(TAG, "readFile IOException");
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    Logger.error(TAG, "readFile close inputStream IOException");
                }
            }
            if (baos != null) {
                int i2 = rotationIndexFirst + 83;
                rotationIndexSecond = i2 % 128;
                // The branch depends on the parity of rotationIndexFirst + 83; both branches close
                // the output buffer.
                if (i2 % 2 != 0) {
                    try {
                        baos.close();
                    } catch (IOException e2) {
                        Logger.error(TAG, "readFile close outputStream IOException");
                    }
                } else {
                    try {
                        baos.close();
                        // never reached: the two counters always keep this sum odd
                        int quotient = 99 / 0;
                    } catch (IOException e3) {
                        Logger.error(TAG, "readFile close outputStream IOException");
                    }
                }
            }
            return text;
        } catch (Throwable error) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Logger.error(TAG, "readFile close inputStream IOException");
                }
            }
            if (baos != null) {
                rotationIndexFirst = (rotationIndexSecond + 9) % 128;
                try {
                    baos.close();
                } catch (IOException e) {
                    Logger.error(TAG, "readFile close outputStream IOException");
                }
            }
            // rethrow never returns. The outer throw only tells the compiler that this path ends
            // here.
            throw rethrow(error);
        }
        // Normal path: the try completed, so baos is non-null here and both streams are closed
        // before returning the text.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Logger.error(TAG, "readFile close inputStream IOException");
            }
        }
        try {
            baos.close();
        } catch (IOException e) {
            Logger.error(TAG, "readFile close outputStream IOException");
        }
        return text;
    }

    /**
     * 不经声明地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check. The original throwable, checked or not,
        // propagates without being declared, and no RuntimeException is ever produced.
        throw (T) thrown;
    }
}
