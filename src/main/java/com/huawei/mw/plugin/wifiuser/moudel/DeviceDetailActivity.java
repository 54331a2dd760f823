/*
 * Shows one connected device's details and lets the user rename it, block or allow it through the
 * router's MAC filter, delete it when it is offline, and manage its parental-control time rules.
 * initView reads the device capabilities first. requestData then fetches the Wi-Fi filter lists
 * into DeviceCacheUtils. When they are all back, onAllDataReady applies the cached host list
 * through updateHostInfo and asks DeviceHandler to run requestData again five seconds later, so
 * the screen keeps polling until it is destroyed. Parental rules come from a MAC filter query. Its
 * callback rebuilds timeModelList, which the list adapter reads through getCount, getItem and
 * getView. Game acceleration and green channel info is fetched again on a 15-second cycle driven
 * by handler messages 5 and 6. Network callbacks post UI work through runOnUiThread and share the
 * isDialogShowing and skipNextHostInfo flags with the polling path.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils4;
import cafebabe.ResponseCallback3;
import cafebabe.WeakActivityHandler;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback4;
import cafebabe.PlcChecker;
import cafebabe.CurrentDeviceUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.EntityHolder;
import cafebabe.ChildSafeNavigator;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomNewDialogWhiteBG;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel.GreenChannelInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeleteDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.settings.activity.GameAccelerateActivity;
import com.huawei.mw.plugin.settings.activity.GreenChannelActivity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.NewTimeModeActivity;
import com.huawei.mw.plugin.wifiuser.activity.SpeedLimitActivity;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;
import com.huawei.mw.plugin.wifiuser.game.GameSplashActivity;
import com.huawei.mw.plugin.wifiuser.model.TimeModel;
import com.huawei.mw.plugin.wifiuser.util.ShowTipsView;
import com.huawei.mw.plugin.wifiuser.view.SlideDeleteListView;
import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 接入设备分级限速和分时禁用
 */
