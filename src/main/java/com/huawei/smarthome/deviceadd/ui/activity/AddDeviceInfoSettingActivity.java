/*
 * Final settings screen of the device-adding flow. It shows the new device's name and lets the
 * user rename it, lists the home's rooms as tags to bind the device to or create a new room,
 * offers an auto-upgrade switch, and then returns to the main activity. Intent extras read in
 * onCreate fill the shared fields (deviceId, mProductId, registerFailed, addDeviceInfo, Wi-Fi
 * credentials) that every later path checks. Room names are packed into width-limited rows by
 * layoutRoomNames and addRoomNameView, then drawn by refreshRoomRows, and the expand or collapse
 * state is kept only in the text of moreOrLessText. Cloud results arrive in callbacks that switch
 * to the UI thread with runOnUiThread before they touch views. Devices whose source type is
 * "wifi_aware" skip the cloud calls and pass their name, room and network settings to
 * UltraShortDistanceManager instead.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.ClassResolver;

import cafebabe.ResultCallback;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AutoUpgradeSwitchTask;
import cafebabe.BaseUtil2;
import cafebabe.CommControl;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceFacade;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceJumpManager;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DialogHelper2;
import cafebabe.DisplayUtils2;
import cafebabe.EditDialogConfig;
import cafebabe.IconUtils;
import cafebabe.IoUtils3;
import cafebabe.JsonUtil2;
import cafebabe.JumpResultCallback;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.ObjectConverter;
import cafebabe.PromptDialogBuilder;
import cafebabe.ResultCallback16;
import cafebabe.ResultCallback20;
import cafebabe.RoomUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecurityServiceHelper;
import cafebabe.TextResultListener;
import cafebabe.ThreadUtils;
import cafebabe.TimedRunnable;
import cafebabe.ToastManager;
import cafebabe.TrustCircleHelper;
import cafebabe.UltraShortDistanceManager;
import cafebabe.UnsupportedProductChecker;
import cafebabe.WeakRefHandler;
import cafebabe.WifiAwareConnectManager;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.FlowTagGroup;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.fragment.StringEditDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.FlowRoomNameTextView;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.LocalControlScanManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

/**
 * 添加广产品设置页面，包括编辑设备名，设置房间
 *
 */
public class AddDeviceInfoSettingActivity extends BaseActivity {
    /**
     * Log tag shared by the activity and its static nested callbacks, which cannot reach an
     * instance field.
     */
    static final String TAG = AddDeviceInfoSettingActivity.class.getSimpleName();
    /**
     * Extra width, in dip, added to the measured text of a room tag before measureRoomViewWidth
     * compares it with the floor width.
     */
    private static final float ROOM_NAME_PADDING_WIDTH = 16f;
    /**
     * Used by measureRoomViewWidth as the smallest width a room tag may take, so a one-character
     * name still reserves 76 dip in its row.
     */
    private static final float ROOM_NAME_MAX_WIDTH = 76f;
    /**
     * Top and bottom margin for the room tag group, applied together with 16 left and right in
     * onCreate and again in onConfigurationChanged.
     */
    private static final int MARGIN_TOP_BOTTOM = 48;
    /**
     * showAddRoomDialog refuses a new room when roomNames holds exactly this many entries.
     */
    private static final int MAX_ROOM_COUNT = 32;
    /**
     * Longest room name, in Java chars, that isValidRoomName accepts; the same number is formatted
     * into the length-limit toast.
     */
    private static final int MAX_ROOM_NAME_LENGTH = 18;
    /**
     * Index at which onCreate reinserts the default room name, so the default room is always the
     * first tag.
     */
    private static final int ROOM_PICTURE = 0;

    /**
     * 收起时最多展示的房间行数
     */
    private static final int MAX_ROOM_COUNT_IN_ONE_LINE = 2;
    /**
     * Delay before the first run of AutoUpgradeSwitchTask, scheduled on a new Timer in
     * updateDeviceUpgradeSwitch.
     */
    private static final long AUTO_UPGRADE_INIT_DELAY_TIME = 500L;
    /**
     * Repeat period of that task: it runs at 500 ms, 2000 ms, 3500 ms and so on after scheduling.
     */
    private static final long AUTO_UPGRADE_PERIOD = 1500L;

    /**
     * 识别产品需要的deviceId
     */
    String deviceId = "";
    /**
     * Blocking progress dialog shown while a rename, room creation or room binding is in progress;
     * each success or failure path dismisses it.
     */
    LoadDialog loadDialog;
    /**
     * Full room entities loaded by RoomHandler message 1, with the default group sorted first.
     * applyCreatedRoom copies cloud data into matching entries. This list is separate from
     * roomNames, which drives the tags.
     */
    List<RoomCloudEntity> roomList;

    /**
     * Row holding the auto-upgrade switch; onCreate shows it only for products that support
     * auto-upgrade.
     */
    private RelativeLayout autoUpgradeLayout;

    /**
     * Its checked state at finish time is turned into 1 or 0 for AutoUpgradeSwitchTask. The
     * default is on in the home region and off in the global region.
     */
    private NewSwitchButton autoUpgradeSwitch;

    private TextView autoUpgradeDesc;
    /**
     * Shows the current name or the "not set" placeholder. retryModifyDeviceName and
     * showModifyDeviceNameDialog read the name back from this label, so the label also holds the
     * accepted device name.
     */
    TextView deviceNameValue;

    /**
     * 设备信息实体
     */
    AddDeviceInfo addDeviceInfo;

    /**
     * 设备名称
     */
    private String mDeviceName = "";

    /**
     * 设备详细信息实体
     */
    HiLinkDeviceEntity mDeviceEntity;

    /**
     * 设备产品id
     */
    String mProductId = "";
    /**
     * Wi-Fi name from the "wifiname" extra. It is only passed on when network settings are sent to
     * a wifi_aware device.
     */
    String mWifiName;
    /**
     * Wi-Fi password from the "wifipwd" extra, passed on together with mWifiName.
     */
    String wifiPassword;
    /**
     * Trimmed name the user last confirmed. The label takes it only after ModifyNameCallback
     * reports success, or at once on the wifi_aware path and the local-database path.
     */
    String pendingDeviceName;
    /**
     * Index into roomNames of the highlighted tag. addRowToGroup compares it with each view's
     * Integer tag; it starts at 0, the default room.
     */
    int selectedRoomPosition = 0;
    /**
     * Set to true when an existing tag is tapped and to false when the add-room dialog is
     * confirmed. addNewRoomToList appends and selects the new room only when it is false.
     */
    boolean roomChosenByUser = false;
    /**
     * From the "registerFail" extra. It lets a rename go ahead without network and sends
     * interconnect renames to the local database.
     */
    boolean registerFailed;
    /**
     * Names shown as tags. A tag's index is its position here, so any reordering must happen
     * before layoutRoomNames runs.
     */
    List<String> roomNames = new ArrayList<>(10);
    /**
     * Always this activity; used to resolve colours and show toasts from listeners and nested
     * callbacks.
     */
    Context mContext;
    private HwAppBar mHwAppBar;
    private ImageView deviceNameArrow;
    /**
     * Handler that holds the activity only weakly; it serves message 1 (load room entities) and
     * message 5 (wifi_aware wait timeout).
     */
    private RoomHandler roomHandler;
    private LinearLayout showMoreLayout;
    private TextView addRoomView;
    private TextView belongRoomView;
    /**
     * Its text is the only record of the room list state: more_rooms means collapsed and
     * room_collapse means expanded. isMoreRoomsCollapsed and bindDeviceToRoom read it.
     */
    TextView moreOrLessText;
    private ImageView moreOrLessArrow;
    private TextView deviceNameLabel;
    private RelativeLayout deviceNameLayout;
    private FlowTagGroup roomTagGroup;
    private HwButton startUseButton;
    private View locationTopLine;
    /**
     * Rows of tag views built by addRoomNameView. Each inner list fits within the usable screen
     * width. The list is created the first time layoutRoomNames runs.
     */
    private List<List<FlowRoomNameTextView>> roomRows;
    private boolean suitRouterGuide;
    /**
     * From the "router_home_center_skip_pin" extra; when true, the start button never offers the
     * security service dialog.
     */
    boolean routerHomeCenterSkipPin = false;
    /**
     * One ModifyNameCallback shared by both cloud rename calls in handleDeviceNameInput.
     */
    ResultCallback deviceNameCallback;
    /**
     * Timeout dialog for the wifi_aware network wait. It is kept in a field so that a second
     * timeout does not stack another dialog, and dismissWaitNetworkDialog sets it back to null.
     */
    CustomDialog waitNetworkDialog;
    /**
     * Non-cancelable progress dialog built once in onCreate and shown while the trust circle and
     * security service calls run.
     */
    CustomDialog progressDialog;
    /**
     * Entity that addWifiAwareDeviceToDataBase wrote to the database. It is null when the
     * device-list entry or the JSON text was missing.
     */
    HiLinkDeviceEntity hiLinkDeviceEntity;

