/*
 * Shows a bridge device's summary card: its name, its online state, a product icon loaded from a
 * cloud URL, and how many sub-devices are registered under it. Each time the page resumes it asks
 * the bridge manager for the registered sub-devices, and the callback hands the result to
 * ActivityHandler as message 1, which switches between the count card and the "add" card. Taps on
 * either card send message 0, and the handler then opens DeviceBridgeDetailActivity with the
 * device data as extras. The handler is created in init() and is read by the click listeners and
 * the resume callback.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.AppUtils;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.util.List;

/**
 * 网关子设备展示页
 */
public class DeviceBridgeControlActivity extends BaseDeviceActivity {
    static final String TAG = DeviceBridgeControlActivity.class.getSimpleName();

    private View mContentView;

    private TextView deviceNameView;
    private TextView sonDeviceCountView;
    private TextView onlineStateView;
    private ImageView deviceImageView;
    private ImageView logoView;
    /**
     * Routes UI work for this page: message 0 opens the detail page and message 1 applies a
     * sub-device query result.
     */
    ActivityHandler handler;
    /**
     * Visible when at least one sub-device is registered; addSonDeviceLayout is shown instead when
     * the list is empty or cannot be read.
     */
    private RelativeLayout sonDeviceLayout;
    private RelativeLayout addSonDeviceLayout;

    @Override
    protected final void initView() {
        deviceNameView = findViewById(R.id.deviceName);
        sonDeviceCountView = findViewById(R.id.sonDeviceCount);
        onlineStateView = findViewById(R.id.onlineState);
        deviceImageView = findViewById(R.id.deviceImage);
        logoView = findViewById(R.id.logo);
        sonDeviceLayout = findViewById(R.id.sonDeviceRelativeLayout);
        addSonDeviceLayout = findViewById(R.id.addSonDeviceRelativeLayout);

        // Both cards lead to the same detail page, so each one only posts message 0 rather than
        // starting the activity itself.
        sonDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.sendEmptyMessage(0);
            }
        });

        addSonDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    protected final void init() {
        handler = new ActivityHandler(this);
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.INVISIBLE);
            mTitleStyle = View.INVISIBLE;
        }

        // The icon URL is the H5 cloud base followed by the product id and "/iconD.png", so
        // product id X gives "<base>X/iconD.png".
        StringBuilder builder = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5());
        builder.append(mDeviceInfo.getProdId())
            .append("/iconD.png");
        String url = builder.toString();
        AppInitializer.setImageByUrlLoad(deviceImageView, url);
        // The logo stays visible only for this one product id and is hidden for all others.
        if (!TextUtils.equals(mDeviceInfo.getProdId(), "123J")) {
            logoView.setVisibility(View.INVISIBLE);
        }
        deviceNameView.setText(mDeviceInfo.getDeviceName());
        // Only the exact status string "online" counts as online; null or any other value shows
        // the offline text.
        if (TextUtils.equals("online", mDeviceInfo.getStatus())) {
            onlineStateView.setText(R.string.control_online);
        } else {
            onlineStateView.setText(R.string.control_offline);
        }
    }

    @Override
    protected final void release() {

    }

    @Override
    protected final View initContentView() {
        // Inflates once and caches the view, so repeated calls return the same view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this)
                .inflate(R.layout.activity_device_bridge_control, null);
        }

        return mContentView;
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceType) {
        return null;
    }

    @Override
    public final void putService(String serviceType, BaseServiceTypeEntity entities) {

    }

    @Override
    public final void finishPage() {

    }

    @Override
    protected final void onDeviceNameChanged(String deviceName) {
        if (deviceNameView != null) {
            deviceNameView.setText(deviceName);
        }
    }

    @Override
    public final boolean isH5Style() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(true, mDeviceInfo.getDeviceId(),
            new ResultCallback20() {
                @Override
                public void onResult(int resultCode, String result, Object data) {
                    // A non-zero result code or missing data leaves the cards as they are, so a
                    // failed query does not hide an earlier count.
                    if (data == null || resultCode != 0) {
                        return;
                    }
                    // The result goes through the handler so that view changes are made in
                    // handleMessage instead of directly in this callback.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }
            }, 1);
    }

    static final class ActivityHandler extends SafeHandler {
        ActivityHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object activity, Message msg) {
            if (activity instanceof DeviceBridgeControlActivity) {
                Integer.valueOf(msg.what);
                // Views are reached through the activity that SafeHandler passes in, which is why
                // every view field is read from controlActivity.
                DeviceBridgeControlActivity controlActivity = (DeviceBridgeControlActivity) activity;

                switch (msg.what) {
                    case 0:
                        Intent intent = new Intent();
                        intent.setClass(controlActivity, DeviceBridgeDetailActivity.class);
                        intent.putExtra("device_id", controlActivity.mDeviceInfo.getDeviceId());
                        // The whole device info object is passed as a JSON string under
                        // "transfer_device_info_flag", together with the device id, wallpaper info
                        // and a false shortcut flag.
                        intent.putExtra("transfer_device_info_flag",
                            JSON.toJSON(controlActivity.mDeviceInfo).toString());
                        intent.putExtra("transfer_HomeWallpaper_info_flag", AppContextHolder.getHomeWallpaperInfo());
                        intent.putExtra("device_from_short_cut_or_not", false);
                        controlActivity.startActivity(intent);
                        break;

                    case 1:
                        // Converts the callback payload into device entities; a null result is
                        // treated the same as an empty list.
                        List<HiLinkDeviceEntity> data = AppUtils.toList(msg.obj, HiLinkDeviceEntity.class);
                        if (data == null || data.isEmpty()) {
                            controlActivity.sonDeviceLayout.setVisibility(View.GONE);
                            controlActivity.addSonDeviceLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        controlActivity.addSonDeviceLayout.setVisibility(View.GONE);
                        controlActivity.sonDeviceLayout.setVisibility(View.VISIBLE);
                        // The count text is the format resource filled with the list size, so
                        // three sub-devices put 3 into the string.
                        String deviceCount = controlActivity.getResources()
                            .getString(R.string.seven_device_count, data.size());
                        controlActivity.sonDeviceCountView.setText(deviceCount);
                        break;
                }
            }
        }
    }
}
