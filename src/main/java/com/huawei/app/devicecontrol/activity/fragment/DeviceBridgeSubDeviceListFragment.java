/*
 * Shows the sub-devices registered under a bridge device as a list inside
 * DeviceBridgeDetailActivity and keeps that list current. onCreateView builds the list, asks
 * BridgeDeviceManager for the bridge's sub-devices and registers an EventBus listener. Fetch
 * callbacks and event handlers do not touch views themselves; they post numbered messages to
 * SubDeviceHandler, which swaps the adapter's list or refreshes one row. Handlers for
 * single-device events first edit the adapter's own entity in place and then send its list
 * position as the message object. The adapter, deviceIds and mDeviceHandler are all set up in
 * onCreateView, so events and messages rely on it having run; onDetach drops pending messages and
 * unregisters the listener.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppUtils;
import cafebabe.DeviceServiceManager;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThreadUtils;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.adapter.BridgeDeviceListViewAdapter;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 子设备Fragment
 *
 */
public class DeviceBridgeSubDeviceListFragment extends BaseBridgeFragment implements View.OnClickListener {
    private static final String TAG = DeviceBridgeSubDeviceListFragment.class.getSimpleName();
    /**
     * Package-private and null until onCreateView creates it; every later path (fetch callbacks,
     * event handlers, row refreshes) posts through it, so those paths rely on onCreateView having
     * run first.
     */
    Handler mDeviceHandler;

    /**
     * Host activity, set only in onCreateView after the instanceof check; refreshColor guards
     * against it still being null, the other uses do not.
     */
    private DeviceBridgeDetailActivity activity;

    // 网关绑定的设备ID
    private List<String> deviceIds = new ArrayList<>(10);

    private RecyclerView deviceListView;         // 网关绑定的设备列表
    private LinearLayout noDeviceLayout;

    //网关绑定子设备的数据适配器
    private BridgeDeviceListViewAdapter adapter;
    /**
     * Base context of the host activity, not the activity itself; used for the adapter, the layout
     * manager and the failure toast.
     */
    private Context mContext;
    /**
     * Root view inflated in onCreateView and returned from it; all child views are looked up from
     * here.
     */
    private View mContentView;

    // 设备事件监听
    private EventBus.EventListener eventListener = new DeviceEventListener();

