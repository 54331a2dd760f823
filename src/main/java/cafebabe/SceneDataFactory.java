/*
 * Builds the list items for a recommended scene's detail page from cloud JSON: the two public
 * methods parse a JSON array of condition or action tips and return ViewTypeProvider beans. Device
 * tips are resolved against the user's devices from SceneRecommendHelper. Each product ID in
 * prods_id, minus those under not_support.android, is matched to devices whose product has rule UI
 * data in SceneRuleManager listing the clicked scene ID. Each matched device becomes a bean
 * carrying its condition or action UI info, and when none match a single placeholder bean with a
 * no-devices status is produced. Results are ordered timers, device items, then placeholders, and
 * the final item is flagged as last.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DefaultActionInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DefaultConditionInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.homeservice.entity.scene.DetailActionBean;
import com.huawei.smarthome.homeservice.entity.scene.DetailConditionBean;
import com.huawei.smarthome.homeservice.entity.scene.DetailConditionTitleBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoTimeConditionBean;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 场景数据的工厂类<br>
 *
 */
public class SceneDataFactory {
    /**
     * Log tag shared by every log call in the class, taken from the class's simple name.
     */
    private static final String TAG = SceneDataFactory.class.getSimpleName();

    /**
     * Never instantiated; every member is static and keeps no state between calls.
     */
    private SceneDataFactory() {
    }

    /**
     * 创建场景条件的数据
     *
     * @param jsonStr           条件json数据
     * @param clickedRecommendSceneItemID 当前选中的场景ID
     * @return 条件数据集合
     */
    public static ArrayList<ViewTypeProvider> createSceneConditionItems(String jsonStr, String clickedRecommendSceneItemID) {
        // The three typed buckets are filled in one pass and then concatenated, so the returned
        // order is timers, device conditions, then placeholder conditions, whatever the order in
        // the JSON.
        ArrayList<ViewTypeProvider> conditionList = new ArrayList<>(8);
        ArrayList<ViewTypeProvider> deviceConditionList = new ArrayList<>(8);
        ArrayList<ViewTypeProvider> otherConditionList = new ArrayList<>(8);
        List<ViewTypeProvider> timerConditionList = new ArrayList<>(8);
        // Null or unparseable input, or an empty array, yields an empty list rather than null, so
        // callers can always iterate the result.
        if (jsonStr == null) {
            Logger.printLog(true, TAG, "createSceneConditionData(),condition is null.");
            return conditionList;
        }

        JSONArray conditionJson = JsonUtil2.parseJsonArray(jsonStr);
        if (conditionJson == null || conditionJson.isEmpty()) {
            Logger.printLog(true, TAG, "createSceneConditionData(),conditionsTip is null or empty.");
            return conditionList;
        }

        int conditionJsonSize = conditionJson.size();
        for (int i = 0; i < conditionJsonSize; i++) {
            JSONObject conditionTip = conditionJson.getJSONObject(i);
            if (conditionTip == null) {
                Logger.printLog(true, TAG, "createSceneConditionData(),conditionTip is null.");
                continue;
            }

            // Only DEVICE_DATA, ONCE_TIMER and DAILY_TIMER are turned into items; any other
            // condition_type is logged and dropped.
            String conditionType = conditionTip.getString("condition_type");
            if (TextUtils.equals(conditionType, "DEVICE_DATA")) {
                addDeviceConditions(conditionTip, deviceConditionList, otherConditionList, clickedRecommendSceneItemID);
            } else if (TextUtils.equals(conditionType, "ONCE_TIMER") || TextUtils.equals(conditionType, "DAILY_TIMER")) {
                RecommendAutoTimeConditionBean conditionData = new RecommendAutoTimeConditionBean();
                conditionData.setConditions(conditionTip.getJSONArray("conditions"));
                // The bean is added before its time string is set, so the continue statements
                // below still leave it in the list; they only skip the fallback to
                // condition_value.
                timerConditionList.add(conditionData);
                // With scene ID "14" the text is the sunrise description and with "15" the sunset
                // description; any other ID, or a missing context or resources, uses the raw
                // condition_value from the tip.
                if (BaseUtil2.getAppContext() != null && BaseUtil2.getAppContext().getResources() != null) {
                    if (TextUtils.equals(clickedRecommendSceneItemID, "14")) {
                        conditionData.setTimeString(BaseUtil2.getAppContext().getResources().getString(
                                R.string.sunrise_condition_description));
                        continue;
                    }
                    if (TextUtils.equals(clickedRecommendSceneItemID, "15")) {
                        conditionData.setTimeString(BaseUtil2.getAppContext().getResources().getString(
                                R.string.sunset_condition_description));
                        continue;
                    }
                }
                conditionData.setTimeString(conditionTip.getString("condition_value"));
            } else {
                // Unknown types produce no item and do not stop the loop.
                Logger.printLog(true, TAG, "createSceneConditionData(),conditionType = ", conditionType);
            }
        }
        // Timers come first, then devices, then placeholders; changing this order changes what the
        // user sees and which item markLastItem flags.
        conditionList.addAll(timerConditionList);
        conditionList.addAll(deviceConditionList);
        conditionList.addAll(otherConditionList);
        // Runs after the merge so that only the item finally at the bottom of the combined list is
        // flagged.
        markLastItem(conditionList);
        return conditionList;
    }

