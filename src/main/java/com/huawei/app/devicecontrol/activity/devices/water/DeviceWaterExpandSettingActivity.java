/*
 * Adds a water-heater section to the device settings screen, with a link to an instructions page
 * and a switch that creates or deletes a push-notification rule for this device. onCreate inflates
 * the extra layout and posts a RuleQueryTask, which checks the switch and stores mRuleId when a
 * fetched rule targets this device's "breakdown/code" path. Toggling the switch builds a rule from
 * an asset JSON template and sends it with updateRule, or deletes the stored rule id with
 * deleteRule. Each result is posted to WaterHandler on the main looper, which shows a toast,
 * re-enables the switch, and either updates mRuleId or reverts the switch. mUpdatingSwitch is set
 * around programmatic setChecked calls so the listener does not send requests for them, and the
 * lifecycle methods time the visit for a statistics report.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DeviceFacade;
import cafebabe.JsonUtil2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TextEscapeUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceInstructionsActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 热水器设备扩展设置界面
 */
public class DeviceWaterExpandSettingActivity extends DeviceSettingActivity {
    private static final String TAG = DeviceWaterExpandSettingActivity.class.getSimpleName();
    /**
     * Message codes carrying callback results to the main-thread handler: REMOVE for deleteRule
     * results and ADD for updateRule results.
     */
    private static final int MESSAGE_REMOVE_RULE = 1;
    private static final int MESSAGE_ADD_RULE = 2;
    /**
     * Asset path of the JSON rule template that loadRuleFromAssets reads and parseRuleEntity binds
     * to this device.
     */
    private static final String DEFAULT_RULE_PATH = "rule/atejia_water_push_rule.json";
    // 缓存设备productId
    String mProdId;

    // 缓存设备sn
    String mDeviceSn;
    /**
     * Passed to the instructions page as an extra and included in every statistics report.
     */
    String mDeviceModel;

    // 是否打开了使用说明页面
    boolean instructionOpened;

    // 底层推送的规则id
    String mRuleId;

    // 设备使用说明
    String mUrl = "";
    /**
     * Opens the instructions page when clicked.
     */
    private SettingItemView instructionView;
    /**
     * Checked means a push rule for this device is known to exist; code that sets it must wrap the
     * call in mUpdatingSwitch.
     */
    HwSwitch ruleSwitch;

    // 代码设置开关状态时为true，此时监听不发送请求
    boolean mUpdatingSwitch;
    /**
     * Main-looper handler that runs RuleQueryTask, its retries, and the rule add and delete result
     * messages.
     */
    Handler mHandler;
    /**
     * Start of the span sent to reportDeviceStatistic; onResume resets it after a return from the
     * instructions page.
     */
    private long startTime;
    /**
     * Kept as a field so onCreate and onDestroy can remove pending posts, including delayed
     * retries.
     */
    private RuleQueryTask queryTask;

