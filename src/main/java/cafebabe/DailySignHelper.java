/*
 * Parses daily sign-in card data from JSON, stores it through DailySignInfoManager, and later
 * picks the stored card whose day expression matches today. It then fetches that card's image with
 * Picasso on a background thread. Day expressions are comma-separated yyyyMMdd terms compared as
 * plain numbers. It also keeps the score rule version in internal storage under one key and looks
 * up lottery tasks for the user id stored under last_id. An in-memory bitmap cache is keyed by
 * whether the language follows the system.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskTable;
import com.huawei.smarthome.common.db.manager.DailySignInfoManager;
import com.huawei.smarthome.common.db.table.DailySignInfoTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 签到辅助类，用于处理签到中涉及到的相关操作
 */
public class DailySignHelper {
    private static final String TAG = DailySignHelper.class.getSimpleName();
    // 签到图片缓存，以当前语言状态作为键
    private static HashMap<String, Bitmap> imageCache = CommonUtils3.newHashMap();

    private DailySignHelper() {
    }

    /**
     * 获取缓存中的图片
     *
     * @return 缓存的签到图片
     */
    public static Bitmap getCachedImage() {
        // The key is either "true" or "false", so at most two bitmaps are held. A lookup returns
        // null until setCachedImage has run under the same language setting.
        return imageCache.get(Boolean.toString(LanguageUtils.isFollowingSystem()));
    }

    /**
     * 设置缓存图片
     *
     * @param bitmap 签到卡片图片
     */
    public static void setCachedImage(Bitmap bitmap) {
        // Replaces any bitmap under the same key; a null bitmap is stored as well, so later
        // lookups return null.
        imageCache.put(Boolean.toString(LanguageUtils.isFollowingSystem()), bitmap);
    }

    /**
     * 解析请求的签到信息，封装为签到内容返回
     *
     * @param dailySignInfo 签到信息，为json字符串
     * @return 签到信息
     */
    public static List<CardItem> parseDailySignInfo(String dailySignInfo) {
        List<CardItem> cardList;
        // Null or empty input gives a new empty list; otherwise JsonUtil2.parseArray's result is
        // returned unchanged.
        if (TextUtils.isEmpty(dailySignInfo)) {
            Logger.printError(true, TAG, "parseDailySignInfo jsonInfo invalid");
            cardList = CommonUtils3.newArrayList();
        } else {
            cardList = JsonUtil2.parseArray(dailySignInfo, CardItem.class);
        }
        return cardList;
    }

    /**
     * 存储签到信息
     *
     * @param infos 签到信息
     * @return 存储结果
     */
    public static boolean storeDailySignInfo(List<CardItem> infos) {
        boolean isStoreLtr;
        // Null or empty input returns false without touching the database.
        if (infos == null || infos.isEmpty()) {
            Logger.printError(true, TAG, "storeDailySignInfo daily sign info is empty");
            return false;
        }
        List<DailySignInfoTable> tables = CommonUtils3.newArrayList();
        // Null items are skipped, so a list holding only nulls still calls setDailySignInfoTables
        // with an empty list.
        for (CardItem dailySignInfo : infos) {
            if (dailySignInfo == null) {
                continue;
            }
            DailySignInfoTable dailySignInfoTable = new DailySignInfoTable();
            dailySignInfoTable.setDailySignId(dailySignInfo.mId);
            dailySignInfoTable.setDayTime(dailySignInfo.mDayTime);
            dailySignInfoTable.setLabelType(dailySignInfo.mLabelType);
            dailySignInfoTable.setImageUrl(dailySignInfo.mImageUrl);
            dailySignInfoTable.setImageUrlEn(dailySignInfo.mImageUrlEn);
            dailySignInfoTable.setAction(dailySignInfo.mAction);
            CreditTask task = dailySignInfo.mTask;
            // A card without a task keeps the table's default task fields.
            if (task != null) {
                dailySignInfoTable.setTaskId(task.mTaskId);
                dailySignInfoTable.setCredit(task.mCredit);
                dailySignInfoTable.setTitleCn(task.mTitleCn);
                dailySignInfoTable.setTitleEn(task.mTitleEn);
                dailySignInfoTable.setDescriptionCn(task.mDescCn);
                dailySignInfoTable.setDescriptionEn(task.mDescEn);
            }
            tables.add(dailySignInfoTable);
        }
        // One write for the whole batch; the result is whatever DailySignInfoManager reports for
        // it.
        isStoreLtr = DailySignInfoManager.setDailySignInfoTables(tables);
        return isStoreLtr;
    }