    /**
     * Adds nothing to the parent's onCreate; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null here leaves the fragment without a view and skips the fetch and the
        // EventBus registration, so nothing in this class will run for it afterwards.
        ContextWrapper activity = getActivity();
        if (inflater == null || !(activity instanceof DeviceBridgeDetailActivity)) {
            Logger.printError(true, TAG, "inflater is null or not from DeviceBridgeDetailActivity");
            return null;
        }
        mContext = activity.getBaseContext();
        this.activity = (DeviceBridgeDetailActivity) activity;
        mContentView = inflater.inflate(R.layout.fragment_device_bridge_sub_device_list, container, false);

        // The adapter is built before the handler and the fetch below, because the handler writes
        // straight into its fields when the fetch result arrives.
        adapter = new BridgeDeviceListViewAdapter(mContext);
        Map<String, String> productIconMap = HomeDataBaseApi.getDeviceTypeIdIconMap();
        adapter.productIconUrls = productIconMap;
        mDeviceHandler = new SubDeviceHandler(this);

        // 获取网关绑定设备
        BaseDeviceActivity baseDeviceActivity = this.activity;
        // With no device info on the activity, an empty id is sent to the fetch rather than null.
        String deviceId = baseDeviceActivity.mDeviceInfo == null ? "" : baseDeviceActivity.mDeviceInfo.getDeviceId();
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(true, deviceId,
                (errorCode, message, object) -> {
                    // Failed calls or a null result are dropped without a message, so the list
                    // keeps whatever state the layout starts in.
                    if (object != null && errorCode == 0) {
                        Message msg = Message.obtain();
                        msg.what = 1001;
                        msg.obj = object;
                        mDeviceHandler.sendMessage(msg);
                    }
                }, 1);


        // 注册绑定设备变化或绑定设备状态变化通知改变
        EventBus.register(eventListener, 0, "devices_changed",
                "device_Data_Changed",
                "device_Status",
                "profile_feild",
                "deviceNameUpdated",
                "deviceMoved",
                "devicechange");

        deviceListView = (RecyclerView) mContentView.findViewById(R.id.bridge_devices_list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        deviceListView.setLayoutManager(linearLayoutManager);
        deviceListView.setAdapter(adapter);
        // Declares that item changes do not alter the RecyclerView's own size, so adapter updates
        // need not trigger a relayout of the list's bounds.
        deviceListView.setHasFixedSize(true);

        // 不支持发现时隐藏添加子设备入口，否则监听按钮点击
        TextView toolBarText = (TextView) mContentView.findViewById(R.id.bridge_device_tool_bar);
        LinearLayout bridgeSubDeviceView = (LinearLayout) mContentView.findViewById(R.id.add_bridge_subclass_device);
        // Without discovery the whole add-sub-device block is hidden and no click listener is set,
        // so onClick can then never see the tool bar id.
        if (this.activity.hasDiscovery) {
            toolBarText.setOnClickListener(this);
        } else {
            bridgeSubDeviceView.setVisibility(View.GONE);
        }

        // 没有网关下子设备时显示的界面
        noDeviceLayout = (LinearLayout)mContentView.findViewById(R.id.bridge_devices_list_no_equitment);

        // 存在多个页面时调整列表上边距
        if(this.activity.mFragmentList.size() > 1){
            // When the activity holds more than one fragment, the list is pushed down by a 40 dp
            // title height converted to pixels for this screen.
            int titleHeight = ScreenLayoutUtils.dipToPx(mContentView.getContext(), 40.0F);
            // The margin is set only when the list sits in a RelativeLayout; with any other parent
            // layout the list is left as inflated.
            if(deviceListView.getLayoutParams() instanceof  RelativeLayout.LayoutParams){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)deviceListView.getLayoutParams();
                params.topMargin = titleHeight;
                deviceListView.setLayoutParams(params);
            }
        }
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // colorSync comes from the base class; when set, the activity restyles itself on every
        // resume, as refreshColor does.
        if (colorSync) {
            activity.applyStyle(-1);
        }
    }

    @Override
    public void onDetach() {
        // Clears queued messages so no list update is handled after the fragment leaves; the null
        // check covers a detach where onCreateView returned early.
        if (mDeviceHandler != null) {
            mDeviceHandler.removeCallbacksAndMessages(null);
        }
        // 取消注册绑定设备变化
        EventBus.unregisterAll(eventListener);
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.bridge_device_tool_bar) {
            DeviceBridgeDetailActivity detailActivity = activity;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("sendBridgeDeviceInfoKey", detailActivity.mDeviceInfo);
            intent.putExtras(bundle);
            intent.setClassName(detailActivity,
                    "com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeSubclassDeviceListActivity");
            detailActivity.startActivity(intent);
        }
    }


    /**
     * 子设备列表消息处理Handler
     *
     */
    static final class SubDeviceHandler extends WeakRefHandler<DeviceBridgeSubDeviceListFragment> {
        /**
         * Holds the fragment through WeakRefHandler; handleMessage gets it as parent and returns
         * early when it is null or not set up.
         */
        SubDeviceHandler(DeviceBridgeSubDeviceListFragment parent) {
            super(parent);
        }