    /**
     * Holds the activity weakly through WeakRefHandler, so handleMessage receives a null reference
     * once the activity is gone and drops the message.
     */
    static final class WaterHandler extends WeakRefHandler {
        WaterHandler(DeviceWaterExpandSettingActivity activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Object reference, Message msg) {
            DeviceWaterExpandSettingActivity activity = (DeviceWaterExpandSettingActivity)reference;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_REMOVE_RULE:
                    if (activity.ruleSwitch != null) {
                        activity.ruleSwitch.setEnabled(true);
                        // arg1 is the DeviceFacade resultCode, and only 0 counts as success.
                        int result = msg.arg1;
                        if (result == 0) {
                            ToastUtil.showShortToastById(R.string.water_bioler_close_success);
                            // An empty id makes a later switch-off refuse to delete, until a new
                            // rule is added or found.
                            activity.mRuleId = "";
                        } else {
                            ToastUtil.showShortToastById(R.string.water_bioler_close_failed);
                            // The flag keeps this revert to checked from triggering another delete
                            // request in the listener.
                            activity.mUpdatingSwitch = true;
                            activity.ruleSwitch.setChecked(true);
                            activity.mUpdatingSwitch = false;
                        }
                    }
                    break;
                case MESSAGE_ADD_RULE:
                    if (activity.ruleSwitch != null) {
                        activity.ruleSwitch.setEnabled(true);
                        int result = msg.arg1;
                        if (result == 0) {
                            Object msgObj = msg.obj;
                            // Success shows a toast and stores the id only when the callback
                            // object is a RuleInfoEntity; otherwise mRuleId keeps its old value.
                            if (msgObj instanceof RuleInfoEntity) {
                                ToastUtil.showShortToastById(R.string.water_bioler_open_success);
                                activity.mRuleId = ((RuleInfoEntity)msgObj).getRuleId();
                            }
                        } else {
                            ToastUtil.showShortToastById(R.string.water_bioler_open_failed);
                            // Reverts to unchecked without triggering another add request.
                            activity.mUpdatingSwitch = true;
                            activity.ruleSwitch.setChecked(false);
                            activity.mUpdatingSwitch = false;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before queryTask is posted and before any rule callback can post to it.
        mHandler = new WaterHandler(this);
        startTime = System.currentTimeMillis();
        // If the entity or its info is missing, these three fields stay null and are passed that
        // way as extras and in reports.
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mProdId = mDeviceEntity.getDeviceInfo().getProductId();
            mDeviceSn = mDeviceEntity.getDeviceInfo().getSn();
            mDeviceModel = mDeviceEntity.getDeviceInfo().getModel();
        }
        // Instructions page URL under the cloud root path, passed as the user-guide extra.
        mUrl = TextEscapeUtils.concat(IotHostManager.getInstance().getCloudUrlRootPath(),
                "/116I/instruction.html");
        // 获取扩展配置页面布局
        View view = LayoutInflater.from(this).inflate(R.layout.activity_device_water_expand_setting, null);
        ViewGroup viewGroup = getExpandContainer();
        // 将扩展配置页面布局加入到活页中，刷新视图
        if (viewGroup != null) {
            viewGroup.addView(view);
        }
        updateViewMargin(findViewById(R.id.settings_instruction_divider), 16, 16, 48, 48);
        instructionView = (SettingItemView)view.findViewById(R.id.siv_waterSet_instru);
        LinearLayout receiveMsgBtn = (LinearLayout)view.findViewById(R.id.setting_btn_receive_message);
        TextView textView = (TextView)receiveMsgBtn.findViewById(R.id.text);
        textView.setText(getResources().getString(R.string.water_bioler_receive_msg));
        LayoutDirectionHelper.getInstance().fixRtlLayout(textView);
        ruleSwitch = (HwSwitch)receiveMsgBtn.findViewById(R.id.switch_widget);
        ScreenLayoutUtils.setViewPaddingByScreen(receiveMsgBtn, 48, 48, 16, 16);

        // Reuses the task and removes any queued run so only one query is pending.
        if (queryTask == null) {
            queryTask = new RuleQueryTask();
        } else {
            mHandler.removeCallbacks(queryTask);
        }
        // Posting queues the query on the main looper, so it runs after onCreate returns.
        mHandler.post(queryTask);

        // 设置使用说明点击事件
        instructionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tells onPause to report the time spent here and onResume to restart the timer on
                // return.
                instructionOpened = true;
                Intent intent = new Intent();
                intent.putExtra("key_user_guide_url", mUrl);
                intent.putExtra("device_product_id", mProdId);
                intent.putExtra("device_sn", mDeviceSn);
                intent.putExtra("device_model", mDeviceModel);
                intent.putExtra("page", "waterInstruction");
                intent.setClassName(getPackageName(), DeviceInstructionsActivity.class.getName());
                startActivity(intent);
            }
        });

