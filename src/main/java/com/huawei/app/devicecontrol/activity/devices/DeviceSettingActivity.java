/*
 * Shows and edits the settings of a single device. onCreate resolves the device from the intent,
 * decides which setting rows are visible from the region, login state, device type, role and
 * online state, and wires the click listeners. Rename, room change, delete and the night switch
 * start asynchronous requests. Their results return through ResultCallbacks or ActivityHandler
 * messages, which update rows and dialogs and report timings to AbilityTracker. An update check
 * runs from a tap, through UpdateCheckRunnable 500 ms later, to UpdateHandler, which starts the
 * RouterHelper task; the flags UpdateHandler sets are read by handleWifiDisConnected and
 * onDestroy. On back, saveModifiedSettings compares the row values with the entity and returns
 * result code 20 to the caller.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActionController;
import cafebabe.ActivityNavigator;
import cafebabe.AppUtils;
import cafebabe.DeviceProductGroups;
import cafebabe.BaseUtil;
import cafebabe.AppContextHolder;
import cafebabe.AbilityTracker;
import cafebabe.BluetoothDeviceManager;
import cafebabe.CommonUtils2;
import cafebabe.ConfigUtil;
import cafebabe.DataStoreHolder;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceExitClickListener;
import cafebabe.DeviceFacade;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceListUtils;
import cafebabe.DeviceCapabilityManager;
import cafebabe.DeviceDeleteManager;
import cafebabe.DeviceOperationHelper;
import cafebabe.ScreenSleepUtils;
import cafebabe.DeviceSettingClickListener;
import cafebabe.DeviceSettingHandler;
import cafebabe.DeviceStatusHelper;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.HmsAccountManager;
import cafebabe.JsonUtil;
import cafebabe.LanguageUtils;
import cafebabe.LocationDialog;
import cafebabe.Logger;
import cafebabe.LogoutCancelListener;
import cafebabe.MbbDeviceHelper;
import cafebabe.MbbFaqHelper;
import cafebabe.NameTextWatcher;
import cafebabe.OperateInterceptor;
import cafebabe.ReportSender;
import cafebabe.ResultCallback;
import cafebabe.RoomNameAdapter;
import cafebabe.RoomUtils;
import cafebabe.RouterHelper;
import cafebabe.SceneRecommendHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TrustCircleHelper;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.app.devicecontrol.activity.devices.settings.InputMethodResultReceiver;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.common.ui.view.dialog.UserComfirmDialogEmui;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备设置界面
 *
 */
