/*
 * Lists the sub-devices registered under one gateway, gives each a status line built from its
 * state or its recent history, and keeps the list current from event-bus notifications. onCreate
 * either starts a load through BridgeDeviceManager or, when told there are no sub-devices, opens
 * the add-sub-device screen at once. Bridge callbacks, history callbacks and event handlers all
 * change the shared subDevices list and then post message 0 to a main-looper handler. That handler
 * copies the list into the adapter and switches the empty view. Message 1 closes the page when the
 * gateway itself goes offline.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppUtils;
import cafebabe.CommControl;
import cafebabe.DeviceActivityResolver;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceRuleHelper;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback;
import cafebabe.RuleDisplayUtils;
import cafebabe.SequenceManager;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.adapter.securitygateway.SevenSubDeviceAdapter;
import com.huawei.app.devicecontrol.adapter.securitygateway.SevenSubDeviceAdapter.SubDeviceItem;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 七号设备子设备列表页面
 */
public class SevenSubDeviceActivity extends BiBaseActivity {

    private static final String TAG = SevenSubDeviceActivity.class.getSimpleName();

    /**
     * Every list refresh goes through this handler. A callback can change subDevices and post
     * message 0, and the adapter is then updated on the main looper.
     */
    private ActivityHandler handler;

    private RecyclerView mRecyclerView;

    private LinearLayout emptyLayout;

    /**
     * Filled from DeviceRuleHelper.getProductId() and used as the gateway id. It is compared with
     * device ids and gateway ids of incoming entities, and passed to the bridge query and the add
     * screen.
     */
    private String mGatewayId;

    private LoadDialog loadDialog;

    private ForegroundOverlayHelper statusBarHelper;

    /**
     * 当前网关下没有子设备
     */
    private boolean noSubDevices = false;

    /**
     * Package-private so ActivityHandler can reach it through the activity reference it holds.
     */
    SevenSubDeviceAdapter adapter;

