/*
 * Presenter that builds the list of devices a user can pick as an IFTTT scene condition and opens
 * the condition editor for the chosen one. handleIntent must run first: it reads the logic,
 * conflict types and auxiliary list from the intent, loads the device list from a cached, usually
 * encrypted JSON value, and keeps earlier DEVICE_DATA conditions. start then collects room names
 * into conditionDeviceIds and hands the device list to the listener. setSearchKeyword filters that
 * list by room. selectDevice forwards the chosen device and the stored extras to
 * SceneDeviceConditionActivity for a result.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.SceneDeviceConditionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * IFTTT场景设备条件Presenter
 */
public class ConditionDevicePresenter implements DeviceSelectContract.Presenter {
    private static final String TAG = ConditionDevicePresenter.class.getSimpleName();

    /**
     * 条件设备列表，传感器设备优先显示
     */
    private ArrayList<HiLinkDeviceEntity> conditionDevices = new ArrayList<>(10);

    /**
     * 场景中已添加的设备条件
     */
    private ArrayList<BaseConditionEntity> addedConditions = new ArrayList<>(10);

    /**
     * Despite its name, holds the room names returned by ConditionActionUtils.getRoomNames, which
     * getSelectedIds returns; start appends to it on every call and nothing clears it.
     */
    private ArrayList<String> conditionDeviceIds = new ArrayList<>(10);

    private Context mContext;
    private String mLogic;
    /**
     * Stored only to be passed on unchanged to the condition activity in selectDevice.
     */
    private Serializable auxiliaryDisplayList;
    /**
     * Stays null unless the intent extra is a List.
     */
    private ArrayList<String> conflictConditionTypes;

    private DeviceSelectContract.Listener callback;

    /**
     * 创建ConditionDevicePresenter实例
     *
     * @param context  上下文
     * @param callback 回调
     */
    public ConditionDevicePresenter(Context context, DeviceSelectContract.Listener callback) {
        mContext = context;
        this.callback = callback;
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Read by loadAddedConditions, which keeps earlier conditions only when this equals "and".
        mLogic = safeIntent.getStringExtra("key_transfer_logic");
        auxiliaryDisplayList = safeIntent.getSerializableExtra(
                "key_transfer_actions_auxiliary_display_list");
        Serializable conflictListExtras =
                safeIntent.getSerializableExtra("key_transfer_can_add_condition_conflict_types");
        if (conflictListExtras != null && conflictListExtras instanceof List) {
            conflictConditionTypes = ObjectConverter.convertToList(conflictListExtras, String.class);
        }
        // The device list comes from CachedValueHolder, not from the intent.
        String sceneValue = CachedValueHolder.getCachedValue();
        if (TextUtils.isEmpty(sceneValue)) {
            Logger.printLog(true, TAG, "initConditionDevices, conditionDevicesExtra is empty");
        } else {
            String conditionDevicesDecrypt = HexCipher.decrypt(sceneValue);
            // When decryption gives an empty result, the cached value is parsed as plain JSON
            // instead.
            if (TextUtils.isEmpty(conditionDevicesDecrypt)) {
                conditionDevicesDecrypt = sceneValue;
            }
            List<HiLinkDeviceEntity> entityList = JsonUtil2.parseArray(conditionDevicesDecrypt, HiLinkDeviceEntity.class);
            List<HiLinkDeviceEntity> sortedEntities;
            if (entityList == null || entityList.isEmpty()) {
                sortedEntities = Collections.emptyList();
            } else {
                sortedEntities = new ArrayList<>(10);
                List<HiLinkDeviceEntity> temp = new ArrayList<>(10);
                // Splits devices into two groups so sensors come first: SENSOR-category entries go
                // into sortedEntities, the rest into temp, which is appended afterwards. Entries
                // with no device info or productId are dropped, and a product without a rule gets
                // category "" and counts as non-sensor. Example: [lamp, door sensor, plug] becomes
                // [door sensor, lamp, plug].
                for (HiLinkDeviceEntity entity : entityList) {
                    if (entity == null
                            || entity.getDeviceInfo() == null
                            || entity.getDeviceInfo().getProductId() == null) {
                        continue;
                    }
                    RuleUiEntity ruleEntity =
                            IftttRuleHelper.getRuleByProductId(entity.getDeviceInfo().getProductId());
                    String deviceCategory = ruleEntity == null ? "" : ruleEntity.getDeviceCategory();
                    if (TextUtils.equals("SENSOR", deviceCategory)) {
                        sortedEntities.add(entity);
                    } else {
                        temp.add(entity);
                    }
                }
                sortedEntities.addAll(temp);
            }
            if (sortedEntities != null && !sortedEntities.isEmpty()) {
                conditionDevices.addAll(sortedEntities);
            }
            // 按房间排序
            SceneRuleHelper.sortDevicesByRoom(conditionDevices);
        }

        // 读取前几个界面已经添加的设备条件
        loadAddedConditions(safeIntent.getSerializableExtra("key_transfer_condition_entity_list"));
    }