    /**
     * 生成场景动作的数据
     *
     * @param jsonStr             动作的json字符串
     * @param clickedRecommendSceneItemID 当前选中的场景ID
     * @return 动作数据
     */
    public static ArrayList<ViewTypeProvider> createSceneActionItems(String jsonStr, String clickedRecommendSceneItemID) {
        // Device actions and placeholder actions are kept apart and joined afterwards, so
        // placeholders always follow every real device action.
        ArrayList<ViewTypeProvider> conditionList = new ArrayList<>(10);
        ArrayList<ViewTypeProvider> deviceActionList = new ArrayList<>(10);
        ArrayList<ViewTypeProvider> otherActionList = new ArrayList<>(10);
        if (jsonStr == null) {
            return conditionList;
        }

        // Unlike conditions, action tips are not branched by type: each non-null tip goes through
        // addDeviceActions.
        JSONArray actionJson = JsonUtil2.parseJsonArray(jsonStr);
        if (actionJson == null || actionJson.isEmpty()) {
            return conditionList;
        }

        int actionJsonSize = actionJson.size();
        for (int i = 0; i < actionJsonSize; i++) {
            JSONObject actionTip = actionJson.getJSONObject(i);
            if (actionTip == null) {
                Logger.printLog(true, TAG, "createSceneActionData(), actionTip is null.");
                continue;
            }
            addDeviceActions(actionTip, deviceActionList, otherActionList, clickedRecommendSceneItemID);
        }
        // Same ordering rule as for conditions: device-backed actions first, then the no-device
        // placeholders, then the last item is flagged.
        conditionList.addAll(deviceActionList);
        conditionList.addAll(otherActionList);
        markLastItem(conditionList);
        return conditionList;
    }

    /**
     * 将条件集合里面最后一个元素的IsLast属性设为true。
     *
     * @param dataList 需要设置的表
     */
    private static void markLastItem(@NonNull ArrayList<ViewTypeProvider> dataList) {
        // Nothing is flagged for an empty list.
        if (dataList.isEmpty()) {
            return;
        }
        ViewTypeProvider viewTypeProvider = dataList.get(dataList.size() - 1);
        // Only the three detail bean types carry the last flag; any other ViewTypeProvider at the
        // end is left unchanged.
        if (viewTypeProvider instanceof DetailActionBean) {
            ((DetailActionBean) viewTypeProvider).setLast(true);
        } else if (viewTypeProvider instanceof DetailConditionBean) {
            ((DetailConditionBean) viewTypeProvider).setLast(true);
        } else if (viewTypeProvider instanceof DetailConditionTitleBean) {
            ((DetailConditionTitleBean) viewTypeProvider).setLast(true);
        }
    }

