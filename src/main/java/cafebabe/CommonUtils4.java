package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.mw.plugin.wifiuser.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 通用工具类
 *
 */
public class CommonUtils4 {
    private static final String TAG = CommonUtils4.class.getSimpleName();

    private static int mCounter = 1;

    private static int mIndex = 0;

    private CommonUtils4() {
    }

    /**
     * 获取最近在线时间格式
     *
     * @param context {@link Context}
     * @param lastTime 最近在线时间 yyyy-MM-dd HH:mm:ss
     * @return 时间格式
     */
    public static String getConnectTimeText(Context context, String lastTime) {
        if (lastTime == null) {
            return "";
        }
        final String dateFmt = "yyyy-MM-dd HH:mm:ss";
        DateFormat sdf = new SimpleDateFormat(dateFmt, Locale.getDefault());
        String currentTimeStr = new SimpleDateFormat(dateFmt, Locale.ROOT).format(new Date(System.currentTimeMillis()));
        Date lastConnectTime = new Date(System.currentTimeMillis());
        Date currentTime = new Date(System.currentTimeMillis());
        try {
            lastConnectTime = sdf.parse(lastTime);
            currentTime = sdf.parse(currentTimeStr);
        } catch (ParseException exception) {
            FileLogger.logError(TAG, "getConnectTime ParseException");
        }
        String result;
        long timeConnected = currentTime.getTime() - lastConnectTime.getTime();
        boolean isSameDay = lastTime != null && currentTimeStr != null && lastTime.length() >= 10
            && currentTimeStr.length() >= 10
            && TextUtils.equals(lastTime.substring(0, 10), currentTimeStr.substring(0, 10));
        if (timeConnected >= 0 && isSameDay) {
            if (timeConnected / 1000 < 60) {
                result = context.getResources().getString(R.string.IDS_plugin_connected_user_time_just_before);
            } else if (timeConnected / (60 * 1000) < 60) {
                result = String.format(Locale.ROOT, context.getResources().getQuantityString(
                    R.plurals.IDS_plugin_connected_user_time_min_before, (int) timeConnected / (60 * 1000),
                    (int) timeConnected / (60 * 1000)));
            } else if (timeConnected / (3600 * 1000) < 24) {
                result = context.getResources().getQuantityString(
                    R.plurals.IDS_plugin_connected_user_time_hour_before, (int) timeConnected / (3600 * 1000),
                    (int) timeConnected / (3600 * 1000));
            } else {
                result = convertTimeFormat(lastConnectTime);
            }
        } else {
            result = convertTimeFormat(lastConnectTime);
        }
        return result;
    }

    /**
     * 获取日期字符串 yyyy-MM-dd HH:mm:ss
     *
     * @param currentTime 时间
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getStrTime(long currentTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(currentTime));
    }

    /**
     * 日期转换 月/日 时:分
     *
     * @param date 日期
     * @return 月/日 时:分
     */
    public static String convertTimeFormat(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String month = calendar.get(Calendar.MONTH) < 9 ? "0" + String.valueOf(calendar.get(Calendar.MONTH) + 1)
            : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
            : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))
            : String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = calendar.get(Calendar.MINUTE) < 10 ? "0" + String.valueOf(calendar.get(Calendar.MINUTE))
            : String.valueOf(calendar.get(Calendar.MINUTE));
        return month + "/" + day + " " + hour + ":" + minute;
    }

    /**
     * 转换时间格式
     *
     * @param duration 时间
     * @return 时间格式
     */
    public static String formatDuration(String duration) {
        if (duration == null) {
            return "";
        }
        int radix = 10;
        long totalTime = Long.parseLong(duration, radix);
        long oneHour = 60L * 60L;
        String superString = "";
        int hours = (int) (totalTime / oneHour);
        if (hours > 9) {
            superString = superString + hours + ":";
        } else if (hours >= 0) {
            superString = superString + "0" + hours + ":";
        } else {
            FileLogger.logInfo(TAG, "nothing with hours");
        }
        long timeMsg = totalTime % oneHour;
        int minutes = (int) (timeMsg / 60);
        if (minutes > 9) {
            superString = superString + minutes + ":";
        } else if (minutes >= 0) {
            superString = superString + "0" + minutes + ":";
        } else {
            FileLogger.logInfo(TAG, "nothing with minutes");
        }
        int seconds = (int) (timeMsg % 60L);
        if (seconds > 9) {
            superString = superString + seconds;
        } else if (seconds >= 0) {
            superString = superString + "0" + seconds;
        } else {
            FileLogger.logInfo(TAG, "nothing with seconds");
        }
        return superString;
    }

    /**
     * 加载asset资源下的图片文件
     *
     * @param context context {@link Context}
     * @param fileName String 图片文件名
     * @return bitmap
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        mCounter = (mIndex + 43) % 128;
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        mIndex = (mCounter + 17) % 128;
        if (context == null) {
            return null;
        }
        AssetManager assets = context.getResources().getAssets();
        Bitmap image = null;
        InputStream is = null;
        try {
            try {
                is = (InputStream) ((Class<?>) ClassResolver.resolve('\u0000', 0, 11))
                    .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, fileName);
            } catch (Throwable throwable) {
                // 反射调用失败时抛出其真实原因
                Throwable cause = throwable.getCause();
                Throwable thrown = cause != null ? cause : throwable;
                if (thrown instanceof IOException) {
                    throw (IOException) thrown;
                }
                throw sneakyThrow(thrown);
            }
            image = BitmapFactory.decodeStream(is);
            if (is != null) {
                mCounter = (mIndex + 97) % 128;
            }
        } catch (IOException io) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"getImageFromAssetsFile IOException.."}));
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException io2) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"IOException"}));
                }
            }
        }
        return image;
    }

    /**
     * 获得uuid字符串
     *
     * @return uuid字符串
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取0到1之间保留两位小数的随机数
     *
     * @return 保留两位小数的随机数
     */
    public static double randomRoundedValue() {
        int num1 = 100;
        int num2 = 100;
        return Math.round(new SecureRandom().nextDouble() * num1) / (double) num2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