        // 设置当前规则开关变化的监听
        ruleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Ignores changes made by code, such as the query result or a handler revert.
                if (mUpdatingSwitch) {
                    return;
                }
                if (checked) {
                    // Stays disabled until the handler processes the result, which blocks
                    // overlapping add requests.
                    ruleSwitch.setEnabled(false);
                    RuleInfoEntity ruleInfo = loadRuleFromAssets();
                    // A missing or unreadable template counts as an open failure, and the switch
                    // is turned back off.
                    if (ruleInfo == null) {
                        ToastUtil.showShortToastById(R.string.water_bioler_open_failed);
                        ruleSwitch.setChecked(false);
                        ruleSwitch.setEnabled(true);
                        return;
                    }
                    DeviceFacade.getInstance().updateRule(ruleInfo, new ResultCallback20() {
                        @Override
                        public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                            if (mHandler != null) {
                                // Drops any undelivered earlier add result so only the latest one
                                // updates the switch.
                                mHandler.removeMessages(MESSAGE_ADD_RULE);
                                Message msg = mHandler.obtainMessage(MESSAGE_ADD_RULE);
                                msg.arg1 = resultCode;
                                msg.obj = object;
                                msg.sendToTarget();
                            }
                        }
                    });
                } else {
                    ruleSwitch.setEnabled(false);
                    // Without a known rule id nothing can be deleted, so the switch is put back
                    // on.
                    if (TextUtils.isEmpty(mRuleId)) {
                        ToastUtil.showShortToastById(R.string.water_bioler_close_failed);
                        ruleSwitch.setChecked(true);
                        ruleSwitch.setEnabled(true);
                        return;
                    }
                    DeviceFacade.getInstance().deleteRule(mRuleId, new ResultCallback20() {
                        @Override
                        public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                            if (mHandler != null) {
                                // Drops any undelivered earlier delete result; object is not
                                // passed because the handler uses only arg1.
                                mHandler.removeMessages(MESSAGE_REMOVE_RULE);
                                Message msg = mHandler.obtainMessage(MESSAGE_REMOVE_RULE);
                                msg.arg1 = resultCode;
                                msg.sendToTarget();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sizes the buffer from available() and reads it once. Returns null on IOException, or when
     * read returns 0 or less, as for an empty file.
     */
    final RuleInfoEntity loadRuleFromAssets() {
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(DEFAULT_RULE_PATH);
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) > 0) {
                // Decodes the bytes as UTF-8 and leaves the field mapping to parseRuleEntity.
                return parseRuleEntity(new String(buffer, "UTF-8"));
            }
        } catch (IOException exception) {
            Logger.printError(true, TAG, "createRuleEntity failed,caused by exception.");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    Logger.printError(true, TAG, "IO Stream close exception.");
                }
            }
        }
        return null;
    }

    /**
     * Builds a rule from the template JSON, with the author set to the current home id and the
     * name prefixed with this device's id.
     */
    private RuleInfoEntity parseRuleEntity(String ruleFile) {
        // Returns null for empty text or a missing device entity, and the caller treats null as an
        // open failure.
        if (TextUtils.isEmpty(ruleFile) || mDeviceEntity == null) {
            return null;
        }
        JSONObject json = JsonUtil2.parseObject(ruleFile);

        RuleInfoEntity entity = new RuleInfoEntity();
        entity.setAuthor(DataBaseApi.getCurrentHomeId());
        entity.setName(TextEscapeUtils.concat(mDeviceEntity.getDeviceId(), json.getString("name")));
        List<ConditionDeviceDataEntity> conditions = JsonUtil2.parseArray(json.getString("conditions"),
                ConditionDeviceDataEntity.class);
        // Conditions without device info are dropped. Each kept one is rebound to this device's
        // type and id, so the template needs no device data.
        if (conditions != null && !conditions.isEmpty()) {
            List<BaseConditionEntity> newCon = new ArrayList<>(conditions.size());
            for (ConditionDeviceDataEntity condition : conditions) {
                if (condition != null && condition.getDeviceInfo() != null) {
                    condition.getDeviceInfo().setDeviceType(mDeviceEntity.getDeviceType());
                    condition.getDeviceInfo().setDeviceId(mDeviceEntity.getDeviceId());
                    newCon.add(condition);
                }
            }
            entity.setConditions(newCon);
        }
        List<ActionPushEntity> actions = JsonUtil2.parseArray(json.getString("actions"), ActionPushEntity.class);
        if (actions != null && !actions.isEmpty()) {
            List<BaseActionEntity> newActions = new ArrayList<>(actions.size());
            // An action is kept only if it has push info and a click action. If the click
            // parameter is null, the action is kept without an intent.
            for (ActionPushEntity action : actions) {
                if (action.getPushInfo() != null && action.getPushInfo().getClickAction() != null) {
                    ParameterJsonObject parameterJsonObject = action.getPushInfo().getClickAction().getParameter();
                    if (parameterJsonObject != null) {
                        // Replacing {deviceId} gives a tap target for this device. For deviceId
                        // "D1" the string ends with
                        // "&para=deviceId&deviceId=D1#Intent;scheme=smarthome;end".
                        String intent = "intent://push.smarthome.example/push_data?action=jumpToDeviceActivity"
                                + "&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end";
                        parameterJsonObject.setIntent(intent.replace("{deviceId}", mDeviceEntity.getDeviceId()));
                    }
                    newActions.add(action);
                }
            }
            entity.setActions(newActions);
        }
        // Logic, matchNow and ruleType are copied from the template without change.
        entity.setLogic(json.getString("logic"));
        entity.setMatchNow(json.getString("matchNow"));
        entity.setRuleType(json.getInteger("ruleType"));
        return entity;
    }


    /**
     * Fetches rules of type 2 and turns the switch on if one matches this device.
     */
    final class RuleQueryTask implements Runnable {
        @Override
        public final void run() {
            GetRulesDataEntity rulesDataEntity = new GetRulesDataEntity();
            rulesDataEntity.setRuleType(2);
            DeviceFacade.getInstance().getRules(rulesDataEntity, new ResultCallback20() {
                @Override
                public void onResult(int resultCode, String resultDesc, @androidx.annotation.Nullable Object object) {
                    // 查询暂时失败时延迟重试
                    if (resultCode == -3 || resultCode == -10) {
                        // Retries every 500 ms with no limit on these two codes, until onDestroy
                        // removes the task.
                        mHandler.postDelayed(RuleQueryTask.this, 500L);
                        return;
                    }

                    // Any other failure leaves the switch unchecked and mRuleId unchanged.
                    if (resultCode != 0) {
                        return;
                    }
                    if (object instanceof String) {
                        // A successful result is a JSON array of RuleInfo in string form, and any
                        // other object type is ignored.
                        List<RuleInfo> ruleList = JsonUtil2.parseArray((String)object, RuleInfo.class);
                        if (ruleList != null && !ruleList.isEmpty()) {
                            for (final RuleInfo rule : ruleList) {
                                if (rule != null) {
                                    List<Condition> conditions = rule.getConditions();
                                    boolean isSelected = false;
                                    if (conditions != null && !conditions.isEmpty()) {
                                        for (Condition condition : conditions) {
                                            DeviceInfoEntity deviceInfo = condition.getDeviceInfo();
                                            // A rule matches when one of its conditions names this
                                            // device's id and the path "breakdown/code". The first
                                            // matching rule wins and the loop exits.
                                            if (deviceInfo != null && mDeviceEntity != null && TextUtils.equals(
                                                    mDeviceEntity.getDeviceId(), deviceInfo.getDeviceId())
                                                    && TextUtils.equals(deviceInfo.getPath(), "breakdown/code")) {
                                                isSelected = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isSelected) {
                                        // The guard keeps this sync from being sent back as an add
                                        // request.
                                        mUpdatingSwitch = true;
                                        ruleSwitch.setChecked(true);
                                        mUpdatingSwitch = false;
                                        mRuleId = rule.getRuleId();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts timing on return from the instructions page, and clearing the flag means a
        // later pause without opening it does not report.
        if (instructionOpened) {
            startTime = System.currentTimeMillis();
        }
        instructionOpened = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the time from startTime to the moment the instructions page was opened.
        if (instructionOpened) {
            BiBaseActivity.reportDeviceStatistic(startTime, mProdId, mDeviceSn,
                    "waterExpandSetting", mDeviceModel);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the queued query and any delayed retry so none runs after destruction.
        if (queryTask != null) {
            mHandler.removeCallbacks(queryTask);
        }
        // Sends a final report for the span since startTime.
        BiBaseActivity.reportDeviceStatistic(startTime, mProdId, mDeviceSn, "waterExpandSetting", mDeviceModel);
        super.onDestroy();
    }


}
