/*
 * Runs the first-setup welcome screen for a router. It reads intent extras and the cached
 * device-info model, then chooses the overseas or domestic agreement layout. From the router and
 * the local database it fetches the privacy and EULA links, a matching configuration backup, the
 * Wi-Fi test mode and the auto-upgrade state, and it asks for location access. Pressing start runs
 * a chain of router writes in which each callback starts the next step: user protocol, improvement
 * plan, auto-upgrade, privacy approval and then time zone. A failure stops the chain with a toast,
 * and the isSetting flag blocks a second run while one is in progress. The last step opens either
 * the found-backup screen or the diagnose screen and forwards the original extras.
 */
package com.huawei.smarthome.hilink.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.EventBus;
import cafebabe.PwdErrorRecord;
import cafebabe.WeakRefHandler;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;
import cafebabe.DeviceSupportUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;
import cafebabe.RepeaterUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgDataBaseManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgLimitInfoManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TransObject;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBssidBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as its own click listener for the start button and the user-experience link. The
 * agreement links use span callbacks instead, and the dialogs use the DialogInterface listener
 * fields declared further down.
 */
public class FirstGuideActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "FirstGuideActivity";

    /**
     * Joined with the router IP from RestfulService and USER_BEHAVIOR to build the address of the
     * user-experience page that onClick opens.
     */
    private static final String HTTP_PROTOCOL = "http://";

    private static final String ACTIVITY_GUIDE = "activity_guide";

    private static final String ACTIVITY_CFG_FIND = "activity_cfg_find";

    private static final String USER_BEHAVIOR = "/html/userbehavior.html";

    /**
     * onClick treats this IP as having no usable router address, so no page is opened when
     * RestfulService returns it.
     */
    private static final String DEFAULT_EXCEPTION_IP = "0.0.0.0";

    /**
     * Delay in milliseconds before MyHandler shows the domestic layout if the privacy-policy reply
     * has not arrived yet. The value 5 * 1000 gives five seconds.
     */
    private static final int TIME_OUT = 5 * 1000;

    private static final int DEFAULT_VALUE = -1;

    /**
     * Sent as the approve value in setAppPrivacyPolicy.
     */
    private static final int USER_AGREE_PRIVACY = 2;

    private static final int INIT_LIST_CAPACITY = 10;

    /**
     * Request code for the runtime location permission request. onRequestPermissionsResult matches
     * on it.
     */
    private static final int REQUEST_PERMISSION_LOCATION_CODE = 1;

    /**
     * Request code used when opening the app details settings page. onActivityResult checks for it
     * together with RESULT_CANCELED.
     */
    private static final int REQUEST_PERMISSION_LOCATION_SETTING_CODE = 2;

    private static final String URI_PACKAGE = "package:";

    private static final int AGREE_USER_POLICY = 0;

    /**
     * Compared with the bound device's getSupportUserImprovePlan value. A match shows the router
     * improvement-plan row.
     */
    private static final int SUPPORT_USER_IMPROVE = 1;

    /**
     * Message what used for the delayed timeout message handled by MyHandler.
     */
    private static final int CHECK_TIME_OUT = 1;

    /**
     * Upper bound on requestCount in saveUserProtocal. With the counter reset to 0, a failing call
     * is sent at most four times.
     */
    private static final int REPEAT_COUNT = 3;

    /**
     * When the guide Wi-Fi test reports this protocol mode, WifiTestCallBack sets the global AX
     * connection flag.
     */
    private static final String PROTOCOL_MODE_AX = "802.11ax";

    /**
     * Href written by PRIVACY_POLICY_URL_STYLE. setHyperlink maps it to the privacy statement
     * page.
     */
    private static final String PRIVACY_URL_TYPE = "privacy";

    /**
     * Href written by USER_PROTOCAL_URL_STYLE. setHyperlink maps it to the EULA page.
     */
    private static final String PRIVACY_URL = "userprotocal";

    private static final String PRIVACY_POLICY_URL_STYLE = "<a href=\"privacy\"><u>%1$s</u></a>";

    private static final String USER_PROTOCAL_URL_STYLE = "<a href=\"userprotocal\"><u>%1$s</u></a>";

    /**
     * Field separator inside dst_time_zone_array entries. getTimeZoneList reads field 0 as the
     * zone text and field 2 as the index.
     */
    private static final String SPLIT = "@";

    /**
     * Minutes per hour, used in getStandardGmtZone to split total minutes into hours and a
     * remainder.
     */
    private static final int BASIC_TIME_CONVERSION = 60;

    /**
     * Milliseconds per minute, used to turn Calendar.ZONE_OFFSET into whole minutes.
     */
    private static final int TIME_FORMAT = 60 * 1000;

    /**
     * Minute text used when the zone offset is a whole number of hours, so GMT+8 becomes
     * GMT+08:00.
     */
    private static final String ORIGINAL_MINUTE = "00";

    /**
     * Swapped with REPLACE_FORMAT_OTHER in prepareSntpModel, so the sign of the device zone string
     * is inverted before it is sent.
     */
    private static final String REPLACE_FORMAT = "-";

    private static final String REPLACE_FORMAT_OTHER = "+";

    private static final String GMT_TIME_ZONE = "GMT";

    private static final String GMT_FORMAT_WEST = "GMT-";

    private static final String GMT_FORMAT_EAST = "GMT+";

    /**
     * Hours below ZERO_PADDING_VALUE get this prefix with a zero, so an offset of -5 hours becomes
     * GMT-05:00.
     */
    private static final String GMT_FORMAT_WEST_PADDING = "GMT-0";

    private static final String GMT_FORMAT_EAST_PADDING = "GMT+0";

    /**
     * Replaces every space in the formatted local time, so a pattern with a space between date and
     * time produces a date T time string.
     */
    private static final String DATE_FORMAT = "T";

    private static final String GMT_COLON = ":";

    private static final int ZERO_PADDING_VALUE = 10;

    /**
     * Default auto-upgrade window that saveAutoUpgrade writes on every save, from this start time
     * to DEFAULT_UPDATE_END_TIME.
     */
    private static final String DEFAULT_UPDATE_START_TIME = "03:00";

    private static final String DEFAULT_UPDATE_END_TIME = "05:00";

    /**
     * Appended to GMT_TIME_ZONE as the fallback zone name in prepareSntpModel when the computed
     * zone string contains neither sign.
     */
    private static final String DEFAULT_TIME_ZONE = "00:00";

    private static final int OVERSEA_ROUTER = 1;

    private static final int ERROR_TIME_ZONE = 2;

    /**
     * Milliseconds per minute for isLimitTime. Elapsed milliseconds divided by this value give
     * whole minutes.
     */
    private static final int MINUTE_CONVERSION = 60 * 1000;

    /**
     * Minutes that must pass after a recorded limit before isLimitBackup lifts it.
     */
    private static final int ERROR_LIMIT_TIME = 5;

    /**
     * isLimitBackup applies the time limit only when the stored limit count equals exactly this
     * value.
     */
    private static final int ERROR_COUNT = 3;

    private static final int INIT_SIZE = 10;

    /**
     * Result MyComparator returns when either entry is null.
     */
    private static final int DEFAULT_INDEX = -1;

    /**
     * Handles the feature requests: privacy policy, auto-upgrade, user protocol, user behavior,
     * SNTP read and Wi-Fi test status. entitySntp and entityInterface are used instead for raw
     * builder-based requests.
     */
    private EntityService entity = Entity.getCurrentImpl();

    /**
     * Set when the save chain starts and cleared on any failure or on the extender exit path.
     * While it is true, another start press only shows the loading dialog.
     */
    private boolean isSetting = false;

    /**
     * This field and the three after it come from the launching intent in initData and are passed
     * unchanged to the diagnose screen by jumpToDiagnose.
     */
    private boolean isFirst;

    private LinearLayout domesticLayout;

    private TextView userProtocalView;

    private LinearLayout userProtocolLayout;

    private Button startGuide;

    private CheckBox upgradeCheckBox;

    private LinearLayout upgradeLayout;

    private TextView autoUpgrade;

    private boolean isChannelGuide;

    private int wifiSettingState;

    private int diagnoseStartFlag;

    /**
     * Taken from the cached home capability's isSupportGdpr. When true the overseas layout is
     * used, the boxes start unchecked, and the privacy approval step runs after auto-upgrade.
     */
    private boolean isSupportPrivacyStrategy = false;

    private CheckBox userProtocolCheckBox;

    /**
     * Shared model for the auto-upgrade request. Callers set enable from the checkbox, and
     * saveAutoUpgrade adds the fixed time window.
     */
    private HiLinkAutoUpgradeIoEntityModel autoGrade = new HiLinkAutoUpgradeIoEntityModel();

    private LinearLayout overSeasLayout;

    private UserProtocolModel protocalModel = new UserProtocolModel();

    private TextView userBehaviorView;

    private TextView userBehaviorAgree;

    /**
     * Stays empty until the privacy-policy reply succeeds. The empty state makes
     * setUserAgreementLink show only the EULA link, and it makes ClickSpan skip the privacy
     * statement link.
     */
    private String privacyPolicyUrl = "";

    /**
     * When empty, the user-agreement ClickSpan opens UserImprovePlanActivity instead of a web
     * page.
     */
    private String eulaUrl = "";

    private LinearLayout routerUserBehaviorLayout;

    private CheckBox routerUserBehaviorCheckBox;

    /**
     * Counts saveUserProtocal attempts. Callers reset it to 0 before starting the chain so the
     * retry limit applies per press.
     */
    private int requestCount;

    private boolean isAutoUpgradeSwitchState = false;

    private Entity entitySntp = Entity.getInstance();

    /**
     * Replaced by the router's SNTP reply in getSntpInfo and then filled in by prepareSntpModel.
     * setRouterZone posts this object.
     */
    private SntpEntityModel sntpEntityModel = new SntpEntityModel();

    /**
     * Loaded from resources in checkZone and reused by prepareSntpModel to look up the zone index.
     */
    private String[] timeZones;

    /**
     * True when the local zone string matched an entry in timeZones. getSntpInfo then overrides it
     * with whether the SNTP read succeeded. Both this and isSupportSetZone must be true before
     * setRouterZone runs.
     */
    private boolean isEffectiveZone;

    /**
     * Set by setUserAgreementLink when a privacy URL is present. Together with
     * isSupportPrivacyStrategy it decides whether the privacy approval step runs.
     */
    private boolean isDomesticPrivacy;

    /**
     * Local backup row matching the router's serial, BSSID, UUID and account. It is set only when
     * the BSSID reply succeeds.
     */
    private RouterCfgTable findTable;

    /**
     * Backups passed to DiagnoseFindedCfgActivity through TransObject when activityType is
     * ACTIVITY_CFG_FIND.
     */
    private ArrayList<RouterCfgTable> backupInfos = new ArrayList<>(INIT_LIST_CAPACITY);

    private String activityType;

    /**
     * Created only on the domestic path, where it posts the timeout that reveals the hidden
     * domestic layout.
     */
    private MyHandler handler;

    /**
     * True when the cached home capability's area equals 1. It enables the zone check, the SNTP
     * read and the final time-zone write.
     */
    private boolean isSupportSetZone;

    private Entity entityInterface = Entity.getInstance();

    /**
     * Account id captured when the activity is constructed. It is used for backup lookup and
     * matching, while isLimitBackup reads the id again.
     */
    private String hwAccountId = HwAccountManager.getInstance().getHwId();

    private DeviceInfoEntityModel routerInfo;

    private TextView routerName;

    /**
     * Calls initData before setContentView so that isSupportPrivacyStrategy is known when
     * showOverseasOrDomesticLayout picks which set of views to bind. Every view field used below
     * is assigned by that call, so the order matters.
     */
    @Override
    public void initView() {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("FirstGuideActivity initView"));
        initData();
        setContentView(R.layout.firstguide_activity);
        showOverseasOrDomesticLayout();
        startGuide = (Button) findViewById(R.id.start_first_guide);

        // Fills the start and end time strings into the auto-upgrade label format, producing text
        // such as the two times shown in the sentence.
        String updateStartTimeString = getString(R.string.router_auto_upgrade_start_time);
        String updateEndTimeString = getString(R.string.router_auto_upgrade_end_time);
        String updateAutoUpgradeTimeString = String.format(Locale.ROOT,
            getString(R.string.router_auto_upgrade_with_time), updateStartTimeString, updateEndTimeString);
        autoUpgrade.setText(updateAutoUpgradeTimeString);

        // The separate agree label is shown only when the app language is Simplified Chinese.
        if (CommonLibUtils.isSimplifiedChinese()) {
            userBehaviorAgree.setVisibility(View.VISIBLE);
        } else {
            userBehaviorAgree.setVisibility(View.GONE);
        }
        showLayout();
        if (userBehaviorView != null) {
            userBehaviorView.setOnClickListener(this);
        }
        if (startGuide != null) {
            startGuide.setOnClickListener(this);
        }

        if (userProtocalView != null) {
            userProtocalView.setOnClickListener(this);
            // Returning true marks the long press as consumed, so the text view does not start its
            // default long-press handling on the agreement text.
            userProtocalView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("onLongClick true"));
                    return true;
                }
            });
        }

        addTextChangeListener();
        // routerName is bound last because initComplete, which runs after initView, is the first
        // code that writes to it.
        routerName = (TextView) findViewById(R.id.tx_welcome_tip);
    }

    /**
     * The overseas and domestic layouts hold views with the same roles. Whichever branch runs
     * assigns the same fields, so the rest of the class works without knowing which layout is
     * showing.
     */
    private void showOverseasOrDomesticLayout() {
        overSeasLayout = findViewById(R.id.overseas_layout);
        domesticLayout = findViewById(R.id.domestic_layout);
        if (isSupportPrivacyStrategy) {
            overSeasLayout.setVisibility(View.VISIBLE);
            domesticLayout.setVisibility(View.GONE);
            userProtocolLayout = findViewById(R.id.user_protocol_overseas_layout);
            userProtocolCheckBox = findViewById(R.id.user_protocol_overseas_checkbox);
            userProtocalView = findViewById(R.id.user_protocol_overseas_tv);
            routerUserBehaviorLayout = findViewById(R.id.router_userbehavior_overseas_layout);
            routerUserBehaviorCheckBox = findViewById(R.id.router_userbehavior_overseas_checkbox);
            userBehaviorAgree = findViewById(R.id.router_userbehavior_overseas_tv);
            userBehaviorView = findViewById(R.id.router_userbehavior_overseas_tv_content);
            upgradeLayout = findViewById(R.id.router_upgrade_overseas_layout);
            upgradeCheckBox = findViewById(R.id.router_guide_overseas_checkbox);
            autoUpgrade = findViewById(R.id.router_guide_overseas_tv);
            // Only the overseas text is built here from HTML. The domestic agreement text is
            // appended later by setUserAgreementLink, once the privacy reply is known.
            initUserProtocoltv();
        } else {
            // The domestic block stays INVISIBLE behind a loading dialog until the privacy reply
            // arrives in initComplete or the five-second timeout fires in MyHandler. MyHandler
            // acts only while the block is still INVISIBLE.
            overSeasLayout.setVisibility(View.GONE);
            showLoadingDialog();
            domesticLayout.setVisibility(View.INVISIBLE);
            handler = new MyHandler(this);
            handler.sendEmptyMessageDelayed(CHECK_TIME_OUT, TIME_OUT);
            userProtocolLayout = findViewById(R.id.user_protocol_layout);
            userProtocolCheckBox = findViewById(R.id.user_protocol_checkbox);
            userProtocalView = findViewById(R.id.user_protocol_tv);
            routerUserBehaviorLayout = findViewById(R.id.router_userbehavior_layout);
            routerUserBehaviorCheckBox = findViewById(R.id.router_userbehavior_checkbox);
            userBehaviorAgree = findViewById(R.id.router_userbehavior_tv);
            userBehaviorView = findViewById(R.id.router_userbehavior_tv_content);
            upgradeLayout = findViewById(R.id.router_upgrade_layout);
            upgradeCheckBox = findViewById(R.id.router_guide_checkbox);
            autoUpgrade = findViewById(R.id.router_guide_tv);
        }
    }

    // builds the overseas agreement text with clickable user agreement and privacy statement links
    private void initUserProtocoltv() {
        // The resource string receives two anchor tags whose hrefs are userprotocal and privacy.
        // Html.fromHtml turns them into URLSpans, and each one is replaced below by a
        // ClickableSpan that routes the href through setHyperlink.
        final int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        String hyperlinkString = String.format(Locale.ROOT, USER_PROTOCAL_URL_STYLE,
                getString(R.string.IDS_plugin_setting_eula));
        String statementString = String.format(Locale.ROOT, PRIVACY_POLICY_URL_STYLE,
                getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
        Spanned spanned = Html.fromHtml(getString(R.string.IDS_plugin_setting_privacy_guide_tip, hyperlinkString, statementString));

        SpannableStringBuilder spannedBuilder = new SpannableStringBuilder();
        spannedBuilder.append(spanned);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.router_activity_text_color));
        spannedBuilder.setSpan(foregroundColorSpan, 0, spannedBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spanned instanceof Spannable) {
            Spannable spannable = (Spannable) spanned;
            URLSpan[] spans = spannable.getSpans(0, spanned.length(), URLSpan.class);
            // clearSpans removes every span on the builder, including the color span set just
            // above, so only the ClickableSpans added in the loop remain.
            spannedBuilder.clearSpans();
            if (spans == null) {
                return;
            }
            for (final URLSpan url : spans) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (url != null) {
                            setHyperlink(url.getURL());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(textColor);
                            ds.setUnderlineText(false);
                        }
                    }
                };
                // The builder holds the same text as spanned, so the URLSpan offsets read from
                // spannable fit the builder unchanged.
                spannedBuilder.setSpan(clickableSpan, spannable.getSpanStart(url), spannable.getSpanEnd(url),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        userProtocalView.setText(spannedBuilder);
        // A transparent highlight stops the link from showing a colored block while it is pressed.
        userProtocalView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        userProtocalView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * set Hyperlink
     *
     * @param action action
     */
    public void setHyperlink(String action) {
        // Receives the href of the tapped overseas link. The href privacy opens privacyPolicyUrl
        // and userprotocal opens eulaUrl, and any other value is only logged.
        if (PRIVACY_URL_TYPE.equals(action)) {
            jumpHtml(privacyPolicyUrl, getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
        } else if (PRIVACY_URL.equals(action)) {
            jumpHtml(eulaUrl, getString(R.string.IDS_plugin_setting_eula));
        } else {
            Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("setHyperlink other url"));
        }
    }

    /**
     * Sets defaults first so that a missing intent still leaves valid values, with the device
     * change count taken from RepeaterUtils. It then reads the cached device-info model to learn
     * the privacy and zone capabilities.
     */
    private void initData() {
        isFirst = false;
        isChannelGuide = false;
        wifiSettingState = 0;
        diagnoseStartFlag = RepeaterUtils.getDeviceChangeCount();
        if (getIntent() != null) {
            isFirst = getIntent().getBooleanExtra("ISFRIST", false);
            isChannelGuide = getIntent().getBooleanExtra("is_channel_guide", false);
            wifiSettingState = getIntent().getIntExtra("settingwifi_key", 0);
            diagnoseStartFlag = getIntent().getIntExtra("device_change_flag", RepeaterUtils.getDeviceChangeCount());
        }
        BaseEntityModel model = DeviceCacheUtils.getCachedModel("device-info");
        if (model instanceof DeviceInfoEntityModel) {
            routerInfo = (DeviceInfoEntityModel) model;
        }
        if (routerInfo != null && routerInfo.getHomeCap() != null) {
            isSupportPrivacyStrategy = routerInfo.getHomeCap().isSupportGdpr();
            isSupportSetZone = routerInfo.getHomeCap().getArea() == 1;
        }
        // checkZone runs synchronously and sets isEffectiveZone. The SNTP read is requested only
        // if the local zone matched a known entry.
        if (isSupportSetZone) {
            checkZone();
        }
        if (isSupportSetZone && isEffectiveZone) {
            getSntpInfo();
        }
    }

    @Override
    public void initComplete() {
        // Starts several independent requests: backup lookup, privacy policy and Wi-Fi test
        // status. Their callbacks can arrive in any order and each writes only its own fields.
        if (Utils.isHuaweiWiFiExTender()) {
            routerName.setText(R.string.IDS_plugin_internet_welcome_huawei_extender);
        } else {
            separateCombineWifi(routerInfo);
        }
        getCfgFromRouter();
        String language = CommonLibUtils.getPricacyLanguauge();
        entity.getPrivacyPolicy(language, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    return;
                }
                if (baseEntityModel instanceof PrivacyPolicyEntityModel && baseEntityModel.errorCode == 0) {
                    PrivacyPolicyEntityModel privacyPolicyEntityModel = (PrivacyPolicyEntityModel) baseEntityModel;
                    // Both links are the router base URL plus the relative paths in the reply. On
                    // an error reply they stay empty, which selects the EULA-only text in
                    // setUserAgreementLink.
                    privacyPolicyUrl = DeviceSupportUtils.getBaseUrl() + privacyPolicyEntityModel.getPrivacyPolicyUrl();
                    eulaUrl = DeviceSupportUtils.getBaseUrl() + privacyPolicyEntityModel.getEulaUrl();
                }
                // On the domestic path this reply reveals the hidden layout and builds the
                // agreement text. If the reply comes back null, the layout stays hidden until the
                // MyHandler timeout.
                if (!isSupportPrivacyStrategy) {
                    if (isShowLoadingDialog()) {
                        dismissLoadingDialog();
                    }
                    domesticLayout.setVisibility(View.VISIBLE);
                    setUserAgreementLink();
                }
            }
        });
        getForGuideTestInfo();
        // On Android 9 and below, and when location service is on, this goes to
        // checkLocationPermission. That method requests nothing at or below Android 9. With
        // location service off on a newer release, the settings prompt is shown instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                || CommonUtils.isLocationServiceEnabled(this.getApplicationContext())) {
            checkLocationPermission();
        } else {
            // location service is off on Android 10 or later
            showLocationConfigDialog();
        }
    }

    /**
     * Asks the router for its serial, BSSID and UUID. In the callback it loads every locally
     * stored config, looks for one matching this router and account, and then decides through
     * switchActivityType which screen follows the guide.
     */
    private void getCfgFromRouter() {
        if (!isShowLoadingDialog()) {
            showLoadingDialog();
        }
        Logger3.writeLog(Log.INFO, TAG,
            Logger3.joinArgs("getCfgFromRouter hwId = ", CommonLibUtils.formatStringByStar(hwAccountId)));
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // The local list is read on every reply, even an error reply, so
                // switchActivityType can fall back to scanning all stored backups when no exact
                // match was found.
                ArrayList<RouterCfgTable> routerConfigs = new RouterCfgDataBaseManager().getAllCfg();
                Logger3.writeLog(Log.INFO, TAG,
                    Logger3.joinArgs("getCfgFromRouter routerConfigs.size is :", routerConfigs.size()));
                if (data instanceof RouterCfgBssidModel && data.errorCode == 0) {
                    RouterCfgBssidModel model = (RouterCfgBssidModel) data;
                    Logger3.writeLog(Log.WARN, TAG,
                        Logger3.joinArgs("getCfgFromRouter model = ", model.toString()));
                    RouterCfgTable table = cfgBssidModelToTable(model);
                    findTable = DataBaseApi.getCfgInfo(table);
                }
                switchActivityType(routerConfigs);
                dismissLoadingDialog();
            }
        };
        // The request builder is stored on the shared entityInterface before it is sent.
        // Entity.sendGetRequest then builds the request from it.
        entityInterface.builder = new RouterCfgBssidBuilder(null);
        Entity.sendGetRequest(entityInterface.builder, callback);
    }

    /**
     * Returns true only when the row's account equals hwId and the row has a saved config.
     * TextUtils.equals treats two null ids as equal. A row with no account id while the app has
     * one is rejected. All other mismatches are logged with starred ids and rejected.
     */
    private boolean isValidBackupInfo(RouterCfgTable table, String hwId) {
        if (table == null) {
            Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("isValidBackupInfo table is null"));
            return false;
        }
        if (TextUtils.equals(table.getHwId(), hwId) && !TextUtils.isEmpty(table.getCfg())) {
            return true;
        }
        if (TextUtils.isEmpty(table.getHwId()) && !TextUtils.isEmpty(hwId) && !TextUtils.isEmpty(table.getCfg())) {
            return false;
        }
        Logger3.writeLog(Log.INFO, TAG,
            Logger3.joinArgs("isValidBackupInfo cfg is null ? = ", TextUtils.isEmpty(table.getCfg()) ? "true" : "false",
                "---dataBase table hwId = ", CommonLibUtils.formatStringByStar(table.getHwId()),
                "---app current hwId = ", CommonLibUtils.formatStringByStar(hwId)));
        return false;
    }

    /**
     * Builds a lookup key for DataBaseApi.getCfgInfo from the router reply. The config is left
     * empty and the account is the one captured at construction.
     */
    private RouterCfgTable cfgBssidModelToTable(RouterCfgBssidModel model) {
        RouterCfgTable table = new RouterCfgTable();
        table.setSn(model.getSn());
        table.setSsid(model.getBssid());// bssid取代ssid
        table.setUuid(model.getUuid());
        table.setCfg("");
        table.setHwId(hwAccountId);
        return table;
    }

    /**
     * Replaces the list contents with the keys of DataBaseApi's sort map, ordered by value from
     * high to low. For example, values A=3 and B=7 give the list [B, A]. The list is cleared only
     * if the map has entries, so an empty map leaves it unchanged.
     */
    private void sortBackupTableByValue(List<RouterCfgTable> backupList) {
        Map<RouterCfgTable, Integer> sortMap = DataBaseApi.getSortMap();
        if (sortMap != null && backupList != null) {
            List<Map.Entry<RouterCfgTable, Integer>> list = new ArrayList<>(sortMap.entrySet());
            Collections.sort(list, new MyComparator());
            if (list.size() > 0) {
                backupList.clear();
            }
            // 根据键值对，按值降序添加到列表中
            for (Map.Entry<RouterCfgTable, Integer> entry : list) {
                if (entry != null) {
                    backupList.add(entry.getKey());
                }
            }
        }
    }

    /**
     * With an exact match, ACTIVITY_CFG_FIND is chosen only when that row has a config. Without a
     * match, the sorted local rows are filtered through isValidBackupInfo, and any survivor makes
     * this the backup path. Otherwise the normal guide path is used.
     */
    private void switchActivityType(ArrayList<RouterCfgTable> getAllTables) {
        if (findTable != null) {
            if (!TextUtils.isEmpty(findTable.getCfg())) {
                backupInfos.clear();
                backupInfos.add(findTable);
                activityType = ACTIVITY_CFG_FIND;
            } else {
                activityType = ACTIVITY_GUIDE;
            }
        } else {
            sortBackupTableByValue(getAllTables);
            if (getAllTables != null && !getAllTables.isEmpty()) {
                ArrayList<RouterCfgTable> temps = new ArrayList<>(INIT_LIST_CAPACITY);
                for (int i = 0; i < getAllTables.size(); i++) {
                    RouterCfgTable table = getAllTables.get(i);
                    if (table == null || !isValidBackupInfo(table, hwAccountId)) {
                        continue;
                    }
                    temps.add(table);
                }
                if (!temps.isEmpty()) {
                    backupInfos = temps;
                    activityType = ACTIVITY_CFG_FIND;
                } else {
                    activityType = ACTIVITY_GUIDE;
                }
            } else {
                activityType = ACTIVITY_GUIDE;
            }
        }
    }

    /**
     * Fire-and-forget request. Its only effect is the global AX connection flag set in
     * WifiTestCallBack.
     */
    private void getForGuideTestInfo() {
        entity.getGuideWifiTestStatus(new WifiTestCallBack());
    }

    /**
     * Static so the pending request holds no reference to the activity. Any failed or unexpected
     * reply resets the flag to false, so a stale true value from earlier is not kept.
     */
    static class WifiTestCallBack implements ResponseCallback3 {
        private WifiTestCallBack() {
        }

        @Override
        public void onResponse(BaseEntityModel data) {
            if (data instanceof GuideWifiTestStatusModel && data.errorCode == 0) {
                GuideWifiTestStatusModel statusModel = (GuideWifiTestStatusModel) data;
                String protocolMode = statusModel.getProtocolMode();
                if (PROTOCOL_MODE_AX.equals(protocolMode)) {
                    CommonLibUtils.setIsAxConnectionMode(true);
                } else {
                    CommonLibUtils.setIsAxConnectionMode(false);
                }
            } else {
                CommonLibUtils.setIsAxConnectionMode(false);
            }
        }
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        // Requests fine location only above Android 9 and only while it is not yet granted. The
        // answer comes back in onRequestPermissionsResult with REQUEST_PERMISSION_LOCATION_CODE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // 申请定位权限
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_LOCATION_CODE);
            }
        }
    }

    /**
     * 定位功能关闭对话框
     */
    private void showLocationConfigDialog() {
        // Made non-cancelable so the user has to choose one of the two buttons. The positive
        // button opens the system location settings, and the state is checked again on the next
        // start press.
        ConfirmDialogInfo info = new ConfirmDialogInfo();
        info.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        info.setContent(getString(R.string.add_device_location_config_dialog_msg));
        info.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        info.setPositiveButtonMsg(getString(R.string.add_device_location_setting));
        info.setNegativeClick(locationConfigNegativeClick);
        info.setPositiveClick(locationConfigPositiveClick);
        createConfirmDialogBase(info);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        // The system can deliver an empty result array, for example when the request is
        // interrupted, so the method returns before reading index 0.
        if (grantResults.length <= 0) {
            return;
        }
        int grantResult = grantResults[0]; // grantResults[0] 是第一个申请权限的回调结果
        if (requestCode == REQUEST_PERMISSION_LOCATION_CODE) {
            // After a denial, a false rationale result means the system will not show the prompt
            // again, so the dialog offers the app settings page instead.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                // 判断是否已勾选 “不再询问”
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionDialog();
                } else {
                    Logger3.writeLog(Log.INFO, TAG,
                        Logger3.joinArgs("onRequestPermissionsResult location permission not granted."));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger3.writeLog(Log.INFO, TAG,
                Logger3.joinArgs("requestCode: ", requestCode, "resultCode: ", resultCode));
        // Returning from the app settings page reports RESULT_CANCELED with
        // REQUEST_PERMISSION_LOCATION_SETTING_CODE. That case only logs the current permission
        // state.
        super.onActivityResult(requestCode, resultCode, intent);
        // 从系统应用的activity中返回
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_PERMISSION_LOCATION_SETTING_CODE) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("location permission not granted."));
            } else {
                Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("location permission granted."));
            }
        } else if (requestCode == 3 && resultCode == 5) {
            // Handles the result of GuideUpgradeTipActivity, which clickNextButton starts with
            // request code 3, when it returns result code 5. A missing intent counts as upgrade
            // disabled. The choice is then applied to the shared model and the checkbox, and the
            // save chain continues.
            boolean isUpgradeEnable = false;
            if (intent == null) {
                Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("data is null"));
            } else {
                isUpgradeEnable = intent.getBooleanExtra("isEnableUpgrade", false);
            }
            Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("isUpgradeEnable: ", isUpgradeEnable));
            autoGrade.setEnable(isUpgradeEnable);
            upgradeCheckBox.setChecked(isUpgradeEnable);
            if (userProtocolLayout.getVisibility() == View.VISIBLE) {
                // Resets the retry counter so saveUserProtocal gets its full number of attempts on
                // this path.
                requestCount = 0;
                saveUserProtocal();
            } else {
                saveAutoUpgrade();
            }
        } else {
            Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("resultCode: ", resultCode));
        }
    }

    /**
     * Offered after a denial that the system will no longer prompt for. The positive button opens
     * the app details settings, and onActivityResult sees the return.
     */
    private void showPermissionDialog() {
        ConfirmDialogInfo info = new ConfirmDialogInfo();
        info.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        info.setContent(getString(R.string.IDS_permission_location_content));
        info.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        info.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        info.setNegativeClick(permissionNegativeClick);
        info.setPositiveClick(permissionPositiveClick);
        createConfirmDialogBase(info);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    /**
     * Appends the domestic agreement text to the view. Without a privacy URL it pre-checks the
     * box, enables start and links only the EULA phrase. With a privacy URL it links the EULA
     * phrase and the statement phrase and sets isDomesticPrivacy. Nothing is appended if the EULA
     * phrase is not found in the formatted text.
     */
    private void setUserAgreementLink() {
        if (TextUtils.isEmpty(privacyPolicyUrl)) {
            isDomesticPrivacy = false;
            // The checked-change listener from addTextChangeListener is already attached here, so
            // this setChecked also runs that listener.
            userProtocolCheckBox.setChecked(true);
            startGuide.setEnabled(true);
            String eulaString = getString(R.string.IDS_plugin_setting_eula);
            SpannableString sppSecond = new SpannableString(getString(
                R.string.IDS_plugin_skytone_agree_and_accept_format_one, eulaString));
            // Finds the phrase inside the localized sentence so the span covers exactly it. For
            // example, a phrase of length 8 found at index 20 gets a span from 20 to 28.
            int stIndexEula = sppSecond.toString().indexOf(eulaString);
            if (stIndexEula != -1) {
                sppSecond.setSpan(new ClickSpan("user_agreement"), stIndexEula,
                    stIndexEula + eulaString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userProtocalView.append(sppSecond);
                userProtocalView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            isDomesticPrivacy = true;
            String eulaString = getString(R.string.IDS_plugin_setting_eula);
            String statementString = getString(R.string.IDS_plugin_guide_user_privacy_statement_title);
            SpannableString sppSecond = new SpannableString(getString(
                R.string.IDS_plugin_skytone_agree_and_accept_format_two, eulaString, statementString));
            int stIndexEula = sppSecond.toString().indexOf(eulaString);
            if (stIndexEula != -1) {
                sppSecond.setSpan(new ClickSpan("user_agreement"), stIndexEula,
                    stIndexEula + eulaString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int stIndexStatement = sppSecond.toString().indexOf(statementString);
                sppSecond.setSpan(new ClickSpan("smarthome_privacy_statement"), stIndexStatement,
                    stIndexStatement + statementString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                userProtocalView.setHighlightColor(0);
                userProtocalView.append(sppSecond);
                userProtocalView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Sets the welcome title from the capability provider. With no cached device info the title is
     * left unchanged.
     */
    private void separateCombineWifi(DeviceInfoEntityModel routerInfo) {
        if (routerInfo != null) {
            String title = GlobalCapabilityProvider.getWelcomeTip(routerInfo);
            routerName.setText(title);
        }
    }

    /**
     * Handles the start button and both the domestic and overseas user-experience links. The page
     * is opened only when the router IP is neither empty nor 0.0.0.0.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.start_first_guide) {
            clickNextButton();
        } else if (view.getId() == R.id.router_userbehavior_tv_content
            || view.getId() == R.id.router_userbehavior_overseas_tv_content) {
            String ip = RestfulService.getIp();
            if (!TextUtils.isEmpty(ip) && !DEFAULT_EXCEPTION_IP.equals(ip)) {
                String url = HTTP_PROTOCOL + ip + USER_BEHAVIOR;
                jumpHtml(url, getString(R.string.IDS_plugin_firstguide_userexperince));
            }
        }
    }

    /**
     * Checks gates in order: location service, location permission, the protocol box, then the
     * upgrade box. An unchecked upgrade box sends the user to the upgrade tip screen, and
     * onActivityResult resumes from there. Only after these checks does isSetting guard against a
     * second run.
     */
    private void clickNextButton() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (!CommonUtils.isLocationServiceEnabled(this.getApplicationContext())) {
                showLocationConfigDialog();
                return;
            }

            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_LOCATION_CODE);
                return;
            }
        }
        requestCount = 0;
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("click start"));
        // If the protocol box is unchecked the press is ignored. The checked-change listener
        // normally keeps the button disabled in that state as well.
        if (userProtocolLayout.getVisibility() == View.VISIBLE && !userProtocolCheckBox.isChecked()) {
            return;
        }
        if (upgradeLayout.getVisibility() == View.VISIBLE && !upgradeCheckBox.isChecked()) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), GuideUpgradeTipActivity.class.getName());
            startActivityForResult(intent, 3);
            return;
        }

        if (isSetting) {
            if (!isShowLoadingDialog()) {
                showLoadingDialog(false);
            }
            return;
        }
        isSetting = true;

        showLoadingDialog(false);
        // Saved before the chain starts, so it is set even if a later step fails.
        SharedPreferencesUtil.setBooleanSharedPre(getApplicationContext(), "DIAGNOSE_BIND_HW_ACCOUNT", true);
        // The shared model takes the checkbox state here. saveAutoUpgrade adds the time window
        // later in the chain.
        autoGrade.setEnable(upgradeCheckBox.isChecked());
        if (userProtocolLayout.getVisibility() == View.VISIBLE) {
            saveUserProtocal();
        } else {
            saveAutoUpgrade();
        }
    }

    /**
     * Privacy approval step of the chain. On failure it ends the chain. On success it goes to the
     * time-zone write when that is supported and a zone matched, and otherwise straight to the
     * next screen.
     */
    private void setAppPrivacyPolicy() {
        final PrivacyPolicyEntityModel privacyPolicyEntityModel = new PrivacyPolicyEntityModel();
        privacyPolicyEntityModel.setApprove(USER_AGREE_PRIVACY);
        privacyPolicyEntityModel.setLicense(0);
        entity.applyPrivacyPolicy(privacyPolicyEntityModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                boolean isSuccess = baseEntityModel != null && baseEntityModel.errorCode == 0;
                if (!isSuccess) {
                    isSetting = false;
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                } else {
                    // set the router time zone when it is supported and valid
                    if (isSupportSetZone && isEffectiveZone) {
                        setRouterZone();
                    } else {
                        dismissLoadingDialog();
                        jumpToDiagnose(getApplicationContext());
                    }
                }
            }
        });
    }

    /**
     * click negative callback
     */
    private DialogInterface.OnClickListener permissionNegativeClick = new DialogInterface.OnClickListener() {
        // Only closes the dialog. The start press checks the permission again the next time.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                // 关闭对话框，不再提示
                dialog.dismiss();
            }
        }
    };

    /**
     * click positive callback
     */
    private DialogInterface.OnClickListener permissionPositiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 跳转到应用设置页面
            Intent intent = new Intent();
            // The package URI opens this app's own details page. The return arrives in
            // onActivityResult with REQUEST_PERMISSION_LOCATION_SETTING_CODE.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(URI_PACKAGE + getPackageName()));
            startActivityForResult(intent, REQUEST_PERMISSION_LOCATION_SETTING_CODE);
        }
    };

    /**
     * 定位系统关闭取消回调
     */
    private DialogInterface.OnClickListener locationConfigNegativeClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                // 关闭对话框，不再提示
                dialog.dismiss();
            }
        }
    };

    /**
     * 定位系统关闭确认回调
     */
    private DialogInterface.OnClickListener locationConfigPositiveClick = new DialogInterface.OnClickListener() {
        // Opens the system location settings without expecting a result. The next start press or
        // launch checks the service state again.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Logger3.writeLog(Log.INFO, TAG,
                    Logger3.joinArgs("setOnClickListener go to location source activity"));
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            if (dialog != null) {
                // 关闭对话框，不再提示
                dialog.dismiss();
            }
        }
    };

    private void clickPositionBtn(Dialog dialog) {
        dialog.dismiss();
        showLoadingDialog(false, null);
        upgradeCheckBox.setChecked(true);
        autoGrade.setEnable(true);
        if (userProtocolLayout.getVisibility() == View.VISIBLE) {
            requestCount = 0;
            saveUserProtocal();
        } else {
            saveAutoUpgrade();
        }
    }

    /**
     * Opens the in-app web page activity with the URL, the title, and a flag marking the first
     * guide as the caller.
     */
    private void jumpHtml(String webAddress, String title) {
        Intent intent = new Intent();
        intent.putExtra("wifi_user_ruter_manager_url", webAddress);
        intent.putExtra("web_activity_titile", title);
        intent.putExtra("from_first_guide_activity", true);
        intent.setClassName(this, RouterManagerActivity.class.getName());
        startActivity(intent);
    }

    /**
     * save AutoUpgrade
     */
    private void saveAutoUpgrade() {
        // Overwrites the window with the fixed 03:00 to 05:00 defaults before each send. The
        // enable value set earlier by the caller is kept.
        autoGrade.setStartTime(DEFAULT_UPDATE_START_TIME);
        autoGrade.setEndTime(DEFAULT_UPDATE_END_TIME);
        autoGrade.getStartTime();
        autoGrade.getEndTime();
        autoGrade.isEnable();

        setHilinkUpgrae();
    }

    /**
     * set AutoUpgrade
     */
    private void setHilinkUpgrae() {
        // Auto-upgrade step. On success the chain goes on to privacy approval if either the
        // overseas strategy or the domestic privacy link is active. Otherwise it goes to the
        // time-zone write or straight to the next screen.
        entity.applyHiLinkAutoUpgrade(autoGrade, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                boolean isSuccess =
                        baseEntityModel != null && baseEntityModel.errorCode == 0;
                if (!isSuccess) {
                    isSetting = false;
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                } else {
                    if (isSupportPrivacyStrategy || isDomesticPrivacy) {
                        setAppPrivacyPolicy();
                    } else {
                        // set the router time zone when it is supported and valid
                        if (isSupportSetZone && isEffectiveZone) {
                            setRouterZone();
                        } else {
                            // 直接跳转至诊断页面
                            dismissLoadingDialog();
                            jumpToDiagnose(getApplicationContext());
                        }
                    }
                }
            }
        });
    }

    /**
     * Shown on back press only in channel-guide mode. Tapping outside the dialog closes it like
     * the negative button.
     */
    private void showExitDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
                getString(R.string.IDS_plugin_internet_guide_tips), negativeButtonClick, positiveButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }

    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // dismiss can throw if the window is already gone, so both window-related exceptions
            // are caught and logged instead of crashing.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs(e.getMessage()));
                } catch (WindowManager.BadTokenException e) {
                    Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs(e.getMessage()));
                }
            }
        }
    };

    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Leaving the channel guide clears both login states, turns off guide mode, dispatches
            // an app message and posts a guide-failure event. It then logs out without waiting for
            // the reply.
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebSocketLoginState(false);
            setIsGuideActivity(false);
            App.getInstance().dispatchMessage(190001);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
            logout();
        }
    };

    /**
     * Outside channel-guide mode, back press uses the default behavior and leaves the screen.
     */
    @Override
    public void onBackPressed() {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("on back"));
        if (isChannelGuide) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps the start button enable state equal to the protocol checkbox state, including changes
     * made by setChecked in code after this point.
     */
    private void addTextChangeListener() {
        userProtocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!userProtocolCheckBox.isChecked()) {
                    startGuide.setEnabled(false);
                } else {
                    startGuide.setEnabled(true);
                }
            }
        });
    }

    /**
     * show layoutLayout
     */
    private void showLayout() {
        // Applies only to home-type devices. The protocol and improvement rows depend on the bound
        // device's capability. The upgrade row is hidden without global auto-upgrade support, and
        // otherwise getAutoUpgradeState shows it asynchronously.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device routerDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (routerDevice != null) {
                configGuideView(routerDevice);
            }

            if (GlobalCapabilityProvider.getCapability() == null || !GlobalCapabilityProvider.getCapability().isSupportAutoUpGrade()) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                getAutoUpgradeState();
            }
        }
    }

    /**
     * Without a device capability the protocol and improvement rows keep their layout defaults. On
     * the overseas path both boxes start unchecked and start is disabled, so the user has to tick
     * the protocol box first.
     */
    private void configGuideView(Device device) {
        GlobalModuleSwitchIoEntityModel deviceCap = device.getDeviceCapability();
        if (deviceCap != null) {
            userProtocolLayout.setVisibility(View.VISIBLE);
            if (isSupportPrivacyStrategy) {
                userProtocolCheckBox.setChecked(false);
                startGuide.setEnabled(false);
            }
            // isSupportUserImprovePlan字段代表路由器改善计划是否可设置。
            if (deviceCap.getSupportUserImprovePlan() == SUPPORT_USER_IMPROVE) {
                routerUserBehaviorLayout.setVisibility(View.VISIBLE);
                if (isSupportPrivacyStrategy) {
                    routerUserBehaviorCheckBox.setChecked(false);
                }
            } else {
                routerUserBehaviorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * get auto upgrade state
     */
    private void getAutoUpgradeState() {
        // The upgrade row is shown whatever the reply. The overseas box mirrors the router's
        // current switch, which is false on a failed reply. The domestic box is pre-checked.
        entity.getHiLinkAutoUpgrade(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof HiLinkAutoUpgradeIoEntityModel
                        && baseEntityModel.errorCode == 0) {
                    HiLinkAutoUpgradeIoEntityModel helper = (HiLinkAutoUpgradeIoEntityModel) baseEntityModel;
                    if (helper.isEnable()) {
                        isAutoUpgradeSwitchState = true;
                    }
                }
                upgradeLayout.setVisibility(View.VISIBLE);
                if (isSupportPrivacyStrategy) {
                    upgradeCheckBox.setChecked(isAutoUpgradeSwitchState);
                } else {
                    upgradeCheckBox.setChecked(true);
                }
            }
        });
    }

    /**
     * Improvement-plan step of the chain, reached only when its row is visible. It sends the box
     * state and continues with saveAutoUpgrade on success.
     */
    private void saveRouterUserBehavior() {
        final UserBehaviorIoEntityModel userBehaviorModel = new UserBehaviorIoEntityModel();
        userBehaviorModel.setEnable(routerUserBehaviorCheckBox.isChecked());
        entity.updateUserBehavior(userBehaviorModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                boolean isSuccess =
                        baseEntityModel != null && baseEntityModel.errorCode == 0;
                if (!isSuccess) {
                    isSetting = false;
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                } else {
                    saveAutoUpgrade();
                }
            }
        });
    }

    /**
     * save user privacy policy
     */
    private void saveUserProtocal() {
        // The counter is incremented before sending, and a non-null error reply retries while the
        // count is 3 or less. Starting from 0, the attempts are numbered 1 to 4, and a fourth
        // failure ends the chain. A null reply ends it at once without retrying.
        protocalModel.setAgree(1);
        ++requestCount;
        entity.deleteUserProtocol(protocalModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                boolean isSuccess =
                        baseEntityModel != null && baseEntityModel.errorCode == 0;
                if (!isSuccess) {
                    if (requestCount <= REPEAT_COUNT && baseEntityModel != null) {
                        saveUserProtocal();
                    } else {
                        isSetting = false;
                        dismissLoadingDialog();
                        ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_common_failed);
                    }
                } else {
                    // On success the chain goes to the improvement-plan step if its row is shown,
                    // and otherwise straight to auto-upgrade.
                    if (routerUserBehaviorLayout.getVisibility() == View.VISIBLE) {
                        saveRouterUserBehavior();
                    } else {
                        saveAutoUpgrade();
                    }
                }
            }
        });
    }

    /**
     * For an extender, this opens the offload screen and clears isSetting without finishing.
     * Otherwise it forwards the launch extras and chooses the target screen, clears the sort map
     * and finishes.
     */
    private void jumpToDiagnose(Context context) {
        if (Utils.isHuaweiWiFiExTender()) {
            Intent intent = new Intent();
            intent.setClassName(context, WifiOffloadActivity.class.getName());
            intent.putExtra("isFromDiagnose", true);
            intent.putExtra("is_extender_device", true);
            startActivity(intent);
            isSetting = false;
        } else {
            Intent intent = new Intent();
            intent.putExtra("ISFRIST", isFirst);
            intent.putExtra("is_channel_guide", isChannelGuide);
            intent.putExtra("settingwifi_key", wifiSettingState);
            intent.putExtra("device_change_flag", diagnoseStartFlag);
            // The backup screen is used only when the device supports router config, no backup
            // limit is active, and switchActivityType found a backup. The list travels through the
            // TransObject singleton rather than the intent.
            if (isJumpToBackupActivity() && ACTIVITY_CFG_FIND.equals(activityType)) {
                TransObject.getInstance().setBackupInfos(backupInfos);
                intent.setClassName(this, DiagnoseFindedCfgActivity.class.getName());
            } else {
                intent.putExtra("from_first_guide_activity", true);
                intent.setClassName(this, DiagnoseActivity.class.getName());
            }
            DataBaseApi.clearSortMap();
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds a GMT string from the zone offset in Calendar, which excludes daylight saving. For
     * example, 19800000 ms is 330 minutes, which gives 5 hours and 30 minutes and the string
     * GMT+05:30. An offset of -210 minutes gives hours -3 and a remainder of -30, and the result
     * is GMT-03:30.
     */
    private String getStandardGmtZone() {
        String standardGmtTime = "";
        int totalMilliSeconds = Calendar.getInstance().get(Calendar.ZONE_OFFSET);
        // create a Calendar object and get the zone offset.
        int totalMilliSecondsTime = totalMilliSeconds / TIME_FORMAT;
        // Integer division truncates toward zero, so hours and the remainder share the sign of the
        // offset. The remainder is therefore printed with Math.abs.
        int hours = totalMilliSecondsTime / BASIC_TIME_CONVERSION;
        int leftMilliSecond = totalMilliSecondsTime % BASIC_TIME_CONVERSION;
        String leftTime;
        if (leftMilliSecond != 0) {
            leftTime = String.valueOf(Math.abs(leftMilliSecond));
        } else {
            leftTime = ORIGINAL_MINUTE;
        }
        if (hours >= 0) {
            int absHours = Math.abs(hours);
            if (absHours >= ZERO_PADDING_VALUE) {
                standardGmtTime = GMT_FORMAT_EAST + absHours + GMT_COLON + leftTime;
            } else {
                standardGmtTime = GMT_FORMAT_EAST_PADDING + absHours + GMT_COLON + leftTime;
            }
        } else {
            int absHours = Math.abs(hours);
            if (absHours >= ZERO_PADDING_VALUE) {
                standardGmtTime = GMT_FORMAT_WEST + absHours + GMT_COLON + leftTime;
            } else {
                standardGmtTime = GMT_FORMAT_WEST_PADDING + absHours + GMT_COLON + leftTime;
            }
        }
        return standardGmtTime;
    }

    /**
     * Formats the current time with the resource pattern in the default locale and turns spaces
     * into T. If the formatted text is empty, the empty string is returned.
     */
    private String getCurrentLocalTime(String originalDateFormat) {
        String currentLocalTime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(originalDateFormat);
        try {
            Date currentGmtTime = new Date();
            currentLocalTime = simpleDateFormat.format(currentGmtTime);
            // replace every space with the "T" separator
            if (!TextUtils.isEmpty(currentLocalTime)) {
                currentLocalTime = currentLocalTime.replaceAll(" ", DATE_FORMAT);
            }
        } catch (ParseException e) {
            FileLogger.logError(TAG, "currentGMTTime ParseException ");
        }
        return currentLocalTime;
    }

    private void prepareSntpModel() {
        // get time
        String originalDateFormat = getString(R.string.IDS_time_zone_dst_setting_sntp_time);
        // The router reply's model gets the phone's current local time, its zone name and, if
        // found, the matching zone index.
        String currentLocalTime = getCurrentLocalTime(originalDateFormat);
        sntpEntityModel.setCurrentLocalTime(currentLocalTime);

        // get timeZone
        String timeZoneJson = getStandardGmtZone();
        // The sign is inverted before sending, so a device string GMT+08:00 is sent as GMT-08:00,
        // and GMT-05:00 becomes GMT+05:00.
        String localTimeZoneName = GMT_TIME_ZONE + DEFAULT_TIME_ZONE;
        if (timeZoneJson.contains(REPLACE_FORMAT)) {
            // 出现负号的时候替换为正号
            localTimeZoneName = timeZoneJson.replace(REPLACE_FORMAT, REPLACE_FORMAT_OTHER);
        } else if (timeZoneJson.contains(REPLACE_FORMAT_OTHER)) {
            // 出现正号的时候替换为负号
            localTimeZoneName = timeZoneJson.replace(REPLACE_FORMAT_OTHER, REPLACE_FORMAT);
        }

        sntpEntityModel.setLocalTimeZoneName(localTimeZoneName);

        // If no entry matches the device zone, the router's existing zone index in the model is
        // left as it was.
        List<TimeZoneEntityModel> timeZoneEntityModelList = getTimeZoneList(timeZones);
        if (timeZoneEntityModelList.size() > 0) {
            sntpEntityModel.setTimeZoneIdx(timeZoneEntityModelList.get(0).getTimeZoneIndex());
        }
    }

    /**
     * Final step of the chain. The reply is not checked, so the next screen opens whether or not
     * the zone write succeeded.
     */
    private void setRouterZone() {
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel bsm) {
                dismissLoadingDialog();
                jumpToDiagnose(getApplicationContext());
            }
        };
        entitySntp.builder = new SntpInfoBuilder(sntpEntityModel);
        Entity.sendPostRequest(entitySntp.builder, callback);
    }

    /**
     * Marks the zone as usable only if the device zone string matches an entry in the resource
     * array.
     */
    private void checkZone() {
        timeZones = getResources().getStringArray(R.array.dst_time_zone_array);
        List<TimeZoneEntityModel> timeZoneEntityModelList = getTimeZoneList(timeZones);
        if (timeZoneEntityModelList == null || timeZoneEntityModelList.isEmpty()) {
            isEffectiveZone = false;
        } else {
            isEffectiveZone = true;
        }
    }

    /**
     * Returns a list with at most one model: the first entry with at least three fields whose
     * first field equals the device zone string. For example, an entry whose fields are GMT+05:30,
     * a name and 7 matches a +5:30 device and gives index 7. A null array gives an empty list.
     */
    private List<TimeZoneEntityModel> getTimeZoneList(String[] gmtTimeZones) {
        List<TimeZoneEntityModel> timeZoneList = new ArrayList<>(INIT_LIST_CAPACITY);
        String LocalTimeZoneName = getStandardGmtZone();
        if (gmtTimeZones != null) {
            for (int i = 0; i < gmtTimeZones.length; i++) {
                TimeZoneEntityModel timeZoneEntityModel = new TimeZoneEntityModel();
                String values = gmtTimeZones[i];
                String[] value = values.split(SPLIT);
                if (value.length > 2 && TextUtils.equals(LocalTimeZoneName, value[0])) {
                    timeZoneEntityModel.setTimeZoneIndex(StringUtils3.parseStringNum(value[2]));
                    timeZoneEntityModel.setTimeZone(value[0]);
                    timeZoneList.add(timeZoneEntityModel);
                    return timeZoneList;
                }
            }
            return timeZoneList;
        }
        return timeZoneList;
    }

    /**
     * The reply replaces the local model and is then completed by prepareSntpModel. Success keeps
     * isEffectiveZone true, and failure turns it off, so the later time-zone write is skipped. The
     * callback also dismisses the loading dialog.
     */
    private void getSntpInfo() {
        entity.getSntpInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissLoadingDialog();
                boolean isSuccess =
                        baseEntityModel instanceof SntpEntityModel && baseEntityModel.errorCode == 0;
                if (isSuccess) {
                    sntpEntityModel = (SntpEntityModel) baseEntityModel;
                    prepareSntpModel();
                    isEffectiveZone = true;
                } else {
                    isEffectiveZone = false;
                }
            }
        });
    }

    /**
     * The backup screen is allowed when the device reports router-config support and the account
     * is not under a backup limit.
     */
    private boolean isJumpToBackupActivity() {
        return isSupportCfg(routerInfo) && !isLimitBackup();
    }

    private boolean isSupportCfg(DeviceInfoEntityModel deviceModel) {
        if (deviceModel != null && deviceModel.getCapFromDevice() != null) {
            return deviceModel.getCapFromDevice().isSupportRouterCfgCap();
        }
        return false;
    }

    /**
     * Reads the current account's limit record. A limit applies only when the stored count equals
     * ERROR_COUNT and fewer than five minutes have passed. Once five minutes have passed, the
     * record is deleted so the next check starts fresh.
     */
    private boolean isLimitBackup() {
        String hwId = HwAccountManager.getInstance().getHwId();
        RouterCfgLimitInfoManager limtInfoManager = new RouterCfgLimitInfoManager();
        PwdErrorRecord pwdErrorRecord = limtInfoManager.getForHwId(hwId);
        if (pwdErrorRecord != null) {
            int errorCount = pwdErrorRecord.limitCount;
            long recordTime = pwdErrorRecord.limitTime;
            long nowTime = System.currentTimeMillis();
            if (errorCount == ERROR_COUNT) {
                if (isLimitTime(recordTime, nowTime)) {
                    // to backup
                    Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("isLimitBackup no"));
                    limtInfoManager.deleteForHwId(hwId);
                    return false;
                } else {
                    Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("isLimitBackup yes"));
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Counts whole elapsed minutes. For example, a record at 12:00:00 checked at 12:04:59 gives 4
     * and is still limited, while a check at 12:05:00 gives 5 and lifts the limit.
     */
    private boolean isLimitTime(long recordTime, long nowTime) {
        Logger3.writeLog(Log.INFO, TAG,
            Logger3.joinArgs("isLimitTime limitTime = ", recordTime, "---nowTime = ", nowTime));
        long time = (nowTime - recordTime) / MINUTE_CONVERSION;
        return time >= ERROR_LIMIT_TIME;
    }

    /**
     * Reuses the entitySntp builder slot for the logout post, and the reply is ignored.
     */
    private void logout() {
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel bsm) {
                // don't need resolve result
            }
        };
        entitySntp.builder = new UserLogoutBuilder();
        Entity.sendPostRequest(entitySntp.builder, callback);
    }

    /**
     * Orders map entries by integer value from high to low for sortBackupTableByValue. It returns
     * DEFAULT_INDEX when either entry is null, which places the first argument first.
     */
    static class MyComparator implements Comparator<Map.Entry<RouterCfgTable, Integer>>, Serializable {
        private static final long serialVersionUID = -7258981186797301860L;

        private MyComparator() {
        }

        @Override
        public int compare(Map.Entry<RouterCfgTable, Integer> mapping1, Map.Entry<RouterCfgTable, Integer> mapping2) {
            int result = DEFAULT_INDEX;
            if (mapping1 != null && mapping2 != null) {
                result = mapping2.getValue().compareTo(mapping1.getValue());
            }
            return result;
        }
    }

    /**
     * Inner class so its clicks can read the current link fields and open pages through the
     * activity. The type string set in the constructor chooses the target.
     */
    public class ClickSpan extends ClickableSpan {
        private String type;

        private ClickSpan(String type) {
            this.type = type;
        }

        /**
         * The privacy statement link does nothing while privacyPolicyUrl is empty. The user
         * agreement link falls back to the native improvement-plan screen when no EULA URL has
         * loaded.
         */
        @Override
        public void onClick(View widget) {
            Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("click user protocal type = ", this.type));
            switch (this.type) {
                case "smarthome_privacy_statement":
                    if (!TextUtils.isEmpty(privacyPolicyUrl)) {
                        jumpHtml(privacyPolicyUrl, getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
                    }
                    break;
                case "user_agreement":
                    // action user agreement
                    if (TextUtils.isEmpty(eulaUrl)) {
                        Intent intent = new Intent();
                        intent.setClassName(FirstGuideActivity.this, UserImprovePlanActivity.class.getName());
                        startActivity(intent);
                    } else {
                        String tempTitle = getString(R.string.IDS_plugin_setting_eula);
                        jumpHtml(eulaUrl, tempTitle);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Calls super first for the default link style, then overrides it with the theme color and
         * removes the underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds != null) {
                super.updateDrawState(ds);
                int textColor = ContextCompat.getColor(FirstGuideActivity.this, R.color.scene_temp_color);
                ds.setColor(textColor);
                ds.setUnderlineText(false);
            }
        }
    }

    /**
     * Holds the activity through WeakRefHandler, so a pending timeout does not keep a finished
     * activity alive. The outer argument is null-checked before use.
     */
    static class MyHandler extends WeakRefHandler<FirstGuideActivity> {
        MyHandler(FirstGuideActivity outer) {
            super(outer);
        }

        @Override
        public void handleMessage(FirstGuideActivity outer, Message msg) {
            if (msg == null || outer == null) {
                return;
            }
            // Acts only while the domestic block is still INVISIBLE. If the privacy reply has
            // already shown it, the timeout does nothing.
            if (msg.what == CHECK_TIME_OUT && outer.domesticLayout.getVisibility() == View.INVISIBLE) {
                if (outer.isShowLoadingDialog()) {
                    outer.dismissLoadingDialog();
                }
                outer.domesticLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