        @Override
        public final void handleMessage(DeviceBridgeSubDeviceListFragment parent, Message msg) {
            if (parent == null || parent.adapter == null || msg == null) {
                return;
            }
            // 1001 carries the first fetch result, 1002 a refetch after "devices_changed", and
            // 1003, 1004 and 1006 a list position whose row must be refreshed.
            switch (msg.what) {
                case 1001:
                    // 获取绑定到网关下面的数据
                    List<HiLinkDeviceEntity> deviceEntities = AppUtils.toList(msg.obj, HiLinkDeviceEntity.class);
                    // Only the first fetch collects ids into deviceIds; adapter.viewedDeviceIds is
                    // given the same list object, so later additions to deviceIds are also seen by
                    // the adapter.
                    if (deviceEntities != null && !deviceEntities.isEmpty()) {
                        for (HiLinkDeviceEntity deviceEntity : deviceEntities) {
                            if (deviceEntity != null) {
                                parent.deviceIds.add(deviceEntity.getDeviceId());
                            }
                        }
                        parent.adapter.deviceList = deviceEntities;
                        parent.adapter.deviceDataManager.refreshDevices(deviceEntities);
                        parent.adapter.viewedDeviceIds = parent.deviceIds;
                        parent.adapter.notifyDataSetChanged();
                        parent.deviceListView.setVisibility(View.VISIBLE);
                        parent.noDeviceLayout.setVisibility(View.GONE);
                    } else {
                        // A null or empty result still replaces the adapter's list and is passed
                        // to refreshDevices, then the empty-state layout is shown in place of the
                        // list.
                        parent.adapter.deviceList = deviceEntities;
                        parent.adapter.deviceDataManager.refreshDevices(deviceEntities);
                        parent.adapter.notifyDataSetChanged();
                        parent.deviceListView.setVisibility(View.GONE);
                        parent.noDeviceLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1002:
                    // Unlike 1001, a refetch does not touch deviceIds or viewedDeviceIds, and an
                    // empty result only swaps visibility, leaving the adapter's previous list in
                    // place.
                    List<HiLinkDeviceEntity> notCompleteDevices = AppUtils.toList(msg.obj, HiLinkDeviceEntity.class);
                    if (notCompleteDevices != null && !notCompleteDevices.isEmpty()) {
                        parent.adapter.deviceList = notCompleteDevices;
                        parent.adapter.deviceDataManager.refreshDevices(notCompleteDevices);
                        parent.adapter.notifyDataSetChanged();
                        parent.deviceListView.setVisibility(View.VISIBLE);
                        parent.noDeviceLayout.setVisibility(View.GONE);
                    } else {
                        parent.deviceListView.setVisibility(View.GONE);
                        parent.noDeviceLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1003:
                case 1004:
                case 1006: {
                    // The position was found by the event listener before this message was
                    // handled, so it is checked against the current list; for example position 5
                    // with a three-item list is dropped.
                    Object deviceObj = msg.obj;
                    if (deviceObj instanceof Integer) {
                        BridgeDeviceListViewAdapter deviceAdapter = parent.adapter;
                        int position = ((Integer) deviceObj).intValue();
                        if (deviceAdapter.deviceList != null && !deviceAdapter.deviceList.isEmpty() && position >= 0
                                && position < deviceAdapter.deviceList.size()) {
                            DeviceServiceManager deviceServiceManager = deviceAdapter.deviceDataManager;
                            HiLinkDeviceEntity device = deviceAdapter.deviceList.get(position);
                            // No notifyDataSetChanged here; the one-element list is handed to the
                            // adapter's deviceDataManager, which owns the row update.
                            if (device != null) {
                                // The per-row work for DeviceServiceManager runs on
                                // ThreadUtils (inside refreshDevices), not on the handler.
                                deviceServiceManager.refreshDevices(java.util.Collections.singletonList(device));
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    class DeviceEventListener implements EventBus.EventListener {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events with no action are ignored; the entity below is read from the intent extra
            // "entity_key" through SafeIntent.
            if (event == null || event.mAction == null) {
                return;
            }
            Serializable object = null;
            Intent intent = event.mIntent;
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                object = safeIntent.getSerializableExtra("entity_key");
            }
            // Null when there is no intent, no extra, or an extra of another type; every case that
            // needs the entity returns early on null.
            HiLinkDeviceEntity deviceEntity = object instanceof HiLinkDeviceEntity ? (HiLinkDeviceEntity) object : null;
            String action = event.mAction;
            switch (action) {
                case "profile_feild":    // 失败回调
                    // Any "profile_feild" event shows a short failure toast, whatever entity it
                    // carries.
                    ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.device_profile_feild));
                    break;
                case "devicechange":
                    // Only DeviceSettingEvent instances flagged as modified are handled. A null
                    // name or room means that field was not changed.
                    if (event instanceof DeviceSettingActivity.DeviceSettingEvent) {
                        ModifyDeviceSettingInfo modifyDeviceSettingInfo
                                = ((DeviceSettingActivity.DeviceSettingEvent) event).modifyInfo;
                        if (modifyDeviceSettingInfo == null || !modifyDeviceSettingInfo.isHasModified()) {
                            return;
                        }

                        // 基于设备修改名称或房间名称的消息本地处理更新
                        HiLinkDeviceEntity deviceInfo = modifyDeviceSettingInfo.getDeviceInfo();
                        if (deviceInfo == null) {
                            return;
                        }

                        String deviceNameModify = modifyDeviceSettingInfo.getDeviceName();
                        String roomNameModify = modifyDeviceSettingInfo.getRoomName();
                        // 1.修改了名称取新的名称
                        if (deviceNameModify != null) {
                            deviceInfo.setDeviceName(deviceNameModify);
                        }
                        // 2.修改了房间取新的房间
                        if (roomNameModify != null) {
                            deviceInfo.setRoomName(roomNameModify);
                        }

                        // refreshEditedSubDeviceNameOrRoom skips empty values too, so a name or room set
                        // to an empty string does not reach the list.
                        refreshEditedSubDeviceNameOrRoom(deviceInfo);
                    }
                    break;
                case "devices_changed":    // 设备列表变化后重新获取网关绑定设备
                    // The refetch passes false where onCreateView passed true, and its result
                    // comes back as message 1002 rather than 1001.
                    BaseDeviceActivity baseDeviceActivity = activity;
                    String deviceId = baseDeviceActivity.mDeviceInfo == null ? ""
                            : baseDeviceActivity.mDeviceInfo.getDeviceId();
                    BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, deviceId,
                            (errorCode, message, object1) -> {
                                if (object1 != null && errorCode == 0) {
                                    Message msg = Message.obtain();
                                    msg.what = 1002;
                                    msg.obj = object1;
                                    mDeviceHandler.sendMessage(msg);
                                }
                            }, 1);
                    break;
                case "device_Status": {    // 设备状态变化的推送
                    // Status pushes without an entity or with an empty status are ignored, as are
                    // devices not found in this list.
                    if (deviceEntity == null) {
                        return;
                    }
                    String deviceStatus = deviceEntity.getStatus();
                    if (TextUtils.isEmpty(deviceStatus)) {
                        return;
                    }
                    // -1 is treated as "not in this list"; devices that belong to other bridges
                    // end here.
                    int position = adapter.findPositionByDeviceId(deviceEntity.getDeviceId());
                    if (position == -1) {
                        return;
                    }
                    HiLinkDeviceEntity device = adapter.getDeviceEntity(position);
                    if (device != null) {
                        // The adapter's own entity is changed in place, so the 1004 message only
                        // needs the position to refresh that row.
                        device.setStatus(deviceStatus);
                    }
                    Message msg = mDeviceHandler.obtainMessage(1004);
                    msg.obj = position;
                    msg.sendToTarget();
                    break;
                }
                case "device_Data_Changed": {    // 设备服务数据变化
                    // Needs an entity with at least one service; the incoming services are merged
                    // into the matching entity already held by the adapter.
                    if (deviceEntity == null) {
                        return;
                    }
                    List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
                    if (serviceEntityList == null || serviceEntityList.isEmpty()) {
                        return;
                    }
                    deviceEntity.toString();
                    int position = adapter.findPositionByDeviceId(deviceEntity.getDeviceId());
                    if (position == -1) {
                        return;
                    }
                    Message msgDeviceData;
                    HiLinkDeviceEntity deviceEntityDevice = adapter.getDeviceEntity(position);
                    if (deviceEntityDevice != null) {
                        // A local entity with no service list simply takes the incoming list
                        // object.
                        if (deviceEntityDevice.getServices() == null) {
                            deviceEntityDevice.setServices(serviceEntityList);
                        } else {
                            // Ids of the services the local entity already has; incoming services
                            // with one of these ids get their data copied, the rest are appended.
                            // For example local [switch, power] and incoming [switch, temp] update
                            // switch's data and add temp.
                            List<String> serviceId = new CopyOnWriteArrayList<>();
                            for (ServiceEntity item : deviceEntityDevice.getServices()) {
                                if (item != null) {
                                    serviceId.add(item.getServiceId());
                                }
                            }
                            for (ServiceEntity serviceEntity : serviceEntityList) {
                                if (serviceEntity != null) {
                                    if (serviceId.contains(serviceEntity.getServiceId())) {
                                        updateServiceData(serviceEntity, deviceEntityDevice);
                                    } else {
                                        deviceEntityDevice.getServices().add(serviceEntity);
                                    }
                                }
                            }
                        }
                        // The row refresh is posted only when a local entity was found at that
                        // position.
                        msgDeviceData = mDeviceHandler.obtainMessage(1003);
                        msgDeviceData.obj = position;
                        msgDeviceData.sendToTarget();
                    }
                    break;
                }
                case "deviceNameUpdated":
                case "deviceMoved":
                    // 房间设备和所有设备中修改了名称和房间通知,本地列表需要更新
                    if (deviceEntity == null) {
                        return;
                    }
                    refreshEditedSubDeviceNameOrRoom(deviceEntity);
                    break;
                default:
                    break;
            }
        }
    }

    // 更新对应服务数据
    private static void updateServiceData(ServiceEntity newServiceEntity, HiLinkDeviceEntity localDeviceEntity) {
        List<ServiceEntity> services = localDeviceEntity.getServices();
        for (ServiceEntity serviceEntity : services) {
            if (TextUtils.equals(newServiceEntity.getServiceId(), serviceEntity.getServiceId())) {
                serviceEntity.setData(newServiceEntity.getData());
                break;
            }
        }
    }

    /**
     * 编辑设备时的消息处理
     *
     * @param newDevice 控制端修改后的设备实例
     */
    private void refreshEditedSubDeviceNameOrRoom(HiLinkDeviceEntity newDevice) {
        // Looks up the listed device by id and copies over only non-empty name and room; for
        // example name "Lamp" with an empty room sets only the name, and still refreshes the row.
        if (newDevice == null) {
            return;
        }
        boolean isNeedRefresh = false;
        int position = adapter.findPositionByDeviceId(newDevice.getDeviceId());
        if (position == -1) {
            return;
        }
        // A position can be found while the adapter holds no entity there; that case is logged and
        // skipped.
        HiLinkDeviceEntity deviceEntity = adapter.getDeviceEntity(position);
        if (deviceEntity == null) {
            Logger.debug(true, TAG, "refreshDeviceNameOrRoom() deviceEntity is null !");
            return;
        }

        String deviceName = newDevice.getDeviceName();
        String roomName = newDevice.getRoomName();

        if (!TextUtils.isEmpty(deviceName)) {
            deviceEntity.setDeviceName(deviceName);
            isNeedRefresh = true;
        }
        if (!TextUtils.isEmpty(roomName)) {
            deviceEntity.setRoomName(roomName);
            isNeedRefresh = true;
        }
        // A message is posted only when a field was actually copied, so events with neither a name
        // nor a room cause no row refresh.
        if (isNeedRefresh) {
            // msg.obj 传position
            Message msg = mDeviceHandler.obtainMessage(1006);
            msg.obj = position;
            msg.sendToTarget();
        }
    }

    @Override
    public final void refreshColor() {
        if (activity != null) {
            this.activity.applyStyle(-1);
        }
    }
}
