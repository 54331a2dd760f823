/*
 * Shows the router's master and assistant WAN lines with operator, port and bandwidth, lists the
 * online client devices, and lets the user change a line's operator, move a device to a line,
 * recheck a line or bring up the assistant line over DHCP. getNetData fetches the WAN list and
 * host list only after the port-mode request has reported auto mode. In that mode each pass posts
 * MSG_START_LOOPER, which repeats the port-mode request until stopNetworkQuest removes it and sets
 * isStop. Callbacks write shared fields such as the disconnected flags and the current device row.
 * User actions stop polling, and MSG_DISMISS_DIALOG restarts it.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceCommunicateControl;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.JsonUtil4;
import cafebabe.ResponseCallback4;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.topology.TopologyLayout;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.OperatorUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.AssistantWanEthernetInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.BindDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.MultiWanInfoListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BindDeviceModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EthInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.wifiuser.layout.WifiUserLayout;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.PopupWindowRecyclerAdapter;
import com.huawei.smarthome.hilink.view.WanInfoView;

import java.lang.ref.SoftReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 双路由说明界面
 */
public class DoublePassActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "DoublePassActivity";

    /**
     * Layout weights passed to extendRouterInfoLayout for the name block and the download-rate
     * block of a device row. They are applied with zero width, so the two blocks share the row by
     * these ratios.
     */
    private static final float NAME_WEIGHT = 0.51f;

    private static final float DOWN_RATE_WEIGHT = 0.32f;

    /**
     * Divisor in countProgress together with PROGRESS_CALCULATE_CURRENT_SIZE; that method has a
     * traced value.
     */
    private static final float PROGRESS_CALCULATE_ONE_MEGABYTE = 1024f;

    /**
     * Alpha for active views. DISABLE_ALPHA dims WAN icons, the master and assistant cards, and
     * the operator arrows when a line is down or the gateway is remote.
     */
    private static final float ENABLE_ALPHA = 1.0f;

    private static final float DISABLE_ALPHA = 0.3f;

    /**
     * Values compared against a host's reported frequency in showDeviceAccessMethod; FREQUENCY_5G
     * and FREQUENCY_5G2 both count as the 5G band.
     */
    private static final String FREQUENCY_2G = "2.4GHz";

    private static final String FREQUENCY_5G = "5GHz";

    private static final String FREQUENCY_5G2 = "5GHz_2";

    /**
     * Handler message that dismisses the result dialog and restarts polling; every result message
     * chains to it after DIALOG_DISMISS_DELAY_TIME.
     */
    private static final int MSG_DISMISS_DIALOG = 100;

    /**
     * A host whose show-real-rate value equals this gets its rate layout made visible, filled with
     * its down rate.
     */
    private static final int NEED_SHOW_DEVICE_RATE = 1;

    /**
     * Filter policy values from the cached MAC filter models; only the black-list value is
     * collected into wlanFilterList.
     */
    private static final int MAC_FILTER_BLACK_LIST = 0;

    private static final int MAC_FILTER_WHITE_LIST = 1;

    // 主wan口带宽，默认为-1
    private static final int DEFAULT_BAND_WIDTH = -1;

    // wan口已禁用
    private static final int WAN_STATUS_DISABLE = 1;

    // wan口已启用
    private static final int WAN_STATUS_ENABLE = 2;

    // 从wan口尚未配置
    private static final int WAN_STATUS_NOT_CONFIG = 0;

    /**
     * Access status strings, compared ignoring case. "down" marks a line or ethernet port as
     * without a link, and "up" marks line one as connected.
     */
    private static final String WAN_STATUS_DOWN = "down";

    private static final String WAN_STATUS_UP = "up";

    /**
     * Prefix of the cached device name that makes connectedAssistantWan set the Ws331Device flag
     * on the outgoing model.
     */
    private static final String DEVICE_TYPE_WS331 = "WS331";

    /**
     * Port mode value from /api/app/ethportmode. Only this value lets getNetData poll; any other
     * value opens the dialog offering to switch to it.
     */
    private static final String WAN_AUTO_MODE = "auto";

    private static final String CONNECTION_TYPE_DHCP = "DHCP";

    /**
     * Connection type written into the assistant WAN model for DHCP setup. It is also the ethernet
     * WAN type that sends an assistant-card tap into the DHCP path instead of the edit screen.
     */
    private static final String IP_ROUTED = "IP_Routed";

    /**
     * Prefix of a host's layer-2 interface that marks a wireless attachment in
     * showDeviceAccessMethod.
     */
    private static final String SSID_LAYER = "SSID";

    /**
     * Interface type that gets the PLC access label.
     */
    private static final String PLC_TYPE = "PLC";

    /**
     * Line numbers used in the multi-WAN list, in binding requests and as keys of wanLineInfo: 0
     * is the master line and 1 is the assistant line.
     */
    private static final int WAN_LINE_ONE = 0;

    private static final int WAN_LINE_TWO = 1;

    /**
     * Intent extras set when launching EditDoublePassNetActivity. BUNDLE_ASSISTANT_WAN chooses the
     * line; the others are set only on the assistant paths.
     */
    private static final String BUNDLE_ADD_NEW_WAN = "addNewWan";

    private static final String BUNDLE_ASSISTANT_WAN = "assistantWan";

    private static final String BUNDLE_SAVE_BUTTON_STATUS = "enableSaveButton";

    private static final String BUNDLE_DELETE_BUTTON_STATUS = "deleteButtonGone";

    /**
     * Extra set to true on the UnpluggedCableActivity launch after the DHCP retries run out,
     * unlike the plain launch from the add icon.
     */
    private static final String BUNDLE_KEY_DHCP_FAILED = "DHCP_FAILED";

    private static final String WAN_MODE = "Mode";

    private static final int WAN_MODE_END_INDEX = 13;

    private static final int WAN_MODE_START_INDEX = 9;

    // 轮询成功
    private static final int MSG_CONNECT_NETWORK_SUCCESS = 400;

    // 轮询失败
    private static final int MSG_CONNECT_NETWORK_FAILED = 500;

    // 切换设备线路成功
    private static final int MSG_WIFI_INFO_SUCCESS = 200;

    // 切换设备线路失败
    private static final int MSG_WIFI_INFO_FAILED = 300;

    /**
     * Handler message that runs one polling pass by calling getWanAdapterInfo; stopNetworkQuest
     * removes it.
     */
    private static final int MSG_START_LOOPER = 111;

    /**
     * Delays in milliseconds: 2000 before the extra pass after a resume that followed a pause,
     * 1000 before check and rebinding results, 3000 between polling passes, and 1500 between DHCP
     * status queries and before a result dialog closes.
     */
    private static final int LOOPER_DELAY_TIME = 2000;

    private static final int NETWORK_QUEST_DELAY_TIME = 1000;

    private static final int START_NETWORK_QUEST_DELAY_TIME = 3000;

    private static final int DIALOG_DISMISS_DELAY_TIME = 1500;

    /**
     * Format patterns for a label followed by a value. The %s%s form is also used with an integer
     * port index, which %s prints as its decimal text.
     */
    private static final String STRING_FORMATTER_CONNECT_INTEGER = "%s%d";

    private static final String STRING_FORMATTER_CONNECT_STRING = "%s%s";

    /**
     * Device icon size and margins in dp, used by removeTimeInfo after the time block is removed.
     */
    private static final float DEVICE_ICON_RIGHT_PADDING = 16f;

    private static final float DEVICE_ICON_TOP_PADDING = 4.3f;

    private static final float DEVICE_ICON_BOTTOM_PADDING = 3.8f;

    private static final float DEVICE_ICON_WIDTH = 40f;

    private static final float DEVICE_ICON_HEIGHT = 40f;

    /**
     * Margins in dp for the name block, and the right margin of the rate block, set by
     * extendRouterInfoLayout.
     */
    private static final int ROUTER_INFO_LAYOUT_RIGHT_PADDING = 10;

    private static final int ROUTER_INFO_LAYOUT_BOTTOM_PADDING = 9;

    private static final int ROUTER_INFO_LAYOUT_LEFT_PADDING = 10;

    private static final int ROUTER_INFO_LAYOUT_TOP_PADDING = 9;

    private static final int DEVICE_INFO_LAYOUT_RIGHT_PADDING = 15;

    /**
     * Progress value set on the assistant WAN view when an unconfigured line is cabled; it equals
     * countProgress(12800).
     */
    private static final int FULL_PERCENTAGE = 1;

    private static final int NO_PERCENTAGE = 0;

    /**
     * Constants for getConnectTime and convertTimeFormat: 1000 ms per second, 60 per minute and
     * per hour, 24 hours per day, and thresholds below which a day, hour or minute gets a leading
     * "0".
     */
    private static final int TIME_CONVERT_SECOND_TO_MINUTE = 60;

    private static final String TIME_CONVERT_START_STRING = "0";

    private static final int TIME_CONVERT_MINUTE_HOUR = 10;

    private static final int TIME_CONVERT_HOUR_TO_DAY = 24;

    private static final int TIME_CONVERT_MINUTE_TO_HOUR = 60;

    private static final int TIME_CONVERT_HOUR_OF_DAY = 10;

    private static final int TIME_CONVERT_DAY_OF_MONTH = 10;

    /**
     * Compared with Calendar.MONTH, which counts from 0, so months 1 to 9 get a leading zero.
     */
    private static final int TIME_CONVERT_MONTH_SEPTEMBER = 9;

    private static final int TIME_CONVERT_MICROSECOND_TO_SECOND = 1000;

    /**
     * Multiplier and divisor of countProgress.
     */
    private static final int PROGRESS_CALCULATE_CURRENT_SIZE = 100;

    private static final int PROGRESS_CALCULATE_EIGHT_MULTIPLE = 8;

    private static final float DP_TO_PIX_PADDING = 0.5f;

    /**
     * DHCP status queries continue while retryCount is at most this. The check happens before each
     * new query, so at most 16 queries run.
     */
    private static final int RETRY_COUNT = 15;

    private static final int MSG_DHCP_CONNECT_FAILED = 700;

    /**
     * Assigned to retryCount when the DHCP configuration request fails, so the next
     * MSG_DHCP_CONNECT_FAILED goes past RETRY_COUNT straight to the cable screen.
     */
    private static final int MAX_RETRY_COUNT = 999;

    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * Fixed card height in dp for a disconnected line, applied to both the master and assistant
     * cards; connected cards use MATCH_PARENT.
     */
    private static final float ASSISTANT_WAN_LAYOUT_HEIGHT = 136.0f;

    private TextView operatorMasterTextView;

    private TextView operatorAssistantTextView;

    private TextView netExportMasterTextView;

    private TextView netExportAssistantTextView;

    private ImageView assistantAddImageView;

    private TextView deviceCountTextView;

    private LinearLayout deviceListLayout;

    private TextView checkNetworkMasterTextView;

    private TextView checkNetworkAssistantTextView;

    private LinearLayout deviceCountLayout;

    private RelativeLayout assistantAddLayout;

    private RelativeLayout assistantInfoLayout;

    private RelativeLayout checkNetworkAgainLayout;

    private RelativeLayout assistantInfoLayoutCard;

    private RelativeLayout masterInfoLayout;

    private RelativeLayout introduceDoublePassLayout;

    private WanInfoView masterWanInfoView;

    private ImageView masterOperatorIconImageView;

    private ImageView assistantOperatorIconImageView;

    private ImageView masterIconImageView;

    private ImageView assistantIconImageView;

    private WanInfoView assistantWanInfoView;

    private View masterLineView;

    private View assistantLineView;

    private ImageView assistantArrowImageView;

    private ImageView masterArrowImageView;

    private LinearLayout assistantOperatorLayout;

    private LinearLayout masterOperatorLayout;

    /**
     * Which line the open operator popup belongs to. The operator clicks set it, and the popup's
     * dismiss listener and item callback read it, including when the save response arrives.
     */
    private boolean isMaster;

    private Context context;

    /**
     * The phone's own MAC and IP, used to mark its row as the local device; the IP is compared
     * only when the MAC is empty.
     */
    private String localMac = "";

    private String localIp = "";

    /**
     * MAC of the gateway, taken from the launch intent or the device manager. It is used to look
     * up the device entities that name client rows.
     */
    private String mainMac;

    /**
     * Shared Entity instance whose currentBuilder every request in this class overwrites before
     * sending; it is assigned in getNetData, getWanAdapterInfo and setWanAdapter.
     */
    private Entity entity;

    /**
     * Set in onPause so the next onResume posts an extra delayed polling pass, then cleared there.
     */
    private boolean isNeedDelay;

    /**
     * Set by stopNetworkQuest. While it is true, polled WAN list and host list responses are
     * dropped, but responses to a user's check click still run.
     */
    private boolean isStop;

    /**
     * True once the port mode reads auto; decides whether getNetData polls or shows the switch
     * dialog.
     */
    private boolean isAutoMode;

    /**
     * Count of parsed port-mode responses. Zero means no mode is known yet, so getNetData returns
     * before the WAN requests.
     */
    private int adapterNum;

    /**
     * Assistant line enable state from the WAN list, starting at WAN_STATUS_NOT_CONFIG. While it
     * stays there, getNetData re-reads the assistant ethernet status on each pass.
     */
    private int assistantEnable;

    /**
     * Port index of the assistant ethernet port, from getEthInfo. It is shown when the WAN list
     * gives the assistant no port, and it is reset to 0 once the line is enabled.
     */
    private int assistantWanIndex;

    /**
     * Whether a cable is present on the assistant port; any status other than "down" counts as
     * present.
     */
    private boolean isAssistantWanPlugWire;

    /**
     * True after the ethernet status request fails. It triggers the fallback bandwidth queries and
     * selects the older edit flow on the assistant paths.
     */
    private boolean isEthInfoError;

    /**
     * True when the assistant line is unconfigured but cabled. It is reset on every WAN list
     * response and decides what a tap on the assistant card does.
     */
    private boolean isActivated;

    /**
     * Number of DHCP status queries made since the configuration was sent.
     */
    private int retryCount;

    /**
     * Assistant WAN configuration fetched before DHCP setup; connectedAssistantWan edits and sends
     * this object.
     */
    private DefaultWanInfoEntityModel assistantWanInfoModel;

    /**
     * Union of the 2.4G and 5G black-listed MACs; only its size reaches each device row.
     */
    private List<String> wlanFilterList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Latest multi-WAN list, replaced on each successful response.
     */
    private List<MutilWanInfoModel> multiWanInfoModelList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Row currently being built. createWifiUserLayout replaces it for each device, and the helper
     * methods it calls read this field, so they always act on the newest row.
     */
    private WifiUserLayout onlineDeviceLayout;

    // 判断是否是远程
    private boolean isRemote;

    // 展示用户连接线路
    private Map<Integer, String> wanLineInfo = new HashMap<>(DEFAULT_LIST_SIZE);

    // 存放下拉框
    private PopupWindow popupWindow;

    // 是否是点击主路检测按钮
    private boolean isClickMaster;

    /**
     * Current line states from the latest WAN list. Both start as disconnected, so icons are
     * dimmed until data arrives.
     */
    private boolean isMasterWanDisconnected = true;

    private boolean isAssistantWanDisconnected = true;

    /**
     * Line states from the previous WAN list; handleConnectStatus compares them with the current
     * ones to decide a check click's outcome.
     */
    private boolean isMasterWanDisconnectedPre = true;

    private boolean isAssistantWanDisconnectedPre = true;

    /**
     * Handler for delayed steps. As a WeakRefHandler it hands the activity to handleMessage, which
     * returns when that activity is null.
     */
    private DoublePassHandler handler = new DoublePassHandler(this);

    /**
     * Fallback download bandwidths from the per-line WAN info queries, used when the WAN list
     * reports DEFAULT_BAND_WIDTH.
     */
    private int masterDownBandwidth = DEFAULT_BAND_WIDTH;

    private int assistantDownBandwidth = DEFAULT_BAND_WIDTH;

    /**
     * Marks the app as alive, inflates the layout and binds every view. initListener must run last
     * because it registers on the views found here.
     */
    @Override
    public void initView() {
        context = this;
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.double_pass_activity);
        operatorMasterTextView = findViewById(R.id.operator_tv_master);
        operatorAssistantTextView = findViewById(R.id.operator_tv_assistant);
        netExportMasterTextView = findViewById(R.id.net_export_tv_master);
        netExportAssistantTextView = findViewById(R.id.net_export_tv_assistant);

        checkNetworkMasterTextView = findViewById(R.id.check_network_master_tv);
        checkNetworkAssistantTextView = findViewById(R.id.check_network_assistant_tv);
        deviceListLayout = findViewById(R.id.devicelist_ll);
        assistantWanInfoView = findViewById(R.id.assistant_waninfoview);
        masterWanInfoView = findViewById(R.id.master_waninfoview);
        masterOperatorIconImageView = findViewById(R.id.master_operator_icon_iv);
        assistantOperatorIconImageView = findViewById(R.id.assistant_operator_icon_iv);
        masterIconImageView = findViewById(R.id.master_icon_iv);
        assistantIconImageView = findViewById(R.id.assistant_icon_iv);
        masterLineView = findViewById(R.id.line_master);
        assistantLineView = findViewById(R.id.line_assistant);
        deviceCountTextView = findViewById(R.id.device_count_tv);
        masterInfoLayout = findViewById(R.id.master_info_rl);
        checkNetworkAgainLayout = findViewById(R.id.check_network_again_rl);
        assistantInfoLayout = findViewById(R.id.assistant_info_rl);
        introduceDoublePassLayout = findViewById(R.id.introduce_double_pass_rl);
        assistantInfoLayoutCard = findViewById(R.id.assistant_info_rl_card);
        assistantAddLayout = findViewById(R.id.assistant_add_rl);
        deviceCountLayout = findViewById(R.id.device_count_ll);
        assistantAddImageView = findViewById(R.id.assistant_add_iv);
        masterArrowImageView = findViewById(R.id.master_arrow_iv);
        assistantArrowImageView = findViewById(R.id.assistant_arrow_iv);
        assistantOperatorLayout = findViewById(R.id.assistant_operator_ll);
        masterOperatorLayout = findViewById(R.id.master_operator_ll);
        initListener();
    }

    /**
     * Routes the seven clickable views to onClick, which tells them apart by view id.
     */
    private void initListener() {
        assistantAddImageView.setOnClickListener(this);
        checkNetworkMasterTextView.setOnClickListener(this);
        checkNetworkAssistantTextView.setOnClickListener(this);
        assistantOperatorLayout.setOnClickListener(this);
        masterOperatorLayout.setOnClickListener(this);
        masterInfoLayout.setOnClickListener(this);
        assistantInfoLayout.setOnClickListener(this);
    }

    /**
     * Works out whether the gateway is remote and takes the gateway MAC from the launch intent, or
     * else from the device manager. It then reads the phone's MAC and IP and rebuilds the black
     * list. It runs on every auto-mode port-mode response, so these values are refreshed on each
     * polling pass.
     */
    private void initData() {
        // Default taken from the device manager; handleDeviceEntityInfo may override it from the
        // intent's device id.
        isRemote = !HomeDeviceManager.isLocalDevice();
        Intent intent = getIntent();
        // The device JSON passed under transfer_device_info_flag is parsed into a
        // HilinkDeviceEntity before it is applied.
        if (intent != null && intent.getStringExtra("transfer_device_info_flag") != null) {
            handleDeviceEntityInfo(JsonUtil4.parseObject(intent.getStringExtra("transfer_device_info_flag"), HilinkDeviceEntity.class));
        }
        // 远程不允许改变运营商
        if (isRemote) {
            masterOperatorLayout.setClickable(false);
            masterArrowImageView.setAlpha(DISABLE_ALPHA);
            assistantOperatorLayout.setClickable(false);
            assistantArrowImageView.setAlpha(DISABLE_ALPHA);
        }

        // Falls back to the device manager only when the intent gave no MAC; the MAC is then
        // stored encrypted in shared preferences.
        if (mainMac == null) {
            HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
            if (deviceEntity != null) {
                mainMac = deviceEntity.getDeviceInfo().getMac();
                SharedPreferencesUtil.setStringSharedPre(context, "device_entity_main_mac_key", CommonLibUtils.encryptCbcMode(mainMac));
            }
        }
        localMac = CommonLibUtils.getCurrentMAC(context);
        localIp = CommonLibUtils.getCurrentIpAddress(context);
        handleWlanFilterList();

        // Together with the dimmed alpha above, this marks both operator selectors as unavailable;
        // onClick also rejects remote taps with a toast.
        if (isRemote) {
            masterArrowImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_edit_disable));
            assistantArrowImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_edit_disable));
        }
    }

    /**
     * Applies the device passed in the intent. A non-empty id becomes the cache key, and the
     * gateway counts as remote when that id differs from the stored current gateway id. The device
     * info supplies mainMac. Null info leaves both unchanged.
     */
    private void handleDeviceEntityInfo(HilinkDeviceEntity info) {
        if (info != null) {
            String deviceId = info.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                HilinkDeviceManager.getInstance().setCache(deviceId);
                isRemote = !TextUtils.equals(deviceId, DataBaseApi.getInternalStorage("current_gateway_id"));
            }
            if (info.getDeviceInfo() != null) {
                mainMac = info.getDeviceInfo().getMac();
            }
        }
    }

    /**
     * Builds wlanFilterList from the cached 2.4G and 5G MAC filter models. The list is cleared
     * first and stays empty unless both models are cached. Each band contributes only when
     * filtering is enabled with the black-list policy. 2.4G entries are added as they are; 5G
     * entries are added only when not already present. Example: [A, B] and [B, C] give size 3.
     */
    private void handleWlanFilterList() {
        wlanFilterList.clear();
        BaseEntityModel entity2G = EntityCache.getCache("mac_filter_2g");
        WlanFilterResponseEntityModel responseEntityModel2G = null;
        if (entity2G instanceof WlanFilterResponseEntityModel) {
            responseEntityModel2G = (WlanFilterResponseEntityModel) entity2G;
        }

        BaseEntityModel entity5G = EntityCache.getCache("mac_filter_5g");
        WlanFilterResponseEntityModel responseEntityModel5G = null;
        if (entity5G instanceof WlanFilterResponseEntityModel) {
            responseEntityModel5G = (WlanFilterResponseEntityModel) entity5G;
        }

        if (responseEntityModel2G == null || responseEntityModel5G == null) {
            return;
        }
        if (responseEntityModel2G.isMacAddressControlEnabled()
            && responseEntityModel2G.getMacFilterPolicy() == MAC_FILTER_BLACK_LIST) {
            // 2.4G黑名单开启，加载数据
            if (responseEntityModel2G.getMacAddress() != null) {
                wlanFilterList.addAll(responseEntityModel2G.getMacAddress());
            }
        }
        if (responseEntityModel5G.isMacAddressControlEnabled()
            && responseEntityModel5G.getMacFilterPolicy() == MAC_FILTER_BLACK_LIST) {
            if (responseEntityModel5G.getMacAddress() != null) {
                for (int i = 0; i < responseEntityModel5G.getMacAddress().size(); i++) {
                    // 5G黑名单去重后加入
                    if (!wlanFilterList.contains(responseEntityModel5G.getMacAddress().get(i))) {
                        wlanFilterList.add(responseEntityModel5G.getMacAddress().get(i));
                    }
                }
            }
        }
    }

    /**
     * Runs for each MSG_DHCP_CONNECT_FAILED. After a successful configuration retryCount is 0, and
     * the first query raises it to 1. Each failed query returns here, and queries continue up to
     * retryCount 16, which exceeds RETRY_COUNT and opens the cable screen with the DHCP-failed
     * flag. A configuration failure sets MAX_RETRY_COUNT, so the first call navigates at once.
     */
    private void handleDhcpConnectFailed() {
        // 重试次数超过上限后跳转回到插拔线界面。
        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("handleMessage retryCount:", retryCount));
        if (retryCount > RETRY_COUNT) {
            // Reset so a later attempt starts a fresh count; the connecting dialog shown by
            // connectedAssistantWan is closed before leaving.
            retryCount = 0;
            dismissWaitingDialogBase();
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), UnpluggedCableActivity.class.getName());
            intent.putExtra(BUNDLE_KEY_DHCP_FAILED, true);
            startActivity(intent);
        } else {
            // 继续向设备查询连接情况。
            requestConnectStatus();
        }
    }

    /**
     * Entry point after setup: the first port-mode request, whose response starts the data flow.
     */
    @Override
    public void initComplete() {
        getWanAdapterInfo();
    }

    /**
     * After a pause, an extra polling pass is posted 2000 ms out in addition to the immediate
     * getNetData. isStop is cleared before getNetData so the responses of that pass are not
     * dropped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isNeedDelay) {
            handler.sendEmptyMessageDelayed(MSG_START_LOOPER, LOOPER_DELAY_TIME);
            isNeedDelay = false;
        }
        isStop = false;
        getNetData();
    }

    /**
     * Resumes polling by clearing isStop and posting one MSG_START_LOOPER after 3000 ms. The pass
     * it starts ends in getNetData, which calls this again while auto mode holds, and that forms
     * the loop.
     */
    private void startNetworkQuest() {
        isStop = false;
        handler.sendEmptyMessageDelayed(MSG_START_LOOPER, START_NETWORK_QUEST_DELAY_TIME);
    }

    /**
     * One data pass. While the assistant is unconfigured, its ethernet status is re-read.
     * isEthInfoError is checked before this pass's ethernet response arrives, so the fallback
     * bandwidths follow an earlier failure. Nothing else happens until a port mode has been
     * parsed. In auto mode the WAN list and host list are requested and the next pass is
     * scheduled; otherwise the switch dialog appears and no pass is scheduled.
     */
    private void getNetData() {
        entity = Entity.getInstance();
        if (assistantEnable == WAN_STATUS_NOT_CONFIG) {
            getEthInfo();
        }

        if (isEthInfoError) {
            getMasterWanInfoForSpeed();
            getAssistantWanInfoForSpeed();
        }

        if (adapterNum == 0) {
            return;
        }

        if (isAutoMode) {
            getWanList(false);
            getWanOnlyDeviceInfo();
            startNetworkQuest(); // 开启轮询
        } else {
            showNormalDialog();
        }
    }

    /**
     * Requests the port mode. A BaseAjaxEntityModel with error 0 and a non-empty body goes to
     * dealWanAdapterResult. Any other outcome shows the network-timeout toast, and because
     * getNetData is not reached, no further pass is scheduled.
     */
    private void getWanAdapterInfo() {
        entity = Entity.getInstance();
        ResponseCallback4 finishCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof BaseAjaxEntityModel && result.errorCode == 0) {
                    BaseAjaxEntityModel ajaxEntityModel = (BaseAjaxEntityModel) result;
                    String response = ajaxEntityModel.getResponseString();
                    if (!TextUtils.isEmpty(response)) {
                        dealWanAdapterResult(response);
                        return;
                    }
                }
                ToastUtil.showLongToast(context, R.string.IDS_plugin_skytone_network_timeout);
            }
        };
        entity.currentBuilder = new BaseAjaxEntityBuilder("/api/app/ethportmode");
        Entity.sendRequest(entity.currentBuilder, finishCallback);
    }

    /**
     * Parses the JSON body and reads its "Mode" value, which counts only when it is a string.
     * "auto" runs initData and enables polling; any other string disables it. In both cases
     * adapterNum rises and getNetData runs. A missing or non-string Mode, or unparsable JSON, ends
     * the chain with nothing scheduled.
     */
    private void dealWanAdapterResult(String response) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(response);
            boolean contains = jsonObject != null && jsonObject.containsKey(WAN_MODE);
            if (contains) {
                Object object = jsonObject.get(WAN_MODE);
                if (object instanceof String) {
                    String string = (String) object;
                    FileLogger.logInfo("Wan mode：", string);
                    if (WAN_AUTO_MODE.equals(string)) {
                        // initData runs before getNetData in this branch, so remote state, the
                        // gateway MAC and the black list are ready before the WAN and host
                        // requests.
                        initData();
                        isAutoMode = true;
                    } else {
                        isAutoMode = false;
                    }
                    adapterNum++;
                    getNetData();
                }
            }
        } catch (JSONException e) {
            FileLogger.println(Log.ERROR, TAG, FileLogger.joinArgs("JSONException"));
        }
    }

    /**
     * Writes {"Mode":"auto"} with a direct request. On success it re-reads the mode, which now
     * leads into auto-mode polling; a failed write triggers no further request.
     */
    private void setWanAdapter() {
        entity = Entity.getInstance();
        ResponseCallback4 finishCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof BaseAjaxEntityModel && result.errorCode == 0) {
                    getWanAdapterInfo();
                }
            }
        };
        entity.currentBuilder = new BaseAjaxEntityBuilder("/api/app/ethportmode",
            "{\"Mode\":\"auto\"}");
        Entity.sendRequestDirect(entity.currentBuilder, finishCallback);
    }

    /**
     * Fetches the master line's WAN info only to cache its download bandwidth for
     * setMasterWanViewData. A failure keeps the previous value, which starts at
     * DEFAULT_BAND_WIDTH.
     */
    private void getMasterWanInfoForSpeed() {
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof DefaultWanInfoEntityModel
                    && result.errorCode == 0) {
                    DefaultWanInfoEntityModel defaultWanInfoEntitiyModel = (DefaultWanInfoEntityModel) result;
                    masterDownBandwidth = defaultWanInfoEntitiyModel.getDownBandwidth();
                }
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Same as the master query but with the true-flag builder, whose result caches
     * assistantDownBandwidth.
     */
    private void getAssistantWanInfoForSpeed() {
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof DefaultWanInfoEntityModel
                    && result.errorCode == 0) {
                    DefaultWanInfoEntityModel defaultWanInfoEntitiyModel = (DefaultWanInfoEntityModel) result;
                    assistantDownBandwidth = defaultWanInfoEntitiyModel.getDownBandwidth();
                }
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder(true);
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Fetches the assistant WAN configuration as the first step of DHCP setup. On success the
     * model is kept and connectedAssistantWan sends it. On failure polling resumes and a timeout
     * toast appears.
     */
    private void getAssistantWanInfo() {
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof DefaultWanInfoEntityModel
                    && result.errorCode == 0) {
                    assistantWanInfoModel = (DefaultWanInfoEntityModel) result;
                    // 获取到从wan配置后，下发DHCP连接配置。
                    connectedAssistantWan();
                } else {
                    startNetworkQuest();
                    ToastUtil.showLongToast(context, R.string.IDS_plugin_skytone_network_timeout);
                }
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder(true);
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Reads the assistant ethernet port. Its status decides isAssistantWanPlugWire and its index
     * fills assistantWanIndex. The outcome sets isEthInfoError, which later selects the fallback
     * bandwidths and the older edit flow.
     */
    private void getEthInfo() {
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof EthInfoModel && result.errorCode == 0) {
                    EthInfoModel ethInfoModel = (EthInfoModel) result;
                    if (WAN_STATUS_DOWN.equalsIgnoreCase(ethInfoModel.getStatus())) {
                        isAssistantWanPlugWire = false;
                    } else {
                        isAssistantWanPlugWire = true;
                    }
                    assistantWanIndex = ethInfoModel.getIndex();
                    isEthInfoError = false;
                } else {
                    if (result != null) {
                        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("getEthInfo failed", result.errorCode));
                    } else {
                        FileLogger.println(Log.WARN, TAG, FileLogger.joinArgs("getEthInfo failed,response is null"));
                    }
                    isEthInfoError = true;
                }
            }
        };
        entity.currentBuilder = new AssistantWanEthernetInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Requests only the device host info by overriding the builder's URI with
     * querytype=onlydevice. Results arriving after stopNetworkQuest are dropped; otherwise
     * handleWlanHostInfo rebuilds the device list.
     */
    private void getWanOnlyDeviceInfo() {
        ResponseCallback4 hostInfoCallBack = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (isStop) {
                    return;
                }
                if (result instanceof WlanHostInfoIoEntityModel) {
                    WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) result;
                    handleWlanHostInfo(wlanHostInfoIoEntityModel);
                }
            }
        };
        entity.currentBuilder = new WlanHostInfoBuilder();

        // The cast reaches the object just stored in currentBuilder, so the URI override applies
        // to the request sent below.
        WlanHostInfoBuilder wlanHostInfoBuilder = (WlanHostInfoBuilder) entity.currentBuilder;
        wlanHostInfoBuilder.setUri("/api/system/HostInfo?querytype=onlydevice");
        Entity.sendRequest(entity.currentBuilder, hostInfoCallBack);
    }

    /**
     * Dims each line's icon while its disconnected flag is set. It runs from handleWlanHostInfo
     * only when the host list has entries, so the icons follow the flags left by the latest
     * processed WAN list response.
     */
    private void setWanIconAlpha() {
        // 设置灰色图标
        if (isMasterWanDisconnected) {
            masterIconImageView.setAlpha(DISABLE_ALPHA);
        } else {
            masterIconImageView.setAlpha(ENABLE_ALPHA);
        }

        if (isAssistantWanDisconnected) {
            assistantIconImageView.setAlpha(DISABLE_ALPHA);
        } else {
            assistantIconImageView.setAlpha(ENABLE_ALPHA);
        }
    }

    /**
     * Looks up the device entities for the gateway MAC once, then builds one row per active device
     * in list order, skipping null entries.
     */
    private void handleOnlineDeviceInfo(List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> activeDeviceList, boolean isWanDisconnected) {
        List<HilinkDeviceEntity> hilinkDeviceEntities = DeviceCommunicateControl.getDevicesByMac(mainMac);
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel tempDevice : activeDeviceList) {
            if (tempDevice == null) {
                continue;
            }
            createWifiUserLayout(tempDevice, isWanDisconnected, hilinkDeviceEntities);
        }
    }

    /**
     * Builds one device row and appends it to deviceListLayout. The new row is stored in
     * onlineDeviceLayout before any helper runs, because showDeviceAccessMethod,
     * handleOtherDeviceInfo and setOnlineDeviceInfo all act on that field. The row's binding line
     * and the shared wanLineInfo map drive its line choice, and its choose callback holds the row
     * only through a soft reference.
     */
    private void createWifiUserLayout(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel tempDevice,
                                      boolean isWanDisconnected, List<HilinkDeviceEntity> hilinkDeviceEntities) {
        onlineDeviceLayout = new WifiUserLayout(context);
        onlineDeviceLayout.setClickable(false);
        onlineDeviceLayout.setIsBlockUserLayout(false);
        onlineDeviceLayout.setBindWanLine(tempDevice.getRealWanLine(), isWanDisconnected);
        onlineDeviceLayout.setWanLine(wanLineInfo);
        onlineDeviceLayout.setMacAddress(tempDevice.getMacAddress());
        onlineDeviceLayout.setChooseTelOperatorCallback(new DoublePassChooseWanListener(onlineDeviceLayout));
        MacLogoUtils.DeviceDataModel deviceDataModel = new MacLogoUtils.DeviceDataModel(tempDevice.getMacAddress(),
                tempDevice.getHostName(), tempDevice.getVendorClassId(),
                tempDevice.isHwTypeOptionNew(), false);
        MacLogoUtils.MacLogoData macLogoData = MacLogoUtils.getMacLogoData(context, deviceDataModel);
        TextView deviceUserNameTv = onlineDeviceLayout.findViewById(R.id.device_rumate_name);
        TextView timeTextView = onlineDeviceLayout.findViewById(R.id.device_connected_time_home);
        showDeviceAccessMethod(tempDevice);
        timeTextView.setText(getConnectTime(tempDevice.getAccessRecord()));
        onlineDeviceLayout.setHiLinkDeviceType(tempDevice.isHiLinkDevHide());

        // The row is the local device when its MAC equals the phone's MAC, ignoring case. Its name
        // gets the my-device prefix plus the actual name, or the MAC-logo name when the actual
        // name is empty.
        boolean isHandholdEmpty = (!TextUtils.isEmpty(tempDevice.getMacAddress())
                                   && tempDevice.getMacAddress().equalsIgnoreCase(localMac));
        if (isHandholdEmpty) {
            // 本机
            TopologyLayout.setCurrentMacAddress(tempDevice.getMacAddress());
            boolean empty = TextUtils.isEmpty(tempDevice.getActualName());
            if (!empty) {
                String deviceName1 = (String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_STRING,
                        getResources().getString(R.string.IDS_plugin_setting_my_device),
                        tempDevice.getActualName()));
                deviceUserNameTv.setText(deviceName1);
                onlineDeviceLayout.setHostName(tempDevice.getActualName());
            } else {
                String deviceName = (String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_STRING,
                        getResources().getString(R.string.IDS_plugin_setting_my_device),
                        macLogoData.getName()));
                deviceUserNameTv.setText(deviceName);
                onlineDeviceLayout.setHostName(macLogoData.getName());
            }
            // Local and guest rows use the wider name layout, which also hides the download-rate
            // block.
            extendRouterInfoLayout(onlineDeviceLayout, NAME_WEIGHT, DOWN_RATE_WEIGHT);
        } else {
            handleOtherDeviceInfo(tempDevice, hilinkDeviceEntities, deviceUserNameTv, macLogoData);
        }

        setOnlineDeviceInfo(tempDevice);

        // Only hosts flagged NEED_SHOW_DEVICE_RATE show their live down rate.
        if (tempDevice.getShowDeviceRealRate() == NEED_SHOW_DEVICE_RATE) {
            // 显示设备实时速率
            onlineDeviceLayout.setRateLayoutVisibility(View.VISIBLE);
            onlineDeviceLayout.setRate(tempDevice.getDownRate());
        }
        onlineDeviceLayout.setDeviceWeakFlag(tempDevice.getWeakInfo());
        if (tempDevice.isGuest()) {
            extendRouterInfoLayout(onlineDeviceLayout, NAME_WEIGHT, DOWN_RATE_WEIGHT);
        }
        deviceListLayout.addView(onlineDeviceLayout);
    }

    /**
     * Names a row that did not match the phone's MAC. When the phone's MAC is unknown, a host with
     * the phone's IP is treated as local and named as in the MAC-matched case; every other host is
     * named by handleHostInfoName.
     */
    private void handleOtherDeviceInfo(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel tempDevice,
            List<HilinkDeviceEntity> hilinkDeviceEntities, TextView deviceUserNameTv,
            MacLogoUtils.MacLogoData macLogoData) {
        if (TextUtils.isEmpty(localMac)) {
            if (TextUtils.equals(localIp, tempDevice.getIpAddress())) {
                // 本机mac为空时按ip判断为本机
                TopologyLayout.setCurrentMacAddress(tempDevice.getMacAddress());
                if (!TextUtils.isEmpty(tempDevice.getActualName())) {
                    String showDeviceName = (String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_STRING,
                            getResources().getString(R.string.IDS_plugin_setting_my_device),
                            tempDevice.getActualName()));
                    deviceUserNameTv.setText(showDeviceName);
                    onlineDeviceLayout.setHostName(tempDevice.getActualName());
                } else {
                    if (macLogoData != null) {
                        String showDeviceName1 = (String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_STRING,
                                getResources().getString(R.string.IDS_plugin_setting_my_device),
                                macLogoData.getName()));
                        deviceUserNameTv.setText(showDeviceName1);
                        onlineDeviceLayout.setHostName(macLogoData.getName());
                    }
                }
                extendRouterInfoLayout(onlineDeviceLayout, NAME_WEIGHT, DOWN_RATE_WEIGHT);
            } else {
                handleHostInfoName(hilinkDeviceEntities, tempDevice);
            }
        } else {
            handleHostInfoName(hilinkDeviceEntities, tempDevice);
        }
    }

    /**
     * Names a row from the device entities, the host's common name or its MAC-logo name. With no
     * entities, the common name is used. Otherwise the list is scanned: a MAC match, ignoring
     * case, sets that entity's device name and stops. Each entry before the match writes the
     * common name, which the match then overwrites. Example: entities [X, host] write the common
     * name for X, then the host's entity name.
     */
    private void handleHostInfoName(List<HilinkDeviceEntity> hilinkDeviceEntities,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel tempDevice) {
        MacLogoUtils.DeviceDataModel deviceDataModel = new MacLogoUtils.DeviceDataModel(tempDevice.getMacAddress(),
                tempDevice.getHostName(), tempDevice.getVendorClassId(),
                tempDevice.isHwTypeOptionNew(), false);
        MacLogoUtils.MacLogoData macLogoData = MacLogoUtils.getMacLogoData(context, deviceDataModel);
        if (hilinkDeviceEntities == null || hilinkDeviceEntities.isEmpty()) {
            showHostInfoName(tempDevice.getCommonName(), onlineDeviceLayout, macLogoData);
        } else {
            for (HilinkDeviceEntity hilinkDeviceEntity : hilinkDeviceEntities) {
                if (hilinkDeviceEntity == null) {
                    continue;
                }
                if (hilinkDeviceEntity.getDeviceInfo() != null
                        && tempDevice.getMacAddress().equalsIgnoreCase(hilinkDeviceEntity.getDeviceInfo().getMac())) {
                    showHostInfoName(hilinkDeviceEntity.getDevName(), onlineDeviceLayout, macLogoData);
                    return;
                } else {
                    showHostInfoName(tempDevice.getCommonName(), onlineDeviceLayout, macLogoData);
                }
            }
        }
    }

    private void handleWlanHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel) {
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> activeDeviceList = new ArrayList<>(DEFAULT_LIST_SIZE);
        if (wlanHostInfoIoEntityModel.getWlanHostList() == null) {
            return;
        }
        deviceListLayout.removeAllViews();
        boolean isWanDisconnected = false;
        // 统计在线设备数和每条线路的设备数
        int onlineDeviceCount = wlanHostInfoIoEntityModel.getWlanHostList().size();
        int wanLine1DeviceCount = 0;
        int wanLine2DeviceCount = 0;
        for (int i = 0; i < onlineDeviceCount; i++) {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel tempDevice = wlanHostInfoIoEntityModel
                    .getWlanHostList().get(i);
            if (tempDevice.isActive()) {
                activeDeviceList.add(tempDevice);
            }
            if (tempDevice.isActive() && tempDevice.getRealWanLine() == 0) {
                wanLine1DeviceCount++;
            } else if (tempDevice.isActive() && tempDevice.getRealWanLine() == 1) {
                wanLine2DeviceCount++;
            }
        }

        // onlineDeviceCount includes inactive hosts, so a list of only inactive hosts still sets
        // the heading to zero. With zero active hosts both tallies equal the size, so the flag
        // becomes true whenever either line is down.
        if (onlineDeviceCount != 0) {
            deviceCountTextView.setText(String.format(Locale.ROOT, getString(R.string.double_pass_online_device),
                    String.valueOf(activeDeviceList.size())));
            // 有设备存在则判断是否掉线
            if ((wanLine1DeviceCount == activeDeviceList.size()
                || wanLine2DeviceCount == activeDeviceList.size()) && (isMasterWanDisconnected
                || isAssistantWanDisconnected)) {
                isWanDisconnected = true;
            }
            setWanIconAlpha();
        }
        handleOnlineDeviceInfo(activeDeviceList, isWanDisconnected);
    }

    /**
     * Copies the host's icon, MAC, model, guest flag and the black-list size onto the current row;
     * it returns early when the device or the row is null.
     */
    private void setOnlineDeviceInfo(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device) {
        if (device == null || onlineDeviceLayout == null || wlanFilterList == null) {
            return;
        }
        GreenChannelImageUtils.updateDeviceIcon(this, device, onlineDeviceLayout.getDeviceImage());
        onlineDeviceLayout.setMac(device.getMacAddress());
        onlineDeviceLayout.setInnerWlanHostInfoEntityModel(device);
        onlineDeviceLayout.setGuest(device.isGuest());
        onlineDeviceLayout.setBlockUserCount(wlanFilterList.size());
    }

    /**
     * 设备列表展示设备接入方式
     *
     * @param hostEntityModel WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
     */
    private void showDeviceAccessMethod(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostEntityModel) {
        // Picks the access label in priority order: guest, then 2.4G over an SSID interface, then
        // 5G or 5GHz_2 over an SSID interface, then PLC, then wired. A host that fits none of the
        // first four and has no access record gets no label and loses its time block. Example:
        // frequency 5GHz_2 with an interface starting with SSID shows the better-band label.
        if (onlineDeviceLayout == null) {
            return;
        }
        TextView deviceAccessTypetextView = onlineDeviceLayout.findViewById(R.id.device_access_type_home);
        // 判断设备连接到5G频段
        String hostEntityModelFrequency = hostEntityModel.getFrequency();
        boolean isAccess5GFrequency = FREQUENCY_5G.equals(hostEntityModelFrequency)
            || FREQUENCY_5G2.equals(hostEntityModelFrequency);
        // 判断设备连接到2.4G频段
        boolean isAccess2GFrequency = FREQUENCY_2G.equals(hostEntityModelFrequency);
        boolean isAccessSSID = false;
        // A null layer-2 interface counts as not wireless, so such a host can only match guest,
        // PLC or wired.
        if (hostEntityModel.getLayer2Interface() != null) {
            isAccessSSID = hostEntityModel.getLayer2Interface().startsWith(SSID_LAYER);
        }
        // 根据不同接入层显示
        if (hostEntityModel.isGuest()) {
            deviceAccessTypetextView
                    .setText(getResources().getString(R.string.IDS_plugin_connected_user_style_guest_wifi));
        } else if (isAccess2GFrequency && isAccessSSID) {
            deviceAccessTypetextView.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_small));
        } else if (isAccess5GFrequency && isAccessSSID) {
            deviceAccessTypetextView.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_better));
        } else if (PLC_TYPE.equals(hostEntityModel.getInterfaceType())) {
            deviceAccessTypetextView.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_plc));
        } else {
            if (TextUtils.isEmpty(hostEntityModel.getAccessRecord())) {
                // 无接入时间时去掉时间栏
                removeTimeInfo(onlineDeviceLayout);
            } else {
                deviceAccessTypetextView.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_wire));
            }
        }
    }

    /**
     * Fetches the multi-WAN list and redraws both line cards. A click passes true, which shows the
     * checking dialog and keeps the response from being dropped while polling is stopped. Every
     * accepted response ends in handleConnectStatus, which reports a result only for clicks but
     * always records the previous flags.
     */
    private void getWanList(boolean isClick) {
        if (isClick) {
            showWaitingDialogBase(getString(R.string.edit_double_checking));
        }

        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (isStop && !isClick) {
                    return;
                }
                // Cleared before parsing, so only an unconfigured, cabled assistant line in this
                // response can set it again.
                isActivated = false;
                if (result instanceof MutilWanInfoListModel && result.errorCode == 0) {
                    MutilWanInfoListModel model = (MutilWanInfoListModel) result;
                    multiWanInfoModelList = model.getList();
                    if (multiWanInfoModelList == null || multiWanInfoModelList.isEmpty()) {
                        doubleWanHasNoData();
                        // Clearing the previous flags when there is no data changes the verdict.
                        // A click then shows failure.
                        isMasterWanDisconnectedPre = false;
                        isAssistantWanDisconnectedPre = false;
                    }
                    handleMultiWanInfoList();
                    // With both lines down, the check-again panel replaces the device list even
                    // though the cards were just redrawn.
                    if (isMasterWanDisconnected && isAssistantWanDisconnected) {
                        doubleWanHasNoData();
                    }
                } else {
                    doubleWanHasNoData();
                    isMasterWanDisconnectedPre = false;
                    isAssistantWanDisconnectedPre = false;
                }
                handleConnectStatus(isClick);
            }
        };
        entity.currentBuilder = new MultiWanInfoListBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Walks the WAN list, records each line's operator name in wanLineInfo and redraws that line's
     * card; a later entry for the same line overwrites an earlier one. An unconfigured assistant
     * line ends the walk, so entries after it are not processed. A disabled or enabled assistant
     * line has its activation mark cleared and its card redrawn. A disabled one keeps the previous
     * disconnected flag.
     */
    private void handleMultiWanInfoList() {
        for (MutilWanInfoModel multiWanInfoModel : multiWanInfoModelList) {
            if (multiWanInfoModel == null) {
                continue;
            }
            wanLineInfo.put(multiWanInfoModel.getWanLine(),
                OperatorUtils.getOperatorName(context, multiWanInfoModel.getTelOperator()));
            // 主wan
            if (multiWanInfoModel.getWanLine() == WAN_LINE_ONE) {
                handleWanLineOneInfo(multiWanInfoModel);
            } else if (multiWanInfoModel.getWanLine() == WAN_LINE_TWO) {
                if (multiWanInfoModel.getEnable() == WAN_STATUS_NOT_CONFIG) {
                    handleWanLineTwoNotConfig(multiWanInfoModel);
                    break;
                }
                if (multiWanInfoModel.getEnable() == WAN_STATUS_ENABLE) {
                    handleWanLineTwoEnable(multiWanInfoModel);
                }
                // 从wan界面
                assistantWanInfoView.setActivation(false);
                setAssistantWanViewData(multiWanInfoModel);
            }
        }
    }

    /**
     * Updates the master card. A disabled line keeps its previous layout and flag. Otherwise
     * status "up", in any case, marks the line connected and anything else marks it disconnected.
     * The card data is redrawn in every case.
     */
    private void handleWanLineOneInfo(MutilWanInfoModel multiWanInfoModel) {
        if (multiWanInfoModel.getEnable() == WAN_STATUS_DISABLE) {
        } else if (WAN_STATUS_UP.equalsIgnoreCase(multiWanInfoModel.getAccessStatus())) {
            masterWanIsConnected();
            isMasterWanDisconnected = false;
        } else {
            isMasterWanDisconnected = true;
            masterWanIsDisconnected();
        }
        setMasterWanViewData(multiWanInfoModel);
    }

    /**
     * Records the unconfigured assistant line as disconnected. With a cable, the card is shown as
     * ready to activate. Without one, the add prompt and the introduction replace the card and the
     * device list.
     */
    private void handleWanLineTwoNotConfig(MutilWanInfoModel multiWanInfoModel) {
        assistantEnable = WAN_STATUS_NOT_CONFIG;
        isAssistantWanDisconnected = true;
        if (isAssistantWanPlugWire) {
            assistantWanInfoView.setActivation(true);
            isActivated = true;
            assistantWanIsEnable();
            setAssistantWanViewData(multiWanInfoModel);
        } else {
            assistantShowPlugSign();
        }
    }

    /**
     * An enabled assistant line takes its port from the WAN list, so the ethernet index from
     * getEthInfo is cleared. Status "down", in any case, shows the dimmed card with the check
     * button; anything else shows the full card.
     */
    private void handleWanLineTwoEnable(MutilWanInfoModel multiWanInfoModel) {
        assistantWanIndex = 0;
        assistantEnable = WAN_STATUS_ENABLE;
        if (WAN_STATUS_DOWN.equalsIgnoreCase(multiWanInfoModel.getAccessStatus())) {
            isAssistantWanDisconnected = true;
            assistantIsDisconnected();
        } else {
            isAssistantWanDisconnected = false;
            assistantWanIsEnable();
        }
    }

    /**
     * Only runs the check the user asked for. The chosen line going from disconnected to connected
     * posts success, and any other outcome posts failure. The previous flags are then overwritten, so each click compares against the
     * state left by the last response, polled or clicked.
     */
    private void handleConnectStatus(boolean isClick) {
        if (isClickMaster && isClick) {
            if (isMasterWanDisconnectedPre && !isMasterWanDisconnected) {
                handler.sendEmptyMessageDelayed(MSG_CONNECT_NETWORK_SUCCESS, NETWORK_QUEST_DELAY_TIME);
            } else {
                handler.sendEmptyMessageDelayed(MSG_CONNECT_NETWORK_FAILED, NETWORK_QUEST_DELAY_TIME);
            }
        } else if (!isClickMaster && isClick) {
            if (isAssistantWanDisconnectedPre && !isAssistantWanDisconnected) {
                handler.sendEmptyMessageDelayed(MSG_CONNECT_NETWORK_SUCCESS, NETWORK_QUEST_DELAY_TIME);
            } else {
                handler.sendEmptyMessageDelayed(MSG_CONNECT_NETWORK_FAILED, NETWORK_QUEST_DELAY_TIME);
            }
        }
        isMasterWanDisconnectedPre = isMasterWanDisconnected;
        isAssistantWanDisconnectedPre = isAssistantWanDisconnected;
    }

    /**
     * Fills the assistant card. The bandwidth prefers the list's real value and falls back to
     * assistantDownBandwidth when the list reports DEFAULT_BAND_WIDTH. A disconnected line
     * disables its operator selector, but an activated one still shows its operator with full
     * progress. Operator 0 shows the change-operator prompt. The port label uses the list's index,
     * then the ethernet index, else the not-inserted text: list index 0 and ethernet index 2 give
     * the port label followed by 2.
     */
    private void setAssistantWanViewData(MutilWanInfoModel multiWanInfoModel) {
        int realDownBandwidth;
        if (multiWanInfoModel.getRealDownBandwidth() != DEFAULT_BAND_WIDTH) {
            realDownBandwidth = multiWanInfoModel.getRealDownBandwidth();
        } else {
            realDownBandwidth = assistantDownBandwidth;
        }
        assistantWanInfoView.setSpeed(realDownBandwidth);
        assistantWanInfoView.setProgress(countProgress(realDownBandwidth));
        if (isAssistantWanDisconnected) {
            if (isActivated) {
                operatorAssistantTextView
                        .setText(OperatorUtils.getOperatorName(context, multiWanInfoModel.getTelOperator()));
                assistantOperatorIconImageView.setBackground(ContextCompat
                        .getDrawable(this, OperatorUtils.getOperatorIconDrawableId(multiWanInfoModel.getTelOperator())));
                assistantWanInfoView.setProgress(FULL_PERCENTAGE);
            } else {
                operatorAssistantTextView.setText(getString(R.string.edit_network_disconnected));
                assistantOperatorIconImageView
                        .setBackground(ContextCompat.getDrawable(this, R.drawable.icon_disconnected));
            }
            assistantArrowImageView.setVisibility(View.GONE);
            assistantOperatorLayout.setEnabled(false);
        } else {
            assistantOperatorLayout.setEnabled(true);
            assistantArrowImageView.setVisibility(View.VISIBLE);
            if (multiWanInfoModel.getTelOperator() == 0) {
                operatorAssistantTextView.setText(getString(R.string.double_pass_change_operator));
            } else {
                operatorAssistantTextView
                        .setText(OperatorUtils.getOperatorName(context, multiWanInfoModel.getTelOperator()));
            }
            assistantOperatorIconImageView.setBackground(ContextCompat
                    .getDrawable(this, OperatorUtils.getOperatorIconDrawableId(multiWanInfoModel.getTelOperator())));
        }
        assistantIconImageView.setBackground(ContextCompat
                .getDrawable(this, OperatorUtils.getOperatorIconDrawableId(multiWanInfoModel.getTelOperator())));
        if (multiWanInfoModel.getEthIndex() == 0) {
            if (assistantWanIndex != 0) {
                netExportAssistantTextView.setText(String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_STRING,
                        getString(R.string.double_pass_net_export), assistantWanIndex));
            } else {
                // 网口显示未插线
                netExportAssistantTextView.setText(getString(R.string.double_pass_not_inserted_line));
            }
        } else {
            netExportAssistantTextView.setText(String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_STRING,
                getString(R.string.double_pass_net_export), multiWanInfoModel.getEthIndex()));
        }
    }

    /**
     * Shows the assistant card dimmed, at a fixed height, with its check button and line visible.
     * The device list stays visible and the check-again panel is hidden.
     */
    private void assistantIsDisconnected() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dipToPx(context, ASSISTANT_WAN_LAYOUT_HEIGHT));
        assistantInfoLayout.setLayoutParams(layoutParams);
        assistantInfoLayout.setAlpha(DISABLE_ALPHA);
        checkNetworkAssistantTextView.setVisibility(View.VISIBLE);
        assistantLineView.setVisibility(View.VISIBLE);
        assistantAddLayout.setVisibility(View.GONE);
        assistantInfoLayoutCard.setVisibility(View.VISIBLE);
        introduceDoublePassLayout.setVisibility(View.GONE);
        deviceListLayout.setVisibility(View.VISIBLE);
        deviceCountLayout.setVisibility(View.VISIBLE);
        checkNetworkAgainLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the assistant card at full height and opaque, without the check button. It also hides
     * the introduction, the add prompt and the check-again panel, so the device list shows.
     */
    private void assistantWanIsEnable() {
        introduceDoublePassLayout.setVisibility(View.GONE);
        assistantAddLayout.setVisibility(View.GONE);
        assistantInfoLayoutCard.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        assistantInfoLayout.setLayoutParams(layoutParams);
        assistantInfoLayout.setAlpha(ENABLE_ALPHA);
        assistantLineView.setVisibility(View.GONE);
        checkNetworkAssistantTextView.setVisibility(View.GONE);
        deviceListLayout.setVisibility(View.VISIBLE);
        deviceCountLayout.setVisibility(View.VISIBLE);
        checkNetworkAgainLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the master card with the same bandwidth fallback as the assistant card, using
     * masterDownBandwidth. Unlike the assistant card, a disconnected master never shows its
     * operator, and a zero port index always shows the not-inserted label.
     */
    private void setMasterWanViewData(MutilWanInfoModel multiWanInfoModel) {
        int realDownBandwidth;
        if (multiWanInfoModel.getRealDownBandwidth() != DEFAULT_BAND_WIDTH) {
            realDownBandwidth = multiWanInfoModel.getRealDownBandwidth();
        } else {
            realDownBandwidth = masterDownBandwidth;
        }
        masterWanInfoView.setSpeed(realDownBandwidth);
        masterWanInfoView.setProgress(countProgress(realDownBandwidth));
        if (isMasterWanDisconnected) {
            operatorMasterTextView.setText(getString(R.string.edit_network_disconnected));
            masterOperatorIconImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_disconnected));
            masterArrowImageView.setVisibility(View.GONE);
            masterOperatorLayout.setEnabled(false);
        } else {
            masterOperatorLayout.setEnabled(true);
            masterArrowImageView.setVisibility(View.VISIBLE);
            if (multiWanInfoModel.getTelOperator() == 0) {
                operatorMasterTextView.setText(getString(R.string.double_pass_change_operator));
            } else {
                operatorMasterTextView.setText(OperatorUtils.getOperatorName(context, multiWanInfoModel.getTelOperator()));
            }
            masterOperatorIconImageView.setBackground(ContextCompat
                    .getDrawable(this, OperatorUtils.getOperatorIconDrawableId(multiWanInfoModel.getTelOperator())));
        }
        masterIconImageView.setBackground(ContextCompat
                .getDrawable(this, OperatorUtils.getOperatorIconDrawableId(multiWanInfoModel.getTelOperator())));
        if (multiWanInfoModel.getEthIndex() == 0) {
            // 主wan线index为0 显示未连接线缆
            netExportMasterTextView.setText(getString(R.string.double_pass_not_inserted_line));
        } else {
            netExportMasterTextView.setText(String.format(Locale.ROOT, STRING_FORMATTER_CONNECT_INTEGER,
                getString(R.string.double_pass_net_export), multiWanInfoModel.getEthIndex()));
        }
    }

    /**
     * Counterpart of assistantIsDisconnected for the master card; only the card, its line and its
     * check button change.
     */
    private void masterWanIsDisconnected() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dipToPx(context, ASSISTANT_WAN_LAYOUT_HEIGHT));
        masterInfoLayout.setLayoutParams(layoutParams);
        masterInfoLayout.setAlpha(DISABLE_ALPHA);
        masterLineView.setVisibility(View.VISIBLE);
        checkNetworkMasterTextView.setVisibility(View.VISIBLE);
    }

    private void masterWanIsConnected() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        masterInfoLayout.setLayoutParams(layoutParams);
        masterInfoLayout.setAlpha(ENABLE_ALPHA);
        masterLineView.setVisibility(View.GONE);
        checkNetworkMasterTextView.setVisibility(View.GONE);
    }

    /**
     * State for an unconfigured assistant line without a cable: the introduction and the add
     * button show, while the assistant card, device count and device list hide.
     */
    private void assistantShowPlugSign() {
        checkNetworkAgainLayout.setVisibility(View.GONE);
        introduceDoublePassLayout.setVisibility(View.VISIBLE);
        assistantAddLayout.setVisibility(View.VISIBLE);
        assistantInfoLayoutCard.setVisibility(View.GONE);
        deviceCountLayout.setVisibility(View.GONE);
        deviceListLayout.setVisibility(View.GONE);
    }

    /**
     * Failure state: the device count and list hide, and the check-again panel appears. The line
     * cards are left as they were.
     */
    private void doubleWanHasNoData() {
        deviceCountLayout.setVisibility(View.GONE);
        deviceListLayout.setVisibility(View.GONE);
        introduceDoublePassLayout.setVisibility(View.GONE);
        checkNetworkAgainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches a row to the wider name layout: zero-width children weighted 0.51 and 0.32 with dp
     * margins, then the download-rate block is hidden. A null row is ignored.
     */
    private void extendRouterInfoLayout(WifiUserLayout routerInfoLayout, float nameWeight, float downRateWeight) {
        if (routerInfoLayout == null) {
            return;
        }
        LinearLayout.LayoutParams routerInfoLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                nameWeight);
        LinearLayout.LayoutParams downRateLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                downRateWeight);
        downRateLayoutParams.setMargins(0, 0, CommonLibUtils.dip2px(context, DEVICE_INFO_LAYOUT_RIGHT_PADDING), 0);
        routerInfoLayoutParams.setMargins(CommonLibUtils.dip2px(context, ROUTER_INFO_LAYOUT_LEFT_PADDING),
                CommonLibUtils.dip2px(context, ROUTER_INFO_LAYOUT_TOP_PADDING),
                CommonLibUtils.dip2px(context, ROUTER_INFO_LAYOUT_RIGHT_PADDING),
                CommonLibUtils.dip2px(context, ROUTER_INFO_LAYOUT_BOTTOM_PADDING));
        LinearLayout routerInfolinearLayout = routerInfoLayout.findViewById(R.id.device_rumate_info_layout);
        LinearLayout downRateLayout = routerInfoLayout.findViewById(R.id.device_download_info);
        routerInfolinearLayout.setLayoutParams(routerInfoLayoutParams);
        downRateLayout.setLayoutParams(downRateLayoutParams);
        downRateLayout.setVisibility(View.GONE);
    }

    /**
     * Removes the connection-time block from a row and resizes the device icon to 40 by 40 dp,
     * with left, top and bottom margins, so the row stays aligned.
     */
    private void removeTimeInfo(WifiUserLayout wifiUserLayout) {
        LinearLayout routerInfoLayout = wifiUserLayout.findViewById(R.id.device_rumate_info_layout);
        ImageView deviceImageView = wifiUserLayout.findViewById(R.id.device_user_picture);
        View deviceConnectTimeInfo = wifiUserLayout.findViewById(R.id.device_time_info);
        routerInfoLayout.removeView(deviceConnectTimeInfo);
        LinearLayout.LayoutParams layoutParamsDevice = new LinearLayout.LayoutParams(CommonLibUtils.dip2px(context,
                DEVICE_ICON_WIDTH), CommonLibUtils.dip2px(context, DEVICE_ICON_HEIGHT));
        layoutParamsDevice.setMargins((CommonLibUtils.dip2px(context,
                DEVICE_ICON_RIGHT_PADDING)), (CommonLibUtils.dip2px(context, DEVICE_ICON_TOP_PADDING)), 0,
                (CommonLibUtils.dip2px(context, DEVICE_ICON_BOTTOM_PADDING)));
        deviceImageView.setLayoutParams(layoutParamsDevice);
    }

    /**
     * Turns an access record in yyyy-MM-dd HH:mm:ss form into a relative label. The current time
     * is formatted and reparsed with the same pattern, so both sides are in whole seconds. Under
     * 60 s gives just-now. Under 60 min gives the minute plural, e.g. 90,000 ms gives 1. Under 24
     * h gives the hour plural, e.g. 5,400,000 ms gives 1. Older or future records get the absolute
     * form from convertTimeFormat.
     */
    private String getConnectTime(String accessRecord) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String recordStrTime = getStrTime(System.currentTimeMillis());
        Date recordDate = new Date(System.currentTimeMillis());
        Date nowDate = new Date(System.currentTimeMillis());
        // If the record does not parse, both dates stay at the current time, so the difference is
        // near zero and the label reads just-now.
        try {
            recordDate = dateFormat.parse(accessRecord);
            nowDate = dateFormat.parse(recordStrTime);
        } catch (ParseException e) {
            FileLogger.e("DoublePassActivity", "ParseException:", e.getMessage());
        }

        // 获取时间差毫秒数
        long mSeconds = nowDate.getTime() - recordDate.getTime();

        if (mSeconds < 0) {
            return convertTimeFormat(recordDate);
        }
        if (mSeconds / TIME_CONVERT_MICROSECOND_TO_SECOND < TIME_CONVERT_SECOND_TO_MINUTE) {
            return getResources().getString(R.string.IDS_plugin_connected_user_time_just_before);
        } else if (mSeconds / (TIME_CONVERT_MICROSECOND_TO_SECOND * TIME_CONVERT_SECOND_TO_MINUTE)
            < TIME_CONVERT_MINUTE_TO_HOUR) {
            return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before, (int)mSeconds
                / (TIME_CONVERT_MICROSECOND_TO_SECOND * TIME_CONVERT_SECOND_TO_MINUTE), (int)mSeconds
                / (TIME_CONVERT_MICROSECOND_TO_SECOND * TIME_CONVERT_SECOND_TO_MINUTE));
        } else if (mSeconds / (TIME_CONVERT_MICROSECOND_TO_SECOND * TIME_CONVERT_SECOND_TO_MINUTE
            * TIME_CONVERT_SECOND_TO_MINUTE) < TIME_CONVERT_HOUR_TO_DAY) {
            return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before, (int)mSeconds
                / (TIME_CONVERT_MICROSECOND_TO_SECOND * TIME_CONVERT_SECOND_TO_MINUTE * TIME_CONVERT_MINUTE_TO_HOUR),
                (int) mSeconds / (TIME_CONVERT_MICROSECOND_TO_SECOND * TIME_CONVERT_SECOND_TO_MINUTE
                    * TIME_CONVERT_SECOND_TO_MINUTE));
        } else {
            return convertTimeFormat(recordDate);
        }
    }

    /**
     * Formats a date as MM/dd HH:mm by hand, in the default time zone, padding each part below 10
     * with a leading zero. The month is Calendar.MONTH plus one. Example: minute 5 becomes 05,
     * while hour 14 stays 14.
     */
    private String convertTimeFormat(Date recordDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(recordDate);
        String monthStr;
        if (calendar.get(Calendar.MONTH) < TIME_CONVERT_MONTH_SEPTEMBER) {
            monthStr = TIME_CONVERT_START_STRING + String.valueOf(calendar.get(Calendar.MONTH) + 1);
        } else {
            monthStr = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        }

        String dayStr;
        if (calendar.get(Calendar.DATE) < TIME_CONVERT_DAY_OF_MONTH) {
            dayStr = TIME_CONVERT_START_STRING + calendar.get(Calendar.DATE);
        } else {
            dayStr = String.valueOf(calendar.get(Calendar.DATE));
        }

        String hourStr;
        if (calendar.get(Calendar.HOUR_OF_DAY) < TIME_CONVERT_HOUR_OF_DAY) {
            hourStr = TIME_CONVERT_START_STRING + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        } else {
            hourStr = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        }

        String minuteStr;
        if (calendar.get(Calendar.MINUTE) < TIME_CONVERT_MINUTE_HOUR) {
            minuteStr = TIME_CONVERT_START_STRING + String.valueOf(calendar.get(Calendar.MINUTE));
        } else {
            minuteStr = String.valueOf(calendar.get(Calendar.MINUTE));
        }
        return monthStr + "/" + dayStr + " " + hourStr + ":" + minuteStr;
    }

    /**
     * Formats a millisecond timestamp with the same pattern and default locale that getConnectTime
     * parses with.
     */
    private static String getStrTime(long cc_time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date(cc_time));
    }

    /**
     * Sets both the shown name and the host name on a WifiUserLayout. A non-empty name wins, else
     * the MAC-logo name is used. With neither, or with a view of another type, nothing changes.
     */
    private void showHostInfoName(String hostInfoName, View view, MacLogoUtils.MacLogoData hostMacLogoData) {
        if (!TextUtils.isEmpty(hostInfoName) && view instanceof WifiUserLayout) {
            WifiUserLayout wifiUserLayout = (WifiUserLayout) view;
            wifiUserLayout.setDeviceName(hostInfoName);
            wifiUserLayout.setHostName(hostInfoName);
        } else if (hostMacLogoData != null && view instanceof WifiUserLayout) {
            WifiUserLayout wifiUserLayout = (WifiUserLayout) view;
            wifiUserLayout.setDeviceName(hostMacLogoData.getName());
            wifiUserLayout.setHostName(hostMacLogoData.getName());
        }
    }

    /**
     * Handles a tap on the assistant card, stopping polling first. An activated line (unconfigured
     * but cabled) is refused for remote gateways; otherwise its ethernet WAN type is read.
     * IP_Routed starts DHCP setup through getAssistantWanInfo, any other type opens the assistant
     * edit screen, and a failed read resumes polling with a toast. A configured line opens the
     * edit screen for the assistant, adding the deleteButtonGone extra after an ethernet status
     * error.
     */
    private void onAssistantInfoLayoutClicked() {
        stopNetworkQuest();
        if (isActivated) {
            if (isRemote) {
                Toast.makeText(context, getString(R.string.double_pass_not_add_tip),
                    Toast.LENGTH_SHORT).show();
                return;
            }
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel result) {
                    if (result instanceof EthInfoModel && result.errorCode == 0) {
                        EthInfoModel ethInfoModel = (EthInfoModel) result;
                        if (IP_ROUTED.equals(ethInfoModel.getWanType())) {
                            getAssistantWanInfo();
                        } else {
                            Intent intent = new Intent();
                            intent.setClassName(getPackageName(), EditAssistantWanActivity.class.getName());
                            startActivity(intent);
                        }
                    } else {
                        startNetworkQuest();
                        ToastUtil.showLongToast(context, R.string.IDS_plugin_skytone_network_timeout);
                    }
                }
            };
            entity.currentBuilder = new AssistantWanEthernetInfoBuilder();
            Entity.sendRequest(entity.currentBuilder, callback);
        } else {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), EditDoublePassNetActivity.class.getName());
            intent.putExtra(BUNDLE_ASSISTANT_WAN, true);
            if (isEthInfoError) {
                intent.putExtra(BUNDLE_DELETE_BUTTON_STATUS, true);
            }
            startActivity(intent);
        }
    }

    /**
     * Handles the add icon. Remote gateways get a toast. After an ethernet status error, the edit
     * screen opens with the save, delete and new-line extras, so details can be entered without a
     * cable reading. Otherwise the cable screen opens.
     */
    private void onAssistantAddIconClicked() {
        if (isRemote) {
            // 远程时提示不允许添加
            Toast.makeText(context, getString(R.string.double_pass_not_add_tip),
                Toast.LENGTH_SHORT).show();
            return;
        }
        if (isEthInfoError) {
            // 不能获取到线缆状态，走老流程（没插线也可以填信息）
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), EditDoublePassNetActivity.class.getName());
            intent.putExtra(BUNDLE_ASSISTANT_WAN, true);
            intent.putExtra(BUNDLE_SAVE_BUTTON_STATUS, true);
            intent.putExtra(BUNDLE_DELETE_BUTTON_STATUS, true);
            intent.putExtra(BUNDLE_ADD_NEW_WAN, true);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), UnpluggedCableActivity.class.getName());
            startActivity(intent);
        }
    }

    /**
     * Dispatches by view id. The check buttons stop polling, record which line was asked about,
     * and request the WAN list as a click so handleConnectStatus reports the result. The operator
     * selectors are refused when remote; otherwise they set isMaster, turn the arrow vertical and
     * open the operator popup anchored to that arrow.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.master_info_rl) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), EditDoublePassNetActivity.class.getName());
            intent.putExtra(BUNDLE_ASSISTANT_WAN, false);
            startActivity(intent);
        } else if (id == R.id.assistant_info_rl) {
            onAssistantInfoLayoutClicked();
        } else if (id == R.id.check_network_master_tv) {
            stopNetworkQuest();
            isClickMaster = true;
            getWanList(true);
        } else if (id == R.id.check_network_assistant_tv) {
            stopNetworkQuest();
            isClickMaster = false;
            getWanList(true);
        } else if (id == R.id.assistant_add_iv) {
            onAssistantAddIconClicked();
        } else if (id == R.id.master_operator_ll) {
            if (isRemote) {
                ToastUtil.showShortToast(context, getString(R.string.edit_network_not_eidt_tip));
                return;
            }
            isMaster = true;
            masterArrowImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_arrow_vertical));
            popupForChooseOperator(masterArrowImageView);
        } else if (id == R.id.assistant_operator_ll) {
            if (isRemote) {
                ToastUtil.showShortToast(context, getString(R.string.edit_network_not_eidt_tip));
                return;
            }
            isMaster = false;
            assistantArrowImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_arrow_vertical));
            popupForChooseOperator(assistantArrowImageView);
        }
    }

    /**
     * Sends the DHCP configuration for the assistant line after stopping polling and showing the
     * connecting dialog. The fetched model is set to IP_Routed with DHCP addressing, DNS override
     * off and enabled. Success resets retryCount and starts the status queries. Failure sets
     * MAX_RETRY_COUNT and posts MSG_DHCP_CONNECT_FAILED, which sends the user to the cable screen.
     */
    private void connectedAssistantWan() {
        stopNetworkQuest();
        showWaitingDialogBase(getString(R.string.double_pass_connecting));
        assistantWanInfoModel.setConnectionType(IP_ROUTED);
        assistantWanInfoModel.setIpv4AddrType(CONNECTION_TYPE_DHCP);
        assistantWanInfoModel.setDnsOverrideAllowed(false);
        // Defaults to false and becomes true below only when the cached device-info name starts
        // with DEVICE_TYPE_WS331.
        assistantWanInfoModel.setWs331Device(false);
        BaseEntityModel deviceInfoCache = EntityCache.getCache("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (deviceInfoCache instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfoCache;
        }
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getDeviceName() != null
            && deviceInfoEntityModel.getDeviceName().startsWith(DEVICE_TYPE_WS331)) {
            assistantWanInfoModel.setWs331Device(true);
        }
        assistantWanInfoModel.setEnable(true);
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result != null && result.errorCode == 0) {
                    // 下发成功后轮询连接状态
                    retryCount = 0;
                    requestConnectStatus();
                } else {
                    retryCount = MAX_RETRY_COUNT;
                    handler.sendEmptyMessage(MSG_DHCP_CONNECT_FAILED);
                }
            }
        };

        entity.getDefaultWanInfo(assistantWanInfoModel, responseCallback);
    }

    /**
     * One DHCP status query, counted in retryCount before it is sent. "Connected", in any case,
     * posts the success dialog after 1500 ms; that dialog later closes and resumes polling. Any
     * other status, an error or an unexpected type posts MSG_DHCP_CONNECT_FAILED after 1500 ms,
     * which either queries again or gives up.
     */
    private void requestConnectStatus() {
        retryCount++;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result instanceof DefaultWanInfoEntityModel && result.errorCode == 0) {
                    DefaultWanInfoEntityModel defaultWanInfoEntitiyModel = (DefaultWanInfoEntityModel) result;
                    String statusConnection = defaultWanInfoEntitiyModel.getConnectionStatus();
                    if ("Connected".equalsIgnoreCase(statusConnection)) {
                        // 已连接
                        handler.sendEmptyMessageDelayed(MSG_CONNECT_NETWORK_SUCCESS, DIALOG_DISMISS_DELAY_TIME);
                        return;
                    }
                }
                // 未连接或查询失败时继续重试
                handler.sendEmptyMessageDelayed(MSG_DHCP_CONNECT_FAILED, DIALOG_DISMISS_DELAY_TIME);
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder(true);
        Entity.sendRequest(entity.currentBuilder, callback);
    }

    /**
     * 弹出popupwindow供用户选择运营商
     *
     * @param popupAnchorView 锚点控件
     */
    private void popupForChooseOperator(View popupAnchorView) {
        // 初始化popupwindow
        View operatorsPopupView = LayoutInflater.from(this).inflate(R.layout.operator_popupwindow, null);
        // The popup lists operators through PopupWindowRecyclerAdapter, and taps go to
        // DoublePassPopupRecyclerListener, which reads isMaster to pick the line.
        RecyclerView recyclerView = operatorsPopupView.findViewById(R.id.popupwindw_rcv);
        PopupWindowRecyclerAdapter popupWindowAdapter = new PopupWindowRecyclerAdapter(this);
        popupWindowAdapter.onItemClickListener = new DoublePassPopupRecyclerListener();
        recyclerView.setAdapter(popupWindowAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Focusable wrap-content popup. The transparent background and outside touch let a tap
        // outside dismiss it, and the dismiss listener restores the horizontal arrow on the line
        // chosen by isMaster.
        popupWindow = new PopupWindow(operatorsPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isMaster) {
                    masterArrowImageView
                            .setBackground(ContextCompat.getDrawable(getCurrentContext(), R.drawable.icon_arrow_horizontal));
                } else {
                    assistantArrowImageView
                            .setBackground(ContextCompat.getDrawable(getCurrentContext(), R.drawable.icon_arrow_horizontal));
                }
            }
        });
        popupWindow.showAsDropDown(popupAnchorView, 0, 0);
    }

    /**
     * 处理popupwindow选择运营商操作
     */
    class DoublePassPopupRecyclerListener implements PopupWindowRecyclerAdapter.OnItemClickListener {
        /**
         * Saves the tapped operator for the line named by isMaster. Polling stops and the popup
         * closes before the range check, so an out-of-range position sends nothing. The model is
         * sent with a direct request. Any response resumes polling; success updates that line's
         * operator text and icon, and failure shows the save-failed toast.
         */
        @Override
        public void itemOnClick(int position) {
            stopNetworkQuest();
            popupWindow.dismiss();
            MutilWanInfoModel multiWanInfoModel = new MutilWanInfoModel();
            multiWanInfoModel.setWanLine(isMaster ? WAN_LINE_ONE : WAN_LINE_TWO);
            if (position < 0 || position >= OperatorUtils.OPERATOR_ARRAYS.length) {
                return;
            }
            multiWanInfoModel.setTelOperator(OperatorUtils.OPERATOR_ARRAYS[position]);
            ResponseCallback4 responseCallback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel result) {
                    startNetworkQuest();
                    if (result != null && result.errorCode == 0) {
                        if (isMaster) {
                            operatorMasterTextView.setText(OperatorUtils.getOperatorName(context, OperatorUtils.OPERATOR_ARRAYS[position]));
                            masterOperatorIconImageView
                                    .setBackground(ContextCompat.getDrawable(getCurrentContext(), OperatorUtils
                                            .getOperatorIconDrawableId(OperatorUtils.OPERATOR_ARRAYS[position])));
                        } else {
                            operatorAssistantTextView.setText(OperatorUtils.getOperatorName(context, OperatorUtils.OPERATOR_ARRAYS[position]));
                            assistantOperatorIconImageView
                                    .setBackground(ContextCompat.getDrawable(getCurrentContext(), OperatorUtils
                                            .getOperatorIconDrawableId(OperatorUtils.OPERATOR_ARRAYS[position])));
                        }
                    } else {
                        if (result != null) {
                            FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("setMultiWanInfo failed"));
                        }
                        ToastUtil.showShortToast(context, getString(R.string.edit_double_save_failed));
                    }
                }
            };

            entity.currentBuilder = new MultiWanInfoListBuilder(multiWanInfoModel);
            Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
        }
    }

    /**
     * Callback for a row's line choice. The row is held through a SoftReference, and no request is
     * sent if that reference has been cleared.
     */
    class DoublePassChooseWanListener implements WifiUserLayout.WanChooseListener {
        private SoftReference<WifiUserLayout> softReference;

        DoublePassChooseWanListener(WifiUserLayout layout) {
            this.softReference = new SoftReference<>(layout);
        }

        @Override
        public void chooseWan(boolean isMaster, String deviceMac) {
            if (softReference.get() != null) {
                stopNetworkQuest();
                BindDeviceModel bindDeviceModel = new BindDeviceModel();
                bindDeviceModel.setMacAddress(deviceMac);
                if (isMaster) {
                    bindDeviceModel.setBindWanLine(WAN_LINE_ONE);
                } else {
                    bindDeviceModel.setBindWanLine(WAN_LINE_TWO);
                }
                showWaitingDialogBase(getString(R.string.double_pass_ischanging));
                WifiUserLayout wifiUserLayout = softReference.get();
                entity.currentBuilder = new BindDeviceBuilder(bindDeviceModel);
                Entity.sendRequestDirect(entity.currentBuilder, new CheckEntityResponseCallback(wifiUserLayout));
            }
        }
    }

    /**
     * Handles the result of a binding request. Success posts MSG_WIFI_INFO_SUCCESS after 1000 ms.
     * Failure posts MSG_WIFI_INFO_FAILED carrying the row, so the handler can swap its checkboxes
     * back. If the row has been cleared, nothing is posted.
     */
    class CheckEntityResponseCallback implements ResponseCallback4 {
        private SoftReference<WifiUserLayout> softReference;

        CheckEntityResponseCallback(WifiUserLayout layout) {
            this.softReference = new SoftReference<>(layout);
        }

        @Override
        public void onResponse(BaseEntityModel result) {
            if (softReference.get() != null) {
                WifiUserLayout wifiUserLayout = softReference.get();
                if (result != null && result.errorCode == 0) {
                    // 调整成功开启轮询
                    handler.sendEmptyMessageDelayed(MSG_WIFI_INFO_SUCCESS, NETWORK_QUEST_DELAY_TIME);
                } else {
                    Message msg = handler.obtainMessage();
                    msg.obj = wifiUserLayout;
                    msg.what = MSG_WIFI_INFO_FAILED;
                    handler.sendMessageDelayed(msg,NETWORK_QUEST_DELAY_TIME);
                }
            }
        }
    }

    /**
     * Marks that the next onResume should post a delayed pass, then stops polling, so polled WAN
     * list and host list responses arriving while paused are dropped.
     */
    @Override
    public void onPause() {
        isNeedDelay = true;
        super.onPause();
        stopNetworkQuest();
    }

    /**
     * Removes any pending pass and sets isStop. Requests already in flight still complete, but the
     * WAN list and host list callbacks then discard their results unless the request came from a
     * click.
     */
    private void stopNetworkQuest() {
        handler.removeMessages(MSG_START_LOOPER);
        isStop = true;
    }

    /**
     * Shown when the port mode is not auto, and built non-cancelable. OK writes auto mode through
     * setWanAdapter. Cancel dismisses the dialog and calls the superclass onBackPressed.
     */
    private void showNormalDialog() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.edit_assistant_light_cat_fault_tip);
        builder.setMessage(R.string.auto_open_wan_adapter);
        builder.setPositiveButton(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setWanAdapter();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                DoublePassActivity.super.onBackPressed();
            }
        });
        builder.show();
    }

    /**
     * Runs when the float hint hides: it re-evaluates remote state and restarts from the port-mode
     * request.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        isRemote = !(HomeDeviceManager.isLocalDevice());
        getWanAdapterInfo();
    }

    /**
     * Maps a bandwidth to the WAN view's progress as bandwidth × 8 / (100 × 1024). Example: 12800
     * gives 1.0, matching FULL_PERCENTAGE, and 6400 gives 0.5. The DEFAULT_BAND_WIDTH value −1
     * gives about −0.000078.
     */
    private float countProgress(int downBandwidth) {
        return ((downBandwidth * PROGRESS_CALCULATE_EIGHT_MULTIPLE) / (PROGRESS_CALCULATE_CURRENT_SIZE
            * PROGRESS_CALCULATE_ONE_MEGABYTE));
    }

    /**
     * 待处理事件的handler
     */
    static class DoublePassHandler extends WeakRefHandler<DoublePassActivity> {
        DoublePassHandler(DoublePassActivity activity) {
            super(activity);
        }

        /**
         * Runs the delayed steps, ignoring a null activity or message. Every result dialog
         * schedules MSG_DISMISS_DIALOG, whose handling restarts polling, so the check, rebinding
         * and DHCP flows all return to the polling loop.
         */
        @Override
        public void handleMessage(DoublePassActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }

            switch (message.what) {
                case MSG_DISMISS_DIALOG:
                    activity.dismissWaitingDialogBase();
                    activity.startNetworkQuest();
                    break;

                // A polling pass starts again from the port-mode request.
                case MSG_START_LOOPER:
                    activity.getWanAdapterInfo();
                    break;
                case MSG_WIFI_INFO_SUCCESS:
                    // 点击后调整成功开启轮询
                    activity.showWaitingDialogBase(activity.getString(R.string.modify_successfully),
                            R.drawable.icon_complete);
                    sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, DIALOG_DISMISS_DELAY_TIME);
                    break;
                case MSG_WIFI_INFO_FAILED:
                    // 点击后失败，恢复原来的选择
                    if (message.obj instanceof WifiUserLayout) {
                        WifiUserLayout layout = (WifiUserLayout) message.obj;
                        // The flag is raised only while the two checkboxes are swapped back. The
                        // row is expected to show the failed choice, so whichever box is checked
                        // is unchecked and the other is checked.
                        layout.updatingWanLine = true;
                        if (layout.masterChooseCheckBox.isChecked()) {
                            layout.masterChooseCheckBox.setChecked(false);
                            layout.assistantChooseCheckBox.setChecked(true);
                        } else {
                            layout.masterChooseCheckBox.setChecked(true);
                            layout.assistantChooseCheckBox.setChecked(false);
                        }
                        layout.updatingWanLine = false;
                        activity.showWaitingDialogBase(activity.getString(R.string.modify_failed),
                                R.drawable.icon_fault);
                        sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, DIALOG_DISMISS_DELAY_TIME);
                    }
                    break;
                case MSG_CONNECT_NETWORK_SUCCESS:
                    // 连接成功提示
                    activity.showWaitingDialogBase(activity.getString(R.string.edit_double_connected_network_success),
                        R.drawable.icon_complete);
                    sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, DIALOG_DISMISS_DELAY_TIME);
                    break;
                case MSG_CONNECT_NETWORK_FAILED:
                    // 连接失败提示
                    activity.showWaitingDialogBase(activity.getString(R.string.edit_double_connected_network_failed),
                        R.drawable.icon_fault);
                    sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, DIALOG_DISMISS_DELAY_TIME);
                    break;
                // Both a not-yet-connected status and a configuration failure arrive here;
                // handleDhcpConnectFailed decides between another query and the cable screen.
                case MSG_DHCP_CONNECT_FAILED:
                    activity.handleDhcpConnectFailed();
                    break;
                default:
                    break;
            }
        }
    }
}
