/*
 * Singleton that preloads lottery data into LotteryStorage and into its own cached lists, and does
 * nothing unless the "score" feature is supported. preload either fetches activity info first,
 * when no lottery id is stored, or goes straight to user data and the winners, award and config
 * loads. Each load is sent only while its pending flag is set, except the personal-info load on
 * the stored-id path. The callbacks in this package store results, post EventBus events and clear
 * the matching flag, so a load repeats only after a failure or after resetPreloadPendingFlags sets
 * every flag back to true. The getters return the cached lists and fall back to storage while a
 * cache is null.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.ActivityInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AdvertisementSpaceEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.List;

/**
 * 抽奖活动数据预加载管理类
 *
 */
public class LotteryPreloadManager {
    public static final String TAG = LotteryPreloadManager.class.getSimpleName();

    /**
     * Guards singleton creation. AllTasksCallback and PersonalInfoCallback2 also hold it while
     * saving results and clearing their pending flags.
     */
    static final Object LOCK = new Object();

    private static volatile LotteryPreloadManager sInstance = null;

    /**
     * resetPreloadPendingFlags sets this back to true together with the pending flags.
     */
    public volatile boolean preloadEnabled = true;

    /**
     * 是否需要触发预加载个人信息
     */
    public volatile boolean personalInfoPending = true;

    /**
     * 是否需要触发预加载全部任务
     */
    public volatile boolean allTasksPending = true;

    /**
     * 是否需要触发预加载中奖榜数据
     */
    public volatile boolean winnersPending = true;

    /**
     * 是否需要触发预加载奖品信息
     */
    public volatile boolean awardInfoPending = true;

    /**
     * 是否需要触发预加载配置信息
     */
    public volatile boolean configPending = true;

    /**
     * 加载抽奖活动信息
     */
    private volatile boolean activityInfoLoading = false;

    /**
     * 加载分享卡下载图
     */
    volatile boolean shareCardDownloading = false;

    /**
     * Filled by AwardDetailCallback or lazily from storage in getAwardDetailList; it stays null
     * until one of them runs.
     */
    List<AwardDetailEntity> awardDetailList;

    /**
     * Filled by WinnersCallback or lazily from storage in getAwardRecordList.
     */
    List<AwardRecordEntity> mAwardRecordList;

    /**
     * Filled by LotteryConfigCallback2 or lazily from storage in getAdvertisementSpaceList.
     */
    List<AdvertisementSpaceEntity> mAdvertisementSpaceList;

    private LotteryPreloadManager() {
    }

    /**
     * Same double-checked locking as LotteryDialogManager, using LOCK, which the preload callbacks
     * also hold.
     */
    public static LotteryPreloadManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LotteryPreloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Fetches activity info when no lottery id is stored, then starts the dependent loads. Only
     * one request runs at a time: the flag is cleared in the callback or by resetPreloadPendingFlags.
     */
    public final void preloadActivityInfo() {
        if (activityInfoLoading) {
            return;
        }
        activityInfoLoading = true;
        Logger.printLog(true, TAG, "preloadActivityInfo loading");
        LotteryManager lotteryManager = LotteryManager.getInstance();
        ResultCallback20 callback = new ResultCallback20() {
            @Override
            public final void onResult(int code, String msg, @Nullable Object data) {
                // Cleared first, whatever the outcome, so a later preload can send the query
                // again.
                activityInfoLoading = false;
                // When it returns true, isActivityInfoValid also writes the activity code, credit,
                // draw counts and lottery id to LotteryStorage, so the id is stored before the
                // dependent loads start.
                if (code == 0 && data instanceof ActivityInfoResponse
                        && isActivityInfoValid((ActivityInfoResponse) data)) {
                    // Passes false, so personal info is requested only while personalInfoPending
                    // is set and the extra task query made by preloadPersonalInfo is skipped.
                    LotteryPreloadManager.this.preloadUserData(false);
                    LotteryPreloadManager.this.preloadWinnersAndConfig();
                    ActivityInfoResponse response = (ActivityInfoResponse) data;
                    // The whole response is saved only after the dependent loads have been
                    // started.
                    LotteryStorage.saveActivityInfo(response);
                } else {
                    // On failure a previously saved response is used if it is still valid, and the
                    // loads go ahead from it; only when none is usable are all the flags reset.
                    ActivityInfoResponse response = LotteryStorage.getActivityInfo();
                    if (response == null || !isActivityInfoValid(response)) {
                        LotteryPreloadManager.this.resetPreloadPendingFlags();
                        Logger.printLog(true, TAG, "preloadActivityInfo request error");
                        return;
                    }
                    LotteryPreloadManager.this.preloadUserData(false);
                    LotteryPreloadManager.this.preloadWinnersAndConfig();
                }
            }
        };
        // Queries the activity with the fixed id and passes 3 as the retry argument;
        // ActivityInfoCallback pairs the callback above with the LotteryManager.
        CommControl.getInstance().queryActivityInfoWithRetry("iumfqnt3qqwpilchrehd",
                new ActivityInfoCallback(lotteryManager, callback), 3);
    }

