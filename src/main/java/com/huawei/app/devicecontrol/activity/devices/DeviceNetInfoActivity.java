/*
 * Shows a device's Wi-Fi network details (SSID, signal intensity, RSSI, IP, BSSID) in a
 * dialog-styled page. Data may first be seeded from a "netInfo" extra and is then requested from
 * the device; each result is posted to a main-looper Handler, which fills the rows and dismisses a
 * loading dialog. A 10-second delayed message dismisses the dialog with a timeout toast if no
 * result came first. The Handler is the shared channel between the request callback and the UI,
 * and onDestroy clears it so late results are dropped.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils3;
import cafebabe.DeviceFacade;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TextEscapeUtils;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.NetworkInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.SimpleLoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 设备网络信息界面
 *
 */
public class DeviceNetInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceNetInfoActivity.class.getSimpleName();

    private RelativeLayout appBarLayout;

    private DeviceDetailItemView intensityItem;

    private DeviceDetailItemView rssiItem;

    private DeviceDetailItemView ssidItem;

    private DeviceDetailItemView bssidItem;

    private DeviceDetailItemView ipItem;

    private ImageView ssidLine;

    private ImageView intensityLine;

    private ImageView rssiLine;

    private ImageView ipLine;

    /**
     * Created in onCreate before the first request and nulled in onDestroy. A null value means the
     * page is gone and results must be ignored.
     */
    private Handler mHandler;

    /**
     * Holds the latest parsed network data. The request callback reuses this value when a response
     * carries nothing new.
     */
    private NetworkInfoEntity networkInfo;

    private SimpleLoadDialog loadDialog;

    private HiLinkDeviceEntity mDeviceEntity;

    private ForegroundOverlayHelper statusBarHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_net_info);
        // The handler must exist before requestNetInfo runs, because showNetInfo returns without
        // sending when it is null.
        mHandler = new MessageHandler(getMainLooper());
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("transfer_device");
        if (serializable instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializable;
        }
        // A second entity may carry a "netInfo" service whose data seeds networkInfo, so it has a
        // value even if the live request returns nothing usable.
        Serializable serviceObj = safeIntent.getSerializableExtra("netInfo");
        if (serviceObj != null && serviceObj instanceof HiLinkDeviceEntity) {
            HiLinkDeviceEntity tmpEntity = (HiLinkDeviceEntity) serviceObj;
            List<ServiceEntity> services = tmpEntity.getServices();
            if (services != null && !services.isEmpty()) {
                for (ServiceEntity service : services) {
                    if (TextUtils.equals(service.getServiceId(), "netInfo") && service.getData() != null) {
                        networkInfo = new NetworkInfoEntity();
                        networkInfo.parseJsonData(service.getData());
                        break;
                    }
                }
            } else {
                Logger.printLog(true, TAG, "services is null or empty");
            }
        }
        // Requesting before the views are found is harmless because results go through the
        // main-looper handler. They are handled only after onCreate returns and the rows are
        // assigned.
        requestNetInfo();

        appBarLayout =  findViewById(R.id.device_net_info_appbar_rl);
        ImageView backButton = findViewById(R.id.hw_other_device_detail_back);
        backButton.setOnClickListener(this);
        backButton.setImageResource(R.drawable.common_appbar_back);
        ssidItem = findViewById(R.id.hw_other_device_detail_info_ssid);
        intensityItem = findViewById(R.id.hw_other_device_detail_info_intensity);
        intensityItem.setOnClickListener(this);
        rssiItem = findViewById(R.id.hw_other_device_detail_info_rssi);
        ipItem = findViewById(R.id.hw_other_device_detail_info_ip);
        bssidItem = findViewById(R.id.hw_other_device_detail_info_bssid);
        ssidLine = findViewById(R.id.ssid_line);
        intensityLine = findViewById(R.id.intensity_line);
        rssiLine = findViewById(R.id.rssi_line);
        ipLine = findViewById(R.id.ip_line);
        // For products the utility reports as having no Wi-Fi, the SSID, intensity, RSSI and BSSID
        // rows and all four divider lines are hidden, leaving the IP row.
        if (mDeviceEntity != null && DeviceUtils.isDeviceWithoutWifi(mDeviceEntity.getProdId())) {
            ssidItem.setVisibility(View.GONE);
            intensityItem.setVisibility(View.GONE);
            rssiItem.setVisibility(View.GONE);
            bssidItem.setVisibility(View.GONE);
            ssidLine.setVisibility(View.GONE);
            intensityLine.setVisibility(View.GONE);
            rssiLine.setVisibility(View.GONE);
            ipLine.setVisibility(View.GONE);
        }
        loadDialog = new SimpleLoadDialog(this);
        loadDialog.show();
        int disableColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        changeAbStatusBar(disableColor);
        // After 10000 ms message 1002 is sent. It shows the timeout toast only if the dialog is
        // still open, that is, if no 1001 result has been handled yet.
        mHandler.postDelayed(() -> {
            mHandler.sendEmptyMessage(1002);
        }, 10000);
        adjustViewMargins();
    }

    /**
     * Runs at creation and on every configuration change so the app bar and dividers follow the
     * current screen layout.
     */
    private void adjustViewMargins() {
        updateViewMargin(appBarLayout);
        ScreenLayoutUtils.updateViewMarginByOffset(ssidLine, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(intensityLine, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(rssiLine, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(ipLine, 0);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Tapping the intensity row asks the device again, without reopening the loading dialog.
        if (view.getId() == R.id.hw_other_device_detail_info_intensity) {
            Logger.printLog(true, TAG, "onClick intensity");
            requestNetInfo();
        } else if (view.getId() == R.id.hw_other_device_detail_back) {
            finish();
        } else {
            Logger.printLog(true, TAG, "other view click");
        }
    }

    private void requestNetInfo() {
        // The "netInfo" property is requested for the device, and the callback always ends in
        // showNetInfo, whether the request succeeded or failed.
        DeviceFacade.getInstance().getDevicePropertyFromMqtt(mDeviceEntity, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorInfo, Object data) {
                Logger.printLog(true, TAG, "errorCode = ", errorCode);
                if (errorCode == 0 && data instanceof String) {
                    String netInfos = (String) data;
                    // An empty string or "{}" keeps the previous networkInfo instead of replacing
                    // it with an empty entity.
                    if (!TextUtils.isEmpty(netInfos) && !TextUtils.equals(netInfos, "{}")) {
                        networkInfo = new NetworkInfoEntity();
                        networkInfo.parseJsonData(netInfos);
                    }
                }
                showNetInfo();
            }
        }, "netInfo", false);
        // For product "113E" the current networkInfo is also shown at once, without waiting for
        // the callback.
        if (mDeviceEntity != null && TextUtils.equals(mDeviceEntity.getProdId(), "113E")) {
            Logger.printLog(true, TAG, "show local netinfo");
            showNetInfo();
        }
    }

    private void showNetInfo() {
        // Null after onDestroy, so results that arrive after the page closes are dropped.
        if (mHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 1001;
        // The object may be null when nothing has been parsed yet. The handler then only dismisses
        // the dialog.
        msg.obj = networkInfo;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustViewMargins();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // This removes pending results and the delayed timeout runnable, so neither touches
            // views after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    private final class MessageHandler extends Handler {
        private MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    // Rows are updated only for a real NetworkInfoEntity, but the dialog is
                    // dismissed below in either case.
                    if (msg.obj instanceof NetworkInfoEntity) {
                        NetworkInfoEntity info = (NetworkInfoEntity) msg.obj;
                        String softwareVer = null;
                        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
                            softwareVer = mDeviceEntity.getDeviceInfo().getSoftwareVersion();
                            Object[] logParts = {"softwareVersion = ", softwareVer};
                            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                            Logger.writeLogFile(TAG, logParts);
                        }
                        String[] verNumbers = null;
                        if (softwareVer != null) {
                            verNumbers = softwareVer.split("\\.");
                        }
                        StringBuilder builder = new StringBuilder();

                        if (verNumbers != null && verNumbers.length >= 4) {
                            builder.append(verNumbers[0]).append(verNumbers[1]).append(verNumbers[2])
                                .append(verNumbers[3]);
                        }
                        // When the default Long.MAX_VALUE is returned, the comparison below is
                        // false and the SSID is shown unescaped.
                        long longSoftwareVersion = CommonUtils3.getLong(builder.toString(), Long.MAX_VALUE);
                        Logger.debug(true, TAG, "longSoftwareVersion = ", longSoftwareVersion);
                        String ssid = info.getSsid();
                        // Example: 910300 is below 9010331, so the SSID passes through
                        // escapeControlChars before display.
                        if (longSoftwareVersion < 9010331L) {
                            ssid = TextEscapeUtils.escapeControlChars(info.getSsid());
                        }
                        ssidItem.setItemValue(ssid);
                        // Intensity is shown with a "%" suffix and RSSI with "dBm".
                        intensityItem.setItemValue(String.valueOf(info.getIntensity()) + "%");
                        rssiItem.setItemValue(String.valueOf(info.getRssi()) + "dBm");
                        ipItem.setItemValue(info.getIp());
                        bssidItem.setItemValue(info.getBssid());
                    }
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    break;
                case 1002:
                    // The toast appears only while the dialog is still showing, so it never
                    // follows a result that has already dismissed the dialog.
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                        ToastUtil.showBottomToastById(R.string.hw_common_device_modify_location_time_out_tip);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
