/*
 * Extends the shared scene editor with entry points for a gateway's linkage rules. The static
 * starters build intents. One opens this activity for a specific sub-device and marks it as
 * creating a scene; the others open the base editor, optionally with an existing rule, and name
 * SevenIfttListActivity or a caller-given page as the jump anchor. In onCreate, a sub-device
 * passed in the intent is validated and its product id selects a rule template. That template
 * decides whether the device condition page (request 1) or the device action page (request 2)
 * opens, with the device entity sent as encrypted JSON. The language is chosen in
 * attachBaseContext before the activity is created.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ForegroundOverlayHelper;
import cafebabe.IftttRuleHelper;
import cafebabe.LanguageUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity;

import java.io.Serializable;

/**
 * 智慧联动-单个场景编辑页面
 * 根据不同的设备类型，跳转不同的界面
 */
public class SevenIntelligentSceneEditActivity extends IntelligentSceneEditeActivity {
    private static final String TAG = SevenIntelligentSceneEditActivity.class.getSimpleName();

    private ForegroundOverlayHelper lifecycleHelper;

    /**
     * 启动联动创建页面。
     *
     * @param context 界面上下文
     * @param entity 子设备信息
     */
    public static void startSceneEditForDevice(Context context, HiLinkDeviceEntity entity) {
        // A null context or entity returns without sending an intent.
        if (context == null || entity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
            SevenIntelligentSceneEditActivity.class.getName());
        // Read back in onCreate through getSerializableExtra.
        intent.putExtra("scene_sub_device_entity", entity);
        intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT",
            "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenIfttListActivity");
        intent.putExtra("key_transfer_is_create_scene", true);
        context.startActivity(intent);
    }

    /**
     * 启动手动编辑智能联动入口
     *
     * @param context 界面上下文
     * @param ruleInfoEntity ruleInfoEntity 智能联动条件
     */
    public static void startSceneEditForRule(Context context, RuleInfoEntity ruleInfoEntity) {
        // Uses the gateway linkage list activity as the jump anchor for the shared editor.
        String targetAnchorName =
            "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenIfttListActivity";
        startSceneEdit(context, ruleInfoEntity, targetAnchorName);
    }

    /**
     * 启动手动编辑智能联动界面。
     *
     * @param context 界面上下文
     * @param ruleInfoEntity 联动信息
     * @param targetAnchorName 子类跳转锚点页面名字
     */
    public static void startSceneEdit(Context context, RuleInfoEntity ruleInfoEntity,
        String targetAnchorName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // Opens the base editor by class name rather than this subclass, so the sub-device
        // handling in onCreate below does not run.
        intent.setClassName(context,
            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity");
        // A null rule is allowed; the editor then starts without rule_info_key.
        if (ruleInfoEntity != null) {
            intent.putExtra("rule_info_key", ruleInfoEntity);
        }
        intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", targetAnchorName);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // With a language override, the stored language is used, or the system language if the
        // stored one is empty; otherwise the default context setup applies.
        if (LanguageUtils.isLanguageOverridden()) {
            String selectLanguage = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(selectLanguage)) {
                selectLanguage = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, selectLanguage));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifecycleHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        Intent localIntent = getIntent();
        if (localIntent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(localIntent);
        // 网关子设备的联动入口
        Serializable serializable = safeIntent.getSerializableExtra("scene_sub_device_entity");
        // Only the sub-device entry point supplies this extra; other launches stop here after the
        // base editor's own setup.
        if (serializable == null || !(serializable instanceof HiLinkDeviceEntity)) {
            return;
        }
        // 数据校验
        HiLinkDeviceEntity entity = (HiLinkDeviceEntity)serializable;
        // The product id is required because it is the key for the rule template lookup.
        if (entity.getDeviceInfo() == null || TextUtils.isEmpty(entity.getDeviceInfo().getProductId())) {
            return;
        }

        RuleUiEntity ruleUiEntity = IftttRuleHelper.getRuleByProductId(entity
            .getDeviceInfo().getProductId());
        if (ruleUiEntity == null) {
            return;
        }
        // Conditions take precedence: a template listing both conditions and actions goes to the
        // condition page. Actions are used only when the condition list is null or empty, and when
        // both are missing nothing is started.
        if (ruleUiEntity.getConditionUiInfo() != null && !ruleUiEntity.getConditionUiInfo().isEmpty()) {
            Intent conditionIntent = new Intent();
            conditionIntent.setClassName(this,
                "com.huawei.smarthome.scenemgr.ui.activity.SceneDeviceConditionActivity");
            conditionIntent.putExtra("key_transfer_hilink_device_entity",
                AesCryptUtils.aesEncrypt(JSON.toJSONString(entity)));
            startActivityForResult(conditionIntent, 1);
        } else if (ruleUiEntity.getActionUiInfo() != null && !ruleUiEntity.getActionUiInfo().isEmpty()) {
            Intent conditionIntent = new Intent();
            conditionIntent.setClassName(this,
                "com.huawei.smarthome.scenemgr.ui.activity.SceneDeviceActionActivity");
            conditionIntent.putExtra("key_transfer_hilink_device_entity",
                AesCryptUtils.aesEncrypt(JSON.toJSONString(entity)));
            startActivityForResult(conditionIntent, 2);
        }
    }
}
