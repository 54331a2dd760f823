/*
 * Lets the user pick one device's commands as rule actions and turns those picks into action
 * entities. handleIntent reads the device, the rule's existing commands for it and the rule's
 * conditions from the intent. setSearchKeyword then builds the selectable items for a product,
 * marks the ones the existing commands already cover, and hands them to the view. isItemValid
 * refuses items whose service a device-data condition on the same device already uses; otherwise
 * it forwards the item to a view callback by type. loadActionItems fills the placeholders in each
 * selected item's command bodies, converts them into command and delay actions, and passes them to
 * the view if the rule's action limit allows; onServiceSelected fetches the device from the cloud
 * and shows a menu on the UI thread through the two runnables. handleIntent must run before
 * setSearchKeyword, and setSearchKeyword before loadActionItems, because each reads fields the
 * previous one sets.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.GroupCmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ParameterEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.constants.ServiceIdConstants;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.scenemgr.ui.R;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * IftttActionPresenter 执行设备presenter
 *
 */
public class IftttActionPresenter implements ActionEditContract.Presenter {
    private static final String TAG = IftttActionPresenter.class.getSimpleName();

    /**
     * Service ids passed to SceneRuleUtils.filterServices in onServiceSelected, together with the
     * field "enable" and the value "1", to pick out the visit-point services of a fetched device.
     */
    private static final List<String> VISIT_POINT_SERVICES = ServiceIdConstants.VISIT_POINT_SERVICES;

    /**
     * Items built by setSearchKeyword and shown by the view. addCameraVisitPointItem may clear it
     * and refill it with a list that has one extra visit-point item. loadActionItems shows it
     * again when no action came out of the selection.
     */
    private List<ActionDeviceSetItemEntity> mEntityList;
    /**
     * Device whose commands are being edited. handleIntent takes it from an intent extra or,
     * failing that, looks it up in the database by the device id of the first existing command. It
     * can stay null, and the methods that read it check for that.
     */
    private HiLinkDeviceEntity mHiLinkDeviceEntity;

    /**
     * Used only to load string resources. When it is null, addCameraVisitPointItem does nothing
     * and the color and color-temperature restore steps skip setting the selected value.
     */
    private Context mContext;

    // 前端传递过来的执行设备actionEntity 集合
    private List<ActionDeviceCmdEntity> mCmdEntityList;
    /**
     * Holds the same item references that setSearchKeyword put in mEntityList, added before any
     * visit-point item is inserted. getActionItems returns this list itself. loadActionItems
     * copies its contents into the caller's list when that list contains a visit-point item.
     */
    private List<ActionDeviceSetItemEntity> mSelectedItemList = new ArrayList<>(10);

    /**
     * Rule conditions from the intent; isItemValid looks only at the DEVICE_DATA ones, and while
     * this is null no conflict check happens.
     */
    private List<BaseConditionEntity> mBaseConditionEntities;

    /**
     * Total action count from the intent, reduced by the existing commands loaded for this device,
     * since those are produced again as new actions. Example: an extra of 60 with 3 existing
     * commands leaves 57; selecting 8 new actions gives 65, which is above 64, so loadActionItems
     * refuses them.
     */
    private int mActionsTotalCount;

    /**
     * Message-body keys merged by replaceActionResultPlaceholder for "sub" rows of certain products.
     * loadActionItems writes this object into the command of the action at mItemIndex.
     */
    private JSONObject mJsonObject = new JSONObject();
    /**
     * -1 means no merged body is pending. replaceActionResultPlaceholder sets it to 0, so the first generated
     * action receives mJsonObject.
     */
    private int mItemIndex = -1;
    /**
     * Package-private so the two runnables can reach the view when they run on the UI thread.
     */
    ActionEditContract.View2 mActionView;

    public IftttActionPresenter(Context context, ActionEditContract.View2 actionView) {
        this.mActionView = actionView;
        this.mContext = context;
    }

    /**
     * Actions produced by setActionEntityList. It is created on the first loadActionItems call and
     * kept between calls, and it is cleared only when the action limit is exceeded.
     */
    private ArrayList<BaseActionEntity> mBaseActionEntities;

    /**
     * Must run first, because it fills the device, the existing commands and the conditions that
     * setSearchKeyword and isItemValid read. A null intent leaves all of them unchanged.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mActionsTotalCount = safeIntent.getIntExtra("key_transfer_actions_total_count", 0);
        mHiLinkDeviceEntity = IntentExtraParser.getDecryptedExtra(safeIntent,
            "key_transfer_hilink_device_entity", HiLinkDeviceEntity.class);
        // When the device extra is absent, the device is rebuilt from the database, and only the
        // first command's device id is used for that.
        if (mHiLinkDeviceEntity == null) {
            Serializable actionExtra = safeIntent.getSerializableExtra("key_transfer_action_device_entity_list");
            if (actionExtra instanceof List) {
                mCmdEntityList = ObjectConverter.convertToList(actionExtra, ActionDeviceCmdEntity.class);
                if (!mCmdEntityList.isEmpty()) {
                    int size = mCmdEntityList.size();
                    mActionsTotalCount = mActionsTotalCount - size;
                    ActionDeviceCmdEntity actionDeviceCmdEntity = CommonUtils.getItem(mCmdEntityList, 0);
                    if (actionDeviceCmdEntity != null) {
                        mHiLinkDeviceEntity = SceneRuleUtils.deviceTableToEntity(
                            DataBaseApi.getSingleDevice(actionDeviceCmdEntity.getDeviceId()));
                    }
                }
            }
        }
        // setDevice is called even when no device could be found, so the view may receive null.
        mActionView.setDevice(mHiLinkDeviceEntity);
        Serializable conditionExtra = safeIntent.getSerializableExtra("key_transfer_condition_entity_list");
        // Without this extra, mBaseConditionEntities keeps its earlier value.
        if (conditionExtra instanceof List) {
            mBaseConditionEntities = ObjectConverter.convertToList(conditionExtra, BaseConditionEntity.class);
        }
    }

    /**
     * Treats its argument as a product id. It looks up the rule UI data for it, builds the action
     * items, restores their state from the commands handleIntent loaded, and sends the list to the
     * view. When there is no UI data or no item, it returns without touching the view.
     */
    @Override
    public void setSearchKeyword(String productId) {
        SceneRuleManager.getInstance();
        RuleUiEntity ruleUIEntity = SceneRuleManager.getRuleUiEntity(productId);
        if (ruleUIEntity == null) {
            Logger.printLog(true, TAG, "getDeviceSceneInfoFromDatabase is null");
            return;
        }
        // The builder is shared through getInstance, so its device type and product id fields are
        // overwritten for this product before buildDeviceActions is called.
        DeviceActionSetBuilder builder = DeviceActionSetBuilder.getInstance();
        List<ActionDeviceSetItemEntity> itemList;
        if (ruleUIEntity == null) {
            Logger.printLog(true, DeviceActionSetBuilder.TAG, "ruleUIEntity null");
            itemList = Collections.emptyList();
        } else {
            builder.mDevType = ruleUIEntity.getDeviceType();
            builder.mProdId = ruleUIEntity.getProductId();
            List<ActionUiInfo> actionUiInfos = ruleUIEntity.getActionUiInfo();
            if (actionUiInfos != null && !actionUiInfos.isEmpty()) {
                itemList = new ArrayList<>(10);
                // buildDeviceActions fills this mutable list. It has to be mutable because
                // addCameraVisitPointItem later clears and refills mEntityList.
                builder.buildDeviceActions(actionUiInfos, itemList, mHiLinkDeviceEntity);
            } else {
                Logger.printLog(true, DeviceActionSetBuilder.TAG, "actionUIInfos is null or actionUIInfos is empty");
                itemList = Collections.emptyList();
            }
        }
        // The empty lists assigned above are immutable Collections.emptyList instances, but the
        // check below returns before anything tries to modify them.
        mEntityList = itemList;
        if (mEntityList == null || mEntityList.isEmpty()) {
            Logger.printLog(true, TAG, " getDeviceIftttInfoFromDb, mEntityList is null");
            return;
        }
        // 初始化执行设备列表每个项的选中状态
        initActionItemsSelectedStatus(mEntityList, mCmdEntityList);
        initParentItemsSelectedStatus(mEntityList);
        // Copied before addCameraVisitPointItem, so this list never contains the synthetic
        // visit-point item.
        mSelectedItemList.addAll(mEntityList);
        addCameraVisitPointItem(ruleUIEntity);
        int listSize = mEntityList.size();
        if (mActionView != null) {
            mActionView.setActionItems(mEntityList);
        }
    }

