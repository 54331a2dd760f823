/*
 * Parses, checks and formats screen-sleep schedules, and finds the cube device linked to a device.
 * Times are strings in "HH:mm" or "HHmm" form, with hours 00 to 23 and minutes 00 to 59. Public
 * getters fall back to 0, or to a default schedule of disabled, 23:00 to 07:00, when input fails.
 * Settings come from the device's "screenSetting" service attributes. findCubeDevice scans the
 * device table for a serial equal to the "cube" service's devID, and the image name and cloud
 * deletion both use that lookup.
 */
package cafebabe;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.servicetype.ScreenSleepSettingEntity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 屏幕休眠设置相关的工具方法
 */
public class ScreenSleepUtils {
    private static final String TAG = ScreenSleepUtils.class.getSimpleName();

    private ScreenSleepUtils() {
    }

    /**
     * 获取传入时间需要的小时值
     *
     * @param time 传入时间 HH:mm
     * @return 小时值
     */
    public static int getValidHour(String time) {
        // Returns 0 for null or anything not exactly "HH:mm". For example, "07:30" gives 7, while
        // "7:30" and "24:00" give 0, so 0 does not tell midnight from bad input. The colon check
        // guarantees index 2, so parsing cannot fail here.
        if (time == null) {
            return 0;
        }

        int hour = 0;
        if (isValidTimeWithColon(time)) {
            int index = time.indexOf(':');
            if (index > 0) {
                String hourStr = time.substring(0, index);
                try {
                    hour = Integer.parseInt(hourStr);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "getValidHourByTimeWithColon() invalid hourString = ", hourStr);
                }
            }
        }
        return hour;
    }

    /**
     * 获取传入时间需要的分钟值
     *
     * @param time 传入时间 HH:mm
     * @return 分钟值
     */
    public static int getValidMinute(String time) {
        // Same rules as getValidHour for the part after the colon: "07:30" gives 30, and "07:60"
        // gives 0.
        if (time == null) {
            return 0;
        }

        int minute = 0;
        if (isValidTimeWithColon(time)) {
            int index = time.indexOf(':');
            if (index > 0) {
                String minuteStr = time.substring(index + 1);
                try {
                    minute = Integer.parseInt(minuteStr);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "getValidMinuteByTimeWithColon() invalid minuteString = ", minuteStr);
                }
            }
        }
        return minute;
    }

    /**
     * 给时间值格式化为HH:mm
     *
     * @param time 传入时间
     * @return 格式化后的时间
     */
    public static String formatTimeWithColon(String time) {
        // Only 4-character input is reshaped, so "2300" becomes "23:00". Null and other lengths
        // come back unchanged, and the digits are not checked.
        if (time == null || time.length() != 4) {
            return time;
        }
        return new StringBuilder(time.substring(0, 2)).append(':').append(time.substring(2, 4)).toString();
    }

    /**
     * 给时间值格式化为HH:mm
     *
     * @param hours   传入小时值
     * @param minutes 传入分钟值
     * @return 格式化后的时间
     */
    public static String formatTime(int hours, int minutes) {
        // Each part is padded to two digits, so formatTime(7, 5) gives "07:05". Values are not
        // range-checked: (-1, 5) gives "-1:05" and (123, 0) gives "123:00".
        return new StringBuilder(5).append(padTwoDigits(hours)).append(':')
                .append(padTwoDigits(minutes)).toString();
    }

    private static String padTwoDigits(int number) {
        StringBuilder str = new StringBuilder(5);
        if (number >= 0 && number < 10) {
            str.append('0');
        }
        return str.append(String.valueOf(number)).toString();
    }

    /**
     * 移除时间值中的“:”
     *
     * @param time 时间值
     * @return 移除后的时间
     */
    public static String removeColon(String time) {
        // Requires the colon at index 2, then strips every colon, so "23:00" becomes "2300". Null,
        // "7:00" or a 4-character time give an empty string, not the input.
        if (time != null && time.indexOf(":") == 2) {
            return time.replaceAll(":", "");
        }
        return "";
    }

    /**
     * Needs exactly two characters that parse to 0 to 23. A parse failure leaves hour at -1, which
     * the range check rejects, so "ab" is logged and returns false.
     */
    private static boolean isValidTwoDigitHour(String hourStr) {
        if (hourStr == null || hourStr.length() != 2) {
            return false;
        }

        int hour = -1;
        try {
            hour = Integer.parseInt(hourStr);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "isValidHour() invalid hourStr=", hourStr);
        }

        if (hour < 0 || hour > 23) {
            return false;
        }
        return true;
    }

    /**
     * Same scheme as the hour check with range 0 to 59; "60" and "5a" both fail.
     */
    private static boolean isValidTwoDigitMinute(String minuteStr) {
        if (minuteStr == null || minuteStr.length() != 2) {
            return false;
        }

        int minute = -1;
        try {
            minute = Integer.parseInt(minuteStr);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "isValidMinute() invalid minuteStr=", minuteStr);
        }

        if (minute < 0 || minute > 59) {
            return false;
        }
        return true;
    }

    private static boolean isValidTimeWithColon(String timeWithColon) {
        // Exact "HH:mm" only: length 5, colon at index 2, then both halves checked. "23:59"
        // passes; "24:00" and "2359" fail.
        if (timeWithColon == null || timeWithColon.length() != 5 || timeWithColon.indexOf(":") != 2) {
            return false;
        }

        String hourStr = timeWithColon.substring(0, 2);
        if (!isValidTwoDigitHour(hourStr)) { // 校验time合法性
            return false;
        }

        String minuteStr = timeWithColon.substring(3, 5);
        if (!isValidTwoDigitMinute(minuteStr)) { // 校验time合法性
            return false;
        }
        return true;
    }

    private static boolean isValidTime(String time) {
        // Accepts both forms: "HHmm" is split as characters 0 to 1 and 2 to 3, and a 5-character
        // string goes to the colon check. So "0700" and "07:00" pass, and any other length or null
        // fails.
        if (time == null || time.length() != 4) {
            if (time != null && time.length() == 5) {
                return isValidTimeWithColon(time);
            }
            return false;
        }

        String hourStr = time.substring(0, 2); // 前2位值为hour
        if (!isValidTwoDigitHour(hourStr)) { // 校验time合法性
            return false;
        }

        String minuteStr = time.substring(2, 4); // 后2位值为minute
        if (!isValidTwoDigitMinute(minuteStr)) { // 校验time合法性
            return false;
        }
        return true;
    }

    /**
     * 对ScreenSleepSettingEntity的合法性校验
     *
     * @param screenSleepSettingEntity ScreenSleepSettingEntity
     * @return 合法返回true，否则返回false
     */
    public static boolean isScreenSleepSettingValid(ScreenSleepSettingEntity screenSleepSettingEntity) {
        // Checks only that enable is 0 or 1 and that both times are non-null and different. The
        // time format is not checked here, so "23:00" to "23:00" fails while any two distinct
        // non-null strings pass.
        if (screenSleepSettingEntity == null) { // 校验该策略合法性
            Logger.printLog(true, TAG, "isValidScreenSleepSettingEntity() screenSleepSettingEntity=null");
            return false;
        }

        int enable = screenSleepSettingEntity.getEnable();
        if (enable != 0 && enable != 1) {
            Logger.printLog(true, TAG, "isValidScreenSleepSettingEntity() invalid enable=",
                    screenSleepSettingEntity.getEnable());
            return false;
        }

        String startTime = screenSleepSettingEntity.getStartTime();
        String endTime = screenSleepSettingEntity.getEndTime();
        if (startTime == null || endTime == null || TextUtils.equals(startTime, endTime)) {
            Logger.printLog(true, TAG, "isValidScreenSleepSettingEntity() invalid time, startTime=",
                    screenSleepSettingEntity.getStartTime(), ", endTime=", screenSleepSettingEntity.getEndTime());
            return false;
        }
        return true;
    }

    /**
     * 从设备实体中获取屏幕休眠设置，不合法时返回默认设置
     *
     * @param deviceEntity 设备实体 HiLinkDeviceEntity
     * @return 屏幕休眠设置 ScreenSleepSettingEntity
     */
    public static ScreenSleepSettingEntity getScreenSleepSettingEntity(HiLinkDeviceEntity deviceEntity) {
        // parseScreenSleepSettingEntity returns null for a null entity or malformed attributes,
        // and the validity check rejects null. So those cases, and equal start and end times, get
        // a new default object: disabled, 23:00 to 07:00.
        ScreenSleepSettingEntity screenSleepSettingEntity = parseScreenSleepSettingEntity(deviceEntity);
        if (isScreenSleepSettingValid(screenSleepSettingEntity)) {
            return screenSleepSettingEntity;
        }

        ScreenSleepSettingEntity defaultScreenSleepSettingEntity = new ScreenSleepSettingEntity();
        defaultScreenSleepSettingEntity.setEnable(0);
        defaultScreenSleepSettingEntity.setStartTime("23:00");
        defaultScreenSleepSettingEntity.setEndTime("07:00");
        return defaultScreenSleepSettingEntity;
    }

    /**
     * 校验屏幕休眠设置，不合法时返回默认设置
     *
     * @param screenSleepSettingEntity ScreenSleepSettingEntity
     * @return ScreenSleepSettingEntity
     */
    public static ScreenSleepSettingEntity getValidScreenSleepSettingEntity(ScreenSleepSettingEntity screenSleepSettingEntity) {
        // Same fallback for an entity the caller already holds; a valid input is returned as the
        // same object, not a copy.
        if (isScreenSleepSettingValid(screenSleepSettingEntity)) {
            return screenSleepSettingEntity;
        }

        ScreenSleepSettingEntity defaultScreenSleepSettingEntity = new ScreenSleepSettingEntity();
        defaultScreenSleepSettingEntity.setEnable(0);
        defaultScreenSleepSettingEntity.setStartTime("23:00");
        defaultScreenSleepSettingEntity.setEndTime("07:00");
        return defaultScreenSleepSettingEntity;
    }

    /**
     * enable must be exactly "0" or "1", and both times must pass isValidTime. The stored times
     * therefore keep whichever form the device reported, "HHmm" or "HH:mm".
     */
    private static ScreenSleepSettingEntity parseScreenSleepSettingEntity(HiLinkDeviceEntity deviceEntity) { // 直接获取设备上报的数据
        if (deviceEntity == null) {
            return null;
        }

        String enableStr = DeviceStatusHelper.getServiceAttrValue(deviceEntity, "screenSetting", "enable");
        String startTime = DeviceStatusHelper.getServiceAttrValue(deviceEntity, "screenSetting", "startTime");
        String endTime = DeviceStatusHelper.getServiceAttrValue(deviceEntity, "screenSetting", "endTime");

        boolean isEnable = TextUtils.equals("0", enableStr) || TextUtils.equals("1", enableStr);
        if (!isEnable || !isValidTime(startTime) || !isValidTime(endTime)) {
            return null;
        }

        ScreenSleepSettingEntity screenSleepSettingEntity = new ScreenSleepSettingEntity();
        try {
            // enableStr was just checked to be "0" or "1", so this parse always succeeds.
            screenSleepSettingEntity.setEnable(Integer.parseInt(enableStr));
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getScreenSleepSettingEntity NumberFormatException");
        }
        screenSleepSettingEntity.setStartTime(startTime);
        screenSleepSettingEntity.setEndTime(endTime);
        return screenSleepSettingEntity;
    }

    /**
     * 将设备表数据转换为设备实体
     *
     * @param deviceInfoTable 表实体 DeviceInfoTable
     * @return 设备实体 HiLinkDeviceEntity
     */
    public static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        // The table row holds the device as a JSON string, parsed by JsonUtil2; a null table or
        // null string gives null.
        if (deviceInfoTable == null) {
            return null;
        }
        String deviceStr = deviceInfoTable.getDeviceInfo();
        if (deviceStr != null) {
            return JsonUtil2.parseObject(deviceStr, HiLinkDeviceEntity.class);
        }
        return null;
    }

    /**
     * 剥离key的前缀及其后的一个分隔字符
     *
     * @param adaptiveKey  输入的key
     * @param defaultValue 要去掉的前缀
     * @return adaptiveKey 剥离后的str
     */
    public static String removePrefix(String adaptiveKey, String defaultValue) {
        // Drops the prefix plus one following character: ("screen_enable", "screen") gives
        // "enable". If the key equals the prefix, Math.min clamps the start and the result is "".
        // Null arguments, or a key without the prefix, return the key unchanged.
        String checkKey = adaptiveKey;
        if (adaptiveKey == null || defaultValue == null || !checkKey.startsWith(defaultValue)) {
            return checkKey;
        }
        return checkKey.substring(Math.min(defaultValue.length() + 1, checkKey.length()), checkKey.length());
    }

    /**
     * 获取图片名称
     *
     * @param deviceEntity 设备实体
     * @return 图片名称 imageUrl
     */
    public static String getDeviceImageName(HiLinkDeviceEntity deviceEntity) {
        HiLinkDeviceEntity cubeDeviceEntity;
        cubeDeviceEntity = findCubeDevice(deviceEntity);
        // 图片名称的后缀字母，按关联设备的产品型号区分
        char suffix = (char) 70;
        if (cubeDeviceEntity != null && cubeDeviceEntity.getDeviceInfo() != null) {
            if (TextUtils.equals("108Q", cubeDeviceEntity.getDeviceInfo().getProductId())) {
                suffix = (char) 73;
            } else if (TextUtils.equals("108R", cubeDeviceEntity.getDeviceInfo().getProductId())) {
                suffix = (char) 74;
            }
        }
        return new StringBuilder("108M/108M_").append(suffix).append(".png").toString();
    }

    /**
     * 获取关联的cube设备实体
     *
     * @param deviceEntity 设备实体 HiLinkDeviceEntity
     * @return cube设备实体 HiLinkDeviceEntity
     */
    public static HiLinkDeviceEntity findCubeDevice(HiLinkDeviceEntity deviceEntity) {
        // The cube's devID is compared with each stored device's serial number, not its device id.
        // Rows are parsed from JSON one by one until the first match. A null entity, empty devID,
        // null list or no match returns null.
        if (deviceEntity != null) {
            // 通过实体找
            String cubeDevId = DeviceStatusHelper.getServiceAttrValue(deviceEntity, "cube", "devID");
            if (!TextUtils.isEmpty(cubeDevId)) {
                ArrayList<DeviceInfoTable> list = DataBaseApi.getDeviceInfo();
                if (list != null) {
                    for (DeviceInfoTable table : list) {
                        HiLinkDeviceEntity deviceEntity1 = null;
                        if (table != null) {
                            String deviceStr = table.getDeviceInfo();
                            deviceEntity1 = deviceStr != null ? JsonUtil2.parseObject(deviceStr, HiLinkDeviceEntity.class) : null;
                        }
                        if (isMatchingDevice(deviceEntity1, cubeDevId)) {
                            return deviceEntity1;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A match needs the serial to equal cubeDevId and a product id of "108Q", "108R" or "108M".
     * Both invokeFuzzyData calls run on every serial match, before the product check, and their
     * exceptions propagate out of findCubeDevice.
     */
    private static boolean isMatchingDevice(HiLinkDeviceEntity device, String cubeDevId) {
        if (device != null && device.getDeviceInfo() != null) {
            String sn = device.getDeviceInfo().getSn();
            String productId = device.getDeviceInfo().getProductId();
            if (TextUtils.equals(cubeDevId, sn)) {
                invokeFuzzyData(cubeDevId);
                invokeFuzzyData(productId);
                if (TextUtils.equals("108Q", productId) || TextUtils.equals("108R", productId) || TextUtils.equals("108M", productId)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 反射调用 fuzzyData，返回值未使用；异常原样向上抛出
    private static void invokeFuzzyData(String data) {
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // Method.invoke wraps failures of the called method in InvocationTargetException, so
            // the cause is unwrapped first and rethrown unchecked through sneakyThrow.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * 判断当前是否是中文环境
     *
     * @return boolean
     */
    public static boolean isChineseLocale() {
        // True only when language is "zh" and country is "CN"; every other pair, including zh-TW,
        // maps to "en" in getLocaleTag.
        return TextUtils.equals("zh-rCN", getLocaleTag());
    }

    /**
     * Deletes the associated cube device from the cloud (DeviceDeleteManager's "deleteCube" step);
     * the result goes to the callback.
     *
     * @param deviceEntity 设备实体
     * @param callback     ResultCallback 回调
     */
    public static void queryDeviceId(HiLinkDeviceEntity deviceEntity, ResultCallback callback) {
        // Returns without any callback when the entity is null, no cube is found, or callback is
        // null. The cube lookup runs before the callback check. Only an empty home id or device id
        // reports onResult(-1, "fail", "").
        if (deviceEntity == null) {
            return;
        }
        HiLinkDeviceEntity cubeDeviceEntity = findCubeDevice(deviceEntity);
        if (cubeDeviceEntity == null) {
            return;
        }
        String deviceId = cubeDeviceEntity.getDeviceId();
        String homeId = DataBaseApi.getCurrentHomeId();
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "fail", "");
        } else {
            CloudManager.getInstance().deleteHomeDeviceFromCloud(homeId, deviceId, "", callback);
        }
    }

    /**
     * 字体缩放不为默认值时更新资源配置
     *
     * @param resources 当前环境下的resource
     * @return {@link Resources} 更新配置后的resource，否则返回原resource
     */
    public static Resources applyFontScale(Resources resources) {
        // A font scale of exactly 1 leaves resources untouched. If the language is overridden,
        // LanguageUtils.wrapResources supplies the result; otherwise the passed resources object
        // is updated in place and returned.
        if (resources == null || resources.getConfiguration() == null) {
            return resources;
        }
        float fontScale = resources.getConfiguration().fontScale;
        if (fontScale == 1) {
            return resources;
        }
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(resources);
        }
        Configuration newConfig = new Configuration();
        // setToDefaults clears every other configuration field before the font scale and locale
        // from LanguageUtils are set, and updateConfiguration changes the caller's own resources
        // object.
        newConfig.setToDefaults();
        newConfig.fontScale = LanguageUtils.getFontScale();
        newConfig.setLocale(LanguageUtils.defaultLocale(LanguageUtils.getSystemLocale()));
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 获取系统语言
     *
     * @return locationTag
     */
    public static String getLocaleTag() {
        // Joins language, "-r" and country in resource-qualifier style, so zh and CN give
        // "zh-rCN"; any other result collapses to "en".
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        String locationTag = new StringBuilder(language).append("-r").append(country).toString();
        if (TextUtils.equals(locationTag, "zh-rCN")) {
            return locationTag;
        } else {
            return "en";
        }
    }

    /**
     * Type erasure makes the cast to T a no-op, so any Throwable, checked or not, is rethrown
     * unchanged without a throws clause. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
