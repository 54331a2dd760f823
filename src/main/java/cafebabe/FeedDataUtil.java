/*
 * Static helpers for feed cards. They write and check timestamps in the yyyyMMdd'T'HHmmss'Z' text
 * form, measure how far such a timestamp lies from now, find a device in a list by id, and find
 * the stored feed row that matches a feed's id and keys. isFeedTableIgnored uses isValidTimeFormat
 * and getTimeOffsetMillis to decide whether an ignore time is still running. FeedInfoUtil uses the
 * time helpers and getLocalFeedDataTable when it checks start windows and whether a stored card is
 * still valid.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * feed数据工具类
 *
 */
public class FeedDataUtil
{
    /**
     * 日志标签
     */
    private static final String TAG = FeedDataUtil.class.getSimpleName();

    private FeedDataUtil() {
    }

    /**
     * 获取当前时间开始指定时间段的时间:yyyyMMddTHHmmssZ
     *
     * @param seconds 指定时间段
     * @return 时间字符串
     */
    public static String getTimeAfterSeconds(int seconds) {
        // A new formatter is built on every call. The quoted 'T' and 'Z' are literal characters,
        // so the text is written in the default time zone with no offset added. A negative seconds
        // value gives a time in the past.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, seconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * 获取当前时间:yyyyMMddTHHmmssZ
     *
     * @return 时间字符串
     */
    public static String getCurrentTime() {
        // Uses the same pattern and default time zone as getTimeAfterSeconds, so
        // getTimeOffsetMillis can parse either output back.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        return formatter.format(Calendar.getInstance().getTime());
    }

    /**
     * 判断是否是yyyyMMddTHHmmssZ时间格式
     *
     * @param time 时间字符串
     * @return 是/否
     */
    public static boolean isValidTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        // Accepts four year digits, a month of 01-12, a day group, a literal T, an hour of 00-23,
        // minutes and seconds of 00-59, then a literal Z. The ^ and $ anchors reject any extra
        // text before or after.
        String regex = "^\\d{4}([0][1-9]|(1[0-2]))([1-9]|([012]\\d)|(3[01]))[T](([0-1]{1}[0-9]{1})|([2]{1}[0-3]{1}))([0-5]{1}[0-9]{1})(([0-5]{1}[0-9]{1}))[Z]$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(time);
        return matcher.matches();
    }

    /**
     * 与当前的时间对比，获取时间差,毫秒
     *
     * @param time yyyyMMddTHHmmssZ格式时间字符串
     * @return 时间差，负数：time小于当前时间  正数：time大于当前时间
     */
    public static long getTimeOffsetMillis(String time) {
        // An empty input returns 0, the same result as a time equal to now, so callers cannot tell
        // the two cases apart from the result.
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        long offsetMillis = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            // Parses in the default time zone, the same way the time is written above. Example: a
            // time 90 seconds ahead of now gives about 90000, and one 90 seconds behind gives
            // about -90000.
            Date date = formatter.parse(time);
            long dateLong = date.getTime();
            long curTimeMillis = Calendar.getInstance().getTimeInMillis();
            offsetMillis = dateLong - curTimeMillis;
        } catch (ParseException e) {
            // If parsing fails, offsetMillis stays 0, so the caller sees the time as exactly now.
            Logger.printError(true, TAG, "parse time error.");
        }
        return offsetMillis;
    }

    /**
     * 根据设备id在列表中获取到设备的数据
     *
     * @param hiLinkDeviceEntities 设备列表
     * @param deviceId             设备id
     * @return 设备数据
     */
    public static HiLinkDeviceEntity findDeviceById(List<HiLinkDeviceEntity> hiLinkDeviceEntities, String deviceId) {
        // Returns the first entity whose id equals deviceId, so later duplicates are never
        // reached. Returns null for an empty id, an empty list or no match.
        if (TextUtils.isEmpty(deviceId) || StringUtils.isListEmpty(hiLinkDeviceEntities)) {
            return null;
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : hiLinkDeviceEntities) {
            if (TextUtils.equals(deviceId, hiLinkDeviceEntity.getDeviceId())) {
                return hiLinkDeviceEntity;
            }
        }
        return null;
    }

    /**
     * feed卡片是否需要忽略
     *
     * @param feedDataTable 数据库中feed数据
     * @return true 忽略 false 未忽略
     */
    public static boolean isFeedTableIgnored(FeedDataTable feedDataTable) {
        // A missing row counts as ignored, so callers skip it and do not show it.
        if (null == feedDataTable) {
            return true;
        }
        String ignorTime = feedDataTable.getIgnoreTime();
        // The value -1 marks a card as ignored with no end time.
        if (TextUtils.equals(ignorTime, "-1")) {
            return true;
        }
        // Any other value hides the card only while it is a well-formed timestamp still in the
        // future. An unparsable or past value lets the card show again.
        boolean isCurrent = isValidTimeFormat(ignorTime) && getTimeOffsetMillis(ignorTime) > 0;
        if (isCurrent) {
            Logger.printLog(true, TAG, "ignoretime is effective");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据数据库中存在的feed数据，获取到目标的feed数据可以得到feedid和keys
     *
     * @param feedInfo feed数据
     * @return 数据库中的feed数据（数据库可能没有）
     */
    public static FeedDataTable getLocalFeedDataTable(FeedInfo feedInfo) {
        // All stored rows are read before feedInfo is checked for null.
        List<FeedDataTable> feedDataTableList = FeedDataTableDao.getFeedData();
        if (null == feedInfo || StringUtils.isListEmpty(feedDataTableList)) {
            return null;
        }
        int feedId = feedInfo.getFeedId();
        for (FeedDataTable feedDataTable : feedDataTableList) {
            if (null == feedDataTable || feedDataTable.getId() != feedId) {
                continue;
            }
            String feedDataTableKeys = feedDataTable.getKey();
            // Keys are compared as JSON text, ignoring case, against the row's stored key string.
            // Both sides must therefore use the same serialisation and the same key order.
            String feedKeys = JSON.toJSONString(feedInfo.getFeedKeys());

            // 数据库中参数为空，新数据关键参数也为空
            if (TextUtils.isEmpty(feedDataTableKeys) && TextUtils.isEmpty(feedKeys)) {
                return feedDataTable;
            }

            // 两个参数非空且一致的获取数据
            if (!TextUtils.isEmpty(feedDataTableKeys)
                    && !TextUtils.isEmpty(feedKeys)
                    && feedDataTableKeys.equalsIgnoreCase(feedKeys)) {
                return feedDataTable;
            }
            // A row with the right id but different keys is logged and skipped, and the search
            // goes on. The first row that passes either key test is returned.
            Logger.printError(true, TAG, "getLocalFeedDataTable feedDataTableKeys not enable");
        }
        return null;
    }

    /**
     * 判断启动action是否为消息详情
     *
     * @param launcherDataEntity push数据
     * @return true 是消息详情
     */
    public static boolean isMessageCenterAction(LauncherDataEntity launcherDataEntity) {
        if (launcherDataEntity == null || launcherDataEntity.getAction() == null) {
            return false;
        }
        // Matches by substring, so any action text that contains the detail activity's class name
        // counts.
        return launcherDataEntity.getAction()
                .contains("com.huawei.smarthome.message.activity.MessageCenterDetailActivity");
    }
}
