/*
 * Controls the page for adding a trigger condition to a scene. handleIntent reads the caller's
 * extras (create flag, and/or logic, auxiliary display data, allowed conflict types, existing
 * conditions) and collects the existing timer conditions. start creates a DisplayHandler and
 * requests all devices through ConditionDeviceCallback, which fills selectedDevices and posts
 * message 0. On that message the view is told whether a timer may be added and whether any device
 * is available. onStartEdit opens the time picker and onFinishEdit opens the device list, each
 * passing the state along. onActivityResult forwards or returns the chosen result and closes the
 * page.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.AutoSceneSetActionActivity;
import com.huawei.smarthome.scenemgr.ui.activity.SceneConditionDeviceListActivity;
import com.huawei.smarthome.scenemgr.ui.activity.SceneTimeConditionPickerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加触发逻辑处理类
 */
public class ConditionPickerPresenter implements SceneStateContract.Presenter {
    /**
     * Also used as the log tag by ConditionDeviceCallback.
     */
    static final String TAG = ConditionPickerPresenter.class.getSimpleName();

    private Context mContext;
    private SceneStateContract.Listener view;

    private Serializable actionsAuxiliaryDisplay; // 附加操作

    /**
     * This field is package-private so that ConditionDeviceCallback can post message 0 to it. It
     * stays null until start runs.
     */
    DisplayHandler handler;

    // 是否是创建情景
    private boolean isCreateScene = false;

    // 有效的触发定时
    private ArrayList<BaseConditionEntity> timerConditions = new ArrayList<>(10);

    // 可添加触发逻辑
    ArrayList<String> canAddConditionTypes;

    // 控制对象
    ArrayList<HiLinkDeviceEntity> selectedDevices = new ArrayList<>(10);

    /**
     * These entries are passed back unchanged to the device list page by onFinishEdit. They remain
     * null if the extra was missing or not a List.
     */
    private ArrayList<BaseConditionEntity> conditionEntities;

    /**
     * This holds "and" or "or" from the caller. It is null if the extra is absent, and every check
     * here then treats it as not "and".
     */
    String mLogic;

    static final class DisplayHandler extends WeakRefHandler {
        DisplayHandler(ConditionPickerPresenter conditionPickerPresenter) {
            super(conditionPickerPresenter);
        }

        @Override
        public void handleMessage(Object object, Message message) {
            ConditionPickerPresenter conditionPickerPresenter = (ConditionPickerPresenter) object;
            // The presenter is received as the handler's object argument and cast back. A null
            // value or a null message is ignored.
            if (conditionPickerPresenter == null || message == null) {
                return;
            }
            switch (message.what) {
                case 0:
                    SceneStateContract.Listener view = conditionPickerPresenter.view;
                    if (view == null) {
                        return;
                    }
                    // A timer may be added when there is no existing timer condition or the logic
                    // is not "and". For example, "and" with one DAILY_TIMER gives false. This is
                    // the same rule onStartEdit uses.
                    view.onSaveStateChanged(
                        conditionPickerPresenter.timerConditions.isEmpty() ||
                            !TextUtils.equals("and", conditionPickerPresenter.mLogic));
                    // This mirrors the guard in onFinishEdit: picking a device is offered only
                    // when the filtered device list is non-empty.
                    view.onLoadStateChanged(!conditionPickerPresenter.selectedDevices.isEmpty());
                    break;
                default:
                    break;
            }
        }
    }

    public ConditionPickerPresenter(Context context, SceneStateContract.Listener view) {
        mContext = context;
        this.view = view;
    }

