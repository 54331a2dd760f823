/*
 * Wraps each request builder in one static call, so callers pass an id or a filled model together
 * with a ResponseCallback3 instead of building requests themselves. Every method creates the
 * matching builder and hands it to Entity with the callback. Overloads that take only an id, or no
 * argument, use Entity.sendRequest, while those that take a filled model or entity use
 * Entity.sendRequestDirect. Results arrive only through the callback, since every method returns
 * void.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.AppsControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.AppsControlByTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildCustomInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildDailyAccessTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildDeviceFrameBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFeedbackAppBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFrameSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildSafeDeviceDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildSafeMainMessageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildSafePlanSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildSafeQuickSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildUrlLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildUrlManageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildUrlSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsByTypeControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsChildControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildCustomInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeFrameUpdateEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;

import java.util.List;

/**
 * 存放包装以后的request方法
 *
 */
public final class HilinkEntitySender {
    private static volatile HilinkEntitySender instance;
    private static final Object LOCK = new Object();

    /**
     * Lazily creates the single instance with double-checked locking on LOCK. The send methods are
     * static and do not need it.
     */
    public static HilinkEntitySender getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HilinkEntitySender();
                }
            }
        }
        return instance;
    }

    /**
     * 发送SNTP信息请求
     *
     * @param callback 结果回调
     */
    public static void sendSntpInfo(ResponseCallback3 callback) {
        Entity.getInstance();
        // The builder takes no arguments, so this request carries no device id.
        Entity.sendRequest(new SntpInfoBuilder(), callback);
    }

    /**
     * Takes no parameters, like sendSntpInfo, and is sent with sendRequest.
     */
    public static void sendChildSafeMainMessage(ResponseCallback3 callback) {
        Entity.getInstance();
        Entity.sendRequest(new ChildSafeMainMessageBuilder(), callback);
    }

    /**
     * Query form: the builder is made from a device id and sent with sendRequest.
     */
    public static void sendAppsControl(ResponseCallback3 callback, String deviceId) {
        Entity.getInstance();
        Entity.sendRequest(new AppsControlBuilder(deviceId), callback);
    }

    /**
     * Model form of the same builder: it is built from a filled AppsChildControlModel and sent
     * with sendRequestDirect.
     */
    public static void sendAppsControl(AppsChildControlModel appsChildControlModel,
        ResponseCallback3 callback) {
        Entity.getInstance();
        Entity.sendRequestDirect(new AppsControlBuilder(appsChildControlModel), callback);
    }

    /**
     * Query by child id and app type; both values are passed to AppsControlByTypeBuilder as given.
     */
    public static void sendAppsControlByType(ResponseCallback3 callback, String childID,
        int appType) {
        Entity.getInstance();
        Entity.sendRequest(new AppsControlByTypeBuilder(childID, appType), callback);
    }

    /**
     * Sends an AppsByTypeControlModel through the same builder, using sendRequestDirect.
     */
    public static void sendAppsControlByType(AppsByTypeControlModel appsByTypeControlModel,
        ResponseCallback3 callback) {
        Entity.getInstance();
        Entity.sendRequestDirect(new AppsControlByTypeBuilder(appsByTypeControlModel),
            callback);
    }

    /**
     * Daily access time for one device id, sent with sendRequest.
     */
    public static void sendChildDailyAccessTime(ResponseCallback3 callback, String deviceId) {
        Entity.getInstance();
        Entity.sendRequest(new ChildDailyAccessTimeBuilder(deviceId), callback);
    }

    /**
     * Daily access time from a filled ChildDailyAccessTimeModel, sent with sendRequestDirect.
     */
    public static void sendChildDailyAccessTime(
        ChildDailyAccessTimeModel childDailyAccessTimeModel, ResponseCallback3 callback) {
        Entity.getInstance();
        Entity.sendRequestDirect(
            new ChildDailyAccessTimeBuilder(childDailyAccessTimeModel), callback);
    }

    /**
     * Builds from a ChildSafeMainMessageEntity and sends with sendRequestDirect.
     * sendChildSafeDeviceDelete takes the same entity type but goes through a different builder.
     */
    public static void sendChildSafeQuickSetting(
        ChildSafeMainMessageEntity childSafeMainMessageEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequestDirect(
            new ChildSafeQuickSettingBuilder(childSafeMainMessageEntity), responseCallback);
    }

    public static void sendChildSafeDeviceDelete(
        ChildSafeMainMessageEntity childSafeMainMessageEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity
            .sendRequestDirect(new ChildSafeDeviceDeleteBuilder(childSafeMainMessageEntity),
                responseCallback);
    }

    /**
     * Frame setting by device id, sent with sendRequest. A list of frames goes through
     * sendChildDeviceFrame instead.
     */
    public static void sendChildFrameSetting(String deviceId, ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequest(new ChildFrameSettingBuilder(deviceId), responseCallback);
    }

    /**
     * Plan setting from a ChildSafePlanSettingEntity, sent with sendRequestDirect.
     */
    public static void sendChildSafePlanSetting(
        ChildSafePlanSettingEntity childSafePlanSettingEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequestDirect(new ChildSafePlanSettingBuilder(childSafePlanSettingEntity),
            responseCallback);
    }

    /**
     * URL limit by device id, sent with sendRequest. A ChildUrlLimitEntity is sent through
     * sendChildUrlManage, which uses a separate builder.
     */
    public static void sendChildUrlLimit(String deviceId, ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequest(new ChildUrlLimitBuilder(deviceId), responseCallback);
    }

    public static void sendChildUrlManage(ChildUrlLimitEntity childUrlLimitEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequestDirect(new ChildUrlManageBuilder(childUrlLimitEntity), responseCallback);
    }

    /**
     * Per-plan URL setting from a PlanUrlEntity, sent with sendRequestDirect.
     */
    public static void sendChildUrlSetting(PlanUrlEntity planUrlEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequestDirect(new ChildUrlSettingBuilder(planUrlEntity), responseCallback);
    }

    /**
     * This method and sendChildFeedbackApp both send a filled entity with sendRequestDirect.
     */
    public static void sendChildCustomInfo(ChildCustomInfoEntity childCustomInfoEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity.sendRequestDirect(new ChildCustomInfoBuilder(childCustomInfoEntity),
            responseCallback);
    }

    public static void sendChildFeedbackApp(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity,
        ResponseCallback3 responseCallback) {
        Entity.getInstance();
        Entity
            .sendRequestDirect(new ChildFeedbackAppBuilder(childAppFeedbackInfoEntity),
                responseCallback);
    }

    /**
     * The only method here that assembles its own payload: the device id and the frame list are
     * set on a new ChildTimeFrameUpdateEntity before the builder is made.
     */
    public static void sendChildDeviceFrame(String deviceId, List<ChildFrameModel> frameList,
        ResponseCallback3 responseCallback) {
        ChildTimeFrameUpdateEntity updateEntity = new ChildTimeFrameUpdateEntity();
        updateEntity.setDevice(deviceId);
        updateEntity.setFrames(frameList);
        Entity.getInstance();
        Entity.sendRequestDirect(new ChildDeviceFrameBuilder(updateEntity), responseCallback);
    }
}
