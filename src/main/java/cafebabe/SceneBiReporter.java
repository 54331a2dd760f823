/*
 * Builds and sends analytics reports for scene operations. The two scene entry points turn a
 * RuleInfoEntity into a SceneManageBiEntity through buildSceneManageBiEntity. That method picks
 * the scene kind from reserved1 and gathers the devices used by conditions (normal scenes only)
 * and by actions into one list, with duplicates removed by serial number. The result report then
 * adds operation, cause, duration and flags before handing the entity to BiEventReporter2. The
 * create/delete report instead maps an error code to a status word. Device details come from
 * DeviceUtils2 lookups by device id.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.SceneDeviceBiEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.SceneManageBiEntity;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景管理相关的BI上报
 */
public class SceneBiReporter {
    private static final String TAG = SceneBiReporter.class.getSimpleName();

    private SceneBiReporter() {
    }

    /**
     * 上报添加或删除场景结果
     *
     * @param subOptionId      子操作命令
     * @param errCode          错误码
     * @param durationFromeAdd 耗时
     */
    public static void reportIftttCreateOrDeleteResult(String subOptionId, int errCode, int durationFromeAdd) {
        Logger.printLog(true, TAG, " reportIftttCreateOrDelete() subOperId = ",
            subOptionId, ", errCode = ", errCode, ", duration = ", durationFromeAdd);
        // 0 maps to SUCCESS and -2 to TIMEOUT. Any other code, such as -1 or 5, keeps the default
        // label exactly as spelled here.
        String codeStr = "OTHTER";
        if (errCode == 0) {
            codeStr = "SUCCESS";
        } else if (errCode == -2) {
            codeStr = "TIMEOUT";
        }
        // The first argument is the value stored under "last_id" in DataBaseApi internal storage.
        BiEventReporter2.reportIftttResult(
            DataBaseApi.getInternalStorage("last_id"), subOptionId, codeStr, durationFromeAdd);
    }

    /**
     * reportSceneManageBi
     *
     * @param info            RuleInfoEntity
     * @param subOptionId     子操作类型
     * @param causeCode       原因码
     * @param durationFromAdd 耗时（毫秒）
     * @param isAllDevicesOnine 是否为运动健康创建的场景
     */
    public static void reportSceneManageResultBi(RuleInfoEntity info, String subOptionId,
        String causeCode, long durationFromAdd, boolean isAllDevicesOnine) {
        // A null rule only logs; nothing is reported.
        if (info == null) {
            Logger.printLog(true, TAG, "reportSceneManageBi(),entity is null.");
            return;
        }
        Logger.printLog(true, TAG, "reportSceneManageBi(),subOpId = ", subOptionId, ","
                + "causeCode = ", causeCode, ",duration = ", durationFromAdd);
        // 上报用户添加，编辑一键场景或普通场景操作
        SceneManageBiEntity sceneManageBiEntity = buildSceneManageBiEntity(info);
        sceneManageBiEntity.setSubOptionId(subOptionId);
        sceneManageBiEntity.setCauseCode(causeCode);
        // The cast applies to durationFromAdd before the integer division, so 2500 ms is reported
        // as 2 and 999 ms as 0.
        sceneManageBiEntity.setDuration((int) durationFromAdd / 1000);

        // A true flag only adds the sport-health marker; false leaves that field unset.
        if (isAllDevicesOnine) {
            sceneManageBiEntity.setSportHealthFlag("sport_health_create_scene");
        }

        // This local flag only tests the operation type. The wearable check on conditions runs
        // only for scene edits and rule additions.
        boolean isSmartWearDevices = TextUtils.equals(subOptionId, "mod_scene")
            || TextUtils.equals(subOptionId, "add_ifttt_rule");
        if (isSmartWearDevices && isSmartWearDevices(info)) {
            sceneManageBiEntity.setContainSmartWearDevice("sceneContainSmartWearDevice");
        }

        BiEventReporter2.reportSceneResult(sceneManageBiEntity);
    }

    /**
     * reportUserClickOneKeySceneBi
     *
     * @param info RuleInfoEntity
     */
    public static void reportOneKeySceneClickBi(RuleInfoEntity info) {
        // The click report sends the built entity as it is, with no operation, cause or duration.
        // It goes through reportSceneManage rather than reportSceneResult.
        if (info == null) {
            Logger.printLog(true, TAG, "reportUserClickOneKeySceneBi(),entity is null.");
            return;
        }
        // 上报用户点击一键场景操作
        BiEventReporter2.reportSceneManage(buildSceneManageBiEntity(info));
    }