public class DeviceDetailActivity extends HiLinkBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
ListViewAdapter.UiAdapterInterface, SlideView.OnSlideListener {
    /**
     * Debounce window in milliseconds, shared through clickTime by the per-row enable switch and
     * the row delete tap. A tap within 500 ms of the last accepted one is ignored.
     */
    private static final int TOGGLE_BUTTON_CLICK_TIME_INTERVAL = 500;
    private static final String TAG = "DeviceDetailActivity";
    /**
     * Default block-list capacity. initView replaces homeMaxBlockUserNumber only when the cached
     * device info reports a larger MAC filter capacity, so the limit never drops below 32.
     */
    private static final int BLOCK_USER_NUM = 32;
    /**
     * MAC filter policy value for an allow list. loadWlanFilterList and updateMacFilterList treat
     * policy 0 as a block list.
     */
    private static final int WHITE_LIST = 1;

    /**
     * Time mode given to new rules. refreshTimeModelList and setTimeModeDefaultValue read mode 0
     * as one daily window and mode 1 as separate windows per weekday.
     */
    private final int defaultMode = 1;
    private final String defaultBeginTime = "00:01";

    private RelativeLayout equipmentLayout;
    private RelativeLayout parentControlEnterLayout;
    private RelativeLayout limitLayout;
    private RelativeLayout parentControlLayout;
    private LinearLayout deviceInfoLayout;
    LinearLayout greenChannelLayout;
    private LinearLayout speedLimitRateLayout;
    LinearLayout gameAccessLayout;

    TextView gameRetryText;
    TextView gameTotalTimeText;
    private TextView downRateText;
    private TextView upRateText;
    private TextView uploadRate;
    private TextView speedLimitText;
    private TextView connectStatusText;
    private TextView downloadRateText;
    private TextView connectTimeText;
    private TextView macAddressText;
    private TextView ipAddressText;
    private TextView downloadUnitText;
    private TextView uploadUnitText;
    private TextView addParentControlText;
    private TextView parentControlStatusText;
    private TextView deviceShedTitle;
    private TextView equipmentArrowText;
    TextView greenChannelInfoText;
    TextView gameDelayText;
    private ImageView limitIcon;
    private ImageView brandImageView;
    SlipButtonView allowConnectSwitch;
    private SlideDeleteListView parentControlList;
    private View maskView;
    Button deleteDeviceButton;
    private CustomNewDialogWhiteBG nameDialog;
    CustomNewDialogWhiteBG.Builder nameDialogBuilder;
    CustomTitle title;
    /**
     * Parental rules whose device list contains this MAC, filled by createMacFilterCallback. Rows
     * in timeModelList point back to these by id, and the rule objects here are edited in place
     * before being posted.
     */
    List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList = new ArrayList<>();
    /**
     * Scratch list that refreshTimeModelList reuses for one rule at a time. It holds one entry per
     * enabled weekday before days with the same window are merged.
     */
    List<TimeModel> enabledTimeModels = new ArrayList<>();
    /**
     * Comes from the launching intent. When it is true, blocking this device is refused with
     * showDisableSelfDialog.
     */
    boolean isSelf;
    private boolean isSupportWlanFilterEnhance;
    private boolean isSupportChangeInfo;
    private boolean isSupportChildGrowthPlan;
    private boolean identifyGuideShown;
    boolean isSupportGreenChannel;
    boolean isSupportGameV2;
    boolean isSupportWifiTribandGame;
    private boolean isSupportTriband;
    boolean isSupportGameSwitch;
    /**
     * Legacy-path filter responses. updateMacFilterList loads them from the cache, overwrites
     * their MAC lists with the posted list, and caches them again only if the post succeeds.
     */
    WlanFilterResponseEntityModel wlanFilter2gResponse;
    WlanFilterResponseEntityModel wlanFilter5gResponse;
    /**
     * Holds the single rule changed by updateTimeModelEnable. It is rebuilt on every row toggle
     * and read by that toggle's post callback.
     */
    private MacFilterEntityModel changedMacFilterModel;
    /**
     * Request body reused by deleteTimeModel, which clears it and refills it with at most one
     * rule.
     */
    MacFilterEntityModel deleteMacFilterModel;

    /**
     * Becomes true once a device-info query in checkParentControlState succeeds with home
     * capabilities. Later taps on the parental entry then skip the query.
     */
    private boolean parentControlChecked;
    /**
     * True until the first onAllDataReady. While it is true the loading dialog is shown and
     * hostInfoCallback ignores results.
     */
    private boolean isLoading = true;

    /**
     * Set by updateConnectState: 1 means active and not listed, 2 means inactive and not listed, 3
     * means present in the current allow or block list whether active or not.
     */
    private int deviceStatus;

    /**
     * Drives the 5-second refresh and the game info cycle. onDestroy nulls it, and every poster
     * checks for null before posting.
     */
    DeviceHandler handler;

    /**
     * Total device entries across all parental rules, not only this device's rules.
     * openParentControlTime requires it to be under 128 before a new rule may be created.
     */
    int macCount;

    /**
     * 模式数目
     */
    int totalCountModels;

    /**
     * Rows of the parental list. Each row is either one rule or a group of that rule's weekdays
     * that share the same window.
     */
    List<TimeModel> timeModelList = new ArrayList<>();

    /**
     * 设备的mac地址
     */
    String macAddress;

    String deviceLabel;
    /**
     * Whether MAC address control is on. In allow-list mode with this false, toggling the switch
     * only shows showWlanControlClosedDialog.
     */
    boolean isMacControlEnabled;

    /**
     * 是否是白名单
     */
    boolean isWhiteListMode = false;

    /**
     * Legacy-path MACs from whichever list the current policy uses, merged over both bands without
     * duplicates. updateConnectState matches against it with exact string comparison.
     */
    private List<String> wlanFilterList = new ArrayList<>();

    /**
     * 为设备详情送的单一设备的信息
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo;
    /**
     * Holds the row chosen for deletion. The row delete tap in getView replaces its contents with
     * that single row before calling deleteTimeModel.
     */
    ArrayList<TimeModel> selectedTimeModelsForDelete = new ArrayList<>();
    ListViewAdapter listAdapter;
    /**
     * The row whose slide menu is open. onSlideStateChanged uses it to close that row before
     * another one opens.
     */
    private SlideView currentSlideView;
    /**
     * True when tri-band game is not supported. Together with isSupportTriband it makes
     * refreshDeviceView label the 5 GHz radios as first and second 5 GHz.
     */
    private boolean isBandLimited;
    long clickTime = 0L;
    /**
     * True when the pending switch change blocks the device. It is the inverse of the switch
     * state, because the switch means allowed.
     */
    Boolean isBlockUser = Boolean.FALSE;
    private int homeMaxBlockUserNumber = BLOCK_USER_NUM;
    Entity entity = Entity.getInstance();
    /**
     * True while the block, self or control-closed dialog is up. Meanwhile the switch listener
     * ignores changes and refreshDeviceView leaves the switch alone.
     */
    boolean isDialogShowing = false;
    /**
     * Set by a rename or by a return from the speed limit screen. The next updateHostInfo call is
     * then dropped, so a poll result does not overwrite the local hostInfo; that call also resets
     * the flag.
     */
    boolean skipNextHostInfo = false;

    private boolean fromNewMessage;

    /**
     * Brand and type chosen on the device information screen. updateHostInfo applies them to every
     * freshly polled hostInfo so that polling does not revert them.
     */
    private String actualBrand;
    private String actualType;

    /**
     * Counts handler messages 5 and 6 when both game and green channel are supported. The next
     * 15-second cycle is posted only when the count reaches 2.
     */
    private int initCounter = 0;
    /**
     * Counts legacy filter responses in sendEvent. onAllDataReady runs when the count reaches 2.
     */
    private int eventCounter = 0;

    /**
     * MAC entries from the first enhanced filter item, taken from its allow list or its block list
     * depending on the policy.
     */
    private List<WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo> macItemList = new ArrayList<>(10);

    /**
     * Lets hostInfoCallback apply only the first looper result after loading ends. Later host data
     * is read from the cache by onAllDataReady on each polling round.
     */
    private boolean isFirstGetHostInfo = true;

    private HostInfoLooperUtils.HostInfoCallback hostInfoCallback = new HostInfoLooperUtils.HostInfoCallback() {
        @Override
        public final void onResult(WlanHostInfoIoEntityModel model) {
            // Acts once: loading must have finished, and the flag is cleared before the model is
            // applied.
            if (model != null && !isLoading && isFirstGetHostInfo) {
                clearFirstGetHostInfo(DeviceDetailActivity.this);
                updateHostInfo(model);
            }
        }
    };

    /**
     * Posted 15 seconds after a game or green channel round finishes. It restarts the round with
     * an SNTP request whose callback fetches the info again.
     */
    private Runnable gameAccelerateRunnable = new Runnable() {
        @Override
        public final void run() {
            Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "-- getGameAccelerateInfoRunnable:"}));
            requestGameAccelerateInfo(DeviceDetailActivity.this);
        }
    };

    /**
     * Runs when the block or allow confirmation is accepted. The checks run in order: block-list
     * capacity, then the inherited float tip flag, and only then the save. Each early exit clears
     * isDialogShowing so the switch listener reacts again.
     */
    DialogInterface.OnClickListener confirmClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Only blocking in block-list mode can grow the list. isBlockLimitReached itself turns
            // the switch back on and shows the full toast.
            if (!isWhiteListMode && isBlockUser && isBlockLimitReached(DeviceDetailActivity.this)) {
                clearDialogShowing(DeviceDetailActivity.this);
                return;
            }
            // mIsShowFloatTip comes from the base activity. When it is set, the switch is reverted
            // and the matching failure toast is shown instead of saving.
            if (mIsShowFloatTip) {
                clearDialogShowing(DeviceDetailActivity.this);
                allowConnectSwitch.setChecked(isBlockUser);
                showBlockFailedToast(DeviceDetailActivity.this);
                return;
            }
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{"isBlockUser:", isBlockUser}));

            // Routers with the enhanced filter get the per-band enhanced request. All others have
            // the legacy 2.4 and 5 GHz filter lists rewritten.
            if (isSupportWlanFilterEnhance) {
                updateEnhanceFilter(DeviceDetailActivity.this);
                return;
            }
            updateMacFilterList(DeviceDetailActivity.this);
        }
    };

    /**
     * Dismisses the dialog and reverts the switch. isBlockUser is the inverse of the new switch
     * state, so setChecked(isBlockUser) restores the old state. Example: turning the switch off
     * sets isBlockUser to true, and cancel turns the switch back on.
     */
    DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Dismissing can throw when the window is already gone. The exceptions are only
            // logged, so the switch below is still reverted.
            try {
                clearDialogShowing(DeviceDetailActivity.this);
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException exp) {
                Logger3.writeLog(5, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{exp.toString()}));
            } catch (WindowManager.BadTokenException exp) {
                Logger3.writeLog(5, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{exp.toString()}));
            }
            allowConnectSwitch.setChecked(isBlockUser);
        }
    };

    /**
     * These static helpers let the anonymous callbacks clear or set fields. The shown callers
     * ignore the return values.
     */
    static boolean clearDialogShowing(DeviceDetailActivity activity) {
        activity.isDialogShowing = false;
        return false;
    }

    static boolean clearFirstGetHostInfo(DeviceDetailActivity activity) {
        activity.isFirstGetHostInfo = false;
        return false;
    }

    static boolean markParentControlChecked(DeviceDetailActivity activity) {
        activity.parentControlChecked = true;
        return true;
    }

    /**
     * Builds the screen and starts loading. The order matters: the handler and the capability
     * flags are set before requestData, because requestData picks the enhanced or legacy path from
     * isSupportWlanFilterEnhance and onAllDataReady posts through the handler.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_device_detail);
        setNavigationBarBlack();
        title = findViewById(R.id.device_detail_title);
        // The MAC extra identifies the device in every host and filter list. The other extras say
        // whether the screen was opened from a message and whether the device is this one.
        Intent intent = getIntent();
        if (intent != null) {
            macAddress = intent.getStringExtra("device_mac_address");
            fromNewMessage = intent.getBooleanExtra("form_new_message", false);
            isSelf = intent.getBooleanExtra("device_is_self", false);
        }

        View splitView = findViewById(R.id.device_detail_split_view);
        LinearLayout rateLayout = findViewById(R.id.device_detail_rate_ll);
        // On tablets the split view gets 4 dp side margins and the rate row loses its right
        // margin.
        if (DensityUtils.isPad(this)) {
            ViewGroup.LayoutParams layoutParams = splitView.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.leftMargin = DensityUtils.dipToPx(this, 4.0F);
                params.rightMargin = DensityUtils.dipToPx(this, 4.0F);
                splitView.setLayoutParams(params);
            }
            layoutParams = rateLayout.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.rightMargin = 0;
                rateLayout.setLayoutParams(params);
            }
        }

        connectStatusText = findViewById(R.id.device_detail_connect_status);
        uploadRate = findViewById(R.id.device_detail_upload_rate);
        downloadRateText = findViewById(R.id.device_detail_download_rate);
        connectTimeText = findViewById(R.id.device_detail_connect_time);
        macAddressText = findViewById(R.id.device_detail_mac_address);
        ipAddressText = findViewById(R.id.device_detail_ip_address);
        brandImageView = findViewById(R.id.device_detail_brand_iv);
        allowConnectSwitch = findViewById(R.id.allow_connect_switch);
        limitIcon = findViewById(R.id.device_detail_is_limit);
        maskView = findViewById(R.id.view_mask);
        downloadUnitText = findViewById(R.id.device_detail_download_unit);
        uploadUnitText = findViewById(R.id.device_detail_upload_unit);
        deleteDeviceButton = findViewById(R.id.device_detail_delete_device);
        speedLimitRateLayout = findViewById(R.id.wifiuser_speedlimit_rate_layout);
        equipmentLayout = findViewById(R.id.device_detail_equipment);
        deviceShedTitle = findViewById(R.id.device_detail_shed_title);
        equipmentArrowText = findViewById(R.id.device_detail_equipment_iv);
        upRateText = findViewById(R.id.wifiuser_speedlimit_uprate_tx);
        downRateText = findViewById(R.id.wifiuser_speedlimit_downrate_tx);
        speedLimitText = findViewById(R.id.wifiuser_speedlimit_tx);
        limitLayout = findViewById(R.id.device_detail_limit_rl);
        addParentControlText = findViewById(R.id.device_detail_add_parent_control);
        parentControlLayout = findViewById(R.id.device_detail_parent_control_rl);
        parentControlList = findViewById(R.id.parent_control_model_list);
        parentControlList.setTypeMode("timeMode");
        parentControlList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        parentControlEnterLayout = findViewById(R.id.device_detail_parent_control_enter);
        parentControlStatusText = findViewById(R.id.device_detail_parent_control_status);
        gameAccessLayout = findViewById(R.id.device_detail_game_access_ll);
        gameRetryText = findViewById(R.id.game_accelerate_txretryed_text);
        gameDelayText = findViewById(R.id.game_accelerate_txtimedelay_text);
        gameTotalTimeText = findViewById(R.id.game_accelerate_totalaclrtime_text);

        greenChannelLayout = findViewById(R.id.device_detail_green_channel_ll);
        greenChannelInfoText = findViewById(R.id.device_detail_green_channel_info);
        deviceInfoLayout = findViewById(R.id.container_device_info_layout);
        updateExpandLayoutWidth();

        // Rename dialog. The confirm button follows isValidDeviceName as the user types, and the
        // positive click checks the name again before posting.
        nameDialogBuilder = new CustomNewDialogWhiteBG.Builder(this);
        nameDialogBuilder.setTitle(com.huawei.hilinkcomp.common.ui.base.R.string.hw_otherdevices_setting_item_device_name);
        nameDialogBuilder.setNegativeClickListener(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                EditText editText = nameDialogBuilder.getEditText();
                String deviceName = editText != null ? editText.getText().toString().trim() : "";
                // Keeps the dialog open when the trimmed name is empty or longer than 16
                // characters.
                if (!isValidDeviceName(deviceName)) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                setWlanHostInfo(DeviceDetailActivity.this, deviceName);
            }
        });
        nameDialog = nameDialogBuilder.create();

        // 弹框编辑框
        nameDialogBuilder.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int cnt) {
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int before, int cnt) {
            }

            @Override
            public final void afterTextChanged(Editable sEditable) {
                // Checks the untrimmed text, so spaces count toward the 16-character limit here.
                // The save path trims before its own check.
                nameDialogBuilder.setConfirmButtonEnable(isValidDeviceName(sEditable.toString()));
            }
        });

        listAdapter = new ListViewAdapter(this);
        parentControlList.setAdapter(listAdapter);
        // When tri-band game is absent, isBandLimited is set. Combined with tri-band support, that
        // selects the numbered 5 GHz labels.
        isBandLimited = !GlobalCapabilityProvider.isTriBandGameSupported();
        isSupportTriband = GlobalCapabilityProvider.isTriBandSupported();
        // 如果已经弹出，则不再弹出
        identifyGuideShown = SharedPreferencesUtil.getBooleanSharedPre(this, "identifyGuide", false);
        // Must exist before requestData so that onAllDataReady can schedule the next refresh.
        handler = new DeviceHandler(this);

        GlobalModuleSwitchIoEntityModel capModel = null;

        DeviceInfoEntityModel entityModel = null;
        // Cached device info supplies the capabilities first. Each capability model falls back to
        // GlobalCapabilityProvider when it is missing.
        BaseEntityModel model = DeviceCacheUtils.getEntity("device-info");
        if (model instanceof DeviceInfoEntityModel) {
            entityModel = (DeviceInfoEntityModel) model;
        }
        if (entityModel != null) {
            capModel = entityModel.getCapFromDevice();
            // Example: a reported capacity of 64 raises the limit to 64, while a capacity of 16
            // leaves it at 32.
            if (entityModel.getMacFilterCapacity() > BLOCK_USER_NUM) {
                homeMaxBlockUserNumber = entityModel.getMacFilterCapacity();
            }

            WlanModeCapResponseEntityModel cap = entityModel.getWlanModelFromDevice();
            cap = cap == null ? GlobalCapabilityProvider.getDeviceSecondCapability() : cap;
            if (cap != null) {
                // Each flag is true only when its value is 1. Any other value, or a missing
                // capability model, leaves the flag false.
                this.isSupportWlanFilterEnhance = cap.getIsSupportWlanFilterEnhance() == 1;
                this.isSupportWifiTribandGame = cap.getIsSupportWifiTriBandGame() == 1;
                this.isSupportGameV2 = cap.getIsSupportGameV2() == 1;
            }
        }
        if (capModel == null) {
            capModel = GlobalCapabilityProvider.getDeviceCapability();
        }

        if (capModel != null) {
            this.isSupportGameSwitch = capModel.isSupportMobileGameSpeedUp();
            this.isSupportGreenChannel = capModel.isSupportGreenTunnel();
            this.isSupportChangeInfo = capModel.isSupportChangeInfo();
            this.isSupportChildGrowthPlan = capModel.isSupportChildThirdVersion();
        }
        // Game and green channel info are fetched behind an SNTP request. Its callback issues the
        // feature requests, and their handler messages start the 15-second cycle.
        if (this.isSupportGreenChannel || this.isSupportGameSwitch || this.isSupportWifiTribandGame || this.isSupportGameV2) {
            entity.currentBuilder = new SntpInfoBuilder();
            Entity.sendGetRequest(entity.currentBuilder, createSntpInfoCallback(this));
        }
        requestData();
        // The switch on means allowed. A change is ignored while a dialog is up. Otherwise it
        // leads to exactly one of three dialogs, and only the confirmation dialog saves the block
        // state.
        allowConnectSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean buttonStatus) {
                if (isDialogShowing) {
                    return;
                }
                // 开关表示允许接入，关闭即为禁用
                isBlockUser = !buttonStatus;
                if (isSelf && isBlockUser) {
                    showDisableSelfDialog(DeviceDetailActivity.this);
                    return;
                }
                if (isWhiteListMode && !isMacControlEnabled) {
                    showWlanControlClosedDialog(DeviceDetailActivity.this);
                    return;
                }
                showBlockConfirmDialog(DeviceDetailActivity.this);
            }
        });

        limitLayout.setOnClickListener(this);
        addParentControlText.setOnClickListener(this);
        parentControlList.setOnItemClickListener(this);
        greenChannelLayout.setOnClickListener(this);
        gameAccessLayout.setOnClickListener(this);
        equipmentLayout.setOnClickListener(this);
        deleteDeviceButton.setOnClickListener(this);
        parentControlEnterLayout.setOnClickListener(this);

        // When the screen is opened from a message, the capabilities for the parental entry are
        // queried up front without navigating.
        if (fromNewMessage) {
            checkParentControlState(false);
        }
    }

    /**
     * When isMatexExpand is true, the info column is fixed at 260 dp; otherwise it fills its
     * parent. The fold and expand callbacks below run this again after each change.
     */
    private void updateExpandLayoutWidth() {
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) deviceInfoLayout.getLayoutParams();
        if (isMatexExpand()) {
            params.width = CommonLibUtils.dip2px(this, 260f);
        } else {
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        deviceInfoLayout.setLayoutParams(params);
    }

    @Override
    public void updateMatexFoldScreen() {
        super.updateMatexFoldScreen();
        updateExpandLayoutWidth();
    }

    @Override
    public void updateMatexExpandScreen() {
        super.updateMatexExpandScreen();
        updateExpandLayoutWidth();
    }

    /**
     * Shows a one-time hint over the device-type row. It requires type changes to be supported and
     * the device to have no icon type, brand, actual type or manufacturer. The row is highlighted
     * while the hint shows. The flag saved to shared preferences stops the hint from returning,
     * and dismissing it restores the normal colors and arrow. hostInfo must already be set;
     * updateHostInfo calls this only after assigning it.
     */
    private void showIdentifyGuide() {
        if (isSupportChangeInfo && !identifyGuideShown) {
            if (TextUtils.isEmpty(hostInfo.getIconType()) && TextUtils.isEmpty(hostInfo.getDevBrands()) &&
                TextUtils.isEmpty(hostInfo.getActualType()) &&
                TextUtils.isEmpty(hostInfo.getActualManu())) {
                equipmentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white_90alpha));
                deviceShedTitle.setTextColor(ContextCompat.getColor(this, R.color.black_70alpha));
                Drawable blackArrow = getResources().getDrawable(R.drawable.right_grey);
                final int minIntrinsicWidth = blackArrow.getMinimumWidth();
                final int minIntrinsicHeight = blackArrow.getMinimumHeight();
                blackArrow.setBounds(0, 0, minIntrinsicWidth, minIntrinsicHeight);
                equipmentArrowText.setCompoundDrawables(null, null, blackArrow, null);
                final ShowTipsView setTipsView = new ShowTipsView(this);
                setTipsView.setTarget(equipmentLayout);
                // 将引导视图加到当前窗口的根布局上
                if (setTipsView.getContext() instanceof Activity) {
                    View decorView = ((Activity) setTipsView.getContext()).getWindow().getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(setTipsView);
                    }
                }
                setTipsView.setVisibility(View.VISIBLE);
                setTipsView.startAnimation(AnimationUtils.loadAnimation(setTipsView.getContext(),
                    R.anim.identify_tips_fade_in));
                // Redraws the hint once after the next layout pass so it can use the target's
                // laid-out position, then removes the listener.
                setTipsView.target.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            setTipsView.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setTipsView.invalidate();
                        }
                    });
                identifyGuideShown = true;
                SharedPreferencesUtil.setBooleanSharedPre(this, "identifyGuide", true);
                setTipsView.setOnTipsDismissListener(new ShowTipsView.OnTipsDismissListener() {
                    @Override
                    public final void onDismiss() {
                        equipmentLayout.setBackgroundColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.router_background));
                        deviceShedTitle.setTextColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.router_black_100alpha_65alpha));
                        Drawable blackArrow = getResources().getDrawable(R.drawable.ic_public_arrow);
                        final int minIntrinsicWidth = blackArrow.getMinimumWidth();
                        final int minIntrinsicHeight = blackArrow.getMinimumHeight();
                        blackArrow.setBounds(0, 0, minIntrinsicWidth, minIntrinsicHeight);
                        equipmentArrowText.setCompoundDrawables(null, null, blackArrow, null);
                    }
                });
            }
        }
    }

    /**
     * Fetches the MAC filter lists into DeviceCacheUtils and calls onAllDataReady once they are
     * all back. The enhanced path needs one response. The legacy path needs the 2.4 GHz list plus,
     * when the router has 5 GHz Wi-Fi, the 5 GHz list, counted through sendEvent. Failed responses
     * count too, so polling continues with whatever was cached before.
     */
    private void requestData() {
        if (isLoading) {
            showLoadingDialog(false, null);
        }

        if (isSupportWlanFilterEnhance) {
            // One enhanced response covers every band. Success replaces the cached copy; failure
            // keeps the previous one.
            Entity.getCurrentImpl().getWlanFilterEnhance(new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel model) {
                    if (model instanceof WlanFilterEnhanceIoEntityModel && model.errorCode == 0) {
                        DeviceCacheUtils.putEntity("mac_filter_enhance", model);
                    }
                    onAllDataReady();
                }
            });
            return;
        }
        entity.currentBuilder = new WlanFilterBuilder("2.4");
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model instanceof WlanFilterResponseEntityModel && model.errorCode == 0) {
                    DeviceCacheUtils.putEntity("mac_filter_2g", model);
                }
                sendEvent();
            }
        });

        // The 5 GHz list is requested only when the device capability reports 5 GHz Wi-Fi.
        GlobalModuleSwitchIoEntityModel model = GlobalCapabilityProvider.getDeviceCapability();
        if (null != model && model.isSupport5gWifi()) {
            entity.currentBuilder = new WlanFilterBuilder("5");
            Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel model) {
                    if (model instanceof WlanFilterResponseEntityModel && model.errorCode == 0) {
                        DeviceCacheUtils.putEntity("mac_filter_5g", model);
                    }
                    sendEvent();
                }
            });
            return;
        }
        // Without 5 GHz only one band response will arrive, so this call supplies the second count
        // that sendEvent waits for.
        sendEvent();
    }

    /**
     * Synchronized because the band callbacks may report on different threads. The counter goes
     * back to 0 at 2 so the next polling round counts from scratch.
     */
    final synchronized void sendEvent() {
        eventCounter++;
        if (eventCounter == 2) {
            eventCounter = 0;
            onAllDataReady();
        }
    }

    /**
     * Ends the first load, applies the cached active host list, and schedules message 4. Message 4
     * calls requestData again after 5 seconds, which keeps the screen polling until onDestroy
     * clears the handler.
     */
    final void onAllDataReady() {
        if (isLoading) {
            isLoading = false;
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dismissLoadingDialog();
                }
            });
        }

        // host_info_active is filled elsewhere. When it is absent, this round only schedules the
        // next one.
        WlanHostInfoIoEntityModel hostInfoEntityModel = (WlanHostInfoIoEntityModel) DeviceCacheUtils.getEntity("host_info_active");
        if (hostInfoEntityModel != null) {
            updateHostInfo(hostInfoEntityModel);
        }
        if (handler != null) {
            handler.sendEmptyMessageDelayed(4, 5000L);
        }
    }

    /**
     * Routes taps. The request codes used here are matched in onActivityResult: 10014 for the
     * speed limit screen, 0 for the rule editor, 1 for device information and 1005 for the
     * parental rules.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.device_detail_limit_rl) {
            Intent speedLimitIntent = new Intent(this, SpeedLimitActivity.class);
            Bundle bundleData = new Bundle();
            // Passes the current host so that the speed limit screen can return an edited copy
            // with result code 10014.
            if (hostInfo != null) {
                bundleData.putBoolean("speedLimitEnable", hostInfo.isDeviceDownRateEnable());
                bundleData.putSerializable("hostInformation", hostInfo);
            }
            speedLimitIntent.putExtras(bundleData);
            startActivityForResult(speedLimitIntent, 10014);
        } else if (viewId == R.id.device_detail_add_parent_control) {
            final MacFilterEntityModel.InnerMacFilterEntityModel macFilterEntityModel = createDefaultTimeModel();
            openTimeModeEditor(macFilterEntityModel, null, false);
        } else if (viewId == R.id.device_detail_green_channel_ll) {
            Logger3.logInfo(TAG, "GreenChannelActivity:");
            Intent qosIntent = new Intent(this, GreenChannelActivity.class);
            startActivity(qosIntent);
        } else if (viewId == R.id.device_detail_game_access_ll) {
            Logger3.logInfo(TAG, "GameAccelerateActivity:");
            Intent gameIntent = new Intent();
            // Newer game features open a splash screen the first time and the main game screen
            // after that. First time is judged by the first_open_game preference, which defaults
            // to true. Other routers open the older game acceleration screen.
            if (isSupportGameV2 || isSupportWifiTribandGame) {
                boolean localFlag = SharedPreferencesUtil.getBooleanSharedPre(this, "first_open_game", true);
                if (localFlag) {
                    gameIntent.setClassName(getPackageName(), GameSplashActivity.class.getName());
                } else {
                    // 不是第一次则进入主页面
                    gameIntent.setClassName(getPackageName(), GameMainActivity.class.getName());
                }
            } else {
                gameIntent.setClassName(getPackageName(), GameAccelerateActivity.class.getName());
            }
            startActivity(gameIntent);
        } else if (viewId == R.id.device_detail_equipment) {
            Intent deviceInfoIntent = new Intent(this, DeviceDetailDeviceInformationActivity.class);
            if (hostInfo != null) {
                // An inactive device has no current address, so the information screen gets --
                // instead.
                deviceInfoIntent.putExtra("ip", hostInfo.isActives() ? hostInfo.getIpAddress() : "--");
            }
            if (macAddress != null) {
                deviceInfoIntent.putExtra("mac", macAddress);
            }
            deviceInfoIntent.putExtra("device_info_data_hostinfo", hostInfo);
            startActivityForResult(deviceInfoIntent, 1);
        } else if (viewId == R.id.device_detail_delete_device) {
            // refreshDeviceView shows the delete button only for inactive devices. Success closes
            // this screen; failure keeps it open and shows a toast.
            final DeleteDeviceEntityModel deleteModel = new DeleteDeviceEntityModel();
            if (hostInfo != null) {
                deleteModel.setId(hostInfo.getId());
                deleteModel.setMacAddress(macAddress);
            }
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
            entity.currentBuilder = new DeleteDeviceBuilder(deleteModel);
            Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public final void onResponse(final BaseEntityModel model) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            dismissWaitingDialogBase();
                            if (model != null && model.errorCode == 0) {
                                finish();
                            } else {
                                ToastUtil.showShortToast(DeviceDetailActivity.this, getString(R.string.IDS_common_failed));
                            }
                        }
                    });
                }
            });
        } else if (viewId == R.id.device_detail_parent_control_enter) {
            // When the screen came from a message, the first tap queries capabilities before
            // navigating. Later taps go straight to the child plan screen or to the time rules.
            if (fromNewMessage && !parentControlChecked) {
                checkParentControlState(true);
            } else if (isSupportChildGrowthPlan) {
                new ChildSafeNavigator(this).openDeviceDetail(hostInfo);
            } else {
                openParentControlTime();
            }
        } else {
            Logger3.logInfo(TAG, "onClick else");
        }
    }

    /**
     * New rule for this device only: 08:00 to 23:00, a random UUID as rule name, and time mode 1
     * so that days are set per weekday.
     */
    private MacFilterEntityModel.InnerMacFilterEntityModel createDefaultTimeModel() {
        MacFilterEntityModel macFilterEntityModel = new MacFilterEntityModel();
        MacFilterEntityModel.InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterEntityModel.getDefaultModel(
            "08:00", "23:00");
        innerMacFilterEntityModel.getDevices().add(macAddress);
        innerMacFilterEntityModel.setRuleName(CommonUtils4.generateUuid());
        innerMacFilterEntityModel.setTimeMode(defaultMode);
        return innerMacFilterEntityModel;
    }

    /**
     * For a modify, the model is rebuilt from the row through fillMacFilterModel. A row whose rule
     * is no longer in macFilterList yields null, and nothing opens. The rule reaches the editor
     * through a static setter, not through the intent.
     */
    private void openTimeModeEditor(MacFilterEntityModel.InnerMacFilterEntityModel model, TimeModel timeModel,
            boolean isModify) {
        if (isModify) {
            model = fillMacFilterModel(timeModel);
        }
        if (model == null) {
            return;
        }
        Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "--modifyTimeModelOrCreate-- innerModel"}));
        NewTimeModeActivity.setHomeTimeRule(model);
        Intent intentNew = new Intent(this, NewTimeModeActivity.class);
        Bundle bundle = new Bundle();
        if (hostInfo != null) {
            bundle.putString("id", hostInfo.getId());
        }
        bundle.putInt("timeModeSize", macFilterList.size());
        // 判断新建或者修改的模式
        bundle.putBoolean("isModify", isModify);
        bundle.putString("macAddress", macAddress);
        intentNew.putExtras(bundle);
        // 跳转到编辑页面
        startActivityForResult(intentNew, 0);
    }

    /**
     * Rewrites the rule so it holds only the row's days. All seven day flags are cleared, then
     * each day in the row gets the row's begin and end. Days use 7 for Sunday and 1 to 6 for
     * Monday to Saturday. Example: row days [1, 3] with 08:00-12:00 enable Monday and Wednesday
     * from 08:00 to 12:00 and turn every other day off. The rule object lives in macFilterList, so
     * the change is shared.
     */
    private MacFilterEntityModel.InnerMacFilterEntityModel fillMacFilterModel(TimeModel timeModel) {
        MacFilterEntityModel.InnerMacFilterEntityModel model = findMacFilterModelById(timeModel.id);
        if (model != null) {
            model.setSundayEnable(false);
            model.setMondayEnable(false);
            model.setTuesdayEnable(false);
            model.setWednesdayEnable(false);
            model.setThursdayEnable(false);
            model.setFridayEnable(false);
            model.setSaturdayEnable(false);

            if (timeModel.selectDayList.size() > 0) {
                String beginTime = timeModel.beginTime;
                String endTime = timeModel.endTime;
                for (int index = 0; index < timeModel.selectDayList.size(); index++) {
                    int lastDay = timeModel.selectDayList.get(index);
                    if (lastDay == 7) {
                        model.setSundayEnable(true);
                        model.setSundayFrom(beginTime);
                        model.setSundayTo(endTime);
                    } else if (lastDay == 1) {
                        model.setMondayEnable(true);
                        model.setMondayFrom(beginTime);
                        model.setMondayTo(endTime);
                    } else if (lastDay == 2) {
                        model.setTuesdayEnable(true);
                        model.setTuesdayFrom(beginTime);
                        model.setTuesdayTo(endTime);
                    } else if (lastDay == 3) {
                        model.setWednesdayEnable(true);
                        model.setWednesdayFrom(beginTime);
                        model.setWednesdayTo(endTime);
                    } else if (lastDay == 4) {
                        model.setThursdayEnable(true);
                        model.setThursdayFrom(beginTime);
                        model.setThursdayTo(endTime);
                    } else if (lastDay == 5) {
                        model.setFridayEnable(true);
                        model.setFridayFrom(beginTime);
                        model.setFridayTo(endTime);
                    } else if (lastDay == 6) {
                        model.setSaturdayEnable(true);
                        model.setSaturdayFrom(beginTime);
                        model.setSaturdayTo(endTime);
                    } else {
                        Logger3.writeLog(5, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "selectDay has no matching value"}));
                    }
                }
            }
        }
        return model;
    }

    /**
     * Applies the pending block or allow to one band's cached filter item, then appends a copy of
     * that item to model. Blocking removes the MAC from an allow list or adds it to a block list;
     * allowing does the reverse. New entries use the title text as host name. MAC matching is an
     * exact string comparison. The posted item always has MAC control enabled and keeps the item's
     * own policy.
     */
    private void addMacToEnhanceFilter(final WlanFilterEnhanceIoEntityModel model,
        final WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item, String frequencyBand) {

        WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem enhanceItem = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem();
        enhanceItem.setFrequencyBand(frequencyBand);
        enhanceItem.setId(item.getId());
        enhanceItem.setMacAddressControlEnabled(true);
        enhanceItem.setMacFilterPolicy(item.getMacFilterPolicy());
        List<String> wList = new ArrayList<>(10);
        List<String> bList = new ArrayList<>(10);
        // The plain MAC strings are collected only to test membership and to find the index to
        // remove from the item's lists.
        for (int i = 0; i < item.getWmacAddress().size(); i++) {
            wList.add(item.getWmacAddress().get(i).getMacAddresses());
        }
        for (int i = 0; i < item.getBmacAddress().size(); i++) {
            bList.add(item.getBmacAddress().get(i).getMacAddresses());
        }

        if (isBlockUser) {
            if (isWhiteListMode) {
                if (wList.contains(macAddress)) {
                    int indexInWlist = wList.indexOf(macAddress);
                    item.getWmacAddress().remove(indexInWlist);
                }
            } else if (!bList.contains(macAddress)) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo macItemInfo = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                macItemInfo.setMacAddresses(macAddress);
                macItemInfo.setHostName(title.getTitleText());
                item.getBmacAddress().add(macItemInfo);
            }
        } else {
            if (isWhiteListMode) {
                if (!wList.contains(macAddress)) {
                    WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo macItemInfo = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                    macItemInfo.setMacAddresses(macAddress);
                    macItemInfo.setHostName(title.getTitleText());
                    item.getWmacAddress().add(macItemInfo);
                }
            } else if (bList.contains(macAddress)) {
                int indexInBlist = bList.indexOf(macAddress);
                item.getBmacAddress().remove(indexInBlist);
            }
        }

        appendFilterItem(model, item, enhanceItem);
    }

    /**
     * Copies every block and allow entry, field by field, into the new item and then adds that
     * item to the request model. Each band handled therefore adds one item.
     */
    private static void appendFilterItem(WlanFilterEnhanceIoEntityModel model,
        final WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item,
        WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem enhanceItem) {
        for (int i = 0; i < item.getBmacAddress().size(); i++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo macItem =
                new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
            macItem.setMacAddresses(item.getBmacAddress().get(i).getMacAddresses());
            macItem.setHostName(item.getBmacAddress().get(i).getHostName());
            enhanceItem.getBmacAddress().add(macItem);
        }
        for (int j = 0; j < item.getWmacAddress().size(); j++) {
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo macItem =
                new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
            macItem.setMacAddresses(item.getWmacAddress().get(j).getMacAddresses());
            macItem.setHostName(item.getWmacAddress().get(j).getHostName());
            enhanceItem.getWmacAddress().add(macItem);
        }
        model.getFilterList().add(enhanceItem);
    }

    /**
     * Reads the enhanced filter from the cache. The first item alone decides policy, control state
     * and the MAC list. A missing or empty filter list leaves macItemList empty and the previous
     * policy flags unchanged.
     */
    private void loadEnhanceMacFilterList() {
        macItemList.clear();
        BaseEntityModel model = DeviceCacheUtils.getEntity("mac_filter_enhance");
        if (model instanceof WlanFilterEnhanceIoEntityModel) {
            WlanFilterEnhanceIoEntityModel enhanceIoEntityModel =
                (WlanFilterEnhanceIoEntityModel) model;
            if (enhanceIoEntityModel.getFilterList() == null || enhanceIoEntityModel.getFilterList().isEmpty()) {
                return;
            }
            WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item = enhanceIoEntityModel.getFilterList().get(0);
            // Policy 1 selects the allow list; any other value is treated as block-list mode here.
            isWhiteListMode = item.getMacFilterPolicy() == WHITE_LIST;
            isMacControlEnabled = item.isMacAddressControlEnabled();
            if (!isWhiteListMode && item.getBmacAddress() != null) {
                macItemList.addAll(item.getBmacAddress());
            } else if (isWhiteListMode && item.getWmacAddress() != null) {
                macItemList.addAll(item.getWmacAddress());
            } else {
                Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{"list is null"}));
            }
        }
    }

    /**
     * Applies one host list: reloads the filter list for the current path, finds this device by
     * case-insensitive MAC and refreshes the views. If the list lacks the device, a removed toast
     * shows and the screen closes; a null list just returns. When skipNextHostInfo is set, this
     * call is dropped and the flag is reset.
     */
    private void updateHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel) {
        if (skipNextHostInfo) {
            skipNextHostInfo = false;
            return;
        }
        if (isSupportWlanFilterEnhance) {
            loadEnhanceMacFilterList();
        } else {
            loadWlanFilterList();
        }
        // 获取设备最新信息
        if (wlanHostInfoIoEntityModel.getWlanHostList() == null) {
            return;
        }
        for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
            if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null &&
                wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress().equalsIgnoreCase(macAddress)) {
                hostInfo = wlanHostInfoIoEntityModel.getWlanHostList().get(i);
                // Locally chosen brand and type are applied to each refresh, because the polled
                // list may not carry them yet.
                if (!TextUtils.isEmpty(actualBrand)) {
                    hostInfo.setActualManu(actualBrand);
                }
                if (!TextUtils.isEmpty(actualType)) {
                    hostInfo.setActualType(actualType);
                }
                updateParentControlVisibility();
                if (App.isChinaCountry()) {
                    showIdentifyGuide();
                }
                updateConnectState();
                // Checked again here, because a rename or a speed limit result may set the flag
                // after this runnable was queued.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (skipNextHostInfo) {
                            return;
                        }
                        refreshDeviceView(DeviceDetailActivity.this);
                    }
                });
                return;
            }
        }
        ToastUtil.showShortToast(this, getString(R.string.message_device_remove));
        finish();
    }

    /**
     * Fills every detail view from hostInfo, which must be non-null. The allow switch follows
     * deviceStatus: in allow-list mode it is on only when the device is listed (3); in block-list
     * mode it is on unless the device is listed.
     */
    static void refreshDeviceView(DeviceDetailActivity activity) {
        String deviceName = getDeviceName(activity.hostInfo);
        activity.title.setTitleText(deviceName);
        activity.updateSpeedLimitView();
        if (!activity.isDialogShowing) {
            if (activity.isWhiteListMode) {
                activity.allowConnectSwitch.setChecked(activity.deviceStatus == 3);
            } else {
                activity.allowConnectSwitch.setChecked(activity.deviceStatus != 3);
            }
        }
        String connectPortStatus;
        // The connection type is chosen in this order: DC, guest, 2.4 GHz SSID, 5 GHz SSID, PLC,
        // second 5 GHz SSID, otherwise wired. Only the wired fallback hides the parental layout.
        // Example: 5GHz on an SSID interface shows the numbered first 5 GHz label when tri-band is
        // supported without tri-band game, and the plain 5 GHz label otherwise.
        if ("DC".equals(activity.hostInfo.getInterfaceType())) {
            activity.parentControlLayout.setVisibility(View.VISIBLE);
            connectPortStatus = activity.getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_dc_access);
        } else if (activity.hostInfo.isGuest()) {
            activity.parentControlLayout.setVisibility(View.VISIBLE);
            connectPortStatus = activity.getString(R.string.IDS_plugin_connected_user_style_guest_wifi);
        } else if (activity.hostInfo.getFrequency().equals("2.4GHz") &&
                activity.hostInfo.getLayer2Interface().startsWith("SSID")) {
            activity.parentControlLayout.setVisibility(View.VISIBLE);
            connectPortStatus = activity.getString(R.string.IDS_plugin_connected_user_style_small);
        } else if (activity.hostInfo.getFrequency().equals("5GHz") &&
                activity.hostInfo.getLayer2Interface().startsWith("SSID")) {
            activity.parentControlLayout.setVisibility(View.VISIBLE);
            if (activity.isSupportTriband && activity.isBandLimited) {
                connectPortStatus = activity.getString(R.string.IDS_plugin_5g_1_access);
            } else {
                connectPortStatus = activity.getString(R.string.IDS_plugin_connected_user_style_better);
            }
        } else if (PlcChecker.isPlcDevice(activity.hostInfo)) {
            activity.parentControlLayout.setVisibility(View.VISIBLE);
            connectPortStatus = activity.getString(R.string.IDS_plugin_connected_user_style_plc);
        } else if (activity.hostInfo.getFrequency().equals("5GHz_2") &&
                activity.hostInfo.getLayer2Interface().startsWith("SSID")) {
            if (activity.isSupportTriband && activity.isBandLimited) {
                connectPortStatus = activity.getString(R.string.IDS_plugin_5g_2_access);
            } else {
                connectPortStatus = activity.getString(R.string.IDS_plugin_connected_user_style_better);
            }
            activity.parentControlLayout.setVisibility(View.VISIBLE);
        } else {
            activity.parentControlLayout.setVisibility(View.GONE);
            connectPortStatus = activity.getString(R.string.IDS_plugin_connected_user_style_wire);
        }
        activity.connectStatusText.setText(connectPortStatus);
        if (activity.hostInfo.isActives()) {
            activity.downloadRateText.setText(formatRate(activity.hostInfo.getDownRate()));
            // Rates are multiplied by 8 and shown in Mbps from 1024 upward. Example: rate 200
            // becomes 1600, shown as 1.6 Mbps; rate 100 becomes 800 and stays in Kbps.
            activity.downloadUnitText.setText(activity.hostInfo.getDownRate() * 8 >= 1024 ? "Mbps" : "Kbps");

            activity.uploadRate.setText(formatRate(activity.hostInfo.getUpRate()));
            activity.uploadUnitText.setText(activity.hostInfo.getUpRate() * 8 >= 1024 ? "Mbps" : "Kbps");
            activity.ipAddressText.setText(activity.hostInfo.getIpAddress());
            activity.maskView.setVisibility(View.GONE);
            activity.deleteDeviceButton.setVisibility(View.GONE);
        } else {
            // Offline: the connection text set above is replaced with dashes and the rates are
            // zeroed.
            activity.connectStatusText.setText("——");
            activity.downloadRateText.setText("0");
            activity.uploadRate.setText("0");
            activity.ipAddressText.setText("——");
            activity.maskView.setVisibility(View.VISIBLE);
            // Equivalent to allow-list mode, or not being in the block list. A blocked device in
            // block-list mode gets no delete button.
            if ((!activity.isWhiteListMode && activity.deviceStatus != 3) || activity.isWhiteListMode) {
                activity.deleteDeviceButton.setVisibility(View.VISIBLE);
            } else {
                activity.deleteDeviceButton.setVisibility(View.GONE);
            }
        }

        // Connect time comes from the host's access record. The brand image is resolved from the
        // host's brand data by GreenChannelImageUtils.
        activity.connectTimeText.setText(activity.getConnectTime(activity.hostInfo.getAccessRecord()));
        activity.macAddressText.setText(activity.hostInfo.getMacAddress());
        DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(activity, activity.hostInfo);
        GreenChannelImageUtils.setDeviceImage(deviceBrandsImageModel.getIconCloudUrl(), deviceBrandsImageModel.getIconDrawable(), activity.brandImageView);
    }

    /**
     * Devices whose vendor class contains router or equals wifirepeater get no parental entry. The
     * status text shows when either parental flag is on, and it is always hidden when
     * App.isChinaCountry is false.
     */
    private void updateParentControlVisibility() {
        if (hostInfo.getVendorClassId().contains("router") ||
            "wifirepeater".equals(hostInfo.getVendorClassId())) {
            this.parentControlEnterLayout.setVisibility(View.GONE);
        } else {
            this.parentControlEnterLayout.setVisibility(View.VISIBLE);
            if (hostInfo.isParentControlEnable() || hostInfo.isParentControl()) {
                this.parentControlStatusText.setVisibility(View.VISIBLE);
            } else {
                this.parentControlStatusText.setVisibility(View.GONE);
            }
        }
        if (!App.isChinaCountry()) {
            this.parentControlStatusText.setVisibility(View.GONE);
        }
    }

    /**
     * 设备状态：1 在线，2 离线，3 已在名单中
     */
    private void updateConnectState() {
        // Being listed takes priority over activity: a listed MAC gets 3 whether or not it is
        // online. Enhanced routers match case-insensitively through isMacInEnhanceList; the legacy
        // list is matched exactly.
        if (isSupportWlanFilterEnhance) {
            if (hostInfo.isActives()) {
                if (isMacInEnhanceList(hostInfo.getMacAddress())) {
                    deviceStatus = 3;
                } else {
                    deviceStatus = 1;
                }
            } else {
                if (isMacInEnhanceList(hostInfo.getMacAddress())) {
                    deviceStatus = 3;
                } else {
                    deviceStatus = 2;
                }
            }
        } else {
            if (hostInfo.isActives()) {
                if (wlanFilterList.contains(hostInfo.getMacAddress())) {
                    deviceStatus = 3;
                } else {
                    deviceStatus = 1;
                }
            } else {
                if (wlanFilterList.contains(hostInfo.getMacAddress())) {
                    deviceStatus = 3;
                } else {
                    deviceStatus = 2;
                }
            }
        }
    }

    /**
     * A null or empty MAC is never treated as listed.
     */
    private boolean isMacInEnhanceList(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return false;
        }
        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo item : macItemList) {
            if (macAddress.equalsIgnoreCase(item.getMacAddresses())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds wlanFilterList from the cached band responses. Allow-list mode applies when either
     * band has policy 1; then a band contributes only if it has policy 1 and control enabled.
     * Otherwise block-list mode applies, and a band contributes only if it is enabled with policy
     * 0. Control counts as enabled when either band has it. Example: 2.4 GHz block [A, B] and 5
     * GHz block [B, C], both enabled, give [A, B, C].
     */
    private void loadWlanFilterList() {
        wlanFilterList.clear();
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntity("mac_filter_2g");
        WlanFilterResponseEntityModel filterResponse2G = null;
        if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
            filterResponse2G = (WlanFilterResponseEntityModel) baseEntityModel;
        }
        baseEntityModel = DeviceCacheUtils.getEntity("mac_filter_5g");
        WlanFilterResponseEntityModel filterResponse5G = null;
        if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
            filterResponse5G = (WlanFilterResponseEntityModel) baseEntityModel;
        }

        boolean filter2gPolicyFlag = (filterResponse2G != null) && (filterResponse2G.getMacFilterPolicy() == WHITE_LIST);
        boolean filter5gPolicyFlag = (filterResponse5G != null) && (filterResponse5G.getMacFilterPolicy() == WHITE_LIST);
        isMacControlEnabled = ((filterResponse2G != null) && filterResponse2G.isMacAddressControlEnabled()) ||
                ((filterResponse5G != null) && filterResponse5G.isMacAddressControlEnabled());
        if (filter2gPolicyFlag || filter5gPolicyFlag) {
            // 白名单
            isWhiteListMode = true;
            if (filter2gPolicyFlag) {
                if (filterResponse2G.isMacAddressControlEnabled() && filterResponse2G.getMacAddress() != null) {
                    wlanFilterList.addAll(filterResponse2G.getMacAddress());
                }
            }
            boolean isFilter5GControlEnabled = filter5gPolicyFlag && filterResponse5G.isMacAddressControlEnabled();
            boolean isFilter5GMacAddressNotNull = filter5gPolicyFlag && filterResponse5G.getMacAddress() != null;
            if (filterResponse5G != null && isFilter5GControlEnabled && isFilter5GMacAddressNotNull) {
                for (String str : filterResponse5G.getMacAddress()) {
                    if (!wlanFilterList.contains(str)) {
                        wlanFilterList.add(str);
                    }
                }
            }
        } else {
            // 黑名单
            isWhiteListMode = false;
            // 只要是开启状才加上判断
            boolean isFilter2GControlEnabled = (filterResponse2G != null) && filterResponse2G.isMacAddressControlEnabled() &&
                    (filterResponse2G.getMacFilterPolicy() == 0);
            if (filterResponse2G != null && isFilter2GControlEnabled && filterResponse2G.getMacAddress() != null) {
                wlanFilterList.addAll(filterResponse2G.getMacAddress());
            }
            boolean isFilter5gPolicyIsBlack =
                (filterResponse5G != null) && filterResponse5G.isMacAddressControlEnabled() && (filterResponse5G.getMacFilterPolicy() == 0);
            boolean isFilterResponse5GMacAddressNull =
                (filterResponse5G != null) && filterResponse5G.isMacAddressControlEnabled() && (filterResponse5G.getMacAddress() == null);
            if (filterResponse5G != null && isFilter5gPolicyIsBlack && !isFilterResponse5GMacAddressNull) {
                for (String str : filterResponse5G.getMacAddress()) {
                    if (!wlanFilterList.contains(str)) {
                        wlanFilterList.add(str);
                    }
                }
            }
        }
    }

    /**
     * Describes how long ago the device connected. The access time is parsed with yyyy-MM-dd
     * HH:mm:ss and compared with the current time formatted by CommonUtils4.getStrTime; on a parse
     * failure the current time is used. Under 60 s shows just now, under 60 min shows minutes,
     * under 24 h shows hours. 24 h or more, or an access time in the future, shows the date.
     * Example: 90 minutes ago gives 1 hour.
     */
    private String getConnectTime(String accessTime) {
        if (TextUtils.isEmpty(accessTime)) {
            return getString(R.string.IDS_common_unknown);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String serviceTimeString = CommonUtils4.getStrTime(System.currentTimeMillis());
        Date accessTimeDate = new Date(System.currentTimeMillis());
        Date serviceTimeDate = new Date(System.currentTimeMillis());
        try {
            accessTimeDate = simpleDateFormat.parse(accessTime);
            serviceTimeDate = simpleDateFormat.parse(serviceTimeString);
        } catch (ParseException exception) {
            Logger3.logWarn(TAG, "ParseException:");
        }
        long timeInt = serviceTimeDate.getTime() - accessTimeDate.getTime();

        if (timeInt >= 0) {
            long second = timeInt / 1000;
            long minute = second / 60;
            long hour = minute / 60;
            if (second < 60) {
                return getString(R.string.IDS_plugin_connected_user_time_just_before);
            }
            if (minute < 60) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before, (int) minute,
                    (int) minute);
            }
            if (hour < 24) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before,
                    (int) hour, (int) hour);
            }
        }
        return CommonUtils4.convertTimeFormat(accessTimeDate);
    }

    /**
     * Multiplies by 8 and renders one decimal, dividing by 1024 when the value is 1024 or more.
     * Below 1024, a value from CommonUtils4.randomRoundedValue is added first. Example: rate 192
     * becomes 1536, which is at least 1024, so the text is 1.5.
     */
    private static String formatRate(final int rate) {
        double realRate = rate * 8;
        if (realRate < 1024) {
            realRate = realRate + CommonUtils4.randomRoundedValue();
        }
        if (realRate >= 1024) {
            return String.format(Locale.US, "%.1f", realRate / 1024);
        }
        return String.format(Locale.US, "%.1f", realRate);
    }

    /**
     * Prefers the user-set name, then the host name, then the MAC, skipping empty strings.
     */
    static String getDeviceName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel mHostInfo) {
        String deviceName = "";
        if (!TextUtils.isEmpty(mHostInfo.getActualName())) {
            deviceName = mHostInfo.getActualName();
        } else if (!TextUtils.isEmpty(mHostInfo.getHostName())) {
            deviceName = mHostInfo.getHostName();
        } else {
            deviceName = mHostInfo.getMacAddress();
        }
        return deviceName;
    }

    /**
     * Opens the rules list when this device already has rules and hostInfo is known; the rule list
     * itself is passed only when the device's parental control is enabled. Otherwise a new default
     * rule opens in the editor, provided the router has fewer than 16 rules and fewer than 128
     * device entries. At either limit only a toast shows. Both counts come from
     * createMacFilterCallback.
     */
    private void openParentControlTime() {
        if (macFilterList != null && !macFilterList.isEmpty() && hostInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("macCount", macCount);
            bundle.putInt("totalCountModels", totalCountModels);
            bundle.putSerializable("come_from_parent_control_time_host_key", hostInfo);
            if (hostInfo.isParentControlEnable()) {
                if (macFilterList instanceof Serializable) {
                    bundle.putSerializable("come_from_parent_control_time_key", (Serializable) macFilterList);
                }
            }
            Intent intent = new Intent(this, ParentControlTimeActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1005);
            return;
        }
        // Example: 15 rules and 127 entries still allow a new rule; 16 rules do not.
        if (totalCountModels < 16 && macCount < 128) {
            MacFilterEntityModel.InnerMacFilterEntityModel macFilterEntityModel = createDefaultTimeModel();
            if (macFilterEntityModel != null) {
                NewTimeModeActivity.setHomeTimeRule(macFilterEntityModel);
                Bundle bundle = new Bundle();
                if (hostInfo != null) {
                    bundle.putString("id", hostInfo.getId());
                }
                bundle.putInt("timeModeSize", 0);
                bundle.putBoolean("isModify", false);
                bundle.putString("macAddress", macAddress);
                Intent intent = new Intent(this, NewTimeModeActivity.class);
                intent.putExtras(bundle);
                // 跳转到编辑页面
                startActivityForResult(intent, 1005);
            }
            return;
        }
        ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_parent_control_over_max_count_new));
    }

    /**
     * With no host, or with limiting off, the no-limit text is shown. An upload cap other than -1
     * shows both caps, where 0 means no limit in that direction. An upload cap of -1 shows only
     * the download cap, in the single text view.
     */
    private void updateSpeedLimitView() {
        if (hostInfo == null || !hostInfo.isDeviceDownRateEnable()) {
            speedLimitText.setVisibility(View.VISIBLE);
            speedLimitRateLayout.setVisibility(View.GONE);
            limitIcon.setVisibility(View.GONE);
            speedLimitText.setText(R.string.IDS_plugin_wifiuser_no_limit);
            return;
        }
        if (hostInfo.getDeviceMaxUpLoadRate() != -1) {
            speedLimitText.setVisibility(View.GONE);
            speedLimitRateLayout.setVisibility(View.VISIBLE);
            limitIcon.setVisibility(View.VISIBLE);
            if (hostInfo.getDeviceMaxDownLoadRate() == 0) {
                downRateText.setText(getResources().getString(R.string.IDS_plugin_speedlimit_no_limit));
            } else {
                downRateText.setText(hostInfo.getDeviceMaxDownLoadRate() + "Kbps");
            }
            if (hostInfo.getDeviceMaxUpLoadRate() == 0) {
                upRateText.setText(getResources().getString(R.string.IDS_plugin_speedlimit_no_limit));
            } else {
                upRateText.setText(hostInfo.getDeviceMaxUpLoadRate() + "Kbps");
            }
            // Long texts stack vertically. Example: 10240Kbps and 2048Kbps are 9 + 8 = 17
            // characters, over 16, so the layout turns vertical; 1024Kbps with 2048Kbps is 16 and
            // stays horizontal.
            if (upRateText.getText().length() + downRateText.getText().length() > 16) {
                speedLimitRateLayout.setOrientation(LinearLayout.VERTICAL);
                speedLimitRateLayout.setGravity(Gravity.RIGHT);
            } else {
                speedLimitRateLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
        } else {
            speedLimitText.setVisibility(View.VISIBLE);
            speedLimitRateLayout.setVisibility(View.GONE);
            limitIcon.setVisibility(View.VISIBLE);
            speedLimitText.setText(hostInfo.getDeviceMaxDownLoadRate() + "Kbps");
        }
    }

    /**
     * Handles returns from the screens opened in onClick. Result code 10014 brings the edited host
     * from the speed limit screen. Other RESULT_OK returns either apply a brand and type from
     * request 1 or reload the rules behind a loading dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 新建模式或者修改模式列表刷新
        if (requestCode == 1005 || (requestCode == 0 && Activity.RESULT_OK != resultCode)) {
            // Request 1005 reloads the rules whatever the result. An edit that does not return
            // RESULT_OK (request 0) reloads them too, since the editor was given the cached rule.
            selectedTimeModelsForDelete.clear();
            Entity macFilterEntity = EntityHolder.getInstance().mEntity;
            macFilterEntity.currentBuilder = new MacFilterBuilder();
            Entity.sendGetRequest(macFilterEntity.currentBuilder, createMacFilterCallback(this));
        }
        if (10014 == resultCode) {
            if (data != null) {
                // Set before hostInfo is replaced, so the next poll, which may not yet reflect the
                // change, does not overwrite it.
                skipNextHostInfo = true;
                try {
                    hostInfo = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) data.getSerializableExtra(
                        "hostInformation");
                } catch (ClassCastException exp) {
                    Logger3.writeLog(5, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "WlanHostInfoIOEntityModel exception", exp.toString()}));
                }

                // hostInfo is null here if the extra was missing. This path then returns without
                // redrawing.
                if (hostInfo == null) {
                    Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "innerWlanHostInfoModel is null!"}));
                    return;
                }
                updateSpeedLimitView();
            }
        } else if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                if (data != null) {
                    // Brand and type are kept in fields so updateHostInfo can apply them to later
                    // polled host entries as well.
                    actualBrand = data.getStringExtra("return_result_value_brand");
                    actualType = data.getStringExtra("return_result_value_type");
                }

                if (hostInfo != null) {
                    hostInfo.setActualManu(actualBrand);
                    hostInfo.setActualType(actualType);
                    DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(this, hostInfo);
                    GreenChannelImageUtils.setDeviceImage(deviceBrandsImageModel.getIconCloudUrl(),
                            deviceBrandsImageModel.getIconDrawable(), brandImageView);
                }
            } else {
                // Other successful returns, such as request 0 after a rule is saved, reload the
                // rules. refreshTimeModelList later closes this dialog.
                showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                timeModelList.clear();
                selectedTimeModelsForDelete.clear();
                Entity macFilterEntity = EntityHolder.getInstance().mEntity;
                macFilterEntity.currentBuilder = new MacFilterBuilder();
                Entity.sendGetRequest(macFilterEntity.currentBuilder, createMacFilterCallback(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The looper delivers host lists to hostInfoCallback only while the screen is in front.
        HostInfoLooperUtils.getInstance().startHostInfoLooper(hostInfoCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The looper is stopped here and started again in onResume.
        HostInfoLooperUtils.getInstance().stopHostInfoLooper();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing pending messages and callbacks stops the 5-second refresh and any pending
            // 15-second game cycle. Nulling the handler makes later callbacks skip scheduling.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Tapping a row opens its rule for editing. The holder is the TimeItemHolder that getView
     * stores as the row tag.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) {
            return;
        }
        TimeItemHolder holder = (TimeItemHolder) view.getTag();
        if (holder == null || holder.timeModel == null) {
            return;
        }
        openTimeModeEditor(null, holder.timeModel, true);
    }

    /**
     * Keeps at most one row's slide menu open. A closing scroll lasts three milliseconds per
     * pixel: a row scrolled 120 px scrolls back over 360 ms. Status 2 records the row as open and
     * turns the list's delete mode on; status 0 turns it off.
     */
    @Override
    public final void onSlideStateChanged(View slideView, int slideStatus) {
        // 如果之前有slideView（currentSlideView）处于滑动删除状态，点击slideView的其它区域（非滑动删除），删除状态关闭
        if (null != currentSlideView && currentSlideView != slideView) {
            if (currentSlideView.getScrollX() != 0) {
                int oldX = currentSlideView.getScrollX();
                int newX = 0;
                currentSlideView.mScroller.startScroll(oldX, 0, newX - oldX, 0, 3 * Math.abs(newX - oldX));
                currentSlideView.invalidate();
            }

            // Reports the closed state to that row's listener, which is this activity, so delete
            // mode is cleared through the same path.
            currentSlideView.slideListener.onSlideStateChanged(currentSlideView, 0);
            parentControlList.setDeleteMode(false);
        } else if (null != currentSlideView && parentControlList.deleteMode) {
            // 对指定slideView滑动删除状态点击关闭
            parentControlList.setDeleteMode(false);
            if (currentSlideView.getScrollX() != 0) {
                int oldX = currentSlideView.getScrollX();
                int newX = 0;
                currentSlideView.mScroller.startScroll(oldX, 0, newX - oldX, 0, 3 * Math.abs(newX - oldX));
                currentSlideView.invalidate();
            }
            currentSlideView.slideListener.onSlideStateChanged(currentSlideView, 0);
        } else {
            Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "onSlide else"}));
        }

        if (slideStatus == 2) {
            // 点击更多按钮后，滑动更多的开始和结束状态，用来控制只有一个更多按钮是滑动打开状态
            currentSlideView = (SlideView) slideView;
            parentControlList.setDeleteMode(true);
        } else if (slideStatus == 0) {
            // 滑动从ON 到OFF 状态
            parentControlList.setDeleteMode(false);
        } else {
            Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "onSlide SLIDE_STATUS_ON else"}));
        }
    }

    /**
     * Adapter callbacks. The name argument is ignored and every answer comes from timeModelList.
     */
    @Override
    public int getCount(String name) {
        int timeModelNum;
        if (timeModelList == null) {
            timeModelNum = 0;
        } else {
            timeModelNum = timeModelList.size();
        }
        return timeModelNum;
    }

    @Override
    public Object getItem(int i, String name) {
        if (null == timeModelList || i < 0 || i >= timeModelList.size()) {
            return null;
        }
        return timeModelList.get(i);
    }

    @Override
    public long getItemId(int i, String name) {
        if (timeModelList == null) {
            return 0;
        }
        return i;
    }

    /**
     * Reuses SlideView rows that carry a TimeItemHolder tag. Each bind closes any open slide menu
     * and shows the weekdays (all seven as every day), the window and the enable switch. It then
     * wires the switch and the holder layout to the row's TimeModel.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent, String showType) {
        TimeItemHolder holder;
        SlideView view = (SlideView) convertView;
        if (view == null) {
            View contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.device_detail_parent_control_time_item, null);
            view = new SlideView(this);
            view.setContentView(contentView);
            holder = new TimeItemHolder(view);
            holder.timeText = view.findViewById(R.id.parent_control_time);
            holder.modeText = view.findViewById(R.id.parent_control_mode);
            holder.parentControlEnableSwitch = view.findViewById(R.id.parent_control_time_enable);
            view.setTag(holder);
        } else {
            holder = (TimeItemHolder) view.getTag();
        }

        view.setOnSlideListener(this);

        // timeModel.slideView links the model to whichever row view currently shows it.
        if (position >= 0 && position < timeModelList.size()) {
            final TimeModel timeModel = timeModelList.get(position);
            timeModel.slideView = view;
            // 滑动删除，判断slideView的滑动状态，如果是打开状态的话，关闭他
            final SlideView slideView = timeModel.slideView;
            // A recycled row may still be scrolled open. Binding always scrolls it back and
            // reports status 0.
            if (slideView.getScrollX() != 0) {
                int oldX = slideView.getScrollX();
                int newX = 0;
                slideView.mScroller.startScroll(oldX, 0, newX - oldX, 0, 3 * Math.abs(newX - oldX));
                slideView.invalidate();
            }

            slideView.slideListener.onSlideStateChanged(slideView, 0);

            String modeStr;
            holder.timeModel = timeModel;
            // 星期情况显示
            if (timeModel.selectDayList.size() == 7) {
                modeStr = getString(R.string.IDS_plugin_parent_control_time_model_everyday);
            } else {
                // Days are listed in the row's own order, each followed by a space.
                StringBuilder searchDay = new StringBuilder("");
                if (timeModel.selectDayList.size() > 0) {
                    for (int index = 0; index < timeModel.selectDayList.size(); index++) {
                        if (7 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_sunday) + " ");
                        }
                        if (1 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_monday) + " ");
                        }
                        if (2 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_tuesday) + " ");
                        }
                        if (3 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_wednesday) + " ");
                        }
                        if (4 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_thuesday) + " ");
                        }
                        if (5 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_friday) + " ");
                        }
                        if (6 == timeModel.selectDayList.get(index).intValue()) {
                            searchDay.append(getString(R.string.IDS_plugin_parent_control_saturday) + " ");
                        }
                    }
                }
                modeStr = searchDay.toString();
            }

            holder.modeText.setText(modeStr);
            // When parental control is supported, a 24:00 end is shown as 00:00. The row's model
            // itself is changed.
            if (NewTimeModeActivity.isParentControlSupported() && timeModel.endTime != null
                    && timeModel.endTime.equals("24:00")) {
                timeModel.endTime = "00:00";
            }

            String timeStr = timeModel.beginTime + "-" + timeModel.endTime;
            holder.timeText.setText(timeStr);
            // The listener is cleared before setChecked, so rebinding a recycled row cannot fire
            // the previous row's listener.
            holder.parentControlEnableSwitch.setOnChangedListener(null);
            holder.parentControlEnableSwitch.setChecked(timeModel.enable);
            holder.parentControlEnableSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                @Override
                public final void onChanged(boolean checkState) {
                    // Taps within 500 ms of the last accepted tap on any row switch or row delete
                    // are ignored.
                    if (System.currentTimeMillis() - clickTime < TOGGLE_BUTTON_CLICK_TIME_INTERVAL) {
                        return;
                    }

                    clickTime = System.currentTimeMillis();
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    if (checkState) {
                        updateTimeModelEnable(DeviceDetailActivity.this, timeModel, Boolean.TRUE);
                    } else {
                        updateTimeModelEnable(DeviceDetailActivity.this, timeModel, Boolean.FALSE);
                    }

                    // updateTimeModelEnable adds nothing when the row's rule is no longer cached.
                    // Then a busy toast shows and the list is redrawn from the existing data.
                    if (changedMacFilterModel.getMacFilterList().size() > 0) {
                        entity.currentBuilder = new MacFilterPostBuilder(changedMacFilterModel);
                        Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel model) {
                                if (model != null && model.errorCode == 0) {
                                    // On success, the posted rule replaces the rule with the same
                                    // id in macFilterList and the rows are rebuilt from it.
                                    // refreshTimeModelList also closes the waiting dialog.
                                    for (int index = 0; index < macFilterList.size(); index++) {
                                        if (macFilterList.get(index).getId().equals(
                                            changedMacFilterModel.getMacFilterList().get(0).getId())) {
                                            Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "--change checkbox status success update data"}));
                                            macFilterList.set(index, changedMacFilterModel.getMacFilterList().get(0));
                                        }
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public final void run() {
                                            refreshTimeModelList(DeviceDetailActivity.this);
                                        }
                                    });
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // 恢复状态
                                        refreshTimeModelList(DeviceDetailActivity.this);
                                        ToastUtil.showShortToast(DeviceDetailActivity.this,
                                            getResources().getString(R.string.IDS_common_failed));
                                    }
                                });
                            }
                        });
                        return;
                    }
                    Context context = DeviceDetailActivity.this;
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.IDS_common_system_busy));
                    listAdapter.notifyDataSetChanged();
                    dismissWaitingDialogBase();
                }
            });

            // Text colors follow the switch: both lines are greyed when the row is off.
            if (holder.parentControlEnableSwitch.getChecked()) {
                holder.timeText.setTextColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.router_text_color_black));
                holder.modeText.setTextColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.router_black_50alpha));
            } else {
                holder.timeText.setTextColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.router_black_20alpha_100alpha));
                holder.modeText.setTextColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.router_black_20alpha_100alpha));
            }

            // Tapping the holder layout deletes this row by making it the only selected row. If it
            // is already selected, nothing happens, which blocks a repeat while its delete is
            // pending.
            holder.holderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    if (System.currentTimeMillis() - clickTime < TOGGLE_BUTTON_CLICK_TIME_INTERVAL) {
                        return;
                    }
                    clickTime = System.currentTimeMillis();
                    if (selectedTimeModelsForDelete != null && !selectedTimeModelsForDelete.contains(timeModel)) {
                        selectedTimeModelsForDelete.clear();
                        selectedTimeModelsForDelete.add(timeModel);
                        deleteTimeModel(DeviceDetailActivity.this);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Linear search by id in which the last match wins. Null means no cached rule has that id. id
     * must not be null.
     */
    final MacFilterEntityModel.InnerMacFilterEntityModel findMacFilterModelById(String id) {
        MacFilterEntityModel.InnerMacFilterEntityModel targetModel = null;
        for (int modelIndex = 0; modelIndex < macFilterList.size(); modelIndex++) {
            if (id.equals(macFilterList.get(modelIndex).getId())) {
                targetModel = macFilterList.get(modelIndex);
            }
        }
        return targetModel;
    }

    /**
     * Sets the enable flag of each weekday in the row, using 7 for Sunday and 1 to 6 for Monday to
     * Saturday. Other values are logged and skipped.
     */
    private static void setDaysEnable(MacFilterEntityModel.InnerMacFilterEntityModel model,
        TimeModel timeModel, Boolean isEnable) {
        for (int index = 0; index < timeModel.selectDayList.size(); index++) {
            int lastDay = timeModel.selectDayList.get(index);
            if (lastDay == 7) {
                model.setSundayEnable(isEnable);
            } else if (lastDay == 1) {
                model.setMondayEnable(isEnable);
            } else if (lastDay == 2) {
                model.setTuesdayEnable(isEnable);
            } else if (lastDay == 3) {
                model.setWednesdayEnable(isEnable);
            } else if (lastDay == 4) {
                model.setThursdayEnable(isEnable);
            } else if (lastDay == 5) {
                model.setFridayEnable(isEnable);
            } else if (lastDay == 6) {
                model.setSaturdayEnable(isEnable);
            } else {
                Logger3.writeLog(5, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "selectDay has no matching value"}));
            }
        }
    }

    /**
     * Builds a one-day row that refreshTimeModelList later merges with other days that share the
     * window.
     */
    static TimeModel createTimeModel(String id, Boolean enable, String startTime,
        String endTime, int day) {
        TimeModel tempModel = new TimeModel();
        tempModel.id = id;
        tempModel.enable = enable;
        tempModel.beginTime = startTime;
        tempModel.endTime = endTime;
        tempModel.selectDayList.add(day);
        return tempModel;
    }

    /**
     * 结束时间有效且与开始时间不同
     */
    static boolean isValidTime(String startTime, String endTime) {
        // Example: 08:00 to 08:00 is invalid, as is any end of 00:01; 22:00 to 06:00 is valid,
        // because order is not checked.
        return !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) &&
            !TextUtils.equals(startTime, endTime) &&
            !TextUtils.equals(endTime, "00:01");
    }

    /**
     * Parses both values with yyyy-MM-dd HH:mm:ss and formats startTime minus endTime, in seconds,
     * through formatDuration. A startTime earlier than endTime, or a parse failure, gives 0
     * minutes.
     */
    final String getTimeInterval(String startTime, String endTime) {
        SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date firstTime = simpleDateFormat.parse(startTime);
            Date secondTime = simpleDateFormat.parse(endTime);
            long firstLong = firstTime.getTime();
            long secondLong = secondTime.getTime();
            if (firstLong >= secondLong) {
                long timeInterval = firstLong - secondLong;
                timeInterval = timeInterval / 1000;
                return formatDuration(timeInterval);
            } else {
                String minutePlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes,
                    0, 0);
                return minutePlurals;
            }
        } catch (ParseException exception) {
            Logger3.logWarn(TAG, "getTimeInterval() ParseException..");
        }

        String minutePlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0);
        return minutePlurals;
    }

    /**
     * Formats seconds: under 60 as <1 minute, under 3600 as whole minutes, otherwise hours plus
     * leftover minutes. Example: 3720 gives 1 hour and 2 minutes; 59 gives <1.
     */
    final String formatDuration(long timeInterval) {
        if (timeInterval < 60) {
            return getString(R.string.IDS_plugin_online_course_accelerate_minutes, "<1");
        } else if (timeInterval < 3600) {
            int minute = (int) (timeInterval / 60);
            String minutePlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes,
                minute, minute);
            return minutePlurals;
        } else {
            long hour = timeInterval / 3600;
            long minute = (timeInterval - 3600 * hour) / 60;

            String hoursMinutes = getString(R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes,
                "" + hour, "" + minute);
            return hoursMinutes;
        }
    }

    /**
     * Like getTimeInterval, but begin is first raised to the device's access time when that is
     * later. Under an hour is shown in minutes, 24 hours or more in days and hours, otherwise
     * hours and minutes. Example: 90000 s gives 1 day and 1 hour. begin earlier than end, or a
     * parse failure (an unparsable access record included), gives 0 minutes.
     */
    final String getGreenChannelInterval(String begin, String end) {
        SimpleDateFormat simpleDateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date firstTime = simpleDateFormat.parse(begin);
            Date secondTime = simpleDateFormat.parse(end);
            Date thirdTime = null;
            if (hostInfo != null) {
                thirdTime = simpleDateFormat.parse(hostInfo.getAccessRecord());
            }
            long firstLong = firstTime.getTime();
            long secondLong = secondTime.getTime();

            // 开始时间取设备接入时间和传入时间的较晚者
            if (thirdTime != null) {
                long thirdLong = thirdTime.getTime();
                firstLong = firstLong > thirdLong ? firstLong : thirdLong;
            }

            if (firstLong >= secondLong) {
                long timeInterval = firstLong - secondLong;
                timeInterval = timeInterval / 1000;
                if (timeInterval < 60 * 60) {
                    timeInterval = timeInterval / 60;
                    String minutePlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes,
                        (int) timeInterval, (int) timeInterval);
                    return minutePlurals;
                } else if (timeInterval >= 24 * 60 * 60) {
                    long day = timeInterval / (60 * 60 * 24);
                    long hour = (timeInterval - 24 * day * 60 * 60) / (60 * 60);

                    String dayPlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_days, (int) day, (int) day);
                    String hourPlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_hours, (int) hour, (int) hour);
                    String daysHours = getResources().getString(R.string.IDS_plugin_settings_game_accelerate_days_and_hours,
                        dayPlurals, hourPlurals);
                    return daysHours;
                } else {
                    long hour = timeInterval / (60 * 60);
                    long minute = (timeInterval - 3600 * hour) / 60;
                    String hoursMinutes = getString(R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes,
                        "" + hour, "" + minute);
                    return hoursMinutes;
                }
            } else {
                String minutePlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes,
                    0, 0);
                return minutePlurals;
            }
        } catch (ParseException exception) {
            Logger3.logWarn(TAG, "getGreenChannelTimeInterval() ParseException..");
        }

        String minutePlurals = getResources().getQuantityString(R.plurals.IDS_plugin_settings_game_accelerate_minutes, 0, 0);
        return minutePlurals;
    }

    /**
     * Queries device info for the cached current device id to learn whether the child growth plan
     * is supported. For a tap with no cached id, navigation happens at once using the known flag,
     * and the query still runs. With an id, navigation waits for a successful reply. A failed
     * reply shows an error toast.
     */
    private void checkParentControlState(final boolean isClick) {
        CurrentDeviceUtils.getInstance();
        final String deviceId = CurrentDeviceUtils.getCache();
        CommonLibUtils.formatStringByStar(deviceId);
        if (isClick) {
            CurrentDeviceUtils.getInstance();
            if (TextUtils.isEmpty(CurrentDeviceUtils.getCache())) {
                if (isSupportChildGrowthPlan) {
                    new ChildSafeNavigator(this).openDeviceDetail(hostInfo);
                } else {
                    openParentControlTime();
                }
            }
        }
        if (isClick) {
            showLoadingDialog();
        }
        Entity entity = Entity.getInstance();
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                if (model != null && model.errorCode == 0) {
                    DeviceInfoEntityModel deviceInfoModel = null;
                    if (model instanceof DeviceInfoEntityModel) {
                        deviceInfoModel = (DeviceInfoEntityModel) model;
                    }
                    if (deviceInfoModel != null && deviceInfoModel.getHomeCap() != null) {
                        isSupportChildGrowthPlan = deviceInfoModel.getHomeCap().isSupportChildThirdVersion();
                        markParentControlChecked(DeviceDetailActivity.this);
                    }
                    if (isClick && !TextUtils.isEmpty(deviceId)) {
                        openParentControlOrNavigate(DeviceDetailActivity.this);
                    }
                    return;
                }
                Context context = DeviceDetailActivity.this;
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_appmng_info_erro_1));
            }
        };
        // The builder carries the device id, and the query is sent even when that id is empty.
        entity.currentBuilder = new DeviceInfoBuilder();
        entity.currentBuilder.setDeviceId(deviceId);
        Entity.sendGetRequest(entity.currentBuilder, callback);
    }

    @Override
    public void initComplete() {
        // Loads the parental rules. The callback fills macFilterList and rebuilds the rows.
        selectedTimeModelsForDelete.clear();
        Entity macFilterEntity = EntityHolder.getInstance().mEntity;
        macFilterEntity.currentBuilder = new MacFilterBuilder();
        Entity.sendGetRequest(macFilterEntity.currentBuilder, createMacFilterCallback(this));
    }

    /**
     * Opens the rename dialog at the bottom of the screen, prefilled with the current title and
     * the cursor at its end.
     */
    public void onEditClick(View v) {
        Window window = nameDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        EditText etName = nameDialogBuilder.getEditText();
        final String deviceName = title.getTitleText();
        if (etName != null && !TextUtils.isEmpty(deviceName)) {
            etName.setText(deviceName);
            etName.setSelection(deviceName.length());
        }
        nameDialog.show();
    }

    /**
     * Shown when allow-list mode is on but MAC control is off. Only the cancel listener is
     * attached, so closing the dialog reverts the switch.
     */
    static void showWlanControlClosedDialog(DeviceDetailActivity activity) {
        activity.createSingleInfoDialog(activity.getString(R.string.device_detail_wlan_control_close),
            activity.getString(R.string.ifttt_condition_conflict_cant_change_logic_confirm), activity.cancelClickListener);
        activity.showConfirmDialogBase(false);
        activity.isDialogShowing = true;
    }

    /**
     * Blocking the device flagged as self is refused. The cancel listener reverts the switch.
     */
    static void showDisableSelfDialog(DeviceDetailActivity activity) {
        activity.createSingleInfoDialog(activity.getString(R.string.device_detail_disable_pull_out_self),
            activity.cancelClickListener);
        activity.showConfirmDialogBase(false);
        activity.isDialogShowing = true;
    }

    /**
     * The message depends on list mode and direction. In allow-list mode, blocking means removing
     * from the list and allowing means adding to it; in block-list mode they mean block and
     * unblock.
     */
    static void showBlockConfirmDialog(DeviceDetailActivity activity) {
        String message;
        if (activity.isWhiteListMode) {
            message = activity.isBlockUser.booleanValue()
                ? activity.getString(R.string.IDS_plugin_wifiuser_remove_white_message)
                : activity.getString(R.string.IDS_plugin_wifiuser_add_white_message);
        } else {
            message = activity.isBlockUser.booleanValue()
                ? activity.getString(R.string.IDS_plugin_wifiuser_block_message)
                : activity.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_message);
        }
        activity.createFullScreenDialog(message, activity.cancelClickListener, activity.confirmClickListener);
        activity.showConfirmDialogBase(false);
        activity.isDialogShowing = true;
    }

    /**
     * Runs for message 5 after a game round and message 6 after a green channel round. With both
     * features supported, it waits for both through initCounter before posting the next cycle.
     * With only one supported, each message posts it. With neither it does nothing. Each cycle
     * starts 15 seconds later.
     */
    static void refreshGameStatus(DeviceDetailActivity activity) {
        boolean game = activity.isSupportWifiTribandGame || activity.isSupportGameV2 || activity.isSupportGameSwitch;
        if (activity.isSupportGreenChannel && game) {
            activity.initCounter++;
            if (activity.initCounter == 2) {
                activity.initCounter = 0;
                if (activity.handler != null) {
                    activity.handler.postDelayed(activity.gameAccelerateRunnable, 15000L);
                }
            }
        } else if (!activity.isSupportGreenChannel && !game) {
            Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "initData do nothing"}));
        } else {
            if (activity.handler != null) {
                activity.handler.postDelayed(activity.gameAccelerateRunnable, 15000L);
            }
        }
    }

    static void requestGameAccelerateInfo(DeviceDetailActivity activity) {
        activity.entity.currentBuilder = new SntpInfoBuilder();
        Entity.sendGetRequest(activity.entity.currentBuilder, createSntpInfoCallback(activity));
    }

    /**
     * The list counts as full when either list has reached the limit, for example 32 entries with
     * the default. The switch is then set back on and a full toast shows.
     */
    static boolean isBlockLimitReached(DeviceDetailActivity activity) {
        if (activity.wlanFilterList.size() < activity.homeMaxBlockUserNumber
                && activity.macItemList.size() < activity.homeMaxBlockUserNumber) {
            return false;
        }
        activity.allowConnectSwitch.setChecked(true);
        ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.IDS_plugin_wifiuser_block_full));
        return true;
    }

    /**
     * Picks one of four failure texts, by direction and by list mode.
     */
    static void showBlockFailedToast(DeviceDetailActivity activity) {
        if (activity.isBlockUser) {
            if (activity.isWhiteListMode) {
                ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.IDS_plugin_wifiuser_remove_white_fail));
            } else {
                ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.IDS_plugin_wifiuser_block_failed));
            }
        } else {
            if (activity.isWhiteListMode) {
                ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.IDS_plugin_wifiuser_add_white_fail));
            } else {
                ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
            }
        }
    }

    /**
     * Builds a request with one rewritten item for each cached 2.4GHz and 5GHz filter item. Items
     * for other bands are logged and left out. On success the request model becomes the cached
     * enhanced filter, so the next poll reads the new lists. The UI step closes the waiting dialog
     * and, on failure, reverts the switch.
     */
    static void updateEnhanceFilter(final DeviceDetailActivity activity) {
        Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{"operatorEnhanceHomeDevice"}));

        final WlanFilterEnhanceIoEntityModel model = new WlanFilterEnhanceIoEntityModel();
        final String frequency2GString = "2.4GHz";
        final String frequency5GString = "5GHz";
        WlanFilterEnhanceIoEntityModel entityModel = null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntity("mac_filter_enhance");
        if (baseEntityModel instanceof WlanFilterEnhanceIoEntityModel) {
            entityModel = (WlanFilterEnhanceIoEntityModel) baseEntityModel;
        }
        if (entityModel != null && entityModel.getFilterList() != null) {
            for (int i = 0; i < entityModel.getFilterList().size(); i++) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item =
                    entityModel.getFilterList().get(i);
                if (frequency2GString.equals(item.getFrequencyBand())) {
                    activity.addMacToEnhanceFilter(model, item, frequency2GString);
                } else if (frequency5GString.equals(item.getFrequencyBand())) {
                    activity.addMacToEnhanceFilter(model, item, frequency5GString);
                } else {
                    Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{"frequencyBand = ", item.getFrequencyBand()}));
                }
            }
        }

        Entity.getCurrentImpl().setWlanFilterEnhance(model, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                final boolean isOk = response != null && response.errorCode == 0;
                if (isOk) {
                    DeviceCacheUtils.putEntity("mac_filter_enhance", model);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.dismissWaitingDialogBase();
                        clearDialogShowing(activity);
                        if (!isOk) {
                            // isBlockUser is the inverse of the attempted switch state, so this
                            // restores the previous state.
                            activity.allowConnectSwitch.setChecked(activity.isBlockUser);
                            showBlockFailedToast(activity);
                        }
                    }
                });
            }
        });
    }

    /**
     * Legacy save: merges both bands' cached MAC lists into one list without duplicates, adds or
     * removes this MAC, and posts the same list for both bands with MAC control enabled. Example:
     * in block mode with 2.4 GHz [A, B] and 5 GHz [B, C], blocking D posts [A, B, C, D] for both
     * bands. On success the responses holding that list are cached.
     */
    static void updateMacFilterList(final DeviceDetailActivity activity) {
        WlanFilterRequestEntityModel request2gEntityModel = new WlanFilterRequestEntityModel();
        WlanFilterRequestEntityModel request5gEntityModel = new WlanFilterRequestEntityModel();
        List<String> changeList = new ArrayList<>();
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntity("mac_filter_2g");
        if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
            activity.wlanFilter2gResponse = (WlanFilterResponseEntityModel) baseEntityModel;
        }
        baseEntityModel = DeviceCacheUtils.getEntity("mac_filter_5g");
        if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
            activity.wlanFilter5gResponse = (WlanFilterResponseEntityModel) baseEntityModel;
        }
        // 获取请求值
        if (activity.wlanFilter2gResponse != null) {
            request2gEntityModel.setId(activity.wlanFilter2gResponse.getId());
            request2gEntityModel.setMacAddressControlEnabled(true);
            request2gEntityModel.setMacFilterPolicy(activity.wlanFilter2gResponse.getMacFilterPolicy());
            request2gEntityModel.setFrequencyBand("2.4GHz");
            if (activity.wlanFilter2gResponse.getMacAddress() != null) {
                changeList.addAll(activity.wlanFilter2gResponse.getMacAddress());
            }
        }
        if (activity.wlanFilter5gResponse != null) {
            // The 5 GHz request uses this fixed id, not an id taken from the response.
            request5gEntityModel.setId("InternetGatewayDevice.LANDevice.1.WLANConfiguration.2.");
            request5gEntityModel.setMacAddressControlEnabled(true);
            request5gEntityModel.setMacFilterPolicy(activity.wlanFilter5gResponse.getMacFilterPolicy());
            request5gEntityModel.setFrequencyBand("5GHz");
            if (activity.wlanFilter5gResponse.getMacAddress() != null) {
                for (int i = 0; i < activity.wlanFilter5gResponse.getMacAddress().size(); i++) {
                    if (!changeList.contains(activity.wlanFilter5gResponse.getMacAddress().get(i))) {
                        changeList.add(activity.wlanFilter5gResponse.getMacAddress().get(i));
                    }
                }
            }
        }
        // Blocking removes the MAC when either band is an allow list, and adds it otherwise.
        // Allowing removes it when either band is a block list; otherwise, if either band is an
        // allow list, it adds the MAC and records it with setMacHint. Only policies 0 and 1 are
        // handled.
        if (activity.isBlockUser) {
            if ((activity.wlanFilter2gResponse != null && request2gEntityModel.getMacFilterPolicy() == WHITE_LIST) ||
                    (activity.wlanFilter5gResponse != null && request5gEntityModel.getMacFilterPolicy() == WHITE_LIST)) {
                changeList.remove(activity.macAddress);
            } else if (!changeList.contains(activity.macAddress)) {
                changeList.add(activity.macAddress);
            }
        } else {
            if ((activity.wlanFilter2gResponse != null && request2gEntityModel.getMacFilterPolicy() == 0) ||
                    (activity.wlanFilter5gResponse != null && request5gEntityModel.getMacFilterPolicy() == 0)) {
                changeList.remove(activity.macAddress);
            } else if ((activity.wlanFilter2gResponse != null && request2gEntityModel.getMacFilterPolicy() == WHITE_LIST)
                    || (activity.wlanFilter5gResponse != null && request5gEntityModel.getMacFilterPolicy() == WHITE_LIST)) {
                if (!changeList.contains(activity.macAddress)) {
                    changeList.add(activity.macAddress);
                }
                CommonLibUtils.setMacHint(activity.macAddress);
            } else {
                Logger3.logWarn(TAG, "MacFilterPolicy() is other.");
            }
        }

        // The cached responses are overwritten with the merged list so they match what is posted.
        // They go back into the cache only on success.
        if (activity.wlanFilter2gResponse != null) {
            activity.wlanFilter2gResponse.getMacAddress().clear();
        } else {
            activity.wlanFilter2gResponse = new WlanFilterResponseEntityModel();
        }
        if (activity.wlanFilter5gResponse != null) {
            activity.wlanFilter5gResponse.getMacAddress().clear();
        } else {
            activity.wlanFilter5gResponse = new WlanFilterResponseEntityModel();
        }
        for (int i = 0; i < changeList.size(); i++) {
            activity.wlanFilter2gResponse.getMacAddress().add(changeList.get(i));
            activity.wlanFilter5gResponse.getMacAddress().add(changeList.get(i));
        }

        Integer.valueOf(changeList.size());

        request2gEntityModel.setMacFilterList(changeList);
        request5gEntityModel.setMacFilterList(changeList);

        // Both band requests go out in a single post.
        activity.entity.currentBuilder = new WlanFilterPostBuilder(request2gEntityModel, request5gEntityModel);
        Entity.sendPostRequest(activity.entity.currentBuilder, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                final boolean isOk = response != null && response.errorCode == 0;
                if (isOk) {
                    DeviceCacheUtils.putEntity("mac_filter_2g", activity.wlanFilter2gResponse);
                    DeviceCacheUtils.putEntity("mac_filter_5g", activity.wlanFilter5gResponse);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.dismissWaitingDialogBase();
                        clearDialogShowing(activity);
                        if (!isOk) {
                            activity.allowConnectSwitch.setChecked(activity.isBlockUser);
                            showBlockFailedToast(activity);
                        }
                    }
                });
            }
        });
    }

    /**
     * 设备名称判断是否有效
     */
    static boolean isValidDeviceName(String name) {
        // Example: a 16-character name passes and a 17-character name fails; null or empty fails.
        // The save path trims before calling this.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.length() <= 16;
    }

    /**
     * Renames the device by setting the new name on hostInfo and posting that host entry.
     * skipNextHostInfo stops the next poll from overwriting the name. On success the cached host
     * list and the title are updated; on failure a toast shows. Nothing is sent when hostInfo is
     * null.
     */
    static void setWlanHostInfo(final DeviceDetailActivity activity, String name) {
        Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{"setWlanHostInfo enter"}));
        activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
        activity.skipNextHostInfo = true;
        WlanHostInfoIoEntityModel model = new WlanHostInfoIoEntityModel();
        if (activity.hostInfo != null) {
            activity.hostInfo.setActualName(name);
            model.getWlanHostList().add(activity.hostInfo);
            activity.entity.currentBuilder = new WlanHostInfoBuilder(model);
            Entity.sendPostRequest(activity.entity.currentBuilder, new ResponseCallback4() {
                @Override
                public final void onResponse(final BaseEntityModel response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            activity.dismissWaitingDialogBase();
                            if (response != null && response.errorCode == 0) {
                                updateHostInfoCache(activity);
                                activity.title.setTitleText(getDeviceName(activity.hostInfo));
                            } else {
                                ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_common_failed));
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Replaces this device's entry in the cached active host list with hostInfo, matching the MAC
     * case-insensitively, so the next refresh shows the new name.
     */
    static void updateHostInfoCache(DeviceDetailActivity activity) {
        WlanHostInfoIoEntityModel model = (WlanHostInfoIoEntityModel) DeviceCacheUtils.getEntity("host_info_active");
        if (model != null && model.getWlanHostList() != null) {
            for (int i = 0; i < model.getWlanHostList().size(); i++) {
                if (model.getWlanHostList().get(i) != null
                        && model.getWlanHostList().get(i).getMacAddress().equalsIgnoreCase(activity.macAddress)) {
                    model.getWlanHostList().set(i, activity.hostInfo);
                    DeviceCacheUtils.putEntity("host_info_active", model);
                    return;
                }
            }
        }
    }

    /**
     * Prepares the rule change for a row switch. Enabling only sets the rule's enable flag.
     * Disabling turns off the row's days; if another day is still on, the rule stays enabled. If
     * no day is left, the row's days are turned back on and the whole rule is disabled. Example:
     * with rows Mon 08-12 and Wed 09-10 in one rule, turning Wed off leaves Mon on and the rule
     * enabled.
     */
    static void updateTimeModelEnable(DeviceDetailActivity activity, final TimeModel timeModel, Boolean enable) {
        activity.changedMacFilterModel = new MacFilterEntityModel();
        MacFilterEntityModel.InnerMacFilterEntityModel matchModel = activity.findMacFilterModelById(timeModel.id);
        if (matchModel != null) {
            matchModel.setAction("update");
            if (enable) {
                matchModel.setEnable(true);
            } else {
                if (timeModel.selectDayList.size() > 0) {
                    // 关闭例如删除模式中的周三，只要把周三置为不可用即可
                    setDaysEnable(matchModel, timeModel, Boolean.FALSE);
                }

                if (matchModel.isMondayEnable() || matchModel.isTuesdayEnable() ||
                        matchModel.isWednesdayEnable() || matchModel.isThursdayEnable() || matchModel.isFridayEnable()
                        || matchModel.isSaturdayEnable() || matchModel.isSundayEnable()) {
                    matchModel.setEnable(true);
                } else {
                    setDaysEnable(matchModel, timeModel, Boolean.TRUE);
                    matchModel.setEnable(false);
                }
            }
            activity.changedMacFilterModel.getMacFilterList().add(matchModel);
        }
    }

    /**
     * Rebuilds the rows from macFilterList, notifies the adapter and closes the waiting dialog.
     * Time mode 0 gives one row with all seven days. A rule with every day off gives one row with
     * no days and the default 08:00-23:00. Otherwise each enabled day becomes a one-day row,
     * Sunday first, and days with the same begin and end are merged.
     */
    static void refreshTimeModelList(DeviceDetailActivity activity) {
        activity.timeModelList.clear();
        if (activity.macFilterList == null) {
            return;
        }
        Integer.valueOf(activity.macFilterList.size());
        for (int index = 0; index < activity.macFilterList.size(); index++) {
            MacFilterEntityModel.InnerMacFilterEntityModel model = activity.macFilterList.get(index);
            activity.enabledTimeModels.clear();
            String id = model.getId();
            boolean enable = model.isEnable();
            boolean isMondayEnable = model.isMondayEnable();
            boolean isTuesdayEnable = model.isTuesdayEnable();
            boolean isWednesdayEnable = model.isWednesdayEnable();
            boolean isThursdayEnable = model.isThursdayEnable();
            boolean isFridayEnable = model.isFridayEnable();
            boolean isSaturdayEnable = model.isSaturdayEnable();
            boolean isSundayEnable = model.isSundayEnable();
            boolean isNotEnable = !isMondayEnable && !isTuesdayEnable &&
                !isWednesdayEnable &&
                !isThursdayEnable && !isFridayEnable && !isSaturdayEnable && !isSundayEnable;

            if (model.getTimeMode() == 0) {
                // 每天情况
                TimeModel timeModel = new TimeModel();
                timeModel.id = id;
                timeModel.enable = enable;
                timeModel.beginTime = model.getDailyFrom();
                timeModel.endTime = model.getDailyTo();
                timeModel.selectDayList.add(7);
                timeModel.selectDayList.add(1);
                timeModel.selectDayList.add(2);
                timeModel.selectDayList.add(3);
                timeModel.selectDayList.add(4);
                timeModel.selectDayList.add(5);
                timeModel.selectDayList.add(6);
                activity.timeModelList.add(timeModel);
            } else if (isNotEnable) {
                // 7天都关闭
                TimeModel timeModel = new TimeModel();
                timeModel.id = id;
                timeModel.enable = enable;
                timeModel.beginTime = "08:00";
                timeModel.endTime = "23:00";
                activity.timeModelList.add(timeModel);
            } else {
                //将每个innerMacFilterEntityModel中的7天单独做一个timeModel
                if (isSundayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getSundayFrom(),
                        model.getSundayTo(), 7));
                }
                if (isMondayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getMondayFrom(),
                        model.getMondayTo(), 1));
                }
                if (isTuesdayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getTuesdayFrom(),
                        model.getTuesdayTo(), 2));
                }
                if (isWednesdayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getWednesdayFrom(),
                        model.getWednesdayTo(), 3));
                }
                if (isThursdayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getThursdayFrom(),
                        model.getThursdayTo(), 4));
                }
                if (isFridayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getFridayFrom(),
                        model.getFridayTo(), 5));
                }
                if (isSaturdayEnable) {
                    activity.enabledTimeModels.add(createTimeModel(id, enable, model.getSaturdayFrom(),
                        model.getSaturdayTo(), 6));
                }
                Logger3.writeLog(4, "DeviceDetailActivity", Logger3.joinArgs(new Object[]{ "enableTimemodelList size==", activity.enabledTimeModels.size()}));

                // 如果只有一天
                if (1 == activity.enabledTimeModels.size()) {
                    activity.timeModelList.add(activity.enabledTimeModels.get(0));
                } else if (1 < activity.enabledTimeModels.size()) {
                    // 有多天开启，相同时间段的合并为一项
                    do {
                        // Each pass takes the first remaining day's window, gathers every day with
                        // that window into a new row and marks those days isSame. The removal loop
                        // then drops the marked days. Example: Mon 08-12, Tue 08-12, Wed 09-10
                        // give a row for Mon and Tue; Wed remains alone and is added after the
                        // loop.
                        String beginTime = activity.enabledTimeModels.get(0).beginTime;
                        String endTime = activity.enabledTimeModels.get(0).endTime;
                        TimeModel timeModel = new TimeModel();
                        timeModel.id = model.getId();
                        timeModel.enable = model.isEnable();
                        timeModel.beginTime = beginTime;
                        timeModel.endTime = endTime;
                        Integer.valueOf(activity.enabledTimeModels.size());
                        for (int enableTimeModelIndex = 0;
                             enableTimeModelIndex < activity.enabledTimeModels.size();
                             enableTimeModelIndex++) {
                            TimeModel enableTimeModel = activity.enabledTimeModels.get(enableTimeModelIndex);
                            if (enableTimeModel != null &&
                            TextUtils.equals(beginTime, enableTimeModel.beginTime) &&
                            TextUtils.equals(endTime, enableTimeModel.endTime)) {
                                if (enableTimeModel.selectDayList != null && !enableTimeModel.selectDayList.isEmpty()) {
                                    timeModel.selectDayList.add(enableTimeModel.selectDayList.get(0));
                                }
                                enableTimeModel.isSame = Boolean.TRUE;
                            }
                        }
                        activity.timeModelList.add(timeModel);

                        // Each inner pass walks from the end so that removals do not shift indexes
                        // still to be visited. Index 0 is checked separately, because the inner
                        // loop stops above the outer index.
                        for (int enableTimeModelIndex = 0;
                             enableTimeModelIndex < activity.enabledTimeModels.size();
                             enableTimeModelIndex++) {
                            for (int enableTimeModelIndex2 = activity.enabledTimeModels.size() - 1;
                                 enableTimeModelIndex2 > enableTimeModelIndex; enableTimeModelIndex2--) {
                                if (activity.enabledTimeModels.get(enableTimeModelIndex2).isSame) {
                                    activity.enabledTimeModels.remove(enableTimeModelIndex2);
                                }
                            }
                            if (activity.enabledTimeModels.get(0).isSame) {
                                activity.enabledTimeModels.remove(0);
                            }
                        }
                    } while ((activity.enabledTimeModels.size() > 1));

                    //如果只剩下一个
                    if (1 == activity.enabledTimeModels.size()) {
                        activity.timeModelList.add(activity.enabledTimeModels.get(0));
                    }
                }
            }
        }
        activity.listAdapter.notifyDataSetChanged();
        Integer.valueOf(activity.timeModelList.size());
        activity.dismissWaitingDialogBase();
    }

    /**
     * Deletes one row. A rule shared with other devices only loses this device's MAC and is
     * updated; the check uses exact string matching. Otherwise the row's days are turned off. If
     * no day remains, the rule is deleted through MacFilterDeleteBuilder; if some remain, it is
     * updated. Each path posts once, and createParentControlChangeCallback then reloads the rules
     * or reports failure.
     */
    static void deleteTimeModel(DeviceDetailActivity activity) {
        Integer.valueOf(activity.selectedTimeModelsForDelete.size());
        // 展示删除
        activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_settings_profile_deleting));
        if (activity.deleteMacFilterModel == null) {
            activity.deleteMacFilterModel = new MacFilterEntityModel();
        } else {
            activity.deleteMacFilterModel.getMacFilterList().clear();
        }

        if (activity.selectedTimeModelsForDelete.size() > 0) {
            TimeModel deleteTimeModel = activity.selectedTimeModelsForDelete.get(0);
            MacFilterEntityModel.InnerMacFilterEntityModel model =
                activity.findMacFilterModelById(deleteTimeModel.id);
            if (model != null) {
                List<String> devices = model.getDevices();
                // 设备数多于1且是待删除设备则从设备列表中删除，否则删除模式
                if (devices.size() > 1 && devices.contains(activity.macAddress)) {
                    devices.remove(activity.macAddress);
                    model.setAction("update");
                    activity.deleteMacFilterModel.getMacFilterList().add(model);
                    activity.entity.currentBuilder = new MacFilterPostBuilder(activity.deleteMacFilterModel);
                    Entity.sendPostRequest(activity.entity.currentBuilder, createParentControlChangeCallback(activity));
                    return;
                }
                if (deleteTimeModel.selectDayList.size() > 0) {
                    for (int index = 0; index < deleteTimeModel.selectDayList.size(); index++) {
                        int lastDay = deleteTimeModel.selectDayList.get(index);
                        if (lastDay == 7) {
                            model.setSundayEnable(false);
                        } else if (lastDay == 1) {
                            model.setMondayEnable(false);
                        } else if (lastDay == 2) {
                            model.setTuesdayEnable(false);
                        } else if (lastDay == 3) {
                            model.setWednesdayEnable(false);
                        } else if (lastDay == 4) {
                            model.setThursdayEnable(false);
                        } else if (lastDay == 5) {
                            model.setFridayEnable(false);
                        } else if (lastDay == 6) {
                            model.setSaturdayEnable(false);
                        } else {
                            Logger3.writeLog(5, "DeviceDetailActivity",
                                Logger3.joinArgs(new Object[]{ "selectDay has no matching value"}));
                        }
                    }
                }

                // 当前模式全部设置为不启用时，删除
                if (!model.isMondayEnable() && !model.isTuesdayEnable() && !model.isWednesdayEnable() &&
                    !model.isThursdayEnable() && !model.isFridayEnable() && !model.isSaturdayEnable() &&
                    !model.isSundayEnable()) {
                    activity.deleteMacFilterModel.getMacFilterList().add(model);
                    activity.entity.currentBuilder = new MacFilterDeleteBuilder(activity.deleteMacFilterModel);
                    Entity.sendPostRequest(activity.entity.currentBuilder, createParentControlChangeCallback(activity));
                    return;
                }
                model.setAction("update");
                activity.deleteMacFilterModel.getMacFilterList().add(model);
                activity.entity.currentBuilder = new MacFilterPostBuilder(activity.deleteMacFilterModel);
                Entity.sendPostRequest(activity.entity.currentBuilder, createParentControlChangeCallback(activity));
            }
        }
    }

    static void requestMacFilter(DeviceDetailActivity activity) {
        // Clears the delete selection and reloads the parental rules.
        activity.selectedTimeModelsForDelete.clear();
        Entity macFilterEntity = EntityHolder.getInstance().mEntity;
        macFilterEntity.currentBuilder = new MacFilterBuilder();
        Entity.sendGetRequest(macFilterEntity.currentBuilder, createMacFilterCallback(activity));
    }

    /**
     * mac地址统一转为大写
     */
    static List<String> toUpperCaseList(List<String> list) {
        // Uses Locale.ENGLISH so the result does not depend on the device locale. The list must
        // not contain null entries.
        List<String> tempList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            tempList.add(list.get(j).toUpperCase(Locale.ENGLISH));
        }
        return tempList;
    }

    /**
     * 处理星期
     */
    static void setTimeModeDefaultValue(MacFilterEntityModel.InnerMacFilterEntityModel innerMacFilterInfo) {
        // Fills the day flags so later code can read them uniformly. Mode 0 enables all seven
        // days. In mode 1 the router's flags are kept when parental control V2 is supported;
        // otherwise a day is on only if its window passes isValidTime. Null input does nothing.
        if (innerMacFilterInfo != null) {
            if (innerMacFilterInfo.getTimeMode() == 0) {
                innerMacFilterInfo.setSundayEnable(true);
                innerMacFilterInfo.setSaturdayEnable(true);
                innerMacFilterInfo.setFridayEnable(true);
                innerMacFilterInfo.setThursdayEnable(true);
                innerMacFilterInfo.setWednesdayEnable(true);
                innerMacFilterInfo.setTuesdayEnable(true);
                innerMacFilterInfo.setMondayEnable(true);
            } else if (innerMacFilterInfo.getTimeMode() == 1) {
                GlobalModuleSwitchIoEntityModel model = GlobalCapabilityProvider.getDeviceCapability();
                boolean isChance = (model != null) && model.isSupportParentControlV2();
                innerMacFilterInfo.setSundayEnable(isChance ?
                    innerMacFilterInfo.isSundayEnable() :
                    isValidTime(innerMacFilterInfo.getSundayFrom(), innerMacFilterInfo.getSundayTo()));
                innerMacFilterInfo.setSaturdayEnable(isChance ?
                    innerMacFilterInfo.isSaturdayEnable() :
                    isValidTime(innerMacFilterInfo.getSaturdayFrom(), innerMacFilterInfo.getSaturdayTo()));
                innerMacFilterInfo.setFridayEnable(isChance ?
                    innerMacFilterInfo.isFridayEnable() :
                    isValidTime(innerMacFilterInfo.getFridayFrom(), innerMacFilterInfo.getFridayTo()));
                innerMacFilterInfo.setThursdayEnable(isChance ?
                    innerMacFilterInfo.isThursdayEnable() :
                    isValidTime(innerMacFilterInfo.getThursdayFrom(), innerMacFilterInfo.getThursdayTo()));
                innerMacFilterInfo.setWednesdayEnable(isChance ?
                    innerMacFilterInfo.isWednesdayEnable() :
                    isValidTime(innerMacFilterInfo.getWednesdayFrom(), innerMacFilterInfo.getWednesdayTo()));
                innerMacFilterInfo.setTuesdayEnable(isChance ?
                    innerMacFilterInfo.isTuesdayEnable() :
                    isValidTime(innerMacFilterInfo.getTuesdayFrom(), innerMacFilterInfo.getTuesdayTo()));
                innerMacFilterInfo.setMondayEnable(isChance ?
                    innerMacFilterInfo.isMondayEnable() :
                    isValidTime(innerMacFilterInfo.getMondayFrom(), innerMacFilterInfo.getMondayTo()));
            } else {
                Logger3.writeLog(5, "DeviceDetailActivity",
                    Logger3.joinArgs(new Object[]{ "model.getTimeMode() has no matching value"}));
            }
        }
    }

    static void requestGameList(final DeviceDetailActivity activity) {
        if (activity.handler != null) {
            // Message 5 is sent before the query, so the game cycle counts this round as soon as
            // the list request starts.
            activity.handler.sendEmptyMessage(5);
            activity.entity.currentBuilder = new GameListBuilder("-1", true);
            Entity.sendGetRequest(activity.entity.currentBuilder, new ResponseCallback4() {
                @Override
                public final void onResponse(final BaseEntityModel model) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // The game row shows only when this MAC is found active in a game. Any
                            // other outcome hides it.
                            if (model instanceof GameAccelerateEntityModel && model.errorCode == 0
                                    && ((GameAccelerateEntityModel) model).getGameList() != null
                                    && activity.macAddress != null) {
                                updateGameAccelerate(activity, ((GameAccelerateEntityModel) model).getGameList(),
                                    activity.macAddress);
                            } else {
                                activity.gameAccessLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Success moves on to requestGameList, which sends message 5. Failure hides the game row and
     * sends message 5 itself. Either way the message is sent once per round while the handler
     * exists.
     */
    static void requestGameAccelerateStatus(final DeviceDetailActivity activity) {
        activity.entity.currentBuilder = new GameAccelerateBuilder();
        Entity.sendGetRequest(activity.entity.currentBuilder, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    requestGameList(activity);
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.gameAccessLayout.setVisibility(View.GONE);
                    }
                });
                if (activity.handler != null) {
                    activity.handler.sendEmptyMessage(5);
                }
            }
        });
    }

    static void requestGreenChannelInfo(final DeviceDetailActivity activity) {
        activity.entity.currentBuilder = new GreenChannelInfoBuilder();
        // The green channel row shows when the request succeeds and is hidden otherwise. Message 6
        // is sent either way.
        Entity.sendGetRequest(activity.entity.currentBuilder, new ResponseCallback4() {
            @Override
            public final void onResponse(final BaseEntityModel model) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (model != null && model.errorCode == 0) {
                            activity.greenChannelLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.greenChannelLayout.setVisibility(View.GONE);
                        }
                    }
                });
                if (activity.handler != null) {
                    activity.handler.sendEmptyMessage(6);
                }
            }
        });
    }

    /**
     * 更新游戏加速信息
     */
    static void updateGameAccelerate(DeviceDetailActivity activity, List<GameInfo> gameList, String mac) {
        // Takes the first device entry with status 1 whose MAC matches case-insensitively,
        // scanning the games in order. Its time goes through formatDuration as seconds. The loss
        // and delay reductions are shown as whole percentages, for example 35 as 35%.
        DeviceInfo dInfo = null;
        for (GameInfo gInfo : gameList) {
            if (gInfo != null && gInfo.getDeviceList() != null && !gInfo.getDeviceList().isEmpty()) {
                for (DeviceInfo device : gInfo.getDeviceList()) {
                    if (device != null && device.getStatus() == 1 && mac.equalsIgnoreCase(device.getMac())) {
                        dInfo = device;
                        break;
                    }
                }
                if (dInfo != null) {
                    break;
                }
            }
        }
        if (dInfo != null) {
            activity.gameAccessLayout.setVisibility(View.VISIBLE);
            activity.gameTotalTimeText.setText(activity.formatDuration(dInfo.getTime()));
            activity.gameRetryText.setText(String.format(Locale.ROOT, "%d%%", dInfo.getReduceLossPacket()));
            activity.gameDelayText.setText(String.format(Locale.ROOT, "%d%%", dInfo.getReduceDelayPercent()));
        } else {
            activity.gameAccessLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the device-info callback: it opens the child plan screen when that is supported,
     * and the time rules otherwise.
     */
    static void openParentControlOrNavigate(DeviceDetailActivity activity) {
        if (activity.isSupportChildGrowthPlan) {
            new ChildSafeNavigator(activity).openDeviceDetail(activity.hostInfo);
            return;
        }
        activity.openParentControlTime();
    }

    /**
     * 查询家长控制时间模式后刷新列表
     */
    static ResponseCallback3 createMacFilterCallback(final DeviceDetailActivity activity) {
        // On success, keeps only the rules that list this MAC, compared in upper case, and fills
        // their day flags. macCount sums device entries over all rules and totalCountModels counts
        // all rules; openParentControlTime checks them against 128 and 16. The rows are rebuilt
        // even on failure, from the previous macFilterList.
        return new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model instanceof MacFilterEntityModel && model.errorCode == 0) {
                    List<MacFilterEntityModel.InnerMacFilterEntityModel> filterList =
                        ((MacFilterEntityModel) model).getMacFilterList();
                    if (filterList != null) {
                        activity.macFilterList.clear();
                        int deviceCount = 0;
                        for (MacFilterEntityModel.InnerMacFilterEntityModel item : filterList) {
                            if (item == null || item.getDevices() == null) {
                                continue;
                            }
                            deviceCount += item.getDevices().size();
                            List<String> devices = toUpperCaseList(item.getDevices());
                            if (activity.macAddress != null
                                    && devices.contains(activity.macAddress.toUpperCase(Locale.ENGLISH))) {
                                setTimeModeDefaultValue(item);
                                activity.macFilterList.add(item);
                            }
                        }
                        activity.macCount = deviceCount;
                        activity.totalCountModels = filterList.size();
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        refreshTimeModelList(activity);
                    }
                });
            }
        };
    }

    /**
     * 获取时间后查询游戏加速和绿色通道信息
     */
    static ResponseCallback3 createSntpInfoCallback(final DeviceDetailActivity activity) {
        return new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // The SNTP reply is not read; it only gates the requests. Game status is requested
                // when any of the three game capabilities is present.
                if (activity.isSupportGameSwitch || activity.isSupportWifiTribandGame || activity.isSupportGameV2) {
                    requestGameAccelerateStatus(activity);
                }
                if (activity.isSupportGreenChannel) {
                    requestGreenChannelInfo(activity);
                }
            }
        };
    }

    /**
     * 家长控制模式修改或删除后的回调
     */
    static ResponseCallback3 createParentControlChangeCallback(final DeviceDetailActivity activity) {
        // Success reloads the rules, which rebuilds the rows. Failure clears the selection so the
        // row can be chosen again, and shows a toast.
        return new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    requestMacFilter(activity);
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.selectedTimeModelsForDelete.clear();
                        activity.dismissWaitingDialogBase();
                        ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_common_failed));
                    }
                });
            }
        };
    }

    /**
     * View holder stored as the row tag. timeModel is the row currently bound and is read by
     * onItemClick.
     */
    static final class TimeItemHolder {
        SlipButtonView parentControlEnableSwitch;

        TextView modeText;

        TimeModel timeModel;

        TextView timeText;

        RelativeLayout holderLayout;

        public TimeItemHolder(SlideView view) {
            this.holderLayout = (RelativeLayout) view.findViewById(R.id.holder);
        }
    }

    /**
     * Message 4 refreshes the filter lists and host data; messages 5 and 6 report finished game
     * and green channel rounds. The activity arrives as object through WeakActivityHandler, and a
     * null activity is ignored.
     */
    static final class DeviceHandler extends WeakActivityHandler {
        public DeviceHandler(DeviceDetailActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            DeviceDetailActivity deviceDetailActivity = (DeviceDetailActivity) object;
            if (deviceDetailActivity == null || msg == null) {
                return;
            }
            int msgWhat = msg.what;
            if (msgWhat == 4) {
                deviceDetailActivity.requestData();
            } else if (msgWhat == 5) {
                refreshGameStatus(deviceDetailActivity);
            } else if (msgWhat == 6) {
                refreshGameStatus(deviceDetailActivity);
            }
        }
    }
}
