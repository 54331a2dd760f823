/*
 * Shows the LED on/off state of the parent router and of online HiLink routers, repeaters and PLC
 * units. initComplete opens a loading dialog, arms a 30-second timeout, fetches the WLAN host
 * list, builds ledDevices with the parent router at index 0, and sends one LED status request per
 * device. Each reply callback posts one message to LedHandler, which updates the device by MAC and
 * counts replies. When the count reaches the request count, or the timeout fires, the list goes to
 * the adapter and the dialog closes.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.LedDevice;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.eco.EcoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.RouterLEDAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 路由器LED灯开关activity
 */
public class RouterLEDControlActivity extends HiLinkBaseActivity {
    /**
     * The adapter gets ledDevices only in updateAdapterData, so rows stay empty until replies are
     * counted or the timeout fires.
     */
    RouterLEDAdapter ledAdapter;

    /**
     * 实体类
     */
    public Entity entity = null;

    /**
     * 已经响应restfull接口的个数
     */
    private int handledCount = 0;

    /**
     * 设备列表数目
     */
    private int expectedCount = 0;

    /**
     * 父路由和子路由设备实体类
     */
    public ArrayList<LedDevice> ledDevices = new ArrayList<>(10);

    /**
     * 控制开关
     */
    public boolean canUpdate = true;

