/*
 * Helpers around a bundled iperf3 binary and its text output. getIperfPath picks where the binary
 * lives, and installIperf copies it from the app assets to that location on a pool thread, records
 * an installed version in shared preferences and marks the file executable with chmod. The parsers
 * split output lines on whitespace or slashes and take tokens counted from the end, with
 * isBandwidthLine separating interval lines from summary lines. stringToFloat, formatSpeed and
 * averageTopThree turn the extracted values into one displayed rate, and maskIpAddresses hides
 * dotted IPv4 addresses in text.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备连接测试工具类
 */
public final class IperfUtil
{
    private static final String ERR_IPERF_FILE = "the iperf file path is not valid or is so file";

    /**
     * Used both as the name of the asset to read and as the file name written under the files
     * directory.
     */
    private static final String FILE_IPERF3 = "iperf3";

    private static final String FILE_PATH_LIB = "/lib/libiperf3.so";

    /**
     * Shared-preference key holding the installed binary's version; installIperf treats values
     * below 2 as stale and writes 2 after a successful copy.
     */
    private static final String IPERF_VER_KEY = "iperf_ver";

    private static final String LOG_TAG = "WifiTestUtil";

    /**
     * 正则
     */
    private static final String REGEX_IP = "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";

    /**
     * Empty string that the parsers return whenever a line cannot be parsed.
     */
    private static final String UNKNOWN_APP_NAME = "";

    /**
     * 格式化速度
     *
     * @param speed 速度
     * @return 格式化后的
     */
    public static String formatSpeed(float speed)
    {
        DecimalFormat formatter;
        // Fewer decimals are shown as the value grows: 9.876 gives "9.88", 56.78 gives "56.8" and
        // 123.4 gives "123".
        if (speed < 10.0f)
        {
            formatter = new DecimalFormat("0.00");
        }
        else if (speed < 100.0f)
        {
            formatter = new DecimalFormat("0.0");
        }
        else
        {
            formatter = new DecimalFormat("0");
        }
        return formatter.format(speed);
    }

    /**
     * 获取iperf文件路径
     * 海外版本存放在应用files目录下，其他版本使用lib目录下的so文件
     *
     * @param context 上下文
     * @return 文件路径
     */
    public static String getIperfPath(Context context)
    {
        // A null context or files directory yields an empty path, which installIperf rejects.
        if (context == null || context.getFilesDir() == null)
        {
            return "";
        }
        String packageName = context.getPackageName();
        String oversea = null;
        // Only package names containing "oversea", in any case, use the files directory;
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        if (!TextUtils.isEmpty(packageName) && packageName.toLowerCase(Locale.ROOT).contains("oversea"))
        {
            Logger3.writeLog(4, "WifiTestUtil", Logger3.joinArgs(new Object[] {"oversea app"}));
            try
            {
                oversea = context.getFilesDir().getCanonicalPath() + File.separator + FILE_IPERF3;
            }
            catch (IOException unused)
            {
                Logger3.logError("WifiTestUtil", "getIperfPath error :");
            }
        }
        // If the canonical path could not be resolved, oversea is still null and the library path
        // below is used instead.
        if (!TextUtils.isEmpty(oversea))
        {
            return oversea;
        }
        // This path always ends in ".so", so installIperf never writes to it.
        return "/data/data/" + packageName + FILE_PATH_LIB;
    }

    /**
     * 解析速度值
     *
     * @param line 速度文件中的一行数据
     * @param lineType 行类型
     * @return 速度值
     */
    public static String extractSpeedValue(String line, int lineType)
    {
        if (line == null)
        {
            return UNKNOWN_APP_NAME;
        }
        // Tokens are counted from the end. For a line ending "944 Mbits/sec receiver", length is
        // split.length-2, which points at "Mbits/sec", so the result is "944 Mbits/sec".
        String[] split = line.trim().split("\\s+");
        int length;
        if (line.contains("receiver"))
        {
            length = split.length - 2;
        }
        else if (lineType == 3)
        {
            length = split.length - 1;
        }
        else
        {
            length = split.length - 2;
        }
        // Zero or less means there are too few tokens to take a pair, so the empty string is
        // returned instead of indexing out of range.
        if (length <= 0)
        {
            return UNKNOWN_APP_NAME;
        }
        return split[length - 1] + " " + split[length];
    }