    /**
     * 根据设备类获取设备作为的条件，当获取的条件为空的时候，返回空Item
     *
     * @param deviceConditionTip   用于获取设备的字段,设备类型字段
     * @param deviceConditionsList 设备条件集合
     * @param otherConditionList   其他条件集合
     * @param clickedRecommendSceneItemID          场景的ID
     */
    private static void addDeviceConditions(@NonNull JSONObject deviceConditionTip,
                                            @NonNull ArrayList<ViewTypeProvider> deviceConditionsList,
                                            @NonNull ArrayList<ViewTypeProvider> otherConditionList,
                                            String clickedRecommendSceneItemID) {
        // Every tip re-reads the user's device list; a null or empty list makes
        // filterDevicesFromCloud return nothing, which leads to the placeholder branch.
        List<HiLinkDeviceEntity> devices = SceneRecommendHelper.getUserDeviceEntities();
        JSONArray supportProducts = getTipSupportedProductIds(deviceConditionTip); //不支持ifttt的机型在后面filterDevicesFromCloud里面过滤

        List<HiLinkDeviceEntity> supportedDeviceList = new ArrayList<>(8);
        // Non-string product IDs are ignored; an ID that appears twice in prods_id adds its
        // matching devices twice.
        for (Object support : supportProducts) {
            if (support instanceof String) {
                supportedDeviceList.addAll(filterDevicesFromCloud((String) support, devices,
                        0, clickedRecommendSceneItemID));
            }
        }

        // The placeholder is created only when some supported product IDs remain; a tip whose IDs
        // are all filtered out or absent adds no item at all.
        if (supportedDeviceList.isEmpty()) {
            // The placeholder takes its name, image, type name and recommended products from the
            // tip itself, since there is no device to read them from.
            if (!supportProducts.isEmpty()) {
                DetailConditionBean otherCondition = new DetailConditionBean();
                otherCondition.setConditionName(deviceConditionTip.getString("condition_name"));
                otherCondition.setDeviceStatus(BaseUtil2.getAppContext().getResources().getString(
                        R.string.scenemgr_ui_sdk_no_devices));
                otherCondition.setDefaultImgUrl(
                        SceneRuleUtils.toFullMediaUrl(deviceConditionTip.getString("defalut_img")));
                otherCondition.setConditionDeviceExist(false);
                otherCondition.setDeviceTypeName(deviceConditionTip.getString("device_name"));
                otherCondition.setRecommendProducts(deviceConditionTip.getString("reco_pro"));

                // Only the first dev_type entry is used as the placeholder's device type.
                JSONArray devType = deviceConditionTip.getJSONArray("dev_type");
                if (devType != null && !devType.isEmpty()) {
                    otherCondition.setDeviceType(devType.getString(0));
                }

                // The not-supported IDs are stored as JSON text, which is "[]" when the tip has
                // none.
                otherCondition.setNotSupportProductIds(getNotSupportAndroidProducts(deviceConditionTip).toString());
                otherConditionList.add(otherCondition);
            }
            return;
        }

        // One condition bean per matched device, so two devices of the same product give two rows.
        for (HiLinkDeviceEntity device : supportedDeviceList) {
            if (device == null || device.getDeviceInfo() == null) {
                continue;
            }
            String productId = device.getDeviceInfo().getProductId();
            List<ConditionUiInfo> conditionUiList;
            // 获取产品的条件UI数据
            RuleUiEntity ruleUiEntity = SceneRuleManager.getInstance().getRuleUiEntity(productId);
            // A missing rule UI entity or empty condition list becomes an empty list, so the bean
            // never holds null UI info.
            if (ruleUiEntity == null) {
                conditionUiList = new ArrayList<>(1);
            } else {
                conditionUiList = ruleUiEntity.getConditionUiInfo();
                if (conditionUiList == null || conditionUiList.isEmpty()) {
                    conditionUiList = new ArrayList<>(1);
                }
            }
            // 处理云端数据
            DetailConditionBean conditionBean = new DetailConditionBean();
            conditionBean.setConditionName(deviceConditionTip.getString("condition_name"));
            conditionBean.setProId(device.getDeviceInfo().getProductId());
            conditionBean.setDeviceType(device.getDeviceInfo().getDeviceType());
            conditionBean.setDeviceTypeName(device.getDeviceName());
            conditionBean.setDevId(device.getDeviceId());
            conditionBean.setConditionUiInfos(conditionUiList);
            // Device-backed beans are marked as existing, which is how they differ from the
            // placeholder built above with false.
            conditionBean.setConditionDeviceExist(true); //设置条件的状态为设备已存在
            conditionBean.setNotSupportProductIds(getNotSupportAndroidProducts(deviceConditionTip).toString());
            conditionBean.getConditionName();
            conditionBean.getProId();
            // 添加数据集合
            deviceConditionsList.add(conditionBean);
        }
    }

