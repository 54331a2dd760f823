/*
 * Shows offline help for a third-party device passed in the launching intent, and lets the user
 * send feedback or open that device's settings. onCreate reads the device and the text extras,
 * registers for device deletion events, and wires the app bar and the feedback button; onDestroy
 * removes the overlay and unregisters. A caller-supplied help message replaces the default help
 * block; otherwise a hotline extra adds a formatted tip. The page closes on the back icon, or when
 * a deletion event names the same device id.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EventBus;
import cafebabe.FeedbackManager;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.Locale;

/**
 * 三方设备离线
 */
public class SubDeviceOfflineHelpActivity extends BaseActivity implements EventBus.EventListener {
    static final String TAG = SubDeviceOfflineHelpActivity.class.getSimpleName();

    /**
     * Device read from the "otherDevice" extra. It stays null when the extra is missing or has
     * another type; then the settings icon is hidden, the feedback device ids stay unset, and
     * onEvent ignores every event.
     */
    HiLinkDeviceEntity mDeviceEntity;

    /**
     * Set on the first tap on the settings icon and cleared in onResume, so rapid taps open the
     * settings page only once.
     */
    boolean isDeviceSettingClicked;

    private ForegroundOverlayHelper immersiveHelper;
    private HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before any early return, so onDestroy can always call removeForeground on it.
        immersiveHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            immersiveHelper.addMainForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_device_offline_help);
        Intent intent = getIntent();
        // Without an intent there is no device or text to show, so the page closes before
        // registering for events.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent == null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable object = safeIntent.getSerializableExtra("otherDevice");
        if (object instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) object;
        }

        // 注册设备删除事件
        EventBus.register(this, 2, "device_Deleted");

        appBar = findViewById(R.id.offline_help_title);
        TextView title = appBar.getTitleTextView();
        if (title != null) {
            title.setTextSize(0, getResources().getDimensionPixelOffset(R.dimen.font_sp_24));
            title.setText(R.string.offline_help_title);
        }
        if (mDeviceEntity != null) {
            appBar.setRightIconImage(R.drawable.common_appbar_more);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                onDeviceSettingClicked();
            }
        });

        // Fills the shared FeedbackManager instance before prepareFeedback. Device ids are added
        // only when a device is known, and offlineFeedback is set only for a non-empty device id.
        findViewById(R.id.device_offline_help_feedback).setOnClickListener(view -> {
            FeedbackManager feedbackManager = FeedbackManager.getInstance();
            feedbackManager.issueType = "thirdDevice";
            feedbackManager.secondIssueType = getOfflineTag();
            if (mDeviceEntity != null) {
                feedbackManager.mProductId = mDeviceEntity.getProdId();
                feedbackManager.targetDeviceId = mDeviceEntity.getDeviceId();
                if (!TextUtils.isEmpty(feedbackManager.targetDeviceId)) {
                    feedbackManager.offlineFeedback = true;
                }
            }
            feedbackManager.showFeedRouterView = true;
            feedbackManager.prepareFeedback();
        });

        String helpMessage = safeIntent.getStringExtra("helpMessage");

        // A custom message hides the default block and ends onCreate early, so the hotline extra
        // is ignored in that case.
        if (!TextUtils.isEmpty(helpMessage)) {
            TextView textView = findViewById(R.id.self_message);
            LinearLayout defaultView = findViewById(R.id.default_message);
            defaultView.setVisibility(View.GONE);
            textView.setText(helpMessage);
            return;
        }
        String hotline = safeIntent.getStringExtra("hotline");

        if (!TextUtils.isEmpty(hotline)) {
            TextView textView = findViewById(R.id.consumer_hotline);
            textView.setVisibility(View.VISIBLE);
            // The hotline view is made visible only for a non-empty extra. Locale.ENGLISH keeps
            // the locale-sensitive formatting independent of the device language.
            String format = String.format(Locale.ENGLISH, getString(R.string.offline_help_try_followings_tips_third),
                hotline);
            textView.setText(format);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回此界面，需要允许设置页面再次跳转
        isDeviceSettingClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersiveHelper.removeForeground();
        EventBus.unregisterAll(this);
    }

    /**
     * Opens DeviceSettingActivity for the same device with isrouter false. Calls made again before
     * the next onResume only log.
     */
    private void onDeviceSettingClicked() {
        if (isDeviceSettingClicked) {
            Logger.printLog(true, TAG, "onDeviceSettingClicked is repeat");
            return;
        }
        // 防止多次跳转异常
        isDeviceSettingClicked = true;
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DeviceSettingActivity.class.getName());
        intent.putExtra("otherDevice", mDeviceEntity);
        intent.putExtra("isrouter", false);
        startActivity(intent);
    }

    @Override
    public void onEvent(EventBus.Event2 event) {
        // 监听设备删除事件,若监听到当前页设备删除，本页面 finish
        if (mDeviceEntity == null || event == null) {
            Logger.printLog(true, TAG, "onEvent mDeviceEntity | event == null");
            return;
        }
        // Only deletion events count. Events without an intent, or without a HiLinkDeviceEntity
        // under "entity_key", are dropped, and the page closes only when the deleted device id
        // matches this page's device id.
        if (TextUtils.equals(event.mAction, "device_Deleted")) {
            Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable object = safeIntent.getSerializableExtra("entity_key");
            if (object == null || !(object instanceof HiLinkDeviceEntity)) {
                return;
            }
            HiLinkDeviceEntity deletedEntity = (HiLinkDeviceEntity) object;
            if (TextUtils.equals(mDeviceEntity.getDeviceId(), deletedEntity.getDeviceId())) {
                finish();
            }
        }
    }

    /**
     * Builds the feedback subtype "HL-OFFLINE_" + product id + "_" + device name. For example,
     * product "A1" and name "Lamp" give "HL-OFFLINE_A1_Lamp"; with no device passed it returns an
     * empty string.
     */
    private String getOfflineTag() {
        if (mDeviceEntity == null) {
            return "";
        }
        return String.valueOf(new StringBuilder("HL-OFFLINE_").append(
            mDeviceEntity.getProdId()).append(
            "_").append(mDeviceEntity.getDeviceName()));
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