    /**
     * Adds a synthetic visit-point item for products found in PluginApi's camera dedicated list.
     * The item carries one "post" command on service "visitPoint1". It is inserted, at the index
     * findVisitPointIndex reports, into the list filterVisitPointActions returns, and that list
     * then replaces mEntityList's contents. Only the first matching product is handled.
     */
    private void addCameraVisitPointItem(RuleUiEntity ruleUiEntity) {
        if (mContext == null) {
            Logger.printLog(true, TAG, "mContext is null ");
            return;
        }
        List<String> cameraList = PluginApi.getCameraDedicatedList();
        for (String productId : cameraList) {
            if (!TextUtils.equals(ruleUiEntity.getProductId(), productId)) {
                continue;
            }
            int index = RuleDisplayUtils.findVisitPointIndex(mEntityList);
            List<ActionDeviceSetItemEntity> itemEntities = RuleDisplayUtils.filterVisitPointActions(mEntityList);
            // An index equal to the filtered size is allowed, because List.add at that index
            // appends; a negative index or one beyond the size skips this product. Example: with 5
            // filtered items, index 5 appends and index 6 is skipped.
            if (index < 0 || index > itemEntities.size()) {
                continue;
            }
            ActionDeviceSetItemEntity itemEntity = new ActionDeviceSetItemEntity();
            // The display name comes from one of two string resources, depending on whether the
            // product is also in the second camera product list PluginApi returns.
            if (PluginApi.getInstance().getDophigoCameraProductList().contains(ruleUiEntity.getProductId())) {
                itemEntity.setFirstItemName(mContext.getString(R.string.ifttt_device_camera_visitpoint_description));
            } else {
                itemEntity.setFirstItemName(mContext.getString(R.string.ifttt_camera_visitpoint1));
            }
            itemEntity.setConflict(1);
            List<CmdEntity> cmdEntities = new ArrayList<>(4);
            CmdEntity cmdEntity = new CmdEntity();
            cmdEntity.setServiceId("visitPoint1");
            cmdEntity.setMessageType("post");
            cmdEntities.add(cmdEntity);
            itemEntity.setCmdEntityList(cmdEntities);
            itemEntity.setProductId(productId);
            itemEntities.add(index, itemEntity);
            // setSearchKeyword has already returned on an empty list, so mEntityList here is the
            // mutable list the builder filled.
            if (!mEntityList.isEmpty()) {
                mEntityList.clear();
            }
            mEntityList.addAll(itemEntities);
            break;
        }
    }

    /**
     * 点击item cell时执行，true: 条目可以被选择
     *
     * @param deviceSetItemEntity deviceSetItemEntity
     * @return boolean
     */
    @Override
    public boolean isItemValid(ActionDeviceSetItemEntity deviceSetItemEntity) {
        // Called when an item cell is clicked. It returns false for a null item, for an item
        // without commands, or for an item whose command conflicts with a device-data condition on
        // the same device. Otherwise it returns true and, for a known item type, first calls the
        // matching view method.
        if (deviceSetItemEntity == null) {
            return false;
        }
        List<CmdEntity> cmdEntityList = deviceSetItemEntity.getCmdEntityList();
        if (cmdEntityList == null || cmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, " onItemViewClick() cmdEntityList == null!");
            return false;
        }
        boolean isConflict = false;
        // Only DEVICE_DATA conditions whose device id equals the current device's id are compared.
        // SceneRuleHelper2.checkSameSidConflict decides for each command, using the condition's
        // path and label and the item's first name.
        if (mBaseConditionEntities != null && !mBaseConditionEntities.isEmpty()) {
            for (BaseConditionEntity conditionEntity : mBaseConditionEntities) {
                if (conditionEntity == null || !TextUtils.equals(conditionEntity.getType(),
                    "DEVICE_DATA") || !(conditionEntity instanceof ConditionDeviceDataEntity)) {
                    continue;
                }
                ConditionDeviceDataEntity conditionDeviceDataEntity = (ConditionDeviceDataEntity) conditionEntity;
                DeviceInfoEntity deviceInfoEntity = conditionDeviceDataEntity.getDeviceInfo();
                if (deviceInfoEntity != null && mHiLinkDeviceEntity != null && TextUtils.equals(
                    deviceInfoEntity.getDeviceId(), mHiLinkDeviceEntity.getDeviceId())) {
                    for (CmdEntity cmdEntity : cmdEntityList) {
                        if (cmdEntity == null) {
                            continue;
                        }
                        isConflict = SceneRuleHelper2.checkSameSidConflict(mHiLinkDeviceEntity, cmdEntity,
                            deviceInfoEntity.getPath(), conditionDeviceDataEntity.getLabel(),
                            deviceSetItemEntity.getFirstItemName());
                        // 若条件、动作采取同一个sid，则不能被选中
                        if (isConflict) {
                            // The first conflicting command ends both loops, because one conflict
                            // is enough to refuse the item.
                            break;
                        }
                    }
                    if (isConflict) {
                        break;
                    }
                }
            }
        }

        if (isConflict) {
            return false;
        }
        // Items with no type, such as the primary parent rows, are selectable without any view
        // callback.
        if (TextUtils.isEmpty(deviceSetItemEntity.getActionItemType())) {
            return true;
        }
        String actItemType = deviceSetItemEntity.getActionItemType();
        // 常规类型执行设备
        switch (actItemType) {
            // 枚举类型
            case "LIST_ENUM":
                mActionView.addActionItem(deviceSetItemEntity);
                return true;
            // int类型
            case "LIST_INT":
                mActionView.selectActionItem(deviceSetItemEntity);
                return true;
            // light_value类型
            case "LIGHT_VALUE":
                mActionView.removeActionItem(deviceSetItemEntity);
                return true;
            // brightness类型
            case "BRIGHTNESS":
                mActionView.deleteActionItem(deviceSetItemEntity);
                return true;
            // progress类型
            case "PROGRESS":
                mActionView.onItemChanged(deviceSetItemEntity);
                return true;
            // rich类型
            case "RICH":
                mActionView.editActionItem(deviceSetItemEntity);
                return true;
            default:
                Logger.printLog(true, TAG, "selectValue() actItemType ");
        }