    /**
     * Entry point. When the "score" feature is unsupported it only logs. With no stored lottery id
     * the activity info is fetched first; otherwise personal info is requested unconditionally,
     * and tasks, winners, award details and config are requested while they are pending.
     */
    public final void preload() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            String tag = TAG;
            Object[] args = {"current feature not support and return."};
            Logger.writeLog(tag, Logger.joinMessages(args, "|"));
            Logger.printMessage(tag, args);
            return;
        }
        if (TextUtils.isEmpty(LotteryStorage.getLotteryId())) {
            preloadActivityInfo();
        } else {
            preloadUserData(true);
            preloadWinnersAndConfig();
        }
    }

    /**
     * With preloadPersonal true, personal info and the extra task query are always requested and
     * personalInfoPending is ignored; with false, personal info is requested only while it is
     * pending. In both cases the default-task query runs only while allTasksPending is set.
     */
    private void preloadUserData(boolean preloadPersonal) {
        if (preloadPersonal) {
            preloadPersonalInfo();
        } else if (personalInfoPending) {
            Logger.printLog(true, TAG, "preloadPersonalInfo loading");
            LotteryManager lotteryManager = LotteryManager.getInstance();
            PersonalInfoCallback2 callback = new PersonalInfoCallback2(this);
            CommControl taskManager = CommControl.getInstance();
            PersonalInfoCallback request = new PersonalInfoCallback(lotteryManager, callback);
            // Runs as a LotteryPersonalInfoQueryTask on TaskExecutor with 3 passed to it;
            // PersonalInfoCallback2 stores the result and clears personalInfoPending.
            TaskExecutor.execute(new LotteryPersonalInfoQueryTask(taskManager, request, 3));
        }
        if (allTasksPending) {
            Logger.printLog(true, TAG, "preloadAllTasks loading");
            ScoreManager.getInstance().queryDefaultTasks(new AllTasksCallback(this));
        }
    }

    /**
     * Checks the feature again, then requests personal info without looking at
     * personalInfoPending. It also queries the fixed task id, and on success stores the
     * TaskQueryEntity under that id and posts "preload_person_info"; this task result changes no
     * pending flag.
     */
    private void preloadPersonalInfo() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            String tag = TAG;
            Object[] args = {"current feature not support and return."};
            Logger.writeLog(tag, Logger.joinMessages(args, "|"));
            Logger.printMessage(tag, args);
            return;
        }
        Logger.printLog(true, TAG, "preloadPersonalInfo loading");
        LotteryManager lotteryManager = LotteryManager.getInstance();
        PersonalInfoCallback2 callback = new PersonalInfoCallback2(this);
        CommControl taskManager = CommControl.getInstance();
        PersonalInfoCallback request = new PersonalInfoCallback(lotteryManager, callback);
        TaskExecutor.execute(new LotteryPersonalInfoQueryTask(taskManager, request, 3));
        ScoreManager.getInstance().queryTask("r8dr9gldx2x011lplq2s", new ResultCallback20() {
            @Override
            public final void onResult(int code, String msg, @Nullable Object data) {
                if (code == 0 && data instanceof TaskQueryEntity) {
                    TaskQueryEntity taskQueryEntity = (TaskQueryEntity) data;
                    LotteryStorage.saveTaskQuery(taskQueryEntity, "r8dr9gldx2x011lplq2s");
                    EventBus.post(new EventBus.Event2("preload_person_info"));
                }
            }
        });
    }

    /**
     * Each of the three loads runs only while its flag is set. WinnersCallback,
     * AwardDetailCallback and LotteryConfigCallback2 clear those flags on success, so repeated
     * calls after success send nothing.
     */
    private void preloadWinnersAndConfig() {
        if (winnersPending) {
            Logger.printLog(true, TAG, "preloadWinnersData loading");
            LotteryManager.getInstance().queryCurrentLotteryAwardRecords(new WinnersCallback(this));
        }
        if (awardInfoPending) {
            Logger.printLog(true, TAG, "preloadAwardInfoData loading");
            LotteryManager.getInstance().queryCurrentLotteryAwardInfoList(new AwardDetailCallback(this));
        }
        if (configPending) {
            Logger.printLog(true, TAG, "preloadConfigData loading");
            LotteryManager lotteryManager = LotteryManager.getInstance();
            LotteryConfigCallback2 callback = new LotteryConfigCallback2(this);
            CommControl taskManager = CommControl.getInstance();
            LotteryConfigCallback request = new LotteryConfigCallback(lotteryManager, callback);
            TaskExecutor.execute(new LotteryInfoQueryTask(taskManager, request, 3));
        }
    }

    /**
     * Returns a new empty list when the feature is unsupported. Otherwise the in-memory list is
     * used, and storage is read only while the cache is null. If storage returns null the cache
     * stays null and the next call reads storage again; a later WinnersCallback replaces whatever
     * is cached.
     */
    public final List<AwardRecordEntity> getAwardRecordList() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            String tag = TAG;
            Object[] args = {"current feature not support and return."};
            Logger.writeLog(tag, Logger.joinMessages(args, "|"));
            Logger.printMessage(tag, args);
            return CommonUtils.newEmptyArrayList();
        }
        if (mAwardRecordList == null) {
            mAwardRecordList = LotteryStorage.getAwardRecords();
        }
        return mAwardRecordList;
    }

    /**
     * Same pattern as getAwardRecordList, backed by awardDetailList and
     * LotteryStorage.getAwardDetails.
     */
    public final List<AwardDetailEntity> getAwardDetailList() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            String tag = TAG;
            Object[] args = {"current feature not support and return."};
            Logger.writeLog(tag, Logger.joinMessages(args, "|"));
            Logger.printMessage(tag, args);
            return CommonUtils.newEmptyArrayList();
        }
        if (awardDetailList == null) {
            awardDetailList = LotteryStorage.getAwardDetails();
        }
        return awardDetailList;
    }

    /**
     * Same pattern as getAwardRecordList, backed by mAdvertisementSpaceList and
     * LotteryStorage.getAdvertisementSpaces.
     */
    public final List<AdvertisementSpaceEntity> getAdvertisementSpaceList() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            String tag = TAG;
            Object[] args = {"current feature not support and return."};
            Logger.writeLog(tag, Logger.joinMessages(args, "|"));
            Logger.printMessage(tag, args);
            return CommonUtils.newEmptyArrayList();
        }
        if (mAdvertisementSpaceList == null) {
            mAdvertisementSpaceList = LotteryStorage.getAdvertisementSpaces();
        }
        return mAdvertisementSpaceList;
    }

    /**
     * Marks every load as pending again and clears activityInfoLoading, so the next preload
     * repeats every query. Cached lists and shareCardDownloading are left as they are, and the
     * method does nothing when the feature is unsupported.
     */
    public final void resetPreloadPendingFlags() {
        if (!CustCommUtil.isFeatureSupported("score")) {
            String tag = TAG;
            Object[] args = {"current feature not support and return."};
            Logger.writeLog(tag, Logger.joinMessages(args, "|"));
            Logger.printMessage(tag, args);
            return;
        }
        Logger.printLog(true, TAG, "resetPreload()");
        preloadEnabled = true;
        activityInfoLoading = false;
        personalInfoPending = true;
        allTasksPending = true;
        winnersPending = true;
        awardInfoPending = true;
        configPending = true;
    }

    /**
     * True only for the exact stored string "true". ShareCardDownloadCallback writes it on
     * success, and LotteryConfigCallback2 writes "false" before each download.
     */
    public static boolean isShareBackgroundDownloaded() {
        return TextUtils.equals(DataBaseApi.getInternalStorage("lottery_share_background_download_success"), "true");
    }

    /**
     * Checks the response in order and returns false at the first missing part: empty activity
     * code, null activityInfo, null or empty action list, null first action, null lottery info, or
     * empty lottery id. Only a passing response writes its five values to LotteryStorage, so a
     * false result stores nothing.
     */
    static boolean isActivityInfoValid(ActivityInfoResponse response) {
        String activityCode = response.getActivityCode();
        if (TextUtils.isEmpty(activityCode)) {
            Logger.printLog(true, TAG, "activityCode is empty");
            return false;
        }
        String credit = Integer.toString(response.getCredit());
        if (TextUtils.isEmpty(credit)) {
            Logger.printLog(true, TAG, "credit is empty");
            return false;
        }
        String maxDayDrawCount = Integer.toString(response.getMaxDayDrawCount());
        if (TextUtils.isEmpty(maxDayDrawCount)) {
            Logger.printLog(true, TAG, "maxDayDrawCount is empty");
            return false;
        }
        String dayDrawnCount = Integer.toString(response.getDayDrawnCount());
        if (TextUtils.isEmpty(dayDrawnCount)) {
            Logger.printLog(true, TAG, "dayDrawnCount is empty");
            return false;
        }
        ActivityInfoEntity activityInfo = response.getActivityInfo();
        if (activityInfo == null) {
            Logger.printLog(true, TAG, "activityInfo is null");
            return false;
        }
        List<ActivityInfoEntity.ActionInfoEntity> actionInfoList = activityInfo.getActionInfoList();
        if (actionInfoList != null && !actionInfoList.isEmpty()) {
            // Only the first action entry is inspected; later entries are ignored.
            ActivityInfoEntity.ActionInfoEntity actionInfo = CommonUtils.getItem(actionInfoList, 0);
            if (actionInfo == null) {
                Logger.printLog(true, TAG, "actionInfo is null");
                return false;
            }
            ActivityInfoEntity.ActionInfoEntity.LotteryInfoEntity lotteryInfo = actionInfo.getLotteryInfo();
            if (lotteryInfo == null) {
                return false;
            }
            String lotteryId = lotteryInfo.getLotteryId();
            if (TextUtils.isEmpty(lotteryId)) {
                Logger.printLog(true, TAG, "lotteryId is empty");
                return false;
            }
            // The numeric values are stored as decimal strings, for example a credit of 10 is
            // saved as "10".
            LotteryStorage.setActivityCode(activityCode);
            LotteryStorage.setConsumeCreditOnce(credit);
            LotteryStorage.setMaxDayDrawCount(maxDayDrawCount);
            LotteryStorage.setDayDrawnCount(dayDrawnCount);
            LotteryStorage.setLotteryId(lotteryId);
            return true;
        }
        Logger.printLog(true, TAG, "actionInfoList is empty");
        return false;
    }
}
