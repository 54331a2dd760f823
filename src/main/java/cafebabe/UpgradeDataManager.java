/*
 * Holds pending upgrade event records grouped by storage key and, on request, hands the records
 * under a tag's keys to a background task that sends them as UpgradeRequests. getInstance only
 * creates the static instance, which callers then read from the instance field; reportUpgradeData
 * returns early until upgradeData has been set.
 */
package cafebabe;

import java.util.List;
import java.util.Map;

public final class UpgradeDataManager {
    private static final String TAG = "UpgradeDataManager";

    public static UpgradeDataManager instance;

    String upgradeTag;

    Map<String, Map<String, List<BaseRecord>>> upgradeData;

    /**
     * 创建单例对象
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new UpgradeDataManager();
        }
    }

    /**
     * remove 数据实体，并且开启任务上报该数据
     *
     * @param spKey 数据对应的key
     */
    private void removeInstanceData(String spKey) {
        Map<String, List<BaseRecord>> instanceData = upgradeData.get(spKey);
        if (instanceData != null && instanceData.size() > 0) {
            // The task gets the map reference, and the entry is removed from upgradeData right
            // after submission, so a later report for the same key only logs.
            TaskExecutor6.getNormalInstance().threadPool.execute(new TaskExecutor6.SafeRunnable(new UpgradeEventsTask(instanceData, spKey, upgradeTag)));
            AnalyticsLogger.info(TAG, "remove instance data , spkey: " + spKey);
            upgradeData.remove(spKey);
        } else {
            AnalyticsLogger.info(TAG, "instanceData is null，not have this spKey data,or instanceData size == 0," + spKey);
        }
    }

    /**
     * 移除指定标签下的升级数据并上报
     *
     * @param tag 配置标签
     */
    public final synchronized void reportUpgradeData(String tag) {
        if (upgradeData == null) {
            AnalyticsLogger.warn(TAG, "upgradeData is null");
            return;
        }
        // A non-default tag such as abc maps to the keys abc-oper, abc-maint and abc-diffprivacy;
        // the default tag is used as its own key.
        if (!"_default_config_tag".equals(tag)) {
            removeInstanceData(tag + "-oper");
            removeInstanceData(tag + "-maint");
            removeInstanceData(tag + "-diffprivacy");
        } else {
            removeInstanceData("_default_config_tag");
        }
    }

    /**
     * 升级事件的异步任务，将升级事件上报
     */
    public static final class UpgradeEventsTask implements RunnableTask {

        private Map<String, List<BaseRecord>> instanceData;

        private String spKey;

        private String tag;

        UpgradeEventsTask(Map<String, List<BaseRecord>> instanceData, String spKey, String tag) {
            this.instanceData = instanceData;
            this.spKey = spKey;
            this.tag = tag;
        }

        /**
         * 数据上报
         */
        @Override
        public final void run() {
            AnalyticsLogger.info(TAG, "UpgradeEventsTask is running");
            // Each inner entry becomes one request carrying the current user id, the storage key,
            // that entry's records as an array and the manager's upgradeTag, not the tag passed to
            // reportUpgradeData.
            for (Map.Entry<String, List<BaseRecord>> entry : instanceData.entrySet()) {
                BaseRecord[] events = new BaseRecord[entry.getValue().size()];
                UpgradeRequest upgradeRequest = new UpgradeRequest(
                        AppInstance.getInstance().appState.userId, spKey, entry.getValue().toArray(events), tag, "");
                upgradeRequest.execute();
            }
        }
    }

}
