/*
 * Controls the page that picks a device for a scene action. handleIntent reads flags and the
 * trigger condition passed in. start registers for device-change events, shows the condition,
 * requests the devices and sets up the view. DeviceListCallback then fills mDeviceList and mRooms,
 * and RefreshHandler shows them. setSearchKeyword filters the shown devices by room name.
 * onActivityResult either returns the chosen action to the caller or builds a new rule with "or"
 * logic and opens the scene editor. LOCK guards mDeviceList between DeviceListCallback,
 * RefreshHandler and setSearchKeyword.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备场景/设备配置的逻辑实现类
 */
public class ScenePickerPresenter implements ActionDeviceContract.Presenter {
    /**
     * This lock is static, so it is shared by every instance of this presenter as well as
     * DeviceListCallback.
     */
    static final Object LOCK = new Object();

    private static final String TAG = ScenePickerPresenter.class.getSimpleName();

    /**
     * The handler is created in the constructor and again in start only if it is null.
     * DeviceListCallback posts to it without a null check.
     */
    RefreshHandler mHandler;

    private boolean mIsCreateScene;
    private boolean mHasPushAction;
    private boolean mNeedShowCondition;
    private Context mContext;
    ActionDeviceContract.View2 mView;
    private BaseConditionEntity mBaseCondition;

    // 房间名称列表, 用来过滤设备
    List<String> mRooms = new ArrayList<>(10);

    // 所有设备
    List<HiLinkDeviceEntity> mDeviceList = new ArrayList<>(10);

    // 选中的设备
    List<HiLinkDeviceEntity> mCheckedDevices = new ArrayList<>(10);

    static final class RefreshHandler extends WeakRefHandler {
        RefreshHandler(ScenePickerPresenter scenePickerPresenter) {
            super(scenePickerPresenter);
        }

