/*
 * Restores a router's settings from a cloud backup during setup and shows the restore as four
 * rows: WAN, Wi-Fi, login password and more settings (IPv6 and signal mode). The backup JSON from
 * the restore_cfg_table intent extra is parsed into initCfgModel. getwlanInfo then fetches the
 * router's current Wi-Fi guide model and merges the backup into it. The guest network is read
 * next, and the router's restore status is polled through LoopStateHandler, 1.5 s after each
 * response, until the states settle or the poll limit is reached. When polling stops, timed
 * handler messages reveal the rows one by one; each refresh redraws every row from
 * responeStatusMode and the row models, and edit buttons appear after the last row's spin. Edits
 * come back through dialogs or onActivityResult; Next writes IPv6 (if supported) and then the
 * Wi-Fi guide model to the router and, on success, opens the completion screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import cafebabe.BackupLoginDialog;
import cafebabe.BackupMoreSettingDialog;
import cafebabe.DeviceCacheUtils;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;
import cafebabe.ObjectConvertUtils2;
import cafebabe.RequestCallback3;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;
import cafebabe.RouterCfgBackupWifiInfoModifyDialog;
import cafebabe.StringUtils3;
import cafebabe.WanDetectManager;
import cafebabe.WeakRefHandler;
import cafebabe.WifiUtil;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiGuideBasicBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.utils.MyScrollView;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.dialog.DetectHttpDialog;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which onClick hands routerInfo to the WAN edit screen (onClick writes
     * the same value as a literal).
     */
    public static final String REQUEST_ROUTER_INFO = "request_router_info";

    /**
     * Result codes onActivityResult accepts from edit screens: 3 WAN, 4 Wi-Fi, 5 login password, 6
     * more settings. Each one is applied only when the returned model has the matching class; any
     * other combination is just logged.
     */
    public static final int RETURN_RESULT_CODE_WAN = 3;

    public static final int RETURN_RESULT_CODE_WIFI = 4;

    public static final int RETURN_RESULT_CODE_LOGIN = 5;

    public static final int RETURN_RESULT_CODE_MORE_SETTING = 6;

    /**
     * Bundle keys that onFinish fills for the completion screen; onFinish writes them as literals
     * with these same values.
     */
    public static final String ROUTER_CFG_FINISH_IS_FROM_BACKUP = "is_from_backup";

    public static final String ROUTER_CFG_FINISH_IS_SUPPORT_5G_WIFI = "is_from_backup_support_5g_wifi";

    public static final String ROUTER_CFG_FINISH_SECURE_MODEL = "is_from_backup_secure_model";

    public static final String ROUTER_CFG_FINISH_WIFI_MODEL = "is_from_backup_wifi_model";

    public static final String BACKUP_REQUEST_WIFI_INFO = "backup_request_wifi_info";

    /**
     * Extra key used both to send the WAN model to the edit screen and to read the edited model
     * back in onActivityResult, whatever the result code.
     */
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

    /**
     * Request code for the WAN edit screen started from onClick. onActivityResult dispatches on
     * the result code and the model type, not on this value.
     */
    private static final int BACKUP_REQUEST_CODE = 2;

    private static final int MAX_SSID_LEN = 27;

    private static final int MAX_DATA_LENGTH = 32;

    private static final int SEND_MESSAGE_DELAY = 1500;

    /**
     * Suffix appended to the lowercased serial-number hash to form the preference key under which
     * configLoginPwd stores the encrypted login password.
     */
    private static final String SN_END_PART = "_v1";

    public static final String ERROR = "error";

    /**
     * Product ids that adapterBackupCapability treats as a game tri-band backup (gameValue 1) when
     * the backup table carries no router capability string; the method compares against literals
     * with the same values.
     */
    private static final String NORMAL_TRIBAND = "007A";

    private static final String GAME_TRIBAND = "003Y";

    private static final String GAME_TRIBAND_OTHER = "0Z3Y";

    /**
     * gameValue codes chosen by adapterBackupCapability: 0 when the backup has no WifiConfig5G_2
     * block, 1 or 2 for backups that have one. reconfig5gWifi and
     * reconfig5g2wifiFromThreeFrequency branch on them.
     */
    private static final int DOUBLE_FREQUENCY = 0;

    private static final int THREE_FREQUENCY_GAME = 1;

    private static final int THREE_FREQUENCY = 2;

    /**
     * Secure-state values that configSecureState maps to the child-protection sync text: sync
     * failed, not started, in progress and finished.
     */
    private static final String CONFIG_SYNC_FAILURE = "secureerror";

    private static final String CONFIG_SYNC_NOT_START = "nostart";

    private static final String CONFIG_SYNC_INPROGRESS = "inprogress";

    private static final String CONFIG_SYNC_FINISH = "securefinish";

    private static final int CONFIG_SUCCESS = 1;

    /**
     * Backup type tags stamped on the row models by initConfigBackup. The more-settings row uses
     * BACK_UP_TYPE_IPV6, which has the same value as IPV6_BACKUP.
     */
    public static final String WAN_BACKUP = "wan_backup";

    public static final String SECURE_BACKUP = "secure_backup";

    public static final String WIFI_BACKUP = "wifi_backup";

    public static final String ACCOUNT_BACKUP = "account_backup";

    public static final String IPV6_BACKUP = "ipv6_backup";

    private static final String GUIDE_WIFI_SETTING_UPGRADE = "GuideWifiSettingAutoUpGrade";

    private static final String GUIDE_WIFI_SETTING = "GuideWifiSetting";

    private static final int ROUTER_CAPACITY_VALUE = 1;

    /**
     * SSID suffixes. getFinalSsid appends _Game, _1 or _2 when a band is created on the new
     * router, and reconfig5gWifi recognises a backup 5 GHz name built as the 2.4 GHz name plus
     * _5G_1.
     */
    private static final String WLAN_FREQUNCY_5G = "_5G";

    private static final String WLAN_FREQUNCY_5G_NAME = "_5G";

    private static final String WLAN_FREQUNCY_GAME_NAME = "_Game";

    private static final String WLAN_FREQUNCY_5G_1_NAME = "_5G_1";

    private static final String WLAN_FREQUNCY_5G_2_NAME = "_5G_2";

    private static final String WLAN_FREQUNCY_5G_1 = "_1";

    private static final String WLAN_FREQUNCY_5G_2 = "_2";

    /**
     * Frequency band strings as they appear in each WifiGuideBasicItem; the band matching below
     * compares against literals with these values.
     */
    private static final String WIFI_FREQUENCY_5G = "5GHz";

    private static final String WIFI_FREQUENCY_2G = "2.4GHz";

    private static final String WIFI_FREQUENCY_5G_2 = "5GHz_2";

    /**
     * Beacon type and mixed encryption that configWifiAuthType writes when an open, Basic or
     * unsupported WPA3 setting still carries a pre-shared key.
     */
    private static final String BEACONTYPE_DEFAULE = "WPAand11i";

    private static final String BEACONTYPE_NONE = "None";

    private static final String SSID_MODE_NONE = "NONE";

    private static final String SSID_MODE_WPA2 = "WPA/WPA2-PSK";

    /**
     * WAN connection types as reported by the restore status and by WAN detection: PPPoE, dynamic
     * IP and static IP.
     */
    private static final String GET_WAN_TYPE_PPP = "PPP_Routed";

    private static final String GET_WAN_TYPE_IP = "IP_Routed";

    private static final String GET_ACCESS_STATUS = "Up";

    /**
     * Error reason that handleWanErrorInfo treats as a PPPoE authentication failure when the type
     * is PPP_Routed.
     */
    private static final String GET_ERROR_REASON = "ErrAuthFail";

    private static final String GET_WAN_TYPE_STATIC = "Static";

    private static final String WAN_CONNECT_TYPE_PPPOE = "PPP_Routed";

    private static final String WAN_CONNECT_TYPE_IP = "IP_Routed";

    private static final String WAN_CONNECT_TYPE_STATIC = "Static";

    /**
     * Search status meaning the WAN type search is done. Until it is reported, setWanDetectFinish
     * turns an error WAN state into inprogress.
     */
    private static final String SEARCH_FINISHED = "Finished";

    private static final String BROADBAND_URL_STYLE = "<a href=\"broadBand\"><u>%1$s</u></a>";

    private static final int SSID_LENGTH = 32;

    /**
     * Mask shown in place of a non-empty password while its eye checkbox is unchecked.
     */
    private static final String FORMAT_STRING = "********";

    private static final int IPV6_ENABLE = 1;

    private static final int INIT_BUILDER_SIZE = 3;

    private static final int INIT_SIZE = 10;

    public static final String NOSTART = "nostart";

    public static final String FINISH = "finish";

    public static final String INPROGRESS = "inprogress";

    /**
     * arg1 codes for LoopStateHandler messages whose what is 1000. 0 to 3 start a row's check
     * animation, 5 redraws all rows, 6 shows edit buttons and Next, 7 hides revealed passwords. A
     * 6 message with arg2 SHOW_CIPHER (8) also reveals the passwords and starts the bounce.
     */
    private static final int ANIM_WAN = 0;

    private static final int ANIM_WIFI = 1;

    private static final int ANIM_SECURE = 2;

    private static final int ANIM_MORE_SETTING = 3;

    private static final int ANIM_ACCOUNT = 4;

    private static final int ANIM_REFRESH_ITEM = 5;

    private static final int ANIM_TERMINATE_ANIM = 6;

    private static final int ANIM_STOP_SHOW_CIPHER = 7;

    private static final int SHOW_CIPHER = 8;

    /**
     * Password bounce: 1200 ms per cycle with peaks of 30 and 15 pixels. The revealed passwords
     * are masked again after CIPHER_SHOW_TIME (5000 ms).
     */
    private static final int BOUNCE_ANIM_DURATION = 1200;

    private static final float BOUNCE_ANIM_MAX_HEIGHT = 30.0f;

    private static final float BOUNCE_ANIM_MIN_HEIGHT = 15.0f;

    private static final String BOUNCE_ANIM_PROPERTY = "translationY";

    private static final int CIPHER_SHOW_TIME = 5000;

    private static final String OPEN_WIFI5_COMPANT = "true";

    private static final int GAME_WIFI_BACKUP_INFO_SIZE = 0;

    /**
     * SameWithUser values in the backup: 1 makes that band's Wi-Fi key the login password. 0 in
     * all three bands makes configWlanNotSame fall back to the table's login password.
     */
    private static final int NOT_SAME_AS_WIFI = 0;

    private static final int SAME_AS_WIFI = 1;

    /**
     * Signal mode codes shown by getWifiModeFromId: 0 sleep, 1 standard. Mode 2 maps to
     * R.string.wifimode_throughtwall and is the mode isJumpToMoreSetting accepts without showing
     * the dialog.
     */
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

    private static final String BACK_UP_TYPE_IPV6 = "ipv6_backup";

    // 配置界面标志的Flag
    private static final String GUIDE_DEVICE_FIRST_RUN_FLAG = "GuideWifiSetting";

    /**
     * Suffix after the home device serial for the preference flag setFirstGuideFlagEnd sets when
     * cached capabilities report auto upgrade.
     */
    private static final String GUIDE_DEVICE_FIRST_UPGRADE_FLAG = "GuideWifiSettingAutoUpGrade";

    /**
     * what code of the poll tick. LoopStateHandler runs loopCfgState for any message whose what is
     * not 1000.
     */
    private static final int LOOP_STATE_FLAG = 1;

    // 最大轮询次数
    private static final int MAX_LOOP_TIME = 12;

    // 5G频段
    private static final String WIFI_5GHZ_FREQ_STRING = "5GHz";

    // 2.4G频段
    private static final String WIFI_24GHZ_FREQ_STRING = "2.4GHz";

    // 5G_2频段
    private static final String WIFI_5GHZ2_FREQ_STRING = "5GHz_2";

    /**
     * Row models in display order: WAN, Wi-Fi, secure, more settings. startOtherAnimations posts
     * one message per index from 1, so index i becomes arg1 i and starts that row.
     */
    private List<BaseBackUpModel> backUpList;

    private MyScrollView scrollView;

    /**
     * Parsed backup; it stays null when parsing the stored cfg yields nothing. setWifiInfoToRouter
     * attaches it to the guide model sent to the router.
     */
    private CloudBackupInfo cloudBackupInfo;

    private Context context;

    private BackupMoreSettingModel moreSettingModel;

    private WanBackUpModel wanModel;

    private WifiBackUpModel wifiModel;

    private SecureBackUpModel secureModel;

    /**
     * Router device info, taken from the cache or fetched by initRouterCap. It supplies
     * capabilities, is passed to the edit dialogs and the completion screen, and is the fallback
     * source for the login-password key.
     */
    private DeviceInfoEntityModel routerInfo;

    private Button nextBtn;

    private LinearLayout nextButtonLayout;

    /**
     * Backup record from the restore_cfg_table extra; its cfg JSON drives the whole restore. The
     * default empty table is kept when the extra is missing or of another type.
     */
    private RouterCfgTable initTable = new RouterCfgTable();

    /**
     * Backup values extracted by RouterCfgBuilder in initBackupCfgData: WAN type, IP and PPPoE
     * credentials, MAC clone, the IPv6 flag and the 2.4 GHz power mode.
     */
    private RouterCfgModel initCfgModel = new RouterCfgModel();

    private Entity entity = Entity.getInstance();

    /**
     * Payload written to the router by setWifiInfoToRouter. It starts empty, is replaced by the
     * router's current model in getwlanInfo, and is then filled from the backup and from user
     * edits.
     */
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();

    /**
     * Guest network settings read by getGuestWifi; configGuestId and isCheckRouter read its guest
     * list.
     */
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

    /**
     * Capability flags filled by initRouterCap, either at once from cached device info or later
     * when the device-info request answers. Until then they keep their false defaults, which the
     * Wi-Fi merge and the row layout read.
     */
    private boolean isSupport5GhzWifi = false;

    private boolean isSupport5GhzGameWifi = false;

    private boolean isSupportTriBand = false;

    /**
     * True when the backup's WifiConfig has a Guest map; passed to setWifiGuideBasic with the
     * write.
     */
    private boolean isGuestWifi = false;

    private boolean isSupportIpv6;

    /**
     * Per-band SSIDs and keys captured by configReconnectWifiSsid right before the write;
     * finishOrReconnectWifiSet picks one pair for the band in currentConnectFre.
     */
    private String cipher;

    private String cipher5g;

    private String cipher5g2;

    private String ssid;

    private String ssid5G;

    private String ssid5gGame;

    /**
     * Backup 5 GHz SSID, or '' when absent. It is the base for a generated _2 name when the new
     * router splits 5 GHz into two bands.
     */
    private String temp5gSsid;

    private LinearLayout wifi5g2SsidLayout;

    private RelativeLayout wifi5g2PwdLayout;

    private TextView wifi5g2SsidTitle;

    private TextView wifi5g2SsidValue;

    private TextView wifi5g2PwdTitle;

    private TextView wifi5g2PwdValue;

    private boolean isSupportWifi6 = false;

    /**
     * Band whose credentials finishOrReconnectWifiSet hands to the speed-test screen; it starts as
     * 2.4 GHz.
     */
    private String currentConnectFre = WIFI_FREQUENCY_2G;

    /**
     * One handler serves both the poll ticks and the timed UI steps, so the UI steps and the polls
     * are handled one after another on it.
     */
    private LoopStateHandler loopStateHandler;

    private boolean isLoopStateDone = false;

    /**
     * Latest router restore status; every row is drawn from it. WAN detection and the WAN edit
     * screen patch its WAN fields directly, and a failed final poll replaces it with an empty
     * model.
     */
    private RouterCfgStatusModel responeStatusMode = new RouterCfgStatusModel();

    /**
     * Number of poll ticks handled; polling stops once a response sees it at MAX_LOOP_TIME (12) or
     * more.
     */
    private int loopCount = 0;

    private boolean isSupportWifiModeSetting = false;

    private CheckBox wifi2gCipherEye;

    private CheckBox wifi5gCipherEye;

    private CheckBox wifi5gGameCipherEye;

    private CheckBox secureLoginCipherEye;

    /**
     * One infinite bounce per password value, built in setViewAttribute and initSecureLayout; the
     * eye listeners cancel their own animator.
     */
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

    /**
     * Set by the arg1 6 message once the last row has started spinning. It gates the edit buttons
     * and eye checkboxes, and onDestroy resets it.
     */
    private boolean isShowModifyButton = false;

    /**
     * Per-row flags. Checking gives the row's title and icon full color; Finish lets the result
     * icon and detail lines show. Each start*CheckAnim sets its own Checking flag and the previous
     * row's Finish flag.
     */
    private boolean isWanStatusChecking = false;

    private boolean isWanStatusCheckFinish = false;

    private boolean isWifiStatusCheckFinish = false;

    private boolean isWifiStatusChecking = false;

    private boolean isSecureStatusCheckFinish = false;

    private boolean isSecureStatusChecking = false;

    private boolean isMoreSettingCheckFinish = false;

    private boolean isMoreSettingChecking = false;

    /**
     * Kept so showDialogHttpStatus can avoid stacking a second dialog while one is showing.
     */
    private DetectHttpDialog httpGuideDialog;

    /**
     * Shared WAN detector. registerCallBack adds wanDetectCallback to its callback list on resume,
     * and onPause removes it.
     */
    private WanDetectManager wanDetectController = WanDetectManager.getInstance();

    /**
     * Set by configWlanModeType, which runs only after a successful getwlanInfo response.
     * isStopLoopState cannot end polling early until it is true.
     */
    private boolean isGetWlanInfoSuccess;

    private boolean isSupportWifi5Compat;

    /**
     * Last WAN info read by wanDownDetect. authFailed, diagSuccess and layer2Down copy the PPPoE
     * account and password from it when it is set.
     */
    private DefaultWanInfoEntityModel defaultWanInfo;

    /**
     * Answer to the WAN info read in wanDownDetect. A wrong type or a nonzero error code closes
     * the waiting dialog. Otherwise switchConnectType rewrites the WAN, and the info is kept so
     * later detection results can copy the PPPoE account from it.
     */
    private ResponseCallback4 wanDownCallBack = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (!(baseEntityModel instanceof DefaultWanInfoEntityModel)
                    || baseEntityModel.errorCode != 0) {
                dismissWaitingDialogBase();
                return;
            }
            DefaultWanInfoEntityModel wanInfoEntity = (DefaultWanInfoEntityModel) baseEntityModel;
            switchConnectType(wanInfoEntity);
            defaultWanInfo = wanInfoEntity;
        }
    };

    /**
     * Receives WAN detection results while the screen is resumed, since registerCallBack adds it
     * and onPause removes it. It closes both dialogs before deciding, and each outcome rewrites
     * the WAN fields of responeStatusMode and redraws the WAN row.
     */
    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int requestCode, int resultCode, T data) {
            if (!(data instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel wanInfo = (DetectWanStatusEntityModel) data;
            dismissLoadingDialog();
            dismissWaitingDialogBase();
            String iptStatus = wanInfo.getWanResult();
            String connectionType = wanInfo.getConnectionType();
            String searchStatus = wanInfo.getSearchingStatus();
            Integer httpStatus = wanInfo.getHttpStatus();
            // Result -1 or a link that reports not connected leads to layer2Down; result codes -2
            // to -6 lead to authFailed. When connected, wanResult 4 with HTTP status 3 fails,
            // PPPoE passes, and other types pass only with HTTP status 2. Example: IP_Routed,
            // connected, wanResult 1, HTTP 3 → authFailed.
            if (resultCode == -1) {
                layer2Down(wanInfo);
            } else if (isWanError(resultCode)) {
                authFailed(wanInfo);
            } else if (!wanInfo.isConnected()) {
                layer2Down(wanInfo);
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("wan.httpStatus--", wanInfo.getHttpStatus()));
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

        // Only logs the error code and closes the dialogs. The WAN row keeps its previous state,
        // so the user can retry from the same button.
        @Override
        public <T> void onRequestFailure(int requestCode, int resultCode, T error) {
            if (error instanceof BaseEntityModel) {
                BaseEntityModel errorModel = (BaseEntityModel) error;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onRequestFailure resultCode = ",
                        errorModel.errorCode));
            }
            dismissLoadingDialog();
            dismissWaitingDialogBase();
        }
    };

    /**
     * Reads the backup table from the intent first, because initBackupCfgData parses it. The
     * handler is created before getwlanInfo starts the request chain whose responses post to it.
     * Every row starts hidden, capabilities come from initRouterCap, and a guide BI event is
     * reported each time the screen is built.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        // The instanceof check leaves the default empty table in place when the extra is missing
        // or has another type.
        if (intent != null && intent.getSerializableExtra("restore_cfg_table") instanceof RouterCfgTable) {
            initTable = (RouterCfgTable) intent.getSerializableExtra("restore_cfg_table");
        }
        context = this;
        initBackupCfgData();
        loopStateHandler = new LoopStateHandler(this);
        setContentView(R.layout.activity_cfg_backup);
        scrollView = findViewById(R.id.cfg_back_up_content_scrollview);
        nextBtn = findViewById(R.id.cfg_back_up_next);
        nextButtonLayout = findViewById(R.id.cfg_back_up_next_ll);
        // Next stays hidden until the arg1 6 message after the last row starts.
        nextButtonLayout.setVisibility(View.GONE);
        initAllBackupItem();
        getwlanInfo();
        setIsGuideActivity(true);
        setIsRouter(false);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        initRouterCap();
        configMateX();
        // Records whether the Wi-Fi 6 speed-test dialog should be shown later. It requires smart
        // QoS 2 support, guide Wi-Fi measuring support and AX connection mode, all three at once.
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(isNeedShowSpeedTestDialog());
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reportGuideEvent :", "key_guide_backup"));
        LinkedHashMap<String, String> paramContent = new LinkedHashMap<>(8);
        paramContent.put("key_guide_backup", "success");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", paramContent);
    }

    private boolean isNeedShowSpeedTestDialog() {
        boolean isSupportSpeedTest = HomeCurrentDeviceUtils.isSupportSmartQos2();
        boolean isSupportSpeedTestGuide = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
            FileLogger.joinArgs("isSupport speedTestGuide:", isSupportSpeedTest, isSupportSpeedTestGuide,
                CommonLibUtils.isAxConnectionMode()));
        return isSupportSpeedTest && isSupportSpeedTestGuide && CommonLibUtils.isAxConnectionMode();
    }

    /**
     * Called when polling stops. It cancels the endless WAN spinner and schedules the other rows:
     * with four rows, messages arg1 1, 2 and 3 go out at 0, 1000 and 2000 ms and start the Wi-Fi,
     * secure and more-settings checks in turn. Nothing is scheduled if the row list has not been
     * built yet.
     */
    private void startOtherAnimations() {
        if (wanLoadingIcon.getAnimation() != null) {
            wanLoadingIcon.getAnimation().cancel();
        }
        wanLoadingIcon.setVisibility(View.GONE);
        if (backUpList == null) {
            return;
        }
        // Start the remaining backup items one second apart.
        for (int i = 1; i < backUpList.size(); i++) {
            Message response = Message.obtain();
            response.what = 1000;
            response.arg1 = i;
            loopStateHandler.sendMessageDelayed(response, (i - 1) * 1000);
        }
    }

    private void initAllBackupItem() {
        initWanLayout();
        initWifiLayout();
        initSecureLayout();
        initMoreSettingLayout();
    }

    /**
     * Binds the WAN row and hides everything but the title and icon. The error line's check button
     * opens the HTTP status dialog, while the modify button goes through onClick.
     */
    private void initWanLayout() {
        wanLayout = findViewById(R.id.cfg_back_up_wan_layout);
        wanTitleText = findViewById(R.id.cfg_back_up_wan_text_title);
        wanMainIcon = findViewById(R.id.cfg_back_up_wan_main_icon);
        wanLoadingIcon = findViewById(R.id.cfg_back_up_wan_loading_icon);
        wanSuccessIcon = findViewById(R.id.cfg_back_up_wan_status_success_icon);
        wanModifyButton = findViewById(R.id.cfg_back_up_wan_modify_button);
        wanDescOneLayout = findViewById(R.id.cfg_back_up_wan_text_desc_one_ll);
        wanDescOneTitleText = findViewById(R.id.cfg_back_up_wan_text_desc_one_title);
        wanDescOneDescribeText = findViewById(R.id.cfg_back_up_wan_text_desc_one_describe);
        wanDescTwoLayout = findViewById(R.id.cfg_back_up_wan_text_desc_two_ll);
        wanDescTwoTitleText = findViewById(R.id.cfg_back_up_wan_text_desc_two_title);
        wanDescTwoDescribeText = findViewById(R.id.cfg_back_up_wan_text_desc_two_describe);
        wanConnectErrorLayout = findViewById(R.id.cfg_back_up_wan_text_other_ll);
        wanConnectErrorInfoText = findViewById(R.id.cfg_back_up_wan_text_other_title);
        wanConnectErrorCheckButton = findViewById(R.id.cfg_back_up_wan_text_other_value);

        wanModifyButton.setOnClickListener(this);
        wanConnectErrorCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogHttpStatus();
            }
        });

        wanLoadingIcon.setVisibility(View.GONE);
        wanModifyButton.setVisibility(View.GONE);
        wanConnectErrorLayout.setVisibility(View.GONE);
        wanSuccessIcon.setVisibility(View.GONE);
        wanDescOneLayout.setVisibility(View.GONE);
        wanDescTwoLayout.setVisibility(View.GONE);
        wanConnectErrorCheckButton.setVisibility(View.GONE);
    }

    /**
     * The desc_one and desc_two views hold the 2.4 GHz (or combined) SSID and password, desc_three
     * and desc_four the 5 GHz ones, and the 5g_game views the third band. The wifi5 views show
     * derived Wi-Fi 5 compatibility names.
     */
    private void initWifiLayout() {
        wifiLayout = findViewById(R.id.cfg_back_up_wifi_layout);
        wifiTitleText = findViewById(R.id.cfg_back_up_wifi_text_title);
        wifiMainIcon = findViewById(R.id.cfg_back_up_wifi_main_icon);
        wifiLoadingIcon = findViewById(R.id.cfg_back_up_wifi_loading_icon);
        wifiSuccessIcon = findViewById(R.id.cfg_back_up_wifi_status_success_icon);
        wifiModifyButton = findViewById(R.id.cfg_back_up_wifi_modify_button);
        wifi2gSsidLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_one_ll);
        wifi2gSsidTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_one_title);
        wifi2gSsidValue = findViewById(R.id.cfg_back_up_wifi_text_desc_one_describe);
        wifi2gPwdLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_two_ll);
        wifi2gCipherEye = findViewById(R.id.cfg_back_up_showPw_2g);
        wifi2gPwdTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_two_title);
        wifi2gPwdValue = findViewById(R.id.cfg_back_up_wifi_text_desc_two_describe);
        wifi5gSsidLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_three_ll);
        wifi5gSsidTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_three_title);
        wifi5gSsidValue = findViewById(R.id.cfg_back_up_wifi_text_desc_three_describe);
        wifi5gPwdLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_four_ll);
        wifi5gPwdTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_four_title);
        wifi5gPwdValue = findViewById(R.id.cfg_back_up_wifi_text_desc_four_describe);
        wifi5gCipherEye = findViewById(R.id.cfg_back_up_showPw_5g);
        wifi5g2SsidLayout = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_ll);
        wifi5g2SsidTitle = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_title);
        wifi5g2SsidValue = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_value);
        wifi5g2PwdLayout = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_ll);
        wifi5g2PwdValue = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_value);
        wifi5g2PwdTitle = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_title);
        wifi5gGameCipherEye = findViewById(R.id.cfg_back_up_showPw_5g_game);
        wifi5Layout = findViewById(R.id.cfg_back_up_wifi5_layout);
        wifi5SsidValue = findViewById(R.id.cfg_back_up_wifi5_ssid_value);
        wifi5SsidTitle = findViewById(R.id.cfg_back_up_wifi5_ssid_title);
        wifi5Ssid5gTitle = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_title);
        wifi5Ssid5gValue = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_value);
        wifi5Ssid5gLayout = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_ll);
        wifi5SsidLayout = findViewById(R.id.cfg_back_up_wifi5_ssid_ll);

        setViewAttribute();
    }

    /**
     * Puts the Wi-Fi row in its waiting look (66% alpha icon, dimmed title, details and eyes
     * hidden) and builds one bounce animator per password value. The animators start only with the
     * arg2 8 message.
     */
    private void setViewAttribute() {
        wifiModifyButton.setOnClickListener(this);
        wifiLoadingIcon.setVisibility(View.GONE);
        wifiModifyButton.setVisibility(View.GONE);
        wifi5gSsidLayout.setVisibility(View.GONE);
        wifi5gPwdLayout.setVisibility(View.GONE);
        wifi5g2SsidLayout.setVisibility(View.GONE);
        wifi5g2PwdLayout.setVisibility(View.GONE);
        wifi5Layout.setVisibility(View.GONE);
        wifiTitleText.setTextColor(ContextCompat.getColor(this, R.color.router_text_color_50alpha_3_1a));
        wifiMainIcon.setAlpha(0.66F);
        wifiSuccessIcon.setVisibility(View.GONE);
        wifi2gSsidLayout.setVisibility(View.GONE);
        wifi2gPwdLayout.setVisibility(View.GONE);
        wifi2gCipherEye.setVisibility(View.GONE);
        wifi5gCipherEye.setVisibility(View.GONE);
        wifi5gGameCipherEye.setVisibility(View.GONE);
        initWifiCipherShowEysListener();
        wifi2gBounceAnimator = setCipherBounceAnim(wifi2gPwdValue);
        wifi5g1BounceAnimator = setCipherBounceAnim(wifi5gPwdValue);
        wifi5g2BounceAnimator = setCipherBounceAnim(wifi5g2PwdValue);
    }

    /**
     * Tapping a password value clicks its eye checkbox, whose listener swaps between the real
     * password and the mask. getCipherValue later changes the value's clickability and, for an
     * empty password, replaces this listener.
     */
    private void initWifiCipherShowEysListener() {
        wifi2gCipherEye.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
        wifi2gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifi2gCipherEye.performClick();
            }
        });
        wifi5gCipherEye.setOnCheckedChangeListener(new Show5gPwOnCheckedChangeListener());
        wifi5gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifi5gCipherEye.performClick();
            }
        });
        wifi5gGameCipherEye.setOnCheckedChangeListener(new Show5gGamePwOnCheckedChangeListener());
        wifi5g2PwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifi5gGameCipherEye.performClick();
            }
        });
    }

    /**
     * Returns the given band password, or the 2.4 GHz password when it is empty; the 5 GHz and
     * third-band eyes use it when revealing.
     */
    private String formatString(String status) {
        return TextUtils.isEmpty(status) ? wifiModel.getPwd() : status;
    }

    /**
     * desc_one shows the login password, masked, with its own eye and bounce; desc_two shows the
     * child-protection sync text set by configSecureState.
     */
    private void initSecureLayout() {
        secureLayout = findViewById(R.id.cfg_back_up_secure_layout);
        secureTitleText = findViewById(R.id.cfg_back_up_secure_text_title);
        secureMainIcon = findViewById(R.id.cfg_back_up_secure_main_icon);
        secureLoadingIcon = findViewById(R.id.cfg_back_up_secure_loading_icon);
        secureSuccessIcon = findViewById(R.id.cfg_back_up_secure_status_success_icon);
        secureModifyButton = findViewById(R.id.cfg_back_up_secure_modify_button);
        secureDescOneLayout = findViewById(R.id.cfg_back_up_secure_text_desc_one_ll);
        secureDescOneDescribeText = findViewById(R.id.cfg_back_up_secure_text_desc_one_describe);
        secureLoginCipherEye = findViewById(R.id.cfg_back_up_secure_show_loginPw);
        secureDescTwoLayout = findViewById(R.id.cfg_back_up_secure_text_desc_two_ll);
        secureDescTwoDescribeText = findViewById(R.id.cfg_back_up_secure_text_desc_two_describe);

        secureModifyButton.setOnClickListener(this);
        secureLoadingIcon.setVisibility(View.GONE);
        secureModifyButton.setVisibility(View.GONE);
        secureDescOneLayout.setVisibility(View.GONE);
        secureDescTwoLayout.setVisibility(View.GONE);
        secureTitleText.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        secureMainIcon.setAlpha(0.66F);
        secureSuccessIcon.setVisibility(View.GONE);
        secureLoginCipherEye.setVisibility(View.GONE);
        secureLoginCipherEye.setOnCheckedChangeListener(new ShowLoginPwOnCheckedChangeListener());
        secureDescOneDescribeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secureLoginCipherEye.performClick();
            }
        });
        loginCipherBounceAnimator = setCipherBounceAnim(secureDescOneDescribeText);
    }

    /**
     * desc_one shows the signal mode name and desc_two the IPv6 on/off text, both filled by
     * configMoreSettingState.
     */
    private void initMoreSettingLayout() {
        moreSettingLayout = findViewById(R.id.cfg_back_up_more_setting_layout);
        moreSettingTitleText = findViewById(R.id.cfg_back_up_more_setting_text_title);
        moreSettingMainIcon = findViewById(R.id.cfg_back_up_more_setting_main_icon);
        moreSettingLoadingIcon = findViewById(R.id.cfg_back_up_more_setting_loading_icon);
        moreSettingSuccessIcon = findViewById(R.id.cfg_back_up_more_setting_status_success_icon);
        moreSettingModifyButton = findViewById(R.id.cfg_back_up_more_setting_modify_button);
        moreSettingDescOneLayout = findViewById(R.id.cfg_back_up_more_setting_text_desc_one_ll);
        moreSettingDescOneDescribeText = findViewById(R.id.cfg_back_up_more_setting_text_desc_one_describe);
        moreSettingDescTwoLayout = findViewById(R.id.cfg_back_up_more_setting_text_desc_two_ll);
        moreSettingDescTwoDescribeText = findViewById(R.id.cfg_back_up_more_setting_text_desc_two_describe);

        moreSettingModifyButton.setOnClickListener(this);
        moreSettingLoadingIcon.setVisibility(View.GONE);
        moreSettingModifyButton.setVisibility(View.GONE);
        moreSettingDescOneLayout.setVisibility(View.GONE);
        moreSettingDescTwoLayout.setVisibility(View.GONE);
        moreSettingTitleText.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        moreSettingMainIcon.setAlpha(0.66F);
        moreSettingSuccessIcon.setVisibility(View.GONE);
    }

    /**
     * Spins the WAN loading icon counterclockwise, one turn per 200 ms, with no repeat limit. It
     * keeps spinning through polling until startOtherAnimations cancels it, and its end hides the
     * icon.
     */
    private void startWanCheckAnim() {
        final Animation animation = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                wanLoadingIcon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        wanLoadingIcon.setVisibility(View.VISIBLE);
        wanLoadingIcon.startAnimation(animation);
        isWanStatusChecking = true;
    }

    /**
     * Closes the WAN row, whose Finish flag lets its result icon and details show, and spins the
     * Wi-Fi icon for five 200 ms turns, 1000 ms in all. A redraw 200 ms later applies the new
     * flags.
     */
    private void startWifiCheckAnim() {
        isWanStatusCheckFinish = true;
        wanLoadingIcon.setVisibility(View.GONE);

        Animation animation = getAnimation(wifiLoadingIcon);
        wifiLoadingIcon.setVisibility(View.VISIBLE);
        wifiLoadingIcon.startAnimation(animation);
        isWifiStatusChecking = true;
        sendRefreshMessage();
    }

    /**
     * Same step one row further on: ends the Wi-Fi row and starts the secure row's 1000 ms spin,
     * followed by a redraw.
     */
    private void startSecureCheckAnim() {
        isWifiStatusCheckFinish = true;
        wifiLoadingIcon.setVisibility(View.GONE);

        Animation animation = getAnimation(secureLoadingIcon);
        secureLoadingIcon.setVisibility(View.VISIBLE);
        secureLoadingIcon.startAnimation(animation);
        isSecureStatusChecking = true;
        sendRefreshMessage();
    }

    /**
     * Ends the secure row and spins the more-settings icon for 1000 ms. Two arg1 6 messages
     * follow: the terminate message at 800 ms shows edit buttons and Next, and the animation's end
     * at about 1000 ms sends another with arg2 8 that also reveals the passwords for 5 s with a
     * bounce.
     */
    private void startMoreSettingCheckAnim() {
        isSecureStatusCheckFinish = true;
        sendRefreshMessage();
        secureLoadingIcon.setVisibility(View.GONE);
        final Animation animation = new RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        animation.setRepeatCount(4);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                moreSettingLoadingIcon.setVisibility(View.GONE);
                isMoreSettingCheckFinish = true;
                Message msg = Message.obtain();
                msg.what = 1000;
                msg.arg1 = 6;
                msg.arg2 = 8;
                loopStateHandler.sendMessage(msg);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        moreSettingLoadingIcon.setVisibility(View.VISIBLE);
        moreSettingLoadingIcon.startAnimation(animation);
        isMoreSettingChecking = true;
        sendTerminateMessage();
    }

    /**
     * Queues a full row redraw (arg1 5) 200 ms later.
     */
    private void sendRefreshMessage() {
        Message msg = Message.obtain();
        msg.what = 1000;
        msg.arg1 = 5;
        loopStateHandler.sendMessageDelayed(msg, 200L);
    }

    /**
     * Queues the arg1 6 step 800 ms later, without arg2, so edit buttons and Next appear without
     * revealing passwords.
     */
    private void sendTerminateMessage() {
        Message message = Message.obtain();
        message.what = 1000;
        message.arg1 = 6;
        loopStateHandler.sendMessageDelayed(message, 800);
    }

    /**
     * Masks the revealed passwords again after 5000 ms by unchecking every eye (arg1 7).
     */
    private void sendCipherStopShowMessage() {
        Message message = Message.obtain();
        message.what = 1000;
        message.arg1 = 7;
        loopStateHandler.sendMessageDelayed(message, 5000);
    }

    /**
     * Starts all four bounces; each keeps running until its eye's check state changes.
     */
    private void startCipherBounceAnim() {
        wifi2gBounceAnimator.start();
        wifi5g1BounceAnimator.start();
        wifi5g2BounceAnimator.start();
        loginCipherBounceAnimator.start();
    }

    /**
     * The seven translationY keyframes are spread evenly over 1200 ms, 200 ms apart: the view
     * rises 30 px at 400 ms, is back at 600 ms, rises 15 px at 800 ms, is back at 1000 ms and
     * rests until the cycle restarts. Cancelling animates the view back to 0 so it is not left
     * raised.
     */
    private ObjectAnimator setCipherBounceAnim(View view) {
        ObjectAnimator objectAnimator =
            ObjectAnimator.ofFloat(view, "translationY",
                0f, 0f, -30f, 0f, -15f, 0f, 0f);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1200);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (view != null && view.animate() != null) {
                    view.animate().translationY(0);
                }
            }
        });

        return objectAnimator;
    }

    /**
     * Acts only when the scroll view sits in a RelativeLayout. When isMatexExpand is true the
     * width becomes px2dip(3300); otherwise it fills the parent. In both cases the view is
     * centered.
     */
    private void configMateX() {
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            if (isMatexExpand()) {
                params.width = CommonLibUtils.px2dip(this, 3300.0F);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            scrollView.setLayoutParams(params);
        }
    }

    /**
     * Dispatches the four edit buttons; the WAN button may retry the connection instead of opening
     * the editor.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();

        if (viewId == R.id.cfg_back_up_wan_modify_button) {
            if (wanModel == null || wanModel.getStateStatue() == null) {
                return;
            }
            WanBackUpModel wanBackUpModel = wanModel;
            String accessStatus = wanBackUpModel.getAccessStatus();
            // A WAN in error whose access status is not UP (case ignored) and whose type is
            // IP_Routed is retried in place by wanDownDetect. Example: state error, access Down,
            // IP_Routed → retry; the same state with PPP_Routed opens the WAN edit screen.
            boolean isErrorState = wanModel.getStateStatue().contains("error") && !"UP".equalsIgnoreCase(accessStatus);
            if (isErrorState && TextUtils.equals(wanModel.getType(), "IP_Routed")) {
                wanDownDetect();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("backup_request_info", wanBackUpModel);
            intent.putExtra("request_router_info", routerInfo);
            intent.setClassName(getPackageName(), RouterBackUpWanModifyActivity.class.getName());
            startActivityForResult(intent, BACKUP_REQUEST_CODE);
        } else if (viewId == R.id.cfg_back_up_wifi_modify_button) {
            showWifiInfoModifyDialog();
        } else if (viewId == R.id.cfg_back_up_secure_modify_button) {
            showLoginCipherModifyDialog();
        } else if (viewId == R.id.cfg_back_up_more_setting_modify_button) {
            showMoreSettingModifyDialog(true);
        }
    }

    /**
     * Parses the backup cfg twice: into CloudBackupInfo, which is later sent with the Wi-Fi
     * settings, and into a map that RouterCfgBuilder reads step by step into initCfgModel. A null
     * CloudBackupInfo is only logged, and the builder steps still run.
     */
    private void initBackupCfgData() {
        cloudBackupInfo = JsonUtil4.parseObject(initTable.getCfg(), CloudBackupInfo.class);
        if (cloudBackupInfo == null) {
            FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"cloudBackupInfo is null, you need check the reason!"}));
        }
        initCfgModel = new RouterCfgModel();
        RouterCfgBuilder cfgBuilder = new RouterCfgBuilder();

        Map<String, Object> configMap = JsonParser.parseJsonObjectToMap(initTable.getCfg(), "NFD");

        // 1.1 获取wan模式状态
        cfgBuilder.configWan(configMap, initCfgModel);
        // 1.2 获取wifi 配置
        cfgBuilder.configWifiFilter(configMap, initCfgModel);
        // 2.1获取wifi基本配置信息
        cfgBuilder.configWifiConfig(configMap, initCfgModel);
        // 2.2获取完整登录密码
        cfgBuilder.configUserConfig(configMap, initCfgModel);
        // 获取ipv6信息
        cfgBuilder.configIpv6(configMap, initCfgModel);
    }

    /**
     * Builds the row models, reads the backup's band-steering flag and starts the WAN spinner.
     * initConfigBackup creates wifiModel, which initWifiFrequency and the getwlanInfo response
     * path both write into.
     */
    @Override
    public void initComplete() {
        WifiUtil.get5gUpLeftTime();
        initListener();
        initConfigBackup();
        initWifiFrequency();
        startWanCheckAnim();
    }

    /**
     * Turns on hideScreenCapture for this screen (onPause turns it off) and re-registers the WAN
     * detection callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        registerCallBack();
    }

    /**
     * DbhoEnable 1 in the backup's WifiConfig marks both models as combined-band, any other
     * integer clears it, and a missing or non-integer value leaves them unchanged. getwlanInfo's
     * response later replaces wifiGuideBaciModel and configWlanMode applies the same rule to it
     * again.
     */
    private void initWifiFrequency() {
        Map<String, Object> map = JsonParser.toMap(initTable.getCfg());
        if (map.get("WifiConfig") != null && map.get("WifiConfig") instanceof Map) {
            Map<String, Object> wifiConfig = (Map<String, Object>) map.get("WifiConfig");
            if (wifiConfig.get("DbhoEnable") instanceof Integer) {
                if (((Integer) wifiConfig.get("DbhoEnable")) == 1) {
                    wifiGuideBaciModel.setDbhoEnable(true);
                    wifiModel.setCanConfigDbho(true);
                } else {
                    wifiGuideBaciModel.setDbhoEnable(false);
                    wifiModel.setCanConfigDbho(false);
                }
            }
            wifiGuideBaciModel.setSupportWifiCombine(true);
        }
    }

    /**
     * Every row starts as nostart, and the WAN type comes from the backup. The list order fixes
     * which row each animation index starts.
     */
    private void initConfigBackup() {
        wanModel = new WanBackUpModel();
        wanModel.setBackUpType("wan_backup");
        wanModel.setStateStatue("nostart");
        wanModel.setType(initCfgModel.getType());

        wifiModel = new WifiBackUpModel();
        wifiModel.setBackUpType("wifi_backup");
        wifiModel.setStateStatue("nostart");

        secureModel = new SecureBackUpModel();
        secureModel.setBackUpType("secure_backup");
        secureModel.setStateStatue("nostart");

        moreSettingModel = new BackupMoreSettingModel();
        moreSettingModel.setBackUpType(BACK_UP_TYPE_IPV6);
        moreSettingModel.setStateStatue("nostart");
        configIpv6Info();

        backUpList = new ArrayList<>(10);
        backUpList.add(wanModel);
        backUpList.add(wifiModel);
        backUpList.add(secureModel);
        backUpList.add(moreSettingModel);
    }

    /**
     * Seeds the more-settings row from the backup: the IPv6 flag, and the 2.4 GHz power mode as
     * signal mode. configIpv6Return copies edits only when this signal item exists.
     */
    private void configIpv6Info() {
        if (initCfgModel != null) {
            moreSettingModel.setIpv6Enable(initCfgModel.getIpv6Enable());
            CommonDataItem singalMode = new CommonDataItem();
            singalMode.setWifiMode(initCfgModel.getPowerMode2G());
            moreSettingModel.setSignalModel(singalMode);
            FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"configIpv6Info ipv6 = ", initCfgModel.getIpv6Enable(),
                    "--singal mode = ", initCfgModel.getPowerMode2G()}));
        }
    }

    /**
     * A press with an empty or admin login password only shows a toast. Otherwise the settings are
     * sent at once when isJumpToMoreSetting allows it; if not, the more-settings dialog opens
     * without a cancel button and its confirm sends them.
     */
    private void initListener() {
        // 主要控制next的状态
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBtnEnable()) {
                    FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                        FileLogger.joinArgs(new Object[]{"next button set data to router"}));
                    if (isJumpToMoreSetting()) {
                        setCofingToRouter();
                    } else {
                        showMoreSettingModifyDialog(false);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                        FileLogger.joinArgs(new Object[]{"next button data is syning"}));
                }
            }
        });
    }

    /**
     * Copies the six SSIDs and passwords from the dialog result into wifiModel and redraws the
     * rows. confiWifiReturn then pushes them into the matching band items of wifiGuideBaciModel,
     * which is what gets written.
     */
    private void handleWifiInfoForDialog(WifiBackUpModel wifiBackUpModel) {
        if (wifiBackUpModel == null) {
            return;
        }
        wifiModel.setSsid(wifiBackUpModel.getSsid());
        wifiModel.setPwd(wifiBackUpModel.getPwd());
        wifiModel.setSsid5G(wifiBackUpModel.getSsid5G());
        wifiModel.setPwd5G(wifiBackUpModel.getPwd5G());
        wifiModel.setPwd5gGame(wifiBackUpModel.getPwd5gGame());
        wifiModel.setSsid5gGame(wifiBackUpModel.getSsid5gGame());

        loopBackUpState();
        confiWifiReturn();
    }

    /**
     * True when the 2.4 GHz, 5 GHz and third-band rows are all visible; tells the dialog to offer
     * three sets of fields.
     */
    private boolean isThreeWifiInfoItem() {
        return wifi5gSsidLayout.getVisibility() == View.VISIBLE
            && wifi2gSsidLayout.getVisibility() == View.VISIBLE
            && wifi5g2SsidLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Both confirm and cancel mask revealed passwords again. A null result on confirm leaves the
     * models unchanged. The dialog is anchored at the bottom center.
     */
    private void showWifiInfoModifyDialog() {
        final RouterCfgBackupWifiInfoModifyDialog wifiDialog =
            new RouterCfgBackupWifiInfoModifyDialog(this, wifiModel, routerInfo, isThreeWifiInfoItem());
        wifiDialog.wifiGuideModel = wifiGuideBaciModel;
        wifiDialog.listener = new RouterCfgBackupWifiInfoModifyDialog.ConfirmListener() {
            @Override
            public void onConfirmClick(WifiBackUpModel wifiBackUpModel) {
                wifiDialog.dismiss();
                if (wifiBackUpModel == null) {
                    return;
                }
                updateCipherStatus(false);
                handleWifiInfoForDialog(wifiBackUpModel);
            }

            @Override
            public void onCancelClick() {
                wifiDialog.dismiss();
                updateCipherStatus(false);
            }
        };
        Window dialogWindow = wifiDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        wifiDialog.show();
    }

    /**
     * hasCancel is true from the row's edit button and false from Next; without cancel, confirming
     * also sends the settings to the router. Confirm and cancel both copy the dialog's values back
     * and redraw when a model is returned.
     */
    private void showMoreSettingModifyDialog(boolean hasCancel) {
        BackupMoreSettingDialog backupMoreSettingDialog =
            new BackupMoreSettingDialog(this, moreSettingModel, hasCancel);
        backupMoreSettingDialog.isSignalModeSupported = this.isSupportWifiModeSetting;
        backupMoreSettingDialog.isSupportIpv6 = this.isSupportIpv6;
        backupMoreSettingDialog.confirmListener = new BackupMoreSettingDialog.ConfirmListener() {
            @Override
            public void onConfirmClick(BackupMoreSettingModel moreSettingModel) {
                backupMoreSettingDialog.dismiss();
                if (moreSettingModel != null) {
                    configIpv6Return(moreSettingModel);
                    loopBackUpState();
                    if (!hasCancel) {
                        setCofingToRouter();
                    }
                }
                updateCipherStatus(false);
            }
        };
        if (hasCancel) {
            backupMoreSettingDialog.cancelListener = new BackupMoreSettingDialog.CancelListener() {
                @Override
                public void onCancelClick(BackupMoreSettingModel moreSettingModel) {
                    backupMoreSettingDialog.dismiss();
                    if (moreSettingModel != null) {
                        configIpv6Return(moreSettingModel);
                        loopBackUpState();
                    }
                    updateCipherStatus(false);
                }
            };
        }
        Window dialogWindow = backupMoreSettingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        backupMoreSettingDialog.show();
    }

    /**
     * Passes the 2.4 GHz Wi-Fi password to the dialog. On confirm with a result, the new login
     * password goes to secureModel, to wifiGuideBaciModel and, encrypted, to preferences
     * (configPwdReturn) before the rows redraw.
     */
    private void showLoginCipherModifyDialog() {
        final BackupLoginDialog loginDialog = new BackupLoginDialog(this, secureModel, wifiModel.getPwd());
        loginDialog.listener = new BackupLoginDialog.ActionListener() {
            @Override
            public void onConfirmClick(SecureBackUpModel securityBackupModel) {
                if (securityBackupModel != null) {
                    secureModel.setLoginPwd(securityBackupModel.getLoginPwd());
                    configPwdReturn();
                    loopBackUpState();
                    updateCipherStatus(false);
                }
                loginDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                loginDialog.dismiss();
                updateCipherStatus(false);
            }
        };
        Window dialogWindow = loginDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        loginDialog.show();
    }

    /**
     * 判断是否可直接下发配置而不弹出更多设置框
     *
     * @return 不支持ipv6和信号模式设置，或ipv6未开启且信号模式为2时返回true
     */
    private boolean isJumpToMoreSetting() {
        // Example: IPv6 supported, row IPv6 0 and signal mode 2 → true, send at once; IPv6 1 or
        // mode 1 → false, show the dialog. A missing row model or signal item also gives false.
        if (isSupportIpv6 || isSupportWifiModeSetting) {
            boolean isIpv6Disable = false;
            boolean isSingalMin = false;
            if (moreSettingModel != null) {
                isIpv6Disable = moreSettingModel.getIpv6Enable() != 1;
                if (moreSettingModel.getSignalModel() != null) {
                    isSingalMin = moreSettingModel.getSignalModel().getWifiMode() == 2;
                }
            }
            return isIpv6Disable && isSingalMin;
        }
        return true;
    }

    /**
     * When IPv6 is supported its write goes first, and its response, whatever it is, continues
     * with the Wi-Fi write. The screen is made non-cancelable behind a loading dialog, and Next
     * stays disabled until the Wi-Fi write answers.
     */
    private void setCofingToRouter() {
        if (isSupportIpv6) {
            setIpv6ToRouter();
        } else {
            setWifiInfoToRouter();
        }
        setCancelable(false);
        showLoadingDialog(false);
        nextBtn.setEnabled(false);
    }

    /**
     * Sends IPv6 on only when the row flag is 1. The result is logged, and the Wi-Fi write follows
     * whatever came back, including a null response.
     */
    private void setIpv6ToRouter() {
        boolean isIpv6Enable =
            moreSettingModel != null && moreSettingModel.getIpv6Enable() == 1;

        entity.currentBuilder = new Ipv6SettingBuilder(isIpv6Enable);
        Entity.sendRequestDirect(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel mode) {
                if (mode != null) {
                    FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                        FileLogger.joinArgs(new Object[]{"configIpv6 result = ", mode.errorCode}));
                }
                setWifiInfoToRouter();
            }
        });
    }

    /**
     * Before sending: per-band SSIDs and keys are captured for reconnecting, the login password is
     * stored locally, open or unsupported security with a key is upgraded, and the Wi-Fi 5
     * compatibility flag is set. In AX connection mode a random test Wi-Fi name derived from the
     * 2.4 GHz SSID is added and shared for the guide test.
     */
    private void setWifiInfoToRouter() {
        setReconnecting(true);
        configReconnectWifiSsid();
        configLoginPwd();
        reconfigAuthForNoneAuthType();
        configWifi5Compant();
        if (CommonLibUtils.isAxConnectionMode()) {
            wifiGuideBaciModel.setTestWifiName(CommonLibUtils.getRandomWifiName(this.ssid));
            CommonLibUtils.setForGuideTestWifiName(wifiGuideBaciModel.getTestWifiName());
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"is ax mode"}));
        } else {
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"is not ax mode"}));
        }
        wifiGuideBaciModel.setBackupInfo(this.cloudBackupInfo);
        entity.setWifiGuideBasic(true, this.isGuestWifi, wifiGuideBaciModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A null response or error code 0 or -1 counts as success, and -2 takes the
                // success path too. Success stores the 2.4 GHz SSID and combine flag, reconnects
                // or finishes, sets first-run flags and opens the completion screen; failure ends
                // reconnecting. In both cases login info goes to the speed-test screen and
                // clearAllPwd runs.
                int resCode = -1;
                boolean isSuccess =
                    model == null || model.errorCode == 0 || model.errorCode == resCode;
                nextBtn.setEnabled(true);
                if (isSuccess || model.errorCode == -2) {
                    DataBaseApi.setInternalStorage("hiLink_master_router_ssid", ssid);
                    DataBaseApi.setInternalStorage("hiLink_master_router_combine",
                        String.valueOf(wifiModel.getCanConfigDbho()));
                    finishOrReconnectWifiSet();
                    setFirstGuideFlagEnd();
                    dismissLoadingDialog();
                    reportGuideEvent("key_guide_backup_success");
                } else {
                    setReconnecting(false);
                    dismissLoadingDialog();
                    reportGuideEvent("key_guide_backup_fail");
                }
                setForGuideTestInfo(wifiGuideBaciModel);
                clearAllPwd();
            }
        });
    }

    /**
     * When the new router supports Wi-Fi 6 compatibility, marks it supported and enables it when
     * the row value is 'true' (case ignored). Otherwise the guide model is left as it was.
     */
    private void configWifi5Compant() {
        if (!HomeCurrentDeviceUtils.isSupportWifi6Compat()) {
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"new router is not support wifi5 compant"}));
            return;
        }
        wifiGuideBaciModel.setCanSupportWifiCompat(true);
        wifiGuideBaciModel.setCanWifiCompat("true".equalsIgnoreCase(wifiModel.getWifi5CompatValue()));
        FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
            FileLogger.joinArgs(new Object[]{"new router is support wifi5 compant"}));
    }

    /**
     * Hands the speed-test screen a login request with the user name admin and the login password
     * being written.
     */
    private void setForGuideTestInfo(WifiGuideBasicIoEntityModel wifiGuideBaciModel) {
        if (wifiGuideBaciModel == null) {
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"wifi model is null"}));
            return;
        }
        FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
            FileLogger.joinArgs(new Object[]{"set for guide wifi info"}));

        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setPassword(wifiGuideBaciModel.getUpassword());
        loginRequestEntityModel.setName("admin");
        PrepareForSpeedTestActivity.setGuideLoginEntity(loginRequestEntityModel);
    }

    /**
     * Passes the three Wi-Fi keys, the login password and the PPPoE password to clearPwd after the
     * write has answered.
     */
    private void clearAllPwd() {
        if (wifiModel != null) {
            clearPwd(wifiModel.getPwd5G());
            clearPwd(wifiModel.getPwd());
            clearPwd(wifiModel.getPwd5gGame());
        }
        if (secureModel != null) {
            clearPwd(secureModel.getLoginPwd());
        }
        if (wanModel != null) {
            clearPwd(wanModel.getAccountPwdValue());
        }
    }

    /**
     * Fails, with a toast asking for a login password, when isUserPwdValid rejects it.
     */
    private boolean isBtnEnable() {
        boolean ret = true;

        if (!isUserPwdValid()) {
            ToastUtil.showShortToast(this, getString(R.string.cfg_backup_set_login_pwd));
            ret = false;
        }

        if (ret) {
            FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"isBtnEnable ok"}));
        }

        return ret;
    }

    /**
     * 判断用户登录密码是否有效
     *
     * @return 登录密码非空且不为默认值时返回true
     */
    private boolean isUserPwdValid() {
        boolean ret = true;

        if (TextUtils.isEmpty(wifiGuideBaciModel.getUpassword())) {
            ret = false;
        } else if (TextUtils.equals(wifiGuideBaciModel.getUpassword(), "admin")) {
            ret = false;
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"user setted admin"}));
        }
        return ret;
    }

    // 配置登录密码
    private void configLoginPwd() {
        // 优先使用缓存的设备信息，没有时使用路由器信息
        BaseEntityModel baseModel = DeviceCacheUtils.getModelByKey("device-info");
        DeviceInfoEntityModel deviceInfoModel = null;
        if (baseModel instanceof DeviceInfoEntityModel) {
            deviceInfoModel = (DeviceInfoEntityModel) baseModel;
        }
        if (deviceInfoModel == null) {
            deviceInfoModel = routerInfo;
        }
        if (deviceInfoModel == null) {
            Logger3.logInfo(TAG, "configLoginPwd cache routerInfo is null");
            return;
        }

        // The preference key is the lowercased serial hash plus _v1, for example hash ABC12 gives
        // abc12_v1. The password is stored after encryptCbcMode, and nothing is stored when the
        // hash is empty.
        String sn = CommonUtils.getSerialNumberHash(deviceInfoModel);
        if (!TextUtils.isEmpty(sn)) {
            Logger3.writeLog(
                    Log.INFO, TAG, Logger3.joinArgs("configLoginPwd routerInfo sn is normal"));

            SharedPreferencesUtil.setStringSharedPre(
                    this,
                    sn.toLowerCase(Locale.ENGLISH) + "_v1",
                    CommonLibUtils.encryptCbcMode(wifiGuideBaciModel.getUpassword()));
        }
    }

    // 配置重连上的wifiSsid
    private void configReconnectWifiSsid() {
        // Takes each band's final SSID and key from the guide model. Items of unknown bands are
        // logged and skipped, and fields for bands missing from the list keep their previous
        // values.
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiBasicInfoList =
                    wifiGuideBaciModel.getWifiGuideBasicList();
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiBasicItem : wifiBasicInfoList) {
                if (TextUtils.equals(WIFI_5GHZ_FREQ_STRING, wifiBasicItem.getFrequencyBand())) {
                    ssid5G = wifiBasicItem.getWifiSsid();
                    cipher5g = wifiBasicItem.getWpaPreSharedKey();
                } else if (TextUtils.equals(WIFI_24GHZ_FREQ_STRING, wifiBasicItem.getFrequencyBand())) {
                    ssid = wifiBasicItem.getWifiSsid();
                    cipher = wifiBasicItem.getWpaPreSharedKey();
                } else if (TextUtils.equals(WIFI_5GHZ2_FREQ_STRING, wifiBasicItem.getFrequencyBand())) {
                    ssid5gGame = wifiBasicItem.getWifiSsid();
                    cipher5g2 = wifiBasicItem.getWpaPreSharedKey();
                } else {
                    Logger3.writeLog(
                            Log.WARN, TAG, Logger3.joinArgs("ssid is exception"));
                }
            }
        }
        CommonLibUtils.formatStringByStar(wifiGuideBaciModel.toString());
    }

    // 本地时保存重连wifi信息，否则退出当前页面
    private void finishOrReconnectWifiSet() {
        if (HomeDeviceManager.isbLocal()) {
            EventBus.post(new EventBus.Event2("hilink_home_guide_save_configuration"));
            String wifiSsid = "";
            String wifiCipher = "";
            // Picks credentials for currentConnectFre. auth is NONE for an empty key and
            // WPA/WPA2-PSK otherwise, and the result goes to the speed-test screen; for an
            // unmatched band both strings stay empty.
            if (WIFI_5GHZ_FREQ_STRING.equals(currentConnectFre)) {
                wifiSsid = ssid5G;
                wifiCipher = cipher5g;
            } else if (WIFI_24GHZ_FREQ_STRING.equals(currentConnectFre)) {
                wifiSsid = ssid;
                wifiCipher = cipher;
            } else if (WIFI_5GHZ2_FREQ_STRING.equals(currentConnectFre)) {
                wifiSsid = ssid5gGame;
                wifiCipher = cipher5g2;
            }
            String auth = TextUtils.isEmpty(wifiCipher) ? "NONE" : "WPA/WPA2-PSK";
            CommonLibUtils.formatStringByStar(wifiSsid);
            CommonLibUtils.formatStringByStar(wifiCipher);
            CommonLibUtils.formatStringByStar(auth);
            GuideWifiInfoModel guideWifiInfoModel = new GuideWifiInfoModel(wifiSsid, wifiCipher, auth);

            PrepareForSpeedTestActivity.setWifiInfoModel(guideWifiInfoModel);
        } else {
            setReconnecting(false);
            finish();
        }
    }

    /**
     * Marks the guide as done for this device under the home serial plus GuideWifiSetting, and
     * serial plus GuideWifiSettingAutoUpGrade when cached capabilities report auto upgrade. Both
     * are skipped for an empty serial, and onFinish runs in every case.
     */
    private void setFirstGuideFlagEnd() {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("setFirstGuideFlagEnd"));
        String sn = CommonLibUtils.getHomeDeviceSn();
        if (!TextUtils.isEmpty(sn)) {
            SharedPreferencesUtil.setBooleanSharedPre(
                    this, sn + GUIDE_DEVICE_FIRST_RUN_FLAG, true);
        }
        boolean isSupportAutoUpGrade = false;
        BaseEntityModel basemodel = GlobalCapabilityProvider.getCachedModel();
        if (basemodel != null && basemodel instanceof GlobalModuleSwitchIoEntityModel) {
            isSupportAutoUpGrade =
                    ((GlobalModuleSwitchIoEntityModel) basemodel).isSupportAutoUpGrade();
        }
        Logger3.logInfo(
                TAG, "setFirstGuideFlagEnd.isSupportAutoUpGrade:" + isSupportAutoUpGrade);

        if (isSupportAutoUpGrade && !TextUtils.isEmpty(sn)) {
            SharedPreferencesUtil.setBooleanSharedPre(
                    this, sn + GUIDE_DEVICE_FIRST_UPGRADE_FLAG, true);
        }
        onFinish();
    }

    // 结束备份，跳转到完成页面
    private void onFinish() {
        // Passes the Wi-Fi and secure models, with derived Wi-Fi 5 SSIDs, and the device info to
        // the completion screen. It then dispatches app message 190001, finishes and disconnects
        // the phone from Wi-Fi through WifiManager.
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("router backup onFinish"));
        DataBaseApi.setWebSocketLoginState(false);
        Bundle bundle = new Bundle();
        bundle.putInt("key_result", 1);
        bundle.putBoolean("is_from_backup", true);
        bundle.putBoolean("is_from_backup_support_5g_wifi", isSupport5GhzWifi);
        wifiModel.setCanWifi5Mode("true".equalsIgnoreCase(wifiModel.getWifi5CompatValue()));
        wifiModel.setSsidWifi5(extendWifi5Ssid(wifiModel.getSsid()));
        wifiModel.setSsid5gWifi5(extendWifi5Ssid(wifiModel.getSsid5G()));
        bundle.putSerializable("is_from_backup_wifi_model", wifiModel);
        bundle.putSerializable("is_from_backup_secure_model", secureModel);
        // 把当前的设备对象传递给下一页面
        if (routerInfo != null) {
            bundle.putSerializable(
                    "wifi_go_to_wifi_mode_device_info", routerInfo);
        }
        Intent intent = new Intent();
        intent.putExtra("key_bundle", bundle);
        intent.setClassName(getPackageName(), DiagnoseHiLinkSuitCompletedActivity.class.getName());
        intent.putExtra("only_show_tips", true);
        startActivity(intent);
        App.getInstance();
        App.dispatchMessage(190001);
        finish();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.disconnect();
    }

    /**
     * Polls the router's restore status once. A valid response replaces responeStatusMode, gets
     * the search-time WAN adjustment and redraws the rows, and polling continues 1500 ms later
     * unless it should stop. An invalid response only reschedules; when it is the last one, the
     * status is reset to empty, so the rows show the empty-state error icon.
     */
    private void loopCfgState() {
        ResponseCallback3 responseCallback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                Message message = loopStateHandler.obtainMessage();
                message.what = LOOP_STATE_FLAG;
                Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("isLoopState message count = ", loopCount));
                if (baseEntityModel != null && baseEntityModel.errorCode == 0
                        && baseEntityModel instanceof RouterCfgStatusModel) {
                    responeStatusMode = (RouterCfgStatusModel) baseEntityModel;

                    // 搜索未完成时忽略wan错误状态
                    setWanDetectFinish();
                    // loopCount counts handler-started polls; either reaching 12 or
                    // isStopLoopState ends polling, removes pending ticks and starts the remaining
                    // rows.
                    if (loopCount >= MAX_LOOP_TIME || isStopLoopState()) {
                        loopStateHandler.removeMessages(message.what);
                        isLoopStateDone = true;
                        startOtherAnimations();

                        // 配置好之后需要显示了，以最后一次的结果进行设置
                        loopBackUpState();
                    } else {
                        loopStateHandler.sendMessageDelayed(message, 1500);
                        loopBackUpState();
                    }
                } else {
                    if (loopCount >= MAX_LOOP_TIME || isStopLoopState()) {
                        loopStateHandler.removeMessages(message.what);
                        isLoopStateDone = true;
                        responeStatusMode = new RouterCfgStatusModel();
                        startOtherAnimations();

                        // 配置好之后需要显示了，以最后一次的结果进行设置
                        loopBackUpState();
                    } else {
                        loopStateHandler.sendMessageDelayed(message, 1500);
                    }
                }
                String errorCode = baseEntityModel == null ? "" : String.valueOf(baseEntityModel.errorCode);
            }
        };
        entity.currentBuilder = new RouterCfgStatusBuilder(null);
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Five 200 ms counterclockwise turns, 1000 ms in all, after which the given view is hidden.
     */
    private Animation getAnimation(final View view) {
        RotateAnimation rotateAnimation =
                new RotateAnimation(
                        0, -360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // do nothing
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // do nothing
                    }
                });
        return rotateAnimation;
    }

    /**
     * 刷新各项备份状态
     */
    private void loopBackUpState() {
        // Each step reads responeStatusMode and the row flags. This runs on every valid poll, on
        // each refresh message, after WAN detection and after every edit.
        configWanState();
        configWifiState();
        configSecureState();
        configMoreSettingState();
    }

    // 配置wan
    private void configWanState() {
        // Icon rule shared by the rows: a state containing error or finish shows the error or
        // check icon once the row's Finish flag is set, while an empty state shows the error icon
        // at once. Any other state leaves the icon as it was.
        String wanState = responeStatusMode.getWanState();
        wanModel.setStateStatue(wanState);
        if (isWanStatusChecking) {
            wanTitleText.setTextColor(ContextCompat.getColor(this, R.color.router_color_3_1a_dark_6_f));
            wanMainIcon.setAlpha(1f);
        }

        if (!TextUtils.isEmpty(wanState)
                && wanState.contains("error") && isWanStatusCheckFinish) {
            wanSuccessIcon.setVisibility(View.VISIBLE);
            wanSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(wanState)
                && wanState.contains("finish") && isWanStatusCheckFinish) {
            wanSuccessIcon.setVisibility(View.VISIBLE);
            wanSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(wanState)) {
            wanSuccessIcon.setVisibility(View.VISIBLE);
            wanSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        // The WAN edit button needs both the edit flag and the WAN row having started.
        if (isShowModifyButton && isWanStatusChecking) {
            wanModifyButton.setVisibility(View.VISIBLE);
        } else {
            wanModifyButton.setVisibility(View.GONE);
        }

        // 展示wan口模式
        String type = responeStatusMode.getWanType();
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("configWanState wanType = ", type));

        // The shown WAN type comes from the latest status and overwrites the backup type set in
        // initConfigBackup and configWlanModeType.
        wanModel.setType(type);
        setWanModel(type);//设置wan

        if (isWanStatusCheckFinish) {
            wanDescOneLayout.setVisibility(View.VISIBLE);
        } else {
            wanDescOneLayout.setVisibility(View.GONE);
        }
        // 单独处理wan口的按钮情况
        configWanButtonOrOtherSetting();
    }

    /**
     * Static uses the router's WAN IP, falling back to the backup IP when the status has none.
     * IP_Routed shows the phone's own IP, and other types keep the old IP. An empty type skips
     * everything, including the copied status fields.
     */
    private void setWanModel(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("Static")) {
                if (TextUtils.isEmpty(responeStatusMode.getWanIp())) {
                    wanModel.setStringIp(initCfgModel.getIpAddr());
                } else {
                    wanModel.setStringIp(responeStatusMode.getWanIp());
                }
            } else if (type.equalsIgnoreCase("IP_Routed")) {
                wanModel.setStringIp(getWanIp());
            } else {
                Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("wan state is not match"));
            }

            wanModel.setAccessStatus(responeStatusMode.getAccessStatus());
            wanModel.setWanResult(responeStatusMode.getWanResult());
            wanModel.setDetailErr(responeStatusMode.getDetailError());
            wanModel.setErrReason(responeStatusMode.getErrReason());
            wanModel.setSearchingStatus(responeStatusMode.getSearchStatus());

            handleWanTypeInfo();
        }
    }

    // 展示wan口类型信息
    private void handleWanTypeInfo() {
        // Fills the WAN detail lines after the WAN row finished. Dynamic IP hides the second line,
        // PPPoE shows the masked account when there is one, and static shows the IP when there is
        // one.
        String type = wanModel.getType();
        if (TextUtils.equals(type, "IP_Routed") && isWanStatusCheckFinish) {
            wanDescOneDescribeText.setText(R.string.cfg_backup_type_wan_title_value);
            wanDescTwoDescribeText.setText(wanModel.getStringIp());
            wanDescTwoLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "PPP_Routed") && isWanStatusCheckFinish) {
            wanDescTwoTitleText.setText(R.string.cfg_backup_type_wan_title_pppoe);
            wanDescOneDescribeText.setText(R.string.cfg_backup_type_wan_title_value_pppoe);
            if (TextUtils.isEmpty(wanModel.getAccountValue())) {
                wanDescTwoLayout.setVisibility(View.GONE);
            } else {
                wanDescTwoDescribeText.setText(formatStringValue(wanModel.getAccountValue()));
                wanDescTwoLayout.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(type, "Static") && isWanStatusCheckFinish) {
            wanDescTwoTitleText.setText(R.string.cfg_backup_type_wan_title_two);
            wanDescOneDescribeText.setText(R.string.cfg_backup_type_wan_title_value_static);
            if (TextUtils.isEmpty(wanModel.getStringIp())) {
                wanDescTwoLayout.setVisibility(View.GONE);
            } else {
                wanDescTwoDescribeText.setText(wanModel.getStringIp());
                wanDescTwoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // 根据wan状态配置错误提示和修改按钮
    private void configWanButtonOrOtherSetting() {
        // An error state is shown after the WAN row finished. An access status other than Up (case
        // ignored) means the link is down; otherwise the text depends on the type. A finish state
        // hides the error line and labels the button as modify.
        String stateStatue = wanModel.getStateStatue();
        if (TextUtils.isEmpty(stateStatue)) {
            return;
        }
        if (stateStatue.contains("error") && isWanStatusCheckFinish) {
            wanConnectErrorLayout.setVisibility(View.VISIBLE);
            if (isShowModifyButton) {
                wanModifyButton.setVisibility(View.VISIBLE);
            }
            if (!"Up".equalsIgnoreCase(wanModel.getAccessStatus())) {
                handleWanDown();
            } else {
                handleWanErrorInfo();
            }
        } else if (stateStatue.contains("finish")) {
            wanConnectErrorLayout.setVisibility(View.GONE);
            wanModifyButton.setText(
                    App.getApplication().getString(R.string.cfg_backup_wifi_secure_modify));
        }
    }

    /**
     * Dynamic IP gets a retry label, and onClick then runs wanDownDetect; PPPoE and static get a
     * modify label and their own failure text. The button that opens the HTTP dialog appears once
     * edits are allowed.
     */
    private void handleWanDown() {
        if ("IP_Routed".equals(wanModel.getType())) {
            wanModifyButton.setText(App.getApplication().getString(R.string.cfg_backup_wan_retry));
            wanConnectErrorInfoText.setText(App.getApplication().getString(R.string.cfg_backup_wan_connect_fail));
        } else {
            wanModifyButton.setText(App.getApplication().getString(R.string.cfg_backup_wifi_secure_modify));
            wanConnectErrorInfoText.setText(App.getApplication().getString(
                    R.string.cfg_backup_wan_connect_fail_static_pppoe_type));
        }
        wanConnectErrorCheckButton.setText(
                App.getApplication().getString(R.string.cfg_backup_wan_modify));
        if (isShowModifyButton) {
            wanConnectErrorCheckButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the link up: PPPoE with ErrAuthFail, dynamic IP and static each get their own failure
     * text and hide the HTTP check button. Other combinations leave the texts as they were.
     */
    private void handleWanErrorInfo() {
        if (TextUtils.equals(wanModel.getErrReason(), "ErrAuthFail")
                && TextUtils.equals(wanModel.getType(), "PPP_Routed")) {
            wanConnectErrorCheckButton.setVisibility(View.GONE);
            wanConnectErrorInfoText.setText(App.getApplication().getString(R.string.cfg_backup_pppoe_connect_fail_new));
            wanModifyButton.setText(App.getApplication().getString(R.string.cfg_backup_wifi_secure_modify));
        } else if (TextUtils.equals(wanModel.getType(), "IP_Routed")) {
            wanConnectErrorInfoText.setText(App.getApplication().getString(
                    R.string.cfg_backup_internet_connect_fail_new));
            wanModifyButton.setText(App.getApplication().getString(R.string.cfg_backup_wifi_secure_modify));
            wanConnectErrorCheckButton.setVisibility(View.GONE);
        } else if (TextUtils.equals(wanModel.getType(), "Static")) {
            wanConnectErrorCheckButton.setVisibility(View.GONE);
            wanModifyButton.setText(App.getApplication().getString(R.string.cfg_backup_wifi_secure_modify));
            wanConnectErrorInfoText.setText(App.getApplication().getString(R.string.cfg_backup_static_ip_connect_fail));
        }
    }

    /**
     * Eight stars for a non-empty value, '' for an empty one; used for the PPPoE account and the
     * hidden login password.
     */
    private String formatStringValue(String value) {
        return TextUtils.isEmpty(value) ? "" : "********";
    }

    // 搜索未完成时，将wan错误状态改为进行中
    private void setWanDetectFinish() {
        // Example: search status not Finished with WAN state error → inprogress, so the WAN icon
        // waits; once search is Finished, error stays. Both comparisons ignore case.
        if (responeStatusMode != null) {
            if (responeStatusMode.getSearchStatus() != null
                    && responeStatusMode.getWanState() != null
                    && !responeStatusMode
                    .getSearchStatus()
                    .equalsIgnoreCase("Finished")
                    && responeStatusMode.getWanState().equalsIgnoreCase("error")) {
                responeStatusMode.setWanState("inprogress");
            }
        }
    }

    /**
     * Applies the shared icon rule to the Wi-Fi state. Once the row finished, it shows the 2.4 GHz
     * SSID and masked password, with the eye only when edits are allowed and a password exists,
     * then the band-specific rows and the Wi-Fi 5 names.
     */
    private void configWifiState() {
        String str = this.responeStatusMode.getWifiState();
        this.wifiModel.setStateStatue(str);
        if (this.isWifiStatusChecking) {
            this.wifiTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            this.wifiMainIcon.setAlpha(1.0F);
            this.wanLoadingIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(str) && str.contains("error") && this.isWifiStatusCheckFinish) {
            this.wifiSuccessIcon.setVisibility(View.VISIBLE);
            this.wifiSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(str) && str.contains("finish") && this.isWifiStatusCheckFinish) {
            this.wifiSuccessIcon.setVisibility(View.VISIBLE);
            this.wifiSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(str)) {
            this.wifiSuccessIcon.setVisibility(View.VISIBLE);
            this.wifiSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        if (this.isShowModifyButton && this.isWifiStatusCheckFinish) {
            this.wifiModifyButton.setVisibility(View.VISIBLE);
        } else {
            this.wifiModifyButton.setVisibility(View.GONE);
        }
        if (this.isWifiStatusCheckFinish) {
            this.wifi2gSsidLayout.setVisibility(View.VISIBLE);
            this.wifi2gPwdLayout.setVisibility(View.VISIBLE);
            this.wifi2gSsidValue.setText(this.wifiModel.getSsid());
            this.wifi2gPwdValue.setText(getCipherValue(this.wifiModel.getPwd(), this.wifi2gPwdValue, this.wifi2gCipherEye));
            if (this.isShowModifyButton && !TextUtils.isEmpty(this.wifiModel.getPwd())) {
                this.wifi2gCipherEye.setVisibility(View.VISIBLE);
            } else {
                this.wifi2gCipherEye.setVisibility(View.GONE);
            }
        }
        setThreeBandInfo();
        setWifi5Layout();
    }

    /**
     * Wi-Fi 5 compatibility names show after the Wi-Fi row finished, when the router supports
     * compatibility and the row value is 'true'; otherwise the block is hidden.
     */
    private void setWifi5Layout() {
        if (this.isWifiStatusCheckFinish) {
            if (!this.isSupportWifi5Compat || !"true".equalsIgnoreCase(this.wifiModel.getWifi5CompatValue())) {
                this.wifi5Layout.setVisibility(View.GONE);
                return;
            }
            this.wifi5Layout.setVisibility(View.VISIBLE);
            this.wifi5SsidLayout.setVisibility(View.VISIBLE);
            configWifi5Ssid();
        }
    }

    /**
     * Separate bands get a 2.4 GHz and a 5 GHz compatibility name; a combined band gets one name
     * from the 2.4 GHz SSID and hides the 5 GHz line.
     */
    private void configWifi5Ssid() {
        if (!this.wifiModel.getCanConfigDbho()) {
            this.wifi5SsidValue.setText(extendWifi5Ssid(this.wifiModel.getSsid()));
            this.wifi5Ssid5gValue.setText(extendWifi5Ssid(this.wifiModel.getSsid5G()));
            this.wifi5SsidTitle.setText(R.string.wifi5_compatibility_name_pre_2g);
            this.wifi5Ssid5gTitle.setText(R.string.wifi5_compatibility_name_pre_5g);
            this.wifi5Ssid5gLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.wifi5Ssid5gLayout.setVisibility(View.GONE);
        this.wifi5SsidValue.setText(extendWifi5Ssid(this.wifiModel.getSsid()));
        this.wifi5SsidTitle.setText(R.string.wifi5_compatibility_name_pre);
    }

    /**
     * Derived by CommonExtendUtil from the SSID, the guide model's compatibility setting and the
     * zh SSID capability flag.
     */
    private String extendWifi5Ssid(String str) {
        return CommonExtendUtil.getWifi5SsidName(str, this.wifiGuideBaciModel.getWifiCompat(), this.isSupportChinaSsid);
    }

    /**
     * For a router with a game band, the rows become visible after the Wi-Fi row finished; values
     * are set only when the game SSID is non-empty, and the titles name the game band. Without
     * game support both rows are hidden.
     */
    private void handle5gGameWifi() {
        String ssid5gGameName = this.wifiModel.getSsid5gGame();
        String pwd5gGame = this.wifiModel.getPwd5gGame();
        if (this.isSupport5GhzGameWifi) {
            if (this.isWifiStatusCheckFinish) {
                this.wifi5g2SsidLayout.setVisibility(View.VISIBLE);
                this.wifi5g2PwdLayout.setVisibility(View.VISIBLE);
                if (this.isShowModifyButton && !TextUtils.isEmpty(pwd5gGame)) {
                    this.wifi5gGameCipherEye.setVisibility(View.VISIBLE);
                } else {
                    this.wifi5gGameCipherEye.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(ssid5gGameName)) {
                this.wifi5g2SsidValue.setText(ssid5gGameName);
                this.wifi5g2PwdValue.setText(getCipherValue(pwd5gGame, this.wifi5g2PwdValue, this.wifi5gGameCipherEye));
            } else {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("handle5gGameWifi ssid5gGameName is null"));
            }
            this.wifi5g2SsidTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            this.wifi5g2PwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            return;
        }
        this.wifi5g2SsidLayout.setVisibility(View.GONE);
        this.wifi5g2PwdLayout.setVisibility(View.GONE);
    }

    /**
     * A combined band hides the 5 GHz rows and retitles the 2.4 GHz row as the single Wi-Fi,
     * keeping only a game band. Separate bands show the 5 GHz row once finished, then, on tri-band
     * routers, either a 5 GHz_1/5 GHz_2 pair (no game band) or the game band.
     */
    private void setThreeBandInfo() {
        if (this.wifiModel.getCanConfigDbho()) {
            this.wifi5gSsidLayout.setVisibility(View.GONE);
            this.wifi5gPwdLayout.setVisibility(View.GONE);
            this.wifi5g2SsidLayout.setVisibility(View.GONE);
            this.wifi5g2PwdLayout.setVisibility(View.GONE);
            this.wifi2gSsidTitle.setText(R.string.cfg_backup_type_wifi_title);
            this.wifi2gPwdTitle.setText(R.string.cfg_backup_type_wifi_title_two);
            if (this.isSupportTriBand && this.isSupport5GhzGameWifi) {
                handle5gGameWifi();
                return;
            }
            return;
        }
        if (this.isSupport5GhzWifi && this.isWifiStatusCheckFinish) {
            handleTriBandWifiInfo();
        }
        if (this.isSupportTriBand) {
            if (!this.isSupport5GhzGameWifi && this.isWifiStatusCheckFinish) {
                setNormalTribandForDbhoClose();
            } else if (this.isSupport5GhzGameWifi) {
                handle5gGameWifi();
            } else {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("setThreeBandInfo else frequency"));
            }
        }
    }

    /**
     * Relabels the 5 GHz rows as 5 GHz_1 and the third band as 5 GHz_2 and fills their values. An
     * empty SSID leaves that row's values as they were.
     */
    private void setNormalTribandForDbhoClose() {
        this.wifi5g2SsidLayout.setVisibility(View.VISIBLE);
        this.wifi5g2PwdLayout.setVisibility(View.VISIBLE);
        String ssid5g1Name = this.wifiModel.getSsid5G();
        String pwd5g11 = this.wifiModel.getPwd5G();
        if (!TextUtils.isEmpty(ssid5g1Name)) {
            this.wifi5gSsidValue.setText(ssid5g1Name);
            this.wifi5gPwdValue.setText(getCipherValue(pwd5g11, this.wifi5gPwdValue, this.wifi5gCipherEye));
        } else {
            FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("setNormalTribandForDbhoClose ssid5g is empty"));
        }
        String ssid5gGameName = this.wifiModel.getSsid5gGame();
        String pwd5gGame = this.wifiModel.getPwd5gGame();
        if (!TextUtils.isEmpty(ssid5gGameName)) {
            this.wifi5g2SsidValue.setText(ssid5gGameName);
            this.wifi5g2PwdValue.setText(getCipherValue(pwd5gGame, this.wifi5g2PwdValue, this.wifi5gGameCipherEye));
        } else {
            FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("setNormalTribandForDbhoClose ssid5gGameName is empty"));
        }
        this.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
        this.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
        this.wifi5g2SsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        this.wifi5g2PwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        if (this.isShowModifyButton && !TextUtils.isEmpty(this.wifiModel.getPwd5gGame())) {
            this.wifi5gGameCipherEye.setVisibility(View.VISIBLE);
        } else {
            this.wifi5gGameCipherEye.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the 5 GHz SSID and masked password and gives the 2.4 GHz and 5 GHz rows band-specific
     * titles; the eye needs edits allowed and a non-empty 5 GHz password.
     */
    private void handleTriBandWifiInfo() {
        this.wifi5gSsidLayout.setVisibility(View.VISIBLE);
        this.wifi5gPwdLayout.setVisibility(View.VISIBLE);
        this.wifi2gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        this.wifi2gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        this.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        this.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        this.wifi5gPwdValue.setText(getCipherValue(this.wifiModel.getPwd5G(), this.wifi5gPwdValue, this.wifi5gCipherEye));
        this.wifi5gSsidValue.setText(this.wifiModel.getSsid5G());
        if (this.isShowModifyButton && !TextUtils.isEmpty(this.wifiModel.getPwd5G())) {
            this.wifi5gCipherEye.setVisibility(View.VISIBLE);
        } else {
            this.wifi5gCipherEye.setVisibility(View.GONE);
        }
    }

    /**
     * The more-settings state is read from the Wi-Fi state of the status. The edit button shows
     * when edits are allowed and either signal mode is supported and not 2, or IPv6 is supported
     * and on. Example: signal mode supported at 1 → shown; mode 2 with IPv6 unsupported → hidden.
     */
    private void configMoreSettingState() {
        if (this.isMoreSettingChecking) {
            this.moreSettingTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            this.moreSettingMainIcon.setAlpha(1.0F);
            this.secureLoadingIcon.setVisibility(View.GONE);
        }
        String str = this.responeStatusMode.getWifiState();
        this.moreSettingModel.setStateStatue(str);
        if (!TextUtils.isEmpty(str) && str.contains("error") && this.isMoreSettingCheckFinish) {
            this.moreSettingSuccessIcon.setVisibility(View.VISIBLE);
            this.moreSettingSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(str) && str.contains("finish") && this.isMoreSettingCheckFinish) {
            this.moreSettingSuccessIcon.setVisibility(View.VISIBLE);
            this.moreSettingSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(str)) {
            this.moreSettingSuccessIcon.setVisibility(View.VISIBLE);
            this.moreSettingSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        if ((this.isSupportWifiModeSetting || this.isSupportIpv6) && this.isShowModifyButton) {
            CommonDataItem wifiModeModel = this.moreSettingModel.getSignalModel();
            if (this.isSupportWifiModeSetting && wifiModeModel != null && wifiModeModel.getWifiMode() != 2) {
                this.moreSettingModifyButton.setVisibility(View.VISIBLE);
            } else if (!this.isSupportIpv6 || this.moreSettingModel.getIpv6Enable() != 1) {
                this.moreSettingModifyButton.setVisibility(View.GONE);
            } else {
                this.moreSettingModifyButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.moreSettingModifyButton.setVisibility(View.GONE);
        }
        CommonDataItem wifiModeModel2 = this.moreSettingModel.getSignalModel();
        String wifimode = wifiModeModel2 != null ? getWifiModeFromId(wifiModeModel2.getWifiMode()) : "";
        String ipv6status = getIpv6Status(this.moreSettingModel.getIpv6Enable());
        this.moreSettingDescOneDescribeText.setText(wifimode);
        this.moreSettingDescTwoDescribeText.setText(ipv6status);
        if (this.isMoreSettingCheckFinish) {
            this.moreSettingDescOneLayout.setVisibility(View.VISIBLE);
            this.moreSettingDescTwoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps signal mode 2, 1 and 0 to their names; any other value gives ''.
     */
    private String getWifiModeFromId(int wifiMode) {
        if (wifiMode == 2) {
            return getString(R.string.wifimode_throughtwall);
        }
        if (wifiMode == 1) {
            return getString(R.string.wifi_mode_standard);
        }
        return wifiMode == 0 ? getString(R.string.cfg_diagnose_wifi_mode_sleep) : "";
    }

    private String getIpv6Status(int status) {
        return status == 1 ? getString(R.string.cfg_diagnose_ipv6_open) : getString(R.string.cfg_diagnose_ipv6_close);
    }

    /**
     * The child-protection text follows the secure state: secureerror fail, securefinish success,
     * inprogress or nostart in progress; other values keep the previous text. Icons follow the
     * shared rule, and the password line is refilled on each call, even before the row finished.
     */
    private void configSecureState() {
        String str = this.responeStatusMode.getSecureState();
        this.secureModel.setStateStatue(str);
        if (this.isSecureStatusChecking) {
            this.secureTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            this.secureMainIcon.setAlpha(1.0F);
            this.wifiLoadingIcon.setVisibility(View.GONE);
        }
        if (TextUtils.equals(str, "secureerror")) {
            this.secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_fail));
        } else if (TextUtils.equals(str, "securefinish")) {
            this.secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_success));
        } else if (TextUtils.equals(str, "inprogress") || TextUtils.equals(str, "nostart")) {
            this.secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_doing));
        }
        if (!TextUtils.isEmpty(str) && str.contains("error") && this.isSecureStatusCheckFinish) {
            this.secureSuccessIcon.setVisibility(View.VISIBLE);
            this.secureSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(str) && str.contains("finish") && this.isSecureStatusCheckFinish) {
            this.secureSuccessIcon.setVisibility(View.VISIBLE);
            this.secureSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(str)) {
            this.secureSuccessIcon.setVisibility(View.VISIBLE);
            this.secureSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        if (this.isShowModifyButton && this.isSecureStatusChecking) {
            this.secureModifyButton.setVisibility(View.VISIBLE);
        } else {
            this.secureModifyButton.setVisibility(View.GONE);
        }
        updateSecureStateCipherEyeStatus();
        if (this.isSecureStatusCheckFinish) {
            this.secureDescOneLayout.setVisibility(View.VISIBLE);
            this.secureDescTwoLayout.setVisibility(View.VISIBLE);
        }
        this.secureDescOneDescribeText.setText(getCipherValue(this.secureModel.getLoginPwd(), this.secureDescOneDescribeText, this.secureLoginCipherEye));
        this.secureDescTwoDescribeText.setText(this.secureModel.getChildProtect());
    }

    /**
     * The login eye needs edits allowed, the secure row started and a non-empty login password.
     */
    private void updateSecureStateCipherEyeStatus() {
        if (!this.isShowModifyButton || !this.isSecureStatusChecking || TextUtils.isEmpty(this.secureModel.getLoginPwd())) {
            this.secureLoginCipherEye.setVisibility(View.GONE);
        } else {
            this.secureLoginCipherEye.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops when the user, WAN, secure and Wi-Fi states each contain finish or error and the
     * backup has been merged (isGetWlanInfoSuccess). Example: all four finished but getwlanInfo
     * failed → polling runs on to the 12-tick limit.
     */
    private boolean isStopLoopState() {
        String str = this.responeStatusMode.getUserState();
        boolean isUserFinish = !TextUtils.isEmpty(str) && (str.contains("finish") || str.contains("error"));
        String str2 = this.responeStatusMode.getWanState();
        boolean isWanFinish = !TextUtils.isEmpty(str2) && (str2.contains("finish") || str2.contains("error"));
        String str3 = this.responeStatusMode.getWifiState();
        boolean isGetSSid = false;
        boolean isWifiFinish = !TextUtils.isEmpty(str3) && (str3.contains("finish") || str3.contains("error"));
        String str4 = this.responeStatusMode.getSecureState();
        boolean isSecureFinish = !TextUtils.isEmpty(str4) && (str4.contains("finish") || str4.contains("error"));
        if (isUserFinish && isWanFinish && isSecureFinish) {
            isGetSSid = true;
        }
        if (isGetSSid && isWifiFinish) {
            return this.isGetWlanInfoSuccess;
        }
        return false;
    }

    /**
     * Reads the router's current Wi-Fi guide model. getGuestWifi runs first whatever the response,
     * and it in turn starts polling; only a successful response of the right type replaces
     * wifiGuideBaciModel and merges the backup into it.
     */
    public void getwlanInfo() {
        FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getwlanInfo start"));
        this.entity.currentBuilder = new WifiGuideBasicBuilder();
        Entity.sendRequest(this.entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                RouterCfgBackupActivity.this.getGuestWifi();
                if (baseEntityModel == null) {
                    return;
                }
                if (baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getWlanGuideBasic fail = ", String.valueOf(baseEntityModel.errorCode)));
                } else {
                    FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getWlanGuideBasic success"));
                    if (baseEntityModel instanceof WifiGuideBasicIoEntityModel) {
                        RouterCfgBackupActivity.this.wifiGuideBaciModel = (WifiGuideBasicIoEntityModel) baseEntityModel;
                        RouterCfgBackupActivity.this.configWlanMode();
                    } else {
                        FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getWlanGuideBasic model is exception"));
                    }
                }
            }
        });
    }

    /**
     * Takes capabilities from cached device info, or requests it and fills them when the answer
     * arrives; until then the flags stay false. The closing log shows the values at call time,
     * before an async answer.
     */
    private void initRouterCap() {
        BaseEntityModel entityModel = DeviceCacheUtils.getCachedEntity("device-info");
        if (entityModel instanceof DeviceInfoEntityModel) {
            this.routerInfo = (DeviceInfoEntityModel) entityModel;
        }
        if (this.routerInfo != null) {
            if (routerInfo.getHomeCap() != null) {
                this.isSupport5GhzWifi = routerInfo.getHomeCap().isSupport5gWifi();
                this.isSupportIpv6 = routerInfo.getHomeCap().isSupportIpv6();
                this.isSupportWifiModeSetting = routerInfo.getHomeCap().isSupportGuideSetWifiMode();
            }
            if (this.routerInfo.getWlanModelCap() != null) {
                this.isSupport5GhzGameWifi = GlobalCapabilityProvider.isTriBandGameSupported();
                this.isSupportTriBand = GlobalCapabilityProvider.isTriBandSupported();
                this.isSupportChinaSsid = routerInfo.getWlanModelCap().getIsSupportZhSsid() == 1;
            }
            this.isSupportWifi5Compat = HomeCurrentDeviceUtils.isSupportWifi6Compat();
            this.isSupportWifi6 = HomeCurrentDeviceUtils.isSupportWifi6();
        } else {
            ResponseCallback3 callback = new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel instanceof DeviceInfoEntityModel) {
                        RouterCfgBackupActivity.this.routerInfo = (DeviceInfoEntityModel) entityModel;
                        if (RouterCfgBackupActivity.this.routerInfo.getHomeCap() != null) {
                            RouterCfgBackupActivity.this.isSupport5GhzWifi =
                                    RouterCfgBackupActivity.this.routerInfo.getHomeCap().isSupport5gWifi();
                            RouterCfgBackupActivity.this.isSupportIpv6 =
                                    RouterCfgBackupActivity.this.routerInfo.getHomeCap().isSupportIpv6();
                            RouterCfgBackupActivity.this.isSupportWifiModeSetting =
                                    RouterCfgBackupActivity.this.routerInfo.getHomeCap().isSupportGuideSetWifiMode();
                        }
                        if (RouterCfgBackupActivity.this.routerInfo.getWlanModelCap() != null) {
                            RouterCfgBackupActivity.this.isSupport5GhzGameWifi = GlobalCapabilityProvider.isTriBandGameSupported();
                            RouterCfgBackupActivity.this.isSupportTriBand = GlobalCapabilityProvider.isTriBandSupported();
                            RouterCfgBackupActivity.this.isSupportChinaSsid =
                                    RouterCfgBackupActivity.this.routerInfo.getWlanModelCap().getIsSupportZhSsid() == 1;
                        }
                        RouterCfgBackupActivity.this.isSupportWifi5Compat = HomeCurrentDeviceUtils.isSupportWifi6Compat();
                        RouterCfgBackupActivity.this.isSupportWifi6 = HomeCurrentDeviceUtils.isSupportWifi6();
                    }
                }
            };
            this.entity.currentBuilder = new DeviceInfoBuilder();
            Entity.sendRequest(this.entity.currentBuilder, callback);
        }
        Logger3.writeLog(4, "RouterCfgBackupActivity",
                Logger3.joinArgs("initRouterCap isSupport5GhzWifi = ", isSupport5GhzWifi,
                        " 5gGameWifi = ", isSupport5GhzGameWifi, " isSupportTriBand = ",
                        isSupportTriBand, " isSupportWifi6 = ", isSupportWifi6));
    }

    /**
     * Merges the backup into the router's model: band-steering flag, backup capability
     * (gameValue), per-band SSID, key and security, then Wi-Fi 5 compatibility. The Wi-Fi steps
     * need a WifiConfig map; configWlanModeType runs either way, copies the WAN details and marks
     * the merge done.
     */
    private void configWlanMode() {
        String cfg = this.initTable.getCfg();
        if (secureModel != null) {
            CommonLibUtils.formatStringByStar(cfg);
            CommonLibUtils.formatStringByStar(secureModel.getLoginPwd());
        }
        Map<String, Object> cfgMap = JsonParser.parseJsonObjectToMap(cfg, "NFD");
        if (cfgMap.get("WifiConfig") != null && cfgMap.get("WifiConfig") instanceof Map) {
            Map<String, Object> wifiConfigMap = (Map<String, Object>) cfgMap.get("WifiConfig");
            if (wifiConfigMap.get("DbhoEnable") instanceof Integer) {
                if ((Integer) wifiConfigMap.get("DbhoEnable") == 1) {
                    wifiGuideBaciModel.setDbhoEnable(true);
                    wifiModel.setCanConfigDbho(true);
                } else {
                    wifiGuideBaciModel.setDbhoEnable(false);
                    wifiModel.setCanConfigDbho(false);
                }
            }
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("wifiGuideBaciModel.dbhoEnable = ",
                            wifiGuideBaciModel.isDbhoEnable()));
            this.adapterBackupCapability(wifiConfigMap);

            this.wifiGuideBaciModel.setSupportWifiCombine(true);
            this.configWlan(wifiConfigMap);
            // 兼容备份的wifi5Compant是否开启
            configWifi5CompantFromBackup();
            CommonLibUtils.formatStringByStar(wifiGuideBaciModel.toString());
        }
        this.configWlanModeType();
    }

    /**
     * When the backup holds no value, the router's current setting is kept, converted with
     * String.valueOf. Nothing is set when the new router lacks Wi-Fi 6 compatibility.
     */
    private void configWifi5CompantFromBackup() {
        if (HomeCurrentDeviceUtils.isSupportWifi6Compat()) {
            if (TextUtils.isEmpty(this.initTable.getWifi5Compat())) { // 老路由器备份为空字符串
                Logger3.writeLog(4, "RouterCfgBackupActivity",
                        Logger3.joinArgs("old router is not support wifi5Compant"));
                wifiModel.setWifi5CompatValue(String.valueOf(this.wifiGuideBaciModel.getCanWifiCompat()));
            } else {
                wifiModel.setWifi5CompatValue(this.initTable.getWifi5Compat());
            }
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("new router is not support wifi5Compant"));
        }
    }

    /**
     * Example: a backup with a WifiConfig5G_2 block, an empty router capability and product id
     * 003Y → 1; the same with another id → 2; a non-empty capability string is parsed as the
     * number instead. No 5G_2 block → 0.
     */
    private void adapterBackupCapability(Map<String, Object> wifiConfigMap) {
        Logger3.writeLog(4, "RouterCfgBackupActivity",
                Logger3.joinArgs("adapterBackupCapability table BackupCapability=",
                        initTable.getRouterCap(), "---proId = ", initTable.getProId()));
        if (wifiConfigMap.get("WifiConfig5G_2") instanceof Map) {
            if (!TextUtils.isEmpty(initTable.getRouterCap())) {
                Logger3.writeLog(4, "RouterCfgBackupActivity",
                        Logger3.joinArgs("adapterBackupCapability table BackupCapability is not null"));
                wifiModel.setGameValue(StringUtils3.parseStringNum(initTable.getRouterCap()));
            } else if ("003Y".equals(initTable.getProId())
                    || "0Z3Y".equals(initTable.getProId())) {
                wifiModel.setGameValue(1);
            } else {
                wifiModel.setGameValue(2);
            }
        } else {
            wifiModel.setGameValue(0);
        }
        Logger3.writeLog(4, "RouterCfgBackupActivity",
                Logger3.joinArgs("adapterBackupCapability wifiModel = ", wifiModel.getGameValue()));
    }

    /**
     * Without a 5 GHz or 2.4 GHz map in the backup nothing is merged. Missing bands become empty
     * maps, so lookups yield null. Each item of the router's list is filled from the backup band
     * with the same frequency, and the login-password rules run after every item, so secureModel
     * ends with the final upassword.
     */
    private void configWlan(Map<String, Object> wifiConfig) {
        this.isGuestWifi = wifiConfig.get("Guest") instanceof Map;
        boolean isWifiConfig5G = wifiConfig.get("WifiConfig5G") != null
                && wifiConfig.get("WifiConfig5G") instanceof Map;
        boolean isWifiConfig2G = wifiConfig.get("WifiConfig2G") != null
                && wifiConfig.get("WifiConfig2G") instanceof Map;
        boolean isWifiConfig5G2 = wifiConfig.get("WifiConfig5G_2") != null
                && wifiConfig.get("WifiConfig5G_2") instanceof Map;
        if (!isWifiConfig5G && !isWifiConfig2G) {
            return;
        }
        Map<String, Object> wifiConfig5GMap = new HashMap<>(10);
        Map<String, Object> wifiConfig2GMap = new HashMap<>(10);
        Map<String, Object> wifiConfig5G2Map = new HashMap<>(10);
        try {
            if (isWifiConfig5G) {
                wifiConfig5GMap = (Map<String, Object>) wifiConfig.get("WifiConfig5G");
            }
            if (isWifiConfig2G) {
                wifiConfig2GMap = (Map<String, Object>) wifiConfig.get("WifiConfig2G");
            }
            if (isWifiConfig5G2) {
                wifiConfig5G2Map = (Map<String, Object>) wifiConfig.get("WifiConfig5G_2");
            }
        } catch (ClassCastException exception) {
            Logger3.logWarn("RouterCfgBackupActivity", "configWlan cast fail");
        }
        temp5gSsid = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("WifiSsid"), String.class);
        if (temp5gSsid == null) {
            temp5gSsid = "";
        }
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBaciModel.getWifiGuideBasicList()) {
                CommonLibUtils.formatStringByStar(item.toString());
                if (TextUtils.equals("5GHz", item.getFrequencyBand())) {
                    this.configWlanMode5gWifi(item, wifiConfig5GMap);
                    reconfig5gWifi(wifiModel, item, wifiConfig2GMap);
                } else if (TextUtils.equals("2.4GHz", item.getFrequencyBand())) {
                    this.configWlanMode2gWifi(item, wifiConfig2GMap);
                } else if (TextUtils.equals("5GHz_2", item.getFrequencyBand())) {
                    this.configWlanMode5G2Wifi(item, wifiConfig5G2Map);
                } else {
                    Logger3.logInfo("RouterCfgBackupActivity", "not match wifi frequenct");
                }
                // Runs after each item: when all three bands have SameWithUser 0, the backup
                // table's login password is used.
                configWlanNotSame(wifiConfig2GMap, wifiConfig5GMap, wifiConfig5G2Map);
                CommonLibUtils.formatStringByStar(wifiGuideBaciModel.getUpassword());
                if (secureModel != null) {
                    secureModel.setLoginPwd(wifiGuideBaciModel.getUpassword());
                }
            }
        }
    }

    /**
     * Just before the write, adjusts each band's security (configWifiAuthType) and copies the
     * resulting beacon type and mixed encryption into wifiModel, which onFinish passes on.
     */
    private void reconfigAuthForNoneAuthType() {
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBaciModel.getWifiGuideBasicList()) {
                if (item != null) {
                    if (TextUtils.equals("5GHz", item.getFrequencyBand())) {
                        configWifiAuthType(item);
                        wifiModel.setBeaconType5g(item.getBeaconType());
                        wifiModel.setWifiEnMode5g(item.getMixedEncryptionModes());
                    } else if (TextUtils.equals("2.4GHz", item.getFrequencyBand())) {
                        configWifiAuthType(item);
                        wifiModel.setBeaconType2g(item.getBeaconType());
                        wifiModel.setWifiEnMode2g(item.getMixedEncryptionModes());
                    } else if (TextUtils.equals("5GHz_2", item.getFrequencyBand())) {
                        configWifiAuthType(item);
                        wifiModel.setBeaconType5g2(item.getBeaconType());
                        wifiModel.setWifiEnMode5g2(item.getMixedEncryptionModes());
                    } else {
                        Logger3.writeLog(4, "RouterCfgBackupActivity",
                                Logger3.joinArgs("reconfigAuthForNoneAuthType not match wifi frequenct"));
                    }
                }
            }
        }
    }

    /**
     * Example: beacon None with a key → WPAand11i with TKIP+AES; beacon WPA3 with a key on a
     * router without Wi-Fi 6 → the same. A beacon with an empty key is left alone, and the
     * comparisons ignore case.
     */
    private void configWifiAuthType(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        if (!TextUtils.isEmpty(item.getBeaconType())) {
            if ("None".toLowerCase(Locale.ROOT).equals(item.getBeaconType()
                    .toLowerCase(Locale.ROOT)) || "Basic".toLowerCase(Locale.ROOT)
                    .equals(item.getBeaconType().toLowerCase(Locale.ROOT))) {
                if (!TextUtils.isEmpty(item.getWpaPreSharedKey())) {
                    item.setBeaconType("WPAand11i");
                    item.setMixedEncryptionModes("TKIP+AES");
                }
            }
        }
        if (!isSupportWifi6) { // 新路由器不支持wifi6
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs(" new Router is not support wifi6",
                    " old router beaconType = ", item.getBeaconType(),
                    " old router passworld is null", (TextUtils.isEmpty(item.getWpaPreSharedKey()) ? "yes" : "no")));
            if (!TextUtils.isEmpty(item.getBeaconType())) {
                if ("WPA3".toLowerCase(Locale.ROOT).equals(item.getBeaconType()
                        .toLowerCase(Locale.ROOT))
                        || "11iandWPA3".toLowerCase(Locale.ROOT)
                        .equals(item.getBeaconType().toLowerCase(Locale.ROOT))) {
                    if (!TextUtils.isEmpty(item.getWpaPreSharedKey())) {
                        item.setBeaconType("WPAand11i");
                        item.setMixedEncryptionModes("TKIP+AES");
                    }
                }
            }
        }
    }

    /**
     * With separate bands: from a plain tri-band backup (2), when the router has both or neither
     * of tri-band and game support, a 5 GHz name equal to the 2.4 GHz name plus _5G_1 is cut at
     * _1, e.g. Home and Home_5G_1 → Home_5G. From a dual-band or game backup (0 or 1) onto
     * tri-band without a game band, _1 is added, e.g. Home_5G → Home_5G_1.
     */
    private void reconfig5gWifi(WifiBackUpModel wifiModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem item,
                                Map<String, Object> wifiConfig2GMap) {
        if (wifiModel.getGameValue() == 2 && !wifiModel.getCanConfigDbho()) { // 在不支持双频融合下
            if (isSupport5GhzGameWifi == isSupportTriBand) {
                String rBack5gSsid = wifiModel.getSsid5G();  // 备份数据的5G wifi
                String have2SameSsid;
                if (wifiConfig2GMap.get("WifiSsid") instanceof String) {
                    have2SameSsid = (String) wifiConfig2GMap.get("WifiSsid") + "_5G_1";
                } else {
                    have2SameSsid = "";
                }
                if (TextUtils.equals(rBack5gSsid, have2SameSsid)) {
                    String[] ssidArry = rBack5gSsid.split("_1");
                    wifiModel.setSsid5G(ssidArry[0]);
                    item.setWifiSsid(ssidArry[0]);
                }
            }
        } else if ((wifiModel.getGameValue() == 0 || wifiModel.getGameValue() == 1)
                && !wifiModel.getCanConfigDbho()) {
            if (isSupportTriBand && !isSupport5GhzGameWifi) {
                String rBack5gSsid = wifiModel.getSsid5G(); // 备份数据的5G wifi
                item.setWifiSsid(this.getFinalSsid(rBack5gSsid, "_1"));
                wifiModel.setSsid5G(item.getWifiSsid());
            }
        } else {
            Logger3.logInfo("RouterCfgBackupActivity", "reconfig5gWifi frequency is nothing");
        }
    }

    /**
     * Copies the backup 5 GHz name, key and beacon into the item and wifiModel; a non-string name
     * keeps the router's own, and a missing key or beacon becomes ''. SameWithUser 1 makes the key
     * the login password. EncMode TKIP+AES sets the mixed mode, other EncMode values the WPA mode,
     * and a missing EncMode is derived from the beacon type.
     */
    private void configWlanMode5gWifi(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item,
                                      Map<String, Object> wifiConfig5GMap) {
        item.setFrequencyBand("5GHz");
        Object ssid5GObj = wifiConfig5GMap.get("WifiSsid");
        if (ssid5GObj instanceof String) {
            item.setWifiSsid((String) ssid5GObj);
            wifiModel.setSsid5G((String) ssid5GObj);
        }
        String enPwd = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("WpaPreSharedKey"), String.class);
        if (enPwd == null) {
            enPwd = "";
        }
        item.setWpaPreSharedKey(enPwd);
        wifiModel.setPwd5G(item.getWpaPreSharedKey());
        String baconType = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("BeaconType"), String.class);
        if (baconType == null) {
            baconType = "";
        }
        item.setBeaconType(baconType);
        wifiModel.setBeaconType5g(item.getBeaconType());
        Object sameWithUserObj = wifiConfig5GMap.get("SameWithUser");
        int isSameUser = -1;
        if (sameWithUserObj != null) {
            Integer sameWithUser = ObjectConvertUtils2.convertToType(sameWithUserObj, Integer.class);
            if (sameWithUser != null) {
                isSameUser = sameWithUser;
            }
        }
        if (isSameUser == 1) {
            String upWd = ObjectConvertUtils2.convertToType(wifiConfig5GMap.get("WpaPreSharedKey"), String.class);
            if (upWd == null) {
                upWd = "";
            }
            wifiGuideBaciModel.setUpassword(upWd);
        }
        if (wifiConfig5GMap.get("SyncWifi") instanceof Integer) {
            int syncWifi = (Integer) wifiConfig5GMap.get("SyncWifi");
            wifiModel.setWifiSync5g(syncWifi);
            item.setSyncChecked(syncWifi == 1);
        }
        if (wifiConfig5GMap.get("WifiEnable") instanceof Integer) {
            int enable = (Integer) wifiConfig5GMap.get("WifiEnable");
            wifiModel.setWifiSsidEnable5g(enable);
            item.setWifiSsidEnable(enable == 1);
        }
        if (wifiConfig5GMap.get("EncMode") instanceof String) {
            String encMode = (String) wifiConfig5GMap.get("EncMode");
            wifiModel.setWifiEnMode5g(encMode);
            if ("TKIP+AES".equals(encMode)) {
                item.setMixedEncryptionModes(encMode);
            } else {
                item.setWpaEncryptionMode(encMode);
            }
        } else {
            adapterWifiEncrypt(item, item.getBeaconType(), "5GHz");
        }
    }

    /**
     * 11i → WPA mode AES, WPAand11i → mixed TKIP+AES, None → WPA mode None, each copied to
     * wifiModel for the band. Other beacon types are logged and leave the item's modes unchanged.
     */
    private void adapterWifiEncrypt(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item,
                                    String baconType, String frequency) {
        if ("11i".equalsIgnoreCase(baconType)) {
            item.setWpaEncryptionMode("AES");
            adapterWpaWifiEncryptForFrequency(frequency, item);
        } else if ("WPAand11i".equalsIgnoreCase(baconType)) {
            item.setMixedEncryptionModes("TKIP+AES");
            adapterMixWifiEncryptForFrequency(frequency, item);
        } else if ("None".equalsIgnoreCase(baconType)) {
            item.setWpaEncryptionMode("None");
            adapterWpaWifiEncryptForFrequency(frequency, item);
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("adapterWifiEncrypt other beaconType"));
        }
    }

    /**
     * Copies the item's mixed mode into wifiModel's field for the given band; an unknown band is
     * only logged.
     */
    private void adapterMixWifiEncryptForFrequency(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g(item.getMixedEncryptionModes());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode2g(item.getMixedEncryptionModes());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g2(item.getMixedEncryptionModes());
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("adapterMixWifiEncryptForFrequency other frequency"));
        }
    }

    /**
     * Copies the item's WPA mode into wifiModel's field for the given band; an unknown band is
     * only logged.
     */
    private void adapterWpaWifiEncryptForFrequency(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g(item.getWpaEncryptionMode());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode2g(item.getWpaEncryptionMode());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g2(item.getWpaEncryptionMode());
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity",
                    Logger3.joinArgs("adapterMixWifiEncryptForFrequency other frequency"));
        }
    }

    /**
     * 恢复wifi信息操作
     *
     * @param wifiMap 路由信息存储对象
     */
    private void configWlanMode2gWifi(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic,
            Map<String, Object> wifiMap) {
        // Besides name, key and beacon (the router's beacon is kept when the backup has none), the
        // 2.4 GHz block supplies the guest id, the power mode and, with SameWithUser 1, the login
        // password.
        int sameWithUser = -1;
        final String twoGHz = "2.4GHz";
        mWifiBasic.setFrequencyBand(twoGHz);
        // 2.4GHz WiFi名称
        if (wifiMap.get("WifiSsid") instanceof String) {
            String ssid = (String) wifiMap.get("WifiSsid");
            mWifiBasic.setWifiSsid(ssid);
            wifiModel.setSsid(ssid);
        }

        // 2.4GHz WiFi密码
        String pwd24 = ObjectConvertUtils2.convertToType(wifiMap.get("WpaPreSharedKey"),
                String.class);
        mWifiBasic.setWpaPreSharedKey(pwd24 == null ? "" : pwd24);
        wifiModel.setPwd(mWifiBasic.getWpaPreSharedKey());
        // 加密类型
        if (wifiMap.get("BeaconType") instanceof String) {
            mWifiBasic.setBeaconType((String) wifiMap.get("BeaconType"));
        }
        wifiModel.setBeaconType2g(mWifiBasic.getBeaconType());
        // guestId 为 id 去掉最后一个字符
        if (!TextUtils.isEmpty(mWifiBasic.getId())) {
            // The guest id is the item id without its last character, e.g. a 5-character id yields
            // its first 4. getGuestWifi may later replace it with the 2.4 GHz guest item's id.
            wifiGuideBaciModel.setGuestId(mWifiBasic.getId().substring(0, mWifiBasic.getId().length() - 1));
        }

        // 登录密码是否与WiFi密码相同
        Object sameObj = wifiMap.get("SameWithUser");
        if (sameObj != null) {
            Integer same = ObjectConvertUtils2.convertToType(sameObj, Integer.class);
            if (same != null) {
                sameWithUser = same;
            }
        }
        if (sameWithUser == 1) {
            String userPwd = ObjectConvertUtils2.convertToType(
                    wifiMap.get("WpaPreSharedKey"), String.class);
            wifiGuideBaciModel.setUpassword(userPwd == null
                    ? "" : userPwd);
        }

        if (wifiMap.get("PowerMode") instanceof Integer) {
            wifiGuideBaciModel.setPowerMode((Integer) wifiMap.get("PowerMode"));
        }

        // 2.4GHz 是否同步
        if (wifiMap.get("SyncWifi") instanceof Integer) {
            int sync2g = (int) wifiMap.get("SyncWifi");
            wifiModel.setWifiSync2g(sync2g);
            mWifiBasic.setSyncChecked(sync2g == 1);
        }

        // 2.4GHz 是否开启
        if (wifiMap.get("WifiEnable") instanceof Integer) {
            int wifiEnable2g = (int) wifiMap.get("WifiEnable");
            wifiModel.setWifiSsidEnable2g(wifiEnable2g);
            mWifiBasic.setWifiSsidEnable(
                    wifiEnable2g == 1);
        }

        // WPA加密方式
        if (wifiMap.get("EncMode") instanceof String) {
            String encryMode = (String) wifiMap.get("EncMode");
            wifiModel.setWifiEnMode2g(encryMode);
            if ("TKIP+AES".equals(encryMode)) {
                mWifiBasic.setMixedEncryptionModes(encryMode);
            } else {
                mWifiBasic.setWpaEncryptionMode(encryMode);
            }
        } else {
            adapterWifiEncrypt(mWifiBasic, mWifiBasic.getBeaconType(), twoGHz);
        }
    }

    /**
     * Builds the router's third band when the backup has no 5G_2 block, from the 5 GHz or 2.4 GHz
     * values wifiModel holds at that point, then mirrors the item into wifiModel's third-band
     * fields. An empty router list skips it.
     */
    private void reconfig5g2FromDoubleFrequency(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (wifiGuideBaciModel == null || wifiGuideBaciModel.getWifiGuideBasicList() == null
                || wifiGuideBaciModel.getWifiGuideBasicList().size() == 0) {
            return;
        }
        cofig5g2OrGameForBackupDoubleFrequency(wifiModel, mWifiBasic);
        wifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
        wifiModel.setPwd5gGame(mWifiBasic.getWpaPreSharedKey());
        wifiModel.setBeaconType5g2(mWifiBasic.getBeaconType());
        wifiModel.setWifiSync5g2(mWifiBasic.isSyncChecked() ? 1 : 0);
        wifiModel.setWifiSsidEnable5g2(mWifiBasic.isWifiSsidEnable() ? 1 : 0);
        // Mixed mode is read only for TKIP+AES; for other modes the WPA mode is taken.
        if ("TKIP+AES".equals(mWifiBasic.getMixedEncryptionModes())) {
            wifiModel.setWifiEnMode5g2(mWifiBasic.getMixedEncryptionModes());
        } else {
            wifiModel.setWifiEnMode5g2(mWifiBasic.getWpaEncryptionMode());
        }
    }

    /**
     * A combined backup derives the band from the 2.4 GHz settings. With separate bands, a
     * tri-band router without game band clones the 5 GHz settings under the backup 5 GHz name plus
     * _2 (Home_5G → Home_5G_2); a game-band router clones the 2.4 GHz settings under the 2.4 GHz
     * name plus _Game.
     */
    private void cofig5g2OrGameForBackupDoubleFrequency(WifiBackUpModel tempWifiModel,
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (tempWifiModel.getCanConfigDbho()) {
            config5gGameForBackupDoubleFrequency(mWifiBasic, tempWifiModel);
        } else {
            if (isSupportTriBand && !isSupport5GhzGameWifi) {
                // 仅支持三频且不支持5G_Game
                mWifiBasic.setWifiSsid(getFinalSsid(temp5gSsid, "_2"));
                mWifiBasic.setWpaPreSharedKey(tempWifiModel.getPwd5G());
                mWifiBasic.setBeaconType(tempWifiModel.getBeaconType5g());
                mWifiBasic.setSyncChecked(1
                        == tempWifiModel.getWifiSync5g());
                mWifiBasic.setWifiSsidEnable(1
                        == tempWifiModel.getWifiSsidEnable5g());
                if ("TKIP+AES".equals(tempWifiModel.getWifiEnMode5g())) {
                    mWifiBasic.setMixedEncryptionModes(tempWifiModel.getWifiEnMode5g());
                } else {
                    mWifiBasic.setWpaEncryptionMode(tempWifiModel.getWifiEnMode5g());
                }
            } else if (isSupport5GhzGameWifi) {
                // 支持5G_Game
                mWifiBasic.setWifiSsid(getFinalSsid(tempWifiModel.getSsid(), "_Game"));
                mWifiBasic.setWpaPreSharedKey(tempWifiModel.getPwd());
                mWifiBasic.setBeaconType(tempWifiModel.getBeaconType2g());
                mWifiBasic.setSyncChecked(1
                        == tempWifiModel.getWifiSync2g());
                mWifiBasic.setWifiSsidEnable(1
                        == tempWifiModel.getWifiSsidEnable2g());
                if ("TKIP+AES".equals(tempWifiModel.getWifiEnMode2g())) {
                    mWifiBasic.setMixedEncryptionModes(tempWifiModel.getWifiEnMode2g());
                } else {
                    mWifiBasic.setWpaEncryptionMode(tempWifiModel.getWifiEnMode2g());
                }
            } else {
                Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("close DoubleFrequency no "
                        + "cofing5g2OrGameWifi frequency"));
            }
        }
    }

    /**
     * Name: the 2.4 GHz name plus _Game with a game band, the plain 2.4 GHz name on tri-band
     * without one, otherwise unchanged. Key, beacon, sync, enable and encryption come from the 2.4
     * GHz settings.
     */
    private void config5gGameForBackupDoubleFrequency(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic,
            WifiBackUpModel tempWifiModel) {

        if (isSupport5GhzGameWifi) {
            mWifiBasic.setWifiSsid(getFinalSsid(tempWifiModel.getSsid(), "_Game"));
        } else if (isSupportTriBand) {
            mWifiBasic.setWifiSsid(tempWifiModel.getSsid());
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("open DoubleFrequency but not"
                    + " match cofing5g2OrGameWifi frequency"));
        }
        mWifiBasic.setBeaconType(tempWifiModel.getBeaconType2g());
        mWifiBasic.setWpaPreSharedKey(tempWifiModel.getPwd());
        mWifiBasic.setSyncChecked(1
                == tempWifiModel.getWifiSync2g());
        mWifiBasic.setWifiSsidEnable(1
                == tempWifiModel.getWifiSsidEnable2g());
        if ("TKIP+AES".equals(tempWifiModel.getWifiEnMode2g())) {
            mWifiBasic.setMixedEncryptionModes(tempWifiModel.getWifiEnMode2g());
        } else {
            mWifiBasic.setWpaEncryptionMode(tempWifiModel.getWifiEnMode2g());
        }
    }

    /**
     * Appends mid while keeping the result within 32 characters by cutting the base. Example: a
     * 30-character base with _Game (5) → first 27 characters plus _Game, 32 in all. An empty base
     * returns mid alone, e.g. _2.
     */
    private String getFinalSsid(String tempWifiModel, String mid) {
        if (TextUtils.isEmpty(tempWifiModel)) {
            return mid;
        } else if (tempWifiModel.length() + mid.length() > 32) {
            String ssid = tempWifiModel.substring(0, 32 - mid.length());
            return ssid + mid;
        } else {
            return tempWifiModel + mid;
        }
    }

    /**
     * A null map skips. An empty map, meaning the backup has no 5G_2 block, derives the band from
     * the others. Otherwise copies the name, key (or ''), beacon and, with SameWithUser 1, the
     * login password, renames via reconfig5g2wifiFromThreeFrequency, then sets encryption as for
     * the other bands.
     */
    private void configWlanMode5G2Wifi(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic,
            Map<String, Object> wifiMap) {
        if (wifiMap == null) {
            return;
        }
        int sameWithUser = -1;
        final String fiveGHz2G = "5GHz_2";
        mWifiBasic.setFrequencyBand(fiveGHz2G);
        if (wifiMap.size() == 0) {
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("configWlanMode5G2Wifi enter"));
            reconfig5g2FromDoubleFrequency(mWifiBasic);
            return;
        }

        // 5GHz_2 WiFi名称
        if (wifiMap.get("WifiSsid") instanceof String) {
            final String wifiSSID = (String) wifiMap.get("WifiSsid");
            mWifiBasic.setWifiSsid(wifiSSID);
            wifiModel.setSsid5gGame(wifiSSID);
        }

        // 登录密码是否与WiFi密码相同
        Object sameObj = wifiMap.get("SameWithUser");
        if (sameObj != null) {
            Integer same = ObjectConvertUtils2.convertToType(sameObj, Integer.class);
            if (same != null) {
                sameWithUser = same;
            }
        }
        if (sameWithUser == 1) {
            String usrPwd
                    = ObjectConvertUtils2.convertToType(wifiMap.get("WpaPreSharedKey"),
                    String.class);
            wifiGuideBaciModel.setUpassword(usrPwd == null ? "" : usrPwd);
        }

        String passWd = ObjectConvertUtils2.convertToType(
                wifiMap.get("WpaPreSharedKey"), String.class);
        mWifiBasic.setWpaPreSharedKey(passWd == null ? "" : passWd);
        wifiModel.setPwd5gGame(mWifiBasic.getWpaPreSharedKey());
        if (wifiMap.get("BeaconType") instanceof String) {
            mWifiBasic.setBeaconType((String) wifiMap.get("BeaconType"));
        }
        wifiModel.setBeaconType5g2(mWifiBasic.getBeaconType());
        reconfig5g2wifiFromThreeFrequency(wifiModel, mWifiBasic);
        if (wifiMap.get("EncMode") instanceof String) {
            String encryMode = (String) wifiMap.get("EncMode");
            wifiModel.setWifiEnMode5g2(encryMode);
            if ("TKIP+AES".equals(encryMode)) {
                mWifiBasic.setMixedEncryptionModes(encryMode);
            } else {
                mWifiBasic.setWpaEncryptionMode(encryMode);
            }
        } else {
            adapterWifiEncrypt(mWifiBasic, mWifiBasic.getBeaconType(), fiveGHz2G);
        }
    }

    /**
     * From a plain tri-band backup (2) onto a router with game band and tri-band, the name becomes
     * the 2.4 GHz name plus _Game. From a game backup (1) onto tri-band without a game band,
     * reconfig5g2ToTriBand renames it. Other cases are logged.
     */
    private void reconfig5g2wifiFromThreeFrequency(WifiBackUpModel tempWifiModel,
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (tempWifiModel.getGameValue() == 2) {
            if (isSupport5GhzGameWifi && isSupportTriBand) {
                mWifiBasic.setWifiSsid(getFinalSsid(tempWifiModel.getSsid(), "_Game"));
                tempWifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
            }
        } else if (tempWifiModel.getGameValue() == 1) {
            if (isSupportTriBand && !isSupport5GhzGameWifi) {
                reconfig5g2ToTriBand(tempWifiModel, mWifiBasic);
            }
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("reconfig5g2wifiFromThreeFrequency"
                    + " not match Frequency"));
        }
    }

    /**
     * A combined band reuses the 2.4 GHz name; separate bands use the backup 5 GHz name plus _2,
     * so an absent 5 GHz name gives just _2.
     */
    private void reconfig5g2ToTriBand(WifiBackUpModel tempWifiModel,
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (tempWifiModel.getCanConfigDbho()) {
            mWifiBasic.setWifiSsid(tempWifiModel.getSsid());
            tempWifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
        } else {
            mWifiBasic.setWifiSsid(getFinalSsid(temp5gSsid, "_2"));
            tempWifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
        }
    }

    /**
     * 恢复路由其他信息操作
     */
    private void configWlanModeType() {
        // Static copies the type and backup IP; PPPoE copies the account, password and type;
        // IP_Routed copies just the type. MAC clone values are copied for any type, and the merge
        // is then flagged done for isStopLoopState.
        if (!TextUtils.isEmpty(initCfgModel.getType())) {
            if (initCfgModel.getType().equalsIgnoreCase("Static")) {
                wanModel.setType(initCfgModel.getType());
                wanModel.setStringIp(initCfgModel.getIpAddr());
            } else if (initCfgModel.getType().equalsIgnoreCase("PPP_Routed")) {
                wanModel.setAccountValue(initCfgModel.getUsername());
                wanModel.setAccountPwdValue(initCfgModel.getPassword());
                wanModel.setType(initCfgModel.getType());
            } else if (initCfgModel.getType().equalsIgnoreCase("IP_Routed")) {
                wanModel.setType(initCfgModel.getType());
            }
        }

        // MAC克隆地址
        wanModel.setMacClone(initCfgModel.getMacClone());
        // MAC克隆是否开启
        wanModel.setMacCloneEnable(initCfgModel.getMacCloneEnable());
        isGetWlanInfoSuccess = true;
    }

    /**
     * Example: SameWithUser 0 in all three bands → the table's login password. A missing value
     * (-1) or a 1 in any band stops the chain, keeping a password set from a band key.
     */
    private void configWlanNotSame(Map<String, Object> wifiMap,
            Map<String, Object> wifiMap5G,
            Map<String, Object> wifiMap5GHz2) {
        int wifiSame = -1;
        final Object wifiSameObj = wifiMap.get("SameWithUser");
        if (wifiSameObj != null) {
            final Integer wifiSames =
                    ObjectConvertUtils2.convertToType(wifiSameObj, Integer.class);
            if (wifiSames != null) {
                wifiSame = wifiSames;
            }
        }
        if (wifiSame == 0) {
            int wifi5gSame = -1;
            final Object wifi5gSameObj = wifiMap5G.get("SameWithUser");
            if (wifi5gSameObj != null) {
                final Integer wifi5gSames =
                        ObjectConvertUtils2.convertToType(wifi5gSameObj, Integer.class);
                if (wifi5gSames != null) {
                    wifi5gSame = wifi5gSames;
                }
            }
            if (wifi5gSame == 0) {
                int wifi5gHz2Same = -1;
                final Object wifiSameObjs = wifiMap5GHz2.get("SameWithUser");
                if (wifiSameObjs != null) {
                    final Integer wifi5gHz2Sames =
                            ObjectConvertUtils2.convertToType(wifiSameObjs, Integer.class);
                    if (wifi5gHz2Sames != null) {
                        wifi5gHz2Same = wifi5gHz2Sames;
                    }
                }
                if (wifi5gHz2Same == 0) {
                    Logger3.writeLog(4, "RouterCfgBackupActivity",
                            Logger3.joinArgs("configWlanNotSame login pwd config need table pwd"));
                    wifiGuideBaciModel.setUpassword(initTable.getLoginPwd());
                }
            }
        }
    }

    /**
     * Base-class hook; here it closes the loading dialog, clears the login activities through
     * WiFiConnectManager and runs onFinish.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        dismissLoadingDialog();
        WiFiConnectManager.newInstance(this).clearLoginActivity();
        onFinish();
    }

    /**
     * Detaches the WAN detection callback and resets isAuthFailIgnored, which wanDownDetect set on
     * the shared detector.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        if (wanDetectController != null) {
            wanDetectController.detectCallbacks.remove(wanDetectCallback);
            wanDetectController.isAuthFailIgnored = false;
        }
    }

    /**
     * Sets isAuthFailIgnored on the shared detector, shows a waiting dialog and reads the WAN
     * info; wanDownCallBack continues from there.
     */
    private void wanDownDetect() {
        wanDetectController.isAuthFailIgnored = true;
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        if (wanDownCallBack != null) {
            entity.requestBuilder = new DefaultWanInfoBuilder();
            Entity.sendGetRequest(entity.requestBuilder, wanDownCallBack);
        }
    }

    /**
     * IP_Routed goes to dhcpConnect and PPP_Routed to pppoeConnect, and anything else closes the
     * waiting dialog. For the first two the dialog stays up until wanDetectCallback gets a result.
     */
    private void switchConnectType(DefaultWanInfoEntityModel response) {
        if (response == null) {
            return;
        }
        Logger3.writeLog(5, "RouterCfgBackupActivity", Logger3.joinArgs("switchConnectType switch = ",
                response.getConnectionType()));
        if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            dhcpConnect(response);
        } else if (TextUtils.equals(response.getConnectionType(), "PPP_Routed")) {
            pppoeConnect(response);
        } else {
            dismissWaitingDialogBase();
        }
    }

    private void registerCallBack() {
        if (wanDetectController != null) {
            // 只保留当前页面的回调
            if (wanDetectController.detectCallbacks.size() > 0) {
                wanDetectController.detectCallbacks.clear();
            }
            wanDetectController.detectCallbacks.add(wanDetectCallback);
        }
    }

    /**
     * Rewrites the WAN as DHCP with DNS override off and posts it. The response, whatever it is,
     * starts a WAN type scan.
     */
    private void dhcpConnect(DefaultWanInfoEntityModel model) {
        Logger3.writeLog(5, "RouterCfgBackupActivity", Logger3.joinArgs("dhcpConnect change wan type ... "));
        model.setConnectionType("IP_Routed");
        model.setIpv4AddrType("DHCP");
        model.setWanType("IP_Routed");
        model.setDnsOverrideAllowed(false);
        model.isPwdChanged = mIsCipherChanged;
        CommonLibUtils.formatStringByStar(model.toString());

        ResponseCallback3 dhcpReponseCallBack = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // As RouterBackUpWanModifyActivity after its DHCP write: the WAN type scan.
                RouterCfgBackupActivity.this.wanDetectController.startWanTypeScan();
            }
        };
        entity.requestBuilder = new DefaultWanInfoBuilder(model);
        Entity.sendPostRequest(entity.requestBuilder, dhcpReponseCallBack);
    }

    /**
     * Sets mIsCipherChanged before posting the PPPoE setting; the flag stays set, so a later
     * dhcpConnect also sends isPwdChanged true. The response starts a forced detection.
     */
    private void pppoeConnect(DefaultWanInfoEntityModel model) {
        Logger3.writeLog(5, "RouterCfgBackupActivity", Logger3.joinArgs("pppoeConnect change wan type ..."));
        this.mIsCipherChanged = true;
        model.setConnectionType("PPP_Routed");
        model.setWanType("PPP_Routed");
        model.setDnsOverrideAllowed(false);
        model.isPwdChanged = mIsCipherChanged;
        CommonLibUtils.formatStringByStar(model.toString());

        ResponseCallback3 pppoeReponseCallBack = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                "PPPOE connect response--".concat(String.valueOf(response));
                // As RouterBackUpWanModifyActivity after its PPPoE write: a forced detection.
                RouterCfgBackupActivity.this.wanDetectController.startForcedWanDetect();
            }
        };
        entity.requestBuilder = new DefaultWanInfoBuilder(model);
        Entity.sendPostRequest(entity.requestBuilder, pppoeReponseCallBack);
    }

    /**
     * Shares its shape with diagSuccess and layer2Down; only the WAN state differs ("error" here).
     * PPP copies the account from defaultWanInfo once it has been read. IP_Routed records the
     * phone's own IP. Static records the router's external address.
     */
    private void authFailed(DetectWanStatusEntityModel response) {
        if (response == null) {
            return;
        }
        responeStatusMode.setWanState("error");
        if (TextUtils.equals(response.getConnectionType(), "PPP_Routed") && defaultWanInfo != null) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            responeStatusMode.setWanIp(getWanIp());
        } else if (TextUtils.equals(response.getConnectionType(), "Static")) {
            responeStatusMode.setWanIp(response.getExternalIpAddress());
        }
        responeStatusMode.setSearchStatus(response.getSearchingStatus());
        responeStatusMode.setWanResult(response.getWanResult());
        responeStatusMode.setAccessStatus(response.getAccessStatus());
        responeStatusMode.setWanType(response.getConnectionType());
        responeStatusMode.setErrReason(response.getErrReason());
        configWanState();
    }

    /**
     * Same steps as authFailed, except that the WAN state is recorded as finish.
     */
    private void diagSuccess(DetectWanStatusEntityModel response) {
        if (response == null) {
            return;
        }
        responeStatusMode.setWanState("finish");
        if (TextUtils.equals(response.getConnectionType(), "PPP_Routed") && defaultWanInfo != null) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            responeStatusMode.setWanIp(getWanIp());
        } else if (TextUtils.equals(response.getConnectionType(), "Static")) {
            responeStatusMode.setWanIp(response.getExternalIpAddress());
        }
        responeStatusMode.setSearchStatus(response.getSearchingStatus());
        responeStatusMode.setWanResult(response.getWanResult());
        responeStatusMode.setAccessStatus(response.getAccessStatus());
        responeStatusMode.setWanType(response.getConnectionType());
        responeStatusMode.setErrReason(response.getErrReason());
        configWanState();
    }

    /**
     * Same steps as authFailed, also recording error; configWanState then picks the link-down or
     * type-specific text from the access status.
     */
    private void layer2Down(DetectWanStatusEntityModel response) {
        if (response == null) {
            return;
        }
        responeStatusMode.setWanState("error");
        if (TextUtils.equals(response.getConnectionType(), "PPP_Routed") && defaultWanInfo != null) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            responeStatusMode.setWanIp(getWanIp());
        } else if (TextUtils.equals(response.getConnectionType(), "Static")) {
            responeStatusMode.setWanIp(response.getExternalIpAddress());
        }
        responeStatusMode.setSearchStatus(response.getSearchingStatus());
        responeStatusMode.setWanResult(response.getWanResult());
        responeStatusMode.setAccessStatus(response.getAccessStatus());
        responeStatusMode.setWanType(response.getConnectionType());
        responeStatusMode.setErrReason(response.getErrReason());
        configWanState();
    }

    /**
     * The phone's own IP as read by NetworkUtils; shown for dynamic IP WAN.
     */
    private String getWanIp() {
        return NetworkUtils.getIp(this);
    }

    /**
     * Keeps at most one HTTP detection dialog on screen. Its operate link opens
     * ContactOperatorActivity, confirm closes it, and a null view closes it too.
     */
    private void showDialogHttpStatus() {
        if (httpGuideDialog != null && httpGuideDialog.isShowing()) {
            return;
        }

        httpGuideDialog = new DetectHttpDialog(this, R.style.Custom_Dialog_Style, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    httpGuideDialog.dismiss();
                    return;
                }

                if (view.getId() == R.id.http_detect_des_operate) {
                    jumpToOperateActivity();
                } else if (view.getId() == R.id.http_detect_cofirm) {
                    httpGuideDialog.dismiss();
                } else {
                    FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"other view id"}));
                }
            }
        });
        httpGuideDialog.show();
    }

    private void jumpToOperateActivity() {
        Intent intent = new Intent();
        intent.setClassName(RouterCfgBackupActivity.this, ContactOperatorActivity.class.getName());
        startActivity(intent);
    }

    /**
     * Dispatches on the result code and the returned model's class; requestCode is not checked.
     * Wi-Fi edits update six names and keys plus the compat value; WAN edits overwrite the status
     * WAN fields and redraw; login and more-settings edits update their models. Passwords are
     * masked again whenever a model came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((data == null) || (!(data.getSerializableExtra("backup_request_info") instanceof BaseBackUpModel))) {
            return;
        }

        BaseBackUpModel model = (BaseBackUpModel) data.getSerializableExtra("backup_request_info");
        if ((resultCode == RETURN_RESULT_CODE_WIFI) && (model instanceof WifiBackUpModel)) {
            WifiBackUpModel wifiBackUpModel = (WifiBackUpModel) model;
            wifiModel.setSsid(wifiBackUpModel.getSsid());
            wifiModel.setPwd(wifiBackUpModel.getPwd());
            wifiModel.setSsid5G(wifiBackUpModel.getSsid5G());
            wifiModel.setPwd5G(wifiBackUpModel.getPwd5G());
            wifiModel.setPwd5gGame(wifiBackUpModel.getPwd5gGame());
            wifiModel.setSsid5gGame(wifiBackUpModel.getSsid5gGame());
            wifiModel.setWifi5CompatValue(wifiBackUpModel.getWifi5CompatValue());
            loopBackUpState();
            confiWifiReturn();
        } else if ((resultCode == RETURN_RESULT_CODE_WAN) && (model instanceof WanBackUpModel)) {
            WanBackUpModel wanBackUpModel = (WanBackUpModel) model;
            if (TextUtils.equals(wanBackUpModel.getType(), "PPP_Routed")) {
                wanModel.setAccountValue(wanBackUpModel.getAccountValue());
                wanModel.setAccountPwdValue(wanBackUpModel.getAccountPwdValue());
            } else if (TextUtils.equals(wanBackUpModel.getType(), "IP_Routed")) {
                responeStatusMode.setWanIp(getWanIp());
            } else if (TextUtils.equals(wanBackUpModel.getType(), "Static")) {
                responeStatusMode.setWanIp(wanBackUpModel.getStringIp());
            }
            responeStatusMode.setSearchStatus(wanBackUpModel.getSearchingStatus());
            responeStatusMode.setWanResult(wanBackUpModel.getWanResult());
            responeStatusMode.setAccessStatus(wanBackUpModel.getAccessStatus());
            responeStatusMode.setWanType(wanBackUpModel.getType());
            responeStatusMode.setErrReason(wanBackUpModel.getErrReason());
            responeStatusMode.setWanState(wanBackUpModel.getStateStatue());
            configWanState();
        } else if ((resultCode == RETURN_RESULT_CODE_LOGIN) && (model instanceof SecureBackUpModel)) {
            updateLoginForActivityResult(model);
        } else if ((resultCode == RETURN_RESULT_CODE_MORE_SETTING) && model instanceof BackupMoreSettingModel) {
            configIpv6Return((BackupMoreSettingModel) model);
            loopBackUpState();
        } else {
            FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"requestCode error"}));
        }

        // 更新密文的显示
        updateCipherStatus(false);
    }

    // 用于更新登录密码
    private void updateLoginForActivityResult(BaseBackUpModel model) {
        SecureBackUpModel secureBackUpModel = (SecureBackUpModel) model;
        secureModel.setLoginPwd(secureBackUpModel.getLoginPwd());
        loopBackUpState();
        configPwdReturn();
    }

    /**
     * A change of check state fires each eye's listener, which stops that value's bounce and, when
     * the eye is visible, swaps the shown value.
     */
    private void updateCipherStatus(boolean isShow) {
        wifi2gCipherEye.setChecked(isShow);
        wifi5gCipherEye.setChecked(isShow);
        wifi5gGameCipherEye.setChecked(isShow);
        secureLoginCipherEye.setChecked(isShow);
    }

    /**
     * Copies the IPv6 flag and signal mode into the row model, and the signal mode as power mode
     * into the write model. Nothing is copied when the row has no signal item.
     */
    private void configIpv6Return(BackupMoreSettingModel model) {
        if ((moreSettingModel != null) && (moreSettingModel.getSignalModel() != null)) {
            moreSettingModel.setIpv6Enable(model.getIpv6Enable());
            if (model.getSignalModel() != null) {
                moreSettingModel.getSignalModel().setWifiMode(model.getSignalModel().getWifiMode());
                wifiGuideBaciModel.setPowerMode(model.getSignalModel().getWifiMode());
            }
        }
    }

    /**
     * Writes the edited names and keys into the item of the matching band; items of other bands
     * stay as they were.
     */
    private void confiWifiReturn() {
        if ((wifiGuideBaciModel.getWifiGuideBasicList() != null) && (!wifiGuideBaciModel.getWifiGuideBasicList().isEmpty())) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem data : wifiGuideBaciModel.getWifiGuideBasicList()) {
                if (TextUtils.equals("5GHz", data.getFrequencyBand())) {
                    data.setWifiSsid(wifiModel.getSsid5G());
                    data.setWpaPreSharedKey(wifiModel.getPwd5G());
                } else if (TextUtils.equals("2.4GHz", data.getFrequencyBand())) {
                    data.setWifiSsid(wifiModel.getSsid());
                    data.setWpaPreSharedKey(wifiModel.getPwd());
                } else if (TextUtils.equals("5GHz_2", data.getFrequencyBand())) {
                    data.setWifiSsid(wifiModel.getSsid5gGame());
                    data.setWpaPreSharedKey(wifiModel.getPwd5gGame());
                }
            }
        }
        CommonLibUtils.formatStringByStar(wifiGuideBaciModel.toString());
    }

    /**
     * Makes the edited login password the one sent to the router and stores it encrypted under the
     * serial key.
     */
    private void configPwdReturn() {
        wifiGuideBaciModel.setUpassword(secureModel.getLoginPwd());
        configLoginPwd();
    }

    /**
     * Clears the edit flag so the edit buttons stay hidden on later redraws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowModifyButton = false;
    }

    /**
     * Only logs the reconnecting state.
     */
    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(
            new Object[]{"deviceAvailable isReconnecting() = ", isReconnecting(), ",mIsConnectModifySsid = ",
                mIsConnectModifySsid}));
    }

    /**
     * Starts polling first, whatever the guest response is. A valid guest model is kept, and on
     * routers with 2.4 GHz, 5 GHz and 2.4 GHz guest networks, or on smart home devices, the 2.4
     * GHz guest id replaces the one derived from the backup.
     */
    private void getGuestWifi() {
        entity.getGuestNetworkConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                loopCfgState();
                if ((model == null) || (model.errorCode != 0)) {
                    return;
                }
                FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"getGuestWifi success"}));
                if (model instanceof GuestNetworkIoEntityModel) {
                    guestNetworkSetting = (GuestNetworkIoEntityModel) model;
                } else {
                    return;
                }

                if (!isConfigGuestWifi()) {
                    FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"getGuestWifi no need config"}));
                    return;
                }
                configGuestId();
            }
        });
    }

    /**
     * Takes the id of the first 2.4 GHz guest item; an empty list leaves the guest id unchanged.
     */
    private void configGuestId() {
        if ((guestNetworkSetting.getGuestList() == null) || (guestNetworkSetting.getGuestList().isEmpty())) {
            return;
        }

        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestNetworkSetting.getGuestList()) {
            if (TextUtils.equals(item.getFrequencyBand(), "2.4GHz")) {
                wifiGuideBaciModel.setGuestId(item.getId());
                return;
            }
        }
    }

    private boolean isConfigGuestWifi() {
        return isCheckRouter() || isSmartRouter();
    }

    /**
     * True only for the HOME device type with a bound device whose capability model reports a
     * smart device.
     */
    private boolean isSmartRouter() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            if (device != null) {
                GlobalModuleSwitchIoEntityModel model = device.getDeviceCapability();
                if (model != null) {
                    return model.isSmartDevice();
                }
            }
        }
        return false;
    }

    // 是否同时有2.4G、5G Wi-Fi及2.4G访客网络
    private boolean isCheckRouter() {
        boolean isHas2g = false;
        boolean isHas5g = false;
        boolean isHasGuest2g = false;
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = wifiGuideBaciModel.getWifiGuideBasicList();
        if ((wifiGuideBasicList != null) && (!wifiGuideBasicList.isEmpty())) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem data : wifiGuideBasicList) {
                if (TextUtils.equals(data.getFrequencyBand(), "2.4GHz")) {
                    isHas2g = true;
                }
                if (TextUtils.equals(data.getFrequencyBand(), "5GHz")) {
                    isHas5g = true;
                }
            }
        }
        // A guest list that is not an ArrayList throws ClassCastException here, which is logged
        // and treated as no guest list.
        ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> tempList = null;
        try {
            tempList = (ArrayList) guestNetworkSetting.getGuestList();
        } catch (ClassCastException exception) {
            FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"isCheckRouter Exception"}));
        }
        if ((tempList != null) && (!tempList.isEmpty())) {
            for (GuestNetworkIoEntityModel.GuestNetworkItem item : tempList) {
                if (TextUtils.equals(item.getFrequencyBand(), "2.4GHz")) {
                    isHasGuest2g = true;
                    break;
                }
            }
        }
        return isHas2g && isHas5g && isHasGuest2g;
    }

    /**
     * Empty password: a red placeholder (login-specific text for the login line), the eye hidden,
     * and the text made clickable with a listener that opens the login-password dialog. Otherwise
     * it returns the mask in the normal color, shows the eye and makes the text not clickable.
     */
    private String getCipherValue(String cipherValue, TextView textView,
            CheckBox checkBox) {
        String value;
        if (TextUtils.isEmpty(cipherValue)) {
            if (textView.getId() == R.id.cfg_back_up_secure_text_desc_one_describe) {
                value = getResources().getString(R.string.login_pwd_empty_pwd);
            } else {
                value = getResources().getString(R.string.backup_empty_pwd);
            }
            textView.setTextColor(getResources().getColor(R.color.router_color_fa2a2d));
            checkBox.setVisibility(View.GONE);
            textView.setClickable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoginCipherModifyDialog();
                }
            });
        } else {
            value = "********";
            textView.setTextColor(getResources().getColor(R.color.router_optimize_item_progress));
            checkBox.setVisibility(View.VISIBLE);
            textView.setClickable(false);
        }

        return value;
    }

    /**
     * Reports success or fail under key_guide; an unknown key sends an empty map.
     */
    private void reportGuideEvent(String backupResult) {
        FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"reportGuideEvent :", backupResult}));
        LinkedHashMap<String, String> mapValue = new LinkedHashMap<>(8);
        if ("key_guide_backup_success".equals(backupResult)) {
            mapValue.put(backupResult, "success");
        } else if ("key_guide_backup_fail".equals(backupResult)) {
            mapValue.put(backupResult, "fail");
        } else {
            FileLogger.logInfo("RouterCfgBackupActivity", "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", mapValue);
    }

    /**
     * True for result codes -2 through -6, e.g. -4 → true and -1 → false; wanDetectCallback
     * handles -1 before this check.
     */
    private boolean isWanError(int errorCode) {
        boolean isOtherError;
        boolean isConnectError = (errorCode == -4) || (errorCode == -3);
        if (isConnectError) {
            return true;
        } else {
            isOtherError = (errorCode == -2) || (errorCode == -5) || (errorCode == -6);
            if (isOtherError) {
                return true;
            }
        }
        return false;
    }

    /**
     * Region code this screen reports to the base activity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Holds the activity through WeakRefHandler and ignores messages when the instance is null.
     * what 1000 carries a UI step in arg1 (and SHOW_CIPHER in arg2); any other what is a poll tick
     * that runs loopCfgState and then increments loopCount.
     */
    static class LoopStateHandler extends WeakRefHandler<RouterCfgBackupActivity> {
        LoopStateHandler(RouterCfgBackupActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(RouterCfgBackupActivity instance, Message msg) {
            if ((instance == null) || (msg == null)) {
                return;
            }

            if (msg.what == 1000) {
                int codeSatate = msg.arg1;
                if (codeSatate == 0) {
                    instance.startWanCheckAnim();
                } else if (codeSatate == 1) {
                    instance.startWifiCheckAnim();
                } else if (codeSatate == 2) {
                    instance.startSecureCheckAnim();
                } else if (codeSatate == 3) {
                    instance.startMoreSettingCheckAnim();
                } else if (codeSatate == 7) {
                    instance.updateCipherStatus(false);
                } else if (codeSatate == 6) {
                    // Shows edit buttons and Next, marks more settings finished and redraws. With
                    // arg2 8 the passwords are revealed, masked again 5 s later, and start
                    // bouncing.
                    instance.isShowModifyButton = true;
                    instance.isMoreSettingCheckFinish = true;
                    instance.loopBackUpState();
                    instance.nextButtonLayout.setVisibility(View.VISIBLE);

                    int param = msg.arg2;
                    if (param == 8) {
                        // 完成,显示密文,并更新抖动动画
                        instance.updateCipherStatus(true);
                        instance.sendCipherStopShowMessage();
                        instance.startCipherBounceAnim();
                    }

                } else if (codeSatate == 5) {
                    instance.loopBackUpState();
                }
            } else {
                instance.loopCfgState();
                instance.loopCount++;
            }
        }
    }

    /**
     * A check change stops the third band's bounce. With the eye visible, checked shows the game
     * key (or the 2.4 GHz key when it is empty) and unchecked shows the mask.
     */
    class Show5gGamePwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private Show5gGamePwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }
            if (wifi5g2BounceAnimator != null && wifi5g2BounceAnimator.isRunning()) {
                wifi5g2BounceAnimator.cancel();
            }

            if (wifi5gGameCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                wifi5g2PwdValue.setText(formatString(wifiModel.getPwd5gGame()));
            } else {
                wifi5g2PwdValue.setText("********");
            }
        }
    }

    /**
     * A check change stops the 5 GHz bounce. With the eye visible, checked shows the 5 GHz key (or
     * the 2.4 GHz key when it is empty) and unchecked shows the mask.
     */
    class Show5gPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private Show5gPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }
            if (wifi5g1BounceAnimator != null && wifi5g1BounceAnimator.isRunning()) {
                wifi5g1BounceAnimator.cancel();
            }

            if (wifi5gCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowPwOnCheckedChangeListener wifi5gCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                wifi5gPwdValue.setText(formatString(wifiModel.getPwd5G()));
            } else {
                wifi5gPwdValue.setText("********");
            }
        }
    }

    /**
     * A check change stops the login bounce. Unchecked uses formatStringValue, so an empty login
     * password shows ''.
     */
    class ShowLoginPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowLoginPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (secureModel == null) {
                return;
            }
            if (loginCipherBounceAnimator != null && loginCipherBounceAnimator.isRunning()) {
                loginCipherBounceAnimator.cancel();
            }

            if (secureLoginCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowLoginPwOnCheckedChangeListener secureLoginCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                secureDescOneDescribeText.setText(secureModel.getLoginPwd());
            } else {
                secureDescOneDescribeText
                    .setText(formatStringValue(secureModel.getLoginPwd()));
            }
        }
    }

    /**
     * A check change stops the 2.4 GHz bounce. With the eye visible, checked shows the raw 2.4 GHz
     * key and unchecked shows the mask.
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }

            // 结束动画
            if (wifi2gBounceAnimator != null && wifi2gBounceAnimator.isRunning()) {
                wifi2gBounceAnimator.cancel();
            }

            if (wifi2gCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowPwOnCheckedChangeListener wifi2gCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                wifi2gPwdValue.setText(wifiModel.getPwd());
            } else {
                wifi2gPwdValue.setText("********");
            }
        }
    }
}
