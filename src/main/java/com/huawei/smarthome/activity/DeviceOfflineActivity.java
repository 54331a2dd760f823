/*
 * Shows a help page for a device reported offline and offers ways to recover it. onCreate reads
 * the device entity from the launching intent and looks up its product row. It then fills up to
 * five numbered hint views, choosing one of several layouts by whether the product is attached
 * under a bridge and by its product group. Some hint phrases become tapping links through
 * setClickableText and OfflineClickableSpan, which open the setup guide again. The app-bar icon
 * opens device settings, guarded by hasOpenedSettings until the next onResume. The refresh button
 * files an offline feedback through FeedbackManager and then requests a device list reload.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.ActivityStackUtil;
import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.ChinaTelecomHelper;
import cafebabe.DebugUtil;
import cafebabe.DeviceFacade;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceStatusHelper;
import cafebabe.DeviceUtils2;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.FeedbackManager;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ProductGroupUtil;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThirdPartyManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.Locale;

public class DeviceOfflineActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceOfflineActivity.class.getSimpleName();
    private HwButton refreshButton;
    /**
     * Filled from internal storage on the AppExecutor thread started in onCreate, so it may still
     * be null while the UI is being built.
     */
    private String chinaTelecomKey;
    private String mDeviceType;
    /**
     * Composed by the refresh click handler from the device type and handed to FeedbackManager as
     * the issue type; stays null until that handler has classified a device.
     */
    private String offlineType;
    /**
     * Package-private so the listeners and the inner span can read it; null when the intent
     * carried no HiLinkDeviceEntity, and every user of it checks that first.
     */
    HiLinkDeviceEntity mDeviceEntity;
    private HwAppBar appBar;
    private boolean mIsRouter = false;
    /**
     * 是否是可穿戴设备
     */
    private boolean isWearable = false;
    private boolean isSpeaker = false;
    private TextView mTitle;
    private TextView subtitleView;
    private TextView msgOneView;
    private TextView msgTwoView;
    private TextView msgThreeView;
    private TextView msgFourView;
    private TextView msgFiveView;
    private LinearLayout rootLayout;
    private LinearLayout ihornNoticeLayout;
    /**
     * Catalog row for the device's product id; when it is null the add-again link does nothing,
     * because the guide intent is built from its fields.
     */
    private MainHelpEntity deviceListEntry;
    private String platform;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built and applied before super.onCreate and setContentView so the dialog window style is
        // in place before the layout is inflated; onDestroy calls removeForeground on it, so it
        // must exist even when the intent is missing.
        immersiveHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            immersiveHelper.addMainForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_offline);

        // 获取intent
        Intent intent = getIntent();
        // Returning here leaves every view field unbound and skips applyLayoutMargins, so the
        // later handlers only work when an intent was delivered.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // 获取设备对象
        Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
        if (serializable instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializable;
        }
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mDeviceType = mDeviceEntity.getDeviceType();
            deviceListEntry = DeviceFacade.getDeviceListTable(mDeviceEntity.getDeviceInfo().getProductId());
            if (deviceListEntry != null) {
                platform = deviceListEntry.getPlatform();
            }
        }
        // Runs on the shared executor rather than the main thread, because it reads from the
        // database-backed internal storage.
        AppExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                DeviceOfflineActivity.this.chinaTelecomKey = DataBaseApi.getInternalStorage("china_telecom_key");
            }
        });

        appBar = findViewById(R.id.offline_activity_bar);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // When the helper's enabled check passes, logoutAndKillProcesses runs before
                // finishing; onKeyDown does the same for the back key.
                if (ChinaTelecomHelper.isChinaTelecomEnabled(DeviceOfflineActivity.this)) {
                    ChinaTelecomHelper.logoutAndKillProcesses();
                }
                DeviceOfflineActivity.this.finish();
            }

            @Override
            public void onRightIconClick() {
                // Blocks a second settings launch from repeated taps; the flag is cleared in
                // onResume once this screen is visible again.
                if (hasOpenedSettings) {
                    return;
                }
                hasOpenedSettings = true;
                Intent intent = null;
                // Camera products open a plugin settings screen named by class string in the app
                // context; any other product, or a missing product id, opens
                // DeviceSettingActivity.
                if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null
                    && mDeviceEntity.getDeviceInfo().getProductId() != null) {
                    if (PluginUtil.isCameraDevice(mDeviceEntity.getDeviceInfo().getProductId())) {
                        intent = new Intent();
                        intent.setClassName(BaseUtil2.getAppContext(),
                            "com.huawei.smarthome.external.devicecontrol.PluginSettingActivity");
                    } else {
                        intent = new Intent();
                        intent.setClassName(getPackageName(), DeviceSettingActivity.class.getName());
                    }
                } else {
                    intent = new Intent();
                    intent.setClassName(getPackageName(), DeviceSettingActivity.class.getName());
                }
                intent.putExtra("otherDevice", mDeviceEntity);
                // NEW_TASK is set because the plugin branch builds the intent against the
                // application context rather than this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isrouter", false);
                startActivity(intent);
            }
        });
        appBar.setTitle(R.string.IDS_device_offline_title);

        refreshButton = findViewById(R.id.device_offline_refresh_back);
        refreshButton.setOnClickListener(this);
        subtitleView = findViewById(R.id.device_offline_subtitle);
        mTitle = findViewById(R.id.device_offline_title);
        msgOneView = findViewById(R.id.device_offline_msg_one);
        msgTwoView = findViewById(R.id.device_offline_msg_two);
        msgThreeView = findViewById(R.id.device_offline_msg_three);
        msgFourView = findViewById(R.id.device_offline_msg_four);
        msgFiveView = findViewById(R.id.device_offline_msg_five);
        rootLayout = findViewById(R.id.offline_root);
        ihornNoticeLayout = findViewById(R.id.device_offline_ihorn_notice_layout);
        // Only for third-party devices whose platform supports changing rooms: an empty room name,
        // or one equal to the default group name, shows the red-dot icon to prompt choosing a
        // room; e.g. roomName "" gives roomRightIcon false and the red-dot image.
        if (mDeviceEntity != null && !TextUtils.isEmpty(mDeviceEntity.getThirdPartyId())) {
            if (ThirdPartyManager.isChangeRoomSupported(mDeviceEntity.getThirdPartyId())) {
                boolean roomRightIcon = false;
                String roomName = mDeviceEntity.getRoomName();
                String unknownRoomName = getString(R.string.homecommon_sdk_smarthome_device_default_groupname);
                if (!TextUtils.isEmpty(roomName) && !TextUtils.equals(roomName, unknownRoomName)) {
                    roomRightIcon = true;
                }
                if (appBar != null) {
                    if (roomRightIcon) {
                        appBar.setRightIconImage(R.drawable.common_appbar_more);
                    } else {
                        appBar.setRightIconImage(R.drawable.common_appbar_more_with_reddot);
                    }
                }
            }
        }

        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        if (mDeviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
            String productId = deviceInfoEntity == null ? null : deviceInfoEntity.getProductId();
            if (productId != null) {
            // A null lookup means the product is not registered as a sub-device under a bridge, so
            // the standalone hints are shown; otherwise the sub-device hints further down are
            // used.
            if (DataBaseApi.getBridgeByProdId(productId) == null) {
                if (TextUtils.equals(productId, "113E")) {
                    // iHorn桥的异常界面
                    String msgOne = getString(R.string.device_offline_ihorn_bridge_message_one, 1);
                    String msgTwo = getString(R.string.device_offline_ihorn_bridge_message_two, 2,
                        getString(R.string.device_offline_ihorn_bridge_restart_device));
                    String msgThree = getString(R.string.device_offline_ihorn_bridge_message_three, 3,
                        getString(R.string.device_offline_ihorn_bridge_add_again));
                    String restart = getString(R.string.device_offline_ihorn_bridge_restart_device);
                    String addAgain = getString(R.string.device_offline_ihorn_bridge_add_again);
                    showBridgeHint(msgOne, msgTwo, msgThree, restart, addAgain);
                } else {
                    // 非iHorn的异常界面
                    msgOneView.setText(String.format(getString(R.string.IDS_device_offline_help_one), 1));
                    msgTwoView.setText(String.format(getString(R.string.IDS_device_offline_help_two), 2));
                    msgThreeView.setText(String.format(getString(R.string.IDS_device_offline_help_three), 3));
                    String update = getString(R.string.IDS_device_offline_help_update).trim();
                    String msgFour = getString(R.string.IDS_device_offline_help_four, 4, update);
                    SpannableString spannableFour = new SpannableString(msgFour);
                    // The "update" phrase in step four is a link only if the device passes the
                    // checks below; otherwise setClickableText still sets the text but attaches no
                    // span.
                    boolean canClick = true;
                    if (mDeviceEntity == null) {
                        canClick = false;
                    } else {
                        String deviceId = mDeviceEntity.getDeviceId();
                        // The "local-card-nan-" prefix is tested before isLocalCardId, so ids with
                        // that prefix stay clickable even if the local-card test would also match
                        // them.
                        if (!TextUtils.isEmpty(deviceId) && deviceId.startsWith("local-card-nan-")) {
                            // WifiAware的本地卡片设备保持可点击
                            canClick = true;
                        } else if (DeviceInfoUtils.isLocalCardId(deviceId)) {
                            // 是本地卡片并且不是WifiAware的设备，则不可以点击
                            canClick = false;
                        } else {
                            // 根据产品类型和第三方平台判断是否可点击
                            canClick = isClickable(canClick, deviceInfoEntity);
                        }
                    }
                    setClickableText(msgFourView, update, spannableFour, canClick);
                }
            } else {
                // 本产品是桥下挂设备，展示horn的异常界面
                if (ProductGroupUtil.isInProductGroup113(productId)) {
                    // iHorn子设备的异常界面
                    String msgOne = getString(R.string.device_offline_ihorn_subdevice_message_one, 1);
                    String msgTwo = getString(R.string.device_offline_ihorn_subdevice_message_two, 2,
                        getString(R.string.device_offline_ihorn_restart_subdevice));
                    String msgThree = getString(R.string.device_offline_ihorn_subdevice_message_three, 3,
                        getString(R.string.device_offline_ihorn_subdevice_add_again));
                    String restart = getString(R.string.device_offline_ihorn_restart_subdevice);
                    String addAgain = getString(R.string.device_offline_ihorn_subdevice_add_again);
                    showBridgeHint(msgOne, msgTwo, msgThree, restart, addAgain);
                    // 添加说明重启horn的提示
                    ihornNoticeLayout.setVisibility(View.VISIBLE);
                } else if (ProductGroupUtil.isInProductGroup163(productId)) { // mesh horn的异常界面
                    String msgOne = getString(R.string.IDS_subdevice_offline_help_one);
                    // Locale.ENGLISH keeps the step numbers in Western digits whatever the device
                    // locale is.
                    msgOneView.setText(String.format(Locale.ENGLISH, msgOne, 1));
                    String msgTwo = getString(R.string.IDS_subdevice_offline_help_two);
                    msgTwoView.setText(String.format(Locale.ENGLISH, msgTwo, 2));
                    String msgThree = getString(R.string.mesh_subdevice_offline_help_three);
                    msgThreeView.setText(String.format(Locale.ENGLISH, msgThree, 3));
                    String msgFour = getString(R.string.mesh_subdevice_offline_help_four);
                    msgFourView.setText(String.format(Locale.ENGLISH, msgFour, 4));
                    String addAgainTxt = getString(R.string.IDS_subdevice_offline_help_add_again).trim();
                    String msgFiveStr = getString(R.string.IDS_subdevice_offline_help_three, 5, addAgainTxt);
                    SpannableString spannableFive = new SpannableString(msgFiveStr);
                    boolean canClick = true;
                    // Five steps are shown here, and the add-again phrase in step five is always
                    // made a link.
                    setClickableText(msgFiveView, addAgainTxt, spannableFive, canClick);
                } else {
                    // 非iHorn、非mesh horn的异常界面
                    msgOneView.setText(String.format(getString(R.string.IDS_subdevice_offline_help_one), 1));
                    msgTwoView.setText(String.format(getString(R.string.IDS_subdevice_offline_help_two), 2));
                    String addAgainTxt = getString(R.string.IDS_subdevice_offline_help_add_again).trim();
                    String msgThreeStr = getString(R.string.IDS_subdevice_offline_help_three, 3, addAgainTxt);
                    SpannableString spannableThree = new SpannableString(msgThreeStr);
                    // PLC-type products get step three as plain text with no link; every other
                    // sub-device gets a clickable add-again phrase.
                    if (DeviceUtils.isTypeOfPlc(mDeviceEntity.getProdId())) {
                        msgThreeView.setText(spannableThree.toString());
                    } else {
                        setClickableText(msgThreeView, addAgainTxt, spannableThree, true);
                    }
                }
            }
            }
        }
        applyLayoutMargins();
        // In the global region the refresh-and-feedback button is hidden, so the onClick path
        // below is never reached there.
        if (CustCommUtil.isGlobalRegion()) {
            refreshButton.setVisibility(View.GONE);
        }
    }

    /**
     * Starts from the given value and overrides it in order: a special product id gives false,
     * device type "061" gives false, and a third-party device follows its platform's scenario
     * support (false if it has no catalog row). A device matching none of these keeps canClick
     * unchanged.
     */
    private boolean isClickable(boolean canClick, DeviceInfoEntity deviceInfoEntity) {
        boolean clickable = canClick;
        if (deviceInfoEntity != null && DeviceUtils2.isSpecialProductId(deviceInfoEntity.getProductId())) {
            clickable = false;
        } else if (deviceInfoEntity != null && "061".equals(deviceInfoEntity.getDeviceType())) {
            Logger.printLog(true, TAG, "Router offline interface, click invalid!");
            clickable = false;
        } else if(!TextUtils.isEmpty(mDeviceEntity.getThirdPartyId())) {
            MainHelpEntity device = DeviceStatusHelper.getDeviceListTable(mDeviceEntity.getProdId());
            if (device != null) {
                clickable = DeviceStatusHelper.isThirdScenarioSupported(device.getPlatform());
            } else {
                clickable = false;
            }
        }
        return clickable;
    }

    @Override
    public void onPause() {
        super.onPause();
        // If a file dismiss callback is registered, it is told when this screen pauses.
        if (getFileDismissCallback() != null) {
            getFileDismissCallback().onFileDismiss();
        }
    }

    /**
     * Set in onRightIconClick and cleared in onResume, so the settings screen is opened at most
     * once per visible period.
     */
    boolean hasOpenedSettings;

    @Override
    public void onResume() {
        super.onResume();
        hasOpenedSettings = false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins and the button width depend on screen size and orientation, so they are
        // recomputed after every configuration change.
        applyLayoutMargins();
    }

    private void applyLayoutMargins() {
        updateViewMargin(appBar);
        updateViewMargin(rootLayout);
        // The notice layout gets margins even while hidden, so it lines up correctly if it is
        // shown later.
        updateViewMargin(ihornNoticeLayout);
        ScreenLayoutUtils.setViewWidthForScreen(refreshButton, this);
    }

    /**
     * Layout shared by the bridge and the group-113 sub-device pages: it replaces the subtitle,
     * hides the title, bolds the restart phrase in step two, links the add-again phrase in step
     * three and bolds the phone number in step four.
     */
    private void showBridgeHint(String msgOne, String msgTwo, String msgThree, String restart, String addAgain) {
        subtitleView.setText(getString(R.string.device_offline_ihorn_bridge_subtitle));
        mTitle.setVisibility(View.GONE);
        msgOneView.setText(msgOne);
        SpannableString spannableTwo = new SpannableString(msgTwo);
        int index = spannableTwo.toString().indexOf(restart);
        // If the phrase is not found in the formatted message, msgTwoView keeps its layout text;
        // the same applies to step four and the phone number below.
        if (index != -1) {
            spannableTwo.setSpan(new StyleSpan(Typeface.BOLD), index, index + restart.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msgTwoView.setText(spannableTwo);
        }
        SpannableString spannableThree = new SpannableString(msgThree);
        boolean canClick = true;
        setClickableText(msgThreeView, addAgain, spannableThree, canClick);
        SpannableString spannableFour = new SpannableString(getString(R.string.device_offline_ihorn_bridge_message_four, 4));
        String phoneNumber = getString(R.string.device_offline_ihorn_bridge_phone_number);
        int foundIndex = spannableFour.toString().indexOf(phoneNumber);
        if (foundIndex != -1) {
            spannableFour.setSpan(new StyleSpan(Typeface.BOLD), foundIndex, foundIndex + phoneNumber.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msgFourView.setText(spannableFour);
        }
    }

    /**
     * Marks the first occurrence of matchText as a link in the highlight colour when canClick is
     * true. For example, "4. Try update" with matchText "update" finds index 9 and spans 9 to 15.
     * If matchText is absent, it returns before setting any text on the view.
     */
    private void setClickableText(TextView textView, String matchText, SpannableString spannableString, boolean canClick) {
        if (canClick) {
            int index = spannableString.toString().indexOf(matchText);
            if (index == -1) {
                return;
            }
            spannableString.setSpan(new OfflineClickableSpan(this), index, index + matchText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_emui_highlight_color)),
                index, index + matchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A highlight colour of 0 is fully transparent, so pressing the link does not paint a
        // highlight box behind it.
        textView.setHighlightColor(0);
        textView.setText(spannableString);
    }

    /**
     * Link action for the add-again and update phrases; it reads the outer activity's device and
     * catalog fields when tapped, not when it is created.
     */
    final class OfflineClickableSpan extends ClickableSpan {
        private Context mContext;

        private OfflineClickableSpan(Context context) {
            this.mContext = context;
        }

        @Override
        public final void onClick(View widget) {
            if (mDeviceEntity == null) {
                return;
            }
            // A member with the "family" role cannot run this action and only sees a prompt; the
            // dialog is skipped if the activity is already finishing.
            if (TextUtils.equals(mDeviceEntity.getRole(), "family")) {
                if (!isFinishing()) {
                    DialogConfig dialogConfig = new DialogConfig(null,
                        getString(R.string.member_family_no_this_operation));
                    dialogConfig.setSubtitle(getString(R.string.user_permission_know));
                    DialogHelper2.showPromptDialog(DeviceOfflineActivity.this,
                        dialogConfig);
                }
                return;
            }

            if (deviceListEntry == null) {
                return;
            }
            String deviceType = "";
            if (mDeviceEntity.getDeviceInfo() != null) {
                deviceType = mDeviceEntity.getDeviceInfo().getDeviceType();
            }
            // Device types "001" and "061" are treated as routers here, so the tap is ignored even
            // if a span was attached.
            if ("001".equals(deviceType) || "061".equals(deviceType)) {
                Logger.printLog(true, TAG, "Router offline interface, click invalid!");
                return;
            }
            // A connected type of -1 means no network, so the user gets a toast instead of the
            // guide.
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showShortToast(DeviceOfflineActivity.this,
                    getString(R.string.vmall_net_not_connect));
                return;
            }
            // A scan type of -2, when the registration type is not supported, stops the flow with
            // a dialog showing the tip from DeviceFilterUtil.
            if (DataBaseApi.getScanType() == -2 && !DeviceInfoUtils.isRegTypeSupported()) {
                Logger.printLog(true, TAG, "Scan type : the HiLink is other HiLink");
                if (!isFinishing()) {
                    DialogConfig dialogConfig = new DialogConfig(getString(R.string.IDS_plugin_update_prompt_title),
                        DeviceFilterUtil.getOtherHiLinkTip());
                    dialogConfig.setSubtitle(getString(R.string.IDS_common_ok));
                    DialogHelper2.showPromptDialog(DeviceOfflineActivity.this, dialogConfig);
                }
                return;
            }
            Intent devIntent = new Intent();
            // Chooses the single-process guide when the multi-process check returns true, and the
            // multi-process guide otherwise.
            if (ActivityStackManager.getInstance().isMultipleProcessOpened(DeviceOfflineActivity.this)) {
                devIntent.setClass(DeviceOfflineActivity.this, DeviceSettingGuideActivitySingleProcess.class);
            } else {
                devIntent.setClass(DeviceOfflineActivity.this, DeviceSettingGuideActivityMultipleProcess.class);
            }
            // The guide is filled from the catalog row (name, product id, help text and two
            // icons), not from the live device entity.
            devIntent.putExtra("name", GetDeviceInfoUtils.getDeviceNameSpreading(deviceListEntry));
            devIntent.putExtra("proId", deviceListEntry.getDeviceId());
            devIntent.putExtra("helpDesc", deviceListEntry.getHelpDesc());
            devIntent.putExtra("deviceIcon", deviceListEntry.getDeviceIcon());
            devIntent.putExtra("deviceIcon1", deviceListEntry.getDeviceIcon1());
            String deviceId = mDeviceEntity.getDeviceId();
            // Ids with the "local-card-nan-" prefix add an extra flag, so the guide knows it
            // started from such a local card.
            if (!TextUtils.isEmpty(deviceId) && deviceId.startsWith("local-card-nan-")) {
                Logger.debug(true, TAG, "from wifi aware local card");
                devIntent.putExtra("isWifiAwareLocalCard",true);
            }
            startActivity(devIntent);
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // Returning before super.updateDrawState leaves the paint as it is, with no link
            // colour applied.
            if (mDeviceEntity == null || ds == null) {
                return;
            }
            super.updateDrawState(ds);
            String deviceType = "";
            if (mDeviceEntity.getDeviceInfo() != null) {
                deviceType = mDeviceEntity.getDeviceInfo().getDeviceType();
            }
            // Router types draw the link in the secondary text colour so it looks inactive,
            // matching the ignored tap in onClick; other types use the scene colour with no
            // underline.
            if ("001".equals(deviceType) || "061".equals(deviceType)) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));
            } else {
                ds.setColor(ContextCompat.getColor(mContext, R.color.scene_temp_color));
            }
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.device_offline_refresh_back) {
            if (mDeviceEntity != null) {
                // The flags are recomputed on every tap from the current entity, and only the
                // first true one in the order router, wearable, speaker decides the issue type.
                mIsRouter = TextUtils.equals("001", mDeviceEntity.getDeviceType())
                    || TextUtils.equals(mDeviceEntity.getDeviceType(), "061");
                isWearable = "06E".equals(mDeviceEntity.getDeviceType())
                    || "06D".equals(mDeviceEntity.getDeviceType());
                if (mDeviceEntity.getDeviceInfo() != null) {
                    isSpeaker = DeviceUtils.isSmartSpeaker(mDeviceEntity.getDeviceType(),
                        mDeviceEntity.getDeviceInfo().getManu());
                }
                if (mIsRouter) {
                    setOfflineType("HL-20000100", "router");
                } else if (isWearable) {
                    setOfflineType("HL-20000400", "wearable");
                } else if (isSpeaker) {
                    setOfflineType("HL-20000200", "speaker");
                } else {
                    // Any other device uses the bare "thirdDevice" type, with no event-id prefix.
                    offlineType = "thirdDevice";
                }
            }
            // The debug state is reset before the feedback fields are set and prepareFeedback
            // runs.
            DebugUtil.resetDebugState();
            FeedbackManager instance = FeedbackManager.getInstance();
            instance.issueType = offlineType;
            // Built as "HL-OFFLINE_" + product id + "_" + device name, e.g. product "A1" and name
            // "Lamp" give "HL-OFFLINE_A1_Lamp"; empty when there is no device.
            instance.secondIssueType = mDeviceEntity == null ? ""
                : new StringBuilder(5).append("HL-OFFLINE").append("_").append(mDeviceEntity.getProdId()).append("_")
                    .append(mDeviceEntity.getDeviceName()).toString();
            if (mDeviceEntity != null) {
                instance.mProductId = mDeviceEntity.getProdId();
                instance.targetDeviceId = mDeviceEntity.getDeviceId();
                // offlineFeedback is only turned on when a target device id exists to attach to
                // the report.
                if (!TextUtils.isEmpty(instance.targetDeviceId)) {
                    instance.offlineFeedback = true;
                }
            }
            instance.showFeedRouterView = true;
            instance.prepareFeedback();
            // Asks for a fresh device list after the feedback is prepared; the callback ignores
            // the result.
            DeviceFacade.getInstance().getAllDevices(true, new ResultCallback20() {
                @Override
                public void onResult(int errCode, String errMsg, @Nullable Object object) {
                }
            });
        }
    }

    /**
     * Joins the event id and label with an underscore, e.g. "HL-20000100" and "router" give
     * "HL-20000100_router", and stores it in the field, not in the parameter of the same name.
     */
    private void setOfflineType(String eventId, String offlineType) {
        this.offlineType = new StringBuilder(5).append(eventId).append("_").append(offlineType).toString();
    }

    private ForegroundOverlayHelper immersiveHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersiveHelper.removeForeground();
        // Closes the shortcut activity if it is still on the activity stack, so it does not
        // outlive this page.
        Activity shortActivity = ActivityStackManager.getInstance().getActivityInstance(ShortCutExecActivity.class.getName());
        if (shortActivity != null) {
            shortActivity.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the helper enabled, the back key runs the logout and is consumed, so the default
        // back handling never finishes this activity here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ChinaTelecomHelper.isChinaTelecomEnabled(this)) {
            ChinaTelecomHelper.logoutAndKillProcesses();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every finish call also removes this activity from ActivityStackUtil, including the ones
        // from the app-bar left icon.
        super.finish();
        ActivityStackUtil.unregisterActivity(this);
    }

    @Override
    public String getSupportRegion() {
        // Returns the region tokens this page supports, as one string separated by pipes.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