    /**
     * 根据品类过滤用户设备集合
     *
     * @param zigbeeProductId       品类ID
     * @param userDevices           用户的设备实体集合
     * @param type                  0为条件，其他为动作
     * @param clickedRecommendSceneItemID 当前选中的场景ID
     * @return 支持的品类ID与用户设备品类ID一致
     */
    private static List<HiLinkDeviceEntity> filterDevicesFromCloud(String zigbeeProductId,
                                                                   List<HiLinkDeviceEntity> userDevices,
                                                                   int type, String clickedRecommendSceneItemID) {
        // Returns devices whose product ID equals the given ID and whose product supports the
        // clicked scene, with type choosing whether condition (0) or action (any other value)
        // rules are checked.
        List<HiLinkDeviceEntity> supportedDevices = new ArrayList<>(8);
        if (userDevices == null || userDevices.isEmpty()) {
            return supportedDevices;
        }

        // Null devices or devices without info are skipped; the support check is repeated for each
        // device that matches the product ID.
        for (HiLinkDeviceEntity device : userDevices) {
            if (device == null || device.getDeviceInfo() == null) {
                continue;
            }

            // 匹配到品类
            if (TextUtils.equals(zigbeeProductId, device.getDeviceInfo().getProductId())) {
                // 再判断是否支持ifttt能力
                if (isIftttSupportRecommend(zigbeeProductId, type, clickedRecommendSceneItemID)) {
                    supportedDevices.add(device);
                } else {
                    Logger.printLog(true, TAG, "checkIftttSupportRecommend() ifttt not support , prodId =", zigbeeProductId);
                }
            }
        }
        return supportedDevices;
    }

    /**
     * True only when the product has rule UI data and at least one condition (filterType 0) or
     * action (other values) default entry lists the clicked scene ID; a missing entity or list
     * gives false.
     */
    private static boolean isIftttSupportRecommend(String productId, int filterType, String clickedRecommendSceneItemID) {
        RuleUiEntity ruleUiEntity = SceneRuleManager.getInstance().getRuleUiEntity(productId);
        if (ruleUiEntity == null) {
            return false;
        }
        // 支持安卓IFTTT开放场景
        boolean isActionSceneSupport = false;
        boolean isConditionSceneSupport = false;

        if (filterType == 0) {
            List<ConditionUiInfo> conditionUiList = ruleUiEntity.getConditionUiInfo();
            if (conditionUiList == null) {
                return false;
            }

            // Stops at the first ConditionUiInfo whose default conditions list the scene, skipping
            // null entries and null default lists.
            for (ConditionUiInfo conditionInfo : conditionUiList) {
                if (conditionInfo == null) {
                    continue;
                }
                List<DefaultConditionInfo> defaultList = conditionInfo.getDefaultConditionInfo();
                if (defaultList == null) {
                    continue;
                }
                if (SceneDataFactory.isConditionSceneSupported(defaultList, clickedRecommendSceneItemID)) {
                    isConditionSceneSupport = true;
                    break;
                }
            }

            return isConditionSceneSupport;

        } else {
            // Same scan as above, over the action UI entries and their default action lists.
            List<ActionUiInfo> actionUiList = ruleUiEntity.getActionUiInfo();
            if (actionUiList == null) {
                return false;
            }
            for (ActionUiInfo actionInfo : actionUiList) {
                if (actionInfo == null) {
                    continue;
                }
                List<DefaultActionInfo> defaultList = actionInfo.getDefaultActionInfo();
                if (defaultList == null) {
                    continue;
                }
                if (SceneDataFactory.isActionSceneSupported(defaultList, clickedRecommendSceneItemID)) {
                    isActionSceneSupport = true;
                    break;
                }
            }

            return isActionSceneSupport;
        }
    }