        return true;
    }

    /**
     * Fetches the device from the cloud for the current home. On success it shows either the
     * device menu or a visit-point service menu anchored at the view. A null argument or a missing
     * current home returns before any request. Both menus are posted through
     * activity.runOnUiThread rather than shown directly from the callback.
     */
    @Override
    public void onServiceSelected(View view, String deviceId, Activity activity) {
        if (view == null || TextUtils.isEmpty(deviceId) || activity == null) {
            Logger.printLog(true, TAG, "getDeviceInfoForCloud : param is null");
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger.printLog(true, TAG, "getDeviceInfoForCloud : homeId is null");
            return;
        }
        Logger.printLog(true, TAG, "getDeviceInfoForCloud");
        CloudManager.getInstance().getSingleDevice(false, currentHomeId, deviceId, new ResultCallback3() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object obj) {
                // A null result is only logged, even when the error code reports a failure.
                if (obj == null) {
                    Logger.printLog(true, TAG, "getDeviceInfoForCloud onResult : obj is null");
                    return;
                }
                Logger.printLog(true, TAG, "getDeviceInfo() errCode = ", errCode);
                if (errCode != 0) {
                    Logger3.error(TAG, errCode, "getSingleDevice fail");
                    return;
                }
                Logger2.info(TAG, "getSingleDevice success");
                Logger.printLog(true, TAG, "showVisitPointDialog : getSingleDevice success");
                if (obj instanceof HiLinkDeviceEntity) {
                    HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) obj;
                    // Keeps the device's services whose id is in VISIT_POINT_SERVICES and whose
                    // "enable" value is "1".
                    List<ServiceEntity> visitPointServiceEntities =
                        SceneRuleUtils.filterServices(deviceEntity.getServices(), VISIT_POINT_SERVICES,
                            "enable", "1");
                    // With no enabled visit-point service, the general device menu is shown;
                    // otherwise the enabled services are offered.
                    if (visitPointServiceEntities == null || visitPointServiceEntities.isEmpty()) {
                        activity.runOnUiThread(new VisitPointDialogRunnable(IftttActionPresenter.this, view, deviceEntity));
                    } else {
                        activity.runOnUiThread(new VisitPointServicesRunnable(IftttActionPresenter.this, view,
                            visitPointServiceEntities));
                    }
                } else {
                    Logger3.error(TAG, errCode, "getSingleDevice fail");
                }
            }
        }, 3);
    }

    /**
     * Returns mSelectedItemList itself, so callers see the presenter's list and can change it.
     */
    @Override
    public List<ActionDeviceSetItemEntity> getActionItems() {
        return mSelectedItemList;
    }

    /**
     * Converts the selected items into actions and passes them to the view. Items that are not
     * selected, or whose parent is not selected, produce nothing. When no action results, the item
     * list may be shown again and an empty-selection toast appears. When the rule total would
     * exceed 64 actions, a toast appears and the collected actions are dropped.
     */
    @Override
    public void loadActionItems(List<ActionDeviceSetItemEntity> entityList) {
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        // If any item in the caller's list has a visit-point service, the caller's list is emptied
        // in place and refilled from mSelectedItemList. The list that setSearchKeyword kept,
        // without the synthetic item, is then converted instead.
        for (ActionDeviceSetItemEntity entity : entityList) {
            if (!RuleDisplayUtils.hasVisitPointService(entity)) {
                continue;
            }
            if (!entityList.isEmpty()) {
                entityList.clear();
                entityList.addAll(mSelectedItemList);
            }
            break;
        }
        Logger.printLog(true, TAG, "next() entityList.size = ", entityList.size());
        if (mBaseActionEntities == null) {
            mBaseActionEntities = new ArrayList<>(10);
        }

        setActionEntityList(entityList);
        // A single action needs no big group, so its big group id is blanked.
        if (mBaseActionEntities.size() == 1) {
            BaseActionEntity baseActionEntity = CommonUtils.getItem(mBaseActionEntities, 0);
            baseActionEntity.getTransInfo().setBigGroupId("");
        }
        // mItemIndex is set only by replaceActionResultPlaceholder. The merged body then replaces the message
        // body of that action's command.
        if (mItemIndex >= 0 && mItemIndex < mBaseActionEntities.size()) {
            BaseActionEntity baseActionEntity = mBaseActionEntities.get(mItemIndex);
            if (baseActionEntity instanceof ActionDeviceCmdEntity) {
                ((ActionDeviceCmdEntity) baseActionEntity).getCommand().setMessageBody(mJsonObject);
                mBaseActionEntities.set(mItemIndex, ((ActionDeviceCmdEntity) baseActionEntity));
            }
        }
        Logger.printLog(true, TAG, "handleNext() mDeviceCmdEntityList.size = ",
            mBaseActionEntities.size());
        // The list is empty here only when nothing produced an action. If the list holds a
        // visit-point item, the view gets mEntityList again before the toast.
        if (mBaseActionEntities.isEmpty()) {
            for (ActionDeviceSetItemEntity entity : entityList) {
                if (!RuleDisplayUtils.hasVisitPointService(entity)) {
                    continue;
                }
                if (mEntityList != null && !mEntityList.isEmpty()) {
                    mActionView.setActionItems(mEntityList);
                }
                break;
            }
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_hw_ifttt_actions_empty_tip);
            return;
        }

        int listSize = mBaseActionEntities.size();
        // Example: 57 actions elsewhere plus 8 new ones gives 65, over the 64 limit. Nothing is
        // passed on, and the list is cleared so a later call starts empty.
        if (mActionsTotalCount + listSize > 64) {
            ToastUtil.showBottomToastById(R.string.hw_max_action_count_add_toast_tip);
            mBaseActionEntities.clear();
            return;
        }
        mActionView.setActionList(mBaseActionEntities);
    }

    /**
     * 保存本地选择的执行设备
     *
     * @param baseActionEntities 本地选择的执行设备
     */
    private void setActionEntityList(@NonNull List<ActionDeviceSetItemEntity> baseActionEntities) {
        // 时间戳
        String timeStamp = Long.toString(System.currentTimeMillis());
        // One timestamp per call becomes the big group id of every action created in this call,
        // which ties them together; loadActionItems blanks it when only one action results.
        Object[] logArgs = {"setActionEntityList : ", timeStamp};
        Logger.printToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // The index i goes to generateActionEntityList, so items handled in the same millisecond
        // still get different group ids.
        for (int i = 0; i < baseActionEntities.size(); i++) {
            ActionDeviceSetItemEntity actionDeviceSetItemEntity = baseActionEntities.get(i);
            if (actionDeviceSetItemEntity == null) {
                continue;
            }
            boolean isSelected = actionDeviceSetItemEntity.isSelected();
            // 选中且父级选中
            if (!isSelected || !RuleDisplayUtils.isParentItemSelected(baseActionEntities, actionDeviceSetItemEntity)) {
                continue;
            }

            String charaSetValue = actionDeviceSetItemEntity.getPropertyValue();
            Logger.printLog(true, TAG, "next() charaSetValue = ", charaSetValue);
            // With an empty property value, no placeholder is filled. The group lookup below then
            // uses an empty target, which findGroupId matches to the first group with a non-empty
            // body.
            if (!TextUtils.isEmpty(charaSetValue)) {
                List<String> charaValueList = actionDeviceSetItemEntity.getCharacterValues();
                // 颜色类型字段处理
                if (TextUtils.equals(charaSetValue, "rgb")
                    || TextUtils.equals(charaSetValue, "hsb")) {
                    // 当前页面选择的值替换字段
                    if (charaValueList != null && charaValueList.size() > 2) {
                        String red = CommonUtils.getItem(charaValueList, 0);
                        String green = CommonUtils.getItem(charaValueList, 1);
                        String blue = CommonUtils.getItem(charaValueList, 2);
                        String white = "";
                        if (charaValueList.size() == 4) {
                            white = CommonUtils.getItem(charaValueList, 3);
                        }
                        setColorResultValue(actionDeviceSetItemEntity, red, green, blue, white);
                    }
                } else {
                    // 处理富文本值
                    List<ParameterEntity> parameterEntities = actionDeviceSetItemEntity.getParameters();
                    // Parameters take precedence over character values. Only when there are none
                    // is the first character value written into the "replace_value_one" slot.
                    if (parameterEntities != null && !parameterEntities.isEmpty()) {
                        resultValueReplaceByRich(actionDeviceSetItemEntity);
                    } else if (charaValueList != null && !charaValueList.isEmpty()) {
                        String value = CommonUtils.getItem(charaValueList, 0);
                        replaceActionResultPlaceholder(actionDeviceSetItemEntity, value);
                    }
                }
            }
            // 颜色属性转换为消息体中的键，用于查找分组
            if (TextUtils.equals(charaSetValue, "rgb")) {
                charaSetValue = "red";
            } else if (TextUtils.equals(charaSetValue, "hsb")) {
                charaSetValue = "hue";
            }
            List<GroupCmdEntity> groupCmdEntityList = actionDeviceSetItemEntity.getGroupCmdEntityList();
            if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
                Logger.printLog(true, TAG, "next() groupCMDEntityList is null or empty");
                continue;
            }
            // Only commands in the found group become actions. When no group has the key, -1 is
            // passed, and only groups whose id is -1 would match.
            int groupId = findGroupId(groupCmdEntityList, charaSetValue);
            ArrayList<BaseActionEntity> baseActionEntityList =
                generateActionEntityList(actionDeviceSetItemEntity, groupCmdEntityList, timeStamp, groupId, i);
            // A lone action from one item needs no group id, so it is blanked; the big group id is
            // left for loadActionItems to decide.
            if (baseActionEntityList.size() == 1) {
                baseActionEntityList.get(0).getTransInfo().setGroupId("");
            }
            mBaseActionEntities.addAll(baseActionEntityList);
        }
    }

    /**
     * 根据富文本参数和勾选状态替换消息体中的值
     *
     * @param itemEntity 选中的执行设备
     */
    private static void resultValueReplaceByRich(ActionDeviceSetItemEntity itemEntity) {
        // Chooses which rich parameters are written into the command body. Type 0 parameters take
        // the item's voice content. Type 1 parameters are kept only if their check state matches
        // the checkbox, 1 for checked and 0 for unchecked, so of two type 1 variants only one is
        // kept. Any other type is dropped, and an empty result leaves the body untouched.
        if (itemEntity == null) {
            return;
        }
        String voiceContent = itemEntity.getVoiceContent();
        boolean isChecked = itemEntity.isCheckBoxChecked();
        List<ParameterEntity> parameterEntities = itemEntity.getParameters();
        if (parameterEntities == null) {
            Logger.printLog(true, TAG, "resultValueReplaceByRich, parameters is null");
            return;
        }
        List<ParameterEntity> resultParameters = new ArrayList<>(10);
        for (ParameterEntity parameterEntity : parameterEntities) {
            if (parameterEntity.getParameterUiType() == 0) {
                parameterEntity.setParameterValue(voiceContent);
                resultParameters.add(parameterEntity);
                continue;
            }
            if (parameterEntity.getParameterUiType() == 1 && parameterEntity.getCheckState() == (isChecked ? 1 : 0)) {
                resultParameters.add(parameterEntity);
                continue;
            }
            Logger.printLog(true, TAG, isChecked ? "resultValueReplaceByRich, unknown type"
                : "resultValueReplaceByRich, isCheck = false, unknown type");
        }
        if (resultParameters.isEmpty()) {
            Logger.printLog(true, TAG, "resultValueReplaceByRich() resultParameters is empty");
        } else {
            replaceByRichParameters(itemEntity, resultParameters);
        }
    }

    /**
     * 用选择的颜色值替换消息体中的占位值
     *
     * @param itemEntity 选中的执行设备
     * @param red 第一个颜色值
     * @param green 第二个颜色值
     * @param blue 第三个颜色值
     * @param white 白光值
     */
    private static void setColorResultValue(ActionDeviceSetItemEntity itemEntity, String red, String green,
        String blue, String white) {
        // Works on the serialized body. Each quoted placeholder, from "replace_value_one" to
        // "replace_value_three", is replaced by the bare red, green or blue text, so numeric
        // values end up as unquoted JSON numbers. Example: {"red":"replace_value_one"} with red
        // 200 becomes {"red":200}. Any empty color skips the whole item.
        if (itemEntity == null || TextUtils.isEmpty(red) || TextUtils.isEmpty(green) || TextUtils.isEmpty(blue)) {
            Logger.printLog(true, TAG, "setColorResultValue() red or green or blue is empty");
            return;
        }
        List<GroupCmdEntity> groupCmdEntityList = itemEntity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "setColorResultValue() groupCMDEntityList is empty");
            return;
        }
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            if (cmdEntity == null) {
                Logger.printLog(true, TAG, "setColorResultValue() cmdEntity is null");
                continue;
            }
            String messageBody = JSON.toJSONString(cmdEntity.getMessageBody());
            if (TextUtils.isEmpty(messageBody)) {
                Logger.printLog(true, TAG, " handleResultColourFromColorDisk messageBody is empty ");
                continue;
            }
            // NFKC normalization folds compatibility characters in the serialized text before the
            // placeholder search.
            messageBody = Normalizer.normalize(messageBody, Normalizer.Form.NFKC);
            // Each step replaces text in the running string and reparses it, so the last body set
            // contains every substitution made so far.
            if (messageBody.contains("\"replace_value_one\"")) {
                messageBody = messageBody.replace("\"replace_value_one\"", red);
                cmdEntity.setMessageBody(JsonUtil2.parseObject(messageBody));
            }
            if (messageBody.contains("\"replace_value_two\"")) {
                messageBody = messageBody.replace("\"replace_value_two\"", green);
                cmdEntity.setMessageBody(JsonUtil2.parseObject(messageBody));
            }
            if (messageBody.contains("\"replace_value_three\"")) {
                messageBody = messageBody.replace("\"replace_value_three\"", blue);
                cmdEntity.setMessageBody(JsonUtil2.parseObject(messageBody));
            }
            // The fourth placeholder is filled only in edit mode 2 and only with a non-empty white
            // value; otherwise it stays in the body.
            if (itemEntity.getEditMode() == 2 && !TextUtils.isEmpty(white)
                && messageBody.contains("\"replace_value_four\"")) {
                cmdEntity.setMessageBody(JsonUtil2.parseObject(messageBody.replace("\"replace_value_four\"", white)));
            }
        }
    }

    /**
     * Returns the group id of the first group whose body has the target key. An empty target takes
     * the first group with a non-empty body, and -1 means no group qualified.
     */
    private static int findGroupId(@NonNull List<GroupCmdEntity> groupList, String target) {
        for (GroupCmdEntity item : groupList) {
            if (item == null) {
                continue;
            }
            CmdEntity cmdEntity = item.getCmdEntity();
            if (cmdEntity == null) {
                Logger.printLog(true, TAG, "next() cmdEntity is null");
                continue;
            }
            JSONObject jsonObject = cmdEntity.getMessageBody();
            if (jsonObject == null || jsonObject.isEmpty()) {
                Logger.printLog(true, TAG, "next() jsonObject is null or empty");
                continue;
            }
            if (TextUtils.isEmpty(target) || jsonObject.containsKey(target)) {
                return item.getGroupId();
            }
        }

        return -1;
    }

    /**
     * 生成基类执行设备列表
     *
     * @param itemEntity 执行设备列表展示的item
     * @param groupCmdEntityList groupCmdEntityList
     * @param timeStamp timeStamp
     * @param groupId groupId
     * @param index index
     * @return baseActionEntityList
     */
    private ArrayList<BaseActionEntity> generateActionEntityList(@NonNull ActionDeviceSetItemEntity itemEntity,
        @NonNull List<GroupCmdEntity> groupCmdEntityList, String timeStamp, int groupId, int index) {
        // Creates one command action for each group entry whose id equals groupId and whose body
        // is not empty. Each action gets its own transfer info, but all of them share one group
        // id. A positive delay at the same position in the delay list adds a delay action right
        // after it, with that same transfer info. A missing delay list is only logged.
        ArrayList<BaseActionEntity> baseActionEntityList = new ArrayList<>(10);
        List<Long> delayList = itemEntity.getDelayList();
        if (delayList == null || delayList.isEmpty()) {
            Logger.printLog(true, TAG, "generateActionEntityList : delayList is null or empty");
        }

        // The group id is the current time plus the item index. Example: time 1700 with index 2
        // gives "1702", while the next item, at index 3, gives "1703" within the same millisecond.
        String groupIdStamp = Long.toString(System.currentTimeMillis() + index);
        for (int i = 0; i < groupCmdEntityList.size(); i++) {
            GroupCmdEntity groupCmdEntity = groupCmdEntityList.get(i);
            if (groupCmdEntity == null) {
                continue;
            }
            int targetGroupId = groupCmdEntity.getGroupId();
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            if (cmdEntity == null || targetGroupId != groupId) {
                continue;
            }
            JSONObject jsonObject = cmdEntity.getMessageBody();
            if (jsonObject == null || jsonObject.isEmpty()) {
                continue;
            }
            TransInfoEntity transInfoEntity = new TransInfoEntity();
            transInfoEntity.setGroupId(groupIdStamp);
            transInfoEntity.setBigGroupId(timeStamp);
            String label = itemEntity.getLabel();
            if (label != null) {
                transInfoEntity.setLabel(label);
            } else {
                transInfoEntity.setLabel("");
            }
            transInfoEntity.setColour(itemEntity.getColor());
            transInfoEntity.setColorTemperatureColor(itemEntity.getColorTemperature());
            // White is stored only in edit mode 2, matching setColorResultValue.
            if (itemEntity.getEditMode() == 2) {
                transInfoEntity.setWhite(itemEntity.getWhiteValue());
            }
            if (mHiLinkDeviceEntity != null) {
                transInfoEntity.setProductId(mHiLinkDeviceEntity.getProdId());
            }
            ActionDeviceCmdEntity actionDeviceCmdEntity = new ActionDeviceCmdEntity();
            actionDeviceCmdEntity.setType("DEVICE_CMD");
            if (mHiLinkDeviceEntity != null) {
                actionDeviceCmdEntity.setDeviceId(mHiLinkDeviceEntity.getDeviceId());
                com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfoEntity =
                    mHiLinkDeviceEntity.getDeviceInfo();
                if (deviceInfoEntity != null) {
                    actionDeviceCmdEntity.setDeviceType(deviceInfoEntity.getDeviceType());
                }
            }

            actionDeviceCmdEntity.setCommand(cmdEntity);
            actionDeviceCmdEntity.setTransInfo(transInfoEntity);
            baseActionEntityList.add(actionDeviceCmdEntity);
            // Delays are matched by position in the whole group list, including entries skipped
            // for another group id, so the delay list follows the layout of groupCmdEntityList.
            if (delayList != null && delayList.size() > i && delayList.get(i) != null) {
                long delay = delayList.get(i);
                if (delay > 0) {
                    ActionDelayEntity actionDelayEntity = new ActionDelayEntity();
                    actionDelayEntity.setType("DELAY");
                    actionDelayEntity.setTime(delay);
                    actionDelayEntity.setTransInfo(transInfoEntity);
                    baseActionEntityList.add(actionDelayEntity);
                }
            }
        }
        return baseActionEntityList;
    }

    /**
     * 标记主条目的选择编辑状态，包括选择，添加值
     *
     * @param setItemEntityList 执行条目实体
     * @param cmdEntityList 执行条目属性
     */
    private void initActionItemsSelectedStatus(List<ActionDeviceSetItemEntity> setItemEntityList,
        List<ActionDeviceCmdEntity> cmdEntityList) {
        // Restores state only when existing commands were loaded; otherwise new items keep their
        // default state. Each item is routed by its trimmed type. Untyped items need every key
        // matched, list, int, brightness and progress items restore a single value, light-value
        // items restore a color or a color temperature, and rich items restore voice content.
        if (setItemEntityList == null || setItemEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "initItemSelectedStatus, setItemEntityList is null or empty");
            return;
        }
        if (cmdEntityList == null || cmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "initItemSelectedStatus, deviceCmdEntityList is null or empty");
            return;
        }
        for (ActionDeviceSetItemEntity entity : setItemEntityList) {
            if (entity == null) {
                continue;
            }
            String type = entity.getActionItemType().trim();
            switch (type) {
                // 无取值类型，按属性全部匹配判断勾选
                case "":
                    initCheckedActionSelectedStatus(entity, cmdEntityList);
                    break;
                // 枚举类型
                case "LIST_ENUM":
                    initConventionalActionSelectedStatus(entity, cmdEntityList);
                    break;
                // int类型
                case "LIST_INT":
                    initConventionalActionSelectedStatus(entity, cmdEntityList);
                    break;
                // brightness类型
                case "BRIGHTNESS":
                    initConventionalActionSelectedStatus(entity, cmdEntityList);
                    break;
                // progress类型
                case "PROGRESS":
                    initConventionalActionSelectedStatus(entity, cmdEntityList);
                    break;
                // light_value类型
                case "LIGHT_VALUE":
                    initColorCctActionSelectedStatus(entity, cmdEntityList);
                    break;
                // rich类型
                case "RICH":
                    initRichVoiceContentSelectedStatus(entity, cmdEntityList);
                    break;
                default:
                    Logger.printLog(true, TAG, "initItemSelectedStatus, unknown type ");
            }
        }
    }

    /**
     * 初始化无取值类型条目：所有属性都能在执行设备中找到相同值时选中并勾选，否则取消
     *
     * @param entity 执行条目
     * @param cmdList 执行设备的属性
     */
    private static void initCheckedActionSelectedStatus(ActionDeviceSetItemEntity entity,
        List<ActionDeviceCmdEntity> cmdList) {
        // An item is selected and checked only if every key of every usable group command is
        // found, with an equal value, in an existing command that has the same service id and a
        // label containing the item's first name. Groups without a service id or keys are skipped,
        // so an item with no usable group ends up selected. One missing key deselects it.
        if (entity == null || cmdList == null || cmdList.isEmpty()) {
            return;
        }
        List<GroupCmdEntity> groupCmdEntityList = entity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            return;
        }
        boolean isAllMatched = true;
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null || groupCmdEntity.getCmdEntity() == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            String sid = getServiceIdOrEmpty(cmdEntity);
            if (TextUtils.isEmpty(sid)) {
                continue;
            }
            Set<String> keySet = getMessageBodyKeys(cmdEntity);
            if (keySet.isEmpty()) {
                continue;
            }
            JSONObject messageBodyObj = cmdEntity.getMessageBody();
            for (String key : keySet) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                boolean isFound = false;
                for (ActionDeviceCmdEntity actionEntity : cmdList) {
                    if (actionEntity == null) {
                        continue;
                    }
                    TransInfoEntity transInfo = actionEntity.getTransInfo();
                    if (transInfo == null) {
                        continue;
                    }
                    String label = transInfo.getLabel();
                    if (TextUtils.isEmpty(label) || !label.contains(entity.getFirstItemName())) {
                        Logger.printLog(true, TAG,
                            "initConventionalActionSelectedStatus() label is empty or not equals item name");
                        continue;
                    }
                    CmdEntity cmdEntity1 = actionEntity.getCommand();
                    if (cmdEntity1 == null) {
                        Logger.printLog(true, TAG, "initItemSelectedStatus() cmdEntity1 is null");
                        continue;
                    }
                    JSONObject messageBodyObj1 = cmdEntity1.getMessageBody();
                    if (messageBodyObj1 == null || messageBodyObj1.isEmpty()) {
                        Logger.printLog(true, TAG, "initItemSelectedStatus() messageBodyObj1 is null or empty");
                        continue;
                    }
                    String actionSid = cmdEntity1.getServiceId();
                    String value = messageBodyObj.getString(key);
                    if (TextUtils.equals(sid, actionSid) && messageBodyObj1.containsKey(key)
                        && TextUtils.equals(value, messageBodyObj1.getString(key))) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    isAllMatched = false;
                    break;
                }
            }
            if (!isAllMatched) {
                break;
            }
        }
        entity.setSelected(isAllMatched);
        entity.setChecked(isAllMatched);
    }

    /**
     * 初始化rich类型数据
     *
     * @param entity 选中的执行设备
     * @param cmdList 执行设备的属性
     */
    private static void initRichVoiceContentSelectedStatus(ActionDeviceSetItemEntity entity,
        List<ActionDeviceCmdEntity> cmdList) {
        // For each group, finds the body key whose value parses as JSON containing "command". An
        // existing command with the same service id and that key supplies
        // command.payload.asset.text. A non-empty text other than "!" selects the item and becomes
        // its voice content, its selected value and the source of its label.
        if (entity == null) {
            Logger.printLog(true, TAG, "initVoiceContentSelectedStatus() actionDeviceSetItemEntity is null ");
            return;
        }
        if (cmdList == null || cmdList.isEmpty()) {
            Logger.printLog(true, TAG,
                "initVoiceContentSelectedStatus() actionDeviceCMDEntityList is null or empty");
            return;
        }
        List<ParameterEntity> parameterEntities = entity.getParameters();
        if (parameterEntities == null || parameterEntities.isEmpty()) {
            Logger.printLog(true, TAG,
                "initVoiceContentSelectedStatus() parameterEntity is null or empty");
            return;
        }

        List<GroupCmdEntity> groupCmdEntityList = entity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG,
                "initVoiceContentSelectedStatus, groupCMDEntityList is null or empty");
            return;
        }
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null || groupCmdEntity.getCmdEntity() == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            String sid = getServiceIdOrEmpty(cmdEntity);
            String key = "";
            JSONObject messageBodyObj = cmdEntity.getMessageBody();
            if (messageBodyObj == null || messageBodyObj.isEmpty()) {
                Logger.printLog(true, TAG,
                    "initVoiceContentSelectedStatus() messageBodyObj is null or empty");
            } else {
                Set<String> keySet = messageBodyObj.keySet();
                if (keySet.isEmpty()) {
                    Logger.printLog(true, TAG, "initVoiceContentSelectedStatus() keySet is empty");
                } else {
                    for (String k : keySet) {
                        JSONObject object = JsonUtil2.parseObject(messageBodyObj.getString(k));
                        if (object != null && object.containsKey("command")) {
                            key = k;
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(key)) {
                continue;
            }
            for (ActionDeviceCmdEntity actEntity : cmdList) {
                if (actEntity == null) {
                    continue;
                }
                CmdEntity cmdEntity1 = actEntity.getCommand();
                if (cmdEntity1 == null) {
                    continue;
                }
                String actionSid = "";
                if (cmdEntity1 != null && !TextUtils.isEmpty(cmdEntity1.getServiceId())) {
                    actionSid = cmdEntity1.getServiceId();
                }
                if (!TextUtils.equals(sid, actionSid)) {
                    Logger.printLog(true, TAG, "initVoiceContentSelectedStatus() sid != actionSid");
                    continue;
                }
                Set<String> keySet = getMessageBodyKeys(cmdEntity1);
                if (keySet.isEmpty()) {
                    continue;
                }
                JSONObject messageBodyObj1 = cmdEntity1.getMessageBody();
                if (messageBodyObj1 == null) {
                    continue;
                }
                for (String k1 : keySet) {
                    if (TextUtils.equals(key, k1)) {
                        String messageBody = messageBodyObj1.getString(k1);
                        if (TextUtils.isEmpty(messageBody)) {
                            continue;
                        }
                        JSONObject object = JsonUtil2.parseObject(messageBody);
                        if (object == null) {
                            continue;
                        }
                        JSONObject payload = object.getJSONObject("command").getJSONObject("payload");
                        if (payload == null) {
                            continue;
                        }
                        String text = "";
                        JSONObject asset = payload.getJSONObject("asset");
                        if (asset != null) {
                            text = asset.getString("text");
                        }
                        // The text "!" counts as no text and does not select the item.
                        if (TextUtils.isEmpty(text) || TextUtils.equals(text, "!")) {
                            continue;
                        }
                        entity.setSelected(true);
                        entity.setVoiceContent(text);
                        entity.setSelectedValue(text);
                        String assetSetValue = payload.getString("asset");
                        // The checkbox is unchecked when the payload's asset value contains
                        // "silence.ogg" and checked otherwise; resultValueReplaceByRich later
                        // picks type 1 parameters by this state.
                        if (assetSetValue != null && assetSetValue.contains("silence.ogg")) {
                            entity.setCheckBoxChecked(false);
                        } else {
                            entity.setCheckBoxChecked(true);
                        }
                        entity.setSelected(true);
                        entity.setLabel(SceneRuleUtils.getActionDisplayName(entity));
                    }
                }
            }
        }
    }

    /**
     * Turns a null service id into "", so callers can compare it with TextUtils.equals and test it
     * with isEmpty.
     */
    private static String getServiceIdOrEmpty(@NonNull CmdEntity cmdEntity) {
        String sid = cmdEntity.getServiceId();
        if (TextUtils.isEmpty(sid)) {
            Logger.printLog(true, TAG, "initItemSelectedStatus() sid is empty");
            sid = "";
        }
        return sid;
    }

    /**
     * Returns an empty set instead of null when the body is missing or empty, so callers can
     * iterate without checks.
     */
    private static Set<String> getMessageBodyKeys(@NonNull CmdEntity cmdEntity) {
        // 获取属性集合
        JSONObject messageBodyObj = cmdEntity.getMessageBody();
        if (messageBodyObj == null || messageBodyObj.isEmpty()) {
            Logger.printLog(true, TAG, "initItemSelectedStatus() messageBodyObj is null or empty");
            return new HashSet<>(0);
        }
        Set<String> keySet = messageBodyObj.keySet();
        if (keySet.isEmpty()) {
            Logger.printLog(true, TAG, "initItemSelectedStatus() messageBodyObj is null or empty");
            keySet = new HashSet<>(0);
        }
        return keySet;
    }

    /**
     * The key whose value is "replace_value_one" marks where a single picked value goes. It
     * returns "" when there is none, which makes the restore methods skip that group.
     */
    private static String findReplaceValueKey(@NonNull CmdEntity cmdEntity) {
        Set<String> keySet = getMessageBodyKeys(cmdEntity);
        if (keySet.isEmpty()) {
            return "";
        }
        String key = "";
        JSONObject messageBodyObj = cmdEntity.getMessageBody();
        for (String k : keySet) {
            String value = messageBodyObj.getString(k);
            if (TextUtils.equals(value, "replace_value_one")) {
                key = k;
                break;
            }
        }
        return key;
    }

    /**
     * Builds the text shown for a restored value. The raw result is parsed, divided by the item's
     * second ratio through SceneRuleUtils.divideByRatio, and parsed again; a parse failure keeps
     * -1. Enum items show the name at the index of the matching value, progress shows the number,
     * brightness a percentage of the maximum, and list int a ratio-formatted value. Anything else
     * gives "", which callers replace with the label.
     */
    private static String generateSelectedValueText(ActionDeviceSetItemEntity mItemEntity, String result) {
        if (mItemEntity == null) {
            Logger.printLog(true, TAG, "generateSelectedValue() actionDeviceSetItemEntity is null");
            return "";
        }
        String actionType = mItemEntity.getActionItemType();
        Integer valueInt = -1;
        try {
            valueInt =
                Integer.parseInt(SceneRuleUtils.divideByRatio(Integer.valueOf(Integer.parseInt(result)),
                    Float.valueOf(mItemEntity.getSecondItemRatio())));
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "generateSelectedValue in NumberFormatException");
        }
        Logger.printLog(true, TAG, "generateSelectedValue() actionType = ", actionType, ",valueInt = ",
            valueInt);
        if (TextUtils.equals(actionType, "LIST_ENUM")) {
            Integer[] listEnum = mItemEntity.getSecondItemValues();
            if (listEnum == null || listEnum.length == 0) {
                return "";
            }
            // If no enum value matches, or the names array is shorter than that index, the loop
            // ends and "" is returned.
            for (int i = 0; i < listEnum.length; i++) {
                if (valueInt.equals(listEnum[i])) {
                    String[] itemName = mItemEntity.getSecondItemNames();
                    if (itemName != null && i < itemName.length) {
                        return itemName[i];
                    }
                }
            }
        } else if (TextUtils.equals(actionType, "PROGRESS")) {
            return String.valueOf(valueInt);
        } else if (TextUtils.equals(actionType, "BRIGHTNESS")) {
            // A maximum of 0 falls back to 255.
            int maxValue = mItemEntity.getMaxNum() == 0 ? 255 : mItemEntity.getMaxNum();
            return SceneRuleUtils.getPercentage(valueInt.intValue(), maxValue);
        } else if (TextUtils.equals(actionType, "LIST_INT")) {
            return SceneRuleUtils.formatRatioValue(valueInt, Float.valueOf(mItemEntity.getUiRatio()));
        } else {
            Logger.printLog(true, TAG, "Unknown action type: ", actionType);
        }
        return "";
    }

    /**
     * 初始化常规类型
     *
     * @param setItemEntity 选中的执行设备
     * @param cmdList 执行设备的属性
     */
    private void initConventionalActionSelectedStatus(@NonNull ActionDeviceSetItemEntity setItemEntity,
        @NonNull List<ActionDeviceCmdEntity> cmdList) {
        // For each group that has a service id and a "replace_value_one" key, looks for an
        // existing command whose label contains the item's first name and that has the same
        // service id and the same key. Each match selects the item, sets its label and display
        // text, and stores the raw value as the only character value. A later match overwrites an
        // earlier one.
        if (setItemEntity == null || cmdList == null || cmdList.isEmpty()) {
            Logger.printLog(true, TAG,
                "initConventionalActionSelectedStatus() parameter is null or empty");
            return;
        }
        List<GroupCmdEntity> groupCmdEntityList = setItemEntity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            return;
        }
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null || groupCmdEntity.getCmdEntity() == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            String sid = getServiceIdOrEmpty(cmdEntity);
            String key = findReplaceValueKey(cmdEntity);
            // 遍历ruleEntity实体，判断条目是否已经选择并添加结果值
            if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(key)) {
                continue;
            }
            for (ActionDeviceCmdEntity keyEntity : cmdList) {
                if (keyEntity == null) {
                    continue;
                }
                String actionSid = "";
                String label = "";
                TransInfoEntity transInfo = keyEntity.getTransInfo();
                String transLabel = transInfo == null ? "" : transInfo.getLabel();
                if (!TextUtils.isEmpty(transLabel) && transLabel.contains(setItemEntity.getFirstItemName())) {
                    label = transLabel;
                }
                if (TextUtils.isEmpty(label)) {
                    continue;
                }
                CmdEntity cmdEntity1 = keyEntity.getCommand();
                if (cmdEntity1 != null && !TextUtils.isEmpty(cmdEntity1.getServiceId())) {
                    actionSid = cmdEntity1.getServiceId();
                }
                if (!TextUtils.equals(sid, actionSid)) {
                    continue;
                }
                Set<String> keySet = getMessageBodyKeys(cmdEntity1);
                if (keySet.isEmpty()) {
                    continue;
                }
                for (String k : keySet) {
                    // 存在就表示该条目添加过结果值，选中
                    if (TextUtils.equals(key, k)) {
                        JSONObject object = cmdEntity1.getMessageBody();
                        String result = object.getString(k);
                        // 用于判断条目选择状态，不为空代表条目选择且添加了结果值
                        setItemEntity.setSelected(true);
                        setItemEntity.setLabel(label);
                        String selectedValue = generateSelectedValueText(setItemEntity, result);
                        if (TextUtils.isEmpty(selectedValue)) {
                            selectedValue = label;
                        }
                        setItemEntity.setSelectedValue(selectedValue);
                        List<String> list = new ArrayList<>(1);
                        // Storing the raw, unconverted value lets setActionEntityList write it
                        // back into the placeholder as the first character value when the rule is
                        // saved again.
                        list.add(result);
                        setItemEntity.setCharacterValues(list);
                    }
                }
            }
        }
    }

    /**
     * 初始化颜色或色温类型，按颜色弹框类型选择初始化方式
     *
     * @param entity 选中的执行设备
     * @param cmdList 执行设备的属性
     */
    private void initColorCctActionSelectedStatus(ActionDeviceSetItemEntity entity,
        List<ActionDeviceCmdEntity> cmdList) {
        // Chooses between color restore and color-temperature restore. Type 1 always restores
        // color. Type 3 restores color only when the existing commands include an rgb or hsb color
        // action. Type 2, and type 3 without such an action, restore the color temperature, and -1
        // leaves the item unchanged.
        if (entity == null) {
            Logger.printLog(true, TAG, "initColorCctActionSelectedStatus() actionDeviceSetItemEntity is null ");
            return;
        }
        if (cmdList == null || cmdList.isEmpty()) {
            Logger.printLog(true, TAG,
                "initColorCctActionSelectedStatus() actionDeviceCMDEntityList is null or empty");
            return;
        }
        List<GroupCmdEntity> groupCmdEntityList = entity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "initColorCctActionSelectedStatus() groupCMDEntityList is null or empty");
            return;
        }
        int dialogType = getColorDialogType(entity);
        Logger.printLog(true, TAG, "initColorCctActionSelectedStatus() dialogType = ", dialogType);
        if (dialogType == -1) {
            return;
        }
        // 仅颜色，或颜色与色温都有且执行设备中为颜色指令时，按颜色初始化，否则按色温初始化
        if (dialogType == 1 || (dialogType != 2 && SceneRuleUtils.hasRgbOrHsbColorAction(cmdList))) {
            initRgbActionSelectedStatus(entity, cmdList, groupCmdEntityList);
        } else {
            initCctColorActionSelectedStatus(entity, cmdList, groupCmdEntityList);
        }
    }

    /**
     * 初始化Cct
     *
     * @param setItemEntity 选中的执行设备
     * @param cmdList 执行设备的属性
     */
    private void initCctColorActionSelectedStatus(@NonNull ActionDeviceSetItemEntity setItemEntity,
        @NonNull List<ActionDeviceCmdEntity> cmdList, @NonNull List<GroupCmdEntity> groupCmdEntityList) {
        // Selects the item when an existing command with the same service id has the group's
        // "replace_value_one" key. That key becomes the property value, so setActionEntityList
        // later fills the placeholder with the stored temperature and findGroupId looks up that
        // key. The color is set to Integer.MAX_VALUE while the temperature comes from the transfer
        // info; initRgbActionSelectedStatus does the reverse.
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null || groupCmdEntity.getCmdEntity() == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            String sid = getServiceIdOrEmpty(cmdEntity);
            if (TextUtils.isEmpty(sid)) {
                continue;
            }
            String key = findReplaceValueKey(cmdEntity);
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            for (ActionDeviceCmdEntity oFFEntity : cmdList) {
                if (oFFEntity == null) {
                    Logger.printLog(true, TAG,
                        "initCctActionSelectedStatus() actionDeviceCMDEntity is null");
                    continue;
                }
                CmdEntity cmdEntity1 = oFFEntity.getCommand();
                if (cmdEntity1 == null) {
                    Logger.printLog(true, TAG, "initCctActionSelectedStatus() cmdEntity1 is null");
                    continue;
                }
                String sid1 = "";
                if (cmdEntity1 != null && !TextUtils.isEmpty(cmdEntity1.getServiceId())) {
                    sid1 = cmdEntity1.getServiceId();
                }
                if (!TextUtils.equals(sid, sid1)) {
                    Logger.printLog(true, TAG, "initCctActionSelectedStatus() sid != sid1");
                    continue;
                }
                Set<String> keySet1 = getMessageBodyKeys(cmdEntity1);
                if (keySet1.isEmpty()) {
                    Logger.printLog(true, TAG, "initCctActionSelectedStatus() keySet1 is empty");
                    continue;
                }
                for (String k1 : keySet1) {
                    if (TextUtils.equals(key, k1)) {
                        setItemEntity.setSelected(true);
                        TransInfoEntity transInfo = oFFEntity.getTransInfo();
                        setItemEntity.setLabel(transInfo == null ? "" : transInfo.getLabel());
                        setItemEntity.setPropertyValue(key);
                        if (mContext != null) {
                            setItemEntity.setSelectedValue(transInfo == null ? "" : transInfo.getLabel());
                        }
                        if (transInfo != null) {
                            setItemEntity.setColorTemperature(transInfo.getColorTemperatureColor().intValue());
                        }
                        setItemEntity.setColor(Integer.MAX_VALUE);
                        List<String> list = new ArrayList<>(1);
                        JSONObject messageBodyObj1 = cmdEntity1.getMessageBody();
                        // A missing body or an empty value is stored as "0", so the character
                        // value list always has one entry.
                        String cctColorTemStr =
                            messageBodyObj1 == null ? Integer.toString(0) : messageBodyObj1.getString(key);
                        if (TextUtils.isEmpty(cctColorTemStr)) {
                            cctColorTemStr = Integer.toString(0);
                        }
                        list.add(cctColorTemStr);
                        setItemEntity.setCharacterValues(list);
                    }
                }
            }
        }
    }

    /**
     * 初始化RGB
     *
     * @param setItemEntity 选中的执行设备
     * @param cmdList 执行设备的属性
     */
    private void initRgbActionSelectedStatus(@NonNull ActionDeviceSetItemEntity setItemEntity,
        @NonNull List<ActionDeviceCmdEntity> cmdList, @NonNull List<GroupCmdEntity> groupCmdEntityList) {
        // Finds the keys that hold the first three placeholders in the group body and reads the
        // same keys from an existing command with the same service id. When all three values are
        // present, it selects the item. The key of the fourth placeholder, if any, supplies the
        // white value.
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null || groupCmdEntity.getCmdEntity() == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            String sid = getServiceIdOrEmpty(cmdEntity);
            Set<String> keySet = getMessageBodyKeys(cmdEntity);
            if (TextUtils.isEmpty(sid) || keySet.isEmpty()) {
                continue;
            }
            JSONObject messageBodyObj = cmdEntity.getMessageBody();
            String redKey = findKeyByValue(keySet, messageBodyObj, "replace_value_one");
            String greenKey = findKeyByValue(keySet, messageBodyObj, "replace_value_two");
            String blueKey = findKeyByValue(keySet, messageBodyObj, "replace_value_three");
            if (TextUtils.isEmpty(redKey) || TextUtils.isEmpty(greenKey) || TextUtils.isEmpty(blueKey)) {
                continue;
            }
            for (ActionDeviceCmdEntity keyEntity : cmdList) {
                if (keyEntity == null) {
                    continue;
                }
                CmdEntity cmdEntity1 = keyEntity.getCommand();
                if (cmdEntity1 == null) {
                    continue;
                }
                String sid1 = "";
                if (cmdEntity1 != null && !TextUtils.isEmpty(cmdEntity1.getServiceId())) {
                    sid1 = cmdEntity1.getServiceId();
                }
                if (!TextUtils.equals(sid, sid1)) {
                    continue;
                }
                Set<String> keySet1 = getMessageBodyKeys(cmdEntity1);
                if (keySet1.isEmpty()) {
                    continue;
                }
                JSONObject messageBodyObj1 = cmdEntity1.getMessageBody();
                String[] colorsKeys =
                    new String[]{redKey, greenKey, blueKey, findKeyByValue(keySet, messageBodyObj, "replace_value_four")};
                String red = "";
                String green = "";
                String blue = "";
                String white = "";
                for (String k1 : keySet1) {
                    if (TextUtils.equals(colorsKeys[0], k1)) {
                        red = messageBodyObj1.getString(k1);
                    } else if (TextUtils.equals(colorsKeys[1], k1)) {
                        green = messageBodyObj1.getString(k1);
                    } else if (TextUtils.equals(colorsKeys[2], k1)) {
                        blue = messageBodyObj1.getString(k1);
                    } else {
                        if (TextUtils.isEmpty(colorsKeys[3])) {
                            continue;
                        }
                        if (TextUtils.equals(colorsKeys[3], k1)) {
                            white = messageBodyObj1.getString(k1);
                        }
                    }
                }
                // With all three values present, the list always gets four entries, the last
                // possibly empty; setColorResultValue reads the fourth only when the size is
                // exactly 4.
                List<String> colorValues;
                if (TextUtils.isEmpty(red) || TextUtils.isEmpty(green) || TextUtils.isEmpty(blue)) {
                    colorValues = new ArrayList<>(0);
                } else {
                    colorValues = new ArrayList<>(3);
                    colorValues.add(red);
                    colorValues.add(green);
                    colorValues.add(blue);
                    if (!TextUtils.isEmpty(red)) {
                        colorValues.add(white);
                    }
                }
                if (colorValues.isEmpty()) {
                    continue;
                }
                // A template with a "red" key counts as rgb, otherwise as hsb; setActionEntityList
                // maps these back to "red" and "hue" for the group lookup.
                String propertyValue = keySet.contains("red") ? "rgb" : "hsb";
                setItemEntity.setSelected(true);
                TransInfoEntity transInfoEntity = keyEntity.getTransInfo();
                setItemEntity.setLabel(transInfoEntity == null ? "" : transInfoEntity.getLabel());
                setItemEntity.setPropertyValue(propertyValue);
                if (mContext != null) {
                    setItemEntity.setSelectedValue(mContext.getString(R.string.IDS_smarthome_scene_text_color));
                }
                setItemEntity.setColorTemperature(Integer.MAX_VALUE);
                // Without transfer info, the color stays Integer.MAX_VALUE and the white value is
                // not set.
                Number color = Integer.MAX_VALUE;
                if (transInfoEntity != null) {
                    color = transInfoEntity.getColour();
                    setItemEntity.setWhiteValue(transInfoEntity.getWhite());
                }
                setItemEntity.setColor(color.intValue());
                setItemEntity.setCharacterValues(colorValues);
            }
        }
    }

    /**
     * Returns the first key, in key set order, whose value string equals value, or "" when none
     * does.
     */
    private static String findKeyByValue(@NonNull Set<String> keySet, @NonNull JSONObject messageBodyObj,
        @NonNull String value) {
        String key = "";
        for (String k : keySet) {
            String value1 = messageBodyObj.getString(k);
            if (TextUtils.equals(value1, value)) {
                key = k;
                break;
            }
        }
        return key;
    }

    /**
     * 标记父级的选择状态
     *
     * @param setItemEntityList 执行条目实体
     */
    private static void initParentItemsSelectedStatus(List<ActionDeviceSetItemEntity> setItemEntityList) {
        // Parents are items with no action type and the UI type "primary". A parent whose first
        // name equals the parent name of some selected item becomes selected and checked. Parents
        // are never deselected here, and the nested loop makes this quadratic in the list size.
        if (setItemEntityList == null || setItemEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "initParentSelectedStatus() ");
            return;
        }
        // 子条目选中时，同时选中并勾选其父条目
        for (ActionDeviceSetItemEntity parentSetItemEntity : setItemEntityList) {
            if (parentSetItemEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(parentSetItemEntity.getActionItemType())
                && TextUtils.equals("primary", parentSetItemEntity.getItemUiType())) {
                for (ActionDeviceSetItemEntity setItemEntity : setItemEntityList) {
                    if (setItemEntity == null) {
                        continue;
                    }
                    String parentName = setItemEntity.getParentItemName();
                    if (TextUtils.equals(parentSetItemEntity.getFirstItemName(), parentName)) {
                        if (setItemEntity.isSelected()) {
                            parentSetItemEntity.setSelected(true);
                            parentSetItemEntity.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads keys 1 and 2 of the item's property map, which set hasRgb and hasCct; the group loop
     * only requires one group with a command. The result is 1 for rgb only, 2 for cct only, 3 for
     * both, and -1 for neither or for no usable group.
     */
    private static int getColorDialogType(ActionDeviceSetItemEntity item) {
        List<GroupCmdEntity> groupCmdEntityList = item.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "showColorDiskDialog() is null or empty");
            return -1;
        }
        boolean hasRgb = false;
        boolean hasCct = false;

        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null) {
                continue;
            }
            if (groupCmdEntity.getCmdEntity() == null) {
                Logger.printLog(true, TAG, "showColorDiskDialog() cmdEntity is null");
                continue;
            }
            Map<Integer, String> charaMap = item.getPropertyMap();
            if (charaMap == null || charaMap.isEmpty()) {
                Logger.printLog(true, TAG, "showColorDiskDialog() charaMap is null or empty");
                continue;
            }
            if (charaMap.containsKey(2)) {
                hasCct = true;
            }
            if (charaMap.containsKey(1)) {
                hasRgb = true;
            }
        }
        // 1: 仅颜色，2: 仅色温，3: 颜色和色温
        if (hasCct && !hasRgb) {
            return 2;
        } else if (hasCct || !hasRgb) {
            if (hasCct && hasRgb) {
                return 3;
            }
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Changes only groups whose body contains the property value key. The body is serialized, each
     * parameter's "%" plus template is replaced, and the result is reparsed. A value that is not
     * an integer, or a type 0 parameter, is inserted as text. An integer value also replaces the
     * escaped quotes around the template.
     */
    private static void replaceByRichParameters(@NonNull ActionDeviceSetItemEntity itemEntity,
        @NonNull List<ParameterEntity> parameterEntities) {
        List<GroupCmdEntity> groupCmdEntityList = itemEntity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, "replaceByRich, groupCMDEntityList is empty");
            return;
        }
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            if (cmdEntity == null) {
                Logger.printLog(true, TAG, "replaceByRich, cmdEntity is null");
                continue;
            }
            JSONObject messageBodyObj = cmdEntity.getMessageBody();
            if (messageBodyObj == null || messageBodyObj.isEmpty()) {
                Logger.printLog(true, TAG, "replaceByRich, messageBodyObj is null or empty");
                continue;
            }
            if (!messageBodyObj.containsKey(itemEntity.getPropertyValue())) {
                Logger.printLog(true, TAG, "replaceByRich, charaSetValue enable");
                continue;
            }
            String messageBodyStr = JSON.toJSONString(messageBodyObj);
            for (ParameterEntity parameterEntity : parameterEntities) {
                if (parameterEntity == null || parameterEntity.getParameterValue() == null) {
                    continue;
                }
                int value = -1;
                try {
                    value = Integer.parseInt(parameterEntity.getParameterValue());
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "replaceByRich, number error");
                }
                // Example: a type 1 parameter with template "vol" and value "30" turns the escaped
                // \"%vol\" inside a nested JSON string into 30, leaving a number. With the value
                // "loud", only %vol is replaced and the quotes stay.
                if (value == -1 || parameterEntity.getParameterUiType() == 0) {
                    messageBodyStr = messageBodyStr.replace("%" + parameterEntity.getParameterTemplate(),
                        parameterEntity.getParameterValue());
                    continue;
                }
                // 替换值为数值类型时,消息体中该键值对包含在双引号之中，所以结果值也需要转义
                messageBodyStr =
                    messageBodyStr.replace("\\\"%" + parameterEntity.getParameterTemplate() + "\\\"",
                        parameterEntity.getParameterValue());
            }
            cmdEntity.setMessageBody(JsonUtil2.parseObject(messageBodyStr));
        }
    }

    /**
     * 设置回填值
     *
     * @param itemEntity 选中的执行设备
     * @param result 条目结果值
     */
    private void replaceActionResultPlaceholder(ActionDeviceSetItemEntity itemEntity, String result) {
        // Writes a single value, unquoted, into the "replace_value_one" placeholder of every group
        // command. For "sub" items of a device in product list A, or with one specific product id,
        // it also copies every key of the updated body into mJsonObject. It then sets mItemIndex
        // to 0 once, so loadActionItems gives the merged keys to the first generated action.
        if (itemEntity == null || TextUtils.isEmpty(result)) {
            return;
        }
        List<GroupCmdEntity> groupCmdEntityList = itemEntity.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            return;
        }
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null) {
                continue;
            }
            CmdEntity cmdEntity = groupCmdEntity.getCmdEntity();
            if (cmdEntity == null) {
                continue;
            }
            // Example: {"on":"replace_value_one"} with the result "1" becomes {"on":1}.
            String messageBody = JSON.toJSONString(cmdEntity.getMessageBody());
            if (TextUtils.isEmpty(messageBody)) {
                continue;
            }
            messageBody = Normalizer.normalize(messageBody, Normalizer.Form.NFKC);
            if (messageBody.contains("\"replace_value_one\"")) {
                Logger.printLog(true, TAG, "setResultValue() replace one");
                cmdEntity.setMessageBody(
                    JsonUtil2.parseObject(messageBody.replace("\"replace_value_one\"", result)));
            }
            if (mHiLinkDeviceEntity != null && mHiLinkDeviceEntity.getDeviceInfo() != null) {
                if (TextUtils.equals("sub", itemEntity.getItemUiType())
                    && (DeviceProductGroups.isInProductListA(mHiLinkDeviceEntity)
                    || TextUtils.equals("115J", mHiLinkDeviceEntity.getDeviceInfo().getProductId()))) {
                    JSONObject messageBodyObj = cmdEntity.getMessageBody();
                    if (messageBodyObj != null) {
                        Set<String> keySet = messageBodyObj.keySet();
                        for (String key : keySet) {
                            if (!TextUtils.isEmpty(key)) {
                                // Keys accumulate in mJsonObject across items and calls; a later
                                // item's value for the same key replaces an earlier one.
                                mJsonObject.put(key, messageBodyObj.get(key));
                            }
                        }
                        if (mItemIndex == -1) {
                            mItemIndex = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is prepared here; the state comes from handleIntent and setSearchKeyword.
     */
    @Override
    public void start() {
    }
}
