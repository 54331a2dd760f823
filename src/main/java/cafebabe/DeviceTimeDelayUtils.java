/*
 * Builds cloud requests that read, create, update and delete a smart-home device's timer and delay
 * settings, and reads stored multi-switch names. Each write method validates its inputs, resolves
 * the device's timer or delay service id through findServiceId, and picks a target service id
 * based on whether the request is new-style. It then packs an action code, an optional top-level
 * sid and a one-element list of DeviceTimeDelayValueEntity into a map handed to
 * DeviceFacade.modifyDevicePropertyIfIdle. The two query methods instead fill a string map with
 * gateway, home, device and service ids and pass it to HomeCloudApi.getDeviceProperty. Results
 * reach the caller only through ResultCallback, and when a callback is present, validation
 * failures report (-1, "fail", "") before any request is built.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.MultiSwitchNameEntity;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备定时功能实现类
 */
public class DeviceTimeDelayUtils {
    private static final String TAG = DeviceTimeDelayUtils.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private DeviceTimeDelayUtils() {
    }

    /**
     * 解析设备 serviceId
     *
     * @param deviceInfo 设备信息实体类
     * @param service  服务类型
     * @return serviceId
     */
    public static String findServiceId(HiLinkDeviceEntity deviceInfo, String service) {
        // A null device yields null, whereas a device lacking a service list or device info yields
        // an empty string; callers test with TextUtils.isEmpty, which treats both as missing.
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "device info is null !!!");
            return null;
        }
        String serviceId = "";
        List<ServiceEntity> serviceList = deviceInfo.getServices();
        if (serviceList == null || deviceInfo.getDeviceInfo() == null) {
            return serviceId;
        }
        String deviceType = deviceInfo.getDeviceInfo().getDeviceType();
        Logger.printLog(true, TAG, "deviceType = ", deviceType);
        // Only the "current" request uses this mapped service type; the "timer" and "delay"
        // requests compare service types against those literal names.
        String serviceType = DeviceManager.convertDeviceTypeToServiceType(deviceType);
        // The loop never breaks, so when several services match, the last one in the list wins;
        // e.g. two services typed "timer" with ids t1 then t2 give t2. A service argument other
        // than the three handled values matches nothing and returns an empty string.
        for (ServiceEntity serviceObj : serviceList) {
            if (serviceObj == null) {
                continue;
            }
            if (TextUtils.equals(service, "current")) {
                if (TextUtils.equals(serviceObj.getServiceType(), serviceType)) {
                    // 当前执行状态
                    Logger.printLog(true, TAG, "parse device serviceId，serviceId ");
                    serviceId = serviceObj.getServiceId();
                }
            }
            if (TextUtils.equals(service, "timer")) {
                if (TextUtils.equals(serviceObj.getServiceType(), "timer")) {
                    // 定时开关
                    Logger.printLog(true, TAG, "parse device TimerServiceId ");
                    serviceId = serviceObj.getServiceId();
                }
            }
            if (TextUtils.equals(service, "delay")) {
                if (TextUtils.equals(serviceObj.getServiceType(), "delay")) {
                    // 延时开关
                    Logger.printLog(true, TAG, "parse device DelayServiceId ");
                    serviceId = serviceObj.getServiceId();
                }
            }
        }
        return serviceId;
    }

    /**
     * 根据设备Id获取多键开关名称
     *
     * @param deviceId 设备Id
     * @return MultiSwitchNameEntity 多键开关名称对象
     */
    public static MultiSwitchNameEntity getMultiSwitchName(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        // Names are stored locally as JSON keyed by the device id; an empty or absent entry
        // returns null rather than an empty entity.
        String deviceName = DataBaseApi.getInternalStorage(deviceId);
        if (!TextUtils.isEmpty(deviceName)) {
            return JsonUtil2.parseObject(deviceName, MultiSwitchNameEntity.class);
        }
        return null;
    }

    /**
     * 获取云端延时配置信息
     *
     * @param deviceInfo 设备信息实体类
     * @param callback   获取成功后的回调
     */
    public static void queryDeviceDelay(HiLinkDeviceEntity deviceInfo, final ResultCallback callback) {
        // 异常校验
        if (deviceInfo == null) {
            callback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "getDeviceDelayInfo, DeviceId is null");
            return;
        }
        // Only the delay service id is used here, with no new-style switch, so a device without a
        // service typed "delay" always gets the fail callback.
        String serviceId = findServiceId(deviceInfo, "delay");
        if (TextUtils.isEmpty(serviceId)) {
            callback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "getDeviceDelayInfo, serviceId is null");
            return;
        }
        // 获取设备延时配置信息
        Map<String, String> param = CloudRequester.createQueryMap();
        param.put("gatewayId", deviceInfo.getGatewayId());
        DeviceFacade instance = DeviceFacade.getInstance();
        // The current home id is written into the shared DeviceFacade field before being copied
        // into the request, so this query also refreshes that singleton state.
        instance.currentHomeId = DataBaseApi.getCurrentHomeId();
        param.put("homeId", instance.currentHomeId);
        param.put("deviceId", deviceInfo.getDeviceId());
        param.put("serviceId", serviceId);
        // The query result is delivered to callback by HomeCloudApi rather than returned from this
        // method.
        HomeCloudApi.getInstance().getDeviceProperty(false, param, callback, 3);
    }

    /**
     * 创建设备延时配置信息
     *
     * @param deviceInfo  设备信息实体类
     * @param timeEntity  定时实体参数类
     * @param state       延时开关状态
     * @param resCallback 创建延时结果回调
     */
    public static void createDeviceDelay(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity, boolean state, ResultCallback resCallback) {
        // checkDelayParam has already reported any failure to resCallback, so returning is all
        // that remains.
        if (!checkDelayParam(deviceInfo, timeEntity, state, resCallback)) {
            return;
        }
        Logger.printLog(true, TAG, "createDeviceDelay state : ", state, "start : ", timeEntity.getStart(), " end : ", timeEntity.getEnd());
        String serviceId = findServiceId(deviceInfo, "delay");
        // New-style entities target the literal "delay", which is never empty, so the check below
        // can only fail for old-style ones; e.g. isNew false on a device with no delay service
        // gives "" and a fail callback.
        String templateServiceId = timeEntity.isNew() ? "delay" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            Logger.printLog(true, TAG, "createDeviceDelay, serviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        // 如果para为空，默认传递“on”字符串
        if (TextUtils.isEmpty(timeEntity.getPara())) {
            // The default is written back into the caller's timeEntity, so it stays set after this
            // call returns.
            String para = "on";
            timeEntity.setPara(para);
        }
        Map<String, Object> paramEntity = new HashMap<>(3);
        // Create requests send action 1, updates send 0 and deletes send 2.
        int action = 1;
        paramEntity.put("action", action);
        if (!timeEntity.isNew()) {
            // Old-style requests carry the resolved service id at the top level; new-style ones
            // carry the entity's own sid inside the list entry instead.
            paramEntity.put("sid", serviceId);
        }
        List<DeviceTimeDelayValueEntity> value = new ArrayList<>(3);
        DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
        value.add(entity);
        // Only one side of the interval is sent: state true sends start, false sends end, matching
        // the field checkDelayParam required.
        if (state) {
            entity.setStart(timeEntity.getStart());
        } else {
            entity.setEnd(timeEntity.getEnd());
        }
        if (timeEntity.isNew()) {
            entity.setSid(timeEntity.getSid());
        }
        entity.setPara(timeEntity.getPara());
        paramEntity.put("delay", value);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramEntity, resCallback);
    }

    /**
     * Shared validation for the delay writers. A missing callback only logs, since there is
     * nowhere to report; every other failure reports (-1, "fail", "") and returns false. The
     * required field depends on state: true needs a non-empty start, false a non-empty end, so
     * state true with an empty start fails even when end is set.
     */
    private static boolean checkDelayParam(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity, boolean state, ResultCallback resCallback) {
        if (resCallback == null) {
            Logger.printLog(true, TAG, "callback is null");
            return false;
        }
        if (timeEntity == null || deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            Logger.printLog(true, TAG, "timeEntity or DeviceId is null");
            resCallback.onResult(-1, "fail", "");
            return false;
        }
        if (state) {
            if (TextUtils.isEmpty(timeEntity.getStart())) {
                Logger.printLog(true, TAG, "start is null");
                resCallback.onResult(-1, "fail", "");
                return false;
            }
        } else if (TextUtils.isEmpty(timeEntity.getEnd())) {
            Logger.printLog(true, TAG, "end is null");
            resCallback.onResult(-1, "fail", "");
            return false;
        }
        return true;
    }

    /**
     * 更新设备延时配置信息
     *
     * @param deviceInfo  设备信息实体类
     * @param timeEntity  定时实体参数类
     * @param id          id
     * @param state       延时开关状态
     * @param resCallback 更新延时结果回调
     */
    public static void updateDeviceDelay(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity, int id,
        boolean state, ResultCallback resCallback) {
        if (!checkDelayParam(deviceInfo, timeEntity, state, resCallback)) {
            return;
        }
        Logger.printLog(true, TAG, "updateDeviceDelay state : ", state, " start: ", timeEntity.getStart(), " end ", timeEntity.getEnd());
        String serviceId = findServiceId(deviceInfo, "delay");
        String templateServiceId = timeEntity.isNew() ? "delay" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            resCallback.onResult(-1, "fail", "");
            return;
        }
        // 如果para为空，默认传递“on”字符串
        if (TextUtils.isEmpty(timeEntity.getPara())) {
            String para = "on";
            timeEntity.setPara(para);
        }
        Map<String, Object> paramEntity = new HashMap<>(3);
        // Same request shape as createDeviceDelay, except action 0 and the entry id that selects
        // which existing delay to change.
        int action = 0;
        paramEntity.put("action", action);
        if (!timeEntity.isNew()) {
            paramEntity.put("sid", serviceId);
        }
        List<DeviceTimeDelayValueEntity> value = new ArrayList<>(3);
        DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
        value.add(entity);
        if (state) {
            entity.setStart(timeEntity.getStart());
        } else {
            entity.setEnd(timeEntity.getEnd());
        }
        entity.setPara(timeEntity.getPara());
        // The id is sent as given; nothing here checks its value.
        entity.setId(id);
        if (timeEntity.isNew()) {
            entity.setSid(timeEntity.getSid());
        }
        paramEntity.put("delay", value);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramEntity, resCallback);
    }

    /**
     * 删除云使用延时配置
     *
     * @param deviceInfo  设备信息实体类
     * @param isNew       是否是新版设备
     * @param sid         标识和延时关联的指定路电器服务id
     * @param delId       id
     * @param resCallback 删除延时结果回调
     */
    public static void deleteDeviceDelay(HiLinkDeviceEntity deviceInfo, boolean isNew, String sid, final int[] delId,
        final ResultCallback resCallback) {
        Logger.printLog(true, TAG, "deleteDeviceDelay !!!");
        if (resCallback == null) {
            Logger.printLog(true, TAG, "deleteDeviceDelay callback is null");
            return;
        }
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            Logger.printLog(true, TAG, "deleteDeviceDelay, DeviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        String serviceId = findServiceId(deviceInfo, "delay");
        // The flag is passed in directly rather than read from a TimeDelayParamEntity, but it
        // selects the target service id the same way as the other delay writers.
        String templateServiceId = isNew ? "delay" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            Logger.printLog(true, TAG, "deleteDeviceDelay，serviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>(3);
        int action = 2;
        paramMap.put("action", action);
        if (!isNew) {
            paramMap.put("sid", serviceId);
        }
        List<DeviceTimeDelayValueEntity> value = new ArrayList<>(3);
        // The body runs once and reads only delId[0], so the array must hold at least one element;
        // any further ids are not sent.
        for (int k = 0; k <= 0; k++) {
            int id = delId[0];
            DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
            entity.setId(id);

            // 新版设备需要填写sid
            if (isNew) {
                entity.setSid(sid);
            }
            value.add(entity);
        }
        paramMap.put("delay", value);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramMap, resCallback);
    }

    /**
     * 获取设备云端定时信息
     *
     * @param deviceInfo  设备信息实体类
     * @param isNew       为true时使用设备的定时serviceId，否则使用“timer”
     * @param resCallback 回调
     */
    public static void getDeviceTimerInfo(HiLinkDeviceEntity deviceInfo, boolean isNew, ResultCallback resCallback) {
        Logger.printLog(true, TAG, "getDeviceTimerInfo !!!");
        if (resCallback == null) {
            Logger.printLog(true, TAG, "getDeviceTimerInfo, callback is null");
            return;
        }
        // 异常校验
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            resCallback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "getDeviceTimerInfo, DeviceId is null");
            return;
        }
        String serviceId = findServiceId(deviceInfo, "timer");
        // With isNew true and no service typed "timer", the id is empty and the fail callback
        // fires; with isNew false the literal "timer" is used, so the query always proceeds past
        // this check.
        String templateServiceId = isNew ? serviceId : "timer";
        if (TextUtils.isEmpty(templateServiceId)) {
            resCallback.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "getDeviceTimerInfo, serviceId is null");
            return;
        }
        // 获取设备定时配置信息
        Map<String, String> param = CloudRequester.createQueryMap();
        param.put("gatewayId", deviceInfo.getGatewayId());
        DeviceFacade instance = DeviceFacade.getInstance();
        // As in queryDeviceDelay, the shared DeviceFacade home id is refreshed before being put in
        // the request.
        instance.currentHomeId = DataBaseApi.getCurrentHomeId();
        param.put("homeId", instance.currentHomeId);
        param.put("deviceId", deviceInfo.getDeviceId());
        param.put("serviceId", templateServiceId);
        HomeCloudApi.getInstance().getDeviceProperty(false, param, resCallback, 3);
    }

    /**
     * 删除设备定时
     *
     * @param deviceInfo  设备信息实体类
     * @param isNew       是否是新版设备
     * @param timerId     timerId
     * @param resCallback 删除定时结果回调
     */
    public static void deleteDeviceTimer(HiLinkDeviceEntity deviceInfo, boolean isNew, final int[] timerId,
        final ResultCallback resCallback) {
        if (resCallback == null) {
            Logger.printLog(true, TAG, "deleteDeviceTimer callback is null");
            return;
        }
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            Logger.printLog(true, TAG, "deleteDeviceTimer, DeviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        String serviceId = findServiceId(deviceInfo, "timer");
        // The timer writers choose like the delay writers: new-style requests target the literal
        // "timer", old-style ones the resolved id.
        String templateServiceId = isNew ? "timer" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            Logger.printLog(true, TAG, "deleteDeviceTimer, serviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }

        Map<String, Object> paramMap = new HashMap<>(3);
        int action = 2;
        paramMap.put("action", action);
        if (!isNew) {
            paramMap.put("sid", serviceId);
        }
        List<DeviceTimeDelayValueEntity> value = new ArrayList<>(3);
        // Only timerId[0] is read, so the array must hold at least one element.
        for (int k = 0; k <= 0; k++) {
            int id = timerId[k];
            DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
            entity.setId(id);
            // Unlike deleteDeviceDelay, no sid is placed in the entry even for new-style requests,
            // so the entry carries only the id.
            value.add(entity);
        }
        paramMap.put("timer", value);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramMap, resCallback);
    }

    /**
     * 设置定时开关 开或者关
     *
     * @param deviceInfo  设备信息实体类
     * @param timeEntity  定时实体参数类
     * @param state       定时开关状态
     * @param timerId     timerId
     * @param resCallback 设置定时开关结果回调
     */
    public static void setTimerState(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity, boolean state,
        final int[] timerId, ResultCallback resCallback) {
        if (resCallback == null) {
            Logger.printLog(true, TAG, "setTimerState callback is null");
            return;
        }
        if (timeEntity == null || deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            Logger.printLog(true, TAG, "setTimerState, timeEntity or DeviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        Logger.printLog(true, TAG, "set Time State state : ", state, "start", timeEntity.getStart(),
                "end", timeEntity.getEnd());
        String serviceId = findServiceId(deviceInfo, "timer");
        String templateServiceId = timeEntity.isNew() ? "timer" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            Logger.printLog(true, TAG, "setTimerState, serviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }

        // Action 0 with the full timer copied from timeEntity; only the enable flag comes from
        // state, true giving 1 and false giving 0.
        Map<String, Object> paramMap = new HashMap<>(3);
        int action = 0;
        paramMap.put("action", action);
        if (!timeEntity.isNew()) {
            paramMap.put("sid", serviceId);
        }
        List<DeviceTimeDelayValueEntity> value = new ArrayList<>(3);
        for (int k = 0; k <= 0; k++) {
            int id = timerId[k];
            DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
            entity.setId(id);
            entity.setEnable(state ? 1 : 0);
            // Unlike the timer create and update paths, para is not defaulted to "on" and start,
            // end and week are not validated here, so they are sent exactly as timeEntity holds
            // them.
            entity.setStart(timeEntity.getStart());
            entity.setEnd(timeEntity.getEnd());
            entity.setPara(timeEntity.getPara());
            entity.setWeek(timeEntity.getWeek());
            if (timeEntity.isNew()) {
                entity.setSid(timeEntity.getSid());
            }
            value.add(entity);
        }
        paramMap.put("timer", value);

        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramMap, resCallback);
    }

    /**
     * 更新设备定时
     *
     * @param deviceInfo  设备信息实体类
     * @param timeEntity  定时实体参数类
     * @param tId         定时id
     * @param resCallback 更新定时结果回调
     */
    public static void updateDeviceTimer(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity, int tId,
        ResultCallback resCallback) {
        // 异常校验
        if (!checkTimerParam(deviceInfo, timeEntity, resCallback)) {
            return;
        }
        // 设备定时功能serviceId
        String serviceId = findServiceId(deviceInfo, "timer");
        // 判断是否是新版设备网关
        String templateServiceId = timeEntity.isNew() ? "timer" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            Logger.printLog(true, TAG, "updateDeviceTimer, serviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        // 如果para为空，默认传递“on”字符串
        if (TextUtils.isEmpty(timeEntity.getPara())) {
            timeEntity.setPara("on");
        }
        // 设置参数
        Map<String, Object> paramEntity = new HashMap<>(3);
        // Action 0, as in updateDeviceDelay and setTimerState.
        paramEntity.put("action", 0);
        // 旧版设备在参数里填写sid
        if (!timeEntity.isNew()) {
            paramEntity.put("sid", serviceId);
        }

        DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
        // Updating always sets enable to 1, whatever the timer's previous enable state.
        entity.setEnable(1);
        entity.setId(tId);
        entity.setWeek(timeEntity.getWeek());
        // Start and end are set only when non-empty; checkTimerParam guarantees at least one is,
        // so e.g. start "07:30" with an empty end leaves end unset on the entry.
        if (!TextUtils.isEmpty(timeEntity.getStart())) {
            entity.setStart(timeEntity.getStart());
        }
        if (!TextUtils.isEmpty(timeEntity.getEnd())) {
            entity.setEnd(timeEntity.getEnd());
        }
        entity.setPara(timeEntity.getPara());
        // 新版设备在定时消息体里填写sid
        if (timeEntity.isNew()) {
            entity.setSid(timeEntity.getSid());
        }
        List<DeviceTimeDelayValueEntity> value = CommonUtils3.newEmptyArrayList();
        value.add(entity);
        paramEntity.put("timer", value);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramEntity, resCallback);
    }

    /**
     * Shared validation for the timer create and update paths. Like checkDelayParam, a null
     * callback only logs while other failures report (-1, "fail", "") and return false; here at
     * least one of start and end must be non-empty, regardless of any on/off state.
     */
    private static boolean checkTimerParam(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity,
                                           ResultCallback resCallback) {
        if (resCallback == null) {
            Logger.printLog(true, TAG, "updateDeviceTimer, callback is null");
            return false;
        }
        if (timeEntity == null || deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            Logger.printLog(true, TAG, "deleteDeviceTimer, timeEntity or DeviceId is null");
            resCallback.onResult(-1, "fail", "");
            return false;
        }
        if (TextUtils.isEmpty(timeEntity.getStart()) && TextUtils.isEmpty(timeEntity.getEnd())) {
            Logger.printLog(true, TAG, "updateDeviceTimer, start and end is null");
            resCallback.onResult(-1, "fail", "");
            return false;
        }
        // week 为按位表示的星期，取值范围 0~127
        if (timeEntity.getWeek() < 0 || timeEntity.getWeek() > 127) {
            Logger.printLog(true, TAG, "updateDeviceTimer, week error,week = ",
                timeEntity.getWeek());
            resCallback.onResult(-1, "fail", "");
            return false;
        }
        return true;
    }

    /**
     * 创建设备定时
     *
     * @param deviceInfo  设备信息实体类
     * @param timeEntity  定时实体参数类
     * @param resCallback 创建定时结果回调
     */
    public static void createDeviceTimer(HiLinkDeviceEntity deviceInfo, TimeDelayParamEntity timeEntity,
        ResultCallback resCallback) {
        // 异常校验
        if (!checkTimerParam(deviceInfo, timeEntity, resCallback)) {
            return;
        }
        // 设备定时功能serviceId
        String serviceId = findServiceId(deviceInfo, "timer");
        // 判断是否是新版设备网关
        String templateServiceId = timeEntity.isNew() ? "timer" : serviceId;
        if (TextUtils.isEmpty(templateServiceId)) {
            Logger.printLog(true, TAG, "createDeviceTimer, serviceId is null");
            resCallback.onResult(-1, "fail", "");
            return;
        }
        // 如果para为空，默认传递“on”字符串
        if (TextUtils.isEmpty(timeEntity.getPara())) {
            // As in the other writers, the default is stored back into the caller's timeEntity.
            timeEntity.setPara("on");
        }
        // 填写参数
        Map<String, Object> paramEntity = new HashMap<>(3);
        // Action 1 marks a create; no id is set on the entry.
        int action = 1;
        paramEntity.put("action", action);
        // 旧版设备在参数里填写sid
        if (!timeEntity.isNew()) {
            paramEntity.put("sid", serviceId);
        }

        DeviceTimeDelayValueEntity entity = new DeviceTimeDelayValueEntity();
        // A new timer is always created enabled, and unlike updateDeviceTimer it copies start and
        // end even when one of them is empty.
        entity.setEnable(1);
        entity.setWeek(timeEntity.getWeek());
        entity.setStart(timeEntity.getStart());
        entity.setEnd(timeEntity.getEnd());
        entity.setPara(timeEntity.getPara());
        // 新版设备在定时消息体里填写sid
        if (timeEntity.isNew()) {
            entity.setSid(timeEntity.getSid());
        }
        List<DeviceTimeDelayValueEntity> value = CommonUtils3.newEmptyArrayList();
        value.add(entity);
        paramEntity.put("timer", value);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceInfo, templateServiceId, paramEntity, resCallback);
    }
}
