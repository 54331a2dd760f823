/*
 * Lists devices for picking a scene action and opens the chosen device's action page. start
 * fetches every device asynchronously. On success it refills deviceList, filtered and sorted by
 * room, and selectedIds, then posts message 0 so DeviceHandler calls updateData to push the list
 * to the view. handleIntent should run before openDeviceAction so the action count and
 * create-scene flag are set. When the action page returns, onActivityResult either hands the
 * result back to the caller or, in create-scene mode, builds a RuleInfoEntity and opens the scene
 * edit page.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.HandleSceneEditActivity;
import com.huawei.smarthome.scenemgr.ui.activity.SceneDeviceActionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择执行设备页面
 */
public class SceneDeviceActionPresenter implements SceneDeviceActionContract.Presenter {
    final static String TAG = SceneDeviceActionPresenter.class.getSimpleName();
    /**
     * Cleared and refilled only inside the start callback; onSearch and updateData read it.
     */
    ArrayList<HiLinkDeviceEntity> deviceList = new ArrayList<>(10);
    /**
     * Filled with ConditionActionUtils.getRoomNames(deviceList) on each successful fetch, and
     * handed out by getSelectedIds.
     */
    ArrayList<String> selectedIds = new ArrayList<>(10);
    DeviceHandler handler;
    Context mContext;
    private SceneDeviceActionContract.View2 view;
    /**
     * Copied from the intent, defaulting to 0 when absent, and forwarded unchanged to the device
     * action page.
     */
    private int actionsTotalCount;
    /**
     * Chooses between returning the result to the caller and opening the scene edit page with a
     * new rule.
     */
    private boolean isCreateScene = false;

    public SceneDeviceActionPresenter(Context context, SceneDeviceActionContract.View2 view) {
        this.mContext = context;
        this.view = view;
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        this.actionsTotalCount = safeIntent.getIntExtra("key_transfer_actions_total_count", 0);
        this.isCreateScene = safeIntent.getBooleanExtra("key_transfer_is_create_scene", false);
    }