    /**
     * Expects non-null info. When reserved1 equals 1 the rule is a one-key scene: its name becomes
     * a fixed key and only action devices are listed. Any other value, including null which counts
     * as 0, is a normal scene that keeps its raw name and lists condition devices before action
     * devices.
     */
    private static SceneManageBiEntity buildSceneManageBiEntity(@NonNull RuleInfoEntity info) {
        SceneManageBiEntity sceneManageBiEntity = new SceneManageBiEntity();

        // 设置场景类型，场景名称，设备列表
        List<SceneDeviceBiEntity> sceneDeviceBiEntityList = new ArrayList<>(10);
        int sceneTypeId = info.getReserved1() == null ? 0 : info.getReserved1();
        Logger.printLog(true, TAG, "getSceneManageBiEntity(),sceneType = ", sceneTypeId);

        if (sceneTypeId == 1) {
            // 一键场景
            sceneManageBiEntity.setSceneName(getOneKeySceneName(info.getName()));
            sceneManageBiEntity.setSceneType("\u4e00\u952e\u573a\u666f");
            sceneManageBiEntity.setBiKey("key_mgt_scene_rst");
        } else {
            // 普通场景
            sceneManageBiEntity.setSceneName(info.getName());
            addConditionDeviceBiEntities(sceneDeviceBiEntityList, info.getConditions());
            sceneManageBiEntity.setSceneType("\u667a\u80fd\u573a\u666f");
            sceneManageBiEntity.setBiKey("key_mgt_ifttt_rst");
        }

        addActionDeviceBiEntities(sceneDeviceBiEntityList, info.getActions());
        // When no device qualifies, the device list field stays unset instead of holding an empty
        // list.
        if (!sceneDeviceBiEntityList.isEmpty()) {
            sceneManageBiEntity.setSceneDeviceBiEntityList(sceneDeviceBiEntityList);
        }
        return sceneManageBiEntity;
    }

    /**
     * Without an app context or resources it returns "other" at once. Otherwise it compares the
     * name with four localized default-scene strings and returns "home", "leave", "sleep" or
     * "reading". A null or empty name that matches none of them gives "", and any other name gives
     * "other".
     */
    private static String getOneKeySceneName(String sceneName) {
        String oneKeySceneName = "other";
        if (BaseUtil2.getAppContext() == null || BaseUtil2.getAppContext().getResources() == null) {
            return oneKeySceneName;
        }

        if (TextUtils.equals(sceneName, BaseUtil2.getAppContext()
                .getResources().getString(R.string.scene_default_go_home))) {
            oneKeySceneName = "home";
        } else if (TextUtils.equals(sceneName, BaseUtil2.getAppContext()
                .getResources().getString(R.string.scene_default_leaf_home))) {
            oneKeySceneName = "leave";
        } else if (TextUtils.equals(sceneName, BaseUtil2.getAppContext()
                .getResources().getString(R.string.scene_default_somnus))) {
            oneKeySceneName = "sleep";
        } else if (TextUtils.equals(sceneName, BaseUtil2.getAppContext()
                .getResources().getString(R.string.scene_defualt_reading))) {
            oneKeySceneName = "reading";
        } else if (TextUtils.isEmpty(sceneName)) {
            oneKeySceneName = "";
        } else {
            Logger.printLog(true, TAG, "getOneKeySceneSceneName(),other scene name.");
        }
        return oneKeySceneName;
    }

