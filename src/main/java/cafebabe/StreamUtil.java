/*
 * Null-tolerant close helpers that log an IOException instead of throwing it. This lets them run
 * in finally blocks without replacing the result or exception already in flight.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 关闭stream工具类
 */

public class StreamUtil {
    private static final String TAG = StreamUtil.class.getSimpleName();

    /**
     *  私有构造方法
     */
    private StreamUtil() {

    }

    /**
     * close input stream
     *
     * @param inputStream  InputStream
     * @param tag tag
     */
    public static void closeInputStream(InputStream inputStream, String tag) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // An empty tag falls back to this class's own tag.
                Logger.printError(true, TextUtils.isEmpty(tag) ? TAG : tag,
                    "close InputStream IOException");
            }
        }
    }

    /**
     * 关闭输出流
     *
     * param outputStream :流
     * param tag   :tag
     */
    public static void closeOutputStream(OutputStream outputStream, String tag) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Logger.printError(true, TextUtils.isEmpty(tag) ? TAG : tag,
                    "close OutputStream IOException");
            }
        }
    }

    /**
     * 关闭Closeable对象
     *
     * @param closeable Closeable
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Accepts any Closeable, such as the ParcelFileDescriptor in FeedbackUtil, and logs
            // failures under this class's tag only.
            closeable.close();
        } catch (IOException e) {
            Logger.printError(true, TAG, "close fail : Throwable");
        }
    }
}