    /**
     * Used only when noSubDevices is set. The first onResume, which comes while the add screen is
     * opening, is let through. The next one finishes this page.
     */
    private boolean firstResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created and styled before super.onCreate and setContentView, so the dialog window style
        // is in place before the base class and the layout set up the window.
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bind_layout);
        if (getIntent() != null) {
            // The extra defaults to true. A missing extra therefore counts as "has sub-devices",
            // and loading starts.
            noSubDevices = !new SafeIntent(getIntent()).getBooleanExtra("has_sub_devices", true);
        }
        handler = new ActivityHandler(this, Looper.getMainLooper());
        loadDialog = new LoadDialog(this);
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.IDS_device_control_device_is_controling_1);
        }
        mGatewayId = DeviceRuleHelper.getProductId();
        if (!noSubDevices) {
            // The dialog stays up until ActivityHandler handles message 0, which every load path
            // posts on success, failure or an empty result.
            showOrHideLoadingDialog(loadDialog, true);
            // isCloud false asks for the registered list without the cloud flag. shouldUpdateUI
            // true makes each returned device build or refresh its item by index.
            loadSubDevices(false, true);
        }
        mRecyclerView = findViewById(R.id.list);
        // The adapter shows its own items, which is refilled from subDevices on each refresh,
        // not subDevices itself.
        adapter = new SevenSubDeviceAdapter(this, subDevices);
        adapter.listener = new SevenSubDeviceAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position comes from the adapter, whose items may lag behind subDevices. It
                // is checked against subDevices because that list is what gets indexed.
                if (position >= subDevices.size() || position < 0) {
                    return;
                }
                SubDeviceItem item = subDevices.get(position);
                if (item == null || item.device == null) {
                    return;
                }
                final HiLinkDeviceEntity deviceEntity = subDevices.get(position).device;
                // Clearing the new flag refreshes the adapter directly, without the handler, so
                // the marker goes away before the next screen opens.
                if (subDevices.get(position).mIsNew) {
                    SequenceManager.removeDeviceNewFlag(deviceEntity);
                    adapter.items.clear();
                    if (subDevices != null && !subDevices.isEmpty()) {
                        adapter.items.addAll(subDevices);
                    }
                    adapter.notifyDataSetChanged();
                }
                // When no profile exists for the product, the version refresh is requested and a
                // "profile_feild" event is posted. No detail screen opens.
                if (!DeviceProfileManager.hasDeviceProfile(deviceEntity.getProdId())) {
                    deviceEntity.getProdId();
                    DeviceConfigManager.refreshDeviceVersion(deviceEntity.getProdId());
                    EventBus.Event2 event = new EventBus.Event2("profile_feild");
                    EventBus.post(event);
                    return;
                }

                if ("offline".equals(deviceEntity.getStatus())) {
                    Intent deviceOffline = new Intent();
                    deviceOffline.setClassName(getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
                    deviceOffline.putExtra("otherDevice", deviceEntity);
                    startActivity(deviceOffline);
                } else {
                    // The target screen depends on the device type. A null result means the click
                    // does nothing.
                    Class<?> klass = DeviceActivityResolver.resolveActivity(deviceEntity.getDeviceInfo().getDeviceType(),
                        deviceEntity);
                    if (klass != null) {
                        Intent intent = new Intent();
                        intent.setClass(SevenSubDeviceActivity.this, klass);
                        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
                        startActivity(intent);
                    }
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // When subDevices is still empty here, the empty view shows until the first message 0
        // arrives.
        refreshEmptyState(subDevices.isEmpty());
        final LinearLayout addLayout = findViewById(R.id.bottom_area);
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddDeviceActivity();
            }
        });
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.seven_record_tab_background));
        }
        ImageView backImg = findViewById(R.id.back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView backTitle = findViewById(R.id.title);
        backTitle.setText(R.string.sub_device);
        ImageView backRight = findViewById(R.id.right);
        backRight.setVisibility(View.GONE);
        // The same listener handles all six actions. It is removed in onDestroy so events stop
        // reaching a finished page.
        EventBus.register(eventListener, 0, "bind_Device",
            "device_Added", "device_Status", "device_Deleted",
            "device_Data_Changed", "devicechange");
        if (noSubDevices) {
            // With no sub-devices the add screen opens straight away. onResume then closes this
            // page when the user comes back, unless an add event has cleared noSubDevices in the
            // meantime.
            openAddDeviceActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with noSubDevices set, the resume right after onCreate sets isPageStart and
        // returns. Returning from the add screen gives a second resume, which calls finish.
        if (noSubDevices) {
            if (firstResume) {
                firstResume = false;
                this.isPageStart = true;
                return;
            }
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window alpha depends on both the loading dialog being visible and the window focus,
        // so it is recomputed on every focus change.
        DeviceRuleHelper.setWindowAlpha(this, loadDialog.isShowing(), hasFocus);
    }

    /**
     * The RecyclerView and the empty view are always set to opposite visibilities.
     */
    private void refreshEmptyState(boolean empty) {
        if (empty) {
            mRecyclerView.setVisibility(View.GONE);
            setEmptyViewVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            setEmptyViewVisibility(View.GONE);
        }
    }

    /**
     * WeakRefHandler passes the held activity to handleMessage as object. The null check covers an
     * activity that is already gone.
     */
    static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(SevenSubDeviceActivity activity, Looper looper) {
            super(activity, looper);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            SevenSubDeviceActivity activity = (SevenSubDeviceActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Hides the dialog, copies subDevices into adapter.items and redraws. A null or
                // empty list leaves the adapter empty.
                case 0:
                    // 更新页面
                    showOrHideLoadingDialog(activity.loadDialog, false);
                    SevenSubDeviceAdapter subDeviceAdapter = activity.adapter;
                    ArrayList<SubDeviceItem> items = activity.subDevices;
                    subDeviceAdapter.items.clear();
                    if (items != null && !items.isEmpty()) {
                        subDeviceAdapter.items.addAll(items);
                    }
                    subDeviceAdapter.notifyDataSetChanged();
                    activity.refreshEmptyState(activity.subDevices.isEmpty());
                    break;
                case 1:
                    // Sent by the event listener when the gateway itself reports offline.
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setTranslucentWindows() {
        // Gives the status bar the same colour as the navigation bar set in onCreate.
        DeviceRuleHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.seven_record_tab_background));
    }

    /**
     * The empty view is looked up and filled with its image and text only once, on first use.
     * Later calls only change its visibility.
     */
    private void setEmptyViewVisibility(int visibility) {
        if (emptyLayout == null) {
            emptyLayout = findViewById(R.id.empty);
            ImageView imageView = findViewById(R.id.empty_image);
            TextView emptyText = findViewById(R.id.empty_text);
            imageView.setImageResource(R.drawable.ic_public_empty_subequipment);
            emptyText.setText(R.string.no_sub_device);
        }
        emptyLayout.setVisibility(visibility);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterAll(eventListener);
        if (loadDialog != null) {
            // Dismissing the dialog on destroy keeps it from outliving its window.
            loadDialog.dismiss();
        }
    }

    final void openAddDeviceActivity() {
        // Stores the gateway id in the DeviceManager singleton as both the device id and the
        // register-router id before the add screen starts.
        DeviceManager.getInstance().setDeviceId(mGatewayId);
        DeviceManager.getInstance().setRegisterRouterId(mGatewayId);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SevenAddSubDeviceActivity.class.getName());
        startActivity(intent);
    }

    @Override
    protected final String getPageName() {
        return "sub_device_list";
    }

    /**
     * shouldUpdateUI true builds or updates items by result index. False updates only existing
     * items whose device isProduct113L accepts, matched by device id, and leaves other items as
     * they are. The final 1 is passed through to BridgeDeviceManager.
     */
    private void loadSubDevices(boolean isCloud, final boolean shouldUpdateUI) {
        try {
            // 通过反射加载的类调用 fuzzyData
            try {
                // Resolves a class through ClassResolver and calls its static fuzzyData(String)
                // with the gateway id before the bridge query.
                Object[] args = {mGatewayId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                // A Method.invoke failure arrives wrapped in InvocationTargetException. Rethrowing
                // its cause brings the real error to the surface, and errors without a cause are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            BridgeDeviceManager.getBridgeSubclassRegisteredDevices(isCloud, mGatewayId, new ResultCallback() {
                @Override
                public final void onResult(int resultCode, String resultInfo, @Nullable Object body) {
                    if (resultCode == 0) {
                        List<HiLinkDeviceEntity> onlineDeviceList = AppUtils.toList(body, HiLinkDeviceEntity.class);
                        // An empty result posts message 0 itself. No updateDeviceItem call would
                        // run, so the dialog is hidden and the empty view shown this way.
                        if (onlineDeviceList.isEmpty()) {
                            handler.sendEmptyMessage(0);
                        }
                        for (int i = 0; i < onlineDeviceList.size(); i++) {
                            if (shouldUpdateUI) {
                                // Index i equals subDevices.size() when the list is shorter, and
                                // updateDeviceItem then appends. Example: with an empty list and
                                // three devices, calls with 0, 1 and 2 append three items in
                                // order. With items already present, index i updates the i-th
                                // item's status.
                                updateDeviceItem(onlineDeviceList.get(i), i, false);
                            } else {
                                HiLinkDeviceEntity deviceEntity = onlineDeviceList.get(i);
                                // A device with no device info is never treated as isProduct113L.
                                boolean isProduct113 = deviceEntity.getDeviceInfo() != null && DeviceRuleHelper.isProduct113L(
                                    deviceEntity.getDeviceInfo().getProductId());
                                if (isProduct113) {
                                    // Matches by device id, not by index, because the result order
                                    // need not follow the list order.
                                    for (int j = 0; j < subDevices.size(); j++) {
                                        if (subDevices.get(j).device != null) {
                                            SubDeviceItem item = subDevices.get(j);
                                            if (TextUtils.equals(item.device == null ? null : item.device.getDeviceId(), deviceEntity.getDeviceId())) {
                                                updateDeviceItem(deviceEntity, j, false);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The outer loop moves on after a product-113 device, so
                                // later devices in the result are visited too.
                                if (isProduct113) {
                                    continue;
                                }
                            }
                        }
                    } else {
                        // A failed query still posts message 0 so the loading dialog is dismissed.
                        handler.sendEmptyMessage(0);
                    }
                }
            }, 1);
        } catch (Throwable throwable) {
            // Passes on whatever the reflective call or the bridge call threw without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without a throws clause. The return type lets callers write throw sneakyThrow(...), but the
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counts history pages with at least one record, across all devices and lookups. Unlike
     * pageNo, updateDeviceItem does not reset it.
     */
    private int historyLoadCount = 0;

    /**
     * volatile covers only the reference. Changes to the list's contents are not synchronized.
     */
    volatile ArrayList<SevenSubDeviceAdapter.SubDeviceItem> subDevices = new ArrayList<>(4);

    /**
     * Caches the device, appends an item when position equals the list size, then picks the
     * status. Offline gives the offline text, isProduct113L gives DeviceRuleHelper's status text,
     * and noData gives "no data". Otherwise a history lookup runs. Each path except the history
     * lookup posts message 0 at once.
     */
    private void updateDeviceItem(HiLinkDeviceEntity deviceEntity, int position, boolean noData) {
        DeviceRuleHelper.cacheDevice(deviceEntity);
        if (position == subDevices.size()) {
            SubDeviceItem item = new SubDeviceItem();
            MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(deviceEntity.getDeviceInfo().getProductId());
            // Without a device table entry the image URL is just the cloud root path.
            item.imageUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath()).append(deviceTable != null ? deviceTable.getIcon() : "").toString();
            if (TextUtils.isEmpty(deviceEntity.getDeviceName()) && deviceTable != null) {
                deviceEntity.setDeviceName(deviceTable.getDeviceName());
            }
            item.device = deviceEntity;
            subDevices.add(item);
        }
        // A position beyond the list size, which the append step cannot fill, changes nothing.
        if (position >= 0 && position < subDevices.size()) {
            if ("offline".equals(deviceEntity.getStatus())) {
                subDevices.get(position).status = getString(R.string.IDS_plugin_devicelist_remote_state_outline);
                android.os.Message message = android.os.Message.obtain();
                message.what = 0;
                handler.sendMessage(message);
                return;
            }
            // The product check reads the stored item's device, while the offline check above
            // reads the incoming entity.
            boolean isProduct113 = DeviceRuleHelper.isProduct113L(subDevices.get(position).device.getDeviceInfo().getProductId());
            if (isProduct113) {
                subDevices.get(position).status = DeviceRuleHelper.getDeviceStatusText(deviceEntity);
                android.os.Message message = android.os.Message.obtain();
                message.what = 0;
                handler.sendMessage(message);
            } else if (noData) {
                subDevices.get(position).status = getString(R.string.no_data);
                android.os.Message message = android.os.Message.obtain();
                message.what = 0;
                handler.sendMessage(message);
            } else {
                // Each new lookup starts from page 0. Because pageNo is shared, lookups for
                // different devices in flight at once page through the same counter.
                pageNo = 0L;
                loadDeviceHistory(position);
            }
        }
    }

    /**
     * Also shared across devices; reset to 0 when a device's history lookup starts and
     * incremented for each further page requested.
     */
    private long pageNo = 0L;

    /**
     * Looks up the service id from the device's product id. It asks for the last three months up
     * to the current UTC string, five records per page. With no service id, the service and time
     * range are left unset and only paging is sent.
     */
    private GetDeviceHistoryDataEntity buildHistoryRequest(String deviceId) {
        GetDeviceHistoryDataEntity entity = new GetDeviceHistoryDataEntity();
        String control = DeviceRuleHelper.getProdIdByDeviceId(deviceId);
        String serviceId = DeviceRuleHelper.mapProductToServiceId(control);
        if (!TextUtils.isEmpty(serviceId)) {
            String currentUtc = DeviceRuleHelper.getCurrentDateString();
            Date currentDate = RuleDisplayUtils.convertUtcToDate(currentUtc);
            Calendar beforeTime = Calendar.getInstance();
            beforeTime.setTime(currentDate);
            // Calendar clamps the day when the earlier month is shorter. For example, the 31st of
            // May goes back to the last day of February.
            beforeTime.add(Calendar.MONTH, -3);
            entity.setServiceId(serviceId);
            entity.setStartTime(RuleDisplayUtils.formatDateToUtc(beforeTime.getTime()));
            entity.setEndTime(currentUtc);
        }
        entity.setPageNo(pageNo); // 开始页，从0开始
        entity.setPageSize(5L); // 每页个数
        return entity;
    }

    /**
     * Requests one page of history for the item at position. The callback may call this again for
     * the next page.
     */
    private void loadDeviceHistory(final int position) {
        if (position >= subDevices.size() || position < 0)
            return;
        SubDeviceItem u = subDevices.get(position);
        if (u == null || u.device == null) {
            return;
        }
        String deviceId = u.device == null ? null : u.device.getDeviceId();
        GetDeviceHistoryDataEntity historyRequest = buildHistoryRequest(deviceId);
        CommControl.getInstance().getDeviceHistory(DeviceManager.getInstance().getHomeId(), deviceId, historyRequest, new ResultCallback() {
            @Override
            public final void onResult(int resultCode, String resultInfo, @Nullable Object body) {
                // The list can shrink through delete events before the response arrives, so the
                // index is checked again.
                if (position >= subDevices.size()) {
                    return;
                }
                if (body != null) {
                    // The string result is discarded.
                    body.toString();
                }
                if (resultCode == 0) {
                    List<DeviceHistoryListEntity> historyList = null;
                    if (body instanceof DeviceHistoryEntity) {
                        DeviceHistoryEntity historyEntity = (DeviceHistoryEntity) body;
                        historyList = historyEntity.getDeviceHistoryEntities();
                    }
                    if (historyList != null && !historyList.isEmpty()) {
                        historyLoadCount++;
                        int size = historyList.size();
                        int i;
                        // The first record for which getDeviceHistoryShow returns text wins. The
                        // status becomes the formatted timestamp, two spaces, then that text.
                        for (i = 0; i < size; i++) {
                            SubDeviceItem item = subDevices.get(position);
                            String history = DeviceRuleHelper.getDeviceHistoryShow(SevenSubDeviceActivity.this,
                                item.device == null ? null : item.device.getProdId(), historyList.get(i));
                            if (!TextUtils.isEmpty(history)) {
                                StringBuilder showText = new StringBuilder(
                                    DeviceRuleHelper.formatConvertedDate(historyList.get(i).getTimestamp(), "yyyy/MM/dd HH:mm", "yyyy/MM/dd"))
                                    .append("  ").append(history);
                                subDevices.get(position).status = showText.toString();
                                break;
                            }
                        }

                        // i reaching size means no record on this page gave text. Another page is
                        // requested only when getTotalCount is at least 5 and fewer than five
                        // pages with records have come back overall. Example: with a total of 12
                        // and nothing displayable, pages 0, 1 and 2 are requested while the shared
                        // counter stays below 5. Otherwise the status becomes "no data".
                        if (i >= size && position >= 0 && position < subDevices.size()) {
                            // body is a DeviceHistoryEntity here, since historyList is set only in
                            // that case.
                            DeviceHistoryEntity historyEntity = (DeviceHistoryEntity) body;
                            if (historyEntity.getTotalCount() >= 5L && historyLoadCount < 5) {
                                pageNo += 1;
                                loadDeviceHistory(position);
                            } else {
                                subDevices.get(position).status = getString(R.string.no_data);
                            }
                        }
                    } else {
                        subDevices.get(position).status = getString(R.string.no_data);
                    }
                } else {
                    // A failed request shows the load-failure text rather than "no data".
                    subDevices.get(position).status = getString(R.string.IDS_plugin_settings_profile_load_fail);
                }
                // Posted after every response, including one that has just requested another page.
                // The list is redrawn with whatever status is set so far.
                android.os.Message message = android.os.Message.obtain();
                message.what = 0;
                handler.sendMessage(message);
            }
        });
    }

    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            String actionName = event.mAction;
            // Rename events carry a DeviceSettingEvent, not an intent. Only an item whose name
            // actually differs is updated, and handling stops after the first match.
            if ("devicechange".equals(actionName)) {
                if (event instanceof DeviceSettingActivity.DeviceSettingEvent) {
                    ModifyDeviceSettingInfo info = ((DeviceSettingActivity.DeviceSettingEvent) event).modifyInfo;
                    if (info != null && info.isHasModified()) {
                        HiLinkDeviceEntity deviceEntity = info.getDeviceInfo();
                        if (deviceEntity == null || subDevices.isEmpty()) {
                            return;
                        }
                        for (SubDeviceItem item : subDevices) {
                            if (!TextUtils.equals(item.device == null ? null : item.device.getDeviceId(), deviceEntity.getDeviceId())) {
                                continue;
                            }
                            if (TextUtils.equals(item.device == null ? null : item.device.getDeviceName(), deviceEntity.getDeviceName())) {
                                continue;
                            }
                            item.device.setDeviceName(deviceEntity.getDeviceName());
                            // The renamed device is cached again so the cached copy carries the
                            // new name.
                            DeviceRuleHelper.cacheDevice(item.device);
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                            return;
                        }

                    }
                }
                return;
            }
            // Every other action needs an intent whose "entity_key" extra is a HiLinkDeviceEntity.
            // Anything else is logged and ignored.
            Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Object object = safeIntent.getSerializableExtra("entity_key");
            HiLinkDeviceEntity deviceEntity;
            if (object != null && object instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) object;
                // The gateway going offline closes the page before any action-specific handling,
                // whatever the action is.
                if ("offline".equals(deviceEntity.getStatus())
                    && TextUtils.equals(mGatewayId, deviceEntity.getDeviceId())) {
                    handler.sendEmptyMessage(1);
                    return;
                }
            } else {
                Logger.printLog(false, TAG, "data error");
                return;
            }
            if (actionName == null) {
                return;
            }
            switch (actionName) {
                // Removes only the first item with a matching device id, posts a refresh and drops
                // the device from DeviceRuleHelper's cache. The break right after the removal
                // keeps the loop from reading past the shortened list.
                case "device_Deleted":
                    int size = subDevices.size();
                    for (int i = 0; i < size; i++) {
                        SubDeviceItem item = subDevices.get(i);
                        boolean isTarget = TextUtils.equals(item.device == null ? null : item.device.getDeviceId(), deviceEntity.getDeviceId());
                        if (isTarget) {
                            subDevices.remove(i);
                            android.os.Message message = android.os.Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                            DeviceRuleHelper.removeDevice(deviceEntity);
                            break;
                        }
                    }
                    break;
                case "device_Status":
                    // Only status changes with a non-empty status, coming from devices under this
                    // gateway, are handled.
                    if (!TextUtils.isEmpty(deviceEntity.getStatus()) && TextUtils.equals(mGatewayId, deviceEntity.getGatewayId())) {
                        size = subDevices.size();
                        for (int j = 0; j < size; j++) {
                            SubDeviceItem item = subDevices.get(j);
                            String deviceId = item.device == null ? null : item.device.getDeviceId();
                            String snId = deviceEntity.getDeviceId();
                            if (TextUtils.equals(deviceId, snId)) {
                                SubDeviceItem oldItem = subDevices.get(j);
                                String newStatus = deviceEntity.getStatus();
                                if (oldItem.device != null) {
                                    // The stored device's status is updated in place, so a later
                                    // click sees the new online or offline state.
                                    oldItem.device.setStatus(newStatus);
                                }
                                if ("offline".equals(deviceEntity.getStatus())) {
                                    subDevices.get(j).status = getString(R.string.IDS_plugin_devicelist_remote_state_outline);
                                    android.os.Message message = android.os.Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                } else {
                                    // A device back online goes through updateDeviceItem with the
                                    // incoming entity, which may start a new history lookup for
                                    // that row.
                                    updateDeviceItem(deviceEntity, j, false);
                                }
                                break;
                            }
                        }
                    }
                    break;
                case "bind_Device":
                case "device_Added":
                    // Bind and add events for other gateways are ignored. Duplicates are detected
                    // by device id.
                    if (!TextUtils.equals(mGatewayId, deviceEntity.getGatewayId())) {
                        return;
                    }
                    String snId = deviceEntity.getDeviceId();
                    boolean isExist = false;
                    for (SubDeviceItem item : subDevices) {
                        if (TextUtils.equals(snId, item.device == null ? null : item.device.getDeviceId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // Clearing the flag stops onResume from finishing the page once the user
                        // comes back from the add screen.
                        noSubDevices = false;
                        updateDeviceItem(deviceEntity, subDevices.size(), true);
                    }
                    break;
                case "device_Data_Changed":
                    // The loop does not stop at the first match, so every item with this device id
                    // is handled.
                    for (SubDeviceItem item : subDevices) {
                        if (!TextUtils.equals(item.device == null ? null : item.device.getDeviceId(), deviceEntity.getDeviceId())) {
                            continue;
                        }
                        boolean isProduct113 = DeviceRuleHelper.isProduct113L(item.device == null ? null : item.device.getProdId());
                        if (isProduct113) {
                            // An isProduct113L device reloads the list with the cloud flag set,
                            // refreshing only the matching items rather than rebuilding them.
                            loadSubDevices(true, false);
                        } else {
                            List<com.huawei.hilink.framework.kit.entity.ServiceEntity> services = deviceEntity.getServices();
                            // Only an entity with exactly one service gives a status line.
                            // Example: a single service whose getServiceHistoryShow returns text
                            // produces "date  text" and a refresh. A null result or several
                            // services leave the row as it is.
                            if (services != null && services.size() == 1) {
                                com.huawei.hilink.framework.kit.entity.ServiceEntity historyEntity = services.get(0);
                                String alarmStatus = DeviceRuleHelper.getServiceHistoryShow(SevenSubDeviceActivity.this,
                                    item.device == null ? null : item.device.getProdId(), historyEntity);
                                if (alarmStatus != null) {
                                    StringBuilder showText = new StringBuilder(
                                        DeviceRuleHelper.formatConvertedDate(historyEntity.getTimeStamp(), "yyyy/MM/dd HH:mm", "yyyy/MM/dd"))
                                        .append("  ").append(alarmStatus);
                                    item.status = showText.toString();
                                    android.os.Message message = android.os.Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };
}
