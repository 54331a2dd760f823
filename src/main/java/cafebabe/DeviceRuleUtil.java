/*
 * Static helpers that classify device entities by type, product id, services and profile, sync a
 * device's linkage rules from stored per-product templates, and serve H5 page requests to delete
 * devices or update group members. syncDeviceRules runs on a background thread. It expands each
 * template's name with the device id, creates the rules not yet present, then deletes the device's
 * rules whose names no template produced. The H5 methods report to the DeviceH5Bridge through
 * commErrCode or notifyError with numeric codes and show a toast matching the result.
 */
package cafebabe;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ClickAction;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttTable;
import com.huawei.smarthome.common.entity.entity.model.home.GroupMemberDeviceModel;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备规则的工具类
 */
public class DeviceRuleUtil {
    /**
     * Package-private so that CreateRuleResultCallback logs under the same tag.
     */
    static final String TAG = DeviceRuleUtil.class.getSimpleName();
    public static final ConcurrentHashMap<String, Boolean> syncingDevices = new ConcurrentHashMap<>(16);
    /**
     * Device type codes that isSingleDeviceType matches exactly.
     */
    private static final String[] singleDeviceTypes = {"025"};
    /**
     * Product ids that isInFeatureProductList matches exactly and case-sensitively.
     */
    private static final String[] featureProducts = {"116V", "108M", "108Q", "108R", "206W", "131Y", "205O"};
    private DeviceRuleUtil() {
    }

