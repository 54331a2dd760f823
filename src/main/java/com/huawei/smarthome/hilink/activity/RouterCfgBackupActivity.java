package com.huawei.smarthome.hilink.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cafebabe.FileLogger;
import cafebabe.RequestCallback3;
import cafebabe.ResponseCallback4;
import cafebabe.WanDetectManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.utils.MyScrollView;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.dialog.DetectHttpDialog;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This screen shows the router configuration backup items: WAN, Wi-Fi, secure login and more
 * settings. It handles its own view clicks as the OnClickListener.
 */
public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    public static final String REQUEST_ROUTER_INFO = "request_router_info";

    public static final int RETURN_RESULT_CODE_WAN = 3;

    public static final int RETURN_RESULT_CODE_WIFI = 4;

    public static final int RETURN_RESULT_CODE_LOGIN = 5;

    public static final int RETURN_RESULT_CODE_MORE_SETTING = 6;

    public static final String ROUTER_CFG_FINISH_IS_FROM_BACKUP = "is_from_backup";

    public static final String ROUTER_CFG_FINISH_IS_SUPPORT_5G_WIFI = "is_from_backup_support_5g_wifi";

    public static final String ROUTER_CFG_FINISH_SECURE_MODEL = "is_from_backup_secure_model";

    public static final String ROUTER_CFG_FINISH_WIFI_MODEL = "is_from_backup_wifi_model";

    public static final String BACKUP_REQUEST_WIFI_INFO = "backup_request_wifi_info";

    public static final String BACKUP_REQUEST_INFO = "backup_request_info";

    public static final String BACKUP_REQUEST_IPV6 = "backup_request_ipv6";

    public static final String BACKUP_REQUEST_GUIDE_WIFI_SETTING = "backup_request_guide_wifi_setting";

    public static final String BACKUP_REQUEST_IS_OTHER_INFO_VALID = "is_other_info_valid";

    private static final String TAG = "RouterCfgBackupActivity";

    private static final String ADMIN = "admin";

    private static final String IPV4_TYPE_DHCP = "DHCP";

    private static final int WAN_TYPE_DHCP_HEIGHT = -10;

    private static final int WIDTH_MATEX_EXPAND = 3300;

    private static final int LOOP_COUNT = 12;

    private static final int ANIMATION_DURATION_TIME = 200;

    private static final int ANIMATION_DURATION_COUNT = 4;

    private static final float ANIMATION_PIVOT_VALUE = 0.5f;

    private static final int ANIMATION_ROTATE_START = 0;

    private static final int ANIMATION_ROTATE_OFFSET = -360;

    private static final int ANIMATION_START_ITEM_OFFSET = 1;

    private static final int ANIMATION_HANDLER_MESSAGE = 1000;

    private static final int ANIMATION_TIME_OFFSET = 1000;

    private static final float MAIN_ICON_NORMAL_ALPHA = 1.0f;

    private static final float MAIN_ICON_GRAY_ALPHA = 0.66f;

    /**
     * MESSAGE_ANIM and ANIMATION_HANDLER_MESSAGE are both 1000, so a message sent under one name
     * also matches a check on the other. Changing one without the other separates them.
     */
    private static final int MESSAGE_ANIM = 1000;

    private static final String BACKUP_WAN_UP = "UP";

    private static final String BACKUP_WIFI_CONFIG = "WifiConfig";

    private static final String BACKUP_WIFI_ENABLE = "WifiEnable";

    private static final String BACKUP_GUEST_WIFI = "Guest";

    private static final String BACKUP_WIFI_SYNC = "SyncWifi";

    private static final String BACKUP_POWER_MODE = "PowerMode";

    private static final String BACKUP_WIFI_SSID = "WifiSsid";

    private static final String BACKUP_WIFI_SHARED_KEY = "WpaPreSharedKey";

    private static final String BACKUP_WIFI_SAME_WITH_USER = "SameWithUser";

    private static final String BACKUP_WIFI_BEACON_TYPE = "BeaconType";

    private static final String BACKUP_DBHO_ENABLE = "DbhoEnable";

    private static final String BACKUP_WIFI_2G = "WifiConfig2G";

    private static final String BACKUP_WIFI_5G = "WifiConfig5G";

    private static final String BACKUP_WIFI_5G_GAME = "WifiConfig5G_2";

    private static final String BACKUP_ENC_MODE = "EncMode";

    private static final String BACKUP_ENC_MODE_VALUE = "AES";

    private static final String BACKUP_MIX_ENC_MODE_VALUE = "TKIP+AES";

    private static final int BACKUP_WIFI_ENABLE_VALUE = 1;

    private static final int BACKUP_WIFI_SYNCED_VALUE = 1;

    private static final int BACKUP_REQUEST_CODE = 2;

    /**
     * 27 plus the five characters of "_5G_1" gives 32, the value of both MAX_DATA_LENGTH and
     * SSID_LENGTH.
     */
    private static final int MAX_SSID_LEN = 27;

    private static final int MAX_DATA_LENGTH = 32;

    private static final int SEND_MESSAGE_DELAY = 1500;

    private static final String SN_END_PART = "_v1";

    public static final String ERROR = "error";

    private static final String NORMAL_TRIBAND = "007A";

    private static final String GAME_TRIBAND = "003Y";

    private static final String GAME_TRIBAND_OTHER = "0Z3Y";

    private static final int DOUBLE_FREQUENCY = 0;

    private static final int THREE_FREQUENCY_GAME = 1;

    private static final int THREE_FREQUENCY = 2;

    private static final String CONFIG_SYNC_FAILURE = "secureerror";

    private static final String CONFIG_SYNC_NOT_START = "nostart";

    private static final String CONFIG_SYNC_INPROGRESS = "inprogress";

    private static final String CONFIG_SYNC_FINISH = "securefinish";

    private static final int CONFIG_SUCCESS = 1;

    public static final String WAN_BACKUP = "wan_backup";

    public static final String SECURE_BACKUP = "secure_backup";

    public static final String WIFI_BACKUP = "wifi_backup";

    public static final String ACCOUNT_BACKUP = "account_backup";

    public static final String IPV6_BACKUP = "ipv6_backup";

    private static final String GUIDE_WIFI_SETTING_UPGRADE = "GuideWifiSettingAutoUpGrade";

    private static final String GUIDE_WIFI_SETTING = "GuideWifiSetting";

    private static final int ROUTER_CAPACITY_VALUE = 1;

    private static final String WLAN_FREQUNCY_5G = "_5G";

    /**
     * WLAN_FREQUNCY_5G and WLAN_FREQUNCY_5G_NAME hold the same text. Editing one does not change
     * the other.
     */
    private static final String WLAN_FREQUNCY_5G_NAME = "_5G";

    private static final String WLAN_FREQUNCY_GAME_NAME = "_Game";

    private static final String WLAN_FREQUNCY_5G_1_NAME = "_5G_1";

    private static final String WLAN_FREQUNCY_5G_2_NAME = "_5G_2";

    private static final String WLAN_FREQUNCY_5G_1 = "_1";

    private static final String WLAN_FREQUNCY_5G_2 = "_2";

    private static final String WIFI_FREQUENCY_5G = "5GHz";

    private static final String WIFI_FREQUENCY_2G = "2.4GHz";

    private static final String WIFI_FREQUENCY_5G_2 = "5GHz_2";

    private static final String BEACONTYPE_DEFAULE = "WPAand11i";

    private static final String BEACONTYPE_NONE = "None";

    private static final String SSID_MODE_NONE = "NONE";

    private static final String SSID_MODE_WPA2 = "WPA/WPA2-PSK";

    private static final String GET_WAN_TYPE_PPP = "PPP_Routed";

    private static final String GET_WAN_TYPE_IP = "IP_Routed";

    private static final String GET_ACCESS_STATUS = "Up";

    private static final String GET_ERROR_REASON = "ErrAuthFail";

    private static final String GET_WAN_TYPE_STATIC = "Static";

    /**
     * WAN_CONNECT_TYPE_PPPOE, WAN_CONNECT_TYPE_IP and WAN_CONNECT_TYPE_STATIC repeat the values of
     * GET_WAN_TYPE_PPP, GET_WAN_TYPE_IP and GET_WAN_TYPE_STATIC. The detect callback compares
     * against GET_WAN_TYPE_PPP.
     */
    private static final String WAN_CONNECT_TYPE_PPPOE = "PPP_Routed";

    private static final String WAN_CONNECT_TYPE_IP = "IP_Routed";

    private static final String WAN_CONNECT_TYPE_STATIC = "Static";

    private static final String SEARCH_FINISHED = "Finished";

    /**
     * %1$s takes the first format argument. The result is a link with the href "broadBand"
     * wrapping underlined text.
     */
    private static final String BROADBAND_URL_STYLE = "<a href=\"broadBand\"><u>%1$s</u></a>";

    private static final int SSID_LENGTH = 32;

    private static final String FORMAT_STRING = "********";

    private static final int IPV6_ENABLE = 1;

    private static final int INIT_BUILDER_SIZE = 3;

    private static final int INIT_SIZE = 10;

    /**
     * NOSTART and INPROGRESS have the same text as CONFIG_SYNC_NOT_START and
     * CONFIG_SYNC_INPROGRESS. FINISH differs from CONFIG_SYNC_FINISH.
     */
    public static final String NOSTART = "nostart";

    public static final String FINISH = "finish";

    public static final String INPROGRESS = "inprogress";

    private static final int ANIM_WAN = 0;

    private static final int ANIM_WIFI = 1;

    private static final int ANIM_SECURE = 2;

    private static final int ANIM_MORE_SETTING = 3;

    private static final int ANIM_ACCOUNT = 4;

    private static final int ANIM_REFRESH_ITEM = 5;

    private static final int ANIM_TERMINATE_ANIM = 6;

    private static final int ANIM_STOP_SHOW_CIPHER = 7;

    private static final int SHOW_CIPHER = 8;

    private static final int BOUNCE_ANIM_DURATION = 1200;

    private static final float BOUNCE_ANIM_MAX_HEIGHT = 30.0f;

    private static final float BOUNCE_ANIM_MIN_HEIGHT = 15.0f;

    private static final String BOUNCE_ANIM_PROPERTY = "translationY";

    private static final int CIPHER_SHOW_TIME = 5000;

    private static final String OPEN_WIFI5_COMPANT = "true";

    private static final int GAME_WIFI_BACKUP_INFO_SIZE = 0;

    private static final int NOT_SAME_AS_WIFI = 0;

    private static final int SAME_AS_WIFI = 1;

    private static final int SLEEP_MODEL = 0;

    private static final int STANDARD_MODEL = 1;

    private static final String BEACONTYPE_BASIC = "Basic";

    private static final String BEACONTYPE_AUTH_MODE_NONE = "None";

    private static final String BEACONTYPE_AUTH_MODE_DEFAULE = "TKIP+AES";

    private static final String BEACONTYPE_WPA3 = "WPA3";

    private static final int BACK_UP_INDEX_WAN = 0;

    private static final int BACK_UP_INDEX_WIFI = 1;

    private static final int WIFI_TYPE_HEIGHT = 8;

    private static final int OTHER_TYPE_HEIGHT = 32;

    private static final int DEFAULT_HEIGHT = 0;

    private static final float DIALOG_MAX_WEIGHT = 0.7f;

    private static final String BEACONTYPE_11IANDWPA3 = "11iandWPA3";

    private static final String BEACONTYPE_11I = "11i";

    private List<BaseBackUpModel> backUpList;

    private MyScrollView scrollView;

    private CloudBackupInfo cloudBackupInfo;

    private Context context;

    private BackupMoreSettingModel moreSettingModel;

    private WanBackUpModel wanModel;

    private WifiBackUpModel wifiModel;

    private SecureBackUpModel secureModel;

    private DeviceInfoEntityModel routerInfo;

    private Button nextBtn;

    private LinearLayout nextButtonLayout;

    /**
     * These models are created with the activity, so they are non-null before initView runs. Only
     * initTable may be replaced there, from the launching intent.
     */
    private RouterCfgTable initTable = new RouterCfgTable();

    private RouterCfgModel initCfgModel = new RouterCfgModel();

    private Entity entity = Entity.getInstance();

    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();

    private GuestNetworkIoEntityModel guestNetworkSetting = new GuestNetworkIoEntityModel();

    private RelativeLayout wanLayout;

    private RelativeLayout wifiLayout;

    private RelativeLayout secureLayout;

    private LinearLayout wifi5Ssid5gLayout;

    private LinearLayout wifi5SsidLayout;

    private LinearLayout wifi5gSsidLayout;

    private LinearLayout wifi2gSsidLayout;

    private TextView wanTitleText;

    private TextView wifiTitleText;

    private TextView secureTitleText;

    private TextView wifi2gSsidTitle;

    private TextView wifi2gSsidValue;

    private TextView wifi2gPwdTitle;

    private TextView wifi2gPwdValue;

    private TextView wifi5gSsidTitle;

    private TextView wifi5gSsidValue;

    private TextView wifi5gPwdTitle;

    private TextView wifi5gPwdValue;

    private TextView wifi5SsidTitle;

    private TextView wifi5SsidValue;

    private TextView wifi5Ssid5gTitle;

    private TextView wifi5Ssid5gValue;

    private ImageView wanMainIcon;

    private ImageView wifiMainIcon;

    private ImageView secureMainIcon;

    private ImageView wanLoadingIcon;

    private ImageView wifiLoadingIcon;

    private ImageView secureLoadingIcon;

    private ImageView wanSuccessIcon;

    private ImageView wifiSuccessIcon;

    private ImageView secureSuccessIcon;

    private Button wanModifyButton;

    private Button wifiModifyButton;

    private Button secureModifyButton;

    private Button wanConnectErrorCheckButton;

    private RelativeLayout wanConnectErrorLayout;

    private TextView wanConnectErrorInfoText;

    private TextView wanDescOneTitleText;

    private TextView wanDescTwoTitleText;

    private TextView wanDescOneDescribeText;

    private TextView wanDescTwoDescribeText;

    private LinearLayout wanDescOneLayout;

    private LinearLayout wanDescTwoLayout;

    private TextView secureDescOneDescribeText;

    private TextView secureDescTwoDescribeText;

    private RelativeLayout secureDescOneLayout;

    private LinearLayout secureDescTwoLayout;

    private LinearLayout wifi5Layout;

    private RelativeLayout wifi2gPwdLayout;

    private RelativeLayout wifi5gPwdLayout;

    private boolean isSupport5GhzWifi = false;

    private boolean isSupport5GhzGameWifi = false;

    private boolean isSupportTriBand = false;

    private boolean isGuestWifi = false;

    private boolean isSupportIpv6;

    private String cipher;

    private String cipher5g;

    private String cipher5g2;

    private String ssid;

    private String ssid5G;

    private String ssid5gGame;

    private String temp5gSsid;

    private LinearLayout wifi5g2SsidLayout;

    private RelativeLayout wifi5g2PwdLayout;

    private TextView wifi5g2SsidTitle;

    private TextView wifi5g2SsidValue;

    private TextView wifi5g2PwdTitle;

    private TextView wifi5g2PwdValue;

    private boolean isSupportWifi6 = false;

    /**
     * The connected band starts as 2.4GHz until something assigns a different value.
     */
    private String currentConnectFre = WIFI_FREQUENCY_2G;

    private LoopStateHandler loopStateHandler;

    private boolean isLoopStateDone = false;

    private RouterCfgStatusModel responeStatusMode = new RouterCfgStatusModel();

    private int loopCount = 0;

    private boolean isSupportWifiModeSetting = false;

    private CheckBox wifi2gCipherEye;

    private CheckBox wifi5gCipherEye;

    private CheckBox wifi5gGameCipherEye;

    private CheckBox secureLoginCipherEye;

    private ObjectAnimator wifi2gBounceAnimator;

    private ObjectAnimator wifi5g1BounceAnimator;

    private ObjectAnimator wifi5g2BounceAnimator;

    private ObjectAnimator loginCipherBounceAnimator;

    private boolean isSupportChinaSsid = false;

    private TextView moreSettingTitleText;

    private ImageView moreSettingMainIcon;

    private TextView moreSettingDescOneDescribeText;

    private TextView moreSettingDescTwoDescribeText;

    private Button moreSettingModifyButton;

    private LinearLayout moreSettingDescOneLayout;

    private LinearLayout moreSettingDescTwoLayout;

    private RelativeLayout moreSettingLayout;

    private ImageView moreSettingLoadingIcon;

    private ImageView moreSettingSuccessIcon;

    private boolean isShowModifyButton = false;

    private boolean isWanStatusChecking = false;

    private boolean isWanStatusCheckFinish = false;

    private boolean isWifiStatusCheckFinish = false;

    private boolean isWifiStatusChecking = false;

    private boolean isSecureStatusCheckFinish = false;

    private boolean isSecureStatusChecking = false;

    private boolean isMoreSettingCheckFinish = false;

    private boolean isMoreSettingChecking = false;

    private DetectHttpDialog httpGuideDialog;

    /**
     * The WanDetectManager instance is fetched once when the activity is constructed and kept for
     * its lifetime.
     */
    private WanDetectManager wanDetectController = WanDetectManager.getInstance();

    private boolean isGetWlanInfoSuccess;

    private boolean isSupportWifi5Compat;

    private DefaultWanInfoEntityModel defaultWanInfo;

    /**
     * This callback receives the default WAN info, which is handed to switchConnectType and then
     * kept in defaultWanInfo.
     */
    private ResponseCallback4 wanDownCallBack = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A response of another type or with a non-zero error code only closes the waiting
            // dialog. In that case switchConnectType is not called and defaultWanInfo keeps its
            // previous value, which may be null.
            if (!(baseEntityModel instanceof DefaultWanInfoEntityModel)
                    || baseEntityModel.errorCode != 0) {
                dismissWaitingDialogBase();
                return;
            }
            DefaultWanInfoEntityModel wanInfoEntity = (DefaultWanInfoEntityModel) baseEntityModel;
            // switchConnectType runs before the field is replaced. During that call,
            // defaultWanInfo still holds the previous response, or null for the first one.
            switchConnectType(wanInfoEntity);
            defaultWanInfo = wanInfoEntity;
        }
    };

    /**
     * This callback receives the WAN detection result and routes it to layer2Down, authFailed or
     * diagSuccess.
     */
    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int requestCode, int resultCode, T data) {
            // Data of any other type returns here without dismissing either dialog. Only a
            // DetectWanStatusEntityModel reaches the dismiss calls below.
            if (!(data instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel wanInfo = (DetectWanStatusEntityModel) data;
            // Both dialogs are closed before branching, so every outcome of a matching result
            // leaves them dismissed.
            dismissLoadingDialog();
            dismissWaitingDialogBase();
            String iptStatus = wanInfo.getWanResult();
            String connectionType = wanInfo.getConnectionType();
            String searchStatus = wanInfo.getSearchingStatus();
            Integer httpStatus = wanInfo.getHttpStatus();
            // The branches are checked in order, and the first match wins. A result code of -1
            // goes to layer2Down before the error check. isWanError is tested before the
            // connection state. Only a connected result reaches the HTTP status checks below.
            if (resultCode == -1) {
                layer2Down(wanInfo);
            } else if (isWanError(resultCode)) {
                authFailed(wanInfo);
            } else if (!wanInfo.isConnected()) {
                layer2Down(wanInfo);
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("wan.httpStatus--", wanInfo.getHttpStatus()));
                // A "4" WAN result together with HTTP status 3 goes to authFailed even on a PPP
                // connection, because this test runs before the PPP check. Moving the PPP branch
                // above it would send that case to diagSuccess instead.
                if (TextUtils.equals(wanInfo.getWanResult(), "4") && wanInfo.getHttpStatus() == 3) {
                    authFailed(wanInfo);
                } else if (GET_WAN_TYPE_PPP.equals(wanInfo.getConnectionType())) {
                    diagSuccess(wanInfo);
                } else if (wanInfo.getHttpStatus() == 2) {
                    diagSuccess(wanInfo);
                } else {
                    authFailed(wanInfo);
                }
            }
        }

        @Override
        public <T> void onRequestFailure(int requestCode, int resultCode, T error) {
            // Only a BaseEntityModel error is logged, with its error code. The dialogs are closed
            // for every failure, including a null error.
            if (error instanceof BaseEntityModel) {
                BaseEntityModel errorModel = (BaseEntityModel) error;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onRequestFailure resultCode = ",
                        errorModel.errorCode));
            }
            dismissLoadingDialog();
            dismissWaitingDialogBase();
        }
    };

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra or one of another type fails the instanceof test. initTable then keeps
        // the empty RouterCfgTable it was constructed with, so it is never null here.
        if (intent != null && intent.getSerializableExtra("restore_cfg_table") instanceof RouterCfgTable) {
            initTable = (RouterCfgTable) intent.getSerializableExtra("restore_cfg_table");
        }
        // context and initTable are set before initBackupCfgData runs, and the handler is created
        // before any view exists.
        context = this;
        initBackupCfgData();
        loopStateHandler = new LoopStateHandler(this);
        // Every findViewById call below depends on this layout. It has to stay ahead of them, or
        // they return null.
        setContentView(R.layout.activity_cfg_backup);
        scrollView = findViewById(R.id.cfg_back_up_content_scrollview);
        nextBtn = findViewById(R.id.cfg_back_up_next);
        nextButtonLayout = findViewById(R.id.cfg_back_up_next_ll);
        // The next button row starts hidden. Nothing in initView shows it again.
        nextButtonLayout.setVisibility(View.GONE);
        initAllBackupItem();
        getwlanInfo();
        setIsGuideActivity(true);
        setIsRouter(false);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        initRouterCap();
        configMateX();
        // The speed test dialog decision is computed once here and stored in CommonLibUtils. Later
        // changes are not picked up unless it is set again.
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(isNeedShowSpeedTestDialog());
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reportGuideEvent :", "key_guide_backup"));
        // A LinkedHashMap keeps insertion order for the reported parameters. Its initial capacity
        // of 8 holds the single entry without resizing.
        LinkedHashMap<String, String> paramContent = new LinkedHashMap<>(8);
        paramContent.put("key_guide_backup", "success");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", paramContent);
    }
}