        @Override
        public void handleMessage(Object object, Message message) {
            ScenePickerPresenter scenePickerPresenter = (ScenePickerPresenter) object;
            if (scenePickerPresenter == null || message == null) {
                return;
            }
            switch (message.what) {
                case 0:
                    // The list is shown while LOCK is held, so DeviceListCallback cannot clear
                    // mDeviceList during the call.
                    synchronized (LOCK) {
                        if (scenePickerPresenter.mView == null) {
                            return;
                        }
                        scenePickerPresenter.mView.showActions(scenePickerPresenter.mDeviceList,
                            scenePickerPresenter.mCheckedDevices);
                    }
                    break;
                case 1:
                    // Message 1 only hides the loading indicator. It is sent from start.
                    if (scenePickerPresenter.mView != null) {
                        scenePickerPresenter.mView.hideLoading();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event2) {
            if (event2 == null) {
                return;
            }
            String action = event2.mAction;
            // Only "devices_changed" triggers a new device request. Other events, including the
            // registered "scenes_changed", are ignored here.
            if (TextUtils.equals(action, "devices_changed")) {
                DeviceFacade.getInstance().getAllDevices(false, new DeviceListCallback(ScenePickerPresenter.this));
            }
        }
    };

    public ScenePickerPresenter(ActionDeviceContract.View2 view, Context context) {
        mView = view;
        mContext = context;
        mHandler = new RefreshHandler(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);

        // 是否是创建情景
        mIsCreateScene = safeIntent.getBooleanExtra("key_transfer_is_create_scene", false);

        // 是否有PushAction
        mHasPushAction = safeIntent.getBooleanExtra("key_transfer_scene_has_push_action", false);

        // 是否需要显示条件
        mNeedShowCondition = safeIntent.getBooleanExtra("is_need_show_condition", true);

        // 上一个页面传递的触发条件
        Object baseConditionObj = safeIntent.getSerializableExtra("key_transfer_base_condition_entity");
        // The value is kept only if it is a BaseConditionEntity. Otherwise mBaseCondition stays as
        // it was.
        if (baseConditionObj != null && baseConditionObj instanceof BaseConditionEntity) {
            mBaseCondition = (BaseConditionEntity) baseConditionObj;
        }
    }

    @Override
    public void start() {
        if (mHandler == null) {
            mHandler = new RefreshHandler(this);
        }

        // 注册总线
        EventBus.register(mEventBusCallback, 0, "devices_changed", "scenes_changed");
        // The incoming condition is shown at the top of the page before any device data arrives.
        ConditionActionDisplayEntity conditionDisplayEntity = RuleDisplayUtils.toConditionDisplayEntity(mBaseCondition);
        if (mView != null) {
            mView.addActionDisplay(conditionDisplayEntity);
        }
        DeviceFacade.getInstance().getAllDevices(false, new DeviceListCallback(this));
        // Loading is hidden through the handler right after the request is sent, without waiting
        // for the device result.
        mHandler.sendEmptyMessage(1);
        if (!mNeedShowCondition) {
            mView.showEmptyHint();
        }
        boolean isHuawei = NavigationBarObserver.getInstance().isHuawei();
        // Confirm is enabled only when the scene has no push action and NavigationBarObserver
        // reports isHuawei.
        boolean enableConfirm = !mHasPushAction && isHuawei;
        mView.setConfirmEnabled(enableConfirm);
        List<RuleInfoEntity> handScenes = SceneRuleManager.getInstance().getHandScenes();
        List<RuleInfoEntity> autoScenes = SceneRuleManager.getInstance().getAutoScenes();
        // Editing is allowed when at least one manual or automatic scene exists.
        mView.setEditable(!handScenes.isEmpty() || !autoScenes.isEmpty());
    }

    @Override
    public String[] getSelectedIds() {
        // With no rooms built yet, this returns an empty array rather than null.
        if (mRooms == null || mRooms.isEmpty()) {
            return new String[0];
        }
        // The array is a fresh copy, so changing it does not change mRooms.
        String[] allRoomId = new String[mRooms.size()];
        mRooms.toArray(allRoomId);
        return allRoomId;
    }

    @Override
    public void setSearchKeyword(String selectedKeyword) {
        // An empty keyword or a missing view leaves the current list on screen.
        if (TextUtils.isEmpty(selectedKeyword) || mView == null) {
            return;
        }
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return;
        }
        synchronized (LOCK) {
            // The "all" label shows the whole list unfiltered.
            if (TextUtils.equals(selectedKeyword,
                context.getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_all))) {
                mView.showActions(mDeviceList, mCheckedDevices);
                return;
            }
            List<HiLinkDeviceEntity> selectedDevices = new ArrayList<>(10);
            for (HiLinkDeviceEntity deviceEntity : mDeviceList) {
                if (deviceEntity == null) {
                    continue;
                }
                String deviceRoomName = deviceEntity.getRoomName();
                if (TextUtils.isEmpty(deviceRoomName)) {
                    // Devices without a room name are grouped under the default-room label.
                    // Selecting that label therefore shows them, just as updateRoomNames lists
                    // them.
                    deviceRoomName = context.getResources().getString(R.string.scenemgr_ui_sdk_device_default_room);
                }
                if (TextUtils.equals(deviceRoomName, selectedKeyword)) {
                    selectedDevices.add(deviceEntity);
                }
            }

            mView.showActions(selectedDevices, mCheckedDevices);
        }
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mContext;
        // Codes 2 and 3 behave the same. When not creating a scene, the data goes back with result
        // 3. When creating, a new rule is built and the editor opened.
        switch (resultCode) {
            case 2:
                if (!mIsCreateScene) {
                    activity.setResult(3, data);
                } else {
                    createRuleAndEdit(data);
                }
                break;
            case 3:
                if (mIsCreateScene) {
                    createRuleAndEdit(data);
                } else {
                    activity.setResult(3, data);
                }
                break;
            default:
                break;
        }
        // The page finishes for any result that has data and an Activity context, including
        // unhandled codes.
        activity.finish();
    }

