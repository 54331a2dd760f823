/*
 * Shows the final screen of a HiLink suit router setup and, when needed, keeps polling the
 * router's Wi‑Fi test status. initView fills the layout from stored device info and capability.
 * initComplete loads the router icon and SSIDs, asks once for the 5G left time, and may start
 * polling. In the polling loop, getWifiTestStatusInfo sends a request, GetWifiStatusCallBack
 * schedules MSG_GET_WIFI_STATUS after GET_STATUS_TIME, and MyHandler calls getWifiTestStatusInfo
 * again; the loop runs until the activity is finishing or onDestroy removes the pending message.
 * Tapping the complete button either opens the speed-test guide dialog or clears the
 * PrepareForSpeedTestActivity static data and posts the completion events.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.EventBus;
import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.HiLinkDiagnoseManager;
import cafebabe.RadarScanDialog;
import cafebabe.ResponseCallback4;
import cafebabe.SpeedTestGuideDialog;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

public class DiagnoseHiLinkSuitCompletedNoHwAccountActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "DiagnoseHiLinkSuitCompletedNoHwAccountActivity";

    /**
     * Only message code MyHandler acts on; each one triggers one more status request in the
     * polling loop.
     */
    private static final int MSG_GET_WIFI_STATUS = 1;
    /**
     * Delay in milliseconds between a status response and the next request: 10000 ms, so one poll
     * roughly every 10 s plus request time.
     */
    private static final int GET_STATUS_TIME = 10000;
    /**
     * Length of one fade in milliseconds; with REVERSE repeat a full fade out and back in takes
     * 2000 ms.
     */
    private static final int DURATION_TIME = 1000;

    /**
     * Turns delayed MSG_GET_WIFI_STATUS messages back into a status request, closing the polling
     * loop that GetWifiStatusCallBack keeps scheduling.
     */
    static class MyHandler extends WeakRefHandler<DiagnoseHiLinkSuitCompletedNoHwAccountActivity> {
        MyHandler(DiagnoseHiLinkSuitCompletedNoHwAccountActivity hiLinkSuitCompletedNoHwAccountActivity) {
            super(hiLinkSuitCompletedNoHwAccountActivity);
        }

        @Override
        public void handleMessage(DiagnoseHiLinkSuitCompletedNoHwAccountActivity completedActivity, Message msg) {
            if (msg == null || completedActivity == null) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("message or completedActivity is null"));
                return;
            }
            // A finishing activity ends the loop here: no request is sent, so no further message
            // gets scheduled.
            if (completedActivity.isFinishing()) {
                return;
            }
            // 消息分类处理
            switch (msg.what) {
                case MSG_GET_WIFI_STATUS:
                    completedActivity.getWifiTestStatusInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in initComplete and null before that, which is why onDestroy and
     * GetWifiStatusCallBack check it before use.
     */
    private MyHandler handler;

    /**
     * Set in setCompleteLayout; onDestroy reads it to clear the blinking animation only when one
     * was started.
     */
    private boolean isMpsRouter;
    /**
     * Decided once in initComplete; it both starts polling and makes onClick show the speed-test
     * guide instead of finishing directly.
     */
    private boolean isNeedShowSpeedDialog;

    private Entity entity = null;
    private RadarScanDialog radarScanDialog;
    /**
     * Last left time passed to showRadarScanDialog; a value of 0 or less means no dialog.
     */
    private int scanLeftTime = 0;
    private TextView locationMasterRouterView;
    private SpeedTestGuideDialog speedDialog;
    private TextView suitConnectTextFinish;
    private TextView wifi2gSsidText;
    private TextView wifi5gSsidText;
    private TextView wifi5gSsidTip;
    private ImageView routerImage;

    @Override
    public void initView() {
        setContentView(R.layout.diagnose_hilink_suit_no_hw_account_complete);
        setIsGuideActivity(true);
        setIsSuitRouter(true);
        locationMasterRouterView = findViewById(R.id.location_master_router);
        routerImage = findViewById(R.id.install_success_router_img);
        suitConnectTextFinish = findViewById(R.id.suit_connect_txt_finish);
        wifi2gSsidText = findViewById(R.id.wifi_2g_ssid_tv);
        wifi5gSsidText = findViewById(R.id.wifi_5g_ssid_tv);
        wifi5gSsidTip = findViewById(R.id.wifi_5g_ssid_tip);
        findViewById(R.id.connect_txt_complete_no_account).setOnClickListener(this);
        setCompleteLayout();
    }

    /**
     * Reads the stored device info and capability to choose which SSID rows show and where the
     * completion text goes.
     */
    private void setCompleteLayout() {
        HiLinkDiagnoseManager.getInstance();
        String hilinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoEntityModel oldEntityModel = null;
        if (!TextUtils.isEmpty(hilinkInfo)) {
            oldEntityModel = HiLinkDiagnoseManager.makeResponseEntity(hilinkInfo);
        }
        // MPS is true only if the stored info exists, parses, has a WLAN model, and that model
        // reports support flag 1; empty storage gives false.
        isMpsRouter = oldEntityModel != null && oldEntityModel.getWlanModelFromDevice() != null
            && oldEntityModel.getWlanModelFromDevice().getIsSupportWifiMps() == 1;
        GlobalModuleSwitchIoEntityModel capabilityEntityModel = CommonUtil2.getDeviceCapability();
        boolean isCombine = isCombineState();
        // The 5G SSID text and tip show only if capability is known, reports 5G support, and the
        // router is not in combined state; a null capability hides them.
        if ((capabilityEntityModel != null) && capabilityEntityModel.isSupport5gWifi() && !isCombine) {
            wifi5gSsidText.setVisibility(View.VISIBLE);
            wifi5gSsidTip.setVisibility(View.VISIBLE);
        } else {
            wifi5gSsidText.setVisibility(View.GONE);
            wifi5gSsidTip.setVisibility(View.GONE);
        }
        // MPS routers put the text in the location view and make the finish text blink; other
        // routers empty the location view and put the text in the finish view without animation.
        if (isMpsRouter) {
            locationMasterRouterView.setText(R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account);
            initAnimation(suitConnectTextFinish);
        } else {
            locationMasterRouterView.setText("");
            suitConnectTextFinish.setText(R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account);
        }
    }

    /**
     * True only when the stored value parses as "true", ignoring case; an empty or missing value,
     * or any other text, gives false.
     */
    private boolean isCombineState() {
        String data = DataBaseApi.getInternalStorage("hiLink_master_router_combine");
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return Boolean.parseBoolean(data);
    }

    @Override
    public void initComplete() {
        // Must exist before any status request is sent, so the callback has a handler on which to
        // schedule the next poll.
        handler = new MyHandler(this);

        Device device = HomeDeviceManager.getInstance().getBindDevice();
        DeviceInfoEntityModel entityModel = null;
        if (device != null) {
            entityModel = device.getDeviceInfo();
        }
        // Stays empty unless a bound device has smart device info with a non-empty product id;
        // with no id, no icon is loaded and the layout default stays.
        String proId = "";
        if (entityModel != null && entityModel.getSmartDevInfo() != null
            && !TextUtils.isEmpty(entityModel.getSmartDevInfo().getProdId())) {
            proId = entityModel.getSmartDevInfo().getProdId();
        }
        // Icon fallback order: cloud URL (with router_huawei_q2 while loading), then the mesh
        // drawable lookup, where 0 means no match, then setRouterPicByPorId.
        if (!TextUtils.isEmpty(proId)) {
            //读取设备云端图标
            String imgUrl = PicassoUtil.getDeviceIconCloudUrlById(proId);
            if (!TextUtils.isEmpty(imgUrl)) {
                LoadIconThreads.getInstance(true).startLoadUrl(imgUrl, routerImage,
                    true, R.drawable.router_huawei_q2);
            } else {
                //兼容老的去读本地图标方恢复本地图标
                SimpleRouterInfo info = new SimpleRouterInfo();
                info.setProId(proId);
                int imgResult = RouterImageUtil.getInstance().getRouterMeshDrawable(info, true);
                if (imgResult != 0) {
                    routerImage.setImageResource(imgResult);
                } else {
                    //再兼容用户去读本地图片方恢复图片
                    RouterImageUtil.getInstance().setRouterPicByPorId(proId, routerImage);
                }
            }
        }

        String hilinkSsid = DataBaseApi.getInternalStorage("hiLink_master_router_ssid");
        wifi2gSsidText.setText(hilinkSsid);
        // The 2.4G text is set even when the stored SSID is null, but the 5G line is formatted
        // only for a non-null SSID.
        if (hilinkSsid != null) {
            wifi5gSsidText.setText(
                getString(R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip, hilinkSsid)
            );
        }

        isNeedShowSpeedDialog = CommonLibUtils.isIsNeedShowWifi6SpeedDialog();
        entity = Entity.getInstance();
        // The left-time query runs on every start, independent of the speed dialog flag. Both
        // requests reuse the shared Entity and overwrite its requestBuilder before sending.
        get5gUpLeftTime();
        if (isNeedShowSpeedDialog) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("is need show speed dialog"));
            getWifiTestStatusInfo();
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("no need show speed dialog"));
        }
    }

    /**
     * Shows a loading dialog and sends one status request. The radar dialog opens only for a
     * GuideWifiTestStatusModel with errorCode 0 and left time above 0. The loading dialog is
     * dismissed for any response.
     */
    private void get5gUpLeftTime() {
        showLoadingDialog(false);
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GuideWifiTestStatusModel
                    && baseEntityModel.errorCode == 0) {
                    GuideWifiTestStatusModel guideWifiTestStatusModel = (GuideWifiTestStatusModel) baseEntityModel;
                    if (guideWifiTestStatusModel.getLeftTime() > 0) {
                        showRadarScanDialog(guideWifiTestStatusModel.getLeftTime());
                    }
                }
                dismissLoadingDialog();
            }
        };
        entity.requestBuilder = new GuideWifiTestStatusBuilder();
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    /**
     * One polling round. The callback schedules the next round 10 s after any response, so a
     * response at time t leads to the next request at about t + 10 s.
     */
    private void getWifiTestStatusInfo() {
        GetWifiStatusCallBack getWifiStatusCallBack = new GetWifiStatusCallBack(this);
        entity.requestBuilder = new GuideWifiTestStatusBuilder();
        Entity.sendRequest(entity.requestBuilder, getWifiStatusCallBack);
    }

    /**
     * The left time is stored before the checks. Non-positive time, a finishing activity, or a
     * dialog already showing all return early, so repeated calls never stack dialogs.
     */
    private void showRadarScanDialog(int leftTime) {
        scanLeftTime = leftTime;
        if (scanLeftTime <= 0 || isFinishing()) {
            return;
        }
        if (radarScanDialog != null && radarScanDialog.isShowing()) {
            return;
        }
        radarScanDialog = new RadarScanDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radarScanDialog.dismiss();
            }
        }, scanLeftTime);
        radarScanDialog.show();
    }

    @Override
    public void onClick(View view) {
        // With the speed dialog enabled, finishing waits for the user's choice in that dialog.
        if (isNeedShowSpeedDialog) {
            showSpeedTestGuide();
        } else {
            PrepareForSpeedTestActivity.setWifiInfoModel(null);
            PrepareForSpeedTestActivity.setRouterInfo(null);
            PrepareForSpeedTestActivity.setGuideLoginEntity(null);
            onFinish();
        }
    }

    /**
     * Ends the guide flow: clears the guide flag and the WebSocket login state, posts both
     * completion events, then dispatches 190001. It does not call finish() itself.
     */
    private void onFinish() {
        setIsGuideActivity(false);
        DataBaseApi.setWebSocketLoginState(false);
        final EventBus.Event2 event4 = new EventBus.Event2("hilink_guide_complete");
        final EventBus.Event2 hilinkGuideCompleteNoHwAccount =
            new EventBus.Event2("hilink_guide_complete_no_hw_account");
        EventBus.post(event4);
        EventBus.post(hilinkGuideCompleteNoHwAccount);
        App.getInstance();
        App.dispatchMessage(190001);
    }

    private void showSpeedTestGuide() {
        if (speedDialog != null && speedDialog.isShowing()) {
            return;
        }
        // Start goes on to the speed-test screen and cancel runs onFinish. Any non-null click,
        // including other ids, then dismisses the dialog.
        speedDialog = new SpeedTestGuideDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                int vId = view.getId();
                if (vId == R.id.start_speed_test_btn) {
                    jumpToPrepareForSpeedTestActivity();
                } else if (vId == R.id.cancel_speed_test_btn) {
                    onFinish();
                }
                speedDialog.dismiss();
            }
        });
        speedDialog.show();
    }

    /**
     * Dispatches the same 190001 message as onFinish but posts no completion events, then starts
     * PrepareForSpeedTestActivity and finishes this screen.
     */
    private void jumpToPrepareForSpeedTestActivity() {
        App.getInstance();
        App.dispatchMessage(190001);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PrepareForSpeedTestActivity.class.getName());
        startActivity(intent);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending message stops the handler from sending another status request after
        // the screen is gone.
        if (handler != null) {
            handler.removeMessages(MSG_GET_WIFI_STATUS);
        }
        setIsGuideActivity(false);
        if (isMpsRouter) {
            stopAnimation(suitConnectTextFinish);
        }
        super.onDestroy();
    }

    /**
     * Opacity fades linearly from 1 to 0 over 1000 ms, then back, forever; fill-after keeps the
     * last frame until stopAnimation clears it.
     */
    private void initAnimation(View view) {
        if (view != null) {
            AlphaAnimation startAnimation = new AlphaAnimation(1.0f, 0.0f);
            startAnimation.setDuration(DURATION_TIME);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            startAnimation.setInterpolator(linearInterpolator);
            startAnimation.setRepeatCount(Animation.INFINITE);
            startAnimation.setRepeatMode(Animation.REVERSE);
            startAnimation.setFillAfter(true);
            view.startAnimation(startAnimation);
        }
    }

    private void stopAnimation(View view) {
        if (view != null) {
            view.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen, skipping the completion events and the static data
        // clearing done in onClick.
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Ignores the response content. Any response, success or error, schedules the next poll after
     * GET_STATUS_TIME, as long as the activity and its handler exist.
     */
    static class GetWifiStatusCallBack implements ResponseCallback4 {
        private DiagnoseHiLinkSuitCompletedNoHwAccountActivity completedActivity;

        GetWifiStatusCallBack(DiagnoseHiLinkSuitCompletedNoHwAccountActivity completedActivity) {
            this.completedActivity = completedActivity;
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (completedActivity != null && completedActivity.handler != null) {
                completedActivity.handler.sendEmptyMessageDelayed(MSG_GET_WIFI_STATUS, GET_STATUS_TIME);
            }
        }
    }
}
