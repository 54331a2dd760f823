/*
 * Shows the outcome of a Wi-Fi speed test that arrives in the launching intent as a
 * WifiTestResultModel, and adds advice tips based on the measured rates. initView binds the views
 * and button listeners. initComplete then reads the phone's MAC and IP and the intent extras, and
 * calls initData, which writes the texts and runs the WAN and LAN tip checks. The LAN check may
 * send an asynchronous router host-info request and decide the tips in its callback. The buttons
 * either go back to a new test or go on to the completion screen. The back key and a change of
 * network both take the completion path, which forwards the static bundle and flag that callers
 * set before launching this screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;
import cafebabe.SpeedTestController;

import com.huawei.hilinkcomp.common.lib.db.WifiTestResultModel;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.List;

/**
 * wifi网速测试结果页面
 */
public class WifiTestResultActivity extends HiLinkBaseActivity {
    private static final String TAG = "WifiTestResultActivity";
    /**
     * Passed as the result code to setResult when handing the SSID back to a waiting test screen.
     */
    private static final int REQUEST_CODE_FOR_RESULT_ACTIVITY = 1;
    private static final String DEFAULT_RATE_STR = "--";
    /**
     * Any rate text containing this character is treated as a failed server test; the default "--"
     * contains it too.
     */
    private static final String DEFAULT_RATE_VALUE = "-";
    private static final String CURRENT_WIFI_SSID_KEY = "current_ssid";
    private Button confirmToNextButton;
    private Button testAgainButton;
    private TextView speedResultTip;
    private TextView speedResult;
    private TextView speedResultUnit;
    private TextView phoneUpRate;
    private TextView phoneDownRate;
    private TextView phoneDelay;
    private TextView internetUpRate;
    private TextView internetDownRate;
    private TextView internetDelay;
    private String phoneUpRateStr = DEFAULT_RATE_STR;
    private String speedResultStr = DEFAULT_RATE_STR;
    private String phoneDownRateStr = DEFAULT_RATE_STR;
    private String phoneDelayStr = DEFAULT_RATE_STR;
    private String internetUpRateStr = DEFAULT_RATE_STR;
    private String internetDownRateStr = DEFAULT_RATE_STR;
    private String internetDelayStr = DEFAULT_RATE_STR;
    /**
     * Sentinel that parseFloatOr returns for rate texts that cannot be parsed; the tip checks
     * compare against it to skip their logic.
     */
    private static final float DEFAULT_UNKNOWN = -1f;
    /**
     * When both phone rates are at or above this value, the LAN tip check hides its tip and sends
     * no host request.
     */
    private static final int MIN_SPEED = 150;
    /**
     * Static, so these are shared by every instance; they are set through the setters before
     * launch and forwarded only in jumpToCompleteActivity.
     */
    private static Bundle bundleFromGuide;
    private static boolean isOnlyShowTipFromGuide;

    private TextView resultWifi6Tips;
    private TextView resultSpeedTips;
    private TextView resultPhoneTips;
    private TextView resultBandTips;
    /**
     * SSID recorded at launch or retest; handleWifiDisConnected compares the current SSID against
     * it.
     */
    private String currentDeviceWifiName = "";
    private Context context;
    /**
     * Bit in a host's feature flags that marks Wi-Fi 6 support.
     */
    private static final int AX_CAP = 1;
    private static final int DOUBLE = 2;
    private Entity entity = Entity.getInstance();
    private String localMac = "";
    private String localIp = "";
    /**
     * Set only in handleHostInfo and never reset, so it stays false unless the matched host has
     * the AX_CAP bit.
     */
    private boolean isSupportWifi6 = false;

    @Override
    public void initView() {
        setContentView(R.layout.wifi_test_result_layout);
        setIsFromGuideWifiTest(true);
        this.context = this;
        init();
    }

    private void init() {
        initAndBindView();
        initEvent();
    }

