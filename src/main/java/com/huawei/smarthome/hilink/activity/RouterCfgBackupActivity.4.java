package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.EventBus;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import java.util.List;
import java.util.Locale;

/**
 * RouterCfgBackupActivity
 */
public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "RouterCfgBackupActivity";

    // 配置界面标志的Flag
    private static final String GUIDE_DEVICE_FIRST_RUN_FLAG = "GuideWifiSetting";

    private static final String GUIDE_DEVICE_FIRST_UPGRADE_FLAG = "GuideWifiSettingAutoUpGrade";

    /**
     * The same value is used both to send and to remove poll messages.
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

    // init 接口model
    private RouterCfgModel initCfgModel = new RouterCfgModel();

    // 请求入口
    private Entity entity = Entity.getInstance();

    // 5G 名称
    private String ssid5G;

    // 2.4G名称
    private String ssid;

    // 5G_2 名称
    private String ssid5gGame;

    // 2.4G密码
    private String cipher;

    // 5G密码
    private String cipher5g;

    private String cipher5g2;

    private Context context;

    // wan 主图标
    private ImageView wanMainIcon;

    // wan 检测结果图标
    private ImageView wanSuccessIcon;

    // wan 标题
    private TextView wanTitleText;

    // 上网错误检测
    private RelativeLayout wanConnectErrorLayout;

    // wan检测失败点击展开
    private Button wanConnectErrorCheckButton;

    // 路由器设备信息
    private DeviceInfoEntityModel routerInfo;

    // wifi备份信息
    private WifiBackUpModel wifiModel;

    // 密码等安全相关信息
    private SecureBackUpModel secureModel;

    // wan按钮相关结构体
    private WanBackUpModel wanModel;

    // 轮询回调 handle
    private LoopStateHandler loopStateHandler;

    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();

    // 是否轮询设备状态结束
    private boolean isLoopStateDone;

    // 记录轮询次数
    private int loopCount;

    // 记录刚开始连接wifi时的频段
    private String currentConnectFre = WIFI_24GHZ_FREQ_STRING;

    // 存放cfg查询结果
    private RouterCfgStatusModel responeStatusMode = new RouterCfgStatusModel();

    // 上网错误提示消息
    private TextView wanConnectErrorInfoText;

    // wan口标题1
    private TextView wanDescOneDescribeText;

    // wan口布局，表示模式
    private LinearLayout wanDescOneLayout;

    // wan 布局2
    private LinearLayout wanDescTwoLayout;

    // wan 布局2内容
    private TextView wanDescTwoDescribeText;

    // wan 布局2标题
    private TextView wanDescTwoTitleText;

    // 是否支持5G wifi
    private boolean isSupport5GhzWifi;

    // 修改配置的按钮
    private Button wanModifyButton;

    // 是否显示修改按钮
    private boolean isShowModifyButton = false;

    // wan口检测开始了
    private boolean isWanStatusChecking = false;

    // wan口检测本地完成
    private boolean isWanStatusCheckFinish = false;

    // 配置登录密码
    private void configLoginPwd() {
        // 优先使用缓存的设备信息，没有时使用路由器信息
        BaseEntityModel baseModel = DeviceCacheUtils.getModelByKey("device-info");
        // The cached device info is preferred and routerInfo is the fallback. If neither exists,
        // no password is stored.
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

        String sn = CommonUtils.getDeviceSn(deviceInfoModel);
        if (!TextUtils.isEmpty(sn)) {
            Logger3.writeLog(
                    Log.INFO, TAG, Logger3.joinArgs("configLoginPwd routerInfo sn is normal"));

            // The key is the serial number lower-cased with Locale.ENGLISH, so device locale
            // cannot change the casing, followed by "_v1"; for example, "AB12" becomes "ab12_v1".
            // The stored value is the encrypted user password.
            SharedPreferencesUtil.setStringSharedPre(
                    this,
                    sn.toLowerCase(Locale.ENGLISH) + "_v1",
                    CommonLibUtils.encryptCbcMode(wifiGuideBaciModel.getUpassword()));
        }
    }

    // 配置重连上的wifiSsid
    private void configReconnectWifiSsid() {
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiBasicInfoList =
                    wifiGuideBaciModel.getWifiGuideBasicList();
            // If several items share a band, the last one wins. Items with unknown bands are
            // logged and skipped.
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
            // This event is posted before the Wi-Fi info is built and handed to
            // PrepareForSpeedTestActivity.
            EventBus.post(new EventBus.Event2("hilink_home_guide_save_configuration"));
            String wifiSsid = "";
            String wifiCipher = "";
            // The band defaults to 2.4GHz. If no band matches, the SSID and cipher stay empty.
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
            // A null or empty cipher is treated as an open network.
            String auth = TextUtils.isEmpty(wifiCipher) ? "NONE" : "WPA/WPA2-PSK";
            CommonLibUtils.formatStringByStar(wifiSsid);
            CommonLibUtils.formatStringByStar(wifiCipher);
            CommonLibUtils.formatStringByStar(auth);
            GuideWifiInfoModel guideWifiInfoModel = new GuideWifiInfoModel(wifiSsid, wifiCipher, auth);

            PrepareForSpeedTestActivity.setWifiInfoModel(guideWifiInfoModel);
        } else {
            // When the device is not local, the reconnecting state is cleared and the page closes
            // without saving Wi-Fi info.
            setReconnecting(false);
            finish();
        }
    }

    private void setFirstGuideFlagEnd() {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("setFirstGuideFlagEnd"));
        String sn = CommonLibUtils.getHomeDeviceSn();
        if (!TextUtils.isEmpty(sn)) {
            // Unlike configLoginPwd, the serial number here is used as is, without lower-casing.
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

        // The auto-upgrade flag is written only when the cached capability allows it and a serial
        // number exists.
        if (isSupportAutoUpGrade && !TextUtils.isEmpty(sn)) {
            SharedPreferencesUtil.setBooleanSharedPre(
                    this, sn + GUIDE_DEVICE_FIRST_UPGRADE_FLAG, true);
        }
        onFinish();
    }

    // 结束备份，跳转到完成页面
    private void onFinish() {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("router backup onFinish"));
        // The WebSocket login state is cleared before leaving this page.
        DataBaseApi.setWebSocketLoginState(false);
        Bundle bundle = new Bundle();
        bundle.putInt("key_result", 1);
        bundle.putBoolean("is_from_backup", true);
        bundle.putBoolean("is_from_backup_support_5g_wifi", isSupport5GhzWifi);
        // Wi-Fi 5 mode is enabled only for the value "true" (case-insensitive); null or any other
        // value disables it.
        wifiModel.setCanWifi5Mode("true".equalsIgnoreCase(wifiModel.getWifi5CompatValue()));
        wifiModel.setSsidWifi5(extendWifi5Ssid(wifiModel.getSsid()));
        wifiModel.setSsid5gWifi5(extendWifi5Ssid(wifiModel.getSsid5G()));
        bundle.putSerializable("is_from_backup_wifi_model", wifiModel);
        bundle.putSerializable("is_from_backup_secure_model", secureModel);
        // 把当前的设备对象传递给下一页面
        if (routerInfo != null) {
            // The device info is added only when known, so the next page must cope with its
            // absence.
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
        // The next page is started and this one finished before Wi-Fi is disconnected.
        finish();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.disconnect();
    }

    private void loopCfgState() {
        ResponseCallback3 responseCallback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                Message message = loopStateHandler.obtainMessage();
                message.what = LOOP_STATE_FLAG;
                Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("isLoopState message count = ", loopCount));
                if (baseEntityModel.errorCode == 0 && baseEntityModel instanceof RouterCfgStatusModel) {
                    responeStatusMode = (RouterCfgStatusModel) baseEntityModel;

                    // 搜索未完成时忽略wan错误状态
                    setWanDetectFinish();
                    // This callback only reads loopCount and never advances it, so the cap of
                    // MAX_LOOP_TIME (12) only takes effect if the count grows between polls. With
                    // the 1500 ms delay, 12 polls span about 18 seconds.
                    if (loopCount >= MAX_LOOP_TIME || isStopLoopState()) {
                        // Removing pending LOOP_STATE_FLAG messages makes sure no further poll
                        // fires after the loop is marked done.
                        loopStateHandler.removeMessages(message.what);
                        isLoopStateDone = true;
                        startOtherAnimations();

                        // 配置好之后需要显示了，以最后一次的结果进行设置
                        loopBackUpState();
                    } else {
                        // Intermediate results are drawn on every successful poll, not only on the
                        // last one.
                        loopStateHandler.sendMessageDelayed(message, 1500);
                        loopBackUpState();
                    }
                } else {
                    if (loopCount >= MAX_LOOP_TIME || isStopLoopState()) {
                        loopStateHandler.removeMessages(message.what);
                        isLoopStateDone = true;
                        // On a failed final poll the status is replaced with a fresh model, so the
                        // last refresh does not show stale data from an earlier successful poll.
                        responeStatusMode = new RouterCfgStatusModel();
                        startOtherAnimations();

                        // 配置好之后需要显示了，以最后一次的结果进行设置
                        loopBackUpState();
                    } else {
                        // A failed poll that is not final re-arms the timer without refreshing the
                        // UI, so the last good result stays on screen.
                        loopStateHandler.sendMessageDelayed(message, 1500);
                    }
                }
                String errorCode = String.valueOf(baseEntityModel.errorCode);
            }
        };
        // The builder is kept on entity.currentBuilder before the request is sent.
        entity.currentBuilder = new RouterCfgStatusBuilder(null);
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    private Animation getAnimation(final View view) {
        // Rotates counter-clockwise around the view centre. 200 ms with 4 repeats gives 5 turns,
        // about 1000 ms, after which the view is hidden.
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
        configWanState();
        configWifiState();
        configSecureState();
        configMoreSettingState();
    }

    // 配置wan
    private void configWanState() {
        String wanState = responeStatusMode.getWanState();
        wanModel.setStateStatue(wanState);
        if (isWanStatusChecking) {
            wanTitleText.setTextColor(ContextCompat.getColor(this, R.color.router_color_3_1a_dark_6_f));
            wanMainIcon.setAlpha(1f);
        }

        // "error" is tested before "finish", so a state containing both shows the error icon. An
        // empty or null state shows the error icon even before the check finishes.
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
        // configWanButtonOrOtherSetting runs later and can make this button visible again in the
        // error branch, whatever isWanStatusChecking is, so its choice wins.
        if (isShowModifyButton && isWanStatusChecking) {
            wanModifyButton.setVisibility(View.VISIBLE);
        } else {
            wanModifyButton.setVisibility(View.GONE);
        }

        // 展示wan口模式
        String type = responeStatusMode.getWanType();
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("configWanState wanType = ", type));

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

    private void setWanModel(String type) {
        // For an empty type, nothing in wanModel is updated, so fields from the previous poll are
        // kept.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("Static")) {
                // A static WAN without an IP in the status falls back to the address from the init
                // model.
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
        String type = wanModel.getType();
        // Type matching here is case-sensitive, unlike setWanModel. For IP_Routed, the IP text is
        // set but the second row stays hidden.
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
        String stateStatue = wanModel.getStateStatue();
        // With an empty state, the error layout and button text keep whatever they had before.
        if (TextUtils.isEmpty(stateStatue)) {
            return;
        }
        if (stateStatue.contains("error") && isWanStatusCheckFinish) {
            wanConnectErrorLayout.setVisibility(View.VISIBLE);
            if (isShowModifyButton) {
                wanModifyButton.setVisibility(View.VISIBLE);
            }
            // Any access status other than "Up" (case-insensitive), including null, is treated as
            // the link being down.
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

    private void handleWanErrorInfo() {
        // ErrAuthFail is only handled for PPP_Routed. Other PPP errors leave the earlier text
        // unchanged.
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
     * Masks any non-empty value to a fixed eight stars regardless of its length; for example,
     * "user123" becomes "********". Empty or null gives "".
     */
    private String formatStringValue(String value) {
        return TextUtils.isEmpty(value) ? "" : "********";
    }

    // 搜索未完成时，将wan错误状态改为进行中
    private void setWanDetectFinish() {
        if (responeStatusMode != null) {
            if (responeStatusMode.getSearchStatus() != null
                    && responeStatusMode.getWanState() != null
                    && !responeStatusMode
                    .getSearchStatus()
                    .equalsIgnoreCase("Finished")
                    && responeStatusMode.getWanState().equalsIgnoreCase("error")) {
                // This runs only while SearchStatus is not "Finished" (case-insensitive), and it
                // matches only a WAN state equal to "error". A state that merely contains "error"
                // is left as is, even though configWanState tests with contains. For example,
                // search "Searching" with state "ERROR" becomes "inprogress".
                responeStatusMode.setWanState("inprogress");
            }
        }
    }
}
