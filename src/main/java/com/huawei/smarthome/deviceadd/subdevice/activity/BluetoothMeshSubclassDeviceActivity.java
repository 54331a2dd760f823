/*
 * Runs a timed Bluetooth mesh sub-device scan through a gateway, lists each discovered device by
 * MAC, and hands the chosen one to the next setup page. onCreate turns gateway discovery on and
 * starts a 60-second countdown. Device data-change events, timer ticks and gateway callbacks all
 * post messages to one ScanHandler, which updates the views and deviceList on the main thread.
 * Selecting a row sends its MAC to the gateway, first stopping any MAC already sent, and opens the
 * ready page. A success or cancel result from that page is passed back and this page closes, while
 * leaving by the back key or title bar turns discovery off.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceSummary;
import cafebabe.ResultCallback;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.subdevice.adapter.SubclassDeviceListAdapter;
import com.huawei.smarthome.deviceadd.subdevice.entity.DeviceMacEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙mesh设备发现
 */
public class BluetoothMeshSubclassDeviceActivity extends BaseActivity
    implements SubclassDeviceListAdapter.OnSubclassDeviceClickListener {
    private static final String TAG = BluetoothMeshSubclassDeviceActivity.class.getSimpleName();
    /**
     * Message codes handled by ScanHandler; each is posted by a gateway callback, the countdown or
     * the event listener, and codes not matched in handleMessage are ignored.
     */
    private static final int MESH_GATEWAY_DISCOVER = 1001;
    private static final int MESH_GATEWAY_SCAN_TICK = 1002;
    private static final int MESH_GATEWAY_DISCOVER_DELAY = 1003;
    /**
     * Switch values passed to discoverProdIdSubclass: ON when a scan starts or restarts, OFF when
     * the page is left.
     */
    private static final int MESH_GATEWAY_DISCOVER_OFF = 0;
    private static final int MESH_GATEWAY_DISCOVER_ON = 1;
    // 默认初始扫描设备数量
    private static final int DEFAULT_COUNT = 10;
    /**
     * Countdown length and tick in milliseconds: 60000 / 1000 gives one tick per second, matching
     * SCAN_TIME.
     */
    private static final int SCANNING_TIME_INTERVAL = 60 * 1000;
    private static final int TRANSFORMATION_PARAMETER = 1000;
    // 扫描倒计时秒数
    private static final int SCAN_TIME = 60;
    private static final int NUM_135 = 135;
    /**
     * Initial StringBuilder capacity for numbered names such as a name followed by "(3)"; a longer
     * name simply grows the builder.
     */
    private static final int DEVICE_NAME_CAPACITY = 24;
    /**
     * Width and height in dp applied to timeText when its layout params are FrameLayout ones.
     */
    private static final int DENSITY_160 = 160;

    /**
     * Posted by the event listener with the changed-device Intent as obj.
     */
    private static final int MESH_GATEWAY_UPDATE_ITEM = 1007;
    /**
     * Posted by MacDiscoverCallback once the gateway answers the stop for the previously sent MAC.
     */
    private static final int MESH_GATEWAY_ITEM_DISCOVER = 1008;

    private String mDeviceId;
    // 设备单品名称
    private String subDeviceName;
    private String iconUrl;
    // 子类设备列表
    private RecyclerView subDeviceRecycler;
    private HiLinkDeviceEntity hiLinkDevice;
    private int discoveryMultiple;
    private int devicePin;
    private String mServiceId;
    /**
     * Intent read by initData; replaced in onNewIntent so a relaunch re-reads its extras.
     */
    private Intent mIntent;
    /**
     * Row chosen last; read by the MESH_GATEWAY_ITEM_DISCOVER case after the gateway answers the
     * stop for the previous MAC.
     */
    private DeviceSummary selectedItem;
    /**
     * MAC currently sent to the gateway, or null if none; the click handler and stopDiscovery stop
     * it before clearing it.
     */
    private String selectedMac;

    LinearLayout mScanRadarLayout;
    RadarImageView mScanRadarView;
    TextView tipsText;
    TextView timeText;
    private TextView notifyText;
    RelativeLayout mScanResultLayout;
    TextView scanningText;
    private TextView scanResultNumText;
    List<DeviceSummary> deviceList;
    SubclassDeviceListAdapter adapter;

    // 设备发现执行回调
    ResultCallback discoverCallback;
    // 设备停止发现回调
    private ResultCallback stopCallback;
    ScanHandler handler;

    /**
     * Number of devices added since the scan last started; it numbers repeated display names and
     * is reset to 0 when a rescan is tapped.
     */
    int scanCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_scan_subclass_device);
        mIntent = getIntent();
        initData();

        subDeviceRecycler = findViewById(R.id.add_device_scan_subclass_recycler);
        subDeviceRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same list instance that handleDeviceChangedMsg appends to
        // and reassigns before each refresh.
        adapter = new SubclassDeviceListAdapter(this.deviceList);
        adapter.listener = this;
        subDeviceRecycler.setAdapter(adapter);
        mScanRadarLayout = (LinearLayout) findViewById(R.id.scan_radar_layout);
        mScanRadarView = (RadarImageView) findViewById(R.id.scan_radar);
        tipsText = (TextView) findViewById(R.id.add_device_scan_subclass_tips);
        timeText = (TextView) findViewById(R.id.add_device_scan_subclass_time);
        scanningText = (TextView) findViewById(R.id.add_device_scan_subclass_scanning_tv);
        mScanResultLayout = (RelativeLayout) findViewById(R.id.add_device_scan_subclass_scan_result);
        scanResultNumText = (TextView) findViewById(R.id.add_device_scan_subclass_scan_num_tv);

        notifyText = (TextView) findViewById(R.id.add_device_scan_subclass_notify_tv);
        notifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Rescan: reset naming, empty the list and show the scanning views again, then
                // restart the countdown and turn discovery back on.
                scanCount = 0;
                // 雷达扫描动画开始
                mScanRadarView.startScan(NUM_135);
                // 清空设备列表
                deviceList.clear();
                if (deviceList != null) {
                    adapter.scanSubclassDeviceList = deviceList;
                    adapter.notifyDataSetChanged();
                }

                mScanRadarLayout.setVisibility(View.VISIBLE);
                scanningText.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);
                mScanResultLayout.setVisibility(View.GONE);
                // 打开设备发现
                if (countDownTimer != null && handler != null) {
                    countDownTimer.cancel();
                    handler.mCount = SCAN_TIME;
                    countDownTimer.start();
                    BridgeDeviceManager.discoverProdIdSubclass(discoverCallback,
                            MESH_GATEWAY_DISCOVER_ON, mDeviceId);
                }
            }
        });
        HwAppBar mAppBar = findViewById(R.id.hand_device_title);
        mAppBar.setTitle(getString(R.string.add_device_guide_pre_title, subDeviceName));
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                // Discovery is turned off before finishing so the gateway is not left scanning for
                // this product.
                stopDiscovery();
                finish();
            }
        });
        // The first scan begins here; the countdown's onFinish later switches the page to the
        // result view, while discovery itself stays on until stopDiscovery.
        BridgeDeviceManager.discoverProdIdSubclass(discoverCallback, MESH_GATEWAY_DISCOVER_ON, mDeviceId);
        countDownTimer.start();
        // Data-change events are how discovered sub-devices arrive; mEventCallback turns them into
        // MESH_GATEWAY_UPDATE_ITEM messages.
        EventBus.register(mEventCallback, 0, "device_Data_Changed");
        // Size the countdown text to a 160 dp square, converted to pixels for this screen.
        if (timeText.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) timeText.getLayoutParams();
            layoutParams.width = ScreenLayoutUtils.dipToPx(this, DENSITY_160);
            layoutParams.height = ScreenLayoutUtils.dipToPx(this, DENSITY_160);
        }
        mScanRadarView.startScan(NUM_135);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mIntent = intent;
        initData();
    }

    /**
     * Reads the extras passed by the previous page and creates the handler, both gateway callbacks
     * and an empty device list; a null Intent closes the page instead. Called from onCreate before
     * any view uses these fields, and again from onNewIntent, where it replaces them with fresh
     * instances.
     */
    private void initData() {
        // 获取上个页面传入的设备信息
        if (mIntent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(mIntent);
        mDeviceId = safeIntent.getStringExtra("proId");
        subDeviceName = safeIntent.getStringExtra("subDeviceName");
        Serializable serializableScanDevice = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (serializableScanDevice instanceof HiLinkDeviceEntity) {
            hiLinkDevice = (HiLinkDeviceEntity) serializableScanDevice;
        }
        // Missing numeric extras default to 0; these values are only forwarded to the ready page.
        discoveryMultiple = safeIntent.getIntExtra("discoveryMultipleDevice", 0);
        devicePin = safeIntent.getIntExtra("devicePin", 0);
        mServiceId = safeIntent.getStringExtra("serviceId");
        handler = new ScanHandler(this);
        discoverCallback = new ClearControlSidCallback();
        stopCallback = new MacDiscoverCallback();
        deviceList = new ArrayList<>(DEFAULT_COUNT);
        // Every listed device shows this one icon, looked up from the product id.
        iconUrl = AppInitializer.getDeviceIconUrlByIdStrategy(mDeviceId);
    }

    @Override
    public final void onSubclassDeviceClick(DeviceSummary subclassDeviceListItem) {
        if (subclassDeviceListItem == null) {
            Logger.printError(true, TAG, "subclassDeviceListItem is null");
            return;
        }
        selectedItem = subclassDeviceListItem;
        // 若已有下发的mac，先停止发现，停止后再向所选设备下发mac
        if (selectedMac != null) {
            // selectedMac is cleared now and set again by the MESH_GATEWAY_ITEM_DISCOVER case
            // after the stop result arrives.
            BridgeDeviceManager.discoverStopSubclass(stopCallback, selectedMac);
            selectedMac = null;
        } else {
            // 向网关下发目标mac
            BridgeDeviceManager.discoverMacSubclass(discoverCallback, subclassDeviceListItem.mMac);
            selectedMac = subclassDeviceListItem.mMac;
        }
        Intent intent = new Intent();
        intent.putExtra("proId", mDeviceId);
        intent.putExtra("subDeviceName", subDeviceName);
        intent.putExtra("hiLinkDeviceEntity", hiLinkDevice);
        intent.putExtra("discoveryMultipleDevice", discoveryMultiple);
        intent.putExtra("devicePin", devicePin);
        intent.putExtra("serviceId", mServiceId);
        intent.setClassName(getPackageName(), BluetoothMeshReadyActivity.class.getName());
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "activity not found error");
        }
    }

    /**
     * 停止发现的结果回调，随后向所选设备下发Mac地址
     */
    final class MacDiscoverCallback implements ResultCallback20 {
        @Override
        public final void onResult(int resultCode, String resultDescription, Object object) {
            // Whatever the result code, the queued MAC is sent from the main thread via the
            // handler.
            handler.sendEmptyMessage(MESH_GATEWAY_ITEM_DISCOVER);
        }
    }


    /**
     * 重置网关发现残留控制SID
     */
    final class ClearControlSidCallback implements ResultCallback20 {
        @Override
        public final void onResult(int resultCode, String resultDescription, Object object) {
            // Any result of a discover, stop or MAC command made with this callback ends in
            // clearing the control SID on the main thread.
            handler.sendEmptyMessage(MESH_GATEWAY_DISCOVER);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() comes first, so discovery is turned off while the page is already
        // closing.
        stopDiscovery();
    }

    /**
     * Stops the MAC sent to the gateway, if any, then turns product discovery off; both results
     * come back through ClearControlSidCallback.
     */
    void stopDiscovery() {
        // 结束消息，关闭当前页面前停止设备发现
        if (selectedMac != null) {
            BridgeDeviceManager.discoverStopSubclass(discoverCallback, selectedMac);
            selectedMac = null;
        }
        BridgeDeviceManager.discoverProdIdSubclass(discoverCallback, MESH_GATEWAY_DISCOVER_OFF, mDeviceId);
    }

    /**
     * Counts 60 seconds in 1-second ticks; each tick and the finish are forwarded to the handler
     * so all view changes run in handleMessage.
     */
    CountDownTimer countDownTimer = new CountDownTimer(SCANNING_TIME_INTERVAL, TRANSFORMATION_PARAMETER) {
        @Override
        public final void onTick(long millisUntilFinished) {
            handler.sendEmptyMessage(MESH_GATEWAY_SCAN_TICK);
        }

        @Override
        public final void onFinish() {
            handler.sendEmptyMessage(MESH_GATEWAY_DISCOVER_DELAY);
        }
    };

    /**
     * 扫描服务处理回调
     */
    public final static class ScanHandler extends WeakRefHandler {
        /**
         * Seconds left shown on the next tick; it is shown then decremented, so the text reads 60,
         * 59 and so on.
         */
        int mCount = SCAN_TIME;

        public ScanHandler(BluetoothMeshSubclassDeviceActivity view) {
            super(view);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            // The activity given to the constructor comes back as object; if it is null the
            // message is dropped.
            BluetoothMeshSubclassDeviceActivity deviceActivity = (BluetoothMeshSubclassDeviceActivity) object;
            if (msg == null || deviceActivity == null) {
                Logger.printLog(true, TAG, " handleMessage parameter error");
                return;
            }
            switch (msg.what) {
                case MESH_GATEWAY_SCAN_TICK:
                    // 每秒刷新剩余扫描时间
                    deviceActivity.timeText.setText(deviceActivity.getString(R.string
                            .bridge_device_add_subclass_scanning_time, mCount));
                    mCount--;
                    break;
                case MESH_GATEWAY_ITEM_DISCOVER:
                    // Uses the selectedItem set by onSubclassDeviceClick before the stop was sent.
                    DeviceSummary subclassDeviceListItem = deviceActivity.selectedItem;
                    // 向网关下发目标mac
                    BridgeDeviceManager.discoverMacSubclass(deviceActivity.discoverCallback,
                            subclassDeviceListItem.mMac);
                    deviceActivity.selectedMac = subclassDeviceListItem.mMac;
                    break;
                case MESH_GATEWAY_DISCOVER_DELAY:
                    // 扫描结束，停止雷达动画并展示扫描结果
                    RadarImageView radarImageView = deviceActivity.mScanRadarView;
                    // Stop the radar by clearing its flag and removing its pending runnable, then
                    // swap the scanning views for the result count, which is the size of
                    // deviceList at this moment.
                    radarImageView.scanning = false;
                    radarImageView.stopListener = null;
                    radarImageView.removeCallbacks(radarImageView.scanRunnable);
                    deviceActivity.mScanRadarLayout.setVisibility(View.GONE);
                    deviceActivity.scanningText.setVisibility(View.GONE);
                    deviceActivity.tipsText.setVisibility(View.GONE);
                    deviceActivity.timeText.setVisibility(View.GONE);
                    deviceActivity.mScanResultLayout.setVisibility(View.VISIBLE);
                    deviceActivity.scanResultNumText.setText(deviceActivity.getString(R.string
                            .homecommon_sdk_bridge_sub_bridge_scan_result, deviceActivity.deviceList.size()));
                    break;
                case MESH_GATEWAY_DISCOVER:
                    // 清除网关发现残留控制SID
                    DeviceManager.getInstance().clearControlSid();
                    break;
                case MESH_GATEWAY_UPDATE_ITEM:
                    handleDeviceChangedMsg(deviceActivity, msg);
                    break;
                default:
                    break;
            }
        }

        /**
         * Unpacks the HiLinkDeviceEntity under "entity_key" from the event Intent and appends one
         * row per service whose data parses to a non-null scan MAC. Nothing is added if the
         * Intent, entity or service list is missing, and null services and services without a MAC
         * are skipped. There is no check against MACs already listed, so a MAC reported again gets
         * another row.
         */
        private void handleDeviceChangedMsg(BluetoothMeshSubclassDeviceActivity deviceActivity, Message msg) {
            if (msg == null) {
                Logger.printError(true, TAG, " handleDeviceChangedMsg parameter error");
                return;
            }
            HiLinkDeviceEntity subDeviceEntity = null;
            if (msg.obj instanceof Intent) {
                SafeIntent safeIntent = new SafeIntent((Intent) msg.obj);
                Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
                if (serializableExtra instanceof HiLinkDeviceEntity) {
                    subDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
                }
            }
            if (subDeviceEntity == null) {
                return;
            }
            List<ServiceEntity> services = subDeviceEntity.getServices();
            if (services == null) {
                return;
            }
            for (ServiceEntity service : services) {
                if (service != null) {
                    DeviceMacEntity deviceMacEntity = new DeviceMacEntity();
                    deviceMacEntity.parseJsonData(service.getData());
                    if (deviceMacEntity.getScanDeviceMac() != null) {
                        DeviceSummary deviceEntity = new DeviceSummary();
                        // The first device keeps the plain name and later ones get the running
                        // count: with the name Lamp, rows read Lamp, Lamp(1), Lamp(2).
                        if (deviceActivity.scanCount > 0) {
                            deviceEntity.mDeviceName = new StringBuilder(DEVICE_NAME_CAPACITY).append(deviceActivity
                                    .subDeviceName).append("(")
                                    .append(deviceActivity.scanCount).append(")").toString();
                        } else {
                            deviceEntity.mDeviceName = deviceActivity.subDeviceName;
                        }
                        deviceActivity.scanCount++;
                        deviceEntity.mImageUrl = deviceActivity.iconUrl;
                        deviceEntity.mMac = deviceMacEntity.getScanDeviceMac();
                        deviceActivity.deviceList.add(deviceEntity);
                        SubclassDeviceListAdapter listAdapter = deviceActivity.adapter;
                        List<DeviceSummary> list = deviceActivity.deviceList;
                        // The adapter is pointed at the list and fully redrawn after each added
                        // device.
                        if (list != null) {
                            listAdapter.scanSubclassDeviceList = list;
                            listAdapter.notifyDataSetChanged();
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Only the Intent of a non-empty device_Data_Changed action is forwarded, leaving parsing and
     * view work to the handler.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            if (!TextUtils.isEmpty(event.mAction)) {
                Intent intent = event.mIntent;
                if (intent == null) {
                    return;
                }
                if ("device_Data_Changed".equals(event.mAction)) {
                    Message msg = handler.obtainMessage(MESH_GATEWAY_UPDATE_ITEM);
                    msg.obj = intent;
                    msg.sendToTarget();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterAll(mEventCallback);
        // Unregistering and cancelling the timer stop further messages from those sources reaching
        // the handler after the page is gone.
        countDownTimer.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only a RESULT_OK reply whose result_flag is success or cancel is passed on to this
        // page's caller and closes it; any other reply leaves the scan page open.
        if (resultCode == RESULT_OK) {
            String resultFlag = data.getStringExtra("result_flag");
            boolean isSuccess =
                    TextUtils.equals(resultFlag, "success") || TextUtils.equals(resultFlag,
                            "cancel");
            if (isSuccess) {
                Intent intent = new Intent();
                intent.putExtra("result_flag", resultFlag);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