    private void initAndBindView() {
        speedResultTip = findViewById(R.id.speed_result_tip);
        speedResult = findViewById(R.id.speed_result);
        speedResultUnit = findViewById(R.id.speed_result_unit);
        confirmToNextButton = findViewById(R.id.next_btn);
        testAgainButton = findViewById(R.id.check_again);
        phoneUpRate = findViewById(R.id.result_phone_upLoad_rate);
        phoneDownRate = findViewById(R.id.result_phone_down_rate);
        phoneDelay = findViewById(R.id.result_phone_delay_rate);
        internetUpRate = findViewById(R.id.result_internet_upLoad_rate);
        internetDownRate = findViewById(R.id.result_internet_down_rate);
        internetDelay = findViewById(R.id.result_internet_delay_rate);
        resultWifi6Tips = findViewById(R.id.wifi_result_tips_wifi6);
        resultSpeedTips = findViewById(R.id.wifi_result_tips_speed_slow);
        resultPhoneTips = findViewById(R.id.wifi_result_tips_wifi6_phone);
        resultBandTips = findViewById(R.id.wifi_result_tips_24gh);
        // Every tip starts hidden; only the tip handlers can reveal them.
        resultWifi6Tips.setVisibility(View.GONE);
        resultSpeedTips.setVisibility(View.GONE);
        resultPhoneTips.setVisibility(View.GONE);
        resultBandTips.setVisibility(View.GONE);
    }

    private void initData() {
        speedResult.setText(speedResultStr);
        phoneUpRate.setText(phoneUpRateStr);
        phoneDownRate.setText(phoneDownRateStr);
        phoneDelay.setText(phoneDelayStr);
        internetUpRate.setText(internetUpRateStr);
        internetDownRate.setText(internetDownRateStr);
        internetDelay.setText(internetDelayStr);
        // Example: with an internet up rate of "--", the server-not-connected tip shows and the
        // large result number and its unit are hidden.
        if ((!TextUtils.isEmpty(internetUpRateStr) && internetUpRateStr.contains(DEFAULT_RATE_VALUE))
            || (!TextUtils.isEmpty(internetDownRateStr) && internetDownRateStr.contains(DEFAULT_RATE_VALUE))) {
            speedResultTip.setText(context.getString(R.string.wifi_test_server_not_connect));
            speedResult.setVisibility(View.INVISIBLE);
            speedResultUnit.setVisibility(View.INVISIBLE);
        } else {
            speedResultTip.setText(context.getString(R.string.wifi_test_from_guide_result_test_tip));
        }
        // 根据测速结果显示对应的提示
        handleWanDataTips();
        // The WAN tip is decided at once; the LAN tip may be decided later, in the host-info
        // callback.
        handleLanDataTips();
    }