    /**
     * A missing device-list entry for mProductId counts as not hidden, so the location section is
     * then decided only by shouldShowLocation's other checks.
     */
    private boolean isLocationHidden() {
        MainHelpEntity deviceListTableEntity = DeviceListManager.getDeviceListTableByDeviceId(mProductId);
        // 如果是平板设备且设备kind为061，不显示位置选择
        return deviceListTableEntity != null
            && ScreenLayoutUtils.isPadDevice()
            && "061".equals(deviceListTableEntity.getDeviceTypeId());
    }

    /**
     * Called from onCreate and onConfigurationChanged. The rows are rebuilt because the usable
     * width may have changed, and passing the negation of isMoreRoomsCollapsed keeps the current
     * expanded or collapsed state.
     */
    private void updateLocationSection() {
        if (shouldShowLocation()) {
            setLocationVisibility(View.VISIBLE);
            layoutRoomNames(roomNames);
            refreshRoomRows(!isMoreRoomsCollapsed());
        } else {
            setLocationVisibility(View.GONE);
        }
    }

    /**
     * Inflates one tag view and returns null when the layout root is not a FlowRoomNameTextView;
     * callers then drop that room. The index is stored as the view tag for highlighting and in the
     * listener for selection.
     */
    private FlowRoomNameTextView createRoomNameView(String roomName, int index) {
        View roomNameView = LayoutInflater.from(this)
            .inflate(R.layout.hand_device_info_setting_layout_room_name_textview, null);
        if (!(roomNameView instanceof FlowRoomNameTextView)) {
            return null;
        }

        FlowRoomNameTextView flowRoomNameView = (FlowRoomNameTextView) roomNameView;
        flowRoomNameView.setText(roomName);
        flowRoomNameView.setTag(index);
        flowRoomNameView.setOnClickListener(new RoomTagClickListener(index));
        return flowRoomNameView;
    }

    /**
     * Width is the measured text plus padding, but never below the floor. For example, if the text
     * measures 40 px, the padding converts to 32 px and the floor to 152 px, then 72 is raised to
     * 152; a 200 px text gives 232, which is kept. Null text takes the floor directly.
     */
    private int measureRoomViewWidth(FlowRoomNameTextView view) {
        int minWidth = ScreenLayoutUtils.dipToPx(this, ROOM_NAME_MAX_WIDTH);
        int padding = ScreenLayoutUtils.dipToPx(this, ROOM_NAME_PADDING_WIDTH);
        int width = view.getText() != null
            ? ObjectConverter.floatToInt(view.getPaint().measureText(view.getText().toString())) + padding
            : minWidth;
        return width > minWidth ? width : minWidth;
    }

    /**
     * Each view counts its width plus an 8 dip gap, so the sum includes a trailing gap after the
     * last view. An empty row sums to 0.
     */
    private int sumRowWidth(List<FlowRoomNameTextView> row) {
        int total = 0;
        for (FlowRoomNameTextView view : row) {
            total += measureRoomViewWidth(view) + ScreenLayoutUtils.dipToPx(this, 8f);
        }
        return total;
    }

    /**
     * An in-range index returns the existing row. Any other index appends a new empty row at the
     * end, not at that index, so callers ask only for the last row or the one after it.
     */
    private List<FlowRoomNameTextView> getRowAt(int index) {
        if (index >= 0 && index < roomRows.size()) {
            return roomRows.get(index);
        }
        List<FlowRoomNameTextView> newRow = new ArrayList<>();
        roomRows.add(newRow);
        return newRow;
    }

    /**
     * Empties each row and then the list of rows. The tag views stay attached to roomTagGroup
     * until refreshRoomRows removes them.
     */
    private void clearRoomRows() {
        for (List<FlowRoomNameTextView> row : roomRows) {
            row.clear();
        }
        roomRows.clear();
    }

    /**
     * Rebuilds every row from scratch in list order, so each view's index equals its position in
     * names, which RoomTagClickListener relies on.
     */
    private void layoutRoomNames(List<String> names) {
        if (roomRows == null) {
            roomRows = new ArrayList<>();
        } else {
            clearRoomRows();
        }

        int count = names.size();
        for (int i = 0; i < count; i++) {
            addRoomNameView(names.get(i), i);
        }
    }

    /**
     * Always appends to the last row and opens a new row when the tag does not fit. For example,
     * with 1080 px of display and 96 px of margins, 984 px are usable; a row using 800 px takes a
     * 152 px tag (952), but a 200 px tag (1000) starts a new row.
     */
    void addRoomNameView(String roomName, int index) {
        // Index of the last row, or 0 when no rows exist yet, in which case getRowAt creates the
        // first row.
        int rowIndex = roomRows.size();
        if (rowIndex > 0) {
            rowIndex -= 1;
        } else {
            rowIndex = 0;
        }
        List<FlowRoomNameTextView> currentRow = getRowAt(rowIndex);
        if (currentRow == null) {
            return;
        }

        FlowRoomNameTextView roomView = createRoomNameView(roomName, index);
        if (roomView == null) {
            return;
        }

        int usedWidth = sumRowWidth(currentRow);
        // Elements 0 and 2 of the computed margins are subtracted as the left and right space; if
        // together they are not smaller than the display width, the full width is used.
        int[] spaceSpan = ScreenLayoutUtils.computeMargins(this, 0, 0, 0);
        int screenWidth = DisplayUtils2.getDisplayWidth();
        int horizontalDiff = spaceSpan[0] + spaceSpan[2];
        if (screenWidth > horizontalDiff) {
            screenWidth = screenWidth - horizontalDiff;
        }

        // A tag wider than the whole usable width still goes into a fresh row on its own, so no
        // room is ever dropped for being too long.
        if (usedWidth + measureRoomViewWidth(roomView) <= screenWidth) {
            currentRow.add(roomView);
        } else {
            getRowAt(rowIndex + 1).add(roomView);
        }
    }

