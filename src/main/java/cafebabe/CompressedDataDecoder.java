/*
 * Turns a Base64 string into decompressed bytes. The string is Base64-decoded, the decoded bytes
 * go to a static method looked up by reflection, and then they are inflated through
 * DecompressInputStream one byte at a time. The inflated bytes go to the same reflective method
 * before being returned. Empty input or a read failure gives an empty array instead of an
 * exception, while any exception from the reflective call propagates unwrapped.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 客户端拿到压缩数据，解码+解压
 */
public class CompressedDataDecoder {
    private static final String TAG = CompressedDataDecoder.class.getSimpleName();

    private CompressedDataDecoder() {
    }

    /**
     * Empty or null input returns at once without opening a stream. On IOException the error is
     * logged and the empty array assigned before the try is returned, so partial output is
     * dropped.
     */
    private static byte[] uncompress(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return CompatUtil2.emptyByteArray();
        }

        byte[] out;
        int result;
        InputStream compress = null;
        ByteArrayOutputStream swap = null;

        out = CompatUtil2.emptyByteArray();

        try {
            compress = new DecompressInputStream(new BufferedInputStream(new ByteArrayInputStream(bytes)));
            swap = new ByteArrayOutputStream();

            while ((result = compress.read()) != -1) {
                swap.write(result);
            }
            out = swap.toByteArray();
        } catch (IOException e) {
            Logger.printError(true, TAG, "uncompress IOException");
        } finally {
            // Each stream is closed in its own try, so a failed close on one still lets the other
            // close.
            if (compress != null) {
                try {
                    compress.close();
                } catch (IOException e) {
                    Logger.printError(true, TAG, "uncompress close compress");
                }
            }
            if (swap != null) {
                try {
                    swap.close();
                } catch (IOException e) {
                    Logger.printError(true, TAG, "uncompress close swap");
                }
            }
        }
        return out;
    }

    /**
     * 客户端根据Base64得到压缩包，逆向解析得到数据
     *
     * @param data 得到base64编码后的压缩文件
     * @return 返回数据
     */
    public static byte[] decodeAndUncompress(String data) {
        if (TextUtils.isEmpty(data)) {
            Logger.printError(false, TAG, " input is null!");
            return CompatUtil2.emptyByteArray();
        }
        byte[] input = formatBase64StringToByte(data);
        // 通过反射将字节数据传给动态解析出的类
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0197", byte[].class)
                    .invoke(null, new Object[] {input});
        } catch (Throwable e) {
            // Reflection wraps the target's exception in InvocationTargetException, so its cause
            // is the real one. When there is no cause, as with a lookup failure, the caught
            // throwable itself is passed on.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        CompatUtil2.emptyByteArray();
        byte[] bytes = uncompress(input);
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0197", byte[].class)
                    .invoke(null, new Object[] {bytes});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        return bytes;
    }

    /*** 输入非空时进行base64解码，否则返回空数组 ***/
    private static byte[] formatBase64StringToByte(String data) {
        if (!TextUtils.isEmpty(data)) {
            return Base64Util.decode(data);
        }

        Logger.printError(false, TAG, "formatBase64StringToByte ", "input is null!");
        return CompatUtil2.emptyByteArray();
    }

    /**
     * 不经包装地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions escape unwrapped and
        // undeclared, and the method never returns normally.
        throw (T) thrown;
    }
}
