/*
 * Writes a timeout record for a tracked request id and then forgets that id. State sits in five
 * static ConcurrentHashMaps keyed by request id: reportHappenTime needs the id in activeIds and a
 * true flag in enabledFlags, takes the elapsed time from startTimes, and saves the id, the current
 * time and the cost through DeviceControlTimeoutTable; clearState then removes the id from all
 * five maps.
 */
package cafebabe;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 请求事件发生时间上报
 *
 */
public class HappenTimeReporter {
    private static final String TAG = HappenTimeReporter.class.getSimpleName();
    private static ConcurrentHashMap<String, Long> startTimes = new ConcurrentHashMap<>(10);
    private static ConcurrentHashMap<String, String> pendingValues = new ConcurrentHashMap<>(10);
    private static ConcurrentHashMap<String, String> activeIds = new ConcurrentHashMap<>(10);
    private static ConcurrentHashMap<String, String> stateValues = new ConcurrentHashMap<>(10);
    private static ConcurrentHashMap<String, Boolean> enabledFlags = new ConcurrentHashMap<>(10);

    private HappenTimeReporter() {
    }

    /**
     * 记录超时请求事件的发生时间和耗时
     *
     * @param requestId 设备请求ID
     */
    public static void reportHappenTime(String requestId) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        // Untracked ids return here, and their entries in the other maps are left as they are.
        if (!activeIds.containsKey(requestId)) {
            return;
        }
        boolean flag = false;
        if (enabledFlags.containsKey(requestId)) {
            Boolean booleanValue = enabledFlags.get(requestId);
            if (booleanValue != null) {
                flag = booleanValue;
            }
        }
        // A missing, null or false flag clears the id without saving a record.
        if (!flag) {
            clearState(requestId);
            return;
        }
        // Stays -1 when no start time is stored; start 1000 and now 1250 give 250.
        int timeCost = -1;
        long startTime;
        if (startTimes.containsKey(requestId)) {
            Long time = startTimes.get(requestId);
            if (time != null) {
                startTime = time;
                long endTime = System.currentTimeMillis();
                timeCost = (int) (endTime - startTime);
            }
        }
        // Seventeen digits from year down to milliseconds; Locale.ENGLISH keeps them ASCII.
        String happenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
            .format(System.currentTimeMillis());
        DeviceControlTimeoutRecord timeoutRecord = new DeviceControlTimeoutRecord();
        timeoutRecord.mRequestId = requestId;
        timeoutRecord.mHappenTime = happenTime;
        timeoutRecord.timeCost = timeCost;
        // 保存超时指令
        DeviceControlTimeoutTable.updateRecord(timeoutRecord);
        // After this, a repeat call for the same id stops at the activeIds check.
        clearState(requestId);
    }

    private static void clearState(String requestId) {
        startTimes.remove(requestId);
        pendingValues.remove(requestId);
        activeIds.remove(requestId);
        stateValues.remove(requestId);
        enabledFlags.remove(requestId);
    }
}
