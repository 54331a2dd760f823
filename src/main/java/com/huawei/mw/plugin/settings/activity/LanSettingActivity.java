/*
 * Screen for choosing how the device reaches the internet: DHCP or PPPoE, with optional VLAN
 * tagging on routers, and for writing that choice back to the device. initComplete loads the
 * current settings (cradle info on MBB devices, default WAN info on routers), fills the form and
 * records the loaded values in the saved* fields, so the title's menu button is enabled only when
 * the form differs from them. Saving validates the input, shows the waiting dialog and writes the
 * model, then polls: MBB devices query the connection status until the isTimedOut flag set by
 * timeoutTimer, and routers loop detect-WAN-status then WAN-info through `handler` messages every
 * two seconds up to a retry cap. In small-system mode, set by an intent extra, the form is hidden
 * and a FirmwareUpdateController drives an update check whose progress arrives as updateHandler
 * messages.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.FirmwareUpdateController;
import cafebabe.DeviceSupportUtil;
import cafebabe.NumberParser2;
import cafebabe.RepeaterUtils;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DetectWanStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LanSettingActivity extends HiLinkBaseActivity implements VlanAdapter.OnVlanItemClickListener {
    /**
     * Message codes for `handler`. SHOW_WAITING_DIALOG starts an MBB status query rather than
     * showing a dialog, CANCEL_WAITING_DIALOG runs another router detection round, and
     * CANCEL_WAITING_DIALOG_ONLY resets retryCount and dismisses the waiting dialog.
     */
    private static final int SHOW_WAITING_DIALOG = 0;

    private static final int CANCEL_WAITING_DIALOG = 1;

    private static final int CANCEL_WAITING_DIALOG_ONLY = 2;

    /**
     * Once retryCount reaches MAX_RETRY_COUNT, a recognised detection reason is shown instead of
     * polling again. MAX_DETECT_COUNT caps the total polls: ten rounds at DETECT_INTERVAL of 2000
     * ms is about 20 s of waiting, plus request time.
     */
    private static final int MAX_RETRY_COUNT = 5;

    private static final int MAX_DETECT_COUNT = 10;

    private static final long DETECT_INTERVAL = 2000L;

    /**
     * In small-system mode, a second back press only exits if it comes within this 3.5 s of the
     * previous one.
     */
    private static final long CLICK_TIME_INTERVAL = 3500L;

    /**
     * Delay between a successful MBB write and the first connection status query.
     */
    private static final long RECEIVER_TIME = 10000L;

    /**
     * Connection type values written into the router WAN model. DHCP_DHCP is also compared with
     * the loaded IPv4 address type to decide which radio button starts checked.
     */
    private static final String PPPOE = "PPP_Routed";

    private static final String DHCP = "IP_Routed";

    private static final String DHCP_DHCP = "DHCP";

    /**
     * Timeouts passed to startTimeout: 30 s for routers, 60 s for MBB devices. Expiry only sets
     * isTimedOut, which only retryMbbStatusQuery reads.
     */
    private static final int TIME_OUT_DIP = 30000;

    private static final int TIME_OUT_MBB = 60000;

    /**
     * What-code posted to updateHandler UPDATE_CHECK_TIMEOUT_DELAY after an update check starts.
     * Cases 3, 7 and 11 remove it; if it fires anyway, the fix-failed dialog is shown.
     */
    private static final int UPDATE_CHECK_TIMEOUT_MSG = 3000;

    private static final long UPDATE_CHECK_TIMEOUT_DELAY = 10000L;

    CustomTitle title;

    Context context;

    RadioButton dhcpRadioButton;

    RadioButton pppoeRadioButton;

    /**
     * PPPOE输入框
     */
    LinearLayout pppoeInputLayout;

    /**
     * 连接类型选择框组
     */
    RadioGroup connectRadioGroup;

    EditText pppoeUserNameEdit;

    EditText pppoePasswordEdit;

    private CheckBox pwdCheckBox;

    BaseScrollView scrollView;

    private FrameLayout lineDownLayout;

    private Animation shake;

    Button connectButton;

    /**
     * 进度条显隐藏布局
     */
    FrameLayout progressLayout;

    /**
     * wifi扩展
     */
    private LinearLayout wifiDialLayout;

    /**
     * wifi扩展下的分隔线
     */
    private View wifiDialBelowLine;

    /**
     * wifi扩展Switch
     */
    SlipButtonView wifiDialSwitch;

    /**
     * 等待进度布局
     */
    private LinearLayout emptyProgressLayout;

    /**
     * 等待提示
     */
    private TextView emptyWaitText;

    View lastGrayLine;

    TextView errorTip;

    /**
     * Created anew by each checkDeviceUpdateStatus call. updateHandler and
     * handleWifiReconnectSuccess create, show and clear its download dialog fields directly.
     */
    private FirmwareUpdateController updateDialog;

    /**
     * One dialog reused by every showErrorDialog call; only its content view is rebuilt each time.
     */
    private AlertDialog errorDialog;

    /**
     * Shared request entry point. currentBuilder is overwritten before every request this screen
     * sends.
     */
    Entity entity = Entity.getInstance();

    /**
     * Models from the last successful load. On save they are changed in place and sent back; if
     * one is still null because its load failed, connecting shows the failure dialog instead.
     */
    CradleBasicInfoIoEntityModel cradleBasicInfo = null;

    DefaultWanInfoEntityModel defaultWanInfo = null;

    DetectWanStatusEntityModel detectWanStatus = null;

    /**
     * Shared by the whole router polling loop. It rises on each not-connected result and on each
     * retried error -1, and is reset by CANCEL_WAITING_DIALOG_ONLY, the retry button and the
     * "Connecting" branch.
     */
    int retryCount = 0;

    /**
     * Created lazily by startTimeout and set back to null wherever it is cancelled, because a
     * cancelled java.util.Timer cannot schedule again and the next startTimeout must build a new
     * one.
     */
    Timer timeoutTimer;

    boolean isTimedOut = false;

    /**
     * Set from the "is_small_system" intent extra; switches the screen into the firmware update
     * check flow.
     */
    boolean isSmallSystem = false;

    /**
     * clickTime holds the time of the last back press that showed the exit toast; exitTriggered
     * keeps the exit message from being dispatched twice.
     */
    private long clickTime;

    private boolean exitTriggered = false;

    /**
     * Set by updateHandler message 1002; the next Wi-Fi disconnect then reconnects to the saved
     * configuration once and clears it.
     */
    private boolean isReconnectPending = false;

    /**
     * Set when a Wi-Fi reconnect succeeds while the app is in the background; onRestart then opens
     * the main activity.
     */
    private boolean needReturnToMain = false;

    /**
     * vlan模式
     */
    FrameLayout vlanModeContainer;

    SlipButtonView vlanSwitchButton;

    /**
     * vlan输入框
     */
    EditText editVlanId;

    /**
     * vlan输入框
     */
    EditText editVlanIp;

    /**
     * 显示添加vlanid等参数的布局
     */
    LinearLayout isShowVlanIdLayout;

    /**
     * 错误提示
     */
    private TextView errorTipVlanId;

    private TextView errorTipVlanIp;

    /**
     * 运营商选择界面
     */
    LinearLayout vlanModeLayout;

    private FrameLayout vlanLayout;

    /**
     * 运营商选择文本
     */
    TextView vlanOperator;

    /**
     * 运营商选择选择框
     */
    ImageView vlanArrow;

    private RecyclerView vlanOperatorRecyclerView;

    PopupWindow vlanPopupWindow;

    private VlanAdapter vlanAdapter;

    /**
     * 是否开启vlan
     */
    boolean isVlanSwitchState;

    /**
     * 进来时保存vlan参数
     */
    String savedVlanMode;

    /***
     * 进来的时候保存是否配置过vlan, true 是配置过
     */
    boolean savedVlanSwitchState;

    /**
     * Loaded VLAN id and 802.1p priority; the VLAN text watchers compare the fields against them
     * to decide the menu button state.
     */
    int savedVlanId;

    int savedVlanPriority;

    boolean isSwitchPending;

    /**
     * Taken from the bound device's capability in initComplete; selects the WAN/LAN variant of the
     * no-answer message in showWanErrorReason.
     */
    boolean isWanLanSelfAdaption;

    /**
     * 进来时保存密码
     */
    char[] savedPassword;

    /**
     * 进来时保存用户名
     */
    String savedUserName;

    /**
     * 进来时保存pppoe是否选中
     */
    boolean savedPppoeChecked;

    /**
     * Binds views and wires listeners only; values arrive later from initComplete, so the radio
     * buttons start unchecked and the change checks have no snapshot yet.
     */
    @Override
    public void initView() {
        setContentView(R.layout.lan_setting);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            setNavigationBarBlack();
        }
        title = findViewById(R.id.custom_title);
        context = this;
        // Prepares the base waiting dialog that showWaitingDialogBase and dismissWaitingDialogBase
        // use throughout the connect flow.
        createWaitingDialogBase();
        title.setMenuBtnVisible(true);

        // The menu button is visible but disabled and dimmed until a change check finds the form
        // differs from the loaded values.
        title.setMenuBtnEnable(false);
        title.setMenuBtnAlpha(false);

        dhcpRadioButton = findViewById(R.id.connect_auto_radiobtn);
        String secondLine =
            getResources().getString(R.string.IDS_plugin_settings_lansetting_connection_dhcp);
        // Both radio labels go through ViewUtils5.applySmallSecondLineSafe before display.
        dhcpRadioButton.setText(
            ViewUtils5.applySmallSecondLineSafe(
                secondLine, getApplicationContext()));

        pppoeRadioButton = findViewById(R.id.connect_pppoe_radiobtn);
        String string =
            getResources()
                .getString(R.string.IDS_plugin_internet_wizard_pppoe_connection);
        pppoeRadioButton.setText(
            ViewUtils5.applySmallSecondLineSafe(
                string, getApplicationContext()));

        pppoeInputLayout = findViewById(R.id.connect_pppoe_layout_input);
        connectRadioGroup = findViewById(R.id.connect_radioGroup);
        pppoeUserNameEdit = findViewById(R.id.connect_edt_uname);
        pppoePasswordEdit = findViewById(R.id.connect_edt_pwd);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // On HOME devices the PPPoE user name and password are capped at 64 characters each.
            pppoeUserNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
            pppoePasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        }
        pwdCheckBox = findViewById(R.id.connect_chk_pwd);
        scrollView = findViewById(R.id.lan_setting_scroll);
        lineDownLayout = findViewById(R.id.line_down_layout);
        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        pwdCheckBox.setOnCheckedChangeListener(new PasswordToggleListener());
        connectButton = findViewById(R.id.btn_connect);
        progressLayout = findViewById(R.id.progress_layout);

        wifiDialLayout = findViewById(R.id.wifi_dial_layout);
        wifiDialBelowLine = findViewById(R.id.wifi_dial_below_line);
        wifiDialSwitch = findViewById(R.id.wifi_dial_switch);

        emptyProgressLayout = findViewById(R.id.empty_pb);
        emptyWaitText = findViewById(R.id.empty_wait);

        lastGrayLine = findViewById(R.id.last_gray_line);
        errorTip = findViewById(R.id.lan_setting_error_tip);
        // The inline error tip and last divider start hidden; showErrorDialog also hides the tip
        // whenever the error dialog appears.
        errorTip.setVisibility(View.GONE);
        lastGrayLine.setVisibility(View.GONE);

        vlanModeContainer = findViewById(R.id.lan_setting_activity_vlan_mode);
        vlanSwitchButton = findViewById(R.id.vlan_switch_button);
        isShowVlanIdLayout = findViewById(R.id.show_vlan_id_layout);
        editVlanId = findViewById(R.id.vlan_edt_vlan_id);
        editVlanIp = findViewById(R.id.vlan_edt_802_1p);
        errorTipVlanId = findViewById(R.id.vlan_id_error_tip);
        errorTipVlanIp = findViewById(R.id.vlan_802ip_error_tip);
        vlanLayout = findViewById(R.id.lan_setting_vlan_layout);
        errorTipVlanId.setVisibility(View.GONE);
        errorTipVlanIp.setVisibility(View.GONE);

        // VLAN starts off; showVlanInfo overwrites the switch once router data loads.
        isVlanSwitchState = false;
        vlanSwitchButton.setChecked(false);

        // The hint and the error text share one format string filled with the allowed range, 1 to
        // 4094 for the VLAN id and 0 to 7 for the priority, the same bounds checkVlanId enforces.
        editVlanId.setHint(String.format(
            Locale.ENGLISH,
            getString(R.string.IDS_vlanid_error_tip),
            1,
            4094));
        errorTipVlanId.setText(String.format(
            Locale.ENGLISH,
            getString(R.string.IDS_vlanid_error_tip),
            1,
            4094));
        editVlanIp.setHint(String.format(
            Locale.ENGLISH,
            getString(R.string.IDS_vlanid_error_tip),
            0,
            7));
        errorTipVlanIp.setText(String.format(
            Locale.ENGLISH,
            getString(R.string.IDS_vlanid_error_tip),
            0,
            7));

        vlanModeLayout = findViewById(R.id.vlan_operator_select);
        // The operator dropdown opens only when the adapter has entries, which getAllOperator
        // supplies in initComplete. vlanArrow is assigned a few lines below, but the lambda runs
        // only on a click, by which time it is set; the dismiss listener turns the arrow back to 0
        // degrees.
        vlanModeLayout.setOnClickListener(v -> {
            if (vlanAdapter == null || vlanAdapter.getItemCount() == 0) {
                return;
            }
            vlanArrow.setRotation(180F);
            vlanPopupWindow.showAsDropDown(vlanModeLayout);
        });
        vlanOperator = findViewById(R.id.vlan_operator_name);
        vlanArrow = findViewById(R.id.vlan_arrow);

        View vlanView = VlanOperatorUtil.getVlanPopupWindow(this);
        vlanOperatorRecyclerView = vlanView.findViewById(R.id.vlan_recyclerview);
        vlanPopupWindow = new PopupWindow(isShowVlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(this, vlanOperatorRecyclerView, vlanPopupWindow,
            vlanView);
        vlanPopupWindow.setOnDismissListener(() -> vlanArrow.setRotation(0F));
        // Operator rows report a tap through vlanClick, which fills the VLAN fields and closes the
        // popup.
        vlanAdapter = new VlanAdapter();
        vlanOperatorRecyclerView.setAdapter(vlanAdapter);
        vlanAdapter.setOnVlanItemClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            isSmallSystem = intent.getBooleanExtra("is_small_system", false);
            // Small-system layout: progress shown, form and connect button hidden, no back button.
            // handleSmallSystemWanInfo later either starts the update check or reveals the form.
            if (isSmallSystem) {
                progressLayout.setVisibility(View.VISIBLE);
                connectButton.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                updateWifiDialVisibility();

                title.setBackBtnVisible(false);
                title.setTitleLabel(R.string.IDS_plugin_update_fix_title);
                emptyWaitText.setText(R.string.IDS_plugin_update_check_router);

                // In small-system mode the connect button's click starts a firmware update check.
                connectButton.setOnClickListener(v -> {
                    connectButton.setVisibility(View.GONE);
                    checkDeviceUpdateStatus();
                });

                // Turning the switch on opens the Wi-Fi dial setting (the offload screen in small
                // system mode, as the connect button's $1 does); turning it off does nothing.
                wifiDialSwitch.setOnChangedListener(checkState -> {
                    if (checkState) {
                        Intent dialIntent = new Intent();
                        dialIntent.setClassName(getApplicationContext(),
                                "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
                        dialIntent.putExtra("is_small_system", true);
                        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(dialIntent);
                    }
                });
            }
            // Entry-point extras override the title; when neither extra is set the layout's own
            // title stays.
            if (intent.getBooleanExtra("isFromAdvanceSettingForMbb", false)) {
                title.setTitleText(getResources().getString(R.string.IDS_plugin_settings_inter_type));
            } else if (intent.getBooleanExtra("action_double_net_jump", false)) {
                title.setTitleText(getResources().getString(R.string.IDS_plugin_double_wired_network_setting));
            }
        }

        showCheckBoxWhenInput(pppoePasswordEdit, pwdCheckBox);
        RepeaterUtils.disableTextSelection(pppoePasswordEdit);

        // Turning VLAN off hides the fields and both error tips, so stale tips cannot block a
        // later save. The menu button follows only whether the switch differs from the loaded
        // state.
        vlanSwitchButton.setOnChangedListener(checkState -> {
            isVlanSwitchState = checkState;
            if (isVlanSwitchState) {
                isShowVlanIdLayout.setVisibility(View.VISIBLE);
            } else {
                isShowVlanIdLayout.setVisibility(View.GONE);
                errorTipVlanId.setVisibility(View.GONE);
                errorTipVlanIp.setVisibility(View.GONE);
            }
            if (savedVlanSwitchState != isVlanSwitchState) {
                enableMenuButton();
            } else {
                disableMenuButton();
            }
        });

        // Both VLAN watchers run after every change, including setText from showVlanInfo and
        // vlanClick, and each re-evaluates the menu button.
        editVlanId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onVlanIdChanged(editable);
            }
        });

        editVlanIp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onVlanPriorityChanged(editable);
            }
        });
    }

    /**
     * After the base hides the float hint, a remote session gets the exit dialog unless a confirm
     * dialog is already showing. A local session closes any confirm dialog and reloads everything
     * through initComplete.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();

        if (!HomeDeviceManager.isbLocal()) {
            if (this.mConfirmDialogBase == null || !this.mConfirmDialogBase.isShowing()) {
                showRemoteExitDialog();
            }
        } else {
            if (this.mConfirmDialogBase != null && this.mConfirmDialogBase.isShowing()) {
                this.mConfirmDialogBase.dismiss();
            }
            initComplete();
        }
    }

    @Override
    public void onResume() {
        // The capture-hiding flag is switched on while the screen is resumed and off again in
        // onPause.
        CommonLibUtils.hideScreenCapture(this, true);
        super.onResume();
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a login screen returns "success", the settings are reloaded for the device type;
        // any other result leaves the screen as it is.
        if (resultCode == RESULT_OK && data != null) {
            String login = data.getStringExtra("loginResult");
            if (login != null && "success".equals(login)) {
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    loadCradleBasicInfo();
                    return;
                }
                loadDefaultWanInfo();
            }
        }
    }

    @Override
    public void initComplete() {
        // 开始获取信息的时候将选项灰化不能点击
        dhcpRadioButton.setEnabled(false);
        pppoeRadioButton.setEnabled(false);
        vlanSwitchButton.setEnabled(false);
        dhcpRadioButton.setTextColor(ContextCompat.getColor(this, R.color.router_item_noselected_textview_color));
        pppoeRadioButton.setTextColor(ContextCompat.getColor(this, R.color.router_item_noselected_textview_color));

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            loadCradleBasicInfo();
        } else {
            // 路由器通过builder获取信息
            loadDefaultWanInfo();
        }
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
            if (deviceCapability != null && deviceCapability.isSupportWanOrLanSelfAdaption()) {
                isWanLanSelfAdaption = true;
            }
        }

        // The VLAN section and its operator list appear only for global routers; otherwise the
        // section stays hidden, so checkVlanId skips validation and connectRouterWan leaves the
        // VLAN id and priority as loaded.
        if (isGlobalRouter()) {
            VlanOperatorUtil.getAllOperator(vlanAdapter, this,
                this);
            vlanLayout.setVisibility(View.VISIBLE);
            return;
        }
        vlanLayout.setVisibility(View.GONE);
    }

    /**
     * 获取MBB设备的拨号信息
     */
    private void loadCradleBasicInfo() {
        // The response may arrive off the UI thread, so every view change goes through
        // runOnUiThread. On failure the options are enabled and the radio listener attached, but
        // saveInitialState is skipped, so the saved* fields keep their defaults.
        Entity.getCurrentImpl().getCradleBasicInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof CradleBasicInfoIoEntityModel) || model.errorCode != 0) {
                    runOnUiThread(() -> {
                        enableConnectionOptions();
                        setConnectTypeListener();
                    });
                    return;
                }
                cradleBasicInfo = (CradleBasicInfoIoEntityModel) model;
                runOnUiThread(() -> {
                    // Connection mode 2 selects PPPoE and shows the stored credentials; any other
                    // value selects DHCP. The snapshot is taken after filling so it matches what
                    // is on screen.
                    connectRadioGroup.clearCheck();
                    if (cradleBasicInfo.getConnectionMode() == 2) {
                        pppoeRadioButton.setChecked(true);
                        pppoeInputLayout.setVisibility(View.VISIBLE);
                        pppoeUserNameEdit.setText(cradleBasicInfo.getPppoeUser());
                        pppoePasswordEdit.setText(cradleBasicInfo.getPppoePwd());
                    } else {
                        dhcpRadioButton.setChecked(true);
                        pppoeInputLayout.setVisibility(View.GONE);
                    }
                    saveInitialState();
                    enableConnectionOptions();
                });
            }
        });
    }

    /**
     * 获取路由器的WAN信息
     */
    private void loadDefaultWanInfo() {
        // An IPv4 address type of "DHCP" selects DHCP; any other value selects PPPoE with the
        // stored user name and password. The order matters: showVlanInfo sets the VLAN baseline,
        // saveInitialState snapshots the dial fields, and handleSmallSystemWanInfo then decides
        // what small-system mode shows.
        ResponseCallback3 listener =
            new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (!(model instanceof DefaultWanInfoEntityModel) || model.errorCode != 0) {
                        onLoadWanInfoFailed();
                        return;
                    }
                    defaultWanInfo = (DefaultWanInfoEntityModel) model;
                    runOnUiThread(() -> {
                        if (DHCP_DHCP.equals(defaultWanInfo.getIpv4AddrType())) {
                            dhcpRadioButton.setChecked(true);
                            pppoeInputLayout.setVisibility(View.GONE);
                        } else {
                            pppoeRadioButton.setChecked(true);
                            pppoeInputLayout.setVisibility(View.VISIBLE);
                            pppoeUserNameEdit.setText(defaultWanInfo.getUserName());
                            pppoePasswordEdit.setText(defaultWanInfo.getPassword());
                        }
                        showVlanInfo(defaultWanInfo);
                        saveInitialState();
                        enableConnectionOptions();
                        handleSmallSystemWanInfo(defaultWanInfo);
                    });
                }
            };
        entity.currentBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, listener);
    }

    /**
     * Validates only while the VLAN section is visible and switched on; otherwise it just clears
     * both tips. connectNetwork reads tip visibility as the result: for example "4095" or "0" as
     * the id, or "8" as the priority, shows a tip, and an empty field always does.
     */
    private void checkVlanId() {
        if (vlanLayout.getVisibility() != View.VISIBLE || !isVlanSwitchState) {
            errorTipVlanIp.setVisibility(View.GONE);
            errorTipVlanId.setVisibility(View.GONE);
            return;
        }
        String vlanId = editVlanId.getText().toString();
        String vlanValue = editVlanIp.getText().toString();
        if (!TextUtils.isEmpty(vlanId)) {
            if (RepeaterUtils.parseIntSafe(vlanId) > 4094 || RepeaterUtils.parseIntSafe(vlanId) <= 0) {
                errorTipVlanId.setVisibility(View.VISIBLE);
            } else {
                errorTipVlanId.setVisibility(View.GONE);
            }
        } else {
            errorTipVlanId.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(vlanValue)) {
            if (RepeaterUtils.parseIntSafe(vlanValue) > 7 || RepeaterUtils.parseIntSafe(vlanValue) < 0) {
                errorTipVlanIp.setVisibility(View.VISIBLE);
            } else {
                errorTipVlanIp.setVisibility(View.GONE);
            }
        } else {
            errorTipVlanIp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * MBB devices need the cached "is_device_available" value to be "TRUE" and "login-status" to
     * be "0"; otherwise float hint 2 or 1 is shown and nothing is sent. Routers go straight to
     * validation.
     */
    public void onSaveClick(View v) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            String wan = EntityCache.getCachedString("is_device_available");
            String netMode = EntityCache.getCachedString("login-status");
            if (!"TRUE".equals(wan)) {
                showFloatHint(2);
                return;
            } else if (!"0".equals(netMode)) {
                showFloatHint(1);
                return;
            } else {
                checkInputAndConnect();
            }
        } else {
            checkInputAndConnect();
        }
    }

    /**
     * DHCP blanks the credentials so none are sent. Only MBB PPPoE is validated here: allowed
     * characters first, then emptiness. Each failure toasts, shakes and focuses the offending
     * field, then stops. Router PPPoE input goes to connectNetwork unchecked.
     */
    final void checkInputAndConnect() {
        String uName = pppoeUserNameEdit.getText().toString();
        String pwd = pppoePasswordEdit.getText().toString();
        boolean isDhcp = dhcpRadioButton.isChecked();
        if (isDhcp) {
            uName = "";
            pwd = "";
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (pppoeRadioButton.isChecked()) {
                if (!CommonLibUtils.isValidInputChar(uName)) {
                    ToastUtil.showLongToast(
                        this,
                        String.format(
                            getResources()
                                .getString(R.string.IDS_common_check_contain_msg),
                            getResources()
                                .getString(
                                    R.string
                                        .IDS_plugin_settings_profile_setting_username)));
                    pppoeUserNameEdit.startAnimation(shake);
                    pppoeUserNameEdit.setFocusable(true);
                    pppoeUserNameEdit.setFocusableInTouchMode(true);
                    pppoeUserNameEdit.requestFocus();
                    return;
                }
                if (!CommonLibUtils.isValidInputChar(pwd)) {
                    ToastUtil.showLongToast(
                        this,
                        String.format(
                            getResources()
                                .getString(R.string.IDS_common_check_contain_msg),
                            getResources().getString(R.string.IDS_common_password)));
                    pppoePasswordEdit.startAnimation(shake);
                    pppoePasswordEdit.setFocusable(true);
                    pppoePasswordEdit.setFocusableInTouchMode(true);
                    pppoePasswordEdit.requestFocus();
                    return;
                }
            } else {
                uName = "";
                pwd = "";
            }
            if (TextUtils.isEmpty(uName) && pppoeRadioButton.isChecked()) {
                ToastUtil.showLongToast(
                    this, R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips);
                pppoeUserNameEdit.startAnimation(shake);
                pppoeUserNameEdit.setFocusable(true);
                pppoeUserNameEdit.setFocusableInTouchMode(true);
                pppoeUserNameEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(pwd) && pppoeRadioButton.isChecked()) {
                ToastUtil.showLongToast(this, R.string.IDS_firstGuide_pppoe_password_empty);
                pppoePasswordEdit.startAnimation(shake);
                pppoePasswordEdit.setFocusable(true);
                pppoePasswordEdit.setFocusableInTouchMode(true);
                pppoePasswordEdit.requestFocus();
                return;
            }
        }
        connectNetwork(uName, pwd);
    }

    /**
     * The keyboard is hidden first. A waiting dialog that is already showing means a save is in
     * progress, so a second tap does nothing. VLAN validation runs before the dialog appears, so
     * an invalid field never starts a request.
     */
    private void connectNetwork(String uName, String pwd) {
        InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pppoePasswordEdit.getWindowToken(), 0); // 强制隐藏键盘
        if (isWaitingDialogShowingBase()) {
            return;
        }
        checkVlanId();
        if (errorTipVlanIp.getVisibility() == View.VISIBLE || errorTipVlanId.getVisibility() == View.VISIBLE) {
            return;
        }
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            connectMbbWan(uName, pwd);
        } else {
            connectRouterWan(uName, pwd);
        }
    }

    /**
     * A null cradleBasicInfo means the initial load failed, so the dialog is dismissed and the
     * failure message shown. After a successful write, polling starts RECEIVER_TIME later through
     * SHOW_WAITING_DIALOG; with the 60 s timer that leaves about 50 s of status queries.
     */
    private void connectMbbWan(String uName, String pwd) {
        if (cradleBasicInfo == null) {
            handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
            cancelTimeoutTimer();
            showErrorDialog(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
            return;
        }
        cradleBasicInfo.setPppoeUser(uName);
        cradleBasicInfo.setPppoePwd(pwd);
        // DHCP 为 3，PPPoE 为 2
        cradleBasicInfo.setConnectionMode(dhcpRadioButton.isChecked() ? 3 : 2);
        startTimeout(TIME_OUT_MBB);
        Entity.getCurrentImpl()
            .setCradleBasicInfo(
                cradleBasicInfo,
                new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel arg0) {
                        if (arg0 == null || arg0.errorCode != 0) {
                            handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer = null;
                            }
                            runOnUiThread(
                                () -> {
                                    ToastUtil.showShortToast(
                                        LanSettingActivity.this,
                                        getString(R.string.IDS_common_setting_failed));
                                });
                        } else {
                            handler.sendEmptyMessageDelayed(SHOW_WAITING_DIALOG, RECEIVER_TIME);
                        }
                    }
                });
    }

    /**
     * The loaded model is changed in place. DHCP sets both the connection type and the address
     * type; PPPoE sets only the connection type and keeps the loaded address type. A cached device
     * name with the fixed prefix sets the model flag.
     */
    private void connectRouterWan(String uName, String pwd) {
        if (defaultWanInfo != null) {
            defaultWanInfo.setUserName(uName);
            defaultWanInfo.setPassword(pwd);
            defaultWanInfo.setDnsOverrideAllowed(false);

            if (dhcpRadioButton.isChecked()) {
                defaultWanInfo.setConnectionType(DHCP);
                defaultWanInfo.setIpv4AddrType(DHCP_DHCP);
            } else {
                defaultWanInfo.setConnectionType(PPPOE);
            }
            defaultWanInfo.setWs331Device(false);
            BaseEntityModel baseEntityModel =
                EntityCache.getCachedModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = null;
            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
            }
            if (deviceInfoEntityModel != null && !TextUtils.isEmpty(deviceInfoEntityModel.getDeviceName())
                && deviceInfoEntityModel.getDeviceName().startsWith("WS331")) {
                defaultWanInfo.setWs331Device(true);
            }
            startTimeout(TIME_OUT_DIP);
            // mIsCipherChanged comes from the base activity and is passed through as the model's
            // password-changed flag.
            defaultWanInfo.isPwdChanged = mIsCipherChanged;
            if (defaultWanInfo.getLinkData() != null) {
                // lanEnable always follows the switch. The id, priority and mode come from the
                // fields only when the section is visible and on; when the switch is off the link
                // data resets to id 1, priority 0 and "Custom".
                defaultWanInfo.getLinkData().setLanEnable(isVlanSwitchState);
                if (vlanLayout.getVisibility() == View.VISIBLE
                    && isVlanSwitchState) {
                    defaultWanInfo.getLinkData().setLanId(RepeaterUtils.parseIntSafe(editVlanId.getText().toString()));
                    defaultWanInfo.getLinkData().setLan1p(RepeaterUtils.parseIntSafe(editVlanIp.getText().toString()));
                    dealVlanMode();
                }

                if (!isVlanSwitchState) {
                    defaultWanInfo.getLinkData().setLanId(1);
                    defaultWanInfo.getLinkData().setLan1p(0);
                    defaultWanInfo.getLinkData().setLanMode("Custom");
                }
            }
            ResponseCallback3 listener =
                new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel arg0) {
                        if (arg0 == null || arg0.errorCode != 0) {
                            handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                            cancelTimeoutTimer();
                            runOnUiThread(
                                () -> {
                                    showErrorDialogRes(R.string.IDS_plugin_settings_lansetting_connect_failed);
                                });
                        } else {
                            requestDetectWanStatus();
                            savedPppoeChecked = pppoeRadioButton.isChecked();
                        }
                    }
                };
            entity.currentBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
            Entity.sendRequestDirect(entity.currentBuilder, listener);
        } else {
            handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            showErrorDialog(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
        }
    }

    /**
     * The localized custom label maps back to "Custom", the reverse of what showVlanInfo does; any
     * other operator name is sent exactly as shown.
     */
    private void dealVlanMode() {
        if (TextUtils.equals(vlanOperator.getText().toString(), getString(R.string.modify_device_location_room_custom_dialog_title))) {
            defaultWanInfo.getLinkData().setLanMode("Custom");
        } else {
            defaultWanInfo.getLinkData().setLanMode(vlanOperator.getText().toString());
        }
    }

    /**
     * Created on the activity's thread, so its messages run on the UI thread. Messages that arrive
     * after finishing are dropped.
     */
    Handler handler =
        new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                if (msg == null) {
                    FileLogger.writeLog(Log.WARN, "LanSettingActivity",
                        FileLogger.joinArgs("message is null"));
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case SHOW_WAITING_DIALOG:
                        queryMbbConnectionStatus();
                        break;
                    case CANCEL_WAITING_DIALOG:
                        requestDetectWanStatus();
                        break;
                    case CANCEL_WAITING_DIALOG_ONLY:
                        retryCount = 0;
                        if (isFinishing()) {
                            return;
                        }
                        dismissWaitingDialogBase();
                        break;
                    default:
                        break;
                }
            }
        };

    /**
     * Receives progress codes from the FirmwareUpdateController it is handed in
     * checkDeviceUpdateStatus, plus its own timeout. It returns false in every case.
     */
    private Handler updateHandler =
        new Handler(
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (isFinishing()) {
                        return false;
                    }
                    switch (msg.what) {
                        // Builds the download progress dialog on the controller's fields on first
                        // use, starting at "0" percent with the image size, and reuses it
                        // afterwards. Cancelling is disabled so the dialog stays up during the
                        // download.
                        case 3: {
                            // 显示下载进度对话框
                            updateHandler.removeMessages(UPDATE_CHECK_TIMEOUT_MSG);
                            emptyProgressLayout.setVisibility(View.INVISIBLE);
                            emptyWaitText.setVisibility(View.INVISIBLE);
                            FirmwareUpdateController controller = updateDialog;
                            if (controller.downloadDialog == null) {
                                View view = controller.mInflater.inflate(
                                    com.huawei.mw.plugin.update.R.layout.update_progress_dialog, null);
                                view.setMinimumHeight(CommonLibUtils.dip2px(controller.context, 90.0F));
                                controller.downloadProgressBar = (ProgressBar) view.findViewById(
                                    com.huawei.mw.plugin.update.R.id.update_progress_percent);
                                controller.mMessageView = (TextView) view.findViewById(
                                    com.huawei.mw.plugin.update.R.id.update_progress_tip);
                                if (controller.mMessageView != null && controller.context != null) {
                                    controller.mMessageView.setTextSize(16.0F);
                                    controller.mMessageView.setTextColor(ContextCompat.getColor(controller.context,
                                        com.huawei.mw.plugin.update.R.color.black_85alpha));
                                    controller.mMessageView.setGravity(Gravity.BOTTOM);
                                    controller.mMessageView.setPadding(0, 0, 0, 14);
                                    controller.mMessageView.setText(controller.context.getString(
                                        com.huawei.mw.plugin.update.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg,
                                        "0", controller.imageSizeText));
                                }
                                controller.downloadDialog = new CustomAlertDialog.Builder(controller.context).create();
                                controller.downloadDialog.setView(view);
                                controller.downloadDialog.setCanceledOnTouchOutside(false);
                                controller.downloadDialog.setCancelable(false);
                            }
                            controller.downloadDialog.show();
                            break;
                        }
                        // 7 closes the download dialog and restores the form. 11 closes it too but
                        // only hides the waiting indicators, so the form stays hidden.
                        case 7: {
                            // 关闭下载对话框并恢复连接界面
                            updateHandler.removeMessages(UPDATE_CHECK_TIMEOUT_MSG);
                            FirmwareUpdateController controller = updateDialog;
                            if (controller.downloadDialog != null) {
                                controller.downloadDialog.setCancelable(true);
                                controller.downloadDialog.dismiss();
                                controller.downloadDialog = null;
                            }
                            resetUpdateLayout();
                            break;
                        }
                        case 11: {
                            // 关闭下载对话框并隐藏等待提示
                            FirmwareUpdateController controller = updateDialog;
                            if (controller.downloadDialog != null) {
                                controller.downloadDialog.setCancelable(true);
                                controller.downloadDialog.dismiss();
                                controller.downloadDialog = null;
                            }
                            updateHandler.removeMessages(UPDATE_CHECK_TIMEOUT_MSG);
                            emptyProgressLayout.setVisibility(View.INVISIBLE);
                            emptyWaitText.setVisibility(View.INVISIBLE);
                            break;
                        }
                        // No progress code arrived within UPDATE_CHECK_TIMEOUT_DELAY: the
                        // fix-failed dialog is shown and the controller's own timeout is stopped.
                        case UPDATE_CHECK_TIMEOUT_MSG:
                            showUpdateFixFailDialog();
                            emptyProgressLayout.setVisibility(View.INVISIBLE);
                            emptyWaitText.setVisibility(View.INVISIBLE);
                            updateDialog.stopTimeout();
                            break;
                        // 1001 records the current SSID and Wi-Fi configuration in base fields;
                        // 1002 marks a reconnect that handleWifiDisConnected will carry out.
                        case 1001:
                            mCurrentSsid =
                                CommonLibUtils.getCurrentSSID(getApplicationContext());
                            mCurrentWifiConfig =
                                CommonLibUtils.getCurrentWificonfig(
                                    getApplicationContext());
                            break;
                        case 1002:
                            isReconnectPending = true;
                            BaseActivity.setReconnecting(true);
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

    /**
     * Keep-waiting choice in the waiting dialog: it starts a fresh router detection cycle with
     * retryCount back at 0.
     */
    DialogInterface.OnClickListener retryClickListener =
        (dialog, which) -> {
            if (null != dialog) {
                dialog.dismiss();
            }
            retryCount = 0;
            showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
            requestDetectWanStatus();
        };

    /**
     * Cancel choice: it forces the reason "ErrNotConnected", which matches none of
     * showWanErrorReason's cases, so the generic connect-failed message is shown.
     */
    DialogInterface.OnClickListener cancelClickListener =
        (dialog, which) -> {
            if (null != dialog) {
                dialog.dismiss();
            }
            detectWanStatus.setErrReason("ErrNotConnected");
            showWanErrorReason();
        };

    /**
     * OK on the fix-failed dialog returns the screen to the connection form.
     */
    private DialogInterface.OnClickListener positiveButtonClick =
        (new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                resetUpdateLayout();
            }
        });

    /**
     * If any character of the tip counts as a Chinese symbol, its first line break becomes the
     * escaped comma character; otherwise it becomes an ASCII comma. The message then shows as one
     * line in the error dialog.
     */
    final void showDiagnoseTips() {
        String tips =
            getString(R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips);
        char[] tipsChars = tips.toCharArray();
        boolean isChinese = false;
        for (char tipChar : tipsChars) {
            if (CommonExtendUtil.isChineseSymbol(tipChar)) {
                isChinese = true;
                break;
            }
        }
        if (isChinese) {
            showErrorDialog(tips.replaceFirst("\\n", "\uff0c"));
        } else {
            showErrorDialog(tips.replaceFirst("\\n", ","));
        }
    }

    /**
     * show error dialog
     *
     * @param msg msg
     */
    final void showErrorDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        errorTip.setVisibility(View.GONE);
        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
        }
        if (errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.show();
        View remindUi = View.inflate(this, R.layout.dialog_error_remind_ui, null);
        errorDialog.setContentView(remindUi);
        DensityUtils.setPickerDialogAttributes(
            errorDialog.getWindow(), this);
        TextView remindMsg = remindUi.findViewById(R.id.dialog_remind_message);
        remindMsg.setText(msg);

        View remindOk = remindUi.findViewById(R.id.dialog_remind_ok);
        remindOk.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorDialog.dismiss();
                }
            });
    }

    /**
     * Success path for MBB polling: it stops the waiting dialog and timer, toasts and finishes the
     * screen.
     */
    final void onConnectSuccess() {
        handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        runOnUiThread(
            () -> {
                ToastUtil.showShortToast(
                    context,
                    getResources()
                        .getString(R.string.IDS_plugin_internet_wizard_connect_success));
                LanSettingActivity.this.finish();
            });
    }

    /**
     * Only resets and later sets isTimedOut; it does not cancel any request. An existing timer is
     * reused, so an earlier task that has not yet run can still set the flag.
     */
    private void startTimeout(int time) {
        isTimedOut = false;
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }

        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                isTimedOut = true;
            }
        }, time);
    }

    /**
     * Outside small-system mode this is the normal back. In small-system mode, with clickTime
     * starting at 0, the first press only toasts. Presses at 0 s and 2 s exit; presses at 0 s and
     * 4 s make the second one count as a first press again.
     */
    @Override
    public void onBackPressed() {
        if (!isSmallSystem) {
            super.onBackPressed();
        } else {
            if (System.currentTimeMillis() - clickTime
                > CLICK_TIME_INTERVAL) { // 连续点击两次时间超过3.5秒，重新赋值时间，当作第1次点击
                ToastUtil.showLongToast(
                    getApplicationContext(),
                    getString(R.string.IDS_common_back_to_exit)); // 填充Toast内容
                clickTime = System.currentTimeMillis(); // 赋值系统时间
                return;
            }
            if (exitTriggered) {
                return;
            }
            exitTriggered = true;
            // exitTriggered makes the app-wide message be dispatched at most once.
            App.getInstance();
            App.dispatchMessage(190001);
        }
    }

    /**
     * The 10 s timeout message is posted before the controller exists, so a check that never
     * reports still ends in the fix-failed dialog. manualCheck is set before startTimeout.
     */
    final void checkDeviceUpdateStatus() {
        FileLogger.writeLog(Log.INFO, "LanSettingActivity",
            FileLogger.joinArgs("checkDeviceUpdateStatus start"));
        progressLayout.setVisibility(View.VISIBLE);
        connectButton.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        updateWifiDialVisibility();

        updateHandler.sendEmptyMessageDelayed(UPDATE_CHECK_TIMEOUT_MSG, UPDATE_CHECK_TIMEOUT_DELAY);
        updateDialog = new FirmwareUpdateController(context, updateHandler);
        updateDialog.manualCheck = true;
        updateDialog.startTimeout();
    }

    @Override
    public void onDestroy() {
        // Stops the controller's timeout and drops the saved password array reference.
        if (updateDialog != null) {
            updateDialog.stopTimeout();
        }
        savedPassword = null;
        super.onDestroy();
    }

    @Override
    public void handleWifiDisConnected() {
        // When update message 1002 flagged a reconnect and the base is reconnecting, the saved
        // configuration is reconnected once; every other disconnect uses the default handling.
        if (isReconnectPending && isReconnecting()) {
            reconnectExistConfig();
            isReconnectPending = false;
        } else {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Completes a jump to the main activity that handleWifiReconnectSuccess deferred while the
        // app was in the background.
        if (needReturnToMain) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
            jumpActivity(this, intent, true);
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        // After a reconnect the update dialogs are closed and the controller's static timeout
        // cancelled. The main activity opens now, or on the next onRestart if the app is in the
        // background.
        super.handleWifiReconnectSuccess();
        if (updateDialog != null) {
            if (updateDialog.waitingDialog != null) {
                updateDialog.waitingDialog.dismiss();
            }
            if (updateDialog.downloadDialog != null) {
                updateDialog.downloadDialog.setCancelable(true);
                updateDialog.downloadDialog.dismiss();
                updateDialog.downloadDialog = null;
            }
            FirmwareUpdateController.cancelTimeoutTimer();
        }

        if (!BaseUtil2.getInstance().isInBackground) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
            jumpActivity(this, intent, true);
        } else {
            needReturnToMain = true;
        }
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
    }

    /**
     * Only HOME devices consult the Wi-Fi extender capability. It defaults to true when there is
     * no bound device or capability, and every other device type gets true.
     */
    private boolean isSupportWifiDialExpand() {
        Device device = null;
        boolean isSupportExtender = true;
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            device = HomeDeviceManager.getInstance().getBindDevice();
            GlobalModuleSwitchIoEntityModel entityModel = device != null ? device.getDeviceCapability() : null;
            if (entityModel != null) {
                isSupportExtender = entityModel.isSupportWifiExtender();
            } else {
                isSupportExtender = true;
            }
        }
        return isSupportExtender;
    }

    /**
     * The Wi-Fi dial row and its divider are shown or hidden together.
     */
    private void updateWifiDialVisibility() {
        boolean isSupportExtender = isSupportWifiDialExpand();
        if (isSupportExtender) {
            wifiDialLayout.setVisibility(View.VISIBLE);
            wifiDialBelowLine.setVisibility(View.VISIBLE);
        } else {
            wifiDialLayout.setVisibility(View.GONE);
            wifiDialBelowLine.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the field's text one char at a time into a new array, so checkPppoeInputChanged can
     * compare contents with Arrays.equals; a null field gives an empty array.
     */
    static char[] getEditTextChars(EditText editText) {
        if (editText == null) {
            return new char[] {};
        }
        char[] mPasswordChars = null;
        CharSequence passwordCharSequence = editText.getText();
        int n = passwordCharSequence.length();
        mPasswordChars = new char[n];
        for (int i = 0; i < n; i++) {
            mPasswordChars[i] = passwordCharSequence.charAt(i);
        }

        return mPasswordChars;
    }

    @Override
    public void vlanClick(VlanModeModel model) {
        if (model == null) {
            return;
        }

        // The menu button is enabled when the operator differs from the loaded mode or the
        // connection type has changed since loading.
        if (!TextUtils.equals(savedVlanMode, model.getOperator()) || savedPppoeChecked != pppoeRadioButton.isChecked()) {
            title.setMenuBtnEnable(true);
            title.setMenuBtnAlpha(true);
        } else {
            title.setMenuBtnEnable(false);
            title.setMenuBtnAlpha(false);
        }
        vlanOperator.setText(model.getOperator());
        // setText fires the VLAN watchers, which re-evaluate the menu button, so the fields are
        // rewritten only when the preset values differ from what is shown.
        if (!TextUtils.equals(model.getVlanId(), editVlanId.getText().toString())
            || !TextUtils.equals(model.getVlanIp(), editVlanIp.getText().toString())) {
            editVlanId.setText(model.getVlanId());
            editVlanIp.setText(model.getVlanIp());
        }
        // Preset operators lock both fields; only the localized custom entry leaves them editable.
        if (!TextUtils.equals(model.getOperator(),
            getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(editVlanId, this,
                false);
            VlanOperatorUtil.setEditTextState(editVlanIp, this,
                false);
        } else {
            VlanOperatorUtil.setEditTextState(editVlanId, this,
                true);
            VlanOperatorUtil.setEditTextState(editVlanIp, this,
                true);
        }
        vlanPopupWindow.dismiss();
    }

    /**
     * 查询MBB设备的连接状态
     */
    private void queryMbbConnectionStatus() {
        Entity.getCurrentImpl().getConnectionStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof MonitoringStatusEntityModel && model.errorCode == 0) {
                    int status = CommonExtendUtil.parseInt(((MonitoringStatusEntityModel) model).getConnectionStatus());
                    if (pppoeRadioButton.isChecked()) {
                        handleMbbPppoeStatus(status);
                    } else {
                        handleMbbStatus(status);
                    }
                    return;
                }
                retryMbbStatusQuery();
            }
        });
    }

    /**
     * 检测WAN口状态
     */
    void requestDetectWanStatus() {
        ResponseCallback4 listener = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof DetectWanStatusEntityModel && model.errorCode == 0) {
                    detectWanStatus = (DetectWanStatusEntityModel) model;
                    requestWanConnectStatus();
                    return;
                }
                handleDetectError(model);
            }
        };
        entity.currentBuilder = new DetectWanStatusBuilder();
        Entity.sendRequest(entity.currentBuilder, listener);
    }

    /**
     * Single-button dialog whose OK goes to positiveButtonClick, which restores the form.
     */
    private void showUpdateFixFailDialog() {
        createFullScreenDialog(getString(R.string.IDS_plugin_update_fix_fail),
            null, positiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * Reverse of checkDeviceUpdateStatus. The waiting indicators become VISIBLE again inside the
     * hidden progress layout, ready for the next check.
     */
    private void resetUpdateLayout() {
        progressLayout.setVisibility(View.GONE);
        connectButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        updateWifiDialVisibility();
        emptyProgressLayout.setVisibility(View.VISIBLE);
        emptyWaitText.setVisibility(View.VISIBLE);
    }

    /**
     * 根据检测到的失败原因提示用户
     */
    void showWanErrorReason() {
        handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
        cancelTimeoutTimer();
        if ("ErrLayer2Down".equals(detectWanStatus.getErrReason())) {
            showDiagnoseTips();
        } else if ("ErrAuthFail".equals(detectWanStatus.getErrReason())) {
            showErrorDialog(getString(R.string.IDS_plugin_internet_ppp_auth_failed));
        } else if ("ErrAuthMacLimit".equals(detectWanStatus.getErrReason())) {
            showErrorDialog(getString(R.string.IDS_plugin_internet_errauth_maclimit));
        } else if ("ErrAuthUserLimit".equals(detectWanStatus.getErrReason())) {
            showErrorDialog(getString(R.string.IDS_plugin_internet_errauth_userlimit));
        } else if ("ErrNoAnswer".equals(detectWanStatus.getErrReason())) {
            //兼容wan/lan自适应
            if (isWanLanSelfAdaption) {
                showErrorDialog(getString(R.string.IDS_plugin_internet_errauth_noanswer_wan_lan));
            } else {
                showErrorDialog(getString(R.string.IDS_plugin_internet_errauth_noanswer));
            }
        } else if ("Unknown".equals(detectWanStatus.getErrReason())) {
            showErrorDialog(getString(R.string.IDS_plugin_settings_lansetting_no_connect));
        } else {
            showErrorDialog(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
        }
    }

    void disableMenuButton() {
        title.setMenuBtnEnable(false);
        title.setMenuBtnAlpha(false);
    }

    void enableMenuButton() {
        title.setMenuBtnEnable(true);
        title.setMenuBtnAlpha(true);
    }

    /**
     * Returns without touching the menu button only when both fields match the loaded values and
     * the operator label equals the loaded mode; an empty loaded mode disables it; anything else
     * enables it. With a loaded id of 10, typing "1" enables the button, and returning to "10"
     * leaves it enabled.
     */
    void onVlanIdChanged(Editable editable) {
        if (savedVlanId == NumberParser2.parseStringNum(editable.toString())
            && savedVlanPriority == NumberParser2.parseStringNum(editVlanIp.getText().toString())) {
            if (TextUtils.isEmpty(savedVlanMode) || vlanOperator.getText() == null) {
                disableMenuButton();
                return;
            }
            if (TextUtils.equals(savedVlanMode, vlanOperator.getText().toString())) {
                return;
            }
        }
        enableMenuButton();
    }

    /**
     * Same rule as onVlanIdChanged, with the priority field as the edited value and the id field
     * read directly.
     */
    void onVlanPriorityChanged(Editable editable) {
        if (savedVlanPriority == NumberParser2.parseStringNum(editable.toString())
            && savedVlanId == NumberParser2.parseStringNum(editVlanId.getText().toString())) {
            if (TextUtils.isEmpty(savedVlanMode) || vlanOperator.getText() == null) {
                disableMenuButton();
                return;
            }
            if (TextUtils.equals(savedVlanMode, vlanOperator.getText().toString())) {
                return;
            }
        }
        enableMenuButton();
    }

    /**
     * 与进入时保存的拨号参数比较，决定保存按钮是否可用
     */
    void checkPppoeInputChanged() {
        if (DeviceSupportUtil.isSmallSystemSupported()) {
            title.setMenuBtnVisible(false);
        }
        Editable text = pppoeUserNameEdit.getText();
        if (Arrays.equals(getEditTextChars(pppoePasswordEdit), savedPassword)) {
            disableMenuButton();
        } else {
            // A cleared password does not count as a change when the saved value was the
            // eight-asterisk string.
            if (!TextUtils.isEmpty(pppoePasswordEdit.getText()) || !Arrays.equals(savedPassword, "********".toCharArray())) {
                enableMenuButton();
                return;
            }
            disableMenuButton();
        }
        if (text != null && text.toString().equals(savedUserName)) {
            disableMenuButton();
        } else {
            if (!TextUtils.isEmpty(text) || savedUserName != null) {
                enableMenuButton();
                return;
            }
            disableMenuButton();
        }
        if (pppoeRadioButton.isChecked() == savedPppoeChecked) {
            disableMenuButton();
        } else {
            enableMenuButton();
        }
        if (savedVlanSwitchState != vlanSwitchButton.getChecked()) {
            enableMenuButton();
        }
    }

    /**
     * 保存进入时的拨号参数并监听修改
     */
    void saveInitialState() {
        savedUserName = pppoeUserNameEdit.getText().toString();
        savedPassword = getEditTextChars(pppoePasswordEdit);
        savedPppoeChecked = pppoeRadioButton.isChecked();
        setConnectTypeListener();
        pppoeUserNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkPppoeInputChanged();
            }
        });
        pppoePasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkPppoeInputChanged();
            }
        });
    }

    /**
     * Reverses the graying applied in initComplete once a load has finished, whether it succeeded
     * or failed.
     */
    void enableConnectionOptions() {
        dhcpRadioButton.setEnabled(true);
        pppoeRadioButton.setEnabled(true);
        vlanSwitchButton.setEnabled(true);
        dhcpRadioButton.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        pppoeRadioButton.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
    }

    /**
     * Attached only after loading, so the initial programmatic check does not trigger it. PPPoE
     * shows the credential inputs and every switch re-runs the change check.
     */
    private void setConnectTypeListener() {
        connectRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.connect_pppoe_radiobtn) {
                pppoeInputLayout.setVisibility(View.VISIBLE);
            } else {
                pppoeInputLayout.setVisibility(View.GONE);
            }
            checkPppoeInputChanged();
        });
    }

    /**
     * A null model or link data leaves the VLAN defaults. The id and priority baselines are stored
     * before setText, so the watchers compare against the new values.
     */
    void showVlanInfo(DefaultWanInfoEntityModel model) {
        if (model == null || model.getLinkData() == null) {
            return;
        }
        savedVlanId = model.getLinkData().getLanId();
        savedVlanPriority = model.getLinkData().getLan1p();
        editVlanId.setText(String.valueOf(model.getLinkData().getLanId()));
        editVlanIp.setText(String.valueOf(model.getLinkData().getLan1p()));
        savedVlanSwitchState = isVlanSwitchState = model.getLinkData().isLanEnable();
        vlanSwitchButton.setChecked(model.getLinkData().isLanEnable());
        savedVlanMode = model.getLinkData().getLanMode();
        String lanMode = model.getLinkData().getLanMode();
        // No mode from the device hides the operator selector and treats the VLAN as custom with
        // editable fields. "Custom" shows the localized label with editable fields; any other mode
        // is a preset with locked fields.
        if (TextUtils.isEmpty(lanMode)) {
            vlanModeContainer.setVisibility(View.GONE);
            vlanModeLayout.setEnabled(false);
            vlanArrow.setVisibility(View.GONE);
            vlanOperator.setText(R.string.modify_device_location_room_custom_dialog_title);
            VlanOperatorUtil.setEditTextState(editVlanId, this, true);
            VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
        } else {
            vlanModeContainer.setVisibility(View.VISIBLE);
            vlanModeLayout.setEnabled(true);
            vlanArrow.setVisibility(View.VISIBLE);
            vlanOperator.setText(lanMode);
            if (!TextUtils.equals(lanMode, "Custom")) {
                VlanOperatorUtil.setEditTextState(editVlanId, this, false);
                VlanOperatorUtil.setEditTextState(editVlanIp, this, false);
            } else {
                vlanOperator.setText(R.string.modify_device_location_room_custom_dialog_title);
                VlanOperatorUtil.setEditTextState(editVlanId, this, true);
                VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
            }
        }
        if (isVlanSwitchState) {
            isShowVlanIdLayout.setVisibility(View.VISIBLE);
            return;
        }
        isShowVlanIdLayout.setVisibility(View.GONE);
    }

    /**
     * 小系统模式下：已联网则检查升级，否则显示连接界面
     */
    void handleSmallSystemWanInfo(DefaultWanInfoEntityModel model) {
        if (isSmallSystem) {
            if (model != null && model.isConnected()) {
                checkDeviceUpdateStatus();
                return;
            }
            progressLayout.setVisibility(View.GONE);
            connectButton.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            wifiDialSwitch.setChecked(false);
        }
    }

    /**
     * Nulls the field so the next startTimeout builds a new Timer.
     */
    void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    private void showErrorDialogRes(int resId) {
        showErrorDialog(getString(resId));
    }

    /**
     * 检测后重新获取WAN连接状态
     */
    void requestWanConnectStatus() {
        ResponseCallback4 listener = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof DefaultWanInfoEntityModel && model.errorCode == 0) {
                    DefaultWanInfoEntityModel wanInfo = (DefaultWanInfoEntityModel) model;
                    if (isWanConnected(wanInfo)) {
                        onWanConnected();
                        return;
                    }
                    retryCount++;
                    handleWanNotConnected(wanInfo);
                    return;
                }
                handleDetectError(model);
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, listener);
    }

    /**
     * Only errorCode -1 is retried, and it shares retryCount with the not-connected path: at 8 it
     * becomes 9 and another round is scheduled, at 9 it becomes 10 and the failure dialog is
     * shown. A null model or any other code fails at once. Returns true only when a retry was
     * scheduled.
     */
    boolean handleDetectError(BaseEntityModel model) {
        if (model != null && model.errorCode == -1) {
            if (++retryCount < MAX_DETECT_COUNT) {
                handler.sendEmptyMessageDelayed(CANCEL_WAITING_DIALOG, DETECT_INTERVAL);
                return true;
            }
            runOnUiThread(this::onConnectFailed);
        } else {
            runOnUiThread(this::onConnectFailed);
        }
        return false;
    }

    /**
     * A failed WAN load still enables the options and the radio listener, and in small-system mode
     * reveals the form; no snapshot is taken.
     */
    private void onLoadWanInfoFailed() {
        runOnUiThread(() -> {
            handleSmallSystemWanInfo(null);
            enableConnectionOptions();
            setConnectTypeListener();
        });
    }

    static boolean isWanConnected(DefaultWanInfoEntityModel model) {
        return TextUtils.equals(model.getConnectionStatus(), "Connected")
            || TextUtils.equals(model.getStatus(), "Connected");
    }

    /**
     * When small-system is supported, the screen finishes with RESULT_OK and no toast, returning
     * true; otherwise it toasts and finishes, returning false.
     */
    boolean onWanConnected() {
        handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
        cancelTimeoutTimer();
        if (DeviceSupportUtil.isSmallSystemSupported()) {
            runOnUiThread(() -> {
                setResult(RESULT_OK);
                finish();
            });
            return true;
        }
        runOnUiThread(() -> {
            ToastUtil.showShortToast(context,
                getResources().getString(R.string.IDS_plugin_internet_wizard_connect_success));
            finish();
        });
        return false;
    }

    /**
     * Below MAX_RETRY_COUNT it keeps polling every 2 s. From 5 on, a listed reason is shown at
     * once: "ErrAuthFail" first seen at count 1 reports at count 5. An unlisted reason polls until
     * 10, then "Connecting" resets the count and asks whether to keep waiting.
     */
    boolean handleWanNotConnected(DefaultWanInfoEntityModel model) {
        String errReason = detectWanStatus.getErrReason();
        boolean isKnownReason;
        if (retryCount >= MAX_RETRY_COUNT) {
            if ("ErrLayer2Down".equals(errReason) || "ErrAuthFail".equals(errReason)
                || "ErrAuthMacLimit".equals(errReason) || "ErrAuthUserLimit".equals(errReason)
                || "ErrNoAnswer".equals(errReason) || "Unknown".equals(errReason)) {
                isKnownReason = true;
            } else {
                FileLogger.logInfo("LanSettingActivity", "Can not find errReason.");
                isKnownReason = false;
            }
        } else {
            isKnownReason = false;
        }
        if (isKnownReason) {
            runOnUiThread(this::showWanErrorReason);
            return true;
        }
        if (retryCount < MAX_DETECT_COUNT) {
            handler.sendEmptyMessageDelayed(CANCEL_WAITING_DIALOG, DETECT_INTERVAL);
            return true;
        }
        if (TextUtils.equals(model.getConnectionStatus(), "Connecting")) {
            retryCount = 0;
            handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
            runOnUiThread(this::showWaitingConfirmDialog);
            return true;
        }
        // At the cap, small-system devices get showWanErrorReason, which reports the generic
        // failure for an unlisted reason; all others get onConnectFailed.
        if (DeviceSupportUtil.isSmallSystemSupported()) {
            runOnUiThread(this::showWanErrorReason);
            return true;
        }
        runOnUiThread(this::onConnectFailed);
        return false;
    }

    /**
     * Touches views, so callers run it on the UI thread.
     */
    private void onConnectFailed() {
        handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
        cancelTimeoutTimer();
        showErrorDialog(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
    }

    /**
     * The two listeners passed are cancelClickListener, which ends with an error message, and
     * retryClickListener, which restarts detection with a fresh retry count.
     */
    private void showWaitingConfirmDialog() {
        createFullScreenDialog(getString(R.string.IDS_plugin_settings_lansetting_waiting_tip),
            getString(R.string.IDS_common_cancel),
            getString(R.string.IDS_plugin_settings_lansetting_waiting_moment),
            cancelClickListener, retryClickListener);
        showConfirmDialogBase();
    }

    /**
     * DHCP-mode MBB statuses: 900, 902 and 903 query again after 2 s, 901 succeeds, and 904 to 909
     * end with the generic failure. Any other value queries again at once, bounded only by the
     * timeout flag.
     */
    void handleMbbStatus(int status) {
        switch (status) {
            case 900:
            case 902:
            case 903:
                runOnUiThread(() -> handler.postDelayed(this::retryMbbStatusQuery, DETECT_INTERVAL));
                return;
            case 901:
                onConnectSuccess();
                return;
            case 904:
            case 905:
            case 906:
            case 907:
            case 908:
            case 909:
                handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                cancelTimeoutTimer();
                runOnUiThread(() -> showErrorDialogRes(R.string.IDS_plugin_settings_lansetting_connect_failed));
                return;
            default:
                runOnUiThread(this::retryMbbStatusQuery);
                return;
        }
    }

    /**
     * PPPoE-mode statuses. These give specific messages: 905 and 906 authentication failure, 907 a
     * MAC-limit toast, 908 user limit and 909 no answer. 904 only stops waiting, with no message.
     */
    void handleMbbPppoeStatus(int status) {
        switch (status) {
            case 900:
            case 902:
            case 903:
                runOnUiThread(() -> handler.postDelayed(this::retryMbbStatusQuery, DETECT_INTERVAL));
                return;
            case 901:
                onConnectSuccess();
                return;
            case 904:
                handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                cancelTimeoutTimer();
                return;
            case 905:
            case 906:
                handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                cancelTimeoutTimer();
                runOnUiThread(() -> showErrorDialogRes(R.string.IDS_plugin_internet_ppp_auth_failed));
                return;
            case 907:
                handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                cancelTimeoutTimer();
                ToastUtil.showShortToast(context,
                    getResources().getString(R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit));
                return;
            case 908:
                handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                cancelTimeoutTimer();
                runOnUiThread(() -> showErrorDialogRes(R.string.IDS_plugin_internet_errauth_userlimit));
                return;
            case 909:
                handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
                cancelTimeoutTimer();
                runOnUiThread(() -> showErrorDialogRes(R.string.IDS_plugin_internet_errauth_noanswer));
                return;
            default:
                runOnUiThread(this::retryMbbStatusQuery);
                return;
        }
    }

    /**
     * 未超时则重新查询MBB连接状态，否则提示失败
     */
    void retryMbbStatusQuery() {
        if (!isTimedOut) {
            queryMbbConnectionStatus();
            return;
        }
        handler.sendEmptyMessage(CANCEL_WAITING_DIALOG_ONLY);
        cancelTimeoutTimer();
        ToastUtil.showShortToast(context,
            getResources().getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
    }

    /**
     * Switches the password field between visible and hidden input types. Changing the input type
     * resets the cursor, so it is moved back to the end of the text.
     */
    final class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                pppoePasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pppoePasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editAble = pppoePasswordEdit.getEditableText();
            if (editAble != null) {
                Selection.setSelection(editAble, editAble.length());
            }
        }
    }
}