    /**
     * Adds a row's views to roomTagGroup with an 8 dip right and bottom spacing. The last view in
     * the row gets no right margin, so the row ends flush.
     */
    private void addRowToGroup(List<FlowRoomNameTextView> row) {
        if (row == null) {
            return;
        }

        int last = row.size();
        for (int i = 0; i < last; i++) {
            FlowRoomNameTextView view = row.get(i);
            int spacing = ScreenLayoutUtils.dipToPx(this, 8f);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = i == (last > 0 ? last - 1 : 0) ? 0 : spacing;
            params.bottomMargin = spacing;

            // A view without an Integer tag counts as position 0, so it takes the highlight when
            // the first room is selected.
            int position = 0;
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                position = (int) tag;
            }

            // The selected tag gets the clicked background and primary text colour; all other tags
            // get the unclicked style.
            if (position == selectedRoomPosition) {
                view.setBackgroundResource(R.drawable.add_device_room_item_click);
                view.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_primary));
            } else {
                view.setBackgroundResource(R.drawable.add_device_room_item_not_click);
                view.setTextColor(ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));
            }
            roomTagGroup.addView(view, params);
        }
    }

    /**
     * When collapsed, only the first two rows are added to the group. For example, five rows
     * collapsed show rows 0 and 1, and the toggle stays visible; expanded, all five are shown.
     * roomRows must already be built by layoutRoomNames.
     */
    void refreshRoomRows(boolean showAll) {
        // FlowTagGroup's row counters are reset together with its children, so no values from the
        // previous layout carry over.
        roomTagGroup.maxRowCount = 0;
        roomTagGroup.oneRowHeight = 0;
        roomTagGroup.removeAllViews();

        int rowCount = roomRows.size();
        for (int i = 0; i < rowCount && (showAll || i < MAX_ROOM_COUNT_IN_ONE_LINE); i++) {
            addRowToGroup(roomRows.get(i));
        }

        // The toggle is hidden when there are at most two rows, because the collapsed view then
        // already shows every room.
        if (rowCount <= 2) {
            showMoreLayout.setVisibility(View.GONE);
        } else {
            showMoreLayout.setVisibility(View.VISIBLE);
        }

        // The label and arrow set here are the state that isMoreRoomsCollapsed reads later, so
        // every refresh must rewrite them.
        if (showAll) {
            moreOrLessText.setText(R.string.room_collapse);
            moreOrLessArrow.setImageResource(R.drawable.icon_collapse_rooms);
        } else {
            moreOrLessText.setText(R.string.more_rooms);
            moreOrLessArrow.setImageResource(R.drawable.icon_more_rooms);
        }
    }

    /**
     * Location is offered only when the product is not interconnect or pad-unsupported, is not
     * hidden by isLocationHidden, and is not a device without Wi-Fi. All three results are logged
     * before the decision.
     */
    private boolean shouldShowLocation() {
        boolean specialDevice = ProductUtils.isInterconnectDevice(mProductId)
            || UnsupportedProductChecker.isInPadUnsupportedList(mProductId);
        boolean hideLocation = isLocationHidden();
        boolean disallowLocation = DeviceUtils.isDeviceWithoutWifi(mProductId);

        Object[] logParts = {
            "productId ", mProductId, ", isInterconnectDevice ", specialDevice,
            ", isHideLocation ", hideLocation, " isDeviceWithoutWifi ", disallowLocation
        };
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);

        return !hideLocation && !specialDevice && !disallowLocation;
    }

    /**
     * Switches all five location views together; when the section is visible, refreshRoomRows then
     * resets showMoreLayout by row count.
     */
    private void setLocationVisibility(int visibility) {
        roomTagGroup.setVisibility(visibility);
        belongRoomView.setVisibility(visibility);
        addRoomView.setVisibility(visibility);
        showMoreLayout.setVisibility(visibility);
        locationTopLine.setVisibility(visibility);
    }

    /**
     * 编辑设备名
     */
    void retryModifyDeviceName() {
        // Interconnect and pad-unsupported products are skipped; their renaming runs through
        // handleDeviceNameInput's CommControl or local-database path instead.
        if (ProductUtils.isInterconnectDevice(mProductId) || UnsupportedProductChecker.isInPadUnsupportedList(mProductId)) {
            return;
        }
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"retry modify device name"}, "|"));
        Logger.writeLogFile(TAG, "retry modify device name");
        // The name comes from the label, so the last accepted name is sent again even if an
        // earlier call succeeded. An empty label or the placeholder text counts as no name.
        String deviceNameInput = deviceNameValue.getText().toString();
        if (TextUtils.isEmpty(deviceNameInput)
            || TextUtils.equals(deviceNameInput, getString(R.string.add_device_settings_device_name_not_set))) {
            Logger.printLog(true, TAG, "device name is empty");
            return;
        }
        DeviceFacade.getInstance();
        // The result is only logged, with no toast or label change, because callers move to the
        // main activity right after this call.
        DeviceFacade.modifyDeviceName(deviceId, deviceNameInput, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String resultMsg, @Nullable Object resultBody) {
                if (resultCode == 0) {
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"modify device name success"}, "|"));
                    Logger.writeLogFile(TAG, "modify device name success");
                } else if (resultCode == -2) {
                    Logger.printLog(true, TAG, "modify device name timeout");
                } else if (resultCode == -3) {
                    Logger.printLog(true, TAG, "modify device name no network");
                } else {
                    Logger.printLog(true, TAG, "modify device name fail");
                }
            }
        });
    }


    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing main activity in the task to the front and
     * finishes the activities above it. The done device id goes along as the
     * "deviceadd_done_deviceid" extra. Debug mode is switched off first.
     */
    void returnToMainActivity(String deviceId) {
        CommonLibUtil.setDebugMode(false);
        Intent intent = new Intent();
        // 跳转主页面设备列表
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("deviceadd_done_deviceid", deviceId);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        startActivity(intent);
    }

    /**
     * The system back key finishes through super and then opens the main activity. Unlike the
     * toolbar arrow (finishAfterRetry), it neither sends the name again nor applies the upgrade
     * switch.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IoUtils3.releaseCache();
        returnToMainActivity(deviceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_device_info_setting_layout);
        mContext = this;
        // Every extra is read only when an intent is present; otherwise deviceId and mProductId
        // stay empty strings and the other fields keep their defaults.
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            mDeviceName = safeIntent.getStringExtra("displayname");
            deviceId = safeIntent.getStringExtra("deviceid");
            mProductId = safeIntent.getStringExtra("proId");
            registerFailed = safeIntent.getBooleanExtra("registerFail", false);
            suitRouterGuide = safeIntent.getBooleanExtra("suitrouterguide", false);
            roomHandler = new RoomHandler(this);
            // Message 1 is queued rather than handled inline, so roomList is filled after the room
            // entities load, independently of roomNames below.
            roomHandler.sendEmptyMessage(1);
            deviceNameCallback = new ModifyNameCallback(this);
            routerHomeCenterSkipPin = safeIntent.getBooleanExtra("router_home_center_skip_pin", false);
            roomNames = RoomUtils.getCurrentCloudRoomNameList(this);
            // addDeviceInfo and the Wi-Fi extras are read only inside this non-empty check, so
            // when the home has no rooms they stay null and the start button takes the
            // non-wifi_aware path.
            if (!roomNames.isEmpty()) {
                String defaultRoomName = getResources().getString(R.string.default_name);
                if (roomNames.contains(defaultRoomName)) {
                    roomNames.remove(defaultRoomName);
                    roomNames.add(ROOM_PICTURE, defaultRoomName);
                }
                Serializable param = safeIntent.getSerializableExtra("deviceSettingDeviceInfo");
                if (param instanceof AddDeviceInfo) {
                    addDeviceInfo = (AddDeviceInfo) param;
                    boolean isWifiAwareDevice = addDeviceInfo != null && TextUtils.equals(addDeviceInfo.getSourceType(), "wifi_aware");
                    if (isWifiAwareDevice) {
                        // 超短距设备名称获取适配
                        mDeviceName = GetDeviceInfoUtils.getCurrentDeviceName(addDeviceInfo.getDeviceNameSpreading(),
                            addDeviceInfo.getDeviceId());
                        // Message 5 fires 90000 ms (90 s) later and shows the wait-timeout dialog
                        // unless the activity is already finishing.
                        roomHandler.sendEmptyMessageDelayed(5, 90000L);
                    }
                }
                mWifiName = safeIntent.getStringExtra("wifiname");
                wifiPassword = safeIntent.getStringExtra("wifipwd");
            }
        }
        changeAbStatusBar(ContextCompat.getColor(mContext, R.color.emui_color_bg));
        mHwAppBar = findViewById(R.id.device_setting_title);
        mHwAppBar.setTitle(R.string.settings_title_device_item);
        mHwAppBar.setTitleColor(ContextCompat.getColor(mContext, R.color.emui_appbar_title));
        RelativeLayout deviceNameView = findViewById(R.id.device_setting_device_name);
        deviceNameValue = deviceNameView.findViewById(R.id.setting_item_value);
        deviceNameArrow = deviceNameView.findViewById(R.id.setting_item_right_img);
        deviceNameLayout = deviceNameView.findViewById(R.id.name_setting_layout);
        deviceNameLayout.setClickable(true);
        // Pad-unsupported products get a name row that does not respond to taps;
        // showModifyDeviceNameDialog repeats the same check as a second guard.
        if (UnsupportedProductChecker.isInPadUnsupportedList(mProductId)) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] { "health device, ", mProductId }, "|"));
            Logger.writeLogFile(TAG, "health device, ", mProductId);
            deviceNameArrow.setClickable(false);
            deviceNameLayout.setClickable(false);
        }
        deviceNameLabel = deviceNameView.findViewById(R.id.setting_item_name);
        deviceNameLabel.setText(R.string.homecommon_sdk_add_device_settings_device_name);
        if (!TextUtils.isEmpty(mDeviceName)) {
            deviceNameValue.setText(mDeviceName);
        } else {
            deviceNameValue.setText(R.string.add_device_settings_device_name_not_set);
        }
        roomTagGroup = findViewById(R.id.device_location_info_list);
        addRoomView = findViewById(R.id.add_room_name);
        belongRoomView = findViewById(R.id.belong_room);
        showMoreLayout = findViewById(R.id.ll_show_more_or_less);
        moreOrLessText = findViewById(R.id.text_show_more_or_less);
        moreOrLessArrow = findViewById(R.id.more_or_less_arrow);
        locationTopLine = findViewById(R.id.location_top_line_8dp);
        moreOrLessText.setText(R.string.more_rooms);
        moreOrLessArrow.setImageResource(R.drawable.icon_more_rooms);
        // Must run after the location views are looked up, since updateLocationSection and
        // refreshRoomRows use them.
        updateLocationSection();
        startUseButton = findViewById(R.id.add_device_start_use);
        loadDialog = new LoadDialog(this);
        autoUpgradeLayout = findViewById(R.id.device_autoupgrade_layout);
        autoUpgradeDesc = autoUpgradeLayout.findViewById(R.id.addautoupgrade_switch_des);
        // The description is filled with the fixed window 02:00 to 04:00, formatted for the
        // current locale.
        String timePeriod = String.format(LocaleUtil.getLocale(), getString(R.string.hw_otherdevices_setting_item_autoupgrade_description), "02:00",
            "04:00");
        autoUpgradeDesc.setText(timePeriod);
        autoUpgradeSwitch = autoUpgradeLayout.findViewById(R.id.addautoupgrade_switch_btn);
        /**
         * 国内默认打开开关，海外默认关闭
         */
        if (!CustCommUtil.isGlobalRegion()) {
            autoUpgradeSwitch.setChecked(true);
        } else {
            autoUpgradeSwitch.setChecked(false);
        }
        View autoUpgradeTopLine = findViewById(R.id.auto_upgrade_topline_8dp);
        // On success the fetched property becomes mDeviceEntity, which updateDeviceUpgradeSwitch
        // needs. A failure is only logged, so the switch is then ignored at finish time.
        if (DeviceUpgradeHelper.isDeviceAutoUpgradeSupported(mProductId)) {
            autoUpgradeTopLine.setVisibility(View.VISIBLE);
            autoUpgradeLayout.setVisibility(View.VISIBLE);
            DeviceFacade facade = DeviceFacade.getInstance();
            ResultCallback20 refreshCallback = new ResultCallback20() {
                @Override
                public void onResult(int resultCode, String resultMsg, @Nullable Object resultBody) {
                    if (resultCode == 0) {
                        if (resultBody instanceof HiLinkDeviceEntity) {
                            mDeviceEntity = (HiLinkDeviceEntity) resultBody;
                        }
                        return;
                    }
                    Logger3.error(TAG, resultCode, " refreshDeviceInfofromCloud fail");
                }
            };
            // The current home id is stored on the facade and also passed explicitly to the
            // property request.
            facade.currentHomeId = DataBaseApi.getCurrentHomeId();
            DeviceFacade.getDeviceProperty(false, facade.currentHomeId, deviceId, refreshCallback);
        } else {
            autoUpgradeTopLine.setVisibility(View.GONE);
            autoUpgradeLayout.setVisibility(View.GONE);
        }
        // The progress dialog cannot be cancelled by the user, so only updateDialogState or
        // hideDialogOnUiThread closes it.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mStyle = CustomDialog.Style.PROGRESS;
        builder.mIsCancelable = false;
        builder.mMessage = BaseUtil2.getString(R.string.turn_on_security_service_loading);
        if (progressDialog == null) {
            progressDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
        }
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
        // The name row and its arrow both open the same rename dialog.
        deviceNameLayout.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showModifyDeviceNameDialog();
                }
            });
        deviceNameArrow.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showModifyDeviceNameDialog();
                }
            });
        startUseButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"click start use button"}, "|"));
                    Logger.writeLogFile(TAG, "click start use button");
                    // wifi_aware devices are written to the local database and configured over the
                    // short-range link, and that path ends with finish() instead of returning to
                    // the main activity.
                    if (addDeviceInfo != null && isWifiAwareDevice()) {
                        addWifiAwareDeviceToDataBase();
                        return;
                    }
                    // Other devices send the displayed name again before leaving, in case an
                    // earlier rename did not reach the cloud.
                    retryModifyDeviceName();

                    // Home-center products on a phone that supports HiLink id cloning get the
                    // security service prompt first, unless the skip-pin extra was set.
                    if (!routerHomeCenterSkipPin && TrustCircleHelper.isSupportCloneHiLinkId()
                        && DeviceFilterUtil.isHomeCenterDevice(mProductId)) {
                        showUpgradeDialog(AddDeviceInfoSettingActivity.this);
                    } else {
                        finishWithDeviceResult();
                    }
                }
            });
        // The toolbar back arrow sends the name again and applies the upgrade switch, unlike the
        // system back key.
        mHwAppBar.setAppBarListener(
            new HwAppBar.AppBarListener() {
                @Override
                public void onLeftIconClick() {
                    finishAfterRetry();
                }
            });
        addRoomView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddRoomDialog();
                }
            });
        // The current collapsed state is passed as showAll, so a tap expands a collapsed list and
        // collapses an expanded one.
        showMoreLayout.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshRoomRows(isMoreRoomsCollapsed());
                }
            });
        // Local-control scanning starts only when the "localControl" feature is supported.
        if (CustCommUtil.isFeatureSupported("localControl")) {
            LocalControlScanManager.getInstance().startScanTask(true);
        }
        updateViewMargin(mHwAppBar);
        updateViewMargin(autoUpgradeLayout);
        updateButtonWidth(R.id.add_device_start_use);
        updateViewMargin(roomTagGroup, 16, 16, MARGIN_TOP_BOTTOM, MARGIN_TOP_BOTTOM);
        ScreenLayoutUtils.setViewPaddingDefault(addRoomView);
        ScreenLayoutUtils.setViewPaddingDefault(belongRoomView);
        ScreenLayoutUtils.setViewPaddingDefault(deviceNameLayout);
    }

    /**
     * Handler subclass that keeps the activity only weakly, so a delayed message such as the 90 s
     * timeout does not keep a closed screen in memory.
     */
    static final class RoomHandler extends WeakRefHandler {
        RoomHandler(AddDeviceInfoSettingActivity weakHandlerOwner) {
            super(weakHandlerOwner);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            final AddDeviceInfoSettingActivity activity = (AddDeviceInfoSettingActivity) object;
            // A null owner means the activity is gone, so the message is dropped.
            if (activity == null || msg == null) {
                return;
            }
            int messageType = msg.what;
            if (messageType == 1) {
                activity.roomList = RoomUtils.getRoomEntitiesWithDefaults(activity);
                // 默认设置分组置顶
                Collections.sort(activity.roomList, new Comparator<RoomCloudEntity>() {
                    @Override
                    public int compare(RoomCloudEntity first, RoomCloudEntity second) {
                        // The default group is recognised by a different string resource than the
                        // default_name that onCreate moves to the front of roomNames.
                        String defaultName = activity.getString(R.string.homecommon_sdk_smarthome_device_default_groupname);
                        if (first != null && TextUtils.equals(first.getName(), defaultName)) {
                            return -1;
                        } else if (second != null && TextUtils.equals(second.getName(), defaultName)) {
                            return 1;
                        }
                        return 0;
                    }
                });
            } else if (messageType == 5) {
                if (activity.isFinishing()) {
                    return;
                }
                // 超短距等待网络超时，提示用户重新扫码
                activity.showUltraShortWaitNetworkTimeoutDialog();
            }
        }
    }

    /**
     * Click listener for one room tag; it holds the tag's index into roomNames.
     */
    final class RoomTagClickListener implements View.OnClickListener {
        int mPosition;

        private RoomTagClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View view) {
            // The selection changes before the index is checked, so an out-of-range index only
            // updates the flags. The highlight is repainted later, in bindDeviceToRoom or
            // ModifyRoomCallback.
            roomChosenByUser = true;
            selectedRoomPosition = mPosition;
            if (mPosition >= 0 && mPosition < roomNames.size()) {
                createOrBindRoom(roomNames.get(mPosition));
            }
        }
    }

    /**
     * 设置房间
     *
     * @param roomId 房间ID
     */
    final void bindDeviceToRoom(final long roomId) {
        // Without a current home id the binding cannot be sent, so the location failure toast is
        // shown and nothing changes.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger.printError(true, TAG, "homeId is null");
            ToastUtil.showShortToast(mContext, R.string.hw_common_device_modify_location_fail_tip);
            return;
        }
        boolean isWifiAwareDevice = addDeviceInfo != null && TextUtils.equals(addDeviceInfo.getSourceType(), "wifi_aware");
        // wifi_aware devices get no cloud call here. The room id is stored in
        // UltraShortDistanceManager for later, and the rows are repainted so the new highlight
        // shows.
        if (isWifiAwareDevice) {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
            // True when the label is not more_rooms, meaning the list is currently expanded, so
            // the repaint keeps that state.
            boolean roomListMollapsed = !TextUtils.equals(moreOrLessText.getText(), getString(R.string.more_rooms));
            refreshRoomRows(roomListMollapsed);
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"setRoomId"}, "|"));
            Logger.writeLogFile(TAG, "setRoomId");
            UltraShortDistanceManager.getInstance().mRoomId = roomId;
            return;
        }
        // The dialog may already be up from createOrBindRoom, so it is only shown when not yet
        // showing.
        if (!loadDialog.isShowing()) {
            if (loadDialog.messageView != null) {
                loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            }
            loadDialog.show();
        }
        // The device is sent as a one-element list, and ModifyRoomCallback dismisses the dialog
        // and repaints or reports the error.
        DeviceFacade.getInstance()
            .modifyDeviceLocation(Arrays.asList(deviceId), String.valueOf(roomId), new ModifyRoomCallback(this));
    }


    /**
     * Does nothing unless the product supports auto-upgrade and the cloud property fetch in
     * onCreate stored a device entity with a non-empty id.
     */
    final void updateDeviceUpgradeSwitch() {
        if (!DeviceUpgradeHelper.isDeviceAutoUpgradeSupported(mProductId)) {
            return;
        }
        if (mDeviceEntity == null || TextUtils.isEmpty(mDeviceEntity.getDeviceId())) {
            return;
        }

        // For example, a checked switch gives state 1, and the task then runs on the new Timer at
        // 500, 2000, 3500 ms and so on.
        int switchState = autoUpgradeSwitch.isChecked() ? 1 : 0;
        AutoUpgradeSwitchTask switchTask = new AutoUpgradeSwitchTask(switchState, mDeviceEntity);
        Timer timer = new Timer();
        Logger.debug(true, TAG, "updateDeviceUpgradeSwitch task begin");
        timer.schedule(switchTask, AUTO_UPGRADE_INIT_DELAY_TIME, AUTO_UPGRADE_PERIOD);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The screen width may change with the configuration, so the margins, paddings and the packed
     * room rows are all recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(mHwAppBar);
        updateViewMargin(autoUpgradeLayout);
        updateLocationSection();
        updateButtonWidth(R.id.add_device_start_use);
        ScreenLayoutUtils.setViewPaddingDefault(addRoomView);
        ScreenLayoutUtils.setViewPaddingDefault(belongRoomView);
        ScreenLayoutUtils.setViewPaddingDefault(deviceNameLayout);
        updateViewMargin(roomTagGroup, 16, 16, MARGIN_TOP_BOTTOM, MARGIN_TOP_BOTTOM);
    }

    /**
     * Releases the same cache that onBackPressed and finishAfterRetry release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IoUtils3.releaseCache();
    }

    /**
     * Both region codes are returned, joined by a pipe.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Puts MAX_ROOM_NAME_LENGTH (18) into the localised limit message.
     */
    private String getRoomNameLengthLimitText() {
        String message = getString(R.string.add_room_name_length_limit);
        return String.format(LocaleUtil.getLocale(), message, MAX_ROOM_NAME_LENGTH);
    }

    /**
     * Checks run in order: empty, exact duplicate, length, invalid characters, then a duplicate of
     * the display form; the first failure ends the check. The invalid-character case returns false
     * without a toast here.
     */
    private boolean isValidRoomName(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            ToastManager.getInstance().showShortToast(getApplicationContext(), R.string.add_room_name_not_empty);
            return false;
        }

        // Checks run against a copy of roomNames, so the list itself is never changed by
        // validation.
        List<String> roomList = new ArrayList<>(roomNames);
        if (roomList.contains(roomName)) {
            ToastManager.getInstance().showShortToast(getApplicationContext(), R.string.add_room_not_contains_haved_room);
            return false;
        }

        // For example, a 19-character name fails with the limit toast, while 18 characters pass.
        if (roomName.length() > MAX_ROOM_NAME_LENGTH) {
            String message = getString(R.string.add_room_name_length_limit);
            ToastUtil.showShortToast(getApplicationContext(),
                    String.format(LocaleUtil.getLocale(), message, MAX_ROOM_NAME_LENGTH));
            return false;
        }

        if (IconUtils.containsInvalidChars(roomName)) {
            return false;
        }

        // A name is also rejected when the form RoomUtils would display for it already exists.
        if (roomList.contains(RoomUtils.getDisplayRoomName(roomName))) {
            ToastManager.getInstance().showShortToast(getApplicationContext(), R.string.add_room_not_contains_haved_room);
            return false;
        }
        return true;
    }

    private void createOrBindRoom(final String roomName) {
        // -1 means no local room has this name, so it must be created on the cloud first.
        long roomId = RoomUtils.getRoomIdByName(roomName);
        if (roomId != -1) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"room already create"}, "|"));
            Logger.writeLogFile(TAG, "room already create");
            bindDeviceToRoom(roomId);
            return;
        }

        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"start create room"}, "|"));
        Logger.writeLogFile(TAG, "start create room");
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        }
        loadDialog.show();
        DeviceFacade facade = DeviceFacade.getInstance();
        // Any failure leads to the dismiss-and-toast path on the UI thread: a non-zero code, a
        // body that is not a RoomInfoListEntity, or applyCreatedRoom returning false. The callback
        // may run off the UI thread.
        ResultCallback20 callback = new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String resultMsg, @Nullable Object data) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"createRoomCallback enter --------- errorCode : ", resultCode}, "|"));
                Logger.writeLogFile(TAG, "createRoomCallback enter --------- errorCode : ", resultCode);
                if (resultCode == 0 && data instanceof RoomInfoListEntity
                        && applyCreatedRoom((RoomInfoListEntity) data, roomName)) {
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"create room success"}, "|"));
                    Logger.writeLogFile(TAG, "create room success");
                    return;
                }

                Logger.printError(true, TAG, "create room failure");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadDialog.dismiss();
                        ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_modify_name_fail);
                    }
                });
            }
        };
        CommControl cloudApi = CommControl.getInstance();
        facade.currentHomeId = DataBaseApi.getCurrentHomeId();
        // The new room is described by RoomUtils.getRecommendRoomInfo for this name and created in
        // the current home.
        cloudApi.createRoom(facade.currentHomeId, RoomUtils.getRecommendRoomInfo(roomName), callback, 3);
    }

    /**
     * Returns false unless the response's first room matches the display form of the requested
     * name and roomList is loaded. On success, the tag list update and the binding are posted to
     * the UI thread.
     */
    private boolean applyCreatedRoom(final RoomInfoListEntity roomInfo, final String roomName) {
        List<RoomCloudEntity> rooms = roomInfo.getRooms();
        if (rooms == null || rooms.isEmpty()) {
            return false;
        }

        // Only the first room in the response is used.
        final RoomCloudEntity createdRoom = rooms.get(0);
        if (createdRoom == null) {
            return false;
        }

        final String displayName = RoomUtils.getDisplayRoomName(roomName);
        if (!TextUtils.equals(displayName, createdRoom.getName())) {
            Logger.printError(true, TAG, "create room success, but room name can't match");
            return false;
        }

        if (roomList == null) {
            Logger.printError(true, TAG, "create room success, but roomList is null");
            return false;
        }

        // Every local entry with the same display name takes the cloud id, name, description and
        // devices, so later bindings use the new id.
        int roomCount = roomList.size();
        for (int i = 0; i < roomCount; i++) {
            RoomCloudEntity localRoom = roomList.get(i);
            if (localRoom != null && TextUtils.equals(displayName, localRoom.getName())) {
                localRoom.setId(createdRoom.getId());
                localRoom.setName(createdRoom.getName());
                localRoom.setDescription(createdRoom.getDescription());
                localRoom.setDevices(createdRoom.getDevices());
            }
        }

        // The UI work runs on the UI thread because this method is called from the network
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addNewRoomToList(displayName);
                bindDeviceToRoom(createdRoom.getId());
            }
        });
        return true;
    }

    /**
     * When the room came from the add dialog, it is appended and selected, and the list expands so
     * the new tag is visible even past the second row. For example, with three rooms the new one
     * gets index 3. Otherwise the current state is kept.
     */
    private void addNewRoomToList(String displayName) {
        boolean expanded = false;
        if (!roomChosenByUser && displayName != null) {
            roomNames.add(displayName);
            int roomCount = roomNames.size();
            selectedRoomPosition = roomCount > 0 ? roomCount - 1 : 0;
            addRoomNameView(displayName, selectedRoomPosition);
            expanded = true;
        } else if (!TextUtils.equals(moreOrLessText.getText(), getString(R.string.more_rooms))) {
            expanded = true;
        }
        refreshRoomRows(expanded);
    }

    /**
     * The limit check uses exact equality with MAX_ROOM_COUNT (32).
     */
    private void showAddRoomDialog() {
        if (roomNames.size() == MAX_ROOM_COUNT) {
            ToastManager.getInstance().showShortToast(getApplicationContext(), R.string.deviceadd_ui_sdk_rooms_num_reached_upper_limit);
            return;
        }
        EditDialogConfig config = new EditDialogConfig(getString(R.string.add_room_name));
        config.setInputText(getString(R.string.common_ui_naming_prompt));
        config.setSubTitleText(getString(R.string.modify_family_name_can_not_contains_special_characters));
        config.setSubtitle(getString(R.string.homecommon_sdk_dialog_ok_text));
        DialogHelper2.showEditTextDialog(this, config, new TextResultListener() {
            @Override
            public void onResult(final String roomName) {
                // Invalid names were already reported by isValidRoomName, so the dialog result is
                // simply dropped.
                if (!isValidRoomName(roomName)) {
                    return;
                }
                // Cleared before creating so addNewRoomToList appends and selects the new room.
                roomChosenByUser = false;
                createOrBindRoom(roomName);
            }
        }, new EditTextDialogFragment.OnInputChangeListener() {
            // The first input listener shows the length-limit toast; the second does nothing.
            @Override
            public void onInputChanged() {
                ToastUtil.showShortToast(getApplicationContext(), getRoomNameLengthLimitText());
            }
        }, new EditTextDialogFragment.OnInputChangeListener() {
            @Override
            public void onInputChanged() {
            }
        });
    }

    /**
     * Compares the label with the more_rooms string. onCreate sets that text before the first
     * layout, so the list starts collapsed.
     */
    boolean isMoreRoomsCollapsed() {
        return TextUtils.equals(moreOrLessText.getText(), getString(R.string.more_rooms));
    }

    /**
     * 显示开启安全服务的Dialog
     *
     * @param context 上下文
     */
    private void showUpgradeDialog(AddDeviceInfoSettingActivity context) {
        if (context == null) {
            Logger.printLog(true, TAG, "showUpgradeDialog context is null");
            return;
        }
        String title = context.getString(R.string.turn_on_security_service_title);
        String desc = context.getString(R.string.turn_on_security_service_msg);
        final PromptDialogBuilder builder = new PromptDialogBuilder(title, desc);
        builder.setButtonText(context.getString(R.string.turn_on_security_service_cancle));
        builder.setSubtitle(context.getString(R.string.turn_on_security_service_open));
        builder.setWidth(ContextCompat.getColor(context.mContext, R.color.custom_dialog_ok_text));
        // Confirming opens the trust circle and then the security service; the other button goes
        // on without it. Both paths end in finishWithDeviceResult.
        builder.setCallbacks(new PromptDialogBuilder.ConfirmCallback() {
            @Override
            public void onConfirm() {
                openTrustCircleFlow();
            }
        }, new PromptDialogBuilder.ActionCallback() {
            @Override
            public void onAction() {
                finishWithDeviceResult();
            }
        });
        DialogHelper2.showPromptDialog(context, builder);
    }

    private void openTrustCircleFlow() {
        // The progress dialog is captured before posting, and it is shown on the UI thread before
        // the asynchronous calls start.
        final CustomDialog dialogCopy = progressDialog;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateDialogState(true, dialogCopy);
            }
        });

        if (!TrustCircleHelper.isTrustCircleOpenedViaProxy()) {
            TrustCircleHelper.openTrustCircle(new ResultCallback16<Object>() {
                @Override
                public void onResult(int errorCode, String errorMsg, Object resultObj) {
                    // Success is error code 1 here, unlike the 0 used by the other callbacks in
                    // this activity.
                    if (errorCode == 1) {
                        Logger.printError(true, TAG, "open Trust Circle success ");
                        turnOnSecurityService();
                    } else {
                        Logger.printError(true, TAG, "open Trust Circle failed");
                        // 失败时toast提示，并继续后续流程
                        ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                        // A failed trust circle is reported but does not stop device setup; the
                        // progress dialog is left to finishing.
                        finishWithDeviceResult();
                    }
                }
            });
        } else {
            turnOnSecurityService();
        }
    }

    private void turnOnSecurityService() {
        // The result code is only logged; the progress dialog is hidden and the flow continues
        // whatever the outcome.
        SecurityServiceHelper.turnOnSecurityService(deviceId, new ResultCallback16<Object>() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object content) {
                Object[] logParts = new Object[] {"turnOnSecurityService onResult errCode = ", errCode};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                hideDialogOnUiThread(progressDialog);
                finishWithDeviceResult();
            }
        });
    }

    /**
     * Applies the auto-upgrade switch and returns to the main activity. The name was already sent
     * again by the start button before any security dialog.
     */
    private void finishWithDeviceResult() {
        /**
         * 继续后续操作
         */
        updateDeviceUpgradeSwitch();
        returnToMainActivity(deviceId);
    }

    /**
     * Used by the toolbar back arrow: releases the cache, sends the name again, applies the
     * upgrade switch, then returns to the main activity.
     */
    private void finishAfterRetry() {
        IoUtils3.releaseCache();
        retryModifyDeviceName();
        updateDeviceUpgradeSwitch();
        returnToMainActivity(deviceId);
    }

    /**
     * Posts the state change so it can be called from network callbacks that run off the UI
     * thread.
     */
    private void hideDialogOnUiThread(final CustomDialog dialogCopy) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateDialogState(false, dialogCopy);
            }
        });
    }

    /**
     * Shows a dialog that is not yet showing when asked to show it; otherwise dismisses a showing
     * dialog; a null dialog or one with nothing to change is only logged.
     */
    private void updateDialogState(boolean shouldShow, CustomDialog dialog) {
        if (shouldShow && dialog != null && !dialog.isShowing()) {
            dialog.show();
            return;
        }
        // 其余情况下对话框若在显示则关闭
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return;
        }
        Object[] logParts = new Object[] {" invalid dialog"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
    }

    private void showModifyDeviceNameDialog() {
        // Pad-unsupported products cannot be renamed here.
        if (UnsupportedProductChecker.isInPadUnsupportedList(mProductId)) {
            Logger.printLog(true, TAG, "modifyDeviceName return ", mProductId);
            return;
        }
        CharSequence displayName = deviceNameValue.getText();
        if (displayName == null) {
            Logger.printError(true, TAG, "modifyDeviceName deviceName is null");
            return;
        }
        final StringEditDialogFragment dialog = StringEditDialogFragment.newInstance();
        dialog.mTitleText = getString(R.string.homecommon_sdk_add_device_settings_device_name);
        // The dialog starts with the label text, which can be the "not set" placeholder.
        dialog.initialText = displayName.toString();
        dialog.resultListener = new StringEditDialogFragment.ResultListener() {
            @Override
            public void onResult(String editResult) {
                handleDeviceNameInput(dialog, editResult);
            }
        };
        dialog.show(getSupportFragmentManager(), "DeviceNameEditDialog");
    }

    /**
     * True only for devices added through the "wifi_aware" source; the same test is also written
     * inline elsewhere in this activity.
     */
    private boolean isWifiAwareDevice() {
        return addDeviceInfo != null && TextUtils.equals(addDeviceInfo.getSourceType(), "wifi_aware");
    }

    private void handleDeviceNameInput(StringEditDialogFragment dialog, String editText) {
        int errCode;
        // No connection gives -10, no cloud channel gives -11, and anything else gives 0; the code
        // picks which checks follow.
        if (NetworkUtil.getConnectedType() == -1) {
            errCode = -10;
        } else if (CommControl.getInstance() != null && CommControl.getCommChannel() == -1) {
            errCode = -11;
        } else {
            errCode = 0;
        }
        if (errCode == -10) {
            // With no network and registerFailed set, the validation block below is skipped and
            // control goes straight to dismissing the dialog.
            if (!registerFailed) {
                ToastUtil.showShortToast(mContext, R.string.msg_no_network);
                return;
            }
        } else {
            // With no cloud channel the rename stops with a toast: one message while the network
            // is still initialising, a login failure message afterwards.
            if (errCode == -11) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(mContext, R.string.device_control_initial_network);
                    return;
                } else {
                    ToastUtil.showShortToast(mContext, R.string.msg_cloud_login_fail);
                    return;
                }
            }
            if (dialog == null) {
                return;
            }
            // An empty entry shows the 1 to 64 character warning and leaves the dialog open for
            // correction.
            if (TextUtils.isEmpty(editText)) {
                dialog.setWarningText(String.format(LocaleUtil.getLocale(), getResources().getString(R.string.modify_device_location_room_irregularity_info_1), 1,
                        64));
                return;
            }
            // An entry made only of whitespace gets its own warning.
            if (TextUtils.isEmpty(editText.trim())) {
                dialog.setWarningText(getResources().getString(R.string.modify_device_location_room_irregularity_info_allspace));
                return;
            }
            // [\s\S] matches any char, line breaks included, so only the length matters: 64 chars
            // pass and 65 fail. Length is counted in Java chars, so a character outside the Basic
            // Multilingual Plane counts as two.
            if (TextUtils.isEmpty(editText)
                || !Pattern.compile("^[\\s\\S]{0,64}$").matcher(editText).matches()) {
                dialog.setWarningText(String.format(LocaleUtil.getLocale(), getResources().getString(R.string.modify_device_location_room_irregularity_info_1), 1,
                        64));
                return;
            }
            if (IconUtils.containsInvalidChars(editText)) {
                /**
                 * 包含特殊字符时
                 */
                dialog.setWarningText(getResources().getString(R.string.modify_device_name_can_not_contains_special_characters));
                return;
            }
        }
        // From here the dialog is closed and the trimmed entry is used; an unchanged name ends the
        // rename with no call.
        dialog.dismiss();
        pendingDeviceName = editText.trim();
        if (TextUtils.isEmpty(pendingDeviceName)) {
            return;
        }
        CharSequence currentName = deviceNameValue.getText();
        if (currentName == null || TextUtils.equals(pendingDeviceName, currentName.toString())) {
            return;
        }
        // wifi_aware devices keep the name in UltraShortDistanceManager and on the label only; no
        // cloud call is made.
        boolean isWifiAwareDevice = addDeviceInfo != null && TextUtils.equals(addDeviceInfo.getSourceType(), "wifi_aware");
        if (isWifiAwareDevice) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"isWifiAwareDevice true setDeviceName"}, "|"));
            Logger.writeLogFile(TAG, "isWifiAwareDevice true setDeviceName");
            UltraShortDistanceManager manager = UltraShortDistanceManager.getInstance();
            if (TextUtils.isEmpty(pendingDeviceName)) {
                Logger.printLog(true, UltraShortDistanceManager.TAG, "deviceName is empty ");
            } else {
                manager.mDeviceName = pendingDeviceName;
            }
            deviceNameValue.setText(pendingDeviceName);
            return;
        }
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        }
        loadDialog.show();
        final ModifyDeviceNameEntity param = new ModifyDeviceNameEntity();
        param.setName(pendingDeviceName);
        // Interconnect and pad-unsupported products rename through the local database when
        // registration failed, or through CommControl otherwise; all other products use
        // DeviceFacade.
        if (ProductUtils.isInterconnectDevice(mProductId) || UnsupportedProductChecker.isInPadUnsupportedList(mProductId)) {
            if (registerFailed) {
                // 处理设备修改名称
                List<DeviceInfoTable> interconnectDevices = DataBaseApi.getInterconnectLocalDeviceInfo();
                if (interconnectDevices == null || interconnectDevices.isEmpty()) {
                    Logger.printLog(true, TAG, "modifyInterconnectDeviceName no local data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadDialog.dismiss();
                            ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_modify_name_fail);
                        }
                    });
                    return;
                }
                for (final DeviceInfoTable deviceInfoTable : interconnectDevices) {
                    if (deviceInfoTable == null || !TextUtils.equals(deviceId, deviceInfoTable.getDeviceId())) {
                        continue;
                    }
                    final String name = param.getName();
                    Object[] logParts = new Object[] {"modifyInterconnectDeviceName matched ", invokeFuzzyData(deviceId)};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    // The row's name and the name inside its JSON device info are updated on a
                    // background thread, then the old row is deleted and the row is written again.
                    ThreadUtils.execute(new TimedRunnable() {
                        @Override
                        public void doRun() {
                            deviceInfoTable.setDeviceName(name);
                            HiLinkDeviceEntity hilinkDeviceEntity = JsonUtil2.parseObject(
                                deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                            if (hilinkDeviceEntity != null) {
                                hilinkDeviceEntity.setDeviceName(name);
                                String deviceInfo = JSONObject.toJSONString(hilinkDeviceEntity);
                                deviceInfoTable.setDeviceInfo(deviceInfo);
                            } else {
                                Logger.printLog(true, TAG, "modifyInterconnectDeviceName hilinkDeviceEntity is null");
                            }
                            DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(),
                                deviceInfoTable.getDeviceId());
                            DataBaseApi.updateDeviceInfo(deviceInfoTable);
                        }

                        @Override
                        public String getIdentify() {
                            return TAG;
                        }
                    });
                    // Success is shown right away without waiting for the background write, and
                    // the loop returns after the first matching row.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadDialog.dismiss();
                            if (TextUtils.isEmpty(pendingDeviceName)) {
                                Logger.printError(true, TAG, "mModifyLoadingDialog edit or deviceName is abnormal");
                            } else {
                                deviceNameValue.setText(pendingDeviceName);
                                ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_modify_name_success);
                            }
                        }
                    });
                    return;
                }
                loadDialog.dismiss();
                ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_modify_name_fail);
                return;
            }
            // The cloud path needs both a current home id and a stored last user id; either one
            // missing ends with the failure toast.
            String homeId = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(homeId)) {
                Logger.printLog(true, TAG, "modifyInterconnectDeviceName homeId is empty");
                loadDialog.dismiss();
                ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_modify_name_fail);
                return;
            }
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                Logger.printLog(true, TAG, "modifyInterconnectDeviceName userId is empty");
                loadDialog.dismiss();
                ToastUtil.showShortToast(mContext, R.string.hw_otherdevices_setting_modify_name_fail);
                return;
            }
            // The label changes only when ModifyNameCallback reports code 0.
            CommControl.modifyDeviceName(homeId, deviceId, param, deviceNameCallback);
            return;
        }
        // 调用sdk修改名称接口
        DeviceFacade.getInstance();
        DeviceFacade.modifyDeviceName(deviceId, param.getName(), deviceNameCallback);
    }


    /**
     * Holds the activity weakly so a slow cloud reply does not keep a closed screen in memory; a
     * collected activity means the reply is dropped.
     */
    static final class ModifyNameCallback implements ResultCallback20 {
        private WeakReference<AddDeviceInfoSettingActivity> mReference;

        ModifyNameCallback(AddDeviceInfoSettingActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onResult(final int errorCode, String errorDesc, Object data) {
            final AddDeviceInfoSettingActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"modify device name errorCode = ", errorCode}, "|"));
            Logger.writeLogFile(TAG, "modify device name errorCode = ", errorCode);
            // The reply can arrive on any thread, so the dialog and label are handled on the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleModifyResult(activity, errorCode);
                }
            });
        }

        /**
         * Code 0 shows the pending name; -2 shows the timeout toast; -3 shows the
         * network-initialising or login-failure toast; anything else shows the generic failure
         * toast. The loading dialog is dismissed in every case.
         */
        static void handleModifyResult(final AddDeviceInfoSettingActivity context, final int errorCode) {
            context.loadDialog.dismiss();
            if (errorCode == 0) {
                context.deviceNameValue.setText(context.pendingDeviceName);
                return;
            }

            if (errorCode == -2) {
                ToastUtil.showShortToast(context.mContext, R.string.hw_common_device_modify_location_time_out_tip);
                return;
            }

            if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(context.mContext, R.string.device_control_initial_network);
                    return;
                } else {
                    ToastUtil.showShortToast(context.mContext, R.string.msg_cloud_login_fail);
                    return;
                }
            }
            ToastUtil.showShortToast(context.mContext, R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * Room-binding reply; it holds the activity weakly and repaints the tags on success.
     */
    static final class ModifyRoomCallback implements ResultCallback20 {
        private WeakReference<AddDeviceInfoSettingActivity> activityRef;

        ModifyRoomCallback(AddDeviceInfoSettingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(final int errorCode, String resultMsg, @Nullable Object resultBody) {
            Object[] logParts = new Object[] {"modify room, errorCode = ", errorCode};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            final AddDeviceInfoSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadDialog.dismiss();
                    // On success the tags are redrawn so the highlight moves to
                    // selectedRoomPosition.
                    if (isSuccess(errorCode)) {
                        refreshRows(ModifyRoomCallback.this);
                        return;
                    }
                    showError(ModifyRoomCallback.this, errorCode);
                }
            });
        }

        /**
         * Keeps the current expanded or collapsed state while repainting.
         */
        static void refreshRows(ModifyRoomCallback callback) {
            AddDeviceInfoSettingActivity activity = callback.activityRef.get();
            if (activity != null) {
                activity.refreshRoomRows(!activity.isMoreRoomsCollapsed());
            }
        }

        static boolean isSuccess(int errorCode) {
            return errorCode == 0;
        }

        /**
         * Same code mapping as the rename callback: -2 timeout, -3 network or login, anything else
         * the failure toast.
         */
        static void showError(ModifyRoomCallback callback, int errorCode) {
            AddDeviceInfoSettingActivity activity = callback.activityRef.get();
            if (activity == null) {
                return;
            }
            if (errorCode == -2) {
                ToastUtil.showShortToast(activity, R.string.hw_common_device_modify_location_time_out_tip);
                return;
            }

            if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(activity, R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToast(activity, R.string.msg_cloud_login_fail);
                }
                return;
            }
            ToastUtil.showShortToast(activity, R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    private void addWifiAwareDeviceToDataBase() {
        // Everything is built from addDeviceInfo and the device-list entry for its product; with
        // no entry, nothing is stored and the method ends after the null entity check.
        AddDeviceInfo audioBean = addDeviceInfo;
        String productId = audioBean.getProductId();
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        HiLinkDeviceEntity entity = null;
        if (deviceListTable == null) {
            Logger.printLog(true, TAG, "addWifiAwareDeviceToDataBase deviceListTable is null productId ", productId);
        } else {
            // This local deviceId comes from addDeviceInfo and shadows the field of the same name
            // for the rest of this block.
            String deviceId = audioBean.getDeviceId();
            DeviceInfoTable deviceTable = new DeviceInfoTable();
            invokeFuzzyData(deviceId);
            // Custom builds also stamp the stored row with the last user id and the current home
            // id.
            if (CustCommUtil.isCustomVersion()) {
                String userId = DataBaseApi.getInternalStorage("last_id");
                String homeId = DataBaseApi.getCurrentHomeId();
                deviceTable.setUserId(userId);
                deviceTable.setHomeId(homeId);
            }
            deviceTable.setDeviceId(deviceId);
            // The name is the default for the product's name-spreading type.
            String type = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
            String name = GetDeviceInfoUtils.getCurrentDeviceName(type, "");
            deviceTable.setDeviceName(name);
            deviceTable.setProductId(productId);
            deviceTable.setDeviceType(deviceListTable.getDeviceTypeId());
            // The device is stored as owned by the user and marked online.
            deviceTable.setRole("owner");
            HiLinkDeviceEntity hilinkDeviceEntity = new HiLinkDeviceEntity();
            hilinkDeviceEntity.setDeviceId(deviceId);
            hilinkDeviceEntity.setDeviceName(name);
            hilinkDeviceEntity.setStatus("online");
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setProductId(productId);
            deviceInfoEntity.setMac(audioBean.getMac());
            deviceInfoEntity.setModel(deviceListTable.getDeviceModel());
            deviceInfoEntity.setDeviceType(deviceListTable.getDeviceTypeId());
            hilinkDeviceEntity.setDeviceInfo(deviceInfoEntity);
            String deviceInfo = JsonUtil2.toJsonText(hilinkDeviceEntity);
            // Empty JSON means nothing is written and entity stays null, which ends the method
            // below.
            if (TextUtils.isEmpty(deviceInfo)) {
                Logger.printLog(true, TAG, "updateAccessoryDeviceListTable deviceInfo is empty");
            } else {
                deviceTable.setDeviceInfo(deviceInfo);
                DataBaseApi.updateDeviceInfo(deviceTable);
                if (TextUtils.isEmpty(productId)) {
                    Logger.printLog(true, TAG, "productId is empty, not synchronizeProfile");
                } else if (!DeviceProfileManager.hasDeviceProfile(productId)
                    && (CustCommUtil.isCustomVersion() || CustCommUtil.isCustomBrand())) {
                    DeviceConfigManager.refreshDeviceVersion(productId);
                }
                entity = hilinkDeviceEntity;
            }
        }
        hiLinkDeviceEntity = entity;

        if (entity == null) {
            Logger.printLog(true, TAG, "mHiLinkDeviceEntity is null, device is not supported ");
            return;
        }
        UltraShortDistanceManager manager = UltraShortDistanceManager.getInstance();
        HiLinkDeviceEntity configEntity = hiLinkDeviceEntity;
        AddDeviceInfo configInfo = addDeviceInfo;
        String wifiName = mWifiName;
        String password = wifiPassword;
        if (configEntity == null) {
            Logger.printLog(true, UltraShortDistanceManager.TAG, "sendNetworkConfig hiLinkDeviceEntity is null");
        } else {
            manager.deviceEntity = configEntity;
            if (configInfo == null) {
                Logger.printLog(true, UltraShortDistanceManager.TAG, "sendNetworkConfig addDeviceInfo is null");
            } else {
                // Message 2 on the manager's handler is removed before the network settings are
                // sent.
                if (manager.handler != null) {
                    manager.handler.removeMessages(2);
                }
                // 已有连接时直接下发配网信息，否则先建立连接 (a connection has already given the
                // manager its verify code entity, sendNetworkConfig's fourth argument)
                if (manager.verifyCodeEntity != null) {
                    manager.sendNetworkConfig(wifiName, password, configInfo, manager.verifyCodeEntity);
                } else {
                    WifiAwareConnectManager.getInstance(BaseUtil2.getAppContext())
                        .connect(configInfo, new UltraShortDistanceManager.ConnectCallback(manager, wifiName, password));
                }
            }
        }
        // On API 26 and above the device control page is opened in mode 2; the result is only
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HiLinkDeviceEntity deviceEntity = hiLinkDeviceEntity;
            if (deviceEntity == null) {
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                deviceInfoEntity.setProductId(mProductId);
                deviceEntity = new HiLinkDeviceEntity();
                deviceEntity.setDeviceInfo(deviceInfoEntity);
                deviceEntity.setStatus("online");
            }
            DeviceJumpManager.getInstance()
                .jumpToDeviceControlPage(deviceEntity, 2, new JumpResultCallback() {
                    @Override
                    public void onResult(int resultCode, String resultMsg, @Nullable Object resultBody) {
                        Object[] logParts = new Object[] {"errorCode: ", resultCode};
                        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.writeLogFile(TAG, logParts);
                    }
                });
        }
        // Walks the list returned by copyActivityStack and pops every scan and Wi-Fi setting
        // activity from the manager, so going back does not return to the adding flow.
        for (Activity activity : ActivityStackManager.copyActivityStack()) {
            if (activity != null) {
                Logger.writeLog(TAG, Logger.joinLogParts(new String[]{"Activity name=", activity.getClass().getSimpleName()}, "|"));
                Logger.writeLogFile(TAG, "Activity name=", activity.getClass().getSimpleName());
                if (activity instanceof AddDeviceScanActivity) {
                    ActivityStackManager.getInstance().popActivity(activity);
                }
                if (activity instanceof AddDeviceWifiSettingActivity) {
                    ActivityStackManager.getInstance().popActivity(activity);
                }
            }
        }
        finish();
    }

    /**
     * 通过反射调用fuzzyData，异常时抛出其原因
     */
    private static Object invokeFuzzyData(String value) {
        try {
            // The class is resolved through ClassResolver and fuzzyData is called as a static
            // method with a null receiver. Method.invoke wraps whatever fuzzyData throws in an
            // InvocationTargetException, so the cause is unwrapped and rethrown as is. When there
            // is no cause, for example a missing class or method, the reflective exception itself
            // is rethrown.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, value);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without being declared.
     * The RuntimeException return type lets a caller write throw rethrow(...), although the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing scan activity to the front and clears the
     * activities above it.
     */
    private void startAddDeviceScanActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
        startActivity(intent);
    }

    /**
     * The cancel is sent to the device only on API 26 and above.
     */
    private static void cancelUltraShortDistance() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UltraShortDistanceManager.getInstance().sendCancelToDevice();
        }
    }

    /**
     * Sets the field back to null so a later timeout builds a fresh dialog.
     */
    private void dismissWaitNetworkDialog() {
        if (waitNetworkDialog != null) {
            waitNetworkDialog.dismiss();
            waitNetworkDialog = null;
        }
    }

    private void showUltraShortWaitNetworkTimeoutDialog() {
        Logger.writeLog(TAG,Logger.joinLogParts(new Object[]{"showUltraShortWaitNetworkTimeoutDialog in"},"|"));
        Logger.writeLogFile(TAG, "showUltraShortWaitNetworkTimeoutDialog in");
        // A timeout dialog that is already showing is not stacked again.
        if (waitNetworkDialog != null && waitNetworkDialog.isShowing()) {
            return;
        }

        String message = getResources().getString(R.string.add_device_wifi_aware_wait_network_timeout_tip);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mIsCancelable = true;
        builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        builder.mMessage = message;
        CustomDialog.Builder buttonBuilder = builder.setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_i_know,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button closes the dialog, cancels the short-range session, reopens
                    // scanning and finishes this screen. Since the dialog is cancelable,
                    // dismissing it any other way leaves this screen open.
                    dismissWaitNetworkDialog();
                    cancelUltraShortDistance();
                    startAddDeviceScanActivity();
                    finish();
                }
            });
        CustomDialog dialog = TextUtils.equals("", "choose")
            ? buttonBuilder.createItemChooser() : buttonBuilder.create();
        waitNetworkDialog = dialog;
        dialog.show();
    }

}