    private void handleLanDataTips() {
        float downRate = NumberParser2.parseFloatOr(phoneDownRateStr, DEFAULT_UNKNOWN);
        float upRate = NumberParser2.parseFloatOr(phoneUpRateStr, DEFAULT_UNKNOWN);
        // If either phone rate fails to parse, no host request is sent and the Wi-Fi 6 tip stays
        // hidden.
        if (upRate == DEFAULT_UNKNOWN || downRate == DEFAULT_UNKNOWN) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"handleLanDataTips Exception"}));
            resultWifi6Tips.setVisibility(View.GONE);
            return;
        }
        // 上下行速率都不低于150时不显示提示
        if (downRate >= MIN_SPEED && upRate >= MIN_SPEED) {
            resultWifi6Tips.setVisibility(View.GONE);
            return;
        }
        // 先查询对端所支持的能力级别，是wifi6的手机还是wifi5的手机
        Entity entity1 = entity;
        // Only a successful WlanHostInfoIoEntityModel response (errorCode 0) reaches
        // handleHostInfo; any other response leaves all LAN tips hidden.
        ResponseCallback4 response = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof WlanHostInfoIoEntityModel && model.errorCode == 0) {
                    WlanHostInfoIoEntityModel hostInfoIoEntityModel = (WlanHostInfoIoEntityModel) model;
                    handleHostInfo(hostInfoIoEntityModel);
                } else {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"cannot get Wlan Host Info"}));
                }
            }
        };
        // The builder is stored on the shared Entity instance before the request is sent with it.
        entity1.currentBuilder = new WlanHostInfoBuilder();
        Entity.sendRequest(entity1.currentBuilder, response);
    }

    private void handleHostInfo(WlanHostInfoIoEntityModel resultEntity) {
        // The band comes from the phone's current connection; anything not reported as 5G is
        // handled as 2.4G.
        boolean is5G = CommonLibUtils.isCurrentBandStyle5G(context);
        boolean is2G = !is5G;
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList = resultEntity.getWlanHostList();
        boolean isFindHost = false;
        if (wlanHostList != null) {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel currentDeviceHostInfo = null;
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo : wlanHostList) {
                // The phone is matched by MAC (ignoring case) or by IP, and the first matching
                // entry is used.
                if (hostInfo != null && (hostInfo.getMacAddress().equalsIgnoreCase(localMac)
                    || localIp.equals(hostInfo.getIpAddress()))) {
                    currentDeviceHostInfo = hostInfo;
                    isFindHost = true;
                    break;
                }
            }
            if (isFindHost) {
                // Example: feature 3 gives 3 & 1 = 1, so Wi-Fi 6 is supported; feature 2 gives 0,
                // so it is not.
                long flag = currentDeviceHostInfo.getFeature();
                isSupportWifi6 = ((flag & AX_CAP) == AX_CAP);
            }
        }
        // Not Wi-Fi 6 on 2.4G shows only the combined Wi-Fi 6 tip. Wi-Fi 6 on 2.4G shows the band
        // tip. Not Wi-Fi 6 on 5G shows the phone tip. Wi-Fi 6 on 5G shows nothing. An unmatched
        // host counts as not Wi-Fi 6.
        if (!isSupportWifi6 && is2G) {
            // 手机在2.4g下, 且不支持wifi6, 提示连接5G频段网络并建议换支持wifi6的手机
            resultWifi6Tips.setVisibility(View.VISIBLE);
        } else {
            if (is2G) {
                // 连接2.4G, 提示切换5G频段
                resultBandTips.setVisibility(View.VISIBLE);
            }
            if (!isSupportWifi6) {
                // 换一台wifi6能力的智能机或者电脑来测试
                resultPhoneTips.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleWanDataTips() {
        // Example: down 100 and up 50 gives 50 <= 100 / 2, so the slow tip shows; up 60 hides it.
        float downRate = NumberParser2.parseFloatOr(internetDownRateStr, DEFAULT_UNKNOWN);
        float upRate = NumberParser2.parseFloatOr(internetUpRateStr, DEFAULT_UNKNOWN);
        if (upRate == DEFAULT_UNKNOWN || downRate == DEFAULT_UNKNOWN) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"handleWanDataTips Exception"}));
            resultSpeedTips.setVisibility(View.GONE);
            return;
        }

        // wan口上行速率不超过下行速率的1/2时显示网速慢提示
        if (upRate <= (downRate / DOUBLE)) {
            resultSpeedTips.setVisibility(View.VISIBLE);
        } else {
            resultSpeedTips.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        confirmToNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToCompleteActivity();
            }
        });
        testAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToWifiTestActivity();
            }
        });
    }

    private void jumpToWifiTestActivity() {
        // Refreshes the inherited SSID field from the current connection before it is checked.
        mCurrentSsid = CommonLibUtils.getCurrentSSID(context);
        // Each name is checked for emptiness first, because startsWith with an empty string is
        // true for any SSID and would let every network pass.
        boolean isStartWithForGuideWifi =
            !TextUtils.isEmpty(CommonLibUtils.getForGuideWifiName()) && mCurrentSsid
            .startsWith(CommonLibUtils.getForGuideWifiName());
        boolean isStartWithForGuide5g1Wifi =
            !TextUtils.isEmpty(CommonLibUtils.getForGuide5g1WifiName()) && mCurrentSsid
            .startsWith(CommonLibUtils.getForGuide5g1WifiName());
        boolean isStartWithForGuide5g2Wifi =
            !TextUtils.isEmpty(CommonLibUtils.getForGuide5g2WifiName()) && mCurrentSsid
            .startsWith(CommonLibUtils.getForGuide5g2WifiName());
        boolean isStartWithForGuide5gGameWifi =
            !TextUtils.isEmpty(CommonLibUtils.getForGuide5gGameWifiName()) && mCurrentSsid
            .startsWith(CommonLibUtils.getForGuide5gGameWifiName());
        // A retest is allowed only when the current SSID starts with one of the guide network
        // names; otherwise a toast asks the user to connect first.
        if (!isStartWithForGuideWifi && !isStartWithForGuide5g1Wifi && !isStartWithForGuide5g2Wifi && !isStartWithForGuide5gGameWifi) {
            ToastUtil.showShortToast(context,
                getString(R.string.wifi_test_from_guide_connect_wifi_first));
            return;
        }

        currentDeviceWifiName = mCurrentSsid;

        // If a test screen from the guide flow is still open, the SSID is returned to it as a
        // result and this screen closes; otherwise a new test screen is started.
        if (WifiTestActivity.getFromGuideActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra(CURRENT_WIFI_SSID_KEY, currentDeviceWifiName);
            setResult(REQUEST_CODE_FOR_RESULT_ACTIVITY, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), WifiTestActivity.class.getName());
            intent.putExtra(CURRENT_WIFI_SSID_KEY, currentDeviceWifiName);
            // The same key carries a boolean here, while initComplete reads it as a Serializable
            // result model.
            intent.putExtra("common_data_key", true);
            startActivity(intent);
        }
    }

    private void jumpToCompleteActivity() {
        // The waiting test screen is finished and its static reference cleared before the
        // completion screen opens.
        if (WifiTestActivity.getFromGuideActivity() != null) {
            WifiTestActivity.getFromGuideActivity().finish();
            WifiTestActivity.setFromGuideActivity(null);
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DiagnoseHiLinkSuitCompletedActivity.class.getName());
        intent.putExtra("key_bundle", bundleFromGuide);
        intent.putExtra("only_show_tips", isOnlyShowTipFromGuide);
        startActivity(intent);
        // Clears the guide login entity held by SpeedTestController after the hand-off to the
        // completion screen.
        SpeedTestController.setGuideLoginEntity(null);
        finish();
    }

    private void setWifiResultData(WifiTestResultModel resultModel) {
        // Overwrites all seven default texts; initData later displays and parses them.
        speedResultStr = resultModel.getSpeedResult();
        phoneUpRateStr = resultModel.getPhoneUpRate();
        phoneDownRateStr = resultModel.getPhoneDownRate();
        phoneDelayStr = resultModel.getPhoneDelay();
        internetUpRateStr = resultModel.getInternetUpRate();
        internetDownRateStr = resultModel.getInternetDownRate();
        internetDelayStr = resultModel.getInternetDelay();
    }

    @Override
    public void initComplete() {
        // MAC and IP are read before initData so that handleHostInfo can match the phone in the
        // host list.
        localMac = CommonLibUtils.getCurrentMAC(context);
        localIp = CommonLibUtils.getCurrentIpAddress(context);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            currentDeviceWifiName = safeIntent.getStringExtra(CURRENT_WIFI_SSID_KEY);
            Serializable serializable = safeIntent.getSerializableExtra("common_data_key");
            // Without a result model the "--" defaults remain, which leads to the
            // server-not-connected tip and the unknown-rate branches.
            if (serializable instanceof WifiTestResultModel) {
                setWifiResultData((WifiTestResultModel)serializable);
            }
        } else {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"intent is null"}));
        }
        // Runs even when the intent is null, so the screen still shows the defaults.
        initData();
    }

    public static void setBundleFromGuide(Bundle bundle) {
        WifiTestResultActivity.bundleFromGuide = bundle;
    }

    public static void setIsOnlyShowTipFromGuide(boolean isShowTip) {
        WifiTestResultActivity.isOnlyShowTipFromGuide = isShowTip;
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the next button, so leaving this screen always goes to the
        // completion screen.
        confirmToNextButton.performClick();
    }

    @Override
    public void handleWifiDisConnected() {
        mCurrentSsid = CommonLibUtils.getCurrentSSID(context);
        // If the SSID is unchanged since launch or retest, the event is ignored; otherwise the
        // completion screen opens before the base class handles the event.
        if (TextUtils.equals(currentDeviceWifiName, mCurrentSsid)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"wifi not changed"}));
            return;
        }
        jumpToCompleteActivity();
        super.handleWifiDisConnected();
    }
}