    /**
     * 解析积分规则版本号
     *
     * @param scoreConfigVersion 积分规则版本号
     * @return 积分规则版本号
     */
    public static int parseScoreConfigVersion(String scoreConfigVersion) {
        // Empty input and JSON that parses to null both give 0, the same value
        // resetScoreConfigVersion stores.
        if (TextUtils.isEmpty(scoreConfigVersion)) {
            Logger.printError(true, TAG, "parseScoreConfigVersion jsonInfo is empty");
            return 0;
        }
        VersionEntity versionEntity = JsonUtil2.parseObject(scoreConfigVersion, VersionEntity.class);
        if (versionEntity == null) {
            Logger.printError(true, TAG, "parseScoreConfigVersion jsonInfo parse fail");
            return 0;
        }
        return versionEntity.mVersion;
    }

    /**
     * 获取签到版本号
     *
     * @return 签到版本
     */
    public static int getScoreConfigVersion() {
        // The stored text is parsed with 0 as the fallback value.
        return CommonUtils3.parseIntOr(DataBaseApi.getInternalStorage("score_config_version"), 0);
    }

    /**
     * 设置签到版本号
     *
     * @param version 签到版本号
     */
    public static void setScoreConfigVersion(int version) {
        DataBaseApi.setInternalStorage("score_config_version", Integer.toString(version));
    }

    /**
     * 重置本地版本号为0
     */
    public static void resetScoreConfigVersion() {
        DataBaseApi.setInternalStorage("score_config_version", Integer.toString(0));
    }

    /**
     * 判断签到日期是否与当前日期相匹配
     *
     * @param dayTime 签到的当前日期
     * @param pattern 日期表达式
     * @return true：日期匹配；false:日期不匹配
     */
    private static boolean isDayTimeMatched(long dayTime, String pattern) {
        boolean isMatch = false;
        // Rejects 0, which getMatchedDailySign gets from getLong when today's text cannot be
        // parsed, and an empty pattern.
        if (dayTime == 0 || TextUtils.isEmpty(pattern)) {
            Logger.printError(true, TAG, "isDayTimeMatched dayTime invalid");
            return false;
        }
        // Terms are tried in order and the first match returns true at once. A term of none of the
        // four forms is only logged, and the loop goes on to the next.
        String[] daytimes = pattern.split(",");
        for (String daytime : daytimes) {
            if (Pattern.matches("^-(\\d{8})$", daytime)) {
                // 表达式-yyyyMMdd,当前日期不晚于该日期
                long res = CommonUtils3.getLong(daytime.replace("-", ""), 0);
                // A leading dash means the day must not be later than the number; res != 0 drops a
                // term whose number could not be parsed.
                if (dayTime <= res && res != 0) {
                    isMatch = true;
                }
            } else if (Pattern.matches("^\\d{8}-$", daytime)) {
                // 表达式yyyyMMdd-,当前日期不早于该日期
                long res = CommonUtils3.getLong(daytime.replace("-", ""), 0);
                // A trailing dash means the day must not be earlier than the number.
                if (res != 0 && dayTime >= res) {
                    isMatch = true;
                }
            } else if (Pattern.matches("^\\d{8}-\\d{8}$", daytime)) {
                // 表达式yyyyMMdd-yyyyMMdd,表示在此范围内
                String[] times = daytime.split("-");
                if (times.length != 2) {
                    continue;
                }
                long startTime = CommonUtils3.getLong(times[0], 0);
                long endTime = CommonUtils3.getLong(times[1], 0);
                // Both ends are inclusive. Only the start is tested against 0, and an end smaller
                // than the start matches no day.
                if (dayTime >= startTime && dayTime <= endTime && startTime != 0) {
                    isMatch = true;
                }
            } else if (Pattern.matches("^\\d{8}$", daytime)) {
                // yyyyMMdd,表示当前日期为此日期
                if (dayTime == CommonUtils3.getLong(daytime, 0)) {
                    isMatch = true;
                }
            } else {
                Logger.printError(true, TAG, "isDayTimeMatched dayTime match patten invalid");
            }
            if (isMatch) {
                return isMatch;
            }
        }
        return isMatch;
    }

    /**
     * 获取与当天签到时间相匹配的签到信息
     *
     * @return 签到信息
     */
    public static DailySignInfoTable getMatchedDailySign() {
        // Returns the first stored row, in the order DailySignInfoManager gives them, whose day
        // expression matches today, or null.
        ArrayList<DailySignInfoTable> tables = DailySignInfoManager.getDailySignInfoTables();
        if (tables == null || tables.isEmpty()) {
            Logger.printLog(true, TAG, "tables is null");
            return null;
        }
        for (DailySignInfoTable table : tables) {
            if (table != null) {
                // Today becomes a yyyyMMdd number in the device's default time zone, formatted
                // with an English locale so the digits stay ASCII and parse; it is recomputed for
                // each row.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
                long curTime = CommonUtils3.getLong(sdf.format(new Date(System.currentTimeMillis())), 0);
                if (isDayTimeMatched(curTime, table.getDayTime())) {
                    return table;
                }
            }
        }
        return null;
    }

