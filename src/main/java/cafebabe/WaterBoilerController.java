/*
 * Backs the water boiler screen: it loads fault texts, temperature modes and drink names from
 * resources into lookup tables, plays three frame-by-frame progress icon animations, and fetches
 * water statistics and history for the device. All timed steps run through the nested handler on
 * the main looper. Each animation method shows one frame and posts its own message 100 ms later,
 * and each request reposts itself after 500 ms on result code -3 or -10. Heating plays once and
 * hands over to keep-warm, which loops until its flag is cleared, while cooling plays once and
 * stops. Icon arrays and statisticsEntries are read without null checks, so they must be filled
 * first.
 */
package cafebabe;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.activity.devices.water.DeviceWaterActivity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.StatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterDataWaterEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WaterBoilerController
{
    private static final String TAG = WaterBoilerController.class.getSimpleName();

    /**
     * Message codes for the handler, each naming one step that WaterBoilerHandler dispatches back
     * to this controller; removeMessages also uses them to drop a pending animation frame.
     */
    private static final int MSG_REQUEST_STATISTICS = 101;

    private static final int MSG_REQUEST_HISTORY = 102;

    private static final int MSG_ACTION_HEATING_ANIMATION = 103;

    private static final int MSG_ACTION_KEEP_WARM_ANIMATION = 104;

    private static final int MSG_ACTION_COOLING_ANIMATION = 105;

    // 保存烧水页面故障列表
    private HashMap<Integer, String> faultInfos;

    // 烧水页面存储故障原因
    public HashMap<Integer, String> faultReasons;

    /**
     * Solution texts, keyed by array position in the same way as faultInfos and faultReasons.
     */
    public HashMap<Integer, String> faultSolutions;

    // 烧水页面存储多种工作模式
    public ArrayList<DeviceWaterTemperatureSettingEntity> temperatureSettings;

    // 历史烧水列表
    public ArrayList<DeviceWaterStatisticsEntity> statisticsEntries;

    public Context mContext;

    public DeviceWaterActivity activity;

    /**
     * Created in the constructor on the main looper; every animation frame and request retry is
     * queued here, so they run one at a time on the main thread.
     */
    public WaterBoilerHandler handler;

    /**
     * Frame drawables for each phase; they must be set before the matching flag is turned on,
     * because the advance methods read their length without a null check.
     */
    public int[] heatingIconIds;

    public int[] keepWarmIconIds;

    public int[] coolingIconIds;

    /**
     * Flags that keep each loop going; a loop stops posting frames once its flag is false, and
     * heating and cooling clear their own flag after their last frame.
     */
    public boolean heatingAnimating;

    public boolean coolingAnimating;

    public boolean keepWarmAnimating;

    /**
     * Next frame to show for each phase; heating and cooling only count up to their array length,
     * while keep-warm wraps back to 0.
     */
    public int heatingFrameIndex = 0;

    private int keepWarmFrameIndex = 0;

    public int coolingFrameIndex = 0;

    /**
     * Device whose statistics and history are requested through DeviceFacade.
     */
    private String mDeviceId;

    // 不同温度对应的饮品名称
    private HashMap<Integer, String> teaNames;

    /**
     * Stores the screen and device and builds the handler; no resources are loaded here, so the
     * load and init methods must run before the getters return anything but empty values.
     */
    public WaterBoilerController(Context context, DeviceWaterActivity deviceWaterActivity, String deviceId) {
        mContext = context;
        activity = deviceWaterActivity;
        mDeviceId = deviceId;
        handler = new WaterBoilerHandler(this);
    }

    /**
     * 加载故障信息、故障原因和解决方案文本
     */
    public final void loadFaultTexts() {
        // 获取报错信息
        String[] faultInfoTexts =
            mContext.getResources().getStringArray(R.array.water_boiler_fault_info_array);
        // Each of the three maps is keyed 0 to n-1 by position in its resource array and sized to
        // that array; calling this again replaces the maps.
        int faultInfoLen = faultInfoTexts.length;
        faultInfos = new HashMap<Integer, String>(faultInfoLen);
        for (int i = 0; i < faultInfoLen; i++) {
            faultInfos.put(i, faultInfoTexts[i]);
        }
        // 获取报错原因
        String[] faultReasonTexts =
            mContext.getResources().getStringArray(R.array.water_boiler_fault_reason_array);
        int faultReasonLen = faultReasonTexts.length;
        faultReasons = new HashMap<Integer, String>(faultReasonLen);
        for (int i = 0; i < faultReasonLen; i++) {
            faultReasons.put(i, faultReasonTexts[i]);
        }
        // 获取报错解决方案
        String[] faultSolutionTexts =
            mContext.getResources().getStringArray(R.array.water_boiler_fault_solution_array);
        int faultSolutionLen = faultSolutionTexts.length;
        faultSolutions = new HashMap<Integer, String>(faultSolutionLen);
        for (int i = 0; i < faultSolutionLen; i++) {
            faultSolutions.put(i, faultSolutionTexts[i]);
        }
    }

    /**
     * 获取报错信息
     *
     * @param index Integer
     * @return String
     */
    public final String getFaultInfo(Integer index) {
        // Returns an empty string, not null, both before loadFaultTexts has run and for any index
        // without an entry, including a null index; with a 5 entry array, index 5 gives an empty
        // string.
        if (faultInfos == null || !faultInfos.containsKey(index)) {
            return "";
        }
        return faultInfos.get(index);
    }

    /**
     * 初始化温度设置
     */
    public final void initTemperatureSettings() {
        // Always builds exactly 11 modes, matching the 11 entries in each icon array below; the
        // loop uses this fixed count rather than the resource array lengths.
        temperatureSettings = new ArrayList<DeviceWaterTemperatureSettingEntity>(11);

        // ModeIconPic
        int[] imageIds = {
            R.drawable.water_boiler_selector_tempereture_room,
            R.drawable.water_boiler_selector_tempereture_paoteng,
            R.drawable.water_boiler_selector_tempereture_milk,
            R.drawable.water_boiler_selector_tempereture_honey,
            R.drawable.water_boiler_selector_tempereture_gingertea,
            R.drawable.water_boiler_selector_tempereture_juice,
            R.drawable.water_boiler_selector_tempereture_greentea,
            R.drawable.water_boiler_selector_tempereture_scentedtea,
            R.drawable.water_boiler_selector_tempereture_cafe,
            R.drawable.water_boiler_selector_tempereture_blackteea,
            R.drawable.water_boiler_selector_tempereture_boiling};

        // ModeOffPic
        int[] imageIdsOff = {
            R.drawable.water_boiler_temperature_room_off,
            R.drawable.water_boiler_temperature_paoteng_off,
            R.drawable.water_boiler_temperature_milk_off,
            R.drawable.water_boiler_temperature_honey_off,
            R.drawable.water_boiler_temperature_gingertea_off,
            R.drawable.water_boiler_temperature_juice_off,
            R.drawable.water_boiler_temperature_greentea_off,
            R.drawable.water_boiler_temperature_scentedtea_off,
            R.drawable.water_boiler_temperature_cafe_off,
            R.drawable.water_boiler_temperature_blackteea_off,
            R.drawable.water_boiler_temperature_boiling_off};

        int[] temperatures =
            mContext.getResources().getIntArray(R.array.water_boiler_work_mode_temperature);
        String[] names = mContext.getResources().getStringArray(R.array.water_boiler_work_mode_name);

        for (int i = 0; i < 11; i++) {
            DeviceWaterTemperatureSettingEntity model =
                new DeviceWaterTemperatureSettingEntity();

            model.setIconId(imageIds[i]);
            model.setOffIconId(imageIdsOff[i]);

            // Resource arrays shorter than 11 leave the later modes with the entity's default
            // temperature or name instead of throwing; with 9 temperatures, modes 9 and 10 get
            // none set.
            if (i < temperatures.length) {
                model.setTemperature(temperatures[i]);
            }

            if (i < names.length) {
                model.setModeName(names[i]);
            }

            // The mode number equals the list position, which getTemperatureSetting searches by;
            // every mode starts unselected and not marked as commonly used.
            model.setMode(i);
            model.setSelected(false);
            model.setCommonUsed(false);
            temperatureSettings.add(model);
        }
    }

    /**
     * Linear search by mode number; returns null before initTemperatureSettings has run or when no
     * mode matches, such as 11 or -1, so callers must check for null.
     */
    public final DeviceWaterTemperatureSettingEntity getTemperatureSetting(int mode) {
        if (temperatureSettings == null || temperatureSettings.isEmpty()) {
            return null;
        }

        for (DeviceWaterTemperatureSettingEntity obj : temperatureSettings) {
            if (obj.getMode() == mode) {
                return obj;
            }
        }

        return null;
    }

    /**
     * 存储各温度对应的饮品名称
     */
    public final void loadTeaNames() {
        int[] temperatures =
            mContext.getResources().getIntArray(R.array.water_boiler_work_mode_temperature);
        String[] names = mContext.getResources().getStringArray(R.array.water_boiler_temperature_tea);
        // Keys are temperatures, not positions, so getTeaName looks up by the temperature itself;
        // if two modes share a temperature, the later name overwrites the earlier one.
        teaNames = new HashMap<Integer, String>(11);

        int tempLen = temperatures.length;
        int nameLen = names.length;
        // Pairs only up to the shorter of the two arrays; extra temperatures get no name.
        for (int i = 0; i < tempLen; i++) {
            if (i < nameLen) {
                teaNames.put(temperatures[i], names[i]);
            }
        }
    }

    // 获取温度对应的饮品名称
    public final String getTeaName(int temperature) {
        // Returns an empty string for a temperature with no entry or when loadTeaNames has not
        // run.
        if (teaNames == null || !teaNames.containsKey(temperature)) {
            return "";
        }
        return teaNames.get(temperature);
    }

    /**
     * 加热过程中动画推进 加热完成后会自动保温
     */
    public final void advanceHeatingAnimation() {
        // Each call shows one frame and, unless it was the last, posts the next call 100 ms later;
        // with 10 frames, frames 0 to 9 appear over about one second.
        if (!heatingAnimating) {
            return;
        }

        // An index left at the array length after a finished run makes the call do nothing, so
        // heatingFrameIndex must be reset to 0 before heating is started again.
        if (heatingFrameIndex < 0 || heatingFrameIndex >= heatingIconIds.length) {
            return;
        }

        activity.proIcon.setImageResource(heatingIconIds[heatingFrameIndex]);

        heatingFrameIndex++;
        if (heatingFrameIndex >= heatingIconIds.length) {
            // 加热完成后
            if (heatingAnimating) {
                // 仅退出加热的循环
                heatingAnimating = false;
                handler.removeMessages(MSG_ACTION_HEATING_ANIMATION);
            }

            // gif图最后一张时推进保温模式的循环
            if (!keepWarmAnimating) {
                // Keep-warm starts at its first frame within this same call, with no 100 ms gap,
                // and only when it is not already running, so its loop is never started twice.
                keepWarmFrameIndex = 0;
                keepWarmAnimating = true;

                advanceKeepWarmAnimation();
            }
            return;
        }

        // Only reached while frames remain; obtainMessage takes a Message from the shared pool.
        Message message = handler.obtainMessage();
        message.what = MSG_ACTION_HEATING_ANIMATION;
        handler.sendMessageDelayed(message, 100);
    }

    /**
     * 保温过程中动画推进
     */
    private void advanceKeepWarmAnimation() {
        // Unlike heating and cooling, this loop never ends by itself; it keeps posting a frame
        // every 100 ms until keepWarmAnimating is set to false from outside.
        if (!keepWarmAnimating) {
            return;
        }

        if (keepWarmFrameIndex < 0 || keepWarmFrameIndex >= keepWarmIconIds.length) {
            return;
        }

        activity.proIcon.setImageResource(keepWarmIconIds[keepWarmFrameIndex]);

        // 多重保温步长的循环
        int count = keepWarmIconIds.length;
        // Pre-increment then modulo wraps the index; with 4 frames, index 3 becomes 4 % 4 = 0, so
        // the loop restarts at the first frame and never goes out of range.
        keepWarmFrameIndex = ++keepWarmFrameIndex % count;

        Message message = handler.obtainMessage();
        message.what = MSG_ACTION_KEEP_WARM_ANIMATION;
        handler.sendMessageDelayed(message, 100);
    }

    /**
     * 冷却过程中动画推进
     */
    public final void advanceCoolingAnimation() {
        // Same single pass as heating, 100 ms per frame, but after the last frame it stops without
        // handing over to another loop.
        if (!coolingAnimating) {
            return;
        }

        // As with heating, coolingFrameIndex must be reset to 0 before a new run, or this check
        // ends the call at once.
        if (coolingFrameIndex < 0 || coolingFrameIndex >= coolingIconIds.length) {
            return;
        }

        activity.proIcon.setImageResource(coolingIconIds[coolingFrameIndex]);

        coolingFrameIndex++;
        if (coolingFrameIndex >= coolingIconIds.length) {
            if (coolingAnimating) {
                // 仅退出冷却计时的循环体
                coolingAnimating = false;
                handler.removeMessages(MSG_ACTION_COOLING_ANIMATION);
            }
            return;
        }
        Message message = handler.obtainMessage();
        message.what = MSG_ACTION_COOLING_ANIMATION;
        handler.sendMessageDelayed(message, 100);
    }

    /**
     * 请求服务器获取出水量的每日统计信息
     */
    public final void requestStatistics() {
        // Times are in whole seconds; the window of 7689600 s is 89 days of 86400 s, ending now.
        final long endTime = (new Date()).getTime() / 1000L;
        long startTime = endTime - 7689600L;
        GetDeviceStatisticsDataEntity entity = new GetDeviceStatisticsDataEntity();
        entity.setServiceId("dataWater");
        entity.setCharacter("outWater");
        entity.setStartTime(startTime);
        entity.setEndTime(endTime);
        entity.setAccuracy("DAILY");

        DeviceFacade.getInstance();
        DeviceFacade.getDeviceStatistics(mDeviceId, entity,
            new ResultCallback20() {
                @Override
                public final void onResult(int resultCode, String message,
                    @Nullable Object obj) {
                    // Success needs code 0 and a result object, whose string form is parsed as a
                    // JSON array of statistics entries.
                    if (resultCode == 0 && obj != null) {
                        String tmpStr = obj.toString();

                        List<StatisticsDataEntity> entityList = JsonUtil2.parseArray(tmpStr,
                            StatisticsDataEntity.class);
                        float total = 0;
                        // A null or empty list shows the no-data state with 0 and leaves the chart
                        // and total untouched.
                        if (entityList == null || entityList.isEmpty()) {
                            activity.showNoDataState(0);
                            return;
                        }

                        // The total keeps the raw sums while the chart below gets each sum divided
                        // by 1000; a day sum of 1500 adds 1500 to the total and shows as 1.5 on
                        // the chart.
                        for (StatisticsDataEntity dataEntity : entityList) {
                            total += dataEntity.getSum();
                        }

                        // 更新图表中的数据
                        for (int i = statisticsEntries.size() - 1; i >= 0; i--) {
                            for (int j = entityList.size() - 1; j >= 0; j--) {
                                StatisticsDataEntity innerEntity = entityList.get(j);
                                if (innerEntity.getTime()
                                    .equals(statisticsEntries.get(i).getHorizontalDate())) {
                                    statisticsEntries.get(i)
                                        .setVerticalValue(innerEntity.getSum() / 1000.0F);
                                    // Removing the match means each returned day fills at most one
                                    // chart entry and later searches scan fewer items; removing
                                    // inside the j loop is harmless because the loop breaks at
                                    // once.
                                    entityList.remove(innerEntity);
                                    break;
                                }
                            }
                        }

                        // 刷新图表
                        activity.totalWater = total;
                        activity.refreshChart(6);
                        activity.showNoDataState(total);
                        return;
                    }
                    // Codes -3 and -10 repeat the whole request after 500 ms through the handler,
                    // with no retry limit; any other failure shows the no-data state.
                    if (resultCode == -3 || resultCode == -10) {
                        Message msg = handler.obtainMessage();
                        msg.what = MSG_REQUEST_STATISTICS;
                        handler.sendMessageDelayed(msg, 500L);
                    } else {
                        activity.showNoDataState(0);
                    }
                }
            });
    }

    /**
     * 请求服务器获取出水历史数据，取最近一条出水量
     */
    public final void requestHistory() {
        // The window runs from the date string for 7 days back to the one for today, both from
        // DateUtils4.
        String startTime = DateUtils4.getUtcDateAfterDays(-7);
        String endTime = DateUtils4.getUtcDateAfterDays(0);
        GetDeviceHistoryDataEntity historyEntity = new GetDeviceHistoryDataEntity();
        historyEntity.setStartTime(startTime);
        historyEntity.setEndTime(endTime);
        historyEntity.setServiceId("dataWater");
        historyEntity.setCharacter("outWater");

        DeviceFacade.getInstance().getDeviceHistory(mDeviceId, historyEntity, new ResultCallback20() {
            @Override
            public final void onResult(int resultCode, String message, @Nullable Object obj) {
                if (resultCode == 0 && obj != null) {
                    // Any other result type ends the callback without changing the screen.
                    if (!(obj instanceof DeviceHistoryEntity)) {
                        return;
                    }
                    DeviceHistoryEntity entity = (DeviceHistoryEntity)obj;
                    if (entity == null) {
                        return;
                    }

                    List<DeviceHistoryListEntity> entityList =
                        entity.getDeviceHistoryEntities();

                    if (entityList == null || entityList.isEmpty()) {
                        return;
                    }

                    // 获取最最新的出水数据
                    for (DeviceHistoryListEntity historyEntity : entityList) {
                        // 直接遍历list，找到最近一条出水数据
                        if (historyEntity != null) {
                            String dataInfo = historyEntity.getData();
                            // 确认data字段不为空
                            if (TextUtils.isEmpty(dataInfo)) {
                                continue;
                            }
                            // 解析所得的最近日期的flow信息
                            DeviceWaterDataWaterEntity tmpEntity =
                                JsonUtil2.parseObject(dataInfo, DeviceWaterDataWaterEntity.class);
                            if (tmpEntity != null && tmpEntity.getOutWater() != 0) {
                                activity.outWater = tmpEntity.getOutWater();

                                // 有出水数据需要保存到出水量文字显示中
                                if (activity.workSwitchState != 0) {
                                    activity.updateVolumeDisplay(
                                        activity.getString(R.string.water_bioler_volume_last),
                                        activity.outWater);
                                }
                                return;
                            }
                        }
                    }

                    return;
                }

                // Same retry rule as requestStatistics, but any other failure is ignored with no
                // change on screen.
                if (resultCode == -3 || resultCode == -10) {
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_REQUEST_HISTORY;
                    handler.sendMessageDelayed(msg, 500L);
                }
            }
        });
    }


    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between callers; the
     * English locale fixes month and day names whatever the device language.
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * 烧水handler方法
     */
    public static final class WaterBoilerHandler extends WeakRefHandler {
        /**
         * Private, so only the controller's constructor creates it; it hands the controller to
         * WeakRefHandler and binds to the main looper.
         */
        private WaterBoilerHandler(WaterBoilerController controller) {
            super(controller, Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Object contextObj, Message msg) {
            // The base class passes the controller back as contextObj; a null controller or
            // message drops the message.
            WaterBoilerController mainContext = (WaterBoilerController)contextObj;
            if (mainContext == null || msg == null) {
                return;
            }

            // Routes each message code back to the controller method that posted it; unknown codes
            // are ignored.
            switch (msg.what) {
                case MSG_REQUEST_STATISTICS:
                    // 历史烧水量
                    mainContext.requestStatistics();
                    break;
                case MSG_REQUEST_HISTORY:
                    // 历史出水数据
                    mainContext.requestHistory();
                    break;
                case MSG_ACTION_HEATING_ANIMATION:
                    // 加热条动画
                    mainContext.advanceHeatingAnimation();
                    break;
                case MSG_ACTION_KEEP_WARM_ANIMATION:
                    // 保温条动画
                    mainContext.advanceKeepWarmAnimation();
                    break;
                case MSG_ACTION_COOLING_ANIMATION:
                    // 冷却条动画
                    mainContext.advanceCoolingAnimation();
                    break;
                default:
                    break;
            }
        }
    }
}