    @Override
    public final void start() {
        // Needs conditionDevices filled by handleIntent; called before that, it adds nothing.
        conditionDeviceIds.addAll(ConditionActionUtils.getRoomNames(mContext, conditionDevices));
        if (callback != null) {
            // 按房间排序
            SceneRuleHelper.sortDevicesByRoom(conditionDevices);
            // Passes the presenter's own list, so the listener sees the field itself rather than a
            // copy.
            callback.onDevicesSelected(conditionDevices);
        }
    }

    @Override
    public final String[] getSelectedIds() {
        // Returns an empty array until start has added room names.
        if (!conditionDeviceIds.isEmpty()) {
            String[] arr = new String[conditionDeviceIds.size()];
            conditionDeviceIds.toArray(arr);
            return arr;
        }
        return new String[0];
    }

    @Override
    public final void setSearchKeyword(String keyword) {
        if (callback == null) {
            return;
        }

        if (mContext == null) {
            return;
        }
        // An empty keyword or the localized "all" label shows the full list; any other keyword is
        // treated as a room filter.
        if (TextUtils.isEmpty(keyword) || TextUtils.equals(keyword,
                mContext.getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_all))) {
            if (callback != null) {
                // 按房间排序
                SceneRuleHelper.sortDevicesByRoom(conditionDevices);
                callback.onDevicesSelected(conditionDevices);
            }
        } else {
            // Filtered results go into a new list so conditionDevices keeps every device for later
            // searches.
            List<HiLinkDeviceEntity> newConditionDevices = new ArrayList<>(10);
            newConditionDevices.addAll(ConditionActionUtils.filterDevicesByRoom(mContext, keyword,
                    conditionDevices));
            callback.onDevicesSelected(newConditionDevices);
        }
    }

    @Override
    public final void selectDevice(HiLinkDeviceEntity deviceEntity) {
        // 防止800ms内重复点击
        long currentTime = System.currentTimeMillis();
        // ClickGuard.lastClickTime is a shared static field, so the 800 ms guard covers every
        // caller using it. Example: last accepted tap at 1000, tap at 1500 gives 500 and is
        // ignored, tap at 1900 gives 900 and passes. An interval of zero or less also passes.
        long interval = currentTime - ClickGuard.lastClickTime;
        if (interval > 0L && interval < 800L) {
            return;
        }
        // The timestamp is stored before the null checks below, so a call that returns early still
        // starts a new 800 ms window.
        ClickGuard.lastClickTime = currentTime;
        if (callback == null || mContext == null) {
            return;
        }
        if (deviceEntity == null) {
            return;
        }
        // startActivityForResult needs an Activity; the request is sent with code 0.
        if (!(mContext instanceof Activity)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(),
                SceneDeviceConditionActivity.class.getName());
        // The device is serialized with fastjson and AES-encrypted before being sent as a string
        // extra.
        intent.putExtra("key_transfer_hilink_device_entity",
                AesCryptUtils.aesEncrypt(JSON.toJSONString(deviceEntity)));
        intent.putExtra("key_transfer_can_add_condition_conflict_types", conflictConditionTypes);
        intent.putExtra("key_transfer_actions_auxiliary_display_list", auxiliaryDisplayList);
        intent.putExtra("key_transfer_scene_device_condition_have_added", addedConditions);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    /**
     * 载入已添加的设备
     *
     * @param entityListValue 之前界面已经添加的条件列表
     */
    private void loadAddedConditions(Serializable entityListValue) {
        // Earlier conditions are kept only under "and" logic; only non-null DEVICE_DATA entries
        // are added, and they are appended to whatever addedConditions already holds.
        if (null != entityListValue && entityListValue instanceof List && TextUtils.equals(mLogic, "and")) {
            List<BaseConditionEntity> entityList = ObjectConverter.convertToList(entityListValue, BaseConditionEntity.class);
            if (entityList == null || entityList.isEmpty()) {
                return;
            }
            for (BaseConditionEntity entity : entityList) {
                if (entity == null) {
                    continue;
                }
                if (TextUtils.equals(entity.getType(), "DEVICE_DATA")) {
                    addedConditions.add(entity);
                }
            }
        }
    }
}