    /**
     * Returns true when any non-null default action lists the current scene ID; a scene ID that
     * does not parse as an int always returns false.
     */
    private static boolean isActionSceneSupported(List<DefaultActionInfo> default_action_info, String mCurrentSceneId) {
        boolean isActionSupport = false;
        int currentId;
        try {
            // Integer.parseInt also throws NumberFormatException for a null ID, so a null scene ID
            // takes the false path too.
            currentId = Integer.parseInt(mCurrentSceneId);
        } catch (NumberFormatException e) {
            // fuzzyData 通过反射调用
            Object fuzzyId;
            try {
                // The unparseable ID is passed through fuzzyData, looked up by reflection, and
                // only the returned value is written to the log.
                fuzzyId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, mCurrentSceneId);
            } catch (Throwable throwable) {
                // A reflective call wraps the target's exception, so the cause is rethrown when
                // present, unchecked via sneakyThrow; otherwise the reflection error itself is
                // rethrown.
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            Logger.printError(true, TAG, "checkIftttActionSupportScene() ,NumberFormatException currentSceneId is invalid. id =",
                    fuzzyId);
            return false;
        }
        // For example, with currentId 14 and an entry whose sceneIds are [3, 14], the result is
        // true; the break only leaves the inner loop, but the flag stays set.
        for (DefaultActionInfo defaultActionInfo : default_action_info) {
            if (defaultActionInfo != null) {
                List<Object> sceneIds = defaultActionInfo.getSceneId();
                if (sceneIds == null) {
                    continue;
                }
                for (Object sceneId : sceneIds) {
                    // Only Integer elements count; a scene ID stored as a string or another number
                    // type never matches.
                    if (!(sceneId instanceof Integer)) {
                        continue;
                    }
                    int id = (int) sceneId;
                    if (currentId == id) {
                        isActionSupport = true;
                        break;
                    }
                }
            }
        }
        return isActionSupport;
    }

    /**
     * Condition counterpart of isActionSceneSupported, with the same parsing, logging and matching
     * rules applied to default condition entries.
     */
    private static boolean isConditionSceneSupported(List<DefaultConditionInfo> default_condition_info, String mCurrentSceneId) {
        boolean isConditionSupport = false;
        int currentId;
        try {
            // A null or non-numeric scene ID ends in the catch block and the method returns false.
            currentId = Integer.parseInt(mCurrentSceneId);
        } catch (NumberFormatException e) {
            // fuzzyData 通过反射调用
            Object fuzzyId;
            try {
                fuzzyId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, mCurrentSceneId);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            Logger.printError(true, TAG, "checkIftttConditionSupportScene() ,NumberFormatException currentSceneId is invalid. id = ",
                    fuzzyId);
            return false;
        }
        // True as soon as any non-null entry's Integer scene IDs include currentId; entries with a
        // null ID list are skipped.
        for (DefaultConditionInfo defaultConditionInfo : default_condition_info) {
            if (defaultConditionInfo != null) {
                List<Object> sceneIds = defaultConditionInfo.getSceneId();
                if (sceneIds == null) {
                    continue;
                }
                for (Object sceneId : sceneIds) {
                    if (!(sceneId instanceof Integer)) {
                        continue;
                    }
                    int id = (int) sceneId;
                    if (id == currentId) {
                        isConditionSupport = true;
                        break;
                    }
                }
            }
        }
        return isConditionSupport;
    }

    /**
     * 根据default json内容，提取支持的产品名
     *
     * @param defaultTip json文件内容
     */
    private static JSONArray getTipSupportedProductIds(JSONObject defaultTip) {
        // A null tip, or a missing or empty prods_id, gives a new empty array, so callers can loop
        // without null checks.
        if (defaultTip == null) {
            return new JSONArray();
        }
        JSONArray processDevices = defaultTip.getJSONArray("prods_id");

        Logger.printLog(true, TAG, "getSupportProductIds(),productIdArray: ", processDevices);
        if (processDevices == null || processDevices.isEmpty()) {
            return new JSONArray();
        }
        // Works on the array read from the tip, removing IDs listed under not_support.android
        // before it is returned.
        removeNotSupportedProducts(processDevices, defaultTip);
        return processDevices;
    }