    @Override
    public void handleIntent(Intent data) {
        // With no intent every field keeps its default, so the logic stays null and
        // timerConditions stays empty.
        if (data == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        isCreateScene = safeIntent.getBooleanExtra("key_transfer_is_create_scene", false);

        // and/or
        mLogic = safeIntent.getStringExtra("key_transfer_logic");
        Serializable object = safeIntent.getSerializableExtra("key_transfer_actions_auxiliary_display_list");
        actionsAuxiliaryDisplay = object;

        // 可以添加和逻辑的关键
        Object serializableExtra = safeIntent.getSerializableExtra("key_transfer_can_add_condition_conflict_types");
        // Only a List extra replaces canAddConditionTypes. Any other value leaves the previous
        // content, which starts as null.
        if (serializableExtra != null && serializableExtra instanceof List) {
            canAddConditionTypes = ObjectConverter.convertToList(serializableExtra, String.class);
        }

        Object serializable = safeIntent.getSerializableExtra("key_transfer_condition_entity_list");
        if (serializable != null && serializable instanceof List) {
            conditionEntities = ObjectConverter.convertToList(serializable, BaseConditionEntity.class);
        }

        // With no existing conditions there is nothing to scan, so timerConditions stays empty and
        // timers are always allowed.
        if (conditionEntities == null || conditionEntities.isEmpty()) {
            return;
        }

        // 筛选出定时的规则
        for (BaseConditionEntity baseConditionEntity : conditionEntities) {
            if (baseConditionEntity == null) {
                continue;
            }
            // Only DAILY_TIMER and ONCE_TIMER count as timers. Entries are appended on each call
            // and never cleared, so a second handleIntent would add them again.
            if (TextUtils.equals(baseConditionEntity.getType(), "DAILY_TIMER") ||
                TextUtils.equals(baseConditionEntity.getType(), "ONCE_TIMER")) {
                timerConditions.add(baseConditionEntity);
            }
        }
    }

    @Override
    public void start() {
        // An existing handler is reused. It must exist before getAllDevices is called because the
        // callback posts to it.
        if (handler == null) {
            handler = new DisplayHandler(this);
        }
        DeviceFacade.getInstance().getAllDevices(false, new ConditionDeviceCallback(this));
    }

    @Override
    public void onStartEdit() {
        // A startActivityForResult call is needed, so nothing happens unless the context is an
        // Activity.
        if (mContext == null || !(mContext instanceof Activity)) {
            return;
        }
        boolean canEdit = timerConditions.isEmpty() || !TextUtils.equals("and", mLogic);
        // Under "and" logic with an existing timer, a second timer is refused with a conflict
        // toast instead of opening the picker.
        if (!canEdit) {
            ToastUtil.showShortToastById(R.string.scenemgr_ui_sdk_condition_conficted);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), SceneTimeConditionPickerActivity.class.getName());
        intent.putExtra("key_transfer_condition_timer_list", timerConditions);
        intent.putExtra("key_transfer_logic", mLogic);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    @Override
    public void onFinishEdit() {
        // Nothing opens when no device survived the filter, matching the load state sent by
        // DisplayHandler.
        if (mContext == null || !(mContext instanceof Activity) || selectedDevices.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), SceneConditionDeviceListActivity.class.getName());
        intent.putExtra("key_transfer_can_add_condition_conflict_types", canAddConditionTypes);
        intent.putExtra("key_transfer_actions_auxiliary_display_list", actionsAuxiliaryDisplay);
        intent.putExtra("key_transfer_condition_entity_list", conditionEntities);
        intent.putExtra("key_transfer_logic", mLogic);
        // The device list is not put into the intent. It travels as a JSON string through
        // CachedValueHolder, set just before the activity is started.
        String json = JSON.toJSONString(selectedDevices);

        // 将json传递到设备列表activity
        CachedValueHolder.setCachedValue(json);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        // A missing result or a non-Activity context returns without finishing the page.
        if (data == null) {
            return;
        }
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mContext;

        // Only request code 1 acts. Any other code leaves the page open.
        if (requestCode == 1) {
            if (isCreateScene) {
                // When creating a scene, the returned intent is reused and retargeted to
                // AutoSceneSetActionActivity with the create flag added. Otherwise it is returned
                // to the caller with result code 1. The page finishes in both cases.
                data.setClassName(activity.getPackageName(), AutoSceneSetActionActivity.class.getName());
                data.putExtra("key_transfer_is_create_scene", isCreateScene);
                activity.startActivity(data);
            } else {
                activity.setResult(1, data);
            }
            activity.finish();
        }
    }
}