public class DeviceSettingActivity extends CustomBaseActivity implements View.OnClickListener,
        LocationDialog.OnRoomSelectedListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = DeviceSettingActivity.class.getSimpleName();

    /**
     * Delay in milliseconds used twice. The update row posts UpdateCheckRunnable after it, and the
     * name dialog schedules its second keyboard request (MSG_SHOW_KEYBOARD) after it.
     */
    private static final int AUTO_UPDATE_DELAY_TIME = 500;

    /**
     * UpdateHandler code that starts the router update task; UpdateCheckRunnable sends it. It
     * shares UpdateHandler's switch with the two codes below, so all three must stay distinct.
     */
    private static final int START_UPDATE_INTERVAL = 1003;

    /**
     * UpdateHandler code that marks an update as running and records the current SSID and Wi-Fi
     * configuration for reconnection. This class never sends it itself; updateHandler leaves the
     * class only through RouterHelper.newTask.
     */
    private static final int MSG_UPDATE_CONNECT_DEVICE = 1001;

    /**
     * UpdateHandler code that sets mIsReconnect. Once that flag is set, onDestroy no longer aborts
     * a running update task.
     */
    private static final int MSG_UPDATE_RECONNECT_WIFI = 1002;

    /**
     * Compared with two module-switch fields. If hilink_online_update_enabled equals 1, the update
     * manager row stays hidden. If force_update_enabled equals 1, the row can show.
     */
    private static final int MINE_ONLINE_UPDATE_ENABLED = 1;

    /**
     * Values stored in operationType just before a rename or a delete request whose result goes to
     * operationCallback.
     */
    private static final int OPERATION_TYPE_RENAME = 2;
    private static final int OPERATION_TYPE_DELETE = 3;

    /**
     * ActivityHandler codes. MSG_SHOW_KEYBOARD and MSG_ROOM_LIST are sent from this class. The
     * others are only handled here; activityHandler is handed to showDeleteDeviceDialog,
     * setNightSwitch and InputMethodResultReceiver.
     */
    private static final int MSG_SHOW_KEYBOARD = 5;
    private static final int MSG_ROOM_LIST = 7;
    private static final int MSG_MODIFY_DEVICE_LOCATION = 8;
    private static final int MSG_MODIFY_DEVICE_NAME = 9;
    private static final int MSG_DEVICE_DELETE = 10;
    private static final int MSG_OPEN_MAIN_ACTIVITY = 11;
    private static final int MSG_SET_NIGHT_SWITCH = 12;

    /**
     * Static reporter shared by every instance and set through setDeviceShortcutHelper. While it
     * is null, the shortcut row does nothing and successful renames and deletes skip their
     * reports.
     */
    private static ReportSender deviceShortcutHelper;

    /**
     * Region code compared with CustCommUtil.getRegion(). On a match the router question row is
     * hidden even when the intent asked for it.
     */
    private static final String COUNTRY_MY = "MY";

    /**
     * Set to this activity in onCreate. The static handlers and helpers use it for toasts, dialogs
     * and navigation.
     */
    Context mContext;
    /**
     * Device this screen edits. If onCreate cannot resolve it from any intent source, the activity
     * finishes before any row logic runs.
     */
    public HiLinkDeviceEntity mDeviceEntity;
    public EditText mEditText;
    /**
     * Current room name. It starts from the entity, or the default group string when that is
     * empty. A successful room change or result code 10 replaces it, and it is returned as
     * change_home when the page closes.
     */
    private String mRoomName;
    protected SettingItemView deviceNameItem;
    protected SettingItemView locationItem;
    protected SettingItemView deviceInfoItem;
    protected SettingItemView netInfoItem;
    protected SettingItemView deleteDeviceItem;
    protected SettingItemView logoutItem;
    protected SettingItemView legalItem;
    protected SettingItemView shortcutItem;
    protected CustomDialog progressDialog;
    protected RelativeLayout deviceItemTitleLayout;
    protected LinearLayout applicationTitleLayout;
    protected View phoenixLayout;
    /**
     * Filled from the current_device_property_map extra only when that extra is present; otherwise
     * it stays null.
     */
    protected Map<String, BaseServiceTypeEntity> devicePropertyMap;
    /**
     * Tap guard for the device update row. It is set on the tap and cleared by UpdateCheckRunnable
     * 500 ms later; taps in between return at once.
     */
    boolean mIsCheckingUpdate = false;
    /**
     * 更新控制器
     */
    private ActionController mDeviceUpdateController;
    private SettingItemView instructionManualItem;
    private SettingItemView moreSettingItem;
    private SettingItemView deviceUpdateItem;
    private SettingItemView updateManagerItem;
    private SettingItemView voiceControlItem;
    private SettingItemView manualItem;
    private SettingItemView routerQuestionItem;
    private SettingItemView disclaimerItem;
    private SettingItemView privacyItem;
    private SettingItemView q2v2DeviceItem;
    private SettingItemView faqItem;
    private SettingItemView webLoginItem;
    private SettingItemView faultItem;
    private TextView dialogTitleView;
    private Button okButton;
    private View clearTextImage;
    private Button cancelButton;
    /**
     * For supported online devices this is checked when the stored auto upgrade status equals 1. A
     * user toggle reaches onCheckedChanged, which sends the new setting.
     */
    public HwSwitch autoUpgradeSwitch;
    private LinearLayout autoUpgradeLayout;
    public TextView dialogErrorInfo;
    private EditText nameEditText;
    private TextView openSourceLicensesView;
    private CustomNewDialog nameEditDialog;
    private CustomDialog upgradeProgressDialog;
    private CustomDialog deleteConfirmDialog;
    private CustomDialog noPermissionDialog;
    /**
     * Dialog last tracked for layout refresh in onConfigurationChanged. The no-permission dialog
     * and the family-member delete dialog set it; the no-permission button clears it.
     */
    private Dialog currentDialog;
    private UserComfirmDialogEmui logoutDialog;
    /**
     * Name entered for a rename, trimmed by the OK button handler. modifyDeviceName and the
     * MSG_MODIFY_DEVICE_NAME case read it to send the request and update the row.
     */
    public String newName;
    public CustomNewDialog.Builder nameDialogBuilder;
    /**
     * Start times in milliseconds for rename, delete and room change. Each result subtracts its
     * start time from the current time and reports the difference, cast to int, to AbilityTracker.
     */
    protected long renameStartTime;
    private long deleteStartTime;
    private long modifyLocationStartTime;
    private CustomDialog.Builder loadingDialogBuilder;
    /**
     * handler对象
     */
    public ActivityHandler activityHandler;
    /**
     * Created during field initialisation, so it exists before onCreate. It handles the update
     * task codes, and onDestroy clears its pending callbacks.
     */
    private UpdateHandler updateHandler = new UpdateHandler(this);
    /**
     * Set to OPERATION_TYPE_RENAME or OPERATION_TYPE_DELETE before the matching request. It is
     * public so code holding the activity can tell which request operationCallback is answering.
     */
    public int operationType;
    private ResultCallback operationCallback;
    /**
     * Reset to -1 each time the name dialog shows. The delayed MSG_SHOW_KEYBOARD retry acts only
     * while it is below zero, so setting it to zero or more before the delay ends cancels the
     * retry.
     */
    public int imeRetryState;
    /**
     * Room names delivered by MSG_ROOM_LIST. A tap on the location row builds a new adapter over
     * this list and searches it for mRoomName to preselect that row.
     */
    private List<String> roomNameList;
    private RoomNameAdapter roomAdapter;
    private LocationDialog roomListDialog;
    /**
     * Room picked in the list dialog. It starts equal to mRoomName and changes only when
     * onRoomSelected gets a non-null item; saveDeviceRoom sends it.
     */
    private String selectedRoomName;
    public LoadDialog loadDialog;
    private String currentLanguage;
    /**
     * Global-region device-info model. getDeviceNameValue parses it from cur_hilink_info. When it
     * is non-null, a global rename saves the name under its serial number; when null, the name is
     * saved in the local device table by device id.
     */
    private DeviceInfoResponseEntityModel deviceInfoModel;
    private GlobalModuleSwitchEntityModel moduleSwitchModel;
    private DeviceProfileConfig deviceProfileConfig;
    /**
     * Rows in a fixed order, used by hideItemsIfOffline and updateItemLines. The first visible row
     * in this order loses its divider line.
     */
    private List<SettingItemView> settingItemList;
    private FrameLayout firstItemContainer;
    private FrameLayout beforeDeleteContainer;
    private FrameLayout expandContainer;
    private FrameLayout addYourContainer;
    private FaqNoticeView faqNoticeView;
    /**
     * 设备角色 家庭成员、 家庭/专属分享创建者、 家庭管理员
     */
    private String deviceRole;
    /**
     * Wi-Fi extender flag read once in onCreate. It hides the legal row, selects the extender name
     * path, and makes a successful delete dispatch app message 190001 instead of finishing.
     */
    private boolean isHuaweiWifiExtender = false;
    /**
     * Update state written by UpdateHandler. mIsDeviceUpdating makes a Wi-Fi disconnect trigger a
     * reconnect instead of the base handling, and mIsFirstDisconnect limits that to one reconnect
     * per update. mIsReconnect stops onDestroy from aborting the task.
     */
    private boolean mIsDeviceUpdating = false;
    private boolean mIsFirstDisconnect = false;
    private boolean mIsReconnect = false;
    /**
     * Taken from the device capability model. Together with region and device type it decides
     * whether the legal row shows, and it is passed to the legal page.
     */
    private boolean isSupportGdpr = false;
    /**
     * Guards the rows that open another page (info, net info, voice control) against double taps.
     * onResume clears it, so each row opens at most one page per return to the screen.
     */
    private boolean isNavigating = false;
    /**
     * From the action_router_mode_switch extra. Only when it is true does the Q2V2 row show and
     * get a click listener.
     */
    private boolean routerModeSwitch;
    private RelativeLayout softwareUpgradeLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout scanCodeLayout;
    private RelativeLayout faqLayout;
    /**
     * From the user_experience_flag extra. When set, rename only changes the row text, delete
     * shows a failure toast, and a room change also shows a success toast right after the request
     * starts.
     */
    protected boolean userExperienceFlag;
    private HwAppBar appBar;
    private ImageView aboutTipsImage;
    private NewSwitchButton indicatorLightSwitch;
    /**
     * Watcher on the name dialog's edit text. Each show removes the previous watcher before adding
     * a new one, so repeated shows never stack watchers.
     */
    private NameTextWatcher nameDialogTextWatcher;

    /**
     * Registered in onCreate for two actions and unregistered in onDestroy. app_version refreshes
     * the red tips and closes the check dialog. manual_check_app_version closes it, clears the
     * held update-check context and toasts that no new version exists.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.equals(action, "app_version")) {
                refreshUpdateTips();
                DeviceOperationHelper.dismissIfShowing(upgradeProgressDialog);
                return;
            }
            if (TextUtils.equals(action, "manual_check_app_version")) {
                DeviceOperationHelper.dismissIfShowing(upgradeProgressDialog);
                // The finished manual check holds no context (as SettingsActivity).
                AppContextHolder.setUpdateCheckContext(null);
                Context context = DeviceSettingActivity.this;
                ToastUtil.showShortToast(context, context.getString(R.string.update_not_find_new_version));
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        if (!LanguageUtils.isLanguageOverridden()) {
            Context context = LanguageUtils.setDefaultContext(newBase);
            super.attachBaseContext(context);
            return;
        }
        String language = LanguageUtils.getLanguage();
        if (TextUtils.isEmpty(language)) {
            language = LanguageUtils.getSystemLanguage();
        }
        Context context = LanguageUtils.attachBaseContext(newBase, language);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent there is no device to show, so the screen closes before inflating its
        // layout.
        if (intent == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_hw_other_devices_setting);
        mContext = this;

        // Device sources, in order: the serialized otherDevice extra, then the otherDevice_str
        // JSON. If both fail and action_come_form_h5 is "true", the device held by DeviceManager
        // is used. If every source fails, the screen closes.
        SafeIntent safeIntent = new SafeIntent(intent);
        Object deviceObj = safeIntent.getSerializableExtra("otherDevice");
        if (deviceObj instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) deviceObj;
        } else {
            String deviceStr = safeIntent.getStringExtra("otherDevice_str");
            if (!TextUtils.isEmpty(deviceStr)) {
                mDeviceEntity = JsonUtil.parseObject(deviceStr, HiLinkDeviceEntity.class);
            }
        }

        if (mDeviceEntity == null
                && TextUtils.equals(safeIntent.getStringExtra("action_come_form_h5"), "true")) {
            mDeviceEntity = DeviceManager.getInstance().getDeviceEntity();
        }
        if (mDeviceEntity == null) {
            finish();
            return;
        }
        // The isrouter extra defaults to true when absent. The legal row logic further down reads
        // the same extra again with the same default.
        setIsRouter(safeIntent.getBooleanExtra("isrouter", true));

        // A profile config passed in the intent wins. Otherwise it is looked up by product id
        // below, and voice control shows only when that config supports it.
        Object sendData = safeIntent.getSerializableExtra("device_control_profile_config");
        if (sendData instanceof DeviceProfileConfig) {
            deviceProfileConfig = (DeviceProfileConfig) sendData;
        }

        userExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", false);
        routerModeSwitch = safeIntent.getBooleanExtra("action_router_mode_switch", false);

        // 设备属性Map
        Object oDevicePropertyMap = safeIntent.getSerializableExtra("current_device_property_map");
        if (oDevicePropertyMap != null) {
            devicePropertyMap = AppUtils.toHashMap(oDevicePropertyMap, String.class, BaseServiceTypeEntity.class);
        }

        // 获取当前语言
        currentLanguage = safeIntent.getStringExtra("current_language");

        aboutTipsImage = findViewById(R.id.setting_about_software_item_tips);

        softwareUpgradeLayout = findViewById(R.id.setting_software_upgrade);
        softwareUpgradeLayout.setVisibility(View.GONE);
        findViewById(R.id.setting_app_update_line).setVisibility(View.GONE);
        TextView autoUpgradeSwitchDes = findViewById(R.id.autoupgrade_switch_des);
        // Fills the description's two placeholders with the fixed times 02:00 and 04:00. An
        // English locale keeps the formatting independent of the device locale.
        autoUpgradeSwitchDes.setText(String.format(Locale.ENGLISH,
                getString(R.string.hw_otherdevices_setting_item_autoupgrade_description),
                "02:00", "04:00"));

        appBar = findViewById(R.id.hw_otherdevice_setting_title);
        phoenixLayout = findViewById(R.id.phoenix_ll);
        locationItem = findViewById(R.id.hw_otherdevice_setting_device_location);
        deviceNameItem = findViewById(R.id.hw_otherdevice_setting_device_name);
        deviceInfoItem = findViewById(R.id.hw_otherdevice_setting_device_info);
        boolean isWifiPlus = DeviceOperationHelper.isWifiPlusDevice(mDeviceEntity);
        // The name row is hidden for WifiPlus devices, in the global region, and for home devices
        // in the custom region.
        if (isWifiPlus || CustCommUtil.isGlobalRegion() || DeviceInfoUtils.isHomeDeviceInCustomRegion(mDeviceEntity)) {
            deviceNameItem.setVisibility(View.GONE);
        }
        deviceUpdateItem = findViewById(R.id.hw_otherdevice_setting_device_update);
        updateManagerItem = findViewById(R.id.hw_otherdevice_setting_update_manager);
        netInfoItem = findViewById(R.id.hw_otherdevice_setting_device_netinfo);
        instructionManualItem = findViewById(R.id.hw_otherdevice_setting_instruction_manual);
        deleteDeviceItem = findViewById(R.id.hw_otherdevice_setting_delete_device);
        faultItem = findViewById(R.id.hw_otherdevice_setting_device_error);
        shortcutItem = findViewById(R.id.hw_otherdevice_setting_device_create_shortcut);
        // For device type 00A, a device that DeviceUtils reports as a smart speaker gets the
        // speaker shortcut label instead of the default one.
        if (mDeviceEntity != null && TextUtils.equals(mDeviceEntity.getDeviceType(), "00A")) {
            if (mDeviceEntity.getDeviceInfo() != null
                    && DeviceUtils.isSmartSpeaker(mDeviceEntity.getDeviceInfo().getDeviceType(),
                    mDeviceEntity.getDeviceInfo().getManu())) {
                shortcutItem.setItemName(R.string.speaker_shortcut);
            }
        }
        // The shortcut row is hidden on a folded screen, in magic window mode, and for local card
        // devices. It gets its listener anyway, so a later rule that shows it needs no rewiring.
        if (ScreenLayoutUtils.isMateXFolded() || ScreenLayoutUtils.isMagicWindowEnabled()
                || DeviceInfoUtils.isLocalCardDevice(mDeviceEntity)) {
            shortcutItem.setVisibility(View.GONE);
        }
        shortcutItem.setOnClickListener(this);
        voiceControlItem = findViewById(R.id.hw_otherdevice_setting_device_voice_control);
        if (deviceProfileConfig == null) {
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceEntity.getProdId());
        }

        if (deviceProfileConfig == null) {
            Logger.printLog(true, TAG, "deviceProfileConfig is null");
        } else if (deviceProfileConfig.isSupportVoiceControl()) {
            voiceControlItem.setVisibility(View.VISIBLE);
            voiceControlItem.setOnClickListener(this);
        }

        // 判断小夜灯开关状态以及展现。
        DeviceInfoTable coverServiceEntity = DataBaseApi.getSingleDevice(mDeviceEntity.getDeviceId());
        // The night switch check prefers the stored database row for this device id, converted to
        // an entity. It falls back to the intent entity when no row converts.
        HiLinkDeviceEntity deviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(coverServiceEntity);

        if (deviceEntity == null) {
            deviceEntity = mDeviceEntity;
        }

        // 如果不是离线设备再去判断
        if (TextUtils.equals(deviceEntity.getStatus(), "offline")) {
            Logger.printLog(true, TAG, "Device offline");
        } else {
            List<ServiceEntity> serviceEntities = deviceEntity.getServices();
            if (serviceEntities != null && !serviceEntities.isEmpty()) {
                // Only the first service with id nightSwitch is used. It reveals the row and its
                // divider and turns the switch on when the parsed power state equals 1. The
                // listener is attached afterwards, so this initial state sends no request.
                for (ServiceEntity service : serviceEntities) {
                    if ("nightSwitch".equals(service.getServiceId())) {
                        findViewById(R.id.ll_device_indicator_light).setVisibility(View.VISIBLE);
                        findViewById(R.id.view_device_indicator_light_line).setVisibility(View.VISIBLE);
                        indicatorLightSwitch = findViewById(R.id.btn_switch_indicator_light);

                        BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
                        binarySwitchEntity.parseJsonData(service.getData());
                        // 初始化小夜灯数据

                        if (binarySwitchEntity.getPowerSwitchOnState() == 1) {
                            indicatorLightSwitch.setChecked(true);
                        }
                        indicatorLightSwitch.setCheckedChangeListener(new IndicatorLightListener());
                        break;
                    }
                }
            }
        }

        manualItem = findViewById(R.id.hw_device_common_manual_item);
        // 同步显示使用手册入口
        if (mDeviceEntity != null && DeviceConfigManager.isSupportManual(mDeviceEntity.getProdId())) {
            if (manualItem != null) {
                manualItem.setVisibility(View.VISIBLE);
                manualItem.setOnClickListener(this);
            }
        }

        autoUpgradeLayout = findViewById(R.id.autoupgrade_switch_layout);
        autoUpgradeSwitch = findViewById(R.id.autoupgrade_switch_btn);
        View disclaimerLine = findViewById(R.id.hw_otherdevice_setting_device_disclaimer_line);
        disclaimerItem = findViewById(R.id.hw_otherdevice_setting_device_disclaimer);
        // The disclaimer row and its line show only for device type 01B with product id 115F.
        // Without device info both are hidden.
        if (mDeviceEntity == null || mDeviceEntity.getDeviceInfo() == null) {
            disclaimerLine.setVisibility(View.GONE);
            disclaimerItem.setVisibility(View.GONE);
        } else {
            String deviceType = mDeviceEntity.getDeviceInfo().getDeviceType();
            String productId = mDeviceEntity.getDeviceInfo().getProductId();
            if (TextUtils.equals("01B", deviceType) && TextUtils.equals("115F", productId)) {
                disclaimerLine.setVisibility(View.VISIBLE);
                disclaimerItem.setVisibility(View.VISIBLE);
                disclaimerItem.setOnClickListener(this);
            }
        }

        deviceItemTitleLayout = findViewById(R.id.rl_settings_title_device_item);
        logoutItem = findViewById(R.id.hw_otherdevice_setting_logout);
        applicationTitleLayout = findViewById(R.id.global_settings_title_application);
        scanCodeLayout = findViewById(R.id.rl_setting_scan_code);
        faqLayout = findViewById(R.id.setting_faq);

        boolean hasDeviceInfo = mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null;
        // 当前为国际化版本，不显示快捷方式
        if (CustCommUtil.isGlobalRegion()) {
            shortcutItem.setVisibility(View.GONE);
        }

        // 国内版本未登陆账号不显示创建shortcut
        if (!CustCommUtil.isGlobalRegion() && !HmsAccountManager.isHmsLoggedIn()) {
            shortcutItem.setVisibility(View.GONE);
            locationItem.setVisibility(View.GONE);
            deleteDeviceItem.setVisibility(View.GONE);
        }

        // Local router or card devices lose shortcut, location and delete when the local home MBB
        // manager is enabled and the user is logged in. Home devices in the custom region lose
        // them in every case.
        boolean isLocalRouterCard = hasDeviceInfo && DeviceInfoUtils.isLocalRouterOrCard(mDeviceEntity.getDeviceId());
        boolean isLoadHomeMbb = HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
                && HmsAccountManager.isHmsLoggedIn();
        if ((isLoadHomeMbb && isLocalRouterCard) || DeviceInfoUtils.isHomeDeviceInCustomRegion(mDeviceEntity)) {
            shortcutItem.setVisibility(View.GONE);
            locationItem.setVisibility(View.GONE);
            deleteDeviceItem.setVisibility(View.GONE);
        }

        Intent data = new SafeIntent(getIntent());
        routerQuestionItem = findViewById(R.id.hw_router_common_question);
        // The router question row shows only when the intent sets router_full_screen_style. The
        // region checks that follow can hide it again, and they run later, so they win.
        if (data.getBooleanExtra("router_full_screen_style", false)) {
            routerQuestionItem.setVisibility(View.VISIBLE);
            routerQuestionItem.setOnClickListener(this);
        }
        // 当前国家为马来西亚本地版不展示集团帮助按钮
        if (TextUtils.equals(CustCommUtil.getRegion(), COUNTRY_MY)) {
            routerQuestionItem.setVisibility(View.GONE);
        }

        if (DeviceInfoUtils.isHomeDeviceInRegion(mDeviceEntity)) {
            routerQuestionItem.setVisibility(View.GONE);
        }
        faqNoticeView = (FaqNoticeView) findViewById(R.id.faq_notice_view);
        faqItem = (SettingItemView) findViewById(R.id.hw_mbb_common_question_faq_item);
        // The FAQ row starts hidden. It shows only for router devices outside the global region
        // whose product id is not XXXM.
        faqItem.setVisibility(View.GONE);

        if (mDeviceEntity != null && !CustCommUtil.isGlobalRegion()
                && !"XXXM".equals(mDeviceEntity.getProdId())) {
            if (DeviceOperationHelper.isRouterDevice(mDeviceEntity)) {
                faqItem.setVisibility(View.VISIBLE);
                faqItem.setOnClickListener(this);
            }
        }

        q2v2DeviceItem = (SettingItemView) findViewById(R.id.hw_otherdevice_setting_Q2V2_device);
        if (routerModeSwitch) {
            q2v2DeviceItem.setVisibility(View.VISIBLE);
            q2v2DeviceItem.setOnClickListener(this);
        }

        aboutLayout = findViewById(R.id.setting_about);
        // 首项容器
        firstItemContainer = findViewById(R.id.hw_otherdevice_setting_expand_first_item_container);
        // 删除之前容器
        beforeDeleteContainer = findViewById(R.id.hw_otherdevice_setting_expand_before_delete_device_container);
        // 全部容器
        expandContainer = findViewById(R.id.hw_otherdevice_setting_expand_container);
        // add your container
        addYourContainer = findViewById(R.id.expand_add_your_layout);

        // 编辑框
        View nameEditDialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_dialog_layout,
                null);
        dialogTitleView = nameEditDialogView.findViewById(R.id.custom_dialog_title);
        nameEditText = nameEditDialogView.findViewById(R.id.custom_text);
        clearTextImage = nameEditDialogView.findViewById(R.id.custom_text_cancle_img);
        cancelButton = nameEditDialogView.findViewById(R.id.custom_btn_cancle);
        okButton = nameEditDialogView.findViewById(R.id.custom_btn_ok);
        dialogErrorInfo = nameEditDialogView.findViewById(R.id.custom_dialog_error_info);
        nameEditText.addTextChangedListener(new NameTextWatcher(this));

        // 根据设备类型设置删除按钮标题
        if (hasDeviceInfo && DeviceInfoUtils.isNonLocalCardHomeDevice(mDeviceEntity.getDeviceInfo().getDeviceType(),
                mDeviceEntity.getDeviceId())) {
            deleteDeviceItem.setItemName(R.string.unbind_device);
        } else {
            deleteDeviceItem.setItemName(R.string.delete_device);
        }

        // 是否为MBB设备
        boolean isMbb = hasDeviceInfo && TextUtils.equals(
                mDeviceEntity.getDeviceInfo().getDeviceType(), "061");

        // The device update row shows for MBB devices (type 061) unless the cloud is disabled. A
        // connected type of -1 or an offline device then greys its name and makes it neither
        // clickable nor enabled.
        if (!MbbDeviceHelper.isCloudDisabled() && isMbb) {
            deviceUpdateItem.setVisibility(View.VISIBLE);
        } else {
            deviceUpdateItem.setVisibility(View.GONE);
        }

        // 联网状态、在线状态
        if (isMbb && (NetworkUtil.getConnectedType() == -1
                || !DeviceOperationHelper.isDeviceOnline(mDeviceEntity))) {
            deviceUpdateItem.setItemNameColor(ContextCompat.getColor(this, R.color.common_ui_item_value_color));
            deviceUpdateItem.setClickable(false);
            deviceUpdateItem.setEnabled(false);
        }

        moreSettingItem = (SettingItemView) findViewById(R.id.hw_otherdevice_setting_more_setting);
        // 获取设备信息中，是否支持GDPR、更多设置的数据
        BaseEntityModel deviceInfoEntityModel = ConfigUtil.getEntityModel("device-info");
        GlobalModuleSwitchEntityModel deviceCapModel = null;
        if (deviceInfoEntityModel instanceof DeviceInfoResponseEntityModel) {
            deviceCapModel = ((DeviceInfoResponseEntityModel) deviceInfoEntityModel).getCapFromDevice();
        }
        // 设备信息中没有能力数据时使用默认能力数据
        if (deviceCapModel == null) {
            // The cached global capability, as QueryMbbDeviceInfoService falls back to it.
            deviceCapModel = DeviceCapabilityManager.getGlobalCap();
        }

        // A capability model with secure setting support shows the more settings row. No model at
        // all counts as no GDPR and no more settings.
        if (deviceCapModel != null) {
            isSupportGdpr = deviceCapModel.isSupportGdpr();
        }
        if (deviceCapModel != null && deviceCapModel.isSupportSecureSetting()) {
            moreSettingItem.setVisibility(View.VISIBLE);
        } else {
            moreSettingItem.setVisibility(View.GONE);
        }

        // 从全局联网信息中判断是否显示软件更新管理
        BaseEntityModel baseEntityModel = ConfigUtil.getEntityModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchEntityModel) baseEntityModel;
        }
        boolean isSupportUpdateManager = false;
        // Update manager example: hilink_online_update_enabled 0, stored config "True",
        // force_update_enabled 0 shows the row. hilink_online_update_enabled 1 keeps it hidden
        // whatever the other values are. This applies only to MBB with a module-switch model.
        if (DeviceTypeUtils.isMbbDevice() && moduleSwitchModel != null) {

            // 软件更新管理功能开关
            if (moduleSwitchModel.hilink_online_update_enabled != MINE_ONLINE_UPDATE_ENABLED) {
                // With no data store the config reads as an empty string, which never equals
                // "True".
                String isSupportAutoUpdateConfig = DataStoreHolder.dataStore != null
                        ? DataStoreHolder.dataStore.getString("mbb_is_support_auto_update_config") : "";
                boolean isSupportAutoUpdate = CommonLibUtil.isEquals("True", isSupportAutoUpdateConfig);
                boolean isForceUpdateEnable = moduleSwitchModel.force_update_enabled == MINE_ONLINE_UPDATE_ENABLED;
                isSupportUpdateManager = isSupportAutoUpdate || isForceUpdateEnable;
            }
        }

        // 若软件更新管理功能开关不打开，则软件更新管理不显示
        if (isSupportUpdateManager) {
            updateManagerItem.setVisibility(View.VISIBLE);
        }

        isHuaweiWifiExtender = DeviceUtils.isHuaweiWiFiExTender();

        // 海外区域或非中国区的华为WiFi扩展器：隐藏位置、删除设备，扩展器显示退出登录
        boolean isHuaweiWifiExTender = !"ZH".equals(CustCommUtil.getRegion()) && isHuaweiWifiExtender;
        if (CustCommUtil.isGlobalRegion() || isHuaweiWifiExTender) {
            deviceItemTitleLayout.setVisibility(View.VISIBLE);
            locationItem.setVisibility(View.GONE);
            deleteDeviceItem.setVisibility(View.GONE);
            logoutItem.setVisibility(isHuaweiWifiExTender ? View.VISIBLE : View.GONE);
        }

        // Smart speakers of type 00A cannot be deleted from this screen.
        boolean isSpeaker = mDeviceEntity != null && TextUtils.equals("00A", mDeviceEntity.getDeviceType())
                && mDeviceEntity.getDeviceInfo() != null
                && DeviceUtils.isSmartSpeaker(mDeviceEntity.getDeviceInfo().getDeviceType(),
                mDeviceEntity.getDeviceInfo().getManu());
        if (isSpeaker) {
            deleteDeviceItem.setVisibility(View.GONE);
        }

        // 第三方设备逻辑
        boolean isThirdParty = (mDeviceEntity != null && !TextUtils.isEmpty(mDeviceEntity.getThirdPartyId()));
        // A third-party device loses delete when its platform id does not support delete, checked
        // through DeviceStatusHelper.
        if (isThirdParty && !DeviceStatusHelper.isSupportDelete(mDeviceEntity.getThirdPartyId())) {
            deleteDeviceItem.setVisibility(View.GONE);
        }
        if (isThirdParty && !DeviceStatusHelper.isSupportModifyRoom(mDeviceEntity.getThirdPartyId())) {
            // 第三方设备如果不支持修改房间，则隐藏位置一栏
            locationItem.setVisibility(View.GONE);
        }

        // Local MBB devices hide both location and delete.
        if (DeviceTypeUtils.isMbbDevice() && mDeviceEntity != null && mDeviceEntity.getIsLocalDevice()) {
            locationItem.setVisibility(View.GONE);
            deleteDeviceItem.setVisibility(View.GONE);
        }

        // 未登录时不可以进行设备管理
        if (!HmsAccountManager.isHmsLoggedIn() && DeviceTypeUtils.isHomeDevice()) {
            deleteDeviceItem.setVisibility(View.GONE);
            locationItem.setVisibility(View.GONE);
        }

        // Outside the global region, DeviceOperationHelper decides from the router device whether
        // the location row stays.
        if (!CustCommUtil.isGlobalRegion() && DeviceOperationHelper.isRouterDevice(mDeviceEntity)) {
            DeviceOperationHelper.checkDeviceAndHide(this, locationItem);
        }

        legalItem = findViewById(R.id.hw_otherdevice_setting_device_legal);
        legalItem.setOnClickListener(this);
        privacyItem = findViewById(R.id.setting_device_privacy_protection);
        Intent intentRouter = new SafeIntent(getIntent());
        boolean isRouter = intentRouter.getBooleanExtra("isrouter", true);

        Object[] legalLogArgs = {"initLegalLayout isRouter : ", isRouter, "isMbbDevice : ", isMbb};
        Logger.writeLogFile(TAG, Logger.joinArgs(legalLogArgs, "|"));
        Logger.printInfo(TAG, legalLogArgs);

        // Legal row example: a router device outside the global region and not an extender keeps
        // it. The global branch below can show it again for GDPR home devices and hides privacy.
        // Outside the global region, MBB devices show it only when safeinfo_enable is 1 and the
        // device is online.
        if (!isRouter || CustCommUtil.isGlobalRegion() || isHuaweiWifiExtender) {
            legalItem.setVisibility(View.GONE);
        }

        // 海外区域支持GDPR的家庭设备显示法律条款
        if (!isHuaweiWifiExtender && isRouter && CustCommUtil.isGlobalRegion() && DeviceTypeUtils.isHomeDevice()
                && isSupportGdpr) {
            legalItem.setVisibility(View.VISIBLE);
            privacyItem.setVisibility(View.GONE);
        } else {
            // 非GL区法律条款关闭
            if (!CustCommUtil.isGlobalRegion() && isMbb) {
                legalItem.setVisibility(View.GONE);
                if ((moduleSwitchModel != null && moduleSwitchModel.safeinfo_enable == 1)
                        && DeviceOperationHelper.isDeviceOnline(mDeviceEntity)) {
                    // 设备在线时才显示mbb法律条款
                    legalItem.setVisibility(View.VISIBLE);
                }
            }
            // Privacy shows only for MBB devices with module-switch gdpr_version 1 that are
            // online. Its listener is set in this branch only.
            if (isMbb && moduleSwitchModel != null && moduleSwitchModel.gdpr_version == 1
                    && DeviceOperationHelper.isDeviceOnline(mDeviceEntity)) {
                privacyItem.setVisibility(View.VISIBLE);
            } else {
                privacyItem.setVisibility(View.GONE);
            }
            privacyItem.setOnClickListener(new PrivacyClickListener(this));
        }
        webLoginItem = findViewById(R.id.hw_otherdevice_setting_web_login);
        // MBB设备根据开关显示网页登录入口
        if (DeviceTypeUtils.isMbbDevice() && moduleSwitchModel != null && moduleSwitchModel.homeurl_enable == 1) {
            webLoginItem.setVisibility(View.VISIBLE);
        } else {
            webLoginItem.setVisibility(View.GONE);
        }
        if (DeviceUtils.isSupportDindingCamera(mDeviceEntity.getProdId())) {
            locationItem.setVisibility(View.GONE);
        }
        updateViewMargin(appBar);
        openSourceLicensesView = (TextView) findViewById(R.id.tv_open_source_licenses);
        initLoadingDialog();

        if (mDeviceEntity != null) {
            deviceRole = mDeviceEntity.getRole();
            if (TextUtils.equals(deviceRole, "family")) {
                deleteDeviceItem.setItemName(getResources().getString(R.string.hw_otherdevices_delete_share_device));
            }
            // Updates this device's timestamp in the home database, keyed by the stored last_id
            // value, the current home id and the device id.
            HomeDataBaseApi.updateDeviceTimestamp(DataBaseApi.getInternalStorage("last_id"),
                    DataBaseApi.getCurrentHomeId(), mDeviceEntity.getDeviceId());
            mRoomName = mDeviceEntity.getRoomName();

            if (TextUtils.isEmpty(mRoomName)) {
                // 房间名称为空时使用默认名称
                mRoomName = getResources().getString(R.string.smarthome_device_default_groupname);
            }
            selectedRoomName = mRoomName;
            refreshRoomName();

            // A known name fills the row and hides the red tip. An empty name shows the red tip
            // and the "not set" hint.
            String deviceName = getDeviceNameValue();
            if (!TextUtils.isEmpty(deviceName)) {
                deviceNameItem.setRedTipInVisible();
                deviceNameItem.setItemValue(deviceName);
            } else {
                deviceNameItem.setRedTipVisible();
                deviceNameItem.setItemHintValue(R.string.hw_otherdevices_setting_not_set);
            }

            // 在线设备才显示网络信息
            if (DeviceOperationHelper.hasNetInfoService(mDeviceEntity) && DeviceOperationHelper.isDeviceOnline(
                mDeviceEntity) && !DeviceUtils.isSupportDindingCamera(mDeviceEntity.getProdId())) {
                netInfoItem.setVisibility(View.VISIBLE);
            }

            // 自动更新开关：仅在线且支持自动更新的设备显示
            DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
            boolean isHideAutoUpgrade = deviceInfoEntity == null || TextUtils.equals(mDeviceEntity.getStatus(),
                "offline");
            if (isHideAutoUpgrade) {
                autoUpgradeLayout.setVisibility(View.GONE);
            } else {
                if (DeviceUpgradeHelper.isDeviceAutoUpgradeSupported(deviceInfoEntity.getProductId())) {
                    autoUpgradeLayout.setVisibility(View.VISIBLE);
                    // The status comes from the stored database row, not from the intent entity.
                    // Setting it before the listener is attached at the end of onCreate keeps this
                    // from sending an auto update request.
                    int autoUpgradeStatus = DeviceProductGroups.getAutoUpgradeStatus(DeviceListUtils
                            .convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApi.getSingleDevice(
                            mDeviceEntity.getDeviceId())));
                    autoUpgradeSwitch.setChecked(autoUpgradeStatus == 1);
                } else {
                    autoUpgradeLayout.setVisibility(View.GONE);
                }
            }
        } else if (!CustCommUtil.isGlobalRegion()) {
            locationItem.setEnabled(false);
            deviceInfoItem.setEnabled(false);
            deleteDeviceItem.setEnabled(false);
            deviceNameItem.setEnabled(false);
        } else {
            BaseEntityModel entityModel = ConfigUtil.getEntityModel("device-info");
            if (entityModel instanceof DeviceInfoResponseEntityModel) {
                deviceInfoModel = (DeviceInfoResponseEntityModel) entityModel;
                if (DataBaseApi.isGlobalDeviceActualNameNotNull(deviceInfoModel.getSerialNumber())) {
                    deviceNameItem.setItemValue(DataBaseApi.getGlobalDeviceActualName(deviceInfoModel
                            .getSerialNumber()));
                } else {
                    if (isHuaweiWifiExtender && !TextUtils.isEmpty(AppUtils.getCurrentDeviceName())) {
                        deviceNameItem.setItemValue(AppUtils.getCurrentDeviceName());
                    } else {
                        deviceNameItem.setItemValue(deviceInfoModel.getFriendlyName());
                    }
                }
            }
        }

        // 说明书入口
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null
                && TextUtils.equals(mDeviceEntity.getDeviceInfo().getProductId(), "113E")) {
            instructionManualItem.setVisibility(View.VISIBLE);
        }

        dialogTitleView.setText(R.string.hw_otherdevices_setting_custom_dialog_title);
        nameEditText.setHint(R.string.hw_otherdevices_setting_custom_dialog_text_hint);

        // Created before initNameDialog and the MSG_ROOM_LIST send below, which both hand messages
        // to it.
        activityHandler = new ActivityHandler(this);

        // Receives rename and delete results. The activity is passed in so the handler can reach
        // its fields.
        operationCallback = new DeviceSettingHandler(this);

        initNameDialog();
        roomAdapter = new RoomNameAdapter();
        roomListDialog = DeviceOperationHelper.createListDialog(this, roomAdapter);
        // The current home's room names (default rooms plus the home's rooms, as the device-add
        // room picker lists them) go to the handler's MSG_ROOM_LIST case.
        activityHandler.obtainMessage(MSG_ROOM_LIST, RoomUtils.getCurrentCloudRoomNameList(mContext)).sendToTarget();
        // Registers mEventCall for the two update actions. onDestroy unregisters it.
        EventBus.register(mEventCall, 2, "app_version", "manual_check_app_version");
        deleteDeviceItem.setOnClickListener(this);
        moreSettingItem.setOnClickListener(this);
        deviceUpdateItem.setOnClickListener(this);
        updateManagerItem.setOnClickListener(this);
        DeviceOperationHelper.setStatusBarColor(ContextCompat.getColor(this, R.color.common_title_action_bar), this);
        appBar.setAppBarListener(new AppBarActionListener(this));
        clearTextImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        locationItem.setOnClickListener(this);
        deviceNameItem.setOnClickListener(this);
        webLoginItem.setOnClickListener(this);
        instructionManualItem.setOnClickListener(this);
        deviceInfoItem.setOnClickListener(this);
        netInfoItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);
        scanCodeLayout.setOnClickListener(this);
        faqLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        softwareUpgradeLayout.setOnClickListener(this);
        autoUpgradeSwitch.setOnCheckedChangeListener(this);
        openSourceLicensesView.setOnClickListener(this);
        // The rename path in modifyDeviceName, the room change, the auto update toggle and delete
        // all show this dialog. The OK button rename and the night switch use progressDialog
        // instead.
        loadDialog = new LoadDialog(mContext);

        // The fault row shows only for a non-empty fault code other than "0".
        String errorCode = DeviceOperationHelper.getFaultCode(mDeviceEntity);
        if (TextUtils.isEmpty(errorCode) || TextUtils.equals(errorCode, "0")) {
            faultItem.setVisibility(View.GONE);
        } else {
            faultItem.setVisibility(View.VISIBLE);
        }
        faultItem.setOnClickListener(new FaultClickListener(this));
        // 设置页面控件列表
        settingItemList = new ArrayList<>(18);
        settingItemList.add(faqItem);
        settingItemList.add(q2v2DeviceItem);
        settingItemList.add(routerQuestionItem);
        settingItemList.add(privacyItem);
        settingItemList.add(legalItem);
        settingItemList.add(disclaimerItem);
        settingItemList.add(voiceControlItem);
        settingItemList.add(manualItem);
        settingItemList.add(shortcutItem);
        settingItemList.add(moreSettingItem);
        settingItemList.add(logoutItem);
        settingItemList.add(faultItem);
        settingItemList.add(deleteDeviceItem);
        settingItemList.add(netInfoItem);
        settingItemList.add(updateManagerItem);
        settingItemList.add(deviceUpdateItem);
        settingItemList.add(webLoginItem);
        settingItemList.add(deviceInfoItem);
        settingItemList.add(locationItem);
        settingItemList.add(deviceNameItem);
        // 离线隐藏不支持的入口
        hideItemsIfOffline();
        // 更新分割线显示
        updateItemLines();
        appBar.setTitleSize(24);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        // These last two rules run after the divider pass, so the divider was chosen while the
        // info and PLC delete rows still counted as visible.
        boolean isDeviceOnline = DeviceOperationHelper.isDeviceOnline(mDeviceEntity);
        if (!isDeviceOnline) {
            deviceInfoItem.setVisibility(View.GONE);
        }

        // PLC设备在线时不显示“删除”设备按钮。
        if (DeviceUtils.isTypeOfPlc(mDeviceEntity.getProdId()) && "online".equals(mDeviceEntity.getStatus())) {
            deleteDeviceItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isNavigating = false;
        refreshUpdateTips();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (faqNoticeView != null) {
            faqNoticeView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新更新提示
     */
    private void refreshUpdateTips() {
        // 海外区域判断是否有新版本
        if (CustCommUtil.isGlobalRegion()) {
            if (aboutTipsImage != null) {
                aboutTipsImage.setVisibility(
                    DeviceUpgradeHelper.hasNewAppVersion(mContext) ? View.VISIBLE : View.GONE);
            }
        }

        // The update row gets its red tip when the cloud is enabled, the network is ready, the
        // device is MBB and checkNetworkState returns 0. This method never hides the tip.
        boolean isMbb = !MbbDeviceHelper.isCloudDisabled() && MbbDeviceHelper.isNetworkReady()
                && DeviceTypeUtils.isMbbDevice();
        if (isMbb && DeviceManager.checkNetworkState() == 0) {
            // 设备需要更新，显示小红点
            deviceUpdateItem.setRedTipVisible();
            deviceUpdateItem.invalidate();
        }
    }

    /**
     * Builds progressDialog in loading style with the modify-name wait text and keeps its builder.
     * dismissDialog treats a null builder as no dialog to close.
     */
    private void initLoadingDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mStyle = CustomDialog.Style.LOADING;
        builder.setMessage(BaseUtil.getString(R.string.hw_otherdevices_setting_modify_name_wait_tip));
        loadingDialogBuilder = builder;

        if (TextUtils.equals("", "choose")) {
            progressDialog = builder.createItemChooser();
        } else {
            progressDialog = builder.create();
        }
    }

    /**
     * 关闭加载框
     */
    protected final void dismissDialog() {
        // Returns early once onDestroy has cleared progressDialog or the builder.
        if (progressDialog == null || loadingDialogBuilder == null) {
            return;
        }
        progressDialog.dismiss();

        // A dismiss that throws IllegalArgumentException is logged instead of crashing the
        // activity.
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            }
        }
    }

    /**
     * 权限弹框
     */
    private void showNoPermissionDialog() {
        // Skipped while finishing, since showing a dialog on a finishing activity can fail.
        if (isFinishing()) {
            return;
        }

        // Closes any earlier copy first, so noPermissionDialog holds at most one dialog.
        DeviceOperationHelper.dismissCustomDialog(noPermissionDialog);
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        // Not cancelable: only the button closes it, and that also clears currentDialog.
        builder.mIsCancelable = false;
        builder.setMessage(getResources().getString(R.string.member_family_no_this_operation))
                .setPositiveButton(R.string.user_permission_know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        currentDialog = null;
                        DeviceOperationHelper.dismissCustomDialog(noPermissionDialog);
                    }
                });

        CustomDialog mListDialog;

        if (TextUtils.equals("", "choose")) {
            mListDialog = builder.createItemChooser();
        } else {
            mListDialog = builder.create();
        }

        noPermissionDialog = mListDialog;
        currentDialog = mListDialog;
        ScreenLayoutUtils.setDialogAttributes(mListDialog.getWindow(), this);
        noPermissionDialog.show();
    }

    /**
     * 修改设备所在房间
     */
    private void saveDeviceRoom() {
        // The start time is taken before the null check. The handler reports the duration measured
        // from here.
        modifyLocationStartTime = System.currentTimeMillis();
        if (mDeviceEntity == null) {
            ToastUtil.showShortToast(mContext, R.string.hw_common_device_modify_location_fail_tip);
            return;
        }
        DeviceOperationHelper.showLoadDialog(loadDialog);
        List<String> ids = new ArrayList<>(1);
        ids.add(mDeviceEntity.getDeviceId());

        // The room name is updated only when the callback reports result code 0. The UI
        // refresh and result reporting are posted to the activity handler.
        DeviceFacade.getInstance().modifyDeviceLocationWithRoomName(ids, selectedRoomName,
                new ResultCallback() {
                    @Override
                    public void onResult(final int resultCode, final String message, final Object data) {
                        if (resultCode == 0) {
                            mRoomName = RoomUtils.getDisplayRoomName(selectedRoomName);
                        }
                        activityHandler.post(new ModifyLocationResultTask(resultCode));
                    }
                });
        // Multi voice control is updated with the selected room at once, without waiting for the
        // room change result.
        if (deviceProfileConfig != null && deviceProfileConfig.isSupportMultiVoiceControl()) {
            DeviceOperationHelper.setVoiceMultiControl(mDeviceEntity, selectedRoomName);
        }
    }

    @Override
    public void onCancelButtonClick(View view) {
        roomListDialog.dismiss();

        // 检查网络
        if (!SceneRecommendHelper.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, R.string.msg_no_network);
            return;
        }

        // 检查是否拦截操作
        if (OperateInterceptor.isInterceptOperate(mContext, false)) {
            return;
        }
        saveDeviceRoom();

        if (userExperienceFlag) {
            ToastUtil.showShortToast(mContext, R.string.hw_common_device_modify_location_success_tip);
        }
    }

    @Override
    public final void onRoomSelected(int position) {
        String selectedItem = roomAdapter.getItem(position);
        if (selectedItem != null) {
            selectedRoomName = selectedItem;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mDeviceEntity == null) {
            return;
        }
        String deviceId = mDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceOperationHelper.showLoadDialog(loadDialog);
        DeviceOperationHelper.setAutoUpdate(isChecked, mDeviceEntity, this);
    }

    /**
     * 名字编辑框
     */
    public void initNameDialog() {
        // The negative and positive buttons route through DeviceSettingClickListener with codes 0
        // and 1. The dialog gets its window attributes once here and again on each name-row tap
        // and configuration change.
        nameDialogBuilder = new CustomNewDialog.Builder(mContext);

        nameDialogBuilder.mTitle = BaseUtil.getString(R.string.hw_otherdevices_setting_item_device_name);
        nameDialogBuilder.mNegativeListener = new DeviceSettingClickListener(0, this);
        nameDialogBuilder.mPositiveListener = new DeviceSettingClickListener(1, this);

        nameEditDialog = nameDialogBuilder.create();
        nameEditDialog.setOnShowListener(new NameDialogShowListener());
        ScreenLayoutUtils.setDialogAttributes(nameEditDialog.getWindow(), mContext);
    }

    /**
     * 修改设备名称
     *
     * @param activity 设备信息界面实例
     */
    public final void modifyDeviceName(DeviceSettingActivity activity) {
        // Works on the passed activity, not on this. An empty name, or one equal to the current
        // row value, only closes the dialog.
        if (activity == null || activity.deviceNameItem == null) {
            return;
        }

        if (TextUtils.isEmpty(activity.newName) || TextUtils.equals(activity.newName, activity.deviceNameItem.getItemValue())) {
            if (activity.nameEditDialog != null) {
                activity.nameEditDialog.dismiss();
            }
            return;
        }

        // operationType is set before the interceptor check. An intercepted rename leaves the
        // dialog open and sends nothing.
        activity.operationType = OPERATION_TYPE_RENAME;
        if (OperateInterceptor.isInterceptOperate(activity, false)) {
            return;
        }
        if (activity.nameEditDialog != null) {
            activity.nameEditDialog.dismiss();
        }
        if (activity.mDeviceEntity == null) {
            return;
        }

        boolean isCnCountry = "ZH".equals(CustCommUtil.getRegion());
        // 体验中心不走修改设备名称逻辑
        if (activity.userExperienceFlag) {
            activity.deviceNameItem.setItemValue(activity.newName);
            return;
        }

        // The global region, or a Wi-Fi extender outside region ZH, renames without any server
        // call.
        if (CustCommUtil.isGlobalRegion() || (!isCnCountry && DeviceUtils.isHuaweiWiFiExTender())) {
            DeviceOperationHelper.showLoadDialog(loadDialog);
            String name = activity.newName;
            // With no device-info model, the name is saved to the local device table only in the
            // global region with both device id and product id set. The rename then posts
            // DataBaseApi_Device_Change.
            if (activity.deviceInfoModel == null) {
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                HiLinkDeviceEntity entity = activity.mDeviceEntity;
                if (entity != null) {
                    String deviceId = entity.getDeviceId();
                    String prodId = activity.mDeviceEntity.getProdId();
                    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(prodId) && CustCommUtil.isGlobalRegion()) {
                        DeviceInfoManager.modifyLocalDeviceName(name, prodId, deviceId);
                        ToastUtil.showShortToast(activity.mContext,
                                R.string.hw_otherdevices_setting_modify_name_success);
                        activity.deviceNameItem.setItemValue(name);
                        activity.deviceNameItem.setRedTipInVisible();
                        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                    }
                }
                return;
            }
            if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                activity.loadDialog.dismiss();
            }
            // With a device-info model, the global name is stored under its serial number.
            DataBaseApi.setGlobalDeviceName(activity.deviceInfoModel.getSerialNumber(), name);
            ToastUtil.showShortToast(activity.mContext, R.string.hw_otherdevices_setting_modify_name_success);
            activity.deviceNameItem.setItemValue(name);
            activity.deviceNameItem.setRedTipInVisible();
        } else {
            DeviceOperationHelper.showLoadDialog(loadDialog);
            String deviceId = activity.mDeviceEntity.getDeviceId();
            String prodId = activity.mDeviceEntity.getProdId();
            // 电视设备使用电视名称修改接口
            boolean isSupportedDevice = MbbFaqHelper.isSupportedDevice(activity.mDeviceEntity);
            // Supported devices are renamed through DeviceOperationHelper.renameDevice, but only
            // when both the callback and the name are non-empty. Other devices go through
            // DeviceFacade with the same callback.
            if (isSupportedDevice) {
                HiLinkDeviceEntity entity = activity.mDeviceEntity;
                String name = activity.newName;
                ResultCallback callback = activity.operationCallback;
                if (callback == null) {
                    Logger.printError(true, TAG, "callback is null, can't modify tv name");
                } else if (TextUtils.isEmpty(name)) {
                    Logger.printError(true, TAG, "new tv device name is empty, can't modify tv name");
                } else {
                    Object[] logArgs = {"start modify tv device name"};
                    Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    DeviceOperationHelper.renameDevice(entity, name, callback);
                }
            } else {
                DeviceFacade.getInstance().modifyDeviceName(deviceId, activity.newName,
                        activity.operationCallback);
            }
            // The local table gets the new name right away, whatever the remote request later
            // reports.
            DeviceInfoManager.modifyLocalDeviceName(activity.newName, prodId, deviceId);
        }
    }

    /**
     * Applies only to an offline local card device. It hides every listed row, then shows the name
     * row as disabled and without an arrow, shows the delete row, and hides the device title.
     */
    private void hideItemsIfOffline() {
        if (DeviceInfoUtils.isLocalCardDevice(mDeviceEntity) && "offline"
                .equalsIgnoreCase(mDeviceEntity.getStatus())) {
            if (CommonUtils2.isListEmpty(settingItemList)) {
                Logger.printLog(true, TAG, "list is null.");
                return;
            }

            for (SettingItemView viewInList : settingItemList) {
                if (viewInList != null) {
                    viewInList.setVisibility(View.GONE);
                }
            }

            if (deviceNameItem != null) {
                deviceNameItem.setVisibility(View.VISIBLE);
                deviceNameItem.setArrowImageViewVisibility(View.GONE);
                deviceNameItem.setEnabled(false);
            }

            if (deleteDeviceItem != null) {
                deleteDeviceItem.setVisibility(View.VISIBLE);
            }

            if (deviceItemTitleLayout != null) {
                deviceItemTitleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops at the first visible row in list order; rows after it keep their lines.
     */
    private void updateItemLines() {
        if (settingItemList == null || settingItemList.isEmpty()) {
            return;
        }

        for (SettingItemView item : settingItemList) {
            // 隐藏掉第一个显示的itemview的分割线
            if (DeviceOperationHelper.isViewVisible(item)) {
                item.setSettingItemLineVisible(View.GONE);
                return;
            }
        }
    }

    /**
     * Containers found in onCreate, exposed to subclasses as final getters.
     */
    protected final FrameLayout getExpandContainer() {
        return expandContainer;
    }

    protected final FrameLayout getAddYourContainer() {
        return addYourContainer;
    }

    protected final FrameLayout getFirstItemContainer() {
        return firstItemContainer;
    }

    protected final FrameLayout getBeforeDeleteContainer() {
        return beforeDeleteContainer;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.hw_otherdevice_setting_delete_device) {
            // A family member's delete first checks the network: -10 shows the no-network toast
            // and -11 the cloud login failure toast. Only then is the helper dialog shown and kept
            // in currentDialog.
            if (TextUtils.equals(deviceRole, "family")) {
                int check = DeviceManager.checkNetworkState();
                if (check == -10) {
                    ToastUtil.showShortToast(mContext, R.string.msg_no_network);
                    return;
                } else if (check == -11) {
                    ToastUtil.showShortToast(mContext, R.string.msg_cloud_login_fail);
                    return;
                }
                currentDialog = DeviceOperationHelper.showDeleteDeviceDialog(this, activityHandler, mDeviceEntity);
            } else {
                // A supported device that is online gets a tip dialog. Otherwise the delete
                // confirmation is built once and reused on later taps.
                if (MbbFaqHelper.isSupportedDevice(mDeviceEntity)
                    && DeviceOperationHelper.isDeviceOnline(mDeviceEntity)) {
                    deleteConfirmDialog = DeviceOperationHelper.showDeleteTipDialog(this);
                } else {
                    if (deleteConfirmDialog == null) {
                        deleteConfirmDialog = DeviceOperationHelper.createDeleteDeviceDialog(this, mDeviceEntity);
                    }
                    ScreenLayoutUtils.setDialogAttributes(deleteConfirmDialog.getWindow(), mContext);
                    deleteConfirmDialog.show();
                }
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_location) {
            if (TextUtils.equals(deviceRole, "family")) {
                showNoPermissionDialog();
                return;
            }
            // A fresh adapter over roomNameList is set on each tap. The current room is checked
            // and scrolled to when it appears in the list (index ≥ 0).
            roomAdapter = new RoomNameAdapter();
            roomAdapter.roomNames = roomNameList;
            roomListDialog.mListView.setAdapter(roomAdapter);
            int position = DeviceOperationHelper.indexOfString(roomNameList, mRoomName);
            if (position >= 0) {
                roomListDialog.mListView.setItemChecked(position, true);
                roomListDialog.mListView.setSelection(DeviceOperationHelper.clampOffset(position));
            }
            roomListDialog.show();
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_name) {
            if (TextUtils.equals(deviceRole, "family")) {
                showNoPermissionDialog();
                return;
            }
            // A local MBB device ignores the tap without a message.
            if (DeviceTypeUtils.isMbbDevice()) {
                HiLinkDeviceEntity carlifeEntity = mDeviceEntity;
                if (carlifeEntity != null && carlifeEntity.getIsLocalDevice()) {
                    return;
                }
            }

            if (!HmsAccountManager.isHmsLoggedIn() && DeviceTypeUtils.isHomeDevice()) {
                ToastUtil.showShortToast(mContext, R.string.no_login);
                return;
            }
            ScreenLayoutUtils.setDialogAttributes(nameEditDialog.getWindow(), mContext);
            // Prefills the dialog with the current name and puts the cursor at its end. The rename
            // timer starts once the dialog is shown.
            EditText deviceNameEdit = nameDialogBuilder.mEditText;
            String newDeviceName = deviceNameItem.getItemValue();
            if (deviceNameEdit != null && !TextUtils.isEmpty(newDeviceName)) {
                deviceNameEdit.setText(newDeviceName);
                deviceNameEdit.setSelection(newDeviceName.length());
            }
            nameEditDialog.show();
            renameStartTime = System.currentTimeMillis();
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_info) {
            // Opens the page named by getInfoActivityClassName, which subclasses can override,
            // passing the device.
            if (!isNavigating) {
                isNavigating = true;
                Intent intent = new Intent();
                String className = getInfoActivityClassName();
                intent.putExtra("otherDevice", mDeviceEntity);
                intent.setClassName(mContext.getPackageName(), className);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.custom_btn_cancle) {
            if (dialogErrorInfo != null) {
                dialogErrorInfo.setText("");
            }
        } else if (view.getId() == R.id.custom_btn_ok) {
            // Validation order: checkName first, then an all-space check, then trimming. Input of
            // "  ab " that passes checkName becomes "ab". Input of only spaces that passes
            // checkName shows the all-space message.
            if (nameEditText != null) {
                newName = nameEditText.getText().toString();

                if (!DeviceOperationHelper.checkName(newName)) {
                    dialogErrorInfo.setText(DeviceOperationHelper.getRoomIrregularityInfo(mContext));
                    return;
                } else if (TextUtils.isEmpty(newName.trim())) {
                    dialogErrorInfo.setText(R.string.modify_device_location_room_irregularity_info_allspace);
                    return;
                } else {
                    newName = nameEditText.getText().toString().trim();
                }
            }
            // An empty name, or one equal to the row value, sends nothing. Otherwise
            // progressDialog shows and the rename goes straight to DeviceFacade.
            if (TextUtils.isEmpty(newName) || TextUtils.equals(newName, deviceNameItem.getItemValue())) {
                return;
            }
            operationType = OPERATION_TYPE_RENAME;
            DeviceOperationHelper.showDialogSafely(progressDialog);
            DeviceFacade.getInstance()
                    .modifyDeviceName(mDeviceEntity.getDeviceId(), newName, operationCallback);
        } else if (view.getId() == R.id.custom_text_cancle_img) {
            nameEditText.setText("");
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_netinfo) {
            if (!isNavigating) {
                isNavigating = true;
                DeviceOperationHelper.openNetInfo(mContext, mDeviceEntity);
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_instruction_manual) {
            DeviceOperationHelper.openSevenPlayAdvices(mContext);
        } else if (view.getId() == R.id.hw_device_common_manual_item) {
            DeviceOperationHelper.openCommonManual(mContext, mDeviceEntity);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_update) {
            if (mIsCheckingUpdate) {
                return;
            }
            mIsCheckingUpdate = true;
            // The flag blocks repeated taps until UpdateCheckRunnable runs 500 ms later on the
            // update handler; it then starts the router task that MBB devices create here.
            updateHandler.postDelayed(new UpdateCheckRunnable(this), AUTO_UPDATE_DELAY_TIME);

            boolean isMbb = DeviceTypeUtils.isMbbDevice();
            // MBB devices abort any earlier controller, create a new one bound to updateHandler
            // and enable it. START_UPDATE_INTERVAL starts it 500 ms later. Other devices keep
            // whatever controller is held, which may be null.
            if (isMbb) {
                RouterHelper.abortTask(mDeviceUpdateController);
                mDeviceUpdateController = RouterHelper.newTask(mContext, updateHandler);
                RouterHelper.enableTask(mDeviceUpdateController);
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_update_manager) {
            ActivityNavigator.openUpgradeSettings(mContext);
        } else if (view.getId() == R.id.hw_otherdevice_setting_logout) {
            // The logout dialog is built once and reused on later taps.
            if (logoutDialog == null) {
                UserComfirmDialogEmui.Builder userBuilder = new UserComfirmDialogEmui.Builder(mContext);
                userBuilder.mNegativeListener = new LogoutCancelListener();
                userBuilder.mPositiveListener = new DeviceExitClickListener(this);
                userBuilder.mTitle = getString(R.string.IDS_plugin_setting_logout);
                userBuilder.mMessage = getString(R.string.logout_router_warning_text);
                userBuilder.mPositiveText = getString(R.string.IDS_plugin_settings_account_logout);
                userBuilder.mNegativeText = getString(R.string.button_cancle);
                logoutDialog = userBuilder.create();
            }
            logoutDialog.show();
        } else if (view.getId() == R.id.rl_setting_scan_code) {
            // 跳转到扫一扫界面
            ActivityNavigator.openQrCodeActivity(mContext);
        } else if (view.getId() == R.id.setting_faq) {
            DeviceOperationHelper.requestLocationPermission(mContext);
        } else if (view.getId() == R.id.setting_about) {
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.about.AboutActivity");
            startActivity(intent);
        } else if (view.getId() == R.id.setting_software_upgrade) {
            if (TextUtils.equals(deviceRole, "family")) {
                showNoPermissionDialog();
                return;
            }

            Context context = mContext;
            // Replaces any earlier check dialog with a new progress dialog that neither back nor
            // an outside touch can cancel; mEventCall closes it.
            String checkingTip = context.getResources().getString(R.string.settings_click_Check_Update_checking);
            if (context != null && !TextUtils.isEmpty(checkingTip)) {
                if (upgradeProgressDialog != null) {
                    upgradeProgressDialog.dismiss();
                    upgradeProgressDialog = null;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage(checkingTip);
                builder.mStyle = CustomDialog.Style.PROGRESS;
                CustomDialog dialog;
                if (TextUtils.equals("", "choose")) {
                    dialog = builder.createItemChooser();
                } else {
                    dialog = builder.create();
                }
                upgradeProgressDialog = dialog;
                dialog.setCancelable(false);
                upgradeProgressDialog.setCanceledOnTouchOutside(false);
                upgradeProgressDialog.show();
            }
            // 手动检查更新
            // The context is kept for the running check, as SettingsActivity does.
            AppContextHolder.setUpdateCheckContext(mContext);
            AppUtils.checkAppVersion(mContext);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_create_shortcut) {
            // Reports the product id, device id, "device_type" and the shown name when a reporter
            // is set.
            if (deviceShortcutHelper != null) {
                deviceShortcutHelper.sendReportDetailed(this, mDeviceEntity.getProdId(), mDeviceEntity.getDeviceId(),
                    "device_type", deviceNameItem.getItemValue());
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_more_setting) {
            DeviceOperationHelper.openMoreSettings(mContext);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_legal) {
            // The legal page gets the device, the language from the intent and the GDPR flag.
            Intent intentLegal = new Intent();
            intentLegal.putExtra("otherDevice", mDeviceEntity);
            intentLegal.putExtra("current_language", currentLanguage);
            intentLegal.putExtra("is_support_gdpr", isSupportGdpr);
            intentLegal.setClassName(mContext.getPackageName(), DeviceLegalActivity.class.getName());
            startActivity(intentLegal);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_disclaimer) {
            DeviceOperationHelper.openDisclaimer(mContext, mDeviceEntity);
        } else if (view.getId() == R.id.hw_router_common_question) {
            ActivityNavigator.openFaqActivity(mContext);
        } else if (view.getId() == R.id.hw_mbb_common_question_faq_item) {
            // Shows the progress notice that onStop hides again.
            if (faqNoticeView != null) {
                faqNoticeView.setVisibility(View.VISIBLE);
                faqNoticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            }
            MbbFaqHelper.startMbbFaqPage(mDeviceEntity, mContext);
        } else if (view.getId() == R.id.hw_otherdevice_setting_Q2V2_device) {
            ActivityNavigator.openRouterGuideAdd(mContext);
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_voice_control) {
            // 防重点处理
            if (!isNavigating) {
                isNavigating = true;
                DeviceOperationHelper.openVoiceControl(mContext, mDeviceEntity);
            }
        } else if (view.getId() == R.id.hw_otherdevice_setting_web_login) {
            DeviceOperationHelper.jumpToHomeUrl(mContext);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        RouterHelper.abortTask(mDeviceUpdateController);

        if (!mIsDeviceUpdating) {
            super.handleWifiDisConnected();
        } else {
            if (!mIsFirstDisconnect) {
                reconnectExistConfig(240000);
                mIsFirstDisconnect = true;
            }
        }
    }

    /**
     * The delete dialog's confirm button (DeviceSettingCancelListener) lands here.
     */
    public final void confirmDeleteDevice() {
        deleteDeviceFromSettings();
    }

    /**
     * 删除设备
     */
    public void deleteDeviceFromSettings() {
        if (mDeviceEntity == null) {
            return;
        }
        if (userExperienceFlag) {
            ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_delete_device_fail);
            return;
        }
        // Rebuilds progressDialog when it is missing.
        if (progressDialog == null) {
            initLoadingDialog();
        }
        // Local card devices skip the network and interceptor checks and delete straight through
        // DeviceFacade.
        if (DeviceInfoUtils.isLocalCardDevice(mDeviceEntity)) {
            showWaitDialog(loadDialog);
            operationType = OPERATION_TYPE_DELETE;
            deleteStartTime = System.currentTimeMillis();
            DeviceFacade.getInstance().deleteDevice(mDeviceEntity.getDeviceId(), operationCallback);
            return;
        }
        // -10 shows the no-network toast and -11 a centered cloud login failure toast; neither
        // sends a request.
        int check = DeviceManager.checkNetworkState();
        if (check == -10) {
            ToastUtil.showShortToast(mContext, R.string.msg_no_network);
        } else if (check == -11) {
            ToastUtil.showCenteredToast(mContext, R.string.msg_cloud_login_fail);
        } else {
            if (OperateInterceptor.isInterceptOperate(mContext, false)) {
                return;
            }
            showWaitDialog(loadDialog);
            operationType = OPERATION_TYPE_DELETE;
            // For product id 107J, all sub-devices of the hub in the current home are deleted too,
            // before the device itself.
            if (mDeviceEntity.getDeviceInfo() != null
                    && TextUtils.equals(mDeviceEntity.getDeviceInfo().getProductId(), "107J")) {
                DeviceFacade.getInstance()
                        .deleteHubDeviceAllDevices(DataBaseApi.getCurrentHomeId(), mDeviceEntity.getDeviceId());
            }
            // A third-party device whose platform id supports delete is removed through
            // DeviceStatusHelper; any other device goes through DeviceFacade. Both use
            // operationCallback.
            if (DeviceStatusHelper.isSupportDelete(mDeviceEntity.getThirdPartyId())) {
                DeviceStatusHelper.deleteThirdDevice(mDeviceEntity.getThirdPartyId(),
                        mDeviceEntity.getDeviceId(), operationCallback);
            } else {
                DeviceFacade.getInstance().deleteDevice(mDeviceEntity.getDeviceId(), operationCallback);
            }
            // A cube device also gets the delete of its linked cube, as DeviceDeleteManager does,
            // with the same callback, so the callback can report more than once for a single tap.
            if (DeviceDeleteManager.isCubeDevice(mDeviceEntity)) {
                ScreenSleepUtils.queryDeviceId(mDeviceEntity, operationCallback);
            }
        }
        // Reached on every non-local path, including the toast-only ones; the local path has
        // already set its own time.
        deleteStartTime = System.currentTimeMillis();
    }

    /**
     * Shows nothing when the device has no device info.
     */
    private void showWaitDialog(LoadDialog dialog) {
        if (dialog == null) {
            Logger.printError(true, TAG, "dialog is null");
            return;
        }
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            // Home devices always get the unbind text. Other devices get the delete text only when
            // the dialog is not already showing.
            boolean isHomeDevice = DeviceInfoUtils.isNonLocalCardHomeDevice(
                mDeviceEntity.getDeviceInfo().getDeviceType(), mDeviceEntity.getDeviceId());
            if (isHomeDevice) {
                dialog.messageView.setText(R.string.unbind_wait_tip);
            } else {
                if (!dialog.isShowing()) {
                    dialog.messageView.setText(R.string.hw_otherdevices_setting_delete_device_wait_tip);
                }
            }
            // Showing the dialog also disables the delete row. The MSG_DEVICE_DELETE case enables
            // it again.
            if (!dialog.isShowing()) {
                ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), mContext);
                dialog.show();
                deleteDeviceItem.setEnabled(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        SafeIntent intent = new SafeIntent(data);
        if (resultCode == 10) {
            mRoomName = intent.getStringExtra("device_location_name");
            refreshRoomName();
        } else if (resultCode == 21) {
            boolean isDeleteDevice = intent.getBooleanExtra("key_delete_device_flag", false);
            if (isDeleteDevice) {
                DeviceOperationHelper.notifyDeviceDeleted(this, mDeviceEntity);
                finish();
            }
        }
    }

    /**
     * Modify settings after modifying settings.
     */
    final void saveModifiedSettings() {
        // Compares the row values with the entity and copies any differences into both the entity
        // and the info. Example: row "Lamp" against entity "Light" sets hasModified and the name
        // "Lamp". Result code 20 returns the info, the shown name and mRoomName.
        ModifyDeviceSettingInfo info = new ModifyDeviceSettingInfo();
        String deviceName = (deviceNameItem != null) ? deviceNameItem.getItemValue() : null;
        String roomName = (locationItem != null) ? locationItem.getItemValue() : null;

        if (mDeviceEntity != null && deviceName != null
                && !TextUtils.equals(deviceName, mDeviceEntity.getDeviceName())) {
            info.setHasModified(true);
            info.setDeviceName(deviceName);
            mDeviceEntity.setDeviceName(deviceName);
            info.setDeviceInfo(mDeviceEntity);
        }

        if (mDeviceEntity != null && roomName != null && !TextUtils.equals(roomName, mDeviceEntity.getRoomName())) {
            info.setHasModified(true);
            info.setRoomName(roomName);
            mDeviceEntity.setRoomName(roomName);
            info.setDeviceInfo(mDeviceEntity);
        }

        Intent intent = new Intent();
        intent.putExtra("key_modify_device_setting_info", info);
        intent.putExtra("device_name", deviceName);
        intent.putExtra("change_home", mRoomName);
        setResult(20, intent);
        DeviceOperationHelper.postDeviceChange(info);
    }

    @Override
    public void onBackPressed() {
        saveModifiedSettings();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (nameDialogBuilder != null) {
            nameDialogBuilder = null;
        }
        if (nameEditDialog != null) {
            nameEditDialog.dismiss();
            nameEditDialog = null;
        }
        if (loadingDialogBuilder != null) {
            loadingDialogBuilder = null;
        }
        if (noPermissionDialog != null) {
            noPermissionDialog.dismiss();
            noPermissionDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        if (roomListDialog != null) {
            roomListDialog.dismiss();
            roomListDialog = null;
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        if (deleteConfirmDialog != null) {
            deleteConfirmDialog.dismiss();
            deleteConfirmDialog = null;
        }

        if (activityHandler != null) {
            activityHandler.removeCallbacksAndMessages(null);
        }
        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
        }
        if (mIsDeviceUpdating && !mIsReconnect) {
            // 更新未完成退出时中止更新任务
            RouterHelper.abortTask(mDeviceUpdateController);
        }
        EventBus.unregisterAll(mEventCall);
        ToastUtil.cancelToast();
        super.onDestroy();
    }

    /**
     * 根据serialid刷新RoomName
     */
    private void refreshRoomName() {
        // Reads the room from the stored database row, not from mRoomName, and falls back to the
        // default group name. The red tip shows only for a third-party device in the default room.
        if (mDeviceEntity == null) {
            return;
        }
        String serialId = mDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(serialId)) {
            return;
        }

        DeviceInfoTable deviceInfoEntity = DataBaseApi.getSingleDevice(serialId);
        if (deviceInfoEntity == null) {
            return;
        }
        String defaultRoomName = getResources().getString(R.string.smarthome_device_default_groupname);
        String roomNameTmp = deviceInfoEntity.getRoomName();

        if (TextUtils.isEmpty(roomNameTmp)) {
            roomNameTmp = defaultRoomName;
        }

        if (locationItem == null) {
            return;
        }
        locationItem.setItemValue(roomNameTmp);
        if (!TextUtils.isEmpty(mDeviceEntity.getThirdPartyId()) && TextUtils.equals(roomNameTmp,
                defaultRoomName)) {
            locationItem.setRedTipVisible();
        } else {
            locationItem.setRedTipInVisible();
        }

    }

    /**
     * getInfoActivityClassName
     *
     * @return String
     */
    public String getInfoActivityClassName() {
        // Subclasses can override this to open a different info page from the info row.
        return DeviceInfoActivity.class.getName();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);

        if (nameEditDialog != null) {
            ScreenLayoutUtils.setDialogAttributes(nameEditDialog.getWindow(), mContext);
        }
        if (roomListDialog != null) {
            ScreenLayoutUtils.setDialogAttributes(roomListDialog.getWindow(), mContext);
        }
        if (deleteConfirmDialog != null) {
            ScreenLayoutUtils.setDialogAttributes(deleteConfirmDialog.getWindow(), mContext);
        }
        if (currentDialog != null) {
            ScreenLayoutUtils.setDialogAttributes(currentDialog.getWindow(), mContext);
        }
        if (loadDialog != null) {
            ScreenLayoutUtils.setDialogAttributes(loadDialog.getWindow(), mContext);
        }
        if (mDeviceUpdateController != null) {
            mDeviceUpdateController.onConfigurationChanged(mContext);
        }
    }

    /**
     * Sets the static reporter shared by all instances.
     */
    public static void setDeviceShortcutHelper(ReportSender helper) {
        deviceShortcutHelper = helper;
    }

    public static ReportSender getDeviceShortcutHelper() {
        return deviceShortcutHelper;
    }

    /**
     * 功能描述
     * 设备名称
     */
    protected String getDeviceNameValue() {
        // Global region, offline local card: returns the entity name. Otherwise the name comes
        // from parsing cur_hilink_info, which also stores the parsed model in deviceInfoModel for
        // the rename path, with resolveDeviceName as fallback. Outside the global region it is
        // always the entity name.
        String deviceNameValue = "";
        boolean isGlobalRegion = CustCommUtil.isGlobalRegion();
        if (isGlobalRegion) {
            if (DeviceInfoUtils.isLocalCardDevice(mDeviceEntity) && "offline".equalsIgnoreCase(
                    mDeviceEntity.getStatus())) {
                return mDeviceEntity.getDeviceName();
            }

            String curHiLinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info");

            // 解析设备信息model
            deviceInfoModel = DeviceOperationHelper.parseDeviceInfo(curHiLinkInfo);

            deviceNameValue = DeviceOperationHelper.getDisplayDeviceName(deviceInfoModel, mDeviceEntity);

            if (TextUtils.isEmpty(deviceNameValue)) {
                deviceNameValue = DeviceOperationHelper
                        .resolveDeviceName(isHuaweiWifiExtender, deviceInfoModel, mDeviceEntity);
            }
        } else {
            deviceNameValue = mDeviceEntity.getDeviceName();
        }
        return deviceNameValue;
    }

    @Override
    public String getSupportRegion() {
        // Regions this screen supports, joined by "|".
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
    }

    /**
     * The event of DeviceSettingActivity used to update device name.
     */
    public static final class DeviceSettingEvent extends EventBus.Event2 {
        /**
         * Not set by the constructor; the sender fills it after creating the event.
         */
        public ModifyDeviceSettingInfo modifyInfo;

        /**
         * Constructor of DeviceSettingEvent.
         *
         * @param type Type of a event.
         */
        public DeviceSettingEvent(String type) {
            super(type);
        }
    }

    /**
     * On each show of the name dialog: takes the builder's edit text, asks for the soft keyboard
     * with a result receiver, and schedules a second request 500 ms later with imeRetryState reset
     * to -1. It then swaps in a new NameTextWatcher.
     */
    final class NameDialogShowListener implements DialogInterface.OnShowListener {
        @Override
        public void onShow(DialogInterface dialog) {
            if (dialog == null) {
                return;
            }

            if (nameDialogBuilder != null) {
                mEditText = nameDialogBuilder.mEditText;
            }

            if (mEditText == null) {
                return;
            }
            Object imeObj = getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeObj instanceof InputMethodManager) {
                InputMethodManager imm = (InputMethodManager) imeObj;
                imm.showSoftInput(mEditText, 0, new InputMethodResultReceiver(DeviceSettingActivity.this,
                        activityHandler));
            }

            if (activityHandler != null) {
                imeRetryState = -1;
                // 延迟500ms，显示键盘
                activityHandler.sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, AUTO_UPDATE_DELAY_TIME);
            }
            if (nameDialogTextWatcher != null) {
                mEditText.removeTextChangedListener(nameDialogTextWatcher);
            }
            nameDialogTextWatcher = new NameTextWatcher(DeviceSettingActivity.this);
            mEditText.addTextChangedListener(nameDialogTextWatcher);
        }
    }

    /**
     * The title bar's back icon: leaves the page as the back key does, so changed settings are
     * saved first.
     */
    static final class AppBarActionListener extends HwAppBar.AppBarListener {
        private final DeviceSettingActivity activity;

        AppBarActionListener(DeviceSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLeftIconClick() {
            activity.onBackPressed();
        }
    }

    /**
     * The fault row: opens the malfunction page of this device.
     */
    static final class FaultClickListener implements View.OnClickListener {
        private final DeviceSettingActivity activity;

        FaultClickListener(DeviceSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            DeviceOperationHelper.openMalfunctionActivity(activity, activity.mDeviceEntity);
        }
    }

    /**
     * The privacy protection row (MBB devices with GDPR version 1): opens the router's privacy
     * protection settings, as the MBB menu does.
     */
    static final class PrivacyClickListener implements View.OnClickListener {
        private final DeviceSettingActivity activity;

        PrivacyClickListener(DeviceSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.hilink.activity.MbbSettingPrivacyProtectionActivity");
            activity.startActivity(intent);
        }
    }

    /**
     * Runs 500 ms after a tap on the device update row: clears the tap guard and asks the update
     * handler to start the update task (none for non-MBB devices).
     */
    static final class UpdateCheckRunnable implements Runnable {
        private final DeviceSettingActivity activity;

        UpdateCheckRunnable(DeviceSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The flag is cleared before the start message is sent, so a new tap is accepted from
            // this point on.
            activity.mIsCheckingUpdate = false;
            activity.updateHandler.sendEmptyMessage(START_UPDATE_INTERVAL);
        }
    }

    /**
     * Forwards each user toggle of the night switch to DeviceOperationHelper with progressDialog
     * and activityHandler. The MSG_SET_NIGHT_SWITCH case closes the dialog and flips the switch
     * back on a non-zero result.
     */
    final class IndicatorLightListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            DeviceOperationHelper.setNightSwitch(isChecked, progressDialog, mDeviceEntity, activityHandler);
        }
    }

    /**
     * DeviceSettingActivity static handle
     *
     */
    public static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(DeviceSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            // object is the activity given to the constructor; the null check covers the case
            // where it is gone.
            DeviceSettingActivity activity = (DeviceSettingActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            int messageWhat = msg.what;
            Object obj = msg.obj;

            switch (messageWhat) {
                case MSG_SHOW_KEYBOARD: {
                    // The second keyboard request runs only while imeRetryState is negative and
                    // the name dialog is still showing.
                    if (activity.imeRetryState < 0 && activity.nameDialogBuilder != null) {
                        final EditText editText = activity.nameDialogBuilder.mEditText;
                        if (editText != null) {
                            if (activity.nameEditDialog != null && activity.nameEditDialog.isShowing()) {
                                Object imeObj = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imeObj instanceof InputMethodManager) {
                                    InputMethodManager imm = (InputMethodManager) imeObj;
                                    imm.showSoftInput(editText, 0);
                                }
                            }
                        }
                    }
                    break;
                }
                case MSG_ROOM_LIST: {
                    // Any List payload is converted to strings. It then replaces both the stored
                    // list and the current adapter's names and refreshes the adapter.
                    if (obj instanceof List) {
                        List<String> roomNameList = AppUtils.toList(obj, String.class);
                        activity.roomNameList = roomNameList;
                        activity.roomAdapter.roomNames = roomNameList;
                        activity.roomAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case MSG_MODIFY_DEVICE_LOCATION:
                    // Saves the selected room directly, without the network and interceptor checks
                    // that the list button applies.
                    activity.saveDeviceRoom();
                    break;
                case MSG_MODIFY_DEVICE_NAME: {
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    // arg1 0 means success: a toast, an optional report, the new row value, the
                    // friendly name update and a SUCCESS record. Any other value is reported with
                    // its result tag and the elapsed time.
                    int deviceIntResult = msg.arg1;
                    if (deviceIntResult == 0) {
                        ToastUtil.showCenteredToast(activity.mContext,
                                R.string.hw_otherdevices_setting_modify_name_success);
                        if (deviceShortcutHelper != null) {
                            deviceShortcutHelper.sendReportWithType(activity, activity.newName, "device_type",
                                    activity.mDeviceEntity.getDeviceId());
                        }
                        activity.deviceNameItem.setItemValue(activity.newName);
                        activity.deviceNameItem.setRedTipInVisible();
                        int duration = (int) (System.currentTimeMillis() - activity.renameStartTime);
                        DeviceOperationHelper.setDeviceFriendlyName(activity.newName);
                        AbilityTracker.reportManageDeviceResult(AbilityTracker
                                        .buildCommonMap("mod_dev_name", "SUCCESS", duration),
                                activity.mDeviceEntity);
                    } else {
                        String result = DeviceOperationHelper.getDeleteResultTag(activity.mContext, deviceIntResult);
                        AbilityTracker.reportManageDeviceResult(AbilityTracker
                                        .buildCommonMap("mod_dev_name", result, (int) (System.currentTimeMillis() - activity.renameStartTime)),
                                activity.mDeviceEntity);
                    }
                    break;
                }
                case MSG_DEVICE_DELETE: {
                    // The delete row is enabled again whatever the result.
                    if (activity.loadDialog != null) {
                        activity.loadDialog.dismiss();
                    }
                    activity.deleteDeviceItem.setEnabled(true);
                    if (activity.mDeviceEntity == null) {
                        return;
                    }
                    if (msg.arg1 == 0) {
                        // On success it removes the device's public key in the background, sends
                        // the optional report and clears Bluetooth bonding for matching car
                        // mounts. It then returns code 20 with hasDeletedDevice set.
                        TrustCircleHelper.deleteDevicePublicKeyInBackground(activity.mDeviceEntity);
                        if (deviceShortcutHelper != null) {
                            deviceShortcutHelper.sendReport(activity, activity.mDeviceEntity.getDeviceName(),
                                    activity.mDeviceEntity.getDeviceId());
                        }
                        if (activity.mDeviceEntity != null && activity.mDeviceEntity.getDeviceInfo() != null
                                && ProductUtils.isDingDingPaiSmartCarMount(activity.mDeviceEntity.getProdId())) {
                            // 清除蓝牙配对关系
                            BluetoothDeviceManager.removeBondedState(
                                activity.mDeviceEntity.getDeviceInfo().getSn());
                        }
                        ModifyDeviceSettingInfo modifyInfo = new ModifyDeviceSettingInfo();
                        modifyInfo.setHasModified(true);
                        modifyInfo.setHasDeletedDevice(true);
                        modifyInfo.setDeviceInfo(activity.mDeviceEntity);

                        Intent deleteIntent = DeviceOperationHelper
                                .buildDeleteResultIntent(modifyInfo, activity.mDeviceEntity, activity.deleteStartTime);
                        activity.setResult(20, deleteIntent);
                        DeviceOperationHelper.onDeviceDeleted(activity.mContext, activity.mDeviceEntity, modifyInfo);
                        // The Wi-Fi extender dispatches app message 190001 (as the MBB settings
                        // screens do) instead of closing this screen. Every other device marks the router flag and
                        // finishes.
                        if (activity.isHuaweiWifiExtender) {
                            App.getInstance();
                            App.dispatchMessage(190001);
                        } else {
                            activity.setIsRouter(true);
                            activity.finish();
                        }
                    } else {
                        // A failure maps arg1 to a result tag and reports it with the elapsed
                        // time; the screen stays open.
                        String deleteDeviceId = DeviceOperationHelper
                                .getDeleteDeviceResult(activity.mContext, msg.arg1, activity.mDeviceEntity);
                        long duration = System.currentTimeMillis() - activity.deleteStartTime;
                        AbilityTracker.reportManageDeviceResult(AbilityTracker.buildCommonMap("del_dev",
                                deleteDeviceId, (int) duration), activity.mDeviceEntity);
                    }
                    break;
                }
                case MSG_OPEN_MAIN_ACTIVITY:
                    DeviceOperationHelper.openMainActivity(activity);
                    break;
                case MSG_SET_NIGHT_SWITCH: {
                    // Closes progressDialog. A non-zero result flips the switch back to its
                    // previous state and shows the control error toast.
                    activity.dismissDialog();
                    int result = msg.arg1;
                    if (result != 0) {
                        if (activity.indicatorLightSwitch != null) {
                            activity.indicatorLightSwitch.setChecked(!activity.indicatorLightSwitch.isChecked());
                        }
                        DeviceOperationHelper.showControlErrorToast(msg.arg1, activity.mContext);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Posted from the room change callback onto activityHandler. It refreshes the row from the
     * database, closes loadDialog and reports the result tag with the elapsed time.
     */
    final class ModifyLocationResultTask implements Runnable {
        private int mErrCode;

        ModifyLocationResultTask(int code) {
            mErrCode = code;
        }

        @Override
        public void run() {
            refreshRoomName();
            String result = DeviceOperationHelper.getLocationResultTag(mErrCode, mContext);
            DeviceOperationHelper.dismissDialog(loadDialog);
            long duration = System.currentTimeMillis() - modifyLocationStartTime;
            AbilityTracker.reportManageDeviceResult(AbilityTracker.buildCommonMap(
                "mod_dev_place", result, (int) duration), mDeviceEntity);
        }
    }

    /**
     * 设备更新消息处理
     */
    static final class UpdateHandler extends WeakRefHandler {
        UpdateHandler(DeviceSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            DeviceSettingActivity activity = (DeviceSettingActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Marks the update as running, allows one reconnect, sets the shared reconnecting
                // flag, and records the current SSID and Wi-Fi configuration to reconnect to
                // later.
                case MSG_UPDATE_CONNECT_DEVICE:
                    activity.mIsDeviceUpdating = true;
                    activity.mIsFirstDisconnect = false;
                    CustomBaseActivity.setReconnecting(true);

                    // 记录要重连的wifi信息
                    activity.mCurrentSsid = CommonLibUtil.getWifiSsid(activity);
                    activity.mCurrentWifiConfig = CommonLibUtil.getCurrentWifiConfiguration(activity);
                    break;
                case MSG_UPDATE_RECONNECT_WIFI:
                    activity.mIsReconnect = true;
                    break;
                // Starts the held controller. Only MBB taps create one before this runs.
                case START_UPDATE_INTERVAL:
                    // 开始升级任务
                    RouterHelper.startTask(activity.mDeviceUpdateController);
                    break;
                default:
                    break;
            }
        }
    }
}
