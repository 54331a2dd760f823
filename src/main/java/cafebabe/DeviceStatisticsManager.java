/*
 * Fetches device statistics from the cloud and turns them into chart-ready data sets. reportStat
 * picks a window by statMode (0 = last 24 hours, 1 = last 7 days, 2 = last 30 days).
 * queryStatistics sends the request through DeviceRepository, and the matching inner callback
 * parses the JSON reply. That callback zero-fills a time-keyed map via buildDateMap, merges the
 * readings with fillStatResult and hands the result to postResult. postResult delivers on the
 * main-thread executor of the KitContext captured at creation, so getInstance must run before any
 * result can reach a StatCallback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeviceStatisticsManager implements DeviceDataManager2 {
    private static final Object LOCK = new Object();
    private static final String TAG = DeviceStatisticsManager.class.getSimpleName();
    /**
     * Set only when getInstance creates the instance; onDestroy leaves it in place, and the next
     * creation overwrites it.
     */
    private static KitContext executorHolder = null;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DeviceStatisticsManager instance;

    /**
     * Handles statMode 0 with 24 hourly slots keyed yyyyMMddHH, and reports back with statMode 0.
     */
    final class DailyResultCallback implements ResultCallback20 {
        String mDeviceId;
        String mType;
        StatCallback callback;

        DailyResultCallback(String deviceId, String type, StatCallback statCallback) {
            this.mDeviceId = deviceId;
            this.mType = type;
            this.callback = statCallback;
        }

        @Override
        public final void onResult(int errorCode, String message, @Nullable Object data) {
            Logger.printLog(true, TAG, "StatDataOfDay errorCode = ", errorCode);
            // A nonzero error code, null data, or a null or empty parse result ends here silently,
            // so the StatCallback is never called for a failed query.
            if (errorCode == 0 && data != null) {
                List<DeviceStatisticsDataEntity> list = JSON.parseArray(data.toString(), DeviceStatisticsDataEntity.class);
                if (list != null && !list.isEmpty()) {
                    StatDataSet statDataSet = new StatDataSet();
                    // "HCHO" selects the divided-by-1000 scaling in fillStatResult; any other
                    // type, null included, is handled as "PM25".
                    if (TextUtils.equals("HCHO", mType)) {
                        fillStatResult(list, statDataSet, buildDateMap("yyyyMMddHH", Calendar.HOUR, 24), "HCHO");
                    } else {
                        fillStatResult(list, statDataSet, buildDateMap("yyyyMMddHH", Calendar.HOUR, 24), "PM25");
                    }
                    Logger.printLog(true, TAG, "DataSet Size : ", String.valueOf(statDataSet.getStatDataList().size()),
                            ", DataSet Result : ", statDataSet.getStatResult().toString());
                    postResult(mDeviceId, mType, 0, statDataSet, callback);
                }
            }
        }
    }

    /**
     * Handles statMode 2 with 30 daily slots keyed yyyyMMdd, and reports back with statMode 2.
     */
    final class MonthlyResultCallback implements ResultCallback20 {
        String mDeviceId;
        String mType;
        StatCallback callback;

        MonthlyResultCallback(String deviceId, String type, StatCallback statCallback) {
            this.mDeviceId = deviceId;
            this.mType = type;
            this.callback = statCallback;
        }

        @Override
        public final void onResult(int errorCode, String message, @Nullable Object data) {
            Logger.printLog(true, TAG, "getCubeDeviceStatisticsData errorCode = ", errorCode);
            if (errorCode == 0 && data != null) {
                List<DeviceStatisticsDataEntity> list = JSON.parseArray(data.toString(), DeviceStatisticsDataEntity.class);
                if (list != null && !list.isEmpty()) {
                    StatDataSet statDataSet = new StatDataSet();
                    if (TextUtils.equals("HCHO", mType)) {
                        fillStatResult(list, statDataSet, buildDateMap("yyyyMMdd", Calendar.DAY_OF_MONTH, 30), "HCHO");
                    } else {
                        fillStatResult(list, statDataSet, buildDateMap("yyyyMMdd", Calendar.DAY_OF_MONTH, 30), "PM25");
                    }
                    Logger.printLog(true, TAG, "DataSet Size : ", String.valueOf(statDataSet.getStatDataList().size()),
                            ", DataSet Result : ", statDataSet.getStatResult().toString());
                    postResult(mDeviceId, mType, 2, statDataSet, callback);
                }
            }
        }
    }

    /**
     * Handles statMode 1 with 7 daily slots keyed yyyyMMdd, and reports back with statMode 1.
     */
    final class WeeklyResultCallback implements ResultCallback20 {
        String mDeviceId;
        String mType;
        StatCallback callback;

        WeeklyResultCallback(String deviceId, String type, StatCallback statCallback) {
            this.mDeviceId = deviceId;
            this.mType = type;
            this.callback = statCallback;
        }

        @Override
        public final void onResult(int errorCode, String message, @Nullable Object data) {
            Logger.printLog(true, TAG, "getCubeDeviceStatisticsData errorCode = ", errorCode);
            if (errorCode == 0 && data != null) {
                List<DeviceStatisticsDataEntity> list = JSON.parseArray(data.toString(), DeviceStatisticsDataEntity.class);
                if (list != null && !list.isEmpty()) {
                    StatDataSet statDataSet = new StatDataSet();
                    if (TextUtils.equals("HCHO", mType)) {
                        fillStatResult(list, statDataSet, buildDateMap("yyyyMMdd", Calendar.DAY_OF_MONTH, 7), "HCHO");
                    } else {
                        fillStatResult(list, statDataSet, buildDateMap("yyyyMMdd", Calendar.DAY_OF_MONTH, 7), "PM25");
                    }
                    Logger.printLog(true, TAG, "DataSet Size : ", String.valueOf(statDataSet.getStatDataList().size()),
                            ", DataSet Result : ", statDataSet.getStatResult().toString());
                    postResult(mDeviceId, mType, 1, statDataSet, callback);
                }
            }
        }
    }

    private DeviceStatisticsManager() {
    }

    /**
     * The KitContext is stored only by the call that creates the instance, so later calls with a
     * different context do not replace it.
     */
    public static DeviceStatisticsManager getInstance(KitContext kitContext) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceStatisticsManager();
                    executorHolder = kitContext;
                }
            }
        }
        return instance;
    }

    /**
     * Clears only the singleton reference; a later getInstance builds a fresh manager and stores
     * its own KitContext.
     */
    public static void onDestroy() {
        instance = null;
    }

    /**
     * Times are Unix seconds. Example: with endTime 1,000,000 in mode 0, startTime is 1,000,000 −
     * 82,800 = 917,200. That is a 23-hour span, which counts 24 hour points with both ends
     * included.
     */
    private static void queryStatistics(String deviceId, String type, int statMode, final ResultCallback resultCallback) {
        long startTime;
        String accuracy;
        long range;
        long endTime = System.currentTimeMillis() / 1000;
        // hourly data over the last 24 hours, or daily data over the last 7 or 30 days
        if (statMode == 0) {
            startTime = endTime - 82800;
            accuracy = "HOUR";
        } else {
            if (statMode == 1) {
                // 518400 s is 6 days, so counting both ends the daily query spans the 7 slots
                // built by WeeklyResultCallback.
                range = 518400;
            } else if (statMode == 2) {
                // 2505600 s is 29 days, matching the 30 daily slots of MonthlyResultCallback.
                range = 2505600;
            } else {
                // Any other mode is logged and dropped without calling resultCallback.
                Logger.printLog(true, TAG, "getCubeDeviceStatisticsData invalid statMode = ", Integer.valueOf(statMode));
                return;
            }
            startTime = endTime - range;
            accuracy = "DAILY";
        }
        Logger.printLog(true, TAG, "StatisticsData", " type = ", type, " from = ", Long.valueOf(startTime), " ,to = ", Long.valueOf(endTime), ",accuracy =", accuracy);
        GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity = new GetDeviceStatisticsDataEntity();
        getDeviceStatisticsDataEntity.setServiceId("airDetector");
        getDeviceStatisticsDataEntity.setCharacter(type);
        getDeviceStatisticsDataEntity.setStartTime(startTime);
        getDeviceStatisticsDataEntity.setEndTime(endTime);
        getDeviceStatisticsDataEntity.setAccuracy(accuracy);
        try {
            // Reflective call on a class obtained from ClassResolver, passing the device id. It
            // runs before the repository request, and if it fails, the query is abandoned and the
            // failure propagates out of this method.
            Object[] args = {deviceId};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable th) {
            // pass on the failure of the reflective call unwrapped
            Throwable cause = th.getCause();
            // rethrow throws the cause itself, so even a checked exception leaves this method
            // unchanged; the throw keyword here only satisfies flow analysis.
            throw rethrow(cause != null ? cause : th);
        }
        DeviceRepository.getDeviceStatisticsData(deviceId, getDeviceStatisticsDataEntity, new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object data) {
                Logger.printLog(false, "getDeviceStatisticsData result:errorCode = ", errorCode);
                // Only a successful reply carrying both message and data is forwarded; every other
                // outcome leaves resultCallback uncalled.
                if (errorCode == 0 && data != null && message != null) {
                    resultCallback.onResult(0, message, data);
                }
            }
        });
    }

    /**
     * Always returns null; no device lookup happens here.
     */
    @Override
    public final HiLinkDeviceEntity getDevice(String deviceId) {
        return null;
    }

    /**
     * Does nothing; results go to the StatCallback passed to reportStat.
     */
    @Override
    public final void registerCallback(StatCallback statCallback) {
    }

    /**
     * Only mode 0 checks deviceId for null; modes 1 and 2 pass it on as given, and any other mode
     * does nothing.
     */
    @Override
    public final void reportStat(@NonNull String deviceId, String type, int statMode, @NonNull StatCallback statCallback) {
        if (statMode == 0 && deviceId != null) {
            queryStatistics(deviceId, type, 0, new DailyResultCallback(deviceId, type, statCallback));
        }
        if (statMode == 1) {
            queryStatistics(deviceId, type, 1, new WeeklyResultCallback(deviceId, type, statCallback));
        }
        if (statMode == 2) {
            queryStatistics(deviceId, type, 2, new MonthlyResultCallback(deviceId, type, statCallback));
        }
    }

    /**
     * Builds count zero-valued slots, stepping back one unit of field from now. For example,
     * yyyyMMdd with DAY_OF_MONTH and 7 gives today and the six days before. The TreeMap orders
     * keys as strings, and because both patterns run from year down to the smallest unit, that
     * order is chronological, oldest first.
     */
    private static Map<String, Float> buildDateMap(String pattern, int field, int count) {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Map<String, Float> treeMap = new TreeMap<>();
        int i = 0;
        while (i < count) {
            treeMap.put(simpleDateFormat.format(instance.getTime()), Float.valueOf(0.0f));
            // Calendar.add rolls over month and year boundaries, so stepping back from the first
            // of a month yields the last day of the previous month.
            instance.add(field, -1);
            i++;
        }
        return treeMap;
    }

    /**
     * Merges readings into the slot map and computes the max, min and mean of the valid values. A
     * reading whose time string matches no prebuilt key adds a new entry instead of filling a
     * slot, so the server's time text must follow the pattern used by buildDateMap.
     */
    private static void fillStatResult(List<DeviceStatisticsDataEntity> list, StatDataSet statDataSet, Map<String, Float> map, String type) {
        // Stays Float.MAX_VALUE when no valid minimum is found, and is passed to setStatResult as
        // is.
        float min = Float.MAX_VALUE;
        float max;
        float average;
        if (list.isEmpty()) {
            max = 0.0f;
            average = 0.0f;
        } else {
            max = 0.0f;
            average = 0.0f;
            float currentAvg = 0.0f;
            float currentMax = 0.0f;
            float currentMin = 0.0f;
            int count = 0;
            for (DeviceStatisticsDataEntity deviceStatisticsDataEntity : list) {
                try {
                    if (TextUtils.equals(type, "HCHO")) {
                        // HCHO values are divided by 1000 and checked against 9999, so a raw avg
                        // of "85" becomes 0.085; PM25 values are used unscaled and checked against
                        // 999.
                        currentAvg = ServiceParser.checkFloatRange(Float.valueOf(deviceStatisticsDataEntity.getAvg()).floatValue() / 1000.0f, 9999.0f);
                        currentMax = ServiceParser.checkFloatRange(Float.valueOf(deviceStatisticsDataEntity.getMax()).floatValue() / 1000.0f, 9999.0f);
                        currentMin = ServiceParser.checkFloatRange(Float.valueOf(deviceStatisticsDataEntity.getMin()).floatValue() / 1000.0f, 9999.0f);
                    } else {
                        currentAvg = ServiceParser.checkFloatRange(Float.valueOf(deviceStatisticsDataEntity.getAvg()).floatValue(), 999.0f);
                        currentMax = ServiceParser.checkFloatRange(Float.valueOf(deviceStatisticsDataEntity.getMax()).floatValue(), 999.0f);
                        currentMin = ServiceParser.checkFloatRange(Float.valueOf(deviceStatisticsDataEntity.getMin()).floatValue(), 999.0f);
                    }
                } catch (NumberFormatException unused) {
                    // A non-numeric field skips the whole reading, so none of its avg, max or min
                    // is counted.
                    Logger.printError(true, TAG, "parse to Float error");
                    continue;
                }
                // -1 marks an invalid value
                if (currentAvg != -1.0f) {
                    map.put(deviceStatisticsDataEntity.getTime(), Float.valueOf(currentAvg));
                    // The average covers only valid averages: readings 10, -1 and 20 give count 2
                    // and average 15.
                    average += currentAvg;
                    count++;
                }
                // max starts at 0, so it is reported as 0 unless some valid max exceeds 0.
                if (currentMax != -1.0f && currentMax > max) {
                    max = currentMax;
                }
                if (currentMin != -1.0f && currentMin < min) {
                    min = currentMin;
                }
            }
            // count is zero when every reading was invalid, which leaves average at 0 instead of
            // dividing by zero.
            if (count != 0) {
                average /= (float) count;
            }
        }
        List<StatData> arrayList = new ArrayList<>(1);
        // Emits one StatData per map entry in key order, oldest first, covering the prebuilt slots
        // plus any extra times; slots without a valid reading keep 0.
        for (Map.Entry<String, Float> entry : map.entrySet()) {
            StatData statData = new StatData();
            statData.setValue(entry.getValue().floatValue());
            arrayList.add(statData);
        }
        statDataSet.setStatResult(max, min, average);
        statDataSet.setStatDataList(arrayList);
    }

    /**
     * Drops the result when no callback was given or no KitContext was captured; otherwise the
     * StatCallback runs on the KitContext's main-thread executor.
     */
    private void postResult(final String deviceId, final String type, final int statMode, final StatDataSet statDataSet, final StatCallback statCallback) {
        if (statCallback == null) {
            return;
        }
        KitContext kitContext = executorHolder;
        if (kitContext != null) {
            kitContext.mMainThreadExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    statCallback.onStatData(deviceId, type, statMode, statDataSet);
                }
            });
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable is thrown unchanged; the
     * declared RuntimeException return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