    /**
     * 去处不支持的产品ID
     *
     * @param supportProducts 通过default获取的产品ID集合
     * @param defaultTip      不支持的产品ID列表
     */
    private static void removeNotSupportedProducts(@NonNull JSONArray supportProducts,
                                                   @NonNull JSONObject defaultTip) {
        // With no not_support object the product list is left as it is.
        JSONObject notSupportProducts = defaultTip.getJSONObject("not_support");
        if (notSupportProducts == null) {
            return;
        }
        JSONArray android = getNotSupportAndroidProducts(defaultTip);
        // For example, prods_id ["A","B"] with not_support.android ["B"] leaves ["A"]; each listed
        // entry removes one matching occurrence.
        for (Object object : android) {
            if (object == null) {
                continue;
            }
            // Entries absent from the product list are skipped, and null entries are ignored.
            if (!supportProducts.contains(object)) {
                continue;
            }
            supportProducts.remove(object);
        }
    }

    /**
     * Returns not_support.android from the tip, or a new empty array when not_support or android
     * is missing or empty.
     */
    private static JSONArray getNotSupportAndroidProducts(@NonNull JSONObject defaultTip) {
        JSONObject notSupportProducts = defaultTip.getJSONObject("not_support");
        if (notSupportProducts == null) {
            return new JSONArray();
        }
        JSONArray android = notSupportProducts.getJSONArray("android");
        if (android == null || android.isEmpty()) {
            return new JSONArray();
        }
        return android;
    }

    /**
     * 获取设备动作item 添加到集合中, 当设备不存在的情况下 返回默认的Item
     *
     * @param actionTip         创建默认item的json动作数据
     * @param deviceActionsList 设备动作的集合
     * @param otherActionList   其他动作的集合
     * @param clickedRecommendSceneItemID        场景的ID
     */
    private static void addDeviceActions(@NonNull JSONObject actionTip,
                                         ArrayList<ViewTypeProvider> deviceActionsList,
                                         ArrayList<ViewTypeProvider> otherActionList,
                                         String clickedRecommendSceneItemID) {
        // The device list is read again for each action tip, as for conditions.
        List<HiLinkDeviceEntity> allDevices = SceneRecommendHelper.getUserDeviceEntities();
        // Products under not_support.android are already removed here, so their devices are never
        // matched.
        JSONArray productIds = getTipSupportedProductIds(actionTip);
        List<HiLinkDeviceEntity> devices = new ArrayList<>(8);
        // Each string product ID is matched with type 1, so devices are checked against action
        // rules rather than condition rules.
        for (Object productId : productIds) {
            if (productId instanceof String) {
                devices.addAll(filterDevicesFromCloud((String) productId, allDevices, 1, clickedRecommendSceneItemID));
            }
        }

        // With no matching device, a tip that still had supported product IDs yields one
        // no-devices placeholder; a tip with none yields nothing.
        if (devices.isEmpty()) {
            if (!productIds.isEmpty()) {
                DetailActionBean otherAction = new DetailActionBean();
                otherAction.setActionName(actionTip.getString("action_name"));
                // The placeholder has no concrete device, so its device name is null and hasDevice
                // is false.
                otherAction.setDeviceName(null);
                otherAction.setDeviceTypeName(actionTip.getString("device_name"));
                otherAction.setDeviceStatus(BaseUtil2.getAppContext().getResources().getString(
                        R.string.scenemgr_ui_sdk_no_devices));
                otherAction.setDefaultImgUrl(
                        SceneRuleUtils.toFullMediaUrl(actionTip.getString("defalut_img")));
                // Only the first dev_type entry is used, and only when the array is present and
                // non-empty.
                JSONArray devType = actionTip.getJSONArray("dev_type");
                if (devType != null && !devType.isEmpty()) {
                    otherAction.setDevType(devType.getString(0));
                }
                otherAction.setHasDevice(false);
                otherAction.setRecommendProducts(actionTip.getString("reco_pro"));
                otherAction.setNotSupportProductIds(getNotSupportAndroidProducts(actionTip).toString());
                otherActionList.add(otherAction);
            }
            return;
        }

        // One action bean per matched device, in the order the product IDs and then the user's
        // devices were scanned.
        for (HiLinkDeviceEntity device : devices) {
            if (device == null || device.getDeviceInfo() == null) {
                continue;
            }
            String productId = device.getDeviceInfo().getProductId();
            List<ActionUiInfo> actionUiInfoList;
            // 获取产品的动作UI数据
            RuleUiEntity ruleUiEntity = SceneRuleManager.getInstance().getRuleUiEntity(productId);
            // A missing rule UI entity or empty action list becomes an empty list of capacity 1 so
            // the bean never holds null.
            if (ruleUiEntity == null) {
                actionUiInfoList = new ArrayList<>(1);
            } else {
                actionUiInfoList = ruleUiEntity.getActionUiInfo();
                // Expands sub-items into the entity's own list before the emptiness check;
                // setupActionUiTypes itself returns early on null or empty.
                setupActionUiTypes(actionUiInfoList);
                if (actionUiInfoList == null || actionUiInfoList.isEmpty()) {
                    Logger.printLog(true, TAG, "getActionUIInfoList(),actionUIInfoList is null or empty, prodId: ", productId);
                    actionUiInfoList = new ArrayList<>(1);
                }
            }

            // 处理云端数据
            DetailActionBean action = new DetailActionBean();
            action.setActionName(actionTip.getString("action_name"));
            // The room name is shown as the device status, and the device name is used both as
            // device name and type name.
            action.setDeviceStatus(device.getRoomName());
            action.setDeviceName(device.getDeviceName());
            action.setDeviceTypeName(device.getDeviceName());
            action.setProId(device.getDeviceInfo().getProductId());
            action.setDevId(device.getDeviceId());
            action.setActionUiInfos(actionUiInfoList);
            action.setDevType(device.getDeviceInfo().getDeviceType());
            action.setHasDevice(true);
            action.setNotSupportProductIds(getNotSupportAndroidProducts(actionTip).toString());
            Logger.warn(TAG, "createDeviceAction(),setActionName = ",
                    action.getActionName(), ",prodId = ", action.getProId());
            // 添加由设备组成的数据集合
            deviceActionsList.add(action);
        }
    }