    /**
     * Only device-data conditions count. Each is skipped when its device info, device id,
     * looked-up device or that device's info is missing. It is also skipped when its serial number
     * is already listed, so a device used by several conditions appears once.
     */
    private static void addConditionDeviceBiEntities(@NonNull List<SceneDeviceBiEntity> list, List<BaseConditionEntity> conditions) {
        if (conditions == null || conditions.isEmpty()) {
            Logger.printLog(true, TAG, "setConditionBiEntity(),conditions is null or empty.");
            return;
        }

        for (BaseConditionEntity conditionEntity : conditions) {
            if (conditionEntity == null) {
                continue;
            }

            if (conditionEntity instanceof ConditionDeviceDataEntity) {
                ConditionDeviceDataEntity conditionDeviceDataEntity = (ConditionDeviceDataEntity) conditionEntity;
                if (conditionDeviceDataEntity.getDeviceInfo() == null) {
                    continue;
                }

                String deviceId = conditionDeviceDataEntity.getDeviceInfo().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    continue;
                }

                // The condition carries only an id; serial, product, type and model come from the
                // device looked up by that id.
                HiLinkDeviceEntity deviceEntity = DeviceUtils2.getDeviceEntity(deviceId);
                if (deviceEntity == null) {
                    continue;
                }

                DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }

                if (containsDeviceSn(list, deviceInfoEntity.getSn())) {
                    continue;
                }

                SceneDeviceBiEntity sceneDeviceBiEntity = new SceneDeviceBiEntity();
                sceneDeviceBiEntity.setDeviceSn(deviceInfoEntity.getSn());
                sceneDeviceBiEntity.setProductId(deviceInfoEntity.getProductId());
                sceneDeviceBiEntity.setDeviceType(deviceInfoEntity.getDeviceType());
                // An empty model falls back to the model BiEventReporter2 derives from the product
                // id.
                if (!TextUtils.isEmpty(deviceInfoEntity.getModel())) {
                    sceneDeviceBiEntity.setDeviceModel(deviceInfoEntity.getModel());
                } else {
                    sceneDeviceBiEntity.setDeviceModel(BiEventReporter2.getDeviceModel(deviceInfoEntity.getProductId()));
                }
                list.add(sceneDeviceBiEntity);
            }
        }
    }

    /**
     * Works like the condition pass, but for device-command actions that hold the device id
     * directly. It runs after the condition pass on the same list, so a device used in both a
     * condition and an action is listed once, with the entry from the condition.
     */
    private static void addActionDeviceBiEntities(@NonNull List<SceneDeviceBiEntity> list, List<BaseActionEntity> actions) {
        if (actions == null || actions.isEmpty()) {
            Logger.printLog(true, TAG, "setActionBiEntity(),actions is null or empty.");
            return;
        }

        for (BaseActionEntity baseActionEntity : actions) {
            if (baseActionEntity == null) {
                continue;
            }

            if (baseActionEntity instanceof ActionDeviceCmdEntity) {
                String deviceId = ((ActionDeviceCmdEntity) baseActionEntity).getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    continue;
                }

                HiLinkDeviceEntity deviceEntity = DeviceUtils2.getDeviceEntity(deviceId);
                if (deviceEntity == null) {
                    continue;
                }

                DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }

                // A serial already added by a condition or an earlier action skips this action's
                // device.
                if (containsDeviceSn(list, deviceInfoEntity.getSn())) {
                    continue;
                }

                SceneDeviceBiEntity sceneDeviceBiEntity = new SceneDeviceBiEntity();
                sceneDeviceBiEntity.setDeviceSn(deviceInfoEntity.getSn());
                sceneDeviceBiEntity.setProductId(deviceInfoEntity.getProductId());
                sceneDeviceBiEntity.setDeviceType(deviceInfoEntity.getDeviceType());
                if (!TextUtils.isEmpty(deviceInfoEntity.getModel())) {
                    sceneDeviceBiEntity.setDeviceModel(deviceInfoEntity.getModel());
                } else {
                    sceneDeviceBiEntity.setDeviceModel(BiEventReporter2.getDeviceModel(deviceInfoEntity.getProductId()));
                }
                list.add(sceneDeviceBiEntity);
            }
        }
    }

    /**
     * A linear scan that skips null entries. TextUtils.equals treats two nulls as equal, so once a
     * device with a null serial is listed, later null-serial devices are skipped too.
     */
    private static boolean containsDeviceSn(@NonNull List<SceneDeviceBiEntity> list, String deviceSn) {
        if (list.isEmpty()) {
            return false;
        }

        for (SceneDeviceBiEntity sceneDeviceBiEntity : list) {
            if (sceneDeviceBiEntity != null) {
                if (TextUtils.equals(sceneDeviceBiEntity.getDeviceSn(), deviceSn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first device-data condition whose own device type makes
     * DeviceVisibilityFilter.isHiddenByType true for "wearable". Actions are not checked and no
     * device lookup is made. Null info or an empty condition list gives false.
     */
    private static boolean isSmartWearDevices(RuleInfoEntity info) {
        if (info != null) {
            List<BaseConditionEntity> conditions = info.getConditions();
            if (!StringUtils3.isListEmpty(conditions)) {
                for (BaseConditionEntity condition : conditions) {
                    if (condition instanceof ConditionDeviceDataEntity) {
                        ConditionDeviceDataEntity conditionDeviceDataEntity = (ConditionDeviceDataEntity) condition;
                        if (conditionDeviceDataEntity.getDeviceInfo() != null
                                && DeviceVisibilityFilter.isHiddenByType(conditionDeviceDataEntity
                                .getDeviceInfo().getDeviceType(), "wearable")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