    @Override
    public final void start() {
        // Created once and reused, so repeated start calls share one handler.
        if (this.handler == null) {
            this.handler = new DeviceHandler(this);
        }

        DeviceFacade.getInstance().getAllDevices(false, new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object entity) {
                // On error both lists keep their previous contents and no refresh is posted, so
                // the view is left as it was.
                if (errorCode != 0) {
                    String str = SceneDeviceActionPresenter.TAG;
                    Object[] objArr = {"getDevicesFromDatabase, errCode: ", errorCode};
                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str, objArr);
                    return;
                }
                SceneDeviceActionPresenter.this.deviceList.clear();
                SceneDeviceActionPresenter.this.selectedIds.clear();
                // A null or non-List entity leaves both lists empty, yet the refresh below still
                // runs, so the view is shown an empty list.
                if (entity != null && (entity instanceof List)) {
                    ArrayList list = ObjectConverter.convertToList(entity, HiLinkDeviceEntity.class);
                    SceneDeviceActionPresenter.this.deviceList.addAll(SceneRecommendHelper.filterDisplayableDevices(list));
                    SceneRuleHelper.sortDevicesByRoom(SceneDeviceActionPresenter.this.deviceList);
                    SceneDeviceActionPresenter.this.selectedIds.addAll(
                        ConditionActionUtils.getRoomNames(SceneDeviceActionPresenter.this.mContext, SceneDeviceActionPresenter.this.deviceList));
                }
                if (SceneDeviceActionPresenter.this.handler != null) {
                    // Removing a queued refresh before sending leaves at most one pending, so
                    // back-to-back results trigger a single updateData.
                    SceneDeviceActionPresenter.this.handler.removeMessages(0);
                    SceneDeviceActionPresenter.this.handler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    public final String[] getSelectedIds() {
        if (this.selectedIds == null || this.selectedIds.isEmpty()) {
            return new String[0];
        }
        String[] selectedIdsStr = new String[this.selectedIds.size()];
        this.selectedIds.toArray(selectedIdsStr);
        return selectedIdsStr;
    }

    @Override
    public final void onSearch(String keyword) {
        if (this.view == null || this.mContext == null) {
            return;
        }
        String allStr = this.mContext.getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_all);
        // An empty keyword or the localized "all" label shows the full list through updateData,
        // which also sets the empty state. Any other keyword shows
        // ConditionActionUtils.filterDevicesByRoom's result and leaves the empty state untouched.
        if (TextUtils.isEmpty(keyword) || TextUtils.equals(keyword, allStr)) {
            updateData();
            return;
        }
        List<HiLinkDeviceEntity> showDeviceList = new ArrayList<>(10);
        showDeviceList.addAll(ConditionActionUtils.filterDevicesByRoom(this.mContext, keyword, deviceList));
        view.showDevices(showDeviceList);
    }

    @Override
    public final void openDeviceAction(HiLinkDeviceEntity deviceEntity) {
        boolean isDoubleClick;
        // ClickGuard.lastClickTime is static, so the guard spans every caller. Example: a last
        // click at 1000 ms and a new one at 1500 ms gives j = 500. That counts as a double click,
        // is ignored and does not move the timestamp. A click at 1900 ms gives j = 900, is
        // accepted and stores 1900. A j of 0 or less is also accepted.
        long currentTime = System.currentTimeMillis();
        long j = currentTime - ClickGuard.lastClickTime;
        if (!(j > 0 && j < 800)) {
            ClickGuard.lastClickTime = currentTime;
            isDoubleClick = false;
        } else {
            isDoubleClick = true;
        }
        // startActivityForResult needs an Activity, so any other Context type silently does
        // nothing.
        if (isDoubleClick || this.mContext == null || deviceEntity == null || !(this.mContext instanceof Activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this.mContext.getPackageName(), SceneDeviceActionActivity.class.getName());
        // The device is sent as a fastjson string passed through AesCryptUtils.aesEncrypt, not as
        // the entity object.
        intent.putExtra("key_transfer_hilink_device_entity", AesCryptUtils.aesEncrypt(JSON.toJSONString(deviceEntity)));
        intent.putExtra("key_transfer_actions_total_count", this.actionsTotalCount);
        ((Activity) this.mContext).startActivityForResult(intent, 0);
    }

    private void updateData() {
        if (this.view == null) {
            return;
        }
        this.view.showDevices(this.deviceList);
        if (this.deviceList.isEmpty()) {
            this.view.setEmptyState(false);
        } else {
            this.view.setEmptyState(true);
        }
    }

    @Override
    public final void onActivityResult(int caller, Intent data) {
        // A null data intent returns early, so no result is set and the activity is not finished.
        if (data == null || this.mContext == null || !(this.mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) this.mContext;
        // Codes 3 and 2 are handled alike. Outside create-scene mode the same code and data are
        // set as this activity's result. Any other code sets no result but still finishes.
        if (caller == 3) {
            if (isCreateScene) {
                finishWithRule(data);
            } else {
                activity.setResult(3, data);
            }
        } else if (caller == 2) {
            if (isCreateScene) {
                finishWithRule(data);
            } else {
                activity.setResult(2, data);
            }
        }
        activity.finish();
    }

    private void finishWithRule(@NonNull Intent data) {
        ArrayList<BaseActionEntity> actionList = new ArrayList<>(10);
        // A missing or non-List extra leaves actionList empty, so the rule is built with no
        // actions.
        Serializable serializableExtra = data.getSerializableExtra("key_transfer_base_action_entity_list");
        if (serializableExtra instanceof List) {
            actionList = ObjectConverter.convertToList(serializableExtra, BaseActionEntity.class);
        }
        RuleInfoEntity ruleInfo = new RuleInfoEntity();
        ruleInfo.setActions(actionList);
        ruleInfo.setReserved1(1);
        // The author field is set to the current home id from DataBaseApi.
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        Intent intent = new Intent();
        intent.putExtra("key_transfer_rule_info_entity", ruleInfo);
        intent.putExtra("scene_edit_type", 2);
        // With no view the edit page is not opened. The caller then still finishes mContext.
        if (this.view != null) {
            Activity activity = this.view.getActivity();
            // The package name and launch come from the view's activity, not from mContext.
            intent.setClassName(activity.getPackageName(), HandleSceneEditActivity.class.getName());
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Turns message 0 into updateData on the presenter passed to the SafeHandler constructor, and
     * ignores every other message.
     */
    static final class DeviceHandler extends SafeHandler {
        @Override
        public final void handleMessage(Object object, Message msg) {
            SceneDeviceActionPresenter presenter = (SceneDeviceActionPresenter) object;
            // A null presenter or message is dropped without refreshing.
            if (presenter == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    presenter.updateData();
                    return;
                default:
                    return;
            }
        }

        DeviceHandler(SceneDeviceActionPresenter presenter) {
            super(presenter);
        }
    }
}