    /**
     * Flattens the action UI list in place so that each item with sub-items is immediately
     * followed by them, and marks each entry as single, primary or sub.
     */
    private static void setupActionUiTypes(List<ActionUiInfo> actionUiInfoList) {
        if (actionUiInfoList == null || actionUiInfoList.isEmpty()) {
            return;
        }
        // A ListIterator is needed because sub-items are inserted while iterating; iterator.add
        // puts them before the cursor, so the loop never visits them as top-level items.
        ListIterator<ActionUiInfo> iterator = actionUiInfoList.listIterator();
        while (iterator.hasNext()) {
            ActionUiInfo actionUiInfo = iterator.next();
            if (actionUiInfo == null) {
                continue;
            }
            // Top-level items get an empty parent name; sub-items get their parent's name below.
            actionUiInfo.setParentItemName("");

            List<ActionUiInfo> subUiInfo = actionUiInfo.getSubUiInfo();
            // Items without sub-items are marked single and nothing is inserted.
            if (subUiInfo == null || subUiInfo.isEmpty()) {
                actionUiInfo.setItemUiType("single");
                continue;
            }
            for (ActionUiInfo sub : subUiInfo) {
                if (sub == null) {
                    continue;
                }
                sub.setParentItemName(actionUiInfo.getName());
                sub.setItemUiType("sub");
                // For example, [A with subs a1, a2, B] becomes [A, a1, a2, B] typed primary, sub,
                // sub, single; a list already expanded this way would get its subs inserted again.
                iterator.add(sub);
            }
            // The parent is marked primary after its non-null subs are inserted; if every sub is
            // null it is still marked primary.
            actionUiInfo.setItemUiType("primary");
        }
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException at the call
     * site, and the erased cast does not check the type, so checked exceptions pass through
     * unchanged. The return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
