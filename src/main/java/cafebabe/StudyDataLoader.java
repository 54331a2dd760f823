package cafebabe;

import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity.ChartPoint;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.StatisticsDataEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads the lamp's daily use time (minutes the switch was on) of the last 7 days for the lamp data
 * chart of LampDataActivity.
 */
public class StudyDataLoader {
    private static final String TAG = StudyDataLoader.class.getSimpleName();

    private static final int DAYS = 7;

    /**
     * Answer of one load.
     */
    public interface LoadCallback {
        void onDataLoaded(List<ChartPoint> list);

        void onLoadFailed();
    }

    /**
     * Daily statistics of the switch "on" time over the last 7 days; bounds are epoch seconds.
     */
    public static GetDeviceStatisticsDataEntity buildStatisticsEntity() {
        long endTime = new Date().getTime() / 1000L;
        GetDeviceStatisticsDataEntity entity = new GetDeviceStatisticsDataEntity();
        entity.setServiceId("switch");
        entity.setCharacter("on");
        entity.setStartTime(endTime - (DAYS - 1) * 24L * 60L * 60L);
        entity.setEndTime(endTime);
        entity.setAccuracy("DAILY");
        return entity;
    }

    /**
     * One point per day, oldest first, the last one today; days without a record are 0.
     */
    final List<ChartPoint> toChartPoints(List<StatisticsDataEntity> entities) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        List<ChartPoint> points = new ArrayList<>(DAYS);
        for (int i = DAYS - 1; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -i);
            ChartPoint point = new ChartPoint();
            point.date = calendar.getTime();
            String day = format.format(point.date);
            for (StatisticsDataEntity entity : entities) {
                if (day.equals(entity.getTime())) {
                    point.value = entity.getSum();
                    break;
                }
            }
            points.add(point);
        }
        return points;
    }

    /**
     * Turns the statistics answer into chart points for the callback.
     */
    public static final class RequestAdapter implements ResultCallback<Object> {
        private final StudyDataLoader loader;

        private final LoadCallback callback;

        public RequestAdapter(StudyDataLoader loader, LoadCallback callback) {
            this.loader = loader;
            this.callback = callback;
        }

        @Override
        public void onResult(int errorCode, String msg, Object data) {
            if (callback == null) {
                return;
            }
            if (errorCode != 0 || data == null) {
                Logger.printLog(true, TAG, "getDeviceStatistics failed ", Integer.valueOf(errorCode));
                callback.onLoadFailed();
                return;
            }
            List<StatisticsDataEntity> entities = JsonUtil2.parseArray(data.toString(), StatisticsDataEntity.class);
            if (entities == null) {
                callback.onLoadFailed();
                return;
            }
            callback.onDataLoaded(loader.toChartPoints(entities));
        }
    }
}