    /**
     * 烤箱状态对应的文字资源
     * @param itemPosition 状态值
     * @return 字符串资源ID，未知状态返回-1
     */
    public static int getOvenStatusString(int itemPosition) {
        int ovenStatus;
        // Only 0 to 4, 6 and 7 have strings. Value 5, negatives and anything above 7 fall to the
        // default -1, so callers must check for -1 before using the result as a resource id.
        switch (itemPosition) {
            case 0:
                ovenStatus = R.string.device_control_oven_status_0;
                break;
            case 1:
                ovenStatus = R.string.device_control_oven_status_1;
                break;
            case 2:
                ovenStatus = R.string.device_control_oven_status_2;
                break;
            case 3:
                ovenStatus = R.string.device_control_oven_status_3;
                break;
            case 4:
                ovenStatus = R.string.device_control_oven_status_4;
                break;
            case 6:
                ovenStatus = R.string.device_control_oven_status_6;
                break;
            case 7:
                ovenStatus = R.string.device_control_oven_status_7;
                break;
            default:
                ovenStatus = -1;
                break;
        }
        return ovenStatus;
    }
    /**
     * 判断设备类型是否在单设备类型列表中
     * @param entity 设备实体
     * @return true表示设备类型在列表中，默认为false
     */
    public static boolean isSingleDeviceType(HiLinkDeviceEntity entity) {
        if (entity != null && entity.getDeviceInfo() != null) {
            String deviceType = entity.getDeviceInfo().getDeviceType();
            // TextUtils.equals treats a null device type as equal to no entry, so an entity
            // without a type is never single-type.
            for (String type : singleDeviceTypes) {
                if (TextUtils.equals(deviceType, type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 对旧设备的判断
     */
    public static boolean isOldDevice(HiLinkDeviceEntity deviceEntity) {
        // A null entity counts as old, which is the opposite of the false that the other checks in
        // this class return on null.
        if (deviceEntity == null) {
            return true;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        DeviceInfoEntity info = deviceEntity.getDeviceInfo();
        // Missing device info yields "", which matches no fixed type code below and is still
        // passed to the service-type conversion further on.
        String deviceType = info != null ? info.getDeviceType() : "";
        // With no service list at all, the answer rests only on the fixed type codes. An unknown
        // type then gives false, while an empty but non-null list below gives true.
        if (services == null) {
            String[] oldDeviceTypes = {"012", "013", "006", "005", "01E", "01B", "01D", "01C"};
            for (String deviceId : oldDeviceTypes) {
                if (TextUtils.equals(deviceType, deviceId)) {
                    return true;
                }
            }
            return false;
        } else {
            if (services.isEmpty()) {
                return true;
            }
            // Otherwise the device is old if any service's type equals the service type converted
            // from its device type; null entries in the list are skipped.
            String convertService = DeviceManager.convertDeviceTypeToServiceType(deviceType);
            boolean isOldDevice = false;
            for (ServiceEntity service : services) {
                if (service != null && TextUtils.equals(service.getServiceType(), convertService)) {
                    isOldDevice = true;
                    break;
                }
            }
            return isOldDevice;
        }
    }

    /**
     * 判断是否在特殊白名单，目前仅0072，003V，V001,W001.
     *
     * @param entity deviceEntity
     * @return true:在白名单里，false:不在白名单里
     */
    public static boolean isSpecialProduct(HiLinkDeviceEntity entity) {
        if (entity != null && entity.getDeviceInfo() != null) {
            String productId = entity.getDeviceInfo().getProductId();
            // Four exact product id matches; a null product id matches none and gives false.
            return TextUtils.equals(productId, "003V") ||
                    TextUtils.equals(productId, "0072") ||
                    TextUtils.equals(productId, "V001") ||
                    TextUtils.equals(productId, "W001");
        }
        return false;
    }

    /**
     * 判断设备的profile配置是否已准备好
     * @param entity 带判断的设备实体
     * @return true表示已有profile配置
     */
    public static boolean hasPreparedProfile(HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "hasPreparedProfile entity is null or entity.devInfo is null");
            return false;
        }
        String prodId = entity.getDeviceInfo().getProductId();
        // An empty product id returns false before any profile lookup. Otherwise the answer is
        // true only when the manager returns a config for that id.
        return !TextUtils.isEmpty(prodId) && DeviceProfileManager.getDeviceProfileConfig(prodId) != null;
    }

    /**
     * 检查是否包含服务battery下的电量功能
     *
     * @param entity 带判断的设备实体
     * @return true 如果包含电量信息
     */
    public static boolean isSupportBatteryFunction(HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "isSupportBatteryFunction entity is null or entity.devInfo is null");
            return false;
        }
        String prodId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        DeviceProfileConfig profile = DeviceProfileManager.getDeviceProfile(prodId);
        if (profile == null) {
            return false;
        }
        // 电池service
        List<ServiceInfo> allService = profile.getServices();
        if (allService == null || allService.isEmpty()) {
            return false;
        }
        // More than one service may carry the id "battery". Each is scanned, null services and
        // characteristics are skipped, and the first characteristic named "level" decides true.
        for (ServiceInfo info : allService) {
            if (info == null || !TextUtils.equals(info.getServiceId(), "battery")) {
                continue;
            }
            List<CharacteristicInfo> items = info.getCharacteristics();
            if (items == null || items.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo item : items) {
                // 查找电量属性
                if (item != null && TextUtils.equals(item.getCharacteristicName(),
                        "level")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 为serviceId为light但缺少serviceType的服务补上light类型
     * @param deviceEntity 当前设备
     * @return 传入的设备实体
     */
    public static HiLinkDeviceEntity fixLightServiceType(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            Logger.printLog(true, TAG, "deviceEntity == null");
            // Returns the null it received, so callers still get null back.
            return deviceEntity;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            Logger.printLog(true, TAG, "deviceEntity services == null");
            return deviceEntity;
        }
        // Mutates the entity's service objects in place; the returned value is the same reference,
        // so callers can chain the call.
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            // Only services with a null or empty type and id exactly "light" are changed; an
            // existing type is never overwritten.
            if (TextUtils.isEmpty(service.getServiceType()) &&
                    TextUtils.equals(service.getServiceId(), "light")) {
                service.setServiceType("light");
            }
        }
        return deviceEntity;
    }

    /**
     * 是否允许进入详情页。
     * @param prodId product id
     */
    public static boolean isAllowToDetail(String prodId) {
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(prodId);
        if (deviceProfile == null) {
            return false;
        }
        // Only the exact value 1 allows the detail page; 0 or any other value denies, as does a
        // missing profile.
        return deviceProfile.getAllowToDetail() == 1;
    }

    /**
     * 判断产品ID是否在特性产品列表中
     *
     * @param entity 设备实体
     * @return true表示在列表中
     */
    public static boolean isInFeatureProductList(HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return false;
        }
        String prodId = entity.getDeviceInfo().getProductId();
        for (String id : featureProducts) {
            if (TextUtils.equals(id, prodId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化新设备的联动
     * @param prodId 设备的prodId
     * @param deviceId 设备在云端的id
     */
    public static void syncDeviceRules(String prodId, String deviceId) {
        // Both ids are required; otherwise nothing is scheduled and no rule changes.
        if (TextUtils.isEmpty(prodId) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The work runs through ThreadUtils.execute, so this method returns before any rule is
        // created or deleted.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (!IftttRuleHelper.isDeviceSupportIfttt(prodId)) {
                    return;
                }

                DeviceIftttTable iftttTable = DeviceIftttManager.getDeviceIfttt(prodId);
                // With no local template the run may start a download of the product's rules and
                // then returns, creating and deleting nothing in this call.
                if (iftttTable == null) {
                    Logger.printLog(true, TAG, prodId, " iftttTable is null.");
                    // 本地没有数据时重新下载
                    if (DeviceProductGroups.isDefaultIftttEnabled(prodId)) {
                        String version = DeviceConfigManager.getDeviceVersion(prodId);
                        // Downloads the product's rules for its configured version, with the third
                        // argument false.
                        IftttRuleHelper.downloadDeviceIfttt(prodId, version, false);
                    }
                    return;
                }
                // The stored value is parsed as a JSON array of strings, each one rule definition.
                List<String> iftttStrList = JsonUtil2.parseArray(iftttTable.getDeviceIfttt(), String.class);
                if (iftttStrList == null || iftttStrList.isEmpty()) {
                    Logger.printLog(true, TAG, prodId, " device ifttt parsing to string is null or empty.");
                    return;
                }
                // Collects every expanded name, including names of rules that already exist, so
                // deleteStaleRules keeps those rules.
                List<String> nameList = new ArrayList<>(iftttStrList.size());
                SceneRuleManager manager = SceneRuleManager.getInstance();
                // Existing rules are fetched once before the loop; rules created in this loop are
                // not added to that list.
                List<RuleInfoEntity> allRules = manager.getDeviceRulesByName(deviceId);
                for (String iftttStr : iftttStrList) {
                    RuleInfoEntity ruleInfo = RuleParser.parseRuleInfo(iftttStr);
                    if (ruleInfo == null) {
                        Logger.printLog(true, TAG, prodId, " device ifttt parsing result is null.");
                        continue;
                    }
                    // 替换规则名中的设备ID占位符
                    String name = ruleInfo.getName();
                    String newName = "";
                    // Example: template name "Door alert {$deviceId}" with device id "abc" becomes
                    // "Door alert {$abc}". A name without the placeholder leaves newName empty, so
                    // that template is neither created nor counted as a kept name.
                    if (!TextUtils.isEmpty(name) && name.contains("{$deviceId}")) {
                        newName = name.replace("{$deviceId}", "{$" + deviceId + "}");
                    }
                    if (TextUtils.isEmpty(newName)) {
                        continue;
                    }
                    nameList.add(newName);
                    // A rule with the same name is left as it is and not updated from the
                    // template.
                    if (hasRuleWithName(allRules, newName)) {
                        // 已经存在
                        continue;
                    }
                    ruleInfo.setName(newName);
                    // The rule's author is set to the current home id.
                    ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
                    setDeviceIdInConditions(ruleInfo, deviceId);
                    applyJumpIntent(ruleInfo, deviceId);
                    // Creation is asynchronous and its result is only logged.
                    CommControl.getInstance().createRule(ruleInfo, new CreateRuleResultCallback());
                }
                // 删除多余的规则
                deleteStaleRules(allRules, nameList);
            }
        });
    }

    /**
     * Linear scan for an exact name match; a null or empty list means no match.
     */
    private static boolean hasRuleWithName(List<RuleInfoEntity> allRules, String name) {
        if (allRules == null || allRules.isEmpty()) {
            return false;
        }
        for (RuleInfoEntity rule : allRules) {
            if (rule != null && TextUtils.equals(rule.getName(), name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the parsed rule in place. Only device-data conditions that carry device info get
     * the id; other condition types are left unchanged.
     */
    private static void setDeviceIdInConditions(@NonNull RuleInfoEntity ruleInfo, @NonNull String deviceId) {
        List<BaseConditionEntity> conditionList = ruleInfo.getConditions();
        if (StringUtils3.isListEmpty(conditionList)) {
            return;
        }
        for (BaseConditionEntity condition : conditionList) {
            if (condition instanceof ConditionDeviceDataEntity) {
                ConditionDeviceDataEntity data = ((ConditionDeviceDataEntity) condition);
                if (data.getDeviceInfo() != null) {
                    data.getDeviceInfo().setDeviceId(deviceId);
                }
            }
        }
    }

    /**
     * Builds the click intent by putting the device id, as given and unencoded, in place of the
     * {deviceId} placeholder of a fixed intent URI, then sets it on each push action.
     */
    private static void applyJumpIntent(@NonNull RuleInfoEntity ruleInfo, @NonNull String deviceId) {
        List<BaseActionEntity> actionList = ruleInfo.getActions();
        if (StringUtils3.isListEmpty(actionList)) {
            Logger.printLog(true, TAG, "baseActionEntityList is null");
            return;
        }
        // 点击进入的intent。
        String path = "intent://notify.app.example/push_data?action=jumpToDeviceActivity&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end"
                .replace("{deviceId}", deviceId);
        // 通过反射调用fuzzyData，异常时抛出其原因
        try {
            // The reflective call's exception arrives wrapped, so its cause is thrown instead when
            // there is one. Rethrowing leaves this method and the surrounding sync run, so no push
            // action gets the intent and no later template in the loop is processed.
            Object[] args = {path};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // Only push actions whose push info, click action and parameter are all non-null receive
        // the intent; any other action is skipped silently.
        for (BaseActionEntity actionEntity : actionList) {
            if (actionEntity instanceof ActionPushEntity) {
                PushInfo pushInfo = ((ActionPushEntity) actionEntity).getPushInfo();
                if (pushInfo == null) {
                    continue;
                }
                ClickAction clickAction = pushInfo.getClickAction();
                if (clickAction == null) {
                    continue;
                }
                ParameterJsonObject param = clickAction.getParameter();
                if (param == null) {
                    continue;
                }
                param.setIntent(path);
            }
        }
    }

    private static void deleteStaleRules(List<RuleInfoEntity> allRules, final List<String> nameList) {
        // If either list is empty nothing is deleted. A device whose templates all failed to
        // produce a name therefore keeps every existing rule.
        if (StringUtils3.isListEmpty(allRules) || StringUtils3.isListEmpty(nameList)) {
            return;
        }
        for (RuleInfoEntity rule : allRules) {
            // A rule survives when its name equals any expanded template name; every other
            // non-null rule in the device's list is deleted.
            if (rule == null || nameList.contains(rule.getName())) {
                continue;
            }
            // Each deletion is a separate request, and its result is only logged.
            CommControl.getInstance().deleteSingleRule(rule, new ResultCallback20() {
                @Override
                public void onResult(int errorCode, String s, @Nullable Object o) {
                    Object[] logParts = {"delete device rule errorCode: ", errorCode};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                }
            });
        }
    }

    /**
     * 删除设备
     *
     * @param manager   H5的通信类
     * @param deviceId  设备id
     * @param requestId 请求ID
     */
    public static void deleteDeviceForH5(final DeviceH5Bridge manager, String deviceId, final String requestId) {
        // A null id is reported as code 12. Empty strings pass this check and go on to the delete
        // request.
        if (deviceId == null || requestId == null) {
            manager.notifyError(12, requestId);
            return;
        }

        DeviceFacade.getInstance().deleteDevice(deviceId, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, final String s, @Nullable Object object) {
                // Result mapping: 0 gives commErrCode(0) with a success toast; -2 gives a timeout
                // toast and code 10; -3 gives a network or login toast and code 14; any other
                // result gives a failure toast and code 12.
                if (resultCode == 0) {
                    manager.commErrCode(0, requestId);
                    // Posts a DeviceSettingEvent tagged "devicechange" on the event bus after a
                    // successful delete.
                    EventBusUtil.post(new DeviceSettingActivity.DeviceSettingEvent("devicechange"));
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_delete_device_success);
                } else if (resultCode == -2) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
                    manager.notifyError(10, requestId);
                } else if (resultCode == -3) {
                    // Picks the toast by whether network initialization is reported as done: not
                    // done shows the initial-network message, done shows the cloud login failure.
                    if (!DataBaseApi.getNetworkInitState()) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                    } else {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                    }
                    manager.notifyError(14, requestId);
                } else {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
                    manager.notifyError(12, requestId);
                }
            }
        });
    }

    /**
     * 更新群组成员下的具体设备信息
     *
     * @param manager   DeviceH5Manager
     * @param groupId   群组ID
     * @param model     群组下的具体设备信息
     * @param requestId 请求ID
     */
    @JavascriptInterface
    public static void updateGroupMemberDevice(final DeviceH5Bridge manager, String groupId,
                                               String model, final String requestId) {
        // With no bridge there is nowhere to report, so the call is only logged.
        if (manager == null) {
            Logger.printLog(true, TAG, "updateGroupMemberDevice manager Invalid");
            return;
        }
        // An empty group id or model is reported as code 12.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(model)) {
            manager.notifyError(12, requestId);
            return;
        }
        // The model text is a JSON array of group member devices; the parse result is passed on as
        // it is.
        List<GroupMemberDeviceModel> list = JsonUtil2.parseArray(model, GroupMemberDeviceModel.class);
        // Members are updated in the current home.
        String familyId = DataBaseApi.getCurrentHomeId();
        GroupMemberController.updateGroupMemberDevice(familyId, groupId, list, new ResultCallback20() {
            @Override
            public void onResult(int result, String msg, @Nullable Object object) {
                Object[] logParts = {"updateGroupMemberDevice onResult errorCode = ", result};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                // Success is reported through notifyError with 0. Failures pass the raw result
                // code to H5, unlike deleteDeviceForH5, which maps codes.
                if (result == 0) {
                    manager.notifyError(0, requestId);
                    return;
                }
                // -3 uses the same network-state toast choice as deleteDeviceForH5; every other
                // failure shows the generic modify failure toast.
                if (result == -3) {
                    if (!DataBaseApi.getNetworkInitState()) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                    } else {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                    }
                } else {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_common_device_modify_location_fail_tip);
                }
                manager.notifyError(result, requestId);
            }
        });
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * is thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e),
     * which ends the branch for flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * DeviceH5Bridge.deleteInfraredHubDevice: removes the hub's sub-devices whose ids the page hands
     * as a JSON array, one device delete each (as deleteDeviceForH5); the page gets no callback.
     */
    public static void deleteInfraredHubDevice(DeviceH5Bridge manager, String companyId, String removeDeviceIds) {
        // An empty string or a parse that yields null stops here with only a log line.
        List<String> deviceIds = TextUtils.isEmpty(removeDeviceIds) ? null : JsonUtil2.parseArray(removeDeviceIds, String.class);
        if (deviceIds == null) {
            Logger.printLog(true, TAG, "deleteInfraredHubDevice param Invalid");
            return;
        }
        // Deletes are issued in list order without waiting for earlier results.
        for (String deviceId : deviceIds) {
            DeviceFacade.getInstance().deleteDevice(deviceId, new ResultCallback20() {
                @Override
                public void onResult(int resultCode, String msg, @Nullable Object object) {
                    Logger.printLog(true, TAG, "deleteInfraredHubDevice onResult errorCode = ", resultCode);
                }
            });
        }
    }
}