    private RecyclerView ledRecyclerView;
    private ImageView routerImage;
    private TextView ledText;
    LedHandler ledHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before initComplete, which uses entity and ledHandler set here. The tip is
     * formatted with Locale.ENGLISH so its fixed numbers use ASCII digits.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_router_ledcontrol);
        entity = Entity.getInstance();
        ledHandler = new LedHandler(this);
        ledRecyclerView = findViewById(R.id.id_plugin_hilink_setting_rv_led);
        ledRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ledRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ledAdapter = new RouterLEDAdapter();
        ledRecyclerView.setAdapter(ledAdapter);
        routerImage = findViewById(R.id.id_plugin_hilink_setting_iv_router);
        ledText = findViewById(R.id.led_text);
        ledText.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_hilink_setting_led_tip_new),
            1, 2, 1, 3, 3));
    }

    /**
     * Runs again from hideFloatHint. Each run rebuilds ledDevices and resets both counters.
     */
    @Override
    public void initComplete() {
        showLoadingDialog(false);
        // If not every reply has been counted after 30 seconds, message -1 shows what has arrived
        // plus a failure toast. It is removed once the count is reached.
        ledHandler.sendEmptyMessageDelayed(-1, 30000L);
        entity.getWlanHostInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A wrong model type, a nonzero error code or a finishing activity leaves
                // ledDevices as it was, except that the old parent router is dropped. The steps
                // below still add the parent router.
                if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel)
                    || baseEntityModel.errorCode != 0 || isFinishing()) {
                    // Drops the parent router from an earlier run, because it is added again below
                    // at index 0. Without this, a rerun after a failure would list it twice.
                    if (!ledDevices.isEmpty() && ledDevices.get(0).isMain) {
                        ledDevices.remove(0);
                    }
                    if (!isFinishing()) {
                        RouterLEDControlActivity.this.runOnUiThread(
                            new GetDataFailRunnable(RouterLEDControlActivity.this));
                    }
                } else {
                    WlanHostInfoIoEntityModel wlanHostModel = (WlanHostInfoIoEntityModel) baseEntityModel;
                    EntityCache.put("host_info_active", wlanHostModel);
                    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList =
                        wlanHostModel.getWlanHostList();
                    ArrayList<LedDevice> ledDeviceList = new ArrayList<>(10);
                    if (hostList.size() > 0) {
                        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo : hostList) {
                            LedDevice ledDevice = getLedDevice(hostInfo);
                            if (ledDevice != null) {
                                ledDeviceList.add(ledDevice);
                            }
                        }
                    }
                    // Replaces the whole list, so earlier entries, including the parent router,
                    // are discarded.
                    ledDevices = new ArrayList<>(ledDeviceList);
                }

                // The parent router goes first and is flagged isMain. It comes from
                // HilinkDeviceManager with its MAC, or else from the bound home device with an
                // empty MAC. The handler can still match the empty string by MAC, unlike null.
                HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
                if (deviceEntity != null) {
                    String mac = deviceEntity.getDeviceInfo().getMac();
                    ledDevices.add(0, new LedDevice(deviceEntity.getDevName(), mac, true));
                } else {
                    Device parentDevice = HomeDeviceManager.getInstance().getBindDevice();
                    if (parentDevice != null) {
                        ledDevices.add(0, new LedDevice(parentDevice.getFriendlyName(), "", true));
                    }
                }

                // Set before any request goes out. Each request yields one handler message, so
                // with the parent and two repeaters, expectedCount is 3 and the third counted
                // message finishes loading.
                handledCount = 0;
                expectedCount = ledDevices.size();

                if (ledDevices.size() > 0) {
                    for (LedDevice ledDevice : ledDevices) {
                        if (ledDevice.isMain) {
                            EcoStatusInfoCallback callback =
                                new EcoStatusInfoCallback(RouterLEDControlActivity.this, ledDevice);
                            // The main device is queried through the eco status builder; every
                            // other device through the HiLink builder with its MAC. Each builder
                            // is also passed straight to sendRequest.
                            entity.currentBuilder = new EcoStatusBuilder();
                            Entity.sendRequest(entity.currentBuilder, callback);
                        } else {
                            HiLinkLedStatusInfoCallback callback =
                                new HiLinkLedStatusInfoCallback(RouterLEDControlActivity.this, ledDevice);
                            entity.currentBuilder = new HiLinkLedStatusBuilder(ledDevice.deviceMac);
                            Entity.sendRequest(entity.currentBuilder, callback);
                        }
                    }
                    return;
                }
                // Reached only with an empty list: no requests go out, so this runnable closes the
                // dialog and shows the failure.
                if (!isFinishing()) {
                    RouterLEDControlActivity.this.runOnUiThread(
                        new GetDataFailRunnable(RouterLEDControlActivity.this));
                }
            }
        });
    }

    /**
     * 筛选在线的路由类HiLink设备，不符合时返回null
     */
    private static LedDevice getLedDevice(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo) {
        if (hostInfo == null) {
            return null;
        }
        // Substring tests. For example, an icon type of "PLC_ap" passes through "PLC", and a
        // vendor class containing "router" passes too.
        boolean isRouterType = hostInfo.getIconType().contains("repeater")
            || hostInfo.getIconType().contains("router")
            || hostInfo.getIconType().contains("PLC")
            || hostInfo.getVendorClassId().contains("repeater")
            || hostInfo.getVendorClassId().contains("router")
            || hostInfo.getVendorClassId().contains("PLCAP");
        if (!isRouterType || !hostInfo.isActives()) {
            return null;
        }
        String hostName = hostInfo.getHostName();
        String prodId = hostInfo.getProdId();
        // 有产品ID时排除0001和0002，否则按主机名排除WS831和WS832
        boolean isSupported = !TextUtils.isEmpty(prodId)
            ? !"0001".equals(prodId) && !"0002".equals(prodId)
            : TextUtils.isEmpty(hostName) || !hostName.contains("WS831") && !hostName.contains("WS832");
        // Examples: prodId "0001" is rejected whatever the name. An empty prodId with host name
        // "WS832-X" is rejected. An empty prodId with an empty host name is accepted.
        if (!isSupported) {
            return null;
        }
        String macAddress = hostInfo.getMacAddress();
        // A MAC is required because the handler finds devices by MAC and the status request is
        // built from it.
        if (!hostInfo.isHiLinkDevice() || TextUtils.isEmpty(macAddress)) {
            return null;
        }
        // Name priority is actual name, then host name, then MAC.
        if (!TextUtils.isEmpty(hostInfo.getActualName())) {
            hostName = hostInfo.getActualName();
        }
        // 没有名称时用MAC地址作为显示名称
        String displayName = TextUtils.isEmpty(hostName) ? macAddress : hostName;
        return new LedDevice(displayName, hostInfo.getMacAddress(), false);
    }

    /**
     * Hands over the live list, not a copy, so later changes from LedSwitchCallback appear when a
     * row is notified.
     */
    private void updateAdapterData() {
        ledAdapter.routerActivity = this;
        ledAdapter.routerList = ledDevices;
        ledAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads every LED state once the hint is hidden, and arms another timeout.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        initComplete();
    }

    /**
     * Drops queued -1, 1, 4 and 5 messages so the timeout toast and list updates do not run after
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (ledHandler != null) {
            if (ledHandler.hasMessages(-1)) {
                ledHandler.removeMessages(-1);
            }
            if (ledHandler.hasMessages(1)) {
                ledHandler.removeMessages(1);
            }
            if (ledHandler.hasMessages(5)) {
                ledHandler.removeMessages(5);
            }
            if (ledHandler.hasMessages(4)) {
                ledHandler.removeMessages(4);
            }
        }
        super.onDestroy();
    }

    final static class LedHandler extends WeakActivityHandler {
        private LedHandler(RouterLEDControlActivity ledControl) {
            super(ledControl);
        }

        @Override
        public void handleMessage(Object obj, Message msg) {
            RouterLEDControlActivity object = (RouterLEDControlActivity) obj;
            // If the activity is null, the message is logged and dropped without being counted.
            if (object == null) {
                FileLogger.log(6, "RouterLEDControlActivity", FileLogger.joinArgs(
                    new Object[]{"RouterLEDControlActivity: return with null == object"}));
                return;
            }
            // Every message is counted, including the timeout and unknown codes.
            object.handledCount++;
            // This is null for the -1 timeout, which only the device cases would dereference.
            LedDevice device = (LedDevice) msg.obj;

            switch (msg.what) {
                // 1 means the status could not be read: the device stays, marked as having a
                // status, with the LED off. The search starts from the end and stops at the first
                // MAC match.
                case 1:
                    for (int index = object.ledDevices.size() - 1; index >= 0; index--) {
                        if (device.deviceMac != null &&
                            device.deviceMac.equals(object.ledDevices.get(index).deviceMac)) {
                            object.ledDevices.get(index).hasLedStatus = true;
                            object.ledDevices.get(index).isOpen = false;
                            break;
                        }
                    }
                    break;
                // 2 and 3 remove the device, but expectedCount stays the same.
                case 2:
                    for (int index = object.ledDevices.size() - 1; index >= 0; index--) {
                        if (device.deviceMac != null &&
                            device.deviceMac.equals(object.ledDevices.get(index).deviceMac)) {
                            object.ledDevices.remove(index);
                            break;
                        }
                    }
                    break;
                case 3:
                    for (int index = object.ledDevices.size() - 1; index >= 0; index--) {
                        if (device.deviceMac != null &&
                            device.deviceMac.equals(object.ledDevices.get(index).deviceMac)) {
                            object.ledDevices.remove(index);
                            break;
                        }
                    }
                    break;
                case 4:
                    for (int index = object.ledDevices.size() - 1; index >= 0; index--) {
                        if (device.deviceMac != null &&
                            device.deviceMac.equals(object.ledDevices.get(index).deviceMac)) {
                            object.ledDevices.get(index).hasLedStatus = true;
                            object.ledDevices.get(index).isOpen = true;
                            break;
                        }
                    }
                    break;
                case 5:
                    for (int index = object.ledDevices.size() - 1; index >= 0; index--) {
                        if (device.deviceMac != null &&
                            device.deviceMac.equals(object.ledDevices.get(index).deviceMac)) {
                            object.ledDevices.get(index).hasLedStatus = true;
                            object.ledDevices.get(index).isOpen = false;
                            break;
                        }
                    }
                    break;
                // Shows whatever has been gathered so far, closes the dialog and toasts a failure.
                case -1:
                    object.dismissLoadingDialog();
                    object.updateAdapterData();
                    ToastUtil.showShortToast(object, object.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                    break;
                default:
                    break;
            }

            // Runs once the count reaches the request total: it cancels a pending timeout and
            // hands the list to the adapter. Because the test is <=, any later reply refreshes the
            // list again.
            if (object.expectedCount <= object.handledCount) {
                removeMessages(-1);
                object.dismissLoadingDialog();
                object.updateAdapterData();
            }
        }
    }
}