    /**
     * 签到模块下载满足签到条件的签到图片
     */
    public static void downloadMatchedDailySignImage() {
        // The match is found on the calling thread. Only the download goes through
        // ThreadUtils.execute, because downloadDailySignImage blocks in Picasso's get().
        final DailySignInfoTable matchedDailySign = getMatchedDailySign();
        if (matchedDailySign == null) {
            Logger.printError(true, TAG, "downloadMatchedDailySignImage daily sign not matched");
            return;
        }
        ThreadUtils.execute(
                () -> downloadDailySignImage(matchedDailySign.getCurrentImageUrl())
        );
    }

    /**
     * 下载DailySignInfoTable表中的所有签到卡片
     */
    public static void downloadAllDailySignImage() {
        // One background task fetches both language URLs of every row, one after another. Empty
        // URLs are skipped inside downloadDailySignImage.
        final ArrayList<DailySignInfoTable> allTables = DailySignInfoManager.getDailySignInfoTables();
        if (allTables == null || allTables.isEmpty()) {
            Logger.printLog(true, TAG, "downloadAllDailySignImage allTables is empty");
            return;
        }
        Object[] sizeLogArgs = {"allTables size =", allTables.size()};
        Logger.writeLog(TAG, Logger.join(sizeLogArgs, "|"));
        Logger.writeLogFile(TAG, sizeLogArgs);

        ThreadUtils.execute(
                () -> {
                    for (DailySignInfoTable table : allTables) {
                        if (table != null) {
                            Object[] idLogArgs = {"table.getDailySignId()=", table.getDailySignId()};
                            Logger.writeLog(TAG, Logger.join(idLogArgs, "|"));
                            Logger.writeLogFile(TAG, idLogArgs);
                            downloadDailySignImage(table.getImageUrl());
                            downloadDailySignImage(table.getImageUrlEn());
                        }
                    }
                }
        );
    }

    /**
     * 根据任务Id返回任务状态
     *
     * @param taskId 任务id
     * @return 任务状态
     */
    public static int getLotteryTaskStatus(String taskId) {
        // A new LotteryTaskManager is made per call, and the lookup uses the user id stored under
        // last_id.
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        return lotteryTaskManager.getTaskStatus(userId, taskId);
    }

    /**
     * 根据任务id查询执行任务是否是当天完成
     *
     * @param taskId 任务id
     * @return true完成，false未完成
     */
    public static boolean isTodayCompleteTask(String taskId) {
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        LotteryTaskTable table = lotteryTaskManager.getTask(userId, taskId);
        if (table == null) {
            Logger.printLog(true, TAG, "isTodayCompleteTask table is null");
            return false;
        }
        long lastTimestamp = table.getLastTimestamp();
        Object fuzzyTaskId;
        try {
            // The task id goes through a fuzzyData method found by reflection before it is logged.
            // Any failure is rethrown unchecked, using the underlying cause when the reflective
            // call wrapped one.
            fuzzyTaskId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, taskId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Object[] logArgs = {"taskId = ", fuzzyTaskId,
                " taskName=", table.getTaskName(),
                " taskStatus = ", table.getStatus(),
                " lastTimestamp=", lastTimestamp};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Type 0 counts as done once it has any positive timestamp, whatever the day. Type 1
        // counts only if the timestamp is not before today, and any other type gives false.
        if (table.getTaskType() == 0 && lastTimestamp > 0) {
            return true;
        } else if (table.getTaskType() == 1) {
            return DateUtils3.isNotBeforeToday(lastTimestamp);
        }
        return false;
    }

    /**
     * 从云端下载签到图片
     *
     * @param imageUrl 图片相对地址
     */
    private static void downloadDailySignImage(String imageUrl) {
        // Does nothing unless the score feature is enabled and the relative URL is non-empty; the
        // full URL is the cloud root path followed by imageUrl.
        if (CustCommUtil.isFeatureEnabled("score")
                && !TextUtils.isEmpty(imageUrl)) {
            try {
                // Picasso's get() loads synchronously, so this runs only on background tasks; the
                // bitmap is used only for the success log and then dropped.
                Bitmap imageBitmap = Picasso.get()
                        .load(IotHostManager.getInstance().getCloudUrlRootPath() + imageUrl).get();
                if (imageBitmap != null) {
                    Object fuzzyUrl;
                    try {
                        fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, imageUrl);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    Logger.debug(true, TAG,
                            "getImageFromCloud daily sign image download success, url=", fuzzyUrl);
                }
            } catch (IllegalArgumentException e) {
                // Load failures are logged and swallowed, so one bad URL does not stop the loop in
                // downloadAllDailySignImage.
                Logger.printError(true, TAG, "downloadMatchedDailySignImage load fail");
            } catch (IllegalStateException e) {
                Logger.printError(true, TAG, "downloadMatchedDailySignImage get fail");
            } catch (IOException e) {
                Logger.printError(true, TAG, "downloadMatchedDailySignImage invalid image");
            }
        }
    }

    /**
     * 不声明受检异常地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
