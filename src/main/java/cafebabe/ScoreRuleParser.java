/*
 * Turns server JSON about score rules, score payment records and task lists into ItemInfo,
 * TaskInfo and TaskEntity lists. Each public method returns an empty list for empty input. The
 * first two log JSONException instead of throwing it. parseTaskList keeps only the tasks whose IDs
 * TaskIdConfig lists. It can also ask ScoreManager to join one specific task.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分规则解析
 *
 */
public class ScoreRuleParser {
    private static final String TAG = ScoreRuleParser.class.getSimpleName();

    private ScoreRuleParser() {
    }

    /**
     * 解析任务规则信息
     *
     * @param ruleInfo 规则json
     * @param isCn 中英文
     * @return List<ItemInfo>
     */
    public static List<ItemInfo> parseRuleInfo(String ruleInfo, boolean isCn) {
        if (TextUtils.isEmpty(ruleInfo)) {
            Logger.printLog(true, TAG, "ruleInfo is empty");
            return Collections.emptyList();
        }
        try {
            JSONObject ruleJsonObject = new JSONObject(ruleInfo);
            if (isCn) {
                // isCn selects the "scoreRuleCn" array, otherwise "scoreRuleEn". A missing key
                // throws JSONException and yields an empty list.
                return parseRuleArray(ruleJsonObject.getJSONArray("scoreRuleCn"));
            }
            return parseRuleArray(ruleJsonObject.getJSONArray("scoreRuleEn"));
        } catch (JSONException unused) { // 捕获JSONException并处理异常
            Logger.printError(true, TAG, "parse ruleInfo error");
        }
        return Collections.emptyList();
    }

    /**
     * Each entry is parsed in its own try block, so one bad entry is skipped and the rest are
     * kept. For example, three entries where the second lacks "desc" give two items.
     */
    private static List<ItemInfo> parseRuleArray(JSONArray ruleJsonArray) {
        if (ruleJsonArray == null) {
            Logger.printLog(true, TAG, "ruleJsonArray is empty");
            return Collections.emptyList();
        }
        List<ItemInfo> ruleList = new ArrayList<>(ruleJsonArray.length());
        for (int ruleItemIndex = 0; ruleItemIndex < ruleJsonArray.length(); ruleItemIndex++) {
            try {
                JSONObject ruleItemJson = ruleJsonArray.getJSONObject(ruleItemIndex);
                if (ruleItemJson != null) {
                    ItemInfo ruleItem = new ItemInfo();
                    ruleItem.mTitle = ruleItemJson.getString("title");
                    ruleItem.mDescription = ruleItemJson.getString("desc");
                    ruleList.add(ruleItem);
                }
            } catch (JSONException unused) { // 捕获JSONException并处理异常
                Logger.printError(true, TAG, "parse ruleJsonArray error");
            }
        }
        return ruleList;
    }

    /**
     * 解析积分明细任务信息
     *
     * @param scorePaymentInfo 任务json
     * @return List<TaskInfo>
     */
    public static List<TaskInfo> parseScorePayment(String scorePaymentInfo) {
        if (TextUtils.isEmpty(scorePaymentInfo)) {
            Logger.printLog(true, TAG, "scorePaymentInfo is empty");
            return Collections.emptyList();
        }
        // One try block covers the whole loop, so a JSON error stops parsing. The entries parsed
        // before the error are still returned.
        List<TaskInfo> taskInfoList = new ArrayList<>(10);
        try {
            JSONArray taskDetailArray = new JSONArray(scorePaymentInfo);
            for (int taskIndex = 0; taskIndex < taskDetailArray.length(); taskIndex++) {
                JSONObject taskDetailObject = taskDetailArray.getJSONObject(taskIndex);
                if (taskDetailObject != null) {
                    TaskInfo mTaskInfo = new TaskInfo();
                    // Every key is optional. Note that "delta" is stored in taskStatus and
                    // "datetime" in taskExtra.
                    if (taskDetailObject.has("taskId")) {
                        mTaskInfo.mTaskId = taskDetailObject.getString("taskId");
                    }
                    if (taskDetailObject.has("taskName")) {
                        mTaskInfo.mTaskName = taskDetailObject.getString("taskName");
                    }
                    if (taskDetailObject.has("taskType")) {
                        mTaskInfo.mTaskType = taskDetailObject.getInt("taskType");
                    }
                    if (taskDetailObject.has("delta")) {
                        mTaskInfo.taskStatus = taskDetailObject.getInt("delta");
                    }
                    if (taskDetailObject.has("datetime")) {
                        mTaskInfo.taskExtra = taskDetailObject.getString("datetime");
                    }
                    if (taskDetailObject.has("desc")) {
                        mTaskInfo.mDescription = taskDetailObject.getString("desc");
                    }
                    // When there is no name, or it is empty, the description is used as the
                    // displayed name.
                    if (TextUtils.isEmpty(mTaskInfo.mTaskName)) {
                        mTaskInfo.mTaskName = mTaskInfo.mDescription;
                    }
                    taskInfoList.add(mTaskInfo);
                }
            }
        } catch (JSONException unused) { // 捕获JSONException并处理异常
            Logger.printError(true, TAG, "parse scorePaymentInfo error");
        }
        return taskInfoList;
    }

    /**
     * 解析任务列表信息
     *
     * @param taskListJson 任务json
     * @param isFromDetail 为true时，对状态为0的该任务执行检查并加入
     * @return List<TaskEntity>
     */
    public static List<TaskEntity> parseTaskList(String taskListJson, boolean isFromDetail) {
        if (TextUtils.isEmpty(taskListJson)) {
            return Collections.emptyList();
        }
        // A null parse result is treated like empty input.
        List<TaskEntity> allTaskInfoList = JsonUtil2.parseArray(taskListJson, TaskEntity.class);
        if (allTaskInfoList == null) {
            return Collections.emptyList();
        }
        List<TaskEntity> taskInfoList = new ArrayList<>(10);
        for (TaskEntity taskInfo : allTaskInfoList) {
            if (taskInfo != null) {
                // Tasks whose IDs are not in the build's TaskIdConfig list are dropped.
                if (TaskIdConfig.getTaskIdList().contains(taskInfo.mTaskId)) {
                    taskInfoList.add(taskInfo);
                }
                // This check is separate from the filter above; that ID appears in both
                // TaskIdConfig arrays, so the task is also kept.
                if (isFromDetail && TextUtils.equals(taskInfo.mTaskId, "gpy2l9ymu1r6z8cadyd3")
                    && taskInfo.mStatus == 0) {
                    ScoreManager.getInstance().checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd3");
                }
            }
        }
        return taskInfoList;
    }
}
