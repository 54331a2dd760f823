/*
 * Keeps the current user's lottery and credit state in local storage. Part of it lives as
 * key-value strings in DataBaseApi internal storage and part as rows handled by the
 * Lottery*Manager table classes. Save methods map server entities onto rows or JSON strings, and
 * the matching getters map them back, with defaults when nothing usable is stored. Task rows are
 * keyed by the user id stored under "last_id" plus a task id; the row under the fixed task id that
 * getSignTask reads also holds the credit sum used by getPersonalInfo, getCreditSum and
 * getRemainingDrawCount. Award and winner rows are tied to the stored lottery id, so setLotteryId
 * must run before they can be saved or read back.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryActivityManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryActivityTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryWinnerManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryWinnerTable;
import com.huawei.smarthome.common.entity.lottery.entity.ActivityInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AdvertisementSpaceEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryConfigEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PictureInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;
import com.huawei.smarthome.score.bean.ContinuousPointsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LotteryStorage {
    /**
     * All members are static; the private constructor keeps the class from being instantiated.
     */
    private LotteryStorage() {
    }

    private static final String TAG = LotteryStorage.class.getSimpleName();

    /**
     * Fallback points indexed by consecutive day minus one, used by getContinuousPoints when no
     * stored rule list parses to a non-empty list; days beyond the fifth reuse the last value, 10.
     */
    private static final List<Integer> defaultPoints = Arrays.asList(new Integer[]{2, 4, 6, 8, 10});

    /**
     * Cache of the parsed rule list shared by all callers. Null means not parsed yet, or the
     * stored string parsed to null, and in both cases getContinuousPoints parses again on its next
     * call. setContinuousPointsRule resets it to null whenever new rules are stored.
     */
    private static List<ContinuousPointsBean> continuousPointsRules = null;

    /**
     * setLotteryId
     *
     * @param lotteryId lotteryId
     */
    public static void setLotteryId(String lotteryId) {
        // An empty id is ignored, so any lottery id stored earlier stays in place rather than
        // being cleared.
        if (TextUtils.isEmpty(lotteryId)) {
            return;
        }
        DataBaseApi.setInternalStorage("lottery_id_key", String.valueOf(lotteryId));
    }

    /**
     * getLotteryId
     *
     * @return lotteryId
     */
    public static String getLotteryId() {
        String lotteryId = DataBaseApi.getInternalStorage("lottery_id_key");
        // Returning an empty string instead of null lets saveAwardRecords, getAwardRecords,
        // saveAwardDetails and getAwardDetails test for "no lottery" with TextUtils.isEmpty and
        // skip their table work.
        if (TextUtils.isEmpty(lotteryId)) {
            Logger.printLog(true, TAG, "lotteryId is empty");
            return "";
        }
        return lotteryId;
    }

    /**
     * setActivityCode
     *
     * @param activityCode activityCode
     */
    public static void setActivityCode(String activityCode) {
        // Stored as given with no empty check, unlike setLotteryId; getActivityCode turns a null
        // or empty stored value into an empty string.
        DataBaseApi.setInternalStorage("activity_code_key", activityCode);
    }

    /**
     * getActivityCode
     *
     * @return ActivityCode
     */
    public static String getActivityCode() {
        String activityCode = DataBaseApi.getInternalStorage("activity_code_key");
        if (TextUtils.isEmpty(activityCode)) {
            return "";
        }
        return activityCode;
    }

    /**
     * setConsumeCreditOnce
     *
     * @param credit credit
     */
    public static void setConsumeCreditOnce(String credit) {
        // The credit is kept as a string; getConsumeCreditOnce parses it on every read.
        DataBaseApi.setInternalStorage("consume_credit_once_key", credit);
    }

    /**
     * getConsumeCreditOnce
     *
     * @return credit
     */
    @IntRange(from = 1)
    public static int getConsumeCreditOnce() {
        String credit = DataBaseApi.getInternalStorage("consume_credit_once_key");
        try {
            // Missing, unparsable, zero or negative values all fall through to the default below.
            if (!TextUtils.isEmpty(credit)) {
                int tempCredit = Integer.parseInt(credit);
                if (tempCredit > 0) {
                    return tempCredit;
                }
            }
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException credit = ", credit);
        }
        // The default of 10 keeps the result at least 1, as the annotation states, which
        // getRemainingDrawCount relies on because it divides by this value.
        return 10;
    }

    /**
     * setMaxDayDrawCount
     *
     * @param drawCount drawCount
     */
    public static void setMaxDayDrawCount(String drawCount) {
        DataBaseApi.setInternalStorage("max_day_draw_count_key", drawCount);
    }

    /**
     * getMaxDayDrawCount
     *
     * @return maxDayDrawCount
     */
    private static int getMaxDayDrawCount() {
        // Missing, unparsable, zero or negative values all read as 0, so with no stored limit the
        // remaining count in getRemainingDrawCount is at most zero.
        String maxDayDrawCount = DataBaseApi.getInternalStorage("max_day_draw_count_key");
        try {
            if (!TextUtils.isEmpty(maxDayDrawCount)) {
                int tempDrawCount = Integer.parseInt(maxDayDrawCount);
                if (tempDrawCount > 0) {
                    return tempDrawCount;
                }
            }
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException maxDayDrawCount = ", maxDayDrawCount);
        }
        return 0;
    }

    /**
     * setDayDrawnCount
     *
     * @param drawnCount drawnCount
     */
    public static void setDayDrawnCount(String drawnCount) {
        DataBaseApi.setInternalStorage("day_drawn_count_key", drawnCount);
    }

    /**
     * getDayDrawnCount
     *
     * @return dayDrawnCount
     */
    public static int getDayDrawnCount() {
        // Same parsing rule as getMaxDayDrawCount: anything missing, unparsable or not positive
        // counts as 0 draws taken today.
        String dayDrawnCount = DataBaseApi.getInternalStorage("day_drawn_count_key");
        try {
            if (!TextUtils.isEmpty(dayDrawnCount)) {
                int tempDrawnCount = Integer.parseInt(dayDrawnCount);
                if (tempDrawnCount > 0) {
                    return tempDrawnCount;
                }
            }
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "NumberFormatException dayDrawnCount = ", dayDrawnCount);
        }
        return 0;
    }

    /**
     * getRemainingDrawCount
     *
     * @return remaining times
     */
    public static int getRemainingDrawCount() {
        // Combines two limits: draws still allowed today under the daily cap (maxDayDrawCount
        // minus dayDrawnCount) and draws the credit sum can pay for (creditSum divided by
        // consumeCreditOnce, floored).
        int maxDayDrawCount = getMaxDayDrawCount();
        int dayDrawnCount = getDayDrawnCount();
        PersonalInfoEntity personalInfo = getPersonalInfo();
        int creditSum = personalInfo == null ? 0 : personalInfo.getCreditSum();
        int consumeCreditOnce = getConsumeCreditOnce();
        // For example, creditSum 35 and consumeCreditOnce 10 give floor(3.5) = 3; with no personal
        // info the credit sum is 0 and this is 0.
        int enableTimesByCredit = (int) Math.floor(creditSum / (double) consumeCreditOnce);
        int remainingDrawCount = maxDayDrawCount - dayDrawnCount;
        // the credit covers at least the draws still left for today
        if (enableTimesByCredit != 0 && enableTimesByCredit >= remainingDrawCount) {
            // Trace with cap 5, drawn 2, credit 35 and cost 10: credit buys 3 and 3 are left
            // today, so 3 is returned. If today's drawn count already exceeds the cap,
            // remainingDrawCount is negative and 0 is returned instead.
            return remainingDrawCount > 0 ? remainingDrawCount : 0;
        }
        // Reached when credit buys fewer draws than are left today or buys none: credit 15 with 3
        // left today returns 1, and credit below one draw's cost returns 0 even though draws
        // remain.
        return enableTimesByCredit;
    }

    /**
     * saveActivityInfo to db
     *
     * @param activityInfo activityInfo
     */
    public static void saveActivityInfo(ActivityInfoResponse activityInfo) {
        if (activityInfo == null) {
            return;
        }

        LotteryActivityManager manager = new LotteryActivityManager();
        // The activity row is found by a fixed code constant; when it exists it is overwritten in
        // place and updated, otherwise a new row is inserted, so repeated saves keep reusing that
        // one row.
        LotteryActivityTable activityFromDb = manager.getActivity("iumfqnt3qqwpilchrehd");
        boolean isUpdate = activityFromDb != null;
        if (activityFromDb == null) {
            activityFromDb = new LotteryActivityTable();
        }
        activityFromDb.setActivityCode(activityInfo.getActivityCode());
        activityFromDb.setActivityTag(activityInfo.getActivityTag());
        activityFromDb.setCredit(activityInfo.getCredit());
        activityFromDb.setMaxDayDrawCount(activityInfo.getMaxDayDrawCount());
        activityFromDb.setDayDrawnCount(activityInfo.getDayDrawnCount());
        // The nested activity info is stored as JSON text; getActivityInfo parses it back into an
        // ActivityInfoEntity with JsonUtil2.parseObject.
        activityFromDb.setActivityInfo(JSON.toJSONString(activityInfo.getActivityInfo()));

        if (isUpdate) {
            manager.update(activityFromDb);
        } else {
            manager.insert(activityFromDb);
        }
    }

    /**
     * getActivityInfo from db
     */
    public static ActivityInfoResponse getActivityInfo() {
        LotteryActivityManager manager = new LotteryActivityManager();
        // Reads the same fixed-code row that saveActivityInfo writes; null is returned when
        // nothing has been saved yet.
        LotteryActivityTable activityFromDb = manager.getActivity("iumfqnt3qqwpilchrehd");

        if (activityFromDb == null) {
            Logger.printLog(true, TAG, "activityInfo is null");
            return null;
        }
        // The response is rebuilt from the credit, tag, code and parsed activity info columns of
        // the row.
        ActivityInfoResponse activityInfoResponse = new ActivityInfoResponse();
        activityInfoResponse.setCredit(activityFromDb.getCredit());
        activityInfoResponse.setActivityTag(activityFromDb.getActivityTag());
        activityInfoResponse.setActivityCode(activityFromDb.getActivityCode());
        activityInfoResponse.setActivityInfo(JsonUtil2.parseObject(activityFromDb.getActivityInfo(),
            ActivityInfoEntity.class));
        return activityInfoResponse;
    }

    /**
     * savePersonalInfo
     *
     * @param personalInfo personalInfo
     */
    public static void savePersonalInfo(PersonalInfoEntity personalInfo) {
        if (personalInfo == null) {
            Logger.printLog(true, TAG, "savePersonalInfo personalInfo == null");
            return;
        }
        // The whole entity is written to internal storage as JSON, and its credit sum is also
        // written to the task table through updateCreditSum; getPersonalInfo reads the table, not
        // this JSON.
        DataBaseApi.setInternalStorage("score_personal_info_key", JSON.toJSONString(personalInfo));
        updateCreditSum(personalInfo.getCreditSum());
    }

    /**
     * Writes creditSum into the current user's row under the fixed task id, creating that row if
     * missing, then posts a credit_sum_changed event through EventBus. A negative sum or a missing
     * user id returns early with nothing written and no event posted.
     */
    private static void updateCreditSum(int creditSum) {
        Logger.printLog(true, TAG, "savePersonalInfo creditSum = ", creditSum);
        if (creditSum < 0) {
            Logger.printLog(true, TAG, "savePersonalInfo creditSum < Constants.DEFAULT_INT_ZERO");
            return;
        }
        LotteryTaskManager manager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "savePersonalInfo failed, userId is empty");
            return;
        }

        LotteryTaskTable taskFromDb = manager.getTask(userId, "r8dr9gldx2x011lplq2s");
        boolean isUpdate = taskFromDb != null;
        if (taskFromDb == null) {
            Object[] logValues = {"lotteryTask is null"};
            Logger.recordLog(TAG, Logger.join(logValues, "|"));
            Logger.print(TAG, logValues);
            // initialize credit data
            taskFromDb = new LotteryTaskTable();
            taskFromDb.setTaskId("r8dr9gldx2x011lplq2s");
            // A newly created row starts with currentNum -1 and gets only the task id, user id and
            // credit sum from this method.
            taskFromDb.setCurrentNum(-1);
        }
        taskFromDb.setUserId(userId);
        taskFromDb.setCreditSum(creditSum);
        if (isUpdate) {
            manager.update(taskFromDb);
        } else {
            manager.insert(taskFromDb);
        }
        // Posted only after the update or insert; the early returns above skip it.
        EventBus.post(new EventBus.Event2("credit_sum_changed"));
    }

    /**
     * getPersonalInfo
     *
     * @return PersonalInfoEntity
     */
    public static PersonalInfoEntity getPersonalInfo() {
        // Builds an entity that carries only the credit sum from the fixed-task row. It returns
        // null when no user id is stored or the row is missing, and getCreditSum,
        // getRemainingDrawCount and saveTaskList turn that null into a credit of 0.
        LotteryTaskManager manager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "queryPersonInfo failed, userId is empty");
            return null;
        }

        LotteryTaskTable taskFromDb = manager.getTask(userId, "r8dr9gldx2x011lplq2s");
        if (taskFromDb != null) {
            PersonalInfoEntity personalInfoEntity = new PersonalInfoEntity();
            personalInfoEntity.setCreditSum(taskFromDb.getCreditSum());
            return personalInfoEntity;
        }
        return null;
    }

    /**
     * getCreditSum
     *
     * @return CreditSum
     */
    public static int getCreditSum() {
        PersonalInfoEntity personalInfo = getPersonalInfo();
        if (personalInfo == null) {
            return 0;
        }
        return personalInfo.getCreditSum();
    }

    /**
     * saveTaskQuery
     *
     * @param taskQueryEntity TaskQueryEntity
     * @param taskId taskId
     */
    public static void saveTaskQuery(TaskQueryEntity taskQueryEntity, String taskId) {
        // A null entity or an empty task id ends the call without touching storage.
        if (taskQueryEntity == null || StringUtils3.isEmpty(taskId)) {
            return;
        }
        LotteryTaskManager manager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "saveTaskData failed, userId is empty");
            return;
        }

        // The row is looked up by the taskId argument, while the task id written into it below
        // comes from taskQueryEntity.
        LotteryTaskTable taskFromDb = manager.getTask(userId, taskId);
        boolean isUpdate = taskFromDb != null;
        if (taskFromDb == null) {
            taskFromDb = new LotteryTaskTable();
        }
        // creditSum is not copied from the entity, so an existing row keeps the credit sum it
        // already had.
        taskFromDb.setUserId(userId);
        taskFromDb.setTaskId(taskQueryEntity.getTaskId());
        taskFromDb.setTaskName(taskQueryEntity.getTaskName());
        taskFromDb.setTaskType(taskQueryEntity.getTaskType());
        taskFromDb.setDescription(taskQueryEntity.getDescription());
        taskFromDb.setStatus(taskQueryEntity.getStatus());
        taskFromDb.setCredit(taskQueryEntity.getCredit());
        taskFromDb.setLastTimestamp(taskQueryEntity.getLastTimestamp());
        taskFromDb.setCurrentNum(taskQueryEntity.getCurrentNum());
        taskFromDb.setMaxNum(taskQueryEntity.getMaxNum());
        taskFromDb.setContinuousNum(taskQueryEntity.getContinuousNum());
        taskFromDb.setTotalNum(taskQueryEntity.getTotalNum());

        if (isUpdate) {
            manager.update(taskFromDb);
        } else {
            manager.insert(taskFromDb);
        }
    }

    /**
     * saveTaskList
     *
     * @param taskList taskList
     */
    public static void saveTaskList(List<TaskQueryEntity> taskList) {
        // A null or empty list returns before anything is read or written.
        if (taskList == null || taskList.isEmpty()) {
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "saveTaskData failed, userId is empty");
            return;
        }
        ArrayList<LotteryTaskTable> taskQueryTableList = new ArrayList<>(10);
        PersonalInfoEntity personalInfo = getPersonalInfo();
        // Read once before the loop and copied into each row built below, so every row carries the
        // credit sum stored before this call, or 0 if there was none.
        int creditSum = personalInfo == null ? 0 : personalInfo.getCreditSum();
        for (TaskQueryEntity taskQueryEntity : taskList) {
            // Null entries are skipped, so the list passed to setTaskList can be shorter than the
            // input.
            if (taskQueryEntity == null) {
                continue;
            }
            LotteryTaskTable taskQueryTable = null;
            if (taskQueryEntity != null && !TextUtils.isEmpty(userId)) {
                taskQueryTable = new LotteryTaskTable();
                taskQueryTable.setUserId(userId);
                taskQueryTable.setTaskId(taskQueryEntity.getTaskId());
                taskQueryTable.setTaskName(taskQueryEntity.getTaskName());
                taskQueryTable.setTaskType(taskQueryEntity.getTaskType());
                taskQueryTable.setDescription(taskQueryEntity.getDescription());
                taskQueryTable.setStatus(taskQueryEntity.getStatus());
                taskQueryTable.setCredit(taskQueryEntity.getCredit());
                taskQueryTable.setCreditSum(creditSum);
                taskQueryTable.setLastTimestamp(taskQueryEntity.getLastTimestamp());
                taskQueryTable.setCurrentNum(taskQueryEntity.getCurrentNum());
                taskQueryTable.setMaxNum(taskQueryEntity.getMaxNum());
                taskQueryTable.setContinuousNum(taskQueryEntity.getContinuousNum());
                taskQueryTable.setTotalNum(taskQueryEntity.getTotalNum());
            }
            if (taskQueryTable != null) {
                taskQueryTableList.add(taskQueryTable);
            }
        }
        LotteryTaskManager manager = new LotteryTaskManager();
        // All built rows are handed to setTaskList in a single call after the loop.
        manager.setTaskList(taskQueryTableList);
    }

    /**
     * saveTaskDone
     *
     * @param taskDone taskDone
     */
    public static void saveTaskDone(TaskDoneEntity taskDone) {
        if (taskDone == null) {
            Logger.printLog(true, TAG, "saveTaskData taskDone == null");
            return;
        }
        LotteryTaskManager manager = new LotteryTaskManager();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "saveTaskData failed, userId is empty");
            return;
        }
        String taskId = taskDone.getTaskId();
        LotteryTaskTable taskFromDb = manager.getTask(userId, taskId);
        // Unlike saveTaskQuery, no row is created here: a task that has never been saved makes the
        // call return without writing status, counters or credit.
        if (taskFromDb == null) {
            Logger.printLog(true, TAG, "User check-in data has not been synchronized yet, saving failed");
            return;
        }
        Object[] logValues = {"saveTaskData: taskId=", taskId, " taskName=", taskFromDb.getTaskName(),
            " taskStatus=", taskDone.getStatus()};
        Logger.recordLog(TAG, Logger.join(logValues, "|"));
        Logger.print(TAG, logValues);
        // The credit sum from the result goes into this task's row; updateCreditSum below also
        // writes it into the row under the fixed task id and posts the change event.
        taskFromDb.setCreditSum(taskDone.getCreditSum());

        if (TextUtils.equals(taskId, "r8dr9gldx2x011lplq2s")) { // 签到任务
            // Each call bumps the total, current and continuous counts by one, so a continuousNum
            // of 4 becomes 5; calling this twice for one completion counts it twice.
            taskFromDb.setTotalNum(taskFromDb.getTotalNum() + 1);
            taskFromDb.setCurrentNum(taskFromDb.getCurrentNum() + 1);
            taskFromDb.setContinuousNum(taskFromDb.getContinuousNum() + 1);
            Logger.printLog(true, TAG, "signTask signDay = ", taskFromDb.getContinuousNum());
        }

        // A status of -1 in the result leaves the stored status unchanged; any other value
        // replaces it.
        if (taskDone.getStatus() != -1) {
            taskFromDb.setStatus(taskDone.getStatus());
        }
        // The row is updated before updateCreditSum reloads the fixed-task row, so when taskId is
        // that task the reloaded row already holds the incremented counters and the credit write
        // does not undo them.
        manager.update(taskFromDb);
        updateCreditSum(taskDone.getCreditSum());
    }

    /**
     * getSignTask from db
     *
     * @return TaskQueryEntity
     */
    @Nullable
    public static TaskQueryEntity getSignTask() {
        // Returns null when no user id is stored or the row is missing, exactly as getTaskQuery
        // does.
        return getTaskQuery("r8dr9gldx2x011lplq2s");
    }

    /**
     * saveAwardRecords
     *
     * @param awardInfoList awardInfoList
     */
    public static void saveAwardRecords(List<AwardRecordEntity> awardInfoList) {
        if (awardInfoList == null) {
            return;
        }
        // A null list and a missing lottery id both return before delete() runs; an empty list
        // still reaches delete() and then writes an empty winner list.
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return;
        }
        LotteryWinnerManager manager = new LotteryWinnerManager();
        manager.delete();
        List<LotteryWinnerTable> winnerTableList = new ArrayList<>(10);
        for (AwardRecordEntity entity : awardInfoList) {
            if (entity == null) {
                continue;
            }
            LotteryWinnerTable winnerTable = new LotteryWinnerTable();
            // Every row is stamped with the current lottery id, which getAwardRecords uses as its
            // lookup key.
            winnerTable.setLotteryId(lotteryId);
            winnerTable.setAccountId(entity.getAccountId());
            winnerTable.setAwardName(entity.getAwardName());
            winnerTable.setAwardSpecId(entity.getAwardSpecId());
            winnerTable.setWinTime(entity.getWinTime());
            winnerTableList.add(winnerTable);
        }
        manager.setWinnerList(winnerTableList);
    }

    /**
     * getAwardRecords
     *
     * @return queryAwardInfoListFromDb
     */
    @NonNull
    public static ArrayList<AwardRecordEntity> getAwardRecords() {
        // Never returns null: an empty list comes back when no lottery id is stored or the manager
        // returns null, and null rows are skipped.
        ArrayList<AwardRecordEntity> awardInfoEntityList = new ArrayList<>(10);
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return awardInfoEntityList;
        }
        LotteryWinnerManager manager = new LotteryWinnerManager();
        ArrayList<LotteryWinnerTable> winnerList = manager.getAllWinnersByLotteryId(lotteryId);
        if (winnerList != null) {
            for (LotteryWinnerTable table : winnerList) {
                if (table == null) {
                    continue;
                }
                AwardRecordEntity record = new AwardRecordEntity();
                record.setAccountId(table.getAccountId());
                record.setAwardName(table.getAwardName());
                record.setAwardSpecId(table.getAwardSpecId());
                record.setWinTime(table.getWinTime());
                awardInfoEntityList.add(record);
            }
        }
        return awardInfoEntityList;
    }

    /**
     * getTaskQuery
     *
     * @param taskId taskId
     * @return TaskQueryEntity
     */
    @Nullable
    public static TaskQueryEntity getTaskQuery(String taskId) {
        // Returns null for an empty task id, a missing user id or a missing row. Otherwise the
        // task id, name, type, description, status, credit, timestamp and the four counters are
        // copied; creditSum is not included.
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        TaskQueryEntity taskQueryEntity;
        if (TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, "queryTaskQueryEntity failed, userId is empty");
            return null;
        }

        LotteryTaskManager manager = new LotteryTaskManager();
        LotteryTaskTable taskFromDb = manager.getTask(userId, taskId);
        taskQueryEntity = new TaskQueryEntity();
        if (taskFromDb != null) {
            taskQueryEntity.setTaskId(taskFromDb.getTaskId());
            taskQueryEntity.setTaskName(taskFromDb.getTaskName());
            taskQueryEntity.setTaskType(taskFromDb.getTaskType());
            taskQueryEntity.setDescription(taskFromDb.getDescription());
            taskQueryEntity.setStatus(taskFromDb.getStatus());
            taskQueryEntity.setCredit(taskFromDb.getCredit());
            taskQueryEntity.setLastTimestamp(taskFromDb.getLastTimestamp());
            taskQueryEntity.setCurrentNum(taskFromDb.getCurrentNum());
            taskQueryEntity.setMaxNum(taskFromDb.getMaxNum());
            taskQueryEntity.setContinuousNum(taskFromDb.getContinuousNum());
            taskQueryEntity.setTotalNum(taskFromDb.getTotalNum());
            return taskQueryEntity;
        }
        return null;
    }

    /**
     * saveAwardDetails
     *
     * @param awardInfoList awardInfoList
     */
    public static void saveAwardDetails(List<AwardDetailEntity> awardInfoList) {
        if (awardInfoList == null) {
            return;
        }
        // As in saveAwardRecords, a null list or missing lottery id returns before delete(), while
        // an empty list still runs delete() and then stores an empty list.
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return;
        }
        LotteryInfoManager manager = new LotteryInfoManager();
        manager.delete();
        List<LotteryInfoTable> infoList = new ArrayList<>(10);
        for (AwardDetailEntity entity : awardInfoList) {
            if (entity == null) {
                continue;
            }
            LotteryInfoTable infoTable = new LotteryInfoTable();
            infoTable.setLotteryId(lotteryId);
            infoTable.setNum(entity.getNum());
            infoTable.setAwardName(entity.getAwardName());
            infoTable.setAwardDescription(entity.getAwardDescription());
            infoTable.setAwardSpecDetailUrl(entity.getAwardSpecDetailUrl());
            infoTable.setAwardSpecId(entity.getAwardSpecId());
            infoTable.setAwardSubtype(entity.getAwardSubType());
            infoTable.setItemPicture(entity.getItemPicture());
            infoTable.setProductKey(entity.getProductKey());
            infoTable.setAwardSpecUnit(entity.getAwardSpecUnit());
            infoTable.setAwardType(entity.getAwardType());
            infoTable.setFaceValue(entity.getFaceValue());
            infoTable.setTicketType(entity.getTicketType());
            // Exchange relations and picture info are nested lists, so they are stored as JSON
            // text; getAwardDetails parses them back with JsonUtil2.parseArray.
            infoTable.setAwardSpecExchangeRelation(
                JSON.toJSONString(entity.getExchangeRelationList()));
            infoTable.setPicInfo(JSON.toJSONString(entity.getPictureInfoList()));
            infoList.add(infoTable);
        }
        manager.setInfoList(infoList);
    }

    /**
     * getAwardDetails
     *
     * @return AwardDetailEntity
     */
    @NonNull
    public static ArrayList<AwardDetailEntity> getAwardDetails() {
        // Never returns null; a missing lottery id or a null result from the manager gives an
        // empty list, and null rows are skipped.
        ArrayList<AwardDetailEntity> awardInfoEntityList = new ArrayList<>(10);
        String lotteryId = getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            return awardInfoEntityList;
        }
        LotteryInfoManager manager = new LotteryInfoManager();
        ArrayList<LotteryInfoTable> infoList = manager.getAllInfosByLotteryId(lotteryId);
        if (infoList != null) {
            for (LotteryInfoTable table : infoList) {
                if (table == null) {
                    continue;
                }
                AwardDetailEntity info = new AwardDetailEntity();
                info.setNum(table.getNum());
                info.setAwardName(table.getAwardName());
                info.setAwardDescription(table.getAwardDescription());
                info.setAwardSpecDetailUrl(table.getAwardSpecDetailUrl());
                info.setAwardSpecId(table.getAwardSpecId());
                info.setAwardSubType(table.getAwardSubtype());
                info.setItemPicture(table.getItemPicture());
                info.setProductKey(table.getProductKey());
                info.setAwardSpecUnit(table.getAwardSpecUnit());
                info.setAwardType(table.getAwardType());
                info.setFaceValue(table.getFaceValue());
                info.setTicketType(table.getTicketType());
                // Turns the JSON text written by saveAwardDetails back into typed lists; whatever
                // JsonUtil2.parseArray returns is set on the entity unchanged.
                List<AwardDetailEntity.ExchangeRelationEntity> parseArray =
                    JsonUtil2.parseArray(table.getAwardSpecExchangeRelation(),
                        AwardDetailEntity.ExchangeRelationEntity.class);
                info.setExchangeRelationList(parseArray);
                info.setPictureInfoList(JsonUtil2.parseArray(
                    table.getPicInfo(), PictureInfoEntity.class));
                awardInfoEntityList.add(info);
            }
        }
        Logger.printLog(true, TAG, "queryAwardInfoListFromDb size = ", awardInfoEntityList.size());
        return awardInfoEntityList;
    }

    /**
     * saveLotteryConfig
     *
     * @param lotteryConfigEntity lotteryConfigEntity
     */
    public static void saveLotteryConfig(LotteryConfigEntity lotteryConfigEntity) {
        // A null entity returns before delete(), so the stored config is left as it was.
        if (lotteryConfigEntity == null) {
            return;
        }
        LotteryConfigManager manager = new LotteryConfigManager();
        manager.delete();
        LotteryConfigTable lotteryTable = new LotteryConfigTable();
        // All four fields are saved as JSON strings in one row written by setConfig; in this class
        // only getAdvertisementSpaces reads the row back, and it parses just the advertisement
        // list.
        lotteryTable.setAdvertisementSpaceList(
            JSON.toJSONString(lotteryConfigEntity.getAdvertisementSpaceList()));
        lotteryTable.setLotteryRuleCn(JSON.toJSONString(lotteryConfigEntity.getLotteryRuleCn()));
        lotteryTable.setLotteryRuleEn(JSON.toJSONString(lotteryConfigEntity.getLotteryRuleEn()));
        lotteryTable.setShareCardInfo(JSON.toJSONString(lotteryConfigEntity.getShareCardInfo()));
        manager.setConfig(lotteryTable);
    }

    /**
     * getAdvertisementSpaces from db
     *
     * @return ArrayList of AdvertisementSpaceEntity
     */
    public static List<AdvertisementSpaceEntity> getAdvertisementSpaces() {
        LotteryConfigManager manager = new LotteryConfigManager();
        LotteryConfigTable configData = manager.getConfig();
        List<AdvertisementSpaceEntity> advertisementSpaceList;
        if (configData != null) {
            advertisementSpaceList =
                JsonUtil2.parseArray(configData.getAdvertisementSpaceList(),
                    AdvertisementSpaceEntity.class);
            // A missing config row, a list that parses to null or an empty list all end in a new
            // empty list, so callers never receive null.
            if (advertisementSpaceList != null && !advertisementSpaceList.isEmpty()) {
                Logger.printLog(true, TAG, "queryLotteryConfig from db size = ",
                    advertisementSpaceList.size());
                return advertisementSpaceList;
            }
        }
        return new ArrayList<>(10);
    }

    /**
     * setContinuousPointsRule from server
     *
     * @param continuousPointsRule continuousPointsRule
     */
    public static void setContinuousPointsRule(String continuousPointsRule) {
        // The cache is cleared before the new string is stored, so the next getContinuousPoints
        // call parses the new rules instead of serving the old ones.
        continuousPointsRules = null;
        DataBaseApi.setInternalStorage("continuous_points_rule_key", continuousPointsRule);
    }

    /**
     * getContinuousPoints
     *
     * @param continuousDays continuousDays
     * @return point
     */
    public static int getContinuousPoints(int continuousDays) {
        // Turns a 1-based day count into a list index; 0 or negative days map to index 0, and day
        // 3 reads index 2.
        int days = continuousDays > 0 ? continuousDays - 1 : 0;
        String continuousPointsRuleStr = DataBaseApi.getInternalStorage("continuous_points_rule_key");
        TypeReference<List<ContinuousPointsBean>> typeReference = new TypeReference<List<ContinuousPointsBean>>() {};
        if (continuousPointsRules == null) {
            // Parsing happens only while the cache is null; a stored string that parses to null
            // leaves the cache null, so it is parsed again on the next call.
            continuousPointsRules = JsonUtil2.parseObjectByType(continuousPointsRuleStr, typeReference);
        }
        int point = 0;
        if (continuousPointsRules != null && !continuousPointsRules.isEmpty()) {
            int pointSize = continuousPointsRules.size();
            // The cached list is sorted in place on every call, with a ContinuousPointsBean
            // instance as the Comparator, and the index below refers to that order.
            Collections.sort(continuousPointsRules, new ContinuousPointsBean());
            ContinuousPointsBean pointsBean = null;
            // Days past the end of the rules reuse the last rule; with 3 rules, day 7 gives index
            // 6 and reads the third rule.
            if (days >= pointSize) {
                pointsBean = continuousPointsRules.get(pointSize - 1);
            } else {
                pointsBean = continuousPointsRules.get(days);
            }
            // A null rule at the chosen index falls through to the default table below.
            if (pointsBean != null) {
                point = pointsBean.getPoint();
                return point;
            }
        }

        // Default table trace: day 3 gives index 2 and 6 points; day 9 gives index 8, past the
        // five entries, so the last value 10 is used; day 0 or 1 gives index 0 and 2 points.
        int pointSize = defaultPoints.size();
        if (days >= pointSize) {
            point = defaultPoints.get(pointSize - 1);
        } else {
            point = defaultPoints.get(days);
        }
        return point;
    }

    /**
     * hasFinishedScoreTask
     *
     * @return boolean
     */
    public static boolean hasFinishedScoreTask() {
        String scoreTasksStr = DataBaseApi.getInternalStorage("score_task_key");
        // Parses the stored score task JSON with ScoreRuleParser.parseTaskList, passing false.
        List<TaskEntity> taskEntities = ScoreRuleParser.parseTaskList(scoreTasksStr, false);

        if (taskEntities != null && !taskEntities.isEmpty()) {
            for (TaskEntity entity : taskEntities) {
                if (entity == null) {
                    continue;
                }
                // Returns true at the first non-null task whose mStatus is 2; a null or empty
                // parsed list, or no such task, gives false.
                if (entity.mStatus == 2) {
                    return true;
                }
            }
        }
        return false;
    }
}
