/*
 * Queues app-start work on background executors. initAppStartWhiteList submits two TimedRunnables:
 * one refreshes region domains (and interconnect data when supported), and the other applies the
 * stored device white-list flag. runAppStartTasks hands the init tasks of this package to
 * ThreadUtils and AppExecutor. Both methods return once the work is submitted; nothing here waits
 * for the tasks to finish.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * app启动处理任务集合
 */
public class AppStartTasks {
    /**
     * Package-visible so that CrashHandlerInitTask can log under this tag.
     */
    static final String TAG = AppStartTasks.class.getSimpleName();

    private AppStartTasks() {
    }

    /**
     * 初始化白名单相关参数信息
     */
    public static void initAppStartWhiteList() {
        AppExecutor.getInstance().execute(new TimedRunnable() {
            @Override
            public void doRun() {
                // Region domains are refreshed before interconnect data within the same task, so
                // these two steps always run in that order.
                DomainLoadUtils.refreshRegionDomains();
                if (CustCommUtil.isSupportInterconnect()) {
                    Object[] logParts = {"refreshInterconnectData when app start"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    InterconnectDeviceManager.getInstance().refreshInterconnectData();
                }
            }

            @Override
            public String getIdentify() {
                return "AppStart init white list";
            }
        });

        AppExecutor.getInstance().execute(new TimedRunnable() {
            @Override
            public void doRun() {
                // 更新白名单标识
                String whiteListFlag = DataBaseApi.getInternalStorage("device_white_list_flag");
                DomainLoadUtils.updateDeviceWhiteList(whiteListFlag);
            }

            @Override
            public String getIdentify() {
                return "AppStart initWhiteListSwitch";
            }
        });
    }

    /**
     * 执行app启动的任务
     */
    public static void runAppStartTasks() {
        ThreadUtils.execute(new LocalSceneInitTask());

        ThreadUtils.execute(new SoundInitTask());

        ThreadUtils.execute(new MocDeviceInitTask());

        AppExecutor.getInstance().execute(new TimedRunnable() {
            @Override
            public void doRun() {
                DomainLoadUtils.copyDatabaseIfNeeded(BaseUtil2.getAppContext());
            }

            @Override
            public String getIdentify() {
                return "AppStart updateSkytoneDb";
            }
        });

        AppExecutor.getInstance().execute(new WifiScanTask());

        AppExecutor.getInstance().execute(new LogReuploadTask());

        AppExecutor.getInstance().execute(new CompInitTask());

        // RouterHelper.shutdown runs directly on the calling thread, between submissions, not as a
        // queued task.
        RouterHelper.shutdown();

        AppExecutor.getInstance().execute(new CrashHandlerInitTask());

        AppExecutor.getInstance().execute(new LocalControlScanTask());
    }
}