    /**
     * 安装控件
     *
     * @param context 上下文
     */
    public static void installIperf(final Context context)
    {
        final String iperfPath = getIperfPath(context);
        // An empty path or the ".so" library path is never written to, so nothing is installed in
        // those cases.
        if (TextUtils.isEmpty(iperfPath) || iperfPath.endsWith(".so"))
        {
            Logger3.writeLog(4, LOG_TAG, Logger3.joinArgs(new Object[]{ERR_IPERF_FILE}));
            return;
        }
        File file = new File(iperfPath);
        if (file.exists())
        {
            int iperfVer = SharedPreferencesUtil.getIntSharedPre(context, IPERF_VER_KEY, 0);
            boolean needUpdate;
            // An existing file at an older recorded version is deleted and rewritten, while
            // version 2 or later keeps the file and skips the copy. needUpdate only records
            // whether the delete succeeded, for the log line, and the copy below runs either way.
            if (iperfVer < 2)
            {
                needUpdate = true;
                if (!file.delete())
                {
                    needUpdate = false;
                }
            }
            else
            {
                return;
            }
            Logger3.logWarn(LOG_TAG, "update iperf , curVer is ", 2, " delete file:", needUpdate);
        }
        // The copy and the chmod run on a pool thread, so the file may not exist yet, or may not
        // be executable yet, when this method returns.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (context != null) {
                        // All three streams are passed to closeIo in the finally block, including
                        // any that are still null because opening failed.
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        OutputStream outputStream = null;
                        try {
                            AssetManager assets = context.getAssets();
                            try {
                                // the asset stream is opened through a reflectively resolved method
                                inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                                        .getMethod("\u01c3", AssetManager.class, String.class)
                                        .invoke(null, assets, FILE_IPERF3);
                            } catch (Throwable throwable) {
                                // Unwrapping the cause lets an IOException raised inside the
                                // invoked method reach the IOException handler below instead of
                                // escaping as a reflective wrapper.
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            fileOutputStream = new FileOutputStream(new File(iperfPath));
                            outputStream = new BufferedOutputStream(fileOutputStream);
                            // Copies one byte per read call; the buffered stream keeps this from
                            // turning into one file write per byte.
                            for (int read = inputStream.read(); read != -1; read = inputStream.read()) {
                                outputStream.write(read);
                            }
                            outputStream.flush();
                            // The version is recorded only after the whole asset has been written
                            // and flushed. A failed copy therefore leaves the old value, and the
                            // next call deletes the partial file and copies it again.
                            SharedPreferencesUtil.setIntSharedPre(context, IPERF_VER_KEY, 2);
                        } catch (IOException e) {
                            Logger3.logError(LOG_TAG, "copyAssets exception");
                        } finally {
                            IoCloseUtils.closeIo(new Closeable[]{inputStream, fileOutputStream, outputStream});
                        }
                    }
                    // chmod runs even when the context was null or the copy failed, and it applies
                    // to whatever file is at the path.
                    try {
                        Runtime.getRuntime().exec("/system/bin/chmod 744 " + iperfPath);
                    } catch (IOException e) {
                        Logger3.logError(LOG_TAG, "IOException and InterruptedException.");
                    }
                } catch (Throwable throwable) {
                    // Throwables other than the handled IOExceptions leave run unchanged, because
                    // run cannot declare checked exceptions.
                    throw rethrow(throwable);
                }
            }

            /**
             * 不经声明地重新抛出任意异常
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast to T lets a checked throwable be thrown without a throws
                // clause; the method never returns normally.
                throw (T) thrown;
            }
        });
    }

    /**
     * 判断实际的数据行
     *
     * @param data 速度数据
     * @return 是否为实际数据
     */
    public static boolean isBandwidthLine(String data)
    {
        // Summary lines containing "sender" or "receiver" are rejected even though they also
        // report a rate.
        if (TextUtils.isEmpty(data) || data.contains("sender") || data.contains("receiver"))
        {
            return false;
        }
        return data.contains("bits/sec");
    }

    /**
     * 解析抖动率
     *
     * @param line 速度文件中的一行数据
     * @return 抖动率
     */
    public static String parseJitter(String line) {
        if (line == null) {
            return UNKNOWN_APP_NAME;
        }
        // The fifth slash-separated piece is returned, so "a/b/c/d/e/f" gives "e"; a line with
        // fewer than five pieces yields the empty string.
        String[] split = line.trim().split("/");
        if (split.length < 5) {
            Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"this is an invalid jitter string"}));
            return UNKNOWN_APP_NAME;
        }
        return split[4];
    }

    /**
     * 字符串转浮点数
     *
     * @param data 字符串
     * @return 浮点值，解析失败时为0
     */
    public static float stringToFloat(String data)
    {
        try
        {
            // parseFloat accepts leading and trailing whitespace; any other unparsable text is
            // logged and reported as 0.
            return Float.parseFloat(data);
        }
        catch (NumberFormatException unused)
        {
            Logger3.writeLog(6, LOG_TAG, Logger3.joinArgs(new Object[]{"stringToFloat NumberFormatException"}));
            return 0.0f;
        }
    }

    /**
     * 隐藏IP地址
     *
     * @param anytext str
     * @return IP被隐藏
     */
    public static String maskIpAddresses(String anytext)
    {
        if (TextUtils.isEmpty(anytext))
        {
            return anytext;
        }
        Matcher matcher = Pattern.compile(REGEX_IP).matcher(anytext);
        while (matcher.find())
        {
            anytext = anytext.replace(matcher.group(), "*");
        }
        return anytext;
    }

    /**
     * 计算速率：降序排序后取前三个值的平均值
     *
     * @param values        值列表
     * @param defaultValue  值默认
     * @return float        float值
     */
    public static float averageTopThree(List<Float> values, float defaultValue) {
        float sum2 = 0.0f;
        // Null or empty input returns defaultValue without sorting.
        if (values == null || values.isEmpty()) {
            return defaultValue;
        }
        // The sort reorders the caller's list in place, in descending order, with null elements
        // placed after all values.
        Collections.sort(values, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                Float first = (Float) obj;
                Float second = (Float) obj2;
                if (first == null && second == null) {
                    return 0;
                }
                if (first == null) {
                    return 1;
                }
                if (second == null) {
                    return -1;
                }
                return second.compareTo(first);
            }
        });
        int size = values.size();
        // With one or two values the largest is returned, so [3, 8] gives 8. Otherwise the top
        // three are averaged: [4, 9, 6, 1] sorts to [9, 6, 4, 1] and gives (9+6+4)/3 ≈ 6.33.
        if (size < 3) {
            return values.get(0).floatValue();
        }
        for (int i = 0; i < 3; i++) {
            sum2 += values.get(i).floatValue();
        }
        return sum2 / 3.0f;
    }
}
