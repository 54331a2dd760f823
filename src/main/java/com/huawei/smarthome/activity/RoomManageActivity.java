/*
 * Shows the rooms of the current home as a list and lets the user add a new room. loadRoomData
 * builds one flat list of title rows, device rows and database room rows, and
 * getDeduplicatedRoomData turns it into one row per room name plus a map from room name to that
 * room's devices. The adapter shares that map and the display list; refreshRoomList rebuilds both
 * and then swaps them into the adapter on the UI thread. Adding a room runs a chain of checks in
 * onClick and the dialog callback before the cloud call. A successful call posts a "roomAdded"
 * event, which the event listener turns into a list refresh.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.CloudManager;
import cafebabe.DeviceFacade;
import cafebabe.DeviceVisibilityFilter;
import cafebabe.EventBus;
import cafebabe.HomeCloudApi;
import cafebabe.HmsAccountManager;
import cafebabe.IconUtils;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.RoomUtils;
import cafebabe.SceneGuard;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TextResultListener;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.RoomManageAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.view.scene.RecycleViewLinearLayoutManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间管理页面，展示房间列表并添加房间
 */
public class RoomManageActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = RoomManageActivity.class.getSimpleName();
    /**
     * Limit used twice: first against the local room names before the dialog opens, then against
     * default plus custom names when a non-recommended name is entered.
     */
    private static final int MAX_ROOM_COUNT = 32;
    /**
     * Compared with String.length, so a 19-character name is rejected and an 18-character name
     * passes.
     */
    private static final int MAX_ROOM_NAME_LENGTH = 18;
    /**
     * Request code for the room detail screen; onActivityResult compares the result code against
     * this same value.
     */
    private static final int REQUEST_CODE_JUMP_TO_ROOM_MANAGE = 1001;
    /**
     * Default room names from RoomUtils, used to tell default rooms from user-added ones when
     * counting toward MAX_ROOM_COUNT.
     */
    List<String> existingRoomNames;
    private RecycleViewLinearLayoutManager layoutManager;
    private HwAppBar appBar;
    private SafeLayoutRecyclerView recyclerView;
    private HwButton okButton;
    private RoomManageAdapter adapter;
    private RelativeLayout noRoomLayout;
    private FrameLayout roomLayout;
    private List<RoomManageEntity> roomEntities = new ArrayList<>(10);
    /**
     * Keyed by room name, not room id; each value holds only device rows, so a room with no
     * devices maps to an empty list.
     */
    Map<String, ArrayList<RoomManageEntity>> roomDevicesMap = new HashMap<>(10);
    /**
     * Keyed by the room id as a string; holds the ids of stereo-combined devices that are left out
     * of the visible list.
     */
    Map<String, ArrayList<String>> hideStereoDevicesMap = new HashMap<>(10);
    /**
     * One row per title or distinct room name; this is what the list shows and what item clicks
     * index into.
     */
    List<RoomManageEntity> displayEntities = new ArrayList<>(10);
    /**
     * Snapshot of the rebuilt display rows, copied into the adapter's own list on the UI thread.
     */
    private List<RoomManageEntity> pendingEntities = new ArrayList<>(10);
    /**
     * Set only while the adapter data is being swapped; the touch listener consumes touches while
     * it is true.
     */
    boolean isRefreshing;

    /**
     * Reloads the whole list when a room is added or deleted. This class posts "roomAdded" itself
     * after a successful create, so a new room reaches the list through here. Null events are
     * ignored.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.equals(action, "roomDeleted")
                || TextUtils.equals(action, "roomAdded")) {
                Logger.printLog(true, TAG, "mEventBusCallback action ", action);
                refreshRoomList();
            }
        }
    };

    /**
     * One list row, in one of three shapes: a title row (isTitle true, only name and shared flag
     * set), a device row (device id, product id and name set), or a database room row (device
     * fields null). The null product id is what the dedup step uses to tell an empty room from a
     * device. Serializable because lists of these are passed as an intent extra.
     */
    public static class RoomManageEntity implements Serializable {

        private static final long serialVersionUID = 4299066931242207576L;
        private boolean mIsTitle;
        private boolean mIsShared;
        private String mRoomId;
        private String mRoomName;
        private String mDeviceId;
        private String mDeviceProdId;
        private String mDeviceName;
        private String mFrom;

        public void setRoomId(String roomId) {
            mRoomId = roomId;
        }

        public String getRoomId() {
            return mRoomId;
        }

        public void setRoomName(String roomName) {
            mRoomName = roomName;
        }

        public String getRoomName() {
            return mRoomName;
        }

        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public void setDeviceProdId(String productId) {
            mDeviceProdId = productId;
        }

        public String getDeviceProdId() {
            return mDeviceProdId;
        }

        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public void setFrom(String from) {
            mFrom = from;
        }

        public String getFrom() {
            return mFrom;
        }

        public void setShared(boolean isShared) {
            mIsShared = isShared;
        }

        public boolean isShared() {
            return mIsShared;
        }

        public void setTitled(boolean titled) {
            mIsTitle = titled;
        }

        public boolean isTitle() {
            return mIsTitle;
        }
    }

    /**
     * Data is loaded and deduplicated before the adapter is built, and the adapter must exist
     * before initView, which attaches it and sets its click listener. The event listener is
     * registered last and removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home_manage);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_appbar_bg));
        loadRoomData();
        // 去重
        displayEntities = getDeduplicatedRoomData();
        adapter = new RoomManageAdapter(this, displayEntities, roomDevicesMap);
        // Loaded once here; the count check in the add dialog reads it on every confirm.
        existingRoomNames = RoomUtils.getDefaultRoomNameList(this);
        isRefreshing = false;

        // 初始化View
        initView();
        EventBus.register(mEventBusCallback, 2, "roomDeleted", "roomAdded");
    }

    /**
     * Binds views, sets the layout manager and adapter, wires the item click to the room detail
     * screen, then sets initial visibility and margins.
     */
    private void initView() {
        appBar = findViewById(R.id.room_manage_bar);
        appBar.setTitle(R.string.smarthome_room_manage);
        recyclerView = findViewById(R.id.room_recycler_view);
        roomLayout = findViewById(R.id.room_layout);
        okButton = findViewById(R.id.ok_btn);
        noRoomLayout = findViewById(R.id.no_room);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        layoutManager = new RecycleViewLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Returning true consumes the touch, so the list ignores gestures while isRefreshing is
        // set.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (isRefreshing) {
                    return true;
                }
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        okButton.setOnClickListener(this);
        ScreenLayoutUtils.setViewWidthForScreen(okButton, this);

        // 列表项点击事件
        adapter.itemClickListener = position -> {
            Intent intent = new Intent(RoomManageActivity.this, RoomAndDeviceManageActivity.class);
            // Guards against a position past the end of the current list, which can differ from
            // the adapter's list after a refresh.
            if (displayEntities == null || displayEntities.size() <= position) {
                return;
            }
            RoomManageEntity entity = displayEntities.get(position);
            if (entity == null) {
                return;
            }
            String roomName = entity.getRoomName();
            String roomId = entity.getRoomId();
            ArrayList<RoomManageEntity> roomDevices = roomDevicesMap.get(roomName);
            ArrayList<String> hideStereoDevices = hideStereoDevicesMap.get(roomId);
            intent.putExtra("room_name", roomName);
            intent.putExtra("room_id", roomId);
            intent.putExtra("room_devices", roomDevices);
            intent.putExtra("hide_stereo_devices", hideStereoDevices);
            startActivityForResult(intent, REQUEST_CODE_JUMP_TO_ROOM_MANAGE);
        };
        updateEmptyView();

        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        updateRootViewMargin(findViewById(R.id.room_manage_root_layout), 0, 0);
    }

    /**
     * Screen width can change here, so the app bar margins and button width are applied again and
     * the rows are rebound.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        ScreenLayoutUtils.setViewWidthForScreen(okButton, this);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads displayEntities, not the adapter's list. Any row at all, even a lone title, counts as
     * non-empty.
     */
    private void updateEmptyView() {
        if (displayEntities == null || displayEntities.size() == 0) {
            noRoomLayout.setVisibility(View.VISIBLE);
            roomLayout.setVisibility(View.GONE);
            Logger.printLog(true, TAG, " initView no room");
        } else {
            noRoomLayout.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);
            roomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills roomEntities in a fixed order: the "my room" title and owned devices, then every room
     * from the database, then the shared title and family-shared devices. Database rooms always
     * follow the owned-device block, even when that block is empty and gets no title. Both
     * roomEntities and hideStereoDevicesMap are cleared first, so each call rebuilds them from
     * scratch; roomDevicesMap is rebuilt later by getDeduplicatedRoomData.
     */
    private void loadRoomData() {
        ArrayList<DeviceInfoTable> infoTables =
            DeviceVisibilityFilter.filterSportWearDevices(DeviceInfoManager.getAllDeviceInfoTables());

        // 组装数据
        List<RoomManageEntity> myRoom = new ArrayList<>(10);
        List<RoomManageEntity> cHomeDevices = new ArrayList<>(10);

        roomEntities.clear();
        hideStereoDevicesMap.clear();
        Logger.printLog(true, TAG, " getRoomData deviceInfo size = ", infoTables.size());
        for (DeviceInfoTable deviceInfo : infoTables) {
            if (deviceInfo == null) {
                continue;
            }
            // Stereo-combined devices never become rows; they are only recorded per room so the
            // detail screen can receive them.
            if (DeviceVisibilityFilter.hasStereoCombinedDevice(deviceInfo.getDeviceId())) {
                recordHideStereoDevice(deviceInfo);
                continue;
            }
            addDeviceToRoomList(myRoom, cHomeDevices, deviceInfo);
        }
        // 添加我的房间
        if (myRoom.size() > 0) {
            String roomTitleName = getResources().getString(R.string.smarthome_my_room);
            RoomManageEntity roomManageEntity = new RoomManageEntity();
            roomManageEntity.setTitled(true);
            roomManageEntity.setRoomName(roomTitleName);
            roomManageEntity.setShared(false);
            // Index 0 puts the title ahead of the device rows in its block.
            myRoom.add(0, roomManageEntity);
            roomEntities.addAll(myRoom);
        }

        loadRoomsFromDatabase();

        // 添加共享房间标题数据
        if (cHomeDevices.size() > 0) {
            String roomTitleName = getResources().getString(R.string.smarthome_share_room);
            RoomManageEntity roomManageEntity = new RoomManageEntity();
            roomManageEntity.setTitled(true);
            roomManageEntity.setRoomName(roomTitleName);
            roomManageEntity.setShared(true);
            cHomeDevices.add(0, roomManageEntity);
            roomEntities.addAll(cHomeDevices);
        }
    }

    /**
     * 将设备添加到对于的房间列表
     *
     * @param myRoom        我的房间
     * @param cHomeDevices  共享房间
     * @param deviceInfo    设备
     */
    private void addDeviceToRoomList(List<RoomManageEntity> myRoom, List<RoomManageEntity> cHomeDevices,
        DeviceInfoTable deviceInfo) {
        // Sorts a device by role: "owner" goes to the owned list, "family" goes to the shared list
        // with a "from home" suffix on the room name, and any other role is dropped. An empty room
        // name is replaced with the default group name, and that name is written back onto the
        // device table object as well.
        RoomManageEntity roomManageDeviceEntity = new RoomManageEntity();
        roomManageDeviceEntity.setDeviceId(deviceInfo.getDeviceId());
        roomManageDeviceEntity.setDeviceProdId(deviceInfo.getProductId());
        roomManageDeviceEntity.setDeviceName(deviceInfo.getDeviceName());
        roomManageDeviceEntity.setRoomId(String.valueOf(deviceInfo.getRoomId()));
        roomManageDeviceEntity.setTitled(false);
        if (TextUtils.equals(deviceInfo.getRole(), "owner")) {
            if (deviceInfo != null && TextUtils.isEmpty(deviceInfo.getRoomName())) {
                deviceInfo.setRoomName(getResources().getString(
                    R.string.homecommon_sdk_smarthome_device_default_groupname));
            }
            roomManageDeviceEntity.setRoomName(deviceInfo.getRoomName());
            roomManageDeviceEntity.setShared(false);
            myRoom.add(roomManageDeviceEntity);
        } else if (TextUtils.equals(deviceInfo.getRole(), "family")) {
            // A missing home yields "", so the suffix is formatted with an empty home name rather
            // than failing.
            String comeFormHomeName = getHomeNameById(deviceInfo.getHomeId());
            comeFormHomeName = comeFormHomeName == null ? "" : comeFormHomeName;
            String comeFormRoom = getResources().getString(R.string.smarthome_come_form_room, comeFormHomeName);
            if (deviceInfo != null && TextUtils.isEmpty(deviceInfo.getRoomName())) {
                deviceInfo.setRoomName(getResources().getString(
                    R.string.homecommon_sdk_smarthome_device_default_groupname));
            }
            // Example: room "Bedroom" in home "Parents" becomes "Bedroom" followed by the suffix
            // text formatted with "Parents".
            roomManageDeviceEntity.setRoomName(deviceInfo.getRoomName() + comeFormRoom);
            roomManageDeviceEntity.setShared(true);
            cHomeDevices.add(roomManageDeviceEntity);
        } else {
            deviceInfo.getRole();
        }
    }

    /**
     * Groups the ids of hidden stereo devices by room id; the first device seen for a room creates
     * that room's list.
     */
    private void recordHideStereoDevice(DeviceInfoTable deviceInfo) {
        String roomIdKey = String.valueOf(deviceInfo.getRoomId());
        String deviceId = deviceInfo.getDeviceId();
        if (hideStereoDevicesMap.containsKey(roomIdKey)) {
            hideStereoDevicesMap.get(roomIdKey).add(deviceId);
        } else {
            ArrayList<String> deviceIds = new ArrayList<>(10);
            deviceIds.add(deviceId);
            hideStereoDevicesMap.put(roomIdKey, deviceIds);
        }
    }

    /**
     * 添加数据库中的房间信息
     */
    private void loadRoomsFromDatabase() {
        // A null result adds no database rooms; the device rows are kept.
        ArrayList<RoomInfoTable> roomInfoTables = DataBaseApi.getRoomInfo();
        if (roomInfoTables == null) {
            return;
        }
        for (RoomInfoTable table : roomInfoTables) {
            if (table == null) {
                continue;
            }
            // No product id is set, which marks this as an empty room for getDeduplicatedRoomData.
            RoomManageEntity r = new RoomManageEntity();
            r.setRoomId(String.valueOf(table.getRoomId()));
            r.setRoomName(table.getRoomName());
            r.setTitled(false);
            r.setShared(false);
            roomEntities.add(r);
        }
    }

    /**
     * Searches only homes returned for the "family" role and returns the first name whose id
     * matches. Returns "" when the table is null or nothing matches; a matching home's name can
     * still be null, which the caller handles.
     */
    private static String getHomeNameById(String homeId) {
        ArrayList homeInfoTables = HomeInfoManager.getHomeInfoByRole("family");
        if (homeInfoTables == null) {
            return "";
        }
        String homeName = "";
        for (Object tmp : homeInfoTables) {
            HomeInfoTable homeInfoTable = (HomeInfoTable) tmp;
            if (homeInfoTable != null && TextUtils.equals(homeId, homeInfoTable.getHomeId())) {
                homeName = homeInfoTable.getName();
                break;
            }
        }
        return homeName;
    }

    /**
     * Example: rows [title "My room", device A in "Bedroom", device B in "Bedroom", database room
     * "Bedroom", database room "Study"] give display rows [title, A, "Study"]. The map then holds
     * "Bedroom" mapped to [A, B] and "Study" mapped to an empty list. The first row seen for a
     * name becomes that room's visible row.
     */
    private List<RoomManageEntity> getDeduplicatedRoomData() {
        List<RoomManageEntity> removeDuplicateData = new ArrayList<>(10);
        roomDevicesMap.clear();
        for (RoomManageEntity roomEntity : roomEntities) {
            if (roomEntity.isTitle()) {
                removeDuplicateData.add(roomEntity);
            } else {
                ArrayList<RoomManageEntity> roomDevices;
                // The first row for a name is shown; later rows with the same name are only added
                // to the device list when they are devices.
                if (!roomDevicesMap.containsKey(roomEntity.getRoomName())) {
                    removeDuplicateData.add(roomEntity);
                    roomDevices = new ArrayList<>(10);
                    // 没有设备的空房间不加入设备列表
                    if (roomEntity.getDeviceProdId() != null) {
                        roomDevices.add(roomEntity);
                    }
                    roomDevicesMap.put(roomEntity.getRoomName(), roomDevices);
                } else if (roomEntity.getDeviceProdId() != null) {
                    roomDevices = roomDevicesMap.get(roomEntity.getRoomName());
                    roomDevices.add(roomEntity);
                    roomDevicesMap.put(roomEntity.getRoomName(), roomDevices);
                }
            }
        }
        Logger.printLog(true, TAG, " getDuplicateRemovalData size = ", removeDuplicateData.size());
        return removeDuplicateData;
    }

    /**
     * Only the add button is handled. Checks run in order: logged in, network available, room
     * count below the limit. Only then is the name dialog opened.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ok_btn) {
            // 判断当前的登录状态，未登录时提示
            if (!HmsAccountManager.isHmsLoggedIn()) {
                ToastUtil.showShortToast(this, R.string.no_login);
                return;
            }
            // 判断网络状态
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showShortToast(this, getString(R.string.msg_no_network));
                return;
            }
            // 判断房间数量
            List roomNamelist = RoomUtils.getLocalRoomNames();
            if (roomNamelist != null && roomNamelist.size() >= MAX_ROOM_COUNT) {
                ToastUtil.showShortToast(this,
                    getResources().getString(R.string.smarthome_rooms_num_reached_upper_limit));
                return;
            }
            // 配置输入房间名称的弹框
            final EditTextDialogFragment fragment = EditTextDialogFragment.newInstance();
            fragment.mTitleText = getResources().getString(R.string.smarthome_add_room);
            fragment.setContentText("");
            fragment.setInvalidHint(getString(R.string.common_ui_naming_prompt));
            fragment.warningMessage = getString(
                R.string.modify_family_name_can_not_contains_special_characters);

            // 弹框输入房间名字
            ToastDialogHelper.showRoomNameEditDialog(this, fragment,
                new TextResultListener() {
                    @Override
                    public void onResult(String result) {
                        // Reset to true on each confirm and set to false only for the two
                        // duplicate-name cases below, so the fragment can read which outcome
                        // occurred.
                        fragment.dismissOnConfirm = true;
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.showShortToast(RoomManageActivity.this, R.string.smarthome_room_name_not_empty);
                            return;
                        }
                        // 本地缓存的房间名
                        List<String> localRoomNames = RoomUtils.getLocalRoomNames();
                        if (localRoomNames.contains(result)) {
                            fragment.dismissOnConfirm = false;
                            ToastUtil.showShortToast(RoomManageActivity.this, R.string.smarthome_home_room_name_same);
                            return;
                        }

                        // 判断房间名长度
                        if (result.length() > MAX_ROOM_NAME_LENGTH) {
                            ToastUtil.showAppShortToast(String.format(LocaleUtil.getLocale(), getResources().
                                getString(R.string.add_room_name_length_limit), MAX_ROOM_NAME_LENGTH));
                            return;
                        }

                        // 非推荐房间名时校验房间数量
                        if (!RoomUtils.hasRecommendName(result)) {
                            boolean check = true;
                            List tmps = RoomUtils.getLocalRoomNames();
                            if (existingRoomNames != null && tmps != null) {
                                int systemRoom = existingRoomNames.size();
                                int addRoom = 0;
                                for (int i = 0; i < tmps.size(); i++) {
                                    if (!existingRoomNames.contains(tmps.get(i))) {
                                        addRoom++;
                                    }
                                }
                                if (systemRoom + addRoom >= MAX_ROOM_COUNT) {
                                    check = false;
                                    ToastUtil.showAppShortToast(getResources().getString(
                                        R.string.smarthome_rooms_num_reached_upper_limit));
                                }
                            }
                            if (!check) {
                                return;
                            }
                        }
                        // The second duplicate check compares the name after getDisplayRoomName
                        // conversion, so an input whose display form matches an existing room is
                        // rejected too.
                        if (localRoomNames.contains(RoomUtils.getDisplayRoomName(result))) {
                            fragment.dismissOnConfirm = false;
                            ToastUtil.showShortToast(RoomManageActivity.this, R.string.smarthome_home_room_name_same);
                            return;
                        }

                        // Both of these checks return with no toast from this code.
                        if (IconUtils.containsInvalidChars(result)
                            || SceneGuard.isInterceptOperate(AppContextHolder.getAppContext(), false)) {
                            return;
                        }

                        // 添加房间
                        DeviceFacade deviceFacade = DeviceFacade.getInstance();
                        final String inputRoomName = result;
                        // Success needs all of the following: errCode 0, a RoomInfoListEntity
                        // result, and a first room whose name equals the display form of the
                        // input. Every other path shows the failure toast.
                        ResultCallback20 createRoomCallback = new ResultCallback20() {

                            @Override
                            public void onResult(int errCode, String msg, @Nullable Object obj) {
                                Logger.printLog(
                                    true, TAG, "createRoomCallback enter --------- errCode : ", errCode);
                                if (errCode != 0) {
                                    Logger.printError(true, TAG, "create room fail");
                                    ToastUtil.showShortToast(
                                        RoomManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                                    return;
                                }
                                Logger.printError(true, TAG, "create room succeed");
                                if (!(obj instanceof RoomInfoListEntity)) {
                                    Logger.printError(true, TAG, "obj is not instanceof RoomInfoEntityRes");
                                    ToastUtil.showShortToast(RoomManageActivity.this,
                                        R.string.hw_otherdevices_setting_modify_name_fail);
                                    return;
                                }
                                List<RoomCloudEntity> rooms = ((RoomInfoListEntity) obj).getRooms();
                                if (rooms != null && rooms.size() > 0) {
                                    RoomCloudEntity roomCloudEntity = rooms.get(0);
                                    if (roomCloudEntity != null) {
                                        if (TextUtils.equals(
                                            RoomUtils.getDisplayRoomName(inputRoomName), roomCloudEntity.getName())) {
                                            // No direct refresh here; the posted event reaches
                                            // mEventBusCallback, which calls refreshRoomList.
                                            EventBus.post(new EventBus.Event2("roomAdded"));
                                            return;
                                        } else {
                                            Logger.printError(true, TAG, "room name not suitable");
                                        }
                                    }
                                }
                                ToastUtil.showShortToast(
                                    RoomManageActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                            }
                        };
                        CloudManager cloudManager = HomeCloudApi.getInstance();
                        // The shared facade's current home id is set from the database first, and
                        // that same value is passed as the home to create the room in.
                        deviceFacade.currentHomeId = DataBaseApi.getCurrentHomeId();
                        cloudManager.createRoom(deviceFacade.currentHomeId,
                            RoomUtils.getRecommendRoomInfo(result), createRoomCallback, 3);
                    }
                }, new EditTextDialogFragment.OnInputChangeListener() {
                    @Override
                    public void onInputChanged() {
                        ToastUtil.showAppShortToast(String.format(LocaleUtil.getLocale(), getResources().
                            getString(R.string.add_room_name_length_limit), MAX_ROOM_NAME_LENGTH));
                    }
                }, new EditTextDialogFragment.OnInputChangeListener() {
                    @Override
                    public void onInputChanged() {
                        ToastUtil.showShortToast(
                            RoomManageActivity.this, R.string.smarthome_home_home_groupname_not_contains_blank);
                    }
                });
        }
    }

    /**
     * Rebuilds the data on the calling thread, then applies it to the list on the UI thread. It is
     * called from the event listener and from onActivityResult.
     */
    private void refreshRoomList() {
        displayEntities.clear();
        loadRoomData();
        // 去重
        displayEntities = getDeduplicatedRoomData();
        pendingEntities.clear();
        pendingEntities.addAll(displayEntities);
        // 在主线程刷新列表
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Visibility is rechecked on every refresh; a single entry still counts as
                // non-empty.
                updateEmptyView();
                // Data is swapped only when the list is not scrolling and not in a layout pass.
                // Otherwise the adapter keeps its previous rows until a later refresh, while
                // displayEntities already holds the new ones.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && !recyclerView.isComputingLayout()) {
                    isRefreshing = true;
                    RoomManageAdapter roomAdapter = adapter;
                    List list = pendingEntities;
                    Map map = roomDevicesMap;
                    roomAdapter.entities.clear();
                    roomAdapter.entities.addAll(list);
                    // The adapter gets the new map object, because getDeduplicatedRoomData cleared
                    // and refilled roomDevicesMap.
                    roomAdapter.roomDevices = map;
                    roomAdapter.notifyDataSetChanged();
                    isRefreshing = false;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so later room events no longer call refreshRoomList on a
        // finished activity.
        EventBus.unregisterAll(mEventBusCallback);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when the result code equals REQUEST_CODE_JUMP_TO_ROOM_MANAGE.
        if (resultCode == REQUEST_CODE_JUMP_TO_ROOM_MANAGE) {
            refreshRoomList();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
