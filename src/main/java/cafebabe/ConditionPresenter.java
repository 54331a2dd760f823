/*
 * Drives the screen where a device condition for a scene rule is picked. handleIntent loads the
 * device, any condition being edited and the caller's lists. setFilterText builds the items, moves
 * those with a disallowed conflict type to a second list and shows both. A tap reaches
 * addDeviceSetItem, which builds resultCondition and then finishes at once, opens a value dialog,
 * or goes through a cloud device fetch. The value and face-selection callbacks all finish through
 * deliverConditionResultToView, which drops conflicting picks. Fields are shared with the listener
 * classes, so handleIntent must come first.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionConflictEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.constants.ServiceIdConstants;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.ChooseFaceDialog;
import com.huawei.smarthome.homecommon.ui.view.ConfigureFaceDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.bean.ExtendDataTransferEntity;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConditionPresenter implements ConditionDeviceSetContract.Presenter {
    static final String TAG = ConditionPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Package-private because the listener classes and inner callbacks read it directly;
     * RecordFaceCallback, ShowFaceChooserRunnable and the cancel listeners' reset use it without a
     * check, so it must be set when they run.
     */
    ConditionDeviceSetContract.View2 view;
    /**
     * Grows with every setFilterText call, because items are appended and never cleared; the face
     * callbacks search it for the first item whose path contains the chosen service id.
     */
    private List<ConditionDeviceSetItemEntity> deviceSetItems = new ArrayList<>(10);
    /**
     * Conditions the scene already holds, taken from the intent and handed to
     * ConditionItemBuilder.buildDeviceSetItems; it stays an empty list until handleIntent replaces
     * it.
     */
    private List<BaseConditionEntity> haveAddedConditions = new ArrayList<>(10);
    /**
     * Service ids tested with contains against an item's path, deciding whether a pick without a
     * second-level type needs the cloud device fetch instead of finishing at once.
     */
    List<String> faceServices = ServiceIdConstants.FACE_SERVICES;
    /**
     * Conflict types the caller still accepts; when this is null or empty, no item is moved to the
     * conflict list.
     */
    private List<String> conflictTypes;
    /**
     * Actions of the scene grouped per display entry; addDeviceSetItem flattens them to look for a
     * same-service clash with the picked item.
     */
    private List<ConditionActionDisplayEntity> actionDisplayList;
    /**
     * Set only when the intent carries an existing condition; its transparent label steers
     * findBestMatchIndex, and its value preselects the entry in the LIST_INT dialog.
     */
    private ConditionDeviceDataEntity conditionDeviceData;
    /**
     * Target device, taken from the encrypted extra or, failing that, from the local device table
     * by the edited condition's device id. deliverConditionResultToView and the conflict toast
     * read it directly, so any pick requires it to be set.
     */
    private HiLinkDeviceEntity hiLinkDevice;
    /**
     * Built fresh for each pick, before any dialog or cloud query, and completed later by
     * deliverConditionResultToView. Every face callback replaces it.
     */
    private ConditionDeviceDataEntity resultCondition;

    /**
     * Neither argument is checked here; later steps test view and mContext before most of their
     * uses.
     */
    public ConditionPresenter(ConditionDeviceSetContract.View2 conditionDeviceSetView, Context context) {
        view = conditionDeviceSetView;
        mContext = context;
    }

    @Override
    public final void start() {
        // do nothing
    }

    /**
     * Reads everything the screen needs from the intent, and a null intent leaves all state
     * unchanged. The list extras are taken only when they are List instances and are converted
     * element by element through ObjectConverter, so a missing list extra keeps the field's
     * previous value.
     */
    @Override
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        hiLinkDevice = IntentExtraParser.getDecryptedExtra(safeIntent, "key_transfer_hilink_device_entity", HiLinkDeviceEntity.class);
        // Fallback when no device entity was passed: conditionDeviceData is kept only if the extra
        // really is a ConditionDeviceDataEntity, and its device id is then looked up in the local
        // device table.
        if (hiLinkDevice == null) {
            Serializable serializable = safeIntent.getSerializableExtra("key_transfer_condition_device_data_entity");
            if (serializable != null && serializable instanceof ConditionDeviceDataEntity) {
                conditionDeviceData = (ConditionDeviceDataEntity) serializable;
                DeviceInfoEntity deviceInfoEntity = conditionDeviceData.getDeviceInfo();
                if (deviceInfoEntity != null) {
                    hiLinkDevice = SceneRuleUtils.deviceTableToEntity(DataBaseApi.getSingleDevice(deviceInfoEntity.getDeviceId()));
                }
            }
        }
        Serializable serializable1 = safeIntent.getSerializableExtra("key_transfer_can_add_condition_conflict_types");
        if (serializable1 instanceof List<?>) {
            conflictTypes = ObjectConverter.convertToList(serializable1, String.class);
        }
        ConditionDeviceSetContract.View2 conditionDeviceSetView2 = view;
        if (conditionDeviceSetView2 != null) {
            // The view is told the device even when it stayed null.
            conditionDeviceSetView2.setDevice(hiLinkDevice);
        }
        Serializable serializable2 = safeIntent.getSerializableExtra("key_transfer_actions_auxiliary_display_list");
        if (serializable2 instanceof List<?>) {
            actionDisplayList = ObjectConverter.convertToList(serializable2, ConditionActionDisplayEntity.class);
        }
        Serializable serializable3 = safeIntent.getSerializableExtra("key_transfer_scene_device_condition_have_added");
        if (serializable3 instanceof List<?>) {
            // This must happen before setFilterText, which hands the list to the item builder.
            haveAddedConditions = ObjectConverter.convertToList(serializable3, BaseConditionEntity.class);
        }
    }

    /**
     * Builds and shows the selectable conditions for the rule UI entity found under key. It
     * returns early, without touching the view, when that entity or the device is missing. The
     * first showConditionSet call uses the items as built, and loadExtendDataForItems may repeat
     * the call later from cloud callbacks.
     */
    @Override
    public final void setFilterText(String key) {
        RuleUiEntity deviceSceneInfoFromDatabase = SceneRuleManager.getInstance().getRuleUiEntity(key);
        if (deviceSceneInfoFromDatabase == null) {
            Logger.printLog(true, TAG, "getDeviceSceneInfoFromDatabase is null!");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = hiLinkDevice;
        if (hiLinkDeviceEntity == null) {
            return;
        }
        ConditionItemBuilder.getInstance();
        String deviceId = hiLinkDeviceEntity.getDeviceId();
        List<ConditionDeviceSetItemEntity> dataList;
        if (deviceSceneInfoFromDatabase == null) {
            Logger.printLog(true, ConditionItemBuilder.TAG, "ruleUIEntity is null");
            dataList = new ArrayList<>(10);
        } else {
            List<ConditionUiInfo> conditionUiInfoList = deviceSceneInfoFromDatabase.getConditionUiInfo();
            if (conditionUiInfoList != null && !conditionUiInfoList.isEmpty()) {
                // Items come only from the entity's condition UI info; a null or empty list yields
                // an empty item list, which the view still receives.
                dataList = ConditionItemBuilder.buildDeviceSetItems(conditionUiInfoList, deviceId, haveAddedConditions);
            } else {
                Logger.printLog(true, ConditionItemBuilder.TAG, "conditionUiInfoList is null or conditionUiInfoList is empty");
                dataList = new ArrayList<>(10);
            }
        }
        // The items are appended rather than replacing earlier content, so deviceSetItems also
        // keeps the items from previous calls.
        deviceSetItems.addAll(dataList);
        // For product ids on the camera-dedicated list, a hint dialog is shown and the face
        // conditions are collapsed into one generic face-detection entry.
        if (PluginApi.getCameraDedicatedList().contains(deviceSceneInfoFromDatabase.getProductId())) {
            hiLinkDevice.getDeviceName();
            hiLinkDevice.getProdId();
            final HiLinkDeviceEntity hiLinkDeviceEntity1 = hiLinkDevice;
            if (!(view == null || mContext == null)) {
                CustomDialog.Builder style = new CustomDialog.Builder(view.getActivity());
                style.mMessage = mContext.getString(R.string.ifttt_camera_ai_setting_tips);
                style.mStyle = CustomDialog.Style.NORMAL;
                style.mIsCancelable = true;
                // The positive button only closes the dialog; the negative button hands the device
                // to CameraSettingClickListener, which opens the plugin's AI-control page.
                CustomDialog.Builder buildPositiveBuilder = style.setPositiveButton(R.string.user_permission_know, new DismissClickListener(this))
                        .setNegativeButton(R.string.IDS_plugin_onekey_diagnose_to_set_up, new CameraSettingClickListener(this, hiLinkDeviceEntity1));
                (TextUtils.equals("", "choose") ? buildPositiveBuilder.createItemChooser() : buildPositiveBuilder.create()).show();
            }
            // dataList2 is whatever filterNonFaceConditions returns; the insertion index below is
            // taken from deviceSetItems, not from dataList2.
            List<ConditionDeviceSetItemEntity> dataList2 = RuleDisplayUtils.filterNonFaceConditions(dataList);
            // Example on a first call with items [A, F1, F2, B], where F1 is the first
            // face-service item: the loop stops at index 1 and the face-detection entry is
            // inserted at index 1 of dataList2. If no item is a face-service item, nothing is
            // inserted.
            int size = deviceSetItems.size();
            int i = 0;
            // Insert a single face-detection entry at the position of the first face service condition
            while (true) {
                if (i >= size) {
                    break;
                } else if (RuleDisplayUtils.isFaceServiceCondition(deviceSetItems.get(i))) {
                    ConditionDeviceSetItemEntity conditionDeviceSetItemEntity = new ConditionDeviceSetItemEntity();
                    conditionDeviceSetItemEntity.setFirstItemName(mContext.getResources().getString(R.string.configure_detect_face));
                    // The entry gets a new ConditionConflictEntity instead of null, because
                    // isPickBlockedByConflict reads the conflict entity without a check.
                    conditionDeviceSetItemEntity.setConflictType("DEVICE_EVENT");
                    conditionDeviceSetItemEntity.setValue("1");
                    conditionDeviceSetItemEntity.setPath("strangerFace/matched");
                    ConditionConflictEntity conditionConflictEntity = new ConditionConflictEntity();
                    conditionDeviceSetItemEntity.setConflictEntity(conditionConflictEntity);
                    if (dataList2 != null) {
                        dataList2.add(i, conditionDeviceSetItemEntity);
                    }
                    break;
                } else {
                    i++;
                }
            }
            // dataList is refilled in place because the steps below keep using this same list
            // object.
            if (!dataList.isEmpty()) {
                dataList.clear();
            }
            if (dataList2 != null) {
                dataList.addAll(dataList2);
            }
        }
        List<ConditionDeviceSetItemEntity> arrayList = new ArrayList<>(10);
        // Splits dataList in place: items whose conflict type is not accepted end up in arrayList.
        moveConflictConditions(dataList, arrayList);
        // Computed after the split, so the index refers to the remaining allowed items.
        int findBestMatchIndex = findBestMatchIndex(dataList);
        ConditionDeviceSetContract.View2 conditionDeviceSetView2 = view;
        if (conditionDeviceSetView2 != null) {
            conditionDeviceSetView2.showConditionSet(dataList, arrayList, findBestMatchIndex);
        }
        // Starts asynchronous cloud queries for LIST_ENUM_EXTEND items; their callbacks fill those
        // items and show both lists again.
        loadExtendDataForItems(dataList, arrayList, hiLinkDevice.getDeviceId());
    }

    /**
     * Linear search that returns the first position of value, or -1; for example 30 in [20, 25,
     * 30] gives 2, while 31 gives -1.
     */
    private static int indexOfValue(int value, Integer[] values) {
        for (int index = 0; index < values.length; index++) {
            if (value == values[index]) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Moves items whose conflict type is not in conflictTypes from dataList to conflictList,
     * keeping their order, and drops null items outright. Example: with conflictTypes
     * [DEVICE_EVENT], an item with an empty conflict type is checked as "" and is moved. Nothing
     * moves when conflictTypes is null or empty.
     */
    private void moveConflictConditions(List<ConditionDeviceSetItemEntity> dataList, List<ConditionDeviceSetItemEntity> conflictList) {
        if (dataList == null || dataList.isEmpty()) {
            Logger.printLog(true, TAG, " filterConflictCondition() dataList == null! ");
            return;
        }
        List<String> types = conflictTypes;
        if (types == null || types.isEmpty()) {
            Logger.printLog(true, TAG, " filterConflictCondition() mCanAddConditionConflictTypes.isEmpty()! ");
        } else if (conflictTypes.size() != 5) {
            Iterator<ConditionDeviceSetItemEntity> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                ConditionDeviceSetItemEntity item = iterator.next();
                // Null items are removed without being added to conflictList.
                if (item == null) {
                    iterator.remove();
                } else {
                    String conflictType = item.getConflictType();
                    if (TextUtils.isEmpty(conflictType)) {
                        conflictType = "";
                    }
                    if (!conflictTypes.contains(conflictType)) {
                        iterator.remove();
                        conflictList.add(item);
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the item whose trimmed first-item name is the longest substring of the
     * edited condition's label. It returns -1 when there is no edited condition, no transparent
     * info, no label or no match. Example: the label "Temperature above 30" with the names
     * "Temperature" and "Temperature above" picks the second, because 17 characters beat 11.
     */
    private int findBestMatchIndex(List<ConditionDeviceSetItemEntity> list) {
        TransInfoEntity transInfoEntity;
        ConditionDeviceDataEntity conditionDeviceDataEntity = conditionDeviceData;
        if (!(conditionDeviceDataEntity == null || list == null || (transInfoEntity = conditionDeviceDataEntity.getTransparentInfo()) == null)) {
            String label = transInfoEntity.getLabel();
            if (label == null) {
                return -1;
            }
            int size = list.size();
            int bestIndex = -1;
            int bestLength = 0;
            for (int index = 0; index < size; index++) {
                String trim = list.get(index).getFirstItemName().trim();
                if (label.contains(trim)) {
                    int length = trim.length();
                    // Only a strictly longer match wins, so when lengths are equal the earlier
                    // item is kept.
                    if (length > bestLength) {
                        bestIndex = index;
                        bestLength = length;
                    }
                }
            }
            return bestIndex;
        }
        return -1;
    }

    /**
     * For each LIST_ENUM_EXTEND item whose first second-item name splits into two slash paths of
     * three segments each, it queries cloud data for the device. The data type is the first path's
     * leading segment, and both paths must share the same middle segment. On success, the JSON
     * array under the type key becomes the item's choices: names are read from the first path's
     * last segment and values from the second path's last segment. The item then turns into
     * LIST_ENUM.
     */
    private void loadExtendDataForItems(final List<ConditionDeviceSetItemEntity> dataList, final List<ConditionDeviceSetItemEntity> conflictList, String deviceId) {
        if (dataList != null && !dataList.isEmpty()) {
            for (final ConditionDeviceSetItemEntity conditionDeviceSetItemEntity : dataList) {
                final String extendPart = getExtendPart(conditionDeviceSetItemEntity, 0);
                final String extendPart2 = getExtendPart(conditionDeviceSetItemEntity, 1);
                if (!TextUtils.isEmpty(extendPart)) {
                    if (!TextUtils.isEmpty(extendPart2)) {
                        final String[] nameParts = extendPart.split("/");
                        final String[] valueParts = extendPart2.split("/");
                        // Both parts need exactly three segments and the same middle segment; only
                        // the first part's leading segment is used, as the data type.
                        if (nameParts.length == 3 && valueParts.length == 3) {
                            if (TextUtils.equals(nameParts[1], valueParts[1])) {
                                final String dataType = nameParts[0];
                                // Callbacks arrive independently, one per matching item; each one
                                // changes its shared item and calls the view from inside the
                                // callback.
                                DeviceFacade.getInstance().queryCloudData(deviceId, dataType, new ResultCallback20() {
                                    @Override
                                    public final void onResult(int errorCode, String message, @Nullable Object result) {
                                        // A non-zero error code, or a result of any other type,
                                        // leaves the item unchanged.
                                        if (errorCode == 0 && (result instanceof ExtendDataEntity)) {
                                            String namePropertyName = nameParts[2];
                                            String valuePropertyName = valueParts[2];
                                            ExtendDataEntity extendDataEntity = (ExtendDataEntity) result;
                                            ExtendDataTransferEntity extendDataTransferEntity = new ExtendDataTransferEntity();
                                            extendDataTransferEntity.setExtendDataEntity(extendDataEntity);
                                            extendDataTransferEntity.setNameProperty(namePropertyName);
                                            extendDataTransferEntity.setValueProperty(valuePropertyName);
                                            extendDataTransferEntity.setType(dataType);
                                            String type = extendDataTransferEntity.getType();
                                            ExtendDataEntity extendDataEntity2 = extendDataTransferEntity.getExtendDataEntity();
                                            if (!(extendDataEntity2 == null || extendDataEntity2.getData() == null)) {
                                                JSONObject parseObject = JsonUtil2.parseObject(extendDataEntity2.getData());
                                                if (parseObject != null) {
                                                    // The array is looked up under the data type name; a
                                                    // missing or empty array leaves the item as it was.
                                                    JSONArray jsonArray = parseObject.getJSONArray(type);
                                                    if (!(jsonArray == null || jsonArray.isEmpty())) {
                                                        String[] names = new String[jsonArray.size()];
                                                        Integer[] values = new Integer[jsonArray.size()];
                                                        String nameProperty = extendDataTransferEntity.getNameProperty();
                                                        String valueProperty = extendDataTransferEntity.getValueProperty();
                                                        // Both arrays are sized to the JSON array; an entry
                                                        // that is not an object, or that lacks the name
                                                        // property, leaves null slots at its index.
                                                        for (int index = 0; index < jsonArray.size(); index++) {
                                                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                                                            if (jsonObject != null) {
                                                                String string = jsonObject.getString(nameProperty);
                                                                // fastjson's getIntValue yields 0 when the value
                                                                // property is absent.
                                                                int intValue = jsonObject.getIntValue(valueProperty);
                                                                if (string != null) {
                                                                    names[index] = string;
                                                                    values[index] = Integer.valueOf(intValue);
                                                                }
                                                            }
                                                        }
                                                        conditionDeviceSetItemEntity.setSecondItemNames(names);
                                                        conditionDeviceSetItemEntity.setSecondItemValues(values);
                                                        // From here on the item is a plain LIST_ENUM, so
                                                        // getExtendPart returns an empty string for it and a
                                                        // tap opens the list dialog.
                                                        conditionDeviceSetItemEntity.setSecondItemType("LIST_ENUM");
                                                        // Each successful callback recomputes the best index
                                                        // and shows both lists again.
                                                        int findBestMatchIndex = findBestMatchIndex(dataList);
                                                        if (view != null) {
                                                            view.showConditionSet(dataList, conflictList, findBestMatchIndex);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns part 0 or part 1 of a LIST_ENUM_EXTEND item's first second-item name with its braces
     * removed, and "" for any other item. Example: "{a/b/c}+{d/b/e}" with index 1 gives "d/b/e". A
     * name that does not split into exactly two parts gives "" for both indexes.
     */
    private static String getExtendPart(ConditionDeviceSetItemEntity conditionDeviceSetItemEntity, int index) {
        if (conditionDeviceSetItemEntity == null) {
            return "";
        }
        if (!TextUtils.equals(conditionDeviceSetItemEntity.getSecondItemType(), "LIST_ENUM_EXTEND")) {
            return "";
        }
        String[] secondItemNames = conditionDeviceSetItemEntity.getSecondItemNames();
        if (secondItemNames == null || secondItemNames.length == 0) {
            return "";
        }
        String firstName = secondItemNames[0];
        if (TextUtils.isEmpty(firstName)) {
            return "";
        }
        // The plus sign is escaped because split takes a regular expression.
        String[] split = firstName.split("\\+");
        if (split.length != 2 || index >= split.length) {
            return "";
        }
        return split[index].replace("{", "").replace("}", "");
    }

    /**
     * Decides whether a pick must be refused, and shows a centred toast when it is. Empty conflict
     * text or a missing context accept the pick, and the conflict entity must be non-null. The
     * kinds behave as follows: CONFLICT_INDEED_CONDITIONS_ATTRIBUTES always blocks; the _INT kind
     * blocks only outside the open range from intMin to intMax; the _EQUALS kind always blocks;
     * any other text accepts.
     */
    private boolean isPickBlockedByConflict(String value, String label, ConditionConflictEntity conditionConflictEntity) {
        Logger.printLog(true, TAG, "isFinish() value = ", value, ", label = ", label, ", conflictEntity = ", conditionConflictEntity);
        String conflict = conditionConflictEntity.getConflict();
        if (TextUtils.isEmpty(conflict)) {
            return false;
        }
        boolean isDuplicate = false;
        boolean isConflict = true;
        if (mContext == null) {
            return false;
        }
        int parseIntOrMin = SceneRuleHelper2.parseIntOrMin(value);
        if (!TextUtils.equals(conflict, "CONFLICT_INDEED_CONDITIONS_ATTRIBUTES")) {
            if (TextUtils.equals(conflict, "CONFLICT_UNDETERMINED_CONDITIONS_ATTRIBUTES_INT")) {
                // Example: with intMin 10 and intMax 20, the value 15 is accepted, while 10 and 20
                // are blocked, because both bounds count as conflicting.
                if (!(parseIntOrMin <= conditionConflictEntity.getIntMin() || parseIntOrMin >= conditionConflictEntity.getIntMax())) {
                    isConflict = false;
                }
            } else if (TextUtils.equals(conflict, "CONFLICT_INDEED_CONDITIONS_ATTRIBUTES_EQUALS")) {
                // When the value differs, isConflict stays true, so this kind still blocks, only
                // with the general conflict message instead of the duplicate one.
                if (parseIntOrMin == conditionConflictEntity.getCurrentValue()) {
                    isDuplicate = true;
                }
            } else {
                Logger.printLog(true, TAG, " conflict == null ");
                isConflict = false;
            }
        }
        if (!isConflict) {
            return false;
        }
        String string = !isDuplicate ? mContext.getString(R.string.IDS_smarthome_scene_conditions_conflict_tips) : mContext.getString(R.string.IDS_smarthome_scene_conditions_duplicate_tips);
        String deviceName = hiLinkDevice.getDeviceName();
        String conflictItem = conditionConflictEntity.getConflictItem();
        // The conflict message is formatted with device name, label and conflicting item; the
        // duplicate message is formatted with device name and label only.
        ToastUtil.showCenteredToast(mContext, !isDuplicate ? String.format(Locale.ROOT, string, deviceName, label, conflictItem) : String.format(Locale.ROOT, string, deviceName, label));
        return true;
    }

    /**
     * Starts the flow for a tapped item. It first stops, without a message from this method, a
     * pick that clashes with a device-command action on the same device in the scene. Otherwise it
     * builds resultCondition from the item and the device, then branches on the second-item type.
     * No type finishes directly or through the cloud device fetch for face paths; LIST_ENUM and
     * LIST_INT open value dialogs; any other type only logs.
     */
    @Override
    public final void addDeviceSetItem(ConditionDeviceSetItemEntity conditionDeviceSetItemEntity) {
        boolean hasSameSidConflict;
        if (conditionDeviceSetItemEntity == null) {
            return;
        }
        final String secondItemType = conditionDeviceSetItemEntity.getSecondItemType();
        List<ConditionActionDisplayEntity> list = actionDisplayList;
        if (list == null || conditionDeviceSetItemEntity == null) {
            hasSameSidConflict = false;
        } else {
            // The actions of every display entry are merged into one list; entries with null or
            // empty action lists add nothing.
            ArrayList actionList = new ArrayList(0);
            for (ConditionActionDisplayEntity conditionActionDisplayEntity : list) {
                if (!(conditionActionDisplayEntity == null || conditionActionDisplayEntity.getActionEntityList() == null || conditionActionDisplayEntity.getActionEntityList().isEmpty())) {
                    actionList.addAll(conditionActionDisplayEntity.getActionEntityList());
                }
            }
            Iterator iterator = actionList.iterator();
            hasSameSidConflict = false;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                BaseActionEntity baseActionEntity = (BaseActionEntity) iterator.next();
                if (baseActionEntity != null) {
                    // Only DEVICE_CMD actions typed ActionDeviceCmdEntity are checked, and only
                    // when their device is found in the local table, equals the current device and
                    // has a command body; the first clash reported by checkSameSidConflict stops
                    // the scan.
                    if (TextUtils.equals(baseActionEntity.getType(), "DEVICE_CMD")) {
                        if (baseActionEntity instanceof ActionDeviceCmdEntity) {
                            ActionDeviceCmdEntity actionDeviceCmdEntity = (ActionDeviceCmdEntity) baseActionEntity;
                            HiLinkDeviceEntity deviceTableToEntity = SceneRuleUtils.deviceTableToEntity(DataBaseApi.getSingleDevice(actionDeviceCmdEntity.getDeviceId()));
                            if (deviceTableToEntity != null) {
                                HiLinkDeviceEntity hiLinkDeviceEntity = hiLinkDevice;
                                if (hiLinkDeviceEntity != null && TextUtils.equals(deviceTableToEntity.getDeviceId(), hiLinkDeviceEntity.getDeviceId())) {
                                    CmdEntity command = actionDeviceCmdEntity.getCommand();
                                    if (!(command == null || command.getMessageBody() == null || !SceneRuleHelper2.checkSameSidConflict(hiLinkDevice, command, conditionDeviceSetItemEntity.getPath(), conditionDeviceSetItemEntity.getFirstItemName(), actionDeviceCmdEntity.getLabel()))) {
                                        hasSameSidConflict = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (hasSameSidConflict) {
            return;
        }
        ConditionDeviceDataEntity conditionDeviceDataEntity = new ConditionDeviceDataEntity();
        conditionDeviceDataEntity.setType("DEVICE_DATA");
        if (conditionDeviceSetItemEntity != null) {
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setPath(conditionDeviceSetItemEntity.getPath());
            HiLinkDeviceEntity hiLinkDeviceEntity2 = hiLinkDevice;
            if (hiLinkDeviceEntity2 != null) {
                deviceInfoEntity.setDeviceId(hiLinkDeviceEntity2.getDeviceId());
                com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfo = hiLinkDevice.getDeviceInfo();
                if (deviceInfo != null) {
                    deviceInfoEntity.setDeviceType(deviceInfo.getDeviceType());
                }
            }
            conditionDeviceDataEntity.setDeviceInfo(deviceInfoEntity);
            String operator = conditionDeviceSetItemEntity.getOperator();
            // An empty operator defaults to "=".
            conditionDeviceDataEntity.setOperator(TextUtils.isEmpty(operator) ? "=" : operator);
            if (conditionDeviceSetItemEntity.getStrategy() != null) {
                conditionDeviceDataEntity.setStrategy(conditionDeviceSetItemEntity.getStrategy());
            }
            conditionDeviceDataEntity.setDuration(conditionDeviceSetItemEntity.getDuration());
        }
        // Must be set before any branch below, because deliverConditionResultToView and the dialog
        // callbacks complete this object.
        resultCondition = conditionDeviceDataEntity;
        // Items without a second-level type already carry their value and need no dialog.
        if (TextUtils.isEmpty(secondItemType)) {
            String path = conditionDeviceSetItemEntity.getPath();
            Logger.printLog(true, TAG, "Condition Path == ", path);
            // An empty path ends the tap here, with neither a result nor a dialog.
            if (!TextUtils.isEmpty(path)) {
                Iterator<String> serviceIterator = faceServices.iterator();
                while (true) {
                    if (!serviceIterator.hasNext()) {
                        // Reached only after every face service was tested and none of them occurs
                        // in the path.
                        deliverConditionResultToView(conditionDeviceSetItemEntity.getValue(), conditionDeviceSetItemEntity.getFirstItemName(), conditionDeviceSetItemEntity.getConflictType(), conditionDeviceSetItemEntity.getConflictEntity());
                        break;
                    }
                    String faceService = serviceIterator.next();
                    // A path containing any face service id leads to a cloud fetch of this device
                    // in the current home; DeviceInfoCallback3 receives the presenter to continue
                    // from there.
                    if (path != null && path.contains(faceService)) {
                        String deviceId = hiLinkDevice.getDeviceId();
                        String currentHomeId = DataBaseApi.getCurrentHomeId();
                        Logger.printLog(true, TAG, "getDeviceInfoForCloud");
                        CommControl.getInstance().getSingleDevice(false, currentHomeId, deviceId, new DeviceInfoCallback3(this), 3);
                        break;
                    }
                }
            }
        } else if (conditionDeviceSetItemEntity != null) {
            String secondItemType2 = conditionDeviceSetItemEntity.getSecondItemType();
            if (TextUtils.equals(secondItemType2, "LIST_ENUM")) {
                if (view != null) {
                    // The dialog opens with entry 0 preselected; the chosen entry goes to
                    // ListEnumSelectCallback, and a cancel resets the view.
                    ListDialogConfig listDialogConfig = new ListDialogConfig(conditionDeviceSetItemEntity.getFirstItemName(), conditionDeviceSetItemEntity.getSecondItemNames(), conditionDeviceSetItemEntity.getSecondItemValues(), 0);
                    listDialogConfig.mWarning = "";
                    listDialogConfig.mCancelListener = new ListEnumCancelListener(this);
                    listDialogConfig.mResultListener = new ListEnumSelectCallback(this, conditionDeviceSetItemEntity);
                    DialogHelper2.showListEnumDialogFragment(view.getActivity(), listDialogConfig, false);
                }
            } else if (TextUtils.equals(secondItemType2, "LIST_INT")) {
                if (view != null) {
                    int selectedIndex = -1;
                    Integer[] secondItemValues = conditionDeviceSetItemEntity.getSecondItemValues();
                    // When a condition is being edited, its stored value is converted with
                    // divideByRatio and the item's second-item ratio, then looked up among the
                    // choices; a non-numeric value leaves the selection at -1.
                    if (conditionDeviceData != null) {
                        String value = conditionDeviceData.getValue();
                        float secondItemRatio = conditionDeviceSetItemEntity.getSecondItemRatio();
                        try {
                            selectedIndex = indexOfValue(Integer.parseInt(SceneRuleUtils.divideByRatio(Integer.valueOf(Integer.parseInt(value)), Float.valueOf(secondItemRatio))), secondItemValues);
                        } catch (NumberFormatException e) {
                            Logger.printLog(true, TAG, " startListIntDialog() numberFormatException.");
                        }
                    } else {
                        HiLinkDeviceEntity hiLinkDeviceEntity3 = hiLinkDevice;
                        if (hiLinkDeviceEntity3 == null) {
                            // A missing device ends the tap without a dialog.
                            return;
                        }
                        // For product id "101N" with no edited condition, a default is preselected
                        // by matching the item name against resource strings: high temperature 30,
                        // low temperature 26, high humidity 70, low humidity 30, high PM2.5 75,
                        // low PM2.5 35. Unmatched names keep -100, which selects nothing unless
                        // -100 is one of the choices.
                        if (!(hiLinkDeviceEntity3.getDeviceInfo() == null || !TextUtils.equals(hiLinkDevice.getDeviceInfo().getProductId(), "101N"))) {
                            String firstItemName = conditionDeviceSetItemEntity.getFirstItemName();
                            int defaultValue = -100;
                            if (!(firstItemName == null || mContext == null)) {
                                if (!TextUtils.equals(firstItemName, mContext.getResources().getString(R.string.scenemgr_ui_high_temperture_str))) {
                                    if (TextUtils.equals(firstItemName, mContext.getResources().getString(R.string.scenemgr_ui_low_temperture_str))) {
                                        defaultValue = 26;
                                    } else if (TextUtils.equals(firstItemName, mContext.getResources().getString(R.string.scenemgr_ui_high_humidity_str))) {
                                        defaultValue = 70;
                                    } else if (TextUtils.equals(firstItemName, mContext.getResources().getString(R.string.scenemgr_ui_low_humidity_str))) {
                                        defaultValue = 30;
                                    } else if (TextUtils.equals(firstItemName, mContext.getResources().getString(R.string.scenemgr_ui_high_pm25_str))) {
                                        defaultValue = 75;
                                    } else if (TextUtils.equals(firstItemName, mContext.getResources().getString(R.string.scenemgr_ui_low_pm25_str))) {
                                        defaultValue = 35;
                                    } else {
                                        Logger.printLog(true, TAG, "environment == null! ");
                                    }
                                } else {
                                    defaultValue = 30;
                                }
                            }
                            selectedIndex = indexOfValue(defaultValue, secondItemValues);
                        }
                    }
                    // A confirmed choice finishes through ListEnumResultCallback, which applies
                    // the item's ratios; a cancel resets the view.
                    ToastDialogHelper.showConditionDeviceSetDialog(view.getActivity(), conditionDeviceSetItemEntity, selectedIndex, new ListEnumResultCallback(this, conditionDeviceSetItemEntity), new ListIntCancelListener(this));
                }
            } else {
                Logger.printLog(true, TAG, " startNextByParam() Exception - unrecognized type: actItemType = ", secondItemType2);
                // For product id "113L" an extra bottom toast is shown; other products get only
                // the log line.
                if (!(hiLinkDevice.getDeviceInfo() == null || view == null || !TextUtils.equals(hiLinkDevice.getDeviceInfo().getProductId(), "113L"))) {
                    ToastUtil.showBottomToastById(R.string.ifttt_smart_lock_no_user);
                }
            }
        }
    }

    /**
     * Listener for the stranger option of the configure-face dialog. It maps the chosen service to
     * the first item in deviceSetItems whose path contains that service id, and rebuilds
     * resultCondition from that item. It then finishes with a label made of a tip string plus the
     * face name, when the service data holds a string faceName; otherwise the label is null. If no
     * item matches, no result is produced.
     */
    final class StrangerFaceCallback implements ConfigureFaceDialog.StrangerListener {
        private StrangerFaceCallback() {
        }

        /**
         * The byte argument only selects this constructor and is otherwise ignored.
         */
        StrangerFaceCallback(byte b) {
            this();
        }

        @Override
        public final void onStrangeFaceSelected(ServiceEntity serviceEntity) {
            Object[] logParts = {"Stranger face detected"};
            Logger.writeLog(ConditionPresenter.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(ConditionPresenter.TAG, logParts);
            if (serviceEntity != null) {
                String faceLabel = null;
                if (ConditionPresenter.this.view == null) {
                    Logger.printLog(true, ConditionPresenter.TAG, "the mView is null");
                    return;
                }
                String serviceId = serviceEntity.getServiceId();
                Iterator<ConditionDeviceSetItemEntity> iterator = ConditionPresenter.this.deviceSetItems.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ConditionDeviceSetItemEntity item = iterator.next();
                        String path = item.getPath();
                        if (path != null && path.contains(serviceId)) {
                            String path2 = item.getPath();
                            ConditionDeviceDataEntity conditionDeviceDataEntity = new ConditionDeviceDataEntity();
                            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                            deviceInfoEntity.setPath(path2);
                            conditionDeviceDataEntity.setType("DEVICE_DATA");
                            HiLinkDeviceEntity hiLinkDeviceEntity = ConditionPresenter.this.hiLinkDevice;
                            if (hiLinkDeviceEntity != null) {
                                deviceInfoEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                                com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfo = ConditionPresenter.this.hiLinkDevice.getDeviceInfo();
                                if (deviceInfo != null) {
                                    deviceInfoEntity.setDeviceType(deviceInfo.getDeviceType());
                                }
                            }
                            conditionDeviceDataEntity.setDeviceInfo(deviceInfoEntity);
                            // Replaces any condition that addDeviceSetItem built earlier, so the
                            // matched item's path, operator, strategy and duration are the ones
                            // delivered.
                            ConditionPresenter.this.resultCondition = conditionDeviceDataEntity;
                            String operator = item.getOperator();
                            if (TextUtils.isEmpty(operator)) {
                                operator = "=";
                            }
                            ConditionPresenter.this.resultCondition.setOperator(operator);
                            if (item.getStrategy() != null) {
                                ConditionPresenter.this.resultCondition.setStrategy(item.getStrategy());
                            }
                            ConditionPresenter.this.resultCondition.setDuration(item.getDuration());
                            Map<String, Object> dataMap = serviceEntity.getDataMap();
                            if (!(TextUtils.isEmpty("faceName") || dataMap == null)) {
                                Object faceName = dataMap.get("faceName");
                                if (faceName instanceof String) {
                                    String string = ConditionPresenter.this.mContext.getResources().getString(R.string.ifttt_doorbell_condition_tip);
                                    faceLabel = new StringBuilder(string).append((String) faceName).toString();
                                }
                            }
                            ConditionPresenter.this.deliverConditionResultToView(item.getValue(), faceLabel, item.getConflictType(), item.getConflictEntity());
                            return;
                        }
                    } else {
                        // The list is exhausted without a matching path, so the selection produces
                        // no result.
                        return;
                    }
                }
            } else {
                Logger.printLog(true, ConditionPresenter.TAG, "the entity is null");
            }
        }
    }

    /**
     * Completes resultCondition with the value and transparent info (label, conflict type, product
     * id), then hands it to the view unless isPickBlockedByConflict blocks it. The caller must already have
     * built resultCondition.
     */
    final void deliverConditionResultToView(String value, String label, String conflictType, ConditionConflictEntity conditionConflictEntity) {
        // A blocked pick leaves resultCondition without value or transparent info, and the view is
        // not notified.
        if (isPickBlockedByConflict(value, label, conditionConflictEntity)) {
            Logger.printLog(true, TAG, "resultToPreActivity() isFinish = true");
            return;
        }
        resultCondition.setValue(value);
        TransInfoEntity transInfoEntity = new TransInfoEntity();
        transInfoEntity.setLabel(label);
        transInfoEntity.setConflictType(conflictType);
        // The device must be set here; its product id goes into the transparent info next to the
        // label and conflict type.
        transInfoEntity.setProductId(hiLinkDevice.getProdId());
        resultCondition.setTransparentInfo(transInfoEntity);
        ConditionDeviceSetContract.View2 conditionDeviceSetView2 = view;
        if (conditionDeviceSetView2 != null) {
            conditionDeviceSetView2.setConditionData(resultCondition);
        }
    }

    /**
     * Listener for picking a recorded face in the choose-face dialog. It resolves the service to
     * an item and finishes the same way as StrangerFaceCallback, but returns silently when the
     * entity or the view is null.
     */
    final class ChooseFaceCallback implements ChooseFaceDialog.SelectListener {
        private ChooseFaceCallback() {
        }

        ChooseFaceCallback(byte b) {
            this();
        }

        @Override
        public final void onSelect(ServiceEntity serviceEntity) {
            String faceLabel = null;
            if (!(serviceEntity == null || ConditionPresenter.this.view == null)) {
                Logger.printLog(true, ConditionPresenter.TAG, "the click serviceId is ", serviceEntity.getServiceId());
                String serviceId = serviceEntity.getServiceId();
                Iterator<ConditionDeviceSetItemEntity> iterator = ConditionPresenter.this.deviceSetItems.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ConditionDeviceSetItemEntity item = iterator.next();
                        String path = item.getPath();
                        if (path != null && path.contains(serviceId)) {
                            String path2 = item.getPath();
                            ConditionDeviceDataEntity conditionDeviceDataEntity = new ConditionDeviceDataEntity();
                            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                            deviceInfoEntity.setPath(path2);
                            conditionDeviceDataEntity.setType("DEVICE_DATA");
                            HiLinkDeviceEntity hiLinkDeviceEntity = ConditionPresenter.this.hiLinkDevice;
                            if (hiLinkDeviceEntity != null) {
                                deviceInfoEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                                com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfo = ConditionPresenter.this.hiLinkDevice.getDeviceInfo();
                                if (deviceInfo != null) {
                                    deviceInfoEntity.setDeviceType(deviceInfo.getDeviceType());
                                }
                            }
                            conditionDeviceDataEntity.setDeviceInfo(deviceInfoEntity);
                            ConditionPresenter.this.resultCondition = conditionDeviceDataEntity;
                            String operator = item.getOperator();
                            if (TextUtils.isEmpty(operator)) {
                                operator = "=";
                            }
                            ConditionPresenter.this.resultCondition.setOperator(operator);
                            if (item.getStrategy() != null) {
                                ConditionPresenter.this.resultCondition.setStrategy(item.getStrategy());
                            }
                            ConditionPresenter.this.resultCondition.setDuration(item.getDuration());
                            Map<String, Object> dataMap = serviceEntity.getDataMap();
                            if (!(TextUtils.isEmpty("faceName") || dataMap == null)) {
                                Object faceName = dataMap.get("faceName");
                                if (faceName instanceof String) {
                                    String string = ConditionPresenter.this.mContext.getResources().getString(R.string.ifttt_doorbell_condition_tip);
                                    faceLabel = new StringBuilder(string).append((String) faceName).toString();
                                }
                            }
                            ConditionPresenter.this.deliverConditionResultToView(item.getValue(), faceLabel, item.getConflictType(), item.getConflictEntity());
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Listener for the record button of the configure-face dialog; it holds the device whose
     * plugin opens on its add-face page.
     */
    final class RecordFaceCallback implements ConfigureFaceDialog.RecordListener {
        HiLinkDeviceEntity mDeviceEntity;

        RecordFaceCallback(HiLinkDeviceEntity hiLinkDeviceEntity) {
            this.mDeviceEntity = hiLinkDeviceEntity;
        }

        @Override
        public final void onRecordClick() {
            Object[] logParts = {"The user clicks to record the face."};
            Logger.writeLog(ConditionPresenter.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(ConditionPresenter.TAG, logParts);
            // The work is posted to the UI thread of the view's activity, so the view must still
            // be set when the button is tapped.
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (RecordFaceCallback.this.mDeviceEntity == null) {
                        Logger.printLog(true, ConditionPresenter.TAG, "the deviceEntity is null");
                        return;
                    }
                    HiLinkDeviceEntity hiLinkDeviceEntity = RecordFaceCallback.this.mDeviceEntity;
                    PushPluginEntity pushPluginEntity = new PushPluginEntity();
                    pushPluginEntity.setStartPluginSubPage("add_face");
                    if (hiLinkDeviceEntity != null) {
                        try {
                            // When no installed record exists for the product, the main activity
                            // is started on page 0 first; initPlugin is still attempted
                            // afterwards.
                            if (new PluginInfoTableManager().getInstalledInfo(hiLinkDeviceEntity.getProdId()) == null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pageNo", 0);
                                ActivityStackManager.getInstance().startSingleTaskActivity(ConditionPresenter.this.view.getActivity(), "com.huawei.smarthome.activity.MainActivity", bundle);
                            }
                            Class<?> cls = Class.forName("com.huawei.app.devicecontrol.utils.PluginUtil");
                            cls.getDeclaredMethod("initPlugin", HiLinkDeviceEntity.class, PushPluginEntity.class).invoke(cls, hiLinkDeviceEntity, pushPluginEntity);
                        } catch (NoSuchMethodException e) {
                            Logger.error(ConditionPresenter.TAG, "initPluginFaceSet NoSuchMethodException");
                        } catch (ClassNotFoundException e) {
                            Logger.error(ConditionPresenter.TAG, "initPluginFaceSet ClassNotFoundException");
                        } catch (IllegalAccessException e) {
                            Logger.error(ConditionPresenter.TAG, "initPluginFaceSet IllegalAccessException");
                        } catch (InvocationTargetException e) {
                            Logger.error(ConditionPresenter.TAG, "initPluginFaceSet InvocationTargetException");
                        }
                    }
                }
            });
        }
    }
}