    /**
     * Combines the returned action list with an optional single action under
     * key_transfer_base_action_entity. It wraps them in a new RuleInfoEntity whose only condition
     * is mBaseCondition, with logic "or", reserved1 0 and the current home id as author. It then
     * opens IntelligentSceneEditeActivity in create mode and finishes the view's activity. If the
     * bundle or the view is missing, nothing is opened, but onActivityResult still finishes the
     * page.
     */
    private void createRuleAndEdit(@NonNull Intent resultIntent) {
        // 后续分发操作
        SafeIntent safeIntent = new SafeIntent(resultIntent);
        // If the list extra is not a List, actions start from this empty list, so only the single
        // action, if any, is used.
        List<BaseActionEntity> actionEntityList = new ArrayList<>(10);
        Object entityListObj = safeIntent.getSerializableExtra("key_transfer_base_action_entity_list");
        if (entityListObj instanceof List) {
            actionEntityList = ObjectConverter.convertToList(entityListObj, BaseActionEntity.class);
        }

        Bundle bundle = safeIntent.getExtras();
        if (bundle == null) {
            return;
        }
        Object actionObj = bundle.get("key_transfer_base_action_entity");
        if (actionObj instanceof BaseActionEntity) {
            actionEntityList.add((BaseActionEntity) actionObj);
        }

        // 创建规则对象
        RuleInfoEntity ruleInfoEntity = new RuleInfoEntity();
        ruleInfoEntity.setActions(actionEntityList);

        // 拼接触发条件
        List<BaseConditionEntity> conditionEntityList = new ArrayList<>(10);
        conditionEntityList.add(mBaseCondition);
        ruleInfoEntity.setConditions(conditionEntityList);
        ruleInfoEntity.setLogic("or");
        ruleInfoEntity.setReserved1(0);
        ruleInfoEntity.setAuthor(DataBaseApi.getCurrentHomeId());

        // 传递rule对象跳转到编辑页
        Intent intentToEdit = new Intent();
        intentToEdit.putExtra("rule_info_key", ruleInfoEntity);
        intentToEdit.putExtra("key_transfer_is_create_scene", true);
        if (this.mView == null) {
            return;
        }
        Activity activity = this.mView.getActivity();
        intentToEdit.setClassName(activity.getPackageName(), IntelligentSceneEditeActivity.class.getName());
        activity.startActivity(intentToEdit);
        activity.finish();
    }

    // 根据设备所在房间生成房间筛选列表, 第一项为"全部"
    static void updateRoomNames(ScenePickerPresenter presenter, List<HiLinkDeviceEntity> deviceList) {
        if (deviceList == null) {
            return;
        }
        for (RoomInfoTable roomInfoTable : DataBaseApi.getRoomInfo()) {
            if (roomInfoTable == null) {
                continue;
            }
            String roomName = roomInfoTable.getRoomName();
            if (roomName != null && !presenter.mRooms.contains(roomName)) {
                presenter.mRooms.add(roomName);
            }
        }
        if (presenter.mRooms == null) {
            return;
        }
        // Without an app context the room labels cannot be resolved, so mRooms keeps its previous
        // content.
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return;
        }
        // The list keeps the order in which each device's room first appears, with no duplicates.
        // For example, rooms "Kitchen", "" and "Kitchen" give ["Kitchen", default-room] before the
        // "all" label is added.
        List<String> roomNames = new ArrayList<>(10);
        for (HiLinkDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }
            String deviceRoomName = deviceEntity.getRoomName();
            if (TextUtils.isEmpty(deviceRoomName)) {
                deviceRoomName = context.getResources().getString(R.string.scenemgr_ui_sdk_device_default_room);
            }
            if (!roomNames.contains(deviceRoomName)) {
                roomNames.add(deviceRoomName);
            }
        }
        String allRooms = context.getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_all);
        // The "all" label goes at index 0 unless a device room already has that exact name.
        if (!roomNames.contains(allRooms)) {
            roomNames.add(0, allRooms);
        }
        // This assignment replaces mRooms with the new list, so getSelectedIds returns exactly
        // these labels.
        presenter.mRooms = roomNames;
    }
}
